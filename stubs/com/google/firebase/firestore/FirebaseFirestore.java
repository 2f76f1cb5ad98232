// Stand-in for Cloud Firestore (not served here): a small working replacement that reads each
// document from a local JSON file, <folder>/<collection>/<document>.json, where the folder is the
// system property "firestore.dir" (default: "firestore" in the working directory).
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
    final File folder;

    private FirebaseFirestore(File folder) {
        this.folder = folder;
    }

    /** Reads the setting on each call, so a changed "firestore.dir" takes effect at once. */
    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore(new File(System.getProperty("firestore.dir", "firestore")));
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty.");
        }
        return new CollectionReference(new File(folder, collectionPath));
    }
}
