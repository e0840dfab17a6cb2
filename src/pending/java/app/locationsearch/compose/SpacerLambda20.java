package app.locationsearch.compose;

import g2.g_2;

import h1.g0_2;

import i1.c_2;

import lz.q_2;

import mz.s_2;

import u1.k_2;
import u1.m_2;

import zy.x_2;

/**
 * Body of lambda_Spacer_20, taking the item scope, the composer and the change bitmask, in that
 * order.
 */
final class SpacerLambda20 extends s_2 implements q_2 {
    public static final SpacerLambda20 INSTANCE = new SpacerLambda20();

    SpacerLambda20() {
        // The arity of 3 matches the three arguments K0 receives.
        super(3);
    }

    @Override
    public Object K0(Object p1, Object p2, Object p3) {
        drawSpacer((c_2) p1, (k_2) p2, ((Number) p3).intValue());
        return x_2.a;
    }

    /**
     * The item scope is checked against null before the composer is touched.
     */
    public final void drawSpacer(c_2 $this$item, k_2 composer, int changed) {
        mz.q_2.h($this$item, "$this$item");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.h()) {
            composer.G();
            return;
        }
        if (m_2.I()) {
            // Tracing is reported only when m_2.I() is true, and every m_2.T here is closed by the
            // matching m_2.S below.
            m_2.T(1014485202, changed, -1,
                    "db.vendo.android.vendigator.view.locationsearch.compose.ComposableSingletons$LocationNearByUiKt.lambda-1.<anonymous> (LocationNearByUi.kt:147)");
        }

        // Adds 20 units of top padding and 0 at the bottom, so the spacer reserves 20 units of
        // vertical space.
        g_2 paddingTop = androidx.compose.foundation.layout.m_2.p(
                g_2.a_6, t3.g_2.t(0), t3.g_2.t(20)
        );
        g0_2.a(paddingTop, composer, 0);

        if (m_2.I()) {
            m_2.S();
        }
    }
}
