/*
 * Models the one-off events a cart screen emits, as a closed set of subclasses of WarenkorbEvent.
 * Two events carry data and compare by value, so equal payloads give equal events. The other two
 * are stateless singletons reached through INSTANCE and compare by type.
 */
package app.booking5;

import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern;

import kotlin.jvm.internal.Intrinsics;

public abstract class WarenkorbEvent {
    /**
     * The private constructor lets only the nested classes extend WarenkorbEvent, so a handler can
     * treat these four subclasses as the full set.
     */
    private WarenkorbEvent() {
    }

    public static final class HideSystemErrorEvent extends WarenkorbEvent {
        private final boolean inclusive;
        private final CancelBuchungBehaviour backBehaviour;

        public HideSystemErrorEvent(boolean inclusive, CancelBuchungBehaviour backBehaviour) {
            super();
            this.inclusive = inclusive;
            this.backBehaviour = backBehaviour;
        }

        public final boolean getInclusive() {
            return this.inclusive;
        }

        public final CancelBuchungBehaviour getBackBehaviour() {
            return this.backBehaviour;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HideSystemErrorEvent)) return false;
            HideSystemErrorEvent hideSystemErrorEvent = (HideSystemErrorEvent) o;
            if (inclusive != hideSystemErrorEvent.inclusive) return false;
            // backBehaviour is compared with ==, so two events match only when they hold the same
            // CancelBuchungBehaviour instance, not merely equal ones.
            return backBehaviour == hideSystemErrorEvent.backBehaviour;
        }

        public int hashCode() {
            // backBehaviour is dereferenced without a null check, so it must be set for hashCode
            // to return.
            return Boolean.hashCode(this.inclusive) * 31 + backBehaviour.hashCode();
        }

        public String toString() {
            return "HideSystemError(inclusive=" + this.inclusive + ", backBehaviour=" + this.backBehaviour + ")";
        }
    }

    public static final class NavigateToGsdEvent extends WarenkorbEvent {
        private final int abschnittsNummer;
        private final WagenUndSitzplatzNummern currentSelection;

        public NavigateToGsdEvent(int abschnittsNummer, WagenUndSitzplatzNummern currentSelection) {
            super();
            this.abschnittsNummer = abschnittsNummer;
            this.currentSelection = currentSelection;
        }

        public final int getAbschnittsNummer() {
            return this.abschnittsNummer;
        }

        public final WagenUndSitzplatzNummern getCurrentSelection() {
            return this.currentSelection;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NavigateToGsdEvent)) return false;
            NavigateToGsdEvent navigateToGsdEvent = (NavigateToGsdEvent) o;
            if (abschnittsNummer != navigateToGsdEvent.abschnittsNummer) return false;
            // Intrinsics.areEqual is null-safe, so two events with a null currentSelection and the
            // same section number are equal.
            if (!Intrinsics.areEqual(currentSelection, navigateToGsdEvent.currentSelection)) return false;
            return true;
        }

        public int hashCode() {
            int result = Integer.hashCode(abschnittsNummer) * 31;
            WagenUndSitzplatzNummern selection = this.currentSelection;
            // A null selection hashes as 0; for example, section 2 with no selection gives
            // Integer.hashCode(2) * 31 + 0 = 62.
            return result + (selection == null ? 0 : selection.hashCode());
        }

        public String toString() {
            return "NavigateToGSD(abschnittsNummer=" + this.abschnittsNummer + ", currentSelection=" + this.currentSelection + ")";
        }
    }

    public static final class NavigateToPaymentEvent extends WarenkorbEvent {
        public static final NavigateToPaymentEvent INSTANCE;

        private NavigateToPaymentEvent() {
            super();
        }

        static {
            // The single instance is built once when the class is initialised, and callers reach
            // it through INSTANCE because the constructor is private.
            NavigateToPaymentEvent instance = new NavigateToPaymentEvent();
            INSTANCE = instance;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NavigateToPaymentEvent)) return false;
            // Every NavigateToPaymentEvent equals any other, which matches the fixed hashCode
            // below.
            return true;
        }

        public int hashCode() {
            return 212615158;
        }

        public String toString() {
            return "NavigateToPayment";
        }
    }

    public static final class ConfirmPasswordEvent extends WarenkorbEvent {
        public static final ConfirmPasswordEvent INSTANCE;

        private ConfirmPasswordEvent() {
            super();
        }

        static {
            ConfirmPasswordEvent instance = new ConfirmPasswordEvent();
            INSTANCE = instance;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality is by type only, like the payment event, and the fixed hashCode keeps equal
            // objects hashing alike.
            if (!(o instanceof ConfirmPasswordEvent)) return false;
            return true;
        }

        public int hashCode() {
            return 867149367;
        }

        public String toString() {
            return "ConfirmPasswordForCreateWarenkorb";
        }
    }
}
