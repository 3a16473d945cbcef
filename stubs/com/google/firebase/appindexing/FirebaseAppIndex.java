// Stand-in for Firebase App Indexing, which no registry here serves: update logs what it is given,
// under the tag FirebaseAppIndex, one line per update, and returns a task that has succeeded.
package com.google.firebase.appindexing;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;

public class FirebaseAppIndex {

    public static final String TAG = "FirebaseAppIndex";

    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public Task<Void> update(Indexable... indexables) {
        // Only logs, unlike Firebase, which updates the index.
        Log.i(TAG, "update " + Arrays.toString(indexables));
        return new Task<>(null, null);
    }
}
