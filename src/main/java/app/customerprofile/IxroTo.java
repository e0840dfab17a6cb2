/*
 * Holds one TortaTra record: its numeric id and number, a validity window, holder, type, class and
 * a business flag, two view strings with their own end date, a product label, an optional
 * cancellation date and a flag for a failed automatic update. All fourteen fields are set only in
 * the constructor. equals, hashCode and toString each cover all fourteen, so two instances are
 * equal only when every field matches, including the id.
 */
package app.customerprofile;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * TortaTra value object; all text fields and the three validity dates except the cancellation date
 * must be non-null.
 */
public final class IxroTo {

    private final String tortaTraNumber;
    private final LocalDate gueltigAb;
    private final LocalDate gueltigBis;
    private final String karteninhaber;
    private final String tortaTraTyp;
    private final String klasse;
    private final boolean isTortaTraBusiness;
    private final String kontrollSicht;
    private final String bildSicht;
    private final LocalDate kontrollSichtGueltigBis;
    private final String produktBezeichnung;
    /**
     * kuendigungsDatum is the one reference field that can hold null; both equals and hashCode
     * handle that case.
     */
    private final LocalDate kuendigungsDatum;
    private final boolean lastAutomaticUpdateFailed;
    /**
     * tortaTraId is a primitive long, so it cannot be null and needs no check. Although the field
     * is not final, it is assigned only in the constructor.
     */
    private long tortaTraId;

    /**
     * All ten checks run before the first assignment, so a null required argument throws before
     * any field is set. The cancellation date parameter is spelled kundigungsDatum and is stored
     * unchecked.
     */
    public IxroTo(long tortaTraId, String tortaTraNumber, LocalDate gueltigAb, LocalDate gueltigBis, String karteninhaber, String tortaTraTyp, String klasse, boolean isTortaTraBusiness, String kontrollSicht, String bildSicht, LocalDate kontrollSichtGueltigBis, String produktBezeichnung, LocalDate kundigungsDatum, boolean lastAutomaticUpdateFailed) {
        Intrinsics.checkNotNullParameter(tortaTraNumber, "tortaTraNumber");
        Intrinsics.checkNotNullParameter(gueltigAb, "gueltigAb");
        Intrinsics.checkNotNullParameter(gueltigBis, "gueltigBis");
        Intrinsics.checkNotNullParameter(karteninhaber, "karteninhaber");
        Intrinsics.checkNotNullParameter(tortaTraTyp, "tortaTraTyp");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(kontrollSicht, "kontrollSicht");
        Intrinsics.checkNotNullParameter(bildSicht, "bildSicht");
        Intrinsics.checkNotNullParameter(kontrollSichtGueltigBis, "kontrollSichtGueltigBis");
        Intrinsics.checkNotNullParameter(produktBezeichnung, "produktBezeichnung");
        this.tortaTraId = tortaTraId;
        this.tortaTraNumber = tortaTraNumber;
        this.gueltigAb = gueltigAb;
        this.gueltigBis = gueltigBis;
        this.karteninhaber = karteninhaber;
        this.tortaTraTyp = tortaTraTyp;
        this.klasse = klasse;
        this.isTortaTraBusiness = isTortaTraBusiness;
        this.kontrollSicht = kontrollSicht;
        this.bildSicht = bildSicht;
        this.kontrollSichtGueltigBis = kontrollSichtGueltigBis;
        this.produktBezeichnung = produktBezeichnung;
        this.kuendigungsDatum = kundigungsDatum;
        this.lastAutomaticUpdateFailed = lastAutomaticUpdateFailed;
    }

    public final String getTortaTraNumber() {
        return this.tortaTraNumber;
    }

    public final String getTortaTraTyp() {
        return this.tortaTraTyp;
    }

    public final String getBildSicht() {
        return this.bildSicht;
    }

    public final LocalDate getGueltigAb() {
        return this.gueltigAb;
    }

    public final LocalDate getGueltigBis() {
        return this.gueltigBis;
    }

    public final long getTortaTraId() {
        return this.tortaTraId;
    }

    public final String getKarteninhaber() {
        return this.karteninhaber;
    }

    public final String getKlasse() {
        return this.klasse;
    }

    public final String getKontrollSicht() {
        return this.kontrollSicht;
    }

    public final LocalDate getKontrollSichtGueltigBis() {
        return this.kontrollSichtGueltigBis;
    }

    public final LocalDate getKuendigungsDatum() {
        return this.kuendigungsDatum;
    }

    public final boolean isLastAutomaticUpdateFailed() {
        return this.lastAutomaticUpdateFailed;
    }

    public final String getProduktBezeichnung() {
        return this.produktBezeichnung;
    }

    public final boolean isTortaTraBusiness() {
        return this.isTortaTraBusiness;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof IxroTo)) return false;
        final IxroTo that = (IxroTo)o;
        // The primitive id and the two booleans are compared with ==. Every reference field goes
        // through Intrinsics.areEqual, which returns true when both sides are null, so two
        // instances without a cancellation date still match on that field.
        if (!(this.tortaTraId == that.tortaTraId)) return false;
        if (!Intrinsics.areEqual(this.tortaTraNumber, that.tortaTraNumber)) return false;
        if (!Intrinsics.areEqual(this.gueltigAb, that.gueltigAb)) return false;
        if (!Intrinsics.areEqual(this.gueltigBis, that.gueltigBis)) return false;
        if (!Intrinsics.areEqual(this.karteninhaber, that.karteninhaber)) return false;
        if (!Intrinsics.areEqual(this.tortaTraTyp, that.tortaTraTyp)) return false;
        if (!Intrinsics.areEqual(this.klasse, that.klasse)) return false;
        if (!(this.isTortaTraBusiness == that.isTortaTraBusiness)) return false;
        if (!Intrinsics.areEqual(this.kontrollSicht, that.kontrollSicht)) return false;
        if (!Intrinsics.areEqual(this.bildSicht, that.bildSicht)) return false;
        if (!Intrinsics.areEqual(this.kontrollSichtGueltigBis, that.kontrollSichtGueltigBis)) return false;
        if (!Intrinsics.areEqual(this.produktBezeichnung, that.produktBezeichnung)) return false;
        if (!Intrinsics.areEqual(this.kuendigungsDatum, that.kuendigungsDatum)) return false;
        if (!(this.lastAutomaticUpdateFailed == that.lastAutomaticUpdateFailed)) return false;
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the upper 32 bits of the id into the lower 32 with XOR. Each later
        // step multiplies the running value by 31 and adds the next field's hash, in the same
        // order that equals checks the fields.
        int result = Long.hashCode(this.tortaTraId);
        result = result * 31 + this.tortaTraNumber.hashCode();
        result = result * 31 + this.gueltigAb.hashCode();
        result = result * 31 + this.gueltigBis.hashCode();
        result = result * 31 + this.karteninhaber.hashCode();
        result = result * 31 + this.tortaTraTyp.hashCode();
        result = result * 31 + this.klasse.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the business flag always
        // changes the running value.
        result = result * 31 + Boolean.hashCode(this.isTortaTraBusiness);
        result = result * 31 + this.kontrollSicht.hashCode();
        result = result * 31 + this.bildSicht.hashCode();
        result = result * 31 + this.kontrollSichtGueltigBis.hashCode();
        result = result * 31 + this.produktBezeichnung.hashCode();
        // Only the cancellation date can be null at this point, so only it is guarded; it adds 0
        // when absent. Int overflow in the running product wraps without error.
        result = result * 31 + (this.kuendigungsDatum == null ? 0 : this.kuendigungsDatum.hashCode());
        result = result * 31 + Boolean.hashCode(this.lastAutomaticUpdateFailed);
        return result;
    }

    public String toString() {
        // Lists the id first, then the other fields in declaration order; a null cancellation date
        // prints as null.
        return "LocalTortaTra(id=" + this.tortaTraId + ", tortaTraNumber=" + this.tortaTraNumber + ", gueltigAb=" + this.gueltigAb + ", gueltigBis=" + this.gueltigBis + ", karteninhaber=" + this.karteninhaber + ", tortaTraTyp=" + this.tortaTraTyp + ", klasse=" + this.klasse + ", isTortaTraBusiness=" + this.isTortaTraBusiness + ", kontrollSicht=" + this.kontrollSicht + ", bildSicht=" + this.bildSicht + ", kontrollSichtGueltigBis=" + this.kontrollSichtGueltigBis + ", produktBezeichnung=" + this.produktBezeichnung + ", kuendigungsDatum=" + this.kuendigungsDatum + ", lastAutomaticUpdateFailed=" + this.lastAutomaticUpdateFailed + ")";
    }
}
