package telrotia;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import g1.l_2;

import g2.f_2;
import g2.g_2;

import lz.Function0;
import lz.Function2;
import lz.Function3;

import mz.Intrinsics;
import mz.Lambda;

import n1.h_2;

import r1.n_2;
import r1.w2_2;

import u1.Composer;
import u1.e_2;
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
 * Banner card with a close button drawn in the top-right corner of one box. The text fills the
 * card, and tapping the close button calls onClose.
 */
public abstract class ClosableContentBanner {
    public static final void showClosableBanner(final String text, final Function0 onClose, Composer composer, final int changed) {
        int dirty;
        Intrinsics.h(text, "text");
        Intrinsics.h(onClose, "onClose");
        Composer started = composer.g(-586842955);
        // The low bits of changed describe the text argument. When the caller has not already
        // settled whether text changed, the composer compares it: 4 means different and 2 means
        // the same.
        if ((changed & 14) == 0) {
            dirty = (started.O(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–6 do the same for onClose. 32 means changed and 16 means unchanged, judged by the
        // composer's comparison.
        if ((changed & 112) == 0) {
            dirty |= started.B(onClose) ? 32 : 16;
        }
        // The 91 mask keeps the two parameter slots and bit 0. A result of 18 means both arguments
        // are unchanged and no forced run was requested, so the body can be skipped if the
        // composer allows it.
        if ((dirty & 91) != 18 || !started.h()) {
            if (m_2.I()) {
                m_2.T(-586842955, dirty, -1, "db.vendo.android.vendigator.view.common.ClosableContentBanner (ClosableContentBanner.kt:38)");
            }
            g2.b_2 boxAlignment = g2.b_2.a.n();
            started.x(733328855);
            g_2.a_2 modifierCompanion = g_2.a_6;
            c0_2 measurePolicy = d_2.h(boxAlignment, false, started, 6);
            started.x(-1323940314);
            int compositeKeyHash = i_2.a(started, 0);
            u_2 localMap = started.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 constructor = nodeCompanion.a();
            Function3 materialize = v_2.b(modifierCompanion);
            // Layout nodes can only be emitted under the expected applier type. Anything else is
            // handed to i_2.c before the node is created.
            if (!(started.i() instanceof e_2)) {
                i_2.c();
            }
            started.E();
            // The node is created only on first insertion. On later passes the existing node is
            // reused.
            if (started.e()) {
                started.l(constructor);
            } else {
                started.o();
            }
            Composer updater = j3_2.a(started);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setBlock = nodeCompanion.b();
            // The composite key hash is written to the node again only when the node is new or the
            // stored hash differs. This avoids redundant updates.
            if (updater.e() || !Intrinsics.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setBlock);
            }
            materialize.K0(h2_2.a(h2_2.b(started)), started, 0);
            started.x(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            float f = 24;
            // The card is inset 24 horizontally and 12 vertically inside the box. This leaves room
            // for the close button to overlap its corner.
            g_2 cardModifier = q3_2.a(j_2.j(modifierCompanion, t3.g_2.t(f), t3.g_2.t((float) 12)), "TEST_TAG_CLOSABLE_CONTENT_BANNER_CARD");
            float f2 = 4;
            n1.g_2 cardShape = h_2.c(t3.g_2.t(f2));
            float elevation = t3.g_2.t(f2);
            // Card content: the banner text.
            final class BannerText extends Lambda implements Function2 {
                BannerText() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // With mask 11, a value of 2 means the lambda's inputs are unchanged, so the
                    // text need not be redrawn when skipping is allowed.
                    if ((innerChanged & 11) == 2 && composer2.h()) {
                        composer2.G();
                        return;
                    }
                    if (m_2.I()) {
                        m_2.T(-1987450914, innerChanged, -1, "db.vendo.android.vendigator.view.common.ClosableContentBanner.<anonymous>.<anonymous> (ClosableContentBanner.kt:48)");
                    }
                    g_2 textModifier = q3_2.a(j_2.j(androidx.compose.foundation.layout.m_2.h(g_2.a_6, 0.0f, 1, null), t3.g_2.t(20), t3.g_2.t(16)), "TEST_TAG_CLOSABLE_CONTENT_BANNER_TEXT");
                    // The text line height is fixed at 20 sp.
                    w2_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, r3.j_2.g(r3.j_2.b.a()), t3.s_2.f(20), 0, false, 0, 0, null, null, composer2, 48, 6, 129532);
                    if (m_2.I()) {
                        m_2.S();
                    }
                }
            }
            // 1769478 packs the stability flags for the arguments. The composable lambda key
            // -1987450914 must match the key used inside BannerText.
            n_2.a(cardModifier, cardShape, d3.b_2.a(R.color.lightBackground, started, 6), 0L, null, elevation, b2.c_2.b(started, -1987450914, true, new BannerText()), started, 1769478, 24);
            // Click handling for the close button without a ripple indication.
            final class CloseButtonClickable extends Lambda implements Function3 {
                public CloseButtonClickable() {
                    super(3);
                }

                @Override
                public Object K0(Object receiver, Object composerArg, Object changedArg) {
                    return invoke((g_2) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                }

                public final g_2 invoke(g_2 $this$composed, Composer composer2, int innerChanged) {
                    Intrinsics.h($this$composed, "$this$composed");
                    composer2.x(-394558946);
                    if (m_2.I()) {
                        m_2.T(-394558946, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer2.x(-1616483656);
                    // The interaction source is remembered once per composition slot and reused
                    // afterwards. A fresh one on each pass would lose interaction state.
                    Object remembered = composer2.y();
                    if (remembered == Composer.a.a()) {
                        remembered = l_2.a();
                        composer2.p(remembered);
                    }
                    g1.m_2 interactionSource = (g1.m_2) remembered;
                    composer2.M();
                    // A null indication passed here means no ripple is shown on click.
                    g_2 clickableModifier = androidx.compose.foundation.e_2.c($this$composed, interactionSource, null, true, null, null, new CloseClickAction(onClose), 24, null);
                    if (m_2.I()) {
                        m_2.S();
                    }
                    composer2.M();
                    return clickableModifier;
                }
            }
            // The modifier order matters. Padding comes first, then the 4-dp shadow, a 24-dp size,
            // a circular clip and the background, with the clickable added last. This keeps the
            // tap area inside the clipped circle.
            g_2 closeButtonModifier = q3_2.a(f_2.b(androidx.compose.foundation.c_2.d(i2.e_2.a(androidx.compose.foundation.layout.m_2.o(i2.j_2.b(j_2.m(modifierCompanion, 0.0f, t3.g_2.t(f2), t3.g_2.t((float) 16), 0.0f, 9, null), t3.g_2.t(f2), h_2.f(), false, 0L, 0L, 28, null), t3.g_2.t(f)), h_2.f()), d3.b_2.a(R.color.lightBackground, started, 6), null, 2, null), null, new CloseButtonClickable(), 1, null), "TEST_TAG_CLOSABLE_CONTENT_BANNER_CLOSE_BUTTON");
            // A second box aligns the close button to the top end of the outer box, so it sits
            // over the card's corner.
            g2.b_2 closeAlignment = g2.b_2.a.e();
            started.x(733328855);
            measurePolicy = d_2.h(closeAlignment, false, started, 6);
            started.x(-1323940314);
            int compositeKeyHash2 = i_2.a(started, 0);
            u_2 localMap2 = started.n();
            Function0 constructor2 = nodeCompanion.a();
            Function3 materialize2 = v_2.b(closeButtonModifier);
            if (!(started.i() instanceof e_2)) {
                i_2.c();
            }
            started.E();
            if (started.e()) {
                started.l(constructor2);
            } else {
                started.o();
            }
            Composer updater2 = j3_2.a(started);
            j3_2.c(updater2, measurePolicy, nodeCompanion.c());
            j3_2.c(updater2, localMap2, nodeCompanion.e());
            Function2 setBlock2 = nodeCompanion.b();
            if (updater2.e() || !Intrinsics.c(updater2.y(), Integer.valueOf(compositeKeyHash2))) {
                updater2.p(Integer.valueOf(compositeKeyHash2));
                updater2.w(Integer.valueOf(compositeKeyHash2), setBlock2);
            }
            materialize2.K0(h2_2.a(h2_2.b(started)), started, 0);
            started.x(2058660585);
            // A 16-dp close icon inside the 24-dp circle. It uses the close string as its content
            // description.
            t_2.a(d3.e_2.d(R.drawable.ic_mobile_plus_close, started, 6), d3.h_2.c(R.string.close, started, 6), androidx.compose.foundation.layout.m_2.o(modifierCompanion, t3.g_2.t(16)), null, null, 0.0f, null, started, 392, 120);
            // These end calls must mirror, in reverse, the groups and nodes opened above for the
            // inner box and the outer box. A mismatch corrupts the slot table.
            started.M();
            started.q();
            started.M();
            started.M();
            started.M();
            started.q();
            started.M();
            started.M();
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            started.G();
        }
        f2_2 scope = started.j();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // Setting bit 0 forces the restarted call to run instead of skipping.
                    ClosableContentBanner.showClosableBanner(text, onClose, composer2, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
