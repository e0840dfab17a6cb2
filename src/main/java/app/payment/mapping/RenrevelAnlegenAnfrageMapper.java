/*
 * Builds the request model for creating a Renrevel from the domain RenrevelAnlegenAnfrage, either
 * as a credit card request or as a Selbenor bank account request. The domain card type, expiry
 * month and year are converted into their wire forms. A card without a pseudo PAN, or a request
 * with neither part, is rejected with IllegalStateException.
 */
package app.payment.mapping;

import app.support2.Converter;

import db.vendo.android.vendigator.data.net.models.KreditkarteMitPPANModel;
import db.vendo.android.vendigator.data.net.models.ZahlungsartModel;
import db.vendo.android.vendigator.data.net.models.RenrevelAnlegenAnfrageSelbenorModel;
import db.vendo.android.vendigator.data.net.models.RenrevelAnlegenAnfrageModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType;
import db.vendo.android.vendigator.domain.model.kunde.payment.SelbenorAnlegenAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;

import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RenrevelAnlegenAnfrageMapper implements Converter {
    /**
     * Maps each of the five card types to one model constant, mirroring mapKreditkartentyp in
     * RenrevelListMapper in the other direction. Any other value throws
     * NoWhenBranchMatchedException.
     */
    private final KreditkarteMitPPANModel.KreditkartentypModel toKreditkartentypModel(CreditCardType creditCardType) {
        KreditkarteMitPPANModel.KreditkartentypModel kreditkartentypModel;
        switch (creditCardType) {
            case VISA:
                kreditkartentypModel = KreditkarteMitPPANModel.KreditkartentypModel.V;
                break;
            case MASTERCARD:
                kreditkartentypModel = KreditkarteMitPPANModel.KreditkartentypModel.M;
                break;
            case AMEX:
                kreditkartentypModel = KreditkarteMitPPANModel.KreditkartentypModel.A;
                break;
            case DINERS_CLUB:
                kreditkartentypModel = KreditkarteMitPPANModel.KreditkartentypModel.D;
                break;
            case AIR_PLUS:
                kreditkartentypModel = KreditkarteMitPPANModel.KreditkartentypModel.U;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return kreditkartentypModel;
    }

    @Override
    public RenrevelAnlegenAnfrageModel map(Object type) {
        // The Object argument is cast, so passing anything but a RenrevelAnlegenAnfrage throws
        // ClassCastException.
        return toAnlegenAnfrageModel((RenrevelAnlegenAnfrage) type);
    }

    @Override
    public RenrevelAnlegenAnfrage unmap(Object model) {
        return toDomainAnfrage((RenrevelAnlegenAnfrageModel) model);
    }

    public RenrevelAnlegenAnfrageModel toAnlegenAnfrageModel(RenrevelAnlegenAnfrage type) {
        Intrinsics.checkNotNullParameter(type, "type");
        CreditCard creditCard = type.getCreditCard();
        SelbenorAnlegenAnfrage selbenor = type.getSelbenorAnlegenAnfrage();
        ZahlungsartModel zahlungsartModel;
        KreditkarteMitPPANModel creditCardModel;
        RenrevelAnlegenAnfrageSelbenorModel selbenorModel;
        // A credit card wins when both parts are set; the Selbenor part is then ignored.
        if (creditCard != null) {
            zahlungsartModel = ZahlungsartModel.KREDITKARTE;
            KreditkarteMitPPANModel.KreditkartentypModel kreditkartentyp = toKreditkartentypModel(creditCard.getCardType());
            String truncatedPan = creditCard.getTruncatedPan();
            // The month is zero-padded behind a leading underscore to form the enum constant name,
            // so month 3 gives "_03". A name with no matching constant makes valueOf throw
            // IllegalArgumentException. Locale.ROOT keeps the digits ASCII whatever the device
            // locale.
            KreditkarteMitPPANModel.AblaufmonatModel ablaufmonat = KreditkarteMitPPANModel.AblaufmonatModel.valueOf(
                    String.format(Locale.ROOT, ("_" + "%02d"), Arrays.copyOf(new Object[]{Integer.valueOf(creditCard.getAblaufMonat())}, 1))
            );
            // The year int is sent as its plain decimal string, unchanged.
            String ablaufjahr = String.valueOf(creditCard.getAblaufJahr());
            String pseudoPan = creditCard.getPseudoPan();
            // Creation needs the pseudo PAN, so a card without one stops here with
            // IllegalStateException before any model is built.
            if (pseudoPan == null) {
                throw new IllegalStateException("PPAN missing");
            }
            // No ZFKK data is sent when a card is added.
            creditCardModel = new KreditkarteMitPPANModel(
                    kreditkartentyp,
                    truncatedPan,
                    ablaufmonat,
                    ablaufjahr,
                    pseudoPan,
                    creditCard.getInhaber(),
                    null);
            // The request carries the card model and a null Selbenor part. The Selbenor branch
            // below does the reverse, so exactly one part is set in any request built here.
            return new RenrevelAnlegenAnfrageModel(zahlungsartModel, creditCardModel, null);
        } else if (selbenor != null) {
            zahlungsartModel = ZahlungsartModel.SELBENOR;
            selbenorModel = new RenrevelAnlegenAnfrageSelbenorModel(selbenor.getIban(), selbenor.getKontoinhaber(),
                    selbenor.getSepaMandatstext(), selbenor.getBic());
            return new RenrevelAnlegenAnfrageModel(zahlungsartModel, null, selbenorModel);
        }
        // Reached only when both the card and the Selbenor part are null.
        throw new IllegalStateException("Must provide either credit card or bank account");
    }

    public RenrevelAnlegenAnfrage toDomainAnfrage(RenrevelAnlegenAnfrageModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        throw new UnsupportedOperationException();
    }
}
