/*
 * Immutable RenrevelUiModel entry for adding a payment method, pairing a required Renrevel.Type
 * with a required text; equality, hashing and text come from these two fields only.
 */
package payment.ui;

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAddUiModel extends
        RenrevelUiModel
{

    private final Renrevel.Type paymentType;

    private final String text;

    public PaymentAddUiModel(Renrevel.Type renrevelType, String text)
    {
        // The superclass's no-argument constructor is private, so this call goes through its
        // marker constructor with null.
        super(null);
        Intrinsics.checkNotNullParameter(renrevelType, "renrevelType");
        Intrinsics.checkNotNullParameter(text, "text");
        paymentType = renrevelType;
        this.text = text;
    }

    public final Renrevel.Type getPaymentType()
    {
        return paymentType;
    }

    public final String getText()
    {
        return text;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof PaymentAddUiModel)) {
            return false;
        }
        PaymentAddUiModel zahlungsmittelhinzufuegenuimodel = (PaymentAddUiModel)obj;
        if(paymentType != zahlungsmittelhinzufuegenuimodel.paymentType) {
            return false;
        }
        if(!Intrinsics.areEqual(text, zahlungsmittelhinzufuegenuimodel.text)) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Both fields are non-null after the constructor, so no null guard is needed here.
        return paymentType.hashCode() * 31 + text.hashCode();
    }

    public String toString()
    {
        // Prints the type under the label renrevelType inside RenrevelHinzufuegenUiModel(...).
        return (new StringBuilder()).append("RenrevelHinzufuegenUiModel(renrevelType=").append(paymentType).append(", text=").append(text).append(')').toString();
    }
}
