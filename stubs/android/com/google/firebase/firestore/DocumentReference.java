/* Stand-in for a Cloud Firestore document reference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Tasks come back already complete, with the write applied before they return, where Firestore
 * completes them later.
 */
public class DocumentReference {
    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (db) {
            return Tasks.forResult(new DocumentSnapshot(id, db.documents(collection).get(id)));
        }
    }

    public Task<Void> set(Map<String, Object> data) {
        return write(data, false);
    }

    /** Changes fields of an existing document; fails for a missing one, as Firestore does. */
    public Task<Void> update(Map<String, Object> data) {
        return write(data, true);
    }

    private Task<Void> write(Map<String, Object> data, boolean merge) {
        try {
            db.write(collection, id, data, merge);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
