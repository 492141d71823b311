/*
 * Home screen, with a two-column feature grid, a navigation drawer and an options menu that each
 * start another screen. It holds the prayer-time Model: first from the launching intent's MODEL
 * extra, then from a newer intent's extra, and on every resume from the JSON copy saved in
 * preferences. It passes the model on, together with FROM, to the screens that need it. onResume
 * also reapplies the saved language and rebuilds the grid from string arrays, so the titles follow
 * the current locale. Back closes the drawer first; otherwise it asks for confirmation through a
 * close dialog.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.navigation.NavigationView;
import com.solrero.namaz.R;
import com.solrero.namaz.adapters.GridRecyclerViewAdapter;
import com.solrero.namaz.books.BooksActivity;
import com.solrero.namaz.calendar.CalendarActivity;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.hadith.SearchHadithActivity;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.models.ModelGrid;
import com.solrero.namaz.quran_audio.QuranAudioActivity;
import com.solrero.namaz.quran_audio_translation.ListAndPlayAudio;
import com.solrero.namaz.quran_read.QuranReadActivity;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Home screen. Splash and SettingsActivity open it with the weekly "MODEL"; it offers every
 * screen of the app from the feature grid, the drawer and the options menu.
 */
public class MenuActivity extends AppCompatActivity implements GridRecyclerViewAdapter.OnGridRecyclerViewInteractionListener,
        NavigationView.OnNavigationItemSelectedListener {

    /** The grid's icons, in the order of R.array.menu_array_title. */
    private static final int[] GRID_ICONS = {R.drawable.ic_action_namaz_timings, R.drawable.ic_action_compass,
            R.drawable.ic_action_quran, R.drawable.ic_action_quran_audio, R.drawable.ic_action_listen, R.drawable.image_dua,
            R.drawable.ic_action_allah, R.drawable.ic_action_mohammad, R.drawable.ic_action_hadith,
            R.drawable.ic_action_book_library, R.drawable.ic_calendar, R.drawable.ic_action_info,
            R.drawable.ic_action_setting, R.drawable.ic_action_about};

    /**
     * Passed on as the MODEL extra. It stays null if neither an intent nor the saved JSON supplied
     * one.
     */
    Model model;
    DrawerLayout drawerLayout;
    RecyclerView recyclerViewGrid;
    /**
     * Refilled from scratch on every resume.
     */
    ArrayList<ModelGrid> modelGridArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Null when the intent has no MODEL extra. onResume, which runs after this, may replace it
        // with the saved copy.
        model = (Model) getIntent().getSerializableExtra("MODEL");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer, so tapping the icon opens
        // and closes it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Sets the icon to match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Header 0 is the drawer's first header view, which holds the version line.
        TextView textViewVersion = navigationView.getHeaderView(0).findViewById(R.id.textViewNavHeaderVersion);
        textViewVersion.setText("Version - " + AppUtils.getAppVersion(this));

        recyclerViewGrid = findViewById(R.id.recyclerViewGrid);
        // The grid shows two features per row.
        recyclerViewGrid.setLayoutManager(new GridLayoutManager(this, 2));
        // getSimpleName gives "MenuActivity" as the screen name.
        new FCMAnalytics(this).trackScreenView(getClass().getSimpleName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent() calls return the newest one.
        setIntent(intent);
        Model newModel = (Model) intent.getSerializableExtra("MODEL");
        // An intent without MODEL keeps the current model.
        if (newModel != null) {
            model = newModel;
        }
    }

    /**
     * City, method and language may have changed on another screen: the saved model and language
     * are read again, and the grid is rebuilt in that language.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The saved JSON is read again here because another screen may have changed the city or
        // method while this one was paused.
        String jsonModel = AppSharedPrefrence.getString(this, AppSharedPrefrence.PREF_KEY.SP_MODEL);
        if (jsonModel != null) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Keys that Model does not declare are skipped instead of failing the whole read.
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                model = objectMapper.readValue(jsonModel, Model.class);
            } catch (IOException e) {
                // If the JSON cannot be read, the model from the intent or the last resume stays
                // in use.
                Log.d("namaztimings", "MenuActivity : saved model unreadable " + e.getMessage());
            }
        }
        // The language must be set before the title and string arrays below are loaded, or they
        // would come in the previous locale.
        setLanguage();
        getSupportActionBar().setTitle(R.string.title_activity_menu);

        String[] titles = getResources().getStringArray(R.array.menu_array_title);
        String[] subTitles = getResources().getStringArray(R.array.menu_array_sub_title);
        // Without clearing, each resume would append a second set of entries.
        modelGridArrayList.clear();
        // titles, subTitles and GRID_ICONS must be the same length: with 14 titles,
        // GRID_ICONS[0..13] is read, and one extra title would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            modelGridArrayList.add(new ModelGrid(titles[i], subTitles[i], GRID_ICONS[i]));
        }
        // A new adapter is set each time, so the grid shows the rebuilt list.
        recyclerViewGrid.setAdapter(new GridRecyclerViewAdapter(modelGridArrayList, this, this));
    }

    /**
     * Maps the saved language index to a locale code: 1 gives "hi", 2 gives "ur", and any other
     * value, such as 0, gives "en". It changes the locale of this activity's Resources in place,
     * so strings loaded afterwards use that language.
     */
    public void setLanguage() {
        int selectedLanguageIndex = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);
        String lang = selectedLanguageIndex == 1 ? "hi" : selectedLanguageIndex == 2 ? "ur" : "en";
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(lang);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    @Override
    public void onGridRecyclerViewInteractionListener(int index) {
        // index is the tapped item's position in the grid, in the same order as the titles and
        // GRID_ICONS. Screens that need the prayer-time model go through startWithModel, and any
        // index outside 0 to 13 does nothing.
        switch (index) {
            case 0: startWithModel(NamazTimingsActivity.class); break;
            case 1: startWithModel(QiblaDirection.class); break;
            case 2: startActivity(new Intent(this, QuranReadActivity.class)); break;
            case 3: startActivity(new Intent(this, QuranAudioActivity.class)); break;
            case 4: startActivity(new Intent(this, ListAndPlayAudio.class)); break;
            case 5: startActivity(new Intent(this, DuaListActivity.class)); break;
            case 6: startNames("allah"); break;
            case 7: startNames("muhammad"); break;
            case 8: startActivity(new Intent(this, SearchHadithActivity.class)); break;
            case 9: startActivity(new Intent(this, BooksActivity.class)); break;
            case 10: startActivity(new Intent(this, CalendarActivity.class)); break;
            case 11: startWithModel(MoreInfo.class); break;
            case 12: startWithModel(SettingsActivity.class); break;
            case 13: startActivity(new Intent(this, About.class)); break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each drawer item starts one screen. Qibla is the only drawer screen that receives the
        // model.
        int id = item.getItemId();
        if (id == R.id.nav_qibla) {
            startWithModel(QiblaDirection.class);
        } else if (id == R.id.nav_quran) {
            startActivity(new Intent(this, QuranReadActivity.class));
        } else if (id == R.id.nav_dua) {
            startActivity(new Intent(this, DuaListActivity.class));
        } else if (id == R.id.nav_allah_names) {
            startNames("allah");
        } else if (id == R.id.nav_mohammad_names) {
            startNames("muhammad");
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, About.class));
        } else if (id == R.id.nav_help || id == R.id.nav_privacy_policy || id == R.id.nav_term_and_conditions) {
            // OpenUrlActivity shows its own page when no "STRING_URL" is given
            startActivity(new Intent(this, OpenUrlActivity.class).putExtra("STRING_TITLE", item.getTitle().toString()));
        } else if (id == R.id.nav_share) {
            // Shares the app name, then a blank line, then the store link, through the system's
            // app chooser.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\n" + AppConstants.STORE_URL);
            startActivity(Intent.createChooser(sendIntent, "Choose to share"));
        } else if (id == R.id.nav_send) {
            // Opens the store link in whatever app handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.STORE_URL)));
        }
        // The drawer closes after any item, including ids not listed above.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the four menu items opens a screen that receives the model.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startWithModel(SettingsActivity.class);
        } else if (id == R.id.action_location) {
            startWithModel(NamazTimingsActivity.class);
        } else if (id == R.id.action_calculation_methods) {
            startWithModel(MethodOfCalculation.class);
        } else if (id == R.id.action_languages) {
            startWithModel(Languages.class);
        } else {
            // Items not listed here fall through to the superclass, and its result is returned.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Instead of leaving directly, back shows NamazTimingsActivity's close dialog under
            // the tag "CloseDialogFragment".
            new NamazTimingsActivity.CloseDialogFragment().show(getSupportFragmentManager(), "CloseDialogFragment");
        }
    }

    /**
     * Every target gets the same MODEL and FROM extras. MODEL may be null if nothing has supplied
     * a model yet.
     */
    private void startWithModel(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("MODEL", model);
        intent.putExtra("FROM", "MenuActivity");
        startActivity(intent);
    }

    /**
     * type is "allah" or "muhammad" and tells NameListActivity which list of names to show.
     */
    private void startNames(String type) {
        startActivity(new Intent(this, NameListActivity.class).putExtra("TYPE", type));
    }
}
