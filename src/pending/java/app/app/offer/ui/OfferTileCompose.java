package app.offer.ui;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.q3_2;

import d3.b_2;

import de.hafas.android.db.huawei.R;

import g3.n0_2;

import h1.e0_2;
import h1.g0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l3.a0_2;

import lz.p;
import lz.q_2;

import r1.w2_2;

import t3.s_2;

import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import app.beldalin.ui.MfkEinheitenUiModel;
import app.beldalin.ui.MfkMappingKt;
import offerdata.ZeitraumHolder;

import zy.x_2;

import app.basket.model.SelectedOfferUiModel;

import app.ui.model2.ImageSource;

import ui.compose.DBComposeKt;

import app.ui2.ArmbandComposeKt;

import app.colors.TilesKt;

import veldevio.DallaToComposeKt;

import app.shape.LeftTabShape;
import app.shape.RoundedCornerShape;
import app.shape.TopRightCutShape;

/**
 * Tile for one selected offer, built from three stacked sections: an upper header, an optional
 * section of its own for mfkInfo, and a lower details section. Every method follows one
 * restartable pattern. It opens a group keyed by a fixed integer, then either skips or emits, and
 * last registers a lambda that calls the same method again with the same arguments, so the runtime
 * can recompose just that part.
 */
public abstract class OfferTileCompose {
    /**
     * Draws the not-bookable notice as full-width text on a grey rounded box. When text is null it
     * emits nothing, but the restart scope is still registered.
     */
    private static final void dbTextRoundedGreyBackground(String text, u1.k_2 composer, int changed) {
        int dirty = changed;
        u1.k_2 restartComposer = composer.g(-1440506191);
        // Bits 0xe of changed describe whether the text argument is stable. When the caller gives
        // no information, the runtime compares text itself and sets 4 when it changed or 2 when it
        // did not.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.O(text) ? 4 : 2) | changed;
        }
        // Body is skipped only when the text is known unchanged (value 2 under mask 0xb) and the
        // composer allows skipping. Any other value re-emits the whole box.
        if ((dirty & 0xb) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-1440506191, dirty, -1,
                        "db.vendo.android.vendigator.view.gewaehltesangebot.DBTextRoundedGreyBackground (GewaehltesAngebotKachelCompose.kt:378)");
            }
            if (text != null) {
                g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
                // Outer spacing is 20dp left and right and 12dp at the bottom, at full width. It
                // is applied before the background, so the margin stays outside the grey fill.
                g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.m_2.k(modifierCompanion,
                        t3.g_2.t(20), 0.0F, 2, null), 0.0F, 1, null), 0.0F, 0.0F, 0.0F, t3.g_2.t(12), 7, null);
                long backgroundColor = b_2.a(R.color.greyBackground, restartComposer, 6);
                // The single 4 is used both as the corner radius and as the vertical inner padding
                // of the text, so changing it alters both.
                float cornerRadius = 4;
                g2.g_2 backgroundModifier = c_2.c(paddedModifier, backgroundColor, n1.h_2.c(t3.g_2.t(cornerRadius)));
                restartComposer.x(-483455358);
                c0_2 columnPolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), restartComposer, 0);
                restartComposer.x(-1323940314);
                int keyHash = u1.i_2.a(restartComposer, 0);
                u_2 localMap = restartComposer.n();
                a3.g_2.a_2 node = a3.g_2.i;
                lz.a_2 constructor = node.a();
                q_2 materializer = v_2.b(backgroundModifier);
                // The column node can only be emitted into an applier of the expected type.
                // Otherwise the runtime helper is called, which reports the invalid state.
                if (!(restartComposer.i() instanceof u1.e_2)) {
                    u1.i_2.c();
                }
                restartComposer.E();
                // During insertion the node is created with the factory. On recomposition the
                // existing node is reused instead.
                if (restartComposer.e()) {
                    restartComposer.l(constructor);
                } else {
                    restartComposer.o();
                }
                u1.k_2 updater = j3_2.a(restartComposer);
                j3_2.c(updater, columnPolicy, node.c());
                j3_2.c(updater, localMap, node.e());
                p setKeyHash = node.b();
                // Composite key hash is written again only on insert or when it differs from the
                // stored one. This keeps saved state attached to the correct node.
                if (updater.e() || !mz.q_2.c(updater.y(), keyHash)) {
                    updater.p(keyHash);
                    updater.w(keyHash, setKeyHash);
                }
                materializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
                restartComposer.x(2058660585);
                h1.h_2 columnScope = h1.h_2.a;
                float verticalPadding = t3.g_2.t(cornerRadius);
                // Only the text bits of dirty (0xe) are passed on, so the Text call can skip
                // itself when text is unchanged. Text is centered with a 20sp line height and
                // carries a test tag.
                w2_2.b(text,
                        q3_2.a(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.j(modifierCompanion,
                        t3.g_2.t(8), verticalPadding), 0.0F, 1, null), "gewaehltes_angebot_item_nichtbuchbar"), 0L, 0L, null, null,
                        null, 0L, null, r3.j_2.g(r3.j_2.b.f()), s_2.f(20), 0, false, 0, 0, null, null, restartComposer, dirty & 0xe, 6,
                        129532);
                // The group ends must mirror the start calls above, in reverse order: the content
                // group, node end, the reusable group, and the column group. Removing or
                // reordering one corrupts the slot table.
                restartComposer.M();
                restartComposer.q();
                restartComposer.M();
                restartComposer.M();
            }
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        // The scope is null when nothing was read that can invalidate it. changed | 1 forces the
        // restart to re-evaluate and not skip.
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            scope.a((p) (nextComposer, ignored) -> {
                OfferTileCompose.dbTextRoundedGreyBackgroundAccess(text, (u1.k_2) nextComposer, y1_2.a(changed | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Horizontal 1dp dashed line with 5dp dashes and 3dp gaps, drawn through the vertical middle
     * of a full-width area with 4dp padding above and below.
     */
    public static final void dashedItemDivider(u1.k_2 composer, int changed) {
        u1.k_2 restartComposer = composer.g(1947402056);
        // This function has no parameters, so it can skip whenever changed is 0.
        if (changed == 0 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(1947402056, changed, -1,
                        "db.vendo.android.vendigator.view.gewaehltesangebot.DashedItemDivider (GewaehltesAngebotKachelCompose.kt:356)");
            }
            long dividerColor = b_2.a(R.color.reiseLineDivider, restartComposer, 6);
            g2.g_2 dividerModifier = androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6,
                    0.0F, 1, null), t3.g_2.t(4), 0.0F, 2, null);
            restartComposer.x(-1216589222);
            // Draw lambda is cached in the slot table and rebuilt only when the resolved divider
            // colour changes or on first composition. This avoids allocating a new lambda, and so
            // a new modifier, on every recomposition.
            boolean colorChanged = restartComposer.d(dividerColor);
            Object drawBlock = restartComposer.y();
            if (colorChanged || drawBlock == u1.k_2.a.a()) {
                // Dashed line (5dp dash, 3dp gap) across the vertical center of the area
                drawBlock = (lz.l_2) receiver -> {
                    n2.e_2 drawScope = (n2.e_2) receiver;
                    // Both dash lengths are converted from dp to pixels inside the draw scope, so
                    // the pattern follows the density at draw time.
                    n2.e_2.z1(drawScope, dividerColor, k2.f_2.b.c(), k2.g_2.a(k2.l_2.i(drawScope.c()), 0.0F),
                            drawScope.f1(t3.g_2.t(1)), 0,
                            l2.h2_2.a.a(new float[]{drawScope.f1(t3.g_2.t(5)),
                            drawScope.f1(t3.g_2.t(3))}, 0.0F), 0.0F, null, 0, 464, null);
                    return x_2.a;
                };
                restartComposer.p(drawBlock);
            }
            lz.l_2 drawBehind = (lz.l_2) drawBlock;
            restartComposer.M();
            // An empty Box gives the drawBehind modifier something to draw on. Its height comes
            // only from the padding, which is 8dp.
            d_2.a(androidx.compose.ui.draw.b_2.b(dividerModifier, drawBehind), restartComposer, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            scope.a((p) (nextComposer, ignored) -> {
                OfferTileCompose.dashedItemDivider((u1.k_2) nextComposer, y1_2.a(changed | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Shows the armband row only for Available sections, after a 16dp spacer. Empty renders
     * nothing.
     */
    public static final void armbandSection(SelectedOfferUiModel.Abschnitte abschnitte, u1.k_2 composer, int changed) {
        // abschnitte must be non-null, and null fails here before any group is opened.
        mz.q_2.h(abschnitte, "abschnitte");
        u1.k_2 restartComposer = composer.g(-417314468);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.O(abschnitte) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (u1.m_2.I()) {
                u1.m_2.T(-417314468, dirty, -1,
                        "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotArmbandCompose (GewaehltesAngebotKachelCompose.kt:223)");
            }
            if (abschnitte instanceof SelectedOfferUiModel.Abschnitte.Available) {
                g0_2.a(androidx.compose.foundation.layout.m_2.i(g2.g_2.a_6, t3.g_2.t(16)), restartComposer, 6);
                // The cast to List relies on Available being a List implementation, so a different
                // subtype would fail at runtime.
                ArmbandComposeKt.armband((List) abschnitte, 1, restartComposer, 56);
            } else {
                // Equality result is discarded. The else branch emits nothing whatever the subtype
                // is.
                mz.q_2.c(abschnitte, SelectedOfferUiModel.Abschnitte.Empty.INSTANCE);
            }
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            scope.a((p) (nextComposer, ignored) -> {
                OfferTileCompose.armbandSection(abschnitte, (u1.k_2) nextComposer, y1_2.a(changed | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Details under the header: a dashed divider, then a 16dp padded column. That column holds the
     * Jalnolix conditions, the not-bookable box, trip information and the period item, in that
     * order.
     */
    public static final void lowerSection(SelectedOfferUiModel.OfferContentModel contentUiModel, u1.k_2 composer, int changed) {
        mz.q_2.h(contentUiModel, "contentUiModel");
        // There is no skip check, so this always re-emits when invoked.
        u1.k_2 restartComposer = composer.g(407633394);
        if (u1.m_2.I()) {
            u1.m_2.T(407633394, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotLower (GewaehltesAngebotKachelCompose.kt:311)");
        }
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        // Background is lightBackground with 4dp rounded corners applied to the whole section.
        g2.g_2 backgroundModifier = c_2.c(modifierCompanion, b_2.a(R.color.lightBackground, restartComposer, 6), new RoundedCornerShape(t3.g_2.t(4), null));
        restartComposer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 top = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 columnPolicy = h1.f_2.a(top, alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash = u1.i_2.a(restartComposer, 0);
        u_2 localMap = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        lz.a_2 constructor = node.a();
        q_2 materializer = v_2.b(backgroundModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater = j3_2.a(restartComposer);
        j3_2.c(updater, columnPolicy, node.c());
        j3_2.c(updater, localMap, node.e());
        p setKeyHash = node.b();
        if (updater.e() || !mz.q_2.c(updater.y(), keyHash)) {
            updater.p(keyHash);
            updater.w(keyHash, setKeyHash);
        }
        materializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        dashedItemDivider(restartComposer, 0);
        g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.i(modifierCompanion, t3.g_2.t(16));
        restartComposer.x(-483455358);
        c0_2 columnPolicy2 = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash2 = u1.i_2.a(restartComposer, 0);
        u_2 localMap2 = restartComposer.n();
        lz.a_2 constructor2 = node.a();
        q_2 materializer2 = v_2.b(paddedModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor2);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater2 = j3_2.a(restartComposer);
        j3_2.c(updater2, columnPolicy2, node.c());
        j3_2.c(updater2, localMap2, node.e());
        p setKeyHash2 = node.b();
        if (updater2.e() || !mz.q_2.c(updater2.y(), keyHash2)) {
            updater2.p(keyHash2);
            updater2.w(keyHash2, setKeyHash2);
        }
        materializer2.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        // Group keys like this one wrap each conditional block. Composition then still matches
        // slots correctly when the branch switches between shown and hidden.
        restartComposer.x(228063060);
        SelectedOfferUiModel.JalnolixUiModel uiModel = contentUiModel.getJalnolixUiModel();
        if (uiModel != null) {
            List conditions = uiModel.getConditions();
            // The conditions column is emitted only for a non-empty list. Both null and empty skip
            // it, so no 8dp bottom gap is left.
            if (conditions != null && !((Collection) conditions).isEmpty()) {
                float spacing = 8;
                g2.g_2 conditionsModifier = androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, t3.g_2.t(spacing), 7, null);
                // Each condition is separated by 8dp, and the column has another 8dp at its
                // bottom.
                h1.a_2.f_2 spacedBy = arrangement.m(t3.g_2.t(spacing));
                restartComposer.x(-483455358);
                c0_2 columnPolicy3 = h1.f_2.a(spacedBy, alignment.k(), restartComposer, 6);
                restartComposer.x(-1323940314);
                int keyHash3 = u1.i_2.a(restartComposer, 0);
                u_2 localMap3 = restartComposer.n();
                lz.a_2 constructor3 = node.a();
                q_2 materializer3 = v_2.b(conditionsModifier);
                if (!(restartComposer.i() instanceof u1.e_2)) {
                    u1.i_2.c();
                }
                restartComposer.E();
                if (restartComposer.e()) {
                    restartComposer.l(constructor3);
                } else {
                    restartComposer.o();
                }
                u1.k_2 updater3 = j3_2.a(restartComposer);
                j3_2.c(updater3, columnPolicy3, node.c());
                j3_2.c(updater3, localMap3, node.e());
                p setKeyHash3 = node.b();
                if (updater3.e() || !mz.q_2.c(updater3.y(), keyHash3)) {
                    updater3.p(keyHash3);
                    updater3.w(keyHash3, setKeyHash3);
                }
                materializer3.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
                restartComposer.x(2058660585);
                restartComposer.x(228063386);
                int index = 0;
                // The list is fetched again from the model rather than reusing conditions, so both
                // reads must return the same content.
                for (Object item : contentUiModel.getJalnolixUiModel().getConditions()) {
                    int nextIndex = index + 1;
                    // The index guard is an overflow check from indexed iteration. It cannot
                    // trigger with realistic list sizes.
                    if (index < 0) {
                        az.s_2.u();
                    }
                    SelectedOfferUiModel.OfferConditionsUiModel conditionsItem = (SelectedOfferUiModel.OfferConditionsUiModel) item;
                    // The position index is passed to each argument row, which may depend on it,
                    // for example for the first item.
                    DBComposeKt.argument(conditionsItem.getText(), 0, conditionsItem.getIconId(), conditionsItem.getContentDesc(), index, restartComposer, 0, 2);
                    index = nextIndex;
                }
                restartComposer.M();
                restartComposer.M();
                restartComposer.q();
                restartComposer.M();
                restartComposer.M();
            }
        }
        restartComposer.M();
        // Called every time. A null notBookableText is handled inside and draws nothing.
        dbTextRoundedGreyBackground(contentUiModel.getNotBookableText(), restartComposer, 0);
        restartComposer.x(228063827);
        // Trip information appears only when both subName and directionText are present. One alone
        // is dropped.
        if (contentUiModel.getSubName() != null && contentUiModel.getDirectionText() != null) {
            String subName = contentUiModel.getSubName();
            String directionText = contentUiModel.getDirectionText();
            a0_2 fontWeight = a0_2.b.b();
            long fontSize = s_2.f(16);
            DBComposeKt.tripInformation(q3_2.a(g2.g_2.a_6, "testtag_gewaehltes_angebot_item_fahrtinfo"), subName, directionText, R.color.defaultTextColor,
                    fontWeight, fontSize, t3.g_2.t(0), restartComposer, 1797126, 0);
        }
        restartComposer.M();
        // The period item appears only when the model provides a period holder.
        ZeitraumHolder periodTile = contentUiModel.getPeriodTile();
        restartComposer.x(1328841707);
        if (periodTile != null) {
            DBComposeKt.zeitraumItem(periodTile.getZeitraum(), periodTile.getZeitraumContentDesc(), periodTile.getZeitraumIcon(), restartComposer, 0);
            x_2 unit = x_2.a;
        }
        restartComposer.M();
        // Closes the inner padded column and then the outer background column, each with the same
        // four-call sequence used on opening.
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            scope.a((p) (nextComposer, ignored) -> {
                OfferTileCompose.lowerSection(contentUiModel, (u1.k_2) nextComposer, y1_2.a(changed | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Section for mfkInfo: a divider, an optional title, tiles for the current sections, an
     * optional "neue" title, and tiles for the new sections.
     */
    public static final void mfkSection(SelectedOfferUiModel.MfkInfoUiModel mfkInfoUiModel, u1.k_2 composer, int changed) {
        mz.q_2.h(mfkInfoUiModel, "mfkInfoUiModel");
        u1.k_2 restartComposer = composer.g(-1386068143);
        if (u1.m_2.I()) {
            u1.m_2.T(-1386068143, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotMfk (GewaehltesAngebotKachelCompose.kt:96)");
        }
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        float spacing = 4;
        // The background uses LeftTabShape with a 4dp size and is tagged for tests.
        g2.g_2 backgroundModifier = q3_2.a(c_2.c(modifierCompanion, b_2.a(R.color.lightBackground, restartComposer, 6), new LeftTabShape(t3.g_2.t(spacing), null)),
                "testtag_gewaehltes_angebot_item_mfk");
        restartComposer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 top = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 columnPolicy = h1.f_2.a(top, alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash = u1.i_2.a(restartComposer, 0);
        u_2 localMap = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        lz.a_2 constructor = node.a();
        q_2 materializer = v_2.b(backgroundModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater = j3_2.a(restartComposer);
        j3_2.c(updater, columnPolicy, node.c());
        j3_2.c(updater, localMap, node.e());
        p setKeyHash = node.b();
        if (updater.e() || !mz.q_2.c(updater.y(), keyHash)) {
            updater.p(keyHash);
            updater.w(keyHash, setKeyHash);
        }
        materializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        dashedItemDivider(restartComposer, 0);
        g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.i(modifierCompanion, t3.g_2.t(16));
        restartComposer.x(-483455358);
        c0_2 columnPolicy2 = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash2 = u1.i_2.a(restartComposer, 0);
        u_2 localMap2 = restartComposer.n();
        lz.a_2 constructor2 = node.a();
        q_2 materializer2 = v_2.b(paddedModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor2);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater2 = j3_2.a(restartComposer);
        j3_2.c(updater2, columnPolicy2, node.c());
        j3_2.c(updater2, localMap2, node.e());
        p setKeyHash2 = node.b();
        if (updater2.e() || !mz.q_2.c(updater2.y(), keyHash2)) {
            updater2.p(keyHash2);
            updater2.w(keyHash2, setKeyHash2);
        }
        materializer2.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        restartComposer.x(-1710526765);
        // The title is skipped when null, and no space is reserved for it.
        if (mfkInfoUiModel.getTitle() != null) {
            String title = mfkInfoUiModel.getTitle();
            long lineHeight = s_2.f(20);
            w2_2.b(title, q3_2.a(modifierCompanion, "testtag_gewaehltes_angebot_item_mfk_title"), 0L, 0L, null, null, null, 0L, null,
                    null, lineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 6, 130044);
        }
        restartComposer.M();
        Iterable abschnitte = (Iterable) mfkInfoUiModel.getAbschnitte();
        // The capacity hint comes from the collection size, with 10 used when the Iterable has no
        // known size.
        ArrayList tiles = new ArrayList<>(az.s_2.v(abschnitte, 10));
        for (MfkEinheitenUiModel einheit : (Iterable<MfkEinheitenUiModel>) abschnitte) {
            tiles.add(MfkMappingKt.toTileUiModel(einheit));
        }
        // The last two integer arguments are runtime change and default masks for the omitted
        // parameters. They must match which arguments are passed as defaults.
        TilesKt.tileColumn(null, tiles, null, null, "testtag_gewaehltes_angebot_item_mfk_abschnitte", "TESTTAG_MFK_ITEM", restartComposer,
                221248, 13);
        restartComposer.x(-1710526192);
        if (mfkInfoUiModel.getNeueTitle() != null) {
            // 4dp top gap separates the "neue" title from the tiles above it.
            g2.g_2 neueTitleModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(g2.g_2.a_6, 0.0F, t3.g_2.t(spacing), 0.0F, 0.0F, 13,
                    null), "testtag_gewaehltes_angebot_item_mfk_neue_title");
            long lineHeight = s_2.f(20);
            w2_2.b(mfkInfoUiModel.getNeueTitle(), neueTitleModifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 6,
                    130044);
        }
        restartComposer.M();
        // The new sections are always mapped and shown, even when neueTitle is null. An empty list
        // still emits an empty tile column.
        Iterable neueAbschnitte = (Iterable) mfkInfoUiModel.getNeueAbschnitte();
        ArrayList neueTiles = new ArrayList<>(az.s_2.v(neueAbschnitte, 10));
        for (MfkEinheitenUiModel einheit : (Iterable<MfkEinheitenUiModel>) neueAbschnitte) {
            neueTiles.add(MfkMappingKt.toTileUiModel(einheit));
        }
        TilesKt.tileColumn(null, neueTiles, null, null, "testtag_gewaehltes_angebot_item_mfk_neue_abschnitte", "TESTTAG_MFK_ITEM",
                restartComposer, 221248, 13);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            scope.a((p) (nextComposer, ignored) -> {
                OfferTileCompose.mfkSection(mfkInfoUiModel, (u1.k_2) nextComposer, y1_2.a(changed | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Header of the tile: icons and a text column with the name, plus a price column on the right.
     * These are followed by the armband section.
     */
    public static final void upperSection(SelectedOfferUiModel.OfferContentModel contentUiModel, u1.k_2 composer, int changed) {
        mz.q_2.h(contentUiModel, "contentUiModel");
        u1.k_2 restartComposer = composer.g(-1257532303);
        if (u1.m_2.I()) {
            u1.m_2.T(-1257532303, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotUpper (GewaehltesAngebotKachelCompose.kt:139)");
        }
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        float spacing = 4;
        // TopRightCutShape gives the header its cut corner.
        g2.g_2 backgroundModifier = c_2.c(modifierCompanion, b_2.a(R.color.lightBackground, restartComposer, 6), new TopRightCutShape(t3.g_2.t(spacing), null));
        restartComposer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 top = arrangement.f();
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 columnPolicy = h1.f_2.a(top, alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash = u1.i_2.a(restartComposer, 0);
        u_2 localMap = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        lz.a_2 constructor = node.a();
        q_2 materializer = v_2.b(backgroundModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater = j3_2.a(restartComposer);
        j3_2.c(updater, columnPolicy, node.c());
        j3_2.c(updater, localMap, node.e());
        p setKeyHash = node.b();
        if (updater.e() || !mz.q_2.c(updater.y(), keyHash)) {
            updater.p(keyHash);
            updater.w(keyHash, setKeyHash);
        }
        materializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        float padding = 16;
        g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.i(modifierCompanion, t3.g_2.t(padding));
        restartComposer.x(-483455358);
        c0_2 columnPolicy2 = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash2 = u1.i_2.a(restartComposer, 0);
        u_2 localMap2 = restartComposer.n();
        lz.a_2 constructor2 = node.a();
        q_2 materializer2 = v_2.b(paddedModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor2);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater2 = j3_2.a(restartComposer);
        j3_2.c(updater2, columnPolicy2, node.c());
        j3_2.c(updater2, localMap2, node.e());
        p setKeyHash2 = node.b();
        if (updater2.e() || !mz.q_2.c(updater2.y(), keyHash2)) {
            updater2.p(keyHash2);
            updater2.w(keyHash2, setKeyHash2);
        }
        materializer2.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        restartComposer.x(693286680);
        // Icons, texts and price are laid out in one row inside 16dp padding.
        c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash3 = u1.i_2.a(restartComposer, 0);
        u_2 localMap3 = restartComposer.n();
        lz.a_2 constructor3 = node.a();
        q_2 materializer3 = v_2.b(modifierCompanion);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor3);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater3 = j3_2.a(restartComposer);
        j3_2.c(updater3, rowPolicy, node.c());
        j3_2.c(updater3, localMap3, node.e());
        p setKeyHash3 = node.b();
        if (updater3.e() || !mz.q_2.c(updater3.y(), keyHash3)) {
            updater3.p(keyHash3);
            updater3.w(keyHash3, setKeyHash3);
        }
        materializer3.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        e0_2 rowScope = e0_2.a;
        SelectedOfferUiModel.JalnolixUiModel jalnolixUiModel = contentUiModel.getJalnolixUiModel();
        // The Jalnolix logo is passed only when a Jalnolix model exists, and null otherwise.
        DallaToComposeKt.headerIcons(jalnolixUiModel != null ? jalnolixUiModel.getJalnolixLogo() : null, false, contentUiModel.getIconStart(), contentUiModel.getIconEnd(), restartComposer, ImageSource.stableFlags, 2);
        g2.g_2 horizontalPadding = androidx.compose.foundation.layout.j_2.k(modifierCompanion, t3.g_2.t(padding), 0.0F, 2, null);
        float minHeight = 40;
        // The text column takes the remaining row width with weight 1 and is at least 40dp tall.
        // Its content is centered vertically.
        g2.g_2 textColumnModifier = h1.d0_2.c(rowScope,
                androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.m_2.k(horizontalPadding, t3.g_2.t(minHeight),
                0.0F, 2, null), 0.0F, 1, null), 1.0F, false, 2, null);
        h1.a_2.f_2 center = arrangement.b();
        restartComposer.x(-483455358);
        c0_2 columnPolicy4 = h1.f_2.a(center, alignment.k(), restartComposer, 6);
        restartComposer.x(-1323940314);
        int keyHash4 = u1.i_2.a(restartComposer, 0);
        u_2 localMap4 = restartComposer.n();
        lz.a_2 constructor4 = node.a();
        q_2 materializer4 = v_2.b(textColumnModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor4);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater4 = j3_2.a(restartComposer);
        j3_2.c(updater4, columnPolicy4, node.c());
        j3_2.c(updater4, localMap4, node.e());
        p setKeyHash4 = node.b();
        if (updater4.e() || !mz.q_2.c(updater4.y(), keyHash4)) {
            updater4.p(keyHash4);
            updater4.w(keyHash4, setKeyHash4);
        }
        materializer4.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        restartComposer.x(1041251956);
        // Direction header is shown only when it is present, as 12sp grey text with a 4dp gap
        // below.
        if (contentUiModel.getHinRueckHeader() != null) {
            g2.g_2 headerModifier = androidx.compose.foundation.layout.j_2.m(q3_2.a(modifierCompanion, "gewaehltes_angebot_item_hinrueck_header"),
                    0.0F, 0.0F, 0.0F, t3.g_2.t(spacing), 7, null);
            w2_2.b(contentUiModel.getHinRueckHeader(), headerModifier, b_2.a(R.color.defaultTextColorGrey, restartComposer, 6), s_2.f(12), null, null, null, 0L, null, null,
                    s_2.f(16), 0, false, 0, 0, null, null, restartComposer, 3120, 6, 130032);
        }
        restartComposer.M();
        String angebotsName = contentUiModel.getAngebotsName();
        a0_2.a_2 fontWeights = a0_2.b;
        a0_2 boldWeight = fontWeights.b();
        // Copies the current text style with only one paragraph setting changed, so other theme
        // attributes are kept for the name.
        n0_2 nameStyle = n0_2.c((n0_2) restartComposer.P(w2_2.e()), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, null, null, 0L, null, null, null, r3.f_2.d(r3.f_2.b.a()), null, null, 14680063, null);
        long nameFontSize = s_2.f(16);
        long nameLineHeight = s_2.f(20);
        w2_2.b(angebotsName, q3_2.a(modifierCompanion, "gewaehltes_angebot_item_angebotsname"), 0L, nameFontSize, null, boldWeight, null, 0L, null, null, nameLineHeight, 0,
                false, 0, 0, null, nameStyle, restartComposer, 199728, 6, 64468);
        restartComposer.x(1041252988);
        SelectedOfferUiModel.MfkInfoUiModel mfkInfo = contentUiModel.getMfkInfo();
        // Price info needs both mfkInfo and its price info. Because the null check comes first,
        // the second getMfkInfo() call is safe only while the getter returns the same object.
        if ((mfkInfo != null ? mfkInfo.getPriceInfo() : null) != null) {
            g2.g_2 priceInfoModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, t3.g_2.t(spacing), 0.0F, 0.0F, 13, null),
                    "gewaehltes_angebot_item_price_info");
            w2_2.b(contentUiModel.getMfkInfo().getPriceInfo(), priceInfoModifier, b_2.a(R.color.defaultTextColorGrey, restartComposer, 6), 0L, null, null, null, 0L, null, null,
                    s_2.f(20), 0, false, 0, 0, null, null, restartComposer, 48, 6, 130040);
        }
        restartComposer.M();
        restartComposer.x(676062586);
        if (contentUiModel.getSubAngebotsName() != null) {
            g2.g_2 subNameModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, t3.g_2.t(spacing), 0.0F, 0.0F, 13, null),
                    "gewaehltes_angebot_item_sub_angebotsname");
            w2_2.b(contentUiModel.getSubAngebotsName(), subNameModifier, b_2.a(R.color.defaultTextColorGrey, restartComposer, 6), 0L, null, null, null, 0L, null, null,
                    s_2.f(20), 0, false, 0, 0, null, null, restartComposer, 48, 6, 130040);
        }
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        // The price column is at least 40dp tall, matching the text column, so both center on the
        // same line.
        g2.g_2 priceColumnModifier = androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(minHeight), 0.0F, 2, null);
        h1.a_2.f_2 priceCenter = arrangement.b();
        restartComposer.x(-483455358);
        c0_2 columnPolicy5 = h1.f_2.a(priceCenter, alignment.k(), restartComposer, 6);
        restartComposer.x(-1323940314);
        int keyHash5 = u1.i_2.a(restartComposer, 0);
        u_2 localMap5 = restartComposer.n();
        lz.a_2 constructor5 = node.a();
        q_2 materializer5 = v_2.b(priceColumnModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor5);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater5 = j3_2.a(restartComposer);
        j3_2.c(updater5, columnPolicy5, node.c());
        j3_2.c(updater5, localMap5, node.e());
        p setKeyHash5 = node.b();
        if (updater5.e() || !mz.q_2.c(updater5.y(), keyHash5)) {
            updater5.p(keyHash5);
            updater5.w(keyHash5, setKeyHash5);
        }
        materializer5.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        restartComposer.x(676063333);
        // The price is shown only when a Jalnolix model exists. Offers without one show no price
        // here, even if getPrice() has a value.
        if (contentUiModel.getJalnolixUiModel() != null) {
            String price = contentUiModel.getPrice();
            a0_2 priceWeight = fontWeights.b();
            long priceFontSize = s_2.f(16);
            w2_2.b(price,
                    q3_2.a(androidx.compose.foundation.layout.m_2.A(modifierCompanion, alignment.j(), false, 2, null),
                    "gewaehltes_angebot_item_price"), 0L, priceFontSize, null, priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer, 199728, 0, 131028);
        }
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        // The armband is placed inside the padded column but below the row, and so spans the full
        // inner width.
        armbandSection(contentUiModel.getAbschnitte(), restartComposer, 0);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            scope.a((p) (nextComposer, ignored) -> {
                OfferTileCompose.upperSection(contentUiModel, (u1.k_2) nextComposer, y1_2.a(changed | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Builds the whole offer tile with a 4dp shadow. The mfk section is included only when mfkInfo
     * is non-null.
     */
    public static final void offerItem(SelectedOfferUiModel.OfferContentModel contentUiModel, u1.k_2 composer, int changed) {
        mz.q_2.h(contentUiModel, "contentUiModel");
        u1.k_2 restartComposer = composer.g(-1504742579);
        if (u1.m_2.I()) {
            u1.m_2.T(-1504742579, changed, -1,
                    "db.vendo.android.vendigator.view.gewaehltesangebot.GewaehltesAngebotsItem (GewaehltesAngebotKachelCompose.kt:72)");
        }
        g2.g_2 shadowModifier = i2.j_2.b(g2.g_2.a_6, t3.g_2.t(4), null, false, 0L, 0L, 30, null);
        restartComposer.x(-483455358);
        c0_2 columnPolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int keyHash = u1.i_2.a(restartComposer, 0);
        u_2 localMap = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        lz.a_2 constructor = node.a();
        q_2 materializer = v_2.b(shadowModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(constructor);
        } else {
            restartComposer.o();
        }
        u1.k_2 updater = j3_2.a(restartComposer);
        j3_2.c(updater, columnPolicy, node.c());
        j3_2.c(updater, localMap, node.e());
        p setKeyHash = node.b();
        if (updater.e() || !mz.q_2.c(updater.y(), keyHash)) {
            updater.p(keyHash);
            updater.w(keyHash, setKeyHash);
        }
        materializer.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        // Passing 8 marks the model parameter as stable for the child's change tracking.
        upperSection(contentUiModel, restartComposer, 8);
        SelectedOfferUiModel.MfkInfoUiModel mfkInfo = contentUiModel.getMfkInfo();
        restartComposer.x(975981833);
        if (mfkInfo != null) {
            mfkSection(mfkInfo, restartComposer, 8);
        }
        restartComposer.M();
        lowerSection(contentUiModel, restartComposer, 8);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            scope.a((p) (nextComposer, ignored) -> {
                OfferTileCompose.offerItem(contentUiModel, (u1.k_2) nextComposer, y1_2.a(changed | 1));
                return x_2.a;
            });
        }
    }

    /**
     * Non-private bridge so the restart lambda can re-enter the private composable.
     */
    public static final void dbTextRoundedGreyBackgroundAccess(String text, u1.k_2 composer, int changed) {
        dbTextRoundedGreyBackground(text, composer, changed);
    }
}
