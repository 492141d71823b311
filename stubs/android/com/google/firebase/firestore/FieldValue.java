/* Stand-in for Cloud Firestore field values (see FirebaseFirestore): the server time, or an increment, applied on write. */
package com.google.firebase.firestore;

public final class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue(0);
    final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    /** Adds to the stored number at write time; a field that holds no number becomes the amount. */
    public static FieldValue increment(long amount) {
        return new FieldValue(amount);
    }
}
