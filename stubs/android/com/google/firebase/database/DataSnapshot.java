/* Stand-in for a Firebase Realtime Database snapshot (see FirebaseDatabase): a node's value at a time. */
package com.google.firebase.database;

public class DataSnapshot {
    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
