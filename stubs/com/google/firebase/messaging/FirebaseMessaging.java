// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the real SDK
// needs FirebaseApp with the component registrars of its merged library manifests and a
// google-services configuration, which this build lacks. Holds the auto-init flag of this process.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private volatile boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
