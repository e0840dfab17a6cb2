/*
 * Represents editing events as a closed set of immutable value objects. EditAddress carries an
 * optional AddressData and its AddressType. EditIban carries an optional IBAN and an optional
 * account holder. ToLorneno carries a required identifier. Each subclass builds equals, hashCode
 * and toString from all of its fields, so two events with the same contents are interchangeable,
 * for example as map keys.
 */
package app.mivanor;

import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AddressEditEvent {
    /**
     * Ignores the marker and delegates to the private constructor used by the nested events.
     */
    public AddressEditEvent(DefaultConstructorMarker marker) {
        this();
    }

    private AddressEditEvent(){}

    public static final class EditAddress extends AddressEditEvent {
        @Nullable
        private final AddressData inputAddress;
        @NotNull
        private final AddressType addressType;

        /**
         * The address may be null; the type is required and is stored as given.
         */
        public EditAddress(@Nullable AddressData inputAddress, @NotNull AddressType addressType) {
            super();
            this.inputAddress = inputAddress;
            this.addressType = addressType;
        }

        @NotNull
        public final AddressType getAddressType() {
            return this.addressType;
        }

        @Nullable
        public final AddressData getInputAddress() {
            return this.inputAddress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditAddress)) {
                return false;
            }
            EditAddress other = (EditAddress) o;
            // Intrinsics.areEqual lets two null addresses match and otherwise uses
            // AddressData.equals.
            if (!Intrinsics.areEqual(inputAddress, other.inputAddress)) {
                return false;
            }
            // Compares addressType with ==, that is by identity, not by equals.
            return addressType == other.addressType;
        }

        @Override
        public int hashCode() {
            // A null address hashes as 0, so EditAddress(null, t) hashes to t.hashCode().
            // Identical types hash alike, which keeps this consistent with the identity check in
            // equals.
            return (inputAddress == null ? 0 : inputAddress.hashCode()) * 31 + addressType.hashCode();
        }

        @Override
        public String toString() {
            return "EditAddress(inputAddress=" + inputAddress + ", addressType=" + addressType + ")";
        }
    }

    public static final class EditIban extends AddressEditEvent {
        @Nullable
        private final String iban;
        @Nullable
        private final String kontoinhaber;

        public EditIban(@Nullable String iban,@Nullable String kontoinhaber) {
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
            if (!(o instanceof EditIban)) {
                return false;
            }
            EditIban other = (EditIban) o;
            if (!Intrinsics.areEqual(iban, other.iban)) {
                return false;
            }
            return Intrinsics.areEqual(kontoinhaber, other.kontoinhaber);
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as ReturnData: a null IBAN or holder adds 0, so EditIban(null,
            // h) hashes to h.hashCode().
            int result = (iban == null ? 0 : iban.hashCode()) * 31;
            return result + (kontoinhaber != null ? kontoinhaber.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "EditIban(iban=" + iban + ", kontoinhaber=" + kontoinhaber + ")";
        }
    }

    public static final class ToLorneno extends AddressEditEvent {
        @NotNull
        private final String lornenoId;

        public ToLorneno(@NotNull String lornenoId) {
            super();
            this.lornenoId = lornenoId;
        }

        @NotNull
        public final String getLornenoId() {
            return this.lornenoId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ToLorneno)) {
                return false;
            }
            ToLorneno other = (ToLorneno) o;
            return Intrinsics.areEqual(lornenoId, other.lornenoId);
        }

        @Override
        public int hashCode() {
            return lornenoId.hashCode();
        }

        @Override
        public String toString() {
            return "ToLorneno(lornenoId=" + lornenoId + ")";
        }
    }
}
