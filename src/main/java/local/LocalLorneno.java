/*
 * Carries one locally stored Lorneno as a plain value holder with thirty-two fields. The
 * constructor checks eleven required String arguments for null, then stores all thirty-two
 * arguments as given, and the getters hand them back unchanged. hashCode and equals walk the
 * fields in the same declaration order. Since the required fields cannot be null after
 * construction, only the optional ones need null guards there. toString lists every field,
 * labelling localId as id.
 */
package local;

import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable local record of one Lorneno, apart from zeitlicheGueltigkeit, which has no final
 * modifier. Equality and hashing cover every field, localId included, so two records with the same
 * data but different localId are not equal.
 */
public final class LocalLorneno {
    /**
     * Local row key with no range check. equals compares it first, and hashCode seeds its fold
     * with Long.hashCode of it.
     */
    private final long localId;
    /**
     * Required: the constructor rejects null, so hashCode and equals use it without a guard.
     */
    private final String lornenoId;
    /**
     * Optional, like every reference field the constructor does not check. A null adds 0 to the
     * hash and equals a null on the other side.
     */
    private final String eTag;
    /**
     * Optional timestamp compared with OffsetDateTime.equals, which checks local date-time and
     * offset. So 10:00+01:00 and 09:00Z, the same instant, make two records unequal.
     */
    private final OffsetDateTime buchungsdatum;
    private final String auftragsnummer;
    /**
     * angebotsname and anzeigename are required, so equals and hashCode read them unguarded.
     */
    private final String angebotsname;
    private final String anzeigename;
    private final OffsetDateTime serverLastRefresh;
    private final String cityTicketInfo;
    private final String kciTicketRefId;
    /**
     * Boolean flags are compared with != in equals and add Boolean.hashCode to the hash: 1231 for
     * true and 1237 for false.
     */
    private final boolean autonomeElvenor;
    /**
     * ticketStatus, resStatus and fahrradResStatus are all required, so each is a non-null String
     * in equals and hashCode.
     */
    private final String ticketStatus;
    private final String resStatus;
    private final String fahrradResStatus;
    /**
     * Optional. This record's equality and hash depend on IdentifikationsPerson's own equals and
     * hashCode.
     */
    private final IdentifikationsPerson identifikationsPerson;
    /**
     * Required String compared with String.equals, so a difference in letter case alone makes two
     * records unequal.
     */
    private final String klasse;
    private final boolean teilpreis;
    private final String materialisierungsart;
    private final String fahrtrichtung;
    private final boolean istGesperrt;
    private final String mobilePlusStatus;
    /**
     * Optional. ValidityPeriod's equals and hashCode decide its part, using the field's value at
     * the moment equals or hashCode runs.
     */
    private ValidityPeriod zeitlicheGueltigkeit;
    private final String bdOtNummer;
    private final boolean bdNvsAbo;
    private final String aftersalesUrl;
    private final boolean istVerknuepft;
    private final boolean bdTaggenau;
    private final boolean upgradeAuftrag;
    private final String basisAuftragsnummer;
    private final String aboReferenzId;
    private final boolean anonymeBuchung;
    /**
     * Required and last in the fold, so its hash is added without a further multiply by 31.
     */
    private final String quellsystem;

    /**
     * All eleven checks run before the first assignment, so a null in any checked argument throws
     * and the constructor never returns a partly filled object. Every other reference argument,
     * null included, is stored as passed.
     */
    public LocalLorneno(long localId, String lornenoId, String eTag, OffsetDateTime buchungsdatum, String auftragsnummer, String angebotsname, String anzeigename, OffsetDateTime serverLastRefresh, String cityTicketInfo, String kciTicketRefId, boolean autonomeElvenor, String ticketStatus, String resStatus, String fahrradResStatus, IdentifikationsPerson identifikationsPerson, String klasse, boolean teilpreis, String materialisierungsart, String fahrtrichtung, boolean istGesperrt, String mobilePlusStatus, ValidityPeriod zeitlicheGueltigkeit, String bdOtNummer, boolean bdNvsAbo, String aftersalesUrl, boolean istVerknuepft, boolean bdTaggenau, boolean upgradeAuftrag, String basisAuftragsnummer, String aboReferenzId, boolean anonymeBuchung, String quellsystem) {
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(angebotsname, "angebotsname");
        Intrinsics.checkNotNullParameter(anzeigename, "anzeigename");
        Intrinsics.checkNotNullParameter(ticketStatus, "ticketStatus");
        Intrinsics.checkNotNullParameter(resStatus, "resStatus");
        Intrinsics.checkNotNullParameter(fahrradResStatus, "fahrradResStatus");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(materialisierungsart, "materialisierungsart");
        Intrinsics.checkNotNullParameter(mobilePlusStatus, "mobilePlusStatus");
        Intrinsics.checkNotNullParameter(quellsystem, "quellsystem");
        // Stores the caller's instances directly, so the OffsetDateTime, IdentifikationsPerson and
        // ValidityPeriod objects are shared with the caller rather than copied.
        this.localId = localId;
        this.lornenoId = lornenoId;
        this.eTag = eTag;
        this.buchungsdatum = buchungsdatum;
        this.auftragsnummer = auftragsnummer;
        this.angebotsname = angebotsname;
        this.anzeigename = anzeigename;
        this.serverLastRefresh = serverLastRefresh;
        this.cityTicketInfo = cityTicketInfo;
        this.kciTicketRefId = kciTicketRefId;
        this.autonomeElvenor = autonomeElvenor;
        this.ticketStatus = ticketStatus;
        this.resStatus = resStatus;
        this.fahrradResStatus = fahrradResStatus;
        this.identifikationsPerson = identifikationsPerson;
        this.klasse = klasse;
        this.teilpreis = teilpreis;
        this.materialisierungsart = materialisierungsart;
        this.fahrtrichtung = fahrtrichtung;
        this.istGesperrt = istGesperrt;
        this.mobilePlusStatus = mobilePlusStatus;
        this.zeitlicheGueltigkeit = zeitlicheGueltigkeit;
        this.bdOtNummer = bdOtNummer;
        this.bdNvsAbo = bdNvsAbo;
        this.aftersalesUrl = aftersalesUrl;
        this.istVerknuepft = istVerknuepft;
        this.bdTaggenau = bdTaggenau;
        this.upgradeAuftrag = upgradeAuftrag;
        this.basisAuftragsnummer = basisAuftragsnummer;
        this.aboReferenzId = aboReferenzId;
        this.anonymeBuchung = anonymeBuchung;
        this.quellsystem = quellsystem;
    }

    /**
     * Getters return the stored values with no defaulting, so callers must handle null from every
     * optional reference, such as getETag or getZeitlicheGueltigkeit.
     */
    public final String getLornenoId() {
        return this.lornenoId;
    }

    public final long getLocalId() {
        return this.localId;
    }

    public final String getQuellsystem() {
        return this.quellsystem;
    }

    public final OffsetDateTime getBuchungsdatum() {
        return this.buchungsdatum;
    }

    public final String getETag() {
        return this.eTag;
    }

    public final String getAuftragsnummer() {
        return this.auftragsnummer;
    }

    public final String getAngebotsname() {
        return this.angebotsname;
    }

    public final String getAnzeigename() {
        return this.anzeigename;
    }

    public final OffsetDateTime getServerLastRefresh() {
        return this.serverLastRefresh;
    }

    public final String getCityTicketInfo() {
        return this.cityTicketInfo;
    }

    public final String getKciTicketRefId() {
        return this.kciTicketRefId;
    }

    public final boolean getAutonomeElvenor() {
        return this.autonomeElvenor;
    }

    public final String getTicketStatus() {
        return this.ticketStatus;
    }

    public final String getResStatus() {
        return this.resStatus;
    }

    public final String getFahrradResStatus() {
        return this.fahrradResStatus;
    }

    public final IdentifikationsPerson getIdentifikationsPerson() {
        return this.identifikationsPerson;
    }

    public final String getKlasse() {
        return this.klasse;
    }

    public final boolean getTeilpreis() {
        return this.teilpreis;
    }

    public final String getMaterialisierungsart() {
        return this.materialisierungsart;
    }

    public final String getFahrtrichtung() {
        return this.fahrtrichtung;
    }

    public final boolean getIstGesperrt() {
        return this.istGesperrt;
    }

    public final String getMobilePlusStatus() {
        return this.mobilePlusStatus;
    }

    public final ValidityPeriod getZeitlicheGueltigkeit() {
        return this.zeitlicheGueltigkeit;
    }

    public final String getBdOtNummer() {
        return this.bdOtNummer;
    }

    public final boolean getBdNvsAbo() {
        return this.bdNvsAbo;
    }

    public final String getAftersalesUrl() {
        return this.aftersalesUrl;
    }

    public final boolean getIstVerknuepft() {
        return this.istVerknuepft;
    }

    public final boolean getBdTaggenau() {
        return this.bdTaggenau;
    }

    public final boolean getUpgradeAuftrag() {
        return this.upgradeAuftrag;
    }

    public final String getBasisAuftragsnummer() {
        return this.basisAuftragsnummer;
    }

    public final String getAboReferenzId() {
        return this.aboReferenzId;
    }

    public final boolean getAnonymeBuchung() {
        return this.anonymeBuchung;
    }

    /**
     * Prints fields in declaration order, labelling localId as id. A null optional prints as the
     * text null through string concatenation.
     */
    @Override
    public String toString() {
        return "LocalLorneno(id=" + this.localId + ", lornenoId=" + this.lornenoId + ", eTag=" + this.eTag + ", buchungsdatum=" + this.buchungsdatum + ", auftragsnummer=" + this.auftragsnummer + ", angebotsname=" + this.angebotsname + ", anzeigename=" + this.anzeigename + ", serverLastRefresh=" + this.serverLastRefresh + ", cityTicketInfo=" + this.cityTicketInfo + ", kciTicketRefId=" + this.kciTicketRefId + ", autonomeElvenor=" + this.autonomeElvenor + ", ticketStatus=" + this.ticketStatus + ", resStatus=" + this.resStatus + ", fahrradResStatus=" + this.fahrradResStatus + ", identifikationsPerson=" + this.identifikationsPerson + ", klasse=" + this.klasse + ", teilpreis=" + this.teilpreis + ", materialisierungsart=" + this.materialisierungsart + ", fahrtrichtung=" + this.fahrtrichtung + ", istGesperrt=" + this.istGesperrt + ", mobilePlusStatus=" + this.mobilePlusStatus + ", zeitlicheGueltigkeit=" + this.zeitlicheGueltigkeit + ", bdOtNummer=" + this.bdOtNummer + ", bdNvsAbo=" + this.bdNvsAbo + ", aftersalesUrl=" + this.aftersalesUrl + ", istVerknuepft=" + this.istVerknuepft + ", bdTaggenau=" + this.bdTaggenau + ", upgradeAuftrag=" + this.upgradeAuftrag + ", basisAuftragsnummer=" + this.basisAuftragsnummer + ", aboReferenzId=" + this.aboReferenzId + ", anonymeBuchung=" + this.anonymeBuchung + ", quellsystem=" + this.quellsystem + ")";
    }

    /**
     * Folds h = h * 31 + fieldHash over all thirty-two fields in declaration order, letting int
     * overflow wrap. Because equals compares exactly the same fields, equal records always get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        // With localId 1 the fold starts from Long.hashCode(1) = 1, then becomes 1 * 31 +
        // lornenoId.hashCode(), and so on.
        int hash = (((Long.hashCode(this.localId) * 31) + this.lornenoId.hashCode()) * 31) + (this.eTag == null ? 0 : this.eTag.hashCode());
        // Each optional field is read once into a local, so its null check and its hashCode call
        // see the same value. The names hash, hashCode, hash2 and so on are just running totals.
        OffsetDateTime buchungsdatum = this.buchungsdatum;
        // auftragsnummer and angebotsname are hashed unguarded because the constructor rejected
        // null for them.
        int hashCode = (((((hash * 31) + (buchungsdatum == null ? 0 : buchungsdatum.hashCode())) * 31) + this.auftragsnummer.hashCode()) * 31) + this.angebotsname.hashCode();
        String anzeigename = this.anzeigename;
        OffsetDateTime serverLastRefresh = this.serverLastRefresh;
        String cityTicketInfo = this.cityTicketInfo;
        // Worked step: with autonomeElvenor true, the running total r becomes r * 31 + 1231 at
        // that position, and with false it becomes r * 31 + 1237.
        int hash2 = (((((((((((hashCode * 31) + anzeigename.hashCode()) * 31) + (serverLastRefresh == null ? 0 : serverLastRefresh.hashCode())) * 31) + (cityTicketInfo == null ? 0 : cityTicketInfo.hashCode())) * 31) + (this.kciTicketRefId == null ? 0 : this.kciTicketRefId.hashCode())) * 31) + Boolean.hashCode(this.autonomeElvenor)) * 31) + this.ticketStatus.hashCode();
        String resStatus = this.resStatus;
        String fahrradResStatus = this.fahrradResStatus;
        IdentifikationsPerson identifikationsPerson = this.identifikationsPerson;
        // The closing * 31 already opens the slot for fahrtrichtung, so the next line adds that
        // hash without multiplying first. The same trailing-multiply pattern continues to the end.
        int hashCode2 = ((((((((((((hash2 * 31) + resStatus.hashCode()) * 31) + fahrradResStatus.hashCode()) * 31) + (identifikationsPerson == null ? 0 : identifikationsPerson.hashCode())) * 31) + this.klasse.hashCode()) * 31) + Boolean.hashCode(this.teilpreis)) * 31) + this.materialisierungsart.hashCode()) * 31;
        String fahrtrichtung = this.fahrtrichtung;
        int hash3 = (((((hashCode2 + (fahrtrichtung == null ? 0 : fahrtrichtung.hashCode())) * 31) + Boolean.hashCode(this.istGesperrt)) * 31) + this.mobilePlusStatus.hashCode()) * 31;
        ValidityPeriod zeitlicheGueltigkeit = this.zeitlicheGueltigkeit;
        // A null zeitlicheGueltigkeit adds 0, the same as a ValidityPeriod whose hashCode is 0, so
        // only equals can tell such records apart.
        int hashCode3 = (hash3 + (zeitlicheGueltigkeit == null ? 0 : zeitlicheGueltigkeit.hashCode())) * 31;
        String bdOtNummer = this.bdOtNummer;
        int hashCode4 = (((hashCode3 + (bdOtNummer == null ? 0 : bdOtNummer.hashCode())) * 31) + Boolean.hashCode(this.bdNvsAbo)) * 31;
        String aftersalesUrl = this.aftersalesUrl;
        // basisAuftragsnummer is read straight from the field rather than through a local, with
        // the same null-to-0 rule.
        int hashCode5 = (((((((((hashCode4 + (aftersalesUrl == null ? 0 : aftersalesUrl.hashCode())) * 31) + Boolean.hashCode(this.istVerknuepft)) * 31) + Boolean.hashCode(this.bdTaggenau)) * 31) + Boolean.hashCode(this.upgradeAuftrag)) * 31) + (this.basisAuftragsnummer == null ? 0 : this.basisAuftragsnummer.hashCode())) * 31;
        String aboReferenzId = this.aboReferenzId;
        // aboReferenzId, anonymeBuchung and quellsystem close the fold, quellsystem without a
        // trailing multiply.
        return ((((hashCode5 + (aboReferenzId == null ? 0 : aboReferenzId.hashCode())) * 31) + Boolean.hashCode(this.anonymeBuchung)) * 31) + this.quellsystem.hashCode();
    }

    /**
     * Returns false at the first differing field in declaration order, so a differing localId
     * stops the walk before any object is compared.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference skips all thirty-two comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. The class is final, so no subclass can make the check
        // asymmetric.
        if (!(obj instanceof LocalLorneno)) {
            return false;
        }
        LocalLorneno localLorneno = (LocalLorneno) obj;
        if (this.localId != localLorneno.localId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so optional fields need no separate null guard here.
        if (!Intrinsics.areEqual((Object) this.lornenoId, (Object) localLorneno.lornenoId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.eTag, (Object) localLorneno.eTag)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.buchungsdatum, (Object) localLorneno.buchungsdatum)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.auftragsnummer, (Object) localLorneno.auftragsnummer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.angebotsname, (Object) localLorneno.angebotsname)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.anzeigename, (Object) localLorneno.anzeigename)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.serverLastRefresh, (Object) localLorneno.serverLastRefresh)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cityTicketInfo, (Object) localLorneno.cityTicketInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.kciTicketRefId, (Object) localLorneno.kciTicketRefId)) {
            return false;
        }
        // Primitive booleans are compared directly with !=, since they cannot be null.
        if (this.autonomeElvenor != localLorneno.autonomeElvenor) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ticketStatus, (Object) localLorneno.ticketStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.resStatus, (Object) localLorneno.resStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fahrradResStatus, (Object) localLorneno.fahrradResStatus)) {
            return false;
        }
        // Delegates to IdentifikationsPerson.equals when this side is non-null.
        if (!Intrinsics.areEqual((Object) this.identifikationsPerson, (Object) localLorneno.identifikationsPerson)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.klasse, (Object) localLorneno.klasse)) {
            return false;
        }
        if (this.teilpreis != localLorneno.teilpreis) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.materialisierungsart, (Object) localLorneno.materialisierungsart)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fahrtrichtung, (Object) localLorneno.fahrtrichtung)) {
            return false;
        }
        if (this.istGesperrt != localLorneno.istGesperrt) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobilePlusStatus, (Object) localLorneno.mobilePlusStatus)) {
            return false;
        }
        // Compares the current zeitlicheGueltigkeit values with ValidityPeriod.equals, with null
        // on both sides counting as equal.
        if (!Intrinsics.areEqual((Object) this.zeitlicheGueltigkeit, (Object) localLorneno.zeitlicheGueltigkeit)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bdOtNummer, (Object) localLorneno.bdOtNummer)) {
            return false;
        }
        if (this.bdNvsAbo != localLorneno.bdNvsAbo) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.aftersalesUrl, (Object) localLorneno.aftersalesUrl)) {
            return false;
        }
        if (this.istVerknuepft != localLorneno.istVerknuepft) {
            return false;
        }
        if (this.bdTaggenau != localLorneno.bdTaggenau) {
            return false;
        }
        if (this.upgradeAuftrag != localLorneno.upgradeAuftrag) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.basisAuftragsnummer, (Object) localLorneno.basisAuftragsnummer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.aboReferenzId, (Object) localLorneno.aboReferenzId)) {
            return false;
        }
        if (this.anonymeBuchung != localLorneno.anonymeBuchung) {
            return false;
        }
        // quellsystem is required and compared last, case-sensitively through String.equals.
        if (!Intrinsics.areEqual((Object) this.quellsystem, (Object) localLorneno.quellsystem)) {
            return false;
        }
        // Reached only when all thirty-two comparisons have matched.
        return true;
    }
}
