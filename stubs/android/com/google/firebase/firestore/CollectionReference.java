/* Stand-in for a Cloud Firestore collection (see FirebaseFirestore). */
package com.google.firebase.firestore;

import java.util.ArrayList;

/**
 * Slashed paths stay flat keys here, where Firestore splits them into subcollections.
 */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String collection) {
        super(db, collection, new ArrayList<>(), null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, collection, documentPath);
    }
}
