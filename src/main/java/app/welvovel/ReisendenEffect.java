/*
 * Describes outcomes as a closed hierarchy of immutable value objects. FinishWithResult carries a
 * Klasse and a profile, and the two verbindungId variants carry one string each.
 * NavigateToSelectReisendenTyp carries the same six values, in the same order, that
 * ReisendenNavigator.navigateToSelectReisendenTyp takes. Each subclass defines equals, hashCode
 * and toString over all its fields, so two effects built from the same data compare equal. The
 * abstract base has only a private constructor and a marker constructor, so every variant is
 * nested here.
 */
package app.welvovel;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReisendenEffect {

    /**
     * Ignores the marker and delegates to the private constructor; the nested subclasses call the
     * private one directly through super().
     */
    public ReisendenEffect(DefaultConstructorMarker marker) {
        this();
    }

    private ReisendenEffect() {
    }

    public static final class FinishWithResult extends ReisendenEffect {

        private final Klasse klasse;
        private final ReisendenProfil reisendenProfil;

        public FinishWithResult(Klasse klasse, ReisendenProfil reisendenProfil) {
            super();
            this.klasse = klasse;
            this.reisendenProfil = reisendenProfil;
        }

        public final Klasse getKlasse() {
            return this.klasse;
        }

        public final ReisendenProfil getReisendenProfil() {
            return this.reisendenProfil;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof FinishWithResult))
                return false;
            // Klasse is compared by reference, while the profile goes through a null-safe equals,
            // so a null profile only matches another null.
            if (this.klasse != ((FinishWithResult) other).klasse)
                return false;
            if (!Intrinsics.areEqual(this.reisendenProfil, ((FinishWithResult) other).reisendenProfil))
                return false;
            return true;
        }

        public int hashCode() {
            // Dereferences both fields, so hashing needs a non-null klasse and profile; the result
            // is klasse hash * 31 + profile hash.
            int result = this.klasse.hashCode();

            result *= 31;
            result += this.reisendenProfil.hashCode();
            return result;
        }

        public String toString() {
            return "FinishWithResult(klasse=" + this.klasse + ", reisendenProfil=" + this.reisendenProfil + ")";
        }
    }

    public static final class NavigateToDallaTo extends ReisendenEffect {

        private final String verbindungId;

        public NavigateToDallaTo(String verbindungId) {
            super();
            this.verbindungId = verbindungId;
        }

        public final String getVerbindungId() {
            return this.verbindungId;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NavigateToDallaTo))
                return false;
            // Equality rests on the id alone, so two effects with the same verbindungId are
            // interchangeable.
            if (!Intrinsics.areEqual(this.verbindungId, ((NavigateToDallaTo) other).verbindungId))
                return false;
            return true;
        }

        public int hashCode() {
            return this.verbindungId.hashCode();
        }

        public String toString() {
            return "NavigateToDallaTo(verbindungId=" + this.verbindungId + ")";
        }
    }

    public static final class NavigateToSelectReisendenTyp extends ReisendenEffect {

        /**
         * The fields match ReisendenNavigator.navigateToSelectReisendenTyp parameter for
         * parameter, so that call's arguments can be read from the getters in order.
         */
        private final int selectedPosition;
        private final Klasse klasse;
        private final ReisendenProfil reisendenProfil;
        private final boolean newlyAdded;
        private final int maxCount;
        private final MaxCountList maxCountList;

        public NavigateToSelectReisendenTyp(int selectedPosition, Klasse klasse, ReisendenProfil reisendenProfil, boolean newlyAdded, int maxCount, MaxCountList maxCountList) {
            super();
            this.selectedPosition = selectedPosition;
            this.klasse = klasse;
            this.reisendenProfil = reisendenProfil;
            this.newlyAdded = newlyAdded;
            this.maxCount = maxCount;
            this.maxCountList = maxCountList;
        }

        public final int getSelectedPosition() {
            return this.selectedPosition;
        }

        public final Klasse getKlasse() {
            return this.klasse;
        }

        public final ReisendenProfil getReisendenProfil() {
            return this.reisendenProfil;
        }

        public final boolean getNewlyAdded() {
            return this.newlyAdded;
        }

        public final int getMaxCount() {
            return this.maxCount;
        }

        public final MaxCountList getMaxCountList() {
            return this.maxCountList;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NavigateToSelectReisendenTyp))
                return false;
            // Compares all six fields in declaration order and returns false at the first
            // mismatch. Klasse is compared by reference; the profile and maxCountList are compared
            // null-safely.
            if (this.selectedPosition != ((NavigateToSelectReisendenTyp) other).selectedPosition)
                return false;
            if (this.klasse != ((NavigateToSelectReisendenTyp) other).klasse)
                return false;
            if (!Intrinsics.areEqual(this.reisendenProfil, ((NavigateToSelectReisendenTyp) other).reisendenProfil))
                return false;
            if (this.newlyAdded != ((NavigateToSelectReisendenTyp) other).newlyAdded)
                return false;
            if (this.maxCount != ((NavigateToSelectReisendenTyp) other).maxCount)
                return false;
            if (!Intrinsics.areEqual(this.maxCountList, ((NavigateToSelectReisendenTyp) other).maxCountList))
                return false;
            return true;
        }

        public int hashCode() {
            // Starts from selectedPosition and folds in each later field as result * 31 + hash.
            // For example, position 2 gives 2 * 31 + klasse hash before the profile is added. Any
            // field added to equals must also be folded in here, so that equal effects keep equal
            // hashes.
            int result = Integer.hashCode(this.selectedPosition);

            result = result * 31 + this.klasse.hashCode();
            result = result * 31 + this.reisendenProfil.hashCode();
            result = result * 31 + Boolean.hashCode(this.newlyAdded);
            result = result * 31 + Integer.hashCode(this.maxCount);
            result = result * 31 + this.maxCountList.hashCode();
            return result;
        }

        public String toString() {
            return "NavigateToSelectReisendenTyp(selectedPosition=" + this.selectedPosition + ", klasse=" + this.klasse + ", reisendenProfil=" + this.reisendenProfil + ", newlyAdded=" + this.newlyAdded + ", maxCount=" + this.maxCount + ", maxCountList=" + this.maxCountList + ")";
        }
    }

    /**
     * Same shape as NavigateToDallaTo but leads to seat reservation; the two are never
     * equal because equals checks the exact type.
     */
    public static final class NavigateToSitzplatzreservierung extends ReisendenEffect {

        private final String verbindungId;

        public NavigateToSitzplatzreservierung(String verbindungId) {
            super();
            this.verbindungId = verbindungId;
        }

        public final String getVerbindungId() {
            return this.verbindungId;
        }

        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NavigateToSitzplatzreservierung))
                return false;
            if (!Intrinsics.areEqual(this.verbindungId, ((NavigateToSitzplatzreservierung) other).verbindungId))
                return false;
            return true;
        }

        public int hashCode() {
            // Hashes only the id, so this can collide with a NavigateToDallaTo that has the same
            // id; equals still keeps the two apart by class.
            return this.verbindungId.hashCode();
        }

        public String toString() {
            return "NavigateToSitzplatzreservierung(verbindungId=" + this.verbindungId + ")";
        }
    }
}
