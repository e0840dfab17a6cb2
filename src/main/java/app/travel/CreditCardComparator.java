/*
 * Puts preferred payment models first by comparing the second model's preferred flag with the
 * first's, which reverses the natural order.
 */
package app.travel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import payment.ui.PaymentUiModel;

public final class CreditCardComparator implements Comparator<PaymentUiModel> {
    @Override
    public final int compare(PaymentUiModel creditCard1, PaymentUiModel  creditCard2) {
        return ComparisonsKt.compareValues(creditCard2.getPreferred(), creditCard1.getPreferred());
    }
}
