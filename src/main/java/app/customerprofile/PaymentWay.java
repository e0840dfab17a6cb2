/*
 * Holds one payment way as a value: a numeric id, a modifiable flag, an optional numeric payment
 * type and an optional payment medium id, none of them checked for null. equals and hashCode cover
 * all four fields, so keep them in step when a field is added.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWay {
    private long paymentWayId;
    private final String paymentMediumId;
    private final Integer paymentType;
    private final boolean modifiable;

    public PaymentWay(long paymentWayId, boolean modifiable, Integer paymentType, String paymentMediumId) {
        this.paymentWayId = paymentWayId;
        this.modifiable = modifiable;
        this.paymentType = paymentType;
        this.paymentMediumId = paymentMediumId;
    }

    public final String getPaymentMediumId() {
        return this.paymentMediumId;
    }

    public final long getPaymentWayId() {
        return this.paymentWayId;
    }

    public final boolean isModifiable() {
        return this.modifiable;
    }

    public final Integer getPaymentType() {
        return this.paymentType;
    }

    @Override
    public String toString() {
        return "LocalZahlungweg(id=" + this.paymentWayId + ", modifizierbar=" + this.modifiable + ", zahlungsart=" + this.paymentType + ", renrevelId=" + this.paymentMediumId + ")";
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for id 5, modifiable true and
        // both nullable fields null, this is (5*31+1231)*31 = 42966, nothing is added for the
        // type, and the result is 42966*31+0 = 1331946.
        int hashCode = (((Long.hashCode(this.paymentWayId) * 31) + Boolean.hashCode(this.modifiable)) * 31);
        // A null payment type adds nothing, the same as adding 0.
        if (this.paymentType != null) hashCode += this.paymentType.hashCode();

        return (hashCode * 31) + (this.paymentMediumId != null ? this.paymentMediumId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentWay)) return false;

        PaymentWay otherPaymentWay = (PaymentWay) other;
        if (this.paymentWayId != otherPaymentWay.paymentWayId) return false;
        if (this.modifiable != otherPaymentWay.modifiable) return false;
        if (!Intrinsics.areEqual(this.paymentType, otherPaymentWay.paymentType)) return false;
        if (!Intrinsics.areEqual(this.paymentMediumId, otherPaymentWay.paymentMediumId)) return false;

        return true;
    }
}
