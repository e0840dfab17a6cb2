package app.belvavik.compose;

import g2.g_2;
import h1.g0_2;
import i1.c_2;
import lz.q_2;
import mz.s_2;
import u1.k_2;
import u1.m_2;
import zy.x_2;

/* compiled from: BelvavikUi.kt */
final class Spacer20Lambda7 extends s_2 implements q_2 {
    public static final Spacer20Lambda7 instance = new Spacer20Lambda7();

    Spacer20Lambda7() {
        super(3);
    }

    @Override
    public Object K0(Object obj, Object obj2, Object obj3) {
        content((c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    /**
     * Lazy list item holding a spacer of zero width and 20 units height, with its own group key.
     */
    public final void content(c_2 items, k_2 $composer, int $changed) {
        mz.q_2.h(items, "$this$item");
        // Skipped only when the masked flags equal 16 and the composer allows skipping.
        if (($changed & 81) != 16 || !$composer.h()) {
            if (m_2.I()) {
                m_2.T(-762718834, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-7.<anonymous> (BelvavikUi.kt:202)");
            }
            // The height of 20 is in density-independent units.
            g0_2.a(androidx.compose.foundation.layout.m_2.p(g_2.a_6, t3.g_2.t(0), t3.g_2.t(20)), $composer, 0);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            $composer.G();
        }
    }
}
