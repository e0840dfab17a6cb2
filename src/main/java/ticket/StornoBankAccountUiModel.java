/*
 * Immutable pair of an account-holder string and an error flag for it, with value equality over
 * both fields.
 */
package ticket;

import kotlin.jvm.internal.Intrinsics;

public final class StornoBankAccountUiModel {
    private final String kontoinhaber;
    private final boolean kontoinhaberError;

    public StornoBankAccountUiModel(String kontoinhaber, boolean kontoinhaberError) {
        // A null holder throws here, which lets hashCode call kontoinhaber.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(kontoinhaber, "kontoinhaber");
        this.kontoinhaber = kontoinhaber;
        this.kontoinhaberError = kontoinhaberError;
    }

    public final String getKontoinhaber() {
        return this.kontoinhaber;
    }

    public final boolean isKontoinhaberError() {
        return this.kontoinhaberError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StornoBankAccountUiModel)) {
            return false;
        }
        StornoBankAccountUiModel that = (StornoBankAccountUiModel) other;
        if (!Intrinsics.areEqual(this.kontoinhaber, that.kontoinhaber)) {
            return false;
        }
        if (this.kontoinhaberError != that.kontoinhaberError) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: holder "A" (hash 65) with no error gives 65 * 31 + 1237 = 3252; with the error
        // flag set it gives 2015 + 1231 = 3246.
        return this.kontoinhaber.hashCode() * 31 + Boolean.hashCode(this.kontoinhaberError);
    }

    @Override
    public String toString() {
        // Printed under the label StornoBankverbindungUiModel, with the holder string in full.
        return "StornoBankverbindungUiModel(kontoinhaber=" + this.kontoinhaber + ", kontoinhaberError=" + this.kontoinhaberError + ")";
    }
}
