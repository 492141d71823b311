/* Stand-in for Cloud Firestore's handle on a snapshot listener (see FirebaseFirestore). */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
