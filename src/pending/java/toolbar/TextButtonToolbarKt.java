package toolbar;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;

import b2.c_2;

import d3.f_2;

import g2.g_2;

import h1.d0_2;
import h1.e0_2;

import lz.p;

import mz.q_2;
import mz.s_2;

import r1.t_2;
import r1.w2_2;

import app.support2.AppStrings;
import app.support2.ColorRes;
import res.DimenRes;
import res.DrawableRes;

import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.v1_2;
import u1.y1_2;

import masterdata.ComposeUnitsKt;

import y2.v_2;

import zy.x_2;

public abstract class TextButtonToolbarKt {
    public static final void TextButtonToolbar(final String toolbarText, final String buttonText, int iconRes, int labelRes, final lz.a_2 navIconOnClick, final lz.a_2 buttonClick, k_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        q_2.h(toolbarText, "toolbarText");
        q_2.h(buttonText, "buttonText");
        q_2.h(navIconOnClick, "navIconOnClick");
        q_2.h(buttonClick, "buttonClick");
        k_2 composerG = composer.g(58134748);
        // Bit 1 of defaults means toolbarText was omitted, so it counts as static (6) with no
        // equality check; otherwise 4 marks it changed and 2 unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerG.O(toolbarText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerG.O(buttonText) ? 32 : 16;
        }
        // Icon and label use their own parameter value only when no default is pending; a
        // defaulted slot is marked 128 or 1024 and cleared later.
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && composerG.c(iconRes)) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composerG.c(labelRes)) ? 2048 : 1024;
        }
        // Each parameter owns three bits of dirty: 14, 112, 896, 7168, 57344 and 458752 mask slots
        // one to six.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerG.B(navIconOnClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerG.B(buttonClick) ? 131072 : 65536;
        }
        // 374491 masks the "changed" bit of all six slots and 74898 is the pattern where every
        // slot is unchanged, so the body is skipped only when nothing changed and skipping is
        // allowed.
        if ((374491 & dirty) == 74898 && composerG.h()) {
            composerG.G();
        } else {
            composerG.C();
            // Bit 1 of changed marks a forced restart from Restart; when the composer is not
            // inserting, defaults were already resolved on the first pass, so only their dirty
            // bits are cleared.
            if ((changed & 1) != 0 && !composerG.I()) {
                composerG.G();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                // First pass: omitted icon and label take the drawable and string defaults, and
                // their dirty slots are reset so the resolved values are not treated as caller
                // input.
                if ((defaults & 4) != 0) {
                    iconRes = DrawableRes.navIcon;
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    labelRes = AppStrings.defaultLabel;
                    dirty &= -7169;
                }
            }
            // Final copies let ToolbarContent capture the resolved icon and label.
            final int icon = iconRes;
            final int label = labelRes;
            composerG.r();
            if (m_2.I()) {
                m_2.T(58134748, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar (DBTextButtonToolbar.kt:43)");
            }
            final class ToolbarContent extends s_2 implements lz.q_2 {
                ToolbarContent() {
                    super(3);
                }

                @Override
                public Object K0(Object o, Object o1, Object o2) {
                    invoke((d0_2) o, (k_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }

                public final void invoke(d0_2 TopAppBar, k_2 composer2, int rowChanged) {
                    q_2.h(TopAppBar, "$this$TopAppBar");
                    // 81 masks the composer slots of the row scope and this lambda; 16 means
                    // neither changed, so recomposition can be skipped.
                    if ((rowChanged & 81) == 16 && composer2.h()) {
                        composer2.G();
                        return;
                    }
                    if (m_2.I()) {
                        m_2.T(-1437724341, rowChanged, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar.<anonymous> (DBTextButtonToolbar.kt:47)");
                    }
                    g_2.a_2 modifierCompanion = g_2.a_6;
                    g_2 navRowModifier = androidx.compose.foundation.layout.m_2.d(modifierCompanion, 0.0f, 1, null);
                    g2.b_2.a_2 alignment = g2.b_2.a;
                    g2.b_2.c_2 navRowAlignment = alignment.i();
                    lz.a_2 navClick = navIconOnClick;
                    int navIcon = icon;
                    int navLabel = label;
                    // Group keys here and in the matching M calls below must stay balanced;
                    // removing any start or end desynchronizes the slot table.
                    composer2.x(693286680);
                    h1.a_2 arrangement = h1.a_2.a;
                    y2.c0_2 navRowPolicy = h1.c0_2.a(arrangement.e(), navRowAlignment, composer2, 48);
                    composer2.x(-1323940314);
                    int navCompositeKey = i_2.a(composer2, 0);
                    u_2 navLocalMap = composer2.n();
                    a3.g_2.a_2 node = a3.g_2.i;
                    lz.a_2 navFactory = node.a();
                    lz.q_2 navContent = v_2.b(navRowModifier);
                    // A Row node can only be emitted under the expected applier type; anything
                    // else fails fast.
                    if (!(composer2.i() instanceof e_2)) {
                        i_2.c();
                    }
                    composer2.E();
                    // While inserting, a new layout node is created from the factory; otherwise
                    // the existing node is reused.
                    if (composer2.e()) {
                        composer2.l(navFactory);
                    } else {
                        composer2.o();
                    }
                    k_2 navUpdater = j3_2.a(composer2);
                    j3_2.c(navUpdater, navRowPolicy, node.c());
                    j3_2.c(navUpdater, navLocalMap, node.e());
                    p navSetKey = node.b();
                    // The composite key is written only on insertion or when it differs, avoiding
                    // redundant node updates.
                    if (navUpdater.e() || !q_2.c(navUpdater.y(), navCompositeKey)) {
                        navUpdater.p(navCompositeKey);
                        navUpdater.w(navCompositeKey, navSetKey);
                    }
                    navContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
                    composer2.x(2058660585);
                    e0_2 rowScope = e0_2.a;
                    // Provides a content colour from the current theme so the nav icon button
                    // inherits it.
                    u1.t_2.a(new v1_2[]{r1.u_2.a().c(t_2.a.c(composer2, t_2.b))},
                            c_2.b(composer2, 168372591, true, new TextButtonContent(navClick, navIcon, navLabel)), composer2, 56);
                    composer2.M();
                    composer2.q();
                    composer2.M();
                    composer2.M();
                    // The text row spans the full width with 8 dp padding.
                    g_2 textRowModifier = j_2.i(androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0f, 1, null), t3.g_2.t(8));
                    g2.b_2.c_2 textRowAlignment = alignment.i();
                    String title = toolbarText;
                    lz.a_2 textButtonClick = buttonClick;
                    String buttonLabel = buttonText;
                    composer2.x(693286680);
                    y2.c0_2 textRowPolicy = h1.c0_2.a(arrangement.e(), textRowAlignment, composer2, 48);
                    composer2.x(-1323940314);
                    int textCompositeKey = i_2.a(composer2, 0);
                    u_2 textLocalMap = composer2.n();
                    lz.a_2 textFactory = node.a();
                    lz.q_2 textContent = v_2.b(textRowModifier);
                    if (!(composer2.i() instanceof e_2)) {
                        i_2.c();
                    }
                    composer2.E();
                    if (composer2.e()) {
                        composer2.l(textFactory);
                    } else {
                        composer2.o();
                    }
                    k_2 textUpdater = j3_2.a(composer2);
                    j3_2.c(textUpdater, textRowPolicy, node.c());
                    j3_2.c(textUpdater, textLocalMap, node.e());
                    p textSetKey = node.b();
                    if (textUpdater.e() || !q_2.c(textUpdater.y(), textCompositeKey)) {
                        textUpdater.p(textCompositeKey);
                        textUpdater.w(textCompositeKey, textSetKey);
                    }
                    textContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
                    composer2.x(2058660585);
                    // Weight 1 lets the title take the space left after the button, pushing the
                    // button to the row end.
                    g_2 titleModifier = q3_2.a(d0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null), "TEST_TAG_TB_TOOLBAR_TITLE");
                    int titleAlign = r3.j_2.b.d();
                    int textColor = ColorRes.titleColor;
                    w2_2.b(title, titleModifier, d3.b_2.a(textColor, composer2, 0), ComposeUnitsKt.fixedSpFromFloat(f_2.a(DimenRes.titleSize, composer2, 0), composer2, 0), null, l3.a0_2.b.b(), null, 0L, null, r3.j_2.g(titleAlign), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130512);
                    // Keeps the click wrapper until buttonClick changes.
                    composer2.x(-651640038);
                    boolean clickChanged = composer2.B(textButtonClick);
                    Object cachedClick = composer2.y();
                    // A new wrapper is built only when buttonClick changes or the slot is empty,
                    // so the clickable modifier keeps a stable lambda across recompositions.
                    if (clickChanged || cachedClick == k_2.a.a()) {
                        cachedClick = new NavIconClickHandler(textButtonClick);
                        composer2.p(cachedClick);
                    }
                    lz.a_2 rememberedClick = (lz.a_2) cachedClick;
                    composer2.M();
                    w2_2.b(buttonLabel, q3_2.a(androidx.compose.foundation.e_2.e(modifierCompanion, false, null, null, rememberedClick, 7, null), "TEST_TAG_TB_TOOLBAR_BUTTON"), d3.b_2.a(textColor, composer2, 0), ComposeUnitsKt.fixedSpFromFloat(f_2.a(DimenRes.buttonSize, composer2, 0), composer2, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131056);
                    composer2.M();
                    composer2.q();
                    composer2.M();
                    composer2.M();
                    if (m_2.I()) {
                        m_2.S();
                    }
                }
            }
            r1.i_2.b(null, d3.b_2.a(ColorRes.topBarBackground, composerG, 0), 0L, 0.0f, null, c_2.b(composerG, -1437724341, true, new ToolbarContent()), composerG, 196608, 29);
            if (m_2.I()) {
                m_2.S();
            }
            // Writes the resolved values back so the restart lambda reuses them instead of
            // re-applying defaults.
            iconRes = icon;
            labelRes = label;
        }
        // No scope means the call cannot restart, so no restart lambda is registered.
        f2_2 scope = composerG.j();
        if (scope != null) {
            final int restartIconRes = iconRes;
            final int restartLabelRes = labelRes;
            // Re-runs this composable when its scope is recomposed.
            final class Restart extends s_2 implements p {
                Restart() {
                    super(2);
                }

                public final void invoke(k_2 composer2, int restartChanged) {
                    // Forces bit 1 so the rerun knows defaults were already resolved.
                    TextButtonToolbarKt.TextButtonToolbar(toolbarText, buttonText, restartIconRes, restartLabelRes, navIconOnClick, buttonClick, composer2, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((k_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
