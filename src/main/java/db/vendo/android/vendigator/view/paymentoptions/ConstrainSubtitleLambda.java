/*
 * Places the subtitle on the same line after either the validity element or the title. The choice
 * depends on whether the captured payment model has an account holder. Vertically it is bounded
 * from the title's top to the parent's bottom. invoke casts its argument and returns Unit.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import payment.ui.PaymentInfoUiModel;

import kotlin.Unit;

final class ConstrainSubtitleLambda extends Lambda implements Function1 {
    final PaymentInfoUiModel $paymentInfo;
    final ConstrainedLayoutReference $title;
    final ConstrainedLayoutReference $validity;

    ConstrainSubtitleLambda(PaymentInfoUiModel paymentInfoUiModel, ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.$paymentInfo = paymentInfoUiModel;
        this.$title = constrainedLayoutReference;
        this.$validity = constrainedLayoutReference2;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // When an account holder is present, the subtitle follows the validity element; otherwise
        // it follows the title directly. Both cases use a 2 dp gap.
        if (this.$paymentInfo.getAccountHolder() != null) {
            ui.compose.ComposeBridge.linkTo(constrainAs.getStart(), this.$validity.getEnd(), ui.compose.ComposeBridge.dp(2), 0.0f, 4, (Object) null);
        } else {
            ui.compose.ComposeBridge.linkTo(constrainAs.getStart(), this.$title.getEnd(), ui.compose.ComposeBridge.dp(2), 0.0f, 4, (Object) null);
        }
        // Only the bottom bound carries a margin, 12 dp. The top bound shares the title's top with
        // no offset, so the subtitle starts level with the title.
        ui.compose.ComposeBridge.linkTo(constrainAs, this.$title.getTop(), constrainAs.getParent().getBottom(), 0.0f, ui.compose.ComposeBridge.dp(12), 0.0f, 0.0f, 0.0f, 52, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
