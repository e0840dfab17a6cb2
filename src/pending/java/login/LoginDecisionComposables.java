package login;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import lz.p;

/**
 * Holds the remembered composable lambdas for the login decision screen; each key passed to c_2.c
 * matches the key that lambda reports to m_2.T.
 */
public final class LoginDecisionComposables {
    public static final LoginDecisionComposables INSTANCE = new LoginDecisionComposables();
    /**
     * Keys match the ones each lambda passes to m_2.T.
     */
    public static p loginOrRegisterContent = ComposableLambdaKt.composableLambdaInstance(-1658771871, false, LoginDecisionContent.INSTANCE);
    public static p enabledPreviewContent = ComposableLambdaKt.composableLambdaInstance(-1441626205, false, ToggleOnPreview.INSTANCE);
    public static p disabledPreviewContent = ComposableLambdaKt.composableLambdaInstance(274778040, false, TogglePreviewOff.INSTANCE);

    public final p getLoginOrRegisterContent() {
        return loginOrRegisterContent;
    }
}
