/*
 * Lists the states of a start page: EmptyState and GenericError as stateless singletons, and
 * Startseite, which wraps a non-null StartUiModel. JalnolixViewModel starts with EmptyState. In
 * loadPage it switches to Startseite when the mapper returns a model and to GenericError
 * otherwise.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.model2.ImageSource;

import jalnolix.ui.StartUiModel;

public abstract class StartpageState {
    /**
     * Subtypes pass null. The marker is unused, and the call delegates to the private constructor.
     */
    public StartpageState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private StartpageState() {
    }

    public static final class EmptyState extends StartpageState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1812794698;
        }

        public String toString() {
            return "EmptyState";
        }
    }

    public static final class GenericError extends StartpageState {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenericError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -927158941;
        }

        public String toString() {
            return "GenericError";
        }
    }

    public static final class Startseite extends StartpageState {
        /**
         * Static value taken from ImageSource.ImageByPath.defaultFallbackId, the same for every
         * Startseite.
         */
        public static final int defaultColor = ImageSource.ImageByPath.defaultFallbackId;
        private final StartUiModel uiModel;

        public Startseite(StartUiModel uiModel) {
            super(null);
            // A null model throws here, so equals, hashCode and toString can rely on the field.
            Intrinsics.checkNotNullParameter(uiModel, "uiModel");
            this.uiModel = uiModel;
        }

        public final StartUiModel getUiModel() {
            return this.uiModel;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Startseite)) {
                return false;
            }
            // Equality follows StartUiModel.equals, so replacing the state with one built from an
            // equal model gives an equal state.
            return Intrinsics.areEqual(this.uiModel, ((Startseite) other).uiModel);
        }

        public int hashCode() {
            return this.uiModel.hashCode();
        }

        public String toString() {
            return "Startseite(uiModel=" + this.uiModel + ")";
        }
    }
}
