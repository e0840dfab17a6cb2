package app.belvavik.compose;

import i1.c_2;
import lz.q_2;
import mz.s_2;
import u1.k_2;
import u1.m_2;
import zy.x_2;

/* compiled from: BelvavikUi.kt */
final class Lambda2Composable extends s_2 implements q_2 {
    public static final Lambda2Composable instance = new Lambda2Composable();

    Lambda2Composable() {
        super(3);
    }

    @Override
    public Object K0(Object obj, Object obj2, Object obj3) {
        content((c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    /**
     * Lazy list item that shows one loading cell.
     */
    public final void content(c_2 items, k_2 $composer, int $changed) {
        mz.q_2.h(items, "$this$item");
        // A masked value of 16 with a skipping composer means neither the scope nor the composer
        // changed, so the previous output is kept.
        if (($changed & 81) != 16 || !$composer.h()) {
            if (m_2.I()) {
                m_2.T(-1026964565, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-2.<anonymous> (BelvavikUi.kt:142)");
            }
            BelvavikUiKt.belvavikLoadingCell($composer, 0);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            // Skip path taken when nothing has changed since the last composition.
            $composer.G();
        }
    }
}
