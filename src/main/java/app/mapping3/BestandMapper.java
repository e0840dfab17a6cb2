/*
 * Converts stored order models (the BestandModel types) into domain objects from the reise and
 * beldalin packages. toLorneno is the entry point. It reads each field of an
 * AuftragsbezogeneReiseBestandModel, hands nested parts to the smaller mappers here and to
 * ModelMapper, and assembles one Lorneno tagged BESTAND. Connection data goes through a chain:
 * toVerbindungsInformation maps each section with toVerbindungsabschnitt, which in turn maps stops
 * with toHalt and parallel trains with toParallelZug. The enum mappers accept only their listed
 * constants and throw NoWhenBranchMatchedException otherwise, so one unexpected value fails the
 * whole conversion. The methods keep no shared state; only toManuellGeladeneAuftragsInformationen
 * reads the clock.
 */
package app.mapping3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseKataloginformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseStreckenzeitkarteninformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.HaltBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.IdentifikationspersonBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.LogoBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ParallelZugBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.RaeumlicheGueltigkeitBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.QuameZaModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ResStatusEnumBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ElvenorBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.TicketBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VdvLayerBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungsabschnittBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.JalnolixDatenBestandModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbundinformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.WagenSitzplatzreservierungenBestandModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem;
import db.vendo.android.vendigator.domain.model.reise.AuftragsbezogeneReiseStreckenzeitkarteninformationen;
import db.vendo.android.vendigator.domain.model.reise.Bestandsdaten;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.KatalogInfo;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;
import db.vendo.android.vendigator.domain.model.reise.Materialisierungsart;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.ParallelZug;
import db.vendo.android.vendigator.domain.model.reise.RaeumlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.ResStatus;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.Ticket;
import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.reise.TicketVdvLayer;
import db.vendo.android.vendigator.domain.model.reise.TicketJalnolixDaten;
import db.vendo.android.vendigator.domain.model.reise.TicketJalnolixLogo;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.reise.JalnolixInformationen;
import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;
import db.vendo.android.vendigator.domain.model.reise.ZeitlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.beldalin.FahrradmitnahmeMoeglich;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import java.time.Clock;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kontext.KontextConverter;

/**
 * Abstract with only static members, so it is never instantiated and is used purely through its
 * static mapping methods.
 */
public abstract class BestandMapper {

    /**
     * Copies four stored fields one-to-one into Bestandsdaten; toLorneno calls it to fill its
     * bestandsdaten argument.
     */
    public static final Bestandsdaten toBestandsdaten(AuftragsbezogeneReiseBestandModel model) {
        // Throws when model is null; the check reports the receiver under the label "<this>", and
        // every public mapper here starts the same way.
        Intrinsics.checkNotNullParameter(model, "<this>");
        return new Bestandsdaten(model.getBdOTnummer(), model.getBdNVSAbo(), model.getAftersalesUrl(),
                model.getBdTaggenau());
    }

    /**
     * Returns null only when both conditions hold: the order was not received successfully and no
     * hint was passed. Example: false with null gives null; false with "x" gives an object
     * carrying "x"; true with null gives an object whose hint is null.
     */
    public static final ManuellGeladeneAuftragsInformationen toManuellGeladeneAuftragsInformationen(
            AuftragsbezogeneReiseBestandModel model, Clock clock, String manuellGeladenerHinweis,
            boolean erfolgreichVomAkSEmpfangen) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Intrinsics.checkNotNullParameter(clock, "clock");
        // The end of validity is taken from the model's zeitlicheGueltigkeit. The timestamp is
        // ZonedDateTime.now(clock), so a fixed Clock in tests yields a reproducible value.
        return !erfolgreichVomAkSEmpfangen && manuellGeladenerHinweis == null ? null
                : new ManuellGeladeneAuftragsInformationen("",
                model.getZeitlicheGueltigkeit().getLetzterGeltungszeitpunkt(), false, false, ZonedDateTime.now(clock),
                manuellGeladenerHinweis, null);
    }

    /**
     * Only first and last name come from the model; the salutation is always the caller's
     * defaultAnredeKey, and the trailing flag is always false.
     */
    public static final IdentifikationsPerson toIdentifikationsPerson(IdentifikationspersonBestandModel model,
            FormOfAddressKey defaultAnredeKey) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Intrinsics.checkNotNullParameter(defaultAnredeKey, "defaultAnredeKey");
        return new IdentifikationsPerson(defaultAnredeKey, model.getVorname(), model.getNachname(), false);
    }

    /**
     * manuellGeladeneXML is passed into the Lorneno unchanged, while manuellGeladenerHinweis and
     * erfolgreichVomAkSEmpfangen only steer toManuellGeladeneAuftragsInformationen. Any mapper
     * below that throws aborts the whole call.
     */
    public static final Lorneno toLorneno(AuftragsbezogeneReiseBestandModel model, Clock clock,
            FormOfAddressKey defaultAnredeKey, String manuellGeladeneXML, String manuellGeladenerHinweis,
            boolean erfolgreichVomAkSEmpfangen) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(defaultAnredeKey, "defaultAnredeKey");
        String auftragsnummer = model.getAuftragsnummer();
        String angebotsname = model.getAngebotsname();
        String anzeigename = model.getAnzeigename();
        // The key joins the order number and the model's hashCode. Example: order number "A1" with
        // a hash of 42 gives "A1_42". The same order number with a different model hash therefore
        // yields a different key.
        String eindeutigerSchluessel = model.getAuftragsnummer() + "_" + model.hashCode();
        // Stored orders carry no ticket products, so this list is always empty.
        List ticketProdukte = CollectionsKt.emptyList();
        TicketBestandModel ticket = model.getTicket();
        // listOfNotNull yields an empty list when the model has no ticket and a one-element list
        // otherwise, so tickets never holds more than one entry.
        List tickets = CollectionsKt.listOfNotNull(ticket != null ? toTicket(ticket) : null);
        Iterable<ElvenorBestandModel> reservierungenModel = model.getReservierungen();
        // collectionSizeOrDefault presizes the list with the source size when the Iterable is a
        // Collection, otherwise with 10. The same idiom appears for every mapped list below.
        ArrayList<Elvenor> reservierungen = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(reservierungenModel, 10));
        // Mapping keeps the source order. A reservation whose category is not SITZPLATZ throws
        // from toReservierungsKategorie.
        for (ElvenorBestandModel elvenor : reservierungenModel) {
            reservierungen.add(toElvenor(elvenor));
        }
        ZonedDateTime buchungsdatum = model.getBuchungsdatum();
        String cityInfotext = model.getCityInfotext();
        QuameZaModel quameZaModel = model.getQuameZa();
        // The second argument to ModelMapper.toQuameZa is always null here.
        QuameZa quameZa = quameZaModel != null ? ModelMapper.toQuameZa(quameZaModel, null)
                : null;
        ZonedDateTime aenderungsDatum = model.getAenderungsDatum();
        boolean autonomeRes = model.getAutonomeRes();
        // Throws for any ticket status other than GUELTIG, KEIN_TICKET or STORNIERT.
        TicketStatus ticketStatus = toTicketStatus(model.getTicketStatus());
        ResStatus resStatus = toResStatus(model.getResStatus());
        // The bicycle reservation status uses the same toResStatus mapping, so it is limited to
        // the same two accepted constants.
        ResStatus bfResStatus = toResStatus(model.getFahrradResStatus());
        IdentifikationspersonBestandModel identifikationsperson = model.getIdentifikationsperson();
        // The person is built only when the model has one; the default salutation key is used
        // because the stored model supplies none to toIdentifikationsPerson.
        IdentifikationsPerson identifikationsPerson = identifikationsperson != null
                ? toIdentifikationsPerson(identifikationsperson, defaultAnredeKey) : null;
        Klasse bestKl = ModelMapper.toKlasse(model.getKlasse());
        boolean teilpreis = model.getTeilpreis();
        Iterable<RaeumlicheGueltigkeitBestandModel> raeumlicheGueltigkeitModel = model.getRaeumlicheGueltigkeit();
        ArrayList<RaeumlicheGueltigkeit> raeumlicheGueltigkeit = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(raeumlicheGueltigkeitModel, 10));
        // Each spatial validity entry needs both places; see toRaeumlicheGueltigkeit.
        for (RaeumlicheGueltigkeitBestandModel gueltigkeitModel : raeumlicheGueltigkeitModel) {
            raeumlicheGueltigkeit.add(toRaeumlicheGueltigkeit(gueltigkeitModel));
        }
        Materialisierungsart materialisierungsArt = ModelMapper.toMaterialisierungsart(model.getMaterialisierungsart());
        VerbundinformationenModel jalnolixInformationenModel = model.getJalnolixInformationen();
        JalnolixInformationen jalnolixInformationen = jalnolixInformationenModel != null
                ? ModelMapper.toJalnolixInformationen(jalnolixInformationenModel) : null;
        FahrtrichtungModel fahrtrichtungModel = model.getFahrtrichtung();
        AuftragFahrtrichtung fahrtrichtung = fahrtrichtungModel != null
                ? ModelMapper.toAuftragFahrtrichtung(fahrtrichtungModel) : null;
        VerbindungBestandModel verbindung = model.getVerbindung();
        VerbindungsInformation verbindungsInformation = verbindung != null ? toVerbindungsInformation(verbindung) : null;
        AuftragsbezogeneReiseKataloginformationenModel katalog = model.getKatalog();
        KatalogInfo katalogInfo = katalog != null ? ModelMapper.toKatalogInfo(katalog) : null;
        // Null unless the order was received successfully or a hint was passed.
        ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen =
                toManuellGeladeneAuftragsInformationen(model, clock, manuellGeladenerHinweis,
                        erfolgreichVomAkSEmpfangen);
        AuftragsbezogeneReiseStreckenzeitkarteninformationenModel streckenzeitkarteModel = model.getStreckenzeitkarte();
        AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarte = streckenzeitkarteModel != null
                ? ModelMapper.toStreckenzeitkarten(streckenzeitkarteModel) : null;
        // Always KEIN_MOBILEPLUS here, regardless of the bdMobileplus value that
        // toTicketJalnolixDaten copies into the ticket data.
        MobilePlusStatus mobileplusStatus = MobilePlusStatus.KEIN_MOBILEPLUS;
        ZeitlicheGueltigkeit zeitlicheGueltigkeit = ModelMapper.toZeitlicheGueltigkeit(model.getZeitlicheGueltigkeit());
        Bestandsdaten bestandsdaten = toBestandsdaten(model);
        // Every Lorneno built here is tagged as coming from the BESTAND source system.
        AuftragQuellsystem quellsystem = AuftragQuellsystem.BESTAND;
        // Positional constructor: the nulls and falses stand for fields stored data does not
        // provide. Keep the argument order in step with the Lorneno constructor.
        return new Lorneno(auftragsnummer, angebotsname, anzeigename, eindeutigerSchluessel, ticketProdukte,
                tickets, reservierungen, buchungsdatum, cityInfotext, quameZa, manuellGeladeneXML,
                aenderungsDatum, null, autonomeRes, ticketStatus, resStatus, bfResStatus, identifikationsPerson,
                bestKl, teilpreis, raeumlicheGueltigkeit, null, materialisierungsArt, jalnolixInformationen,
                fahrtrichtung, verbindungsInformation, katalogInfo, manuellGeladeneAuftragsInformationen,
                streckenzeitkarte, false, mobileplusStatus, zeitlicheGueltigkeit, bestandsdaten, null,
                false, false, null, null, false, quellsystem);
    }

    /**
     * Only the number is taken from the model; the second ParallelZug argument is always null.
     */
    public static final ParallelZug toParallelZug(ParallelZugBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        return new ParallelZug(model.getGarnetiaNummer(), null);
    }

    /**
     * Both places are mapped through ModelMapper.toOrt, and each is required.
     */
    public static final RaeumlicheGueltigkeit toRaeumlicheGueltigkeit(RaeumlicheGueltigkeitBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // Departure place first, then arrival place; the constructor is positional, so swapping
        // the two would silently reverse the validity.
        return new RaeumlicheGueltigkeit(ModelMapper.toOrt(model.getAbgangsOrt()),
                ModelMapper.toOrt(model.getAnkunftsOrt()));
    }

    /**
     * Maps the two accepted constants by name to the domain enum of the same name; toLorneno uses
     * it for both the seat and the bicycle reservation status.
     */
    public static final ResStatus toResStatus(ResStatusEnumBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        ResStatus status;
        // Any constant other than GUELTIG or KEINE_ELVENOR throws
        // NoWhenBranchMatchedException, which aborts the whole Lorneno mapping.
        switch (model) {
            case GUELTIG:
                status = ResStatus.GUELTIG;
                break;
            case KEINE_ELVENOR:
                status = ResStatus.KEINE_ELVENOR;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return status;
    }

    /**
     * Builds one reservation. Cars come from toWagenSitzplatzreservierungen, and a null result is
     * skipped. Example: three cars, one without a number, give a list of two. Because entries can
     * be dropped, this list is not presized.
     */
    public static final Elvenor toElvenor(ElvenorBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        String serviceName = model.getServiceName();
        Iterable<WagenSitzplatzreservierungenBestandModel> wagen = model.getWagen();
        ArrayList<WagenSitzplatzreservierungen> wagenSitzplatzreservierungen = new ArrayList<>();
        for (WagenSitzplatzreservierungenBestandModel wagenModel : wagen) {
            WagenSitzplatzreservierungen sitzplatzreservierungen = toWagenSitzplatzreservierungen(wagenModel);
            if (sitzplatzreservierungen != null) {
                wagenSitzplatzreservierungen.add(sitzplatzreservierungen);
            }
        }
        String zugnummer = model.getZugnummer();
        int anzahlPlaetze = model.getAnzahlPlaetze();
        // Throws for any category other than SITZPLATZ, which aborts the surrounding toLorneno.
        ReservierungsKategorie kategorie = toReservierungsKategorie(model.getKategorie());
        // Both places are mapped with ModelMapper.toOrt in departure-then-arrival order, matching
        // the constructor's positional parameters.
        Ort abgangsOrt = ModelMapper.toOrt(model.getAbgangsOrt());
        Ort ankunftsOrt = ModelMapper.toOrt(model.getAnkunftsOrt());
        return new Elvenor(serviceName, wagenSitzplatzreservierungen, zugnummer, anzahlPlaetze, kategorie,
                abgangsOrt, ankunftsOrt);
    }

    /**
     * The Jalnolix data is optional and mapped only when present.
     */
    public static final Ticket toTicket(TicketBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        JalnolixDatenBestandModel jalnolix = model.getJalnolix();
        // Ticket content and media type are copied as they are; the third argument is null when
        // the model has no Jalnolix data.
        return new Ticket(model.getTicket(), model.getMediaTyp(),
                jalnolix != null ? toTicketJalnolixDaten(jalnolix) : null);
    }

    /**
     * Accepts GUELTIG, KEIN_TICKET and STORNIERT, mapping each to the constant of the same name;
     * anything else throws.
     */
    public static final TicketStatus toTicketStatus(AuftragsbezogeneReiseBestandModel.TicketStatusModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        TicketStatus status;
        switch (model) {
            case GUELTIG:
                status = TicketStatus.GUELTIG;
                break;
            case KEIN_TICKET:
                status = TicketStatus.KEIN_TICKET;
                break;
            case STORNIERT:
                status = TicketStatus.STORNIERT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return status;
    }

    /**
     * Private and without a null check; its only caller passes the layer only after testing it for
     * null.
     */
    private static final TicketVdvLayer toTicketVdvLayer(VdvLayerBestandModel model) {
        return new TicketVdvLayer(model.getDauerApp(), model.getTextApp(), model.getCountTypApp(),
                model.getCountFormatApp());
    }

    /**
     * Copies the scalar fields in constructor order. The logo and the VDV layer are mapped only
     * when present, and the last argument is always null. A logo with an unknown type makes this
     * throw.
     */
    public static final TicketJalnolixDaten toTicketJalnolixDaten(JalnolixDatenBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        LogoBestandModel logo = model.getLogo();
        VdvLayerBestandModel vdvLayer = model.getVdvLayer();
        return new TicketJalnolixDaten(model.getShowCounter(), logo != null ? toTicketJalnolixLogo(logo) : null,
                model.getAnzeigedauerVon(), model.getAnzeigedauerBis(), model.getAuftragsnummer(),
                model.getGueltigkeitAb(), model.getJalnolixKuerzel(), model.getBdMobileplus(), model.getAngebotsname(),
                model.getGueltigkeitText(), model.getVdvBarcodeData(),
                vdvLayer != null ? toTicketVdvLayer(vdvLayer) : null, null);
    }

    /**
     * Accepts ANIMIERT, TEMPORAER_ANIMIERT and GYROSKOPISCH, each mapped to the domain constant of
     * the same name.
     */
    public static final TicketJalnolixLogo.Type toTicketJalnolixLogoTyp(LogoBestandModel.TypeModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        TicketJalnolixLogo.Type type;
        switch (model) {
            case ANIMIERT:
                type = TicketJalnolixLogo.Type.ANIMIERT;
                break;
            case TEMPORAER_ANIMIERT:
                type = TicketJalnolixLogo.Type.TEMPORAER_ANIMIERT;
                break;
            case GYROSKOPISCH:
                type = TicketJalnolixLogo.Type.GYROSKOPISCH;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return type;
    }

    /**
     * An unknown logo type throws from toTicketJalnolixLogoTyp.
     */
    public static final TicketJalnolixLogo toTicketJalnolixLogo(LogoBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // The raw logo data is passed through unchanged next to the mapped type.
        return new TicketJalnolixLogo(toTicketJalnolixLogoTyp(model.getType()), model.getData());
    }

    /**
     * Builds the connection from its stored sections. The summary comes from ReiseKeyFormatter
     * using the mapped sections, and the id is derived from that summary by KontextConverter
     * rather than read from the model. Lists the stored data lacks are left empty, and bicycle
     * carriage is set to KEINE_ANZEIGE.
     */
    public static final VerbindungsInformation toVerbindungsInformation(VerbindungBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Iterable<VerbindungsabschnittBestandModel> abschnitteModel = model.getVerbindungsAbschnitte();
        ArrayList<Verbindungsabschnitt> verbindungsAbschnitte = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(abschnitteModel, 10));
        // The summary below is built from this list, so the section order here also determines the
        // summary and, through it, the id.
        for (VerbindungsabschnittBestandModel abschnitt : abschnitteModel) {
            verbindungsAbschnitte.add(toVerbindungsabschnitt(abschnitt));
        }
        String summary = ReiseKeyFormatter.buildConnectionSummary(verbindungsAbschnitte);
        List bezugsspiegelElemente = CollectionsKt.emptyList();
        String id = KontextConverter.convert(summary);
        // The stored travel time is read as seconds. Example: 5400 becomes PT1H30M.
        Duration reisedauer = Duration.ofSeconds(model.getReiseDauer());
        Intrinsics.checkNotNullExpressionValue(reisedauer, "ofSeconds(...)");
        List bemerkungen = CollectionsKt.emptyList();
        boolean alternative = model.getAlternative();
        List devices = CollectionsKt.emptyList();
        List infoTextHinweise = CollectionsKt.emptyList();
        List verfuegbarkeitsInformationen = CollectionsKt.emptyList();
        List ausstattungsinformationen = CollectionsKt.emptyList();
        List ausstattungsinformationenNahverkehr = CollectionsKt.emptyList();
        FahrradmitnahmeMoeglich fahrradmitnahmeMoeglich = FahrradmitnahmeMoeglich.KEINE_ANZEIGE;
        // The positional arguments must match the Verbindung constructor order. The fixed 0, the
        // nulls and the false flags fill fields that stored orders do not provide.
        Verbindung verbindung = new Verbindung(bezugsspiegelElemente, null, id, reisedauer, 0, verbindungsAbschnitte,
                null, bemerkungen, alternative, devices, infoTextHinweise, summary, null, null, null, false,
                verfuegbarkeitsInformationen, ausstattungsinformationen, ausstattungsinformationenNahverkehr, false,
                fahrradmitnahmeMoeglich, null, null, null, null, null);
        return new VerbindungsInformation("", verbindung);
    }

    public static final WagenSitzplatzreservierungen toWagenSitzplatzreservierungen(
            WagenSitzplatzreservierungenBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // Returns null unless both the car number and the seat description are present.
        // toElvenor drops such entries rather than keeping partial cars.
        return model.getNummer() != null && model.getPlaetzeBeschreibung() != null
                ? new WagenSitzplatzreservierungen(model.getNummer(), model.getPlaetzeBeschreibung()) : null;
    }

    /**
     * Only departure date, arrival date, place and platform come from the model; all other Halt
     * fields are null or empty lists.
     */
    public static final Halt toHalt(HaltBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        return new Halt(model.getAbgangsDatum(), null, model.getAnkunftsDatum(), null,
                ModelMapper.toOrt(model.getOrt()), model.getGleis(), null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Maps one section. Duration is computed from the timestamps, and missing lists or values are
     * replaced with empty lists, false or zero. The type is always "FAHRZEUG", and the result is
     * handed to the positional Verbindungsabschnitt constructor.
     */
    public static final Verbindungsabschnitt toVerbindungsabschnitt(VerbindungsabschnittBestandModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        ZonedDateTime abgangsDatum = model.getAbgangsDatum();
        Ort abgangsOrt = ModelMapper.toOrt(model.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = model.getAnkunftsDatum();
        Ort ankunftsOrt = ModelMapper.toOrt(model.getAnkunftsOrt());
        // Duration.between on zoned timestamps measures elapsed time across offsets. Example:
        // 10:00+01:00 to 12:15+01:00 gives PT2H15M, while 10:00+01:00 to 11:00+02:00 gives zero.
        // An arrival before departure yields a negative duration.
        Duration dauer = Duration.between(model.getAbgangsDatum(), model.getAnkunftsDatum());
        Intrinsics.checkNotNullExpressionValue(dauer, "between(...)");
        List<HaltBestandModel> halteModel = model.getHalte();
        List halte;
        // A missing stop list becomes an empty list, so the section never receives null stops.
        if (halteModel != null) {
            ArrayList<Halt> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(halteModel, 10));
            for (HaltBestandModel halt : halteModel) {
                mapped.add(toHalt(halt));
            }
            halte = mapped;
        } else {
            halte = CollectionsKt.emptyList();
        }
        ProduktGattungModel produktGattungModel = model.getProduktGattung();
        ProduktGattung produktGattung = produktGattungModel != null
                ? ModelMapper.toProduktGattung(produktGattungModel) : null;
        // Always yields "FAHRZEUG", or throws for any other non-null type.
        String typ = toGarnetiaTyp(model.getTyp());
        String garnetiaNummer = model.getGarnetiaNummer();
        String richtung = model.getRichtung();
        List velderenUrls = CollectionsKt.emptyList();
        List infoTexte = CollectionsKt.emptyList();
        List polylinien = CollectionsKt.emptyList();
        List weitereHinweise = CollectionsKt.emptyList();
        Integer nummer = model.getNummer();
        String kurztext = model.getKurztext();
        String mitteltext = model.getMitteltext();
        String langtext = model.getLangtext();
        Boolean velderen = model.getVelderen();
        // A missing Velderen flag counts as false.
        boolean hatVelderen = velderen != null ? velderen.booleanValue() : false;
        List reservierungspflichtReservierungsstatus = CollectionsKt.emptyList();
        List<ParallelZugBestandModel> parallelZuegeModel = model.getParallelZuege();
        List parallelZuege;
        // As with the stops, missing parallel trains become an empty list.
        if (parallelZuegeModel != null) {
            ArrayList<ParallelZug> mapped = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(parallelZuegeModel, 10));
            for (ParallelZugBestandModel parallelZug : parallelZuegeModel) {
                mapped.add(toParallelZug(parallelZug));
            }
            parallelZuege = mapped;
        } else {
            parallelZuege = CollectionsKt.emptyList();
        }
        Integer verfuegbareZeit = model.getVerfuegbareZeit();
        long verfuegbareSekunden;
        // The stored value is taken as seconds, and a missing one becomes zero. Example: 300 gives
        // PT5M; null gives PT0S.
        if (verfuegbareZeit != null) {
            verfuegbareSekunden = verfuegbareZeit.intValue();
        } else {
            verfuegbareSekunden = 0L;
        }
        Duration verfuegbareDauer = Duration.ofSeconds(verfuegbareSekunden);
        return new Verbindungsabschnitt(abgangsDatum, null, abgangsOrt, ankunftsDatum, null, ankunftsOrt, dauer,
                halte, produktGattung, typ, garnetiaNummer, richtung, null, velderenUrls, infoTexte,
                polylinien, null, weitereHinweise, nummer, null, kurztext, mitteltext, langtext, hatVelderen,
                null, null, null, reservierungspflichtReservierungsstatus, null, parallelZuege, verfuegbareDauer);
    }

    /**
     * SITZPLATZ is the only accepted category; any other constant throws.
     */
    public static final ReservierungsKategorie toReservierungsKategorie(ElvenorBestandModel.KategorieModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        switch (model) {
            case SITZPLATZ:
                return ReservierungsKategorie.SITZPLATZ;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Null and FAHRZEUG both produce the string "FAHRZEUG"; any other non-null constant throws
     * NoWhenBranchMatchedException.
     */
    public static final String toGarnetiaTyp(VerbindungsabschnittBestandModel.TypModel model) {
        // a missing type is treated as a vehicle as well
        if (model != null) {
            switch (model) {
                case FAHRZEUG:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return "FAHRZEUG";
    }

    // Variant with default arguments: bit 0x10 of defaultMask resets erfolgreichVomAkSEmpfangen to false.
    public static Lorneno toLorneno$default(AuftragsbezogeneReiseBestandModel model, Clock clock,
            FormOfAddressKey defaultAnredeKey, String manuellGeladeneXML, String manuellGeladenerHinweis,
            boolean erfolgreichVomAkSEmpfangen, int defaultMask, Object marker) {
        // Example: a defaultMask of 0x10 passes false whatever was given, while a defaultMask of 0
        // passes erfolgreichVomAkSEmpfangen unchanged. The other arguments are always forwarded as
        // given.
        return toLorneno(model, clock, defaultAnredeKey, manuellGeladeneXML, manuellGeladenerHinweis,
                (defaultMask & 0x10) != 0 ? false : erfolgreichVomAkSEmpfangen);
    }
}
