/*
 * Turns a customer's stored payment method into one PaymentOptionViewModel row for ticket
 * ordering. toPaymentItem first checks whether any of five payment types is both admitted by the
 * optional type set and allowed by the KundenProfil; if none is, it returns a disabled
 * choose-a-method row. Otherwise it keeps the given method only when it passes the same two
 * checks, and dispatches by its concrete class to a row builder, falling back to an enabled
 * choose-a-method row. The fee text is built once and passed to each method row together with the
 * fee-error flag.
 */
package app.travel;

import android.content.Context;

import app.ticketui.PaymentOptionViewModel;

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilKt;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.PayPal;
import db.vendo.android.vendigator.domain.model.kunde.payment.Paydirekt;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsmittelentgeltPosition;

import de.hafas.android.db.huawei.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class PaymentMethodMapper {
    private final Context context;

    public PaymentMethodMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final PaymentOptionViewModel toPaymentItem(Renrevel renrevel, KundenProfil profil, ZahlungsmittelentgeltPosition entgeltPosition, boolean entgeltFehler, Set<? extends Renrevel.Type> set) {
        final Renrevel zulaessigesRenrevel;
        // True when every type still allowed by the set is forbidden for the profile
        boolean keineRenrevelErlaubt = CollectionsKt.listOf(
                Renrevel.Type.CREDITCARD,
                Renrevel.Type.PAYDIREKT,
                Renrevel.Type.PAYPAL,
                Renrevel.Type.SELBENOR,
                Renrevel.Type.REISESTELLENKARTE
        ).stream().filter(type -> set == null || set.contains((Renrevel.Type) type)).allMatch(type -> KundenProfilKt.isRenrevelTypeForbidden(profil, (Renrevel.Type) type));
        ZahlungsmittelentgeltPosition position = entgeltPosition;
        final String entgeldText;
        // The fee text is the position's name, a space and its price formatted by TravelFormatter;
        // without a position it is null.
        if (position != null) {
            entgeldText = position.getName() + " " + TravelFormatter.INSTANCE.formatPriceValue(position.getPreis());
        } else {
            entgeldText = null;
        }

        PaymentOptionViewModel item;
        if (keineRenrevelErlaubt) {
            item = this.chooseMethodItem(true);
        } else {
            // A null method, one not admitted by isZulaessig for the set, or one forbidden for the
            // profile all become null and end in the enabled choose-a-method row.
            if (renrevel == null || !RenrevelKt.isZulaessig(set, renrevel.getType())) {
                zulaessigesRenrevel = null;
            } else {
                if (KundenProfilKt.isRenrevelTypeForbidden(profil, renrevel.getType())) {
                    zulaessigesRenrevel = null;
                } else {
                    zulaessigesRenrevel = renrevel;
                }
            }
            // CreditCard and Selbenor are matched by class, and Paydirekt and PayPal by equality
            // with their singleton instances; any other retained method also ends in the enabled
            // choose-a-method row.
            if (zulaessigesRenrevel instanceof CreditCard) {
                item = this.creditCardItem((CreditCard) zulaessigesRenrevel, entgeldText, entgeltFehler);
            } else if (zulaessigesRenrevel instanceof Selbenor) {
                item = this.sepaItem((Selbenor) zulaessigesRenrevel, entgeldText, entgeltFehler);
            } else if (Intrinsics.areEqual(zulaessigesRenrevel, Paydirekt.INSTANCE)) {
                item = this.giropayItem(entgeldText, entgeltFehler);
            } else if (Intrinsics.areEqual(zulaessigesRenrevel, PayPal.INSTANCE)) {
                item = this.paypalItem(entgeldText, entgeltFehler);
            } else {
                item = this.chooseMethodItem(false);
            }
        }

        return item;
    }

    /**
     * Expiry outranks the fee error for the message, so an expired card shows only the expired
     * text. With ZFKK data present the holder name is dropped and the flag is passed as true;
     * without it the holder is shown.
     */
    private final PaymentOptionViewModel creditCardItem(CreditCard creditCard, String entgeltText, boolean entgeltFehler) {
        Integer text = null;

        if (TravelDisplayHelpers.isExpired(creditCard, null, 1, null)) {
            text = R.string.creditCardExpired;
        } else if (entgeltFehler) {
            text = R.string.zahlungsmittelentgeltErrorMessage;
        }
        boolean hasZfkkDaten = (creditCard.getZfkkDaten() != null);

        return new PaymentOptionViewModel(
                TravelDisplayHelpers.cardDisplayText(creditCard, context),
                TravelDisplayHelpers.cardIconRes(creditCard.getCardType()),
                text,
                true,
                R.color.defaultTextColor,
                (!hasZfkkDaten ? creditCard.getInhaber() : null),
                hasZfkkDaten,
                entgeltText,
                entgeltFehler);
    }

    /**
     * A missing mandate outranks the fee error for the message; the label is the masked IBAN from
     * TravelDisplayHelpers, and the account holder is always passed.
     */
    private final PaymentOptionViewModel sepaItem(Selbenor selbenor, String entgeltText, boolean entgeltFehler) {
        Integer text = null;
        if (!selbenor.getSepaMandatVorhanden()) {
            text = R.string.sepaSelbenorInvalidOrExpired;
        } else if (entgeltFehler) {
            text = R.string.zahlungsmittelentgeltErrorMessage;
        }
        return new PaymentOptionViewModel(
                TravelDisplayHelpers.maskedDebitIban(selbenor),
                R.drawable.ic_sepa_selbenor,
                text,
                true,
                R.color.defaultTextColor,
                selbenor.getKontoinhaber(),
                false,
                entgeltText,
                entgeltFehler);
    }


    /**
     * Only the fee error can set a message here, and the row carries no holder name.
     */
    private final PaymentOptionViewModel giropayItem(String entgeltText, boolean entgeltFehler) {
        Integer text = null;
        if (entgeltFehler) {
            text = R.string.zahlungsmittelentgeltErrorMessage;
        }
        String string = context.getString(R.string.giropay);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new PaymentOptionViewModel(string, R.drawable.ic_giropay, text, true, R.color.defaultTextColor, null, false, entgeltText, entgeltFehler);
    }

    /**
     * Same structure as giropayItem, with the PayPal string and icon.
     */
    private final PaymentOptionViewModel paypalItem(String entgeltText, boolean entgeltFehler) {
        Integer text = null;
        if (entgeltFehler) {
            text = R.string.zahlungsmittelentgeltErrorMessage;
        }
        String string = context.getString(R.string.paypal);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new PaymentOptionViewModel(string, R.drawable.ic_paypal, text, true, R.color.defaultTextColor, null, false, entgeltText, entgeltFehler);
    }


    /**
     * The two variants differ in message, enabled flag and label colour: true gives the no-methods
     * message, a disabled entry and grey; false gives no message, an enabled entry and the default
     * colour. Neither carries fee text or a fee error.
     */
    private final PaymentOptionViewModel chooseMethodItem(boolean noAllowedMethods) {
        final Integer text;
        boolean selectEntryEnabled;
        final int labelTextColor;
        if (noAllowedMethods) {
            text = R.string.noPaymentMethodsAllowed;
            selectEntryEnabled = false;
            labelTextColor = R.color.defaultTextColorGrey;
        } else {
            text = null;
            selectEntryEnabled = true;
            labelTextColor = R.color.defaultTextColor;
        }

        String string = context.getString(R.string.ticketOrderChoosePaymentMethod);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new PaymentOptionViewModel(string, R.drawable.ic_credit_card, text, selectEntryEnabled, labelTextColor, null, false, null, false);
    }
}
