package com.solrero.namaz;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.solrero.namaz";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 222;
  public static final String VERSION_NAME = "2.2.2";
}
