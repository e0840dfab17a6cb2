package login;

import lz.p;

import mz.s_2;

import u1.k_2;
import u1.m_2;

import zy.x_2;

/* compiled from: LoginDecisionUi.kt */
final class TogglePreviewOff extends s_2 implements p {
    public static final TogglePreviewOff INSTANCE = new TogglePreviewOff();

    TogglePreviewOff() {
        super(2);
    }

    /**
     * Renders loginDecisionScreen with the flag false and three empty callbacks.
     */
    public final void content(k_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.h()) {
            composer.G();
            return;
        }
        if (m_2.I()) {
            m_2.T(274778040, changed, -1, "db.vendo.android.vendigator.view.buchung.login.ComposableSingletons$LoginDecisionUiKt.lambda-3.<anonymous> (LoginDecisionUi.kt:230)");
        }
        // 3510 is the changed mask for the four arguments; keep it in step if arguments change.
        LoginDecisionUiKt.loginDecisionScreen(false, NoOpFourth.INSTANCE, NoOpFifth.INSTANCE, NoOpSixth.INSTANCE, composer, 3510);
        if (m_2.I()) {
            m_2.S();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((k_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
