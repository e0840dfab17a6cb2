/*
 * Converts a booking request from the domain cart and payment types into the network models sent
 * for a booking. toBuchungsAnfrageModel is the entry point. It maps customer data, payment data,
 * the PelteLin part, optional offer booking parameters and optional traveller data by calling the
 * other static mappers, which hand addresses, card types, expiry months and ZFKK data to smaller
 * converters. The methods keep no state and can be called in any order, and each one that takes an
 * object checks it for null before reading its getters. The enum converters throw
 * NoWhenBranchMatchedException for any constant that has no case.
 */
package app.booking.mapping;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.buchung.AngebotsBuchungsparameterModel;
import db.vendo.android.vendigator.data.net.models.buchung.PeltelinModel;
import db.vendo.android.vendigator.data.net.models.buchung.BuchungsAnfrageModel;
import db.vendo.android.vendigator.data.net.models.buchung.BuchungszusatzdatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.HauptadresseModel;
import db.vendo.android.vendigator.data.net.models.buchung.KontrolldatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.KreditkarteModel;
import db.vendo.android.vendigator.data.net.models.buchung.KundenDatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.SelbenorModel;
import db.vendo.android.vendigator.data.net.models.buchung.ReisenderdatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.ZahlungsDatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.ZahlungsartModel;
import db.vendo.android.vendigator.data.net.models.buchung.ZfkkDatenModel;
import db.vendo.android.vendigator.data.net.models.buchung.ZweitadresseModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard;
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkDaten;
import db.vendo.android.vendigator.domain.model.kunde.payment.ZfkkKontrollDaten;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKt;
import db.vendo.android.vendigator.domain.model.warenkorb.Adresse;
import db.vendo.android.vendigator.domain.model.warenkorb.AngebotsBuchungsparameter;
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsAnfrage;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsKundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.device.StringUtilsKt;

/**
 * Holds only static converters, so callers use it without creating an instance.
 */
public abstract class BookingRequestMapper {
    /**
     * Copies the four offer booking parameter fields one to one, in the constructor order instance
     * id, type, key, values.
     */
    public static final AngebotsBuchungsparameterModel toAngebotsBuchungsparameterModel(AngebotsBuchungsparameter angebotsBuchungsparameter) {
        Intrinsics.checkNotNullParameter(angebotsBuchungsparameter, "<this>");
        return new AngebotsBuchungsparameterModel(angebotsBuchungsparameter.getAngebotInstanzId(), angebotsBuchungsparameter.getTyp(), angebotsBuchungsparameter.getKey(), angebotsBuchungsparameter.getWerte());
    }

    /**
     * Copies getSammelwunsch and getTortatraNummer into the model in that argument order.
     */
    public static final PeltelinModel toPeltelinModel(PelteLin pelteLin) {
        Intrinsics.checkNotNullParameter(pelteLin, "<this>");
        return new PeltelinModel(pelteLin.getSammelwunsch(), pelteLin.getTortatraNummer());
    }

    /**
     * Customer data, PelteLin and payment data are mapped unconditionally, so a null in any of
     * them fails in the called mapper's null check. Offer parameters and traveller data are
     * optional.
     */
    public static final BuchungsAnfrageModel toBuchungsAnfrageModel(BuchungsAnfrage buchungsAnfrage) {
        Intrinsics.checkNotNullParameter(buchungsAnfrage, "<this>");
        KundenDatenModel kundenDatenModel = toKundenDatenModel(buchungsAnfrage.getKundenDaten());
        String zalviMexToken = buchungsAnfrage.getZalviMexToken();
        PeltelinModel peltelinModel = toPeltelinModel(buchungsAnfrage.getPelteLin());
        boolean sendeOnlineTicket = buchungsAnfrage.getSendeOnlineTicket();
        String warenkorbId = buchungsAnfrage.getWarenkorbId();
        ZahlungsDatenModel zahlungsDatenModel = toZahlungsDatenModel(buchungsAnfrage.getZahlungsDaten());
        String successUrl = buchungsAnfrage.getSuccessUrl();
        String errorUrl = buchungsAnfrage.getErrorUrl();
        List<AngebotsBuchungsparameter> angebotsBuchungsparameter = buchungsAnfrage.getAngebotsBuchungsparameter();
        ArrayList<AngebotsBuchungsparameterModel> parameterModels = null;
        // A null parameter list stays null in the request, while an empty list becomes an empty
        // ArrayList, so the model still tells absence from emptiness. Element order is kept.
        if (angebotsBuchungsparameter != null) {
            // collectionSizeOrDefault returns the list's own size here because a List is a
            // Collection, so the array is sized once; 10 is only the fallback for iterables that
            // are not collections.
            ArrayList<AngebotsBuchungsparameterModel> mappedModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(angebotsBuchungsparameter, 10));
            for (AngebotsBuchungsparameter parameter : angebotsBuchungsparameter) {
                mappedModels.add(BookingRequestMapper.toAngebotsBuchungsparameterModel(parameter));
            }
            parameterModels = mappedModels;
        }
        ReisenderDaten reisenderDaten = buchungsAnfrage.getReisenderDaten();
        // When traveller data is absent the model gets null and the mapper is not called, since
        // its null check would throw.
        ReisenderdatenModel reisenderdatenModel = reisenderDaten != null ? BookingRequestMapper.toReisenderdatenModel(reisenderDaten) : null;
        String backUrl = buchungsAnfrage.getBackUrl();
        // Argument order must match the BuchungsAnfrageModel constructor: customer data, zalviMex
        // token, PelteLin, online ticket flag, cart id, payment, success URL, error URL,
        // parameters, traveller data, back URL.
        return new BuchungsAnfrageModel(kundenDatenModel, zalviMexToken, peltelinModel, sendeOnlineTicket, warenkorbId, zahlungsDatenModel, successUrl, errorUrl, parameterModels, reisenderdatenModel, backUrl);
    }

    /**
     * Maps the travel card issuer to the model constant with the same name. A constant with no
     * case here reaches the default branch and throws.
     */
    public static final KontrolldatenModel.ReisekartenanbieterModel toReisekartenanbieterModel(ZfkkKontrollDaten.Reisekartenanbieter reisekartenanbieter) {
        KontrolldatenModel.ReisekartenanbieterModel reisekartenanbieterModel;
        Intrinsics.checkNotNullParameter(reisekartenanbieter, "<this>");
        switch (reisekartenanbieter) {
            case VISA: {
                reisekartenanbieterModel = KontrolldatenModel.ReisekartenanbieterModel.VISA;
                break;
            }
            case AMEX: {
                reisekartenanbieterModel = KontrolldatenModel.ReisekartenanbieterModel.AMEX;
                break;
            }
            case MASTERCARD: {
                reisekartenanbieterModel = KontrolldatenModel.ReisekartenanbieterModel.MASTERCARD;
                break;
            }
            case DEGUSSA: {
                reisekartenanbieterModel = KontrolldatenModel.ReisekartenanbieterModel.DEGUSSA;
                break;
            }
            case AIR_PLUS: {
                reisekartenanbieterModel = KontrolldatenModel.ReisekartenanbieterModel.AIR_PLUS;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return reisekartenanbieterModel;
    }

    /**
     * Maps card types to one-letter model codes: VISA to V, MASTERCARD to M, AMEX to A,
     * DINERS_CLUB to D and AIR_PLUS to U, so the letter is not always the initial. Unlisted
     * constants throw.
     */
    public static final KreditkarteModel.KreditkartentypModel toKreditkartentypModel(CreditCardType creditCardType) {
        KreditkarteModel.KreditkartentypModel kreditkartentypModel;
        Intrinsics.checkNotNullParameter(creditCardType, "<this>");
        switch (creditCardType) {
            case VISA: {
                kreditkartentypModel = KreditkarteModel.KreditkartentypModel.V;
                break;
            }
            case MASTERCARD: {
                kreditkartentypModel = KreditkarteModel.KreditkartentypModel.M;
                break;
            }
            case AMEX: {
                kreditkartentypModel = KreditkarteModel.KreditkartentypModel.A;
                break;
            }
            case DINERS_CLUB: {
                kreditkartentypModel = KreditkarteModel.KreditkartentypModel.D;
                break;
            }
            case AIR_PLUS: {
                kreditkartentypModel = KreditkarteModel.KreditkartentypModel.U;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return kreditkartentypModel;
    }

    /**
     * A null customer number or profile id becomes an empty string, so the model never receives
     * null for those two. The cyvinor id, ZKDB id and birth date pass through as they are,
     * possibly null.
     */
    public static final KundenDatenModel toKundenDatenModel(BuchungsKundenDaten buchungsKundenDaten) {
        Intrinsics.checkNotNullParameter(buchungsKundenDaten, "<this>");
        String kundennummer = buchungsKundenDaten.getKundennummer();
        if (kundennummer == null) {
            kundennummer = "";
        }
        String kundenprofilId = buchungsKundenDaten.getKundenprofilId();
        if (kundenprofilId == null) {
            kundenprofilId = "";
        }
        // The main address is mapped without a null check here, so a null main address fails
        // inside toHauptadresseModel. Delivery and billing addresses are optional and use the
        // secondary address shape.
        HauptadresseModel hauptadresseModel = BookingRequestMapper.toHauptadresseModel(buchungsKundenDaten.getHauptAdresse());
        String zkdbId = buchungsKundenDaten.getZkdbId();
        Adresse lieferAdresse = buchungsKundenDaten.getLieferAdresse();
        ZweitadresseModel lieferAdresseModel = lieferAdresse != null ? BookingRequestMapper.toZweitadresseModel(lieferAdresse) : null;
        Adresse rechnungsAdresse = buchungsKundenDaten.getRechnungsAdresse();
        ZweitadresseModel rechnungsAdresseModel = rechnungsAdresse != null ? BookingRequestMapper.toZweitadresseModel(rechnungsAdresse) : null;
        String cyvinorId = buchungsKundenDaten.getCyvinorId();
        LocalDate geburtsdatum = buchungsKundenDaten.getGeburtsdatum();
        // Constructor order differs from the order the values are read: the cyvinor id sits
        // between the customer number and the profile id.
        return new KundenDatenModel(kundennummer, cyvinorId, kundenprofilId, hauptadresseModel, zkdbId, lieferAdresseModel, rechnungsAdresseModel, geburtsdatum);
    }

    /**
     * The salutation is sent as its key's value. A title that is present goes through nullIfEmpty,
     * and a null title stays null without that call.
     */
    public static final ReisenderdatenModel toReisenderdatenModel(ReisenderDaten reisenderDaten) {
        Intrinsics.checkNotNullParameter(reisenderDaten, "<this>");
        String titel = reisenderDaten.getTitel();
        return new ReisenderdatenModel(reisenderDaten.getAnrede().getValue(), reisenderDaten.getVorname(), reisenderDaten.getNachname(), titel != null ? StringUtilsKt.nullIfEmpty(titel) : null, reisenderDaten.getGeburtsdatum());
    }

    /**
     * Derives the payment kind from the Renrevel's type, then fills only the sub-model that
     * matches its runtime class. A CreditCard yields a KreditkarteModel, a Selbenor yields a
     * SelbenorModel carrying its id, and any other Renrevel leaves both null, so only the kind is
     * sent.
     */
    public static final ZahlungsDatenModel toZahlungsDatenModel(ZahlungsDaten zahlungsDaten) {
        Intrinsics.checkNotNullParameter(zahlungsDaten, "<this>");
        ZahlungsartModel zahlungsartModel = BookingRequestMapper.toZahlungsartModel(zahlungsDaten.getRenrevel().getType());
        Renrevel renrevel = zahlungsDaten.getRenrevel();
        CreditCard creditCard = renrevel instanceof CreditCard ? (CreditCard) renrevel : null;
        KreditkarteModel kreditkarteModel = null;
        if (creditCard != null) {
            String pseudoPan = creditCard.getPseudoPan();
            KreditkarteModel.KreditkartentypModel kreditkartentypModel = BookingRequestMapper.toKreditkartentypModel(creditCard.getCardType());
            String inhaber = creditCard.getInhaber();
            String truncatedPan = creditCard.getTruncatedPan();
            // The int expiry month becomes an enum constant, so 3 becomes _03. ablaufJahr is sent
            // as the String.valueOf form of the year value.
            KreditkarteModel.AblaufmonatModel ablaufmonatModel = BookingRequestMapper.toAblaufmonatModel(creditCard.getAblaufMonat());
            String ablaufJahr = String.valueOf(creditCard.getAblaufJahr());
            ZfkkDaten zfkkDaten = creditCard.getZfkkDaten();
            // ZFKK data is optional on the card; without it the card model gets null.
            ZfkkDatenModel zfkkDatenModel = zfkkDaten != null ? BookingRequestMapper.toZfkkDatenModel(zfkkDaten) : null;
            String id = creditCard.getId();
            // the stored card id is only sent when no pseudo PAN is available
            String kartenId = creditCard.getPseudoPan() == null ? id : null;
            kreditkarteModel = new KreditkarteModel(kreditkartentypModel, truncatedPan, ablaufmonatModel, ablaufJahr, pseudoPan, inhaber, zfkkDatenModel, kartenId);
        }
        Renrevel selbenorRenrevel = zahlungsDaten.getRenrevel();
        Selbenor selbenor = selbenorRenrevel instanceof Selbenor ? (Selbenor) selbenorRenrevel : null;
        SelbenorModel selbenorModel = selbenor != null ? new SelbenorModel(selbenor.getId()) : null;
        // The fourth argument (Apple Pay) is not used by this app and stays null, the model's default.
        return new ZahlungsDatenModel(zahlungsartModel, kreditkarteModel, selbenorModel, null);
    }

    /**
     * Each Renrevel type maps to the model constant of the same meaning, and CREDITCARD is named
     * KREDITKARTE on the model side. A type with no case falls out of the switch and throws.
     */
    public static final ZahlungsartModel toZahlungsartModel(Renrevel.Type type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case CREDITCARD: {
                return ZahlungsartModel.KREDITKARTE;
            }
            case VELVILIX: {
                return ZahlungsartModel.VELVILIX;
            }
            case PAYDIREKT: {
                return ZahlungsartModel.PAYDIREKT;
            }
            case PAYPAL: {
                return ZahlungsartModel.PAYPAL;
            }
            case SELBENOR: {
                return ZahlungsartModel.SELBENOR;
            }
            case REISESTELLENKARTE: {
                return ZahlungsartModel.REISESTELLENKARTE;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds the control data, converting the travel card issuer only when one is present, then
     * turns the extra-data map into a list of key and value models.
     */
    public static final ZfkkDatenModel toZfkkDatenModel(ZfkkDaten zfkkDaten) {
        Intrinsics.checkNotNullParameter(zfkkDaten, "<this>");
        ZfkkKontrollDaten zfkkKontrollDaten = zfkkDaten.getKontrolldaten();
        ZfkkKontrollDaten.Reisekartenanbieter reisekartenanbieter;
        // getKontrolldaten is dereferenced directly, so ZfkkDaten must carry control data. The
        // travel card data and invoice values pass through unchanged.
        KontrolldatenModel kontrolldatenModel = new KontrolldatenModel(zfkkKontrollDaten.getReisekartendaten(), (reisekartenanbieter = zfkkKontrollDaten.getReisekartenanbieter()) != null ? BookingRequestMapper.toReisekartenanbieterModel(reisekartenanbieter) : null, zfkkKontrollDaten.getReisekartenrechnung());
        Map<String, String> zusatzdaten = zfkkDaten.getZusatzdaten();
        // Entries with a null value are dropped first. The LinkedHashMap keeps the source map's
        // iteration order, so with {a=1, b=null, c=3} the result lists a, then c.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : zusatzdaten.entrySet()) {
            if (entry.getValue() != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Sized from the filtered map, so each remaining entry becomes exactly one model, and
        // orEmpty only ever sees non-null values here.
        ArrayList<BuchungszusatzdatenModel> zusatzdatenModels = new ArrayList<>(linkedHashMap.size());
        for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
            zusatzdatenModels.add(new BuchungszusatzdatenModel(entry.getKey(), StringUtilsKt.orEmpty(entry.getValue())));
        }
        return new ZfkkDatenModel(kontrolldatenModel, zusatzdatenModels);
    }

    /**
     * Formats the month as an underscore plus two digits under Locale.ROOT, so 7 becomes _07 and
     * 12 becomes _12, and the digits stay ASCII whatever the device locale. The constant is then
     * looked up by that name, and Enum.valueOf throws IllegalArgumentException when no constant
     * has it.
     */
    public static final KreditkarteModel.AblaufmonatModel toAblaufmonatModel(int ablaufMonat) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = String.format(Locale.ROOT, "_%02d", Arrays.copyOf(new Object[]{ablaufMonat}, 1));
        Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        return KreditkarteModel.AblaufmonatModel.valueOf(string);
    }

    /**
     * A missing salutation key, or a key whose value is null, falls back to UNDEFINED's value.
     * First name, last name and email go through orEmpty, the title through nullIfEmpty, and the
     * postal fields are copied unchanged.
     */
    public static final HauptadresseModel toHauptadresseModel(Adresse adresse) {
        String string;
        Intrinsics.checkNotNullParameter(adresse, "<this>");
        FormOfAddressKey formOfAddressKey = adresse.getAnrede();
        if (formOfAddressKey == null || (string = formOfAddressKey.getValue()) == null) {
            string = FormOfAddressKey.UNDEFINED.getValue();
        }
        String vorname = StringUtilsKt.orEmpty(adresse.getVorname());
        String nachname = StringUtilsKt.orEmpty(adresse.getNachname());
        String email = StringUtilsKt.orEmpty(adresse.getEmail());
        String titel = adresse.getTitel();
        return new HauptadresseModel(string, vorname, nachname, email, titel != null ? StringUtilsKt.nullIfEmpty(titel) : null, adresse.getStrasse(), adresse.getPlz(), adresse.getOrt(), adresse.getLand(), adresse.getAdresszusatz(), adresse.getPostfach());
    }

    /**
     * Unlike the main address, the secondary address omits the salutation when it is missing or
     * counts as undefined. Names and title go through trimToNull, while email and the postal
     * fields are copied unchanged and the company name is included.
     */
    public static final ZweitadresseModel toZweitadresseModel(Adresse adresse) {
        Intrinsics.checkNotNullParameter(adresse, "<this>");
        FormOfAddressKey formOfAddressKey = adresse.getAnrede();
        String anrede = null;
        if (formOfAddressKey == null || FormOfAddressKt.isUndefined(formOfAddressKey)) {
            formOfAddressKey = null;
        }
        if (formOfAddressKey != null) {
            anrede = formOfAddressKey.getValue();
        }
        String vorname = adresse.getVorname();
        String trimmedVorname = vorname != null ? StringUtilsKt.trimToNull(vorname) : null;
        String nachname = adresse.getNachname();
        String trimmedNachname = nachname != null ? StringUtilsKt.trimToNull(nachname) : null;
        String email = adresse.getEmail();
        String titel = adresse.getTitel();
        String trimmedTitel = titel != null ? StringUtilsKt.trimToNull(titel) : null;
        String strasse = adresse.getStrasse();
        String plz = adresse.getPlz();
        String ort = adresse.getOrt();
        String land = adresse.getLand();
        String adresszusatz = adresse.getAdresszusatz();
        String postfach = adresse.getPostfach();
        // Argument order puts the title and postal fields before salutation, names, email and
        // company.
        return new ZweitadresseModel(trimmedTitel, strasse, plz, ort, land, adresszusatz, postfach, anrede, trimmedVorname, trimmedNachname, email, adresse.getFirma());
    }
}
