/*
 * Describes what a shop screen can show: the EmptyState or GenericError singleton, a Shop holding
 * a non-null ShopUiModel, or ShowBookingNotAllowedMessage holding a non-null message string. The
 * data-carrying states compare and hash by their single field, so two Shop states with equal
 * models are equal. The singletons compare equal to any instance of their own class.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import jalnolix.ui.ShopUiModel;

public abstract class ShopState {
    /**
     * Nested states pass null. The marker is ignored, and the call forwards to the private
     * constructor.
     */
    public ShopState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ShopState() {
    }

    public static final class EmptyState extends ShopState {
        /**
         * EmptyState here is its own class, distinct from the EmptyState types of the other state
         * hierarchies in this package, so equals between them returns false.
         */
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 425727782;
        }

        public String toString() {
            return "EmptyState";
        }
    }

    public static final class GenericError extends ShopState {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenericError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1485670957;
        }

        public String toString() {
            return "GenericError";
        }
    }

    public static final class Shop extends ShopState {
        private final ShopUiModel uiModel;

        public Shop(ShopUiModel uiModel) {
            super(null);
            // A null model fails here with an exception, so hashCode can call uiModel.hashCode
            // without a check.
            Intrinsics.checkNotNullParameter(uiModel, "uiModel");
            this.uiModel = uiModel;
        }

        public final ShopUiModel getUiModel() {
            return this.uiModel;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Shop)) {
                return false;
            }
            // Equality is delegated to ShopUiModel.equals, so two Shop states built from equal
            // models compare equal even when they are different objects.
            return Intrinsics.areEqual(this.uiModel, ((Shop) other).uiModel);
        }

        public int hashCode() {
            return this.uiModel.hashCode();
        }

        public String toString() {
            return "Shop(uiModel=" + this.uiModel + ")";
        }
    }

    public static final class ShowBookingNotAllowedMessage extends ShopState {
        private final String message;

        public ShowBookingNotAllowedMessage(String message) {
            super(null);
            // checkNotNullParameter tests only for null, so an empty message is accepted.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowBookingNotAllowedMessage)) {
                return false;
            }
            // Messages compare by String.equals, so differences in case or whitespace make the
            // states unequal.
            return Intrinsics.areEqual(this.message, ((ShowBookingNotAllowedMessage) other).message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "ShowBookingNotAllowedMessage(message=" + this.message + ")";
        }
    }
}
