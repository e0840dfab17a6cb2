package app.travel;

import payment.ui.AdditionalDataItemUiModel;

import java.util.Comparator;

/**
 * Orders additional-data entries by code via kotlin.comparisons.ComparisonsKt.compareValues.
 */
public final class PaymentEntryComparator implements Comparator<AdditionalDataItemUiModel> {
    // Orders entries by their code
    @Override
    public int compare(AdditionalDataItemUiModel a, AdditionalDataItemUiModel b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a.getCode(), b.getCode());
    }
}
