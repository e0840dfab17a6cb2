/*
 * Maps a cancellation StornoInfo into display state for the cancellation screen, and builds the
 * message shown when a stored payment method has expired. toSummary drives the flow: optionItems
 * walks every cancellation option. It turns each option's services into CancellableServiceItem
 * rows through leistungenToItems and velvilixPayment. It turns the option's condition into a
 * StornoCondition whose text joins leistungenText with the formatted payout. toSummary then adds
 * the payment-method line and the outbound and return journey texts. The only state is the Context
 * used to resolve every string resource.
 */
package app.travel;

import android.content.Context;

import app.mivanor.StornoState;
import cancellation.ui.CancellableServiceItem;
import cancellation.ui.CancellableServiceList;
import cancellation.ui.StornoCondition;

import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.storno.StornierbareLeistung;
import db.vendo.android.vendigator.domain.model.storno.StornoFahrtrichtung;
import db.vendo.android.vendigator.domain.model.storno.StornoInfo;
import db.vendo.android.vendigator.domain.model.storno.StornoKondition;
import db.vendo.android.vendigator.domain.model.storno.StornoSelbenorDaten;
import db.vendo.android.vendigator.domain.model.storno.StornoOption;
import db.vendo.android.vendigator.domain.model.storno.StornoZahlungsDaten;
import db.vendo.android.vendigator.domain.model.storno.StornoZahlungsDetails;
import db.vendo.android.vendigator.domain.model.storno.StornoRenrevelType;
import db.vendo.android.vendigator.domain.model.storno.StornoZeitraumInfo;
import db.vendo.android.vendigator.domain.model.storno.UeArt;

import de.hafas.android.db.huawei.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class StornoInfoMapper {
    private final Context context;

    public StornoInfoMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Gives the heading of an option's service list: null for a single trip, so that list gets no
     * direction heading, and a localized label for outbound, return or both. A null direction
     * makes the switch throw NullPointerException.
     */
    private final String fahrtrichtungText(StornoFahrtrichtung stornoFahrtrichtung) {
        return switch (stornoFahrtrichtung) {
            case EINFACHE_FAHRT -> null;
            case HINFAHRT -> this.context.getString(R.string.hinfahrt);
            case RUECKFAHRT -> this.context.getString(R.string.rueckfahrt);
            case HINRUECKFAHRT -> this.context.getString(R.string.hinUndRueckfahrt);
        };
    }

    /**
     * Builds one sentence: the content-description prefix followed by every named service, each
     * with its class label in parentheses when the class maps to one. Only named services count
     * towards size, and the combination word goes before the last of them when there are two or
     * more. Example: names A (class label X), B and C give prefix + " A (X) B <word> C". A single
     * name A gives prefix + " A" with no word. No names returns the prefix alone.
     */
    private final String leistungenText(List<StornierbareLeistung> list) {
        String string = this.context.getString(R.string.ticketStornoSwitchContentDescription);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.ticketStornoLeistungenCombinationWord);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        int size = (int) list.stream().filter(l -> l.getLeistungsname() != null).count();
        int i = 0;
        for (StornierbareLeistung stornierbareLeistung : list) {
            // Only the second resource of the pair is used here; a null pair leaves the class
            // label empty, so nothing in parentheses is added.
            Pair<Integer, Integer> classLabelPair = TravelDisplayHelpers.classLabelPair(stornierbareLeistung.getKlasse());
            String string3 = "";
            if (classLabelPair != null) {
                int intValue = classLabelPair.getSecond().intValue();
                string3 = this.context.getString(intValue);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            }
            String leistungsname = stornierbareLeistung.getLeistungsname();
            if (leistungsname != null) {
                // only named services are counted towards the last position
                string = string + (++i == size && size > 1 ? " " + string2 + " " + leistungsname : " " + leistungsname);
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                if (string3.length() > 0) {
                    string3 = " (" + string3 + ")";
                }
                sb.append(string3);
                string = sb.toString();
            }
        }
        return string;
    }

    /**
     * Maps the cancellation kind to a title resource. UNKNOWN gives -1 instead of a resource id,
     * and auszahlungItem hands that value on to StornoCondition.
     */
    private final int ueArtTitleRes(UeArt ueArt) {
        return switch (ueArt) {
            case STORNIERUNG -> R.string.ticketStorno;
            case SOFORTSTORNIERUNG -> R.string.ticketSofortStorno;
            case UNKNOWN -> -1;
        };
    }

    /**
     * Returns the extra row for an amount already credited by voucher. There is no row when the
     * price is null; otherwise the row has the voucher payment label, no class, zero persons and
     * the formatted price. It is the only item built with the final flag true, while service rows
     * from leistungenToItems pass false.
     */
    private final CancellableServiceItem velvilixPayment(Preis preis) {
        if (preis == null) {
            return null;
        }

        String string = this.context.getString(R.string.ticketStornoGutscheinzahlung);

        Intrinsics.checkNotNull(string);
        return new CancellableServiceItem(string, null, 0, TravelFormatter.INSTANCE.formatPriceValue(preis), false, true);
    }

    private final List<CancellableServiceItem> leistungenToItems(List<StornierbareLeistung> list) {
        ArrayList<StornierbareLeistung> arrayList = new ArrayList<>();
        Iterator<StornierbareLeistung> it = list.iterator();
        // services with a price below one are left out
        while (it.hasNext()) {
            StornierbareLeistung next = it.next();
            Preis preis = next.getPreis();
            // z marks a service to drop, and only a non-null price whose amount has signum below 1
            // sets it. Example: 0.50 has signum 1 and is kept, 0 and -2 are dropped, and a service
            // with no price is kept.
            boolean z = true;
            if (preis == null || preis.getBetrag().signum() >= 1) {
                z = false;
            }
            if (!z) {
                arrayList.add(next);
            }
        }
        // Kept services become rows; a missing price or name becomes an empty string rather than
        // null.
        ArrayList<CancellableServiceItem> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (StornierbareLeistung stornierbareLeistung : arrayList) {
            Preis preis2 = stornierbareLeistung.getPreis();
            String formatPriceValue = preis2 != null ? TravelFormatter.INSTANCE.formatPriceValue(preis2) : null;
            if (formatPriceValue == null) {
                formatPriceValue = "";
            }
            String leistungsname = stornierbareLeistung.getLeistungsname();
            if (leistungsname == null) {
                leistungsname = "";
            }
            Integer classLabelRes = TravelDisplayHelpers.classLabelRes(stornierbareLeistung.getKlasse());
            // A negative class resource is turned into null so the row shows no class label.
            if (classLabelRes.intValue() < 0) {
                classLabelRes = null;
            }
            arrayList2.add(new CancellableServiceItem(leistungsname, classLabelRes, stornierbareLeistung.getAnzahlPersonen(), formatPriceValue, stornierbareLeistung.isFahrradElvenor(), false, 32, null));
        }
        return arrayList2;
    }

    /**
     * Picks the note shown under a service list when a voucher amount was credited. There is no
     * note without a credited amount, and none for UNKNOWN. A normal cancellation and an immediate
     * cancellation each get their own text.
     */
    private final Integer velvilixHintRes(StornoKondition stornoKondition) {
        if (stornoKondition.getAngerechneterAgRabatt() == null) {
            return null;
        }
        return switch (stornoKondition.getUeArt()) {
            case STORNIERUNG -> R.string.ticketStornoVelvilixVerfall;
            case SOFORTSTORNIERUNG -> R.string.ticketStornoVelvilixErstattung;
            case UNKNOWN -> null;
        };
    }

    /**
     * Builds the payout condition for one option: str is the services sentence from leistungenText
     * and str2 is the option id. The formatted payout amount is both appended to the sentence and
     * passed on by itself.
     */
    private final StornoCondition auszahlungItem(StornoKondition stornoKondition, String str, String str2) {
        String formatPriceValue = TravelFormatter.INSTANCE.formatPriceValue(stornoKondition.getAuszahlungsbetrag());
        return new StornoCondition(ueArtTitleRes(stornoKondition.getUeArt()), stornoKondition.getTextLang(), str + " " + formatPriceValue, formatPriceValue, str2, false);
    }

    /**
     * Produces a raw, mixed list with two entries per option, in order: first the
     * CancellableServiceList, then its StornoCondition, e.g. [list1, cond1, list2, cond2]. No
     * options give an empty list.
     */
    private final List optionItems(StornoInfo stornoInfo) {
        ArrayList arrayList = new ArrayList();
        Iterator<StornoOption> it = stornoInfo.getStornoOptionen().iterator();
        while (it.hasNext()) {
            StornoOption stornoOption = it.next();
            List<CancellableServiceItem> leistungenToItems = leistungenToItems(stornoOption.getStornierbareLeistungen());
            String leistungenText = leistungenText(stornoOption.getStornierbareLeistungen());
            StornoCondition auszahlungItem = auszahlungItem(stornoOption.getStornoKondition(), leistungenText, stornoOption.getStornoOptionId());
            CancellableServiceItem velvilixPayment = velvilixPayment(stornoOption.getStornoKondition().getAngerechneterAgRabatt());
            // The voucher row, when there is one, is appended after all service rows of the
            // option.
            if (velvilixPayment != null) {
                leistungenToItems = CollectionsKt.plus(leistungenToItems, velvilixPayment);
            }
            arrayList.addAll(CollectionsKt.plus(CollectionsKt.listOf(new CancellableServiceList(fahrtrichtungText(stornoOption.getFahrtrichtung()), leistungenToItems, velvilixHintRes(stornoOption.getStornoKondition()))), auszahlungItem));
        }
        return arrayList;
    }

    public StornoState.StornoInfoState toSummary(StornoInfo stornoInfo) {
        String text;
        Intrinsics.checkNotNullParameter(stornoInfo, "type");
        List optionItems = optionItems(stornoInfo);
        String str = null;

        StornoZahlungsDetails stornoZahlungsDetails = stornoInfo.getZahlungsdetails();
        StornoRenrevelType zahlungsart = stornoZahlungsDetails != null ? stornoZahlungsDetails.getZahlungsart() : null;
        // The payment line stays empty when there are no payment details or no payment type;
        // otherwise the switch fills it.
        String str2 = "";
        if (zahlungsart != null) {
            switch (zahlungsart) {
                case CREDITCARD:
                    // A credit card payment must carry card data; Intrinsics.checkNotNull throws
                    // NullPointerException when it is missing.
                    StornoZahlungsDaten kreditkarte = stornoZahlungsDetails.getKreditkarte();
                    Intrinsics.checkNotNull(kreditkarte);
                    String string = this.context.getString(R.string.ticketStornoPaymentMethodCreditcard, TravelDisplayHelpers.maskedStornoCardNumber(kreditkarte));
                    String string2 = this.context.getString(R.string.ticketStornoPaymentMethod, string);
                    Intrinsics.checkNotNull(string2);
                    str2 = string2;
                    break;
                case PAYPAL:
                    Context context = this.context;
                    String string3 = context.getString(R.string.ticketStornoPaymentMethod, context.getString(R.string.ticketStornoPaymentMethodPaypal));
                    Intrinsics.checkNotNull(string3);
                    str2 = string3;
                    break;
                // The voucher label is used on its own, without the ticketStornoPaymentMethod
                // wrapper that the other types get.
                case VELVILIX:
                    str2 = this.context.getString(R.string.ticketStornoPaymentMethodVelvilix);
                    Intrinsics.checkNotNull(str2);
                    break;
                case PAYDIREKT:
                    Context context2 = this.context;
                    String string4 = context2.getString(R.string.ticketStornoPaymentMethod, context2.getString(R.string.ticketStornoPaymentMethodGiropay));
                    Intrinsics.checkNotNull(string4);
                    str2 = string4;
                    break;
                case SELBENOR:
                    Context context3 = this.context;
                    StornoSelbenorDaten selbenor = stornoZahlungsDetails.getSelbenor();
                    // The masked IBAN is formatted into the SEPA label, which is then wrapped like
                    // the other payment types.
                    String string5 = context3.getString(R.string.ticketStornoPaymentMethod, context3.getString(R.string.ticketStornoPaymentMethodSepa, selbenor != null ? TravelDisplayHelpers.maskedStornoIban(selbenor) : null));
                    Intrinsics.checkNotNull(string5);
                    str2 = string5;
                    break;
                case APPLEPAY:
                    Context context4 = this.context;
                    String string6 = context4.getString(R.string.ticketStornoPaymentMethod, context4.getString(R.string.ticketStornoPaymentMethodApplePay));
                    Intrinsics.checkNotNull(string6);
                    str2 = string6;
                    break;
                // Any payment type outside the six handled cases ends the mapping with
                // NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        StornoZeitraumInfo stornoZeitraumInfo = stornoInfo.getStornoZeitraumInfo();
        // The journey texts need the period info, and without it both stay null. With it, the
        // outbound text is built from the outbound departure and arrival. The return text is added
        // only when both return times are present.
        if (stornoZeitraumInfo != null) {
            text = TravelFormatter.INSTANCE.getJourneyDurationText(this.context, stornoZeitraumInfo.getAbgangsDatumHin().toLocalDateTime(), stornoZeitraumInfo.getAnkunftsDatumHin().toLocalDateTime());
            ZonedDateTime abgangsDatumRueck = stornoZeitraumInfo.getAbgangsDatumRueck();
            ZonedDateTime ankunftsDatumRueck = stornoZeitraumInfo.getAnkunftsDatumRueck();
            if (abgangsDatumRueck != null && ankunftsDatumRueck != null) {
                Context context5 = this.context;
                LocalDateTime localDateTime = abgangsDatumRueck.toLocalDateTime();
                Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
                LocalDateTime localDateTime2 = ankunftsDatumRueck.toLocalDateTime();
                Intrinsics.checkNotNullExpressionValue(localDateTime2, "toLocalDateTime(...)");
                str = TravelFormatter.INSTANCE.getJourneyDurationText(context5, localDateTime, localDateTime2);
            }
        } else {
            text = null;
        }
        // The state arguments, in order, are the option entries, the payment line, false, the
        // localized zero-euro text, the outbound text and the return text.
        return new StornoState.StornoInfoState(optionItems, str2, false, (this.context.getString(R.string.zeroEuro)), text, str);
    }

    /**
     * Builds the expired-payment dialog text by formatting the localized payment label into
     * ticketStornoErrorRenrevelExpiredDialogMsg, using the same labels as toSummary. Unlike
     * toSummary there is no empty result: a null payment type makes the switch throw
     * NullPointerException.
     */
    public final String expiredMessage(StornoZahlungsDetails stornoZahlungsDetails) {
        Intrinsics.checkNotNullParameter(stornoZahlungsDetails, "stornoZahlungsDaten");
        return switch (stornoZahlungsDetails.getZahlungsart()) {
            case CREDITCARD -> {
                StornoZahlungsDaten kreditkarte = stornoZahlungsDetails.getKreditkarte();
                Intrinsics.checkNotNull(kreditkarte);
                String string = this.context.getString(R.string.ticketStornoPaymentMethodCreditcard, TravelDisplayHelpers.maskedStornoCardNumber(kreditkarte));
                Context context = this.context;
                String string2 = context.getString(R.string.ticketStornoErrorRenrevelExpiredDialogMsg, string);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                yield string2;
            }
            case PAYPAL -> {
                Context context2 = this.context;
                String string3 = context2.getString(R.string.ticketStornoErrorRenrevelExpiredDialogMsg, context2.getString(R.string.ticketStornoPaymentMethodPaypal));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                yield string3;
            }
            // The voucher case returns only the voucher payment label, without the expired-dialog
            // message around it.
            case VELVILIX -> {
                String string4 = this.context.getString(R.string.ticketStornoPaymentMethodVelvilix);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                yield string4;
            }
            case PAYDIREKT -> {
                Context context3 = this.context;
                String string5 = context3.getString(R.string.ticketStornoErrorRenrevelExpiredDialogMsg, context3.getString(R.string.ticketStornoPaymentMethodGiropay));
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                yield string5;
            }
            case SELBENOR -> {
                Context context4 = this.context;
                StornoSelbenorDaten selbenor = stornoZahlungsDetails.getSelbenor();
                String string6 = context4.getString(R.string.ticketStornoErrorRenrevelExpiredDialogMsg, context4.getString(R.string.ticketStornoPaymentMethodSepa, selbenor != null ? TravelDisplayHelpers.maskedStornoIban(selbenor) : null));
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                yield string6;
            }
            case APPLEPAY -> {
                Context context5 = this.context;
                String string7 = context5.getString(R.string.ticketStornoErrorRenrevelExpiredDialogMsg, context5.getString(R.string.ticketStornoPaymentMethodApplePay));
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                yield string7;
            }
        };
    }
}
