/*
 * Defines navigation effect values on one abstract base: four stateless singletons and two data
 * carriers, one holding an Auftragsbestaetigung and one holding a lornenoId string. Every subtype
 * calls the base through its marker constructor with null. Singletons are equal to any instance of
 * their own type and hash to a fixed constant. The two data carriers take both equality and hash
 * from their single field, so two effects built from equal inputs are interchangeable in
 * comparisons and as map or set keys.
 */
package app.navigation.effect;

import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEffect {
    private NavigationEffect() {
    }

    /**
     * The marker argument is never read; every subclass here passes null.
     */
    public NavigationEffect(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class StartConfirmPasswordLoadTicket
    extends NavigationEffect {
        /**
         * This is the only instance created, as the constructor is private. Equals below matches
         * on type, so the fixed hash stays consistent with it.
         */
        public static final StartConfirmPasswordLoadTicket INSTANCE = new StartConfirmPasswordLoadTicket();

        private StartConfirmPasswordLoadTicket() {
            super(null);
        }

        public String toString() {
            return "StartConfirmPasswordLoadTicket";
        }

        public boolean equals(Object object) {
            return this == object || object instanceof StartConfirmPasswordLoadTicket;
        }

        public int hashCode() {
            return -2008635486;
        }
    }

    public static final class NavigateToCrossSellOverview
    extends NavigationEffect {
        private final Auftragsbestaetigung bestaetigung;

        public NavigateToCrossSellOverview(Auftragsbestaetigung bestaetigung) {
            super(null);
            // A null confirmation is rejected up front, so equals and hashCode can use the field
            // without null checks.
            Intrinsics.checkNotNullParameter(bestaetigung, "bestaetigung");
            this.bestaetigung = bestaetigung;
        }

        public final Auftragsbestaetigung getBestaetigung() {
            return this.bestaetigung;
        }

        public String toString() {
            return "NavigateToCrossSellOverview(bestaetigung=" + this.bestaetigung + ")";
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NavigateToCrossSellOverview)) {
                return false;
            }
            NavigateToCrossSellOverview navigateToCrossSellOverview = (NavigateToCrossSellOverview)object;
            // Delegates to the confirmation's own equals, and hashCode below uses its hashCode, so
            // the pair is only as consistent as that class makes them.
            if (!Intrinsics.areEqual(this.bestaetigung, navigateToCrossSellOverview.bestaetigung)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.bestaetigung.hashCode();
        }
    }

    public static final class NavigateToQuameza
    extends NavigationEffect {
        private final String lornenoId;

        /**
         * lornenoId must be non-null because hashCode calls it without a null check.
         */
        public NavigateToQuameza(String lornenoId) {
            super(null);
            Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
            this.lornenoId = lornenoId;
        }

        public final String getLornenoId() {
            return this.lornenoId;
        }

        public String toString() {
            return "NavigateToQuameza(lornenoId=" + this.lornenoId + ")";
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NavigateToQuameza)) {
                return false;
            }
            NavigateToQuameza navigateToQuameza = (NavigateToQuameza)object;
            if (!Intrinsics.areEqual(this.lornenoId, navigateToQuameza.lornenoId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Returns the id's String hash; for example, an id of "a" gives 97. This matches
            // equals, which compares the same field.
            return this.lornenoId.hashCode();
        }
    }

    public static final class NavigateToReisen
    extends NavigationEffect {
        /**
         * A singleton like the others, with type-only equality and a constant hash.
         */
        public static final NavigateToReisen INSTANCE = new NavigateToReisen();

        private NavigateToReisen() {
            super(null);
        }

        public String toString() {
            return "NavigateToReisen";
        }

        public boolean equals(Object object) {
            return this == object || object instanceof NavigateToReisen;
        }

        public int hashCode() {
            return 1268332969;
        }
    }

    public static final class NavigateToProfil
    extends NavigationEffect {
        public static final NavigateToProfil INSTANCE = new NavigateToProfil();

        private NavigateToProfil() {
            super(null);
        }

        public String toString() {
            return "NavigateToProfil";
        }

        public boolean equals(Object object) {
            return this == object || object instanceof NavigateToProfil;
        }

        public int hashCode() {
            return 1223246815;
        }
    }

    public static final class NavigateToReisewunsch
    extends NavigationEffect {
        /**
         * The last of the singletons, with the same private constructor and type-only equality.
         */
        public static final NavigateToReisewunsch INSTANCE = new NavigateToReisewunsch();

        private NavigateToReisewunsch() {
            super(null);
        }

        public String toString() {
            return "NavigateToReisewunsch";
        }

        public boolean equals(Object object) {
            return this == object || object instanceof NavigateToReisewunsch;
        }

        public int hashCode() {
            return -2035974035;
        }
    }
}
