/*
 * Shows one name entry picked from a list passed in by the caller, in the language chosen in
 * preferences, and records the visit in Firestore. onCreate reads INDEX and LIST from the intent
 * and hands the chosen entry to setValuesToView. That method fills the text views and then calls
 * saveViewsToFirebaseFirestore to raise the remote view counter. The share button builds a
 * plain-text message from the same entry and opens a system chooser, the back button closes the
 * screen, and a banner ad is requested only when the build constant enables it.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrero.namaz.R;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.models.NameModel;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The entry being shown is kept in nameModel, set once in onCreate; the share click listener reads
 * it later, so it must not be reassigned to a different entry.
 */
public class NameExplanationActivity extends AppCompatActivity {

    Button backButton, buttonShare;
    TextView textViewHeading, textViewMeaning, textViewPronounciationText, textViewExplanationText;
    RelativeLayout relativeLayoutBackGroundImage;
    NameModel nameModel;
    int index = 0;
    /**
     * Read from preferences in onCreate and used by setValuesToView to choose between the English,
     * Hindi and Urdu fields.
     */
    int selectedLanguageIndex = 0;
    ArrayList<NameModel> arrayList = new ArrayList<>();

    /**
     * Last view count read from Firestore, set to 0 when the read fails or the document yields no
     * usable count; it is only written and logged here, because the increment itself is done by
     * the store.
     */
    long views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_explanation);

        textViewHeading = findViewById(R.id.textViewHeading);
        textViewMeaning = findViewById(R.id.textViewMeaning);
        textViewPronounciationText = findViewById(R.id.textViewPronounciationText);
        textViewExplanationText = findViewById(R.id.textViewExplanationText);
        backButton = findViewById(R.id.duaButton);
        buttonShare = findViewById(R.id.buttonShare);

        Toolbar toolbar = findViewById(R.id.toolbar);
        relativeLayoutBackGroundImage = findViewById(R.id.relativeLayoutBackGroundImage);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        new FCMAnalytics(NameExplanationActivity.this).trackScreenView(getClass().getSimpleName());

        selectedLanguageIndex = AppSharedPrefrence.getInt(NameExplanationActivity.this, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);

        // INDEX defaults to 0 when absent, so a caller that sends only LIST gets its first entry
        // shown.
        index = getIntent().getIntExtra("INDEX", 0);
        arrayList = (ArrayList<NameModel>) getIntent().getSerializableExtra("LIST");
        // index must lie within LIST, since get() throws for any position outside it.
        nameModel = arrayList.get(index);

        // Filling the views also triggers the Firestore view update, so every opening of this
        // screen counts once.
        setValuesToView(nameModel);

        loadBannerAd();

        new FCMAnalytics(NameExplanationActivity.this).trackNameView(nameModel.getType(), nameModel.getId());

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the nameModel field, so the shared text always matches the entry chosen in
                // onCreate.
                share(nameModel);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Returns early on a null model, so neither the text views nor the Firestore counter are
     * touched in that case.
     */
    private void setValuesToView(NameModel nameModel) {

        if (nameModel == null) {
            return;
        }

        // Any exception while reading the model or setting text is printed and swallowed, and the
        // view count is still saved after the try block.
        try {

            textViewHeading.setText(nameModel.getArabic());

            String explanation = "";
            // 0 picks English and 1 picks Hindi; any other value, for example 2, falls through to
            // Urdu.
            if (selectedLanguageIndex == 0) {
                textViewMeaning.setText(nameModel.getEnglish());
                explanation = nameModel.getEnglish_explaination();
            } else if (selectedLanguageIndex == 1) {
                textViewMeaning.setText(nameModel.getHindi());
                explanation = nameModel.getHindi_explaination();
            } else {
                textViewMeaning.setText(nameModel.getUrdu());
                explanation = nameModel.getUrdu_explaination();
            }

            // A null pronunciation leaves whatever text the layout already holds.
            if (nameModel.getPronunciation() != null) {
                textViewPronounciationText.setText(nameModel.getPronunciation());
            }

            // Fall back to the generic explanation when the language-specific one is missing
            if (explanation == null || explanation.length() == 0) {
                explanation = nameModel.getExplaination();
            }

            textViewExplanationText.setText(explanation);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block so the view is recorded even when setting the text failed.
        saveViewsToFirebaseFirestore(nameModel);

    }

    /**
     * Makes the toolbar's up arrow act like the back button; returning true marks the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Reads the entry's document and, if the stored count passes the check below, asks the store
     * to add one to it. The document id joins name_type and name_id with a dash, so type allah
     * with id 5 gives allah-5.
     */
    public void saveViewsToFirebaseFirestore(NameModel nameModel) {

        if (nameModel == null) {
            return;
        }
        Log.d("Firestore", "saveViewsToFirebaseFirestore!");

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String docname = nameModel.getName_type() + "-" + nameModel.getName_id();

        Log.d("Firestore", "docname " + docname);

        DocumentReference docRef = db.collection("namaztimings-names").document(docname);

        // The read has to finish before the update is decided, so the comparison and write happen
        // inside this callback.
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {

                // An unsuccessful task skips straight to the final log, which then prints the
                // previous value of views.
                if (task.isSuccessful()) {

                    try {
                        DocumentSnapshot document = task.getResult();

                        if (document != null) {

                            // A missing views field returns null, and unboxing it throws
                            // NullPointerException, while a non-Long value throws
                            // ClassCastException; both land in the catch below and set views to 0.
                            views = (Long) document.get("views");

                            // Only increment when the stored count is not behind the local one
                            if (views >= nameModel.getViews()) {

                                // Example: a stored 40 against a list value of 38 adds one, while
                                // a stored 37 against 38 writes nothing. The store adds the one, so
                                // views counted by others since the read stay. update() changes only
                                // these two fields and fails if the document does not exist.
                                Map<String, Object> data = new HashMap<>();
                                data.put("timestamp", FieldValue.serverTimestamp());
                                data.put("views", FieldValue.increment(1));

                                // Logs the count expected after this write; the stored value can
                                // end higher if other clients incremented it since the read.
                                Log.d("Firestore", "views to save " + (views + 1));

                                db.collection("namaztimings-names")
                                        .document(docname)
                                        .update(data)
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
                                // No write in this branch, so the stored count stays as it was.
                                Log.d("Firestore", "views have " + nameModel.getViews() + " | views to save " + views);
                            }

                        } else {
                            // A missing document is not an error here; views is just reset to 0.
                            views = 0;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("Firestore", "Exception " + e.getMessage());
                        views = 0;
                    }

                }

                Log.d("Firestore", "views received " + views);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
                Log.d("Firestore", "OnFailureListener Exception " + e.getMessage());
                views = 0;
            }
        });

    }

    /**
     * Does nothing unless AppConstants.IS_BANNER_ADS_TRUE is set, and also skips quietly when the
     * layout has no adViewBanner view.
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
            // The banner stays hidden until onAdLoaded shows it, so a failed load never leaves an
            // empty gap on screen.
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

    /**
     * Debug-only logging tagged with this class's simple name.
     */
    private void showMessage(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Builds the text from the given model and shares it only while a connection is available;
     * otherwise a toast reports that the device is offline.
     */
    private void share(NameModel model) {

        // All three language explanations are always included, whatever language is selected, and
        // any null part is concatenated as the word null.
        String textMessage = "Name : " + model.getArabic() + "\nPronunciation : " + model.getPronunciation() + "\nMeanings :\n" +
                model.getEnglish_explaination() + "\n" + model.getHindi_explaination() + "\n" + model.getUrdu_explaination();

        if (AppUtils.isInternetOn(this)) {

            Intent sharedIntent = new Intent();
            sharedIntent.setAction(Intent.ACTION_SEND);
            sharedIntent.setType("text/plain");
            sharedIntent.putExtra(Intent.EXTRA_TEXT, textMessage + "\n\n" + AppConstants.STORE_URL);
            // The chooser lets the user pick the receiving app; 121 is the request code passed
            // with it.
            startActivityForResult(Intent.createChooser(sharedIntent, "Choose to share"), 121);

        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
        }

    }

}
