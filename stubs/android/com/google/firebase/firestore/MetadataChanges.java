/* Stand-in for Cloud Firestore's MetadataChanges (see FirebaseFirestore): no metadata-only snapshots are sent. */
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE, INCLUDE }
