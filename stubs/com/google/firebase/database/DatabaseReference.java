// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): a path in the local
// store kept by the FirebaseDatabase stand-in.
package com.google.firebase.database;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseReference {
    private static final AtomicInteger pushCount = new AtomicInteger();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A child under a new key; keys sort in the order they were made, like the real push ids. */
    public DatabaseReference push() {
        String key = String.format(Locale.US, "-%013d%06d", System.currentTimeMillis(), pushCount.incrementAndGet() % 1000000);
        return new DatabaseReference(database, path + "/" + key);
    }

    public void setValue(Object value) {
        database.write(path, value);
    }
}
