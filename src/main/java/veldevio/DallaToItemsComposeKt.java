/*
 * Builds the card shown for one OfferPositionUiModel with the Compose runtime's Composer API
 * written out by hand. There are two sets of composables: a default set, and a SmallDisplays set
 * that stacks the same data in single columns. angebotsItem and angebotsItemSmallDisplays are the
 * entry points. Each may draw the leuchturm banner, then opens a column whose first child is the
 * upper part (icon, name, price lines) and whose second is the lower part (divider, nichtBuchbar
 * note, information blocks, details and select row). Apart from the two shape helpers and the
 * show* wrappers, every method opens a restart group first and closes it last, with every
 * startReplaceableGroup and startReusableNode in between closed in exact reverse order, because
 * the Composer records groups by key and position in its slot table. After endRestartGroup each
 * registers a Restart lambda that reruns it with the same arguments; the four private ones are
 * reached through the public show* wrappers.
 */
package veldevio;

// Names in full such as androidx.compose.ui.unit.Dp.t(...) are read through ui.compose.facade.Androidx.
import static ui.compose.facade.Androidx.androidx;

import ui.compose.facade.BackgroundKt;
import androidx.compose.ui.platform.TestTagKt;

import app.offers.ui.OfferPositionUiModel;
import app.shape.BottomNotchShape;
import app.shape.LeftTabShape;
import app.shape.TopRightCutShape;
import app.ui.model2.ImageSource;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.facade.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.compose.DBComposeKt;
import ui.compose.ComposeBridge;
import ui.compose.DBButtons;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static methods and declares no fields, so every value a composable uses arrives
 * through its parameters, the model's getters, resources, or the Composer's slot table.
 */
public abstract class DallaToItemsComposeKt {
    /**
     * Lower part of the default card: a column carrying background and click handling, whose
     * children are dashedItemDivider and then a second column. That inner column holds the
     * nichtBuchbar note, the block for getInformationViewModel() titled R.string.hinfahrt, an
     * optional block for getArgumentViewModel() titled R.string.rueckfahrt, and the
     * detailsAndSelect row. The changed argument feeds only tracing and the Restart lambda; there
     * is no skip branch here, so each run of this method emits the whole part again.
     */
    public static final void angebotLower(OfferPositionUiModel angebotsContentUiModel, Function1 onAngebotsDetailsClick,
            Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        // The restart group key must be identical on every pass so the Composer finds this
        // method's slots again; endRestartGroup at the very end closes it and returns the scope
        // that receives the Restart lambda.
        Composer composer = parentComposer.startRestartGroup(643904965);
        // Tracing is bracketed: traceEventEnd near the end runs under the same isTraceInProgress
        // check, and the method name and source position string here is only a label for the
        // trace.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(643904965, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotLower (DallaToItemsCompose.kt:337)");
        }
        // Modifier.Companion is the empty start of every modifier chain in this method. Modifiers
        // are immutable values, so reusing it for several children builds independent chains
        // rather than sharing one.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Wraps onAngebotSelectClick as a Function0 for the card modifier. The position is read
        // with getAngebotsPosition() when the tap happens, from the model captured in this
        // composition.
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            /**
             * Kotlin function types always return a value, so the Function0 contract is met by
             * running the click and returning Unit.INSTANCE.
             */
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // The chain passes the lightBackground colour and a LeftTabShape built from Dp.t(4) to
        // BackgroundKt.c, then hands that result, isSelectable() and a new CardClick to
        // ClickableKt.e. CardClick is created anew on each pass because it is not stored with
        // remember.
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.ClickableKt.e(BackgroundKt.c(modifier, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6),
                new LeftTabShape(androidx.compose.ui.unit.Dp.t(4), null)), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6,
                null);
        // Opens the card column. Its measure policy is built from Arrangement top and Alignment
        // start, so the children are placed from the top in call order: the divider first, then
        // the padded content column.
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy cardMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash is read before startReusableNode, so it reflects the groups
        // opened so far. It is written to the node further down only when the node is new or the
        // value differs.
        int cardKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 cardFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        // Node operations below need an Applier. If the composer's applier is not one,
        // invalidApplier is called before any node is created or reused.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // startReusableNode pairs with the matching endNode in the closing sequence. Between them
        // the composer has a current node, and the updater calls and children all target that
        // node.
        composer.startReusableNode();
        // getInserting() is true when this position has no slots yet, as on first composition.
        // Then createNode calls the ComposeUiNode constructor; otherwise useNode moves onto the
        // node already there, so the existing node and its state are kept across recompositions.
        if (composer.getInserting()) {
            composer.createNode(cardFactory);
        } else {
            composer.useNode();
        }
        // The measure policy and current composition locals are each handed to Updater.c together
        // with ComposeUiNode's matching setter, so each value reaches the node only through that
        // setter.
        Composer cardUpdater = Updater.a(composer);
        Updater.c(cardUpdater, cardMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(cardUpdater, cardLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 cardSetKeyHash = uiNode.getSetCompositeKeyHash();
        // The hash setter runs only when the node is new or the stored hash differs. Example: on
        // the first pass getInserting() is true, so the hash is remembered and applied. On a later
        // pass with the same hash, areEqual is true and nothing happens. If the hash changes, the
        // new value is remembered and applied again.
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetKeyHash);
        }
        // The function from modifierMaterializerOf applies cardModifier to the node. It has to run
        // after createNode or useNode and before any child is emitted, otherwise it would have no
        // node to work on.
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        // This group wraps the card column's children. It is the first of this column's four
        // brackets to close in the closing sequence, before the node and the two outer groups.
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance cardScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The divider is the card column's first child and takes no model data. A change to the
        // model does not alter what it draws.
        dashedItemDivider(composer, 0);
        // Starts a fresh chain from Modifier.Companion rather than from cardModifier, passed to
        // PaddingKt.i with Dp.t(16). The card's background, shape and click handling therefore are
        // not applied a second time on the inner column.
        androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.i(modifier, androidx.compose.ui.unit.Dp.t(16));
        // The inner column repeats the top/start policy inside the card column. Its three groups
        // and its node must all close before any of the card's brackets do.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int contentKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
        Function0 contentFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 contentContent = LayoutKt.modifierMaterializerOf(contentModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(contentFactory);
        } else {
            composer.useNode();
        }
        Composer contentUpdater = Updater.a(composer);
        Updater.c(contentUpdater, contentMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(contentUpdater, contentLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 contentSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
        }
        // Materializes contentModifier onto the inner column's node. From here on, emitted content
        // lands inside the inner column, not directly in the card column.
        contentContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // getReconContext() feeds the note. nichtBuchbarText emits nothing inside its restart
        // group when the value is null, so the first information block then follows the padding
        // directly.
        nichtBuchbarText(angebotsContentUiModel.getReconContext(), composer, 0);
        // The first block is always requested; angebotsInformationen itself emits nothing when
        // getInformationViewModel() is null. The changed value 440 splits into 8 in the first slot
        // (440 & 0xe), 48 in the titleRes slot (440 & 0x70) and 384 in the testTag slot (440 &
        // 0x380).
        angebotsInformationen(angebotsContentUiModel.getInformationViewModel(), R.string.hinfahrt,
                "angebote_item_angebotsinfo_hin_container", composer, 440);
        OfferPositionUiModel.InformationViewModel rueckInformation = angebotsContentUiModel.getArgumentViewModel();
        // The optional second block sits in its own replaceable group with a fixed key. When
        // getArgumentViewModel() flips between null and non-null, only this group's contents
        // change, and the detailsAndSelect row after it keeps its slot position.
        composer.startReplaceableGroup(-213811190);
        // Only a non-null getArgumentViewModel() adds anything. A null value leaves the group
        // empty, with no Spacer and no second block.
        if (rueckInformation != null) {
            // The Spacer built with SizeKt.i and Dp.t(12) is emitted only together with the second
            // block. A card with a single block therefore gets no extra gap before the buttons.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifier, androidx.compose.ui.unit.Dp.t(12)), composer, 6);
            angebotsInformationen(angebotsContentUiModel.getArgumentViewModel(), R.string.rueckfahrt,
                    "angebote_item_angebotsinfo_rueck_container", composer, 440);
        }
        // Closes the optional group whether or not its branch ran, so the group count stays
        // balanced in both cases.
        composer.endReplaceableGroup();
        // Adapts onAngebotsDetailsClick to the Function0 that detailsAndSelect expects. The
        // details row never sees the model; the position is attached here when the button is
        // tapped.
        final class DetailsClick extends Lambda implements Function0 {
            DetailsClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotsDetailsClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Reports to the same callback as CardClick, so a tap on the select button and a tap on
        // the card body both deliver getAngebotsPosition() to onAngebotSelectClick.
        final class SelectClick extends Lambda implements Function0 {
            SelectClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Passing 0 as changed leaves all three slots for detailsAndSelect to fill itself with
        // composer.changed and changedInstance. The two wrappers here are new objects on every
        // pass.
        detailsAndSelect(angebotsContentUiModel.isSelectable(), new DetailsClick(), new SelectClick(), composer, 0);
        // The closing sequence mirrors the opens. First the inner column unwinds: children group,
        // node, then its two outer groups. The card column follows in the same order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace started at the top, under the same isTraceInProgress condition.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns the scope for this group, or null when there is none. Only a
        // non-null scope receives the Restart lambda, so a null result simply registers nothing.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Restart captures the three original arguments and changed. When the runtime invokes
            // it, this method runs again on the composer supplied.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * The incoming int is not used. updateChangedFlags(changed | 1) is passed instead,
                 * with the low bit set on top of the changed value this composition started with.
                 */
                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotLower(angebotsContentUiModel, onAngebotsDetailsClick,
                            onAngebotSelectClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    // Function2 receives boxed Objects, so the composer is cast back and the
                    // Number is unboxed before delegating to recompose.
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registering the lambda is the last step. The scope then holds the only reference
            // that lets the runtime call this method again without its caller.
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Small-display lower part with the same structure as angebotLower: card column, divider,
     * padded column, note, one or two information blocks and the details row. Both blocks are
     * drawn by angebotsInformationenSmallDisplays instead. Its own restart and group keys keep its
     * slots apart from angebotLower's if a caller switches between the two.
     */
    public static final void angebotLowerSmallDisplays(OfferPositionUiModel angebotsContentUiModel,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        // The key differs from angebotLower's, so the Composer treats the two lower parts as
        // different groups, even at the same position.
        Composer composer = parentComposer.startRestartGroup(-171883245);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-171883245, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotLowerSmallDisplays (DallaToItemsCompose.kt:378)");
        }
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Same adapter as in angebotLower: a card tap reports getAngebotsPosition() to
        // onAngebotSelectClick when it happens.
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Same chain as the default lower part: lightBackground with LeftTabShape from Dp.t(4)
        // into BackgroundKt.c, then isSelectable() and CardClick into ClickableKt.e.
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.ClickableKt.e(BackgroundKt.c(modifier, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6),
                new LeftTabShape(androidx.compose.ui.unit.Dp.t(4), null)), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6,
                null);
        // Outer card column with top/start placement. Its children are the divider and then the
        // padded content column, in that order.
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy cardMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int cardKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 cardFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardFactory);
        } else {
            composer.useNode();
        }
        Composer cardUpdater = Updater.a(composer);
        Updater.c(cardUpdater, cardMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(cardUpdater, cardLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 cardSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetKeyHash);
        }
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        // Opens the children group of the card column; it closes after the content column has
        // fully unwound.
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance cardScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The divider is emitted before the padded column, so it lies above all text in this part,
        // as in angebotLower.
        dashedItemDivider(composer, 0);
        // A fresh chain from Modifier.Companion passed to PaddingKt.i with Dp.t(16), kept separate
        // from cardModifier as in the default variant.
        androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.i(modifier, androidx.compose.ui.unit.Dp.t(16));
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int contentKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
        Function0 contentFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 contentContent = LayoutKt.modifierMaterializerOf(contentModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(contentFactory);
        } else {
            composer.useNode();
        }
        Composer contentUpdater = Updater.a(composer);
        Updater.c(contentUpdater, contentMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(contentUpdater, contentLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 contentSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
        }
        contentContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // A null getReconContext() adds nothing here, as in angebotLower.
        nichtBuchbarText(angebotsContentUiModel.getReconContext(), composer, 0);
        // The first block uses the small-display block, which stacks its price under the titleRes
        // line instead of placing it at the end of a row.
        angebotsInformationenSmallDisplays(angebotsContentUiModel.getInformationViewModel(), R.string.hinfahrt,
                "angebote_item_angebotsinfo_hin_container", composer, 440);
        // Read once into a local, which both the null check and the call below use, so the block
        // receives exactly the value that passed the check.
        OfferPositionUiModel.InformationViewModel rueckInformation = angebotsContentUiModel.getArgumentViewModel();
        // The fixed-key group keeps the detailsAndSelect row at the same slot position whether the
        // second block is present or not.
        composer.startReplaceableGroup(-757481122);
        if (rueckInformation != null) {
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifier, androidx.compose.ui.unit.Dp.t(12)), composer, 6);
            // Passes rueckInformation, the value already checked for null, together with
            // R.string.rueckfahrt and the rueck test tag.
            angebotsInformationenSmallDisplays(rueckInformation, R.string.rueckfahrt,
                    "angebote_item_angebotsinfo_rueck_container", composer, 440);
        }
        // Closed in both branches so the number of groups stays balanced.
        composer.endReplaceableGroup();
        // Connects the details button to onAngebotsDetailsClick with the model's
        // getAngebotsPosition().
        final class DetailsClick extends Lambda implements Function0 {
            DetailsClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotsDetailsClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Connects the select button to onAngebotSelectClick, the same callback the card body
        // uses.
        final class SelectClick extends Lambda implements Function0 {
            SelectClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // As in angebotLower, changed 0 makes detailsAndSelect compute the flags for selectable
        // and both fresh wrappers itself.
        detailsAndSelect(angebotsContentUiModel.isSelectable(), new DetailsClick(), new SelectClick(), composer, 0);
        // Unwinds the padded column, then the card column, each as children group, node and two
        // outer groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A null scope means no Restart is registered; otherwise the lambda below reruns this
        // small-display variant.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Reruns angebotLowerSmallDisplays with the captured model and callbacks and
                 * updateChangedFlags(changed | 1). The runtime's int is ignored.
                 */
                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotLowerSmallDisplays(angebotsContentUiModel,
                            onAngebotsDetailsClick, onAngebotSelectClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Upper part of the default card: a clickable column shaped by ticketShapeUpper, holding a
     * padded column and then a row. The row contains the class icon, a name column with weight
     * 1.0F, and a price column. The name column stacks the optional isHinRueck header, the bold
     * name, and optional getPreisInfo() and getSubAngebotsname() lines. The price column stacks
     * the price and optional getZahlungsintervall() and isTeilstreckenpreis() lines.
     */
    public static final void angebotUpper(OfferPositionUiModel angebotsContentUiModel, Function1 onAngebotSelectClick,
            Composer parentComposer, int changed) {
        // Distinct restart key; the upper part takes only onAngebotSelectClick, because the
        // details callback belongs to the lower part.
        Composer composer = parentComposer.startRestartGroup(-2044460425);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2044460425, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotUpper (DallaToItemsCompose.kt:114)");
        }
        // The outline depends only on isLeuchturm(), the same flag that makes angebotsItem draw
        // the banner above this part. ticketShapeUpper returns BottomNotchShape when it is true
        // and TopRightCutShape otherwise.
        Shape ticketShape = ticketShapeUpper(angebotsContentUiModel.isLeuchturm(), composer, 0);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // The upper part's whole surface reports taps to onAngebotSelectClick with the position,
        // like the lower part's card.
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Built like the lower card's chain, except that the shape given to BackgroundKt.c is
        // ticketShape instead of LeftTabShape.
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.ClickableKt.e(BackgroundKt.c(modifier, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6),
                ticketShape), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6, null);
        // Outer column with top/start placement. Its only child is the padded content column,
        // which holds the row.
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy cardMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int cardKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 cardFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardFactory);
        } else {
            composer.useNode();
        }
        Composer cardUpdater = Updater.a(composer);
        Updater.c(cardUpdater, cardMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(cardUpdater, cardLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 cardSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetKeyHash);
        }
        // Applies cardModifier to the outer node before any child is emitted.
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScope cardScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // contentPadding is reused for the padded column and for the text padding of the name
        // column, so changing it moves both.
        float contentPadding = 16;
        // A fresh chain from Modifier.Companion with contentPadding through PaddingKt.i; the
        // ticket shape and click stay on the outer column only.
        androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.i(modifier, androidx.compose.ui.unit.Dp.t(contentPadding));
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int contentKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
        Function0 contentFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 contentContent = LayoutKt.modifierMaterializerOf(contentModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(contentFactory);
        } else {
            composer.useNode();
        }
        Composer contentUpdater = Updater.a(composer);
        Updater.c(contentUpdater, contentMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(contentUpdater, contentLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 contentSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
        }
        contentContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        // Opens the children group of the padded column, whose single child is the row opened
        // next.
        composer.startReplaceableGroup(2058660585);
        // Opens the row with Arrangement start and Alignment top. The icon, name column and price
        // column are placed left to right in call order.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Function0 rowFactory = uiNode.getConstructor();
        // The row takes the bare Modifier.Companion, adding no modifiers of its own at this level.
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // rowScope is needed by ComposeBridge.weight below; a weight can only be given to children
        // of a row.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The row's first child receives getKlasseIcon(), false, getIdx() and
        // getKlasseIconContentDes(), followed by ImageSource.defaultId and 2, passed as given.
        DallaToComposeKt.DBJalnolixOrKlasseIcon(angebotsContentUiModel.getKlasseIcon(), false, angebotsContentUiModel.getIdx(),
                angebotsContentUiModel.getKlasseIconContentDes(), composer, ImageSource.defaultId, 2);
        // The text padding comes from contentPadding through PaddingKt.k, on a fresh chain.
        androidx.compose.ui.Modifier textPaddingModifier = androidx.compose.foundation.layout.PaddingKt.k(modifier, androidx.compose.ui.unit.Dp.t(contentPadding), 0.0F, 2,
                null);
        // minHeight 40 is passed to SizeKt.k for both the name column and the price column, so the
        // two columns receive the same value.
        float minHeight = 40;
        // The padded chain goes through SizeKt.k with minHeight and then SizeKt.h, and ends with
        // weight 1.0F on the row scope. This is the only weighted child in the row.
        androidx.compose.ui.Modifier nameColumnModifier = ComposeBridge.weight(rowScope,
                androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.SizeKt.k(textPaddingModifier,
                androidx.compose.ui.unit.Dp.t(minHeight), 0.0F, 2, null), 0.0F, 1, null), 1.0F, false, 2, null);
        // Arrangement center for the name column places its stacked lines around the column's
        // vertical centre rather than at the top.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical nameArrangement = arrangement.getCenter();
        // Opens the name column, the row's second child. Its three groups and node are closed
        // before the price column opens.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy nameMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(nameArrangement, alignment.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int nameKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
        Function0 nameFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 nameContent = LayoutKt.modifierMaterializerOf(nameColumnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nameFactory);
        } else {
            composer.useNode();
        }
        Composer nameUpdater = Updater.a(composer);
        Updater.c(nameUpdater, nameMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(nameUpdater, nameLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 nameSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (nameUpdater.getInserting() || !Intrinsics.areEqual(nameUpdater.rememberedValue(), nameKeyHash)) {
            nameUpdater.updateRememberedValue(nameKeyHash);
            nameUpdater.apply(nameKeyHash, nameSetKeyHash);
        }
        // Materializes nameColumnModifier, including the weight, onto the name column's node.
        nameContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The optional header sits in a keyed group, so its presence does not shift the slots of
        // the name and the optional lines below it.
        composer.startReplaceableGroup(-2005997433);
        // The header appears only for isHinRueck(); the name is then the second line of the
        // column.
        if (angebotsContentUiModel.isHinRueck()) {
            // The test tag angebote_item_hinrueck_header is the same as in the small-display
            // variant, so a test looking for it finds it in both layouts.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.PaddingKt.m(TestTagKt.testTag(modifier,
                    "angebote_item_hinrueck_header"), 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.t(4), 7, null);
            // The text comes from R.string.dallaToHinRueckFahrt and is passed with
            // defaultTextColorGrey at 12 sp to TextKt.b.
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dallaToHinRueckFahrt, composer, 6), headerModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        composer.endReplaceableGroup();
        // getAngebotsname() has no null check here, unlike preis info, sub name and interval.
        String angebotsname = angebotsContentUiModel.getAngebotsname();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight nameFontWeight = fontWeights.getBold();
        // nameStyle starts from LocalTextStyle, read with composer.consume, and is passed to
        // ComposeBridge.copy with a LineBreak built from LineBreak.Companion.a(). The
        // small-display name uses LineBreak.Companion.b() at the same spot.
        TextStyle nameStyle = ComposeBridge.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, null, null, null, null, 0L, null, null, null,
                0L, null, null, null, null, null, 0L, null, null, null, androidx.compose.ui.text.style.LineBreak.d(androidx.compose.ui.text.style.LineBreak.Companion.a()), null, null, 14680063,
                null);
        // nameFontSize 16 sp and nameLineHeight 20 sp are the same values the information headline
        // uses.
        long nameFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        long nameLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
        // The name goes to TextKt.b with the angebote_item_angebotsname tag, bold weight, 16 sp
        // size, 20 sp line height and nameStyle.
        TextKt.b(angebotsname, TestTagKt.testTag(modifier, "angebote_item_angebotsname"), 0L, nameFontSize, null, nameFontWeight, null,
                0L, null, null, nameLineHeight, 0, false, 0, 0, null, nameStyle, composer, 199728, 6, 64468);
        // Each optional line has its own fixed-key group, so one line appearing or disappearing
        // leaves the others' slots where they were.
        composer.startReplaceableGroup(-2005996403);
        // Emitted only for a non-null getPreisInfo(). Both it and the sub name below pass Dp.t(4)
        // to PaddingKt.m and use defaultTextColorGrey.
        if (angebotsContentUiModel.getPreisInfo() != null) {
            // The price info line gets the angebote_item_price_info tag for tests.
            androidx.compose.ui.Modifier preisInfoModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.t(4), 0.0F,
                    0.0F, 13, null), "angebote_item_price_info");
            TextKt.b(angebotsContentUiModel.getPreisInfo(), preisInfoModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        composer.endReplaceableGroup();
        // The sub name line, tagged angebote_item_sub_angebotsname, follows the same null-check
        // pattern, with its own group key.
        composer.startReplaceableGroup(-783779510);
        if (angebotsContentUiModel.getSubAngebotsname() != null) {
            androidx.compose.ui.Modifier subNameModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.t(4), 0.0F,
                    0.0F, 13, null), "angebote_item_sub_angebotsname");
            TextKt.b(angebotsContentUiModel.getSubAngebotsname(), subNameModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        // Closes the sub name group, then the name column: children group, node and two outer
        // groups.
        composer.endReplaceableGroup();
        // After the name column closes, emission returns to the row, so the price column opened
        // next is the row's third child.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The price column has minHeight through SizeKt.k and no weight, unlike the name column.
        androidx.compose.ui.Modifier preisColumnModifier = androidx.compose.foundation.layout.SizeKt.k(modifier, androidx.compose.ui.unit.Dp.t(minHeight), 0.0F, 2,
                null);
        // Center arrangement here as well, so price lines are placed around the same vertical
        // centre as the name lines.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical preisArrangement = arrangement.getCenter();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy preisMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(preisArrangement, alignment.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int preisKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap preisLocals = composer.getCurrentCompositionLocalMap();
        Function0 preisFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 preisContent = LayoutKt.modifierMaterializerOf(preisColumnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(preisFactory);
        } else {
            composer.useNode();
        }
        Composer preisUpdater = Updater.a(composer);
        Updater.c(preisUpdater, preisMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(preisUpdater, preisLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 preisSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (preisUpdater.getInserting() || !Intrinsics.areEqual(preisUpdater.rememberedValue(), preisKeyHash)) {
            preisUpdater.updateRememberedValue(preisKeyHash);
            preisUpdater.apply(preisKeyHash, preisSetKeyHash);
        }
        // Materializes preisColumnModifier onto the price column's node.
        preisContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // getPreis() is not null-checked; it is shown in bold at 16 sp.
        String preis = angebotsContentUiModel.getPreis();
        FontWeight preisFontWeight = fontWeights.getBold();
        long preisFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        // cardScope.align and SizeKt.A both receive Alignment.getEnd(). The interval and
        // partial-price lines use the same pair, so all three lines share one end alignment.
        androidx.compose.ui.Modifier preisModifier = TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.A(cardScope.align(modifier, alignment.getEnd()),
                alignment.getEnd(), false, 2, null), "angebote_item_price");
        TextKt.b(preis, preisModifier, 0L, preisFontSize, null, preisFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131028);
        // Read once into a local, so the null check and the value passed to TextKt.b are the same.
        String zahlungsintervall = angebotsContentUiModel.getZahlungsintervall();
        composer.startReplaceableGroup(-2005994789);
        // The interval line appears only when getZahlungsintervall() returns non-null; its group
        // is closed in either case.
        if (zahlungsintervall != null) {
            // The interval text, with the angebote_item_zahlungsintervall tag, Dp.t(4) into
            // PaddingKt.m, end alignment, grey colour and 12 sp, goes to TextKt.b.
            TextKt.b(zahlungsintervall,
                    TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.A(cardScope.align(androidx.compose.foundation.layout.PaddingKt.m(
                    modifier, 0.0F, androidx.compose.ui.unit.Dp.t(4), 0.0F, 0.0F, 13, null), alignment.getEnd()), alignment.getEnd(), false, 2, null),
                    "angebote_item_zahlungsintervall"), ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(12),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            Unit unit = Unit.INSTANCE;
        }
        composer.endReplaceableGroup();
        // Fixed-key group for the partial-price note, so toggling isTeilstreckenpreis() does not
        // move any other slots.
        composer.startReplaceableGroup(-783777796);
        // The note is the R.string.teilstreckenpreis resource under the price, shown only for
        // isTeilstreckenpreis().
        if (angebotsContentUiModel.isTeilstreckenpreis()) {
            androidx.compose.ui.Modifier teilpreisModifier = TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.A(cardScope.align(
                    androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.t(4), 0.0F, 0.0F, 13, null),
                    alignment.getEnd()), alignment.getEnd(), false, 2, null), "angebote_item_teilpreisinfo");
            // Uses the same grey colour and 12 sp as the interval, with the
            // angebote_item_teilpreisinfo tag.
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.teilstreckenpreis, composer, 6), teilpreisModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131056);
        }
        // Closes the partial-price group in both branches.
        composer.endReplaceableGroup();
        // Unwinds four levels in order: price column, row, padded column, then the outer column.
        // Each level closes as children group, node and two outer groups, matching the opening
        // order exactly.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A non-null scope gets the Restart lambda; a null one registers nothing.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Reruns angebotUpper with the captured model and select callback and
                 * updateChangedFlags(changed | 1).
                 */
                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotUpper(angebotsContentUiModel, onAngebotSelectClick, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Small-display upper part: a clickable ticket-shaped column with a padded column inside. Top
     * to bottom, the padded column holds the icon, optional header, name, optional price info and
     * sub name, price, optional interval and optional partial-price note. There is no row and no
     * weighted column, so every line takes its own place in the stack.
     */
    public static final void angebotUpperSmallDisplays(OfferPositionUiModel angebotsContentUiModel,
            Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(292078887);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(292078887, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotUpperSmallDisplays (DallaToItemsCompose.kt:226)");
        }
        // Uses the same isLeuchturm()-driven shape as angebotUpper, so both variants agree with
        // the banner decision in the items.
        Shape ticketShape = ticketShapeUpper(angebotsContentUiModel.isLeuchturm(), composer, 0);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // fullWidthModifier is Modifier.Companion passed through SizeKt.h and is the base of the
        // card chain below.
        androidx.compose.ui.Modifier fullWidthModifier = androidx.compose.foundation.layout.SizeKt.h(modifier, 0.0F, 1, null);
        // smallSpacing (4) goes to ShadowKt.b on the card and to PaddingKt.m for the price info,
        // sub name, interval and partial-price lines. largeSpacing (8) is used for the name and
        // the price.
        float smallSpacing = 4;
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onAngebotSelectClick.invoke(angebotsContentUiModel.getAngebotsPosition());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Chain order: fullWidthModifier, then ShadowKt.b with smallSpacing, then BackgroundKt.c
        // with lightBackground and ticketShape, then ClickableKt.e with isSelectable() and
        // CardClick.
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.ClickableKt.e(BackgroundKt.c(androidx.compose.ui.draw.ShadowKt.b(fullWidthModifier,
                androidx.compose.ui.unit.Dp.t(smallSpacing), null, false, 0L, 0L, 30, null), ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6),
                ticketShape), angebotsContentUiModel.isSelectable(), null, null, new CardClick(), 6, null);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy cardMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int cardKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 cardFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardFactory);
        } else {
            composer.useNode();
        }
        Composer cardUpdater = Updater.a(composer);
        Updater.c(cardUpdater, cardMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(cardUpdater, cardLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 cardSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetKeyHash);
        }
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        // Opens the card column's children group; its only child is the padded column.
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance cardScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // A fresh chain from Modifier.Companion through PaddingKt.i with Dp.t(16), separate from
        // the card chain.
        androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.i(modifier, androidx.compose.ui.unit.Dp.t(16));
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int contentKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
        Function0 contentFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 contentContent = LayoutKt.modifierMaterializerOf(contentModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(contentFactory);
        } else {
            composer.useNode();
        }
        Composer contentUpdater = Updater.a(composer);
        Updater.c(contentUpdater, contentMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(contentUpdater, contentLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 contentSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
        }
        contentContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The icon gets the same arguments as in angebotUpper. Because there is no row, it is the
        // first item of the stack and every later line goes under it.
        DallaToComposeKt.DBJalnolixOrKlasseIcon(angebotsContentUiModel.getKlasseIcon(), false, angebotsContentUiModel.getIdx(),
                angebotsContentUiModel.getKlasseIconContentDes(), composer, ImageSource.defaultId, 2);
        // Keyed group for the optional header, so the name's slot position does not depend on
        // isHinRueck().
        composer.startReplaceableGroup(288003512);
        if (angebotsContentUiModel.isHinRueck()) {
            // The header passes a literal Dp.t(8) to PaddingKt.m and keeps the same test tag as
            // the default variant.
            androidx.compose.ui.Modifier headerModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.t(8), 0.0F,
                    0.0F, 13, null), "angebote_item_hinrueck_header");
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dallaToHinRueckFahrt, composer, 6), headerModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        composer.endReplaceableGroup();
        // largeSpacing is declared here and used for the name and the price.
        float largeSpacing = 8;
        androidx.compose.ui.Modifier nameModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.t(largeSpacing),
                0.0F, 0.0F, 13, null), "angebote_item_angebotsname");
        String angebotsname = angebotsContentUiModel.getAngebotsname();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight nameFontWeight = fontWeights.getBold();
        // Same style construction as angebotUpper, except that the LineBreak is built from
        // LineBreak.Companion.b() instead of a().
        TextStyle nameStyle = ComposeBridge.copy((TextStyle) composer.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, null, null, null, null, 0L, null, null, null,
                0L, null, null, null, null, null, 0L, null, null, null, androidx.compose.ui.text.style.LineBreak.d(androidx.compose.ui.text.style.LineBreak.Companion.b()), null, null, 14680063,
                null);
        // The name uses the same 16 sp size, 20 sp line height and bold weight as the default
        // variant, with nameModifier carrying largeSpacing and the name tag.
        TextKt.b(angebotsname, nameModifier, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, nameFontWeight, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0,
                false, 0, 0, null, nameStyle, composer, 199728, 6, 64468);
        // Fixed-key groups for price info and sub name, each emitted only when its getter is
        // non-null.
        composer.startReplaceableGroup(288004459);
        if (angebotsContentUiModel.getPreisInfo() != null) {
            androidx.compose.ui.Modifier preisInfoModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F,
                    androidx.compose.ui.unit.Dp.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_price_info");
            TextKt.b(angebotsContentUiModel.getPreisInfo(), preisInfoModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(288004865);
        if (angebotsContentUiModel.getSubAngebotsname() != null) {
            androidx.compose.ui.Modifier subNameModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F,
                    androidx.compose.ui.unit.Dp.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_sub_angebotsname");
            TextKt.b(angebotsContentUiModel.getSubAngebotsname(), subNameModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 48, 0, 131064);
        }
        composer.endReplaceableGroup();
        // The price passes largeSpacing to PaddingKt.m and has no end alignment, unlike
        // angebotUpper, where it sits in its own column.
        androidx.compose.ui.Modifier preisModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.t(largeSpacing),
                0.0F, 0.0F, 13, null), "angebote_item_price");
        String preis = angebotsContentUiModel.getPreis();
        FontWeight preisFontWeight = fontWeights.getBold();
        // The price text is bold at 16 sp, with preisModifier.
        TextKt.b(preis, preisModifier, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, preisFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199728, 0, 131028);
        // Group for the optional interval line; it is closed whether or not the line is present.
        composer.startReplaceableGroup(288005574);
        // The null check calls getZahlungsintervall() and the block reads it again into a local,
        // so it relies on the getter returning the same value both times.
        if (angebotsContentUiModel.getZahlungsintervall() != null) {
            androidx.compose.ui.Modifier zahlungsintervallModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F,
                    androidx.compose.ui.unit.Dp.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_zahlungsintervall");
            // The local is then passed with zahlungsintervallModifier, grey colour and 12 sp.
            String zahlungsintervall = angebotsContentUiModel.getZahlungsintervall();
            long zahlungsintervallFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            TextKt.b(zahlungsintervall, zahlungsintervallModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6),
                    zahlungsintervallFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3120, 0, 131056);
        }
        composer.endReplaceableGroup();
        // Fixed-key group for the partial-price note, matching the default variant's structure.
        composer.startReplaceableGroup(1386713720);
        // Shown only for isTeilstreckenpreis(), using R.string.teilstreckenpreis.
        if (angebotsContentUiModel.isTeilstreckenpreis()) {
            androidx.compose.ui.Modifier teilpreisModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F,
                    androidx.compose.ui.unit.Dp.t(smallSpacing), 0.0F, 0.0F, 13, null), "angebote_item_teilpreisinfo");
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.teilstreckenpreis, composer, 6), teilpreisModifier,
                    ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        // Closes the partial-price group in both branches.
        composer.endReplaceableGroup();
        // Unwinds only two levels, the padded column and then the card column, because this
        // variant has no row or inner columns.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // Registers Restart only when endRestartGroup returns a scope.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Reruns angebotUpperSmallDisplays with the captured model, select callback and
                 * updateChangedFlags(changed | 1).
                 */
                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotUpperSmallDisplays(angebotsContentUiModel, onAngebotSelectClick,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws one information block. A row tagged with testTag holds a text column with weight 1.0F
     * (optional bold headline, optional titleRes line) and an optional getPreis() at its end. When
     * getArguments() is not empty, a Spacer and a spaced column of DBComposeKt.argument entries
     * follow. A null information emits nothing inside the restart group, so callers can pass a
     * possibly missing block without checking it.
     */
    private static final void angebotsInformationen(OfferPositionUiModel.InformationViewModel information, int titleRes,
            String testTag, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1704152682);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1704152682, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsInformationen (DallaToItemsCompose.kt:506)");
        }
        // All layout work is inside this check. For null, only the restart group, the trace calls
        // and the Restart registration run.
        if (information != null) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The caller's testTag goes on the row, so the hin and rueck blocks can be told apart
            // in tests by their tags.
            androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(modifier, testTag);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Opens the row. Its children are vertically centred through getCenterVertically and
            // placed from the start.
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // rowMeasurePolicy receives start arrangement and centered alignment.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            // Materializes rowModifier, the testTag chain, onto the row's node.
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The text column gets weight 1.0F, the only weighted child in the row; the price, if
            // any, is the other child.
            androidx.compose.ui.Modifier textColumnModifier = ComposeBridge.weight(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int textColumnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Function0 textColumnFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textColumnFactory);
            } else {
                composer.useNode();
            }
            Composer textColumnUpdater = Updater.a(composer);
            Updater.c(textColumnUpdater, textColumnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(textColumnUpdater, textColumnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 textColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
                textColumnUpdater.updateRememberedValue(textColumnKeyHash);
                textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash);
            }
            textColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Opens the text column's children; the headline and titleRes line stack from the top.
            androidx.compose.foundation.layout.ColumnScopeInstance textColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Fixed-key group for the optional headline, so the titleRes line's slot is the same
            // with or without it.
            composer.startReplaceableGroup(-1156649805);
            // The headline, tagged angebote_item_angebotsinfo_headline, is bold at 16 sp with a 20
            // sp line height, matching the card name.
            if (information.getHeadline() != null) {
                androidx.compose.ui.Modifier headlineModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F,
                        androidx.compose.ui.unit.Dp.t(4), 7, null), "angebote_item_angebotsinfo_headline");
                String headline = information.getHeadline();
                FontWeight headlineFontWeight = FontWeight.Companion.getBold();
                long headlineLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                TextKt.b(headline, headlineModifier, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, headlineFontWeight, null, 0L, null, null,
                        headlineLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 130004);
            }
            composer.endReplaceableGroup();
            // Fixed-key group for the titleRes line.
            composer.startReplaceableGroup(990781334);
            // titleRes is read only inside this branch; when isHinRueck() is false, no string
            // resource is resolved.
            if (information.isHinRueck()) {
                androidx.compose.ui.Modifier hinRueckModifier = TestTagKt.testTag(modifier, "angebote_item_angebotsinfo_hinrueck");
                // changed >> 3 & 0xe moves the titleRes slot (mask 0x70) down into the first slot
                // for stringResource. Example: angebotLower passes 440, 440 >> 3 = 55, and 55 &
                // 0xe = 6.
                TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, changed >> 3 & 0xe), hinRueckModifier,
                        ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null,
                        androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 48, 6, 130040);
            }
            // Closes the titleRes group whether or not the line was drawn.
            composer.endReplaceableGroup();
            // Closes the text column: children group, node and two outer groups. The row is
            // current again, so the price becomes the row's second child.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Fixed-key group for the optional price at the row's end.
            composer.startReplaceableGroup(-1398773559);
            // The price is tagged angebote_item_angebotsinfo_price, with SizeKt.A given
            // Alignment.getEnd(), grey colour and 20 sp line height.
            if (information.getPreis() != null) {
                androidx.compose.ui.Modifier preisModifier = TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.A(modifier, alignment.getEnd(), false, 2,
                        null), "angebote_item_angebotsinfo_price");
                TextKt.b(information.getPreis(), preisModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null,
                        null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 48, 6, 130040);
            }
            // Closes the price group in both branches.
            composer.endReplaceableGroup();
            // The row closes before the arguments, so the Spacer and argument column become
            // siblings of the row in the caller's column, not children of the row.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // An empty getArguments() emits neither the Spacer nor the argument column.
            if (!information.getArguments().isEmpty()) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(modifier, androidx.compose.ui.unit.Dp.t(4)), composer, 6);
                // The argument column's arrangement comes from ComposeBridge.spacedBy with
                // Dp.t(8), so the gap between entries is set once on the column rather than on
                // each entry.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical argumentSpacing = ComposeBridge.spacedBy(arrangement, androidx.compose.ui.unit.Dp.t(8));
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy argumentsMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(argumentSpacing, alignment.getStart(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int argumentsKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap argumentsLocals = composer.getCurrentCompositionLocalMap();
                Function0 argumentsFactory = uiNode.getConstructor();
                kotlin.jvm.functions.Function3 argumentsContent = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(argumentsFactory);
                } else {
                    composer.useNode();
                }
                Composer argumentsUpdater = Updater.a(composer);
                Updater.c(argumentsUpdater, argumentsMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.c(argumentsUpdater, argumentsLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 argumentsSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (argumentsUpdater.getInserting() || !Intrinsics.areEqual(argumentsUpdater.rememberedValue(), argumentsKeyHash)) {
                    argumentsUpdater.updateRememberedValue(argumentsKeyHash);
                    argumentsUpdater.apply(argumentsKeyHash, argumentsSetKeyHash);
                }
                argumentsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1398772867);
                // index counts entries from 0 and is passed to DBComposeKt.argument with each
                // entry's title, title colour id, icon id and icon description.
                int index = 0;
                for (OfferPositionUiModel.ArgumentViewModel argument : information.getArguments()) {
                    int nextIndex = index + 1;
                    // Fires only if index has wrapped past Integer.MAX_VALUE to a negative value.
                    // throwIndexOverflow then throws instead of passing a negative index on.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                    }
                    DBComposeKt.argument(argument.getTitle(), argument.getTitleColorId(), argument.getIconId(),
                            argument.getIconContentDescription(), index, composer, 0, 0);
                    index = nextIndex;
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // A null scope registers nothing.
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // This method is private, so the restart goes through
                    // showAngebotsInformationen, which calls straight back in with the same
                    // information, titleRes, testTag and updateChangedFlags(changed | 1).
                    DallaToItemsComposeKt.showAngebotsInformationen(information, titleRes, testTag, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Small-display information block: a single column tagged with testTag that stacks the
     * optional headline, optional titleRes line and optional price. It ends with a nested argument
     * column, which is emitted even for an empty getArguments() and then has no children. A null
     * information emits nothing inside the restart group.
     */
    private static final void angebotsInformationenSmallDisplays(OfferPositionUiModel.InformationViewModel information,
            int titleRes, String testTag, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1106245906);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1106245906, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsInformationenSmallDisplays (DallaToItemsCompose.kt:567)");
        }
        // As in the default block, all layout work depends on information being non-null.
        if (information != null) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The caller's testTag goes on the outer column instead of a row.
            androidx.compose.ui.Modifier columnModifier = TestTagKt.testTag(modifier, testTag);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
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
            Updater.c(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Fixed-key group for the optional headline.
            composer.startReplaceableGroup(-388454780);
            if (information.getHeadline() != null) {
                androidx.compose.ui.Modifier headlineModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F,
                        androidx.compose.ui.unit.Dp.t(4), 7, null), "angebote_item_angebotsinfo_headline");
                String headline = information.getHeadline();
                FontWeight headlineFontWeight = FontWeight.Companion.getBold();
                TextKt.b(headline, headlineModifier, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, headlineFontWeight, null, 0L, null, null,
                        androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 199728, 6, 130004);
            }
            composer.endReplaceableGroup();
            // Fixed-key group for the optional titleRes line.
            composer.startReplaceableGroup(-388454308);
            // titleRes is resolved only when information.isHinRueck() is true.
            if (information.isHinRueck()) {
                // Passes Dp.t(8) in the last position of PaddingKt.m, the same value the price
                // below uses.
                androidx.compose.ui.Modifier hinRueckModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F,
                        androidx.compose.ui.unit.Dp.t(8), 7, null), "angebote_item_angebotsinfo_hinrueck");
                // The same slot shift as the default block: changed >> 3 & 0xe gives
                // stringResource the titleRes flags; for 440 that is 6.
                TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, changed >> 3 & 0xe), hinRueckModifier,
                        ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-388453884);
            // The price goes under the titleRes line in the same column, not at the end of a row.
            if (information.getPreis() != null) {
                androidx.compose.ui.Modifier preisModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F,
                        androidx.compose.ui.unit.Dp.t(8), 7, null), "angebote_item_angebotsinfo_price");
                TextKt.b(information.getPreis(), preisModifier, ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.endReplaceableGroup();
            // The argument column uses ComposeBridge.spacedBy with Dp.t(8), as the default block
            // does.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical argumentSpacing = ComposeBridge.spacedBy(arrangement, androidx.compose.ui.unit.Dp.t(8));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy argumentsMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(argumentSpacing, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int argumentsKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap argumentsLocals = composer.getCurrentCompositionLocalMap();
            Function0 argumentsFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 argumentsContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(argumentsFactory);
            } else {
                composer.useNode();
            }
            Composer argumentsUpdater = Updater.a(composer);
            Updater.c(argumentsUpdater, argumentsMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(argumentsUpdater, argumentsLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 argumentsSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (argumentsUpdater.getInserting() || !Intrinsics.areEqual(argumentsUpdater.rememberedValue(), argumentsKeyHash)) {
                argumentsUpdater.updateRememberedValue(argumentsKeyHash);
                argumentsUpdater.apply(argumentsKeyHash, argumentsSetKeyHash);
            }
            argumentsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-388453370);
            // Same counting rule as the default block; the index passed to DBComposeKt.argument
            // starts at 0, and a wrapped negative value triggers throwIndexOverflow.
            int index = 0;
            for (OfferPositionUiModel.ArgumentViewModel argument : information.getArguments()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                DBComposeKt.argument(argument.getTitle(), argument.getTitleColorId(), argument.getIconId(),
                        argument.getIconContentDescription(), index, composer, 0, 0);
                index = nextIndex;
            }
            // Closes the loop's group, then the argument column's children group, node and two
            // outer groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the outer column. Here the argument column is nested inside it, whereas in
            // the default block the arguments are siblings of the row.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // The restart goes through showAngebotsInformationenSmall, which delegates
                    // straight back with the same arguments.
                    DallaToItemsComposeKt.showAngebotsInformationenSmall(information, titleRes, testTag,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Entry point for one default card. First comes the leuchturm banner when isLeuchturm() is
     * true, then a column whose modifier is ShadowKt.b with simpleTicketBackgroundShape's shape,
     * holding angebotUpper and angebotLower. Both parts receive the same model, and
     * onAngebotSelectClick goes to both, so taps on either part report the same position.
     */
    public static final void angebotsItem(OfferPositionUiModel angebotsContentUiModel, Function1 onAngebotsDetailsClick,
            Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        // Distinct restart key for the default item.
        Composer composer = parentComposer.startRestartGroup(-59564000);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-59564000, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsItem (DallaToItemsCompose.kt:68)");
        }
        // The banner sits in a keyed group and is emitted before the column into the caller's
        // layout, so toggling isLeuchturm() leaves the column's slot position unchanged.
        composer.startReplaceableGroup(712388424);
        // The banner takes getLeuchturmText() and isPremium(). Passing 0 as changed leaves
        // leuchturm to compare both itself.
        if (angebotsContentUiModel.isLeuchturm()) {
            leuchturm(angebotsContentUiModel.getLeuchturmText(), angebotsContentUiModel.isPremium(), composer, 0);
        }
        composer.endReplaceableGroup();
        // isLeuchturm() is read again to pick the background shape, so the banner and the shape
        // follow the same flag.
        androidx.compose.foundation.shape.RoundedCornerShape backgroundShape = simpleTicketBackgroundShape(angebotsContentUiModel.isLeuchturm(), composer, 0);
        // ShadowKt.b receives Dp.t(4) and backgroundShape on a fresh Modifier.Companion chain.
        androidx.compose.ui.Modifier shadowModifier = androidx.compose.ui.draw.ShadowKt.b(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.t(4), backgroundShape, false, 0L, 0L, 28, null);
        // Outer column with top/start placement; its children are the upper part, then the lower
        // part.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 columnFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(shadowModifier);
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
        Updater.c(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        // Materializes the shadow modifier onto the column's node before the two parts are
        // emitted.
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // changed >> 3 & 0x70 moves the onAngebotSelectClick slot from third position (0x380) to
        // second, where angebotUpper takes it; for example 256 >> 3 = 32. The | 8 sets bit 3 in
        // the model's slot.
        angebotUpper(angebotsContentUiModel, onAngebotSelectClick, composer, changed >> 3 & 0x70 | 8);
        // angebotLower takes onAngebotsDetailsClick and onAngebotSelectClick in the same positions
        // as this method, so the 0x70 and 0x380 slots pass through unshifted, with 8 added in the
        // model's slot.
        angebotLower(angebotsContentUiModel, onAngebotsDetailsClick, onAngebotSelectClick, composer,
                changed & 0x70 | 8 | changed & 0x380);
        // Closes the column: children group, node and two outer groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // Reruns angebotsItem with the captured model and both callbacks and
                    // updateChangedFlags(changed | 1).
                    DallaToItemsComposeKt.angebotsItem(angebotsContentUiModel, onAngebotsDetailsClick,
                            onAngebotSelectClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Small-display entry point. It has the same sequence as angebotsItem (optional banner, then a
     * column with upper and lower parts) but uses the SmallDisplays parts.
     */
    public static final void angebotsItemSmallDisplays(OfferPositionUiModel angebotsContentUiModel,
            Function1 onAngebotsDetailsClick, Function1 onAngebotSelectClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1198671512);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1198671512, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.AngebotsItemSmallDisplays (DallaToItemsCompose.kt:87)");
        }
        // The banner is in a keyed group, as in angebotsItem.
        composer.startReplaceableGroup(1004985788);
        if (angebotsContentUiModel.isLeuchturm()) {
            leuchturm(angebotsContentUiModel.getLeuchturmText(), angebotsContentUiModel.isPremium(), composer, 0);
        }
        composer.endReplaceableGroup();
        // The background shape is built inline with the same rule simpleTicketBackgroundShape
        // applies, instead of calling it, so a change to one rule must be repeated in the other.
        androidx.compose.foundation.shape.RoundedCornerShape backgroundShape;
        // With a banner, topStart is Dp.t(0) and the other three values are Dp.t(4), passed to
        // RoundedCornerShapeKt.d. Without one, a single Dp.t(4) goes to RoundedCornerShapeKt.c.
        if (angebotsContentUiModel.isLeuchturm()) {
            float topStart = androidx.compose.ui.unit.Dp.t(0);
            float cornerRadius = 4;
            backgroundShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(topStart, androidx.compose.ui.unit.Dp.t(cornerRadius), androidx.compose.ui.unit.Dp.t(cornerRadius), androidx.compose.ui.unit.Dp.t(cornerRadius));
        } else {
            backgroundShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.t(4));
        }
        // ShadowKt.b receives Dp.t(4) and this shape, as in the default item.
        androidx.compose.ui.Modifier shadowModifier = androidx.compose.ui.draw.ShadowKt.b(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.t(4), backgroundShape, false, 0L, 0L, 28, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 columnFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(shadowModifier);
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
        Updater.c(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Same slot shift as in angebotsItem: the select callback's 0x380 flags move to 0x70 for
        // the upper part.
        angebotUpperSmallDisplays(angebotsContentUiModel, onAngebotSelectClick, composer, changed >> 3 & 0x70 | 8);
        // The lower part keeps both callbacks' slots unshifted, as in the default item.
        angebotLowerSmallDisplays(angebotsContentUiModel, onAngebotsDetailsClick, onAngebotSelectClick, composer,
                changed & 0x70 | 8 | changed & 0x380);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    DallaToItemsComposeKt.angebotsItemSmallDisplays(angebotsContentUiModel,
                            onAngebotsDetailsClick, onAngebotSelectClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws the dashed divider at the top of each lower part: a Box with no children whose
     * modifier ends in drawBehind with a remembered draw lambda. It takes no input besides
     * changed, so a zero changed while the composer is skipping lets it skip everything.
     */
    public static final void dashedItemDivider(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(324965796);
        // skipToGroupEnd keeps the existing content, including the remembered lambda. The restart
        // group below still closes normally, and the Restart lambda is still registered.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(324965796, changed, -1,
                        "db.vendo.android.vendigator.view.dallato.DashedItemDivider (DallaToItemsCompose.kt:454)");
            }
            // The reiseLineDivider colour is resolved on every non-skipped pass and is the only
            // value the draw lambda captures.
            long color = ColorResources_androidKt.colorResource(R.color.reiseLineDivider, composer, 6);
            // The chain is Modifier.Companion through SizeKt.h, then PaddingKt.k with Dp.t(4).
            androidx.compose.ui.Modifier dividerModifier = androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.SizeKt.h(
                    androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.t(4), 0.0F, 2, null);
            // This replaceable group holds one slot, the remembered draw lambda, so its position
            // stays fixed.
            composer.startReplaceableGroup(-29021952);
            // composer.changed(color) compares with the colour stored in the previous pass. A
            // different colour forces a new lambda, because the old one captured the old colour.
            boolean colorChanged = composer.changed(color);
            Object drawLambda = composer.rememberedValue();
            // The lambda is rebuilt only when the colour changed or the slot still holds
            // Composer.Companion.getEmpty(), as on first composition. Otherwise the stored object
            // is reused, so drawBehind receives the same instance from pass to pass.
            if (colorChanged || drawLambda == Composer.Companion.getEmpty()) {
                // Draws a dashed horizontal line across the full width.
                final class DrawDashedLine extends Lambda implements Function1 {
                    DrawDashedLine() {
                        super(1);
                    }

                    /**
                     * The end point is the x value from Size.i of ComposeBridge.drawSize with y 0.
                     * The stroke value is Dp.t(1) converted by ComposeBridge.toPx, and
                     * dashPathEffect gets the intervals Dp.t(5) and Dp.t(3), both converted, with
                     * phase 0. The conversions run at each draw with the DrawScope passed in.
                     */
                    public final void draw(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
                        androidx.compose.ui.graphics.drawscope.DrawScope.z1(drawScope, color, androidx.compose.ui.geometry.Offset.Companion.c(), androidx.compose.ui.geometry.OffsetKt.Offset(androidx.compose.ui.geometry.Size.i(ComposeBridge.drawSize(drawScope)), 0.0F),
                                ComposeBridge.toPx(drawScope, androidx.compose.ui.unit.Dp.t(1)), 0,
                                androidx.compose.ui.graphics.PathEffect.Companion.dashPathEffect(new float[]{ComposeBridge.toPx(drawScope, androidx.compose.ui.unit.Dp.t(5)), ComposeBridge.toPx(drawScope, androidx.compose.ui.unit.Dp.t(3))}, 0.0F),
                                0.0F, null, 0, 464, null);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        draw((androidx.compose.ui.graphics.drawscope.DrawScope) o1);
                        return Unit.INSTANCE;
                    }
                }
                // The new lambda is stored right away, so the next pass with the same colour finds
                // it in the slot.
                drawLambda = new DrawDashedLine();
                composer.updateRememberedValue(drawLambda);
            }
            // The cast holds because this group's slot only ever receives DrawDashedLine instances
            // through updateRememberedValue.
            Function1 onDraw = (Function1) drawLambda;
            composer.endReplaceableGroup();
            // drawBehind gets the remembered lambda; the Box has no children, only this modifier
            // chain.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.draw.DrawModifierKt.drawBehind(dividerModifier, onDraw), composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // Reruns dashedItemDivider with updateChangedFlags(changed | 1).
                    DallaToItemsComposeKt.dashedItemDivider(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws the row under the information blocks: the details button, a Spacer with weight 1.0F,
     * and the bordered select button only when selectable is true. It is one of the skippable
     * composables here: it builds a dirty mask from its three arguments and returns early when
     * none changed and the composer is skipping.
     */
    private static final void detailsAndSelect(boolean selectable, Function0 onDetailsClick, Function0 onSelectClick,
            Composer parentComposer, int changed) {
        // Each argument owns three bits: selectable 0xe, onDetailsClick 0x70, onSelectClick 0x380.
        // A slot the caller left at 0 is filled here, with 4, 32 or 256 when the composer reports
        // a change and 2, 16 or 128 when it does not.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(190765562);
        // Only an empty slot triggers composer.changed; slot bits the caller already set are kept
        // as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(selectable) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // changedInstance compares the lambda by identity, so a new wrapper object counts as
            // changed even if it calls the same callback.
            dirty |= composer.changedInstance(onDetailsClick) ? 32 : 16;
        }
        // Same rule for onSelectClick, which sets 256 on change and 128 otherwise.
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onSelectClick) ? 256 : 128;
        }
        // 0x2db selects the low bit and the two lower bits of each slot. All unchanged gives 2 |
        // 16 | 128 = 146, so the row is skipped. A new onSelectClick gives 2 | 16 | 256 = 274, and
        // 274 & 0x2db = 18, so the row is drawn. A set low bit always prevents the skip.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(190765562, dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.DetailsAndSelect (DallaToItemsCompose.kt:619)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Modifier.Companion goes through SizeKt.h and then PaddingKt.m with Dp.t(8) in the
            // second position.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.h(modifier,
                    0.0F, 1, null), 0.0F, androidx.compose.ui.unit.Dp.t(8), 0.0F, 0.0F, 13, null);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The details wrapper is remembered in its own fixed-key group, so its slot does not
            // move when selectable changes.
            composer.startReplaceableGroup(-807805152);
            // (dirty & 0x70) == 32 is true only when onDetailsClick was reported as changed.
            int detailsChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object detailsLambda = composer.rememberedValue();
            // The wrapper is rebuilt when onDetailsClick changed or the slot is empty. With 16 the
            // stored wrapper is kept; it still calls the same onDetailsClick instance it captured,
            // because 16 means that instance is unchanged.
            if (detailsChanged != 0 || detailsLambda == Composer.Companion.getEmpty()) {
                final class DetailsClick extends Lambda implements Function0 {
                    DetailsClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onDetailsClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                detailsLambda = new DetailsClick();
                composer.updateRememberedValue(detailsLambda);
            }
            // The cast holds because this slot only receives DetailsClick instances.
            Function0 detailsAction = (Function0) detailsLambda;
            composer.endReplaceableGroup();
            // The details button is always shown; selectable affects only the select button.
            DBButtons.detailsButton(detailsAction, composer, 0);
            // The Spacer is the row's only weighted child and sits between the two buttons.
            SpacerKt.Spacer(ComposeBridge.weight(rowScope, modifier, 1.0F, false, 2, null), composer, 0);
            // The select button's group opens even when selectable is false, so toggling
            // selectable changes content only inside this fixed group.
            composer.startReplaceableGroup(-23718573);
            // With selectable false the row ends at the Spacer, and onSelectClick is not read.
            if (selectable) {
                androidx.compose.ui.Modifier selectModifier = TestTagKt.testTag(modifier, "angebote_item_select_button");
                composer.startReplaceableGroup(-807804900);
                // (dirty & 0x380) == 256 is true only when onSelectClick was reported as changed;
                // otherwise the stored SelectClick is reused.
                int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object selectLambda = composer.rememberedValue();
                if (selectChanged != 0 || selectLambda == Composer.Companion.getEmpty()) {
                    final class SelectClick extends Lambda implements Function0 {
                        SelectClick() {
                            super(0);
                        }

                        public final void onClick() {
                            onSelectClick.invoke();
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }
                    }
                    selectLambda = new SelectClick();
                    composer.updateRememberedValue(selectLambda);
                }
                Function0 selectAction = (Function0) selectLambda;
                composer.endReplaceableGroup();
                // DBComposeKt.DBBorderedTertiaryButton receives the remembered action,
                // R.string.btnSelect and a modifier tagged angebote_item_select_button.
                DBComposeKt.DBBorderedTertiaryButton(selectAction, R.string.btnSelect, selectModifier, null, false, composer, 432, 24);
            }
            // Closes the select group in both branches, then the row.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // The private method restarts through showDetailsAndSelect, with the same
                    // three arguments and updateChangedFlags(changed | 1).
                    DallaToItemsComposeKt.showDetailsAndSelect(selectable, onDetailsClick, onSelectClick,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws the banner placed before a card: a row with an optional premium icon and optional
     * text. It skips when both text and isPremium are unchanged. With a null text and isPremium
     * false it still emits the row, which then has no children.
     */
    public static final void leuchturm(String text, boolean isPremium, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(322985033);
        // The text slot (0xe) is filled only if the caller left it at 0; it gets 4 for changed and
        // 2 for unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        // isPremium's slot (0x70) gets 32 or 16 in the same way, unless the caller already set it.
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composer.changed(isPremium) ? 32 : 16) : dirty;
        // 0x5b keeps the low bit and the lower two bits of each slot. Both unchanged gives 2 | 16
        // = 18, so the banner is skipped. A changed text gives 4 | 16 = 20, and 20 & 0x5b = 16, so
        // the banner is drawn again.
        if ((dirtyAll & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(322985033, dirtyAll, -1,
                        "db.vendo.android.vendigator.view.dallato.Leuchturm (DallaToItemsCompose.kt:414)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float spacing = 4;
            // PaddingKt.m receives spacing in the second position, then ShadowKt.b receives the
            // same spacing value.
            androidx.compose.ui.Modifier shadowModifier = androidx.compose.ui.draw.ShadowKt.b(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, androidx.compose.ui.unit.Dp.t(spacing),
                    0.0F, 0.0F, 13, null), androidx.compose.ui.unit.Dp.t(spacing), null, false, 0L, 0L, 30, null);
            // The dbCoolGray500 colour is resolved on each non-skipped pass.
            long backgroundColor = ColorResources_androidKt.colorResource(R.color.dbCoolGray500, composer, 6);
            float cornerRadius = 2;
            float topStart = androidx.compose.ui.unit.Dp.t(cornerRadius);
            float topEnd = androidx.compose.ui.unit.Dp.t(cornerRadius);
            float noCorner = 0;
            // BackgroundKt.c receives the colour and a RoundedCornerShapeKt.d shape whose first
            // two values are Dp.t(2) and last two Dp.t(0).
            androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.c(shadowModifier, backgroundColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.d(topStart, topEnd,
                    androidx.compose.ui.unit.Dp.t(noCorner), androidx.compose.ui.unit.Dp.t(noCorner)));
            float startPadding = 16;
            // PaddingKt.m receives startPadding (16) in the first position; the same value is
            // reused for the text's third padding value.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.m(backgroundModifier, androidx.compose.ui.unit.Dp.t(startPadding), 0.0F,
                    0.0F, 0.0F, 14, null);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Fixed-key group for the optional icon, so the text's slot is the same with or
            // without it.
            composer.startReplaceableGroup(820437963);
            // The icon is emitted before the text, so it is the row's first child when present.
            if (isPremium) {
                float iconTop = androidx.compose.ui.unit.Dp.t(spacing);
                float iconBottom = androidx.compose.ui.unit.Dp.t(spacing);
                // PaddingKt.m receives spacing in the second and fourth positions and Dp.t(6) in
                // the third; the tag is angebote_item_leuchturm_icon.
                androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F, iconTop,
                        androidx.compose.ui.unit.Dp.t(6), iconBottom, 1, null), "angebote_item_leuchturm_icon");
                // ImageKt.Image receives the ic_indicator_premium_no_padding painter with a null
                // content description.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_indicator_premium_no_padding, composer, 6), null, iconModifier, null, null,
                        0.0F, null, composer, 56, 120);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-956967346);
            // Null text leaves only the icon, or nothing, in the row.
            if (text != null) {
                float textEnd = androidx.compose.ui.unit.Dp.t(startPadding);
                // PaddingKt.m receives spacing in the second and fourth positions and textEnd in
                // the third; the tag is angebote_item_leuchturm_text.
                androidx.compose.ui.Modifier textModifier = TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.m(modifier, 0.0F,
                        androidx.compose.ui.unit.Dp.t(spacing), textEnd, androidx.compose.ui.unit.Dp.t(spacing), 1, null), "angebote_item_leuchturm_text");
                FontWeight textFontWeight = FontWeight.Companion.getBold();
                long textFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                long textLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                // The text is passed in white, bold, at 12 sp with a 16 sp line height. dirtyAll &
                // 0xe hands the text's own slot to TextKt.b, whose first argument is the same
                // string.
                TextKt.b(text, textModifier, ColorResources_androidKt.colorResource(R.color.white, composer, 6), textFontSize, null, textFontWeight, null, 0L,
                        null, null, textLineHeight, 0, false, 0, 0, null, null, composer, dirtyAll & 0xe | 0x30c00, 6,
                        130000);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // Reruns leuchturm with the captured text and isPremium and
                    // updateChangedFlags(changed | 1).
                    DallaToItemsComposeKt.leuchturm(text, isPremium, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws the note in the lower part when the text is non-null: a grey rounded column holding
     * the text. It skips on unchanged text: unchanged gives dirty 2, and 2 & 0xb = 2, so it skips;
     * changed gives 4, and 4 & 0xb = 0, so it draws.
     */
    private static final void nichtBuchbarText(String text, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(139991930);
        // Only an empty first slot makes the composer compare the text.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        // 0xb keeps the low bit, so a call with that bit set never takes the skip path.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(139991930, dirty, -1,
                        "db.vendo.android.vendigator.view.dallato.NichtBuchbarText (DallaToItemsCompose.kt:476)");
            }
            // A null text emits nothing between the trace calls. The restart group still closes
            // and Restart is still registered.
            if (text != null) {
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                // The chain is SizeKt.k with Dp.t(20), then SizeKt.h, then PaddingKt.m with
                // Dp.t(12) in the last position.
                androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.h(
                        androidx.compose.foundation.layout.SizeKt.k(modifier, androidx.compose.ui.unit.Dp.t(20), 0.0F, 2, null), 0.0F, 1, null),
                        0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.t(12), 7, null);
                long backgroundColor = ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6);
                float cornerRadius = 4;
                // BackgroundKt.c receives greyBackground and a RoundedCornerShapeKt.c shape built
                // from cornerRadius.
                androidx.compose.ui.Modifier columnModifier = BackgroundKt.c(boxModifier, backgroundColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.t(cornerRadius)));
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                Function0 columnFactory = uiNode.getConstructor();
                kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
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
                Updater.c(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.c(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                }
                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // verticalPadding reuses cornerRadius (4), so changing the corner value also
                // changes the text's second padding value.
                float verticalPadding = androidx.compose.ui.unit.Dp.t(cornerRadius);
                // The text goes through PaddingKt.j with Dp.t(8) and verticalPadding, then
                // SizeKt.h, and is tagged angebote_item_nichtbuchbar. It is passed with a
                // TextAlign from TextAlign.Companion.f() and a 20 sp line height, and dirty & 0xe
                // hands the text's slot on.
                TextKt.b(text,
                        TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.j(modifier,
                        androidx.compose.ui.unit.Dp.t(8), verticalPadding), 0.0F, 1, null), "angebote_item_nichtbuchbar"), 0L, 0L, null, null,
                        null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(androidx.compose.ui.text.style.TextAlign.Companion.f()), androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer,
                        dirty & 0xe, 6, 129532);
                // Closes the column: children group, node and two outer groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // The restart goes through showNichtBuchbarText with the captured text and
                    // updateChangedFlags(changed | 1).
                    DallaToItemsComposeKt.showNichtBuchbarText(text, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    // Entry points used by the restart lambdas of the private composables.
    public static final void showAngebotsInformationen(OfferPositionUiModel.InformationViewModel information,
            int titleRes, String testTag, Composer composer, int changed) {
        // Passes changed through unaltered, so the flags built by the Restart lambda reach
        // angebotsInformationen as they are.
        angebotsInformationen(information, titleRes, testTag, composer, changed);
    }

    public static final void showAngebotsInformationenSmall(OfferPositionUiModel.InformationViewModel information,
            int titleRes, String testTag, Composer composer, int changed) {
        // Delegates to the small-display block with the same arguments and changed flags.
        angebotsInformationenSmallDisplays(information, titleRes, testTag, composer, changed);
    }

    public static final void showDetailsAndSelect(boolean selectable, Function0 onDetailsClick, Function0 onSelectClick,
            Composer composer, int changed) {
        // Passes selectable, both callbacks and changed straight to detailsAndSelect, which
        // recomputes any slots left at 0.
        detailsAndSelect(selectable, onDetailsClick, onSelectClick, composer, changed);
    }

    public static final void showNichtBuchbarText(String text, Composer composer, int changed) {
        // Delegates to nichtBuchbarText; a null text emits nothing there.
        nichtBuchbarText(text, composer, changed);
    }

    /**
     * Opens only a replaceable group, not a restart group, so it has no skip path and registers no
     * Restart; it is evaluated inside angebotsItem's composition. With leuchturm, topStart is
     * Dp.t(0) and the other three values are Dp.t(4) for RoundedCornerShapeKt.d; without it, a
     * single Dp.t(4) goes to RoundedCornerShapeKt.c.
     */
    private static final androidx.compose.foundation.shape.RoundedCornerShape simpleTicketBackgroundShape(boolean leuchturm, Composer composer, int changed) {
        composer.startReplaceableGroup(992155349);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(992155349, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.getSimpleTicketBackgroundShape (DallaToItemsCompose.kt:326)");
        }
        androidx.compose.foundation.shape.RoundedCornerShape shape;
        // The same rule is written inline in angebotsItemSmallDisplays, so the two places must be
        // kept in step.
        if (leuchturm) {
            float topStart = androidx.compose.ui.unit.Dp.t(0);
            float cornerRadius = 4;
            shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(topStart, androidx.compose.ui.unit.Dp.t(cornerRadius), androidx.compose.ui.unit.Dp.t(cornerRadius), androidx.compose.ui.unit.Dp.t(cornerRadius));
        } else {
            shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.t(4));
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return shape;
    }

    /**
     * Like simpleTicketBackgroundShape, it wraps the choice in a replaceable group with trace
     * calls and returns a new shape object on every call.
     */
    private static final Shape ticketShapeUpper(boolean leuchturm, Composer composer, int changed) {
        composer.startReplaceableGroup(994257379);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(994257379, changed, -1,
                    "db.vendo.android.vendigator.view.dallato.getTicketShapeUpper (DallaToItemsCompose.kt:318)");
        }
        // BottomNotchShape for leuchturm and TopRightCutShape otherwise, each built from Dp.t(4)
        // and a null second argument.
        Shape shape = leuchturm ? new BottomNotchShape(androidx.compose.ui.unit.Dp.t(4), null) : new TopRightCutShape(androidx.compose.ui.unit.Dp.t(4), null);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return shape;
    }
}
