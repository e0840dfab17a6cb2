/*
 * Models each error dialog of the booking flow as a fixed bundle of values: the title, message and
 * button labels as Android string resource ids, and the ErrorAction each button triggers. The base
 * class keeps these in final fields behind final getters. Its constructors are private, so only
 * the nested subclasses can extend it, and each subclass exposes one shared instance.
 * ErrorHandlingView hands these values out through a SingleEventLiveData, where a consumer reads
 * the ids to build the dialog and maps a pressed button to its action. Equality goes by subclass
 * type, so two values of the same kind always compare equal.
 */
package app.booking.state;

import de.hafas.android.db.huawei.R;

public abstract class ErrorDialog {
    /**
     * Android string resource id, resolved by whoever renders the dialog; the same holds for the
     * other int label fields.
     */
    private final int titleRes;
    private final int messageRes;
    private final int buttonRes;
    /**
     * Boxed so it can be null; dialogs built with the four-argument constructor leave it null,
     * which readers can treat as having no second button.
     */
    private final Integer secondaryButtonRes;
    private final ErrorAction primaryAction;
    /**
     * Can be null even when a secondary label is set, as in both connectivity dialogs, so readers
     * of getSecondaryAction must expect null.
     */
    private final ErrorAction secondaryAction;

    /**
     * Private, so only classes nested in ErrorDialog can call it; the set of dialog kinds is
     * closed to those declared below.
     */
    private ErrorDialog(int titleRes, int messageRes, int buttonRes,
                        Integer secondaryButtonRes,
                        ErrorAction primaryAction,
                        ErrorAction secondaryAction) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.buttonRes = buttonRes;
        this.secondaryButtonRes = secondaryButtonRes;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    // Dialog without a secondary button and without a secondary action
    private ErrorDialog(int titleRes, int messageRes, int buttonRes, ErrorAction action) {
        this(titleRes, messageRes, buttonRes, null, action, null);
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getMessageRes() {
        return messageRes;
    }

    public final int getButtonRes() {
        return buttonRes;
    }

    public final Integer getSecondaryButtonRes() {
        return secondaryButtonRes;
    }

    public final ErrorAction getPrimaryAction() {
        return primaryAction;
    }

    public final ErrorAction getSecondaryAction() {
        return secondaryAction;
    }

    public static final class SeatsTemporarilyNotAvailableInfo extends ErrorDialog {
        /**
         * The only instance, because the constructor is private; callers reuse it rather than
         * create new values.
         */
        public static final SeatsTemporarilyNotAvailableInfo instance =
                new SeatsTemporarilyNotAvailableInfo();

        private SeatsTemporarilyNotAvailableInfo() {
            super(R.string.reservationErrorDialogTitle,
                    R.string.updateWarenkorbSeatsTemporarilyNotAvailableErrorDialogMsg,
                    R.string.ok,
                    ErrorAction.BACK_TO_GEWAEHLTES_ANGEBOT);
        }

        /**
         * Matches any object of this type, which fits a single instance; instanceof also yields
         * false for null, so equals(null) is false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof SeatsTemporarilyNotAvailableInfo;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equals; each sibling
            // class does the same with its own constant.
            return -981709954;
        }

        @Override
        public String toString() {
            return "SeatsTemporarilyNotAvailableInfo";
        }
    }

    public static final class OfferNoLongerAvailableError extends ErrorDialog {
        public static final OfferNoLongerAvailableError instance =
                new OfferNoLongerAvailableError();

        private OfferNoLongerAvailableError() {
            super(R.string.angebotNotAvailableErrorDialogTitle,
                    R.string.offerNoLongerAvailableErrorDialogMsg,
                    R.string.ok,
                    ErrorAction.BACK_TO_GEWAEHLTES_ANGEBOT);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof OfferNoLongerAvailableError;
        }

        @Override
        public int hashCode() {
            return -1171150549;
        }

        @Override
        public String toString() {
            return "OfferNoLongerAvailableError";
        }
    }

    public static final class ReservingSeatsFailedInfo extends ErrorDialog {
        public static final ReservingSeatsFailedInfo instance =
                new ReservingSeatsFailedInfo();

        private ReservingSeatsFailedInfo() {
            // Shares its title with SeatsTemporarilyNotAvailableInfo but uses a different message;
            // both lead to BACK_TO_GEWAEHLTES_ANGEBOT.
            super(R.string.reservationErrorDialogTitle,
                    R.string.reservingSeatsFailedInfoDialogMsg,
                    R.string.ok,
                    ErrorAction.BACK_TO_GEWAEHLTES_ANGEBOT);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ReservingSeatsFailedInfo;
        }

        @Override
        public int hashCode() {
            return -517521606;
        }

        @Override
        public String toString() {
            return "ReservingSeatsFailedInfo";
        }
    }

    /**
     * Uses its own title and message, with the same ok button and BACK_TO_GEWAEHLTES_ANGEBOT
     * action as the seat-related dialogs.
     */
    public static final class PreviousSeatSelectionLost extends ErrorDialog {
        public static final PreviousSeatSelectionLost instance =
                new PreviousSeatSelectionLost();

        private PreviousSeatSelectionLost() {
            super(R.string.previousSeatSelectionLostDialogTitle,
                    R.string.previousSeatSelectionLostDialogMsg,
                    R.string.ok,
                    ErrorAction.BACK_TO_GEWAEHLTES_ANGEBOT);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof PreviousSeatSelectionLost;
        }

        @Override
        public int hashCode() {
            return -185537766;
        }

        @Override
        public String toString() {
            return "PreviousSeatSelectionLost";
        }
    }

    public static final class ConnectivityErrorOnAdd extends ErrorDialog {
        public static final ConnectivityErrorOnAdd instance =
                new ConnectivityErrorOnAdd();

        private ConnectivityErrorOnAdd() {
            // The retry label sits on the primary button and maps to RETRY_ADD; the ok label takes
            // the secondary slot with a null action.
            super(R.string.connectionErrorTitle,
                    R.string.connectionErrorMessage,
                    R.string.errorRetry,
                    R.string.ok,
                    ErrorAction.RETRY_ADD,
                    null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ConnectivityErrorOnAdd;
        }

        @Override
        public int hashCode() {
            return 31367019;
        }

        @Override
        public String toString() {
            return "ConnectivityErrorOnAdd";
        }
    }

    public static final class ConnectivityErrorOnRemove extends ErrorDialog {
        public static final ConnectivityErrorOnRemove instance =
                new ConnectivityErrorOnRemove();

        private ConnectivityErrorOnRemove() {
            // Same title, message and labels as ConnectivityErrorOnAdd; only the primary action
            // differs, RETRY_REMOVE instead of RETRY_ADD.
            super(R.string.connectionErrorTitle,
                    R.string.connectionErrorMessage,
                    R.string.errorRetry,
                    R.string.ok,
                    ErrorAction.RETRY_REMOVE,
                    null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ConnectivityErrorOnRemove;
        }

        @Override
        public int hashCode() {
            return -1360009862;
        }

        @Override
        public String toString() {
            return "ConnectivityErrorOnRemove";
        }
    }

    public static final class SystemErrorOnAdd extends ErrorDialog {

        public static final SystemErrorOnAdd instance =
                new SystemErrorOnAdd();

        private SystemErrorOnAdd() {
            // Shares its title and message with SystemErrorOnRemove; the two differ only in button
            // label and action.
            super(R.string.systemError,
                    R.string.systemErrorCreateWarenkorbMsg,
                    R.string.ok,
                    ErrorAction.BACK_TO_GEWAEHLTES_ANGEBOT);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof SystemErrorOnAdd;
        }

        @Override
        public int hashCode() {
            return -636066461;
        }

        @Override
        public String toString() {
            return "SystemErrorOnAdd";
        }
    }

    public static final class SystemErrorOnRemove extends ErrorDialog {

        public static final SystemErrorOnRemove instance =
                new SystemErrorOnRemove();

        /**
         * Unlike every other dialog, this one sends the user back to BACK_TO_DALLATO and
         * labels its button to match.
         */
        private SystemErrorOnRemove() {
            super(R.string.systemError,
                    R.string.systemErrorCreateWarenkorbMsg,
                    R.string.zurDallato,
                    ErrorAction.BACK_TO_DALLATO);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof SystemErrorOnRemove;
        }

        @Override
        public int hashCode() {
            return 827767938;
        }

        @Override
        public String toString() {
            return "SystemErrorOnRemove";
        }
    }


}
