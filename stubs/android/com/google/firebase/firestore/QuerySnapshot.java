/* Stand-in for a Cloud Firestore query snapshot (see FirebaseFirestore): the documents and what changed. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every change carries the one given type, and the metadata never reports a cached snapshot,
 * unlike Firestore.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes = new ArrayList<>();

    QuerySnapshot(List<QueryDocumentSnapshot> documents, DocumentChange.Type type) {
        this.documents = documents;
        for (QueryDocumentSnapshot d : documents) changes.add(new DocumentChange(d, type));
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
