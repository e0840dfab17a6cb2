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
 * Same shape as SpacerLambda20, with a smaller gap, used as the body of lambda_Spacer_16.
 */
final class SpacerLambda16 extends s_2 implements q_2 {
    public static final SpacerLambda16 INSTANCE = new SpacerLambda16();

    SpacerLambda16() {
        // The arity of 3 matches the three arguments K0 receives: scope, composer and change mask.
        super(3);
    }

    @Override
    public Object K0(Object p1, Object p2, Object p3) {
        drawSpacer((c_2) p1, (k_2) p2, ((Number) p3).intValue());
        return x_2.a;
    }

    public final void drawSpacer(c_2 $this$item, k_2 composer,
                                 int changed) {
        mz.q_2.h($this$item, "$this$item");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.h()) {
            composer.G();
            return;
        }
        if (m_2.I()) {
            // The key -1721587845 must match the one given to c_2.c in LocationNearByComposables.
            m_2.T(-1721587845, changed, -1,
                    "db.vendo.android.vendigator.view.locationsearch.compose.ComposableSingletons$LocationNearByUiKt.lambda-2.<anonymous> (LocationNearByUi.kt:151)");
        }

        // Top padding is 16 units here against 20 in SpacerLambda20, and the bottom padding is 0.
        g_2 paddingTop = androidx.compose.foundation.layout.m_2.p(
                g_2.a_6, t3.g_2.t(0), t3.g_2.t(16)
        );
        g0_2.a(paddingTop, composer, 0);

        if (m_2.I()) {
            m_2.S();
        }
    }
}
