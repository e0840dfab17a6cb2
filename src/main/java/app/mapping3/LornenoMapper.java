/*
 * Converts a manually loaded NVS order response into domain trip objects. toKundenwuensche walks
 * the response's trips. For each one it passes the first form-of-address key from master data, the
 * injected clock and the response's Etag header to toLorneno. toLorneno fans out into helpers for
 * tickets, reservations, spatial validity, connection, sections, stops and places, filling every
 * field the NVS model lacks with null, an empty list, false or a fixed constant. Each enum helper
 * maps constants one to one and throws NoWhenBranchMatchedException for any constant it does not
 * list. The clock and master data store set in the constructor are the only state, so calls do not
 * affect one another.
 */
package app.mapping3;

import kotlin.collections.CollectionsKt;

import kontext.KontextConverter;

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseVerbindungsinformationenNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.HaltNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.IdentifikationspersonNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladeneAuftragsbezogeneReiseNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladenerNVSAuftragModel;
import db.vendo.android.vendigator.data.net.models.auftraege.MobilePlusStatusEnumNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.OrtNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ParallelZugModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.RaeumlicheGueltigkeitModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ElvenorNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.TicketModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungsabschnittNvsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbundinformationenNvsModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;
import db.vendo.android.vendigator.domain.model.reise.Materialisierungsart;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.ResStatus;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.reise.JalnolixInformationen;
import db.vendo.android.vendigator.domain.model.beldalin.FahrradmitnahmeMoeglich;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import app.network.errors.ResponseParser;
import app.master.MasterDataProvider;

import java.time.Clock;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

/**
 * Maps a manually loaded NVS order response into a list of Lorneno domain objects, one per
 * auftragsbezogene Reise. Every result is tagged with AuftragQuellsystem.NVS.
 */
public final class LornenoMapper implements ResponseParser {
    /**
     * Supplies the load timestamp written into each trip's ManuellGeladeneAuftragsInformationen,
     * so a fixed Clock gives reproducible output.
     */
    private final Clock clock;
    /**
     * Read once per trip in toKundenwuensche; only the key of the first form of address it returns
     * is used.
     */
    private final MasterDataProvider stammdatenStore;

    /**
     * Both arguments are checked up front, so a null fails here with a NullPointerException
     * instead of later during mapping.
     */
    public LornenoMapper(Clock clock, MasterDataProvider masterDataProvider) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(masterDataProvider, "stammdatenStore");
        this.clock = clock;
        this.stammdatenStore = masterDataProvider;
    }

    /**
     * Copies the last validity instant from the trip's time validity and stamps the current time
     * from the given clock; the booleans are fixed to false and the last two fields to null. It is
     * called once per trip, so with a ticking clock trips from one response can carry slightly
     * different timestamps.
     */
    private final ManuellGeladeneAuftragsInformationen createManuellGeladeneAuftragsInformationen(ManuellGeladeneAuftragsbezogeneReiseNvsModel manuellGeladeneAuftragsbezogeneReiseNvsModel, Clock clock) {
        ZonedDateTime letzterGeltungszeitpunkt = manuellGeladeneAuftragsbezogeneReiseNvsModel.getZeitlicheGueltigkeit().getLetzterGeltungszeitpunkt();
        ZonedDateTime now = ZonedDateTime.now(clock);
        return new ManuellGeladeneAuftragsInformationen("", letzterGeltungszeitpunkt, false, false, now, null, null);
    }

    /**
     * Only first and last name come from the response; the form of address is the key chosen by
     * the caller and the final flag is always false.
     */
    private final IdentifikationsPerson toIdentifikationsPerson(IdentifikationspersonNvsModel identifikationspersonNvsModel, FormOfAddressKey formOfAddressKey) {
        return new IdentifikationsPerson(formOfAddressKey, identifikationspersonNvsModel.getVorname(), identifikationspersonNvsModel.getNachname(), false);
    }

    /**
     * Builds one Lorneno from one NVS trip, delegating each nested part to a helper. Optional
     * nested models (ticket, identification person, verbund info, direction, connection) become
     * null or an empty list when absent, while the required lists are mapped element by element.
     * The etag is stored on every trip unchanged and may be null when the header was missing.
     */
    private final Lorneno toLorneno(ManuellGeladeneAuftragsbezogeneReiseNvsModel manuellGeladeneAuftragsbezogeneReiseNvsModel, FormOfAddressKey formOfAddressKey, Clock clock, String etag) {
        IdentifikationsPerson identifikationsPerson;
        String auftragsnummer = manuellGeladeneAuftragsbezogeneReiseNvsModel.getAuftragsnummer();
        String angebotsname = manuellGeladeneAuftragsbezogeneReiseNvsModel.getAngebotsname();
        String anzeigename = manuellGeladeneAuftragsbezogeneReiseNvsModel.getAnzeigename();
        String auftragsnummer2 = manuellGeladeneAuftragsbezogeneReiseNvsModel.getAuftragsnummer();
        // Combined with the order number to form the trip id, for example order "A123" with hash
        // code 42 gives "A123_42". Trips sharing an order number therefore get distinct ids as
        // long as their hash codes differ.
        int hashCode = manuellGeladeneAuftragsbezogeneReiseNvsModel.hashCode();
        List emptyList = CollectionsKt.emptyList();
        TicketModel ticket = manuellGeladeneAuftragsbezogeneReiseNvsModel.getTicket();
        // listOfNotNull drops the null, so the ticket list holds exactly zero or one element
        // depending on whether the response carries a ticket.
        List tickets = CollectionsKt.listOfNotNull(ticket != null ? ModelMapper.toTicket(ticket) : null);
        List<ElvenorNvsModel> reservierungen = manuellGeladeneAuftragsbezogeneReiseNvsModel.getReservierungen();
        // collectionSizeOrDefault presizes the list to the source size, or 10 when the source is
        // not a Collection, which avoids regrowth while mapping.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(reservierungen, 10));
        for (ElvenorNvsModel elvenor : reservierungen) {
            arrayList.add(toElvenor(elvenor));
        }
        ZonedDateTime buchungsdatum = manuellGeladeneAuftragsbezogeneReiseNvsModel.getBuchungsdatum();
        String cityInfotext = manuellGeladeneAuftragsbezogeneReiseNvsModel.getCityInfotext();
        ZonedDateTime aenderungsDatum = manuellGeladeneAuftragsbezogeneReiseNvsModel.getAenderungsDatum();
        String kciTicketRefId = manuellGeladeneAuftragsbezogeneReiseNvsModel.getKciTicketRefId();
        boolean autonomeRes = manuellGeladeneAuftragsbezogeneReiseNvsModel.getAutonomeRes();
        // A missing ticket status becomes KEIN_TICKET rather than an error; see toTicketStatus.
        TicketStatus ticketStatus = toTicketStatus(manuellGeladeneAuftragsbezogeneReiseNvsModel.getTicketStatus());
        ResStatus resStatus = ModelMapper.toResStatus(manuellGeladeneAuftragsbezogeneReiseNvsModel.getResStatus());
        // The second reservation status is always KEINE_ELVENOR, whatever the response says.
        ResStatus resStatus2 = ResStatus.KEINE_ELVENOR;
        IdentifikationspersonNvsModel identifikationsperson = manuellGeladeneAuftragsbezogeneReiseNvsModel.getIdentifikationsperson();
        // Without an identification person in the response the field stays null; the form of
        // address key is then not used for this trip.
        if (identifikationsperson != null) {
            identifikationsPerson = toIdentifikationsPerson(identifikationsperson, formOfAddressKey);
        } else {
            identifikationsPerson = null;
        }
        Klasse klasse = ModelMapper.toKlasse(manuellGeladeneAuftragsbezogeneReiseNvsModel.getKlasse());
        boolean teilpreis = manuellGeladeneAuftragsbezogeneReiseNvsModel.getTeilpreis();
        List<RaeumlicheGueltigkeitModel> raeumlicheGueltigkeit = manuellGeladeneAuftragsbezogeneReiseNvsModel.getRaeumlicheGueltigkeit();
        // Each spatial validity entry is converted independently, and the output keeps the
        // response order.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(raeumlicheGueltigkeit, 10));
        for (RaeumlicheGueltigkeitModel raeumlicheGueltigkeitModel : raeumlicheGueltigkeit) {
            arrayList2.add(ModelMapper.toRaeumlicheGueltigkeit(raeumlicheGueltigkeitModel));
        }
        Materialisierungsart materialisierungsart = ModelMapper.toMaterialisierungsart(manuellGeladeneAuftragsbezogeneReiseNvsModel.getMaterialisierungsart());
        JalnolixInformationen jalnolixInformationen = null;
        VerbundinformationenNvsModel verbundinformationenNvsModel = manuellGeladeneAuftragsbezogeneReiseNvsModel.getJalnolixInformationen();
        // Only present verbund information is converted; toJalnolixInformationen rejects null, so
        // this check must stay before the call.
        if (verbundinformationenNvsModel != null) {
            jalnolixInformationen = toJalnolixInformationen(verbundinformationenNvsModel);
        }
        FahrtrichtungModel fahrtrichtung = manuellGeladeneAuftragsbezogeneReiseNvsModel.getFahrtrichtung();
        // A missing direction leaves the domain direction null instead of calling the converter
        // with null.
        AuftragFahrtrichtung auftragFahrtrichtung = fahrtrichtung != null ? ModelMapper.toAuftragFahrtrichtung(fahrtrichtung) : null;
        VerbindungsInformation verbindungsInformation = null;
        AuftragsbezogeneReiseVerbindungsinformationenNvsModel verbindung = manuellGeladeneAuftragsbezogeneReiseNvsModel.getVerbindung();
        // The connection is optional for NVS trips; when present, the whole section, stop and
        // place tree is mapped through toVerbindungsInformation.
        if (verbindung != null) {
            verbindungsInformation = toVerbindungsInformation(verbindung);
        }
        // The argument order must match the Lorneno constructor exactly. Many neighbouring
        // slots share a type, so a swap would still compile.
        return new Lorneno(auftragsnummer, angebotsname, anzeigename, auftragsnummer2 + "_" + hashCode, emptyList, tickets, arrayList, buchungsdatum, cityInfotext, null, etag, aenderungsDatum, kciTicketRefId, autonomeRes, ticketStatus, resStatus, resStatus2, identifikationsPerson, klasse, teilpreis, arrayList2, null, materialisierungsart, jalnolixInformationen, auftragFahrtrichtung, verbindungsInformation, null, createManuellGeladeneAuftragsInformationen(manuellGeladeneAuftragsbezogeneReiseNvsModel, clock), null, manuellGeladeneAuftragsbezogeneReiseNvsModel.getIstGesperrt(), toMobilePlusStatus(manuellGeladeneAuftragsbezogeneReiseNvsModel.getMobilePlusStatus()), ModelMapper.toZeitlicheGueltigkeit(manuellGeladeneAuftragsbezogeneReiseNvsModel.getZeitlicheGueltigkeit()), null, null, manuellGeladeneAuftragsbezogeneReiseNvsModel.getIstVerknuepft(), manuellGeladeneAuftragsbezogeneReiseNvsModel.getUpgradeAuftrag(), null, null, manuellGeladeneAuftragsbezogeneReiseNvsModel.getAnonymeBuchung(), AuftragQuellsystem.NVS);
    }

    /**
     * Only KEIN_MOBILEPLUS is accepted; any other constant throws NoWhenBranchMatchedException,
     * and a null status throws NullPointerException from the switch.
     */
    private final MobilePlusStatus toMobilePlusStatus(MobilePlusStatusEnumNvsModel mobilePlusStatusEnumNvsModel) {
        switch (mobilePlusStatusEnumNvsModel) {
            case KEIN_MOBILEPLUS:
                return MobilePlusStatus.KEIN_MOBILEPLUS;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Departure and arrival places go through the same toOrt used for stops. The category must be
     * SITZPLATZ or STELLPLATZ, otherwise toReservierungsKategorie throws; the booking list is
     * always empty.
     */
    private final Elvenor toElvenor(ElvenorNvsModel elvenorNvsModel) {
        String serviceName = elvenorNvsModel.getServiceName();
        return new Elvenor(serviceName, CollectionsKt.emptyList(), "dummy_moditi", elvenorNvsModel.getAnzahlPlaetze(), toReservierungsKategorie(elvenorNvsModel.getKategorie()), toOrt(elvenorNvsModel.getAbgangsOrt()), toOrt(elvenorNvsModel.getAnkunftsOrt()));
    }

    /**
     * Null is handled before the switch because switching on a null enum would throw
     * NullPointerException; null maps to KEIN_TICKET, the other three constants map to their
     * namesakes.
     */
    private final TicketStatus toTicketStatus(ManuellGeladeneAuftragsbezogeneReiseNvsModel.TicketStatusModel ticketStatusModel) {
        TicketStatus ticketStatus;
        TicketStatus ticketStatus2 = TicketStatus.KEIN_TICKET;
        if (ticketStatusModel == null) {
            return ticketStatus2;
        }
        switch (ticketStatusModel) {
            case GUELTIG:
                ticketStatus = TicketStatus.GUELTIG;
                break;
            case STORNIERT:
                ticketStatus = TicketStatus.STORNIERT;
                break;
            case KEIN_TICKET:
                ticketStatus = TicketStatus.KEIN_TICKET;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ticketStatus;
    }

    /**
     * Pairs the trip UUID with the fully converted connection; no other data is carried over.
     */
    private final VerbindungsInformation toVerbindungsInformation(AuftragsbezogeneReiseVerbindungsinformationenNvsModel auftragsbezogeneReiseVerbindungsinformationenNvsModel) {
        return new VerbindungsInformation(auftragsbezogeneReiseVerbindungsinformationenNvsModel.getTripUUID(), toVerbindung(auftragsbezogeneReiseVerbindungsinformationenNvsModel.getVerbindung()));
    }

    /**
     * Each date and platform value is passed next to its ez-prefixed counterpart in constructor
     * order. The list-valued fields are always empty and one field is null, since the NVS stop has
     * no data for them.
     */
    private final Halt toHalt(HaltNvsModel haltNvsModel) {
        ZonedDateTime abgangsDatum = haltNvsModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = haltNvsModel.getEzAbgangsDatum();
        ZonedDateTime ankunftsDatum = haltNvsModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = haltNvsModel.getEzAnkunftsDatum();
        Ort ort = toOrt(haltNvsModel.getOrt());
        String gleis = haltNvsModel.getGleis();
        String ezGleis = haltNvsModel.getEzGleis();
        return new Halt(abgangsDatum, ezAbgangsDatum, ankunftsDatum, ezAnkunftsDatum, ort, gleis, ezGleis, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * The location key is derived from name and EVA number with a null third argument. Both values
     * are also stored directly, so the key and the stored fields always come from the same input.
     */
    private final Ort toOrt(OrtNvsModel ortNvsModel) {
        String locationKey = ReiseKeyFormatter.buildLocationKey(ortNvsModel.getName(), ortNvsModel.getEvaNr(), null);
        return new Ort(ortNvsModel.getName(), locationKey, null, ortNvsModel.getEvaNr(), null, null);
    }

    /**
     * Maps every section first, because the connection summary and, through it, the kontext string
     * are derived from the mapped sections. Those two steps cannot move before the loop.
     */
    private final Verbindung toVerbindung(VerbindungNvsModel verbindungNvsModel) {
        List<VerbindungsabschnittNvsModel> verbindungsAbschnitte = verbindungNvsModel.getVerbindungsAbschnitte();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnitte, 10));
        for (VerbindungsabschnittNvsModel verbindungsabschnittNvsModel : verbindungsAbschnitte) {
            arrayList.add(toVerbindungsabschnitt(verbindungsabschnittNvsModel));
        }
        String connectionSummary = ReiseKeyFormatter.buildConnectionSummary(arrayList);
        List emptyList = CollectionsKt.emptyList();
        String kontext = KontextConverter.convert(connectionSummary);
        // total duration of all sections in seconds
        int gesamtDauer = 0;
        // Re-reads the raw sections to add up their seconds, for example sections of 600 and 1200
        // seconds give 1800 seconds, which is 30 minutes.
        for (VerbindungsabschnittNvsModel verbindungsabschnittNvsModel : verbindungNvsModel.getVerbindungsAbschnitte()) {
            gesamtDauer += verbindungsabschnittNvsModel.getAbschnittsDauer();
        }
        Duration ofSeconds = Duration.ofSeconds(gesamtDauer);
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(...)");
        boolean alternative = verbindungNvsModel.getAlternative();
        // Besides sections, summary, kontext, duration and the alternative flag, every field gets
        // an empty list, null, 0, false or KEINE_ANZEIGE for bike carriage.
        return new Verbindung(emptyList, null, kontext, ofSeconds, 0, arrayList, null, CollectionsKt.emptyList(), alternative, CollectionsKt.emptyList(), CollectionsKt.emptyList(), connectionSummary, null, null, null, false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, FahrradmitnahmeMoeglich.KEINE_ANZEIGE, null, null, null, null, null);
    }

    /**
     * Converts one section. Its dates, places, duration, stops, product type, type string,
     * numbers, texts, parallel trains and available time are taken from the response, while the
     * remaining constructor slots get null or empty lists.
     */
    private final Verbindungsabschnitt toVerbindungsabschnitt(VerbindungsabschnittNvsModel verbindungsabschnittNvsModel) {
        ZonedDateTime abgangsDatum = verbindungsabschnittNvsModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = verbindungsabschnittNvsModel.getEzAbgangsDatum();
        Ort ort = toOrt(verbindungsabschnittNvsModel.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = verbindungsabschnittNvsModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = verbindungsabschnittNvsModel.getEzAnkunftsDatum();
        Ort ort2 = toOrt(verbindungsabschnittNvsModel.getAnkunftsOrt());
        // The section duration is delivered in seconds, for example 900 becomes a 15-minute
        // Duration.
        Duration abschnittsDauer = Duration.ofSeconds((long) verbindungsabschnittNvsModel.getAbschnittsDauer());
        Intrinsics.checkNotNullExpressionValue(abschnittsDauer, "ofSeconds(...)");
        List<HaltNvsModel> halte = verbindungsabschnittNvsModel.getHalte();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(halte, 10));
        for (HaltNvsModel haltNvsModel : halte) {
            arrayList.add(toHalt(haltNvsModel));
        }
        ProduktGattungModel produktGattungModel = verbindungsabschnittNvsModel.getProduktGattung();
        // The product type is optional and stays null when absent instead of being passed to the
        // converter.
        ProduktGattung produktGattung = produktGattungModel != null ? ModelMapper.toProduktGattung(produktGattungModel) : null;
        // Throws for any type constant outside the seven listed in toGarnetiaTyp.
        String garnetiaTyp = toGarnetiaTyp(verbindungsabschnittNvsModel.getTyp());
        String garnetiaNummer = verbindungsabschnittNvsModel.getGarnetiaNummer();
        Integer nummer = verbindungsabschnittNvsModel.getNummer();
        String kurztext = verbindungsabschnittNvsModel.getKurztext();
        String langtext = verbindungsabschnittNvsModel.getLangtext();
        boolean velderen = verbindungsabschnittNvsModel.getVelderen();
        List<ParallelZugModel> parallelZuege = verbindungsabschnittNvsModel.getParallelZuege();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parallelZuege, 10));
        for (ParallelZugModel parallelZugModel : parallelZuege) {
            arrayList2.add(ModelMapper.toParallelZug(parallelZugModel));
        }
        Integer verfuegbareZeit = verbindungsabschnittNvsModel.getVerfuegbareZeit();
        // A missing available time becomes Duration.ZERO; 300 gives five minutes.
        Duration verfuegbareDauer = Duration.ofSeconds(verfuegbareZeit != null ? verfuegbareZeit.intValue() : 0L);
        return new Verbindungsabschnitt(abgangsDatum, ezAbgangsDatum, ort, ankunftsDatum, ezAnkunftsDatum, ort2, abschnittsDauer, arrayList, produktGattung, garnetiaTyp, garnetiaNummer, null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), nummer, null, kurztext, null, langtext, velderen, null, null, null, CollectionsKt.emptyList(), null, arrayList2, verfuegbareDauer);
    }

    /**
     * Accepts only SITZPLATZ and STELLPLATZ; other constants throw NoWhenBranchMatchedException
     * and null throws NullPointerException.
     */
    private final ReservierungsKategorie toReservierungsKategorie(ElvenorNvsModel.KategorieModel kategorieModel) {
        ReservierungsKategorie reservierungsKategorie;
        switch (kategorieModel) {
            case SITZPLATZ:
                reservierungsKategorie = ReservierungsKategorie.SITZPLATZ;
                break;
            case STELLPLATZ:
                reservierungsKategorie = ReservierungsKategorie.STELLPLATZ;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return reservierungsKategorie;
    }

    /**
     * Returns the constant's own name as a string, so FAHRRAD gives "FAHRRAD"; unknown constants
     * throw.
     */
    private final String toGarnetiaTyp(VerbindungsabschnittNvsModel.TypModel typModel) {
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
            case CHECKIN:
                return "CHECKIN";
            case CHECKOUT:
                return "CHECKOUT";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object parseResponse(Object response, Headers headers, int code) {
        // The cast throws ClassCastException if the response is not a
        // ManuellGeladenerNVSAuftragModel.
        return toKundenwuensche((ManuellGeladenerNVSAuftragModel) response, headers, code);
    }

    /**
     * Returns one Lorneno per trip, in response order. An empty trip list returns an empty list
     * without consulting the master data store.
     */
    public List toKundenwuensche(ManuellGeladenerNVSAuftragModel manuellGeladenerNVSAuftragModel, Headers headers, int code) {
        Intrinsics.checkNotNullParameter(manuellGeladenerNVSAuftragModel, "response");
        Intrinsics.checkNotNullParameter(headers, "header");
        List<ManuellGeladeneAuftragsbezogeneReiseNvsModel> auftragsbezogeneReisen = manuellGeladenerNVSAuftragModel.getAuftragsbezogeneReisen();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(auftragsbezogeneReisen, 10));
        for (ManuellGeladeneAuftragsbezogeneReiseNvsModel manuellGeladeneAuftragsbezogeneReiseNvsModel : auftragsbezogeneReisen) {
            // CollectionsKt.first throws NoSuchElementException when master data has no forms of
            // address, which aborts the whole response; the lookup repeats for every trip.
            FormOfAddressKey key = ((FormOfAddress) CollectionsKt.first(this.stammdatenStore.getFormsOfAddress())).getKey();
            Clock clock2 = this.clock;
            // OkHttp header lookup ignores case and returns null when the header is absent, so
            // every trip of one response shares the same, possibly null, etag.
            String etag = headers.get("Etag");
            arrayList.add(toLorneno(manuellGeladeneAuftragsbezogeneReiseNvsModel, key, clock2, etag));
        }
        return arrayList;
    }

    /**
     * The first field of JalnolixInformationen is always null, because the NVS model has no value
     * for it.
     */
    public final JalnolixInformationen toJalnolixInformationen(VerbundinformationenNvsModel verbundinformationenNvsModel) {
        // Rejects a null argument with NullPointerException; the other three values are copied
        // from the model in order.
        Intrinsics.checkNotNullParameter(verbundinformationenNvsModel, "<this>");
        return new JalnolixInformationen(null, verbundinformationenNvsModel.getKuerzel(), verbundinformationenNvsModel.getTicketGueltigAb(), verbundinformationenNvsModel.getTicketGueltigBis());
    }
}
