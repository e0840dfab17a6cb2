package telrotia;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.j_2;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.d0_2;
import h1.e0_2;

import i2.e_2;

import l3.l_2;

import lz.Function0;
import lz.Function2;
import lz.Function3;

import mz.Intrinsics;
import mz.Lambda;

import n1.h_2;

import r1.w2_2;

import t3.s_2;

import u1.Composer;
import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

/**
 * Row chip with an icon, a thin divider and bold text on a rounded, colored background. All colors
 * and the icon are passed as resource ids.
 */
public abstract class GarnetiaChip {
    public static final void showChip(g_2 modifier, final int backgroundColorRes, final int iconRes, final int contentColorRes, final String text, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.h(text, "text");
        Composer started = composer.g(600050291);
        // Bit 0 of defaults marks modifier as omitted. In that case it is treated as static, using
        // 6, and is replaced by the empty modifier below.
        int modifierDefault = defaults & 1;
        g_2 chipModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            chipModifier = modifier;
        } else if ((changed & 14) == 0) {
            chipModifier = modifier;
            dirty = (started.O(modifier) ? 4 : 2) | changed;
        } else {
            chipModifier = modifier;
        }
        // Each set defaults bit marks its parameter slot as static. Otherwise the resource id or
        // text is compared, using 3 bits per parameter in order.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.c(backgroundColorRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= started.c(iconRes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= started.c(contentColorRes) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= started.O(text) ? 16384 : 8192;
        }
        // 46811 masks the five parameter slots plus bit 0. A result of 9362 means all five are
        // unchanged, so the body may be skipped.
        if ((46811 & dirty) == 9362 && started.h()) {
            started.G();
        } else {
            if (modifierDefault != 0) {
                chipModifier = g_2.a_6;
            }
            if (m_2.I()) {
                m_2.T(600050291, dirty, -1, "db.vendo.android.vendigator.view.common.GarnetiaChip (GarnetiaChipCompose.kt:37)");
            }
            // (dirty >> 3) & 14 passes the backgroundColorRes slot on to the color lookup in the
            // callee's first-parameter position.
            g_2 chipBackground = androidx.compose.foundation.c_2.d(e_2.a(androidx.compose.foundation.layout.m_2.y(chipModifier, null, false, 3, null), h_2.c(t3.g_2.t(4))), d3.b_2.a(backgroundColorRes, started, (dirty >> 3) & 14), null, 2, null);
            started.x(693286680);
            h1.a_2.e_2 horizontalArrangement = h1.a_2.a.e();
            g2.b_2.a_2 alignments = g2.b_2.a;
            c0_2 measurePolicy = h1.c0_2.a(horizontalArrangement, alignments.l(), started, 0);
            started.x(-1323940314);
            int compositeKeyHash = i_2.a(started, 0);
            u_2 localMap = started.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 constructor = nodeCompanion.a();
            Function3 materialize = v_2.b(chipBackground);
            if (!(started.i() instanceof u1.e_2)) {
                i_2.c();
            }
            started.E();
            if (started.e()) {
                started.l(constructor);
            } else {
                started.o();
            }
            Composer updater = j3_2.a(started);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setBlock = nodeCompanion.b();
            if (updater.e() || !Intrinsics.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setBlock);
            }
            materialize.K0(h2_2.a(h2_2.b(started)), started, 0);
            started.x(2058660585);
            d0_2 rowScope = e0_2.a;
            // (dirty >> 6) & 14 forwards the iconRes slot. The 23-dp icon has no content
            // description.
            t_2.a(d3.e_2.d(iconRes, started, (dirty >> 6) & 14), null, rowScope.b(androidx.compose.foundation.layout.m_2.o(g_2.a_6, t3.g_2.t(23)), alignments.i()), null, null, 0.0f, null, started, 56, 120);
            // Thin vertical divider between icon and text.
            d_2.a(androidx.compose.foundation.layout.m_2.p(rowScope.b(androidx.compose.foundation.c_2.d(i2.a_2.a(g_2.a_6, 0.6f), d3.b_2.a(contentColorRes, started, (dirty >> 9) & 14), null, 2, null), alignments.i()), t3.g_2.t(1), t3.g_2.t(16)), started, 0);
            l3.k_2 fontFamily = l_2.a(l3.p.b(R.font.dbsans_bold, null, 0, 0, 14, null));
            // (dirty >> 12) & 14 forwards the text slot. The text is 14 sp bold with a 16 sp line
            // height and 6 dp of horizontal padding.
            w2_2.b(text, rowScope.b(j_2.k(g_2.a_6, t3.g_2.t(6), 0.0f, 2, null), alignments.i()), d3.b_2.a(contentColorRes, started, (dirty >> 9) & 14), s_2.f(14), null, null, fontFamily, 0L, null, null, s_2.f(16), 0, false, 0, 0, null, null, started, ((dirty >> 12) & 14) | 1575936, 6, 129968);
            started.M();
            started.q();
            started.M();
            started.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = started.j();
        if (scope != null) {
            // The resolved modifier is captured, so a restart reuses the same modifier instead of
            // applying the default again.
            final g_2 restartModifier = chipModifier;
            // Re-runs this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    GarnetiaChip.showChip(restartModifier, backgroundColorRes, iconRes, contentColorRes, text, composer2, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
