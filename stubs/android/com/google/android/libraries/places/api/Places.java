/*
 * Stand-in for the Places SDK (the only served version does not resolve under Maven): no key is
 * checked and no Google service is asked; the autocomplete screen (AutocompleteActivity) returns the
 * city the user types.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
