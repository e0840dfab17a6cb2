/*
 * Constraint block for the row that holds the link icon and the further-information text. Start
 * and end link to the parent's edges, and the top links to the bottom of the description reference
 * it was built with. FillToConstraints makes the width fill the space between the horizontal
 * links.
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

final class IconRowConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference $descriptionRef;

    IconRowConstraints(ConstrainedLayoutReference descriptionRef) {
        super(1);
        this.$descriptionRef = descriptionRef;
    }

    public final void constrain(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ComposeBridge.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Linking to the description's bottom keeps the row below the description. renderContent
        // remembers this block and replaces it only when the description reference changes.
        ComposeBridge.linkTo(scope.getTop(), this.$descriptionRef.getBottom(), 0.0F, 0.0F, 6, null);
        scope.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
