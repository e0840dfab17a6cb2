/*
 * Builds a constraint block that places an element from the parent's start up to a given anchor's
 * start, aligned to the parent's top. Its width fills that span, so the element takes up all the
 * room in front of the anchor.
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

final class ConstrainStartAnchor extends Lambda implements Function1 {
    final ConstrainedLayoutReference $anchor;

    ConstrainStartAnchor(ConstrainedLayoutReference $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The start edge is tied to the parent's start, which is the opposite side from the anchor
        // link below.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        // The end edge stops at the anchor's start. The element therefore ends just before the
        // anchor.
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.getEnd(), this.$anchor.getStart(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        // The width is the distance between the parent's start and the anchor's start.
        $this$constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
