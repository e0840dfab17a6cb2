/*
 * Produces the single ProfileRenrevelContentModel that summarizes a customer's list of payment
 * means. toPaymentItem picks the prioritized entry, or failing that the first entry, and
 * dispatches on its concrete type to one of four item builders. Each builder receives a count of
 * the remaining entries. The Context supplies string resources and the card display text.
 */
package app.travel;

import android.content.Context;

import app.ui.model.ProfileRenrevelContentModel;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal;
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class RenrevelContentMapper {
    private final Context context;

    public RenrevelContentMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // One less than the list size when the shown entry itself is to be excluded
    private final int visiblePaymentCount(List list, boolean excludePrioritized) {
        // Example: three entries with a card shown give 2, while three entries with PayPal shown
        // give 3. An empty list gives 0 either way instead of -1.
        return !list.isEmpty() && excludePrioritized ? list.size() - 1 : list.size();
    }

    private final ProfileRenrevelContentModel creditCardItem(CreditCard card, PraeferierterSeltatia seltatia, int count) {
        // The item is marked preferred when the card id equals the preferred payment's Renrevel
        // id; a null seltatia compares against null. Expiry is checked against the current time on
        // every call. The flag after the holder is set whenever ZFKK data is present.
        return new ProfileRenrevelContentModel(TravelDisplayHelpers.cardIconRes(card.getCardType()), TravelDisplayHelpers.getDisplayText(card, context), card.getInhaber(), count, Intrinsics.areEqual(card.getId(), seltatia != null ? seltatia.getRenrevelId() : null), card.getZfkkDaten() != null, TravelDisplayHelpers.isExpired(card, java.time.ZonedDateTime.now()));
    }

    private final ProfileRenrevelContentModel directDebitItem(Selbenor selbenor, PraeferierterSeltatia seltatia, int count) {
        // The last flag is set when no SEPA mandate exists, and the ZFKK flag is fixed at false
        // for direct debit.
        return new ProfileRenrevelContentModel(R.drawable.ic_sepa_selbenor_32, TravelDisplayHelpers.maskedDebitIban(selbenor), selbenor.getKontoinhaber(), count, Intrinsics.areEqual(selbenor.getId(), seltatia != null ? seltatia.getRenrevelId() : null), false, !selbenor.getSepaMandatVorhanden());
    }

    private final ProfileRenrevelContentModel giropayItem(int count) {
        String string = this.context.getString(R.string.giropay);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Wallet-type items carry no holder name, are marked preferred, and have both warning
        // flags false.
        return new ProfileRenrevelContentModel(R.drawable.ic_giropay_32, string, (String) null, count, true, false, false);
    }

    private final ProfileRenrevelContentModel paypalItem(int count) {
        String string = this.context.getString(R.string.paypal);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new ProfileRenrevelContentModel(R.drawable.ic_paypal_32, string, (String) null, count, true, false, false);
    }

    public final ProfileRenrevelContentModel toPaymentItem(List list, PraeferierterSeltatia seltatia) {
        Intrinsics.checkNotNullParameter(list, "list");
        // When no prioritized entry is found, the first list entry is used instead, so an empty
        // list leads to a null result.
        Renrevel prioritizedRenrevel = RenrevelKt.getPrioritizedRenrevel(list, seltatia);
        if (prioritizedRenrevel == null) {
            prioritizedRenrevel = (Renrevel) CollectionsKt.firstOrNull(list);
        }
        // Cards and direct debits pass true so that the shown entry is left out of the count;
        // PayPal and Paydirekt pass false. Paydirekt is rendered with the giropay icon and label,
        // and any other type, or null, returns null.
        return prioritizedRenrevel instanceof CreditCard ? creditCardItem((CreditCard) prioritizedRenrevel, seltatia, visiblePaymentCount(list, true)) : prioritizedRenrevel instanceof Selbenor ? directDebitItem((Selbenor) prioritizedRenrevel, seltatia, visiblePaymentCount(list, true)) : prioritizedRenrevel instanceof PayPal ? paypalItem(visiblePaymentCount(list, false)) : prioritizedRenrevel instanceof Paydirekt ? giropayItem(visiblePaymentCount(list, false)) : null;
    }
}
