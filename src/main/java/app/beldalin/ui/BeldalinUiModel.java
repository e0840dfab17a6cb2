/*
 * Closed family of row models: the abstract base has only a private no-arg constructor and a
 * public marker constructor, and every nested class here calls super(null) to reach it. Every
 * instance thereby gets a random UUID id from IdentifiedUiModel, yet each nested class defines
 * equality on its own payload only, so equal payloads compare equal despite different ids. The
 * payloads are a legend position, a message string with a footnote number, three singleton states
 * with fixed text and icon resource pairs, and two integer message/footnote pairs.
 */
package app.beldalin.ui;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BeldalinUiModel extends IdentifiedUiModel {

    /**
     * Spacer tied to a LegendPosition, TOP or BOTTOM; two spacers are equal whenever their
     * positions match.
     */
    public static final class BeldalinLegendSpacer extends BeldalinUiModel {
        private final LegendPosition position;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeldalinLegendSpacer)) {
                return false;
            }
            return this.position == ((BeldalinLegendSpacer) obj).position;
        }

        public int hashCode() {
            return this.position.hashCode();
        }

        public String toString() {
            return "BeldalinLegendSpacer(position=" + this.position + ")";
        }

        public BeldalinLegendSpacer(LegendPosition position) {
            // super(null) has one argument, so it resolves to
            // BeldalinUiModel(DefaultConstructorMarker), which delegates to the private
            // constructor and so to IdentifiedUiModel with defaultsMask 1.
            super(null);
            Intrinsics.checkNotNullParameter(position, "position");
            this.position = position;
        }

        public final LegendPosition getPosition() {
            return this.position;
        }
    }

    /**
     * Message string plus an int footnote; meldung must be non-null, and footnote has no range
     * check.
     */
    public static final class BeldalinBuchungsschlussUiModel extends BeldalinUiModel {
        private final String meldung;
        private final int footnote;

        public BeldalinBuchungsschlussUiModel(String meldung, int footnote) {
            super(null);
            Intrinsics.checkNotNullParameter(meldung, "meldung");
            this.meldung = meldung;
            this.footnote = footnote;
        }

        public final int getFootnote() {
            return this.footnote;
        }

        public final String getMeldung() {
            return this.meldung;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeldalinBuchungsschlussUiModel)) {
                return false;
            }
            BeldalinBuchungsschlussUiModel beldalinBuchungsschlussUiModel = (BeldalinBuchungsschlussUiModel) obj;
            if (!Intrinsics.areEqual(this.meldung, beldalinBuchungsschlussUiModel.meldung)) {
                return false;
            }
            return this.footnote == beldalinBuchungsschlussUiModel.footnote;
        }

        public int hashCode() {
            // Example: meldung "a" (hash 97) and footnote 2 give 97*31 + 2 = 3009.
            return (this.meldung.hashCode() * 31) + Integer.hashCode(this.footnote);
        }

        public String toString() {
            return "BeldalinBuchungsschlussUiModel(meldung=" + this.meldung + ", footnote=" + this.footnote + ")";
        }
    }

    /**
     * Passing defaultsMask 1 with a null id makes IdentifiedUiModel generate a random UUID id for
     * every instance of this family.
     */
    private BeldalinUiModel() {
        super(null, 1, null);
    }

    /**
     * The marker argument is ignored; it only gives subclasses a one-argument constructor, and
     * every nested subclass here calls it with null.
     */
    public BeldalinUiModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Abstract base for the three singleton states below; each fixes a string resource as textRes
     * and a drawable resource as iconRes at construction, so instances of this type differ only by
     * subclass.
     */
    public static abstract class BeldalinFahrradmitnahmeUiModel extends BeldalinUiModel {
        private final int textRes;
        private final int iconRes;

        /**
         * Entry point the nested singletons call with a null marker; it forwards to the private
         * two-argument constructor.
         */
        public BeldalinFahrradmitnahmeUiModel(int textRes, int iconRes, DefaultConstructorMarker defaultConstructorMarker) {
            this(textRes, iconRes);
        }

        private BeldalinFahrradmitnahmeUiModel(int textRes, int iconRes) {
            super(null);
            this.textRes = textRes;
            this.iconRes = iconRes;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final int getTextRes() {
            return this.textRes;
        }

        /**
         * Singleton: INSTANCE is created at class initialisation, and the private constructor
         * prevents further instances.
         */
        public static final class BeldalinFahrradmitnahmeMoeglichUiModel extends BeldalinFahrradmitnahmeUiModel {
            public static final BeldalinFahrradmitnahmeMoeglichUiModel INSTANCE = new BeldalinFahrradmitnahmeMoeglichUiModel();

            private BeldalinFahrradmitnahmeMoeglichUiModel() {
                super(R.string.fahrradmitnahmeMoeglich, R.drawable.ic_fahrrad_green, null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality is by type alone, since the class adds no fields and its resource pair
                // is fixed.
                return obj instanceof BeldalinFahrradmitnahmeMoeglichUiModel;
            }

            public int hashCode() {
                // Constant hash, consistent with type-only equality.
                return 143337638;
            }

            public String toString() {
                return "BeldalinFahrradmitnahmeMoeglichUiModel";
            }
        }

        /**
         * Same singleton pattern as the class above, with its own fixed string and drawable pair.
         */
        public static final class BeldalinFahrradmitnahmeNichtBewertbarUiModel extends BeldalinFahrradmitnahmeUiModel {
            public static final BeldalinFahrradmitnahmeNichtBewertbarUiModel INSTANCE = new BeldalinFahrradmitnahmeNichtBewertbarUiModel();

            private BeldalinFahrradmitnahmeNichtBewertbarUiModel() {
                super(R.string.fahrradmitnahmeNichtBewertbar, R.drawable.ic_fahrrad_grey, null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof BeldalinFahrradmitnahmeNichtBewertbarUiModel;
            }

            public int hashCode() {
                return 1338682080;
            }

            public String toString() {
                return "BeldalinFahrradmitnahmeNichtBewertbarUiModel";
            }
        }

        /**
         * Same singleton pattern again, with a third fixed string and drawable pair.
         */
        public static final class BeldalinFahrradmitnahmeNichtMoeglichUiModel extends BeldalinFahrradmitnahmeUiModel {
            public static final BeldalinFahrradmitnahmeNichtMoeglichUiModel INSTANCE = new BeldalinFahrradmitnahmeNichtMoeglichUiModel();

            private BeldalinFahrradmitnahmeNichtMoeglichUiModel() {
                super(R.string.fahrradmitnahmeNichtMoeglich, R.drawable.ic_fahrrad_red, null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof BeldalinFahrradmitnahmeNichtMoeglichUiModel;
            }

            public int hashCode() {
                return 846858596;
            }

            public String toString() {
                return "BeldalinFahrradmitnahmeNichtMoeglichUiModel";
            }
        }
    }

    /**
     * Two int values, meldung and footnote, with no range checks; they are compared by value only
     * within this class.
     */
    public static final class BeldalinPauschalpreisUiModel extends BeldalinUiModel {
        private final int footnote;
        private final int meldung;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeldalinPauschalpreisUiModel)) {
                return false;
            }
            BeldalinPauschalpreisUiModel beldalinPauschalpreisUiModel = (BeldalinPauschalpreisUiModel) obj;
            if (this.meldung != beldalinPauschalpreisUiModel.meldung) {
                return false;
            }
            if (this.footnote != beldalinPauschalpreisUiModel.footnote) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: meldung 3 and footnote 5 give 3*31 + 5 = 98, which
            // BeldalinTeilstreckenpreisUiModel also yields for the same pair.
            return (Integer.hashCode(this.meldung) * 31) + Integer.hashCode(this.footnote);
        }

        public String toString() {
            return "BeldalinPauschalpreisUiModel(meldung=" + this.meldung + ", footnote=" + this.footnote + ")";
        }

        /**
         * The parameter order is meldung then footnote, while the fields are declared the other
         * way round; callers must pass the message first.
         */
        public BeldalinPauschalpreisUiModel(int meldung, int footnote) {
            super(null);
            this.meldung = meldung;
            this.footnote = footnote;
        }

        public final int getFootnote() {
            return this.footnote;
        }

        public final int getMeldung() {
            return this.meldung;
        }
    }

    /**
     * Same shape as BeldalinPauschalpreisUiModel, but the instanceof check keeps the two classes
     * unequal even when meldung and footnote match.
     */
    public static final class BeldalinTeilstreckenpreisUiModel extends BeldalinUiModel {
        private final int footnote;
        private final int meldung;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeldalinTeilstreckenpreisUiModel)) {
                return false;
            }
            BeldalinTeilstreckenpreisUiModel beldalinTeilstreckenpreisUiModel = (BeldalinTeilstreckenpreisUiModel) obj;
            if (this.meldung != beldalinTeilstreckenpreisUiModel.meldung) {
                return false;
            }
            if (this.footnote != beldalinTeilstreckenpreisUiModel.footnote) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (Integer.hashCode(this.meldung) * 31) + Integer.hashCode(this.footnote);
        }

        public String toString() {
            return "BeldalinTeilstreckenpreisUiModel(meldung=" + this.meldung + ", footnote=" + this.footnote + ")";
        }

        /**
         * As in BeldalinPauschalpreisUiModel, meldung comes first in the constructor despite the
         * field declaration order.
         */
        public BeldalinTeilstreckenpreisUiModel(int meldung, int footnote) {
            super(null);
            this.meldung = meldung;
            this.footnote = footnote;
        }

        public final int getFootnote() {
            return this.footnote;
        }

        public final int getMeldung() {
            return this.meldung;
        }
    }
}
