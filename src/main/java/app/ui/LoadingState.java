/*
 * Models the two loading-dialog commands as a closed set of value types. ShowLoadingDialog carries
 * whether the dialog is the feedback variant, and HideLoadingDialog has one shared instance.
 * Equality is by value, so two show commands with the same flag compare equal.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadingState {
    public static final class ShowLoadingDialog extends LoadingState {
        private final boolean feedbackLoadingDialog;

        public ShowLoadingDialog(boolean isFeedbackLoadingDialog) {
            super(null);
            this.feedbackLoadingDialog = isFeedbackLoadingDialog;
        }

        /**
         * Default-argument constructor: when bit 0 of i is set, z is ignored and false is used, so
         * (true, 1, null) builds a non-feedback dialog, while (true, 0, null) keeps true.
         */
        public ShowLoadingDialog(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z);
        }

        public final boolean getFeedbackLoadingDialog() {
            return this.feedbackLoadingDialog;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowLoadingDialog)) {
                return false;
            }
            return this.feedbackLoadingDialog == ((ShowLoadingDialog) obj).feedbackLoadingDialog;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.feedbackLoadingDialog);
        }

        @Override
        public String toString() {
            return "ShowLoadingDialog(isFeedbackLoadingDialog=" + this.feedbackLoadingDialog + ")";
        }
    }

    public static final class HideLoadingDialog extends LoadingState {
        /**
         * Sole instance; the private constructor prevents any other from being built.
         */
        public static final HideLoadingDialog INSTANCE = new HideLoadingDialog();

        private HideLoadingDialog() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof HideLoadingDialog;
        }

        @Override
        public int hashCode() {
            // A fixed hash agrees with equals because every HideLoadingDialog equals every other.
            return -977565366;
        }

        @Override
        public String toString() {
            return "HideLoadingDialog";
        }
    }

    private LoadingState() {
    }

    public LoadingState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
