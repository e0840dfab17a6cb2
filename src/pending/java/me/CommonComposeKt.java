package me;

import android.text.Spanned;
import androidx.compose.ui.platform.t0_2;
import androidx.compose.ui.platform.u3_2;

import az.s_2;

import app.support2.ColorRes;
import commons.ShadowSizes;
import app.support2.TextNormalizer;

import g3.n0_2;
import h1.e0_2;

import l2.a1_2;
import l2.k1_2;

import lz.p;
import lz.q_2;
import r1.o1_2;
import r1.w2_2;

import t3.r_2;
import u1.e3_2;
import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

/**
 * Shared Compose building blocks: drop shadows of fixed sizes, text with clickable links and a
 * centred loading wheel. Each entry point follows the same pattern. It opens a group with a fixed
 * key, renders or skips, then registers a recompose action that calls back in with the captured
 * arguments.
 */
public abstract class CommonComposeKt {

    private static final lz.a_2 stateValue(e3_2 state) {
        return (lz.a_2) state.getValue();
    }

    private static final void dropShadow(final int dropHeight, a1_2 brush, u1.k_2 composer, final int $changed, final int $default) {
        int $dirty;
        a1_2 brush2;
        composer = composer.g(435621785);
        // Bit 0 of $default marks dropHeight as defaulted. Slot bits 6 then mark it as static, so
        // it is never compared.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer.c(dropHeight) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The brush takes the second 3-bit slot (mask 112). It is compared only when the caller
        // left that slot empty and did not default it.
        if (($changed & 112) != 0) {
            brush2 = brush;
        } else {
            brush2 = brush;
            $dirty |= ($default & 2) == 0 && composer.O(brush2) ? 32 : 16;
        }
        // With mask 91, bit 0 and the slots of both parameters must match the value 18 before the
        // body can be skipped. That needs both slots to hold 2 and bit 0 to be clear. If either
        // argument has changed, or its state is unknown, the body runs.
        if (($dirty & 91) == 18 && composer.h()) {
            composer.G();
        } else {
            composer.C();
            // Bit 0 of $changed clear, or this check passing, sends defaults down the first
            // branch. Otherwise the default brush is left unresolved here.
            if (($changed & 1) == 0 || composer.I()) {
                if (($default & 2) != 0) {
                    // Default brush fades from the shadow colour to transparent
                    brush2 = a1_2.a_2.e(a1_2.b, s_2.n(new k1_2[]{k1_2.g(d3.b_2.a(ColorRes.shadow, composer, 0)), k1_2.g(d3.b_2.a(android.R.color.transparent, composer, 6))}), 0.0f, 0.0f, 0, 14, null);
                    // -113 is ~112. It clears bits 4–6, the brush's slot, because a default brush
                    // is built here rather than compared against the caller's value.
                    $dirty &= -113;
                }
            } else {
                composer.G();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }
            composer.r();
            if (u1.m_2.I()) {
                u1.m_2.T(435621785, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadow (DBCompose.kt:362)");
            }
            // The shadow fills the width and is sized to dropHeight. The passed low slot of $dirty
            // lets the dimension lookup reuse the caller's change state. The brush is painted as
            // the background.
            g2.g_2 modifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0f, 1, null), d3.f_2.a(dropHeight, composer, $dirty & 14)), brush2, null, 0.0f, 6, null);
            composer.x(693286680);
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), g2.b_2.a.l(), composer, 0);
            composer.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer, 0);
            u_2 localMap = composer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            lz.a_2 nodeFactory = nodeCompanion.a();
            q_2 content = v_2.b(modifier);
            // Node emission requires the applier type checked here. When it differs, the helper
            // call runs before any node is created.
            if (!(composer.i() instanceof e_2)) {
                u1.i_2.c();
            }
            composer.E();
            // The node factory is used only while inserting. An existing node is reused, so a
            // layout is never emitted twice.
            if (composer.e()) {
                composer.l(nodeFactory);
            } else {
                composer.o();
            }
            u1.k_2 updater = j3_2.a(composer);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written when inserting or when it differs from the stored
            // value. Otherwise an unchanged hash causes no write.
            if (updater.e() || !mz.q_2.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            // The layout content lambda must run after the measure policy and locals are set on
            // the node, so it sees the updated node.
            content.K0(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.x(2058660585);
            e0_2 rowScope = e0_2.a;
            // The group-end calls must pair with the x(...) starts above in reverse order.
            // Dropping one unbalances the slot table.
            composer.M();
            composer.q();
            composer.M();
            composer.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }
        // A recompose scope exists only when this call can be restarted. A null result means there
        // is nothing to register.
        f2_2 updateScope = composer.j();
        if (updateScope != null) {
            // brush2 is captured instead of brush. A restart then reuses the resolved brush, and
            // $default still controls whether it is rebuilt.
            final a1_2 finalBrush = brush2;
            class DropShadowRecomposeAction extends mz.s_2 implements p {

                public DropShadowRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.drawIndicator(dropHeight, finalBrush, composer, y1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowRecomposeAction());
        }
    }

    public static final void dropShadowMedium(u1.k_2 composer, final int $changed) {
        u1.k_2 composer2 = composer.g(246975069);
        // Only a $changed of 0 lets this parameterless composable consider skipping. Any forced
        // bit makes it render.
        if (!($changed == 0 && composer2.h())) {
            if (u1.m_2.I()) {
                u1.m_2.T(246975069, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowMedium (DBCompose.kt:343)");
            }
            // $default value 2 marks the brush as defaulted, so the top-to-transparent gradient is
            // used. Passing 0 for $changed forces all parameters to be checked.
            dropShadow(ShadowSizes.medium, null, composer2, 0, 2);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            class DropShadowMediumRecomposeAction extends mz.s_2 implements p {

                public DropShadowMediumRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    // $changed | 1 sets bit 0 on restart, so the restarted call is treated as
                    // forced.
                    CommonComposeKt.dropShadowMedium(composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowMediumRecomposeAction());
        }
    }

    public static final void dropShadowSmall(u1.k_2 composer, final int $changed) {
        u1.k_2 composer2 = composer.g(-1942621083);
        if (!($changed == 0 && composer2.h())) {
            if (u1.m_2.I()) {
                u1.m_2.T(-1942621083, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmall (DBCompose.kt:319)");
            }
            dropShadow(ShadowSizes.small, null, composer2, 0, 2);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            class DropShadowSmallRecomposeAction extends mz.s_2 implements p {

                public DropShadowSmallRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.dropShadowSmall(composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowSmallRecomposeAction());
        }
    }

    /**
     * scope must be non-null. It places the shadow at an alignment within the receiver's box.
     */
    public static final void dropShadowSmallUpScoped(final h1.b_2 scope, u1.k_2 composer, final int $changed) {
        mz.q_2.h(scope, "<this>");
        u1.k_2 composer2 = composer.g(889633491);
        int $dirty = $changed;
        // The scope fills slot 1 (mask 14). 4 means it changed and 2 means it is the same, as
        // reported by the composer comparison.
        if (($changed & 14) == 0) {
            $dirty |= composer2.O(scope) ? 4 : 2;
        }
        // Mask 11 covers bit 0 plus the changed/same bits of slot 1. The value 2 means the scope
        // is known unchanged and no force is set.
        if (($dirty & 11) != 2 || !composer2.h()) {
            if (u1.m_2.I()) {
                u1.m_2.T(889633491, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmallUp (DBCompose.kt:325)");
            }
            g2.g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0f, 1, null);
            g2.b_2.a_2 alignments = g2.b_2.a;
            // The full-width modifier is aligned within the scope using alignments.b(). The shadow
            // box then sits at that edge instead of following the parent's flow.
            g2.g_2 modifier = scope.c(fillWidth, alignments.b());
            composer2.x(733328855);
            c0_2 measurePolicy = androidx.compose.foundation.layout.d_2.h(alignments.o(), false, composer2, 0);
            composer2.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer2, 0);
            u_2 localMap = composer2.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            lz.a_2 nodeFactory = nodeCompanion.a();
            q_2 content = v_2.b(modifier);
            if (!(composer2.i() instanceof e_2)) {
                u1.i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(nodeFactory);
            } else {
                composer2.o();
            }
            u1.k_2 updater = j3_2.a(composer2);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !mz.q_2.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            content.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            // The scoped variant draws a medium upward shadow, even though its name says small.
            dropShadowUp(ShadowSizes.medium, composer2, 0);
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            class DropShadowSmallUpScopedRecomposeAction extends mz.s_2 implements p {

                public DropShadowSmallUpScopedRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.dropShadowSmallUpScoped(scope, composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowSmallUpScopedRecomposeAction());
        }
    }

    public static final void dropShadowSmallUp(u1.k_2 composer, final int $changed) {
        u1.k_2 composer2 = composer.g(-909358070);
        if (!($changed == 0 && composer2.h())) {
            if (u1.m_2.I()) {
                u1.m_2.T(-909358070, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmallUp (DBCompose.kt:337)");
            }
            // Passing 0 for $changed makes the upward shadow compare dropHeight itself.
            dropShadowUp(ShadowSizes.small, composer2, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            class DropShadowSmallUpRecomposeAction extends mz.s_2 implements p {

                public DropShadowSmallUpRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.dropShadowSmallUp(composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowSmallUpRecomposeAction());
        }
    }

    public static final void dropShadowTop(u1.k_2 composer, final int $changed) {
        u1.k_2 composer2 = composer.g(-1489223145);
        if (!($changed == 0 && composer2.h())) {
            if (u1.m_2.I()) {
                u1.m_2.T(-1489223145, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowTop (DBCompose.kt:313)");
            }
            dropShadow(ShadowSizes.top, null, composer2, 0, 2);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            class DropShadowTopRecomposeAction extends mz.s_2 implements p {

                public DropShadowTopRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.dropShadowTop(composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowTopRecomposeAction());
        }
    }

    private static final void dropShadowUp(final int dropHeight, u1.k_2 composer, final int $changed) {
        int $dirty = $changed;
        u1.k_2 composer2 = composer.g(-1802740058);
        if (($changed & 14) == 0) {
            $dirty |= composer2.c(dropHeight) ? 4 : 2;
        }
        if (($dirty & 11) != 2 || !composer2.h()) {
            if (u1.m_2.I()) {
                u1.m_2.T(-1802740058, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowUp (DBCompose.kt:372)");
            }
            // Reversed gradient: transparent at the top, shadow colour at the bottom
            dropShadow(dropHeight, a1_2.a_2.e(a1_2.b, s_2.n(new k1_2[]{k1_2.g(d3.b_2.a(android.R.color.transparent, composer2, 6)), k1_2.g(d3.b_2.a(ColorRes.shadow, composer2, 0))}), 0.0f, 0.0f, 0, 14, null), composer2, $dirty & 14, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            class DropShadowUpRecomposeAction extends mz.s_2 implements p {

                public DropShadowUpRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.drawDivider(dropHeight, composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowUpRecomposeAction());
        }
    }

    public static final void dropShadowUpMedium(u1.k_2 composer, final int $changed) {
        u1.k_2 composer2 = composer.g(11766530);
        if (!($changed == 0 && composer2.h())) {
            if (u1.m_2.I()) {
                u1.m_2.T(11766530, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowUpMedium (DBCompose.kt:349)");
            }
            dropShadowUp(ShadowSizes.medium, composer2, 0);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            class DropShadowUpMediumRecomposeAction extends mz.s_2 implements p {

                public DropShadowUpMediumRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.dropShadowUpMedium(composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new DropShadowUpMediumRecomposeAction());
        }
    }

    public static final void linkifiedText(final CharSequence text, g2.g_2 modifier, long linkColor, long color, long sentBackgroundColor, lz.l_2 onChange, u1.k_2 composer, final int $changed, final int $default) {
        int $dirty;
        long color2;
        Spanned linkedText;
        mz.q_2.h(text, "text");
        u1.k_2 composer2 = composer.g(548814353);
        // Each $default bit selects a default. Bit 1 is for modifier, 2 for linkColor, 3 for
        // color, 4 for the background and 5 for onChange.
        final g2.g_2 modifier2 = ($default & 2) != 0 ? g2.g_2.a_6 : modifier;
        final long linkColor2 = ($default & 4) != 0 ? r_2.b.a() : linkColor;
        if (($default & 8) != 0) {
            // A defaulted colour is read from the composition local.
            color2 = ((k1_2) composer2.P(r1.v_2.a())).y();
            // -7169 is ~7168, where 7168 is 7 << 10. It clears the fourth slot, belonging to
            // color. Color now comes from a composition local, so the caller's change bits for it
            // no longer apply.
            $dirty = $changed & -7169;
        } else {
            color2 = color;
            $dirty = $changed;
        }
        final long sentBackgroundColor2 = ($default & 16) != 0 ? r_2.b.a() : sentBackgroundColor;
        // With no handler given, a shared no-op instance is used. A new lambda is therefore not
        // allocated on every call.
        final lz.l_2 onChange2 = ($default & 32) != 0 ? EmptyOnChangeHandler.INSTANCE : onChange;
        if (u1.m_2.I()) {
            u1.m_2.T(548814353, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.LinkifiedText (DBCompose.kt:430)");
        }
        // Spanned input keeps its spans. A plain String is converted so that its markup becomes
        // spans.
        if (text instanceof Spanned) {
            linkedText = (Spanned) text;
        } else if (text instanceof String) {
            linkedText = TextNormalizer.toSpanned((String) text, false, 1, null);
        } else {
            // Only Spanned and String text can be rendered; anything else draws nothing
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
            // The unsupported branch returns early, but it still registers a restart so a later
            // recomposition can pick up new text.
            f2_2 updateScope = composer2.j();
            if (updateScope != null) {
                class UnsupportedTextRecomposeAction extends mz.s_2 implements p {

                    public UnsupportedTextRecomposeAction() {
                        super(2);
                    }

                    public final void render(u1.k_2 composer, int changed) {
                        CommonComposeKt.linkifiedText(text, modifier2, linkColor2, color2, sentBackgroundColor2, onChange2, composer, y1_2.a($changed | 1), $default);
                    }

                    @Override
                    public Object invoke(Object object, Object object2) {
                        render((u1.k_2) object, ((Number) object2).intValue());
                        return x_2.a;
                    }
                }
                updateScope.a(new UnsupportedTextRecomposeAction());
                return;
            }
            return;
        }
        // Link targets are carried as "URL" annotations on the converted string. The click handler
        // relies on that tag.
        final g3.d_2 annotatedString = toAnnotatedString(linkedText);
        final u3_2 uriHandler = (u3_2) composer2.P(t0_2.n());
        class LinkClickHandler extends mz.s_2 implements lz.l_2 {

            public LinkClickHandler() {
                super(1);
            }

            public final void handleClick(int offset) {
                // Only annotations covering exactly the tapped offset are queried, and the first
                // match wins. A tap outside any link finds nothing and does nothing.
                g3.d_2.b_2 annotation = (g3.d_2.b_2) s_2.p0(annotatedString.h("URL", offset, offset));
                if (annotation != null) {
                    // The annotation's value is opened as a URI through the platform handler read
                    // from the composition.
                    uriHandler.a((String) annotation.e());
                }
            }

            @Override
            public Object invoke(Object object) {
                handleClick(((Number) object).intValue());
                return x_2.a;
            }
        }
        // linkColor is passed into the style's link slot, and colour and background go into the
        // base style. Of the caller's change flags, the modifier slot (112) is forwarded as-is.
        // The onChange bits are shifted three places to reach their position in the callee.
        o1.e_2.a(annotatedString, modifier2, n0_2.c((n0_2) composer2.P(w2_2.e()), color2, sentBackgroundColor2, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, linkColor2, null, null, null, null, null, null, 16646140, null), false, 0, 0, onChange2, new LinkClickHandler(), composer2, ($dirty & 112) | (($dirty << 3) & 3670016), 56);
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        f2_2 updateScope2 = composer2.j();
        if (updateScope2 != null) {
            class LinkifiedTextRecomposeAction extends mz.s_2 implements p {

                public LinkifiedTextRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.linkifiedText(text, modifier2, linkColor2, color2, sentBackgroundColor2, onChange2, composer, y1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope2.a(new LinkifiedTextRecomposeAction());
        }
    }

    /**
     * modifier is optional. Bit 0 of $default replaces it with the empty modifier.
     */
    public static final void loadingWheel(g2.g_2 modifier, final u1.k_2 composer, final int $changed, final int $default) {
        int $dirty;
        u1.k_2 composer2 = composer.g(579272313);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer2.O(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !composer2.h()) {
            g2.g_2 modifier2 = ($default & 1) != 0 ? g2.g_2.a_6 : modifier;
            if (u1.m_2.I()) {
                u1.m_2.T(579272313, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.LoadingWheel (DBCompose.kt:687)");
            }
            g2.b_2.c_2 center = g2.b_2.a.i();
            h1.a_2.f_2 arrangement = h1.a_2.a.b();
            // 432 sets the change bits for the alignment and arrangement slots to 6. Both are
            // fixed values, so they are marked static and never compared.
            int $dirty2 = ($dirty & 14) | 432;
            composer2.x(693286680);
            // Shifting by 3 moves those bits into the first two slots of the measure-policy call.
            // For example, 432 >> 3 = 54, and 54 & 112 = 48 while 54 & 14 = 6.
            int shifted = $dirty2 >> 3;
            c0_2 measurePolicy = h1.c0_2.a(arrangement, center, composer2, (shifted & 112) | (shifted & 14));
            composer2.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer2, 0);
            u_2 localMap = composer2.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            lz.a_2 nodeFactory = nodeCompanion.a();
            q_2 content = v_2.b(modifier2);
            // The modifier's slot bits are moved into the content lambda's flags. The constant 6
            // marks the remaining slot as static.
            int contentChanged = (((($dirty2 << 3) & 112) << 9) & 7168) | 6;
            if (!(composer2.i() instanceof e_2)) {
                u1.i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(nodeFactory);
            } else {
                composer2.o();
            }
            u1.k_2 updater = j3_2.a(composer2);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !mz.q_2.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            content.K0(h2_2.a(h2_2.b(composer2)), composer2, (contentChanged >> 3) & 112);
            composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;
            // The trailing 31 marks the five leading arguments as defaulted, so the indicator uses
            // its own defaults.
            o1_2.a(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
            // The resolved modifier is written back so the restart captures the default, not null.
            modifier = modifier2;
        } else {
            composer2.G();
        }
        f2_2 updateScope = composer2.j();
        if (updateScope != null) {
            final g2.g_2 finalModifier = modifier;
            class LoadingWheelRecomposeAction extends mz.s_2 implements p {

                public LoadingWheelRecomposeAction() {
                    super(2);
                }

                public final void render(u1.k_2 composer, int changed) {
                    CommonComposeKt.loadingWheel(finalModifier, composer, y1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((u1.k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new LoadingWheelRecomposeAction());
        }
    }

    /**
     * Reads the state's current value as an action. Reading it inside composition subscribes the
     * caller to changes.
     */
    public static final lz.a_2 callbackState(e3_2 state) {
        return readActionFirst(state);
    }

    public static final lz.a_2 actionState(e3_2 state) {
        return readActionSecond(state);
    }
}
