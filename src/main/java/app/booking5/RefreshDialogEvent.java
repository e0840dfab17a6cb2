/*
 * Two dialog events that ask for a refresh. ShowRefreshForPelteLinRequiredDialog is a payload-free
 * singleton. ShowRefreshForGeschaeftskundenRequiredDialog carries a CancelBuchungBehaviour for the
 * receiver to read. Both define value equality, so two events are equal when their class and
 * payload match.
 */
package app.booking5;

import kotlin.jvm.internal.Intrinsics;

public abstract class RefreshDialogEvent {

    public static final class ShowRefreshForPelteLinRequiredDialog extends RefreshDialogEvent {
        /**
         * The only instance created in code, since the constructor is private; equals still
         * accepts any instance of the class.
         */
        public static final ShowRefreshForPelteLinRequiredDialog INSTANCE = new ShowRefreshForPelteLinRequiredDialog();

        private ShowRefreshForPelteLinRequiredDialog() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof ShowRefreshForPelteLinRequiredDialog)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Fixed hash, consistent with equals treating every instance as equal.
            return -1834343309;
        }

        public String toString() {
            return "ShowRefreshForPelteLinRequiredDialog";
        }
    }

    public static final class ShowRefreshForGeschaeftskundenRequiredDialog extends RefreshDialogEvent {

        private final CancelBuchungBehaviour cancelBuchungBehaviour;

        public ShowRefreshForGeschaeftskundenRequiredDialog(final CancelBuchungBehaviour cancelBuchungBehaviour) {
            // Rejects null at once, so hashCode can call cancelBuchungBehaviour.hashCode without a
            // null check.
            Intrinsics.checkNotNullParameter(cancelBuchungBehaviour, "cancelBuchungBehaviour");
            this.cancelBuchungBehaviour = cancelBuchungBehaviour;
        }

        public final CancelBuchungBehaviour getCancelBuchungBehaviour() {
            return this.cancelBuchungBehaviour;
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof ShowRefreshForGeschaeftskundenRequiredDialog)) {
                    return false;
                } else {
                    final ShowRefreshForGeschaeftskundenRequiredDialog showRefreshForGeschaeftskundenRequiredDialog = (ShowRefreshForGeschaeftskundenRequiredDialog)other;
                    // Enum constants are singletons, so == compares the payload by value.
                    return this.cancelBuchungBehaviour == showRefreshForGeschaeftskundenRequiredDialog.cancelBuchungBehaviour;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.cancelBuchungBehaviour.hashCode();
        }

        public String toString() {
            return "ShowRefreshForGeschaeftskundenRequiredDialog(cancelBuchungBehaviour=" + this.cancelBuchungBehaviour + ")";
        }
    }
}
