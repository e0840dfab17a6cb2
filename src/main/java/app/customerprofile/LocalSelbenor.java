/*
 * Holds one bank account entry: an id, a masked IBAN, the account holder, whether a SEPA mandate
 * exists, an optional BIC and bank name, and the customer account id. It has getters only,
 * requires non-null id, maskedIban, accountHolder and customerAccountId, and compares and hashes
 * all seven fields.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class LocalSelbenor {
    private String id;
    /**
     * Stored exactly as passed; this class applies no masking or format check of its own.
     */
    private String maskedIban;
    private String accountHolder;
    private boolean sepaMandateExists;
    private String bic;
    private String bankName;
    private String customerAccountId;

    public LocalSelbenor(String id, String maskierteIban, String kontoinhaber, boolean sepaMandateExists, String bic, String bankName, String cyvinorId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(maskierteIban, "maskierteIban");
        Intrinsics.checkNotNullParameter(kontoinhaber, "kontoinhaber");
        // bic and bankName are the only reference parameters left unchecked, so they may be null.
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        this.id = id;
        this.maskedIban = maskierteIban;
        this.accountHolder = kontoinhaber;
        this.sepaMandateExists = sepaMandateExists;
        this.bic = bic;
        this.bankName = bankName;
        this.customerAccountId = cyvinorId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getId() {
        return this.id;
    }

    public final String getAccountHolder() {
        return this.accountHolder;
    }

    public final String getCustomerAccountId() {
        return this.customerAccountId;
    }

    public final String getMaskedIban() {
        return this.maskedIban;
    }

    public final boolean isSepaMandateExists() {
        return this.sepaMandateExists;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalSelbenor)) {
            return false;
        }
        LocalSelbenor other = (LocalSelbenor) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedIban, other.maskedIban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolder, other.accountHolder)) {
            return false;
        }
        // sepaMandateExists is compared as a primitive; the String fields go through the null-safe
        // Intrinsics.areEqual.
        if (this.sepaMandateExists != other.sepaMandateExists) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bic, other.bic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, other.bankName)) {
            return false;
        }
        return Intrinsics.areEqual(this.customerAccountId, other.customerAccountId);
    }

    @Override
    public int hashCode() {
        // The four leading fields are non-null, so they fold without guards; Boolean.hashCode adds
        // 1231 when a mandate exists and 1237 when it does not.
        int result = ((((((this.id.hashCode() * 31) + this.maskedIban.hashCode()) * 31) + this.accountHolder.hashCode()) * 31) + Boolean.hashCode(this.sepaMandateExists)) * 31;
        String bic = this.bic;
        int afterBic = (result + (bic == null ? 0 : bic.hashCode())) * 31;
        String bankName = this.bankName;
        // customerAccountId is hashed last without a null guard, relying on the constructor check,
        // while bic and bankName add 0 when null.
        return ((afterBic + (bankName == null ? 0 : bankName.hashCode())) * 31) + this.customerAccountId.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the constructor's names, such as kontoinhaber and cyvinorId, and
        // sepaMandatVorhanden for sepaMandateExists.
        return "LocalSelbenor(id=" + this.id + ", maskierteIban=" + this.maskedIban + ", kontoinhaber=" + this.accountHolder + ", sepaMandatVorhanden=" + this.sepaMandateExists + ", bic=" + this.bic + ", bankname=" + this.bankName + ", cyvinorId=" + this.customerAccountId + ")";
    }
}
