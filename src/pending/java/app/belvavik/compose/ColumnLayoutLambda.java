package app.belvavik.compose;

import g2.b_2;
import g2.g_2;
import lz.a_2;
import lz.p;
import lz.q_2;
import mz.s_2;
import u1.e_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import y2.c0_2;
import y2.v_2;
import zy.x_2;

/* compiled from: BelvavikUi.kt */
final class ColumnLayoutLambda extends s_2 implements p {
    public static final ColumnLayoutLambda instance = new ColumnLayoutLambda();

    ColumnLayoutLambda() {
        super(2);
    }

    /**
     * Puts the system error cell inside a box with default alignment, expanded inline.
     */
    public final void content(k_2 $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.h()) {
            if (m_2.I()) {
                m_2.T(-955454760, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-13.<anonymous> (BelvavikUi.kt:588)");
            }
            // Inlined layout node holding the system error cell
            g_2.a_2 modifier$iv = g_2.a_6;
            // The group start calls here and the end calls below must stay paired and in the same
            // order; a missing or moved end call corrupts the slot table.
            $composer.x(733328855);
            // The false flag stops the minimum constraints from being passed on to the child.
            c0_2 measurePolicy$iv = androidx.compose.foundation.layout.d_2.h(b_2.a.o(), false, $composer, 0);
            $composer.x(-1323940314);
            int compositeKeyHash$iv$iv = i_2.a($composer, 0);
            u_2 localMap$iv$iv = $composer.n();
            a3.g_2.a_2 composeUiNode = a3.g_2.i;
            a_2 factory$iv$iv = composeUiNode.a();
            q_2 materializerOf = v_2.b(modifier$iv);
            // Emitting a node requires a compatible applier; anything else fails through the
            // library error call.
            if (!($composer.i() instanceof e_2)) {
                i_2.c();
            }
            $composer.E();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused instead.
            if ($composer.e()) {
                $composer.l(factory$iv$iv);
            } else {
                $composer.o();
            }
            k_2 updater = j3_2.a($composer);
            j3_2.c(updater, measurePolicy$iv, composeUiNode.c());
            j3_2.c(updater, localMap$iv$iv, composeUiNode.e());
            p setCompositeKeyHash = composeUiNode.b();
            // The composite key hash is written only on insert or when it changed, which avoids
            // redundant updates.
            if (updater.e() || !mz.q_2.c(updater.y(), compositeKeyHash$iv$iv)) {
                updater.p(compositeKeyHash$iv$iv);
                updater.w(compositeKeyHash$iv$iv, setCompositeKeyHash);
            }
            // Applies the modifier to the node before the child content is emitted.
            materializerOf.K0(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.x(2058660585);
            androidx.compose.foundation.layout.e_2 this_$iv = androidx.compose.foundation.layout.e_2.a;
            // The error cell gets a no-op retry callback.
            BelvavikUiKt.systemError(EmptyClickLambda.instance, $composer, 6);
            // Closes the groups in reverse order of opening: the content group, then the node,
            // then the two outer groups.
            $composer.M();
            $composer.q();
            $composer.M();
            $composer.M();
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            $composer.G();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((k_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
