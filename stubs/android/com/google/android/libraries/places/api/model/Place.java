/* Stand-in for the Places SDK's Place (see Places): the place the user picked, by name. */
package com.google.android.libraries.places.api.model;

public final class Place {
    public enum Field { ID, NAME }

    private final String name;

    public Place(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
