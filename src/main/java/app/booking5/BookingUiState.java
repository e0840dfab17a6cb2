/*
 * Describes the states of a booking parameter screen as a closed hierarchy. One state is a full
 * Initialize snapshot with the UI model, the save-button flag and three error maps. The other two
 * each report a single changed ValidationError, from either a booking parameter or a text entry,
 * together with the new save-button flag. All states are immutable value objects whose equals,
 * hashCode and toString cover every field, so two states with the same content compare equal.
 */
package app.booking5;

import app.ticketui.BookingParameterUiModel;

import java.util.Map;
import java.util.Objects;

public abstract class BookingUiState {

    /**
     * The constructor is private, which keeps the hierarchy to the three nested classes.
     */
    private BookingUiState() {
    }

    /**
     * Initial state with the ui model, the save button state and the error maps
     */
    public static final class Initialize extends BookingUiState {
        private final BookingParameterUiModel uiModel;
        private final boolean enableSaveButton;
        /**
         * The error maps are keyed by Integer. The same map the constructor received is stored and
         * returned by the getters, so later changes the caller makes to it show through.
         */
        private final Map buchungsParameterErrors;
        private final Map buchungsParameterRueckErrors;
        private final Map textErfassungsErrors;

        public Initialize(BookingParameterUiModel uiModel, boolean enableSaveButton, Map buchungsParameterErrors, Map buchungsParameterRueckErrors, Map textErfassungsErrors) {
            this.uiModel = uiModel;
            this.enableSaveButton = enableSaveButton;
            this.buchungsParameterErrors = buchungsParameterErrors;
            this.buchungsParameterRueckErrors = buchungsParameterRueckErrors;
            this.textErfassungsErrors = textErfassungsErrors;
        }

        public final Map<Integer, ValidationError> getBuchungsParameterErrors() {
            return this.buchungsParameterErrors;
        }

        public final boolean isSaveEnabled() {
            return this.enableSaveButton;
        }

        public final Map<Integer, ValidationError> getTextErfassungsErrors() {
            return this.textErfassungsErrors;
        }

        public final BookingParameterUiModel getUiModel() {
            return this.uiModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Initialize)) {
                return false;
            }
            Initialize other = (Initialize) o;
            // Compares all five fields, the save flag with == and the rest with Objects.equals, so
            // a difference in any error map makes the states unequal.
            return Objects.equals(this.uiModel, other.uiModel)
                    && this.enableSaveButton == other.enableSaveButton
                    && Objects.equals(this.buchungsParameterErrors, other.buchungsParameterErrors)
                    && Objects.equals(this.buchungsParameterRueckErrors, other.buchungsParameterRueckErrors)
                    && Objects.equals(this.textErfassungsErrors, other.textErfassungsErrors);
        }

        @Override
        public int hashCode() {
            // Folds the five field hashes in the order equals compares them, multiplying by 31 at
            // each step, so the same values in another order give another hash. Boolean.hashCode
            // adds 1231 for true and 1237 for false.
            return (((this.uiModel.hashCode() * 31 + Boolean.hashCode(this.enableSaveButton)) * 31
                    + this.buchungsParameterErrors.hashCode()) * 31 + this.buchungsParameterRueckErrors.hashCode()) * 31
                    + this.textErfassungsErrors.hashCode();
        }

        @Override
        public String toString() {
            return "Initialize(uiModel=" + this.uiModel + ", enableSaveButton=" + this.enableSaveButton
                    + ", buchungsParameterErrors=" + this.buchungsParameterErrors
                    + ", buchungsParameterRueckErrors=" + this.buchungsParameterRueckErrors
                    + ", textErfassungsErrors=" + this.textErfassungsErrors + ")";
        }
    }

    /**
     * Reports one changed booking parameter together with whether saving is now allowed.
     */
    public static final class BookingParameterChanged extends BookingUiState {
        private final ValidationError error;
        private final boolean enableSaveButton;

        public BookingParameterChanged(ValidationError error, boolean enableSaveButton) {
            this.error = error;
            this.enableSaveButton = enableSaveButton;
        }

        public final boolean isSaveEnabled() {
            return this.enableSaveButton;
        }

        public final ValidationError getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BookingParameterChanged)) {
                return false;
            }
            BookingParameterChanged other = (BookingParameterChanged) o;
            return Objects.equals(this.error, other.error) && this.enableSaveButton == other.enableSaveButton;
        }

        @Override
        public int hashCode() {
            // Example: an error whose hashCode is 2 with enableSaveButton true gives 2 * 31 + 1231
            // = 1293; with false it gives 1299.
            return this.error.hashCode() * 31 + Boolean.hashCode(this.enableSaveButton);
        }

        @Override
        public String toString() {
            return "BuchungsParameterChanged(error=" + this.error + ", enableSaveButton=" + this.enableSaveButton + ")";
        }
    }

    /**
     * Same shape as BookingParameterChanged, but for a text entry.
     */
    public static final class TextErfassungChanged extends BookingUiState {
        private final ValidationError error;
        private final boolean enableSaveButton;

        public TextErfassungChanged(ValidationError error, boolean enableSaveButton) {
            this.error = error;
            this.enableSaveButton = enableSaveButton;
        }

        public final boolean isSaveEnabled() {
            return this.enableSaveButton;
        }

        public final ValidationError getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check keeps this type apart: a BookingParameterChanged with the same
            // error and flag is never equal to it.
            if (!(o instanceof TextErfassungChanged)) {
                return false;
            }
            TextErfassungChanged other = (TextErfassungChanged) o;
            return Objects.equals(this.error, other.error) && this.enableSaveButton == other.enableSaveButton;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode() * 31 + Boolean.hashCode(this.enableSaveButton);
        }

        @Override
        public String toString() {
            return "TextErfassungChanged(error=" + this.error + ", enableSaveButton=" + this.enableSaveButton + ")";
        }
    }
}
