/*
 * Stand-in for Cloud Firestore (firebase-firestore is not served): documents live in memory for
 * the life of the process, seeded from firestore-seed.json beside this folder ("{stub}" in a value
 * becomes the stub server's address, system property namaz.url.stub). Queries really filter
 * (whereEqualTo) and order (orderBy); snapshot listeners get every matching document as ADDED,
 * then each later write to a matching document as MODIFIED, on the main thread; get, set and
 * update complete Tasks.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firestore, the settings are ignored, a server timestamp is stored as a java.util.Date
 * rather than a Timestamp, and a listener's later snapshot holds only the written document, not
 * the whole result. A write that makes a document leave a query sends no REMOVED change, and one
 * that brings an existing document into a query is reported as MODIFIED, not ADDED.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    final List<Query.Registration> registrations = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed();
        }
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        Map<String, Map<String, Object>> documents = collections.get(collection);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collection, documents);
        }
        return documents;
    }

    /** Writes a document (merging into the old one if asked) and tells the listeners of its collection. */
    synchronized void write(String collection, String id, Map<String, Object> data, boolean merge) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> documents = documents(collection);
        Map<String, Object> old = documents.get(id);
        if (merge && old == null) {
            throw new FirebaseFirestoreException("No document to update: " + collection + "/" + id);
        }
        Map<String, Object> next = merge ? new LinkedHashMap<>(old) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object value = e.getValue();
            if (value == FieldValue.SERVER_TIMESTAMP) {
                value = new Date();
            } else if (value instanceof FieldValue) {
                Object stored = next.get(e.getKey());
                value = (stored instanceof Number ? ((Number) stored).longValue() : 0L) + ((FieldValue) value).increment;
            }
            next.put(e.getKey(), value);
        }
        documents.put(id, next);
        DocumentChange.Type type = old == null ? DocumentChange.Type.ADDED : DocumentChange.Type.MODIFIED;
        for (Query.Registration r : new ArrayList<>(registrations)) {
            if (r.query.collection.equals(collection) && r.query.matches(next)) {
                r.changed(new QueryDocumentSnapshot(id, next), type);
            }
        }
    }

    private void seed() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("/firestore-seed.json")) {
            if (in == null) return;
            String stub = System.getProperty("namaz.url.stub", "http://127.0.0.1:18080");
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{stub}", stub));
            for (Iterator<String> c = root.keys(); c.hasNext(); ) {
                String collection = c.next();
                JSONObject docs = root.getJSONObject(collection);
                for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                    String id = d.next();
                    documents(collection).put(id, toMap(docs.getJSONObject(id)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("firestore-seed.json", e);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> k = object.keys(); k.hasNext(); ) {
            String key = k.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws Exception {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(toValue(((JSONArray) value).get(i)));
            return list;
        }
        if (value == JSONObject.NULL) return null;
        if (value instanceof Integer) return ((Integer) value).longValue();
        return value;
    }
}
