/*
 * Constraint block for the description text. It links the description's start and end to the
 * parent's edges and its top to the bottom of the title reference captured at construction.
 * FillToConstraints makes the width span the space between the two horizontal links.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

final class DescriptionConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference $titleRef;

    DescriptionConstraints(ConstrainedLayoutReference titleRef) {
        super(1);
        this.$titleRef = titleRef;
    }

    public final void constrain(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ComposeBridge.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Linking the top to the title's bottom stacks the description under the title.
        // renderContent remembers this block and rebuilds it only when the title reference
        // changes.
        ComposeBridge.linkTo(scope.getTop(), this.$titleRef.getBottom(), 0.0F, 0.0F, 6, null);
        scope.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
