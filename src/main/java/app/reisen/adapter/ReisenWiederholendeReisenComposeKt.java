/*
 * Draws a section of recurring trips with Jetpack Compose: a header, a horizontal pager with one
 * card per trip, and then either a page indicator or a plain gap. reisenWiederholendeReisenSection
 * reads the page count from the ui model's item list and calls reisenUebersichtCard for the item
 * at each page index. The card body calls showReiseWiederholenDetails, which forwards to the
 * private details composable, and that composable emits up to three icon-and-text rows through
 * reiseWiederholenDetailsIconAndText. Each function opens a restart group on the Composer it is
 * given and closes it before returning. When the runtime returns a scope, the function registers a
 * lambda that calls it again with the captured arguments. Every Row and Column node is emitted by
 * hand with balanced start and end calls, so any added or removed group must keep that nesting
 * intact.
 */
package app.reisen.adapter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import badge.BadgeKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;

import indicator.PagerIndicatorKt;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.CardKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import ui.compose.ComposeBridge;
import ui.compose.ComposeBridgeReisen;

import app.travel.ui.RecurringTripItemUiModel;
import app.travel.ui.RecurringTripsUiModel;
import app.travel.ui.WiederholendeReiseEinstellungDetailsUiModel;
import app.travel.ui.WiederholendeReiseIconUndTextUiModel;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

/**
 * Holds only static composable functions and keeps no state of its own; everything that persists
 * between passes lives in the Composer handed to each call.
 */
public abstract class ReisenWiederholendeReisenComposeKt {
    /**
     * Draws one row: a 20 dp icon followed by text, with an optional accessibility description set
     * on the text. The caller's modifier goes on the text, not the row, so the test tags the
     * callers pass end up on the text node. In changed and dirty, each parameter owns a three-bit
     * slot starting at bit 1, in the order modifier, icon, text, description, and bit 0 is the
     * force flag. In defaults, value 1 marks the modifier, 2 the icon, 4 the text and 8 the
     * description as defaulted.
     */
    public static final void reiseWiederholenDetailsIconAndText(Modifier modifier, int iconResId, String text,
            String contentDescription, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains one slot value per parameter: 2 when the
        // Composer reports the value unchanged, 4 when it differs, and 6 when the parameter is
        // defaulted and so cannot change.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-1812439411);
        // Bits of "defaults" mark parameters that fall back to their default value
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 6 marks the modifier slot as static; the passed modifier is then replaced by
            // Modifier.Companion further down, so its value plays no part.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The icon slot spans bits 4 to 6, so 32 means the resource id differs and 16 means it
            // is the same; for example, an unchanged id adds 16 to dirty.
            dirty |= restartComposer.changed(iconResId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The text slot spans bits 7 to 9: 256 means the text differs, 128 means it is the
            // same, and 0x180 (384) marks it static.
            dirty |= restartComposer.changed(text) ? 256 : 128;
        }
        int contentDescriptionDefault = defaults & 8;
        String currentContentDescription;
        if (contentDescriptionDefault != 0) {
            dirty |= 0xc00;
            currentContentDescription = contentDescription;
        } else if ((changed & 0x1c00) == 0) {
            currentContentDescription = contentDescription;
            // The description slot spans bits 10 to 12; 2048 (differs) is the one value that later
            // forces the semantics lambda to be rebuilt.
            dirty |= restartComposer.changed(contentDescription) ? 2048 : 1024;
        } else {
            currentContentDescription = contentDescription;
        }
        // The mask 0x16db keeps bit 0 plus the low and high bit of each slot. The result equals
        // 1170 (2+16+128+1024) only when the force bit is clear and every slot is unchanged or
        // static: static values 6, 48, 384 and 3072 mask down to the same four numbers. Any slot
        // holding "differs" loses its low bit and fails the test. Skipping then also needs the
        // Composer to allow it, and skipToGroupEnd keeps the row emitted last time.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the path that re-emits. The restart lambda sends the
            // same defaults bits back, so the next run resolves them again in the same way.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            // A defaulted description becomes null, so the semantics block adds nothing. Both
            // callers that pass null also pass defaults 8, so they take this route.
            String resolvedContentDescription = contentDescriptionDefault != 0 ? null : currentContentDescription;
            // Tracing calls run only while a trace tool is attached, and each traceEventStart here
            // is paired with the traceEventEnd after the row is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1812439411, dirty, -1,
                        "db.vendo.android.vendigator.view.reise.ReiseWiederHolenDetailsIconAndText (ReisenWiederholendeReisenCompose.kt:225)");
            }
            // Row holding the icon followed by the text
            restartComposer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            // The Row uses start arrangement and top alignment; its own node gets the plain
            // Modifier.Companion, not the caller's modifier.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are read before the node is
            // created or reused, so they can be written onto it below; every Row and Column in
            // this file follows the same sequence.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            // Makes sure the Composer's applier can accept layout nodes before one is emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while the Composer is inserting, on the first composition
            // at this position; on later passes useNode moves to the node already in the tree, so
            // it keeps its state.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so a stable hash causes no node update; the measure policy and locals go
            // through ComposeBridge.set.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, keyHashSetter);
            }
            // The modifier chain is materialized onto the node only after its measure policy,
            // locals and key hash are in place.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            // This group wraps the row's children and is closed before endNode, which finishes the
            // row node itself.
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Gives the icon 8 dp of padding and a 20 dp size, built on a fresh Modifier, not the
            // caller's.
            Modifier iconModifier = ComposeBridge.size(ComposeBridge.padding(companion, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null),
                    ComposeBridge.dp(20));
            // dirty >> 3 & 0xe moves the icon slot (bits 4 to 6) into the first-parameter slot
            // that painterResource reads; for example, an unchanged id's 16 becomes 2.
            Painter painter = PainterResources_androidKt.painterResource(iconResId, restartComposer, dirty >> 3 & 0xe);
            // The resolved description is copied into a local that the semantics lambda below
            // closes over.
            String semanticsDescription = resolvedContentDescription;
            ImageKt.Image(painter, null, iconModifier, null, null, 0.0F, null, restartComposer, 440, 120);
            // The remembered semantics lambda sits in its own replaceable group, so its slot keeps
            // a fixed place.
            restartComposer.startReplaceableGroup(601961572);
            // True only when the description slot holds 2048 (differs); unchanged (1024) and
            // static (3072) give other values and keep the old lambda.
            int descriptionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            // A lambda is built on first composition, when the slot still holds the Empty
            // sentinel, or when the description changed. Otherwise the remembered instance is
            // reused, so the semantics modifier receives the same object as before.
            if (descriptionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // Sets the content description on the receiver only when one was resolved; with
                // null, the text node carries no description.
                final class ContentDescriptionSemantics extends Lambda implements Function1 {
                    ContentDescriptionSemantics() {
                        super(1);
                    }

                    public final void apply(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        String description = semanticsDescription;
                        if (description != null) {
                            SemanticsPropertiesKt.setContentDescription($this$semantics, description);
                        }
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        apply((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                remembered = new ContentDescriptionSemantics();
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            restartComposer.endReplaceableGroup();
            // The semantics are attached to the caller's modifier, and that modifier is used only
            // for the text below.
            Modifier textModifier = ComposeBridge.semantics(currentModifier, false, semanticsBlock, 1, null);
            // Keeps the value the restart lambda passes back equal to the one actually used in
            // this pass.
            currentContentDescription = semanticsDescription;
            // dirty >> 6 & 0xe moves the text slot (bits 7 to 9) into the first slot for the text
            // call; for example, an unchanged text's 128 becomes 2.
            ComposeBridge.text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, dirty >> 6 & 0xe, 0, 131068);
            // Closes the children group, the row node, the emission group and the row group, in
            // reverse order of opening; any other order leaves the Composer's group stack
            // mismatched.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this pass can trigger a recomposition;
        // otherwise the scope needs a lambda that can run the function again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The final modifier and description are copied into locals so the restart class can
            // capture them.
            Modifier restartModifier = currentModifier;
            String restartContentDescription = currentContentDescription;
            final class IconAndTextRestart extends Lambda implements Function2 {
                IconAndTextRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    // changed | 1 sets the force bit, so the rerun cannot skip: its masked dirty
                    // becomes at least 1171, never 1170. The icon, text and defaults are sent back
                    // unchanged.
                    ReisenWiederholendeReisenComposeKt.reiseWiederholenDetailsIconAndText(restartModifier, iconResId,
                            text, restartContentDescription, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    // Adapts recompose to Function2 by unboxing the int argument and returning
                    // Unit.
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new IconAndTextRestart());
        }
    }

    /**
     * Lays out a trip's schedule details: a row whose weighted column holds the weekday line and
     * the time line, followed by an optional last-trip-day line. It has one parameter, so changed
     * uses a single slot at bits 1 to 3 plus the force bit.
     */
    private static final void reiseWiederholenDetails(WiederholendeReiseEinstellungDetailsUiModel details,
            Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-874363620);
        // As in the icon-and-text function, the Composer compares the details only when the caller
        // left the slot at 0; 4 means they differ and 2 means they are the same.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(details) ? 4 : 2) | changed;
        }
        // The mask 0xb keeps bit 0 and the low and high bits of the slot; unchanged (2) and static
        // (6) both mask to 2, while differs (4) or a set force bit fails.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-874363620, dirty, -1,
                        "db.vendo.android.vendigator.view.reise.ReiseWiederholenDetails (ReisenWiederholendeReisenCompose.kt:186)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The same 4 dp serves as the row's padding and as the gap between the weekday and
            // time lines.
            float spacing = 4;
            Modifier rowModifier = ComposeBridge.padding(companion, 0.0F, ComposeBridge.dp(spacing), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Centers the weighted column vertically inside the row.
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }
            rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Weight 1 gives the column all of the row's width that remains after any other
            // children.
            Modifier columnModifier = ComposeBridge.weight(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            restartComposer.startReplaceableGroup(-483455358);
            // The inner column stacks its lines from the top and aligns them to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Passing 6 in the first slot lets the callee treat the modifier as unchanged without
            // comparing it. The icon, text and description slots are 0, so the callee compares
            // them itself; defaults 0 keeps the weekday item's own description.
            reiseWiederholenDetailsIconAndText(
                    TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_WOCHENTAG_TEXT"),
                    details.getWochentageItem().getIcon(), details.getWochentageItem().getText(),
                    details.getWochentageItem().getContentDescription(), restartComposer, 6, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(spacing)), restartComposer, 6);
            // defaults 8 makes the callee drop the description, so the null passed here is never
            // read.
            reiseWiederholenDetailsIconAndText(
                    TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_UHRZEIT_TEXT"),
                    details.getUhrzeitItem().getIcon(), details.getUhrzeitItem().getText(), null,
                    restartComposer, 6, 8);
            // Closes the inner column (children group, node, two emission groups) and then the
            // outer row the same way, so whatever follows is emitted outside the row.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The last-trip-day item may be null, and then only the row is shown. When it is
            // present, the 8 dp spacer and its line go into the caller's layout, which in the card
            // is the outer column, so they appear below the row.
            WiederholendeReiseIconUndTextUiModel letzterReiseTag = details.getLetzerReiseTagItem();
            if (letzterReiseTag != null) {
                SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(8)), restartComposer, 6);
                // The test tag identifies the last-trip-day text; defaults 8 again leaves that
                // line without a description.
                reiseWiederholenDetailsIconAndText(
                        TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_LETZER_REISETAG_TEXT"),
                        letzterReiseTag.getIcon(), letzterReiseTag.getText(), null, restartComposer, 6, 8);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Follows the same restart rule as the icon-and-text function, with only the details to
        // capture.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class DetailsRestart extends Lambda implements Function2 {
                DetailsRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    // Reruns through the public wrapper, which forwards to this function with the
                    // same details and the force bit set.
                    ReisenWiederholendeReisenComposeKt.showReiseWiederholenDetails(details, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DetailsRestart());
        }
    }

    /**
     * Draws one card for one trip item and passes the item's getRkUuid value to onCardClicked when
     * the card is tapped. This function has no skip check, so each time it runs it rebuilds the
     * card modifier and the content lambda. Only the modifier has a default, marked by value 1 in
     * defaults.
     */
    public static final void reisenUebersichtCard(Modifier modifier, RecurringTripItemUiModel item,
            Function1 onCardClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "wiederholendeReiseItemUiModel");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        Composer restartComposer = composer.startRestartGroup(-1026278365);
        Modifier currentModifier;
        // A defaulted modifier is replaced by Modifier.Companion. The restart lambda sends the
        // same defaults bits, so the replacement repeats on every rerun.
        if ((defaults & 1) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        // Tracing is keyed with this function's group key and the caller's changed flags, since no
        // dirty flags are computed here.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1026278365, changed, -1,
                    "db.vendo.android.vendigator.view.reise.ReisenUebersichtCard (ReisenWiederholendeReisenCompose.kt:114)");
        }
        // The chain runs full width, then padding, then minimum intrinsic height, then clickable.
        // Because clickable comes after the padding, the 6 dp padding lies outside the tappable
        // area.
        Modifier fullWidth = ComposeBridge.fillMaxWidth(currentModifier, 0.0F, 1, null);
        // One 6 dp value serves both as the card's padding and as its elevation.
        float cardSpacing = 6;
        // The item id is read when the tap happens, not when the card is built, and it is passed
        // unchanged to onCardClicked.
        final class CardClick extends Lambda implements Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onCardClicked.invoke(item.getRkUuid());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // IntrinsicSize.Min sizes the card to the smallest height its content can take.
        Modifier cardModifier = ComposeBridge.clickable(
                IntrinsicKt.height(ComposeBridge.padding(fullWidth, ComposeBridge.dp(cardSpacing), 0.0F, 2, null), IntrinsicSize.Min), false,
                null, null, new CardClick(), 7, null);
        float elevation = ComposeBridge.dp(cardSpacing);
        // The background color comes from a color resource, resolved while composing because
        // colorResource is composable.
        long backgroundColor = ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6);
        // The card body, run by the card with its own Composer and flags; it can skip on its own
        // when nothing it depends on has changed.
        final class CardContent extends Lambda implements Function2 {
            CardContent() {
                super(2);
            }

            public final void content(Composer contentComposer, int contentChanged) {
                // Same skip rule as the details function: the masked value must equal 2 and the
                // Composer must allow skipping.
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-547345376, contentChanged, -1,
                                "db.vendo.android.vendigator.view.reise.ReisenUebersichtCard.<anonymous> (ReisenWiederholendeReisenCompose.kt:126)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // 16 dp of padding on every side of the card's inner column.
                    Modifier columnModifier = ComposeBridge.padding(companion, ComposeBridge.dp(16));
                    RecurringTripItemUiModel tripItem = item;
                    // Outer column: header row, optional subtitle and details
                    contentComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = ComposeBridge.updater(contentComposer);
                    ComposeBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
                    }
                    columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Header row: badge and title next to the icon
                    contentComposer.startReplaceableGroup(693286680);
                    // The header row aligns its children to the top, so the title column and the
                    // icon start at the same height.
                    MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap headerLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Function0 headerFactory = nodeCompanion.getConstructor();
                    Function3 headerMaterializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(headerFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer headerUpdater = ComposeBridge.updater(contentComposer);
                    ComposeBridge.set(headerUpdater, headerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.set(headerUpdater, headerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 headerKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerKeyHashSetter);
                    }
                    headerMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // Weight 1 with fill true gives the title column all the free width, so the
                    // icon column after the 8 dp spacer keeps its natural size at the row's end.
                    Modifier titleColumnModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy titleMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap titleLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Function0 titleFactory = nodeCompanion.getConstructor();
                    Function3 titleMaterializer = LayoutKt.modifierMaterializerOf(titleColumnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(titleFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer titleUpdater = ComposeBridge.updater(contentComposer);
                    ComposeBridge.set(titleUpdater, titleMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.set(titleUpdater, titleLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 titleKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                    if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                        titleUpdater.updateRememberedValue(titleKeyHash);
                        titleUpdater.apply(titleKeyHash, titleKeyHashSetter);
                    }
                    titleMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // The optional badge sits in its own group, so switching isPaused changes only
                    // this group's contents and leaves later slots in place.
                    contentComposer.startReplaceableGroup(156579340);
                    if (tripItem.isPaused()) {
                        Modifier badgeModifier = TestTagKt.testTag(companion,
                                "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_PAUSIERT_BADGE");
                        // The badge shows the pausiert string in 14 sp on a coolGray400 color,
                        // tagged for tests.
                        BadgeKt.textBadge(StringResources_androidKt.stringResource(R.string.pausiert, contentComposer, 6),
                                ColorResources_androidKt.colorResource(R.color.dbCoolGray400, contentComposer, 6), badgeModifier,
                                0L, TextUnitKt.getSp(14), contentComposer, 24960, 8);
                        // The 4 dp gap below the badge is added only together with the badge.
                        SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(4)), contentComposer, 6);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier titleModifier = TestTagKt.testTag(companion,
                            "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_TITLE");
                    String title = tripItem.getTitle();
                    long titleFontSize = TextUnitKt.getSp(18);
                    long titleLineHeight = TextUnitKt.getSp(24);
                    // The title is 18 sp, bold, with a 24 sp line height; other text settings keep
                    // their defaults.
                    ComposeBridge.text(title, titleModifier, 0L, titleFontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null,
                            titleLineHeight, 0, false, 0, 0, null, null, contentComposer, 199728, 6, 130004);
                    // Closes the title column before the spacer and the icon column are emitted
                    // into the header row.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // An 8 dp horizontal gap separates the title column from the icon column.
                    SpacerKt.Spacer(ComposeBridge.width(companion, ComposeBridge.dp(8)), contentComposer, 6);
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy iconMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int iconKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap iconLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Function0 iconFactory = nodeCompanion.getConstructor();
                    Function3 iconMaterializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(iconFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer iconUpdater = ComposeBridge.updater(contentComposer);
                    ComposeBridge.set(iconUpdater, iconMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.set(iconUpdater, iconLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 iconKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                    if (iconUpdater.getInserting() || !Intrinsics.areEqual(iconUpdater.rememberedValue(), iconKeyHash)) {
                        iconUpdater.updateRememberedValue(iconKeyHash);
                        iconUpdater.apply(iconKeyHash, iconKeyHashSetter);
                    }
                    iconMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // The icon box is 24 dp with a 1 dp coolGray200 border. Border and background
                    // share the same 4 dp rounded-corner shape, so the white fill follows the
                    // border's corners.
                    Modifier iconSize = ComposeBridge.size(companion, ComposeBridge.dp(24));
                    float borderWidth = ComposeBridge.dp(1);
                    long borderColor = ColorResources_androidKt.colorResource(R.color.dbCoolGray200, contentComposer, 6);
                    float smallSize = 4;
                    Modifier iconModifier = ComposeBridge.background(
                            ComposeBridge.border(iconSize, borderWidth, borderColor, ComposeBridge.roundedCornerShape(ComposeBridge.dp(smallSize))),
                            ColorResources_androidKt.colorResource(R.color.white, contentComposer, 6),
                            ComposeBridge.roundedCornerShape(ComposeBridge.dp(smallSize)));
                    // ContentScale.Fit keeps the whole trailing icon inside the 24 dp box.
                    ImageKt.Image(PainterResources_androidKt.painterResource(tripItem.getTrailingTitleIcon(), contentComposer, 0), null,
                            iconModifier, null, ContentScale.Companion.getFit(), 0.0F, null, contentComposer, 24632, 104);
                    // Closes the icon column, then the header row, in reverse order of opening.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // A null subtitle skips both the spacer and the text; the surrounding group
                    // keeps the details below at a fixed slot either way.
                    String subTitle = tripItem.getSubTitle();
                    contentComposer.startReplaceableGroup(878567861);
                    if (subTitle != null) {
                        // The subtitle uses a 4 dp gap, a 20 sp line height and its own test tag.
                        SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(smallSize)), contentComposer, 6);
                        ComposeBridge.text(subTitle,
                                TestTagKt.testTag(companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD_SUB_TITLE"), 0L,
                                0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null,
                                contentComposer, 48, 6, 130044);
                        Unit shown = Unit.INSTANCE;
                    }
                    contentComposer.endReplaceableGroup();
                    // The details are emitted into the outer column, after the optional subtitle.
                    // Flags 0 leave the comparison of the details model to the called function.
                    ReisenWiederholendeReisenComposeKt.showReiseWiederholenDetails(tripItem.getSettingsDetails(),
                            contentComposer, 0);
                    // Closes the outer column opened at the top of the card body.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                // Adapts content to Function2 by unboxing the flags and returning Unit.
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Wrapping CardContent as a tracked composable lambda lets the Composer keep one instance
        // for this position and recompose the card body on its own. The key matches the one in the
        // body's trace call.
        ComposableLambda cardContent = ComposableLambdaKt.composableLambda(restartComposer, -547345376, true, new CardContent());
        // The resolved modifier is captured for the restart lambda below.
        Modifier restartModifier = currentModifier;
        // The card gets the clickable modifier built above, the background color, the 6 dp
        // elevation and the wrapped body.
        ComposeBridge.card(cardModifier, null, backgroundColor, 0L, null, elevation, (Function2) cardContent, restartComposer, 1769472, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // Follows the same restart rule as the other functions: when a scope is returned, a lambda
        // is registered that can call this function again.
        if (scope != null) {
            final class CardRestart extends Lambda implements Function2 {
                CardRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    // Reruns with the captured modifier, item and click callback, the force bit
                    // set, and the same defaults bits.
                    ReisenWiederholendeReisenComposeKt.reisenUebersichtCard(restartModifier, item, onCardClicked,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CardRestart());
        }
    }

    /**
     * Draws the whole section: a header, a pager with one card per item, and an indicator or a
     * gap. It has no skip check and reads the ui model afresh on each run.
     */
    public static final void reisenWiederholendeReisenSection(RecurringTripsUiModel uiModel, Function1 onCardClicked,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        Composer restartComposer = composer.startRestartGroup(1948480063);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1948480063, changed, -1,
                    "db.vendo.android.vendigator.view.reise.ReisenWiederholendeReisenSection (ReisenWiederholendeReisenCompose.kt:65)");
        }
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = ComposeBridge.updater(restartComposer);
        ComposeBridge.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
        }
        columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // The header gets 24 dp and 20 dp of padding.
        float headerVerticalPadding = ComposeBridge.dp(20);
        Modifier headerModifier = ComposeBridge.padding(companion, ComposeBridge.dp(24), headerVerticalPadding);
        // The header text comes from a string resource and is drawn at 20 sp with a 24 sp line
        // height in a font family built from R.font.db_head_sceen_light.
        String header = StringResources_androidKt.stringResource(R.string.wiederholendeReisenSectionHeader, restartComposer, 6);
        long headerFontSize = TextUnitKt.getSp(20);
        long headerLineHeight = TextUnitKt.getSp(24);
        ComposeBridge.text(header, headerModifier, 0L, headerFontSize, null, null,
                androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(R.font.db_head_sceen_light, null, 0, 0, 14, null)), 0L, null, null, headerLineHeight, 0,
                false, 0, 0, null, null, restartComposer, 1575936, 6, 129972);
        // Returns the list size each time the pager asks for its page count, using the uiModel
        // captured by this call; an empty list gives zero pages.
        final class ItemCount extends Lambda implements Function0 {
            ItemCount() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                return uiModel.getItems().size();
            }
        }
        // Remembers the pager state across recompositions, with page count supplied by ItemCount,
        // so the current page survives reruns of this section.
        PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, new ItemCount(), restartComposer, 0, 3);
        // 18 dp of content padding around the pager's pages.
        PaddingValues contentPadding = ComposeBridge.paddingValues(ComposeBridge.dp(18), 0.0F, 2, null);
        // Renders one pager page from its index, which runs from 0 to the size ItemCount reports
        // for the same list.
        final class PageContent extends Lambda implements Function4 {
            PageContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
                page((PagerScope) scopeArg, ((Number) pageArg).intValue(), (Composer) composerArg,
                        ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void page(PagerScope $this$HorizontalPager, int page, Composer pageComposer,
                    int pageChanged) {
                Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1610757542, pageChanged, -1,
                            "db.vendo.android.vendigator.view.reise.ReisenWiederholendeReisenSection.<anonymous>.<anonymous> (ReisenWiederholendeReisenCompose.kt:86)");
                }
                // Each page gets the item at its index and a test tag with the index appended;
                // page 2, for example, is tagged TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD2.
                // defaults 0 keeps this modifier instead of replacing it.
                ReisenWiederholendeReisenComposeKt.reisenUebersichtCard(
                        TestTagKt.testTag(Modifier.Companion, "TEST_TAG_REISEN_WIEDERHOLENDE_REISE_CARD" + page),
                        (RecurringTripItemUiModel) uiModel.getItems().get(page), onCardClicked, pageComposer, 64, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The pager fills the width and carries its own test tag; pages come from PageContent
        // wrapped as a tracked composable lambda.
        ComposeBridgeReisen.horizontalPager(pagerState,
                TestTagKt.testTag(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), "TEST_TAG_REISEN_WIEDERHOLENDE_REISEN_PAGER"),
                contentPadding, null, 0, 0.0F, null, null, false, false, null, null,
                (Function4) ComposableLambdaKt.composableLambda(restartComposer, 1610757542, true, new PageContent()), restartComposer, 432, 384,
                4088);
        // isShowTabs chooses between indicator and gap. Each branch has its own group key, so
        // switching replaces the branch's contents instead of reusing its slots.
        if (uiModel.isShowTabs()) {
            restartComposer.startReplaceableGroup(1796209688);
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(16)), restartComposer, 6);
            // Reading the current page here ties this branch to page changes, so the indicator
            // highlights the visible card.
            int currentPage = pagerState.getCurrentPage();
            float indicatorSize = ComposeBridge.dp(6);
            long activeColor = ColorResources_androidKt.colorResource(R.color.colorControlActivated, restartComposer, 6);
            long inactiveColor = ColorResources_androidKt.colorResource(R.color.colorControlNormal, restartComposer, 6);
            // The indicator is centered horizontally through ColumnScope.align, with 6 dp dots in
            // the activated and normal control colors.
            PagerIndicatorKt.pagerIndicator(pagerState, currentPage, columnScope.align(companion, alignment.getCenterHorizontally()), null,
                    activeColor, inactiveColor, indicatorSize, 0.0F, 0.0F, null, restartComposer, 1572864, 904);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(1796210200);
            // Without the indicator, only an 8 dp gap closes the section.
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(8)), restartComposer, 6);
            restartComposer.endReplaceableGroup();
        }
        // Closes the section column in reverse order of opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Follows the same restart rule as the other functions, capturing the ui model and the
        // click callback.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class SectionRestart extends Lambda implements Function2 {
                SectionRestart() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int force) {
                    // Reruns with the same ui model and callback and with the force bit set.
                    ReisenWiederholendeReisenComposeKt.reisenWiederholendeReisenSection(uiModel, onCardClicked,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SectionRestart());
        }
    }

    /**
     * Public entry for the schedule details that forwards every argument unchanged; the private
     * function's restart lambda also calls back through here.
     */
    public static final void showReiseWiederholenDetails(WiederholendeReiseEinstellungDetailsUiModel details,
            Composer composer, int changed) {
        reiseWiederholenDetails(details, composer, changed);
    }
}
