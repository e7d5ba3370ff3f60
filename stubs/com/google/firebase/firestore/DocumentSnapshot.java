// Stand-in for com.google.firebase:firebase-firestore's com.google.firebase.firestore.DocumentSnapshot (served by no registry here).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Only exists and getData, unlike Firestore's snapshot, which also has getId and getString.
 */
public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) { this.data = data == null ? null : new HashMap<>(data); }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return data; }
}
