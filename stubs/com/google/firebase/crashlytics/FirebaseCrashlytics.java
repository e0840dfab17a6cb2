// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the real SDK runs
// only with its library manifests merged and a google-services configuration, which this build
// lacks. Keeps the custom keys, log lines and recorded exceptions of this process and writes them
// to the Android log while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_ENTRIES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, String.valueOf(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(String message) {
        if (!collectionEnabled) {
            return;
        }
        if (logs.size() == MAX_ENTRIES) {
            logs.remove(0);
        }
        logs.add(message);
        Log.i(TAG, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (!collectionEnabled) {
            return;
        }
        if (exceptions.size() == MAX_ENTRIES) {
            exceptions.remove(0);
        }
        exceptions.add(throwable);
        Log.e(TAG, "non-fatal " + customKeys, throwable);
    }
}
