/*
 * Pins an element to the parent's end and top edges through one shared constraint block. It sets
 * no width, so the element keeps its own measured size.
 */
package app.jalnolix.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

final class ConstrainParentEnd extends Lambda implements Function1 {
    /**
     * The block captures nothing, so a single shared instance serves every call.
     */
    public static final ConstrainParentEnd INSTANCE = new ConstrainParentEnd();

    ConstrainParentEnd() {
        super(1);
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Only the end and top edges are linked. With no start link, the element sits against the
        // parent's end.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
