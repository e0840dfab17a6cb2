/*
 * A shared no-op semantics block for Compose: applySemantics only checks its receiver for null and
 * sets no property, and invoke returns Unit.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class EmptySemantics extends kotlin.jvm.internal.Lambda implements Function1 {

	/**
	 * The lambda holds no state, so one instance serves every caller.
	 */
	public static final EmptySemantics INSTANCE = new EmptySemantics();

	EmptySemantics() {
		super(1);
	}

	public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
		Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
	}

	@Override
	public Object invoke(Object obj) {
		applySemantics((SemanticsPropertyReceiver) obj);
		return Unit.INSTANCE;
	}
}
