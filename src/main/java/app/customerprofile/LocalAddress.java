/*
 * Holds one address record: an id, the id of the record it belongs to, a version number, twelve
 * text fields that may each be null, and the boolean loeschbar. Only adresseId and
 * kundendatensatzId are checked for null. equals and hashCode cover all sixteen fields, so two
 * records with the same ids but a different version or any differing text count as different.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAddress {

    private String adresseId;
    private String kundendatensatzId;
    /**
     * version is a primitive int that equals compares exactly, so two snapshots of the same
     * adresseId with versions 2 and 3 are unequal.
     */
    private int version;
    private String strasse;
    private String plz;
    private String ort;
    private String land;
    private String adresszusatz;
    private String postfach;
    private String anrede;
    private String titel;
    private String nachname;
    private String vorname;
    private String region;
    private String firma;
    private boolean loeschbar;

    /**
     * Many adjacent parameters share the type String. Swapping two of them, such as plz and ort,
     * still compiles but stores each value in the wrong field, and only the first two strings are
     * null-checked.
     */
    public LocalAddress(String adresseId, String kundendatensatzId, int version, String strasse, String plz, String ort, String land, String adresszusatz, String postfach, String anrede, String titel, String nachname, String vorname, String region, String firma, boolean loeschbar) {
        Intrinsics.checkNotNullParameter(adresseId, "adresseId");
        Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        this.adresseId = adresseId;
        this.kundendatensatzId = kundendatensatzId;
        this.version = version;
        this.strasse = strasse;
        this.plz = plz;
        this.ort = ort;
        this.land = land;
        this.adresszusatz = adresszusatz;
        this.postfach = postfach;
        this.anrede = anrede;
        this.titel = titel;
        this.nachname = nachname;
        this.vorname = vorname;
        this.region = region;
        this.firma = firma;
        this.loeschbar = loeschbar;
    }

    public final String getAdresseId() {
        return this.adresseId;
    }

    public final String getAdresszusatz() {
        return this.adresszusatz;
    }

    public final String getAnrede() {
        return this.anrede;
    }

    public final String getFirma() {
        return this.firma;
    }

    public final String getKundendatensatzId() {
        return this.kundendatensatzId;
    }

    public final String getLand() {
        return this.land;
    }

    public final boolean isLoeschbar() {
        return this.loeschbar;
    }

    public final String getNachname() {
        return this.nachname;
    }

    public final String getOrt() {
        return this.ort;
    }

    public final String getPlz() {
        return this.plz;
    }

    public final String getPostfach() {
        return this.postfach;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getStrasse() {
        return this.strasse;
    }

    public final String getTitel() {
        return this.titel;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getVorname() {
        return this.vorname;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalAddress)) return false;
        final LocalAddress that = (LocalAddress)o;
        // Comparison runs in declaration order and stops at the first mismatch. For the twelve
        // nullable strings, Intrinsics.areEqual treats two nulls as equal and a null against a
        // value as unequal.
        if (!Intrinsics.areEqual(this.adresseId, that.adresseId)) return false;
        if (!Intrinsics.areEqual(this.kundendatensatzId, that.kundendatensatzId)) return false;
        if (!(this.version == that.version)) return false;
        if (!Intrinsics.areEqual(this.strasse, that.strasse)) return false;
        if (!Intrinsics.areEqual(this.plz, that.plz)) return false;
        if (!Intrinsics.areEqual(this.ort, that.ort)) return false;
        if (!Intrinsics.areEqual(this.land, that.land)) return false;
        if (!Intrinsics.areEqual(this.adresszusatz, that.adresszusatz)) return false;
        if (!Intrinsics.areEqual(this.postfach, that.postfach)) return false;
        if (!Intrinsics.areEqual(this.anrede, that.anrede)) return false;
        if (!Intrinsics.areEqual(this.titel, that.titel)) return false;
        if (!Intrinsics.areEqual(this.nachname, that.nachname)) return false;
        if (!Intrinsics.areEqual(this.vorname, that.vorname)) return false;
        if (!Intrinsics.areEqual(this.region, that.region)) return false;
        if (!Intrinsics.areEqual(this.firma, that.firma)) return false;
        if (!(this.loeschbar == that.loeschbar)) return false;
        return true;
    }

    public int hashCode() {
        // The two required ids are hashed directly. Each optional string adds 0 when it is null,
        // which keeps hashCode consistent with equals, where two nulls are equal.
        int result = this.adresseId.hashCode();
        result = result * 31 + this.kundendatensatzId.hashCode();
        // Integer.hashCode returns the int itself, so version 3 adds exactly 3 at this step before
        // the next multiplication by 31.
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + (this.strasse == null ? 0 : this.strasse.hashCode());
        result = result * 31 + (this.plz == null ? 0 : this.plz.hashCode());
        result = result * 31 + (this.ort == null ? 0 : this.ort.hashCode());
        result = result * 31 + (this.land == null ? 0 : this.land.hashCode());
        result = result * 31 + (this.adresszusatz == null ? 0 : this.adresszusatz.hashCode());
        result = result * 31 + (this.postfach == null ? 0 : this.postfach.hashCode());
        result = result * 31 + (this.anrede == null ? 0 : this.anrede.hashCode());
        result = result * 31 + (this.titel == null ? 0 : this.titel.hashCode());
        result = result * 31 + (this.nachname == null ? 0 : this.nachname.hashCode());
        result = result * 31 + (this.vorname == null ? 0 : this.vorname.hashCode());
        result = result * 31 + (this.region == null ? 0 : this.region.hashCode());
        result = result * 31 + (this.firma == null ? 0 : this.firma.hashCode());
        // Adds 1231 when loeschbar is true and 1237 when it is false. The running product wraps on
        // int overflow without error.
        result = result * 31 + Boolean.hashCode(this.loeschbar);
        return result;
    }

    public String toString() {
        // Prints every field in constructor order, showing null fields as null.
        return "LocalAdresse(adresseId=" + this.adresseId + ", kundendatensatzId=" + this.kundendatensatzId + ", version=" + this.version + ", strasse=" + this.strasse + ", plz=" + this.plz + ", ort=" + this.ort + ", land=" + this.land + ", adresszusatz=" + this.adresszusatz + ", postfach=" + this.postfach + ", anrede=" + this.anrede + ", titel=" + this.titel + ", nachname=" + this.nachname + ", vorname=" + this.vorname + ", region=" + this.region + ", firma=" + this.firma + ", loeschbar=" + this.loeschbar + ")";
    }
}
