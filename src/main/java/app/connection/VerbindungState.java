/*
 * Models the screen state for one connection as a closed set of three cases: a full display model
 * or one of two error markers. The base class has a private constructor, so only the classes
 * nested here can extend it, and a consumer can branch over exactly these three. VerbindungUiModel
 * is immutable, so a change means building a new instance through copy. Its equality compares
 * every field, so two models with the same content count as equal. Each error marker is a
 * singleton exposed through INSTANCE, and its equals accepts any instance of its own class.
 */
package app.connection;

import java.util.Objects;

import app.journey.segment.VerbindungsdetailsUiModel;

public abstract class VerbindungState {

    /**
     * Private so that only the nested classes can subclass, which keeps the set of states closed.
     */
    private VerbindungState() {
    }

    /**
     * Unveraenderliches Modell mit allen Daten zur Anzeige einer Verbindung
     */
    public static final class VerbindungUiModel extends VerbindungState {
        /**
         * Must be non-null. hashCode calls its hashCode without a null check, while equals would
         * tolerate null.
         */
        private final VerbindungsdetailsUiModel verbindungsDetails;
        private final ActionButton primaryButtonUiModel;        //kann null sein
        private final AddRueckfahrtUiModel addRueckfahrt;       //kann null sein
        /**
         * Checked value kept apart from showReiseMerkenButton, so the button can be hidden while
         * the value is still carried.
         */
        private final boolean reiseMerkenChecked;
        private final boolean showReiseMerkenButton;
        private final boolean showTicketGekauftHinweis;
        private final boolean showOptionsMenu;

        public VerbindungUiModel(VerbindungsdetailsUiModel verbindungsDetails,
                                 ActionButton primaryButtonUiModel,
                                 AddRueckfahrtUiModel addRueckfahrt,
                                 boolean reiseMerkenChecked,
                                 boolean showReiseMerkenButton,
                                 boolean showTicketGekauftHinweis,
                                 boolean showOptionsMenu) {
            this.verbindungsDetails = verbindungsDetails;
            this.primaryButtonUiModel = primaryButtonUiModel;
            this.addRueckfahrt = addRueckfahrt;
            this.reiseMerkenChecked = reiseMerkenChecked;
            this.showReiseMerkenButton = showReiseMerkenButton;
            this.showTicketGekauftHinweis = showTicketGekauftHinweis;
            this.showOptionsMenu = showOptionsMenu;
        }

        /**
         * Reads nothing from this instance, so callers must pass the current value of every field
         * they want to keep. For example, passing getVerbindungsDetails(),
         * getPrimaryButtonUiModel(), getAddRueckfahrt(), true and the three other current flags
         * changes only reiseMerkenChecked.
         */
        public VerbindungUiModel copy(VerbindungsdetailsUiModel verbindungsDetails,
                                      ActionButton primaryButtonUiModel,
                                      AddRueckfahrtUiModel addRueckfahrt,
                                      boolean reiseMerkenChecked,
                                      boolean showReiseMerkenButton,
                                      boolean showTicketGekauftHinweis,
                                      boolean showOptionsMenu) {
            return new VerbindungUiModel(verbindungsDetails, primaryButtonUiModel, addRueckfahrt, reiseMerkenChecked,
                    showReiseMerkenButton, showTicketGekauftHinweis, showOptionsMenu);
        }

        public VerbindungsdetailsUiModel getVerbindungsDetails() {
            return verbindungsDetails;
        }

        public boolean getShowReiseMerkenButton() {
            return showReiseMerkenButton;
        }

        public boolean getShowTicketGekauftHinweis() {
            return showTicketGekauftHinweis;
        }

        public AddRueckfahrtUiModel getAddRueckfahrt() {
            return addRueckfahrt;
        }

        public ActionButton getPrimaryButtonUiModel() {
            return primaryButtonUiModel;
        }

        public boolean getReiseMerkenChecked(){
            return reiseMerkenChecked;
        }

        public boolean getShowOptionsMenu(){
            return showOptionsMenu;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VerbindungUiModel)) {
                return false;
            }
            VerbindungUiModel other = (VerbindungUiModel) o;
            // Objects.equals treats two nulls as equal, which matters because primaryButtonUiModel
            // and addRueckfahrt may both be null.
            return Objects.equals(verbindungsDetails, other.verbindungsDetails)
                    && Objects.equals(primaryButtonUiModel, other.primaryButtonUiModel)
                    && Objects.equals(addRueckfahrt, other.addRueckfahrt)
                    && reiseMerkenChecked == other.reiseMerkenChecked
                    && showReiseMerkenButton == other.showReiseMerkenButton
                    && showTicketGekauftHinweis == other.showTicketGekauftHinweis
                    && showOptionsMenu == other.showOptionsMenu;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, counting a null reference
            // as 0, so equal models hash alike. Example: a details hash of 1, both optional fields
            // null and all flags false (Boolean.hashCode(false) is 1237) gives 31, then 961, then
            // 31028, 963105, 29858492 and finally 925614489. Larger values overflow and wrap
            // silently as int arithmetic.
            int result = verbindungsDetails.hashCode() * 31;
            result = (result + (primaryButtonUiModel == null ? 0 : primaryButtonUiModel.hashCode())) * 31;
            // The first flag is added in the same statement as addRueckfahrt's hash, after that
            // sum has been multiplied by 31.
            result = (result + (addRueckfahrt == null ? 0 : addRueckfahrt.hashCode())) * 31 + Boolean.hashCode(reiseMerkenChecked);
            result = result * 31 + Boolean.hashCode(showReiseMerkenButton);
            result = result * 31 + Boolean.hashCode(showTicketGekauftHinweis);
            return result * 31 + Boolean.hashCode(showOptionsMenu);
        }

        @Override
        public String toString() {
            // Concatenation prints a null field as "null", so the optional fields never cause an
            // exception here.
            return "VerbindungUiModel(verbindungsDetails=" + verbindungsDetails + ", primaryButtonUiModel=" + primaryButtonUiModel
                    + ", addRueckfahrt=" + addRueckfahrt + ", reiseMerkenChecked=" + reiseMerkenChecked
                    + ", showReiseMerkenButton=" + showReiseMerkenButton + ", showTicketGekauftHinweis=" + showTicketGekauftHinweis
                    + ", showOptionsMenu=" + showOptionsMenu + ")";
        }

    }

    /**
     * Marker-Objekt, wenn ein unerwarteter Fehler auftritt
     */
    public static final class LoadVerbindungGenericError extends VerbindungState {
        /**
         * The private constructor makes this the only instance the shown code creates, so identity
         * and equals agree.
         */
        public static final LoadVerbindungGenericError INSTANCE = new LoadVerbindungGenericError();

        private LoadVerbindungGenericError() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof LoadVerbindungGenericError;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every instance hashes the same, matching equals, which accepts
            // any instance of the class.
            return 213178736;
        }

        @Override
        public String toString() {
            return "LoadVerbindungGenericError";
        }

    }

    /**
     * Marker-Objekt: netzwerkbedingter Fehler wurde entdeckt
     */
    public static final class LoadVerbindungNetworkError extends VerbindungState {
        /**
         * A singleton kept separate from the generic error, so consumers can tell a network
         * failure apart by type or by INSTANCE.
         */
        public static final LoadVerbindungNetworkError INSTANCE = new LoadVerbindungNetworkError();

        private LoadVerbindungNetworkError() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof LoadVerbindungNetworkError;
        }

        @Override
        public int hashCode() {
            // A constant hash matching an equals that accepts any instance of this class.
            return 456402809;
        }

        @Override
        public String toString() {
            return "LoadVerbindungNetworkError";
        }
    }


}
