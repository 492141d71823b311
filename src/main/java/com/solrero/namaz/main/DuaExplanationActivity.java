/*
 * Shows a dua whose heading, text and explanation arrive as string extras on the launching intent,
 * along with a serialized DuaModel under "MODEL". It then logs a screen view. When the model is
 * present, it raises that dua's view counter in Firestore and loads a banner ad. Without a model
 * it shows a toast and finishes. The counter update is asynchronous: a read of the document
 * decides whether a server-side increment is sent, and the field views only records what that read
 * saw, or 0 after a failure. The two buttons either close the screen or share the model's text.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrero.namaz.R;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.models.DuaModel;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

/**
 * An activity class to display the dua and its explanation.
 */

public class DuaExplanationActivity extends AppCompatActivity {
    Button duaButton, duaShareButton;
    TextView textViewHeading, textViewDua, textViewExplanation;
    /**
     * Last count read from Firestore, or 0 after a missing document or failure; it is only logged
     * and compared, never written back.
     */
    long views;
    /**
     * Set once in onCreate; the share button reads it when clicked.
     */
    DuaModel duaModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_explanation);
        textViewHeading = findViewById(R.id.duaTextHeading);
        textViewDua = findViewById(R.id.duaTextDua);
        textViewExplanation = findViewById(R.id.duaTextExplenation);
        duaButton = findViewById(R.id.duaButton);
        duaShareButton = findViewById(R.id.duaShareButton);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create an FCMAnalytics object to track usage
        FCMAnalytics fcmAnalytics = new FCMAnalytics(this);
        // To track screen view
        fcmAnalytics.trackScreenView(this.getClass().getSimpleName());


        // To set the data to view
        textViewHeading.setText(getIntent().getStringExtra("HEADING"));
        textViewDua.setText(getIntent().getStringExtra("DUA"));
        textViewExplanation.setText(getIntent().getStringExtra("EXPLANATION"));
        // The extras above only fill the text views, while this model drives the counter update
        // and the shared text.
        duaModel = (DuaModel) getIntent().getSerializableExtra("MODEL");

        // Both the Firestore update and the ad load are skipped when no model was passed.
        if (duaModel != null) {
            // To save views to firebase firestore
            saveViewsToFirebaseFirestore(duaModel);
            loadBannerAd();
        } else {
            AppUtils.showToast(this, "There is a problem for in fetching data");
            // finish() does not stop onCreate, so the button listeners below are still attached
            // before the activity closes.
            finish();
        }


        duaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        duaShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time, so it uses the model set in onCreate.
                share(duaModel);
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * To save views to Firebase Firestore
     *
     * @param duaModel the dua whose view count is incremented
     */
    public void saveViewsToFirebaseFirestore(DuaModel duaModel) {
        // Guarded here as well because the method is public and could be called without the
        // onCreate check.
        if (duaModel == null)
            return;
        try {
            Log.d("Firestore", "saveViewsToFirebaseFirestore!");
            final FirebaseFirestore db = FirebaseFirestore.getInstance();
            // The model's path is used directly as the document id inside the "namaztimings-dua"
            // collection.
            String docname = duaModel.getPath();
            Log.d("Firestore", "docname " + docname);
            // To read the current views of the document
            db.collection("namaztimings-dua").document(docname).get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            // When the read fails, nothing is written and views keeps its previous
                            // value for the log below.
                            if (task.isSuccessful()) {
                                try {
                                    DocumentSnapshot documentSnapshot = task.getResult();


                                    if (documentSnapshot != null) {

                                        // If the field is absent or not a number, this cast
                                        // throws, and the catch sets views to 0 without updating.
                                        views = (long) documentSnapshot.get("views");
                                        // stored views are greater than or equal to the model's views then update
                                        if (views >= duaModel.getViews()) {
                                            // Reached only when the stored count is not below the
                                            // model's count. For example, stored 12 against model
                                            // 10 sends an increment, while stored 8 against model
                                            // 10 only logs.
                                            Map<String, Object> data = new HashMap<>();
                                            // The timestamp comes from the server clock, not the
                                            // device, so every write uses the same time source.
                                            data.put("timestamp", FieldValue.serverTimestamp());
                                            // The store adds the one, so views counted by
                                            // others since the read stay.
                                            data.put("views", FieldValue.increment(1));

                                            // The logged value is this client's estimate; the
                                            // stored result can be higher if other increments
                                            // landed in between.
                                            Log.d("Firestore", "views to save " + (views + 1));
                                            // update() only changes these two fields and leaves
                                            // the rest of the document as it is.
                                            db.collection("namaztimings-dua").document(docname).update(data)
                                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                        @Override
                                                        public void onSuccess(Void aVoid) {
                                                            Log.d("Firestore", "DocumentSnapshot successfully updated!");


                                                        }
                                                    })
                                                    .addOnFailureListener(new OnFailureListener() {
                                                        @Override
                                                        public void onFailure(@NonNull Exception e) {
                                                            Log.w("Firestore", "Error updating document", e);

                                                        }
                                                    });

                                        } else {
                                            Log.d("Firestore", "views have " + duaModel.getViews() + " | views to save " + views);
                                        }

                                    } else {
                                        // A null snapshot means there is nothing to compare, so no
                                        // write is made.
                                        views = 0;

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("Firestore", "Exception " + e.getMessage());
                                    views = 0;


                                }
                            }
                            // Runs after both success and failure of the read, so the log shows
                            // either the fetched count or the fallback.
                            Log.d("Firestore", "views received " + views);

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    e.printStackTrace();
                    Log.d("Firestore", "OnFailureListener Exception " + e.getMessage());
                    // Failure listener for the read itself. It resets the count but does not
                    // retry.
                    views = 0;

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * To load banner ad at bottom of the activity.
     */

    private void loadBannerAd() {
        // Logs the flag before the check, so the log shows the banner setting even when ads are
        // turned off.
        showMessage("loadBannerAd IS_BANNER_ADS_TRUE : " + AppConstants.IS_BANNER_ADS_TRUE);
        // AppConstants.IS_BANNER_ADS_TRUE switches all banner loading on this screen on or off.
        if (!AppConstants.IS_BANNER_ADS_TRUE)
            return;
        AdView adViewBanner= findViewById(R.id.adViewBanner);
        // The layout may not contain the banner view, in which case nothing is requested.
        if (adViewBanner != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewBanner.loadAd(adRequest);
            // Hidden until the listener reports a loaded ad, so an empty banner never takes space
            // on screen.
            adViewBanner.setVisibility(View.GONE);
            // To set listener to track ads load
            adViewBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // To show ad loaded when this method get triggered

                    adViewBanner.setVisibility(View.VISIBLE);
                    showMessage("onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Hiding again on failure keeps the layout collapsed if a load fails after the
                    // view was shown.
                    super.onAdFailedToLoad(adError);
                    // To hide ads layout when ad failed to load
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

    /**
     * Debug-only logging tagged with this class's simple name.
     */
    private void showMessage(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    private void share(DuaModel duaModel) {
        // The message places the Arabic text first, then the English, Hindi and Urdu titles, then
        // the meanings in the same three languages.
        String message = "Dua:\n" + duaModel.getArabic() + "\n\nFor :\n" + duaModel.getEnglish_title() + "\n"
                + duaModel.getHindi_title() + "\n" + duaModel.getUrdu_title() + "\n\nMeanings :\n" + duaModel.getEnglish()
                + "\n" + duaModel.getHindi()
                + "\n" + duaModel.getUrdu();

        // Sharing is offered only with a connection. Otherwise a toast says there is no internet
        // and no chooser opens.
        if (AppUtils.isInternetOn(this)) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, message + "\n\n" + AppConstants.STORE_URL);
            // A chooser is used so the user picks the target app each time, rather than a
            // remembered default.
            startActivityForResult(Intent.createChooser(share, "Choose to share"), 121);
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
        }
    }
}
