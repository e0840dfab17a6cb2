/*
 * Value objects for display sections, each tied to an AbschnittIds value. The abstract base stores
 * the ids once, and both nested subclasses reach it through the public marker constructor with a
 * null marker. GenericSectionUiModel adds an icon id and a text, and FahrzeugSectionUiModel adds a
 * departure and an arrival station. Each subclass keeps its own copy of the ids and builds equals,
 * hashCode and toString from its own three fields.
 */
package ticket;

import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SectionUiModel {
    private final AbschnittIds abschnittIds;

    /**
     * The marker argument is never read; it only gives this public constructor a signature apart
     * from the private one.
     */
    public SectionUiModel(AbschnittIds abschnittIds, DefaultConstructorMarker defaultConstructorMarker) {
        this(abschnittIds);
    }

    private SectionUiModel(AbschnittIds abschnittIds) {
        this.abschnittIds = abschnittIds;
    }

    public static final class GenericSectionUiModel extends SectionUiModel {
        private final AbschnittIds abschnittIds;
        private final int iconId;
        private final String text;

        public final int getIconId() {
            return this.iconId;
        }

        public final String getText() {
            return this.text;
        }

        public GenericSectionUiModel(AbschnittIds abschnittIds, int iconId, String text) {
            super(abschnittIds, null);
            // These checks run after super() has already stored the ids, so a null abschnittIds or
            // text throws here with an exception naming the parameter.
            Intrinsics.checkNotNullParameter(abschnittIds, "abschnittIds");
            Intrinsics.checkNotNullParameter(text, "text");
            this.abschnittIds = abschnittIds;
            this.iconId = iconId;
            this.text = text;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericSectionUiModel)) {
                return false;
            }
            GenericSectionUiModel genericSectionUiModel = (GenericSectionUiModel) obj;
            if (!Intrinsics.areEqual(this.abschnittIds, genericSectionUiModel.abschnittIds)) {
                return false;
            }
            if (this.iconId != genericSectionUiModel.iconId) {
                return false;
            }
            return Intrinsics.areEqual(this.text, genericSectionUiModel.text);
        }

        public int hashCode() {
            // Fold with multiplier 31 over ids, icon and text; e.g. hashes 1, 2 and 3 give
            // (1*31+2)*31+3 = 1026.
            return (((this.abschnittIds.hashCode() * 31) + Integer.hashCode(this.iconId)) * 31) + this.text.hashCode();
        }

        public String toString() {
            return "GenericAbschnittUiModel(abschnittIds=" + this.abschnittIds + ", iconId=" + this.iconId + ", text=" + this.text + ")";
        }
    }

    public static final class FahrzeugSectionUiModel extends SectionUiModel {
        private final AbschnittIds abschnittIds;
        private final String arrivalStation;
        private final String departureStation;

        public final String getDepartureStation() {
            return this.departureStation;
        }

        /**
         * Only the station subclass exposes its ids through an accessor.
         */
        public AbschnittIds getAbschnittIds() {
            return this.abschnittIds;
        }

        public final String getArrivalStation() {
            return this.arrivalStation;
        }

        /**
         * abfahrtsOrt fills departureStation and ankunftsOrt fills arrivalStation, so callers pass
         * departure first even though the fields are declared arrival first.
         */
        public FahrzeugSectionUiModel(AbschnittIds abschnittIds, String abfahrtsOrt, String ankunftsOrt) {
            super(abschnittIds, null);
            Intrinsics.checkNotNullParameter(abschnittIds, "abschnittIds");
            Intrinsics.checkNotNullParameter(abfahrtsOrt, "abfahrtsOrt");
            Intrinsics.checkNotNullParameter(ankunftsOrt, "ankunftsOrt");
            this.abschnittIds = abschnittIds;
            this.departureStation = abfahrtsOrt;
            this.arrivalStation = ankunftsOrt;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FahrzeugSectionUiModel)) {
                return false;
            }
            FahrzeugSectionUiModel fahrzeugSectionUiModel = (FahrzeugSectionUiModel) obj;
            if (!Intrinsics.areEqual(this.abschnittIds, fahrzeugSectionUiModel.abschnittIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureStation, fahrzeugSectionUiModel.departureStation)) {
                return false;
            }
            return Intrinsics.areEqual(this.arrivalStation, fahrzeugSectionUiModel.arrivalStation);
        }

        public int hashCode() {
            // Departure is folded before arrival, so swapping the two stations changes the hash
            // unless both strings hash alike.
            return (((this.abschnittIds.hashCode() * 31) + this.departureStation.hashCode()) * 31) + this.arrivalStation.hashCode();
        }

        public String toString() {
            // Labels use the parameter names abfahrtsOrt and ankunftsOrt, not the field names.
            return "FahrzeugAbschnittUiModel(abschnittIds=" + this.abschnittIds + ", abfahrtsOrt=" + this.departureStation + ", ankunftsOrt=" + this.arrivalStation + ")";
        }
    }
}
