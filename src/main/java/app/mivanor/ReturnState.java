/*
 * Holds return data as one value object. ReturnData carries a nullable IBAN string and a nullable
 * account holder string. It compares, hashes and prints itself using both fields. The base class
 * has a private constructor and a marker constructor that delegates to it.
 */
package app.mivanor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public abstract class ReturnState {
    public ReturnState(DefaultConstructorMarker marker) {
        this();
    }

    private ReturnState(){}

    public static final class ReturnData extends ReturnState{
        @Nullable
        private final String iban;
        @Nullable
        private final String kontoinhaber;

        /**
         * Both values may be null and are stored unchanged, with no format check on the IBAN.
         */
        public ReturnData(@Nullable String iban, @Nullable String kontoinhaber) {
            super();
            this.iban = iban;
            this.kontoinhaber = kontoinhaber;
        }

        @Nullable
        public final String getIban() {
            return this.iban;
        }

        @Nullable
        public final String getKontoinhaber() {
            return this.kontoinhaber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReturnData)) {
                return false;
            }
            ReturnData other = (ReturnData) o;
            // Compares the IBAN first and returns at the first mismatch; two null values count as
            // equal.
            if (!Intrinsics.areEqual(iban, other.iban)) {
                return false;
            }
            return Intrinsics.areEqual(kontoinhaber, other.kontoinhaber);
        }

        @Override
        public int hashCode() {
            // Null fields count as 0, so ReturnData(null, null) hashes to 0 and ReturnData(a,
            // null) hashes to a.hashCode() * 31.
            int result = (iban == null ? 0 : iban.hashCode()) * 31;
            return result + (kontoinhaber != null ? kontoinhaber.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ReturnData(iban=" + iban + ", kontoinhaber=" + kontoinhaber + ")";
        }
    }
}
