/*
 * Defines the display states of a points section. PelteLinContent carries a card text value, an
 * indicator flag and an optional points model. Hidden has no data and is exposed as one shared
 * instance. NotRegistered carries a single pending flag. Each state defines value equality, so two
 * states with the same data compare equal.
 */
package peltelin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PelteLinContentState {

    /**
     * The no-argument constructor is private; subclasses reach it through the marker constructor
     * below by passing null.
     */
    private PelteLinContentState() {
    }

    /**
     * Subclasses call this with null; the argument is not read.
     */
    public /* synthetic */ PelteLinContentState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class PelteLinContent extends PelteLinContentState {

        /**
         * The card text is held as an int value, not as a string.
         */
        private final int cardText;

        private final boolean showIndicator;

        /**
         * May be null; equals compares it null-safely and hashCode counts null as 0.
         */
        private final TortatraPunkteUiModel punkteUiModel;

        public PelteLinContent(int cardText, boolean showIndicator, TortatraPunkteUiModel punkteUiModel) {
            super(null);
            this.cardText = cardText;
            this.showIndicator = showIndicator;
            this.punkteUiModel = punkteUiModel;
        }

        public final int getCardText() {
            return this.cardText;
        }

        public final boolean getShowIndicator() {
            return this.showIndicator;
        }

        public final TortatraPunkteUiModel getPunkteUiModel() {
            return this.punkteUiModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PelteLinContent)) return false;
            PelteLinContent that = (PelteLinContent) other;
            if (this.cardText != that.cardText) return false;
            if (this.showIndicator != that.showIndicator) return false;
            if (!Intrinsics.areEqual(this.punkteUiModel, that.punkteUiModel)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.cardText);
            result = 31 * result + Boolean.hashCode(this.showIndicator);
            result = 31 * result + ((this.punkteUiModel == null) ? 0 : this.punkteUiModel.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "PelteLinContent(cardText=" + this.cardText + ", showIndicator=" + this.showIndicator + ", punkteUiModel=" + this.punkteUiModel + ')';
        }
    }

    public static final class Hidden extends PelteLinContentState {

        /**
         * Shared instance; the constructor is private, so this is the only Hidden created here.
         */
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Hidden)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value, since any two Hidden objects are equal and there are no fields to hash.
            return -400769257;
        }

        @Override
        public String toString() {
            return "Hidden";
        }
    }

    public static final class NotRegistered extends PelteLinContentState {

        /**
         * The only data in this state, so equality and hashing depend on it alone.
         */
        private final boolean datenerfassungAusstehend;

        public NotRegistered(boolean datenerfassungAusstehend) {
            super(null);
            this.datenerfassungAusstehend = datenerfassungAusstehend;
        }

        public final boolean isDatenerfassungAusstehend() {
            return this.datenerfassungAusstehend;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NotRegistered)) return false;
            NotRegistered that = (NotRegistered) other;
            if (this.datenerfassungAusstehend != that.datenerfassungAusstehend) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.datenerfassungAusstehend);
        }

        @Override
        public String toString() {
            return "NotRegistered(isDatenerfassungAusstehend=" + this.datenerfassungAusstehend + ')';
        }
    }
}
