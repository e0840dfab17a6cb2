/*
 * Renders three reusable Compose UI pieces as plain static functions: a padded title line, a trip
 * row laid out with ConstraintLayout, and a themed switch. Each function takes an explicit
 * Composer, a changed bitmask and a defaults bitmask, opens a restart group under a fixed integer
 * key, and folds per-parameter change bits into a local dirty mask. It skips its body when every
 * input is reported unchanged and the composer allows skipping. Otherwise it resolves omitted
 * arguments, emits its children and closes the group. When endRestartGroup returns a scope, a
 * local lambda is registered that calls the same function again with the captured arguments, the
 * force bit added and the original defaults mask.
 */
package ui.compose;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.SwitchKt;
import androidx.compose.material.TextKt;

import app.support2.ColorRes;
import app.support2.IconRes;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static functions and no fields, and being abstract it cannot be instantiated
 * directly. All per-call state lives in the composer's slot table.
 */
public abstract class CommonComposeKt {

    /**
     * Draws title with the TITLE_TEXT color, a 20 sp font size and an 18 sp line height, applying
     * 24 dp padding to the modifier. In defaults, bit 0 marks title as omitted and bit 1 marks
     * modifier as omitted. In changed, bit 0 is the force flag and each parameter owns a three-bit
     * slot starting at bit 1.
     */
    public static final void TitleText(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and fills in each slot the caller left at zero: 2
        // means the same value as last time, 4 means different, and 6 means static or defaulted.
        int dirty = changed;
        // title must be non-null, otherwise Kotlin's Intrinsics throws here, before
        // startRestartGroup, so no group is left open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "text");
        // Every path below reaches endRestartGroup, which closes the group opened here. The same
        // key is reused as the trace id.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1157668662);
        // An omitted title gets slot value 6 without consulting the composer.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // modifierDefault remembers whether the modifier was omitted. The Modifier.Companion
        // default is applied only once the body actually runs.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            // 32 and 16 are the values 4 and 2 shifted into the second slot, bits 4 to 6.
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skip the body when no input changed
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is resolved after the skip check, so a skipped pass keeps the modifier
            // the caller passed in.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Trace start and end are both guarded by isTraceInProgress, so they stay paired.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1157668662, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBTitleText (DBCompose.kt:730)");
            }
            // The 24 dp value is passed as the first padding argument, and the remaining arguments
            // are left to ComposeBridge.
            androidx.compose.ui.Modifier paddedModifier = ComposeBridge.padding(currentModifier, ComposeBridge.dp(24), 0.0F, 2, null);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // Only title's own slot (dirty & 0xe) is forwarded in bits 1 to 3. The 0xc00 puts the
            // static value 3 into the slot of the fourth argument, the constant font size.
            ComposeBridge.text(title, paddedModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.TITLE_TEXT, restartComposer, 0), fontSize, null, null, null, 0L,
                    null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0xc00, 6, 130032);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing needs a restart callback, so none is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // currentModifier may have been reassigned above, and a local class can only capture
            // effectively final locals. This copy therefore holds the value this pass used: either
            // the caller's modifier or Modifier.Companion.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            // Re-runs this composable when its scope is invalidated
            final class TitleTextRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                TitleTextRestart() {
                    super(2);
                }

                /**
                 * Passing changed | 1 sets the force bit so the rerun does not skip, and
                 * updateChangedFlags lets the runtime adjust the slot values. defaults is passed
                 * unchanged, so omitted arguments are still treated as omitted.
                 */
                public final void invoke(androidx.compose.runtime.Composer nextComposer, int force) {
                    CommonComposeKt.TitleText(title, finalModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TitleTextRestart());
        }
    }

    /**
     * Shows the abfahrt and ankunft strings with a start icon, a connection icon and an end icon
     * inside a full-width ConstraintLayout, and gives each text a test tag. The defaults bits are
     * 1 for modifier, 2 for abfahrt, 4 for ankunft, 8 for textColor, 0x10 for fontWeight, 0x20 for
     * fontSize and 0x40 for guidelineOffset. Omitted values become Modifier.Companion,
     * ColorRes.DEFAULT_ALIGNMENT, a null weight, 14 sp and 16 dp. textColor is a color resource id
     * that is resolved with colorResource for both texts.
     */
    public static final void TripInformation(androidx.compose.ui.Modifier modifier, String abfahrt, String ankunft, int textColor,
            androidx.compose.ui.text.font.FontWeight fontWeight, long fontSize, float guidelineOffset, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abfahrt, "abfahrt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ankunft, "ankunft");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-2035948626);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // abfahrt owns bits 4 to 6 and ankunft owns bits 7 to 9. An omitted string is marked
        // static (0x30 or 0x180), even though both are null-checked above.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(abfahrt) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(ankunft) ? 256 : 128;
        }
        // An omitted color is recorded as same (1024) rather than static. Its slot is cleared
        // later, once the default is applied, which leaves it at 0 so that colorResource checks
        // the value itself.
        if ((changed & 0x1c00) == 0) {
            int colorDirty;
            if ((defaults & 8) == 0 && restartComposer.changed(textColor)) {
                colorDirty = 2048;
            } else {
                colorDirty = 1024;
            }
            dirty |= colorDirty;
        }
        int fontWeightDefault = defaults & 0x10;
        androidx.compose.ui.text.font.FontWeight currentFontWeight;
        if (fontWeightDefault != 0) {
            // fontWeight owns bits 13 to 15, fontSize bits 16 to 18 and guidelineOffset bits 19 to
            // 21.
            dirty |= 0x6000;
            currentFontWeight = fontWeight;
        } else if ((0xe000 & changed) == 0) {
            currentFontWeight = fontWeight;
            dirty |= restartComposer.changed(fontWeight) ? 16384 : 8192;
        } else {
            currentFontWeight = fontWeight;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 131072 : 65536;
        }
        int offsetDefault = defaults & 0x40;
        if (offsetDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changed(guidelineOffset) ? 1048576 : 524288;
        }
        // Skip the body when no input changed
        if ((dirty & 0x2db6db) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the section where omitted arguments get their
            // values, so the composer can report whether those values must be recomputed.
            restartComposer.startDefaults();
            // When bit 0 of changed is set and getDefaultsInvalid() is false, the default expressions are not
            // evaluated again and the values passed in are kept. The color slot is still cleared
            // if the color was defaulted.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                // This branch runs on every restart, because the restart lambda passes changed |
                // 1. The already resolved values it captured are reused as they are.
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // On a first composition, or when defaults are invalid, each omitted argument is
                // replaced here.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    textColor = ColorRes.DEFAULT_ALIGNMENT;
                    dirty &= ~0x1c00;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = null;
                }
                // For example, when bit 0x20 is set, fontSize becomes 14 sp whatever value was
                // passed in. Otherwise the caller's value is kept.
                fontSize = fontSizeDefault != 0 ? androidx.compose.ui.unit.TextUnitKt.getSp(14) : fontSize;
                if (offsetDefault != 0) {
                    guidelineOffset = ComposeBridge.dp(16);
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2035948626, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBTripInformation (DBCompose.kt:1003)");
            }
            // The layout fills the available width, and the semantics added next carry the
            // measurer as the design-info provider.
            androidx.compose.ui.Modifier fillModifier = ComposeBridge.fillMaxWidth(currentModifier, 0.0F, 1, null);
            // This replaceable group encloses the three remembered values and the layout call. It
            // closes at the endReplaceableGroup after MultiMeasureLayout.
            restartComposer.startReplaceableGroup(-270267587);
            restartComposer.startReplaceableGroup(-3687241);
            // Each of these three objects is created only on the first composition at this
            // position. After that the stored instance is reused, as long as the slot still holds
            // the empty sentinel from Composer.Companion.getEmpty() only on that first pass.
            Object cachedMeasurer = restartComposer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (cachedMeasurer == composerCompanion.getEmpty()) {
                // The Measurer is built from the LocalDensity read during the first composition.
                // Because the slot is only refilled while empty, later density changes do not
                // rebuild it.
                cachedMeasurer = new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) restartComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                restartComposer.updateRememberedValue(cachedMeasurer);
            }
            restartComposer.endReplaceableGroup();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) cachedMeasurer;
            restartComposer.startReplaceableGroup(-3687241);
            Object cachedScope = restartComposer.rememberedValue();
            if (cachedScope == composerCompanion.getEmpty()) {
                cachedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                restartComposer.updateRememberedValue(cachedScope);
            }
            restartComposer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) cachedScope;
            restartComposer.startReplaceableGroup(-3687241);
            Object cachedState = restartComposer.rememberedValue();
            if (cachedState == composerCompanion.getEmpty()) {
                // A remembered Boolean state that starts as false and is handed to the measure
                // policy together with the scope and the measurer.
                cachedState = ComposeBridge.mutableStateOf(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(cachedState);
            }
            restartComposer.endReplaceableGroup();
            // The pair yields the measure policy used by MultiMeasureLayout and a callback that
            // the content lambda invokes when the helpers hash changes.
            kotlin.Pair measurePolicyPair = ComposeBridgeDesign.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) cachedState, measurer, restartComposer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyPair.component1();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measurePolicyPair.component2();
            // Registers the remembered measurer as the design-info provider on the layout's
            // semantics node.
            final class TripInformationSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public TripInformationSemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.ui.Modifier semanticsModifier = ComposeBridge.semantics(fillModifier, false, new TripInformationSemantics(), 1, null);
            // These copies exist because the local classes below may only capture effectively
            // final variables, while textColor, fontSize, guidelineOffset, currentFontWeight and
            // dirty may be reassigned above.
            float offset = guidelineOffset;
            int color = textColor;
            int dirtyFlags = dirty;
            long size = fontSize;
            androidx.compose.ui.text.font.FontWeight weight = currentFontWeight;
            // Content of the ConstraintLayout, composed through MultiMeasureLayout. It declares
            // five references and a top guideline, then places three images and two texts. Each
            // element gets a constraint block that is remembered per set of references it closes
            // over.
            final class TripInformationContent extends kotlin.jvm.internal.Lambda implements Function2 {
                public TripInformationContent() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    // Java binds & before ^, so this tests contentChanged & 0xb == 2: the force
                    // bit is clear and the slot reports same. Only then, and if the composer
                    // allows it, is the content skipped.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // The hash is read before reset() so it can be compared after all children are
                        // declared.
                        int helpersHashCode = layoutScope.getHelpersHashCode();
                        // reset empties the scope, so the references and guideline created below
                        // are declared anew on each pass.
                        layoutScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = layoutScope;
                        // The first createRefs call yields the three icon references and the
                        // second yields the two text references. They are created in the same
                        // order every pass, so the changed checks below compare like with like.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences iconRefs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference startIconRef = iconRefs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference lineIconRef = iconRefs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference endIconRef = iconRefs.component3();
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences textRefs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference startTextRef = textRefs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference endTextRef = textRefs.component2();
                        // Horizontal guideline guidelineOffset from the top (16 dp when omitted),
                        // used only by the start text's constraint block.
                        androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor guideline = ComposeBridge.createGuidelineFromTop(scope, offset);
                        androidx.compose.ui.graphics.painter.Painter startIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(IconRes.TRIP_START, contentComposer, 0);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        contentComposer.startReplaceableGroup(1879677367);
                        // A block is rebuilt when a reference it uses reports changed. It is also
                        // built on the first composition, when the slot still holds the empty
                        // sentinel. Otherwise the stored Function1 is reused.
                        boolean startIconInvalid = contentComposer.changed(startTextRef);
                        Object startIconConstraints = contentComposer.rememberedValue();
                        if (startIconInvalid || startIconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            startIconConstraints = new ConstraintLinkLambda(startTextRef);
                            contentComposer.updateRememberedValue(startIconConstraints);
                        }
                        kotlin.jvm.functions.Function1 startIconBlock = (kotlin.jvm.functions.Function1) startIconConstraints;
                        contentComposer.endReplaceableGroup();
                        androidx.compose.ui.Modifier startIconModifier = scope.constrainAs(modifierCompanion, startIconRef, startIconBlock);
                        // 20 is used as the dp size of the start and end icons and as the value
                        // given to heightIn for both texts.
                        float itemSize = 20;
                        // Both images pass null as the content description. Their modifiers are
                        // wrapped by ComposeBridge.semantics with a separate INSTANCE object each.
                        ImageKt.Image(startIcon, null,
                                ComposeBridge.semantics(ComposeBridge.size(startIconModifier, ComposeBridge.dp(itemSize)), false,
                                SemanticsHideThird.INSTANCE, 1, null), null, null, 0.0F, null, contentComposer, 56, 120);
                        androidx.compose.ui.graphics.painter.Painter lineIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(IconRes.TRIP_CONNECTION, contentComposer, 0);
                        contentComposer.startReplaceableGroup(1879677771);
                        // Bitwise | is used instead of || so that changed runs for every
                        // reference. Each call reads and writes its own slot, and short-circuiting
                        // would shift the slots that follow.
                        boolean lineIconInvalid = contentComposer.changed(startIconRef) | contentComposer.changed(endIconRef);
                        Object lineIconConstraints = contentComposer.rememberedValue();
                        if (lineIconInvalid || lineIconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            lineIconConstraints = new ConstraintChainLambda(startIconRef, endIconRef);
                            contentComposer.updateRememberedValue(lineIconConstraints);
                        }
                        kotlin.jvm.functions.Function1 lineIconBlock = (kotlin.jvm.functions.Function1) lineIconConstraints;
                        contentComposer.endReplaceableGroup();
                        ImageKt.Image(lineIcon, null, ComposeBridge.semantics(scope.constrainAs(modifierCompanion, lineIconRef, lineIconBlock), false,
                                SemanticsHideFourth.INSTANCE, 1, null), null, null, 0.0F, null, contentComposer, 56, 120);
                        androidx.compose.ui.graphics.painter.Painter endIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(IconRes.TRIP_END, contentComposer, 0);
                        // Unlike the start icon, the end icon gets its size applied before
                        // constrainAs rather than after.
                        androidx.compose.ui.Modifier endIconBase = ComposeBridge.size(modifierCompanion, ComposeBridge.dp(itemSize));
                        contentComposer.startReplaceableGroup(1879678281);
                        boolean endIconInvalid = contentComposer.changed(lineIconRef) | contentComposer.changed(endTextRef)
                                | contentComposer.changed(startIconRef);
                        Object endIconConstraints = contentComposer.rememberedValue();
                        if (endIconInvalid || endIconConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            endIconConstraints = new ConstraintThreeLambda(lineIconRef, endTextRef, startIconRef);
                            contentComposer.updateRememberedValue(endIconConstraints);
                        }
                        kotlin.jvm.functions.Function1 endIconBlock = (kotlin.jvm.functions.Function1) endIconConstraints;
                        contentComposer.endReplaceableGroup();
                        ImageKt.Image(endIcon, null, ComposeBridge.semantics(scope.constrainAs(endIconBase, endIconRef, endIconBlock), false,
                                SemanticsHideFifth.INSTANCE, 1, null), null, null, 0.0F, null, contentComposer, 56, 120);
                        androidx.compose.ui.Modifier startTextBase = ComposeBridge.heightIn(modifierCompanion, ComposeBridge.dp(itemSize),
                                0.0F, 2, null);
                        contentComposer.startReplaceableGroup(1879678760);
                        // The guideline anchor is compared with changed just like the references,
                        // so moving the offset rebuilds this block.
                        boolean startTextInvalid = contentComposer.changed(guideline) | contentComposer.changed(startIconRef);
                        Object startTextConstraints = contentComposer.rememberedValue();
                        if (startTextInvalid || startTextConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            startTextConstraints = new ConstraintEndLambda(guideline, startIconRef);
                            contentComposer.updateRememberedValue(startTextConstraints);
                        }
                        kotlin.jvm.functions.Function1 startTextBlock = (kotlin.jvm.functions.Function1) startTextConstraints;
                        contentComposer.endReplaceableGroup();
                        // The test tag tripinfo_start lets UI tests locate the abfahrt text.
                        androidx.compose.ui.Modifier startTextModifier = TestTagKt.testTag(scope.constrainAs(startTextBase, startTextRef, startTextBlock),
                                "tripinfo_start");
                        // dirtyFlags >> 9 & 0xe moves the color slot from bits 10 to 12 into bits
                        // 1 to 3. For example, a changed color (2048) becomes 4, meaning
                        // different.
                        long startColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(color, contentComposer, dirtyFlags >> 9 & 0xe);
                        long startLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        // Reads the ambient text style and copies it with a line-break value from
                        // ComposeBridge. The copy is made anew on every pass through this lambda.
                        TextStyle localStyle = (TextStyle) contentComposer.consume(TextKt.getLocalTextStyle());
                        androidx.compose.ui.text.style.LineBreak.Companion textAlignCompanion = androidx.compose.ui.text.style.LineBreak.Companion;
                        TextStyle startStyle = ComposeBridge.copy(localStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, null, 0L, null, null, null, ComposeBridge.boxLineBreak(ComposeBridge.lineBreakParagraph()), null,
                                null, 14680063, null);
                        String startText = abfahrt;
                        long startSize = size;
                        androidx.compose.ui.text.font.FontWeight startWeight = weight;
                        int startFlags = dirtyFlags;
                        // abfahrt's slot (bits 4 to 6) shifts right by 3 into bits 1 to 3, the
                        // text argument. fontSize (bits 16 to 18) shifts right by 6 into bits 10
                        // to 12, the fourth argument. fontWeight (bits 13 to 15) shifts left by 3
                        // into bits 16 to 18, the sixth argument.
                        ComposeBridge.text(startText, startTextModifier, startColor, startSize, null, startWeight, null, 0L, null, null,
                                startLineHeight, 0, false, 0, 0, null, startStyle, contentComposer,
                                startFlags >> 3 & 0xe | startFlags >> 6 & 0x1c00 | startFlags << 3 & 0x70000, 6, 64464);
                        androidx.compose.ui.Modifier endTextBase = ComposeBridge.heightIn(modifierCompanion, ComposeBridge.dp(itemSize),
                                0.0F, 2, null);
                        contentComposer.startReplaceableGroup(1879679429);
                        boolean endTextInvalid = contentComposer.changed(startTextRef) | contentComposer.changed(endIconRef);
                        Object endTextConstraints = contentComposer.rememberedValue();
                        if (endTextInvalid || endTextConstraints == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            endTextConstraints = new ConstraintPaddedLambda(startTextRef, endIconRef);
                            contentComposer.updateRememberedValue(endTextConstraints);
                        }
                        kotlin.jvm.functions.Function1 endTextBlock = (kotlin.jvm.functions.Function1) endTextConstraints;
                        contentComposer.endReplaceableGroup();
                        // The test tag tripinfo_end lets UI tests locate the ankunft text.
                        androidx.compose.ui.Modifier endTextModifier = TestTagKt.testTag(scope.constrainAs(endTextBase, endTextRef, endTextBlock),
                                "tripinfo_end");
                        long endColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(color, contentComposer, dirtyFlags >> 9 & 0xe);
                        long endLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        TextStyle endStyle = ComposeBridge.copy((TextStyle) contentComposer.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null,
                                ComposeBridge.boxLineBreak(ComposeBridge.lineBreakParagraph()), null, null, 14680063, null);
                        String endText = ankunft;
                        long endSize = size;
                        androidx.compose.ui.text.font.FontWeight endWeight = weight;
                        int endFlags = dirtyFlags;
                        // This mapping matches the start text, except that ankunft lives in bits 7
                        // to 9 and is shifted right by 6 to land in bits 1 to 3.
                        ComposeBridge.text(endText, endTextModifier, endColor, endSize, null, endWeight, null, 0L, null, null,
                                endLineHeight, 0, false, 0, 0, null, endStyle, contentComposer,
                                endFlags >> 6 & 0xe | endFlags >> 6 & 0x1c00 | endFlags << 3 & 0x70000, 6, 64464);
                        // Helpers changed while composing: request a new measurement
                        if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                            // The callback comes from the measure policy pair. Calling it asks the
                            // layout to measure again with the new helper set.
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda with a fixed key and tracking enabled wraps the content, so the
            // content can be invalidated on its own without rerunning all of TripInformation.
            LayoutKt.MultiMeasureLayout(semanticsModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new TripInformationContent()),
                    measurePolicy, restartComposer, 48, 0);
            restartComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart captures the values this pass resolved. Together with the force bit, the
        // startDefaults branch then keeps those values instead of recomputing defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            int restartColor = textColor;
            androidx.compose.ui.text.font.FontWeight restartWeight = currentFontWeight;
            long restartSize = fontSize;
            float restartOffset = guidelineOffset;
            // Re-runs this composable when its scope is invalidated
            final class TripInformationRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                TripInformationRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int force) {
                    // abfahrt, ankunft, changed and defaults are never reassigned, so they are
                    // captured directly.
                    CommonComposeKt.TripInformation(restartModifier, abfahrt, ankunft, restartColor, restartWeight,
                            restartSize, restartOffset, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TripInformationRestart());
        }
    }

    /**
     * Material Switch whose colors come from four ColorRes entries. The defaults bits are 1 for
     * checked, 2 for onCheckedChange, 4 for modifier and 8 for enabled. An omitted enabled becomes
     * true and an omitted modifier becomes Modifier.Companion.
     */
    public static final void AppSwitch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1543946599);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // changedInstance compares the callback by instance rather than by equals, so passing
            // a new lambda object counts as a change.
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        // Skip the body when no input changed
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                // An omitted enabled is set to true only when the body runs, so the restart lambda
                // captures the resolved value.
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1543946599, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DbSwitch (DBCompose.kt:658)");
            }
            androidx.compose.material.SwitchDefaults switchDefaults = androidx.compose.material.SwitchDefaults.INSTANCE;
            // In argument order, switchColors receives colors from SWITCH_TRACK_CHECKED,
            // SWITCH_THUMB_CHECKED, SWITCH_THUMB_UNCHECKED and SWITCH_TRACK_UNCHECKED, with an
            // alpha of 1.0F after each pair. Each colorResource call is made with flags 0, so
            // every one is checked by the callee.
            long checkedThumbColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.SWITCH_TRACK_CHECKED, restartComposer, 0);
            long uncheckedThumbColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.SWITCH_THUMB_UNCHECKED, restartComposer, 0);
            // Switch's first four parameters follow this function's order, so the four slots of
            // dirty are passed through in their same bit positions.
            SwitchKt.Switch(checked, onCheckedChange, currentModifier, enabled, null,
                    ComposeBridgeDesign.switchColors(switchDefaults, checkedThumbColor, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.SWITCH_THUMB_CHECKED, restartComposer, 0), 1.0F,
                    uncheckedThumbColor, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.SWITCH_TRACK_UNCHECKED, restartComposer, 0), 1.0F, 0L, 0L, 0L,
                    0L, restartComposer, 196992, androidx.compose.material.SwitchDefaults.$stable, 960), restartComposer,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 16);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Both copies hold the values this pass used. The defaults mask passed on restart
            // applies the same defaults again if the body runs.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            boolean restartEnabled = enabled;
            // Re-runs this composable when its scope is invalidated
            final class SwitchRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                SwitchRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int force) {
                    // checked and onCheckedChange are forwarded exactly as received. The force bit
                    // makes the rerun compose the switch rather than skip it.
                    CommonComposeKt.AppSwitch(checked, onCheckedChange, restartModifier, restartEnabled, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SwitchRestart());
        }
    }
}
