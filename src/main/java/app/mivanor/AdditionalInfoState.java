/*
 * Models the states of an additional-information view as a closed set. One state wraps a
 * StornoInfoOverviewUiModel. The other two, Loading and ShowLoadingError, are singletons reached
 * through their INSTANCE fields. Callers tell states apart by instanceof and compare them with
 * equals, which compares the wrapped model for the data state and compares only the type for the
 * singletons.
 */
package app.mivanor;

import ticket.StornoInfoOverviewUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AdditionalInfoState {
    /**
     * Ignores the marker and runs the private no-argument constructor, so both constructors leave
     * the base in the same empty state.
     */
    public AdditionalInfoState(DefaultConstructorMarker marker) {
        this();
    }

    private AdditionalInfoState(){}

    public static final class ShowAdditionalInformation extends AdditionalInfoState {
        @NotNull
        private final StornoInfoOverviewUiModel uiModel;

        /**
         * Stores the model reference as passed; the model is neither checked nor copied here.
         */
        public ShowAdditionalInformation(@NotNull StornoInfoOverviewUiModel uiModel) {
            super();
            this.uiModel = uiModel;
        }

        @NotNull
        public final StornoInfoOverviewUiModel getUiModel() {
            return this.uiModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowAdditionalInformation)) {
                return false;
            }
            ShowAdditionalInformation other = (ShowAdditionalInformation) o;
            // Intrinsics.areEqual treats two null models as equal and otherwise defers to the
            // model's equals, so two wrappers around equal models are equal.
            return Intrinsics.areEqual(uiModel, other.uiModel);
        }

        @Override
        public int hashCode() {
            // Delegates to the model's hash so that wrappers which are equal by equals also hash
            // alike.
            return uiModel.hashCode();
        }

        @Override
        public String toString() {
            return "ShowAdditionalInformation(uiModel=" + uiModel + ")";
        }
    }

    public static final class Loading extends AdditionalInfoState {
        public static final Loading INSTANCE;
        /**
         * Private, so INSTANCE, built once in the static block, is the only Loading object that
         * exists.
         */
        private Loading(){
            super();
        }

        static {
            Loading loading = new Loading();
            INSTANCE = loading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Loading;
        }

        @Override
        public int hashCode() {
            // Returns a fixed value because every Loading equals every other Loading, and one
            // shared hash keeps equals and hashCode consistent.
            return -1130279844;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class ShowLoadingError extends AdditionalInfoState {
        public static final ShowLoadingError INSTANCE;
        /**
         * Private for the same reason as Loading: the static block creates the single INSTANCE.
         */
        private ShowLoadingError(){
            super();
        }

        static {
            ShowLoadingError showLoadingError = new ShowLoadingError();
            INSTANCE = showLoadingError;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ShowLoadingError;
        }

        @Override
        public int hashCode() {
            // Returns a constant hash, since equality depends only on the type.
            return 891689641;
        }

        @Override
        public String toString() {
            return "ShowLoadingError";
        }
    }
}
