/*
 * Lays out the divider element. Its start sits 4 dp after the icon's end, and its top is level
 * with the subtitle's top, with no vertical gap. Both references are captured at construction, and
 * invoke adapts the generic Function1 call to constrain and returns Unit.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

final class ConstrainDividerLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference $icon;
    final ConstrainedLayoutReference $subtitle;

    /**
     * The first argument is the icon and the second is the subtitle; swapping them would anchor
     * the divider to the wrong siblings without any error.
     */
    ConstrainDividerLambda(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.$icon = constrainedLayoutReference;
        this.$subtitle = constrainedLayoutReference2;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ui.compose.ComposeBridge.linkTo(constrainAs.getStart(), this.$icon.getEnd(), ui.compose.ComposeBridge.dp(4), 0.0f, 4, (Object) null);
        ui.compose.ComposeBridge.linkTo(constrainAs.getTop(), this.$subtitle.getTop(), 0.0f, 0.0f, 6, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
