/*
 * Supplies and deletes the Firebase Cloud Messaging push token through a single shared instance,
 * blocking until the token is available.
 */
package app.push;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

public final class FirebasePushTokenSource implements PushTokenSource {
    public static final FirebasePushTokenSource instance = new FirebasePushTokenSource();

    private FirebasePushTokenSource() {
    }

    @Override
    public void deleteToken() {
        // Starts the deletion and returns at once, without waiting for the task or seeing whether
        // it failed.
        FirebaseMessaging.getInstance().deleteToken();
    }

    @Override
    public String getToken() {
        Object token;
        try {
            // Tasks.await blocks the calling thread and throws IllegalStateException on the main
            // thread; a failed task or an interruption is rethrown below as IllegalStateException
            // with the cause.
            token = Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
            throw new IllegalStateException("Getting the push token failed", e);
        }
        Intrinsics.checkNotNullExpressionValue(token, "await(...)");
        return (String) token;
    }
}
