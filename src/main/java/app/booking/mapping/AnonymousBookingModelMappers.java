/*
 * Builds the network request for an anonymous cart booking from the cart's booking parameters.
 * toBuchungsAnfrageAnonymModel is the entry point. It converts the traveller through
 * toAnonymeKundenDatenModel and the payment through toAnonymeZahlungsDatenModel, which first picks
 * the payment type with toAnonymeZahlungsartModel. It converts the offer list element by element,
 * then passes everything positionally into one constructor. Shared pieces such as address,
 * Peltelin, offer parameters, card type, expiry month and Zfkk data go to BookingRequestMapper.
 * All methods are static and keep no state, so call order between them does not matter.
 */
package app.booking.mapping;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.buchung.AngebotsBuchungsparameterModel;
import db.vendo.android.vendigator.data.net.models.buchung.AnonymeKundenDatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.AnonymeZahlungsDatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.AnonymeZahlungsartModel;
import db.vendo.android.vendigator.data.net.models.buchung.PeltelinModel;
import db.vendo.android.vendigator.data.net.models.buchung.BuchungsAnfrageAnonymModel;
import db.vendo.android.vendigator.data.net.models.buchung.KreditkarteModel;
import db.vendo.android.vendigator.data.net.models.buchung.ZfkkDatenModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.Adresse;
import db.vendo.android.vendigator.domain.model.warenkorb.AngebotsBuchungsparameter;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderAnonymDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten;

import app.device.StringUtilsKt;

import app.warenkorb3.WarenkorbInteractor.BucheWarenkorbAnonymParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnonymousBookingModelMappers {

    /**
     * Name, email and birth date are copied as they are, and the salutation is sent as its
     * getValue result. A null title or a null registered address stays null without any call. A
     * present title goes through StringUtilsKt.nullIfEmpty, and a present address goes through
     * BookingRequestMapper.toHauptadresseModel.
     */
    public static final AnonymeKundenDatenModel toAnonymeKundenDatenModel(ReisenderAnonymDaten $this$toAnonymeKundenDatenModel) {
        Intrinsics.checkNotNullParameter($this$toAnonymeKundenDatenModel, "<this>");
        String titel = $this$toAnonymeKundenDatenModel.getTitel();
        Adresse meldeadresse = $this$toAnonymeKundenDatenModel.getMeldeadresse();
        return new AnonymeKundenDatenModel(
                $this$toAnonymeKundenDatenModel.getAnrede().getValue(),
                $this$toAnonymeKundenDatenModel.getVorname(),
                $this$toAnonymeKundenDatenModel.getNachname(),
                $this$toAnonymeKundenDatenModel.getEmail(),
                titel != null ? StringUtilsKt.nullIfEmpty(titel) : null,
                $this$toAnonymeKundenDatenModel.getGeburtsdatum(),
                meldeadresse != null ? BookingRequestMapper.toHauptadresseModel(meldeadresse) : null
        );
    }

    /**
     * Each value of the params goes into the request field named by its local variable.
     */
    public static final BuchungsAnfrageAnonymModel toBuchungsAnfrageAnonymModel(BucheWarenkorbAnonymParams $this$toBuchungsAnfrageAnonymModel) {
        Intrinsics.checkNotNullParameter($this$toBuchungsAnfrageAnonymModel, "<this>");
        AnonymeKundenDatenModel kundenDaten = toAnonymeKundenDatenModel($this$toBuchungsAnfrageAnonymModel.getReisenderDaten());
        String zalviMexToken = $this$toBuchungsAnfrageAnonymModel.getZalviMexToken();
        PeltelinModel peltelin = BookingRequestMapper.toPeltelinModel($this$toBuchungsAnfrageAnonymModel.getPelteLin());
        boolean sendeOnlineTicket = $this$toBuchungsAnfrageAnonymModel.getSendeOnlineTicket();
        String warenkorbId = $this$toBuchungsAnfrageAnonymModel.getWarenkorbId();
        // Payment conversion runs before the URLs and offers are read, so a payment type that
        // anonymous booking rejects aborts the whole mapping with UnsupportedOperationException.
        AnonymeZahlungsDatenModel zahlungsDaten = toAnonymeZahlungsDatenModel($this$toBuchungsAnfrageAnonymModel.getZahlungsDaten());
        String successUrl = $this$toBuchungsAnfrageAnonymModel.getSuccessUrl();
        String errorUrl = $this$toBuchungsAnfrageAnonymModel.getErrorUrl();
        String backUrl = $this$toBuchungsAnfrageAnonymModel.getBackUrl();
        List<AngebotsBuchungsparameter> angebote = $this$toBuchungsAnfrageAnonymModel.getAngebotsBuchungsparameter();
        // A null offer list stays null in the request instead of becoming an empty list, and an
        // empty list maps to an empty list.
        List angebotsModels = null;
        if (angebote != null) {
            Iterable<AngebotsBuchungsparameter> $this$map$iv = angebote;
            // Capacity is the source size when the source is a Collection, otherwise 10; for three
            // offers the list starts at capacity 3 and keeps the source order.
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (AngebotsBuchungsparameter it : $this$map$iv) {
                AngebotsBuchungsparameterModel angebotsBuchungsparameterModel = BookingRequestMapper.toAngebotsBuchungsparameterModel(it);
                destination$iv$iv.add(angebotsBuchungsparameterModel);
            }
            angebotsModels = (List) destination$iv$iv;
        }
        // Arguments are positional, and the offer models come before backUrl here, unlike the
        // order in which the values were read, so moving a field means checking the constructor
        // order.
        return new BuchungsAnfrageAnonymModel(
                kundenDaten,
                zalviMexToken,
                peltelin,
                sendeOnlineTicket,
                warenkorbId,
                zahlungsDaten,
                successUrl,
                errorUrl,
                angebotsModels,
                backUrl
        );
    }

    /**
     * Builds the payment block. The payment type is always set, while card details are filled only
     * when the payment object is a CreditCard; for PayPal or Paydirekt the card is null. The third
     * constructor argument is always null.
     */
    public static final AnonymeZahlungsDatenModel toAnonymeZahlungsDatenModel(ZahlungsDaten $this$toAnonymeZahlungsDatenModel) {
        ZfkkDatenModel zfkkModel;
        Intrinsics.checkNotNullParameter($this$toAnonymeZahlungsDatenModel, "<this>");
        AnonymeZahlungsartModel zahlungsart = toAnonymeZahlungsartModel($this$toAnonymeZahlungsDatenModel.getRenrevel().getType());
        Renrevel renrevel = $this$toAnonymeZahlungsDatenModel.getRenrevel();
        // Any non-card payment object is cleared to null here, so the cast below cannot fail.
        if (!(renrevel instanceof CreditCard)) {
            renrevel = null;
        }
        CreditCard creditCard = (CreditCard) renrevel;
        KreditkarteModel kreditkarte = null;
        if (creditCard != null) {
            String pseudoPan = creditCard.getPseudoPan();
            KreditkarteModel.KreditkartentypModel kartentyp = BookingRequestMapper.toKreditkartentypModel(creditCard.getCardType());
            String inhaber = creditCard.getInhaber();
            String truncatedPan = creditCard.getTruncatedPan();
            KreditkarteModel.AblaufmonatModel ablaufmonat = BookingRequestMapper.toAblaufmonatModel(creditCard.getAblaufMonat());
            // The expiry year is sent as the text that String.valueOf produces, with no padding or
            // formatting.
            String ablaufJahr = String.valueOf(creditCard.getAblaufJahr());
            ZfkkDaten zfkkDaten = creditCard.getZfkkDaten();
            // Zfkk data is optional on the card; without it the card model carries null in that
            // slot.
            if (zfkkDaten != null) {
                zfkkModel = BookingRequestMapper.toZfkkDatenModel(zfkkDaten);
            } else {
                zfkkModel = null;
            }
            // Constructor order is type, truncated PAN, month, year, pseudo PAN, holder, Zfkk
            // data, then a fixed null, which differs from the read order above.
            kreditkarte = new KreditkarteModel(kartentyp, truncatedPan, ablaufmonat, ablaufJahr, pseudoPan, inhaber, zfkkModel, null);
        }
        return new AnonymeZahlungsDatenModel(zahlungsart, kreditkarte, null);
    }

    /**
     * Only three payment types pass: PAYDIREKT and PAYPAL map to the same names, and CREDITCARD
     * maps to KREDITKARTE. Every other type throws UnsupportedOperationException, and a null
     * argument fails the null check first.
     */
    public static final AnonymeZahlungsartModel toAnonymeZahlungsartModel(Renrevel.Type $this$toAnonymeZahlungsartModel) {
        AnonymeZahlungsartModel anonymeZahlungsartModel;
        Intrinsics.checkNotNullParameter($this$toAnonymeZahlungsartModel, "<this>");
        switch ($this$toAnonymeZahlungsartModel) {
            case PAYDIREKT:
                anonymeZahlungsartModel = AnonymeZahlungsartModel.PAYDIREKT;
                break;
            case CREDITCARD:
                anonymeZahlungsartModel = AnonymeZahlungsartModel.KREDITKARTE;
                break;
            case PAYPAL:
                anonymeZahlungsartModel = AnonymeZahlungsartModel.PAYPAL;
                break;
            default:
                throw new UnsupportedOperationException("Other payment methods are not allowed with anonymous booking");
        }
        return anonymeZahlungsartModel;
    }
}
