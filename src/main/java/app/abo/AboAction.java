/*
 * Defines the closed set of actions for the abo flow: adding an abo by abonummer plus nachname,
 * adding one by token, or showing the Uebersicht. Each case is a nested final subclass that
 * carries only the data it needs. The two adding actions compare by content, so two actions built
 * from equal strings are equal and hash alike. Uebersicht carries no data and is used through its
 * single shared instance. The base type is Serializable, so any of these actions can be passed
 * where a Serializable is required.
 */
package app.abo;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AboAction implements Serializable {
    /**
     * Holds the two strings needed to add an abo by number and name; both are non-null once
     * construction succeeds.
     */
    public static final class AddAboWithAbonummerAndName extends AboAction {
        private final String abonummer;

        private final String nachname;

        public AddAboWithAbonummerAndName(String abonummer, String nachname) {
            Intrinsics.checkNotNullParameter(abonummer, "abonummer");
            Intrinsics.checkNotNullParameter(nachname, "nachname");
            // A null argument fails before any field is set.
            this.abonummer = abonummer;
            this.nachname = nachname;
        }

        public final String getAbonummer() {
            return this.abonummer;
        }

        /**
         * Two instances are equal when both abonummer and nachname are equal. The identity check
         * short-cuts comparing an object with itself, and instanceof also rejects null.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AddAboWithAbonummerAndName)) return false;
            AddAboWithAbonummerAndName addAboWithAbonummerAndName = (AddAboWithAbonummerAndName) obj;
            if (!Intrinsics.areEqual(this.abonummer, addAboWithAbonummerAndName.abonummer)) return false;
            if (!Intrinsics.areEqual(this.nachname, addAboWithAbonummerAndName.nachname)) return false;
            return true;
        }

        public final String getNachname() {
            return this.nachname;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with the factor 31, so swapped values give different
            // results; e.g. hashes 1 and 2 give 1*31+2 = 33, while 2 and 1 give 63. Both fields
            // are non-null, so no null guard is needed.
            int result = this.abonummer.hashCode();
            result = result * 31 + this.nachname.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "AddAboWithAbonummerAndName(abonummer=" + this.abonummer + ", nachname=" + this.nachname + ")";
        }
    }

    /**
     * Carries a single non-null token; equality and hash follow that token alone.
     */
    public static final class AddAboWithToken extends AboAction {
        private final String token;

        public AddAboWithToken(String token) {
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public final String getToken() {
            return this.token;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AddAboWithToken)) return false;
            AddAboWithToken addAboWithToken = (AddAboWithToken) obj;
            if (!Intrinsics.areEqual(this.token, addAboWithToken.token)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.token.hashCode();
        }

        @Override
        public String toString() {
            return "AddAboWithToken(token=" + this.token + ")";
        }
    }

    public static final class Uebersicht extends AboAction {
        /**
         * Shared instance; the private constructor leaves this as the only way to obtain one from
         * outside the class.
         */
        public static final Uebersicht instance = new Uebersicht();

        private Uebersicht() {
        }

        /**
         * Uses instanceof rather than identity, so any Uebersicht, including one recreated by
         * deserialization, equals instance.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Uebersicht)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, which stays consistent with equals because all Uebersicht values
            // are equal.
            return -912709721;
        }

        @Override
        public String toString() {
            return "Uebersicht";
        }
    }

    /**
     * Assigned once in the static initializer; Companion declares no members here.
     */
    public static final Companion Companion;

    private AboAction() {
    }

    /**
     * Delegates to the private constructor and ignores its marker argument, so passing null is
     * accepted.
     */
    public /* synthetic */ AboAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public /*synthetic*/ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Passes null for the marker, which the constructor ignores.
        Companion = new Companion(null);
    }
}
