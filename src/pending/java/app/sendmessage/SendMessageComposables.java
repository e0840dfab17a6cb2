package app.sendmessage;

import lz.p;

/**
 * Holds the cached composable for the send-message content text.
 */
public final class SendMessageComposables {
    public static final SendMessageComposables INSTANCE = new SendMessageComposables();

    /**
     * Built once at class load, so every caller shares one composable instance and one key.
     */
    public static p composableContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-517736812, false, SendMessageContentLambda.INSTANCE);

    public final p getComposableContent() {
        return composableContent;
    }
}
