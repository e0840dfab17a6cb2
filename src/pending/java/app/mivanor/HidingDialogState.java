/*
 * Defines two singleton dialog states. LoadingDialogUiModel exposes a progress message string
 * resource, and HidingDialogUiModel carries no data. Both are created once in static initializers,
 * are reached only through INSTANCE because their constructors are private, and compare equal to
 * any object of the same class.
 */
package app.mivanor;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HidingDialogState {
    public HidingDialogState(DefaultConstructorMarker marker) {
        this();
    }

    private HidingDialogState(){}

    public static final class LoadingDialogUiModel extends HidingDialogState{
        public static final LoadingDialogUiModel INSTANCE;
        /**
         * Static, so every call to getProgressMessageRes returns the same resource id, set once
         * when the class initializes.
         */
        private static final int progressMessageRes;

        private LoadingDialogUiModel(){
            super();
        }

        public final int getProgressMessageRes() {
            return progressMessageRes;
        }

        static {
            // INSTANCE is created before progressMessageRes is assigned. This order does no harm,
            // because the constructor does not read the field.
            LoadingDialogUiModel loadingDialogUiModel = new LoadingDialogUiModel();
            INSTANCE = loadingDialogUiModel;
            progressMessageRes = R.string.ticketStornoProgressDialogMsg;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof LoadingDialogUiModel;
        }

        @Override
        public int hashCode() {
            // Returns a constant hash, since equality depends only on the type.
            return -396211266;
        }

        @Override
        public String toString() {
            return "LoadingDialogUiModel";
        }
    }

    public static final class HidingDialogUiModel extends HidingDialogState{
        public static final HidingDialogUiModel INSTANCE;

        private HidingDialogUiModel(){
            super();
        }

        static {
            HidingDialogUiModel hidingDialogUiModel = new HidingDialogUiModel();
            INSTANCE = hidingDialogUiModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof HidingDialogUiModel;
        }

        @Override
        public int hashCode() {
            // Returns a constant hash for the same reason as LoadingDialogUiModel.
            return -564701023;
        }

        @Override
        public String toString() {
            return "HidingDialogUiModel";
        }
    }
}
