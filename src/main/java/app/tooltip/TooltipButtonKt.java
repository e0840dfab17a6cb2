/*
 * Renders a tooltip toggle: an icon image that, when tapped, opens a bubble placed above or below
 * it. TooltipButton wraps its text in a composable lambda that draws linkified white text, then
 * hands that lambda to TooltipWithContent, which does the real work. TooltipWithContent emits a
 * Box node holding the icon and keeps four remembered states: visible, hidden, the icon's layout
 * coordinates and the placement. While visible is true, it reads the icon's window position to
 * pick a placement and then calls Tooltip with a dismiss action. Each function registers itself
 * with its restart scope, so Compose can recompose it on its own.
 */
package app.tooltip;

import ui.compose.ComposeBridge;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;

import app.support2.ColorRes;
import app.support2.WagensitzplatzreservierungenEntity;
import app.support2.IconSemantics;

import ui.compose.DBComposeKt;

import androidx.compose.foundation.ImageKt;

import ui.extensions.ViewExtensionsKt;
import ui.compose.ComposeBridgeDesign;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

public abstract class TooltipButtonKt {
    /**
     * The text is flattened with toString() only for the icon's content description; the content
     * lambda passes the original CharSequence, not that String copy, to linkifiedText.
     */
    public static final void TooltipButton(CharSequence tooltipText, String testTagButton, String testTagTooltipText, Composer composer, int changed) {
        // Content lambda handed to Tooltip; it casts its first argument to RowScope and draws the
        // tooltip text with the caller's composer and change flags.
        final class TooltipButtonText extends Lambda implements Function3 {
            TooltipButtonText() {
                super(3);
            }

            @Override
            public Object invoke(Object receiver, Object composer, Object changed) {
                renderText((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void renderText(RowScope receiver, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(receiver, "$this$TooltipButton");
                // Bit 0 forces a re-run; otherwise, when the composer is skipping and the masked
                // flags report no change, the group is skipped and the text drawn earlier is kept.
                if ((changed & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-633482765, changed, -1, "com.example.app.core.commons.compose.tooltip.TooltipButton.<anonymous> (TooltipButton.kt:119)");
                    }
                    // The text gets its own test tag, so UI tests can find the bubble text apart
                    // from the icon, which carries testTagButton.
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, testTagTooltipText);
                    long contentColor = ComposeBridge.colorWhite();
                    long textSize = DBComposeKt.fixedSpFromDp(14, composer, 6);
                    long lineSpacing = DBComposeKt.fixedSpFromDp(20, composer, 6);
                    DBComposeKt.linkifiedText(tooltipText, modifier, lineSpacing, contentColor, textSize, null, composer, 3080, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Every argument is checked before any group is started, so a null argument throws without
        // leaving the composer with an unmatched start call.
        Intrinsics.checkNotNullParameter(tooltipText, "tooltipText");
        Intrinsics.checkNotNullParameter(testTagButton, "testTagButton");
        Intrinsics.checkNotNullParameter(testTagTooltipText, "testTagTooltipText");
        // Every start call on the composer must be matched by its end call in reverse order;
        // endRestartGroup below closes this group.
        Composer innerComposer = composer.startRestartGroup(316991731);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(316991731, changed, -1, "com.example.app.core.commons.compose.tooltip.TooltipButton (TooltipButton.kt:114)");
        }
        // The flags keep only the testTagButton bits of changed (0x70) and set 0x180 for the
        // lambda, so TooltipWithContent skips its changedInstance check. Its contentDescription
        // bits stay zero, because toString() may return a new String, so it asks the composer
        // instead.
        TooltipWithContent(tooltipText.toString(), testTagButton, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, -633482765, true, new TooltipButtonText()), innerComposer, changed & 0x70 | 0x180);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing here needs restarting; otherwise the
        // registered lambda lets Compose re-run only this call.
        ScopeUpdateScope scopeHolder = innerComposer.endRestartGroup();
        if (scopeHolder != null) {
            final class TooltipButtonContent extends Lambda implements Function2 {
                TooltipButtonContent() {
                    super(2);
                }

                public final void renderContent(Composer composer, int recomposeChanged) {
                    // Re-invokes with the same captured arguments; updateChangedFlags(changed | 1)
                    // sets the force bit, so the restarted call is not skipped.
                    TooltipButtonKt.TooltipButton(tooltipText, testTagButton, testTagTooltipText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    renderContent((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeHolder.updateScope(new TooltipButtonContent());
        }
    }

    /**
     * contentDescription reaches the icon only while touch exploration is on; tooltipContent is
     * passed on unchanged to Tooltip as the bubble body.
     */
    public static final void TooltipWithContent(String contentDescription, String testTagButton, Function3 tooltipContent, Composer composer, int changed) {
        final class TooltipButtonRenderer extends Lambda implements Function2 {
            TooltipButtonRenderer() {
                super(2);
            }

            public final void renderButton(Composer composer, int recomposeChanged) {
                TooltipButtonKt.TooltipWithContent(contentDescription, testTagButton, tooltipContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                renderButton((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(testTagButton, "testTagButton");
        Intrinsics.checkNotNullParameter(tooltipContent, "tooltipContent");
        Composer innerComposer = composer.startRestartGroup(2076652659);
        int flags = changed;
        // Each parameter whose three-bit slot in changed is zero is checked here: for
        // contentDescription, a change adds 4 and no change adds 2. The next two checks do the
        // same with 32/16 and 256/128 for the later slots.
        if ((changed & 0xe) == 0) {
            flags |= innerComposer.changed(contentDescription) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            flags |= innerComposer.changed(testTagButton) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= innerComposer.changedInstance(tooltipContent) ? 256 : 128;
        }
        // Mask 0x2db keeps the force bit and two bits of each slot; 146 is 2|16|128, so the group
        // skips only when all three arguments are reported unchanged and nothing forces a re-run.
        if ((flags & 0x2db) == 146 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2076652659, flags, -1, "com.example.app.core.commons.compose.tooltip.TooltipButton (TooltipButton.kt:35)");
            }
            // Opens the outer Box: a top-start measure policy, then a layout node that is created
            // on the first pass and reused afterwards.
            innerComposer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, innerComposer, 0);
            innerComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
            CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFns = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = nodeFns.getConstructor();
            Function3 contentFn = LayoutKt.modifierMaterializerOf(companion);
            // Reports an invalid applier before any node is emitted into an incompatible tree.
            if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(factory);
            } else {
                innerComposer.useNode();
            }
            Composer applier = ComposeBridge.updater(innerComposer);
            ComposeBridge.set(applier, measurePolicy, nodeFns.getSetMeasurePolicy());
            ComposeBridge.set(applier, localMap, nodeFns.getSetResolvedCompositionLocals());
            Function2 setBlock = nodeFns.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids a redundant update on every recomposition.
            if (applier.getInserting() || !Intrinsics.areEqual(applier.rememberedValue(), compositeKeyHash)) {
                applier.updateRememberedValue(compositeKeyHash);
                applier.apply(compositeKeyHash, setBlock);
            }
            // The Box is given only the plain Modifier companion, so it adds no size or padding of
            // its own around the icon.
            contentFn.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(innerComposer)), innerComposer, 0);
            innerComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Each state lives in its own replaceable group, and the Empty sentinel ensures it is
            // created once and then read back on every recomposition.
            innerComposer.startReplaceableGroup(-419194567);
            Object stateObject = innerComposer.rememberedValue();
            Composer.Companion empty = Composer.Companion;
            if (stateObject == empty.getEmpty()) {
                // visible starts false, so the tooltip is closed on the first composition.
                stateObject = ComposeBridge.mutableStateOf(Boolean.FALSE, null, 2, null);
                innerComposer.updateRememberedValue(stateObject);
            }
            MutableState visible = (MutableState) stateObject;
            innerComposer.endReplaceableGroup();
            innerComposer.startReplaceableGroup(-419194504);
            Object stateObject2 = innerComposer.rememberedValue();
            if (stateObject2 == empty.getEmpty()) {
                // hidden starts true; TooltipToggleAction and the dismiss action always flip it
                // opposite to visible.
                stateObject2 = ComposeBridge.mutableStateOf(Boolean.TRUE, null, 2, null);
                innerComposer.updateRememberedValue(stateObject2);
            }
            MutableState hidden = (MutableState) stateObject2;
            innerComposer.endReplaceableGroup();
            innerComposer.startReplaceableGroup(-419194443);
            Object stateObject3 = innerComposer.rememberedValue();
            if (stateObject3 == empty.getEmpty()) {
                // coordinates stay null until the icon is first positioned; the placement code
                // treats null as 0 dp.
                stateObject3 = ComposeBridge.mutableStateOf(null, null, 2, null);
                innerComposer.updateRememberedValue(stateObject3);
            }
            MutableState coordinates = (MutableState) stateObject3;
            innerComposer.endReplaceableGroup();
            innerComposer.startReplaceableGroup(-419194364);
            Object stateObject4 = innerComposer.rememberedValue();
            if (stateObject4 == empty.getEmpty()) {
                // placement starts as Below and is recomputed on every composition while the
                // tooltip is visible.
                stateObject4 = ComposeBridge.mutableStateOf(TooltipPlacement.Below.INSTANCE, null, 2, null);
                innerComposer.updateRememberedValue(stateObject4);
            }
            MutableState placement = (MutableState) stateObject4;
            innerComposer.endReplaceableGroup();
            // When touch exploration is on, the icon gets a content description, and
            // TooltipToggleAction refuses to open the bubble.
            boolean accessible = ViewExtensionsKt.isTouchExplorationOn((Context) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // The icon drawable follows visible, so opening or closing the tooltip swaps the
            // active and inactive icons.
            int iconRes = (Boolean) visible.getValue() ? WagensitzplatzreservierungenEntity.tooltipIconActive : WagensitzplatzreservierungenEntity.tooltipIconInactive;
            // hiddenValue is read here, during composition, so a change to hidden recomposes this
            // scope and rebuilds the clickable with the new value.
            boolean hiddenValue = (Boolean) hidden.getValue();
            final class NoRippleClickable extends Lambda implements Function3 {
                NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object modifier, Object composer, Object changed) {
                    return noRippleClickable((androidx.compose.ui.Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
                }

                /**
                 * Builds the clickable inside composed, so a remembered interaction source can be
                 * created for each element that uses this modifier.
                 */
                public final androidx.compose.ui.Modifier noRippleClickable(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    composer.startReplaceableGroup(-394558946);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394558946, changed, -1, "com.example.app.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer.startReplaceableGroup(-1616483656);
                    // Remembering the interaction source keeps the same instance across
                    // recompositions, so interaction state is not lost when the modifier is
                    // rebuilt.
                    Object cachedSource = composer.rememberedValue();
                    if (cachedSource == Composer.Companion.getEmpty()) {
                        cachedSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(cachedSource);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedSource;
                    composer.endReplaceableGroup();
                    // The click runs TooltipToggleAction, which captures the visible and hidden
                    // states and the accessibility flag read above.
                    androidx.compose.ui.Modifier clickable = ComposeBridge.clickable(modifier, interactionSource, null, hiddenValue, null, null, new TooltipToggleAction(visible, accessible, hidden), 24, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return clickable;
                }
            }
            androidx.compose.ui.Modifier clickableModifier = ComposeBridge.composed(companion, null, new NoRippleClickable(), 1, null);
            final class TooltipPositionListener extends Lambda implements Function1 {
                TooltipPositionListener() {
                    super(1);
                }

                public final void onPositioned(androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates) {
                    Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                    // Written on every positioning pass. Because coordinates are read only inside
                    // the visible branch, these writes trigger recomposition only while the
                    // tooltip is open.
                    coordinates.setValue(layoutCoordinates);
                }

                @Override
                public Object invoke(Object layoutCoordinates) {
                    onPositioned((androidx.compose.ui.layout.LayoutCoordinates) layoutCoordinates);
                    return Unit.INSTANCE;
                }
            }
            // Remembering the listener passes the same Function1 instance to onGloballyPositioned
            // on every recomposition.
            innerComposer.startReplaceableGroup(-419193718);
            Object listenerObj = innerComposer.rememberedValue();
            if (listenerObj == empty.getEmpty()) {
                listenerObj = new TooltipPositionListener();
                innerComposer.updateRememberedValue(listenerObj);
            }
            Function1 onPositioned = (Function1) listenerObj;
            innerComposer.endReplaceableGroup();
            // Chain order: the clickable first, then the positioning listener, the button test
            // tag, and drawable semantics tied to the current iconRes.
            androidx.compose.ui.Modifier iconModifier = IconSemantics.drawableSemantics(TestTagKt.testTag(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(clickableModifier, onPositioned), testTagButton), iconRes);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, innerComposer, 0);
            MutableState coordinatesCopy = coordinates;
            MutableState visibleCopy = visible;
            MutableState hiddenCopy = hidden;
            // The description is null unless touch exploration is on, so screen readers only get a
            // label in that mode.
            ImageKt.Image(painter, accessible ? contentDescription : null, iconModifier, null, null, 0.0f, null, innerComposer, 8, 120);
            // This group wraps the conditional, so the slot table stays aligned whether or not the
            // tooltip branch runs.
            innerComposer.startReplaceableGroup(1170357036);
            if ((Boolean) visibleCopy.getValue()) {
                int screenHeightDp = ((Configuration) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) coordinatesCopy.getValue();
                // Takes the y value of the icon origin mapped through localToWindow and converts
                // it to dp. With screenHeightDp 800 the threshold is 400 dp, so an icon at 250 dp
                // gives Below and one at 600 dp gives Above; integer division makes 801 give 400
                // too.
                androidx.compose.ui.unit.Dp anchorOffset = value != null ? ComposeBridge.boxDp(ComposeBridgeDesign.toDp(density, ComposeBridge.offsetY(ComposeBridgeDesign.localToWindow(value, ComposeBridge.offsetZero())))) : null;
                // Anchors in the upper half of the screen use the first placement, the rest the second
                placement.setValue(ComposeBridge.compareDp(anchorOffset != null ? DpExtensions.absoluteValue(ComposeBridge.unboxDp(anchorOffset)) : ComposeBridge.dp(0), ComposeBridge.dp(screenHeightDp / 2)) < 0 ? TooltipPlacement.Below.INSTANCE : TooltipPlacement.Above.INSTANCE);
                float paddingDp = 8;
                // The same 8 dp value is reused for this padding, the style and the top offset
                // passed to Tooltip.
                androidx.compose.ui.Modifier offsetModifier = ComposeBridge.padding(companion, ComposeBridge.dp(paddingDp), 0.0f, ComposeBridge.dp(paddingDp), 0.0f, 10, null);
                TooltipPlacement placementValue = (TooltipPlacement) placement.getValue();
                TooltipStyle arrowPadding = TooltipDefaults.style(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.tooltipBackground, innerComposer, 0), ComposeBridge.dp(paddingDp), 0.0f, ComposeBridge.dp(16), null, innerComposer, 3120, 20);
                // Uses the three-argument constructor, so neither value is replaced by a default:
                // fraction 1.0f, offset -6 dp.
                TooltipArrowState arrowState = new TooltipArrowState(1.0f, ComposeBridge.dp(-6), null);
                float topOffset = ComposeBridge.dp(paddingDp);
                final class TooltipDismissAction extends Lambda implements Function0 {
                    TooltipDismissAction() {
                        super(0);
                    }

                    /**
                     * Puts both states back to their initial values, so the next click passes
                     * TooltipToggleAction's closed check and reopens the tooltip.
                     */
                    public final void dismiss() {
                        visibleCopy.setValue(Boolean.FALSE);
                        hiddenCopy.setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }
                }
                // Remembered once, so Tooltip receives a stable dismiss callback across
                // recompositions.
                innerComposer.startReplaceableGroup(-419192259);
                Object onDismissObj = innerComposer.rememberedValue();
                if (onDismissObj == empty.getEmpty()) {
                    onDismissObj = new TooltipDismissAction();
                    innerComposer.updateRememberedValue(onDismissObj);
                }
                Function0 onDismiss = (Function0) onDismissObj;
                innerComposer.endReplaceableGroup();
                // flags << 18 & 0xe000000 moves the tooltipContent bits (0x380, bits 7–9) to bits
                // 25–27, the slot that carries the ninth argument of Tooltip.
                TooltipKt.Tooltip(placementValue, offsetModifier, arrowPadding, arrowState, null, topOffset, onDismiss, null, tooltipContent, innerComposer, (flags << 18 & 0xe000000) | 0x1b0030, 144);
            }
            // Closes the groups in reverse order of opening: the conditional group, content, node,
            // node setup and Box.
            innerComposer.endReplaceableGroup();
            innerComposer.endReplaceableGroup();
            innerComposer.endNode();
            innerComposer.endReplaceableGroup();
            innerComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers TooltipButtonRenderer, which re-calls this function with its captured
        // arguments and the force bit set.
        ScopeUpdateScope scopeHolder = innerComposer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new TooltipButtonRenderer());
        }
    }
}
