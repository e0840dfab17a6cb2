/*
 * Builds map bottom-sheet content directly against the Compose Composer API. One sheet shows an
 * optional location name above a scrolling row of start, destination and optional info buttons.
 * The other is a station sheet whose header, lines list, departure and arrival tabs, or error view
 * depend on a MapLoadState held in a MutableState. Every composable here opens a restart group,
 * folds per-argument change flags into a dirty mask, then either skips or emits layout nodes whose
 * start and end calls mirror each other, and finally registers a restart lambda with the captured
 * arguments. The two top-level sheets wrap their content in ThemeKt's theme, and the private
 * pieces are reached through the show forwarders, which their restart lambdas also call.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.belvavik.compose.BelvavikUiKt;
import app.belvavik.compose.NahverkehrslinienUi;
import app.designsystem.ComposeComponentsKt;
import ui.compose.ThemeKt;
import app.favorites3.ViewStateAbfahrtenAnkuenfte;
import app.map.MapLoadState;
import app.map.ViewStateAbfahrtenAnkuenfteTabs;
import app.beldalin.ui.LocationInfoUiModel;
import app.beldalin.ui.ProductItem;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

/**
 * Holds only static composable functions and their restart helpers, with no fields, so all data
 * arrives through arguments and the MutableState objects the caller passes in.
 */
public abstract class MapsBottomsheetComposeKt {

    /**
     * Emits the address sheet inside the theme, with ButtonAndAddressSheet$lambda$5 as the themed
     * body. That body lays out an outer column, an optional spacer and an inner column that
     * carries the background, the optional location name and FixedSheetButtons. showHeader chooses
     * between the name text and the spacer, and showInfoButton is passed on to decide whether the
     * third button appears. onHeightCalculated is handed with showHeader to
     * FixedSheetPositionListener, which is attached as the inner column's onGloballyPositioned
     * callback.
     */
    public static final void ButtonAndAddressSheet(
            final Modifier modifier,
            final String locationName,
            final boolean showHeader,
            final boolean showInfoButton,
            final Function0 onStartLocationClicked,
            final Function0 onDestinationLocationClicked,
            final Function0 onInformationClicked,
            final Function1 onHeightCalculated,
            Composer parentComposer,
            final int changed
    ) {
        // dirty starts from the caller's flags and gains one slot for each argument the caller
        // left at zero. Each slot is three bits wide, starting at bit 1. Slot one uses mask 14
        // with 2 for the same value as last time or 4 for a different one. Slot two is shifted by
        // three, with mask 112 and values 16 or 32. The eighth slot sits at mask 29360128 with
        // 4194304 or 8388608.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(onStartLocationClicked, "onStartLocationClicked");
        Intrinsics.checkNotNullParameter(onDestinationLocationClicked, "onDestinationLocationClicked");
        Intrinsics.checkNotNullParameter(onInformationClicked, "onInformationClicked");
        Intrinsics.checkNotNullParameter(onHeightCalculated, "onHeightCalculated");
        // Opens this call's restart group. endRestartGroup below closes it after both the skip
        // path and the compose path, so neither branch may return before reaching it.
        Composer composer = parentComposer.startRestartGroup(52799438);
        // Change flags per argument: recompute only for arguments whose state the caller did not supply
        if ((changed & 14) == 0) {
            // The first slot is assigned rather than or-ed because dirty still equals changed at
            // this point. For example, an equal modifier with changed 0 yields dirty 2, and a
            // different one yields 4.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(locationName) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(showHeader) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(showInfoButton) ? 2048 : 1024;
        }
        // The four callbacks use changedInstance, which compares by reference, so a caller that
        // creates a new lambda on each pass reports a change for that slot and prevents skipping.
        // The modifier, name and booleans use changed, which compares with equals.
        if ((57344 & changed) == 0) {
            dirty |= composer.changedInstance(onStartLocationClicked) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onDestinationLocationClicked) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composer.changedInstance(onInformationClicked) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= composer.changedInstance(onHeightCalculated) ? 8388608 : 4194304;
        }
        // Skipping needs every slot to report "same" with the force bit clear. The mask keeps bit
        // 0 plus the lowest and highest bit of each slot. 4793490 is 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288 + 4194304, the "same" value of all eight slots. A differing locationName
        // puts 32 in its slot instead of 16; since 32 lies outside the mask, the masked value
        // lacks 16 and the body runs.
        if ((dirty & 23967451) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress, and this start is matched by the
            // traceEventEnd after the theme call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(52799438, dirty, -1, "db.vendo.android.vendigator.view.maps.ButtonAndAddressSheet (MapsBottomsheetCompose.kt:90)");
            }
            // The theme receives a composable lambda, under its own key, that captures all eight
            // arguments. It calls lambda$5 with those arguments reordered to that method's
            // parameter list.
            ThemeKt.DbMdcTheme((Function2) ComposableLambdaKt.composableLambda(composer, -49685898, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) ->
                    MapsBottomsheetComposeKt.ButtonAndAddressSheet$lambda$5(modifier, showHeader, onHeightCalculated, locationName, onStartLocationClicked, onDestinationLocationClicked, onInformationClicked, showInfoButton, innerComposer, innerChanged)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable when its scope is recomposed
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope gets a restart lambda that calls ButtonAndAddressSheet$lambda$6 with
        // the same captured arguments and the caller's original changed value, not the dirty mask
        // computed above.
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) ->
                    MapsBottomsheetComposeKt.ButtonAndAddressSheet$lambda$6(modifier, locationName, showHeader, showInfoButton, onStartLocationClicked, onDestinationLocationClicked, onInformationClicked, onHeightCalculated, changed, innerComposer, innerChanged));
        }
    }

    /**
     * Themed body of ButtonAndAddressSheet. It takes its arguments in a different order from the
     * outer function, so a new parameter must be threaded through both the capture there and this
     * signature. Every group and node opened here must be closed in exact reverse order by the
     * calls at the end.
     */
    private static Unit ButtonAndAddressSheet$lambda$5(Modifier modifier, boolean showHeader, Function1 onHeightCalculated, String locationName, Function0 onStartLocationClicked, Function0 onDestinationLocationClicked, Function0 onInformationClicked, boolean showInfoButton, Composer composer, int changed) {
        // Mask 11 keeps bit 0, bit 1 and bit 3 of the lambda's single slot, and only the value 2
        // (unchanged, not forced) lets the content skip. A forced value such as 3, or a changed
        // value such as 4, runs the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-49685898, changed, -1, "db.vendo.android.vendigator.view.maps.ButtonAndAddressSheet.<anonymous> (MapsBottomsheetCompose.kt:92)");
            }
            // The caller's modifier comes first in the chain, so whatever it sets is applied
            // before the ComposeBridge.fillMaxWidth step added here.
            Modifier sheetModifier = ComposeBridge.fillMaxWidth(modifier, 0.0f, 1, null);
            // Each column is built by the same sequence. It opens a group for the column, builds a
            // measure policy with top arrangement and start alignment, and opens a group for the
            // layout node. Then it creates or reuses the node, sets its policy, locals and key
            // hash, and finally materializes the modifier. The same key values are used for every
            // column built this way in this file.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current CompositionLocal map are read before the node
            // is entered, because both are given to the node right after it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            // The modifier is not applied yet. modifierMaterializerOf returns a function that
            // resolves it against this composer, and that function is invoked once the node
            // exists.
            kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(sheetModifier);
            // Node creation requires an Applier-backed composer. ComposablesKt.invalidApplier() is reached only
            // when that precondition fails.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with the matching endNode further down, and every child
            // emitted between them belongs to this column node.
            composer.startReusableNode();
            // The node factory runs only while inserting new content. On recomposition the
            // existing node is reused, and useNode() enters it instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and resolved locals are handed to the node through the
            // ComposeUiNode setters, wrapped by ComposeBridge.set.
            Composer updater = ComposeBridge.updater(composer);
            ComposeBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is compared with the value remembered in the slot, and it is stored and
            // applied only on insertion or when it differs. For example, a remembered 17 against a
            // new 23 triggers both calls, while 17 against 17 does nothing.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is materialized last, after the policy and locals are in place, through
            // a SkippableUpdater boxed by ComposeBridge.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The spacer lives in its own replaceable group, so the slot table keeps one group
            // here whether showHeader is true or false. Without that group, toggling showHeader
            // would shift the slots of every group that follows.
            composer.startReplaceableGroup(-136419707);
            if (!showHeader) {
                ComposeComponentsKt.SheetSpacer(composer, 0);
            }
            composer.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // The background color is looked up from a resource during composition rather than
            // held in a field.
            Modifier backgroundModifier = ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null);
            composer.startReplaceableGroup(-136419405);
            // Both comparisons are joined with the non-short-circuit |, so each changed() call
            // runs and records its value in the slot table on every pass. With ||, a true first
            // result would leave the second slot unvisited and misalign later reads.
            boolean invalid = composer.changed(showHeader) | composer.changedInstance(onHeightCalculated);
            Object remembered = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing stored yet, so the first
            // composition always builds the listener. Afterwards a new FixedSheetPositionListener
            // is made only when showHeader or the callback instance changed.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new FixedSheetPositionListener(showHeader, onHeightCalculated);
                composer.updateRememberedValue(remembered);
            }
            Function1 positionListener = (Function1) remembered;
            composer.endReplaceableGroup();
            // The listener is attached to the inner column's modifier. The coordinates it receives
            // therefore describe the column holding the background, the optional name and the
            // buttons, not the outer column that also contains the spacer.
            Modifier positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(backgroundModifier, positionListener);
            // Second column, nested inside the first: it gets the background and positioning
            // modifier and holds the visible content.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int innerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 innerNodeFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(positionedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerNodeFactory);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(innerUpdater, innerColumnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(innerUpdater, innerLocalMap, node.getSetResolvedCompositionLocals());
            Function2 innerSetCompositeKeyHash = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerCompositeKeyHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerCompositeKeyHash));
                innerUpdater.apply(Integer.valueOf(innerCompositeKeyHash), innerSetCompositeKeyHash);
            }
            innerMaterializer.invoke(ComposeBridge.boxSkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The header text sits in its own group so that toggling showHeader keeps the slots of
            // FixedSheetButtons, composed after it, aligned.
            composer.startReplaceableGroup(1037765107);
            if (showHeader) {
                // The name is drawn with a 16 sp font size, a 20 sp line height, a bold font
                // resource and the default text color resource. The value 24 feeds both padding
                // calls around the text, and 12 is passed as the last padding value.
                int ellipsis = ComposeBridge.textOverflowEllipsis();
                long fontSize = TextUnitKt.getSp(16);
                long lineHeight = TextUnitKt.getSp(20);
                androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(R.font.dbsans_bold, null, 0, 0, 14, null));
                long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer, 6);
                float horizontalPadding = 24;
                ComposeBridge.text(locationName,
                        ComposeBridge.padding(ComposeBridge.padding(companion, ComposeBridge.dp(horizontalPadding), 0.0f, 2, null), 0.0f, ComposeBridge.dp(horizontalPadding), 0.0f,
                        ComposeBridge.dp(12), 5, null), textColor, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, ellipsis, false, 2,
                        0, null, null, composer, 1575984, 3126, 119728);
            }
            composer.endReplaceableGroup();
            // Called with changed 0, so FixedSheetButtons runs all its own comparisons instead of
            // relying on flags from here.
            MapsBottomsheetComposeKt.FixedSheetButtons(onStartLocationClicked, onDestinationLocationClicked, onInformationClicked, showInfoButton, composer, 0);
            // The closing calls must mirror the opening groups in reverse. endReplaceableGroup() ends a group and
            // endNode() ends a node. A missing or extra call corrupts the composition.
            composer.endReplaceableGroup();
            // This endNode closes the inner column. The second endNode below closes the outer
            // column, and the groups between and after them close the content, node and layout
            // groups in reverse order.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit.INSTANCE on both the skip and the compose path, as the Function2 contract
        // of the theme lambda requires.
        return Unit.INSTANCE;
    }

    /**
     * This restarts ButtonAndAddressSheet with the captured arguments. The value is changed|1,
     * passed through RecomposeScopeImplKt.updateChangedFlags, so the lowest bit is set on the restarted call.
     */
    private static Unit ButtonAndAddressSheet$lambda$6(Modifier modifier, String locationName, boolean showHeader, boolean showInfoButton, Function0 onStartLocationClicked, Function0 onDestinationLocationClicked, Function0 onInformationClicked, Function1 onHeightCalculated, int changed, Composer composer, int ignoredChanged) {
        MapsBottomsheetComposeKt.ButtonAndAddressSheet(modifier, locationName, showHeader, showInfoButton, onStartLocationClicked, onDestinationLocationClicked, onInformationClicked, onHeightCalculated, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out a full-width column holding a horizontally scrolling row of BorderedSecondaryButton
     * calls. Start and destination buttons are always shown; the information button appears only
     * while showInfoButton is true. Each click callback is wrapped in a remembered Function0, so a
     * button receives the same instance across recompositions until that callback's flag reports a
     * change.
     */
    public static final void FixedSheetButtons(
            final Function0 onStartLocationClicked,
            final Function0 onDestinationLocationClicked,
            final Function0 onInformationClicked,
            final boolean showInfoButton,
            Composer parentComposer,
            final int changed
    ) {
        // Four slots are used here: the start callback at mask 14, destination at 112, information
        // at 896 and showInfoButton at 7168. The three callbacks are compared by reference and the
        // boolean by equality.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onStartLocationClicked, "onStartLocationClicked");
        Intrinsics.checkNotNullParameter(onDestinationLocationClicked, "onDestinationLocationClicked");
        Intrinsics.checkNotNullParameter(onInformationClicked, "onInformationClicked");
        Composer composer = parentComposer.startRestartGroup(-950616879);
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onStartLocationClicked) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onDestinationLocationClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onInformationClicked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(showInfoButton) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the lowest and highest bit of each of the four slots, and 1170 is
        // 2 + 16 + 128 + 1024, every slot reporting "same". If only showInfoButton flips, its slot
        // holds 2048, which the mask drops. The masked value becomes 146, lacking 1024, so the
        // body runs.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-950616879, dirty, -1, "db.vendo.android.vendigator.view.maps.FixedSheetButtons (MapsBottomsheetCompose.kt:320)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // SemanticsModifierKt.semantics is given true, and the column below gets a separate semantics
            // block.
            Modifier mergedModifier = ComposeBridge.fillMaxWidth(SemanticsModifierKt.semantics(companion, true, EmptySemantics.INSTANCE), 0.0f, 1, null);
            // 24 goes to the start side, and the 8 in verticalPadding goes to both vertical sides
            // of the PaddingValues. The same 8 is reused below as each button's start padding, so
            // changing it moves both.
            float startPadding = ComposeBridge.dp(24);
            float verticalPadding = 8;
            Modifier columnModifier = ComposeBridge.semantics(PaddingKt.padding(mergedModifier, ComposeBridge.paddingValues(startPadding, ComposeBridge.dp(verticalPadding), 0.0f, ComposeBridge.dp(verticalPadding), 4, null)), false, SemanticsEnabled.INSTANCE, 1,
                    null);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeBridge.updater(composer);
            ComposeBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The scroll state is created with offset 0 and remembered in the slot table. The
            // row's scroll position survives recomposition, but it starts at 0 whenever this
            // content is first inserted.
            Modifier scrollModifier = ComposeBridge.horizontalScroll(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // The row uses the same node steps as the columns, with start arrangement and top
            // alignment, then node, policy, locals, key hash and modifier.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 rowNodeFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(scrollModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each button gets PaddingValues built from 8 and 12 and a modifier built from 12
            // through ComposeBridge.padding. The three buttons compute these separately with
            // identical numbers.
            float buttonStartPadding = ComposeBridge.dp(verticalPadding);
            float buttonEndPadding = 12;
            PaddingValues buttonPadding = ComposeBridge.paddingValues(buttonStartPadding, 0.0f, ComposeBridge.dp(buttonEndPadding), 0.0f, 10, null);
            Modifier buttonModifier = ComposeBridge.padding(companion, 0.0f, 0.0f, ComposeBridge.dp(buttonEndPadding), 0.0f, 11, null);
            composer.startReplaceableGroup(-1080693818);
            // The flag is taken from dirty instead of calling changedInstance again. 4 in the
            // first slot means the start callback differs, so a new wrapper is stored. Any other
            // value keeps the remembered wrapper, and a missing value creates one.
            boolean changedStart = (dirty & 14) == 4;
            Object rememberedStart = composer.rememberedValue();
            if (changedStart || rememberedStart == Composer.Companion.getEmpty()) {
                // The wrapper captures onStartLocationClicked as it was when the wrapper was
                // stored, forwards each click to it and returns Unit.
                rememberedStart = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onStartLocationClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 startClick = (Function0) rememberedStart;
            composer.endReplaceableGroup();
            // Start button with its string and icon resources; it receives the remembered wrapper,
            // not the raw callback.
            ComposeComponentsKt.BorderedSecondaryButton(startClick, R.string.mapsButtonStart, buttonModifier, buttonPadding, false, R.drawable.ic_map_button_start, composer, 200112, 16);
            PaddingValues buttonPadding2 = ComposeBridge.paddingValues(ComposeBridge.dp(verticalPadding), 0.0f, ComposeBridge.dp(buttonEndPadding), 0.0f, 10, null);
            Modifier buttonModifier2 = ComposeBridge.padding(companion, 0.0f, 0.0f, ComposeBridge.dp(buttonEndPadding), 0.0f, 11, null);
            composer.startReplaceableGroup(-1080693464);
            // Same scheme for the destination callback in the second slot, where 32 means it
            // differs.
            boolean changedDestination = (dirty & 112) == 32;
            Object rememberedDestination = composer.rememberedValue();
            if (changedDestination || rememberedDestination == Composer.Companion.getEmpty()) {
                rememberedDestination = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onDestinationLocationClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedDestination);
            }
            Function0 destinationClick = (Function0) rememberedDestination;
            composer.endReplaceableGroup();
            ComposeComponentsKt.BorderedSecondaryButton(destinationClick, R.string.mapsButtonDestination, buttonModifier2, buttonPadding2, false, R.drawable.ic_map_button_destination, composer,
                    200112, 16);
            // The information button sits in its own group, so the slot table shape stays the same
            // whether showInfoButton is true or false. When it is false, onInformationClicked is
            // never wrapped or reachable from this sheet.
            composer.startReplaceableGroup(-1240814394);
            if (showInfoButton) {
                PaddingValues buttonPadding3 = ComposeBridge.paddingValues(ComposeBridge.dp(verticalPadding), 0.0f, ComposeBridge.dp(buttonEndPadding), 0.0f, 10, null);
                Modifier buttonModifier3 = ComposeBridge.padding(companion, 0.0f, 0.0f, ComposeBridge.dp(buttonEndPadding), 0.0f, 11, null);
                composer.startReplaceableGroup(-1080693043);
                // Third slot check: 256 means onInformationClicked differs. While the button is
                // hidden its inner group and remembered wrapper are gone, so showing it again
                // builds a fresh wrapper.
                boolean changedInfo = (dirty & 896) == 256;
                Object rememberedInfo = composer.rememberedValue();
                if (changedInfo || rememberedInfo == Composer.Companion.getEmpty()) {
                    rememberedInfo = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            onInformationClicked.invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(rememberedInfo);
                }
                Function0 infoClick = (Function0) rememberedInfo;
                composer.endReplaceableGroup();
                ComposeComponentsKt.BorderedSecondaryButton(infoClick, R.string.mapsButtonInfo, buttonModifier3, buttonPadding3, false, R.drawable.ic_map_button_info, composer, 200112, 16);
            }
            // Closes, in order, the information group, the row's content group, the row node and
            // the row's two groups. It then closes the column's content group, the column node and
            // the column's two groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reuses the captured arguments and passes changed | 1 through
            // updateChangedFlags, starting from the caller's flags rather than the dirty mask
            // computed here.
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    MapsBottomsheetComposeKt.FixedSheetButtons(onStartLocationClicked, onDestinationLocationClicked, onInformationClicked, showInfoButton, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows the departure and arrival list for a ViewStateAbfahrtenAnkuenfte as a LazyColumn with
     * a grey background and a test tag, inside a CompositionLocalProvider. The list content is an
     * AbfahrtenLazyColumn built from the view state and both callbacks. It stays remembered until
     * one of those three changes.
     */
    private static final void AbfahrtenAnkuenfteScrolllist(
            final ViewStateAbfahrtenAnkuenfte viewState,
            final Function1 onAbfahrtClicked,
            final Function0 onClickJalledor,
            Composer parentComposer,
            final int changed
    ) {
        Composer composer = parentComposer.startRestartGroup(-28189797);
        // dirty is set in both branches here instead of starting from changed. The result is the
        // same: changed, plus the first slot's flag when the caller supplied none.
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(viewState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onAbfahrtClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onClickJalledor) ? 256 : 128;
        }
        // 731 keeps bit 0 and the lowest and highest bit of three slots. 146 is 2 + 16 + 128,
        // meaning viewState, onAbfahrtClicked and onClickJalledor are all unchanged.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-28189797, dirty, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteScrolllist (MapsBottomsheetCompose.kt:281)");
            }
            // The list is composed with LocalOverscrollConfiguration provided as null for this subtree only.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{androidx.compose.foundation.OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration().provides(null)}, (Function2) ComposableLambdaKt.composableLambda(composer, 442425051, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(442425051, innerChanged, -1, "db.vendo.android.vendigator.view.maps.AbfahrtenAnkuenfteScrolllist.<anonymous> (MapsBottomsheetCompose.kt:286)");
                        }
                        // The test tag string is the handle UI tests use to find this list. The
                        // background and width steps are wrapped inside it.
                        Modifier listModifier = TestTagKt.testTag(ComposeBridge.fillMaxWidth(ComposeBridge.background(Modifier.Companion,
                                ColorResources_androidKt.colorResource(R.color.greyBackground, innerComposer, 6), null, 2, null), 0.0f, 1, null),
                                "TEST_TAG_ABFAHRTEN_ANKUENFTE_LIST");
                        innerComposer.startReplaceableGroup(-1698278635);
                        // viewState is compared by equality and the callbacks by reference. The
                        // three checks are joined with | so every slot is visited on every pass.
                        boolean invalid = innerComposer.changed(viewState) | innerComposer.changedInstance(onAbfahrtClicked) | innerComposer.changedInstance(onClickJalledor);
                        Object remembered = innerComposer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // AbfahrtenLazyColumn serves as the LazyListScope content. Because it
                            // is remembered, LazyColumn receives the same content object across
                            // recompositions while the three inputs stay unchanged.
                            remembered = new AbfahrtenLazyColumn(viewState, onAbfahrtClicked, onClickJalledor);
                            innerComposer.updateRememberedValue(remembered);
                        }
                        Function1 listContent = (Function1) remembered;
                        innerComposer.endReplaceableGroup();
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, innerComposer, 0, 254);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }), composer, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    // The restart goes through showAbfahrtenAnkuenfteList, which forwards straight
                    // back to this method with the same arguments.
                    MapsBottomsheetComposeKt.showAbfahrtenAnkuenfteList(viewState, onAbfahrtClicked, onClickJalledor, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the station header: a small rounded bar centered at the top, the location name, and a
     * LazyRow of product items. It has no skip check, so its body runs on every call and reads
     * location.getName() and location.getProductsList() each time.
     */
    private static final void MapsBottomSheetHeader(
            final LocationInfoUiModel location,
            Composer parentComposer,
            final int changed
    ) {
        Composer composer = parentComposer.startRestartGroup(484677387);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(484677387, changed, -1, "db.vendo.android.vendigator.view.maps.MapsBottomSheetHeader (MapsBottomsheetCompose.kt:204)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Width, the light background and then padding built from 24 are chained through
        // ComposeBridge, in that order.
        Modifier headerModifier = ComposeBridge.padding(ComposeBridge.background(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null), ComposeBridge.dp(24), 0.0f, 2, null);
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 nodeFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(headerModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeBridge.updater(composer);
        ComposeBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
        ComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(ComposeBridge.boxSkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        float spacing = 12;
        // The Box has no children and is drawn only through its modifiers. These are padding built
        // from 12, a size from 40 and 4, a clip with a rounded-corner shape from 2, and a light
        // grey background. align then centers it horizontally within the column scope.
        BoxKt.Box(columnScope.align(ComposeBridge.background(ClipKt.clip(ComposeBridge.size(ComposeBridge.padding(companion,
                0.0f, ComposeBridge.dp(spacing), 1, null), ComposeBridge.dp(40), ComposeBridge.dp(4)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(2))), ComposeBridge.colorLightGray(), null, 2,
                null), alignment.getCenterHorizontally()), composer, 0);
        // The name uses the same 16 sp size, 20 sp line height and bold font resource as the
        // address sheet header, but null is passed in the modifier position.
        String name = location.getName();
        int ellipsis = ComposeBridge.textOverflowEllipsis();
        long fontSize = TextUnitKt.getSp(16);
        long lineHeight = TextUnitKt.getSp(20);
        androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(R.font.dbsans_bold, null, 0, 0, 14, null));
        ComposeBridge.text(name, null, ColorResources_androidKt.colorResource(R.color.defaultTextColor, composer, 6), fontSize, null, null, fontFamily, 0L, null, null, lineHeight, ellipsis, false,
                2, 0, null, null, composer, 1575936, 3126, 119730);
        // The spacing value 12 is reused for the bar's padding above and for spacedBy between
        // products, so changing it affects both.
        LazyDslKt.LazyRow(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(8), 1, null), null, null, false, ComposeBridge.spacedBy(arrangement, ComposeBridge.dp(spacing)), null, null, false, new Function1<LazyListScope, Unit>() {
            @Override
            public Unit invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // The products list is read when the lazy row builds its items, and its size sets
                // the item count, so an empty list yields a row with no items. ItemKeyMapper and
                // ItemContent both receive this same list to key and draw each index.
                List products = location.getProductsList();
                DefaultItemContentType contentType = DefaultItemContentType.INSTANCE;
                $this$LazyRow.items(products.size(), null, new ItemKeyMapper(contentType, products), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(products)));
                return Unit.INSTANCE;
            }
        }, composer, 24582, 238);
        // Closes the column's content group, its node, and its node and layout groups, before
        // tracing ends and the restart group closes.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    // The restart goes through showMapsBottomSheetHeader, which forwards back to
                    // this method.
                    MapsBottomsheetComposeKt.showMapsBottomSheetHeader(location, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The two MutableState arguments are compared with changed(), so a different instance counts as changed.
     */
    private static final void NahverkehrslinienBox(final Function0 expandCollapseClickListener, final MutableState expandedViewState, final MutableState viewStateNahverkehrslinien, Composer parentComposer, final int changed) {
        // Slot order: the listener at mask 14, compared by reference, then the two MutableState
        // objects at 112 and 896.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1128841204);
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(expandCollapseClickListener) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(expandedViewState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(viewStateNahverkehrslinien) ? 256 : 128;
        }
        // Same masks as the departure list: 146 means all three arguments are unchanged.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1128841204, dirty, -1, "db.vendo.android.vendigator.view.maps.NahverkehrslinienBox (MapsBottomsheetCompose.kt:249)");
            }
            Modifier listModifier = TestTagKt.testTag(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), "infoList");
            composer.startReplaceableGroup(653668662);
            // The invalid test reuses dirty, rebuilding the content lambda when any argument
            // differs. That is 32 in the second slot, 256 in the third, or 4 in the first. For
            // example, passing a new MutableState for the lines view state gives 256 and a new
            // lambda.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 896) == 256) | ((dirty & 14) == 4);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function1<LazyListScope, Unit>() {
                    @Override
                    public Unit invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // The LazyColumn content is one fixed item from ComposableSingletons,
                        // followed by what NahverkehrslinienUi adds for the two states and the
                        // listener. EmptyNahverkehrReloadAction and true are passed as its last
                        // two arguments.
                        ComposeBridge.item($this$LazyColumn, null, null, ComposableSingletons$MapsBottomsheetComposeKt.INSTANCE.getLambda1(), 3, null);
                        NahverkehrslinienUi.expandableNahverkehrsLinien($this$LazyColumn, expandedViewState, viewStateNahverkehrslinien, expandCollapseClickListener, EmptyNahverkehrReloadAction.INSTANCE, true);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function1 listContent = (Function1) remembered;
            composer.endReplaceableGroup();
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    MapsBottomsheetComposeKt.showNahverkehrslinienBox(expandCollapseClickListener, expandedViewState, viewStateNahverkehrslinien, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Top-level station and POI sheet. Inside the theme it builds a grey column sized to the
     * screen height and hooked into View nested scrolling, and places the header in a vertically
     * scrollable wrap-content column. The rest depends on the MapLoadState in
     * stationAndPoiBottomSheetContentViewState: the lines box, tabs and list; a connection or
     * system error with the reload listener; or nothing. A 60 dp spacer follows every branch, and
     * there is no skip check at this level.
     */
    public static final void StationAndPoiBottomsheetContent(final LocationInfoUiModel location, final Function0 nahverkehrsExpandCollapseClickListener, final MutableState nahverkehrslinienExpandedViewState, final MutableState viewStateNahverkehrslinien, final MutableState viewStateAbfahrtenAnkuenfteTabs, final Function1 onAbfahrtClicked, final MutableState stationAndPoiBottomSheetContentViewState, final Function0 reloadAfterErrorClickListener, final Function0 onClickJalledor, final Function1 onClickAbfahrtenAnkuenfteTab, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(nahverkehrsExpandCollapseClickListener, "nahverkehrsExpandCollapseClickListener");
        Intrinsics.checkNotNullParameter(nahverkehrslinienExpandedViewState, "nahverkehrslinienExpandedViewState");
        Intrinsics.checkNotNullParameter(viewStateNahverkehrslinien, "viewStateNahverkehrslinien");
        Intrinsics.checkNotNullParameter(viewStateAbfahrtenAnkuenfteTabs, "viewStateAbfahrtenAnkuenfteTabs");
        Intrinsics.checkNotNullParameter(onAbfahrtClicked, "onAbfahrtClicked");
        Intrinsics.checkNotNullParameter(stationAndPoiBottomSheetContentViewState, "stationAndPoiBottomSheetContentViewState");
        Intrinsics.checkNotNullParameter(reloadAfterErrorClickListener, "reloadAfterErrorClickListener");
        Intrinsics.checkNotNullParameter(onClickJalledor, "onClickJalledor");
        Intrinsics.checkNotNullParameter(onClickAbfahrtenAnkuenfteTab, "onClickAbfahrtenAnkuenfteTab");
        Composer composer = parentComposer.startRestartGroup(-1733499215);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1733499215, changed, -1, "db.vendo.android.vendigator.view.maps.StationAndPoiBottomsheetContent (MapsBottomsheetCompose.kt:149)");
        }
        // The themed lambda captures all ten arguments, and its own check on innerChanged with
        // mask 11 decides whether the sheet body can skip.
        ThemeKt.DbMdcTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1528524121, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1528524121, innerChanged, -1, "db.vendo.android.vendigator.view.maps.StationAndPoiBottomsheetContent.<anonymous> (MapsBottomsheetCompose.kt:151)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The height comes from LocalConfiguration's screenHeightDp, so a screen
                    // reporting 780 dp gives 780 dp as the column height.
                    // rememberNestedScrollInteropConnection lets scrolling inside cooperate with a
                    // View-based nested scrolling parent and is remembered across recompositions.
                    // A ContentSemantics block wraps the chain last.
                    Modifier contentModifier = ComposeBridge.semantics(NestedScrollModifierKt.nestedScroll(ComposeBridge.height(ComposeBridge.background(companion,
                            ColorResources_androidKt.colorResource(R.color.greyBackground, innerComposer, 6), null, 2, null),
                            ComposeBridge.dp(((Configuration) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp)),
                            NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, innerComposer, 0, 1), null), false, ContentSemantics.INSTANCE, 1, null);
                    innerComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 nodeFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(contentModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(nodeFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = ComposeBridge.updater(innerComposer);
                    ComposeBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
                    ComposeBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(ComposeBridge.boxSkippableUpdater(innerComposer), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Header column: width first, then wrap-content height, then vertical scroll
                    // with its own remembered scroll state starting at 0.
                    Modifier headerModifier = ComposeBridge.verticalScroll(ComposeBridge.wrapContentHeight(ComposeBridge.fillMaxWidth(companion,
                            0.0f, 1, null), null, false, 3, null), ScrollKt.rememberScrollState(0, innerComposer, 0, 1), false, null, false, 14, null);
                    innerComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int headerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap headerLocalMap = innerComposer.getCurrentCompositionLocalMap();
                    Function0 headerNodeFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 headerMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(headerNodeFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer headerUpdater = ComposeBridge.updater(innerComposer);
                    ComposeBridge.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                    ComposeBridge.set(headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 headerSetCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerCompositeKeyHash))) {
                        headerUpdater.updateRememberedValue(Integer.valueOf(headerCompositeKeyHash));
                        headerUpdater.apply(Integer.valueOf(headerCompositeKeyHash), headerSetCompositeKeyHash);
                    }
                    headerMaterializer.invoke(ComposeBridge.boxSkippableUpdater(innerComposer), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    // The header is composed inside the scrolling column, with location passed
                    // through showMapsBottomSheetHeader.
                    MapsBottomsheetComposeKt.showMapsBottomSheetHeader(location, innerComposer, 8);
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // Reading getValue() during composition subscribes this lambda's scope to the
                    // state. Assigning a new MapLoadState therefore recomposes it and may switch
                    // branches.
                    MapLoadState mapLoadState = (MapLoadState) stationAndPoiBottomSheetContentViewState.getValue();
                    // The value is compared with singleton instances by equality. Any value other
                    // than the three handled ones falls to the last branch, which emits an empty
                    // group.
                    if (Intrinsics.areEqual(mapLoadState, MapLoadState.ContentVisible.INSTANCE)) {
                        // Each branch opens a group with its own key, so switching from content to
                        // an error replaces the branch's slots instead of reusing them.
                        innerComposer.startReplaceableGroup(529206343);
                        MapsBottomsheetComposeKt.showNahverkehrslinienBox(nahverkehrsExpandCollapseClickListener, nahverkehrslinienExpandedViewState, viewStateNahverkehrslinien, innerComposer, 0);
                        // The tabs state is read the same way, and both the tab row and the list
                        // below take parts of this one value.
                        ViewStateAbfahrtenAnkuenfteTabs tabsViewState = (ViewStateAbfahrtenAnkuenfteTabs) viewStateAbfahrtenAnkuenfteTabs.getValue();
                        innerComposer.startReplaceableGroup(733328855);
                        // The Box places both children at its top-start corner in call order: the
                        // tab row first, the divider after it.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap boxLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        Function0 boxNodeFactory = node.getConstructor();
                        kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(companion);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(boxNodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer boxUpdater = ComposeBridge.updater(innerComposer);
                        ComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        ComposeBridge.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
                        Function2 boxSetCompositeKeyHash = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxCompositeKeyHash))) {
                            boxUpdater.updateRememberedValue(Integer.valueOf(boxCompositeKeyHash));
                            boxUpdater.apply(Integer.valueOf(boxCompositeKeyHash), boxSetCompositeKeyHash);
                        }
                        boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        AbfahrtenAnkuenfteTabKt.AbfahrtenAnkuenfteTab(tabsViewState.getAbfahrtenAnkuenfteTabState(), onClickAbfahrtenAnkuenfteTab, innerComposer, 0);
                        ComposeComponentsKt.Divider(innerComposer, 0);
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        // The list is composed after the Box, so it sits below the tabs and
                        // divider in the column.
                        MapsBottomsheetComposeKt.showAbfahrtenAnkuenfteList(tabsViewState.getViewStateAbfahrtenAnkuenfte(), onAbfahrtClicked, onClickJalledor, innerComposer, 0);
                        Unit unit = Unit.INSTANCE;
                        innerComposer.endReplaceableGroup();
                    } else if (Intrinsics.areEqual(mapLoadState, MapLoadState.ConnectionError.INSTANCE)) {
                        innerComposer.startReplaceableGroup(529207240);
                        // Errors get a spacer with 0 width and 8 height, a divider, and then the
                        // error view wired to reloadAfterErrorClickListener. The system error
                        // branch below repeats this layout with a different view.
                        float spacerHeight = ComposeBridge.dp(8);
                        SpacerKt.Spacer(ComposeBridge.size(companion, ComposeBridge.dp(0), spacerHeight), innerComposer, 0);
                        ComposeComponentsKt.Divider(innerComposer, 0);
                        BelvavikUiKt.connectionError(reloadAfterErrorClickListener, innerComposer, 0);
                        innerComposer.endReplaceableGroup();
                    } else if (Intrinsics.areEqual(mapLoadState, MapLoadState.SystemError.INSTANCE)) {
                        innerComposer.startReplaceableGroup(529207513);
                        float spacerHeight = ComposeBridge.dp(8);
                        SpacerKt.Spacer(ComposeBridge.size(companion, ComposeBridge.dp(0), spacerHeight), innerComposer, 0);
                        ComposeComponentsKt.Divider(innerComposer, 0);
                        BelvavikUiKt.systemError(reloadAfterErrorClickListener, innerComposer, 0);
                        innerComposer.endReplaceableGroup();
                    } else {
                        innerComposer.startReplaceableGroup(529207729);
                        innerComposer.endReplaceableGroup();
                    }
                    // The 60 dp spacer follows whichever branch ran, including the empty one.
                    SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(60)), innerComposer, 6);
                    // Closes the outer column's content group, its node and its two remaining
                    // groups.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    MapsBottomsheetComposeKt.StationAndPoiBottomsheetContent(location, nahverkehrsExpandCollapseClickListener, nahverkehrslinienExpandedViewState, viewStateNahverkehrslinien, viewStateAbfahrtenAnkuenfteTabs, onAbfahrtClicked, stationAndPoiBottomSheetContentViewState, reloadAfterErrorClickListener, onClickJalledor, onClickAbfahrtenAnkuenfteTab, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public entry for MapsBottomSheetHeader, forwarding all three arguments unchanged; the
     * header's restart lambda calls it too.
     */
    public static final void showMapsBottomSheetHeader(LocationInfoUiModel location, Composer composer, int changed) {
        MapsBottomSheetHeader(location, composer, changed);
    }

    /**
     * Public forwarder to NahverkehrslinienBox, used both by the station sheet and by the box's
     * own restart lambda.
     */
    public static final void showNahverkehrslinienBox(Function0 expandCollapseClickListener, MutableState expandedViewState, MutableState viewStateNahverkehrslinien, Composer composer, int changed) {
        NahverkehrslinienBox(expandCollapseClickListener, expandedViewState, viewStateNahverkehrslinien, composer, changed);
    }

    /**
     * Public forwarder to AbfahrtenAnkuenfteScrolllist, used by the station sheet and by the
     * list's restart lambda.
     */
    public static final void showAbfahrtenAnkuenfteList(ViewStateAbfahrtenAnkuenfte viewState, Function1 onAbfahrtClicked, Function0 onClickJalledor, Composer composer, int changed) {
        AbfahrtenAnkuenfteScrolllist(viewState, onAbfahrtClicked, onClickJalledor, composer, changed);
    }

    /**
     * Public accessor that must be called while composing, since the list is built inside a
     * replaceable group on the given composer.
     */
    public static final List<ProductItem> getSampleProductUiModels(Composer composer, int changed) {
        return sampleProductUiModels(composer, changed);
    }

    /**
     * Builds the list inside a replaceable group without remembering it, so every composition that
     * calls it gets a new list of four ProductItem entries.
     */
    private static final List<ProductItem> sampleProductUiModels(Composer composer, int changed) {
        composer.startReplaceableGroup(164302302);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(164302302, changed, -1, "db.vendo.android.vendigator.view.maps.sampleProductUiModels (MapsBottomsheetCompose.kt:654)");
        }
        // Each entry takes a color resource, a drawable, a second color resource and a string
        // resource, in that constructor order. Two entries use lightBackground and two use
        // produktDefaultForeground as the third argument.
        List<ProductItem> products = kotlin.collections.CollectionsKt.listOf(new ProductItem[]{new ProductItem(R.color.produktICE, R.drawable.ic_ice, R.color.lightBackground, R.string.mapsProductICE), new ProductItem(R.color.produktIC_EC, R.drawable.ic_ec, R.color.lightBackground, R.string.mapsProductIC), new ProductItem(R.color.produktRE, R.drawable.ic_re, R.color.produktDefaultForeground, R.string.mapsProductIR), new ProductItem(R.color.produktSBahn, R.drawable.ic_sbahn, R.color.produktDefaultForeground, R.string.mapsProductSBahn)});
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return products;
    }
}
