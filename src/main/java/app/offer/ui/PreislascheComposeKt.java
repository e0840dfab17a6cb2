/*
 * Builds a Compose price panel from a WarenkorbUiModel. Preislasche emits an outer column holding
 * a rounded card. The card's first child is the GesamtPreis header row; its second is an
 * AnimatedVisibility that shows the detail lines while isPreislascheExpanded is true. The details
 * render TicketReservation for the Hin and Rueck offers, then RenrevelEntgelt and a cross-sell
 * TicketReservation only when those model values are non-null; both helpers use Header for titles
 * and Ticket for icon, title, price and note rows. Each composable brackets its work in a restart
 * group and registers an update lambda that stores its arguments, so the runtime can call it again
 * with the same input.
 */
package app.offer.ui;

import static ui.compose.facade.Androidx.androidx;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;

import ui.compose.facade.IconKt;
import ui.compose.facade.TextKt;

import app.support2.IconSemantics;

import static ui.compose.facade.Facades.FontSizes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import app.basket.model.ElvenorDetailsUiModel;
import app.basket.model.WarenkorbUiModel;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static composables and the restart lambdas that rerun them; being abstract, it is not
 * instantiated directly.
 */
public abstract class PreislascheComposeKt {
    /**
     * Has no skip check, so each call composes the whole panel. The changed flags reach only the
     * trace call, the onExpandClick bits forwarded to GesamtPreis and the update lambda. Both
     * parameters are null-checked before any group is opened, so a null argument throws before the
     * composer is touched.
     */
    public static final void Preislasche(WarenkorbUiModel warenkorbUiModel, Function1 onExpandClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(warenkorbUiModel, "warenkorbUiModel");
        Intrinsics.checkNotNullParameter(onExpandClick, "onExpandClick");
        // The restart group opened here is closed by endRestartGroup at the end, whose scope
        // receives the update lambda, so no early return may sit between the two calls.
        Composer restartComposer = composer.startRestartGroup(1164395223);
        // Tracing runs only while a tracer is active; this start is paired with traceEventEnd just
        // before endRestartGroup.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1164395223, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Preislasche (PreislascheCompose.kt:61)");
        }
        // Opens the outer column. This group, the layout group, the reusable node and the content
        // group opened below are closed in reverse order at the end of the method, after the
        // card's own four closes.
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalTop = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Top arrangement with start alignment, the same choice the card column and the detail
        // column make.
        MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalTop, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are read before the node
        // exists so they can be set on it once it is created or reused.
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 outerFactory = node.getConstructor();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        // Checks that the composer's applier is a node Applier before anything is emitted;
        // otherwise invalidApplier is called and composition cannot go on.
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a fresh node comes from the constructor factory; on
        // recomposition the node already at this position is reused, so node identity survives
        // updates.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(outerFactory);
        } else {
            restartComposer.useNode();
        }
        // Updater.c is called first with the measure policy and then with the resolved locals,
        // each paired with the matching ComposeUiNode setter.
        Composer outerUpdater = Updater.a(restartComposer);
        Updater.c(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
        Updater.c(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
        Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
        // The key-hash setter runs only while inserting or when the remembered hash differs. For
        // example, a node first composed with hash 17 and recomposed with 17 skips the apply,
        // while a change to 23 stores 23 and applies it.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
        }
        // The modifier materializer runs after the node setters, so it works on the node just
        // created or reused; it is given flag 0.
        outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        // Content group of the outer column; all child content lies between it and its matching
        // endReplaceableGroup near the end.
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance outerScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0f, 1, null);
        float cornerRadius = 4;
        // fillWidth, from SizeKt.h, is the base of the card chain. ClipKt.clip takes the shape
        // built by RoundedCornerShapeKt.e from the radius 4 twice followed by two zeros. The
        // colorResource value for lightBackground then goes to BackgroundKt.d.
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.BackgroundKt.d(androidx.compose.ui.draw.ClipKt.clip(fillWidth,
                androidx.compose.foundation.shape.RoundedCornerShapeKt.e(androidx.compose.ui.unit.Dp.t(cornerRadius), androidx.compose.ui.unit.Dp.t(cornerRadius), 0.0f, 0.0f, 12, null)),
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null);
        // The card column repeats the outer column's sequence but materializes cardModifier, so
        // the clip and colour belong to this inner node.
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int cardKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap cardLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 cardFactory = node.getConstructor();
        Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(cardFactory);
        } else {
            restartComposer.useNode();
        }
        Composer cardUpdater = Updater.a(restartComposer);
        Updater.c(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
        Updater.c(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
        Function2 cardSetKeyHash = node.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetKeyHash);
        }
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // (changed & 112) keeps only the field of the second parameter, which is onExpandClick in
        // both Preislasche and GesamtPreis, so those bits carry over unchanged; for example,
        // changed 48 gives 48 | 8 = 56.
        GesamtPreis(warenkorbUiModel, onExpandClick, restartComposer, (changed & 112) | 8);
        // Visibility is read from isPreislascheExpanded on every run. The details come from
        // AnimatedVisibilityContent, which composableLambda wraps under key -806291557, the same
        // key that class traces with. The ColumnScope receiver passed is outerScope.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(outerScope, warenkorbUiModel.isPreislascheExpanded(), null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -806291557, true, new AnimatedVisibilityContent(warenkorbUiModel)), restartComposer, 1572870, 30);
        // Closes the card's content group, node, layout group and column group, then the same four
        // for the outer column; any other order would unbalance the slot table.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to register. Otherwise PreislascheUpdate is stored
        // so the runtime can rerun Preislasche with the same model and callback.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PreislascheUpdate(warenkorbUiModel, onExpandClick, changed));
        }
    }

    /**
     * Three-argument content lambda for AnimatedVisibility. It holds the model captured at
     * construction and renders the detail column whenever the runtime invokes it with the
     * visibility scope, a composer and flags.
     */
    public static final class AnimatedVisibilityContent extends Lambda implements Function3 {
        /**
         * Preislasche creates a new instance with the current model on each of its runs, so this
         * reference is the model from the latest run.
         */
        private final WarenkorbUiModel warenkorbUiModel;

        public AnimatedVisibilityContent(WarenkorbUiModel warenkorbUiModel) {
            super(3);
            this.warenkorbUiModel = warenkorbUiModel;
        }

        /**
         * Unpacks the untyped arguments; the flags arrive boxed, so the third argument must be a
         * Number for the cast to succeed.
         */
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            renderContent((androidx.compose.animation.AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Has no skip check, and its flags reach only the trace call. The receiver check throws if
         * the visibility scope is null.
         */
        public final void renderContent(androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-806291557, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Preislasche.<anonymous>.<anonymous>.<anonymous> (PreislascheCompose.kt:71)");
            }
            // Everything below reads from the captured model. The column has no modifier and
            // follows the same open, create or reuse, set and close sequence as the other layouts.
            WarenkorbUiModel model = this.warenkorbUiModel;
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The Hin and Rueck sections are emitted unconditionally. TicketReservation drops the
            // offer block itself when its AngebotsInfo is null, so a null Rueck offer with an
            // empty Rueck list yields an empty column under the RUECK tag.
            WarenkorbUiModel.AngebotsInfo angebotHin = model.getAngebotHin();
            List reservationsHin = model.getReservationsHin();
            TicketReservation(TestTagKt.testTag(modifierCompanion, "TESTTAG_PREISLASCHE_HIN"), angebotHin, reservationsHin, composer, 518, 0);
            WarenkorbUiModel.AngebotsInfo angebotRueck = model.getAngebotRueck();
            List reservationsRueck = model.getReservationsRueck();
            TicketReservation(TestTagKt.testTag(modifierCompanion, "TESTTAG_PREISLASCHE_RUECK"), angebotRueck, reservationsRueck, composer, 518, 0);
            WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevelEntgeltInfo = model.getRenrevelEntgeltInfo();
            // The fee block has its own replaceable group, so the slots stay aligned whether or
            // not the fee info is present from one recomposition to the next.
            composer.startReplaceableGroup(-2102970364);
            if (renrevelEntgeltInfo != null) {
                RenrevelEntgelt(TestTagKt.testTag(modifierCompanion, "TESTTAG_PREISLASCHE_ENTGELT"), renrevelEntgeltInfo, composer, 6, 0);
            }
            composer.endReplaceableGroup();
            // The cross-sell offer reuses TicketReservation with an empty reservation list, so
            // only its divider, optional header and ticket row appear, inside a group that keeps
            // the slots stable when the offer comes and goes.
            WarenkorbUiModel.AngebotsInfo angebotCrosssell = model.getAngebotCrosssell();
            composer.startReplaceableGroup(1426168838);
            if (angebotCrosssell != null) {
                List noReservations = CollectionsKt.emptyList();
                TicketReservation(TestTagKt.testTag(modifierCompanion, "TESTTAG_PREISLASCHE_CROSSSELL"), angebotCrosssell, noReservations, composer, 390, 0);
            }
            composer.endReplaceableGroup();
            // Closes the detail content group, node, layout group and column group in reverse of
            // their opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Restart lambda for Preislasche. It keeps the model, the callback and the original flags so a
     * recomposition can call Preislasche again with identical arguments.
     */
    private static final class PreislascheUpdate extends Lambda implements Function2 {
        private final WarenkorbUiModel $warenkorbUiModel;
        private final Function1 $onExpandClick;
        /**
         * The caller's flags as first passed to Preislasche.
         */
        private final int changed;

        PreislascheUpdate(WarenkorbUiModel warenkorbUiModel, Function1 onExpandClick, int changed) {
            super(2);
            this.$warenkorbUiModel = warenkorbUiModel;
            this.$onExpandClick = onExpandClick;
            this.changed = changed;
        }

        /**
         * The rerun uses the stored flags with bit 0 set, passed through
         * RecomposeScopeImplKt.updateChangedFlags; for example, stored 48 becomes 49 before that
         * call.
         */
        public final void render(Composer composer, int changedFlags) {
            Preislasche(this.$warenkorbUiModel, this.$onExpandClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }

        /**
         * Adapter for the untyped Function2 interface: it casts the composer and the boxed flags,
         * renders, and returns Unit.
         */
        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Header row of the panel: a tappable row with an expand or collapse icon, the total-price
     * label over a tax line, and a price column aligned to the end. It has no skip check and uses
     * its flags only for tracing and its update lambda, so what it shows depends on the model
     * alone.
     */
    static final void GesamtPreis(WarenkorbUiModel warenkorbUiModel, Function1 onExpandClick, Composer composer, int changed) {
        // Clickable without ripple that toggles the price panel
        final class NoRippleClickableModifier extends Lambda implements Function3 {
            public NoRippleClickableModifier() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return createModifier((androidx.compose.ui.Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            }

            /**
             * Runs during composition each time the composed modifier is materialized. The
             * receiver must be non-null, and the work sits in replaceable group -394558946.
             */
            public final androidx.compose.ui.Modifier createModifier(androidx.compose.ui.Modifier composed, Composer innerComposer, int changedFlags) {
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                innerComposer.startReplaceableGroup(-394558946);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-394558946, changedFlags, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                }
                // The interaction source is remembered in its own group. The first time, the slot
                // holds the Empty marker, so a new MutableInteractionSource is created and stored;
                // later passes at this position get that same instance back.
                innerComposer.startReplaceableGroup(-1616483656);
                Object remembered = innerComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                    innerComposer.updateRememberedValue(remembered);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                innerComposer.endReplaceableGroup();
                // ClickableKt.c receives the remembered source, true, and a ValueDispatcher built
                // from onExpandClick and the model captured from the enclosing GesamtPreis call.
                androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.ClickableKt.c(composed, interactionSource, null, true, null, null, new ValueDispatcher(onExpandClick, warenkorbUiModel), 24, null);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                innerComposer.endReplaceableGroup();
                return clickableModifier;
            }
        }

        // Restart group paired with endRestartGroup at the end, whose scope receives
        // GesamtPreisUpdate.
        Composer restartComposer = composer.startRestartGroup(2104738562);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2104738562, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.GesamtPreis (PreislascheCompose.kt:104)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // A new NoRippleClickableModifier is made on every run and handed to ComposedModifierKt.b
        // together with the SizeKt.h result. PaddingKt.l then gets 16, 9, 24 and 7 as its four
        // values.
        androidx.compose.ui.Modifier clickableRow = androidx.compose.ui.ComposedModifierKt.b(androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0f, 1, null), null, new NoRippleClickableModifier(), 1, null);
        androidx.compose.ui.Modifier paddedRow = androidx.compose.foundation.layout.PaddingKt.l(clickableRow, androidx.compose.ui.unit.Dp.t(16), androidx.compose.ui.unit.Dp.t(9), androidx.compose.ui.unit.Dp.t(24), androidx.compose.ui.unit.Dp.t(7));
        // The test tag goes on after the padding, and IconSemantics.selectionSemantics is applied
        // last with isPreislascheExpanded as its input.
        androidx.compose.ui.Modifier rowModifier = IconSemantics.selectionSemantics(TestTagKt.testTag(paddedRow, "TESTTAG_PREISLASCHE"), warenkorbUiModel.isPreislascheExpanded());
        restartComposer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = arrangement.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        // Row with start arrangement and top alignment. Its three children come in this order:
        // icon box, label column, price column.
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalStart, alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 rowFactory = node.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The icon box is top-aligned through rowScope.align and given 40 through SizeKt.o.
        androidx.compose.ui.Modifier iconBoxModifier = androidx.compose.foundation.layout.SizeKt.o(rowScope.align(modifierCompanion, alignment.getTop()), androidx.compose.ui.unit.Dp.t(40));
        restartComposer.startReplaceableGroup(733328855);
        // rememberBoxMeasurePolicy takes top-start alignment and false for propagating minimum
        // constraints, and as a remembered value it occupies a slot at this position.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 boxFactory = node.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(iconBoxModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = Updater.a(restartComposer);
        Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The drawable depends only on isPreislascheExpanded: true picks ic_expand_down and false
        // picks ic_collapse_up.
        Painter expandIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(warenkorbUiModel.isPreislascheExpanded() ? R.drawable.ic_expand_down : R.drawable.ic_collapse_up, restartComposer, 0);
        long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.stickyFooterIconColor, restartComposer, 6);
        // IconKt.a gets the painter, null, a modifier centred in the box through boxScope.align
        // and sized 32 through SizeKt.o, and the stickyFooterIconColor value.
        IconKt.a(expandIcon, null, androidx.compose.foundation.layout.SizeKt.o(boxScope.align(modifierCompanion, alignment.getCenter()), androidx.compose.ui.unit.Dp.t(32)), iconColor, restartComposer, 56, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The label column gets 1.0 through ComposeBridge.weight on the row scope, and then
        // PaddingKt.m gets 8 and 7 as its first two values, with mask 12.
        androidx.compose.ui.Modifier labelColumnModifier = androidx.compose.foundation.layout.PaddingKt.m(ui.compose.ComposeBridge.weight(rowScope, modifierCompanion, 1.0f, false, 2, null), androidx.compose.ui.unit.Dp.t(8), androidx.compose.ui.unit.Dp.t(7), 0.0f, 0.0f, 12, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy labelPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int labelKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap labelLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 labelFactory = node.getConstructor();
        Function3 labelContent = LayoutKt.modifierMaterializerOf(labelColumnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(labelFactory);
        } else {
            restartComposer.useNode();
        }
        Composer labelUpdater = Updater.a(restartComposer);
        Updater.c(labelUpdater, labelPolicy, node.getSetMeasurePolicy());
        Updater.c(labelUpdater, labelLocals, node.getSetResolvedCompositionLocals());
        Function2 labelSetKeyHash = node.getSetCompositeKeyHash();
        if (labelUpdater.getInserting() || !Intrinsics.areEqual(labelUpdater.rememberedValue(), labelKeyHash)) {
            labelUpdater.updateRememberedValue(labelKeyHash);
            labelUpdater.apply(labelKeyHash, labelSetKeyHash);
        }
        labelContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance labelScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Two stacked texts: the bold total-price label with its test tag, then the grey tax line
        // without a tag. Each has its own line height and size from FontSizes.fixedSpFromDp.
        String totalPriceLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.totalPriceLabel, restartComposer, 6);
        long labelColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.stickyFooterTextColor, restartComposer, 6);
        // The label uses 24 for line height and 18 for size, the same pair the total price uses in
        // the price column.
        long labelLineHeight = FontSizes.fixedSpFromDp(24, restartComposer, 6);
        long labelFontSize = FontSizes.fixedSpFromDp(18, restartComposer, 6);
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight labelWeight = fontWeights.getBold();
        TextKt.b(totalPriceLabel, TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(24), 0.0f, 2, null), "TESTTAG_PREISLASCHE_GESAMTPREIS_LABEL"), labelColor, labelFontSize, null, labelWeight, null, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, restartComposer, 196656, 0, 130000);
        String vatLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.inklusiveMehrwertsteuer, restartComposer, 6);
        long vatColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6);
        long vatLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
        long vatFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
        TextKt.b(vatLabel, androidx.compose.foundation.layout.SizeKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(20), 0.0f, 2, null), vatColor, vatFontSize, null, null, null, 0L, null, null, vatLineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 0, 130032);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The price column aligns its children to the end, and columnMeasurePolicy is called with
        // flag 48. Its modifier gets only 7 as the second PaddingKt.m value, with mask 13.
        Alignment.Horizontal horizontalEnd = alignment.getEnd();
        androidx.compose.ui.Modifier priceColumnModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0f, androidx.compose.ui.unit.Dp.t(7), 0.0f, 0.0f, 13, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy pricePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalEnd, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int priceKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap priceLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 priceFactory = node.getConstructor();
        Function3 priceContent = LayoutKt.modifierMaterializerOf(priceColumnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(priceFactory);
        } else {
            restartComposer.useNode();
        }
        Composer priceUpdater = Updater.a(restartComposer);
        Updater.c(priceUpdater, pricePolicy, node.getSetMeasurePolicy());
        Updater.c(priceUpdater, priceLocals, node.getSetResolvedCompositionLocals());
        Function2 priceSetKeyHash = node.getSetCompositeKeyHash();
        if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceKeyHash)) {
            priceUpdater.updateRememberedValue(priceKeyHash);
            priceUpdater.apply(priceKeyHash, priceSetKeyHash);
        }
        priceContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // getGesamtpreisEur is displayed as returned, so any formatting or currency sign must
        // already be part of the string.
        String gesamtpreisEur = warenkorbUiModel.getGesamtpreisEur();
        long priceColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.stickyFooterTextColor, restartComposer, 6);
        long priceLineHeight = FontSizes.fixedSpFromDp(24, restartComposer, 6);
        long priceFontSize = FontSizes.fixedSpFromDp(18, restartComposer, 6);
        FontWeight priceWeight = fontWeights.getBold();
        androidx.compose.ui.Modifier priceModifier = TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(24), 0.0f, 2, null), "TESTTAG_PREISLASCHE_GESAMTPREIS_PREIS");
        TextKt.b(gesamtpreisEur, priceModifier, priceColor, priceFontSize, null, priceWeight, null, 0L, null, null, priceLineHeight, 0, false, 0, 0, null, null, restartComposer, 196656, 0, 130000);
        // The Teilpreis hint has its own replaceable group, so switching isShowTeilpreis between
        // recompositions adds or removes only this text without shifting the later groups.
        restartComposer.startReplaceableGroup(1903328640);
        if (warenkorbUiModel.isShowTeilpreis()) {
            String teilpreisLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.teilstreckenpreis, restartComposer, 6);
            long teilpreisColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6);
            long teilpreisLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
            long teilpreisFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
            TextKt.b(teilpreisLabel, TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(20), 0.0f, 2, null), "TESTTAG_PREISLASCHE_TEILPREIS"), teilpreisColor, teilpreisFontSize, null, null, null, 0L, null, null, teilpreisLineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 0, 130032);
        }
        restartComposer.endReplaceableGroup();
        // Closes the price column's content, node, layout and column groups, then the row's
        // content, node, layout and row groups, in reverse of their opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // GesamtPreisUpdate stores the model, the callback and the caller's flags for a rerun.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new GesamtPreisUpdate(warenkorbUiModel, onExpandClick, changed));
        }
    }

    /**
     * Restart lambda for GesamtPreis that reruns it with the stored model, callback and flags.
     */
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

        /**
         * Bit 0 is set on the stored flags before updateChangedFlags; for example, stored 56
         * becomes 57.
         */
        public final void render(Composer composer, int changedFlags) {
            GesamtPreis(this.$warenkorbUiModel, this.$onExpandClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders one section. When angebotsInfo is non-null, it draws a divider, an optional header
     * and the offer's ticket row; then a divider and a ticket row for each reservation, in list
     * order. reservations must be non-null because it is iterated directly, and an empty list adds
     * no rows. There is no skip check.
     */
    static final void TicketReservation(androidx.compose.ui.Modifier modifier, WarenkorbUiModel.AngebotsInfo angebotsInfo, List<ElvenorDetailsUiModel> reservations, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(2132687925);
        // Bit 0 of defaults means the caller left the modifier out, so Modifier.Companion replaces
        // whatever was passed; for example, defaults 1 discards even a null modifier argument.
        androidx.compose.ui.Modifier resolvedModifier = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2132687925, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.TicketReservation (PreislascheCompose.kt:183)");
        }
        // Keeps only the modifier's field (bits 1 to 3) of the flags; for example, changed 518
        // gives 518 & 14 = 6.
        int modifierChanged = changed & 14;
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalTop = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
        // Continuing with 6: 6 >> 3 is 0, so (0 & 112) | (0 & 14) passes 0 to columnMeasurePolicy.
        int shiftedChanged = modifierChanged >> 3;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalTop, horizontalStart, restartComposer, (shiftedChanged & 112) | (shiftedChanged & 14));
        restartComposer.startReplaceableGroup(-1323940314);
        int index = 0;
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(resolvedModifier);
        // With modifierChanged 6: 6 << 3 = 48, 48 & 112 = 48, 48 << 9 = 24576, and 24576 & 7168 =
        // 0, so the result is 6; (6 >> 3) & 112 then gives 0 for the materializer call below.
        int materializerChanged = (((modifierChanged << 3) & 112) << 9) & 7168 | 6;
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, (materializerChanged >> 3) & 112);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The offer block is a replaceable group, so its presence can change between
        // recompositions without disturbing the group of the reservation loop.
        restartComposer.startReplaceableGroup(604099082);
        if (angebotsInfo != null) {
            androidx.compose.material.DividerKt.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
            String title = angebotsInfo.getTitle();
            restartComposer.startReplaceableGroup(604099158);
            // The header appears only for a non-null title and inside its own group; a null title
            // leaves the divider directly above the ticket row.
            if (title != null) {
                Header(title, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            int iconId = angebotsInfo.getIconId();
            String name = angebotsInfo.getName();
            String price = angebotsInfo.getPrice();
            // Notes are gathered in a fixed order, skipping nulls: teilpreisInfosHin, then
            // teilpreisInfosRueck, then cityTicketInfo. For example, null, A, B builds [A, B], and
            // Ticket draws two grey lines.
            List notes = CollectionsKt.createListBuilder();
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
            // build turns the builder into the read-only list that Ticket iterates; an offer with
            // all three values null yields an empty list and no note lines.
            List builtNotes = CollectionsKt.build(notes);
            // Shares the tag TESTTAG_PREISLASCHE_TICKET with the fee row in RenrevelEntgelt, so a
            // tag lookup can match more than one node.
            Ticket(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TESTTAG_PREISLASCHE_TICKET"), iconId, name, price, builtNotes, restartComposer, 32774, 0);
        }
        restartComposer.endReplaceableGroup();
        // The loop's group is opened even for an empty list, so the slot layout has the same shape
        // for zero or many reservations.
        restartComposer.startReplaceableGroup(-550119043);
        for (Object item : reservations) {
            int nextIndex = index + 1;
            // throwIndexOverflow runs only if the int counter has wrapped negative, which needs
            // more than Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The explicit cast throws ClassCastException for any element that is not an
            // ElvenorDetailsUiModel.
            ElvenorDetailsUiModel elvenorDetailsUiModel = (ElvenorDetailsUiModel) item;
            androidx.compose.material.DividerKt.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
            int iconId = elvenorDetailsUiModel.getIconId();
            String text = elvenorDetailsUiModel.getText();
            String price = elvenorDetailsUiModel.getPrice();
            // The only note a reservation can have is its direction; a null direction leaves the
            // note list empty.
            List notes = CollectionsKt.createListBuilder();
            String direction = elvenorDetailsUiModel.getDirection();
            if (direction != null) {
                notes.add(direction);
            }
            List builtNotes = CollectionsKt.build(notes);
            // Each row's tag ends in its zero-based position; for example, the third reservation
            // is tagged TESTTAG_PREISLASCHE_RESERVATION2.
            Ticket(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TESTTAG_PREISLASCHE_RESERVATION" + index), iconId, text, price, builtNotes, restartComposer, 32768, 0);
            index = nextIndex;
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The update lambda keeps resolvedModifier and the defaults mask, so a rerun resolves the
        // modifier the same way.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TicketReservationUpdate(resolvedModifier, angebotsInfo, reservations, changed, defaults));
        }
    }

    /**
     * Restart lambda for TicketReservation. It keeps the resolved modifier, the offer, the
     * reservation list and both flag words.
     */
    private static final class TicketReservationUpdate extends Lambda implements Function2 {
        private final List<ElvenorDetailsUiModel> $reservations;
        private final androidx.compose.ui.Modifier $modifier;
        private final WarenkorbUiModel.AngebotsInfo $angebot;
        private final int $$changed;
        private final int $$default;

        TicketReservationUpdate(androidx.compose.ui.Modifier modifier, WarenkorbUiModel.AngebotsInfo angebotsInfo, List<ElvenorDetailsUiModel> reservations, int changed, int defaults) {
            super(2);
            this.$modifier = modifier;
            this.$angebot = angebotsInfo;
            this.$reservations = reservations;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        /**
         * Reruns with the stored defaults unchanged and bit 0 set on the stored flags; for
         * example, 518 becomes 519 before updateChangedFlags.
         */
        public final void render(Composer composer, int changedFlags) {
            TicketReservation(this.$modifier, this.$angebot, this.$reservations, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * One line item: an icon, then a column holding a row of title and price, with one grey text
     * per note below that row. Title and price are shown as given, and an empty notes list shows
     * only the title row. There is no skip check.
     */
    static final void Ticket(androidx.compose.ui.Modifier modifier, int iconId, String title, String price, List<String> notes, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-403497223);
        // As in TicketReservation, bit 0 of defaults swaps in Modifier.Companion for the passed
        // modifier.
        androidx.compose.ui.Modifier resolvedModifier = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-403497223, changed, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Ticket (PreislascheCompose.kt:243)");
        }
        // PaddingKt.l gets 24, 12, 24 and 12 on top of the resolved modifier, so a caller's
        // modifier, such as a test tag, comes first in the chain.
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.l(resolvedModifier, androidx.compose.ui.unit.Dp.t(24), androidx.compose.ui.unit.Dp.t(12), androidx.compose.ui.unit.Dp.t(24), androidx.compose.ui.unit.Dp.t(12));
        restartComposer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = arrangement.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalStart, alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 rowFactory = node.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(paddedModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // painterResource gets the iconId field of the flags; with 32774 from TicketReservation,
        // 32774 >> 3 = 4096 and 4096 & 14 = 0.
        Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconId, restartComposer, (changed >> 3) & 14);
        long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.stickyFooterIconColor, restartComposer, 6);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The icon is sized 20 through SizeKt.o and tagged TESTTAG_PREISLASCHE_ICON, and
        // IconSemantics.drawableSemantics then receives iconId.
        IconKt.a(icon, null, IconSemantics.drawableSemantics(TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.o(modifierCompanion, androidx.compose.ui.unit.Dp.t(20)), "TESTTAG_PREISLASCHE_ICON"), iconId), iconColor, restartComposer, 56, 0);
        // The text column follows the icon inside the row, and its modifier is SizeKt.h applied to
        // a plain Modifier.
        androidx.compose.ui.Modifier textColumnModifier = androidx.compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0f, 1, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 columnFactory = node.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Nested row for title and price: the title gets 1.0 through ComposeBridge.weight, and the
        // price follows it.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int titleRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap titleRowLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 titleRowFactory = node.getConstructor();
        Function3 titleRowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(titleRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer titleRowUpdater = Updater.a(restartComposer);
        Updater.c(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
        Updater.c(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
        Function2 titleRowSetKeyHash = node.getSetCompositeKeyHash();
        if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowKeyHash)) {
            titleRowUpdater.updateRememberedValue(titleRowKeyHash);
            titleRowUpdater.apply(titleRowKeyHash, titleRowSetKeyHash);
        }
        titleRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        long titleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
        long titleLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
        long titleFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
        // The title's flags come from the third parameter's field: 32774 >> 6 = 512, and 512 & 14
        // = 0.
        TextKt.b(title, TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.k(ui.compose.ComposeBridge.weight(rowScope, modifierCompanion, 1.0f, false, 2, null), androidx.compose.ui.unit.Dp.t(20), 0.0f, 2, null), androidx.compose.ui.unit.Dp.t(12), 0.0f, 2, null), "TESTTAG_PREISLASCHE_TITLE"), titleColor, titleFontSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, restartComposer, (changed >> 6) & 14, 0, 130032);
        long priceColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
        long priceLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
        long priceFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
        // The price's flags: 32774 >> 9 = 64, 64 & 14 = 0, and | 48 gives 48.
        TextKt.b(price, TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(20), 0.0f, 2, null), "TESTTAG_PREISLASCHE_PRICE"), priceColor, priceFontSize, null, null, null, 0L, null, null, priceLineHeight, 0, false, 0, 0, null, null, restartComposer, ((changed >> 9) & 14) | 48, 0, 130032);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The note lines sit in a replaceable group that is opened even when notes is empty, so
        // the number of groups stays the same.
        restartComposer.startReplaceableGroup(1313189333);
        // notes must be non-null. Each entry becomes a grey 14/20 text, and all entries share the
        // tag TESTTAG_PREISLASCHE_NOTES.
        for (String note : notes) {
            long noteColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, restartComposer, 6);
            long noteLineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
            long noteFontSize = FontSizes.fixedSpFromDp(14, restartComposer, 6);
            TextKt.b(note, TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.SizeKt.k(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.t(20), 0.0f, 2, null), 0.0f, 1, null), androidx.compose.ui.unit.Dp.t(12), 0.0f, 2, null), "TESTTAG_PREISLASCHE_NOTES"), noteColor, noteFontSize, null, null, null, 0L, null, null, noteLineHeight, 0, false, 0, 0, null, null, restartComposer, 48, 0, 130032);
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The update lambda stores the resolved modifier and defaults, so a rerun resolves the
        // modifier the same way.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TicketUpdate(resolvedModifier, iconId, title, price, notes, changed, defaults));
        }
    }

    /**
     * Restart lambda for Ticket holding all seven of its arguments.
     */
    private static final class TicketUpdate extends Lambda implements Function2 {
        private final androidx.compose.ui.Modifier $modifier;
        private final List<String> $notes;
        private final String $price;
        private final String $title;
        private final int $$changed;
        private final int $$default;
        private final int $iconId;

        TicketUpdate(androidx.compose.ui.Modifier modifier, int iconId, String title, String price, List<String> notes, int changed, int defaults) {
            super(2);
            this.$modifier = modifier;
            this.$iconId = iconId;
            this.$title = title;
            this.$price = price;
            this.$notes = notes;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        /**
         * Reruns with the stored flags plus bit 0; for example, 32774 becomes 32775 before
         * updateChangedFlags.
         */
        public final void render(Composer composer, int changedFlags) {
            Ticket(this.$modifier, this.$iconId, this.$title, this.$price, this.$notes, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Bold heading text in a padded, test-tagged row. It is the only composable here besides
     * RenrevelEntgelt that can skip: when text is reported unchanged and no force bit is set, it
     * jumps to the end of its group.
     */
    static final void Header(String text, Composer composer, int changed) {
        // dirty starts as the caller's flags and gains a comparison result for text only when the
        // caller left that field empty.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(2085500413);
        // A zero field means the caller gave no information about text, so the composer compares
        // it with the stored value, giving 4 for changed and 2 for same; for example, changed 0
        // with the same text gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // 11 masks bit 0 together with the outer bits of text's field, and the result equals 2
        // only for "same" with no force bit. Dirty 2 with a skipping composer skips the body;
        // dirty 4 (changed text) gives 0 and dirty 3 gives 3, and both compose.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2085500413, dirty, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.Header (PreislascheCompose.kt:219)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // PaddingKt.l gets 24, 16, 24 and 8, and then the row is tagged
            // TESTTAG_PREISLASCHE_HEADER.
            androidx.compose.ui.Modifier headerModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.l(modifierCompanion, androidx.compose.ui.unit.Dp.t(24), androidx.compose.ui.unit.Dp.t(16), androidx.compose.ui.unit.Dp.t(24), androidx.compose.ui.unit.Dp.t(8)), "TESTTAG_PREISLASCHE_HEADER");
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
            long lineHeight = FontSizes.fixedSpFromDp(20, restartComposer, 6);
            long fontSize = FontSizes.fixedSpFromDp(16, restartComposer, 6);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Passes text's field from dirty, ORed with 196656, to TextKt.b.
            TextKt.b(text, androidx.compose.foundation.layout.SizeKt.k(modifierCompanion, androidx.compose.ui.unit.Dp.t(20), 0.0f, 2, null), textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 196656, 0, 130000);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The update lambda is registered on both the skipped and the composed path, and it keeps
        // the caller's changed rather than dirty.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new HeaderUpdate(text, changed));
        }
    }

    /**
     * Restart lambda for Header that keeps the text and the caller's flags.
     */
    private static final class HeaderUpdate extends Lambda implements Function2 {
        private final int $$changed;
        private final String $text;

        HeaderUpdate(String text, int changed) {
            super(2);
            this.$text = text;
            this.$$changed = changed;
        }

        /**
         * Bit 0 is set on the stored flags before updateChangedFlags; while that bit stays set,
         * dirty & 11 cannot equal 2, so the rerun composes instead of skipping.
         */
        public final void render(Composer composer, int changedFlags) {
            Header(this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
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
    public static final void RenrevelEntgelt(androidx.compose.ui.Modifier modifier, WarenkorbUiModel.ZahlungsmittelentgeltInfo renrevel, Composer composer, int changed, int defaults) {
        // On the composing path, currentModifier may be replaced by Modifier.Companion further
        // down; the update lambda receives whatever it holds at the end.
        androidx.compose.ui.Modifier currentModifier = modifier;
        int dirty;
        Intrinsics.checkNotNullParameter(renrevel, "renrevel");
        Composer restartComposer = composer.startRestartGroup(96883884);
        // For the modifier field, a defaulted modifier is marked with 6. Otherwise an empty field
        // is filled by comparing with the stored value, 4 for changed and 2 for same.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(currentModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults forces the renrevel field to 48. Otherwise it is filled with 32
        // or 16 only when the caller passed no flags for it.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(renrevel) ? 32 : 16;
        }
        // 91 masks bit 0 plus the outer bits of both fields, and 18 means modifier same (2) and
        // renrevel same (16) with no force. For example, defaults 0 with both unchanged gives 18
        // and can skip; defaults 1 gives 6 | 16 = 22, and 22 & 91 = 18, which can skip too.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is put in only here, after the skip test. On a skipped pass,
            // currentModifier stays as passed, and the defaults mask carried into the update
            // lambda lets a later run put it in.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(96883884, dirty, -1, "db.vendo.android.vendigator.view.gewaehltesangebot.RenrevelEntgelt (PreislascheCompose.kt:298)");
            }
            // Only the modifier's field of dirty feeds the column, as in TicketReservation.
            int modifierChanged = dirty & 14;
            restartComposer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalTop = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
            // Any value 0 to 14 shifted right by 3 is at most 1, so both masks give 0 and
            // columnMeasurePolicy receives 0.
            int shiftedChanged = modifierChanged >> 3;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalTop, horizontalStart, restartComposer, (shiftedChanged & 112) | (shiftedChanged & 14));
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(currentModifier);
            // With modifierChanged 6 this yields 6, and (6 >> 3) & 112 gives 0 for the
            // materializer call below.
            int materializerChanged = (((modifierChanged << 3) & 112) << 9) & 7168 | 6;
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, (materializerChanged >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.material.DividerKt.a(null, 0L, 0.0f, 0.0f, restartComposer, 0, 15);
            // Header gets flags 0, so it compares the title with its stored value itself.
            Header(renrevel.getTitle(), restartComposer, 0);
            int iconId = renrevel.getIconId();
            String name = renrevel.getName();
            String price = renrevel.getPrice();
            List noNotes = CollectionsKt.emptyList();
            // Ticket receives flags 24582, whose icon field is (24582 >> 3) & 14 = 3072 & 14 = 0.
            Ticket(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TESTTAG_PREISLASCHE_TICKET"), iconId, name, price, noNotes, restartComposer, 24582, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // currentModifier is Modifier.Companion after a composed pass with a defaulted
            // modifier, and the original argument after a skipped pass.
            updateScope.updateScope(new RenrevelEntgeltUpdate(currentModifier, renrevel, changed, defaults));
        }
    }

    /**
     * Restart lambda for RenrevelEntgelt holding the modifier, the fee info and both flag words.
     */
    private static final class RenrevelEntgeltUpdate extends Lambda implements Function2 {
        private final int $$changed;
        private final int $$default;
        private final androidx.compose.ui.Modifier $modifier;
        private final WarenkorbUiModel.ZahlungsmittelentgeltInfo $renrevel;

        RenrevelEntgeltUpdate(androidx.compose.ui.Modifier modifier, WarenkorbUiModel.ZahlungsmittelentgeltInfo zahlungsmittelentgeltInfo, int changed, int defaults) {
            super(2);
            this.$modifier = modifier;
            this.$renrevel = zahlungsmittelentgeltInfo;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        /**
         * Reruns with the stored defaults and bit 0 set on the stored flags. While bit 0 is
         * carried through, dirty & 91 cannot equal 18, so the rerun composes.
         */
        public final void render(Composer composer, int changedFlags) {
            RenrevelEntgelt(this.$modifier, this.$renrevel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
