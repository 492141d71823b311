#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK (run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AARs to target/aar/{main,test}/*.aar).
# Usage: build-res.sh BASEDIR
#  1. unpacks the AARs; their classes.jar (and libs/*.jar) go to target/classes, target/test-classes
#  2. compiles src/main/res + the AARs' res/ with Debian's aapt (aapt1) against API 29's
#     framework-res into target/resources.ap_, and writes an R class for each AAR's package (not for
#     the app's package nor for one whose R.java is already in src/main/java)
#  3. tells Robolectric where the resource APK and the manifest are (test_config.properties)
set -eu
base=$(cd "$1" && pwd); t=$base/target; r=$t/generated-sources/r
fw=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw" ] && command -v aapt >/dev/null && command -v unzip >/dev/null || { echo "needs: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)

# 1. classes. META-INF/*.kotlin_module stays: kotlinc needs it for the libraries' top-level functions
for aar in "$t"/aar/*/*.aar; do rm -rf "${aar%.aar}"; unzip -qo "$aar" -d "${aar%.aar}"; done
for scope in main:classes test:test-classes; do
  out=$t/${scope#*:}; mkdir -p "$out"
  for jar in "$t/aar/${scope%%:*}"/*/classes.jar "$t/aar/${scope%%:*}"/*/libs/*.jar; do
    [ ! -f "$jar" ] || unzip -qo "$jar" -d "$out"
  done
  rm -rf "$out/META-INF/MANIFEST.MF" "$out/META-INF/versions" "$out/module-info.class"
done

# 2. resources, rewritten for aapt1 and API 29's framework-res:
#    - drop -v30.. qualifier dirs (they name API 30+ framework resources: android:lStar, @android:color/system_*)
#    - aapt2-only syntax: <id name=".."/> -> <item type="id" .../>; inline <macro>s (material >= 1.6);
#      no format on <attr name="android:.."> in a declare-styleable (constraintlayout 2.1);
#      forward references to ids in layouts: "@id/x" before its "@+id/x" -> "@+id/x";
#      fractions in <dimen> (material 1.11: <dimen name="m3_fab_corner_size">30%</dimen>)
#    - the API-31 attr in androidx.core >= 1.7's base values (declare-styleable ColorStateListItem,
#      <attr name="android:lStar"/>) becomes a local attr android_lStar: the field
#      R.styleable.ColorStateListItem_android_lStar that core's bytecode reads keeps existing
rm -rf "$t/aapt" "$r"; mkdir -p "$t/aapt/res" "$t/aapt/r" "$r"
S=(-S "$base/src/main/res"); pkgs=()
for d in "$t"/aar/main/*/; do
  n=$(basename "$d")
  [ ! -d "$d/res" ] || { cp -r "$d/res" "$t/aapt/res/$n"; S+=(-S "$t/aapt/res/$n"); }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$pkg" = "$app_pkg" ] || [ -f "$base/src/main/java/${pkg//.//}/R.java" ] || pkgs+=("$pkg")
done
(cd "$t/aapt/res"
 find . -mindepth 2 -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
 sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s\|@macro/\1\\b\|\2\|g|p' ./*/values/*.xml > ../macros.sed
 grep -rl '@macro/' . | xargs -r sed -i -f ../macros.sed
 grep -rl --exclude-dir='values*' '"@id/' . | xargs -r sed -i 's|"@id/|"@+id/|g'
 grep -rlE '<id |<macro |<attr [^>]*"android:|%</dimen>' . | xargs -r sed -i -e '/<macro /d' \
   -e 's|<id name=|<item type="id" name=|' \
   -e 's|<dimen name="\([^"]*\)">\([^<]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|' \
   -e 's|<attr \(format="[^"]*" \)\?name="\(android:[^"]*\)"\( format="[^"]*"\)\?|<attr name="\2"|' \
   -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|')

# aapt1 aborts ("First type is not attr!") unless attr is type 0x01. The given R.java has attr at
# 0x7f04..: then no type may fall into slot 0x01, so every type that public.xml leaves open gets a
# pinned placeholder entry (aapt1_type_pin) at a free type id above the pinned ones. Pinned ids are
# declared too: aapt1 checks public entries before it reads the layouts' @+id.
pub=$base/src/main/res/values/public.xml
mkdir -p "$t/aapt/pins/values"; S+=(-S "$t/aapt/pins")
{ echo '<resources>'
  grep -o '<public [^>]*type="id"[^>]*>' "$pub" | sed 's/.*name="\([^"]*\)".*/<item type="id" name="\1"\/>/'
  echo '</resources>'; } > "$t/aapt/pins/values/ids.xml"
if [ -f "$pub" ] && grep -q 'type="attr"' "$pub"; then
  pinned=$(grep -o '<public [^>]*>' "$pub" | sed -n 's/.*type="\([a-z]*\)".*/\1/p' | sort -u)
  next=$(( $(grep -o 'id="0x7f[0-9a-fA-F]\{6\}"' "$pub" | cut -c9-10 | sort -u | tail -1 | sed 's/^/0x/') + 1 ))
  { echo '<resources>'
    for ty in anim animator array attr bool color dimen drawable font fraction id integer interpolator \
              layout menu mipmap plurals raw string style transition xml; do
      echo "$pinned" | grep -qx "$ty" && continue
      case $ty in attr) echo '<attr name="aapt1_type_pin" format="boolean"/>';;
                  id) echo '<item type="id" name="aapt1_type_pin"/>';;
                  style) echo '<style name="aapt1_type_pin"/>';;
                  *) echo "<item type=\"$ty\" name=\"aapt1_type_pin\">@null</item>";; esac
      printf '<public type="%s" name="aapt1_type_pin" id="0x7f%02x0000"/>\n' "$ty" $((next++))
    done
    echo '</resources>'; } > "$t/aapt/pins/values/pins.xml"
fi

# the first -S wins: app res, then the libraries
aapt package -f --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${S[@]}" -F "$t/resources.ap_" -m -J "$t/aapt/r" --custom-package aapt

# One full R (package aapt), its nested classes made non-final; each library package gets an R whose
# nested classes extend them: library bytecode reads e.g. androidx/appcompat/R$styleable.X
# (getstatic), which the JVM resolves in the superclass. Far less to compile than a full R per package.
mkdir -p "$r/aapt"; sed 's/public static final class/public static class/' "$t/aapt/r/aapt/R.java" > "$r/aapt/R.java"
types=$(sed -n 's/^    public static final class \([a-z_]*\) {/\1/p' "$t/aapt/r/aapt/R.java")
for pkg in "${pkgs[@]}"; do
  mkdir -p "$r/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for ty in $types; do echo "  public static final class $ty extends aapt.R.$ty {}"; done
    echo "}"; } > "$r/${pkg//.//}/R.java"
done

# 3. Robolectric (binary resources) reads this from the test class path
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
EOF
