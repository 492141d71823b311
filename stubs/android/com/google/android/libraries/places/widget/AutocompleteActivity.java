/*
 * Stand-in for the Places SDK's autocomplete screen (see Places): a field for the city's name and
 * a button that returns it as the picked Place; back cancels.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText city = new EditText(this);
        city.setHint("City");
        Button select = new Button(this);
        select.setText("Select");
        select.setOnClickListener(v -> {
            String name = city.getText().toString().trim();
            if (name.isEmpty()) {
                setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, "No city typed"));
            } else {
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_NAME, name));
            }
            finish();
        });
        layout.addView(city);
        layout.addView(select);
        setContentView(layout);
    }
}
