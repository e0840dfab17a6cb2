package toolbar;

import d3.e_2;
import d3.h_2;

import lz.p;

import mz.s_2;

import r1.w0_2;

import u1.k_2;
import u1.m_2;

import zy.x_2;

/**
 * Draws the nav icon with its label resource as the content description.
 */
final class ButtonLabelContent extends s_2 implements p {
    final int iconRes;
    final int labelRes;

    ButtonLabelContent(int iconRes, int labelRes) {
        super(2);
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        this.invoke((k_2) o, ((Number) o1).intValue());
        return x_2.a;
    }

    public final void invoke(k_2 composer, int changed) {
        // Skips redrawing when the composer slot is unchanged and skipping is allowed.
        if ((changed & 11) == 2 && composer.h()) {
            composer.G();
        } else {
            if (m_2.I()) {
                m_2.T(1238353163, changed, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DBTextButtonToolbar.kt:55)");
            }
            w0_2.a(e_2.d(this.iconRes, composer, 0), h_2.c(this.labelRes, composer, 0), null, 0L, composer, 8, 12);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }
}
