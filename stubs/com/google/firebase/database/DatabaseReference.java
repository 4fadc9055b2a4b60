// Stand-in for Firebase Realtime Database, which cannot be had here. A reference names a node
// (a "/"-separated path) of the JSON in the settings file firebase_database.json on the class
// path. A listener receives that node once, on the main looper. A missing node gives a snapshot
// that does not exist; an unreadable file gives onCancelled.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {

    private static final String SETTINGS_FILE = "firebase_database.json";

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    private String lastSegment() {
        String[] parts = segments();
        return parts.length == 0 ? null : parts[parts.length - 1];
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        JsonElement node;
        try {
            node = readNode();
        } catch (Exception e) {
            DatabaseError error = DatabaseError.fromException(e);
            main.post(() -> listener.onCancelled(error));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(lastSegment(), node);
        main.post(() -> listener.onDataChange(snapshot));
    }

    private JsonElement readNode() throws Exception {
        InputStream in = DatabaseReference.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
        if (in == null) {
            throw new java.io.FileNotFoundException(SETTINGS_FILE + " is not on the class path");
        }
        JsonElement node;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
        }
        for (String segment : segments()) {
            if (!(node instanceof JsonObject)) {
                return null;
            }
            node = ((JsonObject) node).get(segment);
        }
        return node;
    }

    private String[] segments() {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
