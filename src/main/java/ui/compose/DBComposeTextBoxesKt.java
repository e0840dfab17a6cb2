/*
 * Renders four kinds of full-width list rows with Jetpack Compose: a tappable hint box with an
 * optional icon, an optional subtext and a trailing chevron, a white headline bar, a quick-select
 * row with a debounced click, and a row with a switch. DBClickableHint and DBHeadlineWhiteBox take
 * string resource ids, resolve them with stringResource and hand the text to
 * DBClickableHintContent and DBHeadlineWhiteBoxContent, while the other two build their layout
 * directly. Every composable packs per-parameter change state into an int with three bits per
 * parameter. Each one skips its body when all of those slots read unchanged, and registers a
 * restart lambda that calls it again with the same captured arguments. Layout nodes are emitted
 * through explicit start and end calls on the Composer, so those calls must stay balanced and in
 * matching order.
 */
package ui.compose;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.support2.ColorRes;
import app.support2.FontRes;
import app.support2.IconRes;
import app.support2.IconSemantics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static composable functions and no state; each method opens a restart group keyed by
 * its own integer and closes it before returning, on both the skip path and the full path.
 */
public abstract class DBComposeTextBoxesKt {
    /**
     * Resolves textRes to a string and delegates all drawing to DBClickableHintContent, forwarding
     * the other arguments and their change bits. Bits of defaults select fallbacks: 2 leaves
     * subtext null, 8 uses ColorRes.white as the background and 16 leaves the icon null. testTag
     * and onClick are null-checked before any group is opened, so a null there throws without
     * touching the Composer.
     */
    public static final void DBClickableHint(int textRes, String subtext, String testTag, int backgroundColor,
            Integer iconRes, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains, for parameter slot n, the value 2
        // (unchanged), 4 (changed) or 6 (defaulted) shifted left by 3 × n bits. Bit 0 sits below
        // slot 0 and is set by the restart lambdas.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(testTag, "testTag");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(26128229);
        // A slot is compared only when the caller left it at zero; a non-zero slot from the caller
        // is trusted as it stands.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(textRes) ? 4 : 2) | changed;
        }
        // subtext is copied into its own variable because the defaults step may replace it with
        // null, and the restart lambda has to capture the replaced value.
        int subtextDefault = defaults & 2;
        String subtextValue;
        if (subtextDefault != 0) {
            // 0x30 is 6 shifted into slot 1, marking subtext as defaulted so the skip test treats
            // it as unchanged.
            dirty |= 0x30;
            subtextValue = subtext;
        } else if ((changed & 0x70) == 0) {
            subtextValue = subtext;
            dirty |= composer.changed(subtext) ? 32 : 16;
        } else {
            subtextValue = subtext;
        }
        // testTag only gets its slot marked as defaulted; this method assigns no fallback string
        // to it.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(testTag) ? 256 : 128;
        }
        // The background slot is filled even when the colour is defaulted, but with 1024
        // (unchanged) instead of 3072, and those bits are cleared again once the default colour is
        // applied.
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.changed(backgroundColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int iconDefault = defaults & 0x10;
        Integer iconValue;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            iconValue = iconRes;
        } else if ((changed & 0xe000) == 0) {
            iconValue = iconRes;
            dirty |= composer.changed(iconRes) ? 16384 : 8192;
        } else {
            iconValue = iconRes;
        }
        // onClick is compared by instance through changedInstance, so a newly allocated lambda
        // counts as changed (131072); 196608 marks it defaulted.
        int clickFlag;
        if ((defaults & 0x20) != 0) {
            clickFlag = 196608;
            dirty |= clickFlag;
        } else if ((changed & 0x70000) == 0) {
            clickFlag = composer.changedInstance(onClick) ? 131072 : 65536;
            dirty |= clickFlag;
        }
        // Skip the body when no input changed
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside startDefaults/endDefaults so that a forced restart with
            // valid defaults can skip this group and keep the values it was called again with.
            composer.startDefaults();
            // Restart path: the captured arguments already hold the resolved defaults, so only the
            // colour bits are cleared, matching what the fresh path does.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Fresh path: subtext and icon fall back to null and the background to
                // ColorRes.white; clearing the colour slot makes DBClickableHintContent compare
                // the colour on its own.
                if (subtextDefault != 0) {
                    subtextValue = null;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ColorRes.white;
                    dirty &= ~0x1c00;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
            }
            composer.endDefaults();
            // The trace event and its name string are only reported while a trace is in progress.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(26128229, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBClickableHint (DBComposeTextBoxes.kt:135)");
            }
            // Slot 0 is passed as zero because the content receives the resolved String, not the
            // id, and must compare the text itself. Slots 1 to 5 line up one to one with the
            // content's parameters and are forwarded unshifted; defaults 0 stops the content from
            // applying its own fallbacks.
            DBClickableHintContent(androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, composer, dirty & 0xe), subtextValue, testTag, backgroundColor,
                    iconValue, onClick, composer,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty & 0x70000, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when endRestartGroup hands back a scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures values after default resolution, so a restart reuses the same
            // subtext, colour and icon rather than the caller's raw arguments.
            String subtextArg = subtextValue;
            int backgroundArg = backgroundColor;
            Integer iconArg = iconValue;
            // Re-runs this composable when its scope is invalidated
            final class ClickableHintResRestart extends Lambda implements Function2 {
                ClickableHintResRestart() {
                    super(2);
                }

                public final void renderContent(androidx.compose.runtime.Composer restartComposer, int updateFlags) {
                    // updateChangedFlags(changed | 1) sets the force bit so this call recomposes even when all
                    // inputs compare equal.
                    DBComposeTextBoxesKt.DBClickableHint(textRes, subtextArg, testTag, backgroundArg, iconArg, onClick,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ClickableHintResRestart());
        }
    }

    /**
     * Draws the hint as a full-width tappable box holding a row: an optional leading icon, a
     * weighted column with the text and an optional subtext, and a trailing chevron. Its parameter
     * order, slots and default bits mirror DBClickableHint so that method can forward its bits
     * without shifting. text, testTag and onClick are null-checked on entry.
     */
    public static final void DBClickableHintContent(String text, String subtext, String testTag, int backgroundColor,
            Integer iconRes, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(testTag, "testTag");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens this composable's restart group; everything up to endRestartGroup below belongs to
        // it.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-573834355);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        int subtextDefault = defaults & 2;
        String subtextValue;
        if (subtextDefault != 0) {
            dirty |= 0x30;
            subtextValue = subtext;
        } else if ((changed & 0x70) == 0) {
            subtextValue = subtext;
            dirty |= composer.changed(subtext) ? 32 : 16;
        } else {
            subtextValue = subtext;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(testTag) ? 256 : 128;
        }
        // As in DBClickableHint, a defaulted colour is recorded as unchanged and its bits are
        // cleared once the default is applied.
        if ((changed & 0x1c00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.changed(backgroundColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int iconDefault = defaults & 0x10;
        Integer iconValue;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            iconValue = iconRes;
        } else if ((0xe000 & changed) == 0) {
            iconValue = iconRes;
            dirty |= composer.changed(iconRes) ? 16384 : 8192;
        } else {
            iconValue = iconRes;
        }
        int clickFlag;
        if ((defaults & 0x20) != 0) {
            clickFlag = 196608;
            dirty |= clickFlag;
        } else if ((0x70000 & changed) == 0) {
            clickFlag = composer.changedInstance(onClick) ? 131072 : 65536;
            dirty |= clickFlag;
        }
        // Same six-slot skip test as DBClickableHint: each slot must read 2 or 6 and bit 0 must be
        // clear.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart with valid defaults the defaults group is skipped; a defaulted
            // colour still has its bits cleared so colorResource below checks it again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (subtextDefault != 0) {
                    subtextValue = null;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ColorRes.white;
                    dirty &= ~0x1c00;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-573834355, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBClickableHint (DBComposeTextBoxes.kt:155)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Clickable modifier without ripple indication
            final class NoRippleClickable extends Lambda implements kotlin.jvm.functions.Function3 {
                public NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o3) {
                    return composed((androidx.compose.ui.Modifier) o, (androidx.compose.runtime.Composer) o1, ((Number) o3).intValue());
                }

                /**
                 * Builds the click modifier inside a composed factory so it can remember its own
                 * interaction source; the replaceable group keeps that remembered slot apart from
                 * the rest of the call's state.
                 */
                public final androidx.compose.ui.Modifier composed(androidx.compose.ui.Modifier $this$composed, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    innerComposer.startReplaceableGroup(-394558946);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-394558946, innerChanged, -1,
                                "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    innerComposer.startReplaceableGroup(-1616483656);
                    // The slot reads as the Composer's empty marker only when it has never been
                    // written, so one MutableInteractionSource is created and then returned on
                    // later recompositions of this modifier.
                    Object cached = innerComposer.rememberedValue();
                    if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        innerComposer.updateRememberedValue(cached);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cached;
                    innerComposer.endReplaceableGroup();
                    // onClick reaches the clickable through an InvokeAction wrapper, paired with
                    // the remembered interaction source.
                    androidx.compose.ui.Modifier clickable = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null,
                            new InvokeAction(onClick), 24, null);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                    innerComposer.endReplaceableGroup();
                    return clickable;
                }
            }
            // In chain order the box fills the width, gets the click handler, is tagged with
            // testTag, is constrained with 52 dp of height and is painted with the backgroundColor
            // resource. colorResource receives the colour slot moved down to slot 0 by shifting
            // right 9 bits, e.g. 2048 >> 9 = 4, changed.
            androidx.compose.ui.Modifier boxModifier = ComposeBridge.background(ComposeBridge.heightIn(TestTagKt.testTag(ComposeBridge.composed(ComposeBridge.fillMaxWidth(companion,
                    0.0F, 1, null), null, new NoRippleClickable(), 1, null), testTag), ComposeBridge.dp(52), 0.0F, 2, null),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(backgroundColor, composer, dirty >> 9 & 0xe), null, 2, null);
            // The box node follows a fixed sequence: measure policy, composite key hash,
            // composition locals, create or reuse the node, push policy and locals into it, then
            // materialise the modifier and emit children. The matching endNode and end-group calls
            // appear in reverse order further down.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Top-start alignment without propagating minimum constraints; the row inside is
            // centred by its own align modifier.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash identifies this node's position in the composition and is later stored
            // on the node.
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Nodes can only be emitted when the Composer's applier is a Compose Applier;
            // otherwise invalidApplier reports the error before any node is touched.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // When inserting, a new layout node is built from the node constructor; on
            // recomposition the node already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            // The updater writes the measure policy and locals into the current node; the set
            // calls go through ComposeBridge.set.
            androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the hash differs from the
            // remembered one, so recompositions with an equal hash skip the write.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            // Applies the materialised modifier to the node; this has to follow node creation and
            // come before any child is emitted.
            boxContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier fillWidth = ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null);
            float horizontal = 24;
            float start = ComposeBridge.dp(horizontal);
            float end = ComposeBridge.dp(horizontal);
            float vertical = 12;
            // The content row gets 24 dp horizontal and 12 dp vertical padding and is centred
            // inside the box.
            androidx.compose.ui.Modifier rowModifier = boxScope.align(ComposeBridge.padding(fillWidth, start, ComposeBridge.dp(vertical), end, ComposeBridge.dp(vertical)), alignment.getCenter());
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Children are packed from the start; the icon and chevron pick their own vertical
            // centring through align.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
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
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon sits in its own replaceable group, so adding or removing it does not shift
            // the slots used by the column after it.
            composer.startReplaceableGroup(-840762807);
            if (iconValue != null) {
                int iconId = iconValue.intValue();
                // The icon gets 14 dp of padding after it, is centred vertically in the row and
                // passes through drawableSemantics with its id; it has no content description.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconId, composer, 0), null,
                        IconSemantics.drawableSemantics(rowScope.align(ComposeBridge.padding(companion, 0.0F, 0.0F, ComposeBridge.dp(14), 0.0F, 11,
                        null), alignment.getCenterVertically()), iconId), null, null, 0.0F, null, composer, 56, 120);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // Weight 1 lets the column take all width left over by the icon and the chevron, which
            // keeps the chevron at the row's end.
            androidx.compose.ui.Modifier columnModifier = ComposeBridge.weight(rowScope, companion, 1.0F, false, 2, null);
            composer.startReplaceableGroup(-483455358);
            // The column stacks text and subtext from the top, aligned to the start.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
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
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            long textLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // The main text uses 18 sp line height and the fixed tag TEST_TAG_CLICKABLE_HINT_TEXT,
            // while the testTag parameter tags the outer box. Its slot-0 change bits come straight
            // from this method's text slot.
            ComposeBridge.text(text, TestTagKt.testTag(companion, "TEST_TAG_CLICKABLE_HINT_TEXT"), 0L, 0L, null, null, null, 0L, null, null,
                    textLineHeight, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30, 6, 130044);
            composer.startReplaceableGroup(-840762177);
            // A null subtext draws nothing; otherwise it appears under the text with 4 dp top
            // padding, in ColorRes.subtextColor and also at 18 sp line height.
            if (subtextValue != null) {
                long subtextColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.subtextColor, composer, 0);
                long subtextLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                ComposeBridge.text(subtextValue,
                        TestTagKt.testTag(ComposeBridge.padding(companion, 0.0F, ComposeBridge.dp(4), 0.0F, 0.0F, 13, null),
                        "TEST_TAG_CLICKABLE_HINT_SUBTEXT"), subtextColor, 0L, null, null, null, 0L, null, null,
                        subtextLineHeight, 0, false, 0, 0, null, null, composer, 48, 6, 130040);
                Unit unit = Unit.INSTANCE;
            }
            // These ends close, in order, the subtext group, the column content group, the column
            // node and its two groups; the chevron is then emitted as the row's last child.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The chevron is drawn on every run of the body, with 4 dp of padding before it,
            // centred vertically after the weighted column.
            int chevron = IconRes.chevronRight;
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(chevron, composer, 0), null,
                    rowScope.align(IconSemantics.drawableSemantics(ComposeBridge.padding(companion, ComposeBridge.dp(4), 0.0F, 0.0F, 0.0F, 14, null),
                    chevron), alignment.getCenterVertically()), null, null, 0.0F, null, composer, 56, 120);
            // Closes the row content group, the row node and its two groups, then the box content
            // group, the box node and its two groups, mirroring the starts above.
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
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart scheme as DBClickableHint, capturing subtext, colour and icon after
            // defaults were applied.
            String subtextArg = subtextValue;
            int backgroundArg = backgroundColor;
            Integer iconArg = iconValue;
            final class ClickableHintRestart extends Lambda implements Function2 {
                ClickableHintRestart() {
                    super(2);
                }

                public final void renderContent(androidx.compose.runtime.Composer restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBClickableHintContent(text, subtextArg, testTag, backgroundArg, iconArg,
                            onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ClickableHintRestart());
        }
    }

    /**
     * Resolves textRes to a string and passes it to DBHeadlineWhiteBoxContent. When defaults has
     * bit value 2 set, the tag becomes TEST_TAG_HEADLINE; this method does not null-check testTag.
     */
    public static final void DBHeadlineWhiteBox(int textRes, String testTag, androidx.compose.runtime.Composer parentComposer, int changed,
            int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1637050567);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only testTag has a fallback here; textRes has no default value of its own.
        int testTagDefault = defaults & 2;
        if (testTagDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(testTag) ? 32 : 16;
        }
        // Two slots: 18 = 2 + 16, textRes and testTag both unchanged, with bit 0 clear; 0x5b keeps
        // bit 0 and the lowest and highest bit of each slot.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fallback tag is substituted on every run of the body, forced restarts included,
            // because this method has no defaults group to skip.
            if (testTagDefault != 0) {
                testTag = "TEST_TAG_HEADLINE";
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1637050567, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBHeadlineWhiteBox (DBComposeTextBoxes.kt:38)");
            }
            // Forwards the testTag slot unchanged with defaults 0, so on this path the content
            // uses the tag as given and never substitutes its own fallback.
            DBHeadlineWhiteBoxContent(androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, composer, dirty & 0xe), testTag, composer, dirty & 0x70, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the tag after substitution; defaults still carries bit value 2,
            // so a restart replaces it with the same constant again.
            String testTagArg = testTag;
            final class HeadlineResRestart extends Lambda implements Function2 {
                HeadlineResRestart() {
                    super(2);
                }

                public final void renderContent(androidx.compose.runtime.Composer restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBHeadlineWhiteBox(textRes, testTagArg, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeadlineResRestart());
        }
    }

    /**
     * Draws a full-width white bar holding one line of headline text, with a 52 dp height
     * constraint and 24 dp horizontal, 8 dp vertical padding. Bit value 2 of defaults swaps
     * testTag for TEST_TAG_HEADLINE; only text is null-checked.
     */
    public static final void DBHeadlineWhiteBoxContent(String text, String testTag, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(646952245);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        // testTag is kept in a separate variable so the restart lambda captures the value after
        // substitution.
        int testTagDefault = defaults & 2;
        String testTagValue;
        if (testTagDefault != 0) {
            dirty |= 0x30;
            testTagValue = testTag;
        } else if ((changed & 0x70) == 0) {
            testTagValue = testTag;
            dirty |= composer.changed(testTag) ? 32 : 16;
        } else {
            testTagValue = testTag;
        }
        // Same two-slot skip test as DBHeadlineWhiteBox.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (testTagDefault != 0) {
                testTagValue = "TEST_TAG_HEADLINE";
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(646952245, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBHeadlineWhiteBox (DBComposeTextBoxes.kt:46)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The background is applied before the height constraint and padding, so the white
            // also fills the padded area.
            androidx.compose.ui.Modifier background = ComposeBridge.heightIn(ComposeBridge.background(ComposeBridge.fillMaxWidth(companion,
                    0.0F, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.white, composer, 0), null, 2, null), ComposeBridge.dp(52), 0.0F, 2, null);
            float horizontal = 24;
            float start = ComposeBridge.dp(horizontal);
            float end = ComposeBridge.dp(horizontal);
            float vertical = 8;
            // The test tag goes on the row's modifier, so tests locate the whole bar rather than
            // the text.
            androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(ComposeBridge.padding(background, start, ComposeBridge.dp(vertical), end, ComposeBridge.dp(vertical)), testTagValue);
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The row packs children from the start; the text centres itself vertically through
            // align.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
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
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.textColor, composer, 0);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // The headline text uses textColor, 20 sp size and 20 sp line height in the
            // headlineFont family, centred vertically in the row; its slot-0 bits come from this
            // method's text slot.
            ComposeBridge.text(text, rowScope.align(companion, alignment.getCenterVertically()), textColor, fontSize, null, null,
                    androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ComposeBridge.font(FontRes.headlineFont, null, 0, 0, 14, null)), 0L, null, null, lineHeight, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0xc00, 6, 129968);
            // Closes the row content group, the row node and its two groups in reverse order of
            // the starts above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the substituted tag; text is passed through as received.
            String testTagArg = testTagValue;
            final class HeadlineRestart extends Lambda implements Function2 {
                HeadlineRestart() {
                    super(2);
                }

                public final void renderContent(androidx.compose.runtime.Composer restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBHeadlineWhiteBoxContent(text, testTagArg, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeadlineRestart());
        }
    }

    /**
     * Draws a full-width white row with a label from textRes and, when showIcon is true, a 20 dp
     * icon at its end. Clicks go through a debounce wrapper that also checks enabled. Bit value 1
     * of defaults uses Modifier.Companion as the modifier and bit value 8 sets enabled to true;
     * the other parameters have no fallbacks.
     */
    public static final void DBQuickSelectRow(androidx.compose.ui.Modifier modifier, int textRes, boolean showIcon, boolean enabled,
            kotlin.jvm.functions.Function0 onClicked, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1239593874);
        // modifier is copied into its own variable because the fallback replaces it later and the
        // restart lambda captures the result.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        // textRes is slot 1, showIcon slot 2, enabled slot 3 and onClicked slot 4, each with the
        // same 2, 4 or 6 scheme shifted by three bits per slot.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(textRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(showIcon) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // onClicked is compared by instance, so a new lambda object counts as changed (16384).
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onClicked) ? 16384 : 8192;
        }
        // Five slots: 9362 = 2+16+128+1024+8192, every parameter unchanged and bit 0 clear.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fallbacks are applied on each non-skipped run, forced restarts included, since there
            // is no defaults group here.
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1239593874, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBQuickSelectRow (DBComposeTextBoxes.kt:218)");
            }
            // The caller's modifier is the base of the chain, so its own settings come before
            // width filling and the white background.
            androidx.compose.ui.Modifier background = ComposeBridge.background(ComposeBridge.fillMaxWidth(modifierValue, 0.0F, 1, null),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.white, composer, 0), null, 2, null);
            // lastClickTime is a fresh LongRef on each run of the body and starts at 0, so the
            // first click seen by a given lambda always passes the time check. Example: after a
            // forwarded click at 10000 ms, one at 10300 is dropped (300 < 500) and one at 10600 is
            // forwarded.
            LongRef lastClickTime = new LongRef();
            // enabled is copied into a local so the lambda captures the value of this run, after
            // the fallback was applied.
            boolean clickEnabled = enabled;
            // Forwards the click only while enabled and records its time
            final class ThrottledClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public ThrottledClick() {
                    super(0);
                }

                public final void onClickThrottled() {
                    // The timestamp only moves for forwarded clicks, so dropped clicks do not
                    // extend the 500 ms window.
                    long currentTimeMillis = System.currentTimeMillis();
                    LongRef last = lastClickTime;
                    // A click within 500 ms of the last forwarded one is dropped, so a double tap
                    // reaches onClicked once. The enabled flag gates every click.
                    if (currentTimeMillis - last.element >= 500L && clickEnabled) {
                        last.element = currentTimeMillis;
                        onClicked.invoke();
                    }
                }

                @Override
                public Object invoke() {
                    onClickThrottled();
                    return Unit.INSTANCE;
                }
            }
            // The debounced lambda becomes the row's click handler, attached after the white
            // background.
            androidx.compose.ui.Modifier clickable = ComposeBridge.clickable(background, false, null, null, new ThrottledClick(), 7, null);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // The row centres every child vertically, so the label and icon share one centre line.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(clickable);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label id's bits sit in slot 1 and are shifted right 3 bits into slot 0 for
            // stringResource, e.g. 32 >> 3 = 4, changed.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, composer, dirty >> 3 & 0xe);
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.textColor, composer, 0);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float horizontal = 24;
            float start = ComposeBridge.dp(horizontal);
            float vertical = 16;
            // The label gets 24 dp start and 16 dp top and bottom padding, weight 1 so it fills
            // the row ahead of the icon, and 14 sp text at 20 sp line height, tagged
            // TEST_TAG_QUICKSELECT_TEXT.
            ComposeBridge.text(label,
                    TestTagKt.testTag(ComposeBridge.weight(rowScope,
                    ComposeBridge.padding(companion, start, ComposeBridge.dp(vertical), 0.0F, ComposeBridge.dp(vertical), 4, null), 1.0F,
                    false, 2, null), "TEST_TAG_QUICKSELECT_TEXT"), textColor, fontSize, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
            composer.startReplaceableGroup(-1684694546);
            // The icon group is opened whether or not showIcon is set, so flipping showIcon only
            // adds or removes the image inside it.
            if (showIcon) {
                // The icon is padded 16 dp top and bottom and 24 dp on its end side, then sized to
                // 20 dp inside that padding.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(IconRes.quickSelectIcon, composer, 0), null,
                        TestTagKt.testTag(ComposeBridge.size(ComposeBridge.padding(companion,
                        0.0F, ComposeBridge.dp(vertical), ComposeBridge.dp(horizontal), ComposeBridge.dp(vertical), 1, null), ComposeBridge.dp(20)),
                        "TEST_TAG_QUICKSELECT_ICON"), null, null, 0.0F, null, composer, 440, 120);
            }
            // Closes the icon group, then the row content group, the row node and its two groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and enabled flag; textRes, showIcon and
            // onClicked pass through as received.
            androidx.compose.ui.Modifier modifierArg = modifierValue;
            boolean enabledArg = enabled;
            final class QuickSelectRowRestart extends Lambda implements Function2 {
                QuickSelectRowRestart() {
                    super(2);
                }

                public final void renderContent(androidx.compose.runtime.Composer restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBQuickSelectRow(modifierArg, textRes, showIcon, enabledArg, onClicked,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new QuickSelectRowRestart());
        }
    }

    /**
     * Draws a full-width row with an optional icon, a weighted text and a DbSwitch; tapping the
     * row and flipping the switch both call toggle. index is used only in the row's test tag, e.g.
     * index 3 gives TEST_TAG_TOGGLE_ROW_ITEM3. Defaults bit values: 16 sets enabled to true, 32
     * leaves the icon null, 64 uses ColorRes.white; text and toggle are null-checked.
     */
    public static final void DBToggleRow(int index, String text, boolean checked, kotlin.jvm.functions.Function0 toggle, boolean enabled,
            Integer iconRes, int backgroundColor, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(toggle, "toggle");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-2088512971);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        // toggle is slot 3 and compared by instance; 2048 marks a new lambda object as changed,
        // which the remembered wrappers below key on.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(toggle) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // The icon is copied into its own variable because the fallback can replace it with null
        // and the restart lambda captures the result.
        int iconDefault = defaults & 0x20;
        Integer iconValue;
        if (iconDefault != 0) {
            dirty |= 0x30000;
            iconValue = iconRes;
        } else if ((0x70000 & changed) == 0) {
            iconValue = iconRes;
            dirty |= composer.changed(iconRes) ? 131072 : 65536;
        } else {
            iconValue = iconRes;
        }
        // Colour is slot 6, bits 19 to 21; a defaulted colour is recorded as unchanged (524288)
        // and cleared once the default is applied, as in DBClickableHint.
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        // Seven slots: 599186 = 2+16+128+1024+8192+65536+524288, every parameter unchanged and bit
        // 0 clear.
        if ((dirty & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults resolve inside a defaults group that a forced restart with valid defaults
            // skips, keeping the captured enabled, icon and colour.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                if ((defaults & 0x40) != 0) {
                    backgroundColor = ColorRes.white;
                    dirty &= ~0x380000;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2088512971, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBToggleRow (DBComposeTextBoxes.kt:76)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The background colour's slot is shifted right 18 bits down to slot 0 for
            // colorResource, e.g. 1048576 >> 18 = 4, changed.
            androidx.compose.ui.Modifier background = ComposeBridge.background(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(backgroundColor, composer, dirty >> 18 & 0xe), null, 2, null);
            // The row click wrapper is remembered and rebuilt only when the slot is empty or the
            // toggle slot reads 2048; a toggle the caller flagged unchanged or static keeps the
            // old wrapper.
            composer.startReplaceableGroup(-2097603151);
            int toggleFlags = dirty & 0x1c00;
            int toggleChanged = toggleFlags == 2048 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (toggleChanged != 0 || cachedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ToggleAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    ToggleAction() {
                        super(0);
                    }

                    /**
                     * Calls toggle without passing the current checked value, so the caller
                     * decides the new state.
                     */
                    public final void onToggle() {
                        toggle.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onToggle();
                        return Unit.INSTANCE;
                    }
                }
                cachedClick = new ToggleAction();
                composer.updateRememberedValue(cachedClick);
            }
            kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) cachedClick;
            composer.endReplaceableGroup();
            // The row's clickable gets the enabled flag and the remembered wrapper, and the tag is
            // the constant prefix followed by index.
            androidx.compose.ui.Modifier rowItem = TestTagKt.testTag(ComposeBridge.clickable(background, enabled, null, null, onRowClick, 6, null), "TEST_TAG_TOGGLE_ROW_ITEM" + index);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The box only wraps the row so the click, tag and background sit on one node; it
            // aligns top-start without propagating minimum constraints.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(rowItem);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The inner row has 24 dp horizontal padding and centres its children vertically.
            androidx.compose.ui.Modifier rowModifier = ComposeBridge.padding(companion, ComposeBridge.dp(24), 0.0F, 2, null);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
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
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(composer);
            ComposeBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-215526297);
            // A null icon emits nothing; the surrounding group keeps slot positions stable either
            // way.
            if (iconValue != null) {
                iconValue.intValue();
                androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(ComposeBridge.padding(companion, 0.0F, 0.0F, ComposeBridge.dp(14), 0.0F, 11,
                        null), "TEST_TAG_TOGGLE_ROW_ITEM_IMAGE");
                // The icon has 14 dp after it; its id's change bits come from slot 5 shifted right
                // 15 bits, e.g. 131072 >> 15 = 4, changed.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconValue, composer, dirty >> 15 & 0xe), null, iconModifier, null, null, 0.0F, null,
                        composer, 440, 120);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // The text takes the remaining width with 8 dp on its end side, which pushes the
            // switch to the row's end.
            androidx.compose.ui.Modifier textModifier = TestTagKt.testTag(ComposeBridge.weight(rowScope,
                    ComposeBridge.padding(companion, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null), 1.0F, false,
                    2, null), "TEST_TAG_TOGGLE_ROW_ITEM_TEXT");
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.textColor, composer, 0);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            // Shifting right 3 bits moves every slot down by one; the text uses slot 0 of the
            // result here, and the switch reuses it below for enabled.
            int shifted = dirty >> 3;
            ComposeBridge.text(text, textModifier, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0,
                    0, null, null, composer, shifted & 0xe | 0xc00, 6, 130032);
            float vertical = 4;
            // The switch gets 4 dp of padding above and below.
            androidx.compose.ui.Modifier switchModifier = TestTagKt.testTag(ComposeBridge.padding(companion, 0.0F, ComposeBridge.dp(vertical), 0.0F, ComposeBridge.dp(vertical), 5,
                    null), "TEST_TAG_TOGGLE_ROW_ITEM_SWITCH");
            composer.startReplaceableGroup(-215525401);
            // The semantics lambda captures enabled by value, so it is rebuilt when the enabled
            // slot reads 16384; e.g. enabled going from true to false yields a new lambda that
            // marks the switch disabled.
            int enabledChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedSemantics = composer.rememberedValue();
            if (enabledChanged != 0 || cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                boolean switchEnabled = enabled;
                // Marks the switch as disabled for accessibility when the row is disabled
                final class SwitchSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                    SwitchSemantics() {
                        super(1);
                    }

                    /**
                     * Adds only the disabled property; an enabled switch gets nothing extra from
                     * this block.
                     */
                    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        if (!switchEnabled) {
                            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled($this$semantics);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        applySemantics((SemanticsPropertyReceiver) o);
                        return Unit.INSTANCE;
                    }
                }
                cachedSemantics = new SwitchSemantics();
                composer.updateRememberedValue(cachedSemantics);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cachedSemantics;
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier semanticModifier = ComposeBridge.semantics(switchModifier, false, semantics, 1, null);
            composer.startReplaceableGroup(-215525162);
            // Keyed like the row click wrapper: rebuilt when the slot is empty or toggle's slot
            // reads 2048.
            int toggleChangedForSwitch = toggleFlags == 2048 ? 1 : 0;
            Object cachedCheckedChange = composer.rememberedValue();
            if (toggleChangedForSwitch != 0 || cachedCheckedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class SwitchCheckedChange extends Lambda implements kotlin.jvm.functions.Function1 {
                    SwitchCheckedChange() {
                        super(1);
                    }

                    /**
                     * The new checked value is ignored and toggle is called, so the switch shows
                     * the new state only after the caller changes checked.
                     */
                    public final void handleCheckedChange(boolean isChecked) {
                        toggle.invoke();
                    }

                    @Override
                    public Object invoke(Object o) {
                        handleCheckedChange((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }
                cachedCheckedChange = new SwitchCheckedChange();
                composer.updateRememberedValue(cachedCheckedChange);
            }
            kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) cachedCheckedChange;
            composer.endReplaceableGroup();
            // DbSwitch gets checked's bits moved from slot 2 to slot 0 (shift right 6) and
            // enabled's bits moved from slot 4 to slot 3 (the shifted value masked with 0x1c00);
            // its callback and modifier slots stay 0.
            db.vendo.android.vendigator.core.commons.compose.DBComposeKt.DbSwitch(checked, onCheckedChange, semanticModifier, enabled, composer,
                    dirty >> 6 & 0xe | shifted & 0x1c00, 0);
            // Closes the row content group, the row node and its two groups, then the box content
            // group, the box node and its two groups, in reverse order of the starts.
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
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved enabled flag, icon and colour; index, text,
            // checked and toggle pass through as received.
            boolean enabledArg = enabled;
            Integer iconArg = iconValue;
            int backgroundArg = backgroundColor;
            final class ToggleRowRestart extends Lambda implements Function2 {
                ToggleRowRestart() {
                    super(2);
                }

                public final void renderContent(androidx.compose.runtime.Composer restartComposer, int updateFlags) {
                    DBComposeTextBoxesKt.DBToggleRow(index, text, checked, toggle, enabledArg, iconArg, backgroundArg,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ToggleRowRestart());
        }
    }
}
