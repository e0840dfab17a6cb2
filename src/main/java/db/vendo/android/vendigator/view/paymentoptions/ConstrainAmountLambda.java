/*
 * Lays out the amount element of a payment row in a ConstraintLayout. Its start always sits 4 dp
 * after the icon. Its vertical anchor depends on the captured payment model. The constructor
 * stores the sibling references and the model, and the boxed invoke casts its argument to
 * ConstrainScope, runs constrain and returns Unit.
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

import payment.ui.PaymentInfoUiModel;

import kotlin.Unit;

final class ConstrainAmountLambda extends Lambda implements Function1 {
    final ConstrainedLayoutReference $divider;
    final ConstrainedLayoutReference $icon;
    final PaymentInfoUiModel $paymentInfo;
    final ConstrainedLayoutReference $subtitle;

    /**
     * Argument order differs from field order: the icon comes first, then the model, then the
     * subtitle, then the divider, so callers must pass them in that order.
     */
    ConstrainAmountLambda(ConstrainedLayoutReference constrainedLayoutReference, PaymentInfoUiModel paymentInfoUiModel, ConstrainedLayoutReference constrainedLayoutReference2, ConstrainedLayoutReference constrainedLayoutReference3) {
        super(1);
        this.$icon = constrainedLayoutReference;
        this.$paymentInfo = paymentInfoUiModel;
        this.$subtitle = constrainedLayoutReference2;
        this.$divider = constrainedLayoutReference3;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ui.compose.ComposeBridge.linkTo(constrainAs.getStart(), this.$icon.getEnd(), ui.compose.ComposeBridge.dp(4), 0.0f, 4, (Object) null);
        // The model is read each time the lambda runs, so a changed preferred flag moves the
        // amount on the next layout pass.
        if (this.$paymentInfo.isPreferred()) {
            // Preferred entries hang the amount 8 dp below the subtitle's bottom.
            ui.compose.ComposeBridge.linkTo(constrainAs.getTop(), this.$subtitle.getBottom(), ui.compose.ComposeBridge.dp(8), 0.0f, 4, (Object) null);
        } else {
            // Non-preferred entries align the amount's top with the divider's top, with no margin.
            ui.compose.ComposeBridge.linkTo(constrainAs.getTop(), this.$divider.getTop(), 0.0f, 0.0f, 6, (Object) null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
