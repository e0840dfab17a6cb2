/*
 * Two states for a station info area: the Hidden singleton, or StationAndBottomSheetContent
 * wrapping a required LocationInfoUiModel. Equality and hashing of the content variant depend
 * entirely on the wrapped model's own equals and hashCode.
 */
package app.map;

import app.beldalin.ui.LocationInfoUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StationInfoState {
    /**
     * The marker argument is ignored; the variants pass null, and the call forwards to the private
     * constructor.
     */
    public StationInfoState(DefaultConstructorMarker marker) {
        this();
    }

    private StationInfoState() {
    }

    /**
     * This is a different class from LocationDetailsState.Hidden despite the shared simple name;
     * equals checks this nested class, so the two never compare equal.
     */
    public static final class Hidden extends StationInfoState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super(null);
        }

        public String toString() {
            return "Hidden";
        }

        public int hashCode() {
            return 1010528601;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Hidden) && true;
        }
    }

    public static final class StationAndBottomSheetContent extends StationInfoState {
        private final LocationInfoUiModel infoViewModel;

        public StationAndBottomSheetContent(LocationInfoUiModel infoViewModel) {
            super(null);
            // Throws on a null model, which is why hashCode can call the model directly without a
            // null branch.
            Intrinsics.checkNotNullParameter(infoViewModel, "infoViewModel");
            this.infoViewModel = infoViewModel;
        }

        public final LocationInfoUiModel getInfoViewModel() {
            return this.infoViewModel;
        }

        public String toString() {
            return "StationAndBottomSheetContent(infoViewModel=" + this.infoViewModel + ')';
        }

        public int hashCode() {
            return this.infoViewModel.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StationAndBottomSheetContent)) {
                return false;
            }
            StationAndBottomSheetContent stationAndBottomSheetContent = (StationAndBottomSheetContent) other;
            if (Intrinsics.areEqual(this.infoViewModel, stationAndBottomSheetContent.infoViewModel)) {
                return true;
            }
            return false;
        }
    }
}
