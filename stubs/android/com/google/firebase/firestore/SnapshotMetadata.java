/* Stand-in for Cloud Firestore snapshot metadata (see FirebaseFirestore): every snapshot is the server's. */
package com.google.firebase.firestore;

public class SnapshotMetadata {
    public boolean isFromCache() {
        return false;
    }
}
