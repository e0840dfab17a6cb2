package galderix;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;

import d1.t_2;

import d3.h_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.d0_2;
import h1.e0_2;
import h1.f_2;
import h1.g0_2;
import h1.w_2;

import l3.a0_2;

import lz.l_2;
import lz.p;

import mz.q_2;
import mz.s_2;

import r1.s1_2;
import r1.w2_2;

import toolbar.ToolbarComposables;

import ui.compose.ComposeComponentsKt;

import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import us.GaldeRixUiModel;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class GaldeRixComposables {

    /**
     * Full page with a toolbar and a scrolling column holding the switch row, description and
     * link. The $changed and $dirty ints pack two bits per parameter: uiModel uses bits 1-2 (mask
     * 14), onNavIconClick bits 4-5 (112), onSwitchChecked bits 7-8 (896), onMoreInfoClick bits
     * 10-11 (7168).
     */
    public static final void galdeRixPage(final GaldeRixUiModel uiModel, final lz.a_2 onNavIconClick,
            final l_2 onSwitchChecked, final lz.a_2 onMoreInfoClick, k_2 $composer, final int $changed) {
        int $dirty;
        q_2.h(uiModel, "uiModel");
        q_2.h(onNavIconClick, "onNavIconClick");
        q_2.h(onSwitchChecked, "onSwitchChecked");
        q_2.h(onMoreInfoClick, "onMoreInfoClick");
        k_2 $composer2 = $composer.g(43123378);
        // When the caller left the uiModel bits unset, the value is compared here; 4 means changed
        // and 2 means the same as last time.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.O(uiModel) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.B(onNavIconClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.B(onSwitchChecked) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.B(onMoreInfoClick) ? 2048 : 1024;
        }
        // 5851 keeps the changed/same bits of all four parameters, and 1170 equals 2+16+128+1024,
        // that is all four the same. Only then, and when the composer allows skipping, is the body
        // skipped.
        if (($dirty & 5851) != 1170 || !$composer2.h()) {
            if (m_2.I()) {
                m_2.T(43123378, $dirty, -1, "db.vendo.android.vendigator.view.options.dorrania.DorraNiaPage (DorraNiaCompose.kt:44)");
            }
            final class GaldeRixToolbarContent extends s_2 implements p {

                GaldeRixToolbarContent() {
                    super(2);
                }

                public void toolbarContent(k_2 composer, int flags) {
                    // Mask 11 with result 2 means no parameter changed, so the toolbar lambda can
                    // skip.
                    if ((flags & 11) == 2 && composer.h()) {
                        composer.G();
                        return;
                    }
                    if (m_2.I()) {
                        m_2.T(1686928759, flags, -1, "db.vendo.android.vendigator.view.options.dorrania.DorraNiaPage.<anonymous> (DorraNiaCompose.kt:47)");
                    }
                    String title = h_2.c(R.string.galdeRixToolbarTitle, composer, 6);
                    String doneText = h_2.c(R.string.done, composer, 6);
                    lz.a_2 navClick = onNavIconClick;
                    // The same callback goes to both click slots, so the navigation icon and the
                    // done action do one thing.
                    ToolbarComposables.titleToolbar(title, doneText, 0, 0, navClick, navClick, composer, 0, 12);
                    if (m_2.I()) {
                        m_2.S();
                    }
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    toolbarContent((k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            final class GaldeRixPageBodyContent extends s_2 implements lz.q_2 {

                GaldeRixPageBodyContent() {
                    super(3);
                }

                @Override
                public Object K0(Object object, Object object2, Object object3) {
                    pageBodyContent((w_2) object, (k_2) object2, ((Number) object3).intValue());
                    return x_2.a;
                }

                public void pageBodyContent(w_2 paddingValues, k_2 composer, int flags) {
                    q_2.h(paddingValues, "paddingValues");
                    if ((flags & 14) == 0) {
                        flags |= composer.O(paddingValues) ? 4 : 2;
                    }
                    // Mask 91 with result 18 means the padding argument is unchanged, so the body
                    // can skip.
                    if ((flags & 91) == 18 && composer.h()) {
                        composer.G();
                        return;
                    }
                    if (m_2.I()) {
                        m_2.T(962373488, flags, -1, "db.vendo.android.vendigator.view.options.dorrania.DorraNiaPage.<anonymous> (DorraNiaCompose.kt:55)");
                    }
                    g_2.a_2 $this$DorraNiaPage_u3canonymous_u3e_u2480 = g_2.a_6;
                    // Fills the width, paints the grey background, scrolls vertically, then
                    // applies the scaffold's inner padding last so content is not hidden under the
                    // toolbar.
                    g_2 modifier = j_2.h(r_2.f(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.f($this$DorraNiaPage_u3canonymous_u3e_u2480, 0.0f, 1, null), d3.b_2.a(R.color.greyBackground, composer, 6), null, 2, null), r_2.c(0, composer, 0, 1), false, null, false, 14, null), paddingValues);
                    GaldeRixUiModel galdeRixUiModel = uiModel;
                    l_2 switchCallback = onSwitchChecked;
                    lz.a_2 moreInfoCallback = onMoreInfoClick;
                    composer.x(-483455358);
                    c0_2 columnMeasurePolicy = f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), composer, 0);
                    composer.x(-1323940314);
                    int helper = i_2.a(composer, 0);
                    u_2 compositionLocals = composer.n();
                    a3.g_2.a_2 $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241 = a3.g_2.i;
                    lz.a_2 nodeFactory = $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.a();
                    lz.q_2 skippableUpdate = v_2.b(modifier);
                    // Layout nodes can only be emitted into an applier of the expected type;
                    // otherwise the failure helper is called.
                    if (!(composer.i() instanceof e_2)) {
                        i_2.c();
                    }
                    composer.E();
                    // While inserting, the node is created new; on recomposition the existing node
                    // is reused.
                    if (composer.e()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o();
                    }
                    k_2 composer2 = j3_2.a(composer);
                    j3_2.c(composer2, columnMeasurePolicy, $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.c());
                    j3_2.c(composer2, compositionLocals, $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.e());
                    p setCompositeKeyHash = $this$SchnellsteVerbindungPage_u3canonymous_u3e_u24lambda_u2480_u241.b();
                    // The composite key hash is written again only for new nodes or when it has
                    // changed, which avoids redundant updates.
                    if (composer2.e() || !q_2.c(composer2.y(), Integer.valueOf(helper))) {
                        composer2.p(Integer.valueOf(helper));
                        composer2.w(Integer.valueOf(helper), setCompositeKeyHash);
                    }
                    skippableUpdate.K0(h2_2.a(h2_2.b(composer)), composer, 0);
                    composer.x(2058660585);
                    h1.h_2 columnScope = h1.h_2.a;
                    ComposeComponentsKt.dropShadowTop(composer, 0);
                    // 4 dp of vertical space between the top shadow and the switch row.
                    g0_2.a(androidx.compose.foundation.layout.m_2.i(g_2.a_6, t3.g_2.t(4)), composer, 6);
                    GaldeRixComposables.showGaldeRixSwitch(galdeRixUiModel.isGaldeRixEnabled(), switchCallback, composer, 0);
                    GaldeRixComposables.showGaldeRixDescription(composer, 0);
                    GaldeRixComposables.showGaldeRixMoreInfo(moreInfoCallback, composer, 0);
                    // These end calls close the groups opened above in reverse order; adding or
                    // removing one breaks the composer's group stack.
                    composer.M();
                    composer.q();
                    composer.M();
                    composer.M();
                    if (m_2.I()) {
                        m_2.S();
                    }
                }
            }
            // The two lambdas are remembered under the same keys their own trace calls use. The
            // trailing ints are packed flags for the scaffold's many optional parameters.
            s1_2.a(null, null, b2.c_2.b($composer2, 1686928759, true, new GaldeRixToolbarContent()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, b2.c_2.b($composer2, 962373488, true, new GaldeRixPageBodyContent()), $composer2, 384, 12582912, 131067);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            $composer2.G();
        }
        f2_2 endRestartGroup = $composer2.j();
        // Null when nothing in this scope was read that can trigger recomposition; otherwise the
        // page re-runs itself with the same arguments.
        if (endRestartGroup != null) {
            final class GaldeRixPageRecompose extends s_2 implements p {

                GaldeRixPageRecompose() {
                    super(2);
                }

                public void recomposePage(k_2 composer, int flags) {
                    // Setting bit 0 with ($changed | 1) marks the call as a forced recomposition
                    // of this scope.
                    GaldeRixComposables.galdeRixPage(uiModel, onNavIconClick, onSwitchChecked, onMoreInfoClick, composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposePage((k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new GaldeRixPageRecompose());
        }
    }

    private static final void galdeRixDescriptionContent(k_2 $composer, final int $changed) {
        k_2 $composer2 = $composer.g(1384133976);
        // There are no parameters, so the scope can skip whenever $changed is 0 and the composer
        // allows it.
        if ($changed != 0 || !$composer2.h()) {
            if (m_2.I()) {
                m_2.T(1384133976, $changed, -1, "db.vendo.android.vendigator.view.options.dorrania.ShowGaldeRixDescription (DorraNiaCompose.kt:101)");
            }
            g_2.a_2 $this$showGaldeRixDescription_u3canonymous_u3e_u2480 = g_2.a_6;
            g_2 modifier = androidx.compose.foundation.layout.m_2.h($this$showGaldeRixDescription_u3canonymous_u3e_u2480, 0.0f, 1, null);
            // The 24 dp inset is shared by the column's horizontal padding and the top padding of
            // the second text.
            float hPadding = 24;
            // 24 dp horizontal and 20 dp vertical padding around the full-width column.
            g_2 modifier2 = j_2.j(modifier, t3.g_2.t(hPadding), t3.g_2.t(20));
            $composer2.x(-483455358);
            c0_2 columnMeasurePolicy = f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), $composer2, 0);
            $composer2.x(-1323940314);
            int helper = i_2.a($composer2, 0);
            u_2 compositionLocals = $composer2.n();
            a3.g_2.a_2 $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241 = a3.g_2.i;
            lz.a_2 nodeFactory = $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.a();
            lz.q_2 skippableUpdate = v_2.b(modifier2);
            if (!($composer2.i() instanceof e_2)) {
                i_2.c();
            }
            $composer2.E();
            if ($composer2.e()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.o();
            }
            k_2 composer = j3_2.a($composer2);
            j3_2.c(composer, columnMeasurePolicy, $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.c());
            j3_2.c(composer, compositionLocals, $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.e());
            p setCompositeKeyHash = $this$showFastestConnectionDescription_u3canonymous_u3e_u24lambda_u2480_u241.b();
            if (composer.e() || !q_2.c(composer.y(), Integer.valueOf(helper))) {
                composer.p(Integer.valueOf(helper));
                composer.w(Integer.valueOf(helper), setCompositeKeyHash);
            }
            skippableUpdate.K0(h2_2.a(h2_2.b($composer2)), $composer2, 0);
            $composer2.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            String text = h_2.c(R.string.galdeRixDescriptionTitle, $composer2, 6);
            long textColor = d3.b_2.a(R.color.defaultTextColor, $composer2, 6);
            long fontSize = t3.s_2.f(14);
            long lineHeight = t3.s_2.f(20);
            a0_2 fontWeight = a0_2.b.b();
            // Title text in the default colour at 14 sp with 20 sp line height; the weight comes
            // from a0_2.b.b().
            w2_2.b(text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer2, 199680, 6, 130002);
            // The body text uses the same size and line height with 24 dp top padding and no
            // weight override.
            w2_2.b(h_2.c(R.string.galdeRixDescriptionText, $composer2, 6), j_2.m(g_2.a_6, 0.0f, t3.g_2.t(hPadding), 0.0f, 0.0f, 13, null), d3.b_2.a(R.color.defaultTextColor, $composer2, 6), t3.s_2.f(14), null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, $composer2, 3120, 6, 130032);
            $composer2.M();
            $composer2.q();
            $composer2.M();
            $composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            $composer2.G();
        }
        f2_2 endRestartGroup = $composer2.j();
        if (endRestartGroup != null) {
            final class GaldeRixDescriptionRecompose extends s_2 implements p {

                GaldeRixDescriptionRecompose() {
                    super(2);
                }

                public void recomposeDescription(k_2 composer, int flags) {
                    GaldeRixComposables.showGaldeRixDescription(composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposeDescription((k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new GaldeRixDescriptionRecompose());
        }
    }

    private static final void galdeRixMoreInfoContent(final lz.a_2 onMoreInfoClick, k_2 $composer, final int $changed) {
        int $dirty;
        k_2 $composer2 = $composer.g(1765830257);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.B(onMoreInfoClick) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Mask 11 with result 2 means the click callback is unchanged, so the link can skip.
        if (($dirty & 11) != 2 || !$composer2.h()) {
            if (m_2.I()) {
                m_2.T(1765830257, $dirty, -1, "db.vendo.android.vendigator.view.options.dorrania.ShowGaldeRixMoreInfo (DorraNiaCompose.kt:125)");
            }
            g_2.a_2 $this$showGaldeRixMoreInfo_u3canonymous_u3e_u2480 = g_2.a_6;
            float hPadding = 24;
            final class GaldeRixMoreInfoClickable extends s_2 implements lz.q_2 {

                public GaldeRixMoreInfoClickable() {
                    super(3);
                }

                @Override
                public Object K0(Object object, Object object2, Object object3) {
                    return clickableModifier((g_2) object, (k_2) object2, ((Number) object3).intValue());
                }

                public g_2 clickableModifier(g_2 $this$composed, k_2 $composer, int $changed) {
                    q_2.h($this$composed, "$this$composed");
                    $composer.x(-394558946);
                    if (m_2.I()) {
                        m_2.T(-394558946, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    $composer.x(-1616483656);
                    // The interaction source is created once and kept in the slot table, so the
                    // same instance survives recompositions.
                    Object cached = $composer.y();
                    if (cached == k_2.a.a()) {
                        cached = g1.l_2.a();
                        $composer.p(cached);
                    }
                    g1.m_2 interactionSource = (g1.m_2) cached;
                    $composer.M();
                    // No indication is passed, so the click gives no visual feedback; the row
                    // stays enabled.
                    g_2 clickable = androidx.compose.foundation.e_2.c($this$composed, interactionSource, null, true, null, null, new GaldeRixMoreInfoClick(onMoreInfoClick), 24, null);
                    if (m_2.I()) {
                        m_2.S();
                    }
                    $composer.M();
                    return clickable;
                }

                final class GaldeRixMoreInfoClick extends s_2 implements lz.a_2 {
                    private final lz.a_2 onClick;

                    GaldeRixMoreInfoClick(lz.a_2 callback) {
                        super(0);
                        this.onClick = callback;
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return x_2.a;
                    }

                    private void invokeCallback() {
                        this.onClick.invoke();
                    }
                }
            }
            // 24 dp horizontal padding, then 24 dp bottom padding; mask 7 marks start, top and end
            // as defaults.
            g_2 modifier = j_2.m(j_2.k($this$showGaldeRixMoreInfo_u3canonymous_u3e_u2480, t3.g_2.t(hPadding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, t3.g_2.t(hPadding), 7, null);
            // The test tag is placed outermost so UI tests can find the whole clickable link row.
            g_2 linkContainerModifier = q3_2.a(g2.f_2.b(modifier, null, new GaldeRixMoreInfoClickable(), 1, null), "TEST_TAG_GALDERIX_LINK");
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            $composer2.x(693286680);
            // Children are centred vertically in the row.
            c0_2 rowMeasurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, $composer2, 48);
            $composer2.x(-1323940314);
            int helper = i_2.a($composer2, 0);
            u_2 compositionLocals = $composer2.n();
            a3.g_2.a_2 $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241 = a3.g_2.i;
            lz.a_2 nodeFactory = $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.a();
            lz.q_2 skippableUpdate = v_2.b(linkContainerModifier);
            if (!($composer2.i() instanceof e_2)) {
                i_2.c();
            }
            $composer2.E();
            if ($composer2.e()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.o();
            }
            k_2 composer = j3_2.a($composer2);
            j3_2.c(composer, rowMeasurePolicy, $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.c());
            j3_2.c(composer, compositionLocals, $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.e());
            p setCompositeKeyHash = $this$showFastestConnectionMoreInfo_u3canonymous_u3e_u24lambda_u2480_u241.b();
            if (composer.e() || !q_2.c(composer.y(), Integer.valueOf(helper))) {
                composer.p(Integer.valueOf(helper));
                composer.w(Integer.valueOf(helper), setCompositeKeyHash);
            }
            skippableUpdate.K0(h2_2.a(h2_2.b($composer2)), $composer2, 0);
            $composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;
            // The link icon is decorative; passing a null content description keeps it out of
            // accessibility output.
            t_2.a(d3.e_2.d(R.drawable.ic_textlink, $composer2, 6), null, null, null, null, 0.0f, null, $composer2, 56, 124);
            w2_2.b(h_2.c(R.string.moreInformation, $composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            $composer2.M();
            $composer2.q();
            $composer2.M();
            $composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            $composer2.G();
        }
        f2_2 endRestartGroup = $composer2.j();
        if (endRestartGroup != null) {
            final class GaldeRixMoreInfoRecomposeWrapper extends s_2 implements p {

                GaldeRixMoreInfoRecomposeWrapper() {
                    super(2);
                }

                public void recomposeMoreInfoWrapper(k_2 composer, int flags) {
                    GaldeRixComposables.showGaldeRixMoreInfo(onMoreInfoClick, composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposeMoreInfoWrapper((k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new GaldeRixMoreInfoRecomposeWrapper());
        }
    }

    private static final void galdeRixSwitchContent(final boolean checked, final l_2 onSwitchChecked, k_2 $composer, final int $changed) {
        int $dirty;
        k_2 $composer2 = $composer.g(-61273149);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.a(checked) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.B(onSwitchChecked) ? 32 : 16;
        }
        // 91 covers the bits of both parameters; 18 means both are unchanged, which allows
        // skipping.
        if (($dirty & 91) != 18 || !$composer2.h()) {
            if (m_2.I()) {
                m_2.T(-61273149, $dirty, -1, "db.vendo.android.vendigator.view.options.dorrania.ShowGaldeRixSwitch (DorraNiaCompose.kt:72)");
            }
            g_2.a_2 $this$showGaldeRixSwitch_u3canonymous_u3e_u2480 = g_2.a_6;
            // Clicking the row toggles the switch to the opposite of its current state
            final class GaldeRixSwitchToggle extends s_2 implements lz.a_2 {
                private final l_2 onChecked;
                private final boolean isChecked;

                GaldeRixSwitchToggle(l_2 callback, boolean currentChecked) {
                    super(0);
                    this.onChecked = callback;
                    this.isChecked = currentChecked;
                }

                @Override
                public Object invoke() {
                    invokeToggle();
                    return x_2.a;
                }

                private void invokeToggle() {
                    // The value is read when the lambda is created, so a click always requests the
                    // opposite of the checked state in force at the last composition.
                    this.onChecked.invoke(Boolean.valueOf(!isChecked));
                }
            }
            final class GaldeRixSwitchClickable extends s_2 implements lz.q_2 {

                public GaldeRixSwitchClickable() {
                    super(3);
                }

                @Override
                public Object K0(Object object, Object object2, Object object3) {
                    return clickableModifier((g_2) object, (k_2) object2, ((Number) object3).intValue());
                }

                public g_2 clickableModifier(g_2 $this$composed, k_2 $composer, int $changed) {
                    q_2.h($this$composed, "$this$composed");
                    $composer.x(-394558946);
                    if (m_2.I()) {
                        m_2.T(-394558946, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    $composer.x(-1616483656);
                    Object cached = $composer.y();
                    if (cached == k_2.a.a()) {
                        cached = g1.l_2.a();
                        $composer.p(cached);
                    }
                    g1.m_2 interactionSource = (g1.m_2) cached;
                    $composer.M();
                    // The captured checked value is refreshed because the modifier factory is
                    // re-evaluated with each recomposition of this scope.
                    g_2 clickable = androidx.compose.foundation.e_2.c($this$composed, interactionSource, null, true, null, null, new GaldeRixSwitchToggle(onSwitchChecked, checked), 24, null);
                    if (m_2.I()) {
                        m_2.S();
                    }
                    $composer.M();
                    return clickable;
                }
            }
            // Full-width light background, a clickable row with no ripple, 24 dp by 8 dp padding,
            // and a test tag on the whole row.
            g_2 switchModifier = q3_2.a(j_2.j(g2.f_2.b(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h($this$showGaldeRixSwitch_u3canonymous_u3e_u2480, 0.0f, 1, null), d3.b_2.a(R.color.lightBackground, $composer2, 6), null, 2, null), null, new GaldeRixSwitchClickable(), 1, null), t3.g_2.t(24), t3.g_2.t(8)), "TEST_TAG_GALDERIX_LABEL");
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            $composer2.x(693286680);
            c0_2 rowMeasurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, $composer2, 48);
            $composer2.x(-1323940314);
            int helper = i_2.a($composer2, 0);
            u_2 compositionLocals = $composer2.n();
            a3.g_2.a_2 $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241 = a3.g_2.i;
            lz.a_2 nodeFactory = $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.a();
            lz.q_2 skippableUpdate = v_2.b(switchModifier);
            if (!($composer2.i() instanceof e_2)) {
                i_2.c();
            }
            $composer2.E();
            if ($composer2.e()) {
                $composer2.l(nodeFactory);
            } else {
                $composer2.o();
            }
            k_2 composer = j3_2.a($composer2);
            j3_2.c(composer, rowMeasurePolicy, $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.c());
            j3_2.c(composer, compositionLocals, $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.e());
            p setCompositeKeyHash = $this$showFastestConnectionSwitch_u3canonymous_u3e_u24lambda_u2480_u241.b();
            if (composer.e() || !q_2.c(composer.y(), Integer.valueOf(helper))) {
                composer.p(Integer.valueOf(helper));
                composer.w(Integer.valueOf(helper), setCompositeKeyHash);
            }
            skippableUpdate.K0(h2_2.a(h2_2.b($composer2)), $composer2, 0);
            $composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;
            String text = h_2.c(R.string.galdeRixSwitchLabel, $composer2, 6);
            // A weight of 1 lets the label fill the remaining width and pushes the switch to the
            // end.
            w2_2.b(text, d0_2.c(rowScope, g_2.a_6, 1.0f, false, 2, null), d3.b_2.a(R.color.defaultTextColor, $composer2, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131064);
            $composer2.x(-1960225323);
            // Bits 4-5 equal to 32 mean onSwitchChecked changed, so the cached listener must be
            // rebuilt and not reused.
            boolean callbackChanged = ($dirty & 112) == 32;
            Object cachedListener = $composer2.y();
            if (callbackChanged || cachedListener == k_2.a.a()) {
                final class GaldeRixSwitchChangeListener extends s_2 implements l_2 {
                    GaldeRixSwitchChangeListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object check) {
                        notifyChecked((Boolean) check);
                        return x_2.a;
                    }

                    private void notifyChecked(boolean isChecked) {
                        onSwitchChecked.invoke(Boolean.valueOf(isChecked));
                    }
                }
                cachedListener = new GaldeRixSwitchChangeListener();
                $composer2.p(cachedListener);
            }
            l_2 switchListener = (l_2) cachedListener;
            $composer2.M();
            // ($dirty & 14) passes on the checked parameter's stability bits; 384 marks the tagged
            // modifier as static.
            ComposeComponentsKt.themedSwitch(checked, switchListener, q3_2.a(g_2.a_6, "TEST_TAG_GALDERIX_SWITCH"), false, $composer2, ($dirty & 14) | 384, 8);
            $composer2.M();
            $composer2.q();
            $composer2.M();
            $composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            $composer2.G();
        }
        f2_2 endRestartGroup = $composer2.j();
        if (endRestartGroup != null) {
            final class GaldeRixSwitchRecompose extends s_2 implements p {

                GaldeRixSwitchRecompose() {
                    super(2);
                }

                public void recomposeSwitch(k_2 composer, int flags) {
                    GaldeRixComposables.showGaldeRixSwitch(checked, onSwitchChecked, composer, y1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recomposeSwitch((k_2) object, ((Number) object2).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new GaldeRixSwitchRecompose());
        }
    }

    /**
     * Public entry points delegate to the private bodies; the recompose lambdas call back through
     * them.
     */
    public static final void showGaldeRixDescription(k_2 $this$showGaldeRixDescription, int $changed) {
        galdeRixDescriptionContent($this$showGaldeRixDescription, $changed);
    }

    public static final void showGaldeRixMoreInfo(lz.a_2 onMoreInfoClick, k_2 $this$showGaldeRixMoreInfo, int $changed) {
        galdeRixMoreInfoContent(onMoreInfoClick, $this$showGaldeRixMoreInfo, $changed);
    }

    public static final void showGaldeRixSwitch(boolean checked, l_2 onSwitchChecked, k_2 $this$showGaldeRixSwitch, int $changed) {
        galdeRixSwitchContent(checked, onSwitchChecked, $this$showGaldeRixSwitch, $changed);
    }

}
