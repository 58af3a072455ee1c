// Stand-in (no counterpart in the Firebase SDK): loads the data of the in-memory Firebase
// stand-ins (Realtime Database and Firestore) for this process; tests and the launcher call it.
package com.google.firebase;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseStandIn {
    private FirebaseStandIn() {
    }

    /**
     * Replaces all data at once and forgets every registered value listener. The JSON is
     * {"database": <Realtime Database tree>, "firestore": {<collection>: {<document id>:
     * {<field>: <value>, <subcollection>: {...}}}}}; a missing member means empty.
     */
    public static void load(String json) {
        JSONObject all;
        try {
            all = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("FirebaseStandIn.load needs a JSON object", e);
        }
        FirebaseDatabase.standInLoad(all.opt("database"));
        FirebaseFirestore.standInLoad(all.optJSONObject("firestore"));
    }
}
