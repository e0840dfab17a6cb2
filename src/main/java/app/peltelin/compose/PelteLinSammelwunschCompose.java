/*
 * Draws a full-width row that pairs a text label with a DbSwitch. While switchEnabled is false, it
 * also shows a thin divider-colored line and an info text below the row, and a DbDivider closes
 * the block in both cases. The layout nests a Box, a Column and a Row; each node is emitted by the
 * same steps: measure policy, composite key hash, materialized modifier, then children, with
 * groups closed in reverse order. A tap on the row and a toggle of the switch both only call
 * onSwitchClicked, so the shown state changes only when the caller passes a new switchEnabled. The
 * body is skipped when neither argument changed, and a stored lambda restarts it.
 */
package app.peltelin.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ResourceStrings;
import app.support2.ColorRes;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
import ui.compose.DBComposeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

/**
 * Compose UI for the PelteLin Sammelwunsch switch row, with an info text shown while it is off.
 */
public abstract class PelteLinSammelwunschCompose {
    /**
     * switchEnabled sets both the switch's checked state and whether the info text shows; $changed
     * carries the caller's change bits, three per argument above bit 0.
     */
    public static final void PelteLinSammelwunschSwitch(final boolean switchEnabled, final Function0 onSwitchClicked, Composer composer, final int $changed) {
        // $dirty starts as the caller's bits and is filled in below for any argument whose bits
        // are still zero.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onSwitchClicked, "onSwitchClicked");
        Composer $composer = composer.startRestartGroup(-1644161961);
        // Bits 1 to 3 belong to switchEnabled; only when the caller left them zero does the
        // composer compare the value, giving 4 for changed or 2 for unchanged.
        if (($changed & 0xE) == 0) {
            $dirty = ($composer.changed(switchEnabled) ? 4 : 2) | $changed;
        }
        // Bits 4 to 6 belong to onSwitchClicked and are compared by instance: 32 for a new lambda,
        // 16 for the same one.
        if (($changed & 0x70) == 0) {
            $dirty |= ($composer.changedInstance(onSwitchClicked) ? 32 : 16);
        }
        // Mask 0x5B keeps bit 0 and the changed/unchanged bits of both arguments; it equals 18
        // only for 2 + 16, both unchanged with bit 0 clear. A set bit 0 makes the masked value
        // odd, so it never matches 18 and the body runs.
        if (($dirty & 0x5B) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // traceEventStart here pairs with traceEventEnd at the end of this branch, and both
            // run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1644161961, $dirty, -1, "db.vendo.android.vendigator.feature.peltelin.view.compose.PelteLinSammelwunschSwitch (PelteLinSammelwunschCompose.kt:33)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The outer Box takes the full available width.
            Modifier boxModifier = ComposeBridge.fillMaxWidth(modifier, 0.0f, 1, null);

            // Outer box
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box content is aligned by alignment.getTopStart() and does not propagate minimum constraints.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            // This group wraps the emission of the Box's layout node and is closed only after the
            // Box's node ends, near the bottom of the method.
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is created, so they can
            // be written into it below.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Nodes can only be emitted when the current applier is an Applier; otherwise
            // ComposablesKt.invalidApplier() is called.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // While inserting, a fresh node comes from the constructor factory; otherwise the node
            // from the previous composition is reused in place.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            // Measure policy and locals are written through the updater. The key hash is written
            // only when inserting or when it differs from the remembered one; for example, a
            // remembered 42 against a current 42 skips the write.
            Composer boxUpdater = ComposeBridge.updater($composer);
            ComposeBridge.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            // Applies the Box's modifier to its node before any child is composed.
            boxContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
            // Opens the Box's content group; it closes just before the Box's endNode.
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Column inside the box
            $composer.startReplaceableGroup(-483455358);
            // The Column stacks its children from the top, aligned to the start, and takes a plain
            // modifier, so it wraps its content.
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Function0 columnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updater($composer);
            ComposeBridge.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // spaceBetween pushes the label to the start and the switch to the end, with both
            // centered vertically.
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            Modifier rowWidth = ComposeBridge.fillMaxWidth(modifier, 0.0f, 1, null);
            // The same background color resource is used again behind the info text.
            int backgroundColor = ColorRes.background;
            Modifier rowBackground = ComposeBridge.background(rowWidth, ColorResources_androidKt.colorResource(backgroundColor, $composer, 0), null, 2, null);

            // Remembered click handler, recreated when onSwitchClicked changes
            $composer.startReplaceableGroup(-1614544679);
            // $dirty & 0x70 isolates onSwitchClicked's bits; 32 means a new instance, so both
            // remembered callbacks must be rebuilt.
            int clickedChanged = $dirty & 0x70;
            boolean clickInvalid = clickedChanged == 32;
            Object clickCallback = $composer.rememberedValue();
            // An empty slot on first composition also forces creation. Otherwise the stored lambda
            // is reused, so the clickable modifier keeps the same instance across recompositions.
            if (clickInvalid || clickCallback == Composer.Companion.getEmpty()) {
                final class RowClickLambda extends Lambda implements Function0 {
                    RowClickLambda() {
                        super(0);
                    }

                    /**
                     * The lambda captures onSwitchClicked, so rebuilding it for a new instance
                     * keeps a stale callback from being called.
                     */
                    public final void onClick() {
                        onSwitchClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                clickCallback = new RowClickLambda();
                $composer.updateRememberedValue(clickCallback);
            }
            Function0 onRowClick = (Function0) clickCallback;
            $composer.endReplaceableGroup();
            // The row, background included, is clickable, so a tap anywhere on it calls
            // onSwitchClicked, just as the switch does.
            Modifier clickableRow = ComposeBridge.clickable(rowBackground, false, null, null, onRowClick, 7, null);
            // 16 dp serves as the row's top and bottom padding and as the label's end gap; 24 dp
            // is the start inset of both the row and the info text.
            float paddingVertical = 16;
            float top = ComposeBridge.dp(paddingVertical);
            float bottom = ComposeBridge.dp(paddingVertical);
            float paddingStart = 24;
            // Padding runs start, top, end, bottom: 24, 16, 26 and 16 dp. Because it is added
            // after background and clickable, the color and the touch area both cover the padded
            // space.
            Modifier rowModifier = ComposeBridge.padding(clickableRow, ComposeBridge.dp(paddingStart), top, ComposeBridge.dp(26), bottom);

            // Row with label and switch
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updater($composer);
            ComposeBridge.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label comes from a string resource at 20 sp, with a 16 dp gap on its end side
            // before the switch.
            String switchLabel = StringResources_androidKt.stringResource(ResourceStrings.peltelinSammelwunschSwitch, $composer, 0);
            long labelFontSize = TextUnitKt.getSp(20);
            ComposeBridge.text(switchLabel, ComposeBridge.padding(modifier, 0.0f, 0.0f, ComposeBridge.dp(paddingVertical), 0.0f, 11, null), 0L, 0L, null, null, null, 0L, null, null, labelFontSize, 0, false, 0, 0, null, null, $composer, 48, 6, 130044);
            // UI tests can find the switch by this tag string.
            Modifier switchModifier = TestTagKt.testTag(modifier, "TEST_TAG_PELTELIN_SAMMELWUNSCH_SWITCH");

            // Remembered change handler, recreated when onSwitchClicked changes
            $composer.startReplaceableGroup(2018971727);
            // Same condition as for the row callback: the change handler is rebuilt only when
            // onSwitchClicked is a new instance.
            boolean switchInvalid = clickedChanged == 32;
            Object switchCallback = $composer.rememberedValue();
            if (switchInvalid || switchCallback == Composer.Companion.getEmpty()) {
                final class SwitchChangeLambda extends Lambda implements Function1 {
                    SwitchChangeLambda() {
                        super(1);
                    }

                    /**
                     * The checked value from the switch is ignored; the switch shows a new state
                     * only when the caller passes a different switchEnabled.
                     */
                    public final void onCheckedChange(boolean checked) {
                        onSwitchClicked.invoke();
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }
                }
                switchCallback = new SwitchChangeLambda();
                $composer.updateRememberedValue(switchCallback);
            }
            Function1 onSwitchChange = (Function1) switchCallback;
            $composer.endReplaceableGroup();
            // $dirty & 0xE forwards switchEnabled's change bits to DbSwitch's first parameter
            // slot, so DbSwitch can skip too; 0x180 adds bits for the modifier's slot.
            db.vendo.android.vendigator.core.commons.compose.DBComposeKt.DbSwitch(switchEnabled, onSwitchChange, switchModifier, false, $composer, $dirty & 0xE | 0x180, 8);
            // Closing mirrors opening: the Row content group, the Row node, its node group, then
            // the Row's outer group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Divider and info text, shown only while the switch is off
            $composer.startReplaceableGroup(-1614543971);
            // Only when switchEnabled is false: a 1 dp high line in the divider color, then the
            // info text in the infoText color on the row background, padded 24 dp horizontally and
            // 16 dp vertically.
            if (!switchEnabled) {
                SpacerKt.Spacer(ComposeBridge.background(ComposeBridge.height(modifier, ComposeBridge.dp(1)), ColorResources_androidKt.colorResource(ColorRes.divider, $composer, 0), null, 2, null), $composer, 0);
                String infoText = StringResources_androidKt.stringResource(ResourceStrings.peltelinSammelwunschInfo, $composer, 0);
                long fontSize = TextUnitKt.getSp(20);
                long infoColor = ColorResources_androidKt.colorResource(ColorRes.infoText, $composer, 0);
                ComposeBridge.text(infoText, TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.background(modifier, ColorResources_androidKt.colorResource(backgroundColor, $composer, 0), null, 2, null), ComposeBridge.dp(paddingStart), ComposeBridge.dp(paddingVertical)), "TEST_TAG_PELTELIN_SAMMELWUNSCH_INFO_TEXT"), infoColor, 0L, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, null, null, $composer, 0, 6, 130040);
            }
            // The conditional group is closed in both cases, so the group structure matches
            // whether or not the info text was emitted.
            $composer.endReplaceableGroup();
            // DbDivider is drawn whether the switch is on or off, as the Column's last child.
            DBComposeKt.DbDivider($composer, 0);
            // Closes the Column's content group, node and node groups, then the Box's, in reverse
            // of the order they were opened.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both the skip path and the full path; only a non-null scope
        // receives the restart lambda.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments when it is invalidated
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int changedFlags) {
                    // Reruns with the same captured arguments; $changed | 1 sets bit 0 before
                    // updateChangedFlags adjusts the flags.
                    PelteLinSammelwunschCompose.PelteLinSammelwunschSwitch(switchEnabled, onSwitchClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object changedFlags) {
                    recompose((Composer) restartComposer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartLambda());
        }
    }
}
