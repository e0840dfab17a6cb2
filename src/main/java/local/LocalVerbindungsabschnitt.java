/*
 * Holds one stored connection section with twenty-five values: eleven Strings, four
 * OffsetDateTimes, two LocalOrts, two Durations, two Integers, a Long key, a LocalDate, a boolean
 * and the primitive id. equals, hashCode and toString all walk the fields in the same declaration
 * order. typ, abschnittsDauer, abgangsDatum, abgangsOrt, ankunftsDatum and ankunftsOrt are
 * required, and every other reference may be null. Only verbindungKey has a setter.
 */
package local;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stored form of one connection section; verbindungKey and wellerexId are mutable, the rest is
 * fixed at construction.
 */
public final class LocalVerbindungsabschnitt {
    private final long id;
    private final String produktGattung;
    private final String typ;
    private final String garnetiaNummer;
    private final Duration abschnittsDauer;
    /**
     * Each required datum has an optional ez field of the same type: abgangsDatum pairs with
     * ezAbgangsDatum, and ankunftsDatum with ezAnkunftsDatum. Only the first of each pair is
     * null-checked.
     */
    private final OffsetDateTime abgangsDatum;
    private final OffsetDateTime ezAbgangsDatum;
    private final LocalOrt abgangsOrt;
    private final OffsetDateTime ankunftsDatum;
    private final OffsetDateTime ezAnkunftsDatum;
    private final LocalOrt ankunftsOrt;
    private final String richtung;
    /**
     * Boxed so it can be absent; equals compares Integer values, so two separately boxed 5s are
     * still equal.
     */
    private final Integer distanz;
    private final String anschlussNotiz;
    private final Integer nummer;
    /**
     * Part of both equals and hashCode, so setting it on an instance already held in a hash set
     * leaves that instance filed under its old hash.
     */
    private Long verbindungKey;
    private String wellerexId;
    private final String kurztext;
    private final String mitteltext;
    private final String langtext;
    private final boolean velderen;
    private final String risWellerexId;
    private final String risAbfahrtId;
    /**
     * A plain LocalDate with no offset, unlike the OffsetDateTime fields, so its equality depends
     * only on the calendar date; it may be null.
     */
    private final LocalDate reiseTag;
    private final Duration verfuegbareZeit;

    public LocalVerbindungsabschnitt(long id, String produktGattung, String typ, String garnetiaNummer, Duration abschnittsDauer, OffsetDateTime abgangsDatum, OffsetDateTime ezAbgangsDatum, LocalOrt abgangsOrt, OffsetDateTime ankunftsDatum, OffsetDateTime ezAnkunftsDatum, LocalOrt ankunftsOrt, String richtung, Integer distanz, String anschlussNotiz, Integer nummer, Long verbindungKey, String wellerexId, String kurztext, String mitteltext, String langtext, boolean velderen, String risWellerexId, String risAbfahrtId, LocalDate reiseTag, Duration verfuegbareZeit) {
        // Six references are required and checked in this order. The first null among them throws
        // before any field is assigned, so the caller never gets a partly filled instance.
        Intrinsics.checkNotNullParameter(typ, "typ");
        Intrinsics.checkNotNullParameter(abschnittsDauer, "abschnittsDauer");
        Intrinsics.checkNotNullParameter(abgangsDatum, "abgangsDatum");
        Intrinsics.checkNotNullParameter(abgangsOrt, "abgangsOrt");
        Intrinsics.checkNotNullParameter(ankunftsDatum, "ankunftsDatum");
        Intrinsics.checkNotNullParameter(ankunftsOrt, "ankunftsOrt");
        this.id = id;
        this.produktGattung = produktGattung;
        this.typ = typ;
        this.garnetiaNummer = garnetiaNummer;
        this.abschnittsDauer = abschnittsDauer;
        this.abgangsDatum = abgangsDatum;
        this.ezAbgangsDatum = ezAbgangsDatum;
        this.abgangsOrt = abgangsOrt;
        this.ankunftsDatum = ankunftsDatum;
        this.ezAnkunftsDatum = ezAnkunftsDatum;
        this.ankunftsOrt = ankunftsOrt;
        this.richtung = richtung;
        this.distanz = distanz;
        this.anschlussNotiz = anschlussNotiz;
        this.nummer = nummer;
        this.verbindungKey = verbindungKey;
        this.wellerexId = wellerexId;
        this.kurztext = kurztext;
        this.mitteltext = mitteltext;
        this.langtext = langtext;
        this.velderen = velderen;
        this.risWellerexId = risWellerexId;
        this.risAbfahrtId = risAbfahrtId;
        this.reiseTag = reiseTag;
        this.verfuegbareZeit = verfuegbareZeit;
    }

    public long getId() {
        return id;
    }

    public String getProduktGattung() {
        return produktGattung;
    }

    public String getTyp() {
        return typ;
    }

    public String getGarnetiaNummer() {
        return garnetiaNummer;
    }

    public Duration getAbschnittsDauer() {
        return abschnittsDauer;
    }

    public OffsetDateTime getAbgangsDatum() {
        return abgangsDatum;
    }

    public OffsetDateTime getEzAbgangsDatum() {
        return ezAbgangsDatum;
    }

    public LocalOrt getAbgangsOrt() {
        return abgangsOrt;
    }

    public OffsetDateTime getAnkunftsDatum() {
        return ankunftsDatum;
    }

    public OffsetDateTime getEzAnkunftsDatum() {
        return ezAnkunftsDatum;
    }

    public LocalOrt getAnkunftsOrt() {
        return ankunftsOrt;
    }

    public String getRichtung() {
        return richtung;
    }

    public Integer getDistanz() {
        return distanz;
    }

    public String getAnschlussNotiz() {
        return anschlussNotiz;
    }

    public Integer getNummer() {
        return nummer;
    }

    public Long getVerbindungKey() {
        return verbindungKey;
    }

    /**
     * The only mutator; it changes the instance's equality and hash, so call it before the
     * instance is used as a key.
     */
    public void setVerbindungKey(Long verbindungKey) {
        this.verbindungKey = verbindungKey;
    }

    public String getWellerexId() {
        return wellerexId;
    }

    public String getKurztext() {
        return kurztext;
    }

    public String getMitteltext() {
        return mitteltext;
    }

    public String getLangtext() {
        return langtext;
    }

    public boolean getVelderen() {
        return velderen;
    }

    public String getRisWellerexId() {
        return risWellerexId;
    }

    public String getRisAbfahrtId() {
        return risAbfahrtId;
    }

    public LocalDate getReiseTag() {
        return reiseTag;
    }

    public Duration getVerfuegbareZeit() {
        return verfuegbareZeit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalVerbindungsabschnitt)) return false;

        LocalVerbindungsabschnitt that = (LocalVerbindungsabschnitt) other;

        // id is compared first as a primitive. Every later reference goes through areEqual, for
        // which two nulls are equal and a null never equals a non-null value.
        if (id != that.id) return false;
        if (!Intrinsics.areEqual(produktGattung, that.produktGattung))
            return false;
        if (!Intrinsics.areEqual(typ, that.typ))
            return false;
        if (!Intrinsics.areEqual(garnetiaNummer, that.garnetiaNummer))
            return false;
        // Duration.equals compares total seconds and nanos, so a duration built as 60 minutes
        // equals one built as 1 hour.
        if (!Intrinsics.areEqual(abschnittsDauer, that.abschnittsDauer))
            return false;
        // OffsetDateTime.equals compares both the local time and the offset. 10:00+01:00 and
        // 09:00Z, the same instant, therefore make two sections unequal.
        if (!Intrinsics.areEqual(abgangsDatum, that.abgangsDatum))
            return false;
        if (!Intrinsics.areEqual(ezAbgangsDatum, that.ezAbgangsDatum))
            return false;
        if (!Intrinsics.areEqual(abgangsOrt, that.abgangsOrt))
            return false;
        if (!Intrinsics.areEqual(ankunftsDatum, that.ankunftsDatum))
            return false;
        if (!Intrinsics.areEqual(ezAnkunftsDatum, that.ezAnkunftsDatum))
            return false;
        if (!Intrinsics.areEqual(ankunftsOrt, that.ankunftsOrt))
            return false;
        if (!Intrinsics.areEqual(richtung, that.richtung))
            return false;
        if (!Intrinsics.areEqual(distanz, that.distanz))
            return false;
        if (!Intrinsics.areEqual(anschlussNotiz, that.anschlussNotiz))
            return false;
        if (!Intrinsics.areEqual(nummer, that.nummer))
            return false;
        if (!Intrinsics.areEqual(verbindungKey, that.verbindungKey))
            return false;
        if (!Intrinsics.areEqual(wellerexId, that.wellerexId))
            return false;
        if (!Intrinsics.areEqual(kurztext, that.kurztext))
            return false;
        if (!Intrinsics.areEqual(mitteltext, that.mitteltext))
            return false;
        if (!Intrinsics.areEqual(langtext, that.langtext))
            return false;
        // velderen is a primitive and is compared directly, not through areEqual.
        if (velderen != that.velderen) return false;
        if (!Intrinsics.areEqual(risWellerexId, that.risWellerexId))
            return false;
        if (!Intrinsics.areEqual(risAbfahrtId, that.risAbfahrtId))
            return false;
        if (!Intrinsics.areEqual(reiseTag, that.reiseTag))
            return false;

        return Intrinsics.areEqual(verfuegbareZeit, that.verfuegbareZeit);
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(id), which folds the upper and lower 32 bits with xor, so id 5
        // gives 5. Each field in equals order is then added after multiplying by 31.
        int result = Long.hashCode(id);
        result = 31 * result + (produktGattung == null ? 0 : produktGattung.hashCode());
        // Required fields are hashed without a null check; the constructor's checks are what keep
        // these calls from throwing.
        result = 31 * result + (typ).hashCode();
        result = 31 * result + (garnetiaNummer == null ? 0 : garnetiaNummer.hashCode());
        result = 31 * result + (abschnittsDauer).hashCode();
        result = 31 * result + (abgangsDatum).hashCode();
        result = 31 * result + (ezAbgangsDatum == null ? 0 : ezAbgangsDatum.hashCode());
        result = 31 * result + (abgangsOrt).hashCode();
        result = 31 * result + (ankunftsDatum).hashCode();
        result = 31 * result + (ezAnkunftsDatum == null ? 0 : ezAnkunftsDatum.hashCode());
        result = 31 * result + (ankunftsOrt).hashCode();
        result = 31 * result + (richtung == null ? 0 : richtung.hashCode());
        result = 31 * result + (distanz == null ? 0 : distanz.hashCode());
        result = 31 * result + (anschlussNotiz == null ? 0 : anschlussNotiz.hashCode());
        result = 31 * result + (nummer == null ? 0 : nummer.hashCode());
        // verbindungKey is mutable, so from here on the hash depends on the most recent
        // setVerbindungKey call.
        result = 31 * result + (verbindungKey == null ? 0 : verbindungKey.hashCode());
        result = 31 * result + (wellerexId == null ? 0 : wellerexId.hashCode());
        result = 31 * result + (kurztext == null ? 0 : kurztext.hashCode());
        result = 31 * result + (mitteltext == null ? 0 : mitteltext.hashCode());
        result = 31 * result + (langtext == null ? 0 : langtext.hashCode());
        // Boolean.hashCode adds 1231 for true and 1237 for false, so the flag shifts the hash
        // either way.
        result = 31 * result + Boolean.hashCode(velderen);
        result = 31 * result + (risWellerexId == null ? 0 : risWellerexId.hashCode());
        result = 31 * result + (risAbfahrtId == null ? 0 : risAbfahrtId.hashCode());
        result = 31 * result + (reiseTag == null ? 0 : reiseTag.hashCode());
        result = 31 * result + (verfuegbareZeit == null ? 0 : verfuegbareZeit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; string concatenation writes nulls as null, and
        // LocalOrt values appear through their own toString.
        return "LocalVerbindungsabschnitt(id="
                + id
                + ", produktGattung="
                + produktGattung
                + ", typ="
                + typ
                + ", garnetiaNummer="
                + garnetiaNummer
                + ", abschnittsDauer="
                + abschnittsDauer
                + ", abgangsDatum="
                + abgangsDatum
                + ", ezAbgangsDatum="
                + ezAbgangsDatum
                + ", abgangsOrt="
                + abgangsOrt
                + ", ankunftsDatum="
                + ankunftsDatum
                + ", ezAnkunftsDatum="
                + ezAnkunftsDatum
                + ", ankunftsOrt="
                + ankunftsOrt
                + ", richtung="
                + richtung
                + ", distanz="
                + distanz
                + ", anschlussNotiz="
                + anschlussNotiz
                + ", nummer="
                + nummer
                + ", verbindungKey="
                + verbindungKey
                + ", wellerexId="
                + wellerexId
                + ", kurztext="
                + kurztext
                + ", mitteltext="
                + mitteltext
                + ", langtext="
                + langtext
                + ", velderen="
                + velderen
                + ", risWellerexId="
                + risWellerexId
                + ", risAbfahrtId="
                + risAbfahrtId
                + ", reiseTag="
                + reiseTag
                + ", verfuegbareZeit="
                + verfuegbareZeit
                + ")";
    }
}
