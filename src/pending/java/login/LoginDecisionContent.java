package login;

import androidx.compose.foundation.layout.j_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.h_2;

import lz.p;
import lz.q_2;

import mz.s_2;

import r1.w2_2;

import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

/* compiled from: LoginDecisionUi.kt */
final class LoginDecisionContent extends s_2 implements p {
    public static final LoginDecisionContent INSTANCE = new LoginDecisionContent();

    LoginDecisionContent() {
        super(2);
    }

    /**
     * Lays out a full-width column padded 16 with 12 spacing: title row, subtitle at 18 sp, three
     * check bullets, then one action link.
     */
    public final void content(k_2 composer, int changed) {
        // Bits of changed masked by 11 equal 2 only when no input changed, so an idle composer may
        // skip this group.
        if ((changed & 11) == 2 && composer.h()) {
            composer.G();
            return;
        }
        if (m_2.I()) {
            m_2.T(-1658771871, changed, -1, "db.vendo.android.vendigator.view.buchung.login.ComposableSingletons$LoginDecisionUiKt.lambda-1.<anonymous> (LoginDecisionUi.kt:89)");
        }
        // The modifier is built once here and handed to v_2.b so the column node applies the
        // padding.
        g_2 modifier = j_2.i(androidx.compose.foundation.layout.m_2.h(g_2.a_6, 0.0f, 1, null), t3.g_2.t(16));
        h1.a_2.f_2 arrangement = h1.a_2.a.m(t3.g_2.t(12));
        // Every x group opened below must be closed by a matching M or q call, in reverse order.
        composer.x(-483455358);
        c0_2 measurePolicy = h1.f_2.a(arrangement, g2.b_2.a.k(), composer, 6);
        composer.x(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        u_2 compositionLocals = composer.n();
        a3.g_2.a_2 composeUiNode = a3.g_2.i;
        lz.a_2 constructor = composeUiNode.a();
        q_2 layoutContent = v_2.b(modifier);
        // The composer's applier must be u1.e_2 or i_2.c is called before any node is emitted.
        if (!(composer.i() instanceof u1.e_2)) {
            i_2.c();
        }
        composer.E();
        // While inserting, a new node is created with the constructor; otherwise the existing node
        // is reused.
        if (composer.e()) {
            composer.l(constructor);
        } else {
            composer.o();
        }
        k_2 updaterComposer = j3_2.a(composer);
        j3_2.c(updaterComposer, measurePolicy, composeUiNode.c());
        j3_2.c(updaterComposer, compositionLocals, composeUiNode.e());
        p setCompositeKeyHash = composeUiNode.b();
        // The composite key hash is written only on insert or when it differs from the stored one,
        // avoiding a needless update.
        if (updaterComposer.e() || !mz.q_2.c(updaterComposer.y(), compositeKeyHash)) {
            updaterComposer.p(compositeKeyHash);
            updaterComposer.w(compositeKeyHash, setCompositeKeyHash);
        }
        layoutContent.K0(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.x(2058660585);
        h_2 columnScope = h_2.a;
        LoginDecisionUiKt.titleRow(R.drawable.ic_illu_anmelden, d3.h_2.c(R.string.loginOrRegister, composer, 6), composer, 6);
        w2_2.b(d3.h_2.c(R.string.loginOrRegisterSubTitle, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, t3.s_2.f(18), 0, false, 0, 0, null, null, composer, 0, 6, 130046);
        LoginDecisionUiKt.bulletPoint(R.drawable.ic_check_light_green, d3.h_2.c(R.string.loginOrRegisterHint1, composer, 6), composer, 6);
        LoginDecisionUiKt.bulletPoint(R.drawable.ic_check_light_green, d3.h_2.c(R.string.loginOrRegisterHint2, composer, 6), composer, 6);
        LoginDecisionUiKt.bulletPoint(R.drawable.ic_check_light_green, d3.h_2.c(R.string.loginOrRegisterHint3, composer, 6), composer, 6);
        LoginDecisionUiKt.actionItem(R.drawable.ic_textlink, d3.h_2.c(R.string.loginOrRegisterAction, composer, 6), composer, 6);
        // Closes the column content group, the node, then the two outer groups, mirroring the
        // openings above.
        composer.M();
        composer.q();
        composer.M();
        composer.M();
        if (m_2.I()) {
            m_2.S();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((k_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
