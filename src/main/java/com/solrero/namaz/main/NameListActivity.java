/*
 * Lists the names of one type read live from a Firestore collection and opens
 * NameExplanationActivity for a tapped row. onCreate sets the title from the TYPE extra, wires the
 * adapter to arrayList and calls getNameList. That method registers a snapshot listener filtered
 * by name_type and ordered by id. Each snapshot merges its document changes into arrayList and
 * pushes the list to the adapter, and while the list is still empty it falls back to a one-shot
 * get() of the same query. The listener is kept in namesListener so onDestroy can remove it.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.adapters.NamesRecyclerViewAdapter;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.models.NameModel;
import com.solrero.namaz.utilities.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class NameListActivity extends AppCompatActivity {

    RecyclerView nameRecyclerView;
    LinearLayout linearLayoutBackGroundImage;
    LinearLayoutManager linearLayoutManager;
    NamesRecyclerViewAdapter namesRecyclerViewAdapter;
    /**
     * Shared with the adapter and sent whole to the detail screen; the Firestore callbacks change
     * it in place before calling updateList.
     */
    ArrayList<NameModel> arrayList = new ArrayList<>();
    /**
     * Registration returned by addSnapshotListener, kept only so onDestroy can detach it.
     */
    ListenerRegistration namesListener;
    ProgressBar progressBar;
    String TAG = getClass().getSimpleName();
    /**
     * The name_type value used to filter the query; it also picks the screen title.
     */
    String type = "";
    /**
     * Position of the last opened item.
     */
    int selectedItemIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_list);

        progressBar = findViewById(R.id.progressBar);
        nameRecyclerView = findViewById(R.id.nameRecyclerView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        linearLayoutBackGroundImage = findViewById(R.id.linearLayoutBackGroundImage);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar.setVisibility(View.VISIBLE);

        type = getIntent().getStringExtra("TYPE");
        if (type == null) {
            // Without a TYPE extra the screen lists the allah names.
            type = "allah";
        }

        // The match ignores case, and any other type gets the muhammad title.
        if (type.equalsIgnoreCase("allah")) {
            setTitle(getResources().getString(R.string.title_list_names_allah));
        } else {
            setTitle(getResources().getString(R.string.title_list_names_muhammad));
        }

        new FCMAnalytics(NameListActivity.this).trackScreenView(getClass().getSimpleName());

        // The adapter reports taps with the tapped model, which is then located in arrayList to
        // find its position.
        namesRecyclerViewAdapter = new NamesRecyclerViewAdapter(this, arrayList, new NamesRecyclerViewAdapter.OnListFragmentInteractionListener() {
            @Override
            public void onListFragmentInteraction(NameModel nameModel) {

                // indexOf relies on NameModel equality.
                selectedItemIndex = arrayList.indexOf(nameModel);

                Intent intent = new Intent();
                intent.setClass(NameListActivity.this, NameExplanationActivity.class);
                intent.putExtra("ITEM", nameModel);
                // The detail screen receives the whole list and the position, and reads the entry
                // from them.
                intent.putExtra("LIST", arrayList);
                intent.putExtra("INDEX", selectedItemIndex);
                startActivity(intent);
            }
        });

        linearLayoutManager = new LinearLayoutManager(NameListActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        nameRecyclerView.setLayoutManager(linearLayoutManager);
        nameRecyclerView.setAdapter(namesRecyclerViewAdapter);

        // Starts loading the rows; the progress bar shown above is hidden by the Firestore
        // callbacks once data or an error arrives.
        getNameList(type);

        loadBannerAd();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clears any earlier rows, then attaches a live listener for the given type; setup errors are
     * caught and shown as a toast.
     */
    public void getNameList(String type) {

        try {

            FirebaseFirestore db = FirebaseFirestore.getInstance();
            // Enables the on-device cache so snapshots can be served from local storage. If the
            // Firestore instance has already been used, it rejects new settings with an exception,
            // which the catch below turns into the error toast.
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(true)
                    .build();
            db.setFirestoreSettings(settings);

            if (arrayList.size() > 0) {
                arrayList.clear();
            }

            // MetadataChanges.INCLUDE also delivers snapshots whose only change is metadata, such
            // as cached data being confirmed by the server. Those carry no document changes and
            // only reach the empty check below.
            namesListener = db.collection("namaztimings-names")
                    .whereEqualTo("name_type", type)
                    .orderBy("id")
                    .addSnapshotListener(MetadataChanges.INCLUDE, new EventListener<QuerySnapshot>() {
                        @Override
                        public void onEvent(@Nullable QuerySnapshot snapshot, @Nullable FirebaseFirestoreException e) {

                            // On an error the list is left as it is and only the toast and hidden
                            // progress bar show the failure.
                            if (e != null) {
                                Log.d(TAG, "Firestore Error getting documents: " + e.getMessage());
                                Toast.makeText(NameListActivity.this, getResources().getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                return;
                            }

                            // When there is no error the snapshot is non-null, so it is used
                            // directly.
                            for (DocumentChange documentChange : snapshot.getDocumentChanges()) {

                                // Reported only in the debug log; rows from cache and from the
                                // server are handled alike.
                                String source = snapshot.getMetadata().isFromCache() ? "local cache" : "server";

                                NameModel model = documentChange.getDocument().toObject(NameModel.class);

                                if (documentChange.getType() == DocumentChange.Type.ADDED) {
                                    showMessage("Firestore ADDED : Data from " + source);
                                    // A name the one-shot query already put in the list is not added twice
                                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                                        // Walks backwards so that removing an item does not skip
                                        // the next one.
                                        if (arrayList.get(i).getName_id() == model.getName_id()) arrayList.remove(i);
                                    }
                                    // New rows are appended, so the list keeps the order in which
                                    // ADDED events arrive.
                                    arrayList.add(model);
                                } else if (documentChange.getType() == DocumentChange.Type.MODIFIED) {
                                    // Replace the changed name's own row, found by its name_id
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        if (arrayList.get(i).getName_id() == model.getName_id()) {
                                            arrayList.set(i, model);
                                            // Only the changed row is redrawn, not the whole list.
                                            namesRecyclerViewAdapter.notifyItemChanged(i);
                                            showMessage("Firestore MODIFIED : " + i + " Data from " + source);
                                        }
                                    }
                                } else {
                                    showMessage("Firestore " + documentChange.getType() + " : Data from " + source);
                                }

                                // Logs every change again, whatever its type, after the branch
                                // above.
                                showMessage("Firestore " + documentChange.getType() + " : Data from " + source);

                            }

                            // A list still empty after the live events triggers a one-time get()
                            // of the same query. Its results replace whatever the listener added
                            // meanwhile.
                            if (arrayList.size() <= 0) {

                                // For example, a first snapshot served from an empty cache has no
                                // changes, so this get() fetches the rows instead.
                                db.collection("namaztimings-names")
                                        .whereEqualTo("name_type", type)
                                        .orderBy("id")
                                        .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                                        if (task.isSuccessful()) {

                                            // Clears the list first, so the results of this query
                                            // replace any rows the listener added while it ran.
                                            arrayList.clear();
                                            for (QueryDocumentSnapshot document : task.getResult()) {

                                                NameModel model = document.toObject(NameModel.class);
                                                arrayList.add(model);

                                                String source = document.getMetadata().isFromCache() ? "local cache" : "server";
                                                Log.d(TAG, "Firestore: " + source);

                                            }

                                            namesRecyclerViewAdapter.updateList(arrayList);

                                        } else {
                                            Log.d(TAG, "Firestore Error getting documents: ", task.getException());
                                            Toast.makeText(NameListActivity.this, getResources().getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
                                        }

                                        // Runs on success as well, when the task's exception is
                                        // null.
                                        Log.d(TAG, "Firestore Error getting documents: ", task.getException());
                                        // Hidden on both outcomes, so a failed fetch does not
                                        // leave the spinner running.
                                        progressBar.setVisibility(View.GONE);
                                    }
                                });

                            } else {
                                // A non-empty list is pushed as it stands, including after
                                // snapshots that only changed metadata.
                                namesRecyclerViewAdapter.updateList(arrayList);
                                progressBar.setVisibility(View.GONE);
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Toast.makeText(NameListActivity.this, getResources().getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Does nothing unless AppConstants.IS_BANNER_ADS_TRUE is set or when the layout lacks
     * adViewBanner.
     */
    private void loadBannerAd() {

        showMessage("loadBannerAd IS_BANNER_ADS_TRUE : " + AppConstants.IS_BANNER_ADS_TRUE);

        if (!AppConstants.IS_BANNER_ADS_TRUE) {
            return;
        }

        final AdView adViewBanner = findViewById(R.id.adViewBanner);

        if (adViewBanner != null) {

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adViewBanner.loadAd(adRequest);
            // The banner stays hidden until onAdLoaded makes it visible.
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
        if (namesListener != null) namesListener.remove();
        super.onDestroy();
    }

    /**
     * Debug-only logging tagged with this class's simple name.
     */
    private void showMessage(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

}
