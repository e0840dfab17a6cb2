package login;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;

import app.session2.FeatureFlag;
import app.support2.IconSemantics;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.e0_2;
import h1.g0_2;
import h1.h_2;

import l3.a0_2;

import lz.p;

import mz.q_2;

import r1.w2_2;

import t3.s_2;

import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import ui.compose.SharedComposablesKt;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class LoginDecisionUiKt {
    public static final void loginDecisionScreen(final boolean isGuestBookingFeatureActive, final lz.a_2 onStart, final lz.a_2 onLoginOrRegisterClicked, final lz.a_2 onWithoutLoginClicked, k_2 composer, final int changed) {
        int dirty;
        q_2.h(onStart, "onStart");
        q_2.h(onLoginOrRegisterClicked, "onLoginOrRegisterClicked");
        q_2.h(onWithoutLoginClicked, "onWithoutLoginClicked");
        k_2 composer2 = composer.g(-523361996);
        if ((changed & 14) == 0) {
            dirty = (composer2.a(isGuestBookingFeatureActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.B(onStart) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.B(onLoginOrRegisterClicked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer2.B(onWithoutLoginClicked) ? 2048 : 1024;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && composer2.h()) {
            composer2.G();
        } else {
            if (m_2.I()) {
                m_2.T(-523361996, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.LoginDecisionScreen (LoginDecisionUi.kt:52)");
            }
            // dirty & 112 passes onStart's change bits unchanged, because onStart is in the second
            // slot of both this function and the callee.
            SharedComposablesKt.DisposableLifecycleEffect(null, onStart, null, null, null, composer2, dirty & 112, 29);
            g_2.a_2 companion = g_2.a_6;
            // The column fills the width and scrolls vertically with remembered scroll state, so
            // the screen's content can be taller than the viewport.
            g_2 scrollModifier = r_2.f(androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null), r_2.c(0, composer2, 0, 1), false, null, false, 14, null);
            // Adjacent children of the column are 12 dp apart.
            h1.a_2.f_2 spacing = h1.a_2.a.m(t3.g_2.t(12));
            composer2.x(-483455358);
            c0_2 measurePolicy = h1.f_2.a(spacing, g2.b_2.a.k(), composer2, 6);
            composer2.x(-1323940314);
            int compositeKeyHash = i_2.a(composer2, 0);
            u_2 localMap = composer2.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            lz.a_2 constructor = uiNode.a();
            lz.q_2 skippableUpdate = v_2.b(scrollModifier);
            if (!(composer2.i() instanceof u1.e_2)) {
                i_2.c();
            }
            composer2.E();
            // While inserting, a new layout node is created with the constructor. Otherwise the
            // existing node at this position is reused.
            if (composer2.e()) {
                composer2.l(constructor);
            } else {
                composer2.o();
            }
            k_2 updater = j3_2.a(composer2);
            j3_2.c(updater, measurePolicy, uiNode.c());
            j3_2.c(updater, localMap, uiNode.e());
            p setCompositeKeyHash = uiNode.b();
            // The composite key hash is written only when the node is new or the stored hash
            // differs. This avoids a redundant node update on every recomposition.
            if (updater.e() || !q_2.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            h_2 columnScope = h_2.a;
            // The title gets 20 dp of padding above and 8 dp below, and no horizontal padding.
            SharedComposablesKt.titleText(d3.h_2.c(R.string.decisionPageMessage, composer2, 6), j_2.m(companion, 0.0f, t3.g_2.t(20), 0.0f, t3.g_2.t(8), 5, null), composer2, 48, 0);
            // Shifting right by 6 moves onLoginOrRegisterClicked's bits, 896, down to the callee's
            // first slot, 14. For example, 256 becomes 4, which means "changed".
            loginOrRegister(onLoginOrRegisterClicked, composer2, (dirty >> 6) & 14);
            // The feature-flag branch sits inside its own group, started here and closed by the
            // first M() after the if. The following spacer's slots then stay aligned whether or
            // not the card is emitted.
            composer2.x(863553713);
            // The global flag decides whether the guest-booking card appears at all.
            // isGuestBookingFeatureActive only decides how the card behaves once it is shown.
            if (FeatureFlag.GASTBUCHUNG.getEnabled()) {
                ohneAnmeldung(isGuestBookingFeatureActive, onWithoutLoginClicked, composer2, ((dirty >> 6) & 112) | (dirty & 14));
            }
            // These end calls close, in reverse order, the groups and the node opened for the
            // column. They must stay balanced with the x(...) and E() calls above.
            composer2.M();
            // A 20 dp square spacer ends the column, leaving room below the last card when the
            // screen is scrolled to the bottom.
            g0_2.a(androidx.compose.foundation.layout.m_2.o(companion, t3.g_2.t(20)), composer2, 6);
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        // Re-runs this composable when its restart scope is invalidated
        f2_2 scope = composer2.j();
        if (scope != null) {
            final class RestartScope extends mz.s_2 implements p {
                RestartScope() {
                    super(2);
                }

                public final void invoke(k_2 composer, int flags) {
                    // Setting bit 0 in the flags means the masked skip test can never match on a
                    // restart. This body is therefore always re-run when the scope is invalidated,
                    // even if the arguments compare equal.
                    LoginDecisionUiKt.loginDecisionScreen(isGuestBookingFeatureActive, onStart, onLoginOrRegisterClicked, onWithoutLoginClicked, composer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((k_2) composer, ((Number) flags).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartScope());
        }
    }

    private static final void loginOrRegister(final lz.a_2 onClick, k_2 composer, final int changed) {
        int dirty;
        k_2 composer2 = composer.g(-2111345026);
        if ((changed & 14) == 0) {
            dirty = (composer2.B(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter the mask is 11, bit 0 plus the first slot. The value 2 means
        // "unchanged, not forced".
        if ((dirty & 11) == 2 && composer2.h()) {
            composer2.G();
        } else {
            if (m_2.I()) {
                m_2.T(-2111345026, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.LoginOrRegister (LoginDecisionUi.kt:79)");
            }
            float elevation = t3.g_2.t(4);
            // The card fills the width, with 24 dp of horizontal padding and no vertical padding.
            g_2 cardModifier = j_2.k(androidx.compose.foundation.layout.m_2.h(g_2.a_6, 0.0f, 1, null), t3.g_2.t(24), 0.0f, 2, null);
            composer2.x(503186337);
            // The click handler is remembered until the callback changes
            boolean invalid = (dirty & 14) == 4;
            Object remembered = composer2.y();
            // An empty remembered slot is the composer's sentinel, not null. This check is what
            // creates the handler on the first composition.
            if (invalid || remembered == k_2.a.a()) {
                final class OnCardClick extends mz.s_2 implements lz.a_2 {
                    OnCardClick() {
                        super(0);
                    }

                    public final void invokeOnClick() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return x_2.a;
                    }
                }
                remembered = new OnCardClick();
                composer2.p(remembered);
            }
            lz.a_2 cardClick = (lz.a_2) remembered;
            composer2.M();
            // The card uses a 4 dp elevation and a light background, and its content is shared and
            // not rebuilt here. The test tag "loginOrRegisterCard" identifies it in UI tests.
            r1.n_2.a(q3_2.a(androidx.compose.foundation.e_2.e(cardModifier, false, null, null, cardClick, 7, null), "loginOrRegisterCard"), null, d3.b_2.a(R.color.lightBackground, composer2, 6), 0L, null, elevation, LoginDecisionComposables.INSTANCE.getLoginOrRegisterContent(), composer2, 1769472, 26);
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = composer2.j();
        if (scope != null) {
            final class RestartScope extends mz.s_2 implements p {
                RestartScope() {
                    super(2);
                }

                public final void invoke(k_2 composer, int flags) {
                    // The restart runs through the public wrapper, which calls straight back into
                    // this function with the same arguments.
                    LoginDecisionUiKt.showLoginOrRegister(onClick, composer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((k_2) composer, ((Number) flags).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartScope());
        }
    }

    private static final void ohneAnmeldung(final boolean withoutLoginAvailable, final lz.a_2 onClick, k_2 composer, final int changed) {
        int dirty;
        k_2 composer2 = composer.g(589442188);
        if ((changed & 14) == 0) {
            dirty = (composer2.a(withoutLoginAvailable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.B(onClick) ? 32 : 16;
        }
        // With two parameters the mask is 91, bit 0 plus the first two slots. The value 18 (2+16)
        // means neither argument changed.
        if ((dirty & 91) == 18 && composer2.h()) {
            composer2.G();
        } else {
            if (m_2.I()) {
                m_2.T(589442188, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.OhneAnmeldung (LoginDecisionUi.kt:115)");
            }
            float elevation = t3.g_2.t(4);
            g_2 cardModifier = j_2.k(androidx.compose.foundation.layout.m_2.h(g_2.a_6, 0.0f, 1, null), t3.g_2.t(24), 0.0f, 2, null);
            composer2.x(-934239064);
            // The remembered click handler captures both withoutLoginAvailable and onClick, so it
            // must be rebuilt when either one changes. Without that, a click could still use an
            // old availability value or an old callback.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object remembered = composer2.y();
            if (invalid || remembered == k_2.a.a()) {
                final class OnCardClick extends mz.s_2 implements lz.a_2 {
                    OnCardClick() {
                        super(0);
                    }

                    public final void invokeOnClick() {
                        // Clicks are ignored while booking without login is unavailable
                        if (withoutLoginAvailable) {
                            onClick.invoke();
                        }
                    }

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return x_2.a;
                    }
                }
                remembered = new OnCardClick();
                composer2.p(remembered);
            }
            lz.a_2 cardClick = (lz.a_2) remembered;
            composer2.M();
            final class CardContent extends mz.s_2 implements p {
                CardContent() {
                    super(2);
                }

                public final void invoke(k_2 composer, int changed) {
                    // The content lambda skips itself when the card reports no change and the
                    // composer allows skipping.
                    if ((changed & 11) == 2 && composer.h()) {
                        composer.G();
                        return;
                    }
                    if (m_2.I()) {
                        m_2.T(-606261713, changed, -1, "db.vendo.android.vendigator.view.buchung.login.OhneAnmeldung.<anonymous> (LoginDecisionUi.kt:125)");
                    }
                    g_2.a_2 companion = g_2.a_6;
                    g_2 columnModifier = j_2.i(androidx.compose.foundation.layout.m_2.h(companion, 0.0f, 1, null), t3.g_2.t(16));
                    h1.a_2.f_2 spacing = h1.a_2.a.m(t3.g_2.t(12));
                    // A local copy of the flag is read once, so the whole body uses the same value
                    // for its branch.
                    boolean available = withoutLoginAvailable;
                    composer.x(-483455358);
                    g2.b_2.a_2 alignment = g2.b_2.a;
                    c0_2 measurePolicy = h1.f_2.a(spacing, alignment.k(), composer, 6);
                    composer.x(-1323940314);
                    int compositeKeyHash = i_2.a(composer, 0);
                    u_2 localMap = composer.n();
                    a3.g_2.a_2 uiNode = a3.g_2.i;
                    lz.a_2 constructor = uiNode.a();
                    lz.q_2 skippableUpdate = v_2.b(columnModifier);
                    if (!(composer.i() instanceof u1.e_2)) {
                        i_2.c();
                    }
                    composer.E();
                    if (composer.e()) {
                        composer.l(constructor);
                    } else {
                        composer.o();
                    }
                    k_2 updater = j3_2.a(composer);
                    j3_2.c(updater, measurePolicy, uiNode.c());
                    j3_2.c(updater, localMap, uiNode.e());
                    p setCompositeKeyHash = uiNode.b();
                    if (updater.e() || !q_2.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                        updater.p(Integer.valueOf(compositeKeyHash));
                        updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    skippableUpdate.K0(h2_2.a(h2_2.b(composer)), composer, 0);
                    composer.x(2058660585);
                    h_2 columnScope = h_2.a;
                    // The title row is always shown. Only the text below it depends on
                    // availability.
                    TitleRow(R.drawable.ic_illu_gastbuchung, d3.h_2.c(R.string.withoutLoginTitle, composer, 6), composer, 6);
                    // The two branches open groups with different keys. When availability flips,
                    // the old content is discarded instead of being reused for the other layout.
                    if (available) {
                        composer.x(190482541);
                        w2_2.b(d3.h_2.c(R.string.withoutLoginMessage, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, s_2.f(18), 0, false, 0, 0, null, null, composer, 0, 6, 130046);
                        bulletPoint(R.drawable.ic_hint_normal, d3.h_2.c(R.string.withoutLoginHint1, composer, 6), composer, 6);
                        bulletPoint(R.drawable.ic_hint_normal, d3.h_2.c(R.string.withoutLoginHint2, composer, 6), composer, 6);
                        actionItem(R.drawable.ic_textlink, d3.h_2.c(R.string.withoutLoginAction, composer, 6), composer, 6);
                        composer.M();
                    } else {
                        composer.x(190483090);
                        // The width is wrapped to the content, the corners are clipped with a 4 dp
                        // radius, and a grey background is applied. The result is a rounded label
                        // sized to its message, not a full-width strip.
                        g_2 boxModifier = c_2.d(i2.e_2.a(androidx.compose.foundation.layout.m_2.A(companion, null, false, 3, null), n1.h_2.c(t3.g_2.t(4))), d3.b_2.a(R.color.greyBackground, composer, 6), null, 2, null);
                        composer.x(733328855);
                        c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, composer, 0);
                        composer.x(-1323940314);
                        int boxKeyHash = i_2.a(composer, 0);
                        u_2 boxLocalMap = composer.n();
                        lz.a_2 boxConstructor = uiNode.a();
                        lz.q_2 boxSkippableUpdate = v_2.b(boxModifier);
                        if (!(composer.i() instanceof u1.e_2)) {
                            i_2.c();
                        }
                        composer.E();
                        if (composer.e()) {
                            composer.l(boxConstructor);
                        } else {
                            composer.o();
                        }
                        k_2 boxUpdater = j3_2.a(composer);
                        j3_2.c(boxUpdater, boxPolicy, uiNode.c());
                        j3_2.c(boxUpdater, boxLocalMap, uiNode.e());
                        p setBoxKeyHash = uiNode.b();
                        if (boxUpdater.e() || !q_2.c(boxUpdater.y(), Integer.valueOf(boxKeyHash))) {
                            boxUpdater.p(Integer.valueOf(boxKeyHash));
                            boxUpdater.w(Integer.valueOf(boxKeyHash), setBoxKeyHash);
                        }
                        boxSkippableUpdate.K0(h2_2.a(h2_2.b(composer)), composer, 0);
                        composer.x(2058660585);
                        androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                        w2_2.b(d3.h_2.c(R.string.withoutLoginNotAvailableMessage, composer, 6), j_2.j(companion, t3.g_2.t(12), t3.g_2.t(8)), 0L, 0L, null, null, null, 0L, null, null, s_2.f(18), 0, false, 0, 0, null, null, composer, 48, 6, 130044);
                        // The five calls that close this box must mirror the groups and the node
                        // that were opened above. A missing or extra end call misaligns every
                        // later slot in the composition.
                        composer.M();
                        composer.q();
                        composer.M();
                        composer.M();
                        composer.M();
                    }
                    composer.M();
                    composer.q();
                    composer.M();
                    composer.M();
                    if (m_2.I()) {
                        m_2.S();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((k_2) composer, ((Number) changed).intValue());
                    return x_2.a;
                }
            }
            // The content lambda is remembered under a fixed key and tracks its captured values.
            // The test tag "guestBookingCard" identifies this card.
            r1.n_2.a(q3_2.a(androidx.compose.foundation.e_2.e(cardModifier, false, null, null, cardClick, 7, null), "guestBookingCard"), null, d3.b_2.a(R.color.lightBackground, composer2, 6), 0L, null, elevation, b2.c_2.b(composer2, -606261713, true, new CardContent()), composer2, 1769472, 26);
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = composer2.j();
        if (scope != null) {
            final class RestartScope extends mz.s_2 implements p {
                RestartScope() {
                    super(2);
                }

                public final void invoke(k_2 composer, int flags) {
                    // The restart goes through the public wrapper with the same captured
                    // arguments. The flags have bit 0 forced, so the card is never skipped on
                    // restart.
                    LoginDecisionUiKt.showOhneAnmeldung(withoutLoginAvailable, onClick, composer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((k_2) composer, ((Number) flags).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartScope());
        }
    }

    /**
     * This composable is a horizontal row with a 40 dp icon, a 12 dp gap and the text in a heavier
     * weight, using 16 sp text on a 20 sp line height. The text must not be null.
     */
    public static final void TitleRow(final int icon, final String text, k_2 composer, final int changed) {
        int dirty;
        q_2.h(text, "text");
        k_2 composer2 = composer.g(-48057357);
        if ((changed & 14) == 0) {
            dirty = (composer2.c(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.O(text) ? 32 : 16;
        }
        // The icon occupies slot 14 and the text occupies slot 112. The text's change is checked
        // with an equality comparison rather than by identity.
        if ((dirty & 91) == 18 && composer2.h()) {
            composer2.G();
        } else {
            if (m_2.I()) {
                m_2.T(-48057357, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.TitleRow (LoginDecisionUi.kt:165)");
            }
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            composer2.x(693286680);
            g_2.a_2 companion = g_2.a_6;
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, composer2, 48);
            composer2.x(-1323940314);
            int compositeKeyHash = i_2.a(composer2, 0);
            u_2 localMap = composer2.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            lz.a_2 constructor = uiNode.a();
            lz.q_2 skippableUpdate = v_2.b(companion);
            if (!(composer2.i() instanceof u1.e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(constructor);
            } else {
                composer2.o();
            }
            k_2 updater = j3_2.a(composer2);
            j3_2.c(updater, measurePolicy, uiNode.c());
            j3_2.c(updater, localMap, uiNode.e());
            p setCompositeKeyHash = uiNode.b();
            if (updater.e() || !q_2.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;
            t_2.a(d3.e_2.d(icon, composer2, dirty & 14), null, androidx.compose.foundation.layout.m_2.o(companion, t3.g_2.t(40)), null, null, 0.0f, null, composer2, 440, 120);
            g0_2.a(androidx.compose.foundation.layout.m_2.o(companion, t3.g_2.t(12)), composer2, 6);
            // (dirty >> 3) & 14 moves the text's bits from the second slot into the first slot of
            // the text call, so 32 becomes 4.
            w2_2.b(text, null, 0L, s_2.f(16), null, a0_2.b.b(), null, 0L, null, null, s_2.f(20), 0, false, 0, 0, null, null, composer2, ((dirty >> 3) & 14) | 199680, 6, 130006);
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = composer2.j();
        if (scope != null) {
            final class RestartScope extends mz.s_2 implements p {
                RestartScope() {
                    super(2);
                }

                public final void invoke(k_2 composer, int flags) {
                    LoginDecisionUiKt.TitleRow(icon, text, composer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((k_2) composer, ((Number) flags).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartScope());
        }
    }

    /**
     * This composable is a row with an icon followed by grey text indented 12 dp, on an 18 sp line
     * height.
     */
    public static final void bulletPoint(final int icon, final String text, k_2 composer, final int changed) {
        int dirty;
        q_2.h(text, "text");
        k_2 composer2 = composer.g(2075532483);
        if ((changed & 14) == 0) {
            dirty = (composer2.c(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.O(text) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer2.h()) {
            composer2.G();
        } else {
            if (m_2.I()) {
                m_2.T(2075532483, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.BulletPoint (LoginDecisionUi.kt:204)");
            }
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            composer2.x(693286680);
            g_2.a_2 companion = g_2.a_6;
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, composer2, 48);
            composer2.x(-1323940314);
            int compositeKeyHash = i_2.a(composer2, 0);
            u_2 localMap = composer2.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            lz.a_2 constructor = uiNode.a();
            lz.q_2 skippableUpdate = v_2.b(companion);
            if (!(composer2.i() instanceof u1.e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(constructor);
            } else {
                composer2.o();
            }
            k_2 updater = j3_2.a(composer2);
            j3_2.c(updater, measurePolicy, uiNode.c());
            j3_2.c(updater, localMap, uiNode.e());
            p setCompositeKeyHash = uiNode.b();
            if (updater.e() || !q_2.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;
            t_2.a(d3.e_2.d(icon, composer2, dirty & 14), null, null, null, null, 0.0f, null, composer2, 56, 124);
            // The text's change bits are shifted into the first slot, and the constant 48 marks
            // the padding modifier as static.
            w2_2.b(text, j_2.m(companion, t3.g_2.t(12), 0.0f, 0.0f, 0.0f, 14, null), d3.b_2.a(R.color.defaultTextColorGrey, composer2, 6), 0L, null, null, null, 0L, null, null, s_2.f(18), 0, false, 0, 0, null, null, composer2, ((dirty >> 3) & 14) | 48, 6, 130040);
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = composer2.j();
        if (scope != null) {
            final class RestartScope extends mz.s_2 implements p {
                RestartScope() {
                    super(2);
                }

                public final void invoke(k_2 composer, int flags) {
                    LoginDecisionUiKt.bulletPoint(icon, text, composer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((k_2) composer, ((Number) flags).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartScope());
        }
    }

    /**
     * This composable is a row with an icon, to which drawable semantics are attached through
     * IconSemantics, followed by text on an 18 sp line height. The icon has no size or padding of
     * its own.
     */
    public static final void actionItem(final int icon, final String text, k_2 composer, final int changed) {
        int dirty;
        q_2.h(text, "text");
        k_2 composer2 = composer.g(1111523596);
        if ((changed & 14) == 0) {
            dirty = (composer2.c(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.O(text) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer2.h()) {
            composer2.G();
        } else {
            if (m_2.I()) {
                m_2.T(1111523596, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.ActionItem (LoginDecisionUi.kt:186)");
            }
            g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
            composer2.x(693286680);
            g_2.a_2 companion = g_2.a_6;
            c0_2 measurePolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, composer2, 48);
            composer2.x(-1323940314);
            int compositeKeyHash = i_2.a(composer2, 0);
            u_2 localMap = composer2.n();
            a3.g_2.a_2 uiNode = a3.g_2.i;
            lz.a_2 constructor = uiNode.a();
            lz.q_2 skippableUpdate = v_2.b(companion);
            if (!(composer2.i() instanceof u1.e_2)) {
                i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
                composer2.l(constructor);
            } else {
                composer2.o();
            }
            k_2 updater = j3_2.a(composer2);
            j3_2.c(updater, measurePolicy, uiNode.c());
            j3_2.c(updater, localMap, uiNode.e());
            p setCompositeKeyHash = uiNode.b();
            if (updater.e() || !q_2.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;
            // The semantics are derived from the drawable id, so they change together with the
            // icon that is shown.
            g_2 iconModifier = IconSemantics.drawableSemantics(companion, icon);
            t_2.a(d3.e_2.d(icon, composer2, dirty & 14), null, iconModifier, null, null, 0.0f, null, composer2, 56, 120);
            w2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, s_2.f(18), 0, false, 0, 0, null, null, composer2, (dirty >> 3) & 14, 6, 130046);
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 scope = composer2.j();
        if (scope != null) {
            final class RestartScope extends mz.s_2 implements p {
                RestartScope() {
                    super(2);
                }

                public final void invoke(k_2 composer, int flags) {
                    LoginDecisionUiKt.actionItem(icon, text, composer, y1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((k_2) composer, ((Number) flags).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartScope());
        }
    }

    /**
     * This public entry point delegates with the same flags. The restart scope of loginOrRegister
     * calls it, so the two functions must keep identical parameters.
     */
    public static final void showLoginOrRegister(lz.a_2 onClick, k_2 composer, int changed) {
        loginOrRegister(onClick, composer, changed);
    }

    /**
     * This public entry point delegates unchanged to ohneAnmeldung, and that function's restart
     * scope re-enters through it.
     */
    public static final void showOhneAnmeldung(boolean withoutLoginAvailable, lz.a_2 onClick, k_2 composer, int changed) {
        ohneAnmeldung(withoutLoginAvailable, onClick, composer, changed);
    }
}
