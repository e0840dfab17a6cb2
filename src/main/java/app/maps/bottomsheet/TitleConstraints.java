/*
 * Stateless constraint block for the title text, shared through INSTANCE by renderContent. It
 * links the title's start and end to the parent's edges and its top to the parent's top, and the
 * width fills the space between.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

final class TitleConstraints extends Lambda implements Function1 {
    public static final TitleConstraints INSTANCE = new TitleConstraints();

    TitleConstraints() {
        super(1);
    }

    public final void constrain(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ComposeBridge.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeBridge.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // The title is the only reference anchored to the parent's top, so it heads the vertical
        // chain that the description and the link row hang from.
        ComposeBridge.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        scope.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
