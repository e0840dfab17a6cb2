package ui.compose;

import androidx.compose.ui.platform.TestTagKt;

import d1.t_2;

import g3.n0_2;

import lz.p;

import r1.i2_2;
import r1.w2_2;

import app.support2.ColorRes;
import resources.IconRes;

import u1.e1_2;
import u1.f2_2;
import u1.y1_2;

import v3.y_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class CommonComposeKt {

    /**
     * Draws the title with a 24 dp horizontal padding, 20 sp font size and 18 sp line height; only
     * the title is required and the modifier is optional (defaults bit 1).
     */
    public static final void TitleText(String title, g2.g_2 modifier, u1.k_2 composer, int changed, int defaults) {
        // Each parameter has a 3-bit slot in dirty: slot 0 is bits 0xe and slot 1 is bits 0x70. In
        // a slot, 4 means changed, 2 means unchanged and 6 means a default was used.
        int dirty = changed;
        mz.q_2.h(title, "text");
        u1.k_2 restartComposer = composer.g(-1157668662);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // When the caller gave no change information for the title, the composer compares it
            // with the stored value.
            dirty = (restartComposer.O(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        g2.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.O(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skip the body when no input changed
        if ((dirty & 0x5b) == 18 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is applied only on the composing path. On the skip path it
                // keeps the value that was passed in.
                currentModifier = g2.g_2.a_6;
            }
            if (u1.m_2.I()) {
                u1.m_2.T(-1157668662, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBTitleText (DBCompose.kt:730)");
            }
            g2.g_2 paddedModifier = androidx.compose.foundation.layout.j_2.k(currentModifier, t3.g_2.t(24), 0.0F, 2, null);
            long fontSize = t3.s_2.f(20);
            long lineHeight = t3.s_2.f(18);
            // 0xc00 gives the font-size slot of the text call the value 6, because the size is the
            // constant from above. Only the title's own slot is copied from dirty.
            w2_2.b(title, paddedModifier, d3.b_2.a(ColorRes.TITLE_TEXT, restartComposer, 0), fontSize, null, null, null, 0L,
                    null, null, lineHeight, 0, false, 0, 0, null, null, restartComposer, dirty & 0xe | 0xc00, 6, 130032);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        // The scope is null when nothing can invalidate this call, so no restart is registered.
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            g2.g_2 finalModifier = currentModifier;
            // Re-runs this composable when its scope is invalidated
            final class TitleTextRestart extends mz.s_2 implements p {
                TitleTextRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 nextComposer, int force) {
                    // The re-run sets bit 0 of changed and passes the original defaults, so
                    // defaulted parameters are resolved again.
                    CommonComposeKt.TitleText(title, finalModifier, nextComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TitleTextRestart());
        }
    }

    /**
     * Lays out the start and end icons, a connecting icon and the two texts in a constraint
     * layout. The texts are placed relative to a guideline at guidelineOffset. Default flags are
     * bit 0 modifier, bit 1 abfahrt, bit 2 ankunft, bit 3 textColor, bit 4 fontWeight, bit 5
     * fontSize and bit 6 guidelineOffset.
     */
    public static final void TripInformation(g2.g_2 modifier, String abfahrt, String ankunft, int textColor,
            l3.a0_2 fontWeight, long fontSize, float guidelineOffset, u1.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        mz.q_2.h(abfahrt, "abfahrt");
        mz.q_2.h(ankunft, "ankunft");
        u1.k_2 restartComposer = composer.g(-2035948626);
        int modifierDefault = defaults & 1;
        g2.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.O(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.O(abfahrt) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.O(ankunft) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            int colorDirty;
            // If textColor is defaulted, the slot is marked unchanged (1024) and not compared,
            // because the real value is only chosen later.
            if ((defaults & 8) == 0 && restartComposer.c(textColor)) {
                colorDirty = 2048;
            } else {
                colorDirty = 1024;
            }
            dirty |= colorDirty;
        }
        int fontWeightDefault = defaults & 0x10;
        l3.a0_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000;
            currentFontWeight = fontWeight;
        } else if ((0xe000 & changed) == 0) {
            currentFontWeight = fontWeight;
            dirty |= restartComposer.O(fontWeight) ? 16384 : 8192;
        } else {
            currentFontWeight = fontWeight;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.d(fontSize) ? 131072 : 65536;
        }
        int offsetDefault = defaults & 0x40;
        if (offsetDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.b(guidelineOffset) ? 1048576 : 524288;
        }
        // Skip the body when no input changed
        if ((dirty & 0x2db6db) == 599186 && restartComposer.h()) {
            restartComposer.G();
        } else {
            restartComposer.C();
            // When bit 0 of changed is set and I() is false, the default expressions are not
            // evaluated again and the values passed in are kept. The color slot is still cleared
            // if the color was defaulted.
            if ((changed & 1) != 0 && !restartComposer.I()) {
                restartComposer.G();
                if ((defaults & 8) != 0) {
                    // Clearing the slot marks the color as unknown, so the nested color lookup
                    // does not treat it as settled.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = g2.g_2.a_6;
                }
                if ((defaults & 8) != 0) {
                    textColor = ColorRes.DEFAULT_ALIGNMENT;
                    dirty &= ~0x1c00;
                }
                if (fontWeightDefault != 0) {
                    // A null weight is passed on as null to both texts.
                    currentFontWeight = null;
                }
                // Default size is 14 sp and default guideline offset is 16 dp.
                fontSize = fontSizeDefault != 0 ? t3.s_2.f(14) : fontSize;
                if (offsetDefault != 0) {
                    guidelineOffset = t3.g_2.t(16);
                }
            }
            restartComposer.r();
            if (u1.m_2.I()) {
                u1.m_2.T(-2035948626, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBTripInformation (DBCompose.kt:1003)");
            }
            g2.g_2 fillModifier = androidx.compose.foundation.layout.m_2.h(currentModifier, 0.0F, 1, null);
            restartComposer.x(-270267587);
            restartComposer.x(-3687241);
            // Each of these three objects is created only on the first composition at this
            // position. After that the stored instance is reused, as long as the slot still holds
            // the empty sentinel from u1.k_2.a.a() only on that first pass.
            Object cachedMeasurer = restartComposer.y();
            u1.k_2.a_2 composerCompanion = u1.k_2.a;
            if (cachedMeasurer == composerCompanion.a()) {
                cachedMeasurer = new v3.w_2();
                restartComposer.p(cachedMeasurer);
            }
            restartComposer.M();
            v3.w_2 measurer = (v3.w_2) cachedMeasurer;
            restartComposer.x(-3687241);
            Object cachedScope = restartComposer.y();
            if (cachedScope == composerCompanion.a()) {
                cachedScope = new v3.l_2();
                restartComposer.p(cachedScope);
            }
            restartComposer.M();
            v3.l_2 layoutScope = (v3.l_2) cachedScope;
            restartComposer.x(-3687241);
            Object cachedState = restartComposer.y();
            if (cachedState == composerCompanion.a()) {
                cachedState = u1.w2_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.p(cachedState);
            }
            restartComposer.M();
            // The result pair holds the measure policy and a callback. That callback is used below
            // when the helpers change during composition.
            zy.m_2 measurePolicyPair = v3.j_2.f(257, layoutScope, (e1_2) cachedState, measurer, restartComposer, 4544);
            c0_2 measurePolicy = (c0_2) measurePolicyPair.a();
            lz.a_2 onHelpersChanged = (lz.a_2) measurePolicyPair.b();
            final class TripInformationSemantics extends mz.s_2 implements lz.l_2 {
                public TripInformationSemantics() {
                    super(1);
                }

                public final void invoke(e3.w_2 $this$semantics) {
                    mz.q_2.h($this$semantics, "$this$semantics");
                    // Attaches the shared measurer to the semantics of the layout.
                    y_2.a($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((e3.w_2) receiver);
                    return x_2.a;
                }
            }
            g2.g_2 semanticsModifier = e3.m_2.d(fillModifier, false, new TripInformationSemantics(), 1, null);
            // The resolved values are copied into locals so that the content lambda captures the
            // final defaults.
            float offset = guidelineOffset;
            int color = textColor;
            int dirtyFlags = dirty;
            long size = fontSize;
            l3.a0_2 weight = currentFontWeight;
            final class TripInformationContent extends mz.s_2 implements p {
                public TripInformationContent() {
                    super(2);
                }

                public final void invoke(u1.k_2 contentComposer, int contentChanged) {
                    // (contentChanged & 0xb) == 2 means no input changed, so the content can be
                    // skipped.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.h()) {
                        contentComposer.G();
                    } else {
                        // The hash is read before e() so it can be compared after all children are
                        // declared.
                        int helpersHashCode = layoutScope.d();
                        layoutScope.e();
                        v3.l_2 scope = layoutScope;
                        v3.l_2.b_2 iconRefs = scope.i();
                        v3.f_2 startIconRef = iconRefs.a();
                        v3.f_2 lineIconRef = iconRefs.b();
                        v3.f_2 endIconRef = iconRefs.c();
                        v3.l_2.b_2 textRefs = scope.i();
                        v3.f_2 startTextRef = textRefs.a();
                        v3.f_2 endTextRef = textRefs.b();
                        // A guideline at the resolved offset. The start text is constrained
                        // against it.
                        v3.i_2.b_2 guideline = scope.b(offset);
                        o2.c_2 startIcon = d3.e_2.d(IconRes.TRIP_START, contentComposer, 0);
                        g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
                        contentComposer.x(1879677367);
                        boolean startIconInvalid = contentComposer.O(startTextRef);
                        Object startIconConstraints = contentComposer.y();
                        // The constraint block is rebuilt only when a reference it uses has
                        // changed, or on the first composition. Otherwise the stored block is
                        // reused. The same rule applies to each icon and text below.
                        if (startIconInvalid || startIconConstraints == u1.k_2.a.a()) {
                            startIconConstraints = new ConstraintLinkLambda(startTextRef);
                            contentComposer.p(startIconConstraints);
                        }
                        lz.l_2 startIconBlock = (lz.l_2) startIconConstraints;
                        contentComposer.M();
                        g2.g_2 startIconModifier = scope.g(modifierCompanion, startIconRef, startIconBlock);
                        // 20 dp is both the start and end icon size and the horizontal padding of
                        // both texts.
                        float itemSize = 20;
                        t_2.a(startIcon, null,
                                e3.m_2.d(androidx.compose.foundation.layout.m_2.o(startIconModifier, t3.g_2.t(itemSize)), false,
                                StartIconSemanticsLambda.INSTANCE, 1, null), null, null, 0.0F, null, contentComposer, 56, 120);
                        o2.c_2 lineIcon = d3.e_2.d(IconRes.TRIP_CONNECTION, contentComposer, 0);
                        contentComposer.x(1879677771);
                        boolean lineIconInvalid = contentComposer.O(startIconRef) | contentComposer.O(endIconRef);
                        Object lineIconConstraints = contentComposer.y();
                        if (lineIconInvalid || lineIconConstraints == u1.k_2.a.a()) {
                            lineIconConstraints = new ConstraintChainLambda(startIconRef, endIconRef);
                            contentComposer.p(lineIconConstraints);
                        }
                        lz.l_2 lineIconBlock = (lz.l_2) lineIconConstraints;
                        contentComposer.M();
                        t_2.a(lineIcon, null, e3.m_2.d(scope.g(modifierCompanion, lineIconRef, lineIconBlock), false,
                                ConnectionIconSemanticsLambda.INSTANCE, 1, null), null, null, 0.0F, null, contentComposer, 56, 120);
                        o2.c_2 endIcon = d3.e_2.d(IconRes.TRIP_END, contentComposer, 0);
                        g2.g_2 endIconBase = androidx.compose.foundation.layout.m_2.o(modifierCompanion, t3.g_2.t(itemSize));
                        contentComposer.x(1879678281);
                        boolean endIconInvalid = contentComposer.O(lineIconRef) | contentComposer.O(endTextRef)
                                | contentComposer.O(startIconRef);
                        Object endIconConstraints = contentComposer.y();
                        if (endIconInvalid || endIconConstraints == u1.k_2.a.a()) {
                            endIconConstraints = new ConstraintThreeLambda(lineIconRef, endTextRef, startIconRef);
                            contentComposer.p(endIconConstraints);
                        }
                        lz.l_2 endIconBlock = (lz.l_2) endIconConstraints;
                        contentComposer.M();
                        t_2.a(endIcon, null, e3.m_2.d(scope.g(endIconBase, endIconRef, endIconBlock), false,
                                EndIconSemanticsLambda.INSTANCE, 1, null), null, null, 0.0F, null, contentComposer, 56, 120);
                        g2.g_2 startTextBase = androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(itemSize),
                                0.0F, 2, null);
                        contentComposer.x(1879678760);
                        boolean startTextInvalid = contentComposer.O(guideline) | contentComposer.O(startIconRef);
                        Object startTextConstraints = contentComposer.y();
                        if (startTextInvalid || startTextConstraints == u1.k_2.a.a()) {
                            startTextConstraints = new ConstraintEndLambda(guideline, startIconRef);
                            contentComposer.p(startTextConstraints);
                        }
                        lz.l_2 startTextBlock = (lz.l_2) startTextConstraints;
                        contentComposer.M();
                        g2.g_2 startTextModifier = TestTagKt.testTag(scope.g(startTextBase, startTextRef, startTextBlock),
                                "tripinfo_start");
                        // dirtyFlags >> 9 moves the textColor slot (0x1c00) into slot 0, which is
                        // the changed argument of the color lookup.
                        long startColor = d3.b_2.a(color, contentComposer, dirtyFlags >> 9 & 0xe);
                        long startLineHeight = t3.s_2.f(20);
                        n0_2 localStyle = (n0_2) contentComposer.P(w2_2.e());
                        r3.f_2.a_2 textAlignCompanion = r3.f_2.b;
                        // Copies the local text style and changes only the text alignment. The
                        // mask 14680063 marks which copy arguments take their defaults.
                        n0_2 startStyle = n0_2.c(localStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, null, 0L, null, null, null, r3.f_2.d(textAlignCompanion.b()), null,
                                null, 14680063, null);
                        String startText = abfahrt;
                        long startSize = size;
                        l3.a0_2 startWeight = weight;
                        int startFlags = dirtyFlags;
                        // The flags move the abfahrt slot to slot 0 (>> 3), the fontSize slot to
                        // the size slot 0x1c00 (>> 6) and the fontWeight slot 0xe000 to the weight
                        // slot 0x70000 (<< 3).
                        w2_2.b(startText, startTextModifier, startColor, startSize, null, startWeight, null, 0L, null, null,
                                startLineHeight, 0, false, 0, 0, null, startStyle, contentComposer,
                                startFlags >> 3 & 0xe | startFlags >> 6 & 0x1c00 | startFlags << 3 & 0x70000, 6, 64464);
                        g2.g_2 endTextBase = androidx.compose.foundation.layout.m_2.k(modifierCompanion, t3.g_2.t(itemSize),
                                0.0F, 2, null);
                        contentComposer.x(1879679429);
                        boolean endTextInvalid = contentComposer.O(startTextRef) | contentComposer.O(endIconRef);
                        Object endTextConstraints = contentComposer.y();
                        if (endTextInvalid || endTextConstraints == u1.k_2.a.a()) {
                            endTextConstraints = new ConstraintPaddedLambda(startTextRef, endIconRef);
                            contentComposer.p(endTextConstraints);
                        }
                        lz.l_2 endTextBlock = (lz.l_2) endTextConstraints;
                        contentComposer.M();
                        g2.g_2 endTextModifier = TestTagKt.testTag(scope.g(endTextBase, endTextRef, endTextBlock),
                                "tripinfo_end");
                        long endColor = d3.b_2.a(color, contentComposer, dirtyFlags >> 9 & 0xe);
                        long endLineHeight = t3.s_2.f(20);
                        n0_2 endStyle = n0_2.c((n0_2) contentComposer.P(w2_2.e()), 0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null,
                                r3.f_2.d(textAlignCompanion.b()), null, null, 14680063, null);
                        String endText = ankunft;
                        long endSize = size;
                        l3.a0_2 endWeight = weight;
                        int endFlags = dirtyFlags;
                        // Same as the start text, except ankunft comes from bits 0x380, so it is
                        // shifted by 6 rather than 3.
                        w2_2.b(endText, endTextModifier, endColor, endSize, null, endWeight, null, 0L, null, null,
                                endLineHeight, 0, false, 0, 0, null, endStyle, contentComposer,
                                endFlags >> 6 & 0xe | endFlags >> 6 & 0x1c00 | endFlags << 3 & 0x70000, 6, 64464);
                        // Helpers changed while composing: request a new measurement
                        if (layoutScope.d() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return x_2.a;
                }
            }
            // 48 sets the content slot to 6 (6 << 3), marking the lambda as unchanging. The lambda
            // itself is kept across recompositions under the key -819894182.
            v_2.a(semanticsModifier, b2.c_2.b(restartComposer, -819894182, true, new TripInformationContent()),
                    measurePolicy, restartComposer, 48, 0);
            restartComposer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            // The resolved values are captured for the re-run, while the defaults flags are passed
            // unchanged. Defaulted parameters are therefore resolved again and do not reuse these
            // values.
            g2.g_2 restartModifier = currentModifier;
            int restartColor = textColor;
            l3.a0_2 restartWeight = currentFontWeight;
            long restartSize = fontSize;
            float restartOffset = guidelineOffset;
            // Re-runs this composable when its scope is invalidated
            final class TripInformationRestart extends mz.s_2 implements p {
                TripInformationRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 nextComposer, int force) {
                    CommonComposeKt.TripInformation(restartModifier, abfahrt, ankunft, restartColor, restartWeight,
                            restartSize, restartOffset, nextComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TripInformationRestart());
        }
    }

    /**
     * A switch whose thumb and track colors come from the app color resources. The modifier (bit
     * 2) and enabled (bit 3) are optional, and enabled defaults to true.
     */
    public static final void AppSwitch(boolean checked, lz.l_2 onCheckedChange, g2.g_2 modifier, boolean enabled,
            u1.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        u1.k_2 restartComposer = composer.g(-1543946599);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.a(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The callback is compared by B, while checked and enabled are compared as booleans.
            dirty |= restartComposer.B(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g2.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.O(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.a(enabled) ? 2048 : 1024;
        }
        // Skip the body when no input changed
        if ((dirty & 0x16db) == 1170 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (modifierDefault != 0) {
                currentModifier = g2.g_2.a_6;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (u1.m_2.I()) {
                u1.m_2.T(-1543946599, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DbSwitch (DBCompose.kt:658)");
            }
            r1.h2_2 switchDefaults = r1.h2_2.a;
            long checkedThumbColor = d3.b_2.a(ColorRes.SWITCH_TRACK_CHECKED, restartComposer, 0);
            long uncheckedThumbColor = d3.b_2.a(ColorRes.SWITCH_THUMB_UNCHECKED, restartComposer, 0);
            // The checked colors use thumb SWITCH_TRACK_CHECKED and track SWITCH_THUMB_CHECKED,
            // both at alpha 1.0. The four dirty slots are passed to the switch in the same
            // positions.
            i2_2.a(checked, onCheckedChange, currentModifier, enabled, null,
                    switchDefaults.a(checkedThumbColor, d3.b_2.a(ColorRes.SWITCH_THUMB_CHECKED, restartComposer, 0), 1.0F,
                    uncheckedThumbColor, d3.b_2.a(ColorRes.SWITCH_TRACK_UNCHECKED, restartComposer, 0), 1.0F, 0L, 0L, 0L,
                    0L, restartComposer, 196992, r1.h2_2.b, 960), restartComposer,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00, 16);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        f2_2 scope = restartComposer.j();
        if (scope != null) {
            g2.g_2 restartModifier = currentModifier;
            boolean restartEnabled = enabled;
            // Re-runs this composable when its scope is invalidated
            final class SwitchRestart extends mz.s_2 implements p {
                SwitchRestart() {
                    super(2);
                }

                public final void invoke(u1.k_2 nextComposer, int force) {
                    // checked and onCheckedChange are captured as given, since they have no
                    // defaults to resolve.
                    CommonComposeKt.AppSwitch(checked, onCheckedChange, restartModifier, restartEnabled, nextComposer,
                            y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((u1.k_2) first, ((Number) second).intValue());
                    return x_2.a;
                }
            }
            scope.a(new SwitchRestart());
        }
    }
}
