/*
 * View state with two forms: NoneState, a stateless singleton that prints as None, and
 * LoadingComplete, which carries a non-null DirectDebitUiModel. LoadingComplete is a value type:
 * its equals, hashCode and toString come from the model, so equal models give equal states.
 */
package payment.options;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import payment.ui.DirectDebitUiModel;

public abstract class PaymentOptionsViewState {

    private PaymentOptionsViewState() {
    }

    /**
     * Ignores the marker and delegates to the private constructor.
     */
    public PaymentOptionsViewState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LoadingComplete extends PaymentOptionsViewState {

        /**
         * Never null once constructed, which is why hashCode dereferences it without a check.
         */
        private final DirectDebitUiModel uiModel;

        /**
         * A null model fails here.
         */
        public LoadingComplete(DirectDebitUiModel directDebitUiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(directDebitUiModel, "uiModel");
            this.uiModel = directDebitUiModel;
        }

        public final DirectDebitUiModel getUiModel() {
            return this.uiModel;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingComplete)) {
                return false;
            }
            // Two states are equal exactly when their models are equal by the model's equals.
            if (!Intrinsics.areEqual(this.uiModel, ((LoadingComplete) obj).uiModel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Delegates to the model, so it stays consistent with equals above.
            return this.uiModel.hashCode();
        }

        public String toString() {
            return "LoadingComplete(uiModel=" + this.uiModel + ")";
        }
    }

    public static final class NoneState extends PaymentOptionsViewState {

        public static final NoneState INSTANCE = new NoneState();

        private NoneState() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoneState)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash, consistent because every NoneState equals every other.
         */
        public int hashCode() {
            return 125390152;
        }

        /**
         * Prints as None rather than as the class name NoneState.
         */
        public String toString() {
            return "None";
        }
    }
}
