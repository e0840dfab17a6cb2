/*
 * Describes error dialogs as fixed singleton subclasses, each carrying string resource ids for
 * title, message and buttons, plus whether the dialog may be cancelled. The private constructor
 * lets only the nested classes extend it, so the set is closed to these five states. Each subclass
 * equals only instances of its own class and returns a constant hash, so any two references to one
 * state match.
 */
package app.auftrag;

import de.hafas.android.db.huawei.R;

public abstract class ErrorDialogState {
    /**
     * True only for NoInternetConnection and GenericError; the login and order errors pass false.
     */
    private final boolean cancelable;
    private final int titleRes;
    private final int messageRes;
    private final int positiveButtonRes;
    /**
     * Integer rather than int so it can be null; the two retry dialogs pass a cancel label, the
     * three others pass null.
     */
    private final Integer negativeButtonRes;

    /**
     * Private, so only the nested subclasses below can call it, each once for its INSTANCE.
     */
    private ErrorDialogState(boolean cancelable, int titleRes, int messageRes, int positiveButtonRes, Integer negativeButtonRes) {
        this.cancelable = cancelable;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveButtonRes = positiveButtonRes;
        this.negativeButtonRes = negativeButtonRes;
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getMessageRes() {
        return messageRes;
    }

    public final int getPositiveButtonRes() {
        return positiveButtonRes;
    }

    public final Integer getNegativeButtonRes() {
        return negativeButtonRes;
    }

    public final static class NoInternetConnection extends ErrorDialogState {
        /**
         * Sole instance; the private constructor stops any other from being built.
         */
        public static final NoInternetConnection INSTANCE = new NoInternetConnection();

        private NoInternetConnection() {
            super(true, R.string.errorMsgNoConnection, R.string.connectionErrorMessage, R.string.errorRetry, R.string.cancel);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Matches any NoInternetConnection; with a single instance this equals identity and
            // agrees with the constant hashCode.
            if (!(o instanceof NoInternetConnection)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value, so the hash never depends on fields and stays the same across calls.
            return 1144367245;
        }

        @Override
        public String toString() {
            return "NoInternetConnection";
        }
    }

    public final static class GenericError extends ErrorDialogState {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            // Same buttons and cancelability as NoInternetConnection; only the title and message
            // resources differ.
            super(true, R.string.systemError, R.string.errorMsgUnexpected, R.string.errorRetry, R.string.cancel);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GenericError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -757183650;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }

    public final static class AuftragLoginRequired extends ErrorDialogState {
        public static final AuftragLoginRequired INSTANCE = new AuftragLoginRequired();

        private AuftragLoginRequired() {
            // Not cancelable and offers only an OK button, so the user must acknowledge it.
            super(false, R.string.addAuftragLoginRequiredErrorTitle, R.string.addAuftragLoginRequiredErrorMsg, R.string.ok, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuftragLoginRequired)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 934126815;
        }

        @Override
        public String toString() {
            return "AuftragLoginRequired";
        }
    }

    public final static class AuftragNotSupported extends ErrorDialogState {
        public static final AuftragNotSupported INSTANCE = new AuftragNotSupported();

        private AuftragNotSupported() {
            // Shares the R.string.error title with AuftragNotFound; only the message id tells the
            // two apart.
            super(false, R.string.error, R.string.addAuftragAuftragNotSupportedErrorMsg, R.string.ok, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuftragNotSupported)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 572913028;
        }

        @Override
        public String toString() {
            return "AuftragNotSupported";
        }
    }

    public final static class AuftragNotFound extends ErrorDialogState {
        public static final AuftragNotFound INSTANCE = new AuftragNotFound();

        private AuftragNotFound() {
            super(false, R.string.error, R.string.addAuftragAuftragNotFoundErrorMsg, R.string.ok, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuftragNotFound)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1261202600;
        }

        @Override
        public String toString() {
            return "AuftragNotFound";
        }
    }
}
