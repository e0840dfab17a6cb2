/*
 * Pairs a required traveler-type string with a required raw list of reductions, with equality and
 * hashing over both.
 */
package app.customerprofile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalReiseProfil {
    private String travelerType;
    private List reductions;

    public LocalReiseProfil(String reisendentyp, List ermaessigungen) {
        Intrinsics.checkNotNullParameter(reisendentyp, "reisendentyp");
        Intrinsics.checkNotNullParameter(ermaessigungen, "ermaessigungen");
        this.travelerType = reisendentyp;
        // The list is kept as passed, so any later change the caller makes to it shows in
        // getReductions, equals and hashCode.
        this.reductions = ermaessigungen;
    }

    public final List getReductions() {
        return this.reductions;
    }

    public final String getTravelerType() {
        return this.travelerType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalReiseProfil)) {
            return false;
        }
        LocalReiseProfil other = (LocalReiseProfil) o;
        if (!Intrinsics.areEqual(this.travelerType, other.travelerType)) {
            return false;
        }
        return Intrinsics.areEqual(this.reductions, other.reductions);
    }

    @Override
    public int hashCode() {
        int result = this.travelerType.hashCode();
        // For travelerType "A" (hash 65) and a reductions list hashing to 2, the result is 65*31+2
        // = 2017; the order of the list's elements affects that list hash.
        return (result * 31) + this.reductions.hashCode();
    }

    @Override
    public String toString() {
        return "LocalReiseProfil(reisendentyp=" + this.travelerType + ", ermaessigungen=" + this.reductions + ")";
    }
}
