/*
 * Turns a stored credit card and its map of additional-data codes and values into the payment
 * screen's UI model. createPaymentUiModel gets the card item from the injected
 * PaymentMethodUiMapper. It then builds the additional entries through
 * buildSortedRenrevelZusatzdaten, which keeps only codes that labelFor knows, and picks the
 * save-button label from the screen context. The Context is used only to resolve label strings.
 */
package app.travel;

import android.content.Context;

import app.support2.TextNormalizer;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity;

import de.hafas.android.db.huawei.R;

import payment.ui.AdditionalDataItemUiModel;
import payment.ui.AdditionalDataUiModel;
import payment.ui.PaymentInfoUiModel;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Maps a [CreditCard] together with its optional additional data entries (Reiseziel,
 * Kostenstelle, …) to the UI model of the payment screen.
 *
 * `createPaymentUiModel` builds the credit-card item via PaymentMethodUiMapper and adds the
 * known additional-data entries, sorted by code.
 */
public final class PaymentInfoUiMapper {

    private final Context context;
    private final PaymentMethodUiMapper infoUiMapper;

    public PaymentInfoUiMapper(Context context, PaymentMethodUiMapper renrevelInfoUiMapper) {
        this.context = context;
        this.infoUiMapper = renrevelInfoUiMapper;
    }

    /**
     * The additional-entry list is built before the save label is chosen, so a null map still
     * yields a model whose entry list is null, not empty. The RenrevelKt.isZfkk flag is passed as
     * computed, apart from the label choice below.
     */
    public AdditionalDataUiModel createPaymentUiModel(CreditCard creditCard, PraeferierterSeltatia praeferierterSeltatia, RenrevelActivity.Companion.ScreenContext screenContext, Map<String, String> renrevel) {

        PaymentInfoUiModel additionalInfoUiModel = infoUiMapper.buildCreditCardItem(creditCard, praeferierterSeltatia);
        List<AdditionalDataItemUiModel> sortedInfo = buildSortedRenrevelZusatzdaten(renrevel);

        // The label exists only when the card carries ZfkkDaten; without them it is null for every
        // screen context. With them, an ANONYM context throws IllegalStateException instead of
        // returning a model, and PROFILE and BOOKING each pick their own string resource.
        Integer saveButtonLabelId = creditCard.getZfkkDaten() != null ? switch (screenContext) {
            case ANONYM -> { throw new IllegalStateException("Selbenor only allowed with account".toString()); }
            case PROFILE -> R.string.zusatzdatenSave;
            case BOOKING -> R.string.zusatzdatenSaveForBooking;
        } : null;

        return new AdditionalDataUiModel(additionalInfoUiModel, RenrevelKt.isZfkk(creditCard), saveButtonLabelId, sortedInfo);
    }

    /**
     * Only the ten fixed code strings map to labels; any other string returns null, which the
     * caller uses to drop that entry.
     */
    private String labelFor(String code) {
        return switch (code) {
            case "1001" -> context.getString(R.string.personalkennzeichen);
            case "1002" -> context.getString(R.string.dienststelle);
            case "1003" -> context.getString(R.string.kostenstelle);
            case "1004" -> context.getString(R.string.abrechnungseinheit);
            case "1005" -> context.getString(R.string.internesKonto);
            case "1006" -> context.getString(R.string.bearbeitungsdatum);
            case "1007" -> context.getString(R.string.projektnummer);
            case "1008" -> context.getString(R.string.auftragsnummer);
            case "1009" -> context.getString(R.string.aktionsnummer);
            case "1010" -> context.getString(R.string.reiseziel);
            default -> null;
        };
    }

    /**
     * Returns null, not an empty list, for a null map. Entries come out sorted by code through
     * PaymentEntryComparator, not in the map's iteration order.
     */
    public List<AdditionalDataItemUiModel> buildSortedRenrevelZusatzdaten(Map<String, String> renrevel) {
        if (renrevel == null){
            return null;
        }

        return kotlin.collections.CollectionsKt.sortedWith(renrevel.entrySet()
                        .stream()
                        .map(z -> {
                            String label = labelFor(z.getKey());
                            if (label != null) {
                                // The last argument is true for a null or blank value, so an empty
                                // field never counts as invalid; otherwise the trimmed value goes
                                // to TextNormalizer.isValid. Example: a value of only spaces gives
                                // true without calling isValid, while " A1 " is checked as "A1".
                                return new AdditionalDataItemUiModel(
                                        z.getKey(),
                                        label,
                                        z.getValue(),
                                        z.getValue() == null || kotlin.text.StringsKt.isBlank(z.getValue()) || TextNormalizer.isValid(kotlin.text.StringsKt.trim(z.getValue()).toString())
                                );
                            } else {
                                // Returning null here and filtering right after removes unknown
                                // codes; without the filter the comparator would call getCode on a
                                // null item.
                                return null;
                            }
                        })
                        .filter(entry -> entry != null)
                        .collect(Collectors.toList()),
                new PaymentEntryComparator());
    }
}
