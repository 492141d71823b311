/* Stand-in for a Cloud Firestore document change (see FirebaseFirestore). */
package com.google.firebase.firestore;

/**
 * Unlike Firestore's DocumentChange, this stub has no getOldIndex or getNewIndex.
 */
public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final QueryDocumentSnapshot document;
    private final Type type;

    DocumentChange(QueryDocumentSnapshot document, Type type) {
        this.document = document;
        this.type = type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    public Type getType() {
        return type;
    }
}
