package app.belvavik.compose;

import i1.c_2;
import lz.q_2;
import mz.s_2;
import u1.k_2;
import u1.m_2;
import zy.x_2;

import ui.compose.DBComposeKt;

/* compiled from: BelvavikUi.kt */
final class Lambda8Composable extends s_2 implements q_2 {
    public static final Lambda8Composable instance = new Lambda8Composable();

    Lambda8Composable() {
        super(3);
    }

    @Override
    public Object K0(Object obj, Object obj2, Object obj3) {
        content((c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    /**
     * Lazy list item that draws the small drop shadow.
     */
    public final void content(c_2 items, k_2 $composer, int $changed) {
        mz.q_2.h(items, "$this$item");
        // A masked value of 16 with a skipping composer lets the previous shadow be reused.
        if (($changed & 81) != 16 || !$composer.h()) {
            if (m_2.I()) {
                m_2.T(1334596263, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-8.<anonymous> (BelvavikUi.kt:221)");
            }
            DBComposeKt.dropShadowSmall($composer, 0);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            // Skip path taken when nothing has changed since the last composition.
            $composer.G();
        }
    }
}
