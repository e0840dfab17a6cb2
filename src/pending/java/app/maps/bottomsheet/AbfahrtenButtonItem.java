package app.maps.bottomsheet;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;

import de.hafas.android.db.huawei.R;

import lz.q_2;

import mz.s_2;

import u1.k_2;
import u1.m_2;

import ui.compose.DBComposeKt;

import zy.x_2;

/**
 * Lazy-list item that shows the bordered "all departures" button, which runs the given action when
 * clicked.
 */
final class AbfahrtenButtonItem extends s_2 implements q_2 {
    final lz.a_2 action;

    AbfahrtenButtonItem(lz.a_2 function0) {
        super(3);
        this.action = function0;
    }

    @Override
    public Object K0(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed as the change flags for the composable.
        Content((i1.c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void Content(i1.c_2 item, k_2 composer, int i) {
        mz.q_2.h(item, "$this$item");
        // Skips redrawing only when the flags show no relevant change and the composer allows
        // skipping.
        if ((i & 81) == 16 && composer.h()) {
            composer.G();
            return;
        }
        if (m_2.I()) {
            m_2.T(459617223, i, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteScrolllist.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MapsBottomsheetCompose.kt:299)");
        }
        g2.g_2.a_2 companion = g2.g_2.a_6;
        // Padding is 24 dp on the left, top and right and 16 dp... the order is left 24, top 16,
        // right 24, bottom 24, and the button then takes the full width. The test tag lets UI
        // tests find the button.
        g2.g_2 modifier = q3_2.a(androidx.compose.foundation.layout.m_2.h(j_2.l(companion, t3.g_2.t(24), t3.g_2.t(16), t3.g_2.t(24), t3.g_2.t(24)), 0.0f, 1, null), "test_tag_abfahrten_button");
        lz.a_2 function0 = this.action;
        DBComposeKt.DBBorderedSecondaryButton(function0, R.string.mapsBottomSheetAlleAbfahrten, modifier, null, false, null, composer, 48, 56);
        if (m_2.I()) {
            m_2.S();
        }
    }
}
