package app.maps.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.l_2;

import mz.q_2;
import mz.s_2;

import zy.x_2;

/**
 * Semantics block that only checks its receiver and adds no properties.
 */
final class EmptySemantics extends s_2 implements l_2 {
    public static final EmptySemantics INSTANCE = new EmptySemantics();

    EmptySemantics() {
        super(1);
    }

    public final void apply(SemanticsPropertyReceiver semantics) {
        q_2.h(semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        apply((SemanticsPropertyReceiver) obj);
        return x_2.a;
    }
}
