// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): instead of a server,
// the data tree is kept as JSON in the file firebase-database.json in the app's files dir, where a test can read it.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseDatabase {
    public static final String STORE_FILE = "firebase-database.json";

    private final File store;

    private FirebaseDatabase(File store) {
        this.store = store;
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), STORE_FILE));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Writes value (as Gson turns it into JSON) at the slash-separated path, creating the parents. */
    synchronized void write(String path, Object value) {
        try {
            JsonObject root = store.exists()
                    ? JsonParser.parseString(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
            JsonObject node = root;
            String[] keys = path.replaceAll("^/+|/+$", "").split("/+");
            for (int i = 0; i < keys.length - 1; i++) {
                JsonElement child = node.get(keys[i]);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    node.add(keys[i], child);
                }
                node = child.getAsJsonObject();
            }
            node.add(keys[keys.length - 1], new Gson().toJsonTree(value));
            Files.write(store.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + store, e);
        }
    }
}
