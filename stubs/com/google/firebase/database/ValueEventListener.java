// Stand-in for Firebase Realtime Database, which cannot be had here: receives a node's data, or
// the error that kept it from being read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
