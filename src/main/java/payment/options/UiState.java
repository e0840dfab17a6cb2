/*
 * Immutable screen state with two fields: payment details, which may be null, and a
 * progress-dialog state, which must not be null. Changes are made by building a new object with
 * copy or copy$default. Equality, hashing and text all cover both fields, so two states with the
 * same contents compare equal.
 */
package payment.options;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import payment.ui.PaymentDetailsUiModel;

public final class UiState {

    private final PaymentDetailsUiModel renrevelDetails;

    private final ProgressDialogState showProgressDialog;

    public UiState(PaymentDetailsUiModel renrevelDetails, ProgressDialogState showProgressDialog) {
        // Only the dialog state is null-checked; renrevelDetails may be null, and the no-argument
        // constructor starts it that way.
        Intrinsics.checkNotNullParameter(showProgressDialog, "showProgressDialog");
        this.renrevelDetails = renrevelDetails;
        this.showProgressDialog = showProgressDialog;
    }

    /** The state the screen starts with: no details yet, no progress dialog. */
    public UiState() {
        this(null, ProgressDialogState.Hidden.INSTANCE);
    }

    /**
     * Bits in i pick defaults. Bit 1 replaces renrevelDetails with null, and bit 2 replaces the
     * dialog state with Hidden. For example, i = 3 ignores both arguments and gives the same state
     * as the no-argument constructor.
     */
    public UiState(PaymentDetailsUiModel renrevelDetails, ProgressDialogState showProgressDialog, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? null : renrevelDetails,
                (i & 2) != 0 ? ProgressDialogState.Hidden.INSTANCE : showProgressDialog
        );
    }


    /**
     * Bits in i mark which fields are kept from uiState instead of taken from the arguments. With
     * i = 1, the details come from uiState and the dialog state comes from the argument.
     */
    public static /* synthetic */ UiState copy$default(UiState uiState, PaymentDetailsUiModel paymentDetailsUiModel, ProgressDialogState progressDialogState, int i, Object obj) {
        if ((i & 1) != 0) {
            paymentDetailsUiModel = uiState.renrevelDetails;
        }
        if ((i & 2) != 0) {
            progressDialogState = uiState.showProgressDialog;
        }
        return uiState.copy(paymentDetailsUiModel, progressDialogState);
    }

    public final UiState copy
    (PaymentDetailsUiModel renrevelDetails,
     ProgressDialogState showProgressDialog) {
        Intrinsics.checkNotNullParameter(showProgressDialog, "showProgressDialog");
        return new UiState(renrevelDetails, showProgressDialog);
    }

    public final ProgressDialogState getShowProgressDialog() {
        return this.showProgressDialog;
    }

    public final PaymentDetailsUiModel getRenrevelDetails() {
        return this.renrevelDetails;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // Uses a null-tolerant comparison, so two states that both have null details can still be
        // equal.
        return Intrinsics.areEqual(this.renrevelDetails, uiState.renrevelDetails) && Intrinsics.areEqual(this.showProgressDialog, uiState.showProgressDialog);
    }

    public int hashCode() {
        PaymentDetailsUiModel paymentDetailsUiModel = this.renrevelDetails;
        // Null details hash as 0, so a state with no details hashes to just the hash of its dialog
        // state.
        return ((paymentDetailsUiModel == null ? 0 : paymentDetailsUiModel.hashCode()) * 31) + this.showProgressDialog.hashCode();
    }

    @Override
    public String toString() {
        return "UiState(renrevelDetails=" + this.renrevelDetails + ", showProgressDialog=" + this.showProgressDialog + ')';
    }

}
