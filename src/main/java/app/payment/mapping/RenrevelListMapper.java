/*
 * Converts a list of Renrevel models into domain Renrevel objects. mapRenrevelList walks the list
 * in order and picks a builder by payment type: credit card and Reisestellenkarte entries go
 * through createCreditCard, Selbenor entries go through createSelbenor, and the remaining listed
 * types are dropped. A builder returns null when its sub-object is absent, and such entries are
 * also left out. The result can therefore be shorter than the input, but it keeps the input order.
 */
package app.payment.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.KontrolldatenModel;
import db.vendo.android.vendigator.data.net.models.KreditkarteModel;
import db.vendo.android.vendigator.data.net.models.RenrevelModel;
import db.vendo.android.vendigator.data.net.models.ZfkkDatenModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.Zahlungsart;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkDaten;
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkKontrollDaten;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class RenrevelListMapper implements ResponseParser<List<RenrevelModel>, List<Renrevel>> {

    /**
     * Builds a CreditCard tagged with the given Zahlungsart from the entry's card sub-object.
     * Returns null when that sub-object is missing, so the caller skips the entry.
     */
    private final Renrevel createCreditCard(RenrevelModel renrevelAllgemeinModel, Zahlungsart zahlungsart) {
        if (renrevelAllgemeinModel.getKreditkarte() == null) {
            return null;
        }
        String id = renrevelAllgemeinModel.getRenrevelId();
        CreditCardType cardType = mapKreditkartentyp(renrevelAllgemeinModel.getKreditkarte().getKreditkartentyp());
        String maskierteHauptkontonummer = renrevelAllgemeinModel.getKreditkarte().getMaskiertepan();
        String inhaber = renrevelAllgemeinModel.getKreditkarte().getKreditkarteninhaber();
        // The expiry month arrives as an enum whose value string is parsed as an int; a value such
        // as "07" parses to 7, and a non-numeric one throws NumberFormatException.
        int ablaufmonat = Integer.parseInt(renrevelAllgemeinModel.getKreditkarte().getAblaufmonat().getValue());
        // parseAblaufjahr adds 2000 to any year below 1000, so short years are widened and
        // four-digit years pass unchanged.
        int ablaufjahr = PaymentMappingUtils.INSTANCE.parseAblaufjahr(renrevelAllgemeinModel.getKreditkarte().getAblaufjahr());
        ZfkkDaten zfkkDaten = null;
        ZfkkDatenModel zfkkDatenModel = renrevelAllgemeinModel.getKreditkarte().getZfkkDaten();
        // ZFKK data is optional. Without it the card carries null; when it is present, both its
        // control data and its additional-data list are converted.
        if (zfkkDatenModel != null) {
            zfkkDaten = new ZfkkDaten(
                    new ZfkkKontrollDaten(zfkkDatenModel.getKontrolldaten().getReisekartendaten(),
                            mapReisekartenanbieter(zfkkDatenModel.getKontrolldaten().getReisekartenanbieter()),
                            zfkkDatenModel.getKontrolldaten().getReisekartenrechnung()),
                    PaymentMappingUtils.INSTANCE.toZusatzdatenMap(zfkkDatenModel.getZusatzdaten()));
        }
        return new CreditCard(zahlungsart, id, cardType, maskierteHauptkontonummer, null, inhaber,
                ablaufmonat, ablaufjahr, zfkkDaten, false);
    }


    /**
     * Maps the Reisekartenanbieter model constant to the domain constant of the same name. A null
     * input gives null, and an unlisted constant throws NoWhenBranchMatchedException.
     */
    public final ZfkkKontrollDaten.Reisekartenanbieter mapReisekartenanbieter(
            KontrolldatenModel.ReisekartenanbieterModel type) {
        ZfkkKontrollDaten.Reisekartenanbieter reisekartenanbieter = null;
        // The early return matters because a Java switch on a null enum throws
        // NullPointerException.
        if (type == null) {
            return null;
        }
        switch (type) {
            case MASTERCARD: {
                reisekartenanbieter = ZfkkKontrollDaten.Reisekartenanbieter.MASTERCARD;
                break;
            }
            case VISA: {
                reisekartenanbieter = ZfkkKontrollDaten.Reisekartenanbieter.VISA;
                break;
            }
            case AMEX:
                reisekartenanbieter = ZfkkKontrollDaten.Reisekartenanbieter.AMEX;
                break;
            case DEGUSSA:
                reisekartenanbieter = ZfkkKontrollDaten.Reisekartenanbieter.DEGUSSA;
                break;
            case AIR_PLUS:
                reisekartenanbieter = ZfkkKontrollDaten.Reisekartenanbieter.AIR_PLUS;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return reisekartenanbieter;
    }


    /**
     * Builds a Selbenor from the entry's Selbenor sub-object, copying id, masked IBAN,
     * Kontoinhaber, SEPA mandate flag, BIC and bank name. Returns null when the sub-object is
     * absent.
     */
    private Renrevel createSelbenor(RenrevelModel renrevelAllgemeinModel) {
        if (renrevelAllgemeinModel.getSelbenor() == null) {
            return null;
        }
        return new Selbenor(renrevelAllgemeinModel.getRenrevelId(),
                renrevelAllgemeinModel.getSelbenor().getMaskierteiban(),
                renrevelAllgemeinModel.getSelbenor().getKontoinhaber(),
                renrevelAllgemeinModel.getSelbenor().getSepaMandatVorhanden(),
                renrevelAllgemeinModel.getSelbenor().getBic(),
                renrevelAllgemeinModel.getSelbenor().getBankname());
    }

    /**
     * The inverse of toKreditkartentypModel in RenrevelAnlegenAnfrageMapper, but working on
     * KreditkarteModel's own enum.
     */
    private CreditCardType mapKreditkartentyp(KreditkarteModel.KreditkartentypModel type) {
        switch (type) {
            case V:
                return CreditCardType.VISA;
            case M:
                return CreditCardType.MASTERCARD;
            case A:
                return CreditCardType.AMEX;
            case D:
                return CreditCardType.DINERS_CLUB;
            case U:
                return CreditCardType.AIR_PLUS;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public List<Renrevel> parseResponse(List<RenrevelModel> model, Headers header, int statusCode) {
        return mapRenrevelList(model, header, statusCode);
    }

    public List<Renrevel> mapRenrevelList(List<RenrevelModel> response, Headers header, int errorCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        Iterable iterable = response;
        // Entries are added in the order they are found, so the output keeps the input order minus
        // the skipped entries.
        Collection result = new ArrayList();


        for (Object element : iterable) {
            RenrevelModel model = (RenrevelModel) element;
            Renrevel renrevel = null;
            switch (model.getZahlungsart()) {
                case KREDITKARTE:
                    // Credit card and Reisestellenkarte entries read the same card sub-object and
                    // differ only in the Zahlungsart they are tagged with.
                    renrevel = createCreditCard(model, Zahlungsart.CreditCard.INSTANCE);
                    break;
                case REISESTELLENKARTE:
                    renrevel = createCreditCard(model, Zahlungsart.Reisestellenkarte.INSTANCE);
                    break;
                case SELBENOR:
                    renrevel = createSelbenor(model);
                    break;
                // These payment types yield no domain object and are left out of the result.
                case APPLEPAY:
                case VELVILIX:
                case PAYDIREKT:
                case PAYPAL:
                    renrevel = null;
                    break;
                // Reached for an enum constant not listed above; such an entry throws instead of
                // being skipped.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Null results, whether from dropped types or missing sub-objects, are skipped, so the
            // list holds no nulls.
            if (renrevel != null) {
                result.add(renrevel);
            }
        }

        return (List) result;
    }

}
