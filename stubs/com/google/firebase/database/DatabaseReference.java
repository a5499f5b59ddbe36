/*
 * Stands in for the Firebase client and server, which are not served here: a path in the
 * in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(listener);
    }

    /** Writes a map, list, string, number or boolean here; null deletes what is here. */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
