package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import lz.l_2;

import mz.q_2;

import zy.x_2;

/**
 * Semantics block that adds no properties to the node.
 */
final class EmptySemantics extends mz.s_2 implements l_2 {

	public static final EmptySemantics INSTANCE = new EmptySemantics();

	EmptySemantics() {
		super(1);
	}

	public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
		q_2.h($this$semantics, "$this$semantics");
	}

	@Override
	public Object invoke(Object obj) {
		applySemantics((SemanticsPropertyReceiver) obj);
		return x_2.a;
	}
}
