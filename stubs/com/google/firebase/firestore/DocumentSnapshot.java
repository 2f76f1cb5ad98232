// Stand-in for Cloud Firestore's document snapshot: the fields of one JSON document.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    private final JSONObject data;

    public DocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    public Object get(String field) {
        return data.opt(field);
    }
}
