/*
 * Converts shopping-cart data between network models and domain models, in both directions.
 * Responses are mapped top down: toWarenkorb or toWarenkorbFromResponse map the cart,
 * toWarenkorbPosition maps each position, and each position's offer goes to toWarenkorbAngebot and
 * its reservation positions to toReservierungsPosition. Those in turn use the small helpers
 * further down for Elvenor entries, places, prices and enums. Requests go the other way, and the
 * request builders share toAngebotsKontextModel and toSitzplatzElvenorModel. The methods are
 * static and share no state, so call order never matters, and most enum mappings throw
 * NoWhenBranchMatchedException on an unhandled value, which aborts the whole mapping call.
 */
package app.warenkorb.mapper;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.warenkorb.AngebotModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.AngebotStreckenzeitkartenInfoModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.AngebotsKontextModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.AnzeigeInfoMfkModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.BedingungModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.BuchungsParameterModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.FahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.VelvilixPositionModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.VelvilixRequestModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.KarteModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.KatalogKonditionModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.KatalogModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.KlasseModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.KonditionModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.NutzungsInformationModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.OrtModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.PositionModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.PreisModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.ReisendenInformationModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.ElvenorModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.ReservierungsInfoTextModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.ReservierungsPositionModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.SitzplatzElvenorModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.SitzplatzUpdateRequestModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.JalnolixKonditionModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.VerbundinformationenModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WagenUndSitzplatzNummernModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbCreationRequestModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbErrorDetailsModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbErrorModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbResponseModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbTeilpreisInformationModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbUpdateRequestModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.ZahlungsartModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.ZahlungsartRequestModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.ZahlungsmittelentgeltPositionModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.GPSPosition;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Kondition;
import db.vendo.android.vendigator.domain.model.beldalin.KonditionTyp;
import db.vendo.android.vendigator.domain.model.beldalin.NutzungsInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformation;
import db.vendo.android.vendigator.domain.model.warenkorb.Bedingung;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameter;
import db.vendo.android.vendigator.domain.model.warenkorb.CreateWarenkorbRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.VelvilixPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.VelvilixRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParam;
import db.vendo.android.vendigator.domain.model.warenkorb.Katalog;
import db.vendo.android.vendigator.domain.model.warenkorb.KatalogKondition;
import db.vendo.android.vendigator.domain.model.warenkorb.KontextTyp;
import db.vendo.android.vendigator.domain.model.warenkorb.MfkInfo;
import db.vendo.android.vendigator.domain.model.warenkorb.MfkKarteInfo;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKontextTyp;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.SitzplatzElvenor;
import db.vendo.android.vendigator.domain.model.warenkorb.SitzplatzUpdateRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.UpdateWarenkorbRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenor;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenorOption;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenorTyp;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbJalnolixInfo;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsartRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsmittelentgeltPosition;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * Has no fields or instance methods, so nothing here needs an instance. Each mapper builds new
 * domain or request objects from the values its input exposes.
 */
public abstract class WarenkorbMapper {
    /**
     * The aktion is required and goes through toMfkAktion, which throws on an unhandled value. The
     * preisinfo text is passed through unchanged. Each Karte becomes one MfkKarteInfo in source
     * order, so an empty karteList gives an empty list rather than null.
     */
    public static final MfkInfo toMfkInfo(AnzeigeInfoMfkModel model) {
        MfkInfo.MfkAktion aktion = toMfkAktion(model.getAktion());
        String preisinfo = model.getPreisinfo();
        Iterable<KarteModel> karteList = model.getKarteList();
        // CollectionsKt.collectionSizeOrDefault presizes the list to the source size when the
        // source is a Collection, and to 10 otherwise. It only sets the initial capacity, so the
        // list contents do not depend on it. The same pattern appears before every list mapping in
        // this class.
        ArrayList<MfkKarteInfo> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(karteList, 10));
        for (KarteModel karte : karteList) {
            list.add(toMfkKarteInfo(karte));
        }
        return new MfkInfo(aktion, preisinfo, list);
    }

    /**
     * Only the price is converted, through toPreis. The three unit counts (total, redeemed before,
     * redeemed now) are passed on as they come, and nothing checks how they relate to each other.
     */
    private static final MfkKarteInfo toMfkKarteInfo(KarteModel model) {
        return new MfkKarteInfo(toPreis(model.getPreis()), model.getEinheitenGesamt(),
                model.getEinheitenVorherEingeloest(), model.getEinheitenJetztEingeloest());
    }

    /**
     * Maps the two reservation categories one to one. A null model fails on the switch with a
     * NullPointerException before any branch is taken.
     */
    public static final ReservierungsKategorie toReservierungsKategorie(ReservierungsPositionModel.KategorieModel model) {
        ReservierungsKategorie kategorie;
        switch (model) {
            case SITZPLATZ:
                kategorie = ReservierungsKategorie.SITZPLATZ;
                break;
            case STELLPLATZ:
                kategorie = ReservierungsKategorie.STELLPLATZ;
                break;
            default:
                // Reached only if the model enum gains a constant that has no branch here. Mapping
                // the enclosing reservation position then fails as a whole.
                throw new NoWhenBranchMatchedException();
        }
        return kategorie;
    }

    /**
     * Maps the three context types one to one by name. As in the other enum mappers, a null model
     * throws on the switch, and an unhandled constant throws NoWhenBranchMatchedException.
     */
    public static final ReservierungsKontextTyp toReservierungsKontextTyp(ReservierungsPositionModel.KontextTypModel model) {
        ReservierungsKontextTyp typ;
        switch (model) {
            case STANDARD:
                typ = ReservierungsKontextTyp.STANDARD;
                break;
            case ENTGELT_GALROLIO:
                typ = ReservierungsKontextTyp.ENTGELT_GALROLIO;
                break;
            case ENTGELT_PELTELIN:
                typ = ReservierungsKontextTyp.ENTGELT_PELTELIN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return typ;
    }

    /**
     * Every nested mapping here is mandatory. Klasse, Fahrtrichtung, Kategorie and KontextTyp must
     * all be present and known, or mapping the whole position fails. Only
     * benoetigtePelteLinPunkte may be null.
     */
    public static final ReservierungsPosition toReservierungsPosition(ReservierungsPositionModel model) {
        String angebotsId = model.getAngebotsId();
        String positionsId = model.getPositionsId();
        String name = model.getName();
        Iterable<ReservierungsInfoTextModel> infoTexte = model.getInfoTexte();
        // The info texts keep their source order, and each is reduced to its short text and
        // categorisation.
        ArrayList<ReservierungsInfoText> infoTextList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infoTexte, 10));
        for (ReservierungsInfoTextModel infoText : infoTexte) {
            infoTextList.add(toReservierungsInfoText(infoText));
        }
        Preis preis = toPreis(model.getPreis());
        int sitzplatzAnzahl = model.getSitzplatzAnzahl();
        boolean peltelinPunkteSammelfaehig = model.getPeltelinPunkteSammelfaehig();
        Iterable<ElvenorModel> reservierungen = model.getReservierungen();
        // Each reservation goes through toWarenkorbElvenor, which can throw on an unknown option
        // or typ. One bad entry therefore fails the whole position.
        ArrayList<WarenkorbElvenor> elvenorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungen, 10));
        for (ElvenorModel elvenor : reservierungen) {
            elvenorList.add(toWarenkorbElvenor(elvenor));
        }
        // These four enum mappings run only after both lists are built. A null or unknown value in
        // any of them discards that work and throws out of this method.
        Klasse klasse = toDomainKlasse(model.getKlasse());
        Fahrtrichtung fahrtrichtung = toFahrtrichtung(model.getFahrtrichtung());
        ReservierungsKategorie kategorie = toReservierungsKategorie(model.getKategorie());
        ReservierungsKontextTyp kontextTyp = toReservierungsKontextTyp(model.getKontextTyp());
        // Kept as a boxed Integer, so a missing value stays null instead of becoming 0.
        Integer benoetigtePelteLinPunkte = model.getBenoetigtePelteLinPunkte();
        return new ReservierungsPosition(angebotsId, positionsId, name, infoTextList, preis, sitzplatzAnzahl,
                peltelinPunkteSammelfaehig, elvenorList, klasse, fahrtrichtung, kategorie, kontextTyp,
                benoetigtePelteLinPunkte);
    }

    /**
     * Maps a bare cart model that carries no error. It builds the same fields as
     * toWarenkorbFromResponse, so a new field added to one of them has to be added to the other to
     * keep both results alike.
     */
    public static final Warenkorb toWarenkorb(WarenkorbModel model) {
        String warenkorbId = model.getWarenkorbId();
        String kundenprofilId = model.getKundenprofilId();
        Preis preis = toPreis(model.getPreis());
        Iterable<PositionModel> positionen = model.getPositionen();
        // Positions keep their source order, and each one runs the full nested mapping in
        // toWarenkorbPosition.
        ArrayList<WarenkorbPosition> positionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positionen, 10));
        for (PositionModel position : positionen) {
            positionList.add(toWarenkorbPosition(position));
        }
        Iterable<VelvilixPositionModel> velvilixPositionen = model.getVelvilixPositionen();
        ArrayList<VelvilixPosition> velvilixList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(velvilixPositionen, 10));
        for (VelvilixPositionModel velvilixPosition : velvilixPositionen) {
            velvilixList.add(toVelvilixPosition(velvilixPosition));
        }
        boolean istTeilpreis = model.getIstTeilpreis();
        IdentifikationsParam buchungsIdentifikation = IdentifikationsParamMapperKt.toDomain(model.getIdentifikationsparameter());
        boolean ticketAlsPdfVersendbar = model.getTicketAlsPdfVersendbar();
        ZahlungsmittelentgeltPositionModel zmePosition = model.getZmePosition();
        // An absent payment-fee position stays null, and a present one gets its price mapped
        // through toPreis.
        ZahlungsmittelentgeltPosition zahlungsmittelentgeltPosition = zmePosition != null ? toZahlungsmittelentgeltPosition(zmePosition) : null;
        Integer avisiertePelteLinPunkte = model.getAvisiertePelteLinPunkte();
        ZahlungsartModel vorgeseheneZahlungsart = model.getVorgeseheneZahlungsart();
        // No payment method chosen gives a null type. An APPLEPAY choice also gives null, via
        // toRenrevelType.
        Renrevel.Type type = vorgeseheneZahlungsart != null ? toRenrevelType(vorgeseheneZahlungsart) : null;
        // The sixth argument is the error slot, which this method always sets to null.
        // toWarenkorbFromResponse fills that slot from the response.
        return new Warenkorb(warenkorbId, kundenprofilId, preis, positionList, velvilixList, null, istTeilpreis,
                buchungsIdentifikation, ticketAlsPdfVersendbar, zahlungsmittelentgeltPosition, avisiertePelteLinPunkte,
                type);
    }

    /**
     * Same mapping as toWarenkorb, but it reads the cart through model.getWarenkorb() and also
     * maps the optional error of the response. A null cart in the response throws on the first
     * line, before anything is built.
     */
    public static final Warenkorb toWarenkorbFromResponse(WarenkorbResponseModel model) {
        String warenkorbId = model.getWarenkorb().getWarenkorbId();
        String kundenprofilId = model.getWarenkorb().getKundenprofilId();
        Preis preis = toPreis(model.getWarenkorb().getPreis());
        Iterable<PositionModel> positionen = model.getWarenkorb().getPositionen();
        ArrayList<WarenkorbPosition> positionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positionen, 10));
        for (PositionModel position : positionen) {
            positionList.add(toWarenkorbPosition(position));
        }
        Iterable<VelvilixPositionModel> velvilixPositionen = model.getWarenkorb().getVelvilixPositionen();
        ArrayList<VelvilixPosition> velvilixList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(velvilixPositionen, 10));
        for (VelvilixPositionModel velvilixPosition : velvilixPositionen) {
            velvilixList.add(toVelvilixPosition(velvilixPosition));
        }
        WarenkorbErrorModel error = model.getError();
        // An error is mapped only when the response carries one. Otherwise the cart's error slot
        // is null.
        WarenkorbError warenkorbError = error != null ? toWarenkorbError(error) : null;
        boolean istTeilpreis = model.getWarenkorb().getIstTeilpreis();
        IdentifikationsParam buchungsIdentifikation = IdentifikationsParamMapperKt.toDomain(model.getWarenkorb().getIdentifikationsparameter());
        boolean ticketAlsPdfVersendbar = model.getWarenkorb().getTicketAlsPdfVersendbar();
        ZahlungsmittelentgeltPositionModel zmePosition = model.getWarenkorb().getZmePosition();
        ZahlungsmittelentgeltPosition zahlungsmittelentgeltPosition = zmePosition != null ? toZahlungsmittelentgeltPosition(zmePosition) : null;
        Integer avisiertePelteLinPunkte = model.getWarenkorb().getAvisiertePelteLinPunkte();
        ZahlungsartModel vorgeseheneZahlungsart = model.getWarenkorb().getVorgeseheneZahlungsart();
        // As in toWarenkorb, an APPLEPAY choice gives a null type here too.
        Renrevel.Type type = vorgeseheneZahlungsart != null ? toRenrevelType(vorgeseheneZahlungsart) : null;
        return new Warenkorb(warenkorbId, kundenprofilId, preis, positionList, velvilixList, warenkorbError,
                istTeilpreis, buchungsIdentifikation, ticketAlsPdfVersendbar, zahlungsmittelentgeltPosition,
                avisiertePelteLinPunkte, type);
    }

    /**
     * Only TORTATRA and REISEANGEBOT are accepted. Any other offer type throws and aborts mapping
     * of the whole cart.
     */
    public static final WarenkorbAngebot.Typ toWarenkorbAngebotTyp(AngebotModel.AngebotsTypModel model) {
        WarenkorbAngebot.Typ typ;
        switch (model) {
            case TORTATRA:
                typ = WarenkorbAngebot.Typ.TORTATRA;
                break;
            case REISEANGEBOT:
                typ = WarenkorbAngebot.Typ.REISEANGEBOT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return typ;
    }

    /**
     * Maps one offer with all its sub-lists. Jalnolix, Katalog, MFK info and the Streckenzeitkarten
     * info are optional and become null when absent. All lists and the offer and context types are
     * required.
     */
    private static final WarenkorbAngebot toWarenkorbAngebot(AngebotModel model) {
        // The two id lists are passed through without mapping.
        List<String> angebotsIdList = model.getAngebotsIdList();
        List<String> positionsIdList = model.getPositionsIdList();
        Preis preis = toPreis(model.getPreis());
        String name = model.getName();
        String cityInfotext = model.getCityInfotext();
        Iterable<NutzungsInformationModel> nutzungsInformationen = model.getNutzungsInformationen();
        ArrayList<NutzungsInformation> nutzungsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nutzungsInformationen, 10));
        for (NutzungsInformationModel nutzungsInformation : nutzungsInformationen) {
            nutzungsList.add(toNutzungsInformation(nutzungsInformation));
        }
        Iterable<ReisendenInformationModel> reisendenInformationen = model.getReisendenInformationen();
        // Traveller entries map one to one in source order, and their discounts become sets in
        // toReisendenInformation.
        ArrayList<ReisendenInformation> reisendenList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reisendenInformationen, 10));
        for (ReisendenInformationModel reisendenInformation : reisendenInformationen) {
            reisendenList.add(toReisendenInformation(reisendenInformation));
        }
        Iterable<KonditionModel> konditionen = model.getKonditionen();
        // Conditions are mapped by toKondition, whose type lookup goes by enum name.
        ArrayList<Kondition> konditionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(konditionen, 10));
        for (KonditionModel kondition : konditionen) {
            konditionList.add(toKondition(kondition));
        }
        boolean peltelinPunkteSammelfaehig = model.getPeltelinPunkteSammelfaehig();
        Iterable<WarenkorbTeilpreisInformationModel> teilpreisInformationen = model.getTeilpreisInformationen();
        // Each partial-price entry needs both places, and its direction is optional there.
        ArrayList<TeilpreisInformation> teilpreisList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teilpreisInformationen, 10));
        for (WarenkorbTeilpreisInformationModel teilpreisInformation : teilpreisInformationen) {
            teilpreisList.add(toTeilpreisInformation(teilpreisInformation));
        }
        VerbundinformationenModel jalnolix = model.getJalnolix();
        // A missing Jalnolix block stays null rather than becoming an empty info.
        WarenkorbJalnolixInfo verbundinfo = jalnolix != null ? toWarenkorbJalnolixInfo(jalnolix) : null;
        Iterable<BuchungsParameterModel> buchungsParameterList = model.getBuchungsParameterList();
        ArrayList<BuchungsParameter> buchungsParameter = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buchungsParameterList, 10));
        // Booking parameters are required as a list, and each one's typ is uppercased in
        // toBuchungsParameter.
        for (BuchungsParameterModel parameter : buchungsParameterList) {
            buchungsParameter.add(toBuchungsParameter(parameter));
        }
        // Both type mappings run after every list is built. An offer type other than TORTATRA or
        // REISEANGEBOT, or an unknown context type, throws here.
        WarenkorbAngebot.Typ angebotsTyp = toWarenkorbAngebotTyp(model.getAngebotsTyp());
        KontextTyp kontextTyp = toKontextTyp(model.getKontextTyp());
        KatalogModel katalog = model.getKatalog();
        // Absent catalogue data stays null, and a present one needs a known categorisation for
        // every condition.
        Katalog domainKatalog = katalog != null ? toKatalog(katalog) : null;
        ZonedDateTime ersterGeltungszeitpunkt = model.getErsterGeltungszeitpunkt();
        ZonedDateTime letzterGeltungszeitpunkt = model.getLetzterGeltungszeitpunkt();
        AnzeigeInfoMfkModel anzeigeInfoMfk = model.getAnzeigeInfoMfk();
        MfkInfo mfkInfo = anzeigeInfoMfk != null ? toMfkInfo(anzeigeInfoMfk) : null;
        boolean fvMarketingAbfragen = model.getFvMarketingAbfragen();
        AngebotStreckenzeitkartenInfoModel streckenzeitkartenInfo = model.getStreckenzeitkartenInfo();
        // Only the wegetexte list is read from the Streckenzeitkarten block. When the block is
        // absent the offer gets null rather than an empty list.
        List<String> wegetexte = streckenzeitkartenInfo != null ? streckenzeitkartenInfo.getWegetexte() : null;
        boolean emobileBcUnterdrueckt = model.getEmobileBcUnterdrueckt();
        return new WarenkorbAngebot(angebotsIdList, positionsIdList, preis, name, cityInfotext, nutzungsList,
                reisendenList, konditionList, peltelinPunkteSammelfaehig, teilpreisList, verbundinfo,
                buchungsParameter, angebotsTyp, kontextTyp, domainKatalog, ersterGeltungszeitpunkt,
                letzterGeltungszeitpunkt, mfkInfo, fvMarketingAbfragen, wegetexte, emobileBcUnterdrueckt);
    }

    /**
     * Compares the raw typ string with getValue() of each known error type in a fixed order:
     * GalrolioNotBookable, ResFullyBooked, ResNotBookable, ResTemporarilyNotBookable. It stops at
     * the first match, so a typ equal to the ResNotBookable value passes two failed checks and
     * keeps the third type. Objects.equals is null-safe, so a null typ does not throw here.
     */
    public static final WarenkorbError.Details toWarenkorbErrorDetails(WarenkorbErrorDetailsModel model) {
        String typ = model.getTyp();
        // Unknown error types fall back to Other
        WarenkorbError.Typ errorTyp = WarenkorbError.Typ.GalrolioNotBookable.INSTANCE;
        if (!Objects.equals(typ, errorTyp.getValue())) {
            errorTyp = WarenkorbError.Typ.ResFullyBooked.INSTANCE;
            if (!Objects.equals(typ, errorTyp.getValue())) {
                errorTyp = WarenkorbError.Typ.ResNotBookable.INSTANCE;
                if (!Objects.equals(typ, errorTyp.getValue())) {
                    errorTyp = WarenkorbError.Typ.ResTemporarilyNotBookable.INSTANCE;
                    if (!Objects.equals(typ, errorTyp.getValue())) {
                        errorTyp = WarenkorbError.Typ.Other.INSTANCE;
                    }
                }
            }
        }
        return new WarenkorbError.Details(model.getAngebotsId(), errorTyp);
    }

    /**
     * Unlike most enum mappers in this class, an unmatched code does not throw. It maps to
     * Code.Other, while a null code still fails on the switch. The details keep their source
     * order, and each is mapped by toWarenkorbErrorDetails.
     */
    public static final WarenkorbError toWarenkorbError(WarenkorbErrorModel model) {
        FehlerCodeModel code = model.getCode();
        WarenkorbError.Code errorCode;
        switch (code) {
            case FACHLICH:
                errorCode = WarenkorbError.Code.Fachlich.INSTANCE;
                break;
            case FATAL:
                errorCode = WarenkorbError.Code.Fatal.INSTANCE;
                break;
            default:
                errorCode = WarenkorbError.Code.Other.INSTANCE;
                break;
        }
        Iterable<WarenkorbErrorDetailsModel> details = model.getDetails();
        ArrayList<WarenkorbError.Details> detailList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
        for (WarenkorbErrorDetailsModel detail : details) {
            detailList.add(toWarenkorbErrorDetails(detail));
        }
        return new WarenkorbError(errorCode, detailList);
    }

    /**
     * The direction is required. The offer is optional and stays null when the position has none,
     * while the reservation positions must be present as a list, even if it is empty.
     */
    public static final WarenkorbPosition toWarenkorbPosition(PositionModel model) {
        Fahrtrichtung fahrtrichtung = toFahrtrichtung(model.getFahrtrichtung());
        AngebotModel angebotsPosition = model.getAngebotsPosition();
        WarenkorbAngebot angebot = angebotsPosition != null ? toWarenkorbAngebot(angebotsPosition) : null;
        Iterable<ReservierungsPositionModel> reservierungsPositionen = model.getReservierungsPositionen();
        ArrayList<ReservierungsPosition> positionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungsPositionen, 10));
        for (ReservierungsPositionModel reservierungsPosition : reservierungsPositionen) {
            positionList.add(toReservierungsPosition(reservierungsPosition));
        }
        return new WarenkorbPosition(fahrtrichtung, angebot, positionList);
    }

    /**
     * Maps one reservation entry. Option and typ are required enums, and both places go through
     * toOrt.
     */
    private static final WarenkorbElvenor toWarenkorbElvenor(ElvenorModel model) {
        String angebotsId = model.getAngebotsId();
        String positionsId = model.getPositionsId();
        WarenkorbElvenorOption option = toWarenkorbElvenorOption(model.getOption());
        WarenkorbElvenorTyp typ = toWarenkorbElvenorTyp(model.getTyp());
        boolean peltelinPunkteSammelfaehig = model.getPeltelinPunkteSammelfaehig();
        Ort abgangsOrt = toOrt(model.getAbgangsOrt());
        Ort ankunftsOrt = toOrt(model.getAnkunftsOrt());
        List<WagenUndSitzplatzNummernModel> vorlaeufigeElvenor = model.getVorlaeufigeElvenor();
        ArrayList<WagenUndSitzplatzNummern> nummernList;
        // The distinction between null and empty is kept: a missing provisional list stays null,
        // while an empty one becomes an empty list.
        if (vorlaeufigeElvenor != null) {
            nummernList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vorlaeufigeElvenor, 10));
            for (WagenUndSitzplatzNummernModel nummern : vorlaeufigeElvenor) {
                // Car number and seat numbers are copied into the domain pair without any
                // checking.
                nummernList.add(new WagenUndSitzplatzNummern(nummern.getWagennummer(), nummern.getSitzplatznummern()));
            }
        } else {
            nummernList = null;
        }
        return new WarenkorbElvenor(angebotsId, positionsId, option, typ, peltelinPunkteSammelfaehig,
                abgangsOrt, ankunftsOrt, nummernList);
    }

    /**
     * Maps the three options one to one, and any other value throws, failing the whole reservation
     * entry.
     */
    private static final WarenkorbElvenorOption toWarenkorbElvenorOption(ElvenorModel.OptionModel model) {
        WarenkorbElvenorOption option;
        switch (model) {
            case OPTIONAL:
                option = WarenkorbElvenorOption.OPTIONAL;
                break;
            case INKLUSIVE:
                option = WarenkorbElvenorOption.INKLUSIVE;
                break;
            case PFLICHT:
                option = WarenkorbElvenorOption.PFLICHT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return option;
    }

    /**
     * Maps AND, OR and XOR one to one, and an unhandled value throws.
     */
    private static final WarenkorbElvenorTyp toWarenkorbElvenorTyp(ElvenorModel.TypModel model) {
        WarenkorbElvenorTyp typ;
        switch (model) {
            case AND:
                typ = WarenkorbElvenorTyp.AND;
                break;
            case OR:
                typ = WarenkorbElvenorTyp.OR;
                break;
            case XOR:
                typ = WarenkorbElvenorTyp.XOR;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return typ;
    }

    /**
     * Each Jalnolix condition is reduced to its bezeichnung string in source order, and its other
     * fields are not carried over. The code and subName are passed through unchanged.
     */
    private static final WarenkorbJalnolixInfo toWarenkorbJalnolixInfo(VerbundinformationenModel model) {
        String code = model.getCode();
        Iterable<JalnolixKonditionModel> konditionen = model.getKonditionen();
        ArrayList<String> bezeichnungen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(konditionen, 10));
        for (JalnolixKonditionModel kondition : konditionen) {
            bezeichnungen.add(kondition.getBezeichnung());
        }
        String subName = model.getSubName();
        return new WarenkorbJalnolixInfo(code, bezeichnungen, subName);
    }

    /**
     * Used by both cart mappers. The price is required, while positionsId and name pass through
     * unchanged.
     */
    public static final ZahlungsmittelentgeltPosition toZahlungsmittelentgeltPosition(ZahlungsmittelentgeltPositionModel model) {
        return new ZahlungsmittelentgeltPosition(model.getPositionsId(), model.getName(), toPreis(model.getPreis()));
    }

    /**
     * Copies the four ids field by field in the same order. All three request builders below use
     * it for their offer lists.
     */
    private static final AngebotsKontextModel toAngebotsKontextModel(AngebotsKontext kontext) {
        return new AngebotsKontextModel(kontext.getAngebotsId(), kontext.getGesamtAngebotsId(),
                kontext.getSpezifischeGesamtLoesungsId(), kontext.getUebergreifendeGesamtLoesungsId());
    }

    /**
     * Wraps only the Velvilix code, and no other field is sent.
     */
    public static final VelvilixRequestModel toVelvilixRequestModel(VelvilixRequest request) {
        return new VelvilixRequestModel(request.getVelvilixCode());
    }

    /**
     * The context is required. The seat choices become request models in source order, one pair of
     * car number and seat numbers each.
     */
    private static final SitzplatzElvenorModel toSitzplatzElvenorModel(SitzplatzElvenor elvenor) {
        AngebotsKontextModel kontext = toAngebotsKontextModel(elvenor.getKontext());
        Iterable<WagenUndSitzplatzNummern> sitzplatzAuswahl = elvenor.getSitzplatzAuswahl();
        ArrayList<WagenUndSitzplatzNummernModel> auswahlList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sitzplatzAuswahl, 10));
        for (WagenUndSitzplatzNummern nummern : sitzplatzAuswahl) {
            auswahlList.add(new WagenUndSitzplatzNummernModel(nummern.getWagennummer(), nummern.getSitzplatznummern()));
        }
        return new SitzplatzElvenorModel(kontext, auswahlList);
    }

    /**
     * Builds the seat-update body. Offers and seat reservations map entry by entry, and an empty
     * input list gives an empty list, not null.
     */
    public static final SitzplatzUpdateRequestModel toSitzplatzUpdateRequestModel(SitzplatzUpdateRequest request) {
        Iterable<AngebotsKontext> angebote = request.getAngebote();
        ArrayList<AngebotsKontextModel> angebotList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(angebote, 10));
        for (AngebotsKontext kontext : angebote) {
            angebotList.add(toAngebotsKontextModel(kontext));
        }
        Iterable<SitzplatzElvenor> sitzplatzReservierungen = request.getSitzplatzReservierungen();
        ArrayList<SitzplatzElvenorModel> elvenorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sitzplatzReservierungen, 10));
        for (SitzplatzElvenor elvenor : sitzplatzReservierungen) {
            elvenorList.add(toSitzplatzElvenorModel(elvenor));
        }
        // The ids of positions to delete are handed on without mapping.
        List<String> positionenZumLoeschen = request.getPositionenZumLoeschen();
        String kundenprofilId = request.getKundenprofilId();
        return new SitzplatzUpdateRequestModel(angebotList, elvenorList, positionenZumLoeschen, kundenprofilId);
    }

    /**
     * Only the offer contexts and the customer-profile id go into a creation request.
     */
    public static final WarenkorbCreationRequestModel toWarenkorbCreationRequestModel(CreateWarenkorbRequest request) {
        Iterable<AngebotsKontext> angebote = request.getAngebote();
        ArrayList<AngebotsKontextModel> angebotList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(angebote, 10));
        for (AngebotsKontext kontext : angebote) {
            angebotList.add(toAngebotsKontextModel(kontext));
        }
        String kundenprofilId = request.getKundenprofilId();
        return new WarenkorbCreationRequestModel(angebotList, kundenprofilId);
    }

    /**
     * Unlike the seat-update request, the seat reservations here are optional.
     */
    public static final WarenkorbUpdateRequestModel toWarenkorbUpdateRequestModel(UpdateWarenkorbRequest request) {
        Iterable<AngebotsKontext> angebote = request.getAngebote();
        ArrayList<AngebotsKontextModel> angebotList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(angebote, 10));
        for (AngebotsKontext kontext : angebote) {
            angebotList.add(toAngebotsKontextModel(kontext));
        }
        String kundenprofilId = request.getKundenprofilId();
        List<SitzplatzElvenor> sitzplatzReservierungen = request.getSitzplatzReservierungen();
        ArrayList<SitzplatzElvenorModel> elvenorList;
        // A null reservation list stays null in the request model instead of becoming empty.
        if (sitzplatzReservierungen != null) {
            elvenorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sitzplatzReservierungen, 10));
            for (SitzplatzElvenor elvenor : sitzplatzReservierungen) {
                elvenorList.add(toSitzplatzElvenorModel(elvenor));
            }
        } else {
            elvenorList = null;
        }
        return new WarenkorbUpdateRequestModel(angebotList, kundenprofilId, elvenorList);
    }

    /**
     * The reverse of toRenrevelType. A null payment method or type fails before any mapping.
     */
    public static final ZahlungsartRequestModel toZahlungsartRequestModel(ZahlungsartRequest request) {
        Renrevel vorgesehenesRenrevel = request.getVorgesehenesRenrevel();
        Renrevel.Type type = vorgesehenesRenrevel.getType();
        ZahlungsartModel zahlungsart;
        switch (type) {
            // CREDITCARD is the one type whose name differs between the two enums, so it needs its
            // own branch.
            case CREDITCARD:
                zahlungsart = ZahlungsartModel.KREDITKARTE;
                break;
            default:
                // Every other type is looked up by its identical constant name, so PAYPAL becomes
                // ZahlungsartModel.valueOf("PAYPAL"). A domain type with no constant of the same
                // name makes valueOf throw IllegalArgumentException.
                zahlungsart = ZahlungsartModel.valueOf(vorgesehenesRenrevel.getType().name());
                break;
        }
        return new ZahlungsartRequestModel(zahlungsart);
    }

    /**
     * Called by both cart mappers only when a payment method is present. Each model constant
     * except APPLEPAY has a domain type; KREDITKARTE maps to CREDITCARD and the rest keep their
     * names.
     */
    public static final Renrevel.Type toRenrevelType(ZahlungsartModel model) {
        Renrevel.Type type;
        switch (model) {
            case KREDITKARTE:
                type = Renrevel.Type.CREDITCARD;
                break;
            case SELBENOR:
                type = Renrevel.Type.SELBENOR;
                break;
            case PAYPAL:
                type = Renrevel.Type.PAYPAL;
                break;
            case VELVILIX:
                type = Renrevel.Type.VELVILIX;
                break;
            case PAYDIREKT:
                type = Renrevel.Type.PAYDIREKT;
                break;
            case REISESTELLENKARTE:
                type = Renrevel.Type.REISESTELLENKARTE;
                break;
            case APPLEPAY:
                // No matching domain payment type
                type = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return type;
    }

    /**
     * Latitude and longitude are passed on unchanged, with no range check.
     */
    private static final GPSPosition toGPSPosition(GPSPositionModel model) {
        return new GPSPosition(model.getLatitude(), model.getLongitude());
    }

    /**
     * The model constants _1 and _2 become KLASSE_1 and KLASSE_2. Any other value throws, which
     * fails the usage entry or reservation position that holds it.
     */
    private static final Klasse toDomainKlasse(KlasseModel model) {
        Klasse klasse;
        switch (model) {
            case _1:
                klasse = Klasse.KLASSE_1;
                break;
            case _2:
                klasse = Klasse.KLASSE_2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return klasse;
    }

    /**
     * Text fields and the wichtig flag pass through, and only the type is converted.
     */
    private static final Kondition toKondition(KonditionModel model) {
        return new Kondition(model.getBezeichnung(), model.getDetails(), model.getTextKurz(),
                toKonditionTyp(model.getTyp()), model.getWichtig());
    }

    /**
     * Looks up the domain type by the model constant's name, so both enums must keep the same
     * names. A missing name makes valueOf throw IllegalArgumentException.
     */
    private static final KonditionTyp toKonditionTyp(KonditionModel.TypModel model) {
        return KonditionTyp.valueOf(model.name());
    }

    /**
     * Only the Klasse is kept from the usage information.
     */
    private static final NutzungsInformation toNutzungsInformation(NutzungsInformationModel model) {
        return new NutzungsInformation(toDomainKlasse(model.getKlasse()));
    }

    /**
     * The GPS position is optional and stays null when absent. The names and ids pass through
     * unchanged.
     */
    private static final Ort toOrt(OrtModel model) {
        GPSPositionModel position = model.getPosition();
        return new Ort(model.getName(), model.getLocationId(), model.getMainMastEvaNr(), model.getEvaNr(),
                position != null ? toGPSPosition(position) : null, model.getStationId());
    }

    /**
     * Amount and currency are copied as they are, with no rounding or conversion. Nearly every
     * other mapper here calls this for its price.
     */
    public static final Preis toPreis(PreisModel model) {
        return new Preis(model.getBetrag(), model.getWaehrung());
    }

    /**
     * CollectionsKt.toSet drops duplicate discounts, so a list like [A, A, B] becomes {A, B}. The
     * fourth constructor argument is always false when mapping from this model.
     */
    private static final ReisendenInformation toReisendenInformation(ReisendenInformationModel model) {
        return new ReisendenInformation(model.getAnzahl(), model.getTyp(),
                CollectionsKt.toSet(model.getErmaessigungen()), false);
    }

    /**
     * Short text and categorisation are copied unchanged.
     */
    private static final ReservierungsInfoText toReservierungsInfoText(ReservierungsInfoTextModel model) {
        return new ReservierungsInfoText(model.getKurzText(), model.getKategorisierung());
    }

    /**
     * Both places are required. The direction is optional here, unlike in positions and booking
     * parameters, where toFahrtrichtung gets the value with no null check.
     */
    private static final TeilpreisInformation toTeilpreisInformation(WarenkorbTeilpreisInformationModel model) {
        Ort abgangsOrt = toOrt(model.getAbgangsOrt());
        Ort ankunftsOrt = toOrt(model.getAnkunftsOrt());
        boolean istEnthalten = model.getIstEnthalten();
        String ueberschrift = model.getUeberschrift();
        FahrtrichtungModel fahrtrichtung = model.getFahrtrichtung();
        Fahrtrichtung domainFahrtrichtung = fahrtrichtung != null ? toFahrtrichtung(fahrtrichtung) : null;
        String anzeigeText = model.getAnzeigeText();
        // The constructor takes anzeigeText before the direction, the opposite of the order in
        // which they are read above.
        return new TeilpreisInformation(abgangsOrt, ankunftsOrt, istEnthalten, ueberschrift, anzeigeText,
                domainFahrtrichtung);
    }

    /**
     * contentType is uppercased with Locale.ROOT so that the result does not depend on the device
     * locale; for example "text" becomes "TEXT". A null contentType throws. The pattern, the
     * length bounds and the error text pass through unchecked.
     */
    private static final Bedingung toBedingung(BedingungModel model) {
        String pattern = model.getPattern();
        String contentType = model.getContentType().toUpperCase(Locale.ROOT);
        int minLength = model.getMinLength();
        int maxLength = model.getMaxLength();
        String validierungsFehler = model.getValidierungsFehler();
        return new Bedingung(pattern, contentType, minLength, maxLength, validierungsFehler);
    }

    /**
     * typ is uppercased with Locale.ROOT, for the same locale-independent result as contentType in
     * toBedingung. A null typ throws.
     */
    private static final BuchungsParameter toBuchungsParameter(BuchungsParameterModel model) {
        String typ = model.getTyp().toUpperCase(Locale.ROOT);
        String infoText = model.getInfoText();
        int anzahl = model.getAnzahl();
        String angebotInstanzId = model.getAngebotInstanzId();
        // Unlike in TeilpreisInformation, the direction here is mandatory and goes straight to
        // toFahrtrichtung.
        Fahrtrichtung fahrtrichtung = toFahrtrichtung(model.getFahrtrichtung());
        String typUI = model.getTypUI();
        String key = model.getKey();
        String label = model.getLabel();
        String bezeichnung = model.getBezeichnung();
        boolean genaueAnzahlErfassen = model.getGenaueAnzahlErfassen();
        BedingungModel bedingung = model.getBedingung();
        // The validation rule is optional and stays null when the parameter has none.
        Bedingung domainBedingung = bedingung != null ? toBedingung(bedingung) : null;
        return new BuchungsParameter(typ, infoText, anzahl, angebotInstanzId, fahrtrichtung, typUI, key, label,
                bezeichnung, genaueAnzahlErfassen, domainBedingung);
    }

    /**
     * Maps the three directions one to one. A null value fails on the switch, so callers that
     * allow a missing direction have to check for null first, as toTeilpreisInformation does.
     */
    private static final Fahrtrichtung toFahrtrichtung(FahrtrichtungModel model) {
        Fahrtrichtung fahrtrichtung;
        switch (model) {
            case HINFAHRT:
                fahrtrichtung = Fahrtrichtung.HINFAHRT;
                break;
            case RUECKFAHRT:
                fahrtrichtung = Fahrtrichtung.RUECKFAHRT;
                break;
            case HINRUECK:
                fahrtrichtung = Fahrtrichtung.HINRUECK;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fahrtrichtung;
    }

    /**
     * Maps one Velvilix position for the cart. The validity bounds pass through without checking
     * whether gueltigAb comes before gueltigBis.
     */
    public static final VelvilixPosition toVelvilixPosition(VelvilixPositionModel model) {
        String positionsId = model.getPositionsId();
        String name = model.getName();
        Iterable<KonditionModel> konditionen = model.getKonditionen();
        ArrayList<Kondition> konditionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(konditionen, 10));
        for (KonditionModel kondition : konditionen) {
            konditionList.add(toKondition(kondition));
        }
        ZonedDateTime gueltigAb = model.getGueltigAb();
        ZonedDateTime gueltigBis = model.getGueltigBis();
        String velvilixCode = model.getVelvilixCode();
        Preis preis = toPreis(model.getPreis());
        return new VelvilixPosition(positionsId, name, konditionList, gueltigAb, gueltigBis, velvilixCode, preis);
    }

    /**
     * Each catalogue condition keeps its bezeichnung and needs a known categorisation, or the
     * whole catalogue fails.
     */
    private static final Katalog toKatalog(KatalogModel model) {
        Iterable<KatalogKonditionModel> katalogKonditionen = model.getKatalogKonditionen();
        ArrayList<KatalogKondition> konditionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(katalogKonditionen, 10));
        for (KatalogKonditionModel kondition : katalogKonditionen) {
            konditionList.add(new KatalogKondition(kondition.getBezeichnung(),
                    toKatalogKonditionKategorisierung(kondition.getKategorisierung())));
        }
        return new Katalog(konditionList);
    }

    /**
     * Maps BUCHEN and BUCHEN_CHECK one to one, and any other value throws.
     */
    public static final KatalogKondition.Kategorisierung toKatalogKonditionKategorisierung(KatalogKonditionModel.KategorisierungModel model) {
        KatalogKondition.Kategorisierung kategorisierung;
        switch (model) {
            case BUCHEN:
                kategorisierung = KatalogKondition.Kategorisierung.BUCHEN;
                break;
            case BUCHEN_CHECK:
                kategorisierung = KatalogKondition.Kategorisierung.BUCHEN_CHECK;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return kategorisierung;
    }

    /**
     * Maps the offer's three context types. An unknown one throws, which aborts the enclosing
     * offer and with it the cart.
     */
    public static final KontextTyp toKontextTyp(AngebotModel.KontextTypModel model) {
        KontextTyp typ;
        switch (model) {
            case STANDARD:
                typ = KontextTyp.STANDARD;
                break;
            case UPSELL_ENTGELT:
                typ = KontextTyp.UPSELL_ENTGELT;
                break;
            case UPSELL_PELTELIN:
                typ = KontextTyp.UPSELL_PELTELIN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return typ;
    }

    /**
     * Maps the three MFK actions one to one. Any other value throws, so toMfkInfo and the offer
     * that holds it fail.
     */
    private static final MfkInfo.MfkAktion toMfkAktion(AnzeigeInfoMfkModel.AktionModel model) {
        MfkInfo.MfkAktion aktion;
        switch (model) {
            case NEUKAUF:
                aktion = MfkInfo.MfkAktion.NEUKAUF;
                break;
            case REINE_EINLOESUNG:
                aktion = MfkInfo.MfkAktion.REINE_EINLOESUNG;
                break;
            case REST_MIT_NACHKAUF:
                aktion = MfkInfo.MfkAktion.REST_MIT_NACHKAUF;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return aktion;
    }
}
