/*
 * Immutable UiModelBase row carrying lornenoId and auftragsnummer together with a required
 * ReiseInfoUiModel, an optional VerbindungUiModel, optional sitzplatz and stellplatz
 * ReservierungenUiModel entries, an optional ersterGeltungszeitpunkt and five boolean flags.
 * Kotlin-style default arguments reach the main constructor through the mask constructor, which
 * resolves isAbo and isBestandsticket before delegating. equals, hashCode and toString walk all
 * eleven fields in declaration order.
 */
package app.travel.ui;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LornenoUiModel extends UiModelBase {

    private final String lornenoId;

    private final String auftragsnummer;

    /**
     * Required, and of the same ReiseInfoUiModel type that ReiseketteUiModel uses.
     */
    private final ReiseInfoUiModel reiseInfo;

    /**
     * May be null here, whereas ReiseketteUiModel rejects a null verbindung.
     */
    private final VerbindungUiModel verbindung;

    private final ReservierungenUiModel sitzplatzReservierungen;

    private final ReservierungenUiModel stellplatzReservierungen;

    private final boolean istGesperrt;

    /**
     * ZonedDateTime.equals also compares the zone, so the same instant held in two different zones
     * makes two models unequal.
     */
    private final ZonedDateTime ersterGeltungszeitpunkt;

    private final boolean isVergangeneReise;

    private final boolean isAbo;

    private final boolean isBestandsticket;


    // Default-arguments constructor: set bits in defaultsMask replace isAbo and isBestandsticket with false.
    public LornenoUiModel(String lornenoId, String auftragsnummer, ReiseInfoUiModel reiseInfo, VerbindungUiModel verbindung, ReservierungenUiModel sitzplatzReservierungen, ReservierungenUiModel stellplatzReservierungen, boolean istGesperrt, ZonedDateTime ersterGeltungszeitpunkt, boolean isVergangeneReise, boolean isAbo, boolean isBestandsticket, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 1536 (512 + 1024) with both flags passed as true yields isAbo
        // false and isBestandsticket false; no other mask bit is read, so the caller must still
        // pass every other argument itself.
        this(lornenoId, auftragsnummer, reiseInfo, verbindung, sitzplatzReservierungen, stellplatzReservierungen, istGesperrt, ersterGeltungszeitpunkt, isVergangeneReise, (defaultsMask & 512) != 0 ? false : isAbo, (defaultsMask & 1024) != 0 ? false : isBestandsticket);
    }

    public LornenoUiModel(String lornenoId, String auftragsnummer, ReiseInfoUiModel reiseInfo, VerbindungUiModel verbindung, ReservierungenUiModel sitzplatzReservierungen, ReservierungenUiModel stellplatzReservierungen, boolean istGesperrt, ZonedDateTime ersterGeltungszeitpunkt, boolean isVergangeneReise, boolean isAbo, boolean isBestandsticket) {
        // Passes a null marker to UiModelBase, which takes no other argument.
        super(null);
        // lornenoId, auftragsnummer and reiseInfo are required; the reservation models,
        // verbindung and ersterGeltungszeitpunkt may be null.
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(reiseInfo, "reiseInfo");
        this.lornenoId = lornenoId;
        this.auftragsnummer = auftragsnummer;
        this.reiseInfo = reiseInfo;
        this.verbindung = verbindung;
        this.sitzplatzReservierungen = sitzplatzReservierungen;
        this.stellplatzReservierungen = stellplatzReservierungen;
        this.istGesperrt = istGesperrt;
        this.ersterGeltungszeitpunkt = ersterGeltungszeitpunkt;
        this.isVergangeneReise = isVergangeneReise;
        this.isAbo = isAbo;
        this.isBestandsticket = isBestandsticket;
    }

    public final String getLornenoId() {
        return this.lornenoId;
    }

    public final String getAuftragsnummer() {
        return this.auftragsnummer;
    }

    public final ReiseInfoUiModel getReiseInfo() {
        return this.reiseInfo;
    }

    public final VerbindungUiModel getVerbindung() {
        return this.verbindung;
    }

    public final ReservierungenUiModel getSitzplatzReservierungen() {
        return this.sitzplatzReservierungen;
    }

    public final ReservierungenUiModel getStellplatzReservierungen() {
        return this.stellplatzReservierungen;
    }

    public final ZonedDateTime getErsterGeltungszeitpunkt() {
        return this.ersterGeltungszeitpunkt;
    }

    public final boolean isVergangeneReise() {
        return this.isVergangeneReise;
    }

    public final boolean isAbo() {
        return this.isAbo;
    }

    public final boolean isBestandsticket() {
        return this.isBestandsticket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this check accepts only LornenoUiModel; a ReiseketteUiModel in
        // the same list never equals a LornenoUiModel.
        if (!(o instanceof LornenoUiModel)) return false;
        LornenoUiModel it = (LornenoUiModel) o;
        // Fields are compared in declaration order and the method returns at the first difference;
        // areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.lornenoId, it.lornenoId)) return false;
        if (!Intrinsics.areEqual(this.auftragsnummer, it.auftragsnummer)) return false;
        if (!Intrinsics.areEqual(this.reiseInfo, it.reiseInfo)) return false;
        if (!Intrinsics.areEqual(this.verbindung, it.verbindung)) return false;
        if (!Intrinsics.areEqual(this.sitzplatzReservierungen, it.sitzplatzReservierungen)) return false;
        if (!Intrinsics.areEqual(this.stellplatzReservierungen, it.stellplatzReservierungen)) return false;
        if (this.istGesperrt != it.istGesperrt) return false;
        if (!Intrinsics.areEqual(this.ersterGeltungszeitpunkt, it.ersterGeltungszeitpunkt)) return false;
        if (this.isVergangeneReise != it.isVergangeneReise) return false;
        if (this.isAbo != it.isAbo) return false;
        if (this.isBestandsticket != it.isBestandsticket) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier polynomial over the same eleven fields equals uses, so equal
        // models hash alike; the three required references are hashed directly, each nullable one
        // maps null to 0, and each boolean contributes Boolean.hashCode, 1231 for true and 1237
        // for false.
        int iResult = this.lornenoId.hashCode();

        iResult = iResult * 31 + this.auftragsnummer.hashCode();

        iResult = iResult * 31 + this.reiseInfo.hashCode();

        VerbindungUiModel firstArgument = this.verbindung;
        int firstHash = (firstArgument == null ? 0 : firstArgument.hashCode());

        // The next multiply by 31 is folded into this step, which is why the following steps add
        // before multiplying; keep the field order matching equals whenever either method changes.
        iResult = (iResult * 31 + firstHash) * 31;

        ReservierungenUiModel secondArgument = this.sitzplatzReservierungen;
        int secondHash = (secondArgument == null ? 0 : secondArgument.hashCode());

        iResult = (iResult + secondHash) * 31;

        ReservierungenUiModel thirdArgument = this.stellplatzReservierungen;
        int thirdHash = (thirdArgument == null ? 0 : thirdArgument.hashCode());

        iResult = (((iResult + thirdHash) * 31) + Boolean.hashCode(this.istGesperrt)) * 31;

        ZonedDateTime fourArgument = this.ersterGeltungszeitpunkt;
        int fourHash = (fourArgument != null ? fourArgument.hashCode() : 0);

        return ((((((iResult + fourHash) * 31) + Boolean.hashCode(this.isVergangeneReise)) * 31) + Boolean.hashCode(this.isAbo)) * 31) + Boolean.hashCode(this.isBestandsticket);
    }

    @Override
    public String toString() {
        // Nested models appear through their own toString, and absent ones print as null.
        return "LornenoUiModel(lornenoId=" + this.lornenoId + ", auftragsnummer=" + this.auftragsnummer + ", reiseInfo=" + this.reiseInfo + ", verbindung=" + this.verbindung + ", sitzplatzReservierungen=" + this.sitzplatzReservierungen + ", stellplatzReservierungen=" + this.stellplatzReservierungen + ", istGesperrt=" + this.istGesperrt + ", ersterGeltungszeitpunkt=" + this.ersterGeltungszeitpunkt + ", isVergangeneReise=" + this.isVergangeneReise + ", isAbo=" + this.isAbo + ", isBestandsticket=" + this.isBestandsticket + ")";
    }
}
