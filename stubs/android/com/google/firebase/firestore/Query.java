/* Stand-in for a Cloud Firestore query (see FirebaseFirestore): equality filters and one order. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike Firestore, whereEqualTo compares with Objects.equals, so an Integer filter never matches
 * a stored Long of equal value; ties under orderBy keep insertion order rather than document-ID
 * order, and MetadataChanges is ignored.
 */
public class Query {
    final FirebaseFirestore db;
    final String collection;
    private final List<Object[]> filters;
    private final String orderField;

    Query(FirebaseFirestore db, String collection, List<Object[]> filters, String orderField) {
        this.db = db;
        this.collection = collection;
        this.filters = filters;
        this.orderField = orderField;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(db, collection, more, orderField);
    }

    public Query orderBy(String field) {
        return new Query(db, collection, filters, field);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run(), DocumentChange.Type.ADDED));
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(this, listener);
        synchronized (db) {
            db.registrations.add(registration);
            QuerySnapshot first = new QuerySnapshot(run(), DocumentChange.Type.ADDED);
            db.main.post(() -> listener.onEvent(first, null));
        }
        return registration;
    }

    boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            if (!Objects.equals(data.get((String) f[0]), f[1])) return false;
        }
        return orderField == null || data.get(orderField) != null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        synchronized (db) {
            for (Map.Entry<String, Map<String, Object>> e : db.documents(collection).entrySet()) {
                if (matches(e.getValue())) result.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
            }
        }
        if (orderField != null) {
            result.sort((a, b) -> ((Comparable) a.get(orderField)).compareTo(b.get(orderField)));
        }
        return result;
    }

    static class Registration implements ListenerRegistration {
        final Query query;
        private final EventListener<QuerySnapshot> listener;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void changed(QueryDocumentSnapshot document, DocumentChange.Type type) {
            List<QueryDocumentSnapshot> one = new ArrayList<>();
            one.add(document);
            QuerySnapshot snapshot = new QuerySnapshot(one, type);
            query.db.main.post(() -> listener.onEvent(snapshot, null));
        }

        @Override
        public void remove() {
            synchronized (query.db) {
                query.db.registrations.remove(this);
            }
        }
    }
}
