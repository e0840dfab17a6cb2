/*
 * Holds a smaller address record: an id, the id of the record it belongs to, a version number, and
 * six location strings that may be null. Only the two ids are checked for null. equals and
 * hashCode cover all nine fields, so a differing version or any differing string makes two records
 * unequal.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class MainAddress {

    private String adresseId;
    private String kundendatensatzId;
    private int version;
    private String strasse;
    private String plz;
    private String ort;
    private String region;
    private String land;
    private String adresszusatz;

    /**
     * Here region comes right after ort and before land, while LocalAddress puts land first and
     * region after the name fields. Code that converts between the two classes must map fields by
     * name, not by position.
     */
    public MainAddress(String adresseId, String kundendatensatzId, int version, String strasse, String plz, String ort, String region, String land, String adresszusatz) {
        Intrinsics.checkNotNullParameter(adresseId, "adresseId");
        Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        this.adresseId = adresseId;
        this.kundendatensatzId = kundendatensatzId;
        this.version = version;
        this.strasse = strasse;
        this.plz = plz;
        this.ort = ort;
        this.region = region;
        this.land = land;
        this.adresszusatz = adresszusatz;
    }

    public final String getAdresseId() {
        return this.adresseId;
    }

    public final String getAdresszusatz() {
        return this.adresszusatz;
    }

    public final String getKundendatensatzId() {
        return this.kundendatensatzId;
    }

    public final String getLand() {
        return this.land;
    }

    public final String getOrt() {
        return this.ort;
    }

    public final String getPlz() {
        return this.plz;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getStrasse() {
        return this.strasse;
    }

    public final int getVersion() {
        return this.version;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MainAddress)) return false;
        final MainAddress that = (MainAddress)o;
        // Comparison stops at the first mismatch. Intrinsics.areEqual counts two nulls as equal,
        // which matches the 0 that hashCode adds for each null.
        if (!Intrinsics.areEqual(this.adresseId, that.adresseId)) return false;
        if (!Intrinsics.areEqual(this.kundendatensatzId, that.kundendatensatzId)) return false;
        if (!(this.version == that.version)) return false;
        if (!Intrinsics.areEqual(this.strasse, that.strasse)) return false;
        if (!Intrinsics.areEqual(this.plz, that.plz)) return false;
        if (!Intrinsics.areEqual(this.ort, that.ort)) return false;
        if (!Intrinsics.areEqual(this.region, that.region)) return false;
        if (!Intrinsics.areEqual(this.land, that.land)) return false;
        if (!Intrinsics.areEqual(this.adresszusatz, that.adresszusatz)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the fields with factor 31 in the order equals checks them. Example: adresseId "a"
        // and kundendatensatzId "b" give 97 times 31 plus 98, which is 3105. Version 0 then gives
        // 3105 times 31, which is 96255. Six more multiplications by 31 follow, each adding 0 for
        // a null optional field, and the value wraps on int overflow.
        return (((((((((((((this.adresseId.hashCode() * 31 + this.kundendatensatzId.hashCode()) * 31 + Integer.hashCode(this.version)) * 31) + (this.strasse == null ? 0 : this.strasse.hashCode())) * 31) + (this.plz == null ? 0 : this.plz.hashCode())) * 31) + (this.ort == null ? 0 : this.ort.hashCode())) * 31) + (this.region == null ? 0 : this.region.hashCode())) * 31) + (this.land == null ? 0 : this.land.hashCode())) * 31) + (this.adresszusatz != null ? this.adresszusatz.hashCode() : 0);
    }

    public String toString() {
        // Prints all nine fields in constructor order, showing nulls as null.
        return "LocalHauptadresse(adresseId=" + this.adresseId + ", kundendatensatzId=" + this.kundendatensatzId + ", version=" + this.version + ", strasse=" + this.strasse + ", plz=" + this.plz + ", ort=" + this.ort + ", region=" + this.region + ", land=" + this.land + ", adresszusatz=" + this.adresszusatz + ")";
    }
}
