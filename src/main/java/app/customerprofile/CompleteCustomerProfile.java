/*
 * Wraps one required LocalKundenprofil together with a current and a new LocalAddress, which
 * callers fill in later through the setters. Equality, hashing and toString rest on the profile
 * alone, so the two addresses can change without affecting whether two instances are equal or
 * where one sits in a hash set.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteCustomerProfile {

    private LocalKundenprofil localKundenprofil;
    /**
     * Both address fields start as null and stay null until setAdresse or setNeueAdresse is
     * called; the setters also accept null.
     */
    private LocalAddress adresse;
    private LocalAddress neueAdresse;

    public CompleteCustomerProfile(LocalKundenprofil localKundenprofil) {
        Intrinsics.checkNotNullParameter(localKundenprofil, "localKundenprofil");
        this.localKundenprofil = localKundenprofil;
    }

    public final LocalAddress getNeueAdresse() {
        return this.neueAdresse;
    }

    public final LocalKundenprofil getLocalKundenprofil() {
        return this.localKundenprofil;
    }

    public final LocalAddress getAdresse() {
        return this.adresse;
    }

    public final void setNeueAdresse(LocalAddress localAddress) {
        this.neueAdresse = localAddress;
    }

    public final void setAdresse(LocalAddress localAddress) {
        this.adresse = localAddress;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CompleteCustomerProfile)) return false;
        final CompleteCustomerProfile that = (CompleteCustomerProfile)o;
        if (!Intrinsics.areEqual(this.localKundenprofil, that.localKundenprofil)) return false;
        return true;
    }

    public int hashCode() {
        // Hashing only the profile keeps hashCode consistent with equals, which ignores both
        // addresses.
        return this.localKundenprofil.hashCode();
    }

    public String toString() {
        return "CompleteKundenprofil(localKundenprofil=" + this.localKundenprofil + ")";
    }
}
