/*
 * Immutable pairing of an Iban with a TextSource describing the credit institution. Both fields
 * are required, and equality and hashing combine them in order.
 */
package app.mivanor;

import app.ui.model2.TextSource;
import selbenor.compose.Iban;
import kotlin.jvm.internal.Intrinsics;

public final class StornoIbanUiModel {
    private final Iban iban;
    private final TextSource kreditInstitutDescription;
    /**
     * Exposes TextSource.defaultId under this class, and nothing inside the class reads it.
     */
    public final static int DEFAULT_DESCRIPTION_TYPE = TextSource.defaultId;

    public StornoIbanUiModel(Iban iban, TextSource kreditInstitutDescription) {
        // Both checks run before any field is assigned, so a null argument leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(iban, "iban");
        Intrinsics.checkNotNullParameter(kreditInstitutDescription, "kreditInstitutDescription");

        this.iban = iban;
        this.kreditInstitutDescription = kreditInstitutDescription;
    }

    public final Iban getIban() {
        return iban;
    }

    public final TextSource getKreditInstitutDescription() {
        return kreditInstitutDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StornoIbanUiModel)) return false;

        StornoIbanUiModel that = (StornoIbanUiModel) o;

        // Uses null-safe Intrinsics.areEqual, deferring to the Iban and TextSource equals methods.
        if (!Intrinsics.areEqual(iban, that.iban)) return false;
        if (!Intrinsics.areEqual(kreditInstitutDescription, that.kreditInstitutDescription))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = iban.hashCode();
        // For example, an iban hash of 2 and a description hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + kreditInstitutDescription.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StornoIbanUiModel(iban=" + iban + ", kreditInstitutDescription=" + kreditInstitutDescription + ")";
    }
}
