/*
 * Holds a stored record of an id, a required nummer, a required plaetzeBeschreibung and a mutable
 * einstiegsInformationenKey. equals, hashCode and toString cover all four values.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

public final class LocalWagenSitzplatzElvenor {
    private final long id;
    private final String nummer;
    private final String plaetzeBeschreibung;
    /**
     * The only mutable field, and part of equals and hashCode, so changing it on an instance
     * already in a hash set changes that instance's hash in place.
     */
    private Long einstiegsInformationenKey;

    public LocalWagenSitzplatzElvenor(long id, String nummer, String plaetzeBeschreibung, Long einstiegsInformationenKey) {
        Intrinsics.checkNotNullParameter(nummer, "nummer");
        Intrinsics.checkNotNullParameter(plaetzeBeschreibung, "plaetzeBeschreibung");
        this.id = id;
        this.nummer = nummer;
        this.plaetzeBeschreibung = plaetzeBeschreibung;
        this.einstiegsInformationenKey = einstiegsInformationenKey;
    }

    public long getId() {
        return id;
    }

    public String getNummer() {
        return nummer;
    }

    public String getPlaetzeBeschreibung() {
        return plaetzeBeschreibung;
    }

    public Long getEinstiegsInformationenKey() {
        return einstiegsInformationenKey;
    }

    public void setEinstiegsInformationenKey(Long einstiegsInformationenKey) {
        this.einstiegsInformationenKey = einstiegsInformationenKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalWagenSitzplatzElvenor base)) {
            return false;
        } else if (this.id != base.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.nummer, base.nummer)) {
            return false;
        } else if (!Intrinsics.areEqual(this.plaetzeBeschreibung, base.plaetzeBeschreibung)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.einstiegsInformationenKey, base.einstiegsInformationenKey);
        }
    }

    @Override
    public int hashCode() {
        // Gives the same result as chaining 31 over id, nummer and plaetzeBeschreibung; the extra
        // *31 on this line is the step before plaetzeBeschreibung is added. Example: id 1 with
        // string hashes 2 and 3 gives (1*31+2)*31 = 1023, then 1026, then 31806 for a null key.
        int result = (Long.hashCode(this.id) * 31 + this.nummer.hashCode()) * 31;
        result = result + this.plaetzeBeschreibung.hashCode();
        result = result * 31 + (this.einstiegsInformationenKey == null ? 0 : this.einstiegsInformationenKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        long id = this.id;
        String nummer = this.nummer;
        String plaetzeBeschreibung = this.plaetzeBeschreibung;
        Long einstiegsInformationenKey = this.einstiegsInformationenKey;
        return "LocalWagenSitzplatzElvenor(id=" + id + ", nummer=" + nummer + ", plaetzeBeschreibung=" + plaetzeBeschreibung + ", einstiegsInformationenKey=" + einstiegsInformationenKey + ")";
    }
}
