/*
 * Models a display state as either the Loading singleton or DisplayOffer, which wraps a
 * SelectedOfferUiModel plus a flag. Both are immutable value types. DisplayOffer's equals and
 * hashCode cover both fields, so states built from equal models and the same flag are
 * interchangeable. A changed state is made by building a new instance through copy or copy$default
 * rather than by mutating fields.
 */
package app.checkout;

import app.basket.model.SelectedOfferUiModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DisplayState {
    public DisplayState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private DisplayState() {
    }

    // Kotlin reads the singleton state as the static field of its name.
    public static final Loading Loading = new Loading();

    public static final class DisplayOffer extends DisplayState {
        /**
         * Used only for equality, hashing and toString; no getter exposes it.
         */
        private final boolean forceHideProgress;
        private final SelectedOfferUiModel model;

        public DisplayOffer(SelectedOfferUiModel model, boolean forceHideProgress) {
            super(null);
            // Fails fast on a null model, so getModel never returns null.
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
            this.forceHideProgress = forceHideProgress;
        }

        public final SelectedOfferUiModel getModel() {
            return this.model;
        }

        public final DisplayOffer copy(SelectedOfferUiModel model, boolean forceHideProgress) {
            Intrinsics.checkNotNullParameter(model, "model");
            return new DisplayOffer(model, forceHideProgress);
        }

        // Each set bit of the mask takes the value from the given instance instead of the argument
        public static DisplayOffer copy$default(DisplayOffer displayOffer, SelectedOfferUiModel model, boolean forceHideProgress, int mask, Object marker) {
            // Example: mask 2 keeps the passed model but reuses this instance's forceHideProgress;
            // mask 3 yields a copy equal to displayOffer. Any other bits are ignored.
            if ((mask & 1) != 0) {
                model = displayOffer.model;
            }
            if ((mask & 2) != 0) {
                forceHideProgress = displayOffer.forceHideProgress;
            }
            // Goes through copy, so the model null check still applies to whatever value survives
            // the mask.
            return displayOffer.copy(model, forceHideProgress);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayOffer)) {
                return false;
            }
            DisplayOffer displayOffer = (DisplayOffer) other;
            return Intrinsics.areEqual(this.model, displayOffer.model) && this.forceHideProgress == displayOffer.forceHideProgress;
        }

        public int hashCode() {
            // The fields are combined with the usual 31 multiplier, matching the fields compared
            // in equals.
            return (this.model.hashCode() * 31) + Boolean.hashCode(this.forceHideProgress);
        }

        public String toString() {
            return "DisplayAngebot(model=" + this.model + ", forceHideProgress=" + this.forceHideProgress + ")";
        }
    }

    public static final class Loading extends DisplayState {

        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Loading equals any other, including the outer Loading field, which is a separate
            // object from INSTANCE.
            return other instanceof Loading;
        }

        public int hashCode() {
            // A constant hash keeps hashCode consistent with that equals.
            return -1337186459;
        }

        public String toString() {
            return "Loading";
        }
    }
}
