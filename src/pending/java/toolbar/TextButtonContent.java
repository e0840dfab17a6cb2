package toolbar;

import b2.c_2;

import lz.p;

import mz.s_2;

import r1.v0_2;

import u1.k_2;
import u1.m_2;

import zy.x_2;

/**
 * Nav icon button content; holds the click handler and resources so the composable lambda can be
 * recreated with the same values.
 */
final class TextButtonContent extends s_2 implements p {
    final lz.a_2 onClick;
    final int iconRes;
    final int labelRes;

    TextButtonContent(lz.a_2 onClick, int iconRes, int labelRes) {
        super(2);
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        this.invoke((k_2) o, ((Number) o1).intValue());
        return x_2.a;
    }

    public final void invoke(k_2 composer, int changed) {
        // 11 masks the composer slot; 2 means unchanged, so the body is skipped when the composer
        // allows it.
        if ((changed & 11) == 2 && composer.h()) {
            composer.G();
        } else {
            if (m_2.I()) {
                m_2.T(168372591, changed, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar.<anonymous>.<anonymous>.<anonymous> (DBTextButtonToolbar.kt:54)");
            }
            // Wraps the icon in an icon button calling onClick; 0x6000 marks the content lambda as
            // stable.
            v0_2.a(this.onClick, null, false, null, c_2.b(composer, 1238353163, true, new ButtonLabelContent(this.iconRes, this.labelRes)), composer, 0x6000, 14);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }
}
