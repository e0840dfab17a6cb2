/*
 * Builds a notice screen in Compose. CyretraHinweisScreen reads the UI state from the view model
 * and passes it, with three callbacks, to CyretraHinweisContent, which emits a scaffold whose top
 * bar comes from ToolbarContent and whose body comes from ScaffoldContent. The body stacks an info
 * text, a tappable more-info row, a toggle row built by FilterItem and a grey explanatory text.
 * The toggle's checked state comes from the model's isHinweisToggleActive, and a flip is only
 * reported through onToggleClick, so the switch moves once the caller changes the model.
 * CyretraHinweisScreen, CyretraHinweisContent and FilterItem each register a restart lambda, and
 * the last two skip their body when change flags show unchanged arguments.
 */
package app.miretro;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.cyretra.CyretraHinweisViewModel.HinweisUiModel;
import app.cyretra.CyretraHinweisViewModel;
import toolbar.ToolbarKt;
import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ScaffoldKt;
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

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

/**
 * Screen for the Cyretra notice: a scaffold with a back toolbar, an info text, a "more
 * info" link row, and a switch that shows or hides the notice.
 */
public abstract class CyretraHinweisComposeKt {
    /**
     * Works in three steps: it folds the caller's change flags with its own comparisons, then
     * skips the body when nothing changed, and otherwise emits the scaffold. It ends by
     * registering a restart lambda so the runtime can re-run it with the same captured arguments.
     * The toolbar and the body are passed as composable lambdas, so they see the callbacks and
     * model from this call.
     */
    public static final void CyretraHinweisContent(final HinweisUiModel uiModel, final Function0<Unit> onNavIconClick, final Function0<Unit> onShowMoreInfoClick, final Function1<? super Boolean, Unit> onToggleClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(onNavIconClick, "onNavIconClick");
        Intrinsics.checkNotNullParameter(onShowMoreInfoClick, "onShowMoreInfoClick");
        Intrinsics.checkNotNullParameter(onToggleClick, "onToggleClick");
        Composer restartComposer = composer.startRestartGroup(667477712);
        // Each parameter owns a three-bit slot in the flags: uiModel mask 14, onNavIconClick 112,
        // onShowMoreInfoClick 896 and onToggleClick 7168. A zero slot means the caller left the
        // state open, so the composer compares the argument itself and records 4 for changed or 2
        // for unchanged.
        if ((i & 14) == 0) {
            i2 = (restartComposer.changed(uiModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            // changedInstance compares the callback by reference, so a caller that builds a new
            // lambda on each composition makes this slot report changed every time.
            i2 |= restartComposer.changedInstance(onNavIconClick) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.changedInstance(onShowMoreInfoClick) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= restartComposer.changedInstance(onToggleClick) ? 2048 : 1024;
        }
        // The mask keeps bit 0 and the low two bits of each slot. With all four arguments
        // unchanged, the flags are 2|16|128|1024 = 1170 and the body is skipped if the composer
        // allows it. If uiModel changed, its slot holds 4, which the mask drops, so the masked
        // value becomes 1168 and the body runs.
        if ((i2 & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(667477712, i2, -1, "db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisContent (CyretraHinweisCompose.kt:64)");
            }
            // The toolbar lambda and the content lambda are keyed so the composer can match them
            // across recompositions. Only the content lambda receives the three values it reads:
            // the model and two callbacks.
            ComposeBridge.scaffold(TestTagKt.testTag(Modifier.Companion, "TEST_TAG_CYRETRA_HINWEIS"), null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1922740245, true, new ToolbarContent(onNavIconClick)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1575262894, true, new ScaffoldContent(uiModel, onToggleClick, onShowMoreInfoClick)), restartComposer, 390, 12582912, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it. In that
        // case no restart lambda is needed.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int changed) {
                    // Setting bit 0 on the original flags means the restarted call's masked value
                    // cannot equal 1170. As a result, a restart always runs the body instead of
                    // skipping it.
                    CyretraHinweisComposeKt.CyretraHinweisContent(uiModel, onNavIconClick, onShowMoreInfoClick, onToggleClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ContentRestart());
        }
    }

    /**
     * Top-bar lambda for the scaffold. It holds only the back-navigation callback.
     */
    static final class ToolbarContent extends Lambda implements Function2 {
        final Function0 $onNavIconClick;

        public ToolbarContent(Function0 function0) {
            super(2);
            this.$onNavIconClick = function0;
        }

        @Override // Function2
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int i) {
            // This lambda has no parameters of its own. It skips when the runtime's flags, masked
            // with 11, equal 2 and the composer allows skipping.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1922740245, i, -1, "db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisContent.<anonymous> (CyretraHinweisCompose.kt:67)");
            }
            // Draws a toolbar with a title string, a back-arrow icon and a back content
            // description, and forwards the captured callback as the icon's click handler.
            ToolbarKt.ToolbarWithNavIconRes(R.string.dticketHinweis, R.drawable.ic_arrow_back_dark, R.string.back, this.$onNavIconClick, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body lambda for the scaffold. It receives the scaffold's paddingValues on each call and
     * holds the model and the two callbacks the body needs.
     */
    static final class ScaffoldContent extends Lambda implements Function3 {
        final HinweisUiModel $uiModel;
        final Function1 $onToggleClick;
        final Function0 $onShowMoreInfoClick;

        public ScaffoldContent(HinweisUiModel hinweisUiModel, Function1 function1, Function0 function0) {
            super(3);
            this.$uiModel = hinweisUiModel;
            this.$onToggleClick = function1;
            this.$onShowMoreInfoClick = function0;
        }

        @Override // Function3
        public Object invoke(Object obj, Object obj2, Object obj3) {
            content((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void content(PaddingValues paddingValues, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
            // paddingValues is compared by equality. If the scaffold supplies different insets,
            // the slot records 4.
            if ((i & 14) == 0) {
                i |= composer.changed(paddingValues) ? 4 : 2;
            }
            // The mask keeps bit 0 and the low bits of the flag slots. A changed paddingValues
            // puts 4 in place of 2, which the mask drops, so the value can no longer be 18 and the
            // body runs.
            if ((i & 91) != 18 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1575262894, i, -1, "db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisContent.<anonymous> (CyretraHinweisCompose.kt:76)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // Fills the whole area with a grey background. The scaffold's paddingValues come
                // last in the chain, so the box's children are inset by the toolbar area.
                Modifier background = PaddingKt.padding(ComposeBridge.background(ComposeBridge.fillMaxSize(companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, null), paddingValues);
                HinweisUiModel hinweisUiModel = this.$uiModel;
                Function1 onToggleClick = this.$onToggleClick;
                Function0 onShowMoreInfoClick = this.$onShowMoreInfoClick;
                // Every layout here opens a replaceable group, a node group and a content group,
                // in that order. The end calls further down close them in strict reverse order, so
                // adding or removing a layout means keeping both ends paired.
                composer.startReplaceableGroup(733328855);
                Alignment.Companion alignments = Alignment.Companion;
                // The box places children at top-start. The policy is remembered, so it is not
                // rebuilt on each recomposition.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // The composite key hash and the current composition locals are read before the
                // node is emitted, because the updater below writes both onto the node.
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 boxFactory = node.getConstructor();
                Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(background);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition the node is created from the factory. On later passes the
                // existing node at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = ComposeBridge.updater(composer);
                ComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                ComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered one. This avoids reapplying it on every recomposition.
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                // Applies the box's modifier chain to the node before its children are emitted.
                boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The column fills the width and scrolls vertically. Its scroll state starts at 0
                // and is remembered, so the scroll position survives recomposition.
                Modifier scrollModifier = ComposeBridge.verticalScroll(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                composer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                // Both columns stack their children from the top and align them at the start edge.
                MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int outerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap outerColumnLocals = composer.getCurrentCompositionLocalMap();
                Function0 outerColumnFactory = node.getConstructor();
                Function3 outerColumnMaterializer = LayoutKt.modifierMaterializerOf(scrollModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(outerColumnFactory);
                } else {
                    composer.useNode();
                }
                Composer outerColumnUpdater = ComposeBridge.updater(composer);
                ComposeBridge.set(outerColumnUpdater, outerColumnPolicy, node.getSetMeasurePolicy());
                ComposeBridge.set(outerColumnUpdater, outerColumnLocals, node.getSetResolvedCompositionLocals());
                Function2 outerColumnSetKeyHash = node.getSetCompositeKeyHash();
                if (outerColumnUpdater.getInserting() || !Intrinsics.areEqual(outerColumnUpdater.rememberedValue(), Integer.valueOf(outerColumnKeyHash))) {
                    outerColumnUpdater.updateRememberedValue(Integer.valueOf(outerColumnKeyHash));
                    outerColumnUpdater.apply(Integer.valueOf(outerColumnKeyHash), outerColumnSetKeyHash);
                }
                outerColumnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The shadow is the first child of the scrolling column, outside the padded inner
                // column, so it spans the full width.
                DBComposeKt.DropShadowTop(composer, 0);
                // 24 is reused for the inner column's padding, the spacer above the toggle and the
                // paddings of the closing text.
                float largeSpacing = 24;
                // The inner column is padded by 24dp. Only the info text and the more-info row
                // live inside it.
                Modifier innerModifier = ComposeBridge.padding(companion, ComposeBridge.dp(largeSpacing), 0.0f, 2, null);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int innerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap innerColumnLocals = composer.getCurrentCompositionLocalMap();
                Function0 innerColumnFactory = node.getConstructor();
                Function3 innerColumnMaterializer = LayoutKt.modifierMaterializerOf(innerModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(innerColumnFactory);
                } else {
                    composer.useNode();
                }
                Composer innerColumnUpdater = ComposeBridge.updater(composer);
                ComposeBridge.set(innerColumnUpdater, innerColumnPolicy, node.getSetMeasurePolicy());
                ComposeBridge.set(innerColumnUpdater, innerColumnLocals, node.getSetResolvedCompositionLocals());
                Function2 innerColumnSetKeyHash = node.getSetCompositeKeyHash();
                if (innerColumnUpdater.getInserting() || !Intrinsics.areEqual(innerColumnUpdater.rememberedValue(), Integer.valueOf(innerColumnKeyHash))) {
                    innerColumnUpdater.updateRememberedValue(Integer.valueOf(innerColumnKeyHash));
                    innerColumnUpdater.apply(Integer.valueOf(innerColumnKeyHash), innerColumnSetKeyHash);
                }
                innerColumnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                String infoText = StringResources_androidKt.stringResource(R.string.dticketHinweisInfo, composer, 6);
                float smallSpacing = 8;
                // The info text sits in a testable wrapper with 8dp padding and a 20sp line
                // height.
                ComposeBridge.text(infoText, TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(smallSpacing), 0.0f, 0.0f, 13, null), "TEST_TAG_CYRETRA_HINWEIS_TEXT"), 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 48, 6, 130044);
                // Adds a fixed 12dp gap between the info text and the more-info row.
                SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(12)), composer, 6);
                // The clickable is placed before the padding, so the whole padded row, icon and
                // label, is the tap target that calls onShowMoreInfoClick.
                Modifier moreInfoModifier = ComposeBridge.padding(TestTagKt.testTag(ComposeBridge.clickable(companion, false, null, null, onShowMoreInfoClick, 7, null), "TEST_TAG_CYRETRA_HINWEIS_MORE_INFO"), 0.0f, ComposeBridge.dp(smallSpacing), 1, null);
                composer.startReplaceableGroup(693286680);
                // The row lays out its icon and label from the start and aligns them to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Function0 rowFactory = node.getConstructor();
                Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(moreInfoModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = ComposeBridge.updater(composer);
                ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The icon is passed a null content description, so accessibility services read
                // only the label next to it.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_textlink, composer, 6), null, companion, null, null, 0.0f, null, composer, 440, 120);
                ComposeBridge.text(StringResources_androidKt.stringResource(R.string.dticketMoreInfo, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 0, 6, 130046);
                // Closes the row, then the inner column. The toggle row and the grey text after
                // this point sit in the outer column, so they do not get the inner column's 24dp
                // padding.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Separates the more-info row from the toggle row by 24dp.
                SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(largeSpacing)), composer, 6);
                String showHinweisLabel = StringResources_androidKt.stringResource(R.string.dticketShowHinweis, composer, 6);
                boolean isHinweisToggleActive = hinweisUiModel.isHinweisToggleActive();
                // The wrapper passed to the toggle row is remembered. A new ToggleCallback is
                // built only on first composition, when rememberedValue is Empty, or when a
                // different onToggleClick instance arrives, so FilterItem keeps seeing the same
                // instance and can skip.
                composer.startReplaceableGroup(-801344717);
                boolean callbackChanged = composer.changedInstance(onToggleClick);
                Object toggleCallback = composer.rememberedValue();
                if (callbackChanged || toggleCallback == Composer.Companion.getEmpty()) {
                    toggleCallback = new ToggleCallback(onToggleClick);
                    composer.updateRememberedValue(toggleCallback);
                }
                Function1 onToggle = (Function1) toggleCallback;
                composer.endReplaceableGroup();
                // Passing 0 leaves every slot open, so FilterItem compares the label, the checked
                // state and the callback itself.
                CyretraHinweisComposeKt.ShowFilterItem(showHinweisLabel, isHinweisToggleActive, onToggle, composer, 0);
                String showHinweisText = StringResources_androidKt.stringResource(R.string.dticketHinweisShowHinweis, composer, 6);
                long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6);
                float startPadding = ComposeBridge.dp(largeSpacing);
                float endPadding = ComposeBridge.dp(largeSpacing);
                // Because this text is outside the inner column, it sets its own 24dp start and
                // end padding to line up with the content above. It also has 20dp top padding and
                // a grey colour.
                ComposeBridge.text(showHinweisText, TestTagKt.testTag(ComposeBridge.padding(companion, startPadding, ComposeBridge.dp(20), endPadding, 0.0f, 8, null), "TEST_TAG_CYRETRA_SHOW_HINWEIS_TEXT"), textColor, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 0, 6, 130040);
                // Closes the outer column's content, node and layout groups, then the box's, in
                // reverse of how they were opened.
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
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Reads getUiState() and delegates to CyretraHinweisContent. This function has no skip check,
     * so each run passes the model's current state down.
     */
    public static final void CyretraHinweisScreen(final CyretraHinweisViewModel viewModel, final Function0<Unit> onNavIconClick, final Function0<Unit> onShowMoreInfoClick, final Function1<? super Boolean, Unit> onToggleClick, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onNavIconClick, "onNavIconClick");
        Intrinsics.checkNotNullParameter(onShowMoreInfoClick, "onShowMoreInfoClick");
        Intrinsics.checkNotNullParameter(onToggleClick, "onToggleClick");
        Composer restartComposer = composer.startRestartGroup(-2123622249);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2123622249, i, -1, "db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisContent (CyretraHinweisCompose.kt:49)");
        }
        // Only the three callback slots are passed through. The first slot is left zero because it
        // described viewModel, not the new uiModel, so CyretraHinweisContent must compare uiModel
        // itself.
        CyretraHinweisContent(viewModel.getUiState(), onNavIconClick, onShowMoreInfoClick, onToggleClick, restartComposer, (i & 112) | (i & 896) | (i & 7168));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class ScreenRestart extends Lambda implements Function2 {
                ScreenRestart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int changed) {
                    CyretraHinweisComposeKt.CyretraHinweisScreen(viewModel, onNavIconClick, onShowMoreInfoClick, onToggleClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Draws one full-width toggle row: a label that takes the remaining width, a DbSwitch at the
     * end and a divider under the row. Tapping the row reports !checked, and the switch receives
     * onCheckedChange directly.
     */
    private static final void FilterItem(final String text, final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, Composer composer, final int i) {
        int i2;
        Composer restartComposer = composer.startRestartGroup(-1997975122);
        // Uses the same slot scheme as CyretraHinweisContent: text uses mask 14, checked 112 and
        // onCheckedChange 896, with 4 for changed and 2 for unchanged.
        if ((i & 14) == 0) {
            i2 = (restartComposer.changed(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.changed(checked) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // With all three arguments unchanged, the flags are 2|16|128 = 146 and the body is
        // skipped. A changed checked value puts 32 in place of 16, which the mask 731 drops,
        // giving 130 so the row is redrawn.
        if ((i2 & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1997975122, i2, -1, "db.vendo.android.vendigator.view.deutschlandtickethinweis.FilterItem (CyretraHinweisCompose.kt:141)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Click handling without ripple indication that flips the checked state
            final class NoRippleClickModifier extends Lambda implements Function3 {
                public NoRippleClickModifier() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    return modify((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                }

                /**
                 * Builds the row's click modifier during composition, so it reads the checked
                 * value and callback captured by this FilterItem call.
                 */
                public final Modifier modify(Modifier $this$composed, Composer composer2, int changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    composer2.startReplaceableGroup(-394558946);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394558946, changed, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer2.startReplaceableGroup(-1616483656);
                    // The interaction source is created once and then remembered, so the click
                    // state survives recomposition.
                    Object interactionSource = composer2.rememberedValue();
                    if (interactionSource == Composer.Companion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                        composer2.updateRememberedValue(interactionSource);
                    }
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
                    composer2.endReplaceableGroup();
                    // NegatedToggleAction captures checked as it is now. With checked=true, a tap
                    // calls onCheckedChange(false), and the next recomposition builds a fresh
                    // action with the new value.
                    Modifier clickable = ComposeBridge.clickable($this$composed, mutableInteractionSource, null, true, null, null, new NegatedToggleAction(onCheckedChange, checked), 24, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer2.endReplaceableGroup();
                    return clickable;
                }
            }
            // The modifier chain is fill width, then background, then 24dp and 8dp padding, then
            // the click modifier. The background and padded area both belong to the row.
            Modifier rowModifier = ComposeBridge.composed(ComposeBridge.padding(ComposeBridge.background(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null), ComposeBridge.dp(24), ComposeBridge.dp(8)), null, new NoRippleClickModifier(), 1, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Children are centred vertically, so the label and the switch line up even when the
            // label wraps.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Uses the same node emission as in ScaffoldContent: the node is created on first
            // composition and reused afterwards, and the key hash is written only when it changes.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
            // The label uses a 14sp font with a 20sp line height.
            long lineHeight = TextUnitKt.getSp(20);
            long fontSize = TextUnitKt.getSp(14);
            // The weight of 1 gives the label all the width the switch does not need, which pushes
            // the switch to the end edge. The label's own change slot is passed on.
            ComposeBridge.text(text, TestTagKt.testTag(ComposeBridge.weight(rowScope, companion, 1.0f, false, 2, null), "TEST_TAG_CYRETRA_HINWEIS_SWITCH_TEXT"), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, (i2 & 14) | 3072, 6, 130032);
            Modifier switchModifier = TestTagKt.testTag(companion, "TEST_TAG_CYRETRA_HINWEIS_SWITCH");
            // Shifting right by 3 moves checked and onCheckedChange into DbSwitch's first two
            // slots. For example, an unchanged checked flag of 16 becomes 2 under mask 14, and an
            // unchanged callback flag of 128 becomes 16 under mask 112.
            int switchFlags = i2 >> 3;
            DBComposeKt.DbSwitch(checked, onCheckedChange, switchModifier, false, restartComposer, (switchFlags & 14) | 384 | (switchFlags & 112), 8);
            // Closes the row before the divider, so the divider is drawn under the row instead of
            // beside the switch.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            ComposeBridge.divider(null, ColorResources_androidKt.colorResource(R.color.lineDivider, restartComposer, 6), 0.0f, 0.0f, restartComposer, 0, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class FilterItemRestart extends Lambda implements Function2 {
                FilterItemRestart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int changed) {
                    // Goes through ShowFilterItem, which passes its arguments straight to
                    // FilterItem, so a restart re-runs FilterItem with the captured values.
                    CyretraHinweisComposeKt.ShowFilterItem(text, checked, onCheckedChange, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new FilterItemRestart());
        }
    }

    /**
     * Public entry point that forwards every argument, flags included, to the private FilterItem.
     */
    public static final void ShowFilterItem(String text, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int i) {
        FilterItem(text, checked, onCheckedChange, composer, i);
    }
}
