/*
 * Two stateless singleton events, ShowLoadingDialog and HideLoadingDialog, under an abstract base.
 * Receivers tell them apart by subtype or by equals.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogEvent {
    /**
     * Nested events pass null. The marker is ignored, and construction is delegated to the private
     * constructor.
     */
    public DialogEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private DialogEvent() {
    }

    public static final class HideLoadingDialog extends DialogEvent {
        public static final HideLoadingDialog INSTANCE = new HideLoadingDialog();

        private HideLoadingDialog() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other object, including a ShowLoadingDialog, is unequal, while all
            // HideLoadingDialog instances compare equal.
            if (!(other instanceof HideLoadingDialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -811887710;
        }

        public String toString() {
            return "HideLoadingDialog";
        }
    }

    public static final class ShowLoadingDialog extends DialogEvent {
        public static final ShowLoadingDialog INSTANCE = new ShowLoadingDialog();

        private ShowLoadingDialog() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowLoadingDialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 593231303;
        }

        public String toString() {
            return "ShowLoadingDialog";
        }
    }
}
