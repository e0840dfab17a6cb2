/*
 * Holds the composable content for the send-message text as one shared instance, created once
 * through composableLambdaInstance with SendMessageContentLambda as its body.
 */
package app.sendmessage;

import kotlin.jvm.functions.Function2;

public final class SendMessageComposables {
    public static final SendMessageComposables INSTANCE = new SendMessageComposables();

    /**
     * The key passed here is the same one that the lambda reports when tracing starts.
     */
    public static Function2 composableContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-517736812, false, SendMessageContentLambda.INSTANCE);

    public final Function2 getComposableContent() {
        return composableContent;
    }
}
