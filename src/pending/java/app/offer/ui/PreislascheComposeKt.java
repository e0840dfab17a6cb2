package app.offer.ui;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.q3_2;

import az.CollectionsKt;

import de.hafas.android.db.huawei.R;

import g2.b_2;

import h1.d0_2;
import h1.e0_2;

import java.util.List;

import l3.a0_2;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.q_2;

import mz.Intrinsics;
import mz.Lambda;

import o2.c_2;

import r1.w0_2;
import r1.w2_2;

import app.support2.IconSemantics;

import typography.FontSizes;

import u1.Composer;
import u1.ComposerKt;
import u1.RecomposeScopeImplKt;
import u1.ScopeUpdateScope;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;

import app.basket.model.ElvenorDetailsUiModel;
import app.basket.model.WarenkorbUiModel;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

/**
 * Composable functions for the price panel of the basket. Each function opens its layout
 * containers in nesting order and closes them in reverse with the trailing call sequence, so
 * adding or removing a child means keeping the open and close calls balanced in the same order.
 */
public abstract class PreislascheComposeKt {
    /**
     * Draws a card with rounded top corners: the total-price header row, then the expandable list
     * of tickets, reservations and fees. Both arguments must be non-null; the two null checks
     * below fail fast on either. onExpandClick is not called here; it is passed to the header
     * row's click handling.
     */
    public static final void Preislasche(WarenkorbUiModel warenkorbUiModel, Function1 onExpandClick, Composer composer, int changed) {
        Intrinsics.h(warenkorbUiModel, "warenkorbUiModel");
        Intrinsics.h(onExpandClick, "onExpandClick");
        Composer restartComposer = composer.g(1164395223);
        if (ComposerKt.I()) {
            ComposerKt.T(1164395223, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Preislasche (PreislascheCompose.kt:61)");
        }
        restartComposer.x(-483455358);
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.m_2 verticalTop = arrangement.f();
        b_2.a_2 alignment = b_2.a;
        c0_2 outerPolicy = h1.f_2.a(verticalTop, alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int outerKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 outerLocals = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        Function0 outerFactory = node.a();
        q_2 outerContent = v_2.b(modifierCompanion);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(outerFactory);
        } else {
            restartComposer.o();
        }
        Composer outerUpdater = j3_2.a(restartComposer);
        j3_2.c(outerUpdater, outerPolicy, node.c());
        j3_2.c(outerUpdater, outerLocals, node.e());
        Function2 outerSetKeyHash = node.b();
        if (outerUpdater.e() || !Intrinsics.c(outerUpdater.y(), outerKeyHash)) {
            outerUpdater.p(outerKeyHash);
            outerUpdater.w(outerKeyHash, outerSetKeyHash);
        }
        outerContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.h_2 outerScope = h1.h_2.a;
        g2.g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0f, 1, null);
        // Only the two top corners get this 4 dp radius; the bottom corners stay square at 0, so
        // the card sits flush on whatever is below it.
        float cornerRadius = 4;
        g2.g_2 cardModifier = androidx.compose.foundation.c_2.d(i2.e_2.a(fillWidth,
                n1.h_2.e(t3.g_2.t(cornerRadius), t3.g_2.t(cornerRadius), 0.0f, 0.0f, 12, null)),
                d3.b_2.a(R.color.lightBackground, restartComposer, 6), null, 2, null);
        restartComposer.x(-483455358);
        c0_2 cardPolicy = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int cardKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 cardLocals = restartComposer.n();
        Function0 cardFactory = node.a();
        q_2 cardContent = v_2.b(cardModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(cardFactory);
        } else {
            restartComposer.o();
        }
        Composer cardUpdater = j3_2.a(restartComposer);
        j3_2.c(cardUpdater, cardPolicy, node.c());
        j3_2.c(cardUpdater, cardLocals, node.e());
        Function2 cardSetKeyHash = node.b();
        if (cardUpdater.e() || !Intrinsics.c(cardUpdater.y(), cardKeyHash)) {
            cardUpdater.p(cardKeyHash);
            cardUpdater.w(cardKeyHash, cardSetKeyHash);
        }
        cardContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        // Forwards only the onExpandClick field (changed & 112) and sets bit 8 in the model's
        // field. For example, changed = 0 gives 8, and changed = 48 gives 56.
        GesamtPreis(warenkorbUiModel, onExpandClick, restartComposer, (changed & 112) | 8);
        // The detail list follows isPreislascheExpanded from the model. When that flag changes,
        // the content lambda below is added or removed; the header row is always shown.
        b1.i_2.c(outerScope, warenkorbUiModel.isPreislascheExpanded(), null, null, null, null, b2.c_2.b(restartComposer, -806291557, true, new AnimatedVisibilityContent(warenkorbUiModel)), restartComposer, 1572870, 30);
        // Closing sequence for the card column and then the outer column, in reverse of how they
        // were opened. Reordering or dropping a call unbalances the nesting.
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // Registers a lambda that re-runs Preislasche with the same model, callback and flags. It
        // is skipped when no scope is returned.
        ScopeUpdateScope updateScope = restartComposer.j();
        if (updateScope != null) {
            updateScope.a(new PreislascheUpdate(warenkorbUiModel, onExpandClick, changed));
        }
    }

    /**
     * Content of the expandable section. It renders outbound, return, optional payment fee and
     * optional cross-sell entries in that fixed order, each under its own test tag.
     */
    public static final class AnimatedVisibilityContent extends Lambda implements q_2 {
        private final WarenkorbUiModel warenkorbUiModel;

        public AnimatedVisibilityContent(WarenkorbUiModel warenkorbUiModel) {
            super(3);
            this.warenkorbUiModel = warenkorbUiModel;
        }

        @Override
        public Object K0(Object obj, Object obj2, Object obj3) {
            renderContent((b1.j_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(b1.j_2 animatedVisibilityScope, Composer composer, int changed) {
            Intrinsics.h(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.I()) {
                ComposerKt.T(-806291557, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Preislasche.<anonymous>.<anonymous>.<anonymous> (PreislascheCompose.kt:71)");
            }
            WarenkorbUiModel model = this.warenkorbUiModel;
            composer.x(-483455358);
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            c0_2 columnPolicy = h1.f_2.a(h1.a_2.a.f(), b_2.a.k(), composer, 0);
            composer.x(-1323940314);
            int columnKeyHash = u1.i_2.a(composer, 0);
            u_2 columnLocals = composer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            Function0 columnFactory = node.a();
            q_2 columnContent = v_2.b(modifierCompanion);
            if (!(composer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            composer.E();
            if (composer.e()) {
                composer.l(columnFactory);
            } else {
                composer.o();
            }
            Composer columnUpdater = j3_2.a(composer);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, columnSetKeyHash);
            }
            columnContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            WarenkorbUiModel.AngebotsInfo angebotHin = model.getAngebotHin();
            List reservationsHin = model.getReservationsHin();
            // Outbound and return are always passed on, even when their info is null.
            // TicketReservation then skips the ticket and draws only the reservations.
            TicketReservation(q3_2.a(modifierCompanion, "TESTTAG_PREISLASCHE_HIN"), angebotHin, reservationsHin, composer, 518, 0);
            WarenkorbUiModel.AngebotsInfo angebotRueck = model.getAngebotRueck();
            List reservationsRueck = model.getReservationsRueck();
            TicketReservation(q3_2.a(modifierCompanion, "TESTTAG_PREISLASCHE_RUECK"), angebotRueck, reservationsRueck, composer, 518, 0);
            WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo = model.getRenrevelEntgeltInfo();
            // The paired calls around this null check stay outside the if, so they run on every
            // pass and the nesting stays balanced whether or not the fee exists.
            composer.x(-2102970364);
            if (renrevelEntgeltInfo != null) {
                RenrevelEntgelt(q3_2.a(modifierCompanion, "TESTTAG_PREISLASCHE_ENTGELT"), renrevelEntgeltInfo, composer, 6, 0);
            }
            composer.M();
            WarenkorbUiModel.AngebotsInfo angebotCrosssell = model.getAngebotCrosssell();
            // Same bracketing as the fee block: the cross-sell entry appears only when the model
            // provides one.
            composer.x(1426168838);
            if (angebotCrosssell != null) {
                // A cross-sell offer never has reservations, so an empty list is passed and only
                // its ticket row is drawn.
                List noReservations = CollectionsKt.k();
                TicketReservation(q3_2.a(modifierCompanion, "TESTTAG_PREISLASCHE_CROSSSELL"), angebotCrosssell, noReservations, composer, 390, 0);
            }
            composer.M();
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
    }

    private static final class PreislascheUpdate extends Lambda implements Function2 {
        private final WarenkorbUiModel $warenkorbUiModel;
        private final Function1 $onExpandClick;
        private final int changed;

        PreislascheUpdate(WarenkorbUiModel warenkorbUiModel, Function1 onExpandClick, int changed) {
            super(2);
            this.$warenkorbUiModel = warenkorbUiModel;
            this.$onExpandClick = onExpandClick;
            this.changed = changed;
        }

        public final void render(Composer composer, int changedFlags) {
            Preislasche(this.$warenkorbUiModel, this.$onExpandClick, composer, RecomposeScopeImplKt.a(this.changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The header row of the card: the expand/collapse icon, the "total price" and VAT labels, and
     * the total on the right. An optional partial-price hint appears under the total. Tapping
     * anywhere on the row is routed through the clickable modifier below.
     */
    static final void GesamtPreis(WarenkorbUiModel warenkorbUiModel, Function1 onExpandClick, Composer composer, int changed) {
        // Clickable without ripple that toggles the price panel
        final class NoRippleClickableModifier extends Lambda implements q_2 {
            public NoRippleClickableModifier() {
                super(3);
            }

            @Override
            public Object K0(Object obj, Object obj2, Object obj3) {
                return createModifier((g2.g_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            }

            /**
             * Builds the click handling for the row. The interaction source is stored on the first
             * pass, when the read value equals the empty sentinel, and is reused afterwards, so it
             * keeps its identity across passes.
             */
            public final g2.g_2 createModifier(g2.g_2 composed, Composer innerComposer, int changedFlags) {
                Intrinsics.h(composed, "$this$composed");
                innerComposer.x(-394558946);
                if (ComposerKt.I()) {
                    ComposerKt.T(-394558946, changedFlags, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                }
                innerComposer.x(-1616483656);
                Object remembered = innerComposer.y();
                if (remembered == Composer.a.a()) {
                    remembered = g1.l_2.a();
                    innerComposer.p(remembered);
                }
                g1.m_2 interactionSource = (g1.m_2) remembered;
                innerComposer.M();
                // The indication argument is null, so the click shows no ripple. The click itself
                // is handed to ValueDispatcher together with onExpandClick and the model.
                g2.g_2 clickableModifier = androidx.compose.foundation.e_2.c(composed, interactionSource, null, true, null, null, new ValueDispatcher(onExpandClick, warenkorbUiModel), 24, null);
                if (ComposerKt.I()) {
                    ComposerKt.S();
                }
                innerComposer.M();
                return clickableModifier;
            }
        }

        Composer restartComposer = composer.g(2104738562);
        if (ComposerKt.I()) {
            ComposerKt.T(2104738562, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.GesamtPreis (PreislascheCompose.kt:104)");
        }
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        g2.g_2 clickableRow = g2.f_2.b(androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0f, 1, null), null, new NoRippleClickableModifier(), 1, null);
        // Asymmetric padding: 16 dp at the start, 9 dp at the top, 24 dp at the end and 7 dp at
        // the bottom.
        g2.g_2 paddedRow = androidx.compose.foundation.layout.j_2.l(clickableRow, t3.g_2.t(16), t3.g_2.t(9), t3.g_2.t(24), t3.g_2.t(7));
        // Exposes the expanded state in semantics and adds the row test tag, so accessibility and
        // UI tests can read whether the panel is open.
        g2.g_2 rowModifier = IconSemantics.expandedSemantics(q3_2.a(paddedRow, "TESTTAG_PREISLASCHE"), warenkorbUiModel.isPreislascheExpanded());
        restartComposer.x(693286680);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.e_2 horizontalStart = arrangement.e();
        b_2.a_2 alignment = b_2.a;
        c0_2 rowPolicy = h1.c0_2.a(horizontalStart, alignment.l(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int rowKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 rowLocals = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        Function0 rowFactory = node.a();
        q_2 rowContent = v_2.b(rowModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(rowFactory);
        } else {
            restartComposer.o();
        }
        Composer rowUpdater = j3_2.a(restartComposer);
        j3_2.c(rowUpdater, rowPolicy, node.c());
        j3_2.c(rowUpdater, rowLocals, node.e());
        Function2 rowSetKeyHash = node.b();
        if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
            rowUpdater.p(rowKeyHash);
            rowUpdater.w(rowKeyHash, rowSetKeyHash);
        }
        rowContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        d0_2 rowScope = e0_2.a;
        // A 40 dp box, vertically aligned inside the row, holds the 32 dp icon centred within it.
        g2.g_2 iconBoxModifier = androidx.compose.foundation.layout.m_2.o(rowScope.b(modifierCompanion, alignment.l()), t3.g_2.t(40));
        restartComposer.x(733328855);
        c0_2 boxPolicy = d_2.h(alignment.o(), false, restartComposer, 0);
        restartComposer.x(-1323940314);
        int boxKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 boxLocals = restartComposer.n();
        Function0 boxFactory = node.a();
        q_2 boxContent = v_2.b(iconBoxModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(boxFactory);
        } else {
            restartComposer.o();
        }
        Composer boxUpdater = j3_2.a(restartComposer);
        j3_2.c(boxUpdater, boxPolicy, node.c());
        j3_2.c(boxUpdater, boxLocals, node.e());
        Function2 boxSetKeyHash = node.b();
        if (boxUpdater.e() || !Intrinsics.c(boxUpdater.y(), boxKeyHash)) {
            boxUpdater.p(boxKeyHash);
            boxUpdater.w(boxKeyHash, boxSetKeyHash);
        }
        boxContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.b_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        // While expanded, the row shows ic_expand_down; while collapsed, it shows ic_collapse_up.
        c_2 expandIcon = d3.e_2.d(warenkorbUiModel.isPreislascheExpanded() ? R.drawable.ic_expand_down : R.drawable.ic_collapse_up, restartComposer, 0);
        long iconColor = d3.b_2.a(R.color.stickyFooterIconColor, restartComposer, 6);
        w0_2.a(expandIcon, null, androidx.compose.foundation.layout.m_2.o(boxScope.c(modifierCompanion, alignment.e()), t3.g_2.t(32)), iconColor, restartComposer, 56, 0);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        // Weight 1.0 makes the label column take all width left over after the icon box and the
        // price column. That pushes the price to the end of the row.
        g2.g_2 labelColumnModifier = androidx.compose.foundation.layout.j_2.m(d0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), t3.g_2.t(8), t3.g_2.t(7), 0.0f, 0.0f, 12, null);
        restartComposer.x(-483455358);
        c0_2 labelPolicy = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int labelKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 labelLocals = restartComposer.n();
        Function0 labelFactory = node.a();
        q_2 labelContent = v_2.b(labelColumnModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(labelFactory);
        } else {
            restartComposer.o();
        }
        Composer labelUpdater = j3_2.a(restartComposer);
        j3_2.c(labelUpdater, labelPolicy, node.c());
        j3_2.c(labelUpdater, labelLocals, node.e());
        Function2 labelSetKeyHash = node.b();
        if (labelUpdater.e() || !Intrinsics.c(labelUpdater.y(), labelKeyHash)) {
            labelUpdater.p(labelKeyHash);
            labelUpdater.w(labelKeyHash, labelSetKeyHash);
        }
        labelContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.h_2 labelScope = h1.h_2.a;
        String totalPriceLabel = d3.h_2.c(R.string.totalPriceLabel, restartComposer, 6);
        long labelColor = d3.b_2.a(R.color.stickyFooterTextColor, restartComposer, 6);
        long labelLineHeight = FontSizes.fixedSpFromDp(24, restartComposer, 6);
        long labelFontSize = FontSizes.fixedSpFromDp(18, restartComposer, 6);
        a0_2.a_2 fontWeights = a0_2.b;
        a0_2 labelWeight = fontWeights.b();
        w2_2.b(totalPriceLabel, q3_2.a(androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(24), 0.0f, 2, null), "TESTTAG_PREISLASCHE_GESAMTPREIS_LABEL"), labelColor, labelFontSize, null, labelWeight, null, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, restartComposer, 196656, 0, 130000);
        String vatLabel = d3.h_2.c(R.string.inklusiveMehrwertsteuer, restartComposer, 6);
        long vatColor = d3.b_2.a(R.color.defaultTextColorGrey, restartComposer, 6);
        long vatLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
        long vatFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
        w2_2.b(vatLabel, androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(20), 0.0f, 2, null), vatColor, vatFontSize, null, null, null, 0L, null, null, vatLineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 0, 130032);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        b_2.b_3 horizontalEnd = alignment.j();
        // Only the top padding (7 dp) is set. It matches the label column's top offset so the
        // total lines up with the "total price" label.
        g2.g_2 priceColumnModifier = androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0f, t3.g_2.t(7), 0.0f, 0.0f, 13, null);
        restartComposer.x(-483455358);
        c0_2 pricePolicy = h1.f_2.a(arrangement.f(), horizontalEnd, restartComposer, 48);
        restartComposer.x(-1323940314);
        int priceKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 priceLocals = restartComposer.n();
        Function0 priceFactory = node.a();
        q_2 priceContent = v_2.b(priceColumnModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(priceFactory);
        } else {
            restartComposer.o();
        }
        Composer priceUpdater = j3_2.a(restartComposer);
        j3_2.c(priceUpdater, pricePolicy, node.c());
        j3_2.c(priceUpdater, priceLocals, node.e());
        Function2 priceSetKeyHash = node.b();
        if (priceUpdater.e() || !Intrinsics.c(priceUpdater.y(), priceKeyHash)) {
            priceUpdater.p(priceKeyHash);
            priceUpdater.w(priceKeyHash, priceSetKeyHash);
        }
        priceContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        String gesamtpreisEur = warenkorbUiModel.getGesamtpreisEur();
        long priceColor = d3.b_2.a(R.color.stickyFooterTextColor, restartComposer, 6);
        long priceLineHeight = FontSizes.fixedSpFromDp(24, restartComposer, 6);
        long priceFontSize = FontSizes.fixedSpFromDp(18, restartComposer, 6);
        a0_2 priceWeight = fontWeights.b();
        g2.g_2 priceModifier = q3_2.a(androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(24), 0.0f, 2, null), "TESTTAG_PREISLASCHE_GESAMTPREIS_PREIS");
        w2_2.b(gesamtpreisEur, priceModifier, priceColor, priceFontSize, null, priceWeight, null, 0L, null, null, priceLineHeight, 0, false, 0, 0, null, null, restartComposer, 196656, 0, 130000);
        restartComposer.x(1903328640);
        // The partial-route price hint is drawn only when the model's isShowTeilpreis flag is set.
        // The surrounding paired calls stay unconditional.
        if (warenkorbUiModel.isShowTeilpreis()) {
            String teilpreisLabel = d3.h_2.c(R.string.teilstreckenpreis, restartComposer, 6);
            long teilpreisColor = d3.b_2.a(R.color.defaultTextColorGrey, restartComposer, 6);
            long teilpreisLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
            long teilpreisFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
            w2_2.b(teilpreisLabel, q3_2.a(androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(20), 0.0f, 2, null), "TESTTAG_PREISLASCHE_TEILPREIS"), teilpreisColor, teilpreisFontSize, null, null, null, 0L, null, null, teilpreisLineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 0, 130032);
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
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope updateScope = restartComposer.j();
        if (updateScope != null) {
            updateScope.a(new GesamtPreisUpdate(warenkorbUiModel, onExpandClick, changed));
        }
    }

    private static final class GesamtPreisUpdate extends Lambda implements Function2 {
        private final int $$changed;
        private final WarenkorbUiModel $warenkorbUiModel;
        private final Function1 $onExpandClick;

        GesamtPreisUpdate(WarenkorbUiModel warenkorbUiModel, Function1 onExpandClick, int changed) {
            super(2);
            this.$warenkorbUiModel = warenkorbUiModel;
            this.$onExpandClick = onExpandClick;
            this.$$changed = changed;
        }

        public final void render(Composer composer, int changedFlags) {
            GesamtPreis(this.$warenkorbUiModel, this.$onExpandClick, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws an optional offer row, followed by one row per reservation. Each entry is preceded by
     * a divider. If angebotsInfo is null, no header, divider or ticket is drawn for the offer, but
     * the reservations still render. An empty reservations list adds nothing.
     */
    static final void TicketReservation(g2.g_2 modifier, WarenkorbUiModel.AngebotsInfo angebotsInfo, List<ElvenorDetailsUiModel> reservations, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.g(2132687925);
        // Bit 1 of defaults means the caller left the modifier out, so the empty modifier is used
        // instead.
        g2.g_2 resolvedModifier = (defaults & 1) != 0 ? g2.g_2.a_6 : modifier;
        if (ComposerKt.I()) {
            ComposerKt.T(2132687925, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.TicketReservation (PreislascheCompose.kt:183)");
        }
        int modifierChanged = changed & 14;
        restartComposer.x(-483455358);
        h1.a_2.m_2 verticalTop = h1.a_2.a.f();
        b_2.b_3 horizontalStart = b_2.a.k();
        int shiftedChanged = modifierChanged >> 3;
        // modifierChanged is at most 14, so shiftedChanged is 0 or 1, and both masks give 0. For
        // example, 14 >> 3 = 1, 1 & 112 = 0 and 1 & 14 = 0.
        c0_2 columnPolicy = h1.f_2.a(verticalTop, horizontalStart, restartComposer, (shiftedChanged & 112) | (shiftedChanged & 14));
        restartComposer.x(-1323940314);
        int index = 0;
        int columnKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 columnLocals = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        Function0 columnFactory = node.a();
        q_2 columnContent = v_2.b(resolvedModifier);
        // This always evaluates to 6. Even for modifierChanged = 14, the value 14 << 3 = 112,
        // shifted left by 9, is 57344, which has no bits in 7168. The flag passed below is
        // therefore (6 >> 3) & 112 = 0.
        int materializerChanged = (((modifierChanged << 3) & 112) << 9) & 7168 | 6;
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(columnFactory);
        } else {
            restartComposer.o();
        }
        Composer columnUpdater = j3_2.a(restartComposer);
        j3_2.c(columnUpdater, columnPolicy, node.c());
        j3_2.c(columnUpdater, columnLocals, node.e());
        Function2 columnSetKeyHash = node.b();
        if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
            columnUpdater.p(columnKeyHash);
            columnUpdater.w(columnKeyHash, columnSetKeyHash);
        }
        columnContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, (materializerChanged >> 3) & 112);
        restartComposer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        restartComposer.x(604099082);
        if (angebotsInfo != null) {
            r1.e0_2.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
            String title = angebotsInfo.getTitle();
            restartComposer.x(604099158);
            // A header is drawn only when the offer has a title; offers without one go straight to
            // the ticket row.
            if (title != null) {
                Header(title, restartComposer, 0);
            }
            restartComposer.M();
            int iconId = angebotsInfo.getIconId();
            String name = angebotsInfo.getName();
            String price = angebotsInfo.getPrice();
            // Notes are collected in a fixed order: outbound partial price, then return partial
            // price, then city ticket info. Null entries are skipped, so the list can be empty.
            List notes = CollectionsKt.c();
            String teilpreisInfosHin = angebotsInfo.getTeilpreisInfosHin();
            if (teilpreisInfosHin != null) {
                notes.add(teilpreisInfosHin);
            }
            String teilpreisInfosRueck = angebotsInfo.getTeilpreisInfosRueck();
            if (teilpreisInfosRueck != null) {
                notes.add(teilpreisInfosRueck);
            }
            String cityTicketInfo = angebotsInfo.getCityTicketInfo();
            if (cityTicketInfo != null) {
                notes.add(cityTicketInfo);
            }
            List builtNotes = CollectionsKt.a(notes);
            Ticket(q3_2.a(g2.g_2.a_6, "TESTTAG_PREISLASCHE_TICKET"), iconId, name, price, builtNotes, restartComposer, 32774, 0);
        }
        restartComposer.M();
        restartComposer.x(-550119043);
        // index counts from 0 and gives each reservation a distinct test tag, such as
        // TESTTAG_PREISLASCHE_RESERVATION0 and then TESTTAG_PREISLASCHE_RESERVATION1.
        for (Object item : reservations) {
            int nextIndex = index + 1;
            // This branch runs only if the counter has wrapped past Integer.MAX_VALUE into a
            // negative value.
            if (index < 0) {
                CollectionsKt.u();
            }
            ElvenorDetailsUiModel elvenorDetailsUiModel = (ElvenorDetailsUiModel) item;
            r1.e0_2.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
            int iconId = elvenorDetailsUiModel.getIconId();
            String text = elvenorDetailsUiModel.getText();
            String price = elvenorDetailsUiModel.getPrice();
            List notes = CollectionsKt.c();
            // A reservation carries at most one note, its direction, and gets none when direction
            // is null.
            String direction = elvenorDetailsUiModel.getDirection();
            if (direction != null) {
                notes.add(direction);
            }
            List builtNotes = CollectionsKt.a(notes);
            Ticket(q3_2.a(g2.g_2.a_6, "TESTTAG_PREISLASCHE_RESERVATION" + index), iconId, text, price, builtNotes, restartComposer, 32768, 0);
            index = nextIndex;
        }
        restartComposer.M();
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope updateScope = restartComposer.j();
        if (updateScope != null) {
            // Re-runs with resolvedModifier together with the original defaults, so the modifier
            // is resolved to the same value on every re-run.
            updateScope.a(new TicketReservationUpdate(resolvedModifier, angebotsInfo, reservations, changed, defaults));
        }
    }

    private static final class TicketReservationUpdate extends Lambda implements Function2 {
        private final List<ElvenorDetailsUiModel> $reservations;
        private final g2.g_2 $modifier;
        private final WarenkorbUiModel.AngebotsInfo $angebot;
        private final int $$changed;
        private final int $$default;

        TicketReservationUpdate(g2.g_2 modifier, WarenkorbUiModel.AngebotsInfo angebotsInfo, List<ElvenorDetailsUiModel> reservations, int changed, int defaults) {
            super(2);
            this.$modifier = modifier;
            this.$angebot = angebotsInfo;
            this.$reservations = reservations;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        public final void render(Composer composer, int changedFlags) {
            TicketReservation(this.$modifier, this.$angebot, this.$reservations, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * One ticket line: a 20 dp icon at the start, a title row with the price at the end, and one
     * grey text line per note below it. An empty notes list draws only the title row. The padding
     * is 24 dp horizontally and 12 dp vertically.
     */
    static final void Ticket(g2.g_2 modifier, int iconId, String title, String price, List<String> notes, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.g(-403497223);
        g2.g_2 resolvedModifier = (defaults & 1) != 0 ? g2.g_2.a_6 : modifier;
        if (ComposerKt.I()) {
            ComposerKt.T(-403497223, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Ticket (PreislascheCompose.kt:243)");
        }
        g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.l(resolvedModifier, t3.g_2.t(24), t3.g_2.t(12), t3.g_2.t(24), t3.g_2.t(12));
        restartComposer.x(693286680);
        h1.a_2 arrangement = h1.a_2.a;
        h1.a_2.e_2 horizontalStart = arrangement.e();
        b_2.a_2 alignment = b_2.a;
        c0_2 rowPolicy = h1.c0_2.a(horizontalStart, alignment.l(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int rowKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 rowLocals = restartComposer.n();
        a3.g_2.a_2 node = a3.g_2.i;
        Function0 rowFactory = node.a();
        q_2 rowContent = v_2.b(paddedModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(rowFactory);
        } else {
            restartComposer.o();
        }
        Composer rowUpdater = j3_2.a(restartComposer);
        j3_2.c(rowUpdater, rowPolicy, node.c());
        j3_2.c(rowUpdater, rowLocals, node.e());
        Function2 rowSetKeyHash = node.b();
        if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
            rowUpdater.p(rowKeyHash);
            rowUpdater.w(rowKeyHash, rowSetKeyHash);
        }
        rowContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        e0_2 rowScope = e0_2.a;
        // Picks the icon's flag field out of changed. For the 32774 passed by TicketReservation,
        // (32774 >> 3) & 14 = 0.
        c_2 icon = d3.e_2.d(iconId, restartComposer, (changed >> 3) & 14);
        long iconColor = d3.b_2.a(R.color.stickyFooterIconColor, restartComposer, 6);
        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
        // The icon's semantics carry iconId, so tests can tell which drawable a row shows, not
        // only that an icon is present.
        w0_2.a(icon, null, IconSemantics.drawableSemantics(q3_2.a(androidx.compose.foundation.layout.m_2.o(modifierCompanion, t3.g_2.t(20)), "TESTTAG_PREISLASCHE_ICON"), iconId), iconColor, restartComposer, 56, 0);
        g2.g_2 textColumnModifier = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0f, 1, null);
        restartComposer.x(-483455358);
        c0_2 columnPolicy = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int columnKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 columnLocals = restartComposer.n();
        Function0 columnFactory = node.a();
        q_2 columnContent = v_2.b(textColumnModifier);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(columnFactory);
        } else {
            restartComposer.o();
        }
        Composer columnUpdater = j3_2.a(restartComposer);
        j3_2.c(columnUpdater, columnPolicy, node.c());
        j3_2.c(columnUpdater, columnLocals, node.e());
        Function2 columnSetKeyHash = node.b();
        if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
            columnUpdater.p(columnKeyHash);
            columnUpdater.w(columnKeyHash, columnSetKeyHash);
        }
        columnContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        h1.h_2 columnScope = h1.h_2.a;
        restartComposer.x(693286680);
        c0_2 titleRowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), restartComposer, 0);
        restartComposer.x(-1323940314);
        int titleRowKeyHash = u1.i_2.a(restartComposer, 0);
        u_2 titleRowLocals = restartComposer.n();
        Function0 titleRowFactory = node.a();
        q_2 titleRowContent = v_2.b(modifierCompanion);
        if (!(restartComposer.i() instanceof u1.e_2)) {
            u1.i_2.c();
        }
        restartComposer.E();
        if (restartComposer.e()) {
            restartComposer.l(titleRowFactory);
        } else {
            restartComposer.o();
        }
        Composer titleRowUpdater = j3_2.a(restartComposer);
        j3_2.c(titleRowUpdater, titleRowPolicy, node.c());
        j3_2.c(titleRowUpdater, titleRowLocals, node.e());
        Function2 titleRowSetKeyHash = node.b();
        if (titleRowUpdater.e() || !Intrinsics.c(titleRowUpdater.y(), titleRowKeyHash)) {
            titleRowUpdater.p(titleRowKeyHash);
            titleRowUpdater.w(titleRowKeyHash, titleRowSetKeyHash);
        }
        titleRowContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.x(2058660585);
        long titleColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
        long titleLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
        long titleFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
        // The title gets weight 1.0 in the inner row, so it takes the free width and wraps before
        // it can push the price off the end.
        w2_2.b(title, q3_2.a(androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.k(d0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), t3.g_2.t(20), 0.0f, 2, null), t3.g_2.t(12), 0.0f, 2, null), "TESTTAG_PREISLASCHE_TITLE"), titleColor, titleFontSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, restartComposer, (changed >> 6) & 14, 0, 130032);
        long priceColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
        long priceLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
        long priceFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
        w2_2.b(price, q3_2.a(androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(20), 0.0f, 2, null), "TESTTAG_PREISLASCHE_PRICE"), priceColor, priceFontSize, null, null, null, 0L, null, null, priceLineHeight, 0, false, 0, 0, null, null, restartComposer, ((changed >> 9) & 14) | 48, 0, 130032);
        restartComposer.M();
        restartComposer.q();
        restartComposer.M();
        restartComposer.M();
        restartComposer.x(1313189333);
        // Every note line shares the same test tag, so tests tell notes apart by order, not by
        // tag.
        for (String note : notes) {
            long noteColor = d3.b_2.a(R.color.defaultTextColorGrey, restartComposer, 6);
            long noteLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
            long noteFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
            w2_2.b(note, q3_2.a(androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.m_2.k(g2.g_2.a_6, t3.g_2.t(20), 0.0f, 2, null), 0.0f, 1, null), t3.g_2.t(12), 0.0f, 2, null), "TESTTAG_PREISLASCHE_NOTES"), noteColor, noteFontSize, null, null, null, 0L, null, null, noteLineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 0, 130032);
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
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope updateScope = restartComposer.j();
        if (updateScope != null) {
            updateScope.a(new TicketUpdate(resolvedModifier, iconId, title, price, notes, changed, defaults));
        }
    }

    private static final class TicketUpdate extends Lambda implements Function2 {
        private final g2.g_2 $modifier;
        private final List<String> $notes;
        private final String $price;
        private final String $title;
        private final int $$changed;
        private final int $$default;
        private final int $iconId;

        TicketUpdate(g2.g_2 modifier, int iconId, String title, String price, List<String> notes, int changed, int defaults) {
            super(2);
            this.$modifier = modifier;
            this.$iconId = iconId;
            this.$title = title;
            this.$price = price;
            this.$notes = notes;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        public final void render(Composer composer, int changedFlags) {
            Ticket(this.$modifier, this.$iconId, this.$title, this.$price, this.$notes, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Section heading in 16 sp bold over 20 sp line height. Padding is 24 dp at the start and end,
     * 16 dp above and 8 dp below.
     */
    static final void Header(String text, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.g(2085500413);
        // When the caller gave no flags for text, the field is set to 4 or 2 depending on the
        // result of the call here.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.O(text) ? 4 : 2) | changed;
        }
        // The body is skipped only when the text field equals 2 and the check on the composer also
        // passes. Otherwise the heading is drawn in full.
        if ((dirty & 11) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(2085500413, dirty, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Header (PreislascheCompose.kt:219)");
            }
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            g2.g_2 headerModifier = q3_2.a(androidx.compose.foundation.layout.j_2.l(modifierCompanion, t3.g_2.t(24), t3.g_2.t(16), t3.g_2.t(24), t3.g_2.t(8)), "TESTTAG_PREISLASCHE_HEADER");
            restartComposer.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(h1.a_2.a.e(), b_2.a.l(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int rowKeyHash = u1.i_2.a(restartComposer, 0);
            u_2 rowLocals = restartComposer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            Function0 rowFactory = node.a();
            q_2 rowContent = v_2.b(headerModifier);
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.o();
            }
            Composer rowUpdater = j3_2.a(restartComposer);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, rowSetKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            e0_2 rowScope = e0_2.a;
            long textColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
            long lineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
            long fontSize = FontSizes.fixedSpFromDp(16, restartComposer, 6);
            a0_2 fontWeight = a0_2.b.b();
            w2_2.b(text, androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(20), 0.0f, 2, null), textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 196656, 0, 130000);
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.j();
        if (updateScope != null) {
            // Stores the caller's original changed, not dirty, so the re-run recomputes the text
            // field itself.
            updateScope.a(new HeaderUpdate(text, changed));
        }
    }

    private static final class HeaderUpdate extends Lambda implements Function2 {
        private final int $$changed;
        private final String $text;

        HeaderUpdate(String text, int changed) {
            super(2);
            this.$text = text;
            this.$$changed = changed;
        }

        public final void render(Composer composer, int changedFlags) {
            Header(this.$text, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The payment-method fee block: a divider, a heading from the fee title, and one ticket line
     * with no notes. renrevel must be non-null; the null check fails fast otherwise.
     */
    public static final void RenrevelEntgelt(g2.g_2 modifier, WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevel, Composer composer, int changed, int defaults) {
        g2.g_2 currentModifier = modifier;
        int dirty;
        Intrinsics.h(renrevel, "renrevel");
        Composer restartComposer = composer.g(96883884);
        // Bit 1 of defaults marks the modifier as omitted. Its flag field is then forced to 6, and
        // the modifier is replaced by the empty one before any layout.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.O(currentModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults forces the renrevel field to 48. Otherwise it is filled with 32
        // or 16 only when the caller passed no flags for it.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.O(renrevel) ? 32 : 16;
        }
        // Mask 91 covers the low parts of both argument fields, and 18 is 2 | 16. The body is
        // skipped only when both fields hold those values and the composer check passes.
        if ((dirty & 91) == 18 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g2.g_2.a_6;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(96883884, dirty, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.RenrevelEntgelt (PreislascheCompose.kt:298)");
            }
            int modifierChanged = dirty & 14;
            restartComposer.x(-483455358);
            h1.a_2.m_2 verticalTop = h1.a_2.a.f();
            b_2.b_3 horizontalStart = b_2.a.k();
            int shiftedChanged = modifierChanged >> 3;
            c0_2 columnPolicy = h1.f_2.a(verticalTop, horizontalStart, restartComposer, (shiftedChanged & 112) | (shiftedChanged & 14));
            restartComposer.x(-1323940314);
            int columnKeyHash = u1.i_2.a(restartComposer, 0);
            u_2 columnLocals = restartComposer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            Function0 columnFactory = node.a();
            q_2 columnContent = v_2.b(currentModifier);
            // As in TicketReservation, this is always 6, so the flag passed to the column content
            // is 0.
            int materializerChanged = (((modifierChanged << 3) & 112) << 9) & 7168 | 6;
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.o();
            }
            Composer columnUpdater = j3_2.a(restartComposer);
            j3_2.c(columnUpdater, columnPolicy, node.c());
            j3_2.c(columnUpdater, columnLocals, node.e());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.e() || !Intrinsics.c(columnUpdater.y(), columnKeyHash)) {
                columnUpdater.p(columnKeyHash);
                columnUpdater.w(columnKeyHash, columnSetKeyHash);
            }
            columnContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, (materializerChanged >> 3) & 112);
            restartComposer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            r1.e0_2.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
            Header(renrevel.getTitle(), restartComposer, 0);
            int iconId = renrevel.getIconId();
            String name = renrevel.getName();
            String price = renrevel.getPrice();
            List noNotes = CollectionsKt.k();
            // This uses the same test tag as an offer's ticket row, so tests tell the fee row
            // apart by its position inside the fee block.
            Ticket(q3_2.a(g2.g_2.a_6, "TESTTAG_PREISLASCHE_TICKET"), iconId, name, price, noNotes, restartComposer, 24582, 0);
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.j();
        if (updateScope != null) {
            // currentModifier has already been replaced when defaults bit 1 was set. The re-run
            // also gets the original defaults and would apply the same replacement.
            updateScope.a(new RenrevelEntgeltUpdate(currentModifier, renrevel, changed, defaults));
        }
    }

    private static final class RenrevelEntgeltUpdate extends Lambda implements Function2 {
        private final int $$changed;
        private final int $$default;
        private final g2.g_2 $modifier;
        private final WarenkorbUiModel.ZahlungsmittelentgeltInfo $renrevel;

        RenrevelEntgeltUpdate(g2.g_2 modifier, WarenkorbUiModel.ZahlungsmittelentgeltInfo zahlungsmittelentgeltInfo, int changed, int defaults) {
            super(2);
            this.$modifier = modifier;
            this.$renrevel = zahlungsmittelentgeltInfo;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        public final void render(Composer composer, int changedFlags) {
            RenrevelEntgelt(this.$modifier, this.$renrevel, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
