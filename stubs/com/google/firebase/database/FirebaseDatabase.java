// Stand-in for Firebase Realtime Database, which cannot be had here. Its data is the JSON in the
// settings file firebase_database.json on the class path (a top-level object whose keys are node
// names); see DatabaseReference.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
