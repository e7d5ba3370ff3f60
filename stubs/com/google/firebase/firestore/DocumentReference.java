// Stand-in for com.google.firebase:firebase-firestore's com.google.firebase.firestore.DocumentReference (served by no registry here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Replaces the whole document with a copy of the given map. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.documents.put(path, new HashMap<>((Map<String, Object>) data));
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore.documents.get(path)));
    }
}
