package app.tooltip;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;

import app.support2.ColorRes;
import common.DrawableRes;
import app.support2.IconSemantics;

import components.ComposeTextKt;

import d1.ImageKt;

import extensions.ViewExtensionsKt;

import g1.InteractionSourceKt;

import h1.d0_2;

import l2.Color;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.Function3;

import mz.Intrinsics;
import mz.Lambda;

import u1.ComposablesKt;
import u1.Composer;
import u1.ComposerKt;
import u1.CompositionLocalMap;
import u1.MutableState;
import u1.RecomposeScopeImplKt;
import u1.ScopeUpdateScope;
import u1.SkippableUpdater;
import u1.SnapshotStateKt;
import u1.Updater;

import y2.LayoutKt;
import y2.MeasurePolicy;

import zy.Unit;

public abstract class TooltipButtonKt {
    /**
     * Tooltip button whose bubble shows tooltipText as linkified 14sp text with 20sp line spacing;
     * the same text also serves as the icon's content description.
     */
    public static final void TooltipButton(CharSequence tooltipText, String testTagButton, String testTagTooltipText, Composer composer, int changed) {
        final class TooltipButtonText extends Lambda implements Function3 {
            TooltipButtonText() {
                super(3);
            }

            @Override
            public Object K0(Object receiver, Object composer, Object changed) {
                renderText((d0_2) receiver, (Composer) composer, ((Number) changed).intValue());
                return Unit.a;
            }

            public final void renderText(d0_2 receiver, Composer composer, int changed) {
                Intrinsics.h(receiver, "$this$TooltipButton");
                if ((changed & 0x51) == 0x10 && composer.h()) {
                    composer.G();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.T(-633482765, changed, -1, "com.example.app.core.commons.compose.tooltip.TooltipButton.<anonymous> (TooltipButton.kt:119)");
                    }
                    g2.Modifier modifier = TestTagKt.a(g2.Modifier.a_6, testTagTooltipText);
                    long contentColor = Color.b.f();
                    long textSize = ComposeTextKt.fixedSpFromDp(14, composer, 6);
                    long lineSpacing = ComposeTextKt.fixedSpFromDp(20, composer, 6);
                    ComposeTextKt.linkifiedText(tooltipText, modifier, lineSpacing, contentColor, textSize, null, composer, 3080, 32);
                    if (ComposerKt.I()) {
                        ComposerKt.S();
                    }
                }
            }
        }
        Intrinsics.h(tooltipText, "tooltipText");
        Intrinsics.h(testTagButton, "testTagButton");
        Intrinsics.h(testTagTooltipText, "testTagTooltipText");
        Composer innerComposer = composer.g(316991731);
        if (ComposerKt.I()) {
            ComposerKt.T(316991731, changed, -1, "com.example.app.core.commons.compose.tooltip.TooltipButton (TooltipButton.kt:114)");
        }
        // Only the test-tag bits (0x70) come from the caller; 0x180 marks the content lambda as
        // static so it is never treated as changed.
        TooltipWithContent(tooltipText.toString(), testTagButton, b2.ComposableLambdaKt.b(innerComposer, -633482765, true, new TooltipButtonText()), innerComposer, changed & 0x70 | 0x180);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        ScopeUpdateScope scopeHolder = innerComposer.j();
        if (scopeHolder != null) {
            final class TooltipButtonContent extends Lambda implements Function2 {
                TooltipButtonContent() {
                    super(2);
                }

                public final void renderContent(Composer composer, int recomposeChanged) {
                    // Re-runs with the original arguments; OR-ing 1 forces the recomposed call to
                    // execute instead of skipping.
                    TooltipButtonKt.TooltipButton(tooltipText, testTagButton, testTagTooltipText, composer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    renderContent((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }
            scopeHolder.a(new TooltipButtonContent());
        }
    }

    /**
     * Icon that toggles a tooltip bubble; visibility, hidden flag, anchor coordinates and
     * placement live in remembered state and persist across recompositions.
     */
    public static final void TooltipWithContent(String contentDescription, String testTagButton, Function3 tooltipContent, Composer composer, int changed) {
        final class TooltipButtonRenderer extends Lambda implements Function2 {
            TooltipButtonRenderer() {
                super(2);
            }

            public final void renderButton(Composer composer, int recomposeChanged) {
                TooltipButtonKt.TooltipWithContent(contentDescription, testTagButton, tooltipContent, composer, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                renderButton((Composer) composer, ((Number) changed).intValue());
                return Unit.a;
            }
        }
        Intrinsics.h(contentDescription, "contentDescription");
        Intrinsics.h(testTagButton, "testTagButton");
        Intrinsics.h(tooltipContent, "tooltipContent");
        Composer innerComposer = composer.g(2076652659);
        int flags = changed;
        // Arguments whose changed bits the caller left unknown are compared here against the last
        // values and recorded as changed (upper bit) or same (lower bit).
        if ((changed & 0xe) == 0) {
            flags |= innerComposer.O(contentDescription) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            flags |= innerComposer.O(testTagButton) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= innerComposer.B(tooltipContent) ? 256 : 128;
        }
        // 0x2db keeps the known-bit pairs of all three parameters; 146 means every one is
        // unchanged, so the body may be skipped.
        if ((flags & 0x2db) == 146 && innerComposer.h()) {
            innerComposer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(2076652659, flags, -1, "com.example.app.core.commons.compose.tooltip.TooltipButton (TooltipButton.kt:35)");
            }
            innerComposer.x(733328855);
            g2.Modifier.Companion companion = g2.Modifier.a_6;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.h(g2.Alignment.a.o(), false, innerComposer, 0);
            innerComposer.x(-1323940314);
            int compositeKeyHash = ComposablesKt.a(innerComposer, 0);
            CompositionLocalMap localMap = innerComposer.n();
            a3.ComposeUiNode.Companion nodeFns = a3.ComposeUiNode.i;
            Function0 factory = nodeFns.a();
            Function3 contentFn = LayoutKt.b(companion);
            if (!(innerComposer.i() instanceof u1.Applier)) {
                ComposablesKt.c();
            }
            innerComposer.E();
            if (innerComposer.e()) {
                innerComposer.l(factory);
            } else {
                innerComposer.o();
            }
            Composer applier = Updater.a(innerComposer);
            Updater.c(applier, measurePolicy, nodeFns.c());
            Updater.c(applier, localMap, nodeFns.e());
            Function2 setBlock = nodeFns.b();
            if (applier.e() || !Intrinsics.c(applier.y(), compositeKeyHash)) {
                applier.p(compositeKeyHash);
                applier.w(compositeKeyHash, setBlock);
            }
            contentFn.K0(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
            innerComposer.x(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance scope = androidx.compose.foundation.layout.BoxScopeInstance.a;
            innerComposer.x(-419194567);
            Object stateObject = innerComposer.y();
            Composer.Companion empty = Composer.a;
            if (stateObject == empty.a()) {
                stateObject = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                innerComposer.p(stateObject);
            }
            MutableState visible = (MutableState) stateObject;
            innerComposer.M();
            innerComposer.x(-419194504);
            Object stateObject2 = innerComposer.y();
            if (stateObject2 == empty.a()) {
                // hidden starts true and stays the inverse of visible; it gates whether the icon's
                // click is enabled.
                stateObject2 = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
                innerComposer.p(stateObject2);
            }
            MutableState hidden = (MutableState) stateObject2;
            innerComposer.M();
            innerComposer.x(-419194443);
            Object stateObject3 = innerComposer.y();
            if (stateObject3 == empty.a()) {
                stateObject3 = SnapshotStateKt.j(null, null, 2, null);
                innerComposer.p(stateObject3);
            }
            MutableState coordinates = (MutableState) stateObject3;
            innerComposer.M();
            innerComposer.x(-419194364);
            Object stateObject4 = innerComposer.y();
            if (stateObject4 == empty.a()) {
                stateObject4 = SnapshotStateKt.j(TooltipPlacement.Below.INSTANCE, null, 2, null);
                innerComposer.p(stateObject4);
            }
            MutableState placement = (MutableState) stateObject4;
            innerComposer.M();
            // With accessibility on, the icon exposes its description and clicks never open the
            // bubble.
            boolean accessible = ViewExtensionsKt.isAccessibilityEnabled((Context) innerComposer.P(AndroidCompositionLocals_androidKt.g()));
            int iconRes = (Boolean) visible.getValue() ? DrawableRes.tooltipIconShown : DrawableRes.tooltipIconHidden;
            boolean hiddenValue = (Boolean) hidden.getValue();
            final class NoRippleClickable extends Lambda implements Function3 {
                NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object K0(Object modifier, Object composer, Object changed) {
                    return noRippleClickable((g2.Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
                }

                public final g2.Modifier noRippleClickable(g2.Modifier modifier, Composer composer, int changed) {
                    Intrinsics.h(modifier, "$this$composed");
                    composer.x(-394558946);
                    if (ComposerKt.I()) {
                        ComposerKt.T(-394558946, changed, -1, "com.example.app.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer.x(-1616483656);
                    Object cachedSource = composer.y();
                    if (cachedSource == Composer.a.a()) {
                        cachedSource = InteractionSourceKt.a();
                        composer.p(cachedSource);
                    }
                    g1.MutableInteractionSource interactionSource = (g1.MutableInteractionSource) cachedSource;
                    composer.M();
                    // Interaction source is remembered so the press state survives recomposition;
                    // no indication is passed, so no ripple is drawn.
                    g2.Modifier clickable = androidx.compose.foundation.ClickableKt.c(modifier, interactionSource, null, hiddenValue, null, null, new TooltipToggleAction(visible, accessible, hidden), 24, null);
                    if (ComposerKt.I()) {
                        ComposerKt.S();
                    }
                    composer.M();
                    return clickable;
                }
            }
            g2.Modifier clickableModifier = g2.ComposedModifierKt.b(companion, null, new NoRippleClickable(), 1, null);
            final class TooltipPositionListener extends Lambda implements Function1 {
                TooltipPositionListener() {
                    super(1);
                }

                public final void onPositioned(y2.LayoutCoordinates layoutCoordinates) {
                    Intrinsics.h(layoutCoordinates, "it");
                    // Stores the icon's latest layout coordinates; the placement decision reads
                    // them the next time the bubble is composed.
                    coordinates.setValue(layoutCoordinates);
                }

                @Override
                public Object invoke(Object layoutCoordinates) {
                    onPositioned((y2.LayoutCoordinates) layoutCoordinates);
                    return Unit.a;
                }
            }
            innerComposer.x(-419193718);
            Object listenerObj = innerComposer.y();
            if (listenerObj == empty.a()) {
                listenerObj = new TooltipPositionListener();
                innerComposer.p(listenerObj);
            }
            Function1 onPositioned = (Function1) listenerObj;
            innerComposer.M();
            g2.Modifier iconModifier = IconSemantics.drawableSemantics(TestTagKt.a(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.a(clickableModifier, onPositioned), testTagButton), iconRes);
            o2.Painter painter = d3.PainterResources_androidKt.d(iconRes, innerComposer, 0);
            MutableState coordinatesCopy = coordinates;
            MutableState visibleCopy = visible;
            MutableState hiddenCopy = hidden;
            ImageKt.a(painter, accessible ? contentDescription : null, iconModifier, null, null, 0.0f, null, innerComposer, 8, 120);
            innerComposer.x(1170357036);
            if ((Boolean) visibleCopy.getValue()) {
                int screenHeightDp = ((Configuration) innerComposer.P(AndroidCompositionLocals_androidKt.f())).screenHeightDp;
                t3.Density density = (t3.Density) innerComposer.P(CompositionLocalsKt.e());
                y2.LayoutCoordinates value = (y2.LayoutCoordinates) coordinatesCopy.getValue();
                // Icon's window-space origin converted from pixels to dp; null until the first
                // layout pass has run.
                t3.Dp anchorOffset = value != null ? t3.Dp.l(density.U0(k2.Offset.p(value.s(k2.Offset.b.c())))) : null;
                // Anchors in the upper half of the screen use the first placement, the rest the second
                placement.setValue(t3.Dp.r(anchorOffset != null ? DpExtensions.absoluteValue(anchorOffset.y()) : t3.Dp.t(0), t3.Dp.t(screenHeightDp / 2)) < 0 ? TooltipPlacement.Below.INSTANCE : TooltipPlacement.Above.INSTANCE);
                float paddingDp = 8;
                g2.Modifier offsetModifier = PaddingKt.m(companion, t3.Dp.t(paddingDp), 0.0f, t3.Dp.t(paddingDp), 0.0f, 10, null);
                TooltipPlacement placementValue = (TooltipPlacement) placement.getValue();
                TooltipStyle arrowPadding = TooltipDefaults.style(d3.ColorResources_androidKt.a(ColorRes.tooltipBackground, innerComposer, 0), t3.Dp.t(paddingDp), 0.0f, t3.Dp.t(16), null, innerComposer, 3120, 20);
                // Arrow anchored at the far end of the bubble (fraction 1.0) and shifted back by
                // 6dp.
                TooltipArrowState arrowState = new TooltipArrowState(1.0f, t3.Dp.t(-6), null);
                float topOffset = t3.Dp.t(paddingDp);
                final class TooltipDismissAction extends Lambda implements Function0 {
                    TooltipDismissAction() {
                        super(0);
                    }

                    /**
                     * Closing resets both flags together so the icon can be clicked open again.
                     */
                    public final void dismiss() {
                        visibleCopy.setValue(Boolean.FALSE);
                        hiddenCopy.setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.a;
                    }
                }
                innerComposer.x(-419192259);
                Object onDismissObj = innerComposer.y();
                if (onDismissObj == empty.a()) {
                    onDismissObj = new TooltipDismissAction();
                    innerComposer.p(onDismissObj);
                }
                Function0 onDismiss = (Function0) onDismissObj;
                innerComposer.M();
                // Shifting flags by 18 moves the content lambda's changed bits into the slot the
                // Tooltip call expects for tooltipContent.
                TooltipKt.Tooltip(placementValue, offsetModifier, arrowPadding, arrowState, null, topOffset, onDismiss, null, tooltipContent, innerComposer, (flags << 18 & 0xe000000) | 0x1b0030, 144);
            }
            innerComposer.M();
            innerComposer.M();
            innerComposer.q();
            innerComposer.M();
            innerComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        ScopeUpdateScope scopeHolder = innerComposer.j();
        if (scopeHolder != null) {
            scopeHolder.a(new TooltipButtonRenderer());
        }
    }
}
