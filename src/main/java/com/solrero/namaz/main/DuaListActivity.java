/*
 * Shows the list of duas stored in the Firestore collection "namaztimings-dua", ordered by their
 * "id" field, and opens DuaExplanationActivity for a tapped dua in the language saved in
 * preferences. onCreate reads the language, registers a snapshot listener through getDuaList and
 * then attaches the adapter. The listener's results arrive later and fill duaModelArrayList, the
 * one list the adapter also reads. If a listener event leaves that list empty, a one-shot query
 * refills it. insertDataToNamazTimings and saveDataToNamazTimings write dua documents into the
 * same collection, keyed by a path name, with random counters.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.adapters.DuaRecyclerViewAdapter;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.models.DuaModel;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DuaListActivity extends AppCompatActivity {

    RecyclerView duaRecyclerView;
    ProgressBar progressBar;
    LinearLayoutManager linearLayoutManager;
    DuaRecyclerViewAdapter duaRecyclerViewAdapter;
    /**
     * Created once and only changed in place, because the adapter keeps a reference to this same
     * list; assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<DuaModel> duaModelArrayList = new ArrayList<>();
    /**
     * Kept so onDestroy can detach the snapshot listener.
     */
    ListenerRegistration duaListener;
    String TAG = getClass().getSimpleName();
    /**
     * Read in onCreate: 0 selects the English fields, 1 the Hindi fields, and any other value the
     * Urdu fields.
     */
    int selectedLanguageIndex = 0;
    /**
     * The model of the last tapped row, set in the click handler.
     */
    DuaModel duaModelObject;
    /**
     * Position of the last tapped item.
     */
    int selectedItemIndex = 0;

    /**
     * Indexed by the position passed to insertDataToNamazTimings: index 0 gives the document name
     * and "path" value "Looking-in-the-Mirror" with id 1. An index of 12 or more has no entry and
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] pathArray = {"Looking-in-the-Mirror", "Entering-Toilet", "Become-Angry",
                            "Upon-Sneezing", "Before-Sleeping", "Leaving-House", "Starting-Journey",
                            "Before-Meals", "Visiting-Sick", "Before-Wudhu", "Leaving-Toilet",
                            "Entering-Toilet"};




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua);

        // on below line we are initialing our variables.
        progressBar = findViewById(R.id.progressBar);
        duaRecyclerView = findViewById(R.id.duaRecyclerView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar.setVisibility(View.VISIBLE);
        // The language is read once per creation, so a later change in preferences shows only
        // after this screen is created again.
        selectedLanguageIndex = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);


        FCMAnalytics fcmAnalytics = new FCMAnalytics(this);
        fcmAnalytics.trackScreenView(getClass().getSimpleName());

        // Call Firstore method to show data
        getDuaList();


        // Setup the adapter
        duaRecyclerViewAdapter = new DuaRecyclerViewAdapter(this, duaModelArrayList, new DuaRecyclerViewAdapter.OnListFragmentInteractionListener() {
            // Builds the detail intent from the tapped model. Every branch sends the same Arabic
            // text and the full model, and differs only in which title and explanation it passes.
            @Override
            public void onListFragmentInteraction(DuaModel item) {
                duaModelObject = item;
                // indexOf returns the first element equal to the item, or -1 if none matches.
                selectedItemIndex = duaModelArrayList.indexOf(duaModelObject);

                Intent intent = new Intent(DuaListActivity.this, DuaExplanationActivity.class);

                if (selectedLanguageIndex == 0) {
                    // putExtra with an object only compiles if DuaModel is Serializable or
                    // Parcelable, so the model must stay one of these.
                    intent.putExtra("MODEL", duaModelObject);
                    intent.putExtra("HEADING", duaModelObject.getEnglish_title());
                    intent.putExtra("DUA", duaModelObject.getArabic());
                    intent.putExtra("EXPLANATION", duaModelObject.getEnglish());
                }
                else if (selectedLanguageIndex == 1) {
                    intent.putExtra("MODEL", duaModelObject);
                    intent.putExtra("HEADING", duaModelObject.getHindi_title());
                    intent.putExtra("DUA", duaModelObject.getArabic());
                    intent.putExtra("EXPLANATION", duaModelObject.getHindi());
                }
                else {
                    intent.putExtra("MODEL", duaModelObject);
                    intent.putExtra("HEADING", duaModelObject.getUrdu_title());
                    intent.putExtra("DUA", duaModelObject.getArabic());
                    intent.putExtra("EXPLANATION", duaModelObject.getUrdu());
                }
                // If a DuaExplanationActivity is already in the task, it is brought forward
                // instead of a new one being created; it then receives these extras through
                // onNewIntent rather than getIntent.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // on below line we are setting layout
        // manager and adapter to our recycler view.
        duaRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached after getDuaList registered its listener. The listener's results
        // are delivered asynchronously, after onCreate has set duaRecyclerViewAdapter, which the
        // listener calls notify on.
        duaRecyclerView.setAdapter(duaRecyclerViewAdapter);

        loadBannerAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Writes each dua under the name pathArray[i], so the list may hold at most as many items as
     * pathArray has entries.
     */
    private void saveDataOfDuaToDatabase(ArrayList<DuaModel> duaModelArrayListTemp) {
        for (int i = 0; i < duaModelArrayListTemp.size(); i++) {
            // Save data to Firestore Database
            insertDataToNamazTimings(duaModelArrayListTemp.get(i), i);
        }
    }

    /**
     * Builds the map stored for one dua. For index 3 the document is "Upon-Sneezing", with id 4
     * and priority 3. getDuaList sorts by "id", so index + 1 fixes the display order. favorite,
     * star and views are each random in 1..50, because nextInt(50) yields 0..49 and then 1 is
     * added.
     */
    public void insertDataToNamazTimings(DuaModel duaModelObject, int index) {

        Random rand = new Random();
        Map<String, Object> duaObject = new HashMap<>();

        String path_name = pathArray[index];

        // Set RecyclerView ID
        int recyclerViewId = index + 1;
        duaObject.put("id", recyclerViewId);
        duaObject.put("path", path_name);
        duaObject.put("arabic", duaModelObject.getArabic());
        duaObject.put("hindi", duaModelObject.getHindi());
        duaObject.put("english", duaModelObject.getEnglish());
        duaObject.put("urdu", duaModelObject.getUrdu());
        duaObject.put("hindi_title", duaModelObject.getHindi_title());
        duaObject.put("english_title", duaModelObject.getEnglish_title());
        duaObject.put("urdu_title", duaModelObject.getUrdu_title());
        // Set Favorite Count
        duaObject.put("favorite", rand.nextInt(50) + 1);
        // Set Priority
        duaObject.put("priority", index);
        // Set Star Count
        duaObject.put("star", rand.nextInt(50) + 1);
        // A placeholder that Firestore replaces with the server's time when the write is applied.
        duaObject.put("timestamp", FieldValue.serverTimestamp());
        duaObject.put("views", rand.nextInt(50) + 1);
        duaObject.put("type", "Text");
        Log.d("Firestore", index + " : " + duaObject.toString());
        saveDataToNamazTimings(duaObject, path_name);

    }

    /**
     * set without merge options replaces the whole document with the given name, so writing the
     * same index again overwrites its earlier counters. Both callbacks only log, and the caller is
     * never told the outcome.
     */
    public void saveDataToNamazTimings(Map<String, Object> duaObject, String path_name) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("namaztimings-dua").document(path_name)
                .set(duaObject)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Log.d("Firestore", path_name + " successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w("Firestore", path_name + " Error writing document", e);
                    }
                });

    }

    public void getDuaList() {
        try {
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            // Persistence lets Firestore serve documents from its local cache, which is why each
            // result below is labelled "local cache" or "server".
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(true)
                    .build();
            // Firestore accepts settings only before the instance is first used. An exception here
            // is handled by the catch below, which hides the progress bar and shows an error
            // toast.
            db.setFirestoreSettings(settings);

            // Starts from an empty list, so a repeated call does not keep stale rows.
            if (duaModelArrayList.size() > 0) {
                duaModelArrayList.clear();
            }
            // MetadataChanges.INCLUDE makes the listener also fire when only the metadata changes,
            // for example when cached data is confirmed by the server. Such events may carry no
            // document changes, so the list is only redrawn.
            duaListener = db.collection("namaztimings-dua").orderBy("id")
                    .addSnapshotListener(MetadataChanges.INCLUDE, new EventListener<QuerySnapshot>() {
                        @Override
                        public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
                            // On an error the list keeps whatever it already holds. Only the toast
                            // and the hidden progress bar show the failure.
                            if (e != null) {
                                Log.d(TAG, "Firestore Error getting documents: " + e.getMessage());
                                Toast.makeText(DuaListActivity.this, getResources().getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                return;
                            }

                            // Used only in log messages.
                            String source = "";

                            // The first event reports every matching document as ADDED. Only ADDED
                            // and MODIFIED alter the list; any other change type is only logged.
                            for (DocumentChange dc : snapshot.getDocumentChanges()) {
                                DuaModel duaData = dc.getDocument().toObject(DuaModel.class);
                                source = snapshot.getMetadata().isFromCache() ?
                                        "local cache" : "server";

                                // Matching is by path. For example, if the list holds a dua with
                                // path "Before-Meals" and an ADDED change for "Before-Meals"
                                // arrives, the old row is removed and the new one is appended at
                                // the end.
                                if (dc.getType() == DocumentChange.Type.ADDED) {
                                    showMessage("ADDED : Data from " + source);
                                    // A dua the one-shot query already put in the list is not added twice
                                    for (int i = duaModelArrayList.size() - 1; i >= 0; i--) {
                                        if (duaModelArrayList.get(i).getPath().equals(duaData.getPath())) duaModelArrayList.remove(i);
                                    }
                                    duaModelArrayList.add(duaData);
                                }
                                else if (dc.getType() == DocumentChange.Type.MODIFIED) {
                                    // Replace the changed dua's own row, found by its path
                                    for (int i = 0; i < duaModelArrayList.size(); i++) {
                                        if (duaModelArrayList.get(i).getPath().equals(duaData.getPath())) {
                                            duaModelArrayList.set(i, duaData);
                                            duaRecyclerViewAdapter.notifyItemChanged(i);
                                            showMessage("MODIFIED : " + i + " Data from " + source);
                                        }
                                    }
                                }
                                showMessage("Firestore Data from " + source);
                            }

                            // Runs when the listener produced no items. A one-shot query tries
                            // again; if it also returns nothing or fails, the list stays empty and
                            // the progress bar is hidden.
                            if (duaModelArrayList.size() <= 0) {
                                // Runs on every listener event that leaves the list empty,
                                // including the error-free events with no document changes.
                                db.collection("namaztimings-dua").orderBy("id")
                                        .get()
                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                            @Override
                                            public void onComplete(Task<QuerySnapshot> task) {
                                                if (task.isSuccessful()) {
                                                    // The result replaces what the listener may have added meanwhile
                                                    duaModelArrayList.clear();
                                                    // The query's orderBy("id") puts the rows in id
                                                    // order.
                                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                                        DuaModel duaData = document.toObject(DuaModel.class);
                                                        duaModelArrayList.add(duaData);
                                                        String source = document.getMetadata().isFromCache() ?
                                                                "local cache" : "server";
                                                        Log.d(TAG,"Firestore: " + source);
                                                    }

                                                    // after that we are notifying our adapter class.
                                                    duaRecyclerViewAdapter.notifyDataSetChanged();
                                                    progressBar.setVisibility(View.GONE);
                                                } else {
                                                    // if the query failed we are displaying a toast message.
                                                    Log.d(TAG,"Error getting documents: ", task.getException());
                                                    Toast.makeText(DuaListActivity.this, getResources().getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
                                                    progressBar.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                            }
                            else
                            {
                                // A full refresh covers additions and replacements alike, and it
                                // also hides the progress bar after the first non-empty event.
                                duaRecyclerViewAdapter.notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while setting up, such as the settings call. Errors inside
            // the later callbacks are not caught here.
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getResources().getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Loading Banner Ads.
     */
    private void loadBannerAd() {
        showMessage("loadBannerAd IS_BANNER_ADS_TRUE : " + AppConstants.IS_BANNER_ADS_TRUE);
        // AppConstants.IS_BANNER_ADS_TRUE switches banner ads off for this screen.
        if (!AppConstants.IS_BANNER_ADS_TRUE) return;
        final AdView adViewBanner = findViewById(R.id.adViewBanner);
        // Skips ads when the layout has no view with this id.
        if (adViewBanner != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewBanner.loadAd(adRequest);
            // The banner stays hidden until onAdLoaded shows it, so a failed load leaves no empty
            // space.
            adViewBanner.setVisibility(View.GONE);
            adViewBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adViewBanner.setVisibility(View.VISIBLE);
                    showMessage("onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    adViewBanner.setVisibility(View.GONE);
                    showMessage("onAdFailedToLoad");
                }

                @Override
                public void onAdOpened() {
                    showMessage("onAdFailedToLoad");
                }

                @Override
                public void onAdClicked() {
                    showMessage("onAdFailedToLoad");
                }

                @Override
                public void onAdClosed() {
                    showMessage("onAdFailedToLoad");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The listener goes with the screen, so a closed list no longer receives changes.
        if (duaListener != null) duaListener.remove();
        super.onDestroy();
    }

    /**
     * Logs at debug level, tagged with the class name.
     */
    private void showMessage(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

}
