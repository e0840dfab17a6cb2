/*
 * Groups an optional header text id with two optional StornoInfoSimpleContentUiModel sections, one
 * held as iban and one as address, plus a flag saying whether saving is enabled. Every reference
 * may be null; equals treats two nulls as equal and hashCode hashes a null as 0.
 */
package ticket;

import kotlin.jvm.internal.Intrinsics;

public final class StornoInfoOverviewUiModel {
    /**
     * Boxed so that null can mean no header; Intrinsics.areEqual in equals compares the Integer
     * values, not their references.
     */
    private final Integer headerText;
    /**
     * The two sections are not final, though no method here reassigns them.
     */
    private StornoInfoSimpleContentUiModel iban;
    private StornoInfoSimpleContentUiModel address;
    private final boolean saveEnabled;

    public StornoInfoOverviewUiModel(Integer headerText, StornoInfoSimpleContentUiModel iban, StornoInfoSimpleContentUiModel address, boolean saveEnabled) {
        this.headerText = headerText;
        this.iban = iban;
        this.address = address;
        this.saveEnabled = saveEnabled;
    }

    public final StornoInfoSimpleContentUiModel getAddress() {
        return this.address;
    }

    public final Integer getHeaderText() {
        return this.headerText;
    }

    public final StornoInfoSimpleContentUiModel getIban() {
        return this.iban;
    }

    public final boolean isSaveEnabled() {
        return this.saveEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StornoInfoOverviewUiModel)) {
            return false;
        }
        StornoInfoOverviewUiModel that = (StornoInfoOverviewUiModel) other;
        if (!Intrinsics.areEqual(this.headerText, that.headerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iban, that.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (this.saveEnabled != that.saveEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int partial;
        int result;
        int ibanHash;
        if (this.headerText == null) {
            result = 0;
        } else {
            result = this.headerText.hashCode();
        }

        result *= 31;
        if (this.iban == null) {
            ibanHash = 0;
        } else {
            ibanHash = this.iban.hashCode();
        }

        partial = (result + ibanHash) * 31;
        if (this.address != null) {
            result = this.address.hashCode();
        } else {
            result = 0;
        }

        // Same 31-fold as the other models, in declaration order; with all three references null
        // every partial sum stays 0 and the result is just the flag hash, 1231 or 1237.
        return (partial + result) * 31 + Boolean.hashCode(this.saveEnabled);
    }

    @Override
    public String toString() {
        return "StornoAdditionalInformationDataOverviewUiModel(headerText=" + this.headerText + ", iban=" + this.iban + ", address=" + this.address + ", saveEnabled=" + this.saveEnabled + ")";
    }
}
