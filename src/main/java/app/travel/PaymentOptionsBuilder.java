/*
 * Turns a customer's stored payment data into the flat list of rows a payment-method screen shows.
 * buildPaymentMethods sorts the input by runtime type and calls addPaypal, addPaydirekt,
 * addSelbenor and addCreditCards in that order on one shared mutable list. Each add method checks
 * whether its type is allowed and gets a block of rows from a build method. A non-empty block
 * starts with a header and ends with a spacer. The add method appends that block, or, except for
 * PayPal, inserts it at the front when that type is preferred. The screen context decides whether
 * forbidden types are hidden, whether a show-more icon appears and whether cards can be added.
 */
package app.travel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import payment.ui.AdditionalDataType;
import payment.ui.HeaderItem;
import payment.ui.PaymentAddUiModel;
import payment.ui.PaymentErrorState;
import payment.ui.PaymentMethodsList;
import payment.ui.PaymentUiModel;
import payment.ui.SpacerItem;
import payment.ui.RenrevelUiModel;

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilKt;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.Zahlungsart;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public class PaymentOptionsBuilder {
    /**
     * Used only to resolve display strings; icons and header texts reach the models as resource
     * ids or resolved strings.
     */
    private final Context context;

    public PaymentOptionsBuilder(@NonNull Context context) {
        this.context = context;
    }


    /**
     * Only creditCardItem can pass true. Every other caller passes false and so gets DEFAULT.
     */
    private final AdditionalDataType detailsMode(boolean hasAdditionalData) {
        return hasAdditionalData ? AdditionalDataType.ZUSATZDATEN : AdditionalDataType.DEFAULT;
    }

    /**
     * Does nothing in the ANONYM context or when SELBENOR is not allowed. Otherwise the Selbenor
     * block is added even if it is empty.
     */
    public final void addSelbenor(@Nullable Set<Renrevel.Type> zulaessigeRenrevel,
                     @NonNull List<Selbenor> allSelbenor,
                     @Nullable PraeferierterSeltatia praeferierteSeltatia,
                     @Nullable KundenProfil kundenProfil,
                     @NonNull Companion.ScreenContext screenContext,
                     @NonNull List<RenrevelUiModel> renrevelItems) {
        if (RenrevelKt.isZulaessig(zulaessigeRenrevel, Renrevel.Type.SELBENOR)
                && screenContext != Companion.ScreenContext.ANONYM) {
            List<RenrevelUiModel> selbenorItems = buildSelbenorItems(allSelbenor, praeferierteSeltatia, kundenProfil, screenContext);
            // True only when the preferred method has type SELBENOR and its id matches one of the
            // given entries. A preference pointing at an id not in the list leaves the block at
            // the end.
            boolean isPreferred = RenrevelKt.isPraeferiert(Renrevel.Type.SELBENOR, praeferierteSeltatia) &&
                    allSelbenor.stream().anyMatch(l -> Objects.equals(l.getId(), (praeferierteSeltatia != null) ? praeferierteSeltatia.getRenrevelId() : null));
            if (isPreferred) {
                // Index 0 puts this block before PayPal and giropay, which were added earlier. A
                // later block inserted at index 0 would still go ahead of it.
                renrevelItems.addAll(0, selbenorItems);
            } else {
                renrevelItems.addAll(selbenorItems);
            }
        }
    }


    /**
     * && binds tighter than ||. So PROFILE always allows adding a card, BOOKING and ANONYM allow
     * it unless the profile forbids credit cards, and any other context does not.
     */
    private final boolean canAddCreditCard(KundenProfil kundenProfil, Companion.ScreenContext screenContext) {
        return (screenContext == Companion.ScreenContext.BOOKING || screenContext == Companion.ScreenContext.ANONYM)
                && !KundenProfilKt.isRenrevelTypeForbidden(kundenProfil, Renrevel.Type.CREDITCARD)
                || screenContext == Companion.ScreenContext.PROFILE;
    }


    /**
     * Runs when either card kind is allowed. The filter then keeps each card only if its own kind
     * is allowed. Example: with only REISESTELLENKARTE allowed, plain credit cards are dropped
     * before any rows are built.
     */
    public final void addCreditCards(@Nullable Set<Renrevel.Type> zulaessigeRenrevel,
                                     @NonNull List<CreditCard> allCreditCards,
                                     @Nullable PraeferierterSeltatia praeferierteSeltatia,
                                     @Nullable KundenProfil kundenProfil,
                                     @NonNull Companion.ScreenContext screenContext,
                                     @NonNull List<RenrevelUiModel> renrevelItems) {
        if (RenrevelKt.isZulaessig(zulaessigeRenrevel, Renrevel.Type.CREDITCARD)
                || RenrevelKt.isZulaessig(zulaessigeRenrevel, Renrevel.Type.REISESTELLENKARTE)) {
            List<CreditCard> filteredCreditCards = allCreditCards.stream()
                    .filter(cc -> {
                        if (cc.getZahlungsart() instanceof Zahlungsart.CreditCard) {
                            return RenrevelKt.isZulaessig(zulaessigeRenrevel, Renrevel.Type.CREDITCARD);
                        } else if (cc.getZahlungsart() instanceof Zahlungsart.Reisestellenkarte) {
                            return RenrevelKt.isZulaessig(zulaessigeRenrevel, Renrevel.Type.REISESTELLENKARTE);
                        }
                        // A payment kind other than the two card kinds fails the whole build with
                        // this exception instead of being skipped.
                        throw new NoWhenBranchMatchedException();
                    })
                    .collect(Collectors.toList());
            List<RenrevelUiModel> creditCardItems = buildCreditCardItems(filteredCreditCards, praeferierteSeltatia, kundenProfil, screenContext);
            // True only when the preferred type is one of the two card kinds and a card that
            // passed the kind filter carries the preferred id. Comparing anyMatch with false just
            // negates it.
            boolean isPreferred = (RenrevelKt.isPraeferiert(Renrevel.Type.REISESTELLENKARTE, praeferierteSeltatia)
                    || RenrevelKt.isPraeferiert(Renrevel.Type.CREDITCARD, praeferierteSeltatia))
                    && !filteredCreditCards.isEmpty() && !Objects.equals(filteredCreditCards.stream().anyMatch(cc -> Objects.equals(cc.getId(), (praeferierteSeltatia != null) ? praeferierteSeltatia.getRenrevelId() : null)), false);
            if (isPreferred) {
                // Inserted last, so a preferred card block ends up ahead of every other block.
                renrevelItems.addAll(0, creditCardItems);
            } else {
                renrevelItems.addAll(creditCardItems);
            }
        }
    }

    /**
     * The same preference check both marks the giropay entry and decides whether its block goes to
     * the front.
     */
    public final void addPaydirekt(@Nullable Set<Renrevel.Type> zulaessigeRenrevel,
                                   @Nullable KundenProfil kundenProfil,
                                   @NonNull Companion.ScreenContext screenContext,
                                   @Nullable PraeferierterSeltatia praeferierteSeltatia,
                                   @NonNull List<RenrevelUiModel> renrevelItems) {
        if (RenrevelKt.isZulaessig(zulaessigeRenrevel, Renrevel.Type.PAYDIREKT)) {
            boolean isPreferred = RenrevelKt.isPraeferiert(Renrevel.Type.PAYDIREKT, praeferierteSeltatia);
            List<RenrevelUiModel> paydirektItems = buildPaydirektItems(kundenProfil, screenContext, isPreferred);
            if (RenrevelKt.isPraeferiert(Renrevel.Type.PAYDIREKT, praeferierteSeltatia)) {
                renrevelItems.addAll(0, paydirektItems);
            } else {
                renrevelItems.addAll(paydirektItems);
            }
        }
    }

    /**
     * Unlike the other add methods, this one always appends, even when PayPal is preferred;
     * preference only marks the entry. Because it runs first, the PayPal block still starts the
     * list unless a later block is inserted at index 0.
     */
    public final void addPaypal(@Nullable Set<Renrevel.Type> zulaessigeRenrevel,
                                @Nullable KundenProfil kundenProfil,
                                @NonNull Companion.ScreenContext screenContext,
                                @Nullable PraeferierterSeltatia praeferierteSeltatia,
                                @NonNull List<RenrevelUiModel> renrevelItems) {
        if (RenrevelKt.isZulaessig(zulaessigeRenrevel, Renrevel.Type.PAYPAL)) {
            boolean isPreferred = RenrevelKt.isPraeferiert(Renrevel.Type.PAYPAL, praeferierteSeltatia);
            List<RenrevelUiModel> paypalItems = buildPaypalItems(kundenProfil, screenContext, isPreferred);
            renrevelItems.addAll(paypalItems);
        }
    }

    /**
     * Empty only when the profile forbids PayPal during booking. In other contexts a forbidden
     * PayPal is still listed. Otherwise the block is a header, one entry without id or holder, and
     * a spacer.
     */
    @NonNull
    public final List<RenrevelUiModel> buildPaypalItems(@Nullable KundenProfil kundenProfil,
                                                              @NonNull Companion.ScreenContext screenContext,
                                                              boolean isPreferred) {
        if (KundenProfilKt.isRenrevelTypeForbidden(kundenProfil, Renrevel.Type.PAYPAL)
                && screenContext == Companion.ScreenContext.BOOKING) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(
                new HeaderItem(context.getString(R.string.paypal)),
                new PaymentUiModel(
                        Renrevel.Type.PAYPAL,
                        null,
                        context.getString(R.string.paypal),
                        R.drawable.ic_paypal,
                        null,
                        isPreferred,
                        false,
                        false,
                        false,
                        screenContext != Companion.ScreenContext.ANONYM ? R.drawable.ic_show_more : null,
                        PaymentErrorState.None.instance,
                        detailsMode(false),
                        null,
                        4562,
                        null
                ),
                SpacerItem.INSTANCE
        );
    }

    @NonNull
    public final List<RenrevelUiModel> buildPaydirektItems(@Nullable KundenProfil kundenProfil,
                                                                 @NonNull Companion.ScreenContext screenContext,
                                                                 boolean isPreferred) {
        // As for PayPal, a forbidden giropay is hidden only in the BOOKING context.
        if (KundenProfilKt.isRenrevelTypeForbidden(kundenProfil, Renrevel.Type.PAYDIREKT)
                && screenContext == Companion.ScreenContext.BOOKING) {
            return CollectionsKt.emptyList();
        }
        // The header and the entry label both resolve the same giropay string, while the entry's
        // type stays PAYDIREKT.
        String string = context.getString(R.string.giropay);
        String string2 = context.getString(R.string.giropay);

        return CollectionsKt.listOf(
                new HeaderItem(string),
                new PaymentUiModel(
                        Renrevel.Type.PAYDIREKT,
                        null,
                        string2,
                        R.drawable.ic_giropay,
                        null,
                        isPreferred,
                        false,
                        false,
                        false,
                        screenContext != Companion.ScreenContext.ANONYM ? R.drawable.ic_show_more : null,
                        PaymentErrorState.None.instance,
                        detailsMode(false),
                        null,
                        4560,
                        null
                ),
                SpacerItem.INSTANCE
        );
    }


    /**
     * Builds the card block: header, cards sorted preferred-first, an optional add row, and a
     * spacer. Whether the add row appears comes from canAddCreditCard and also controls the
     * dividers.
     */
    @NonNull
    public final List<RenrevelUiModel> buildCreditCardItems(@NonNull List<CreditCard> creditCards,
                                                                  @Nullable PraeferierterSeltatia praeferierteSeltatia,
                                                                  @Nullable KundenProfil kundenProfil,
                                                                  @NonNull Companion.ScreenContext screenContext) {
        boolean showAddCreditCard = canAddCreditCard(kundenProfil, screenContext);
        // In BOOKING, cards whose own type the profile forbids are removed. In every other context
        // all given cards stay.
        List<CreditCard> filteredCreditCards = creditCards.stream()
                .filter(cc -> !(KundenProfilKt.isRenrevelTypeForbidden(kundenProfil, cc.getType())
                        && screenContext == Companion.ScreenContext.BOOKING))
                .collect(Collectors.toList());

        // collectionSizeOrDefault gives the list size here, used only as the initial capacity.
        List<PaymentUiModel> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredCreditCards, 10));
        for (int index = 0; index < filteredCreditCards.size(); index++) {
            CreditCard creditCard = filteredCreditCards.get(index);
            // Each card shows a divider except the last one in filtered order, and that one also
            // gets one when the add row follows. Example: three cards and no add row give dividers
            // true, true, false. The index is taken before sorting.
            mappedItems.add(creditCardItem(creditCard, RenrevelKt.isPraeferiert(creditCard, praeferierteSeltatia), screenContext, showAddCreditCard || index != filteredCreditCards.size() - 1));
        }
        // sortedWith is stable, so cards with equal preference keep their filtered order.
        List<PaymentUiModel> creditCardItems = CollectionsKt.sortedWith(mappedItems, new CreditCardComparator());

        // With no cards and no add row, the whole block, header included, is dropped. With no
        // cards but an add row, the block is header, add row, spacer.
        if (creditCardItems.isEmpty() && !showAddCreditCard) {
            return CollectionsKt.emptyList();
        }
        List<RenrevelUiModel> resultItems = CollectionsKt.mutableListOf(new HeaderItem(context.getString(R.string.creditcard)));
        resultItems.addAll(creditCardItems);
        if (showAddCreditCard) {
            resultItems.add(new PaymentAddUiModel(Renrevel.Type.CREDITCARD, context.getString(R.string.renrevelAddCreditCard)));
        }
        resultItems.add(SpacerItem.INSTANCE);
        return resultItems;
    }



    /**
     * Empty when the profile forbids SELBENOR during booking. Otherwise it gives a header, one
     * entry per Selbenor in input order, and a spacer. Unlike cards, these entries are not sorted
     * by preference.
     */
    @NonNull
    public final List<RenrevelUiModel> buildSelbenorItems(@NonNull List<Selbenor> lastschriften,
                                                                   @Nullable PraeferierterSeltatia praeferierteSeltatia,
                                                                   @Nullable KundenProfil kundenProfil,
                                                                   @NonNull Companion.ScreenContext screenContext) {
        if (KundenProfilKt.isRenrevelTypeForbidden(kundenProfil, Renrevel.Type.SELBENOR)
                && screenContext == Companion.ScreenContext.BOOKING) {
            return CollectionsKt.emptyList();
        }
        List<PaymentUiModel> selbenorItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastschriften, 10));
        for (Selbenor selbenor : lastschriften) {
            selbenorItems.add(selbenorItem(selbenor, RenrevelKt.isPraeferiert(selbenor, praeferierteSeltatia), screenContext));
        }

        List<RenrevelUiModel> resultItems = CollectionsKt.createListBuilder();
        resultItems.add(new HeaderItem(context.getString(R.string.renrevelSepaSelbenorHeader)));
        resultItems.addAll(selbenorItems);

        // The add row appears only when no entry exists, so any stored Selbenor hides it.
        if (selbenorItems.isEmpty()) {
            resultItems.add(new PaymentAddUiModel(Renrevel.Type.SELBENOR, context.getString(R.string.renrevelAddSepaSelbenor)));
        }
        resultItems.add(SpacerItem.INSTANCE);
        return CollectionsKt.optimizeReadOnlyList(resultItems);
    }



    /**
     * Labels the entry with the masked IBAN and fills the holder and bank name fields. It shows an
     * Expired error when no SEPA mandate exists.
     */
    @NonNull
    public final PaymentUiModel selbenorItem(@NonNull Selbenor selbenor,
                                                boolean isPreferred,
                                                @NonNull Companion.ScreenContext screenContext) {
        PaymentErrorState errorState = selbenor.getSepaMandatVorhanden()
                ? PaymentErrorState.None.instance
                : new PaymentErrorState.Expired(R.string.sepaSelbenorInvalidOrExpired);

        return new PaymentUiModel(
                Renrevel.Type.SELBENOR,
                selbenor.getId(),
                TravelDisplayHelpers.maskedDebitIban(selbenor),
                R.drawable.ic_sepa_selbenor,
                selbenor.getKontoinhaber(),
                isPreferred,
                false,
                false,
                false,
                (screenContext != Companion.ScreenContext.ANONYM) ? R.drawable.ic_show_more : null,
                errorState,
                detailsMode(false),
                selbenor.getBankname(),
                448,
                null
        );
    }


    @NonNull
    public final PaymentUiModel creditCardItem(@NonNull CreditCard creditCard,
                                               boolean isPreferred,
                                               @NonNull Companion.ScreenContext screenContext,
                                               boolean showDivider) {
        // Expiry is checked against the current time on each call, so rebuilding the list later
        // can change the error state.
        PaymentErrorState errorState = TravelDisplayHelpers.isExpired(creditCard, java.time.ZonedDateTime.now())
                ? new PaymentErrorState.Expired(R.string.creditCardExpired)
                : PaymentErrorState.None.instance;

        // True only when zfkkDaten, its kontrolldaten and reisekartendaten are all present and
        // reisekartendaten is true. Any null along that chain gives false.
        boolean hasAdditionalData = Objects.equals(creditCard.getZfkkDaten() != null && creditCard.getZfkkDaten().getKontrolldaten() != null ? creditCard.getZfkkDaten().getKontrolldaten().getReisekartendaten() : null, true);

        // Cards with additional data never get the show-more icon, and no entry gets it in ANONYM.
        Integer actionIcon = (!hasAdditionalData && screenContext != Companion.ScreenContext.ANONYM) ?
                R.drawable.ic_show_more : null;

        return new PaymentUiModel(
                Renrevel.Type.CREDITCARD,
                creditCard.getId(),
                TravelDisplayHelpers.getDisplayText(creditCard, context),
                TravelDisplayHelpers.cardIconRes(creditCard.getCardType()),
                creditCard.getInhaber(),
                isPreferred,
                RenrevelKt.isZfkk(creditCard),
                hasAdditionalData,
                showDivider,
                actionIcon,
                errorState,
                detailsMode(hasAdditionalData),
                null,
                4096,
                null
        );
    }

    @NonNull
    public final PaymentMethodsList buildPaymentMethods(@NonNull List<?> renrevel,
                                                        @Nullable PraeferierterSeltatia praeferierteSeltatia,
                                                        @Nullable KundenProfil kundenProfil,
                                                        @NonNull Companion.ScreenContext screenContext,
                                                        @Nullable Set<Renrevel.Type> zulaessigeRenrevel) {
        // Entries of any runtime type other than CreditCard or Selbenor are ignored here.
        List<CreditCard> allCreditCards = renrevel.stream()
                .filter(CreditCard.class::isInstance)
                .map(CreditCard.class::cast)
                .collect(Collectors.toList());
        List<Selbenor> allSelbenor = renrevel.stream()
                .filter(Selbenor.class::isInstance)
                .map(Selbenor.class::cast)
                .collect(Collectors.toList());

        List<RenrevelUiModel> renrevelItems = new ArrayList<>();
        // The allowed-type set only takes effect when booking. Every other context passes null to
        // the add methods.
        Set<Renrevel.Type> zulaessigeRenrevelSet = (screenContext == Companion.ScreenContext.BOOKING) ? zulaessigeRenrevel : null;

        // Call order matters because preferred blocks are inserted at index 0. Example: with
        // SELBENOR preferred, PayPal and giropay are appended, Selbenor then moves to the front
        // and cards are appended, giving Selbenor, PayPal, giropay, cards.
        addPaypal(zulaessigeRenrevelSet, kundenProfil, screenContext, praeferierteSeltatia, renrevelItems);
        addPaydirekt(zulaessigeRenrevelSet, kundenProfil, screenContext, praeferierteSeltatia, renrevelItems);
        addSelbenor(zulaessigeRenrevelSet, allSelbenor, praeferierteSeltatia, kundenProfil, screenContext, renrevelItems);
        addCreditCards(zulaessigeRenrevelSet, allCreditCards, praeferierteSeltatia, kundenProfil, screenContext, renrevelItems);

        return new PaymentMethodsList(renrevelItems);
    }
}
