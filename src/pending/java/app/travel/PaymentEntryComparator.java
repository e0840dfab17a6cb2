package app.travel;

import payment.ui.AdditionalDataItemUiModel;

import java.util.Comparator;

/**
 * Orders additional-data entries by code via cz.a_2.e.
 */
public final class PaymentEntryComparator implements Comparator<AdditionalDataItemUiModel> {
    // Orders entries by their code
    @Override
    public int compare(AdditionalDataItemUiModel a, AdditionalDataItemUiModel b) {
        return cz.a_2.e(a.getCode(), b.getCode());
    }
}
