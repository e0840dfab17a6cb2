/*
 * Converts the storno network models into domain objects for trips, connections, tickets and
 * cancellations, and maps a cancellation request with its bank details in the other direction.
 * Every method is static and keeps no state, so calls need no particular order. toLorneno is the
 * largest entry point: it fans out into ticket, Elvenor, QuameZa and validity mappers, and QuameZa
 * in turn walks down through Verbindung, Verbindungsabschnitt, Halt and Ort to notes and GPS
 * positions. toStornoInfo is the second entry point, combining payment details, filtered
 * cancellation options and a travel time range. Optional nested models are mapped only when
 * present, and lists are copied element by element into presized ArrayLists.
 */
package mapper;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.storno.AlarmeinstellungenModel;
import db.vendo.android.vendigator.data.net.models.storno.AttributNotizModel;
import db.vendo.android.vendigator.data.net.models.storno.AuftragsbezogeneReiseKataloginformationenModel;
import db.vendo.android.vendigator.data.net.models.storno.AuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.data.net.models.storno.AuftragsbezogeneReiseStreckenzeitkarteninformationenModel;
import db.vendo.android.vendigator.data.net.models.storno.AuftragsbezogeneReiseVerbindungsinformationenModel;
import db.vendo.android.vendigator.data.net.models.storno.AuslastungsInfoModel;
import db.vendo.android.vendigator.data.net.models.storno.BankverbindungModel;
import db.vendo.android.vendigator.data.net.models.storno.EchtzeitNotizModel;
import db.vendo.android.vendigator.data.net.models.storno.EinstiegsInformationenModel;
import db.vendo.android.vendigator.data.net.models.storno.FGRInfoModel;
import db.vendo.android.vendigator.data.net.models.storno.FahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.storno.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.storno.HaltModel;
import db.vendo.android.vendigator.data.net.models.storno.HimNotizModel;
import db.vendo.android.vendigator.data.net.models.storno.HystereseModel;
import db.vendo.android.vendigator.data.net.models.storno.IdentifikationspersonModel;
import db.vendo.android.vendigator.data.net.models.storno.KlasseModel;
import db.vendo.android.vendigator.data.net.models.storno.KreditkarteStornoDatenModel;
import db.vendo.android.vendigator.data.net.models.storno.SelbenorStornoDatenModel;
import db.vendo.android.vendigator.data.net.models.storno.LogoModel;
import db.vendo.android.vendigator.data.net.models.storno.MaterialisierungsartModel;
import db.vendo.android.vendigator.data.net.models.storno.MobilePlusStatusEnumModel;
import db.vendo.android.vendigator.data.net.models.storno.OrtModel;
import db.vendo.android.vendigator.data.net.models.storno.ParallelZugModel;
import db.vendo.android.vendigator.data.net.models.storno.PreisModel;
import db.vendo.android.vendigator.data.net.models.storno.PrioEnumModel;
import db.vendo.android.vendigator.data.net.models.storno.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.storno.RaeumlicheGueltigkeitModel;
import db.vendo.android.vendigator.data.net.models.storno.QuameZaModel;
import db.vendo.android.vendigator.data.net.models.storno.ReisekettenTypModel;
import db.vendo.android.vendigator.data.net.models.storno.ReisendenInformationModel;
import db.vendo.android.vendigator.data.net.models.storno.ReisendenProfilModel;
import db.vendo.android.vendigator.data.net.models.storno.ReisenderModel;
import db.vendo.android.vendigator.data.net.models.storno.ReisezeitInformationenHinRueckFahrtModel;
import db.vendo.android.vendigator.data.net.models.storno.ReisezeitInformationenModel;
import db.vendo.android.vendigator.data.net.models.storno.ResStatusEnumModel;
import db.vendo.android.vendigator.data.net.models.storno.ElvenorModel;
import db.vendo.android.vendigator.data.net.models.storno.ServiceDaysModel;
import db.vendo.android.vendigator.data.net.models.storno.ServiceDaysWochentageModel;
import db.vendo.android.vendigator.data.net.models.storno.ServiceNotizModel;
import db.vendo.android.vendigator.data.net.models.storno.StornierbareLeistungModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoAnfrageModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoInfoModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoInfoResponseModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoKonditionModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoOptionFahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoOptionModel;
import db.vendo.android.vendigator.data.net.models.storno.StornoZahlungsDetailsModel;
import db.vendo.android.vendigator.data.net.models.storno.TicketModel;
import db.vendo.android.vendigator.data.net.models.storno.TopNotizModel;
import db.vendo.android.vendigator.data.net.models.storno.UeberwachungModel;
import db.vendo.android.vendigator.data.net.models.storno.UpgradePositionModel;
import db.vendo.android.vendigator.data.net.models.storno.VdvLayerModel;
import db.vendo.android.vendigator.data.net.models.storno.VerbindungMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.storno.VerbindungModel;
import db.vendo.android.vendigator.data.net.models.storno.VerbindungsabschnittMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.storno.VerbindungsabschnittModel;
import db.vendo.android.vendigator.data.net.models.storno.VerbindungsuebersichtModel;
import db.vendo.android.vendigator.data.net.models.storno.JalnolixDatenModel;
import db.vendo.android.vendigator.data.net.models.storno.VerbundinformationenModel;
import db.vendo.android.vendigator.data.net.models.storno.WagenSitzplatzreservierungenModel;
import db.vendo.android.vendigator.data.net.models.storno.WiederholendModel;
import db.vendo.android.vendigator.data.net.models.storno.ZahlungsartModel;
import db.vendo.android.vendigator.data.net.models.storno.ZeitlicheGueltigkeitModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem;
import db.vendo.android.vendigator.domain.model.reise.AuftragReisendenProfil;
import db.vendo.android.vendigator.domain.model.reise.AuftragReisender;
import db.vendo.android.vendigator.domain.model.reise.AuftragsbezogeneReiseStreckenzeitkarteninformationen;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen.Umreserviert;
import db.vendo.android.vendigator.domain.model.reise.FGRInfo;
import db.vendo.android.vendigator.domain.model.reise.Hysterese;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.KatalogInfo;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.Materialisierungsart;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.ParallelZug;
import db.vendo.android.vendigator.domain.model.reise.RaeumlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import db.vendo.android.vendigator.domain.model.reise.ResStatus;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.Ticket;
import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.reise.TicketVdvLayer;
import db.vendo.android.vendigator.domain.model.reise.TicketJalnolixDaten;
import db.vendo.android.vendigator.domain.model.reise.TicketJalnolixLogo;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.reise.UpgradePosition;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.reise.JalnolixInformationen;
import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;
import db.vendo.android.vendigator.domain.model.reise.Wiederholend;
import db.vendo.android.vendigator.domain.model.reise.ZeitlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.AuslastungsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.FahrradmitnahmeMoeglich;
import db.vendo.android.vendigator.domain.model.beldalin.GPSPosition;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.HimNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceDays;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.storno.StornierbareLeistung;
import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage;
import db.vendo.android.vendigator.domain.model.storno.StornoBankverbindung;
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
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kontext.KontextConverter;

import app.reise.mapping.ReiseMappingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves
 * purely as a holder of conversion functions called by name.
 */
public abstract class ModelMapper {

    /**
     * Copies the Jalnolix ticket data field by field. Logo and VDV layer are optional and become
     * null when the model lacks them. The eighth constructor argument is always passed as null
     * here, so callers never receive that value from this path.
     */
    @NotNull
    private static final TicketJalnolixDaten toTicketJalnolixDaten(@NotNull JalnolixDatenModel model) {
        LogoModel logo = model.getLogo();
        VdvLayerModel vdvLayer = model.getVdvLayer();
        return new TicketJalnolixDaten(
                model.getShowCounter(),
                logo != null ? toTicketJalnolixLogo(logo) : null,
                model.getAnzeigedauerVon(),
                model.getAnzeigedauerBis(),
                model.getAuftragsnummer(),
                model.getGueltigkeitAb(),
                model.getJalnolixKuerzel(),
                null,
                model.getAngebotsname(),
                model.getGueltigkeitText(),
                model.getVdvBarcodeData(),
                vdvLayer != null ? toTicketVdvLayer(vdvLayer) : null,
                model.getFahrtberechtigungAnlagezeitpunkt()
        );
    }

    /**
     * Maps each of the three logo types to the domain constant of the same name. The throw after
     * the switch is reached only if the network enum holds a constant with no case here, which
     * stops the whole mapping with NoWhenBranchMatchedException instead of falling back to a
     * default.
     */
    @NotNull
    private static final TicketJalnolixLogo.Type toTicketJalnolixLogoType(@NotNull LogoModel.TypeModel model) {
        switch (model) {
            case ANIMIERT:
                return TicketJalnolixLogo.Type.ANIMIERT;
            case TEMPORAER_ANIMIERT:
                return TicketJalnolixLogo.Type.TEMPORAER_ANIMIERT;
            case GYROSKOPISCH:
                return TicketJalnolixLogo.Type.GYROSKOPISCH;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Pairs the converted logo type with the raw logo data, which passes through untouched.
     */
    @NotNull
    private static final TicketJalnolixLogo toTicketJalnolixLogo(@NotNull LogoModel model) {
        return new TicketJalnolixLogo(toTicketJalnolixLogoType(model.getType()), model.getData());
    }

    /**
     * Copies the first and last validity instants as they are; no ordering between the two is
     * checked here.
     */
    @NotNull
    public static final ZeitlicheGueltigkeit toZeitlicheGueltigkeit(@NotNull ZeitlicheGueltigkeitModel model) {
        return new ZeitlicheGueltigkeit(model.getErsterGeltungszeitpunkt(), model.getLetzterGeltungszeitpunkt());
    }

    /**
     * The salutation string is resolved through FormOfAddressKey.Companion.get before
     * construction, while first name, last name and the differing-traveller flag pass through
     * unchanged.
     */
    @NotNull
    public static final IdentifikationsPerson toIdentifikationsPerson(@NotNull IdentifikationspersonModel model) {
        return new IdentifikationsPerson(FormOfAddressKey.Companion.get(model.getAnrede()), model.getVorname(), model.getNachname(), model.getAbweichenderReisender());
    }

    /**
     * Only the code and the ticket validity start and end are taken from the model; the second
     * argument of JalnolixInformationen is always null on this path.
     */
    @NotNull
    public static final JalnolixInformationen toJalnolixInformationen(@NotNull VerbundinformationenModel model) {
        return new JalnolixInformationen(model.getCode(), null, model.getTicketGueltigAb(), model.getTicketGueltigBis());
    }

    /**
     * Converts each traveller of the Welvovel list with toAuftragReisender, keeping source order;
     * an empty list yields a profile with no travellers.
     */
    @NotNull
    public static final AuftragReisendenProfil toAuftragReisendenProfil(@NotNull ReisendenProfilModel model) {
        Iterable iterable = model.getWelvovel();
        // collectionSizeOrDefault presizes the list with the source size when the source is a
        // Collection and with 10 otherwise; the same idiom recurs in every list conversion below.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toAuftragReisender((ReisenderModel) iterator.next()));
        }
        return new AuftragReisendenProfil((List) arrayList);
    }

    /**
     * Maps the three materialisation kinds by name; an unlisted network constant reaches the
     * throw.
     */
    @NotNull
    public static final Materialisierungsart toMaterialisierungsart(@NotNull MaterialisierungsartModel model) {
        switch (model) {
            case MOB:
                return Materialisierungsart.MOB;
            case WEB:
                return Materialisierungsart.WEB;
            case WEDER_NOCH:
                return Materialisierungsart.WEDER_NOCH;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Reductions stay null when the model has none, which keeps missing data distinct from an
     * empty set; otherwise toSet collapses duplicates while keeping first-seen order, so [A, B, A]
     * becomes {A, B}.
     */
    @NotNull
    public static final AuftragReisender toAuftragReisender(@NotNull ReisenderModel model) {
        List<String> ermaessigungen = model.getErmaessigungen();
        return new AuftragReisender(model.getReisendenTyp(), model.getAlter(), ermaessigungen != null ? CollectionsKt.toSet(ermaessigungen) : null);
    }

    /**
     * Looks up the domain constant whose name equals the model's string value, so both sides must
     * keep identical spellings for this lookup to succeed.
     */
    @NotNull
    public static final ProduktGattung toProduktGattung(@NotNull ProduktGattungModel model) {
        return ProduktGattung.valueOf(model.getValue());
    }

    /**
     * Unlike toAuftragReisender, the reductions list is turned into a set unconditionally, and the
     * fourth argument is always false on this path.
     */
    @NotNull
    public static final ReisendenInformation toReisendenInformation(@NotNull ReisendenInformationModel model) {
        return new ReisendenInformation(model.getAnzahl(), model.getTyp(), CollectionsKt.toSet(model.getErmaessigungen()), false);
    }

    /**
     * Both departure and arrival locations are required and go through toOrt; the route texts and
     * both validity instants are copied as-is.
     */
    @NotNull
    public static final AuftragsbezogeneReiseStreckenzeitkarteninformationen toStreckenzeitkarteninformationen(@NotNull AuftragsbezogeneReiseStreckenzeitkarteninformationenModel model) {
        return new AuftragsbezogeneReiseStreckenzeitkarteninformationen(model.getErsterGeltungszeitpunkt(), model.getLetzterGeltungszeitpunkt(), model.getWegetexte(), toOrt(model.getAbgangsort()), toOrt(model.getAnkunftsort()));
    }

    /**
     * Copies the two catalogue validity instants without checking them.
     */
    @NotNull
    public static final KatalogInfo toKatalogInfo(@NotNull AuftragsbezogeneReiseKataloginformationenModel model) {
        return new KatalogInfo(model.getErsterGeltungszeitpunkt(), model.getLetzterGeltungszeitpunkt());
    }

    /**
     * A null model and any constant other than _1 or _2 both map to KLASSENLOS, so this mapper
     * never throws, unlike the strict enum mappers below. For example null gives KLASSENLOS and _2
     * gives KLASSE_2.
     */
    @NotNull
    public static final Klasse toKlasse(@Nullable KlasseModel model) {
        if (model == null) {
            return Klasse.KLASSENLOS;
        }
        switch (model) {
            case _1:
                return Klasse.KLASSE_1;
            case _2:
                return Klasse.KLASSE_2;
        }
        // Fallback for constants without a case; it keeps the method total instead of throwing.
        return Klasse.KLASSENLOS;
    }

    /**
     * Same name-based lookup as toProduktGattung: the priority string must match a NotizPrio
     * constant name.
     */
    @NotNull
    private static final NotizPrio toNotizPrio(@NotNull PrioEnumModel model) {
        return NotizPrio.valueOf(model.getValue());
    }

    /**
     * Builds one Elvenor from a network reservation: every Wagen entry goes through
     * toWagenSitzplatzreservierungen in source order, the category through the strict
     * toReservierungsKategorie, and departure and arrival through toOrt. Service name, train
     * number and seat count are copied.
     */
    @NotNull
    public static final Elvenor toElvenor(@NotNull ElvenorModel model) {
        String serviceName = model.getServiceName();
        Iterable iterable = model.getWagen();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toWagenSitzplatzreservierungen((WagenSitzplatzreservierungenModel) iterator.next()));
        }
        return new Elvenor(serviceName, (List) arrayList, model.getZugnummer(), model.getAnzahlPlaetze(), toReservierungsKategorie(model.getKategorie()), toOrt(model.getAbgangsOrt()), toOrt(model.getAnkunftsOrt()));
    }

    /**
     * Assembles the full Lorneno for one order-related trip. The str argument is not used to build
     * QuameZa but is handed to Lorneno as its own field. Lists are converted in source order,
     * nullable sub-objects become null when missing, and the status enums go through strict
     * mappers, so one unmapped status aborts the whole conversion with
     * NoWhenBranchMatchedException.
     */
    @NotNull
    public static final Lorneno toLorneno(@NotNull AuftragsbezogeneReiseModel model, @Nullable String str) {
        String auftragsnummer = model.getAuftragsnummer();
        String angebotsname = model.getAngebotsname();
        String anzeigename = model.getAnzeigename();
        String lornenoId = model.getLornenoId();
        // Every traveller info entry is mapped in order; an empty source gives an empty list
        // rather than null.
        Iterable<ReisendenInformationModel> reisendenInformation = model.getReisendenInformation();
        Collection reisendenInformationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(reisendenInformation, 10));
        for (ReisendenInformationModel reisendenInformationModel : reisendenInformation) {
            reisendenInformationList.add(toReisendenInformation(reisendenInformationModel));
        }
        // The ticket becomes a list of zero or one element, so Lorneno never gets null.
        TicketModel ticket = model.getTicket();
        List ticketList;
        if (ticket != null) {
            ticketList = CollectionsKt.listOf(toTicket(ticket));
        } else {
            ticketList = CollectionsKt.emptyList();
        }
        // Each reservation becomes an Elvenor via toElvenor, so an Elvenor with an unmapped
        // category makes this whole call throw.
        Iterable<ElvenorModel> reservierungen = model.getReservierungen();
        Collection elvenorList = new ArrayList(CollectionsKt.collectionSizeOrDefault(reservierungen, 10));
        for (ElvenorModel elvenorModel : reservierungen) {
            elvenorList.add(toElvenor(elvenorModel));
        }
        // Booking date, city info text, change date, ticket reference and the boolean flags below
        // are copied without conversion.
        ZonedDateTime buchungsdatum = model.getBuchungsdatum();
        String cityInfotext = model.getCityInfotext();
        QuameZaModel quameZaModel = model.getQuameZa();
        // Travel details are built with a null second argument. The caller's string is passed to
        // Lorneno directly instead.
        QuameZa quameZa = quameZaModel != null ? toQuameZa(quameZaModel, null) : null;
        ZonedDateTime aenderungsDatum = model.getAenderungsDatum();
        String kciTicketRefId = model.getKciTicketRefId();
        boolean autonomeRes = model.getAutonomeRes();
        // Ticket, reservation and bike reservation statuses are required; each goes through its
        // strict mapper, and the two reservation statuses share toResStatus.
        TicketStatus ticketStatus = toTicketStatus(model.getTicketStatus());
        ResStatus resStatus = toResStatus(model.getResStatus());
        ResStatus fahrradResStatus = toResStatus(model.getFahrradResStatus());
        IdentifikationspersonModel identifikationsperson = model.getIdentifikationsperson();
        // Identification person, FGR info, Jalnolix info, direction, connection, catalogue, route
        // pass and upgrade position all follow the same pattern: converted when present, null
        // otherwise.
        IdentifikationsPerson person = identifikationsperson != null ? toIdentifikationsPerson(identifikationsperson) : null;
        // toKlasse tolerates a missing class, which here yields KLASSENLOS rather than null.
        Klasse klasse = toKlasse(model.getKlasse());
        boolean teilpreis = model.getTeilpreis();
        // Each spatial validity pair is mapped in order through toRaeumlicheGueltigkeit.
        Iterable<RaeumlicheGueltigkeitModel> raeumlicheGueltigkeit = model.getRaeumlicheGueltigkeit();
        Collection raeumlicheGueltigkeitList = new ArrayList(CollectionsKt.collectionSizeOrDefault(raeumlicheGueltigkeit, 10));
        for (RaeumlicheGueltigkeitModel raeumlicheGueltigkeitModel : raeumlicheGueltigkeit) {
            raeumlicheGueltigkeitList.add(toRaeumlicheGueltigkeit(raeumlicheGueltigkeitModel));
        }
        FGRInfoModel fgrInfoModel = model.getFgrInfo();
        FGRInfo fgrInfo = fgrInfoModel != null ? toFGRInfo(fgrInfoModel) : null;
        Materialisierungsart materialisierungsart = toMaterialisierungsart(model.getMaterialisierungsart());
        VerbundinformationenModel jalnolixInformationenModel = model.getJalnolixInformationen();
        JalnolixInformationen jalnolixInformationen = jalnolixInformationenModel != null ? toJalnolixInformationen(jalnolixInformationenModel) : null;
        FahrtrichtungModel fahrtrichtungModel = model.getFahrtrichtung();
        AuftragFahrtrichtung fahrtrichtung = fahrtrichtungModel != null ? toAuftragFahrtrichtung(fahrtrichtungModel) : null;
        AuftragsbezogeneReiseVerbindungsinformationenModel verbindung = model.getVerbindung();
        // The connection information uses toVerbindung, the plain variant without boarding data,
        // not toVerbindungMitQuameza.
        VerbindungsInformation verbindungsInformation = verbindung != null ? toVerbindungsInformation(verbindung) : null;
        AuftragsbezogeneReiseKataloginformationenModel katalog = model.getKatalog();
        KatalogInfo katalogInfo = katalog != null ? toKatalogInfo(katalog) : null;
        AuftragsbezogeneReiseStreckenzeitkarteninformationenModel streckenzeitkarte = model.getStreckenzeitkarte();
        AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarteninformationen = streckenzeitkarte != null ? toStreckenzeitkarteninformationen(streckenzeitkarte) : null;
        boolean istGesperrt = model.getIstGesperrt();
        MobilePlusStatus mobilePlusStatus = toMobilePlusStatus(model.getMobilePlusStatus());
        // Time validity and the MobilePlus status are mapped unconditionally, so the model must
        // always carry both.
        ZeitlicheGueltigkeit zeitlicheGueltigkeit = toZeitlicheGueltigkeit(model.getZeitlicheGueltigkeit());
        UpgradePositionModel upgradePositionModel = model.getUpgradePosition();
        UpgradePosition upgradePosition = upgradePositionModel != null ? toUpgradePosition(upgradePositionModel) : null;
        boolean istVerknuepft = model.getIstVerknuepft();
        boolean upgradeAuftrag = model.getUpgradeAuftrag();
        String basisAuftragsnummer = model.getBasisAuftragsnummer();
        boolean anonymeBuchung = model.getAnonymeBuchung();
        // Every Lorneno produced here is tagged with MOVAS as its source system, regardless of the
        // input.
        AuftragQuellsystem quellsystem = AuftragQuellsystem.MOVAS;
        // Arguments are matched purely by position, so this list must follow the Lorneno
        // constructor exactly; the 28th, 33rd and 38th arguments are always null from this path.
        return new Lorneno(
                auftragsnummer,
                angebotsname,
                anzeigename,
                lornenoId,
                (List) reisendenInformationList,
                ticketList,
                (List) elvenorList,
                buchungsdatum,
                cityInfotext,
                quameZa,
                str,
                aenderungsDatum,
                kciTicketRefId,
                autonomeRes,
                ticketStatus,
                resStatus,
                fahrradResStatus,
                person,
                klasse,
                teilpreis,
                (List) raeumlicheGueltigkeitList,
                fgrInfo,
                materialisierungsart,
                jalnolixInformationen,
                fahrtrichtung,
                verbindungsInformation,
                katalogInfo,
                null,
                streckenzeitkarteninformationen,
                istGesperrt,
                mobilePlusStatus,
                zeitlicheGueltigkeit,
                null,
                upgradePosition,
                istVerknuepft,
                upgradeAuftrag,
                basisAuftragsnummer,
                null,
                anonymeBuchung,
                quellsystem);
    }

    /**
     * Ticket payload and media type pass through; Jalnolix data is mapped only when the model
     * carries it.
     */
    @NotNull
    public static final Ticket toTicket(@NotNull TicketModel model) {
        JalnolixDatenModel jalnolixDaten = model.getJalnolix();
        return new Ticket(
                model.getTicket(),
                model.getMediaTyp(),
                jalnolixDaten != null ? toTicketJalnolixDaten(jalnolixDaten) : null
        );
    }

    /**
     * Stamps the first field with ZonedDateTime.now() at mapping time, so mapping the same model
     * twice yields objects that differ there. Bribelor, plan status and plan origin are unwrapped
     * to raw values via getValue(); connection, chain type and monitoring are required and
     * converted. str is stored unchanged and is null when called from toLorneno. The eleventh and
     * twelfth arguments are fixed to false and null.
     */
    @NotNull
    public static final QuameZa toQuameZa(@NotNull QuameZaModel model, @Nullable String str) {
        return new QuameZa(
                ZonedDateTime.now(),
                model.getRkUuid(),
                model.getRelevanteAbweichungen(),
                toVerbindungMitQuameza(model.getVerbindung()),
                model.getBribelor().getValue(),
                str,
                model.getAenderungsDatum(),
                model.getReiseplanStatus().getValue(),
                model.getAlternativensuche(),
                model.getReiseplanUrsprung().getValue(),
                false,
                null,
                toReisekettenTyp(model.getReisekettenTyp()),
                toUeberwachung(model.getUeberwachung()),
                model.getAlternativeStartIndex());
    }

    /**
     * Each of the three note lists may be missing in the network model; a missing list becomes an
     * empty list rather than null, so users of Halt can iterate without checks. The service note
     * is the only note that stays nullable, and occupancy info must be non-null.
     */
    @NotNull
    public static final Halt toHalt(@NotNull HaltModel model) {
        List<EchtzeitNotizModel> echtzeitNotizen = model.getEchtzeitNotizen();
        List echtzeitNotizList;
        // Null check before mapping: for example a stop with no real-time notes yields an empty
        // echtzeitNotizList, and two notes yield a list of two EchtzeitNotiz in the same order.
        if (echtzeitNotizen != null) {
            echtzeitNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
            for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
                echtzeitNotizList.add(toEchtzeitNotiz(echtzeitNotizModel));
            }
        } else {
            echtzeitNotizList = CollectionsKt.emptyList();
        }
        // HIM notes follow the same rule: absent becomes empty, present is mapped in order through
        // toHimNotiz.
        List<HimNotizModel> himNotizen = model.getHimNotizen();
        List himNotizList;
        if (himNotizen != null) {
            himNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
            for (HimNotizModel himNotizModel : himNotizen) {
                himNotizList.add(toHimNotiz(himNotizModel));
            }
        } else {
            himNotizList = CollectionsKt.emptyList();
        }
        ServiceNotizModel serviceNotiz = model.getServiceNotiz();
        // Attribute notes use the same absent-to-empty rule.
        List<AttributNotizModel> attributNotizen = model.getAttributNotizen();
        List attributNotizList;
        if (attributNotizen != null) {
            attributNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
            for (AttributNotizModel attributNotizModel : attributNotizen) {
                attributNotizList.add(toAttributNotiz(attributNotizModel));
            }
        } else {
            attributNotizList = CollectionsKt.emptyList();
        }
        // Planned and real-time departure, arrival and platform values are copied side by side;
        // only the location is converted through toOrt.
        return new Halt(
                model.getAbgangsDatum(),
                model.getEzAbgangsDatum(),
                model.getAnkunftsDatum(),
                model.getEzAnkunftsDatum(),
                toOrt(model.getOrt()),
                model.getGleis(),
                model.getEzGleis(),
                echtzeitNotizList,
                himNotizList,
                serviceNotiz != null ? toServiceNotiz(serviceNotiz) : null,
                attributNotizList,
                toAuslastungsInfos(model.getAuslastungsInfos())
        );
    }

    /**
     * Copies name and identifiers; the GPS position is optional and converted only when present.
     */
    @NotNull
    public static final Ort toOrt(@NotNull OrtModel model) {
        GPSPositionModel position = model.getPosition();
        return new Ort(
                model.getName(),
                model.getLocationId(),
                model.getMainMastEvaNr(),
                model.getEvaNr(),
                position != null ? toGPSPosition(position) : null,
                model.getStationId()
        );
    }

    /**
     * Both endpoints are required and each goes through toOrt.
     */
    @NotNull
    public static final RaeumlicheGueltigkeit toRaeumlicheGueltigkeit(@NotNull RaeumlicheGueltigkeitModel model) {
        return new RaeumlicheGueltigkeit(toOrt(model.getAbgangsOrt()), toOrt(model.getAnkunftsOrt()));
    }

    /**
     * Latitude and longitude are copied unchanged; no range check is made.
     */
    @NotNull
    public static final GPSPosition toGPSPosition(@NotNull GPSPositionModel gPSPositionModel) {
        return new GPSPosition(gPSPositionModel.getLatitude(), gPSPositionModel.getLongitude());
    }

    @NotNull
    public static final EchtzeitNotiz toEchtzeitNotiz(@NotNull EchtzeitNotizModel model) {
        return new EchtzeitNotiz(model.getText());
    }

    /**
     * Priority goes through toNotizPrio's name lookup; headline, text, last update and URL are
     * copied.
     */
    @NotNull
    public static final HimNotiz toHimNotiz(@NotNull HimNotizModel model) {
        return new HimNotiz(model.getUeberschrift(), model.getText(), toNotizPrio(model.getPrio()), model.getLetzteAktualisierung(), model.getUrl());
    }

    @NotNull
    public static final ServiceNotiz toServiceNotiz(@NotNull ServiceNotizModel serviceNotizModel) {
        return new ServiceNotiz(serviceNotizModel.getText(), serviceNotizModel.getKey());
    }

    /**
     * Text, key and priority are copied; unlike HIM notes, the priority here is not converted.
     */
    @NotNull
    public static final AttributNotiz toAttributNotiz(@NotNull AttributNotizModel model) {
        return new AttributNotiz(model.getText(), model.getKey(), model.getPriority());
    }

    /**
     * Converts each occupancy entry inline: a missing class becomes KLASSENLOS via toKlasse and
     * the level is unboxed with intValue(), so a stored level 3 arrives as the int 3. An empty
     * input list yields an empty result.
     */
    @NotNull
    public static final List<AuslastungsInfo> toAuslastungsInfos(@NotNull List<AuslastungsInfoModel> list) {
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AuslastungsInfoModel model : list) {
            arrayList.add(new AuslastungsInfo(toKlasse(model.getKlasse()), model.getStufe().intValue(), model.getAnzeigeTextKurz(), model.getAnzeigeTextLang()));
        }
        return (List) arrayList;
    }

    /**
     * Weekdays are converted in source order through toDayOfWeek; planning period bounds, the
     * regular and irregular values and the last date in the period are copied.
     */
    @NotNull
    public static final ServiceDays toServiceDays(@NotNull ServiceDaysModel model) {
        Iterable iterable = model.getWochentage();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            collection.add(toDayOfWeek((ServiceDaysWochentageModel) iterator.next()));
        }
        return new ServiceDays((List) collection, model.getPlanungsZeitraumAnfang(), model.getPlanungsZeitraumEnde(), model.getRegular(), model.getIrregular(), model.getLetztesDatumInZeitraum());
    }

    /**
     * Maps the seven German weekday abbreviations to java.time.DayOfWeek, MO to MONDAY through SO
     * to SUNDAY; any other constant reaches the throw.
     */
    @NotNull
    public static final DayOfWeek toDayOfWeek(@NotNull ServiceDaysWochentageModel model) {
        switch (model) {
            case MO:
                return DayOfWeek.MONDAY;
            case DI:
                return DayOfWeek.TUESDAY;
            case MI:
                return DayOfWeek.WEDNESDAY;
            case DO:
                return DayOfWeek.THURSDAY;
            case FR:
                return DayOfWeek.FRIDAY;
            case SA:
                return DayOfWeek.SATURDAY;
            case SO:
                return DayOfWeek.SUNDAY;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds a domain connection from a plain network connection. Many domain fields have no
     * source here and are fixed to empty lists, null, false or KEINE_ANZEIGE, so code reading them
     * must not expect values from this path.
     */
    @NotNull
    public static final Verbindung toVerbindung(@NotNull VerbindungModel verbindung) {
        List emptyList = CollectionsKt.emptyList();
        // The kontext is stored twice: once converted by KontextConverter as the third argument
        // and once raw as the twelfth.
        String str = KontextConverter.convert(verbindung.getKontext());
        // Travel time arrives in seconds, so 5400 becomes a Duration of 1 hour 30 minutes.
        Duration ofSeconds = Duration.ofSeconds(verbindung.getReiseDauer());
        int umstiegeAnzahl = verbindung.getUmstiegeAnzahl();
        Iterable<VerbindungsabschnittModel> verbindungsAbschnitte = verbindung.getVerbindungsAbschnitte();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnitte, 10));
        for (VerbindungsabschnittModel verbindungsabschnittModel : verbindungsAbschnitte) {
            arrayList.add(toVerbindungsabschnitt(verbindungsabschnittModel));
        }
        TopNotizModel topNotiz = verbindung.getTopNotiz();
        Iterable<HimNotizModel> himNotizen = verbindung.getHimNotizen();
        Collection himNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            himNotizList.add(toHimNotiz(himNotizModel));
        }
        Iterable<EchtzeitNotizModel> echtzeitNotizen = verbindung.getEchtzeitNotizen();
        Collection echtzeitNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            echtzeitNotizList.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        // Only the first service-days entry is used; further entries are dropped and an empty list
        // gives null service days.
        ServiceDaysModel serviceDays = (ServiceDaysModel) CollectionsKt.firstOrNull(verbindung.getServiceDays());
        return new Verbindung(
                emptyList,
                null,
                str,
                ofSeconds,
                umstiegeAnzahl,
                (List) arrayList,
                topNotiz != null ? toTopNotiz(topNotiz) : null,
                (List) himNotizList,
                verbindung.getAlternative(),
                CollectionsKt.emptyList(),
                null,
                verbindung.getKontext(),
                null,
                null,
                null,
                false,
                toAuslastungsInfos(verbindung.getAuslastungsInfos()),
                CollectionsKt.emptyList(),
                (List) echtzeitNotizList,
                false,
                FahrradmitnahmeMoeglich.KEINE_ANZEIGE,
                null,
                null,
                null,
                null,
                serviceDays != null ? toServiceDays(serviceDays) : null);
    }

    /**
     * Text is copied and priority goes through toNotizPrio.
     */
    @NotNull
    public static final TopNotiz toTopNotiz(@NotNull TopNotizModel topNotizModel) {
        return new TopNotiz(topNotizModel.getText(), toNotizPrio(topNotizModel.getPrio()));
    }

    /**
     * Same construction as toVerbindung, argument for argument, except that the sections go
     * through toVerbindungsabschnittMitQuameza, which also carries boarding information. A change
     * to the Verbindung constructor call has to be made in both methods.
     */
    @NotNull
    public static final Verbindung toVerbindungMitQuameza(@NotNull VerbindungMitQuamezaModel model) {
        List emptyList = CollectionsKt.emptyList();
        String str = KontextConverter.convert(model.getKontext());
        Duration ofSeconds = Duration.ofSeconds(model.getReiseDauer());
        int umstiegeAnzahl = model.getUmstiegeAnzahl();
        Iterable<VerbindungsabschnittMitQuamezaModel> verbindungsAbschnitte = model.getVerbindungsAbschnitte();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnitte, 10));
        for (VerbindungsabschnittMitQuamezaModel verbindungsabschnittModel : verbindungsAbschnitte) {
            arrayList.add(toVerbindungsabschnittMitQuameza(verbindungsabschnittModel));
        }
        TopNotizModel topNotiz = model.getTopNotiz();
        Iterable<HimNotizModel> himNotizen = model.getHimNotizen();
        Collection himNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            himNotizList.add(toHimNotiz(himNotizModel));
        }
        Iterable<EchtzeitNotizModel> echtzeitNotizen = model.getEchtzeitNotizen();
        Collection echtzeitNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            echtzeitNotizList.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        ServiceDaysModel serviceDays = (ServiceDaysModel) CollectionsKt.firstOrNull(model.getServiceDays());
        return new Verbindung(
                emptyList,
                null,
                str,
                ofSeconds,
                umstiegeAnzahl,
                (List) arrayList,
                topNotiz != null ? toTopNotiz(topNotiz) : null,
                (List) himNotizList,
                model.getAlternative(),
                CollectionsKt.emptyList(),
                null,
                model.getKontext(),
                null,
                null,
                null,
                false,
                toAuslastungsInfos(model.getAuslastungsInfos()),
                CollectionsKt.emptyList(),
                (List) echtzeitNotizList,
                false,
                FahrradmitnahmeMoeglich.KEINE_ANZEIGE,
                null,
                null,
                null,
                null,
                serviceDays != null ? toServiceDays(serviceDays) : null);
    }

    /**
     * Maps one section of a plain connection. Planned and real-time times are both kept, the
     * duration is read in seconds, and stops, attribute notes, real-time notes, HIM notes and
     * parallel trains are each converted in order. Product genre and connection note key are
     * optional; boarding information, the 29th argument, is always null on this path.
     */
    @NotNull
    public static final Verbindungsabschnitt toVerbindungsabschnitt(@NotNull VerbindungsabschnittModel model) {
        ZonedDateTime abgangsDatum = model.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = model.getEzAbgangsDatum();
        Ort ort2 = toOrt(model.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = model.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = model.getEzAnkunftsDatum();
        Ort ort3 = toOrt(model.getAnkunftsOrt());
        // Section duration in seconds, for example 900 becomes 15 minutes.
        Duration ofSeconds = Duration.ofSeconds(model.getAbschnittsDauer());
        Iterable<HaltModel> halte = model.getHalte();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(halte, 10));
        for (HaltModel haltModel : halte) {
            arrayList.add(toHalt(haltModel));
        }
        Iterable<AttributNotizModel> attributNotizen = model.getAttributNotizen();
        Collection attributNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
        for (AttributNotizModel attributNotizModel : attributNotizen) {
            attributNotizList.add(toAttributNotiz(attributNotizModel));
        }
        Iterable<EchtzeitNotizModel> echtzeitNotizen = model.getEchtzeitNotizen();
        Collection echtzeitNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            echtzeitNotizList.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        Iterable<HimNotizModel> himNotizen = model.getHimNotizen();
        Collection himNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            himNotizList.add(toHimNotiz(himNotizModel));
        }
        Iterable<ParallelZugModel> parallelZuege = model.getParallelZuege();
        Collection parallelZugList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parallelZuege, 10));
        for (ParallelZugModel parallelZugModel : parallelZuege) {
            parallelZugList.add(toParallelZug(parallelZugModel));
        }
        // Available time is optional; when present it is reduced to an int via intValue() and read
        // as seconds, so 600 becomes 10 minutes.
        Number verfuegbareZeit = model.getVerfuegbareZeit();
        return new Verbindungsabschnitt(
                abgangsDatum,
                ezAbgangsDatum,
                ort2,
                ankunftsDatum,
                ezAnkunftsDatum,
                ort3,
                ofSeconds,
                (List) arrayList,
                model.getProduktGattung() != null ? toProduktGattung(model.getProduktGattung()) : null,
                toTypName(model.getTyp()),
                model.getGarnetiaNummer(),
                model.getRichtung(),
                model.getDistanz(),
                (List) attributNotizList,
                (List) echtzeitNotizList,
                (List) himNotizList,
                model.getAnschlussNotiz() != null ? model.getAnschlussNotiz().getKey() : null,
                CollectionsKt.emptyList(),
                model.getNummer(),
                model.getWellerexId(),
                model.getKurztext(),
                model.getMitteltext(),
                model.getLangtext(),
                model.getVelderen(),
                model.getRisWellerexId(),
                model.getRisAbfahrtId(),
                model.getReisetag(),
                toAuslastungsInfos(model.getAuslastungsInfos()),
                null,
                (List) parallelZugList,
                verfuegbareZeit != null ? Duration.ofSeconds(verfuegbareZeit.intValue()) : null
        );
    }

    /**
     * Differs from toVerbindungsabschnitt in exactly two arguments: the type goes through
     * toTypNameWithDetails, and boarding information is mapped when present instead of being fixed
     * to null. Everything else must stay in step with the plain variant.
     */
    @NotNull
    private static final Verbindungsabschnitt toVerbindungsabschnittMitQuameza(@NotNull VerbindungsabschnittMitQuamezaModel model) {
        ZonedDateTime abgangsDatum = model.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = model.getEzAbgangsDatum();
        Ort ort2 = toOrt(model.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = model.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = model.getEzAnkunftsDatum();
        Ort ort3 = toOrt(model.getAnkunftsOrt());
        Duration ofSeconds = Duration.ofSeconds(model.getAbschnittsDauer());
        Iterable<HaltModel> halte = model.getHalte();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(halte, 10));
        for (HaltModel haltModel : halte) {
            arrayList.add(toHalt(haltModel));
        }
        Iterable<AttributNotizModel> attributNotizen = model.getAttributNotizen();
        Collection attributNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
        for (AttributNotizModel attributNotizModel : attributNotizen) {
            attributNotizList.add(toAttributNotiz(attributNotizModel));
        }
        Iterable<EchtzeitNotizModel> echtzeitNotizen = model.getEchtzeitNotizen();
        Collection echtzeitNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            echtzeitNotizList.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        Iterable<HimNotizModel> himNotizen = model.getHimNotizen();
        Collection himNotizList = new ArrayList(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            himNotizList.add(toHimNotiz(himNotizModel));
        }
        Iterable<ParallelZugModel> parallelZuege = model.getParallelZuege();
        Collection parallelZugList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parallelZuege, 10));
        for (ParallelZugModel parallelZugModel : parallelZuege) {
            parallelZugList.add(toParallelZug(parallelZugModel));
        }
        Number verfuegbareZeit = model.getVerfuegbareZeit();
        return new Verbindungsabschnitt(
                abgangsDatum,
                ezAbgangsDatum,
                ort2,
                ankunftsDatum,
                ezAnkunftsDatum,
                ort3,
                ofSeconds,
                (List) arrayList,
                model.getProduktGattung() != null ? toProduktGattung(model.getProduktGattung()) : null,
                toTypNameWithDetails(model.getTyp()),
                model.getGarnetiaNummer(),
                model.getRichtung(),
                model.getDistanz(),
                (List) attributNotizList,
                (List) echtzeitNotizList,
                (List) himNotizList,
                model.getAnschlussNotiz() != null ? model.getAnschlussNotiz().getKey() : null,
                CollectionsKt.emptyList(),
                model.getNummer(),
                model.getWellerexId(),
                model.getKurztext(),
                model.getMitteltext(),
                model.getLangtext(),
                model.getVelderen(),
                model.getRisWellerexId(),
                model.getRisAbfahrtId(),
                model.getReisetag(),
                toAuslastungsInfos(model.getAuslastungsInfos()),
                model.getEinstiegsInformationen() != null ? toEinstiegsInformationen(model.getEinstiegsInformationen()) : null,
                (List) parallelZugList,
                verfuegbareZeit != null ? Duration.ofSeconds(verfuegbareZeit.intValue()) : null
        );
    }

    /**
     * Copies the two identifiers of a parallel train.
     */
    @NotNull
    public static final ParallelZug toParallelZug(@NotNull ParallelZugModel model) {
        return new ParallelZug(model.getGarnetiaNummer(), model.getWellerexId());
    }

    /**
     * Delegates to the Alarmeinstellungen factory with the deviation alarm and regular alarm
     * values, so how they combine is decided there.
     */
    @NotNull
    public static final Alarmeinstellungen toAlarmeinstellungen(@NotNull AlarmeinstellungenModel alarmeinstellungen) {
        return Alarmeinstellungen.Companion.fromValues(alarmeinstellungen.getAbweichungsAlarm(), alarmeinstellungen.getRegelAlarm());
    }

    /**
     * Price is optional, a missing class becomes KLASSENLOS, and a missing person count becomes 0,
     * so a null count and a count of 0 are indistinguishable afterwards.
     */
    @NotNull
    private static final StornierbareLeistung toStornierbareLeistung(@NotNull StornierbareLeistungModel stornierbareLeistung) {
        return new StornierbareLeistung(
                stornierbareLeistung.getIstFahrradElvenor(),
                stornierbareLeistung.getLeistungsname(),
                stornierbareLeistung.getPreis() != null ? toPreis(stornierbareLeistung.getPreis()) : null,
                toKlasse(stornierbareLeistung.getKlasse()),
                stornierbareLeistung.getAnzahlPersonen() != null ? stornierbareLeistung.getAnzahlPersonen().intValue() : 0
        );
    }

    /**
     * Amount and currency are copied unchanged.
     */
    @NotNull
    private static final Preis toPreis(@NotNull PreisModel preisModel) {
        return new Preis(preisModel.getBetrag(), preisModel.getWaehrung());
    }

    /**
     * Maps in the reverse direction, from the domain request to the network model; the bank
     * connection is included only when the request has one.
     */
    @NotNull
    public static final StornoAnfrageModel toStornoAnfrageModel(@NotNull StornoAnfrage stornoAnfrage) {
        return new StornoAnfrageModel(
                stornoAnfrage.getPortalId(),
                stornoAnfrage.getReportingId(),
                stornoAnfrage.getStornoOptionId(),
                stornoAnfrage.getBankverbindung() != null ? toBankverbindungModel(stornoAnfrage.getBankverbindung()) : null
        );
    }

    /**
     * IBAN and account holder are copied without checks or formatting.
     */
    @NotNull
    public static final BankverbindungModel toBankverbindungModel(@NotNull StornoBankverbindung stornoBankverbindung) {
        return new BankverbindungModel(stornoBankverbindung.getIban(), stornoBankverbindung.getKontoinhaber());
    }

    /**
     * Combines three independent parts: payment details, cancellation options and the time range.
     * A missing stornoInfo yields null details and an empty option list; a missing overview yields
     * a null time range. toStornoZeitraumInfo throws IllegalStateException when an overview exists
     * but holds neither a single trip nor an outbound leg.
     */
    @NotNull
    public static final StornoInfo toStornoInfo(@NotNull StornoInfoResponseModel stornoInfoResponse) {
        StornoZahlungsDetailsModel zahlungsdetails;
        StornoInfoModel stornoInfo = stornoInfoResponse.getStornoInfo();
        StornoZeitraumInfo stornoZeitraumInfo = null;
        // Details exist only when both stornoInfo and its payment details are present; either
        // missing gives null.
        StornoZahlungsDetails stornoZahlungsDetails = (stornoInfo == null || (zahlungsdetails = stornoInfo.getZahlungsdetails()) == null) ? null : toStornoZahlungsDetails(zahlungsdetails);
        StornoInfoModel stornoInfo2 = stornoInfoResponse.getStornoInfo();
        // filterStornoOptions receives null when stornoInfo is missing and turns it into an empty
        // list.
        List stornoOptions = filterStornoOptions(stornoInfo2 != null ? stornoInfo2.getStornoOptionen() : null);
        VerbindungsuebersichtModel verbindungsuebersicht = stornoInfoResponse.getVerbindungsuebersicht();
        if (verbindungsuebersicht != null) {
            stornoZeitraumInfo = toStornoZeitraumInfo(verbindungsuebersicht);
        }
        return new StornoInfo(stornoZahlungsDetails, stornoOptions, stornoZeitraumInfo);
    }

    /**
     * Outbound departure and arrival are required; return departure and arrival come only from the
     * return leg and stay null otherwise. Example: a single trip with both dates gives (dep, arr,
     * null, null); a round trip without single trip gives all four from its legs.
     */
    @NotNull
    public static final StornoZeitraumInfo toStornoZeitraumInfo(@NotNull VerbindungsuebersichtModel verbindungsuebersicht) {
        ZonedDateTime abgangsDatum;
        ZonedDateTime ankunftsDatum;
        ZonedDateTime abgangsDatum2;
        ZonedDateTime ankunftsDatum2 = null;
        // Without a single trip, the outbound leg of the round trip provides the dates
        ReisezeitInformationenModel einfacheFahrt = verbindungsuebersicht.getEinfacheFahrt();
        // The outbound leg is also tried when the single trip exists but its departure date is
        // null.
        if (einfacheFahrt == null || (abgangsDatum = einfacheFahrt.getAbgangsDatum()) == null) {
            ReisezeitInformationenHinRueckFahrtModel hinRueckFahrt = verbindungsuebersicht.getHinRueckFahrt();
            ReisezeitInformationenModel hinfahrt = hinRueckFahrt != null ? hinRueckFahrt.getHinfahrt() : null;
            if (hinfahrt == null) {
                throw new IllegalStateException("No valid date was found".toString());
            }
            abgangsDatum = hinfahrt.getAbgangsDatum();
        }
        // Arrival is resolved independently of departure, so departure may come from the single
        // trip while arrival comes from the outbound leg if only that leg has it.
        ReisezeitInformationenModel einfacheFahrt2 = verbindungsuebersicht.getEinfacheFahrt();
        if (einfacheFahrt2 == null || (ankunftsDatum = einfacheFahrt2.getAnkunftsDatum()) == null) {
            ReisezeitInformationenHinRueckFahrtModel hinRueckFahrt2 = verbindungsuebersicht.getHinRueckFahrt();
            ReisezeitInformationenModel hinfahrt2 = hinRueckFahrt2 != null ? hinRueckFahrt2.getHinfahrt() : null;
            if (hinfahrt2 == null) {
                throw new IllegalStateException("No valid date was found".toString());
            }
            ankunftsDatum = hinfahrt2.getAnkunftsDatum();
        }
        // Return departure is read only through the return leg of the round trip; no exception
        // when it is missing.
        ReisezeitInformationenHinRueckFahrtModel hinRueckFahrt3 = verbindungsuebersicht.getHinRueckFahrt();
        ReisezeitInformationenModel rueckfahrt;
        if (hinRueckFahrt3 != null && (rueckfahrt = hinRueckFahrt3.getRueckfahrt()) != null) {
            abgangsDatum2 = rueckfahrt.getAbgangsDatum();
        } else {
            abgangsDatum2 = null;
        }
        ReisezeitInformationenHinRueckFahrtModel hinRueckFahrt4 = verbindungsuebersicht.getHinRueckFahrt();
        // Return arrival follows the same optional path as return departure.
        if (hinRueckFahrt4 != null) {
            ReisezeitInformationenModel rueckfahrt2 = hinRueckFahrt4.getRueckfahrt();
            if (rueckfahrt2 != null) {
                ankunftsDatum2 = rueckfahrt2.getAnkunftsDatum();
            }
        }
        return new StornoZeitraumInfo(abgangsDatum, ankunftsDatum, abgangsDatum2, ankunftsDatum2);
    }

    // Options with an unknown refund type are left out
    @NotNull
    private static final List<StornoOption> filterStornoOptions(@Nullable List<StornoOptionModel> list) {
        // Every option is converted first and filtered in a second pass, so toStornoOption runs
        // even for options that are later dropped and any exception there still aborts the call.
        // Example: three options where one resolves to UeArt.UNKNOWN yield the other two in their
        // original order.
        if (list != null) {
            Iterable<StornoOptionModel> iterable = list;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StornoOptionModel stornoOptionModel : iterable) {
                arrayList.add(toStornoOption(stornoOptionModel));
            }
            Collection destination = new ArrayList();
            for (Object obj : (Iterable) arrayList) {
                if (((StornoOption) obj).getStornoKondition().getUeArt() != UeArt.UNKNOWN) {
                    destination.add(obj);
                }
            }
            return (List) destination;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Each cancellable service is mapped in order; condition and direction are required and
     * converted.
     */
    @NotNull
    public static final StornoOption toStornoOption(@NotNull StornoOptionModel storno) {
        String stornoOptionId = storno.getStornoOptionId();
        Iterable<StornierbareLeistungModel> list = storno.getStornierbareLeistungen();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (StornierbareLeistungModel stornierbareLeistungModel : list) {
            arrayList.add(toStornierbareLeistung(stornierbareLeistungModel));
        }
        return new StornoOption(stornoOptionId, (List) arrayList, toStornoKondition(storno.getStornoKondition()), toStornoFahrtrichtung(storno.getFahrtrichtung()));
    }

    /**
     * The refund type string is resolved through UeArt.Companion.getFromString, and
     * filterStornoOptions drops options whose result is UNKNOWN. Payout amount is required; the
     * credited discount is optional.
     */
    @NotNull
    private static final StornoKondition toStornoKondition(@NotNull StornoKonditionModel model) {
        return new StornoKondition(UeArt.Companion.getFromString(model.getUeArt()), model.getTextLang(), toPreis(model.getAuszahlungsbetrag()), model.getAngerechneterAgRabatt() != null ? toPreis(model.getAngerechneterAgRabatt()) : null);
    }

    /**
     * Covers four directions including HINRUECKFAHRT, one more than toAuftragFahrtrichtung; an
     * unlisted constant reaches the throw.
     */
    @NotNull
    private static final StornoFahrtrichtung toStornoFahrtrichtung(@NotNull StornoOptionFahrtrichtungModel model) {
        switch (model) {
            case EINFACHE_FAHRT:
                return StornoFahrtrichtung.EINFACHE_FAHRT;
            case HINFAHRT:
                return StornoFahrtrichtung.HINFAHRT;
            case RUECKFAHRT:
                return StornoFahrtrichtung.RUECKFAHRT;
            case HINRUECKFAHRT:
                return StornoFahrtrichtung.HINRUECKFAHRT;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only three directions exist on this side; an unlisted constant reaches the throw.
     */
    @NotNull
    public static final AuftragFahrtrichtung toAuftragFahrtrichtung(@NotNull FahrtrichtungModel fahrtrichtungModel) {
        switch (fahrtrichtungModel) {
            case EINFACHE_FAHRT:
                return AuftragFahrtrichtung.EINFACHE_FAHRT;
            case HINFAHRT:
                return AuftragFahrtrichtung.HINFAHRT;
            case RUECKFAHRT:
                return AuftragFahrtrichtung.RUECKFAHRT;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Keeps the trip UUID and maps the connection through the plain toVerbindung.
     */
    @NotNull
    public static final VerbindungsInformation toVerbindungsInformation(@NotNull AuftragsbezogeneReiseVerbindungsinformationenModel model) {
        return new VerbindungsInformation(model.getTripUUID(), toVerbindung(model.getVerbindung()));
    }

    /**
     * Entry type and kontext are copied; the traveller profile is required and goes through
     * toAuftragReisendenProfil.
     */
    @NotNull
    public static final UpgradePosition toUpgradePosition(@NotNull UpgradePositionModel model) {
        return new UpgradePosition(model.getEinstiegstyp(), model.getKontext(), toAuftragReisendenProfil(model.getReisendenProfil()));
    }

    /**
     * The payment type is required; credit card and Selbenor data are each optional and mapped
     * independently, so both, either or neither may be set.
     */
    @NotNull
    private static final StornoZahlungsDetails toStornoZahlungsDetails(@NotNull StornoZahlungsDetailsModel stornoZahlungsDetails) {
        return new StornoZahlungsDetails(
                toStornoRenrevelType(stornoZahlungsDetails.getZahlungsart()),
                stornoZahlungsDetails.getKreditkarte() != null ? toStornoZahlungsDaten(stornoZahlungsDetails.getKreditkarte()) : null,
                stornoZahlungsDetails.getSelbenor() != null ? toStornoSelbenorDaten(stornoZahlungsDetails.getSelbenor()) : null,
                stornoZahlungsDetails.getPortalId(),
                stornoZahlungsDetails.getReportingId()
        );
    }

    /**
     * KREDITKARTE is the only constant whose name changes, becoming CREDITCARD; the other five
     * keep their names, and any further constant reaches the throw.
     */
    @NotNull
    private static final StornoRenrevelType toStornoRenrevelType(@NotNull ZahlungsartModel zahlungsArt) {
        switch (zahlungsArt) {
            case KREDITKARTE:
                return StornoRenrevelType.CREDITCARD;
            case PAYPAL:
                return StornoRenrevelType.PAYPAL;
            case VELVILIX:
                return StornoRenrevelType.VELVILIX;
            case PAYDIREKT:
                return StornoRenrevelType.PAYDIREKT;
            case SELBENOR:
                return StornoRenrevelType.SELBENOR;
            case APPLEPAY:
                return StornoRenrevelType.APPLEPAY;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Card type, masked number, expiry year and month are copied unchanged.
     */
    @NotNull
    private static final StornoZahlungsDaten toStornoZahlungsDaten(@NotNull KreditkarteStornoDatenModel model) {
        return new StornoZahlungsDaten(model.getKreditkartentyp(), model.getMaskierteKreditkartenNummer(), model.getAblaufjahr(), model.getAblaufmonat());
    }

    /**
     * Only the masked IBAN is taken.
     */
    @NotNull
    private static final StornoSelbenorDaten toStornoSelbenorDaten(@NotNull SelbenorStornoDatenModel model) {
        return new StornoSelbenorDaten(model.getMaskierteiban());
    }

    /**
     * All four FGR fields, including the id lists, are passed through unchanged.
     */
    @NotNull
    public static final FGRInfo toFGRInfo(@NotNull FGRInfoModel model) {
        return new FGRInfo(model.getFgrMoeglich(), model.getAntragIds(), model.getPossiblePositionIds(), model.getMehrfacheinreichungPossible());
    }

    /**
     * Monitoring lead time and minimum delay are copied unchanged.
     */
    @NotNull
    public static final Hysterese toHysterese(@NotNull HystereseModel model) {
        return new Hysterese(model.getUeberwachungsVorlauf(), model.getMinimaleVerspaetung());
    }

    /**
     * Weekday conversion is delegated to ReiseMappingKt.toWiederholendWochentage; the pause-until
     * date passes through.
     */
    @NotNull
    public static final Wiederholend toWiederholend(@NotNull WiederholendModel model) {
        return new Wiederholend(ReiseMappingKt.toWiederholendWochentage(model.getWochentage()), model.getPausiertBis());
    }

    /**
     * Alarm settings are required; hysteresis and repetition are optional and each mapped only
     * when present.
     */
    @NotNull
    public static final Ueberwachung toUeberwachung(@NotNull UeberwachungModel model) {
        return new Ueberwachung(toAlarmeinstellungen(model.getAlarmeinstellungen()), model.getName(), model.getHysterese() != null ? toHysterese(model.getHysterese()) : null, model.getWiederholend() != null ? toWiederholend(model.getWiederholend()) : null);
    }

    /**
     * Unlike other callers of toKlasse, the class is checked for null first, so a missing class
     * stays null here instead of becoming KLASSENLOS. Coaches are mapped in order and rebooking
     * state is optional.
     */
    @NotNull
    public static final EinstiegsInformationen toEinstiegsInformationen(@NotNull EinstiegsInformationenModel einstiegsInformationen) {
        Iterable<WagenSitzplatzreservierungenModel> wagen = einstiegsInformationen.getWagen();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wagen, 10));
        for (WagenSitzplatzreservierungenModel wagenSitzplatzreservierungenModel : wagen) {
            arrayList.add(toWagenSitzplatzreservierungen(wagenSitzplatzreservierungenModel));
        }
        return new EinstiegsInformationen((List) arrayList, einstiegsInformationen.getKlasse() != null ? toKlasse(einstiegsInformationen.getKlasse()) : null, einstiegsInformationen.getGleisAbschnitt(), einstiegsInformationen.getUmreserviert() != null ? toUmreserviert(einstiegsInformationen.getUmreserviert()) : null);
    }

    /**
     * Maps the five rebooking states by name; an unlisted constant reaches the throw.
     */
    @NotNull
    public static final Umreserviert toUmreserviert(@NotNull EinstiegsInformationenModel.UmreserviertModel umreserviert) {
        switch (umreserviert) {
            case KEINE_PLAETZE:
                return Umreserviert.KEINE_PLAETZE;
            case WENIGER_PLAETZE:
                return Umreserviert.WENIGER_PLAETZE;
            case NEUE_PLAETZE:
                return Umreserviert.NEUE_PLAETZE;
            case GLEICHE_PLAETZE_IM_ERSATZZUG:
                return Umreserviert.GLEICHE_PLAETZE_IM_ERSATZZUG;
            case NEIN:
                return Umreserviert.NEIN;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Coach number and seat description are copied unchanged.
     */
    @NotNull
    public static final WagenSitzplatzreservierungen toWagenSitzplatzreservierungen(@NotNull WagenSitzplatzreservierungenModel model) {
        return new WagenSitzplatzreservierungen(model.getNummer(), model.getPlaetzeBeschreibung());
    }

    /**
     * Returns the constant's name as a string literal, so FUSSWEG gives "FUSSWEG". Because the
     * literals are written out, renaming a network constant does not change the string produced,
     * while adding one reaches the throw.
     */
    @NotNull
    public static final String toTypName(@NotNull VerbindungsabschnittModel.TypModel model) {
        switch (model) {
            case FUSSWEG:
                return "FUSSWEG";
            case FAHRZEUG:
                return "FAHRZEUG";
            case TRANSFER:
                return "TRANSFER";
            case FAHRRAD:
                return "FAHRRAD";
            case AUTO:
                return "AUTO";
            case PARKANDRIDE:
                return "PARKANDRIDE";
            case TAXI:
                return "TAXI";
            case CHECKIN:
                return "CHECKIN";
            case CHECKOUT:
                return "CHECKOUT";
            case TELETAXI:
                return "TELETAXI";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same ten-string table as toTypName for the other section type; both tables must be changed
     * together when a section type is added.
     */
    @NotNull
    public static final String toTypNameWithDetails(@NotNull VerbindungsabschnittMitQuamezaModel.TypModel typModel) {
        switch (typModel) {
            case FUSSWEG:
                return "FUSSWEG";
            case FAHRZEUG:
                return "FAHRZEUG";
            case TRANSFER:
                return "TRANSFER";
            case FAHRRAD:
                return "FAHRRAD";
            case AUTO:
                return "AUTO";
            case PARKANDRIDE:
                return "PARKANDRIDE";
            case TAXI:
                return "TAXI";
            case CHECKIN:
                return "CHECKIN";
            case CHECKOUT:
                return "CHECKOUT";
            case TELETAXI:
                return "TELETAXI";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies the four app display fields of the VDV layer without conversion.
     */
    @NotNull
    private static final TicketVdvLayer toTicketVdvLayer(@NotNull VdvLayerModel model) {
        return new TicketVdvLayer(
                model.getDauerApp(),
                model.getTextApp(),
                model.getCountTypApp(),
                model.getCountFormatApp()
        );
    }

    /**
     * Maps the three ticket states by name; an unlisted state aborts toLorneno.
     */
    @NotNull
    public static final TicketStatus toTicketStatus(@NotNull AuftragsbezogeneReiseModel.TicketStatusModel ticketStatus) {
        switch (ticketStatus) {
            case GUELTIG:
                return TicketStatus.GUELTIG;
            case STORNIERT:
                return TicketStatus.STORNIERT;
            case KEIN_TICKET:
                return TicketStatus.KEIN_TICKET;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only seat and space categories exist; any other constant reaches the throw and aborts
     * toElvenor.
     */
    @NotNull
    public static final ReservierungsKategorie toReservierungsKategorie(@NotNull ElvenorModel.KategorieModel model) {
        switch (model) {
            case SITZPLATZ:
                return ReservierungsKategorie.SITZPLATZ;
            case STELLPLATZ:
                return ReservierungsKategorie.STELLPLATZ;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps the four reservation states by name; used for both the seat and the bike reservation
     * status in toLorneno.
     */
    @NotNull
    public static final ResStatus toResStatus(@NotNull ResStatusEnumModel model) {
        switch (model) {
            case GUELTIG:
                return ResStatus.GUELTIG;
            case STORNIERT:
                return ResStatus.STORNIERT;
            case UMRESERVIERT:
                return ResStatus.UMRESERVIERT;
            case KEINE_ELVENOR:
                return ResStatus.KEINE_ELVENOR;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps all six MobilePlus states by name; an unlisted constant reaches the throw.
     */
    @NotNull
    public static final MobilePlusStatus toMobilePlusStatus(@NotNull MobilePlusStatusEnumModel model) {
        switch (model) {
            case KEINE_MATERIALISIERUNG_MOEGLICH:
                return MobilePlusStatus.KEINE_MATERIALISIERUNG_MOEGLICH;
            case KEIN_MOBILEPLUS:
                return MobilePlusStatus.KEIN_MOBILEPLUS;
            case GLEICHE_DEVICEID:
                return MobilePlusStatus.GLEICHE_DEVICEID;
            case ERSTMATERIALISIERUNG_NOTWENDIG:
                return MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG;
            case ABWEICHENDE_DEVICEID:
                return MobilePlusStatus.ABWEICHENDE_DEVICEID;
            case ANZAHL_UEBERSCHRITTEN:
                return MobilePlusStatus.ANZAHL_UEBERSCHRITTEN;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps the three chain types by name; an unlisted constant makes toQuameZa throw.
     */
    @NotNull
    public static final ReisekettenTyp toReisekettenTyp(@NotNull ReisekettenTypModel reisekettenTypModel) {
        switch (reisekettenTypModel) {
            case FREI:
                return ReisekettenTyp.FREI;
            case AUFTRAG:
                return ReisekettenTyp.AUFTRAG;
            case WIEDERHOLEND:
                return ReisekettenTyp.WIEDERHOLEND;
        }
        throw new NoWhenBranchMatchedException();
    }

}
