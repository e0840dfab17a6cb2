package app.paymentoptions.compose;

import d3.b_2;
import d3.f_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.g0_2;

import i1.c_2;

import lz.q_2;

import mz.s_2;

import u1.k_2;
import u1.m_2;

/**
 * Item lambda drawing a full-width grey strip sized to sit behind the confirm button.
 */
final class ButtonBackgroundLambda extends s_2 implements q_2 {

    public static final ButtonBackgroundLambda INSTANCE = new ButtonBackgroundLambda();

    ButtonBackgroundLambda() {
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
            m_2.T(1480399324, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$RenrevelZusatzdatenFragmentKt.lambda-3.<anonymous> (RenrevelZusatzdatenFragment.kt:319)");
        }
        // Height is the confirm button dimension plus 32, so a 48 button gives an 80 strip; it
        // stays tied to that resource.
        g0_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.m_2.i(g_2.a_6, t3.g_2.t(f_2.a(R.dimen.confirm_button_height, composer, 6) + t3.g_2.t(32))), 0.0f, 1, null), b_2.a(R.color.greyBackground, composer, 6), null, 2, null), composer, 0);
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
