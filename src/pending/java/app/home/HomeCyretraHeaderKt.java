package app.home;

import androidx.compose.foundation.c_2;
import androidx.compose.ui.platform.q3_2;

import d3.b_2;
import d3.h_2;

import de.hafas.android.db.huawei.R;

import g1.l_2;

import h1.d0_2;
import h1.e0_2;

import lz.Function0;
import lz.Function2;
import lz.q_2;

import mz.Intrinsics;
import mz.Lambda;

import r1.w2_2;

import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

public abstract class HomeCyretraHeaderKt {
    /**
     * Draws a full-width, clickable header row: ticket icon, a weighted text that fills the free
     * space, and a trailing show-more icon. The whole row forwards clicks to onClick.
     */
    public static final void CyretraHeader(final Function0 onClick, k_2 composer, final int i) {
        int i2;
        Intrinsics.h(onClick, "onClick");
        k_2 compoSer = composer.g(1913665857);
        // Unless the caller already supplied the change state for onClick, it is worked out here:
        // 4 means the value changed and 2 means it did not. The lowest bit of i is kept.
        if ((i & 14) == 0) {
            i2 = (compoSer.B(onClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Recomposition is skipped only when onClick is unchanged and the composer allows
        // skipping. Otherwise the layout is emitted again.
        if ((i2 & 11) != 2 || !compoSer.h()) {
            if (m_2.I()) {
                m_2.T(1913665857, i2, -1, "db.vendo.android.vendigator.view.home.CyretraHeader (HomeCyretraHinweisCompose.kt:29)");
            }
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            // The background is applied before the padding, so the grey colour also fills the
            // padded area. The height is at least 36 dp.
            g2.g_2 backgroundModifier = c_2.d(androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0f, 1, null), t3.g_2.t(36), 0.0f, 2, null), b_2.a(R.color.dbCoolGray500, compoSer, 6), null, 2, null);
            float paddingStart = t3.g_2.t(24);
            float paddingEnd = t3.g_2.t(16);
            float paddingVertical = 8;

            // Forwards a click on the header to onClick
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                public final void perform() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.a;
                }
            }

            // Clickable modifier without a ripple indication
            final class NoRippleClickable extends Lambda implements q_2 {
                NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object K0(Object obj, Object obj2, Object obj3) {
                    return apply((g2.g_2) obj, (k_2) obj2, ((Number) obj3).intValue());
                }

                public final g2.g_2 apply(g2.g_2 $this$composed, k_2 composer4, int i4) {
                    Intrinsics.h($this$composed, "$this$composed");
                    composer4.x(-394558946);
                    if (m_2.I()) {
                        m_2.T(-394558946, i4, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer4.x(-1616483656);
                    Object remembered = composer4.y();
                    // The interaction source is created once and remembered, so the same instance
                    // is reused across recompositions.
                    if (remembered == k_2.a.a()) {
                        remembered = l_2.a();
                        composer4.p(remembered);
                    }
                    g1.m_2 interactionSource = (g1.m_2) remembered;
                    composer4.M();
                    // Passing a null indication means the click gives no ripple feedback.
                    g2.g_2 clickableModifier = androidx.compose.foundation.e_2.c($this$composed, interactionSource, null, true, null, null, new ClickAction(), 24, null);
                    if (m_2.I()) {
                        m_2.S();
                    }
                    composer4.M();
                    return clickableModifier;
                }
            }

            g2.g_2 headerModifier = q3_2.a(g2.f_2.b(androidx.compose.foundation.layout.j_2.l(backgroundModifier, paddingStart, t3.g_2.t(paddingVertical), paddingEnd, t3.g_2.t(paddingVertical)), null, new NoRippleClickable(), 1, null), "TEST_TAG_WELVOVEL_HEADER");
            g2.b_2.a_2 alignmentCompanion = g2.b_2.a;
            g2.b_2.c_2 centerVertically = alignmentCompanion.i();
            compoSer.x(693286680);
            h1.a_2 arrangement = h1.a_2.a;
            c0_2 rowMeasurePolicy = h1.c0_2.a(arrangement.e(), centerVertically, compoSer, 48);
            compoSer.x(-1323940314);
            int compositeKeyHash = i_2.a(compoSer, 0);
            u_2 localMap = compoSer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 nodeFactory = nodeCompanion.a();
            q_2 materializer = v_2.b(headerModifier);
            // This check makes sure the row nodes are only created when the composer's applier is
            // of the expected type.
            if (!(compoSer.i() instanceof u1.e_2)) {
                i_2.c();
            }
            compoSer.E();
            if (compoSer.e()) {
                compoSer.l(nodeFactory);
            } else {
                compoSer.o();
            }
            k_2 updater = j3_2.a(compoSer);
            j3_2.c(updater, rowMeasurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written again only for a new node or when it has changed.
            if (updater.e() || !Intrinsics.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.K0(h2_2.a(h2_2.b(compoSer)), compoSer, 0);
            compoSer.x(2058660585);
            d0_2 rowScope = e0_2.a;
            g2.g_2 innerRowModifier = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0f, 1, null);
            compoSer.x(693286680);
            c0_2 innerMeasurePolicy = h1.c0_2.a(arrangement.e(), alignmentCompanion.l(), compoSer, 0);
            compoSer.x(-1323940314);
            int innerCompositeKeyHash = i_2.a(compoSer, 0);
            u_2 innerLocalMap = compoSer.n();
            Function0 innerNodeFactory = nodeCompanion.a();
            q_2 innerMaterializer = v_2.b(innerRowModifier);
            if (!(compoSer.i() instanceof u1.e_2)) {
                i_2.c();
            }
            compoSer.E();
            if (compoSer.e()) {
                compoSer.l(innerNodeFactory);
            } else {
                compoSer.o();
            }
            k_2 innerUpdater = j3_2.a(compoSer);
            j3_2.c(innerUpdater, innerMeasurePolicy, nodeCompanion.c());
            j3_2.c(innerUpdater, innerLocalMap, nodeCompanion.e());
            Function2 innerSetCompositeKeyHash = nodeCompanion.b();
            if (innerUpdater.e() || !Intrinsics.c(innerUpdater.y(), Integer.valueOf(innerCompositeKeyHash))) {
                innerUpdater.p(Integer.valueOf(innerCompositeKeyHash));
                innerUpdater.w(Integer.valueOf(innerCompositeKeyHash), innerSetCompositeKeyHash);
            }
            innerMaterializer.K0(h2_2.a(h2_2.b(compoSer)), compoSer, 0);
            compoSer.x(2058660585);
            o2.c_2 ticketPainter = d3.e_2.d(R.drawable.ic_ticket_discount, compoSer, 6);
            long ticketTint = b_2.a(R.color.dbCoolGray100, compoSer, 6);
            g2.g_2 ticketIconPadding = androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0f, 0.0f, t3.g_2.t(4), 0.0f, 11, null);
            float iconSize = 20;
            r1.w0_2.a(ticketPainter, null, q3_2.a(androidx.compose.foundation.layout.m_2.p(ticketIconPadding, t3.g_2.t(iconSize), t3.g_2.t(iconSize)), "TEST_TAG_WELVOVEL_HEADER_ICON"), ticketTint, compoSer, 440, 0);
            String strC = h_2.c(R.string.dticketEinsprung, compoSer, 6);
            long jA = b_2.a(R.color.dbCoolGray100, compoSer, 6);
            long sVarF = t3.s_2.f(20);
            long sVarF2 = t3.s_2.f(14);
            // Weight 1 lets the text take all remaining width, which pushes the show-more icon to
            // the end. The 8 dp end padding separates the text from that icon.
            g2.g_2 textModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(d0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 0.0f, t3.g_2.t(paddingVertical), 0.0f, 11, null), "TEST_TAG_WELVOVEL_HEADER_TEXT");
            k_2 composer2 = compoSer;
            w2_2.b(strC, textModifier, jA, sVarF2, null, null, null, 0L, null, null, sVarF, 0, false, 0, 0, null, null, composer2, 3072, 6, 130032);
            o2.c_2 showMorePainter = d3.e_2.d(R.drawable.ic_show_more, composer2, 6);
            long showMoreTint = b_2.a(R.color.dbCoolGray100, composer2, 6);
            r1.w0_2.a(showMorePainter, null, rowScope.b(q3_2.a(modifierCompanion, "TEST_TAG_WELVOVEL_HEADER_ICON"), alignmentCompanion.i()), showMoreTint, composer2, 56, 0);
            // These calls close the groups and nodes opened above for both rows. Their number and
            // order must match the opening calls.
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            compoSer.G();
        }
        // Registers a callback so the runtime can recompose this scope with the same onClick. Bit
        // 0 of the flags is forced on in that call.
        f2_2 scopeUpdate = compoSer.j();
        if (scopeUpdate != null) {
            // Recomposes the header with the same arguments
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void content(k_2 composer3, int i3) {
                    HomeCyretraHeaderKt.CyretraHeader(onClick, composer3, y1_2.a(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((k_2) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }
}
