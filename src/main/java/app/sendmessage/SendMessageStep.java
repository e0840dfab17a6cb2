/*
 * Models the steps of the send-message dialog as a closed set: showing the input with an optional
 * error flag, sending, and success. Send and Success are singletons compared by type alone, while
 * Show carries one boolean and is compared by it.
 */
package app.sendmessage;

public abstract class SendMessageStep {
    /**
     * This public constructor lets the nested subclasses reach the private one; the marker is
     * ignored and is always passed as null.
     */
    public SendMessageStep(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private SendMessageStep() {
    }

    public static final class ShowStep extends SendMessageStep {
        private final boolean showError;

        public ShowStep(boolean showError) {
            super(null);
            this.showError = showError;
        }

        /**
         * Default-argument constructor: when bit 1 of defaults is set, showError falls back to
         * false, so defaults = 1 gives ShowStep(false) whatever showError was.
         */
        public ShowStep(boolean showError, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? false : showError);
        }

        public final boolean getShowError() {
            return this.showError;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowStep)) return false;
            ShowStep showStep = (ShowStep) other;
            // Two Show steps are equal only when their error flags match, so Show(false) and
            // Show(true) are different.
            return this.showError == showStep.showError;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.showError);
        }

        @Override
        public String toString() {
            return "Show(showError=" + this.showError + ")";
        }
    }

    public static final class SendStep extends SendMessageStep {
        public static final SendStep INSTANCE = new SendStep();

        private SendStep() {
            super(null);
        }

        /**
         * Every SendStep equals every other SendStep, which matches the fixed hash code below.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SendStep)) return false;
            return true;
        }

        public int hashCode() {
            return 1863034160;
        }

        public String toString() {
            return "Send";
        }
    }

    public static final class SuccessStep extends SendMessageStep {
        public static final SuccessStep INSTANCE = new SuccessStep();

        private SuccessStep() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SuccessStep)) return false;
            return true;
        }

        public int hashCode() {
            return -1763727013;
        }

        public String toString() {
            return "Success";
        }
    }
}
