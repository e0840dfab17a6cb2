package app.paymentoptions.compose;

import g2.g_2;

import h1.g0_2;

import i1.c_2;

import lz.q_2;

import mz.s_2;

import u1.k_2;
import u1.m_2;

/**
 * Item lambda adding a fixed-size spacer between list items, through one shared instance.
 */
final class SpacerLambda extends s_2 implements q_2 {

    public static final SpacerLambda INSTANCE = new SpacerLambda();

    SpacerLambda() {
        super(3);
    }

    public final void Content(c_2 $this$item, k_2 composer, int changed) {
        mz.q_2.h($this$item, "$this$item");
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.h()) {
            composer.G();
        } else {
        // The begin and end trace calls share one check, so they always pair up.
        if (m_2.I()) {
            m_2.T(-496507935, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$RenrevelZusatzdatenFragmentKt.lambda-2.<anonymous> (RenrevelZusatzdatenFragment.kt:315)");
        }
        // The size t3.g_2.t(20) matches the header's 20 padding value; change both together for
        // even spacing.
        g0_2.a(androidx.compose.foundation.layout.m_2.i(g_2.a_6, t3.g_2.t(20)), composer, 6);
        if (m_2.I()) {
            m_2.S();
        }
        }
    }

    @Override
    public Object K0(Object item, Object composer, Object changed) {
        Content((c_2) item, (k_2) composer, ((Number) changed).intValue());
        return zy.x_2.a;
    }
}
