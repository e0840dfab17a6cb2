/*
 * fromCreditCard flattens a domain card into a stored LocalCreditCard plus optional contract
 * account data. toCreditCard rebuilds the domain card through buildCreditCard, choosing the
 * payment kind from the stored card type. Enum values cross the boundary as their names and are
 * restored with valueOf. The ZFKK block is optional in both directions: if it is missing on one
 * side, it becomes null on the other. Some values are not carried over: rebuilt cards get null as
 * their fifth argument and false as their last, and stored travel card and extra rows get 0 as
 * their first argument.
 */
package app.payment2;

import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType;
import db.vendo.android.vendigator.domain.model.kunde.payment.Zahlungsart;
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkDaten;
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkKontrollDaten;

import app.customerprofile.CardType;
import app.customerprofile.ContractAccountData;
import app.customerprofile.LocalCreditCard;
import app.customerprofile.CompleteCreditCard;
import app.customerprofile.TravelCardData;
import app.customerprofile.ZfkkExtraData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Converts between the domain CreditCard and the stored CompleteCreditCard in both directions.
 */
public final class CreditCardMapper {

    /**
     * The caller picks zahlungsart from the stored card type. CreditCardType.valueOf throws
     * IllegalArgumentException if the stored name matches no constant.
     */
    private final CreditCard buildCreditCard(CompleteCreditCard creditCardData, Zahlungsart zahlungsart) {
        String id = creditCardData.getCreditCard().getId();
        CreditCardType cardType = CreditCardType.valueOf(creditCardData.getCreditCard().getCreditCardType());
        String truncatedPan = creditCardData.getCreditCard().getTruncatedPan();
        String inhaber = creditCardData.getCreditCard().getInhaber();
        int ablaufMonat = creditCardData.getCreditCard().getAblaufMonat();
        int ablaufJahr = creditCardData.getCreditCard().getAblaufJahr();
        ContractAccountData contractAccountData = creditCardData.getContractAccountData();
        ZfkkDaten zfkkDaten = null;
        // Without contract account data the card gets no ZFKK block, and zfkkDaten stays null.
        if (contractAccountData != null) {
            // The provider name is converted back to the enum only when present, because valueOf
            // throws on a null name.
            ZfkkKontrollDaten kontrolldaten = new ZfkkKontrollDaten(
                    contractAccountData.getZfkkDaten().isTravelCardEnabled(),
                    contractAccountData.getZfkkDaten().getTravelCardProvider() != null ? ZfkkKontrollDaten.Reisekartenanbieter.valueOf(contractAccountData.getZfkkDaten().getTravelCardProvider()) : null,
                    contractAccountData.getZfkkDaten().getTravelCardInvoice()
            );
            Iterable<ZfkkExtraData> extraData = contractAccountData.getZusatzdaten();
            // Capacity comes from mapCapacity of the row count, using 10 if the size is unknown,
            // and is raised to at least 16. For example, 3 rows give 16. LinkedHashMap keeps the
            // rows in order.
            Map<String, String> zusatzdaten = new LinkedHashMap<>(
                    RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(extraData, 10)), 16));
            for (ZfkkExtraData zfkkExtraData : extraData) {
                // If a key repeats, the last row's value wins, because put replaces the earlier
                // entry.
                Pair<String, String> entry = TuplesKt.to(zfkkExtraData.getKey(), zfkkExtraData.getValue());
                zusatzdaten.put(entry.getFirst(), entry.getSecond());
            }

            zfkkDaten = new ZfkkDaten(kontrolldaten, zusatzdaten);
        }
        // The fifth argument is always null and the last always false; fromCreditCard stores
        // neither, so they cannot be restored.
        return new CreditCard(zahlungsart, id, cardType, truncatedPan, null, inhaber, ablaufMonat, ablaufJahr, zfkkDaten, false);
    }

    public final CompleteCreditCard fromCreditCard(CreditCard type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Any Zahlungsart other than Reisestellenkarte is stored as KREDITKARTE, which
        // toCreditCard maps back to Zahlungsart.CreditCard.
        CardType cardType = (type.getZahlungsart() instanceof Zahlungsart.Reisestellenkarte) ? CardType.REISESTELLENKARTE : CardType.KREDITKARTE;
        // The card type is stored by its enum name, so that buildCreditCard's valueOf can restore
        // it.
        CompleteCreditCard creditCardData = new CompleteCreditCard(
                new LocalCreditCard(
                        type.getId(),
                        type.getCardType().name(),
                        type.getTruncatedPan(),
                        type.getInhaber(),
                        type.getAblaufMonat(),
                        type.getAblaufJahr(),
                        cardType
                )
        );
        ZfkkDaten zfkkDaten = type.getZfkkDaten();
        ContractAccountData contractAccountData = null;
        // Only a card with ZFKK data gets contract account data; otherwise null is set below.
        if (zfkkDaten != null) {
            // The provider enum is stored by name or as null, matching the null check in
            // buildCreditCard. The first argument is 0 and the last is null.
            TravelCardData travelCardData = new TravelCardData(
                    0L,
                    zfkkDaten.getKontrolldaten().getReisekartendaten(),
                    zfkkDaten.getKontrolldaten().getReisekartenanbieter() != null ? zfkkDaten.getKontrolldaten().getReisekartenanbieter().name() : null,
                    zfkkDaten.getKontrolldaten().getReisekartenrechnung(),
                    null
            );
            contractAccountData = new ContractAccountData(travelCardData);
            // Extra data is set after construction, converted by KeyValueMappers into one row per
            // map entry.
            contractAccountData.setZusatzdaten(
                    KeyValueMappers.toKeyValueList(zfkkDaten.getZusatzdaten()));
        }
        creditCardData.setContractAccountData(contractAccountData);
        return creditCardData;
    }

    public final CreditCard toCreditCard(CompleteCreditCard type) {
        Intrinsics.checkNotNullParameter(type, "type");
        CreditCard creditCard;
        // A card type outside the two known cases throws NoWhenBranchMatchedException. A null card
        // type fails in the switch itself with a NullPointerException.
        switch (type.getCreditCard().getCardType()) {
            case KREDITKARTE:
                creditCard = buildCreditCard(type, Zahlungsart.CreditCard.INSTANCE);
                break;
            case REISESTELLENKARTE:
                creditCard = buildCreditCard(type, Zahlungsart.Reisestellenkarte.INSTANCE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return creditCard;
    }
}
