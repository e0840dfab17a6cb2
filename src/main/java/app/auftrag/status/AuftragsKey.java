/*
 * Value keys used to look up orders in a set. Each key pairs an order number with either a surname
 * or an auth key. Both variants have value-based equals and hashCode over their two strings.
 * equals checks the exact variant, so a WithNachname and a WithAuthKey holding identical strings
 * are never equal. That keeps the two kinds of lookup apart within one set.
 */
package app.auftrag.status;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Package-private, so only code in this package can use the key types.
 */
abstract class AuftragsKey {

    private AuftragsKey() {
    }

    /**
     * The marker is ignored; subclasses call super(null) to reach the private constructor.
     */
    public AuftragsKey(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Key for an order identified by its number and surname; the surname may be the empty string.
     */
    public static final class WithNachname extends AuftragsKey {
        private final String auftragsnummer;
        private final String nachname;

        @Override
        public String toString() {
            return "AuftragsKeyWithNachname(auftragsnummer=" + this.auftragsnummer + ", nachname=" + this.nachname + ")";
        }

        @Override
        public int hashCode() {
            // Hashes both strings with multiplier 31, consistent with equals comparing the same
            // two fields.
            return this.auftragsnummer.hashCode() * 31 + this.nachname.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithNachname)) {
                return false;
            }
            WithNachname withNachname = (WithNachname) obj;
            if (!Intrinsics.areEqual(this.auftragsnummer, withNachname.auftragsnummer) || !Intrinsics.areEqual(this.nachname, withNachname.nachname)) {
                return false;
            }
            return true;
        }

        public WithNachname(String auftragsnummer, String nachname) {
            super(null);
            // Both parameters are checked for null, so hashCode can call hashCode on the fields
            // safely.
            Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
            Intrinsics.checkNotNullParameter(nachname, "nachname");
            this.auftragsnummer = auftragsnummer;
            this.nachname = nachname;
        }
    }

    /**
     * Key for an order identified by its number and the stored auth key.
     */
    public static final class WithAuthKey extends AuftragsKey {
        private final String auftragsnummer;
        private final String authKey;

        @Override
        public String toString() {
            return "AuftragsKeyWithAuthKey(auftragsnummer=" + this.auftragsnummer + ", authKey=" + this.authKey + ")";
        }

        @Override
        public int hashCode() {
            return this.auftragsnummer.hashCode() * 31 + this.authKey.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // An instance of the other variant fails this check, even with equal field values.
            if (!(obj instanceof WithAuthKey)) {
                return false;
            }
            WithAuthKey withAuthKey = (WithAuthKey) obj;
            if (!Intrinsics.areEqual(this.auftragsnummer, withAuthKey.auftragsnummer) || !Intrinsics.areEqual(this.authKey, withAuthKey.authKey)) {
                return false;
            }
            return true;
        }

        public WithAuthKey(String auftragsnummer, String authKey) {
            super(null);
            Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
            Intrinsics.checkNotNullParameter(authKey, "authKey");
            this.auftragsnummer = auftragsnummer;
            this.authKey = authKey;
        }
    }
}
