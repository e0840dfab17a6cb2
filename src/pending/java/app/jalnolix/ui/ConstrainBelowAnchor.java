/*
 * Builds a constraint block that places an element between a given anchor's end and the parent's
 * end, aligned to the parent's top. Its width stretches to fill that span.
 */
package app.jalnolix.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

final class ConstrainBelowAnchor extends Lambda implements Function1 {
    final ConstrainedLayoutReference $anchor;

    ConstrainBelowAnchor(ConstrainedLayoutReference $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The start edge is tied to the anchor's end, so the element begins where the anchor
        // stops.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), this.$anchor.getEnd(), 0.0f, 0.0f, 6, null);
        // The end edge is tied to the parent's end. Together with the line above, this bounds the
        // width on both sides.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // Fill-to-constraints makes the width equal the space between the two linked edges.
        // Without both links it would have no span to fill.
        $this$constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
