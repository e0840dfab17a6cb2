package login;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the remembered composable lambdas for the login decision screen; each key passed to composableLambdaInstance
 * matches the key that lambda reports to traceEventStart.
 */
public final class LoginDecisionComposables {
    public static final LoginDecisionComposables INSTANCE = new LoginDecisionComposables();
    /**
     * Keys match the ones each lambda passes to traceEventStart.
     */
    public static Function2 loginOrRegisterContent = ComposableLambdaKt.composableLambdaInstance(-1658771871, false, LoginDecisionContent.INSTANCE);
    public static Function2 enabledPreviewContent = ComposableLambdaKt.composableLambdaInstance(-1441626205, false, ToggleOnPreview.INSTANCE);
    public static Function2 disabledPreviewContent = ComposableLambdaKt.composableLambdaInstance(274778040, false, TogglePreviewOff.INSTANCE);

    public final Function2 getLoginOrRegisterContent() {
        return loginOrRegisterContent;
    }
}
