package termsofuse;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;

import components.ComposeComponents;

import d3.b_2;
import d3.f_2;

import de.hafas.android.db.huawei.R;

import e3.t_2;
import e3.w_2;

import g2.g_2;

import h1.e0_2;
import h1.h_2;

import l3.a0_2;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.Function3;

import mz.Intrinsics;
import mz.Lambda;

import r1.w2_2;

import t3.s_2;

import u1.Composer;
import u1.ComposerKt;
import u1.ScopeUpdateScope;
import u1.e_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

public abstract class TermsOfUseScreen {
    public static final void TermsOfUseContent(final Function0 openTermsOfUseInfos, final Function0 continueWithoutLogin, final Function0 acceptTermsOfUse, Composer composer, final int changed) {
        int dirty = changed;

        Intrinsics.h(openTermsOfUseInfos, "openTermsOfUseInfos");
        Intrinsics.h(continueWithoutLogin, "continueWithoutLogin");
        Intrinsics.h(acceptTermsOfUse, "acceptTermsOfUse");
        Composer restartGroupComposer = composer.g(1644020734);
        // Record which callbacks changed since the last composition
        if ((changed & 14) == 0) {
            // Each callback takes three bits of the change mask: 4 means it differs from the last
            // composition and 2 means it is the same. If the caller already filled the slot, the
            // caller's answer is used and no comparison is made.
            dirty = (restartGroupComposer.B(openTermsOfUseInfos) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartGroupComposer.B(continueWithoutLogin) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartGroupComposer.B(acceptTermsOfUse) ? 256 : 128;
        }
        // Skip path: the mask 731 covers the three 3-bit parameter slots plus the low force bit,
        // and 146 means all three slots carry the "unchanged" bit (2, 16, 128). Only then, and
        // only while the composer allows skipping, is the whole body left out and the prior output
        // reused.
        if ((dirty & 731) == 146 && restartGroupComposer.h()) {
            restartGroupComposer.G();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(1644020734, dirty, -1, "db.vendo.android.vendigator.view.nutzungsbedingungen.compose.Nutzungsbedinungen (NutzungsbedingungenUi.kt:40)");
            }
            g_2.a_2 modifier = g_2.a_6;
            g_2 background2 = c_2.d(modifier, b_2.a(R.color.greyBackground, restartGroupComposer, 6), null, 2, null);
            restartGroupComposer.x(733328855);

            g2.b_2.a_2 alignment = g2.b_2.a;
            // The outer box aligns its children using alignment.o(). Its single child, the column,
            // fills it in this order: scrolling content, then the two buttons, then the top drop
            // shadow.
            c0_2 rememberBoxFlipInLandscape = d_2.h(alignment.o(), false, restartGroupComposer, 0);
            restartGroupComposer.x(-1323940314);

            int hash2 = i_2.a(restartGroupComposer, 0);
            u_2 density = restartGroupComposer.n();
            a3.g_2.a_2 companion2 = a3.g_2.i;
            Function0 factory2 = companion2.a();
            Function3 materializerOf = v_2.b(background2);

            // Layout nodes may only be emitted into an applier of the expected type. The i_2.c()
            // call runs when the applier is of any other kind.
            if (!(restartGroupComposer.i() instanceof e_2)) {
                i_2.c();
            }

            restartGroupComposer.E();
            // When inserting, a new node is created through the factory. Otherwise the node
            // already present at this slot is reused.
            if (restartGroupComposer.e()) {
                restartGroupComposer.l(factory2);
            } else {
                restartGroupComposer.o();
            }
            Composer composer3 = j3_2.a(restartGroupComposer);
            j3_2.c(composer3, rememberBoxFlipInLandscape, companion2.c());
            j3_2.c(composer3, density, companion2.e());
            Function2 hash1 = companion2.b();
            // The compound key hash is written to the node only on first insertion or when it
            // differs from the stored value. This avoids a redundant update on every
            // recomposition.
            if (composer3.e() || !Intrinsics.c(composer3.y(), hash2)) {
                composer3.p(hash2);
                composer3.w(hash2, hash1);
            }

            materializerOf.K0(h2_2.a(h2_2.b(restartGroupComposer)), restartGroupComposer, 0);

            restartGroupComposer.x(2058660585);
            androidx.compose.foundation.layout.e_2 vertically = androidx.compose.foundation.layout.e_2.a;

            // Scrollable content, padded at the bottom so it stays clear of the buttons
            g_2 background2Weighted = j_2.m(r_2.f(modifier, r_2.c(0, restartGroupComposer, 0, 1), false, null, false, 14, null), 0.0F, t3.g_2.t(16), 0.0F, t3.g_2.t(f_2.a(R.dimen.confirm_button_height, restartGroupComposer, 6) + t3.g_2.t(32)), 5, null);
            restartGroupComposer.x(-483455358);
            h1.a_2 measurePolicy = h1.a_2.a;

            c0_2 rememberColumnSpaceI = h1.f_2.a(measurePolicy.f(), alignment.k(), restartGroupComposer, 0);
            restartGroupComposer.x(-1323940314);
            int hash = i_2.a(restartGroupComposer, 0);
            u_2 density1 = restartGroupComposer.n();
            Function0 factory = companion2.a();

            Function3 materializerOf2 = v_2.b(background2Weighted);
            if (!(restartGroupComposer.i() instanceof e_2)) {
                i_2.c();
            }
            restartGroupComposer.E();
            if (restartGroupComposer.e()) {
                restartGroupComposer.l(factory);
            } else {
                restartGroupComposer.o();
            }

            Composer composer2 = j3_2.a(restartGroupComposer);
            j3_2.c(composer2, rememberColumnSpaceI, companion2.c());
            j3_2.c(composer2, density1, companion2.e());
            Function2 numChildren = companion2.b();
            if (composer2.e() || !Intrinsics.c(composer2.y(), hash)) {
                composer2.p(hash);
                composer2.w(hash, numChildren);
            }
            materializerOf2.K0(h2_2.a(h2_2.b(restartGroupComposer)), restartGroupComposer, 0);
            restartGroupComposer.x(2058660585);
            h_2 spaceEvenly = h_2.a;

            // Header block on a light background
            g_2 headerBackground = c_2.d(androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null), b_2.a(R.color.lightBackground, restartGroupComposer, 6), null, 2, null);
            g_2 headerPadded = j_2.i(headerBackground, t3.g_2.t(24));
            restartGroupComposer.x(-483455358);
            c0_2 headerMeasurePolicy = h1.f_2.a(measurePolicy.f(), alignment.k(), restartGroupComposer, 0);
            restartGroupComposer.x(-1323940314);
            int headerHash = i_2.a(restartGroupComposer, 0);
            u_2 headerLocals = restartGroupComposer.n();
            Function0 headerFactory = companion2.a();
            Function3 headerMaterializer = v_2.b(headerPadded);
            if (!(restartGroupComposer.i() instanceof e_2)) {
                i_2.c();
            }
            restartGroupComposer.E();
            if (restartGroupComposer.e()) {
                restartGroupComposer.l(headerFactory);
            } else {
                restartGroupComposer.o();
            }
            Composer headerUpdater = j3_2.a(restartGroupComposer);
            j3_2.c(headerUpdater, headerMeasurePolicy, companion2.c());
            j3_2.c(headerUpdater, headerLocals, companion2.e());
            Function2 headerSetHash = companion2.b();
            if (headerUpdater.e() || !Intrinsics.c(headerUpdater.y(), headerHash)) {
                headerUpdater.p(headerHash);
                headerUpdater.w(headerHash, headerSetHash);
            }
            headerMaterializer.K0(h2_2.a(h2_2.b(restartGroupComposer)), restartGroupComposer, 0);
            restartGroupComposer.x(2058660585);

            final String hContentDescription = d3.h_2.c(R.string.nutzungsbedingungenContentDescription, restartGroupComposer, 6);
            // The headline is set at 20sp using the weight from a0_2.b.b(). Its accessibility text
            // is hContentDescription, which is applied to the description text below rather than
            // to the headline itself.
            w2_2.b(d3.h_2.c(R.string.nutzungsbedingungenHeadline, restartGroupComposer, 6),
                    null, 0L, 0L, null, a0_2.b.b(), null, 0L,
                    null, null, s_2.f(20), 0, false, 0, 0, null, null, restartGroupComposer, 196608, 6, 130014);
            String descriptionContentDescription = d3.h_2.c(R.string.nutzungsbedingungenDescription, restartGroupComposer, 6);
            long topCenterDropShadowHeight = s_2.f(20);
            g_2 bgColor = j_2.m(modifier, 0.0F, t3.g_2.t(20), 0.0F, 0.0F, 13, null);

            restartGroupComposer.x(847682287);

            // The semantics lambda captures hContentDescription. It is recreated only when that
            // string changes (for example after a locale switch), so the modifier stays the same
            // between recompositions.
            boolean mMeasureRequested = restartGroupComposer.O(hContentDescription);
            Object mContainer = restartGroupComposer.y();
            if (mMeasureRequested || mContainer == Composer.a.a()) {
                final class RecompositionHandler extends Lambda implements Function1 {
                    RecompositionHandler() {
                        super(1);
                    }

                    public final void applyContentDescription(w_2 semantics) {
                        Intrinsics.h(semantics, "$this$semantics");
                        t_2.U(semantics, hContentDescription);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        applyContentDescription((w_2) p1);
                        return Unit.a;
                    }
                }

                mContainer = new RecompositionHandler();
                restartGroupComposer.p(mContainer);
            }
            Function1 label = (Function1) mContainer;
            restartGroupComposer.M();
            w2_2.b(descriptionContentDescription, e3.m_2.d(bgColor, false, label, 1, null), 0L, 0L, null, null, null, 0L, null, null,
                    topCenterDropShadowHeight, 0, false, 0, 0, null, null, restartGroupComposer, 0, 6, 130044);

            final class HolderImpl extends Lambda implements Function3 {
                public HolderImpl() {
                    super(3);
                }

                @Override
                public Object K0(Object p1, Object p2, Object p3) {
                    return noRippleClickable((g_2) p1, (Composer) p2, ((Number) p3).intValue());
                }

                /**
                 * This builds a clickable modifier on a remembered interaction source, with null
                 * passed as the indication. Taps therefore open the terms information without a
                 * ripple.
                 */
                public final g_2 noRippleClickable(g_2 $this$composed, Composer composer, int i) {
                    Intrinsics.h($this$composed, "$this$composed");
                    composer.x(-394558946);
                    if (ComposerKt.I()) {
                        ComposerKt.T(-394558946, i, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer.x(-1616483656);
                    Object rememberedValue = composer.y();
                    // The interaction source is created once and kept for the lifetime of this
                    // composition slot. A new source on each pass would lose any pressed state
                    // already in progress.
                    if (rememberedValue == Composer.a.a()) {
                        rememberedValue = g1.l_2.a();
                        composer.p(rememberedValue);
                    }
                    g1.m_2 interactionSource = (g1.m_2) rememberedValue;

                    composer.M();

                    final class OpenLinkAction extends Lambda implements Function0 {
                        OpenLinkAction() {
                            super(0);
                        }

                        public final void invokeAction() {
                            openTermsOfUseInfos.invoke();
                        }

                        @Override
                        public Object invoke() {
                            invokeAction();
                            return Unit.a;
                        }
                    }
                    g_2 clickable = androidx.compose.foundation.e_2.c($this$composed, interactionSource, null, true, null, null, new OpenLinkAction(), 24, null);
                    if (ComposerKt.I()) {
                        ComposerKt.S();
                    }

                    composer.M();

                    return clickable;
                }
            }

            // The link row is given the test tag "openLink" so that UI tests can find and tap it.
            g_2 outer = q3_2.a(g2.f_2.b(j_2.m(modifier, 0.0F, t3.g_2.t(20), 0.0F, 0.0F, 13, null), null, new HolderImpl(), 1, null), "openLink");

            g2.b_2.c_2 verticalCenterFromBottomInset = alignment.i();
            restartGroupComposer.x(693286680);

            c0_2 rememberRowProxy = h1.c0_2.a(measurePolicy.e(), verticalCenterFromBottomInset, restartGroupComposer, 48);
            restartGroupComposer.x(-1323940314);

            int size1 = i_2.a(restartGroupComposer, 0);
            u_2 density5 = restartGroupComposer.n();
            Function0 heightPx;
            heightPx = companion2.a();
            Function3 previousDensity;
            previousDensity = v_2.b(outer);
            if (!(restartGroupComposer.i() instanceof e_2)) {
                i_2.c();
            }
            restartGroupComposer.E();

            if (restartGroupComposer.e()) {
                restartGroupComposer.l(heightPx);
            } else {
                restartGroupComposer.o();
            }
            Composer composerUtils4 = j3_2.a(restartGroupComposer);

            j3_2.c(composerUtils4, rememberRowProxy, companion2.c());
            j3_2.c(composerUtils4, density5, companion2.e());
            Function2 text2 = companion2.b();
            if (composerUtils4.e() || !Intrinsics.c(composerUtils4.y(), size1)) {
                composerUtils4.p(size1);
                composerUtils4.w(size1, text2);
            }
            previousDensity.K0(h2_2.a(h2_2.b(restartGroupComposer)), restartGroupComposer, 0);
            restartGroupComposer.x(2058660585);
            e0_2 row = e0_2.a;

            d1.t_2.a(d3.e_2.d(R.drawable.ic_textlink, restartGroupComposer, 6), null, null, null, null, 0.0F, null, restartGroupComposer, 56, 124);
            w2_2.b(d3.h_2.c(R.string.nutzungsbedingungenLinkDescription, restartGroupComposer, 6), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, restartGroupComposer, 0, 0, 131070);
            // These end calls close, from innermost outward, the row, the scrolling column's
            // content, and the header column. They must mirror the start calls exactly, or the
            // slot table becomes corrupted.
            restartGroupComposer.M();
            restartGroupComposer.q();
            restartGroupComposer.M();
            restartGroupComposer.M();
            restartGroupComposer.M();
            restartGroupComposer.q();
            restartGroupComposer.M();
            restartGroupComposer.M();

            restartGroupComposer.x(1537238817);
            // The continue lambda is rebuilt only when bit 32 marks continueWithoutLogin as
            // changed, or when nothing has been remembered yet. Otherwise the cached instance is
            // reused, so the button keeps an identical callback and can skip.
            int continueChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedValue2 = restartGroupComposer.y();
            if (continueChanged != 0 || rememberedValue2 == Composer.a.a()) {
                final class ContinueHolderImpl extends Lambda implements Function0 {
                    ContinueHolderImpl() {
                        super(0);
                    }

                    public final void continueWithoutLogin1() {
                        continueWithoutLogin.invoke();
                    }

                    @Override
                    public Object invoke() {
                        continueWithoutLogin1();
                        return Unit.a;
                    }
                }
                rememberedValue2 = new ContinueHolderImpl();
                restartGroupComposer.p(rememberedValue2);
            }
            Function0 materialized2 = (Function0) rememberedValue2;
            restartGroupComposer.M();
            // Both buttons fill the width, are inset 24dp on each side, and get 24dp of space
            // above them. The secondary "continue without login" button comes before the primary
            // accept button.
            ComposeComponents.BorderedSecondaryButton(materialized2, R.string.nutzungsbedingungenContinueWithoutLogin,
                    j_2.m(j_2.k(androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null), t3.g_2.t(24), 0.0F, 2, null), 0.0F, t3.g_2.t(24), 0.0F, 0.0F, 13, null),
                    null, false, null, restartGroupComposer, 432, 56);
            restartGroupComposer.x(1537239193);
            // Same caching rule as the continue button, this time keyed on bit 256 of the
            // acceptTermsOfUse slot.
            int acceptChanged = (dirty & 896) == 256 ? 1 : 0;
            Object rememberedValue3 = restartGroupComposer.y();
            if (acceptChanged != 0 || rememberedValue3 == Composer.a.a()) {
                final class AcceptHolderImpl extends Lambda implements Function0 {
                    AcceptHolderImpl() {
                        super(0);
                    }

                    public final void acceptTerms() {
                        acceptTermsOfUse.invoke();
                    }

                    @Override
                    public Object invoke() {
                        acceptTerms();
                        return Unit.a;
                    }
                }
                rememberedValue3 = new AcceptHolderImpl();
                restartGroupComposer.p(rememberedValue3);
            }
            restartGroupComposer.M();
            ComposeComponents.primaryButtonRes((Function0) rememberedValue3, R.string.nutzungsbedingungenAccept,
                    j_2.m(j_2.k(androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null), t3.g_2.t(24), 0.0F, 2, null), 0.0F, t3.g_2.t(24), 0.0F, 0.0F, 13, null), false, restartGroupComposer, 432, 8);
            // This closes the scrollable column and its layout node. The drop shadow that follows
            // is therefore drawn as a sibling of that column, not as part of the scrolling
            // content.
            restartGroupComposer.M();
            restartGroupComposer.q();
            restartGroupComposer.M();
            restartGroupComposer.M();

            ComposeComponents.dropShadowTop(restartGroupComposer, 0);
            restartGroupComposer.M();
            restartGroupComposer.q();
            restartGroupComposer.M();
            restartGroupComposer.M();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
        // The restart scope is null when nothing read during this composition can invalidate it.
        // In that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartGroupComposer.j();
        if (scopeUpdateScope != null) {
            final class RecomposeHolderImpl extends Lambda implements Function2 {
                RecomposeHolderImpl() {
                    super(2);
                }

                public final void recompose(Composer composer, int i) {
                    // Recomposition calls the function again with the original arguments. The low
                    // bit is forced on through changed | 1 so that this call is treated as a
                    // restart and not as a fresh call from the parent.
                    TermsOfUseContent(openTermsOfUseInfos, continueWithoutLogin, acceptTermsOfUse, composer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }

            scopeUpdateScope.a(new RecomposeHolderImpl());
        }
    }
}
