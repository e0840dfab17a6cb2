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
final class ItemSpacer20Lambda extends s_2 implements q_2 {
    /**
     * Stateless, so one shared instance serves every call site.
     */
    public static final ItemSpacer20Lambda instance = new ItemSpacer20Lambda();

    ItemSpacer20Lambda() {
        // The arity passed to the base class is the parameter count of K0: item scope, composer
        // and change flags.
        super(3);
    }

    @Override
    public Object K0(Object obj, Object obj2, Object obj3) {
        content((c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    /**
     * Adds a spacer of zero width and 20 units height as a lazy list item.
     */
    public final void content(c_2 items, k_2 $composer, int $changed) {
        mz.q_2.h(items, "$this$item");
        // Masking with 81 keeps the change bits of the scope and composer parameters; a result of
        // 16 with a skipping composer means nothing changed, so the body is skipped.
        if (($changed & 81) != 16 || !$composer.h()) {
            if (m_2.I()) {
                m_2.T(882596779, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-1.<anonymous> (BelvavikUi.kt:129)");
            }
            g0_2.a(androidx.compose.foundation.layout.m_2.p(g_2.a_6, t3.g_2.t(0), t3.g_2.t(20)), $composer, 0);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            // Skip path: reuses the previous output instead of emitting again.
            $composer.G();
        }
    }
}
