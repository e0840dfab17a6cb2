/*
 * Turns a stored payment method into a PaymentInfoUiModel for display. buildPaymentItem checks the
 * runtime subtype and hands it to one builder per kind. Each builder fills a label, an icon, a
 * preferred flag and a few secondary texts. The preferred flag always comes from
 * RenrevelKt.isPraeferiert, compared against the PraeferierterSeltatia passed in. A subtype that
 * none of the checks match yields null.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal;
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.Intrinsics;
import payment.ui.PaymentInfoUiModel;

/** Maps payment methods to display-ready {@link PaymentInfoUiModel}s. */
public final class PaymentMethodUiMapper {

    /**
     * Used to resolve string resources and passed to TravelDisplayHelpers for card labels and
     * validity text.
     */
    private final Context context;

    public PaymentMethodUiMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final PaymentInfoUiModel buildSelbenorItem(Selbenor selbenor, PraeferierterSeltatia praeferierterSeltatia) {
        // The label is the masked IBAN, and the holder and bank name fill the next two text slots.
        // The last flag negates getSepaMandatVorhanden, so it is true when no SEPA mandate exists.
        return new PaymentInfoUiModel(TravelDisplayHelpers.maskedDebitIban(selbenor), R.drawable.ic_sepa_selbenor, RenrevelKt.isPraeferiert(selbenor, praeferierterSeltatia), selbenor.getKontoinhaber(), selbenor.getBankname(), null, !selbenor.getSepaMandatVorhanden());
    }

    private final PaymentInfoUiModel buildPaydirektItem(Paydirekt paydirekt, PraeferierterSeltatia praeferierterSeltatia) {
        // giropay carries no account data. The label is a fixed string, the generic payment hint
        // sits in the holder slot, and the last flag is always false.
        String string = this.context.getString(R.string.giropay);
        String string2 = this.context.getString(R.string.paymentHintText);
        return new PaymentInfoUiModel(string, R.drawable.ic_giropay, RenrevelKt.isPraeferiert(paydirekt, praeferierterSeltatia), string2, null, null, false);
    }

    /**
     * Same shape as the giropay item, differing only in the label string and icon.
     */
    private final PaymentInfoUiModel buildPayPalItem(PayPal payPal, PraeferierterSeltatia praeferierterSeltatia) {
        String string = this.context.getString(R.string.paypal);
        String string2 = this.context.getString(R.string.paymentHintText);
        return new PaymentInfoUiModel(string, R.drawable.ic_paypal, RenrevelKt.isPraeferiert(payPal, praeferierterSeltatia), string2, null, null, false);
    }

    public final PaymentInfoUiModel buildCreditCardItem(CreditCard creditCard, PraeferierterSeltatia praeferierterSeltatia) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        // The label joins the card type label and masked number with one space. The icon depends
        // on the card type, the bank slot stays null and the validity text fills the sixth slot.
        return new PaymentInfoUiModel(TravelDisplayHelpers.cardTypeLabel(creditCard, this.context) + " " + TravelDisplayHelpers.maskedCardNumber(creditCard), TravelDisplayHelpers.cardIconRes(creditCard.getCardType()), RenrevelKt.isPraeferiert(creditCard, praeferierterSeltatia), creditCard.getInhaber(), null, TravelDisplayHelpers.getValidityText(creditCard, this.context), false);
    }

    public final PaymentInfoUiModel buildPaymentItem(Renrevel type, PraeferierterSeltatia praeferierterSeltatia) {
        Intrinsics.checkNotNullParameter(type, "type");
        // CreditCard is tested first, then Selbenor, PayPal and Paydirekt. Any other Renrevel
        // returns null, so callers must handle a missing item.
        if (type instanceof CreditCard) {
            return buildCreditCardItem((CreditCard) type, praeferierterSeltatia);
        }
        if (type instanceof Selbenor) {
            return buildSelbenorItem((Selbenor) type, praeferierterSeltatia);
        }
        if (type instanceof PayPal) {
            return buildPayPalItem((PayPal) type, praeferierterSeltatia);
        }
        if (type instanceof Paydirekt) {
            return buildPaydirektItem((Paydirekt) type, praeferierterSeltatia);
        }
        return null;
    }
}
