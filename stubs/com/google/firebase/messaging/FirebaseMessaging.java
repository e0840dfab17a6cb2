// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the real SDK
// needs FirebaseApp with the component registrars of its merged library manifests and a
// google-services configuration, which this build lacks. Holds the auto-init flag of this process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private volatile boolean autoInitEnabled;

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /** The registration token of this installation: made on the first request, kept until deleteToken. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }

    /** Drops the token; the next getToken makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
