// Stand-in for com.google.firebase.FirebaseApp (firebase-common): there is no server to connect to; an app only
// gives the database stand-in the application whose files dir holds the local store. The real library initialises
// itself at process start; getInstance does the same from the running application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp(context);
    }

    public static FirebaseApp getInstance() {
        return new FirebaseApp(ActivityThread.currentApplication());
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
