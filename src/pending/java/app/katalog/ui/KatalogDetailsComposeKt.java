package app.katalog.ui;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;

import components.CommonComposablesKt;

import d1.t_2;

import d3.b_2;

import de.hafas.android.db.huawei.R;

import h1.e0_2;
import h1.h_2;

import java.util.List;

import app.katalog3.KatalogAngebotState;
import app.katalog3.KatalogDetailsUiModel;

import r1.w2_2;

import t3.s_2;

import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import app.support2.IconSemantics;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class KatalogDetailsComposeKt {
    public static final void katalogDetailsContent(KatalogDetailsUiModel uiModel, lz.a_2 onRemoveClick,
            lz.a_2 onPrimaryButtonClick, u1.k_2 composer, int changed) {
        // uiModel and onPrimaryButtonClick are null-checked on entry, while onRemoveClick may be
        // null and is only checked when the remove button is clicked.
        mz.q_2.h(uiModel, "uiModel");
        mz.q_2.h(onPrimaryButtonClick, "onPrimaryButtonClick");
        u1.k_2 startedComposer = composer.g(1805404563);
        if (u1.m_2.I()) {
            u1.m_2.T(1805404563, changed, -1,
                    "db.vendo.android.vendigator.view.katalog.KatalogDetailsContent (KatalogDetailsCompose.kt:56)");
        }
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        // The grey background and the test tag sit on the outer box; the details screen tests find
        // their nodes through these TEST_TAG_CATALOG_DETAILS tags.
        g2.g_2 rootModifier = q3_2.a(c_2.d(modifierCompanion, b_2.a(R.color.greyBackground, startedComposer, 6), null, 2,
                null), "TEST_TAG_CATALOG_DETAILS");
        startedComposer.x(733328855);
        g2.b_2.a_2 alignment = g2.b_2.a;
        c0_2 boxPolicy = d_2.h(alignment.o(), false, startedComposer, 0);
        startedComposer.x(-1323940314);
        int boxHash = u1.i_2.a(startedComposer, 0);
        u_2 boxLocals = startedComposer.n();
        a3.g_2.a_2 nodeFactory = a3.g_2.i;
        lz.a_2 boxFactory = nodeFactory.a();
        lz.q_2 boxContent = v_2.b(rootModifier);
        // Emitting a layout node needs an applier of the expected type; any other applier is
        // reported before the node is created.
        if (!(startedComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        startedComposer.E();
        // While inserting, a fresh node is created through the factory; otherwise the existing
        // node is reused in place.
        if (startedComposer.e()) {
            startedComposer.l(boxFactory);
        } else {
            startedComposer.o();
        }
        u1.k_2 boxUpdater = j3_2.a(startedComposer);
        j3_2.c(boxUpdater, boxPolicy, nodeFactory.c());
        j3_2.c(boxUpdater, boxLocals, nodeFactory.e());
        lz.p boxSetHash = nodeFactory.b();
        // The composite hash is written again only for a new node or when it changed, which avoids
        // needless node updates on recomposition.
        if (boxUpdater.e() || !mz.q_2.c(boxUpdater.y(), boxHash)) {
            boxUpdater.p(boxHash);
            boxUpdater.w(boxHash, boxSetHash);
        }
        // The box content is composed after its measure policy, locals and hash are set on the
        // node.
        boxContent.K0(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.x(2058660585);
        h1.b_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        g2.g_2 scrollModifier = r_2.f(modifierCompanion, r_2.c(0, startedComposer, 0, 1), false, null, false, 14, null);
        float spacingMedium = 16;
        g2.g_2 columnModifier = androidx.compose.foundation.layout.j_2.m(scrollModifier, 0.0F, t3.g_2.t(spacingMedium),
                0.0F, t3.g_2.t(d3.f_2.a(R.dimen.confirm_button_height, startedComposer, 6) + t3.g_2.t(32)), 5, null);
        startedComposer.x(-483455358);
        h1.a_2 arrangement = h1.a_2.a;
        c0_2 columnPolicy = h1.f_2.a(arrangement.f(), alignment.k(), startedComposer, 0);
        startedComposer.x(-1323940314);
        int columnHash = u1.i_2.a(startedComposer, 0);
        u_2 columnLocals = startedComposer.n();
        lz.a_2 columnFactory = nodeFactory.a();
        lz.q_2 columnContent = v_2.b(columnModifier);
        if (!(startedComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        startedComposer.E();
        if (startedComposer.e()) {
            startedComposer.l(columnFactory);
        } else {
            startedComposer.o();
        }
        u1.k_2 columnUpdater = j3_2.a(startedComposer);
        j3_2.c(columnUpdater, columnPolicy, nodeFactory.c());
        j3_2.c(columnUpdater, columnLocals, nodeFactory.e());
        lz.p columnSetHash = nodeFactory.b();
        if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
            columnUpdater.p(columnHash);
            columnUpdater.w(columnHash, columnSetHash);
        }
        columnContent.K0(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.x(2058660585);
        h_2 columnScope = h_2.a;
        g2.g_2 cardBackground = c_2.d(androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null),
                b_2.a(R.color.lightBackground, startedComposer, 6), null, 2, null);
        float spacingLarge = 24;
        // The card is full width with 24 dp on every side inside its light background.
        g2.g_2 cardModifier = androidx.compose.foundation.layout.j_2.i(cardBackground, t3.g_2.t(spacingLarge));
        startedComposer.x(-483455358);
        c0_2 cardPolicy = h1.f_2.a(arrangement.f(), alignment.k(), startedComposer, 0);
        startedComposer.x(-1323940314);
        int cardHash = u1.i_2.a(startedComposer, 0);
        u_2 cardLocals = startedComposer.n();
        lz.a_2 cardFactory = nodeFactory.a();
        lz.q_2 cardContent = v_2.b(cardModifier);
        if (!(startedComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        startedComposer.E();
        if (startedComposer.e()) {
            startedComposer.l(cardFactory);
        } else {
            startedComposer.o();
        }
        u1.k_2 cardUpdater = j3_2.a(startedComposer);
        j3_2.c(cardUpdater, cardPolicy, nodeFactory.c());
        j3_2.c(cardUpdater, cardLocals, nodeFactory.e());
        lz.p cardSetHash = nodeFactory.b();
        if (cardUpdater.e() || !mz.q_2.c(cardUpdater.y(), cardHash)) {
            cardUpdater.p(cardHash);
            cardUpdater.w(cardHash, cardSetHash);
        }
        cardContent.K0(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.x(2058660585);
        String headline = uiModel.getHeadline();
        // Each optional section opens its own group with a distinct key, so a section appearing or
        // disappearing does not shift the slots of those after it.
        startedComposer.x(275321045);
        if (headline != null) {
            l3.a0_2 boldWeight = l3.a0_2.b.b();
            w2_2.b(headline,
                    q3_2.a(androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, t3.g_2.t(8), 7,
                    null), "TEST_TAG_CATALOG_DETAILS_HEADLINE"), 0L, 0L, null, boldWeight, null, 0L, null, null,
                    s_2.f(20), 0, false, 0, 0, null, null, startedComposer, 196656, 6, 130012);
            x_2 unit = x_2.a;
        }
        startedComposer.M();
        // Offers are joined with newlines into a single text, so an empty list gives an empty text
        // that keeps only its 16 dp bottom padding.
        w2_2.b(az.s_2.x0((Iterable) uiModel.getOffers(), "\n", null, null, 0, null, null, 62, null),
                q3_2.a(androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                t3.g_2.t(spacingMedium), 7, null), "TEST_TAG_CATALOG_DETAILS_OFFERS"), 0L, 0L, null, null, null, 0L,
                null, null, s_2.f(20), 0, false, 0, 0, null, null, startedComposer, 48, 6, 130044);
        Number imageRes = uiModel.getImageRes();
        startedComposer.x(275321762);
        if (imageRes != null) {
            int imageResId = imageRes.intValue();
            // The content description is a fixed string resource whatever image is shown; the
            // drawable id is attached to the semantics as well.
            t_2.a(d3.e_2.d(imageResId, startedComposer, 0),
                    d3.h_2.c(R.string.tortaTraBildContentDescription, startedComposer, 6),
                    IconSemantics.withDrawableId(q3_2.a(androidx.compose.foundation.layout.j_2.m(
                    androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    t3.g_2.t(spacingLarge), 7, null), "TEST_TAG_CATALOG_DETAILS_IMAGE"), imageResId), null,
                    y2.f_2.a.c(), 0.0F, null, startedComposer, 24584, 104);
            x_2 unit = x_2.a;
        }
        startedComposer.M();
        String advantagesHeader = uiModel.getAdvantagesHeader();
        startedComposer.x(275322342);
        if (advantagesHeader != null) {
            l3.a0_2 boldWeight = l3.a0_2.b.b();
            long headerFontSize = s_2.f(20);
            w2_2.b(advantagesHeader, q3_2.a(modifierCompanion, "TEST_TAG_CATALOG_DETAILS_ADVANTAGES_HEADER"), 0L, 0L,
                    null, boldWeight, null, 0L, null, null, headerFontSize, 0, false, 0, 0, null, null,
                    startedComposer, 196656, 6, 130012);
            x_2 unit = x_2.a;
        }
        startedComposer.M();
        List advantages = uiModel.getAdvantages();
        startedComposer.x(275322684);
        if (advantages != null) {
            float advantageSize = 20;
            g2.g_2 advantagesModifier = androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    t3.g_2.t(advantageSize), 7, null);
            startedComposer.x(-483455358);
            c0_2 advantagesPolicy = h1.f_2.a(arrangement.f(), alignment.k(), startedComposer, 0);
            startedComposer.x(-1323940314);
            int advantagesHash = u1.i_2.a(startedComposer, 0);
            u_2 advantagesLocals = startedComposer.n();
            lz.a_2 advantagesFactory = nodeFactory.a();
            lz.q_2 advantagesContent = v_2.b(advantagesModifier);
            if (!(startedComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            startedComposer.E();
            if (startedComposer.e()) {
                startedComposer.l(advantagesFactory);
            } else {
                startedComposer.o();
            }
            u1.k_2 advantagesUpdater = j3_2.a(startedComposer);
            j3_2.c(advantagesUpdater, advantagesPolicy, nodeFactory.c());
            j3_2.c(advantagesUpdater, advantagesLocals, nodeFactory.e());
            lz.p advantagesSetHash = nodeFactory.b();
            if (advantagesUpdater.e() || !mz.q_2.c(advantagesUpdater.y(), advantagesHash)) {
                advantagesUpdater.p(advantagesHash);
                advantagesUpdater.w(advantagesHash, advantagesSetHash);
            }
            advantagesContent.K0(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
            startedComposer.x(2058660585);
            startedComposer.x(275322838);
            int index = 0;
            for (Object item : advantages) {
                int nextIndex = index + 1;
                // index starts at 0 and is only raised by one, so the negative check fires only if
                // the count overflows.
                if (index < 0) {
                    az.s_2.u();
                }
                // Each advantage pairs an icon resource id, read from e(), with its text, read
                // from f().
                zy.m_2 advantage = (zy.m_2) item;
                g2.g_2.a_2 itemModifierCompanion = g2.g_2.a_6;
                float rowSpacing = 12;
                g2.g_2 rowModifier = q3_2.a(androidx.compose.foundation.layout.j_2.m(itemModifierCompanion, 0.0F,
                        t3.g_2.t(rowSpacing), 0.0F, 0.0F, 13, null), "TEST_TAG_CATALOG_DETAILS_ADVANTAGES" + index);
                startedComposer.x(693286680);
                c0_2 rowPolicy = h1.c0_2.a(h1.a_2.a.e(), g2.b_2.a.l(), startedComposer, 0);
                startedComposer.x(-1323940314);
                int rowHash = u1.i_2.a(startedComposer, 0);
                u_2 rowLocals = startedComposer.n();
                a3.g_2.a_2 rowNodeFactory = a3.g_2.i;
                lz.a_2 rowFactory = rowNodeFactory.a();
                lz.q_2 rowContent = v_2.b(rowModifier);
                if (!(startedComposer.i() instanceof u1.e_2)) {
                    u1.i_2.c();
                }
                startedComposer.E();
                if (startedComposer.e()) {
                    startedComposer.l(rowFactory);
                } else {
                    startedComposer.o();
                }
                u1.k_2 rowUpdater = j3_2.a(startedComposer);
                j3_2.c(rowUpdater, rowPolicy, rowNodeFactory.c());
                j3_2.c(rowUpdater, rowLocals, rowNodeFactory.e());
                lz.p rowSetHash = rowNodeFactory.b();
                if (rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), rowHash)) {
                    rowUpdater.p(rowHash);
                    rowUpdater.w(rowHash, rowSetHash);
                }
                rowContent.K0(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
                startedComposer.x(2058660585);
                e0_2 rowScope = e0_2.a;
                // The icon is a square of advantageSize, 20 dp, with 12 dp of space before the
                // text, and has no content description.
                t_2.a(d3.e_2.d(((Number) advantage.e()).intValue(), startedComposer, 0), null,
                        androidx.compose.foundation.layout.m_2.s(androidx.compose.foundation.layout.m_2.i(
                        androidx.compose.foundation.layout.j_2.m(itemModifierCompanion, 0.0F, 0.0F,
                        t3.g_2.t(rowSpacing), 0.0F, 11, null), t3.g_2.t(advantageSize)), t3.g_2.t(advantageSize)),
                        null, null, 0.0F, null, startedComposer, 440, 120);
                CommonComposablesKt.bodyText((CharSequence) advantage.f(), null, s_2.f(20), 0L, 0L, null,
                        startedComposer, 384, 58);
                // The row's groups are closed in reverse order of opening before the next item
                // starts.
                startedComposer.M();
                startedComposer.q();
                startedComposer.M();
                startedComposer.M();
                index = nextIndex;
            }
            startedComposer.M();
            startedComposer.M();
            startedComposer.q();
            startedComposer.M();
            startedComposer.M();
            x_2 unit = x_2.a;
        }
        startedComposer.M();
        String hintsHeader = uiModel.getHintsHeader();
        startedComposer.x(275323923);
        if (hintsHeader != null) {
            l3.a0_2 boldWeight = l3.a0_2.b.b();
            w2_2.b(hintsHeader,
                    q3_2.a(androidx.compose.foundation.layout.j_2.m(g2.g_2.a_6, 0.0F, 0.0F, 0.0F, t3.g_2.t(12), 7, null),
                    "TEST_TAG_CATALOG_DETAILS_HINTS_HEADER"), 0L, 0L, null, boldWeight, null, 0L, null, null,
                    s_2.f(20), 0, false, 0, 0, null, null, startedComposer, 196656, 6, 130012);
            x_2 unit = x_2.a;
        }
        startedComposer.M();
        List hints = uiModel.getHints();
        startedComposer.x(1074878613);
        if (hints != null) {
            startedComposer.x(-483455358);
            g2.g_2.a_2 hintsModifierCompanion = g2.g_2.a_6;
            c0_2 hintsPolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), startedComposer, 0);
            startedComposer.x(-1323940314);
            int hintsHash = u1.i_2.a(startedComposer, 0);
            u_2 hintsLocals = startedComposer.n();
            a3.g_2.a_2 hintsNodeFactory = a3.g_2.i;
            lz.a_2 hintsFactory = hintsNodeFactory.a();
            // The hint column gets the plain modifier with no padding; the spacing comes from the
            // 12 dp bottom padding on each hint.
            lz.q_2 hintsContent = v_2.b(hintsModifierCompanion);
            if (!(startedComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            startedComposer.E();
            if (startedComposer.e()) {
                startedComposer.l(hintsFactory);
            } else {
                startedComposer.o();
            }
            u1.k_2 hintsUpdater = j3_2.a(startedComposer);
            j3_2.c(hintsUpdater, hintsPolicy, hintsNodeFactory.c());
            j3_2.c(hintsUpdater, hintsLocals, hintsNodeFactory.e());
            lz.p hintsSetHash = hintsNodeFactory.b();
            if (hintsUpdater.e() || !mz.q_2.c(hintsUpdater.y(), hintsHash)) {
                hintsUpdater.p(hintsHash);
                hintsUpdater.w(hintsHash, hintsSetHash);
            }
            hintsContent.K0(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
            startedComposer.x(2058660585);
            h_2 hintsScope = h_2.a;
            startedComposer.x(275324404);
            int index = 0;
            for (Object hint : hints) {
                int nextIndex = index + 1;
                if (index < 0) {
                    az.s_2.u();
                }
                // Hints are cast to String, so a list holding any other type fails here.
                CommonComposablesKt.bodyText((String) hint,
                        q3_2.a(androidx.compose.foundation.layout.j_2.m(g2.g_2.a_6, 0.0F, 0.0F, 0.0F, t3.g_2.t(12), 7,
                        null), "TEST_TAG_CATALOG_DETAILS_HINTS" + index), s_2.f(20), 0L, 0L, null, startedComposer,
                        384, 56);
                index = nextIndex;
            }
            startedComposer.M();
            startedComposer.M();
            startedComposer.q();
            startedComposer.M();
            startedComposer.M();
            x_2 unit = x_2.a;
        }
        startedComposer.M();
        // This closes the card column; the spacer that follows takes the remaining height of the
        // outer column.
        startedComposer.M();
        startedComposer.q();
        startedComposer.M();
        startedComposer.M();
        CommonComposablesKt.spacer(startedComposer, 0);
        startedComposer.x(520858699);
        // The remove button appears only while the offer is SELECTED; in any other state nothing
        // is emitted between the two spacers.
        if (uiModel.getState() == KatalogAngebotState.SELECTED) {
            g2.g_2 fullWidth = androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0F, 1, null);
            float startPadding = t3.g_2.t(spacingLarge);
            float endPadding = t3.g_2.t(spacingLarge);
            g2.g_2 secondaryButtonModifier = q3_2.a(androidx.compose.foundation.layout.j_2.l(fullWidth, startPadding,
                    t3.g_2.t(8), endPadding, t3.g_2.t(56)), "TEST_TAG_CATALOG_DETAILS_SECONDARY_BUTTON");
            startedComposer.x(1074879388);
            // the remembered click action is only rebuilt when onRemoveClick changed
            int invalid = (changed & 0x70 ^ 0x30) > 32 && startedComposer.B(onRemoveClick) || (changed & 0x30) == 32
                    ? 1 : 0;
            Object remembered = startedComposer.y();
            // A new action is built on the first composition, when the slot is still empty, or
            // when the callback differs, so a recomposition never keeps calling an old
            // onRemoveClick.
            if (invalid != 0 || remembered == u1.k_2.a.a()) {
                final class RemoveClick extends mz.s_2 implements lz.a_2 {
                    RemoveClick() {
                        super(0);
                    }

                    public final void click() {
                        lz.a_2 callback = onRemoveClick;
                        // A null onRemoveClick makes the remove button do nothing rather than
                        // throw.
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return x_2.a;
                    }
                }
                remembered = new RemoveClick();
                startedComposer.p(remembered);
            }
            lz.a_2 removeAction = (lz.a_2) remembered;
            startedComposer.M();
            CommonComposablesKt.secondaryButton(removeAction, R.string.remove, secondaryButtonModifier, null, false,
                    null, startedComposer, 48, 56);
        }
        startedComposer.M();
        startedComposer.M();
        startedComposer.q();
        startedComposer.M();
        startedComposer.M();
        CommonComposablesKt.primaryButton(onPrimaryButtonClick, uiModel.getPrimaryButtonLabel(),
                q3_2.a(boxScope.c(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.j(
                g2.g_2.a_6, t3.g_2.t(spacingLarge), t3.g_2.t(spacingMedium)), 0.0F, 1, null), g2.b_2.a.b()),
                "TEST_TAG_CATALOG_DETAILS_PRIMARY_BUTTON"),
                uiModel.getState() == KatalogAngebotState.SELECTABLE, startedComposer, changed >> 6 & 0xe, 0);
        CommonComposablesKt.spacer(startedComposer, 0);
        startedComposer.M();
        startedComposer.q();
        startedComposer.M();
        startedComposer.M();
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        // The restart scope is missing when nothing was read that could trigger a recomposition;
        // otherwise it re-runs this function with the same arguments.
        f2_2 scope = startedComposer.j();
        if (scope != null) {
            final class Recompose extends mz.s_2 implements lz.p {
                Recompose() {
                    super(2);
                }

                public final void recompose(u1.k_2 nextComposer, int force) {
                    // Setting bit 1 of changed forces the re-run to recompose instead of skipping.
                    KatalogDetailsComposeKt.katalogDetailsContent(uiModel, onRemoveClick, onPrimaryButtonClick,
                            nextComposer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object flags) {
                    recompose((u1.k_2) composerArg, ((Number) flags).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Recompose());
        }
    }
}
