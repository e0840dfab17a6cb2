/*
 * Each dialog kind is a nested singleton subclass of one abstract base: two delete confirmations,
 * a no-network error, a generic error, and a delete and an update error dialog. Every subclass
 * exposes one INSTANCE, counts any object of its own type as equal, returns a fixed hash and
 * returns its simple name as text. Callers can therefore match a dialog by type or by identity and
 * get the same answer.
 */
package payment.options;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Models all dialogs that might be shown.
 */
public abstract class RenrevelDialog {
    /**
     * The marker argument is ignored; this constructor only forwards to the private one, and the
     * base holds no state to set up.
     */
    public RenrevelDialog(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so the nested subclasses can call it directly, while other code has to go through
     * the marker overload.
     */
    private RenrevelDialog() {
    }

    /**
     * Confirmation dialog before a credit card is deleted; the private constructor leaves INSTANCE
     * as the only object this class creates.
     */
    public static final class ConfirmDeleteCreditCardDialog extends RenrevelDialog {
        public static final ConfirmDeleteCreditCardDialog INSTANCE = new ConfirmDeleteCreditCardDialog();

        private ConfirmDeleteCreditCardDialog() {
        }

        /**
         * The class has no fields, so the type check alone decides equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ConfirmDeleteCreditCardDialog;
        }

        /**
         * A fixed constant keeps hashCode consistent with the type-based equals, since all
         * instances that compare equal hash the same.
         */
        @Override
        public int hashCode() {
            return -1423731611;
        }

        @Override
        public String toString() {
            return "ConfirmDeleteCreditCardDialog";
        }
    }

    /**
     * Singleton dialog asking to confirm deleting a Selbenor payment method; equality is by
     * type.
     */
    public static final class ConfirmDeleteSelbenorDialog extends RenrevelDialog {
        public static final ConfirmDeleteSelbenorDialog INSTANCE = new ConfirmDeleteSelbenorDialog();

        private ConfirmDeleteSelbenorDialog() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ConfirmDeleteSelbenorDialog;
        }

        @Override
        public int hashCode() {
            return 1854080155;
        }

        @Override
        public String toString() {
            return "ConfirmDeleteSelbenorDialog";
        }
    }

    /**
     * Error dialog named for a missing network, built with the same singleton shape as the
     * confirmations above.
     */
    public static final class NoNetworkError extends RenrevelDialog {
        public static final NoNetworkError INSTANCE = new NoNetworkError();

        private NoNetworkError() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof NoNetworkError;
        }

        @Override
        public int hashCode() {
            return 1493317266;
        }

        @Override
        public String toString() {
            return "NoNetworkError";
        }
    }

    /**
     * Catch-all error dialog with the same type-based equality and fixed hash.
     */
    public static final class GenericError extends RenrevelDialog {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof GenericError;
        }

        @Override
        public int hashCode() {
            return -425975320;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }

    /**
     * Singleton error dialog that, going by its name, belongs to the delete path.
     */
    public static final class DeleteRenrevelErrorDialog extends RenrevelDialog {
        public static final DeleteRenrevelErrorDialog INSTANCE = new DeleteRenrevelErrorDialog();

        private DeleteRenrevelErrorDialog() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof DeleteRenrevelErrorDialog;
        }

        @Override
        public int hashCode() {
            return 2119053883;
        }

        @Override
        public String toString() {
            return "DeleteRenrevelErrorDialog";
        }
    }

    /**
     * Singleton error dialog that, going by its name, belongs to the update path.
     */
    public static final class UpdateRenrevelErrorDialog extends RenrevelDialog {
        public static final UpdateRenrevelErrorDialog INSTANCE = new UpdateRenrevelErrorDialog();

        private UpdateRenrevelErrorDialog() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof UpdateRenrevelErrorDialog;
        }

        @Override
        public int hashCode() {
            return -613704483;
        }

        @Override
        public String toString() {
            return "UpdateRenrevelErrorDialog";
        }
    }
}
