/*
 * Closed set of dialog states: two confirmation states that each carry a DialogUiModel, and two
 * error states that exist as shared single instances. Because the interface is sealed and declares
 * its variants in this file, only these four classes can implement it. The confirmation states use
 * value equality on the wrapped model, so two states built from equal models are equal.
 */
package app.dialog2;

import app.ui.model2.DialogUiModel;

import kotlin.jvm.internal.Intrinsics;

public sealed interface DialogState {
    /**
     * Asks the user to confirm subscribing. The constructor rejects a null model, so every
     * instance holds one.
     */
    final class ConfirmSubscribe implements DialogState {
        private final DialogUiModel dialogUiModel;

        public ConfirmSubscribe(DialogUiModel dialogUiModel) {
            Intrinsics.checkNotNullParameter(dialogUiModel, "dialogUiModel");
            this.dialogUiModel = dialogUiModel;
        }

        public final DialogUiModel dialogUiModel() {
            return dialogUiModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof rejects null and the other variants, so a ConfirmUnsubscribe with an
            // equal model is still not equal to this.
            if (!(o instanceof ConfirmSubscribe)) {
                return false;
            }
            ConfirmSubscribe other = (ConfirmSubscribe) o;
            return Intrinsics.areEqual(dialogUiModel, other.dialogUiModel);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal models give equal hashes. No null handling is needed
            // because the constructor rejects null.
            return dialogUiModel.hashCode();
        }

        @Override
        public String toString() {
            return "ConfirmSubscribe(dialogUiModel=" + dialogUiModel + ")";
        }
    }

    /**
     * Mirrors ConfirmSubscribe, but as its own class, so a subscribe and an unsubscribe
     * confirmation with the same model stay distinct.
     */
    final class ConfirmUnsubscribe implements DialogState {
        private final DialogUiModel dialogUiModel;

        public ConfirmUnsubscribe(DialogUiModel dialogUiModel) {
            Intrinsics.checkNotNullParameter(dialogUiModel, "dialogUiModel");
            this.dialogUiModel = dialogUiModel;
        }

        public final DialogUiModel dialogUiModel() {
            return dialogUiModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConfirmUnsubscribe)) {
                return false;
            }
            ConfirmUnsubscribe other = (ConfirmUnsubscribe) o;
            return Intrinsics.areEqual(dialogUiModel, other.dialogUiModel);
        }

        @Override
        public int hashCode() {
            return dialogUiModel.hashCode();
        }

        @Override
        public String toString() {
            return "ConfirmUnsubscribe(dialogUiModel=" + dialogUiModel + ")";
        }
    }

    final class GenericError implements DialogState {
        /**
         * Shared instance behind a private constructor. equals still tests by type, so any
         * GenericError compares equal.
         */
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof GenericError;
        }

        @Override
        public int hashCode() {
            // Fixed constant: since all instances are equal, a constant hash keeps hashCode
            // consistent with equals.
            return 392858760;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }

    final class ConnectivityError implements DialogState {
        /**
         * Same single-instance pattern as GenericError, with its own type-based equality and
         * constant hash.
         */
        public static final ConnectivityError INSTANCE = new ConnectivityError();

        private ConnectivityError() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ConnectivityError;
        }

        @Override
        public int hashCode() {
            return -58457382;
        }

        @Override
        public String toString() {
            return "ConnectivityError";
        }
    }
}
