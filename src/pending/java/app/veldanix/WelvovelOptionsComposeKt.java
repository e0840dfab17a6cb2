package app.veldanix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import d3.b_2;

import de.hafas.android.db.huawei.R;

import g3.b0_2;
import g3.d_2;

import h1.a_2;
import h1.e0_2;
import h1.h_2;

import l3.a0_2;

import lz.p;

import app.material.w2_2;

import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.y1_2;

import y2.c0_2;

import zy.x_2;

public abstract class WelvovelOptionsComposeKt {

    /**
     * Full-width footer on a background colour, holding one padded row of text. text must be
     * non-null.
     */
    public static final void WelvovelOptionsFooter(String text, k_2 $composer, int $changed) {
        int dirty = $changed;
        mz.q_2.h(text, "text");
        k_2 $composer2 = $composer.g(1094955428);
        if (($changed & 14) == 0) {
            dirty = ($composer2.O(text) ? 4 : 2) | $changed;
        }

        // When this branch is taken, the body and the trace calls are skipped, but the restart
        // scope below is still registered.
        if ((dirty & 11) == 2 && $composer2.h()) {
            $composer2.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(1094955428, dirty, -1, "db.vendo.android.vendigator.view.welvovel.WelvovelOptionsFooter (WelvovelOptionsCompose.kt:27)");
            }

            g2.g_2.a_2 modifier = g2.g_2.a_6;
            // The tag string is the key a tag-based lookup finds this node by, so renaming it
            // changes what such lookups match.
            g2.g_2 footerModifier = TestTagKt.testTag(BackgroundKt.d(SizeKt.h(modifier, 0.0F, 1, null), b_2.a(R.color.greyBackground, $composer2, 6), null, 2, null), "TEST_TAG_OPTIONS_FOOTER");

            // Column holding the footer row
            $composer2.x(-483455358);
            a_2 arrangement = a_2.a;
            a_2.m_2 verticalArrangement = arrangement.f();
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 columnPolicy = h1.f_2.a(verticalArrangement, alignment.k(), $composer2, 0);
            $composer2.x(-1323940314);
            int columnKeyHash = i_2.a($composer2, 0);
            u1.u_2 columnLocals = $composer2.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 columnFactory = node.a();
            lz.q_2 columnContent = y2.v_2.b(footerModifier);
            if (!($composer2.i() instanceof u1.e_2)) {
                i_2.c();
            }

            $composer2.E();
            if ($composer2.e()) {
                $composer2.l(columnFactory);
            } else {
                $composer2.o();
            }

            k_2 columnUpdater = j3_2.a($composer2);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            p columnKeyHashSetter = node.b();
            if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, columnKeyHashSetter);
            }

            columnContent.K0(h2_2.a(h2_2.b($composer2)), $composer2, 0);
            $composer2.x(2058660585);
            h_2 columnScope = h_2.a;
            // Start padding is 76 and end padding 16. One value, 12, feeds both top and bottom, so
            // they always match.
            float startPadding = t3.g_2.t(76);
            float verticalPadding = 12;
            float topPadding = t3.g_2.t(verticalPadding);
            float bottomPadding = t3.g_2.t(verticalPadding);
            g2.g_2 rowModifier = PaddingKt.l(modifier, startPadding, topPadding, t3.g_2.t(16), bottomPadding);

            // Row holding the footer text
            $composer2.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), $composer2, 0);
            $composer2.x(-1323940314);
            int rowKeyHash = i_2.a($composer2, 0);
            u1.u_2 rowLocals = $composer2.n();
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = y2.v_2.b(rowModifier);
            if (!($composer2.i() instanceof u1.e_2)) {
                i_2.c();
            }

            $composer2.E();
            if ($composer2.e()) {
                $composer2.l(rowFactory);
            } else {
                $composer2.o();
            }

            k_2 rowUpdater = j3_2.a($composer2);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p rowKeyHashSetter = node.b();
            if (rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, rowKeyHashSetter);
            }

            rowContent.K0(h2_2.a(h2_2.b($composer2)), $composer2, 0);
            $composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;

            // Text followed by the styled "overall" suffix
            $composer2.x(-1261296005);
            d_2.a_2 builder = new d_2.a_2(0, 1, null);
            // Appended before the style is pushed, so the caller's text stays outside the styled
            // range.
            builder.i(text);
            $composer2.x(-1261295929);
            a0_2.a_2 fontWeights;
            int styleIndex = builder.l(new b0_2(0L, 0L, (fontWeights = a0_2.b).e(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 65531, null));
            // finally always pops the index returned by builder.l, even if the string lookup
            // throws, so later appends are not styled.
            try {
                builder.i(" " + d3.h_2.c(R.string.welvovelOverall, $composer2, 6));
                x_2 unit = x_2.a;
            } finally {
                builder.k(styleIndex);
            }
            $composer2.M();
            d_2 annotatedText = builder.m();
            $composer2.M();

            long textColor = b_2.a(R.color.defaultTextColor, $composer2, 6);
            long lineHeight = t3.s_2.f(20);
            // The suffix uses fontWeights.e() and the body uses fontWeights.b(), both from the
            // same holder. Size is 16 and line height is 20.
            w2_2.c(annotatedText, null, textColor, t3.s_2.f(16), null, fontWeights.b(), null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null,
                    $composer2, 199680, 6, 261074);
            // These closing calls mirror the openings in reverse: eight M() for the eight x(...)
            // calls and two q() for the two E() calls. Keep the counts equal when changing the
            // nesting.
            $composer2.M();
            $composer2.q();
            $composer2.M();
            $composer2.M();
            $composer2.M();
            $composer2.q();
            $composer2.M();
            $composer2.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }

        // Registered whether or not the body ran. It re-invokes this function with the same text.
        f2_2 restartScope = $composer2.j();
        if (restartScope != null) {
            restartScope.a((p) (restartComposer, restartChanged) -> {
                WelvovelOptionsFooter(text, (k_2) restartComposer, y1_2.a($changed | 1));
                return x_2.a;
            });
        }
    }

}
