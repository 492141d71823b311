/* Stand-in for the Places SDK's Autocomplete (see Places): opens AutocompleteActivity and reads its result. */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * The IntentBuilder here ignores mode, fields and type filter, and getStatusFromIntent always
 * gives code RESULT_ERROR, unlike the Places SDK, which uses them and reads the status from the
 * intent.
 */
public final class Autocomplete {
    static final String EXTRA_NAME = "place_name";
    static final String EXTRA_STATUS = "place_status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_NAME));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(AutocompleteActivity.RESULT_ERROR, intent == null ? null : intent.getStringExtra(EXTRA_STATUS));
    }

    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
