/*
 * Converts one travel-order aggregate and its parts between three forms: network models (the
 * …Model types), domain objects, and local storage rows (the Local… types and the …State wrappers
 * that pair a row with its child lists). Network data enters through toLornenoFromModel and fans
 * out to the ticket, QuameZa, Verbindung, section and stop mappers. toLornenoDetailsEntity and
 * toLornenoOverview write a Lorneno through toLornenoEntity plus child setters, and
 * toLornenoFromDetails and toLornenoFromCompact read it back through the from…Entity helpers.
 * Every method is static and keeps no state, but the write and read sides are paired. Enums travel
 * as name() strings and return through valueOf, optional one-to-one children are stored as zero-
 * or one-element lists, and each child list is read with the getter matching the setter that wrote
 * it, so a change on one side needs the matching change on the other.
 */
package app.mapping3;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.auftraege.AlarmeinstellungenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AttributNotizModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseKataloginformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseStreckenzeitkarteninformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseVerbindungsinformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuslastungsInfoModel;
import db.vendo.android.vendigator.data.net.models.auftraege.EchtzeitNotizModel;
import db.vendo.android.vendigator.data.net.models.auftraege.EinstiegsInformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FGRInfoModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.auftraege.HaltModel;
import db.vendo.android.vendigator.data.net.models.auftraege.HimNotizModel;
import db.vendo.android.vendigator.data.net.models.auftraege.HystereseModel;
import db.vendo.android.vendigator.data.net.models.auftraege.IdentifikationspersonModel;
import db.vendo.android.vendigator.data.net.models.auftraege.KlasseModel;
import db.vendo.android.vendigator.data.net.models.auftraege.LogoModel;
import db.vendo.android.vendigator.data.net.models.auftraege.MaterialisierungsartModel;
import db.vendo.android.vendigator.data.net.models.auftraege.MobilePlusStatusEnumModel;
import db.vendo.android.vendigator.data.net.models.auftraege.OrtModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ParallelZugModel;
import db.vendo.android.vendigator.data.net.models.auftraege.PrioEnumModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.RaeumlicheGueltigkeitModel;
import db.vendo.android.vendigator.data.net.models.auftraege.QuameZaModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ReisekettenTypModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ReisendenInformationModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ReisendenProfilModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ReisenderModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ResStatusEnumModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ElvenorModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ServiceDaysModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ServiceDaysWochentageModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ServiceNotizModel;
import db.vendo.android.vendigator.data.net.models.auftraege.TicketModel;
import db.vendo.android.vendigator.data.net.models.auftraege.TopNotizModel;
import db.vendo.android.vendigator.data.net.models.auftraege.UeberwachungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.UpgradePositionModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VdvLayerModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungsabschnittMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbindungsabschnittModel;
import db.vendo.android.vendigator.data.net.models.auftraege.JalnolixDatenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbundinformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.WagenSitzplatzreservierungenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.WiederholendModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ZeitlicheGueltigkeitModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem;
import db.vendo.android.vendigator.domain.model.reise.AuftragReisendenProfil;
import db.vendo.android.vendigator.domain.model.reise.AuftragReisender;
import db.vendo.android.vendigator.domain.model.reise.AuftragsbezogeneReiseStreckenzeitkarteninformationen;
import db.vendo.android.vendigator.domain.model.reise.Bestandsdaten;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen;
import db.vendo.android.vendigator.domain.model.reise.FGRInfo;
import db.vendo.android.vendigator.domain.model.reise.Hysterese;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.KatalogInfo;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;
import db.vendo.android.vendigator.domain.model.reise.Materialisierungsart;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.ParallelZug;
import db.vendo.android.vendigator.domain.model.reise.RaeumlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaKt;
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
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsCluster;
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
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsMeldung;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceDays;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.stream.Collectors;

import kontext.KontextConverter;

import kotlin.NoWhenBranchMatchedException;

import local.BoardingInfo;
import local.LocalHalt;
import local.HimNote;
import local.LocalAttributNotiz;
import local.LocalAuftragReisender;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.FgrInfo;
import local.CatalogInfo;
import local.LocalLorneno;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalOrt;
import local.LocalParallelZug;
import local.LocalRaeumlicheGueltigkeit;
import local.LocalQuameZa;
import local.LocalReisendenInformation;
import local.LocalReservierungen;
import local.LocalServiceDays;
import local.LocalServiceNotiz;
import local.LocalTicket;
import local.LocalTopNotiz;
import local.Connection;
import local.LocalVerbindungsabschnitt;
import local.LocalJalnolixInformationen;
import local.LocalWagenSitzplatzElvenor;
import local.MonitoringSettings;
import local.RealtimeNote;
import local.LocalUpgradePosition;
import local.UtilizationInfo;
import local.ValidityPeriod;
import local.VdvLayer;

import app.buchung2.EinstiegsInformationenState;
import app.buchung2.HaltState;
import app.buchung2.LornenoBaseState;
import app.buchung2.LornenoState;
import app.buchung2.QuameZaState;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungState;
import app.buchung2.VerbindungsAbschnittState;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import app.reise.mapping.ReiseMappingKt;

/**
 * Declared abstract and made only of static methods, so it is used through the class name and is
 * never instantiated directly. Methods named to… or from… pair up across the network, domain and
 * storage forms.
 */
public abstract class ModelMapper {

    /**
     * Rebuilds the full domain Lorneno from the detail state, including tickets. Every enum
     * column is restored with valueOf on the stored name. A name that no longer exists in the enum
     * makes valueOf throw IllegalArgumentException, and so does a null name in a column read
     * without a null check. The names are written by toLornenoEntity via name(), so renaming
     * an enum constant breaks reading rows stored before the rename.
     */
    public static Lorneno toLornenoFromDetails(LornenoState auftrag) {
        // All scalar fields below come from the single LocalLorneno row returned by getLorneno().
        // The lists and one-to-one children come from the separate parts of the state that
        // toLornenoDetailsEntity filled.
        final String auftragsnummer = auftrag.getLorneno().getAuftragsnummer();
        final String angebotsname = auftrag.getLorneno().getAngebotsname();
        final String anzeigename = auftrag.getLorneno().getAnzeigename();
        final String lornenoId = auftrag.getLorneno().getLornenoId();

        // Each stored traveller group becomes a ReisendenInformation whose last argument is fixed
        // to false, because that flag is not stored. The discount list passes through toSet, so
        // duplicates collapse: for example [A, A, B] comes back as {A, B}, and the list order is
        // not kept.
        final ArrayList<ReisendenInformation> welvovelInformationen = auftrag.getLornenoZeiten().stream().map(verb ->
                new ReisendenInformation(
                        verb.getAnzahl(),
                        verb.getTyp(),
                        CollectionsKt.toSet(verb.getErmaessigungen()),
                        false
                )
        ).collect(Collectors.toCollection(java.util.ArrayList::new));

        // Tickets come from getLornenoOptionen, the list that toLornenoDetailsEntity fills through
        // setLornenoOptionen, and their order is kept. Each ticket goes through fromTicketEntity,
        // which decides from showCounter whether it has Jalnolix data.
        final ArrayList<Ticket> tickets = auftrag.getLornenoOptionen().stream().map(ModelMapper::fromTicketEntity).collect(Collectors.toCollection(ArrayList::new));
        // Reservations are read from getLornenoHinweise, which both write paths fill from
        // getReservierungen. Each goes through fromElvenorEntity, which restores the category with
        // valueOf.
        final ArrayList<Elvenor> reservierungen = auftrag.getLornenoHinweise().stream().map(ModelMapper::fromElvenorEntity).collect(Collectors.toCollection(ArrayList::new));
        final OffsetDateTime buchungsOffsetDateTime = auftrag.getLorneno().getBuchungsdatum();
        // OffsetDateTime.toZonedDateTime uses the offset itself as the zone. A stored +01:00
        // therefore comes back as a fixed-offset zone, not as a region with daylight-saving rules.
        // A null column stays null.
        final java.time.ZonedDateTime buchungsdatum = buchungsOffsetDateTime != null ? buchungsOffsetDateTime.toZonedDateTime() : null;
        final String cityInfotext = auftrag.getLorneno().getCityTicketInfo();
        // Only the first stored QuameZa is used. An empty list yields null, and any further
        // entries are ignored.
        final QuameZa quameZa = CollectionsKt.firstOrNull(auftrag.getLornenoTexte()) != null ? fromQuameZaEntity(CollectionsKt.firstOrNull(auftrag.getLornenoTexte())) : null;
        final String eTag = auftrag.getLorneno().getETag();
        final OffsetDateTime zuletztAktualisiertOffset = auftrag.getLorneno().getServerLastRefresh();
        // Same null-preserving conversion, applied to the value that toLornenoEntity writes from
        // getServerLastRefresh.
        final java.time.ZonedDateTime zuletztAktualisiert = zuletztAktualisiertOffset != null ? zuletztAktualisiertOffset.toZonedDateTime() : null;

        final String kciTicketRefId = auftrag.getLorneno().getKciTicketRefId();
        final boolean autonomeElvenor = auftrag.getLorneno().getAutonomeElvenor();

        final TicketStatus ticketstatus = TicketStatus.valueOf(auftrag.getLorneno().getTicketStatus());
        final ResStatus resStatus = ResStatus.valueOf(auftrag.getLorneno().getResStatus());
        // fahrradResStatus uses the same ResStatus enum as resStatus but has its own column, so
        // both columns must hold a valid constant name.
        final ResStatus fahrradResStatus = ResStatus.valueOf(auftrag.getLorneno().getFahrradResStatus());

        // The identification person is stored as an object column as it is, with no flattening, so
        // neither direction converts it.
        final IdentifikationsPerson identifikationspersonEntity = auftrag.getLorneno().getIdentifikationsPerson();
        final Klasse klasse = Klasse.valueOf(auftrag.getLorneno().getKlasse());
        final boolean teilpreis = auftrag.getLorneno().getTeilpreis();

        // Spatial validity rows are read from getLornenoEreignisse, the list filled by
        // setLornenoEreignisse on the write side. Each departure and arrival place goes through
        // toOrtFromEntity.
        final ArrayList<RaeumlicheGueltigkeit> raeumlicheGueltigkeitEntity = auftrag.getLornenoEreignisse().stream().map(ModelMapper::fromRaeumlicheGueltigkeitEntity).collect(Collectors.toCollection(ArrayList::new));

        // Each optional one-to-one child is null when its part of the state is null. The write
        // side uses the same null test, so an absent child stays absent across a save and a load.
        final FGRInfo fgrInfo = auftrag.getBuchungsDetails() != null ? fromFgrInfoEntity(auftrag.getBuchungsDetails()) : null;

        final Materialisierungsart materialisierungsartEntity = Materialisierungsart.valueOf(auftrag.getLorneno().getMaterialisierungsart());
        final JalnolixInformationen jalnolixInformationen = auftrag.getLornenoBuchung() != null ? fromJalnolixInformationenEntity(auftrag.getLornenoBuchung()) : null;
        // Fahrtrichtung is the only enum column here read behind a null check. This matches
        // toLornenoEntity, which writes null for a missing direction.
        final AuftragFahrtrichtung fahrtrichtung = auftrag.getLorneno().getFahrtrichtung() != null ? AuftragFahrtrichtung.valueOf(auftrag.getLorneno().getFahrtrichtung()) : null;
        // Even with a stored Verbindung, toVerbindungsInformation returns null when that row has
        // no tripUuid.
        final VerbindungsInformation verbindungsinformation = auftrag.getVerbindungState() != null ? toVerbindungsInformation(auftrag.getVerbindungState()) : null;
        final KatalogInfo katalogInfo = auftrag.getPreisDetails() != null ? fromKatalogInfoEntity(auftrag.getPreisDetails()) : null;
        final ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen = auftrag.getLornenoKontakt() != null ? toManuellGeladeneAuftragsInformationen(auftrag.getLornenoKontakt()) : null;
        final AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten = auftrag.getKciStatusDetails() != null ? fromStreckenzeitkartenEntity(auftrag.getKciStatusDetails()) : null;
        final boolean istGesperrt = auftrag.getLorneno().getIstGesperrt();

        final MobilePlusStatus mobilePlusStatus = MobilePlusStatus.valueOf(auftrag.getLorneno().getMobilePlusStatus());
        final ZeitlicheGueltigkeit zeitlicheGueltigkeit = auftrag.getLorneno().getZeitlicheGueltigkeit() != null ? toZeitlicheGueltigkeitFromEntity(auftrag.getLorneno().getZeitlicheGueltigkeit()) : null;
        // toBestandsdaten decides presence from the aftersalesUrl column alone, so the result can
        // be null while other Bestandsdaten columns hold values.
        final Bestandsdaten bestandsnummer = toBestandsdaten(auftrag.getLorneno());
        final UpgradePosition upgradePosition = auftrag.getUpgradeState() != null ? fromUpgradePositionEntity(auftrag.getUpgradeState()) : null;
        final boolean istVerknuepft = auftrag.getLorneno().getIstVerknuepft();
        final boolean istUpgrade = auftrag.getLorneno().getUpgradeAuftrag();
        final String basisAuftragsnummer = auftrag.getLorneno().getBasisAuftragsnummer();
        final String aboReferenzId = auftrag.getLorneno().getAboReferenzId();
        final boolean anonymeBuchung = auftrag.getLorneno().getAnonymeBuchung();
        // The stored source system name must match an AuftragQuellsystem constant. Rows written
        // from a Lorneno built by toLornenoFromModel carry MOVAS here.
        final AuftragQuellsystem quellsystem = AuftragQuellsystem.valueOf(auftrag.getLorneno().getQuellsystem());

        // The arguments are positional and follow the Lorneno constructor order.
        // toLornenoFromCompact and toLornenoFromModel build the same 40-argument call, so a new
        // constructor parameter has to be added in all three places at the same position.
        return new Lorneno(
                auftragsnummer,
                angebotsname,
                anzeigename,
                lornenoId,
                welvovelInformationen,
                tickets,
                reservierungen,
                buchungsdatum,
                cityInfotext,
                quameZa,
                eTag,
                zuletztAktualisiert,
                kciTicketRefId,
                autonomeElvenor,
                ticketstatus,
                resStatus,
                fahrradResStatus,
                identifikationspersonEntity,
                klasse,
                teilpreis,
                raeumlicheGueltigkeitEntity,
                fgrInfo,
                materialisierungsartEntity,
                jalnolixInformationen,
                fahrtrichtung,
                verbindungsinformation,
                katalogInfo,
                manuellGeladeneAuftragsInformationen,
                streckenzeitkarten,
                istGesperrt,
                mobilePlusStatus,
                zeitlicheGueltigkeit,
                bestandsnummer,
                upgradePosition,
                istVerknuepft,
                istUpgrade,
                basisAuftragsnummer,
                aboReferenzId,
                anonymeBuchung,
                quellsystem
        );
    }

    /**
     * Copies text and key one to one. toHalt calls this only when the stop has a service note, so
     * the stop's note stays null otherwise.
     */
    public static ServiceNotiz toServiceNotiz(ServiceNotizModel serviceNotizModel) {
        return new ServiceNotiz(
                serviceNotizModel.getText(),
                serviceNotizModel.getKey()
        );
    }

    /**
     * Same mapping as toLornenoFromDetails, except that the base state carries no tickets.
     * The result always has an empty ticket list here, so a Lorneno read this way and saved
     * with toLornenoDetailsEntity would store no tickets.
     */
    public static Lorneno toLornenoFromCompact(LornenoBaseState auftrag) {
        final String auftragsnummer = auftrag.getLorneno().getAuftragsnummer();
        final String angebotsname = auftrag.getLorneno().getAngebotsname();
        final String anzeigename = auftrag.getLorneno().getAnzeigename();
        final String lornenoId = auftrag.getLorneno().getLornenoId();

        final ArrayList<ReisendenInformation> welvovelInformationen = auftrag.getLornenoZeiten().stream().map(verb ->
                new ReisendenInformation(
                        verb.getAnzahl(),
                        verb.getTyp(),
                        CollectionsKt.toSet(verb.getErmaessigungen()),
                        false
                )
        ).collect(Collectors.toCollection(java.util.ArrayList::new));

        // Kotlin's emptyList is a shared read-only list, and adding to it throws
        // UnsupportedOperationException. The base state has no ticket part to read from.
        final java.util.List<Ticket> tickets = CollectionsKt.emptyList();
        // Reservations are still read on this path; only the tickets are missing from the base
        // state.
        final ArrayList<Elvenor> reservierungen = auftrag.getLornenoHinweise().stream().map(ModelMapper::fromElvenorEntity).collect(Collectors.toCollection(ArrayList::new));
        final OffsetDateTime buchungsOffsetDateTime = auftrag.getLorneno().getBuchungsdatum();
        final java.time.ZonedDateTime buchungsdatum = buchungsOffsetDateTime != null ? buchungsOffsetDateTime.toZonedDateTime() : null;
        final String cityInfotext = auftrag.getLorneno().getCityTicketInfo();
        // Only the first stored QuameZa is used, as in the detail reader. An empty list gives
        // null.
        final QuameZa quameZa = CollectionsKt.firstOrNull(auftrag.getLornenoTexte()) != null ? fromQuameZaEntity(CollectionsKt.firstOrNull(auftrag.getLornenoTexte())) : null;
        final String eTag = auftrag.getLorneno().getETag();
        final OffsetDateTime zuletztAktualisiertOffset = auftrag.getLorneno().getServerLastRefresh();
        final java.time.ZonedDateTime zuletztAktualisiert = zuletztAktualisiertOffset != null ? zuletztAktualisiertOffset.toZonedDateTime() : null;
        final String kciTicketRefId = auftrag.getLorneno().getKciTicketRefId();
        final boolean autonomeElvenor = auftrag.getLorneno().getAutonomeElvenor();

        final TicketStatus ticketstatus = TicketStatus.valueOf(auftrag.getLorneno().getTicketStatus());
        final ResStatus resStatus = ResStatus.valueOf(auftrag.getLorneno().getResStatus());
        final ResStatus fahrradResStatus = ResStatus.valueOf(auftrag.getLorneno().getFahrradResStatus());

        final IdentifikationsPerson identifikationspersonEntity = auftrag.getLorneno().getIdentifikationsPerson();
        final Klasse klasse = Klasse.valueOf(auftrag.getLorneno().getKlasse());
        final boolean teilpreis = auftrag.getLorneno().getTeilpreis();

        final ArrayList<RaeumlicheGueltigkeit> raeumlicheGueltigkeitEntity = auftrag.getLornenoEreignisse().stream().map(ModelMapper::fromRaeumlicheGueltigkeitEntity).collect(Collectors.toCollection(ArrayList::new));

        final FGRInfo fgrInfo = auftrag.getBuchungsDetails() != null ? fromFgrInfoEntity(auftrag.getBuchungsDetails()) : null;
        final Materialisierungsart materialisierungsartEntity = Materialisierungsart.valueOf(auftrag.getLorneno().getMaterialisierungsart());
        final JalnolixInformationen jalnolixInformationen = auftrag.getLornenoBuchung() != null ? fromJalnolixInformationenEntity(auftrag.getLornenoBuchung()) : null;
        final AuftragFahrtrichtung fahrtrichtung = auftrag.getLorneno().getFahrtrichtung() != null ? AuftragFahrtrichtung.valueOf(auftrag.getLorneno().getFahrtrichtung()) : null;
        final VerbindungsInformation verbindungsinformation = auftrag.getVerbindungState() != null ? toVerbindungsInformation(auftrag.getVerbindungState()) : null;
        final KatalogInfo katalogInfo = auftrag.getPreisDetails() != null ? fromKatalogInfoEntity(auftrag.getPreisDetails()) : null;
        final ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen = auftrag.getLornenoKontakt() != null ? toManuellGeladeneAuftragsInformationen(auftrag.getLornenoKontakt()) : null;
        final AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten = auftrag.getKciStatusDetails() != null ? fromStreckenzeitkartenEntity(auftrag.getKciStatusDetails()) : null;
        final boolean istGesperrt = auftrag.getLorneno().getIstGesperrt();

        final MobilePlusStatus mobilePlusStatus = MobilePlusStatus.valueOf(auftrag.getLorneno().getMobilePlusStatus());
        final ZeitlicheGueltigkeit zeitlicheGueltigkeit = auftrag.getLorneno().getZeitlicheGueltigkeit() != null ? toZeitlicheGueltigkeitFromEntity(auftrag.getLorneno().getZeitlicheGueltigkeit()) : null;
        final Bestandsdaten bestandsnummer = toBestandsdaten(auftrag.getLorneno());
        final UpgradePosition upgradePosition = auftrag.getUpgradeState() != null ? fromUpgradePositionEntity(auftrag.getUpgradeState()) : null;
        final boolean istVerknuepft = auftrag.getLorneno().getIstVerknuepft();
        final boolean istUpgrade = auftrag.getLorneno().getUpgradeAuftrag();
        final String basisAuftragsnummer = auftrag.getLorneno().getBasisAuftragsnummer();
        final String aboReferenzId = auftrag.getLorneno().getAboReferenzId();
        final boolean anonymeBuchung = auftrag.getLorneno().getAnonymeBuchung();
        final AuftragQuellsystem quellsystem = AuftragQuellsystem.valueOf(auftrag.getLorneno().getQuellsystem());

        return new Lorneno(
                auftragsnummer,
                angebotsname,
                anzeigename,
                lornenoId,
                welvovelInformationen,
                tickets,
                reservierungen,
                buchungsdatum,
                cityInfotext,
                quameZa,
                eTag,
                zuletztAktualisiert,
                kciTicketRefId,
                autonomeElvenor,
                ticketstatus,
                resStatus,
                fahrradResStatus,
                identifikationspersonEntity,
                klasse,
                teilpreis,
                raeumlicheGueltigkeitEntity,
                fgrInfo,
                materialisierungsartEntity,
                jalnolixInformationen,
                fahrtrichtung,
                verbindungsinformation,
                katalogInfo,
                manuellGeladeneAuftragsInformationen,
                streckenzeitkarten,
                istGesperrt,
                mobilePlusStatus,
                zeitlicheGueltigkeit,
                bestandsnummer,
                upgradePosition,
                istVerknuepft,
                istUpgrade,
                basisAuftragsnummer,
                aboReferenzId,
                anonymeBuchung,
                quellsystem
        );
    }

    /**
     * Reverse of toServiceNotizEntity. fromHaltEntity calls it with the first element of
     * getHaltEreignisse, where toHaltState writes at most one note.
     */
    private static ServiceNotiz fromServiceNotizEntity(LocalServiceNotiz serviceNotiz) {
        return new ServiceNotiz(serviceNotiz.getText(), serviceNotiz.getKey());
    }

    /**
     * Reverse of toManuellGeladeneEntity. letzterGeltungszeitpunkt is converted without a null
     * check and must be stored, while lastUpdate may be null. Every offset time becomes a
     * fixed-offset ZonedDateTime.
     */
    public static ManuellGeladeneAuftragsInformationen toManuellGeladeneAuftragsInformationen(LocalManuellGeladeneAuftragsInformationen entity) {
        String accessToken = entity.getAccessToken();
        ZonedDateTime letzterGeltungszeitpunkt = entity.getLetzterGeltungszeitpunkt().toZonedDateTime();
        boolean privaterKundenkontobezug = entity.getPrivaterKundenkontobezug();
        boolean rechnungsausstellung = entity.getRechnungsausstellung();
        // lastUpdate starts as null and is converted only when the column holds a value, so a
        // missing update time survives the round trip as null.
        ZonedDateTime lastUpdate = null;
        if (entity.getLastUpdate() != null) {
            lastUpdate = entity.getLastUpdate().toZonedDateTime();
        }
        String authKeyBestand = entity.getAuthKeyBestand();
        String nachname = entity.getNachname();
        return new ManuellGeladeneAuftragsInformationen(
                accessToken,
                letzterGeltungszeitpunkt,
                privaterKundenkontobezug,
                rechnungsausstellung,
                lastUpdate,
                authKeyBestand,
                nachname
        );
    }

    /**
     * The note text is taken as it is. The priority goes through toNotizPrio, which needs the wire
     * value to equal a NotizPrio constant name.
     */
    public static TopNotiz toTopNotiz(TopNotizModel modell) {
        return new TopNotiz(
                modell.getText(),
                ModelMapper.toNotizPrio(modell.getPrio())
        );
    }

    /**
     * Unlike the other enum mappers here, a null model value is accepted and treated as
     * WEDER_NOCH, so toLornenoFromModel does not fail on a missing Materialisierungsart.
     */
    public static Materialisierungsart toMaterialisierungsart(MaterialisierungsartModel materialisierungsart) {
        if(materialisierungsart == null){
            return Materialisierungsart.WEDER_NOCH;
        }
        switch ( materialisierungsart){
            case WEB:
                return Materialisierungsart.WEB;
            case MOB:
                return Materialisierungsart.MOB;
            case WEDER_NOCH:
                return Materialisierungsart.WEDER_NOCH;
        }
        // Reached only when the model enum has a constant not listed above, because this enum
        // switch has no default branch.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The priority column holds the NotizPrio name written by toTopNotizEntity and is restored
     * with valueOf. An unknown name throws IllegalArgumentException.
     */
    private static TopNotiz fromTopNotizEntity(LocalTopNotiz topNotiz) {
        return new TopNotiz(
                topNotiz.getText(),
                NotizPrio.valueOf(topNotiz.getPrio())
        );
    }

    /**
     * Maps the constants one to one by name. A null status throws NullPointerException at the
     * switch. A model constant missing from the list reaches NoWhenBranchMatchedException, so a
     * new server value needs a case here and a matching MobilePlusStatus constant.
     */
    public static MobilePlusStatus toMobilePlusStatus(MobilePlusStatusEnumModel statusModel) {
        switch (statusModel) {
            case GLEICHE_DEVICEID:
                return MobilePlusStatus.GLEICHE_DEVICEID;
            case ERSTMATERIALISIERUNG_NOTWENDIG:
                return MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG;
            case ABWEICHENDE_DEVICEID:
                return MobilePlusStatus.ABWEICHENDE_DEVICEID;
            case ANZAHL_UEBERSCHRITTEN:
                return MobilePlusStatus.ANZAHL_UEBERSCHRITTEN;
            case KEIN_MOBILEPLUS:
                return MobilePlusStatus.KEIN_MOBILEPLUS;
            case KEINE_MATERIALISIERUNG_MOEGLICH:
                return MobilePlusStatus.KEINE_MATERIALISIERUNG_MOEGLICH;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds a domain Verbindung from the connection carried by a QuameZa network model. It
     * differs from toVerbindung only in its section mapper, which here uses the detail TypModel
     * and keeps the EinstiegsInformationen of each section.
     */
    public static Verbindung toVerbindungWithDetails(VerbindungMitQuamezaModel verbindung) {
        final java.util.List<AngebotsCluster> leereListe = CollectionsKt.emptyList();
        // The converted context and the raw kontext read below are both kept and go into different
        // constructor slots. Only the raw one has a counterpart on the storage side.
        final String context = KontextConverter.convert(verbindung.getKontext());
        // The travel time arrives in seconds, so 5400 becomes a Duration of PT1H30M.
        final java.time.Duration reiseDauer = java.time.Duration.ofSeconds(verbindung.getReiseDauer());
        final int umstiegeAnzahl = verbindung.getUmstiegeAnzahl();
        final java.util.List<Verbindungsabschnitt> verbindungsabschnitte = verbindung.getVerbindungsAbschnitte().stream().map(ModelMapper::toVerbindungsabschnittWithDetails).collect(Collectors.toList());
        final TopNotiz topNotiz = verbindung.getTopNotiz() != null ? ModelMapper.toTopNotiz(verbindung.getTopNotiz()) : null;
        final java.util.List<HimNotiz> himNotizen = verbindung.getHimNotizen().stream().map(ModelMapper::toHimNotiz).collect(Collectors.toList());

        final boolean alternative = verbindung.getAlternative();
        // Transfer notes, stop names and offer clusters are not read from the model; they are
        // fixed empty lists on this path.
        final java.util.List<String> transferNotizen = CollectionsKt.emptyList();

        final String kontext = verbindung.getKontext();
        final java.util.List<AuslastungsInfo> auslastungsInfos = ModelMapper.toAuslastungsInfos(verbindung.getAuslastungsInfos());
        final java.util.List<String> haltestellen = CollectionsKt.emptyList();
        final java.util.List<EchtzeitNotiz> echtzeitfaktoren = verbindung.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotiz).collect(Collectors.toList());
        // Bike carriage is not read from the model and is fixed to KEINE_ANZEIGE for every
        // Verbindung built here.
        final FahrradmitnahmeMoeglich fahrradmitnahmeMoeglich = FahrradmitnahmeMoeglich.KEINE_ANZEIGE;

        // Only the first ServiceDays entry is mapped. An empty list gives null, and any later
        // entries are dropped.
        final ServiceDays serviceDays = CollectionsKt.firstOrNull(verbindung.getServiceDays()) != null ? toServiceDays(CollectionsKt.firstOrNull(verbindung.getServiceDays())) : null;

        // The literal null and false arguments are fixed for every Verbindung built here and are
        // not taken from the model. The storage path in fromVerbindungEntity passes the same
        // literals.
        return new Verbindung(
                leereListe,
                null,
                context,
                reiseDauer,
                umstiegeAnzahl,
                verbindungsabschnitte,
                topNotiz,
                himNotizen,
                alternative,
                transferNotizen,
                null,
                kontext,
                null,
                null,
                null,
                false,
                auslastungsInfos,
                haltestellen,
                echtzeitfaktoren,
                false,
                fahrradmitnahmeMoeglich,
                null,
                null,
                null,
                null,
                serviceDays
        );
    }

    /**
     * Copies the two identifiers of a parallel train one to one. No other field of the model is
     * kept.
     */
    public static ParallelZug toParallelZug(ParallelZugModel parallelZug) {
        return new ParallelZug(
                parallelZug.getGarnetiaNummer(),
                parallelZug.getWellerexId()
        );
    }

    /**
     * Same construction as toVerbindungWithDetails, applied to the plain VerbindungModel. Its
     * sections go through toVerbindungsabschnitt, which leaves EinstiegsInformationen null and
     * uses toTypStringLegacy for the type.
     */
    public static Verbindung toVerbindung(VerbindungModel verbindung) {
        final java.util.List<AngebotsCluster> leereListe = CollectionsKt.emptyList();
        final String context = KontextConverter.convert(verbindung.getKontext());
        // Seconds again, so 3600 becomes PT1H.
        final java.time.Duration reiseDauer = java.time.Duration.ofSeconds(verbindung.getReiseDauer());
        final int umstiegeAnzahl = verbindung.getUmstiegeAnzahl();
        final java.util.List<Verbindungsabschnitt> verbindungsabschnitte = verbindung.getVerbindungsAbschnitte().stream().map(ModelMapper::toVerbindungsabschnitt).collect(Collectors.toList());
        final TopNotiz topNotiz = verbindung.getTopNotiz() != null ? ModelMapper.toTopNotiz(verbindung.getTopNotiz()) : null;
        final java.util.List<HimNotiz> himNotizen = verbindung.getHimNotizen().stream().map(ModelMapper::toHimNotiz).collect(Collectors.toList());
        final boolean alternative = verbindung.getAlternative();
        final java.util.List<String> transferNotizen = CollectionsKt.emptyList();
        final String kontext = verbindung.getKontext();
        final java.util.List<AuslastungsInfo> auslastungsInfos = ModelMapper.toAuslastungsInfos(verbindung.getAuslastungsInfos());
        final java.util.List<String> haltestellen = CollectionsKt.emptyList();
        final java.util.List<EchtzeitNotiz> echtzeitfaktoren = verbindung.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotiz).collect(Collectors.toList());
        final FahrradmitnahmeMoeglich fahrradmitnahmeMoeglich = FahrradmitnahmeMoeglich.KEINE_ANZEIGE;

        // As above, only the first ServiceDays entry is used, and an empty list yields null.
        final ServiceDays serviceDays = CollectionsKt.firstOrNull(verbindung.getServiceDays()) != null ? toServiceDays(CollectionsKt.firstOrNull(verbindung.getServiceDays())) : null;

        return new Verbindung(
                leereListe,
                null,
                context,
                reiseDauer,
                umstiegeAnzahl,
                verbindungsabschnitte,
                topNotiz,
                himNotizen,
                alternative,
                transferNotizen,
                null,
                kontext,
                null,
                null,
                null,
                false,
                auslastungsInfos,
                haltestellen,
                echtzeitfaktoren,
                false,
                fahrradmitnahmeMoeglich,
                null,
                null,
                null,
                null,
                serviceDays);
    }

    /**
     * Reverse of toParallelZugEntity. Only the two identifiers survive a round trip.
     */
    public static ParallelZug fromParallelZugEntity(LocalParallelZug localParallelZug) {
        return new ParallelZug(localParallelZug.getGarnetiaNummer(), localParallelZug.getWellerexId());
    }

    /**
     * Rebuilds a Verbindung from its stored state. The child list names do not describe their
     * content, so each list is read with the getter matching the setter used in
     * toVerbindungEntityWithContext: Ereignisse hold sections, Texte the top note, Zeiten HIM
     * notes, Anmerkungen utilization info and Hinweise realtime notes.
     */
    public static Verbindung fromVerbindungEntity(VerbindungState verbstate) {
        final java.util.List<AngebotsCluster> leereListe = CollectionsKt.emptyList();
        // The stored kontext column is converted again on every read, so the converted context
        // itself is never stored.
        final String context = KontextConverter.convert(verbstate.getVerbindung().getKontext());
        // The Duration is stored as a Duration, so unlike the network path no conversion from
        // seconds happens here.
        final java.time.Duration reiseDauer = verbstate.getVerbindung().getReiseDauer();
        final int umstiegeAnzahl = verbstate.getVerbindung().getUmstiegeAnzahl();
        final java.util.List<Verbindungsabschnitt> verbindungsabschnitte = verbstate.getVerbindungEreignisse().stream().map(ModelMapper::fromVerbindungsabschnittEntity).collect(Collectors.toList());
        // The top note is stored as a list of zero or one element. An empty list gives null, and
        // index 0 is the only element written.
        final TopNotiz topNotiz = !verbstate.getVerbindungTexte().isEmpty() ? ModelMapper.fromTopNotizEntity(verbstate.getVerbindungTexte().get(0)) : null;
        final java.util.List<HimNotiz> himNotizen = verbstate.getVerbindungZeiten().stream().map(ModelMapper::fromHimNotizEntity).collect(Collectors.toList());
        final boolean alternative = verbstate.getVerbindung().getAlternative();
        final java.util.List<String> transferNotizen = CollectionsKt.emptyList();
        final String kontext = verbstate.getVerbindung().getKontext();
        final java.util.List<AuslastungsInfo> auslastungsInfos = verbstate.getVerbindungAnmerkungen().stream().map(ModelMapper::fromAuslastungsInfoEntity).collect(Collectors.toList());
        final java.util.List<String> haltestellen = CollectionsKt.emptyList();
        final java.util.List<EchtzeitNotiz> echtzeitfaktoren = verbstate.getVerbindungHinweise().stream().map(ModelMapper::fromEchtzeitNotizEntity).collect(Collectors.toList());
        final FahrradmitnahmeMoeglich fahrradmitnahmeMoeglich = FahrradmitnahmeMoeglich.KEINE_ANZEIGE;

        // ServiceDays is a single optional child here, not a list, so null means none was stored.
        final ServiceDays serviceDays = verbstate.getVerbindungDetails() != null ? fromServiceDaysEntity(verbstate.getVerbindungDetails()) : null;

        return new Verbindung(
                leereListe,
                null,
                context,
                reiseDauer,
                umstiegeAnzahl,
                verbindungsabschnitte,
                topNotiz,
                himNotizen,
                alternative,
                transferNotizen,
                null,
                kontext,
                null,
                null,
                null,
                false,
                auslastungsInfos,
                haltestellen,
                echtzeitfaktoren,
                false,
                fahrradmitnahmeMoeglich,
                null,
                null,
                null,
                null,
                serviceDays
        );
    }

    /**
     * Departure and arrival place each go through toOrtFromEntity, which restores the GPS position
     * only when both coordinates are stored.
     */
    private static RaeumlicheGueltigkeit fromRaeumlicheGueltigkeitEntity(LocalRaeumlicheGueltigkeit
                                                                                 localRaeumlicheGueltigkeit) {
        return new RaeumlicheGueltigkeit(
                toOrtFromEntity(localRaeumlicheGueltigkeit.getAbgangsOrt()),
                toOrtFromEntity(localRaeumlicheGueltigkeit.getAnkunftsOrt())
        );
    }

    /**
     * Both places go through toOrt, which builds a location id when the model's id is blank.
     */
    public static RaeumlicheGueltigkeit toRaeumlicheGueltigkeit(RaeumlicheGueltigkeitModel raeumlicheGueltigkeit) {
        return new RaeumlicheGueltigkeit(
                toOrt(raeumlicheGueltigkeit.getAbgangsOrt()),
                toOrt(raeumlicheGueltigkeit.getAnkunftsOrt())
        );
    }

    /**
     * Maps one section of a QuameZa connection. Dates are taken unchanged, durations are converted
     * from seconds, and every nested list is mapped element by element in order.
     */
    private static Verbindungsabschnitt toVerbindungsabschnittWithDetails(VerbindungsabschnittMitQuamezaModel modell) {
        final java.time.ZonedDateTime abgangsDatum = modell.getAbgangsDatum();
        final java.time.ZonedDateTime ezAbgangsDatum = modell.getEzAbgangsDatum();
        final Ort abgangsOrt = ModelMapper.toOrt(modell.getAbgangsOrt());
        final java.time.ZonedDateTime ankunftsDatum = modell.getAnkunftsDatum();
        final java.time.ZonedDateTime ezAnkunftsDatum = modell.getEzAnkunftsDatum();
        final Ort ankunftsOrt = ModelMapper.toOrt(modell.getAnkunftsOrt());
        // The section duration arrives in seconds, so 1260 becomes PT21M.
        final java.time.Duration abschnittsDauer = java.time.Duration.ofSeconds(modell.getAbschnittsDauer());
        final java.util.ArrayList<Halt> halte = modell.getHalte().stream().map(ModelMapper::toHalt).collect(Collectors.toCollection(java.util.ArrayList::new));
        // The product class is optional. When it is present, toProduktGattung needs its value to
        // be an exact ProduktGattung constant name.
        final ProduktGattung produktgattung = modell.getProduktGattung() != null ? ModelMapper.toProduktGattung(modell.getProduktGattung()) : null;
        // The section type is kept as a plain string naming the model constant, for example
        // FUSSWEG. The storage path saves and restores that string unchanged.
        final String typ = ModelMapper.toTypString(modell.getTyp());
        final String garnetiaNummer = modell.getGarnetiaNummer();
        final String richtung = modell.getRichtung();
        final Integer distanz = modell.getDistanz();
        final java.util.ArrayList<AttributNotiz> attributNotizen = modell.getAttributNotizen().stream().map(ModelMapper::toAttributNotiz).collect(Collectors.toCollection(java.util.ArrayList::new));
        final java.util.ArrayList<EchtzeitNotiz> echtzeitnotizen = modell.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotiz).collect(Collectors.toCollection(java.util.ArrayList::new));
        final java.util.ArrayList<HimNotiz> himNotizen = modell.getHimNotizen().stream().map(ModelMapper::toHimNotiz).collect(Collectors.toCollection(java.util.ArrayList::new));
        // Only the key of the connection note is kept, and it is null when the model has no note.
        // The stored column holds just this key.
        final String anschlussbewertungKey = modell.getAnschlussNotiz() != null ? modell.getAnschlussNotiz().getKey() : null;
        // Transfer stops are not filled from the model on this path and stay an empty list.
        final java.util.List<ReservierungsMeldung> transferHaltestellen = CollectionsKt.emptyList();
        final Integer nummer = modell.getNummer();
        final String wellerexId = modell.getWellerexId();
        final String kurztext = modell.getKurztext();
        final String mitteltext = modell.getMitteltext();
        final String langtext = modell.getLangtext();
        final boolean velderen = modell.getVelderen();
        final String risWellerexId = modell.getRisWellerexId();
        final String risAbfahrtId = modell.getRisAbfahrtId();
        final LocalDate reisetag = modell.getReisetag();
        final java.util.List<AuslastungsInfo> auslastungsInfos = ModelMapper.toAuslastungsInfos(modell.getAuslastungsInfos());
        // Boarding info is optional. When present, it goes through toEinstiegsInformationen with
        // its cars, class and reassignment.
        final EinstiegsInformationen einstiegsInformationen = modell.getEinstiegsInformationen() != null ? toEinstiegsInformationen(modell.getEinstiegsInformationen()) : null;
        java.util.ArrayList<ParallelZug> parallelZuege = modell.getParallelZuege().stream().map(ModelMapper::toParallelZug).collect(Collectors.toCollection(java.util.ArrayList::new));
        java.time.Duration verfuegbareZeit;
        // The available time is optional. intValue() narrows it to an int count of seconds before
        // the conversion, so 300 becomes PT5M.
        if (modell.getVerfuegbareZeit() != null) {
            verfuegbareZeit = java.time.Duration.ofSeconds(modell.getVerfuegbareZeit().intValue());
        } else {
            verfuegbareZeit = null;
        }
        return new Verbindungsabschnitt(
                abgangsDatum,
                ezAbgangsDatum,
                abgangsOrt,
                ankunftsDatum,
                ezAnkunftsDatum,
                ankunftsOrt,
                abschnittsDauer,
                halte,
                produktgattung,
                typ,
                garnetiaNummer,
                richtung,
                distanz,
                attributNotizen,
                echtzeitnotizen,
                himNotizen,
                anschlussbewertungKey,
                transferHaltestellen,
                nummer,
                wellerexId,
                kurztext,
                mitteltext,
                langtext,
                velderen,
                risWellerexId,
                risAbfahrtId,
                reisetag,
                auslastungsInfos,
                einstiegsInformationen,
                parallelZuege,
                verfuegbareZeit
        );
    }

    /**
     * Plain-model counterpart of toVerbindungsabschnittWithDetails. It uses toTypStringLegacy for
     * the type, and apart from that the field handling is the same.
     */
    public static Verbindungsabschnitt toVerbindungsabschnitt(VerbindungsabschnittModel modell) {
        final java.time.ZonedDateTime abgangsDatum = modell.getAbgangsDatum();
        final java.time.ZonedDateTime ezAbgangsDatum = modell.getEzAbgangsDatum();
        final Ort abgangsOrt = ModelMapper.toOrt(modell.getAbgangsOrt());
        final java.time.ZonedDateTime ankunftsDatum = modell.getAnkunftsDatum();
        final java.time.ZonedDateTime ezAnkunftsDatum = modell.getEzAnkunftsDatum();
        final Ort ankunftsOrt = ModelMapper.toOrt(modell.getAnkunftsOrt());
        final java.time.Duration abschnittsDauer = java.time.Duration.ofSeconds(modell.getAbschnittsDauer());
        final java.util.ArrayList<Halt> halte = modell.getHalte().stream().map(ModelMapper::toHalt).collect(Collectors.toCollection(java.util.ArrayList::new));
        final ProduktGattung produktgattung = modell.getProduktGattung() != null ? ModelMapper.toProduktGattung(modell.getProduktGattung()) : null;
        final String typ = ModelMapper.toTypStringLegacy(modell.getTyp());
        final String garnetiaNummer = modell.getGarnetiaNummer();
        final String richtung = modell.getRichtung();
        final Integer distanz = modell.getDistanz();
        final java.util.ArrayList<AttributNotiz> attributNotizen = modell.getAttributNotizen().stream().map(ModelMapper::toAttributNotiz).collect(Collectors.toCollection(java.util.ArrayList::new));
        final java.util.ArrayList<EchtzeitNotiz> echtzeitnotizen = modell.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotiz).collect(Collectors.toCollection(java.util.ArrayList::new));
        final java.util.ArrayList<HimNotiz> himNotizen = modell.getHimNotizen().stream().map(ModelMapper::toHimNotiz).collect(Collectors.toCollection(java.util.ArrayList::new));
        final String anschlussbewertungKey = modell.getAnschlussNotiz() != null ? modell.getAnschlussNotiz().getKey() : null;
        final java.util.List<ReservierungsMeldung> transferHaltestellen = CollectionsKt.emptyList();
        final Integer nummer = modell.getNummer();
        final String wellerexId = modell.getWellerexId();
        final String kurztext = modell.getKurztext();
        final String mitteltext = modell.getMitteltext();
        final String langtext = modell.getLangtext();
        final boolean velderen = modell.getVelderen();
        final String risWellerexId = modell.getRisWellerexId();
        final String risAbfahrtId = modell.getRisAbfahrtId();
        final LocalDate reisetag = modell.getReisetag();
        final java.util.List<AuslastungsInfo> auslastungsInfos = ModelMapper.toAuslastungsInfos(modell.getAuslastungsInfos());
        // Sections mapped from the plain model get no boarding info; this field is fixed to null.
        final EinstiegsInformationen einstiegsInformationen = null;
        java.util.ArrayList<ParallelZug> parallelZuege = modell.getParallelZuege().stream().map(ModelMapper::toParallelZug).collect(Collectors.toCollection(java.util.ArrayList::new));
        java.time.Duration verfuegbareZeit;
        // Same optional seconds conversion as in the detail mapper, through an int.
        if (modell.getVerfuegbareZeit() != null) {
            verfuegbareZeit = java.time.Duration.ofSeconds(modell.getVerfuegbareZeit().intValue());
        } else {
            verfuegbareZeit = null;
        }
        return new Verbindungsabschnitt(
                abgangsDatum,
                ezAbgangsDatum,
                abgangsOrt,
                ankunftsDatum,
                ezAnkunftsDatum,
                ankunftsOrt,
                abschnittsDauer,
                halte,
                produktgattung,
                typ,
                garnetiaNummer,
                richtung,
                distanz,
                attributNotizen,
                echtzeitnotizen,
                himNotizen,
                anschlussbewertungKey,
                transferHaltestellen,
                nummer,
                wellerexId,
                kurztext,
                mitteltext,
                langtext,
                velderen,
                risWellerexId,
                risAbfahrtId,
                reisetag,
                auslastungsInfos,
                einstiegsInformationen,
                parallelZuege,
                verfuegbareZeit
        );
    }

    /**
     * Builds a domain QuameZa from the network model. The first argument is ZonedDateTime.now(),
     * and fromQuameZaEntity fills that same slot from getZuletztAktualisiert, so a freshly mapped
     * value carries the mapping time. bribelor, reiseplanStatus and reiseplanUrsprung are
     * unwrapped with getValue(), the anonymous flag is false and the expiry slot null;
     * toQuameZaPlanEntity computes the expiry when storing. The verbindung, reisekettenTyp and
     * ueberwachung of the model must be non-null, since their mappers dereference them.
     */
    public static QuameZa toQuameZa(QuameZaModel quameza, String reiseKontext) {
        return new QuameZa(
                ZonedDateTime.now(),
                quameza.getRkUuid(),
                quameza.getRelevanteAbweichungen(),
                toVerbindungWithDetails(quameza.getVerbindung()),
                quameza.getBribelor().getValue(),
                reiseKontext,
                quameza.getAenderungsDatum(),
                quameza.getReiseplanStatus().getValue(),
                quameza.getAlternativensuche(),
                quameza.getReiseplanUrsprung().getValue(),
                false,
                null,
                ModelMapper.toReisekettenTyp(quameza.getReisekettenTyp()),
                ModelMapper.toUeberwachung(quameza.getUeberwachung()),
                quameza.getAlternativeStartIndex()
        );
    }

    /**
     * Reverse of toVerbindungsabschnittEntity. The child lists are read with the getters matching
     * its setters: Texte hold stops, Hinweise attribute notes, Ereignisse realtime notes, Zeiten
     * HIM notes, Anmerkungen utilization info and Optionen parallel trains.
     */
    private static Verbindungsabschnitt fromVerbindungsabschnittEntity(VerbindungsAbschnittState verbABSchnitt) {
        final LocalVerbindungsabschnitt abschnitt = verbABSchnitt.getVerbindungsAbschnitt();
        // Planned departure and arrival are converted without a null check and must be stored. The
        // realtime variants on the next lines are optional.
        final java.time.ZonedDateTime abgangsDatum = abschnitt.getAbgangsDatum().toZonedDateTime();
        final java.time.ZonedDateTime ezAbgangsDatum = abschnitt.getEzAbgangsDatum() != null ? abschnitt.getEzAbgangsDatum().toZonedDateTime() : null;
        final Ort abgangsOrt = toOrtFromEntity(abschnitt.getAbgangsOrt());
        final java.time.ZonedDateTime ankunftsDatum = abschnitt.getAnkunftsDatum().toZonedDateTime();
        final java.time.ZonedDateTime ezAnkunftsDatum = abschnitt.getEzAnkunftsDatum() != null ? abschnitt.getEzAnkunftsDatum().toZonedDateTime() : null;
        final Ort ankunftsOrt = toOrtFromEntity(abschnitt.getAnkunftsOrt());
        final java.time.Duration abschnittsDauer = abschnitt.getAbschnittsDauer();
        final java.util.ArrayList<Halt> halte = verbABSchnitt.getAbschnittTexte().stream().map(ModelMapper::fromHaltEntity).collect(Collectors.toCollection(java.util.ArrayList::new));
        // The product class is stored by name and restored with valueOf, and it is null when the
        // section had none.
        final ProduktGattung produktgattung = abschnitt.getProduktGattung() != null ? ProduktGattung.valueOf(abschnitt.getProduktGattung()) : null;
        final String typ = abschnitt.getTyp();
        final String garnetiaNummer = abschnitt.getGarnetiaNummer();
        final String richtung = abschnitt.getRichtung();
        final Integer distanz = abschnitt.getDistanz();
        final java.util.ArrayList<AttributNotiz> attributNotizen = verbABSchnitt.getAbschnittHinweise().stream().map(ModelMapper::fromAttributNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new));
        final java.util.ArrayList<EchtzeitNotiz> echtzeitnotizen = verbABSchnitt.getAbschnittEreignisse().stream().map(ModelMapper::fromEchtzeitNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new));
        final java.util.ArrayList<HimNotiz> himNotizen = verbABSchnitt.getAbschnittZeiten().stream().map(ModelMapper::fromHimNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new));
        // The stored column already holds the connection note key string, so no conversion is
        // needed.
        final String anschlussbewertungKey = abschnitt.getAnschlussNotiz();
        final java.util.List<ReservierungsMeldung> transferHaltestellen = CollectionsKt.emptyList();
        final Integer nummer = abschnitt.getNummer();
        final String wellerexId = abschnitt.getWellerexId();
        final String kurztext = abschnitt.getKurztext();
        final String mitteltext = abschnitt.getMitteltext();
        final String langtext = abschnitt.getLangtext();
        final boolean velderen = abschnitt.getVelderen();
        final String risWellerexId = abschnitt.getRisWellerexId();
        final String risAbfahrtId = abschnitt.getRisAbfahrtId();
        final LocalDate reisetag = abschnitt.getReiseTag();

        final java.util.List<AuslastungsInfo> auslastungsInfos = verbABSchnitt.getAbschnittAnmerkungen().stream().map(ModelMapper::fromAuslastungsInfoEntity).collect(Collectors.toList());
        // The boarding info state, when present, carries both the base row and the cars, which
        // fromEinstiegsInformationenEntity combines.
        final EinstiegsInformationen einstiegsInformationen = verbABSchnitt.getVerbindungsAbschnittDetails() != null ? ModelMapper.fromEinstiegsInformationenEntity(verbABSchnitt.getVerbindungsAbschnittDetails()) : null;
        java.util.ArrayList<ParallelZug> parallelZuege = verbABSchnitt.getAbschnittOptionen().stream().map(ModelMapper::fromParallelZugEntity).collect(Collectors.toCollection(java.util.ArrayList::new));
        // The available time is stored as a Duration and comes back unchanged, or null when it is
        // absent.
        java.time.Duration verfuegbareZeit = abschnitt.getVerfuegbareZeit();
        return new Verbindungsabschnitt(
                abgangsDatum,
                ezAbgangsDatum,
                abgangsOrt,
                ankunftsDatum,
                ezAnkunftsDatum,
                ankunftsOrt,
                abschnittsDauer,
                halte,
                produktgattung,
                typ,
                garnetiaNummer,
                richtung,
                distanz,
                attributNotizen,
                echtzeitnotizen,
                himNotizen,
                anschlussbewertungKey,
                transferHaltestellen,
                nummer,
                wellerexId,
                kurztext,
                mitteltext,
                langtext,
                velderen,
                risWellerexId,
                risAbfahrtId,
                reisetag,
                auslastungsInfos,
                einstiegsInformationen,
                parallelZuege,
                verfuegbareZeit
        );
    }

    /**
     * Reads the Verbindung with first, not firstOrNull, so a stored QuameZa is expected to
     * always have its Verbindung row.
     */
    public static QuameZa fromQuameZaEntity(QuameZaState quameZaState) {
        final LocalQuameZa details = quameZaState.getQuameZa();
        // The arguments are positional. Slot one gets the stored zuletztAktualisiert, slot six the
        // eTag and slot seven the server refresh, the fields toQuameZaPlanEntity writes. The
        // ReisekettenTyp name and the monitoring settings come back through valueOf and
        // fromUeberwachungEntity.
        return new QuameZa(
                details.getZuletztAktualisiert() != null ? details.getZuletztAktualisiert().toZonedDateTime() : null,
                details.getRkUuid(),
                details.isRelevanteAbweichungen(),
                fromVerbindungEntity(CollectionsKt.first(quameZaState.getReiseOptionen())),
                details.getBribelor(),
                details.getETag(),
                details.getServerLastRefresh() != null ? details.getServerLastRefresh().toZonedDateTime() : null,
                details.getReiseplanStatus(),
                details.getAlternativensuche(),
                details.getReiseplanUrsprung(),
                details.isAnonymGemerkteReise(),
                details.getExpiryTime(),
                ReisekettenTyp.valueOf(details.getReisekettenTyp()),
                ModelMapper.fromUeberwachungEntity(details.getUeberwachung()),
                details.getAlternativeStartIndex()
        );
    }

    /**
     * Two categories are mapped by name. A null category throws NullPointerException at the
     * switch, and an unlisted one reaches NoWhenBranchMatchedException. toElvenor calls this
     * without a null check.
     */
    public static ReservierungsKategorie toReservierungsKategorie(ElvenorModel.KategorieModel kategorie) {
        switch (kategorie) {
            case STELLPLATZ:
                return ReservierungsKategorie.STELLPLATZ;
            case SITZPLATZ:
                return ReservierungsKategorie.SITZPLATZ;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same by-name mapping. toQuameZa calls it without a null check, so the model's reisekettenTyp
     * must be set.
     */
    private static ReisekettenTyp toReisekettenTyp(ReisekettenTypModel reisekettenTyp) {
        switch (reisekettenTyp) {
            case AUFTRAG:
                return ReisekettenTyp.AUFTRAG;
            case FREI:
                return ReisekettenTyp.FREI;
            case WIEDERHOLEND:
                return ReisekettenTyp.WIEDERHOLEND;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the constant's name as a string, so TRANSFER gives "TRANSFER". The result goes into
     * the shared typ field, which storage saves and restores as the same string.
     */
    public static String toTypString(VerbindungsabschnittMitQuamezaModel.TypModel typModel) {
        switch (typModel) {
            case FAHRZEUG:
                return "FAHRZEUG";
            case FUSSWEG:
                return "FUSSWEG";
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
     * Maps the four statuses by name. toLornenoFromModel calls it for both resStatus and
     * fahrradResStatus, so both must be non-null in the model.
     */
    public static ResStatus toResStatus(ResStatusEnumModel status) {
        switch (status) {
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
     * Same table as toTypString, for the plain VerbindungsabschnittModel type enum. Both feed the
     * same typ field, so both mappers should produce the same strings for the same kind of
     * section.
     */
    public static String toTypStringLegacy(VerbindungsabschnittModel.TypModel typModel) {
        switch (typModel) {
            case FAHRZEUG:
                return "FAHRZEUG";
            case FUSSWEG:
                return "FUSSWEG";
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
     * Maps a network reservation. Each car goes through toWagenSitzplatzreservierungen, the
     * category through toReservierungsKategorie, and both places through toOrt.
     */
    public static Elvenor toElvenor(ElvenorModel elvenor) {
        return new Elvenor(
                elvenor.getServiceName(),
                elvenor.getWagen().stream().map(ModelMapper::toWagenSitzplatzreservierungen).collect(Collectors.toCollection(ArrayList::new)),
                elvenor.getZugnummer(),
                elvenor.getAnzahlPlaetze(),
                ModelMapper.toReservierungsKategorie(elvenor.getKategorie()),
                toOrt(elvenor.getAbgangsOrt()),
                toOrt(elvenor.getAnkunftsOrt())
        );
    }

    /**
     * Maps the two-letter weekday codes to java.time, for example MI to WEDNESDAY and DO to
     * THURSDAY. The cases are not in week order, but each code has exactly one target.
     */
    public static java.time.DayOfWeek toDayOfWeek(ServiceDaysWochentageModel modell) {
        switch (modell) {
            case DI:
                return java.time.DayOfWeek.TUESDAY;
            case DO:
                return java.time.DayOfWeek.THURSDAY;
            case FR:
                return DayOfWeek.FRIDAY;
            case MI:
                return java.time.DayOfWeek.WEDNESDAY;
            case MO:
                return java.time.DayOfWeek.MONDAY;
            case SA:
                return java.time.DayOfWeek.SATURDAY;
            case SO:
                return java.time.DayOfWeek.SUNDAY;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Each car is stored as a pair: first is the number, second is the seat description. This
     * matches the order written by toElvenorEntity.
     */
    private static Elvenor fromElvenorEntity(LocalReservierungen localElvenor) {
        // The category is stored by name by toElvenorEntity and restored with valueOf. Both places
        // go through toOrtFromEntity.
        return new Elvenor(
                localElvenor.getServiceName(),
                localElvenor.getWagenSitzplatzZordnung().stream().map(tupel -> new WagenSitzplatzreservierungen(tupel.getFirst(), tupel.getSecond())).collect(Collectors.toCollection(ArrayList::new)),
                localElvenor.getZugnummer(),
                localElvenor.getAnzahlPlaetze(),
                ReservierungsKategorie.valueOf(localElvenor.getKategorie()),
                toOrtFromEntity(localElvenor.getAbgangsOrt()),
                toOrtFromEntity(localElvenor.getAnkunftsOrt())
        );
    }

    /**
     * Builds a new ArrayList in input order. The list and every stufe must be non-null, because
     * the loop and intValue() dereference them. A null klasse becomes KLASSENLOS through toKlasse.
     */
    public static java.util.List<AuslastungsInfo> toAuslastungsInfos(java.util.List<AuslastungsInfoModel> ausl) {
        java.util.List<AuslastungsInfo> result = new java.util.ArrayList<AuslastungsInfo>();
        for (AuslastungsInfoModel model : ausl) {
            result.add(
                    new AuslastungsInfo(
                            toKlasse(model.getKlasse()),
                            model.getStufe().intValue(),
                            model.getAnzeigeTextKurz(),
                            model.getAnzeigeTextLang()
                    )
            );
        }
        return result;
    }

    /**
     * Maps a network ticket. The Jalnolix data is optional and goes through toTicketJalnolixDaten
     * when present.
     */
    public static Ticket toTicket(TicketModel ticket) {
        return new Ticket(
                ticket.getTicket(),
                ticket.getMediaTyp(),
                ticket.getJalnolix() != null ? toTicketJalnolixDaten(ticket.getJalnolix()) : null
        );
    }

    /**
     * Returns null when the stored Verbindung row has no tripUuid, even if its sections are
     * stored. Rows written with a null tripUuid, as toQuameZaState does, therefore read back as
     * null here.
     */
    public static VerbindungsInformation toVerbindungsInformation(VerbindungState verbindungState) {
        final String tripUuid = verbindungState.getVerbindung().getTripUuid();
        return tripUuid != null ? new VerbindungsInformation(tripUuid, fromVerbindungEntity(verbindungState)) : null;
    }

    /**
     * A non-null showCounter marks that Jalnolix data exists. When it is null, all other Jalnolix
     * columns are ignored and the ticket has no Jalnolix.
     */
    private static Ticket fromTicketEntity(LocalTicket ticket) {
        // The logo is rebuilt only when both its type name and its data are stored, and the type
        // name goes back through valueOf. Each timestamp is optional and is converted from offset
        // to zoned form.
        return new Ticket(
                ticket.getTicket(),
                ticket.getMediaTyp(),
                ticket.getShowCounter() != null ? new TicketJalnolixDaten(ticket.getShowCounter(),
                        (ticket.getLogoType() != null && ticket.getLogoData() != null) ? new TicketJalnolixLogo(
                                TicketJalnolixLogo.Type.valueOf(ticket.getLogoType()),
                                ticket.getLogoData()
                        ) : null,
                        ticket.getAnzeigedauerVon() != null ? ticket.getAnzeigedauerVon().toZonedDateTime() : null,
                        ticket.getAnzeigedauerBis() != null ? ticket.getAnzeigedauerBis().toZonedDateTime() : null,
                        ticket.getAuftragsnummer(),
                        ticket.getGueltigkeitAb() != null ? ticket.getGueltigkeitAb().toZonedDateTime() : null,
                        ticket.getJalnolixKuerzel(),
                        ticket.getBdMobileplus(),
                        ticket.getAngebotsname(),
                        ticket.getGueltigkeitText(),
                        ticket.getVdvBarcodeData(),
                        ticket.getVdvLayer() != null ? new TicketVdvLayer(
                                ticket.getVdvLayer().getDauerApp(),
                                ticket.getVdvLayer().getTextApp(),
                                ticket.getVdvLayer().getCountTypApp(),
                                ticket.getVdvLayer().getCountFormatApp()
                        ) : null,
                        ticket.getFahrtberechtigungAnlagezeitpunkt() != null ? ticket.getFahrtberechtigungAnlagezeitpunkt().toZonedDateTime() : null
                ) : null
        );
    }

    /**
     * Overview counterpart of toLornenoDetailsEntity. It fills every child table except
     * tickets, matching what toLornenoFromCompact reads back.
     */
    public static LornenoBaseState toLornenoOverview(Lorneno lorneno) {
        // The main row comes from toLornenoEntity. Each setter below fills one child list or
        // one-to-one child, using null or an empty list when the Lorneno lacks that part.
        final LornenoBaseState state = new LornenoBaseState(ModelMapper.toLornenoEntity(lorneno));
        state.setVerbindungState(lorneno.getVerbindungsInformation() != null ? ModelMapper.toVerbindungEntity(lorneno.getVerbindungsInformation()) : null);
        state.setPreisDetails(lorneno.getKatalogInfo() != null ? ModelMapper.toKatalogInfoEntity(lorneno.getKatalogInfo()) : null);
        // At most one QuameZa is stored, wrapped in a one-element list. The reading side
        // takes the first element.
        state.setLornenoTexte(lorneno.getQuameZa() != null ? CollectionsKt.listOf(ModelMapper.toQuameZaState(lorneno.getQuameZa())) : CollectionsKt.emptyList());
        // Traveller info goes into LornenoZeiten and reservations into LornenoHinweise, the same
        // getters toLornenoFromCompact reads.
        state.setLornenoZeiten(lorneno.getReisendenInformation().stream().map(ModelMapper::toReisendenInformationEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setLornenoHinweise(lorneno.getReservierungen().stream().map(ModelMapper::toElvenorEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setLornenoEreignisse(lorneno.getRaeumlicheGueltigkeit().stream().map(ModelMapper::toRaeumlicheGueltigkeitEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setBuchungsDetails(lorneno.getFgrInfo() != null ? ModelMapper.toFgrInfoEntity(lorneno.getFgrInfo()) : null);
        state.setLornenoBuchung(lorneno.getJalnolixInformationen() != null ? ModelMapper.toJalnolixInformationenEntity(lorneno.getJalnolixInformationen()) : null);
        state.setLornenoKontakt(lorneno.getManuellGeladeneAuftragsInformationen() != null ? ModelMapper.toManuellGeladeneEntity(lorneno.getManuellGeladeneAuftragsInformationen()) : null);
        state.setKciStatusDetails(lorneno.getStreckenzeitkarten() != null ? ModelMapper.toStreckenzeitkartenEntity(lorneno.getStreckenzeitkarten()) : null);
        state.setUpgradeState(lorneno.getUpgradePosition() != null ? ModelMapper.toUpgradePositionEntity(lorneno.getUpgradePosition()) : null);
        return state;
    }

    /**
     * Maps the three ticket statuses by name. A null status throws NullPointerException at the
     * switch, and an unlisted constant reaches NoWhenBranchMatchedException.
     */
    public static TicketStatus toTicketStatus(AuftragsbezogeneReiseModel.TicketStatusModel status) {
        switch (status) {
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
     * Keeps text, key and priority. The leading 0 and the two trailing nulls are not taken from
     * the note. fromAttributNotizEntity reads back the same three fields.
     */
    private static LocalAttributNotiz toAttributNotizEntity(AttributNotiz notiz) {
        return new LocalAttributNotiz(
                0,
                notiz.getText(),
                notiz.getKey(),
                notiz.getPriority(),
                null,
                null
        );
    }

    /**
     * Copies the four VDV layer fields one to one. These are the same four fields that
     * toTicketEntity flattens into VdvLayer.
     */
    private static TicketVdvLayer toTicketVdvLayer(VdvLayerModel layer) {
        return new TicketVdvLayer(
                layer.getDauerApp(),
                layer.getTextApp(),
                layer.getCountTypApp(),
                layer.getCountFormatApp()
        );
    }

    /**
     * The discount set becomes a list, and null stays null. fromAuftragReisenderEntity turns the
     * list back into a set.
     */
    public static LocalAuftragReisender toReisenderEntity(AuftragReisender reisender) {
        return new LocalAuftragReisender(
                0,
                reisender.getReisendenTyp(),
                reisender.getAlter(),
                reisender.getErmaessigungen() != null ? CollectionsKt.toList(reisender.getErmaessigungen()) : null,
                null
        );
    }

    /**
     * The bdMobileplus slot is null on the network path because the model is not read for it. The
     * dates pass through unchanged, while the logo and VDV layer are mapped only when present.
     */
    private static TicketJalnolixDaten toTicketJalnolixDaten(JalnolixDatenModel jalnolix) {
        return new TicketJalnolixDaten(
                jalnolix.getShowCounter(),
                jalnolix.getLogo() != null ? toTicketJalnolixLogo(jalnolix.getLogo()) : null,
                jalnolix.getAnzeigedauerVon(),
                jalnolix.getAnzeigedauerBis(),
                jalnolix.getAuftragsnummer(),
                jalnolix.getGueltigkeitAb(),
                jalnolix.getJalnolixKuerzel(),
                null,
                jalnolix.getAngebotsname(),
                jalnolix.getGueltigkeitText(),
                jalnolix.getVdvBarcodeData(),
                jalnolix.getVdvLayer() != null ? toTicketVdvLayer(jalnolix.getVdvLayer()) : null,
                jalnolix.getFahrtberechtigungAnlagezeitpunkt()
        );
    }

    /**
     * Both validity times are converted without a null check and must be set. The route text list
     * is handed over as it is, and both places are flattened by toOrtEntity.
     */
    public static LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen toStreckenzeitkartenEntity(AuftragsbezogeneReiseStreckenzeitkarteninformationen sz) {
        OffsetDateTime ersterGeltungszeitpunkt = sz.getErsterGeltungszeitpunkt().toOffsetDateTime();
        OffsetDateTime letzterGeltungszeitpunkt = sz.getLetzterGeltungszeitpunkt().toOffsetDateTime();
        java.util.List<String> wegetexte = sz.getWegetexte();
        LocalOrt abgangsort = toOrtEntity(sz.getAbgangsort());
        LocalOrt ankunftsort = toOrtEntity(sz.getAnkunftsort());

        return new LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen(
                0,
                ersterGeltungszeitpunkt,
                letzterGeltungszeitpunkt,
                wegetexte,
                abgangsort,
                ankunftsort,
                null
        );
    }

    /**
     * Maps the three logo types by name. toTicketEntity later stores the domain type's name(), and
     * fromTicketEntity reads it back with valueOf.
     */
    private static TicketJalnolixLogo.Type toTicketJalnolixLogoType(LogoModel.TypeModel typeModel) {
        switch (typeModel) {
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
     * Stores the class by name(), so klasse must be non-null. fromAuslastungsInfoEntity restores
     * it with valueOf, and the level and both texts are copied.
     */
    private static UtilizationInfo toAuslastungsInfoEntity(AuslastungsInfo auslastungsInfo) {
        return new UtilizationInfo(
                0,
                auslastungsInfo.getKlasse().name(),
                auslastungsInfo.getStufe(),
                auslastungsInfo.getAnzeigeTextKurz(),
                auslastungsInfo.getAnzeigeTextLang(),
                null,
                null,
                null
        );
    }

    /**
     * The logo type goes through toTicketJalnolixLogoType, and the data is copied as it is.
     */
    private static TicketJalnolixLogo toTicketJalnolixLogo(LogoModel logo) {
        return new TicketJalnolixLogo(
                toTicketJalnolixLogoType(logo.getType()),
                logo.getData()
        );
    }

    /**
     * Only the text is stored and the other columns stay null. fromEchtzeitNotizEntity rebuilds
     * the note from the text alone.
     */
    private static RealtimeNote toEchtzeitNotizEntity(EchtzeitNotiz echtzeitNotiz) {
        return new RealtimeNote(
                0,
                echtzeitNotiz.getText(),
                null,
                null,
                null
        );
    }

    /**
     * Writes the base row, then the travellers of the profile as the upgrade options list.
     * fromUpgradePositionEntity reads that list back in order.
     */
    public static UpgradePositionState toUpgradePositionEntity(UpgradePosition upgradePosition) {
        final UpgradePositionState state = new UpgradePositionState(toUpgradePositionEntityBase(upgradePosition));
        final java.util.List<LocalAuftragReisender> reisendenProfil = upgradePosition.getReisendenProfil().getWelvovel().stream().map(ModelMapper::toReisenderEntity).collect(Collectors.toCollection(java.util.ArrayList::new));
        state.setUpgradeOptionen(reisendenProfil);
        return state;
    }

    /**
     * The alarm settings are required. Hysterese and Wiederholend are optional and stay null when
     * they are missing.
     */
    private static Ueberwachung toUeberwachung(UeberwachungModel ueberwachung) {
        return new Ueberwachung(
                ModelMapper.toAlarmeinstellungen(ueberwachung.getAlarmeinstellungen()),
                ueberwachung.getName(),
                ueberwachung.getHysterese() != null ? ModelMapper.toHysterese(ueberwachung.getHysterese()) : null,
                ueberwachung.getWiederholend() != null ? ModelMapper.toWiederholend(ueberwachung.getWiederholend()) : null
        );
    }

    /**
     * Writes only the scalar fields, with class and reassignment stored by name or as null. The
     * cars are added by toEinstiegsInformationenEntityFull, so calling this method alone drops
     * them.
     */
    public static BoardingInfo toEinstiegsInformationenEntity(EinstiegsInformationen einstiegsInformationen) {
        return new BoardingInfo(
                0,
                einstiegsInformationen.getKlasse() != null ? einstiegsInformationen.getKlasse().name() : null,
                einstiegsInformationen.getGleisAbschnitt(),
                einstiegsInformationen.getUmreserviert() != null ? einstiegsInformationen.getUmreserviert().name() : null,
                null
        );
    }

    /**
     * Hysterese is rebuilt only when both lead time and minimum delay are stored; if either is
     * null, the whole Hysterese is null. Wiederholend depends on the weekday column alone, so a
     * pausiertBis stored without weekdays is dropped.
     */
    private static Ueberwachung fromUeberwachungEntity(MonitoringSettings monitoringSettings) {
        return new Ueberwachung(
                Alarmeinstellungen.Companion.fromValues(monitoringSettings.getAbweichungsAlarm(), monitoringSettings.getRegelAlarm()),
                monitoringSettings.getName(),
                monitoringSettings.getUeberwachungsVorlauf() != null && monitoringSettings.getMinimaleVerspaetung() != null ? new Hysterese(monitoringSettings.getUeberwachungsVorlauf().intValue(), monitoringSettings.getMinimaleVerspaetung().intValue()) : null,
                monitoringSettings.getWochentage() != null ? new Wiederholend(monitoringSettings.getWochentage(), monitoringSettings.getPausiertBis()) : null
        );
    }

    /**
     * Copies the four FGR fields. fromFgrInfoEntity reads them back under English getter names in
     * the same order.
     */
    private static FgrInfo toFgrInfoEntity(FGRInfo fgr) {
        return new FgrInfo(
                0,
                fgr.getFgrMoeglich(),
                fgr.getAntragIds(),
                fgr.getPossiblePositionIds(),
                fgr.getMehrfachEinreichungPossible(),
                null
        );
    }

    /**
     * Entry type and context are copied, and the traveller profile goes through
     * toAuftragReisendenProfil.
     */
    public static UpgradePosition toUpgradePosition(UpgradePositionModel modell) {
        return new UpgradePosition(modell.getEinstiegstyp(),
                modell.getKontext(),
                toAuftragReisendenProfil(modell.getReisendenProfil())
        );
    }

    /**
     * Each of the four times is optional and converted from zoned to offset form. The place goes
     * through toOrtEntity, which splits the GPS position into two nullable coordinates.
     */
    private static LocalHalt toHaltEntity(Halt halt) {
        return new LocalHalt(
                0,
                halt.getGleis(),
                halt.getEzGleis(),
                halt.getAnkunftsDatum() != null ? halt.getAnkunftsDatum().toOffsetDateTime() : null,
                halt.getEzAnkunftsDatum() != null ? halt.getEzAnkunftsDatum().toOffsetDateTime() : null,
                halt.getAbgangsDatum() != null ? halt.getAbgangsDatum().toOffsetDateTime() : null,
                halt.getEzAbgangsDatum() != null ? halt.getEzAbgangsDatum().toOffsetDateTime() : null,
                toOrtEntity(halt.getOrt()),
                null
        );
    }

    /**
     * Wraps the stored travellers in a new AuftragReisendenProfil. An empty options list gives a
     * profile with no travellers.
     */
    public static UpgradePosition fromUpgradePositionEntity(UpgradePositionState upgradePositionState) {
        final String einstiegstyp = upgradePositionState.getUpgradePosition().getEinstiegsTyp();
        final String kontext = upgradePositionState.getUpgradePosition().getKontext();
        final java.util.List<AuftragReisender> welvovel = upgradePositionState.getUpgradeOptionen().stream().map(ModelMapper::fromAuftragReisenderEntity).collect(Collectors.toCollection(java.util.ArrayList::new));
        final AuftragReisendenProfil auftragReisendenProfil = new AuftragReisendenProfil(welvovel);
        return new UpgradePosition(einstiegstyp, kontext, auftragReisendenProfil);
    }

    /**
     * The priority is stored by name() and must be non-null, and fromHimNotizEntity restores it
     * with valueOf. The update time is optional.
     */
    public static HimNote toHimNotizEntity(HimNotiz himNotiz) {
        return new HimNote(
                0,
                himNotiz.getText(),
                himNotiz.getPrio().name(),
                himNotiz.getUeberschrift(),
                himNotiz.getLetzteAktualisierung() != null ? himNotiz.getLetzteAktualisierung().toOffsetDateTime() : null,
                himNotiz.getUrl(),
                null,
                null,
                null
        );
    }

    /**
     * Example: a row with an order number but a null aftersalesUrl gives null. When there is no
     * Bestandsdaten, toLornenoEntity writes false for the two flags, so they come back false as
     * long as a URL exists.
     */
    public static Bestandsdaten toBestandsdaten(LocalLorneno auftrag) {
        return auftrag.getAftersalesUrl() != null
                ? new Bestandsdaten(auftrag.getBdOtNummer(), auftrag.getBdNvsAbo(), auftrag.getAftersalesUrl(), auftrag.getBdTaggenau())
                : null;
    }

    /**
     * Network counterpart of toVerbindungsInformation. The trip UUID is copied as it is, and the
     * Verbindung goes through toVerbindung, so its sections carry no EinstiegsInformationen.
     */
    public static VerbindungsInformation toVerbindungsInformationFromModel(AuftragsbezogeneReiseVerbindungsinformationenModel verbindungsInformation) {
        return new VerbindungsInformation(
                verbindungsInformation.getTripUUID(),
                toVerbindung(verbindungsInformation.getVerbindung())
        );
    }

    /**
     * Both validity times are required. fromKatalogInfoEntity reads them back as validFrom and
     * validTo.
     */
    public static CatalogInfo toKatalogInfoEntity(KatalogInfo katalogInfo) {
        OffsetDateTime ersterGeltungszeitpunkt = katalogInfo.getErsterGeltungszeitpunkt().toOffsetDateTime();
        OffsetDateTime letzterGeltungszeitpunkt = katalogInfo.getLetzterGeltungszeitpunkt().toOffsetDateTime();

        return new CatalogInfo(
                0,
                ersterGeltungszeitpunkt,
                letzterGeltungszeitpunkt,
                null
        );
    }

    /**
     * Adds the cars as the options list on top of the base row. fromEinstiegsInformationenEntity
     * reads them from getOptionen.
     */
    public static EinstiegsInformationenState toEinstiegsInformationenEntityFull(EinstiegsInformationen einstiegsInformationen) {
        final EinstiegsInformationenState state = new EinstiegsInformationenState(toEinstiegsInformationenEntity(einstiegsInformationen));
        state.setOptionen(einstiegsInformationen.getWagen().stream().map(ModelMapper::toWagenSitzplatzreservierungEntity).collect(Collectors.toCollection(ArrayList::new)));
        return state;
    }

    /**
     * The network model supplies no kuerzel, so that slot is null. The validity dates pass through
     * unchanged.
     */
    public static JalnolixInformationen toJalnolixInformationen(VerbundinformationenModel verbundinformationen) {
        return new JalnolixInformationen(verbundinformationen.getCode(), null, verbundinformationen.getTicketGueltigAb(), verbundinformationen.getTicketGueltigBis());
    }

    /**
     * Flattens Lorneno into one row. Enums are stored by name() and read back with valueOf,
     * so constant names are part of the stored format. Every enum here except fahrtrichtung is
     * dereferenced without a null check and must be non-null.
     */
    public static LocalLorneno toLornenoEntity(Lorneno lorneno) {
        // Bestandsdaten is spread over four columns. When it is null, the number and URL are
        // written as null and the two flags as false. ZeitlicheGueltigkeit goes through
        // toValidityPeriod only when present.
        return new LocalLorneno(
                0,
                lorneno.getLornenoId(),
                lorneno.getETag(),
                lorneno.getBuchungsdatum() != null ? lorneno.getBuchungsdatum().toOffsetDateTime() : null,
                lorneno.getAuftragsnummer(),
                lorneno.getAngebotsname(),
                lorneno.getAnzeigename(),
                lorneno.getServerLastRefresh() != null ? lorneno.getServerLastRefresh().toOffsetDateTime() : null,
                lorneno.getCityInfotext(),
                lorneno.getKciTicketRefId(),
                lorneno.getAutonomeElvenor(),
                lorneno.getTicketStatus().name(),
                lorneno.getResStatus().name(),
                lorneno.getFahrradResStatus().name(),
                lorneno.getIdentifikationsPerson(),
                lorneno.getKlasse().name(),
                lorneno.getTeilpreis(),
                lorneno.getMaterialisierungsart().name(),
                lorneno.getFahrtrichtung() != null ? lorneno.getFahrtrichtung().name() : null,
                lorneno.getIstGesperrt(),
                lorneno.getMobilePlusStatus().name(),
                lorneno.getZeitlicheGueltigkeit() != null ? toValidityPeriod(lorneno.getZeitlicheGueltigkeit()) : null,
                lorneno.getBestandsdaten() != null ? lorneno.getBestandsdaten().getBdOtNummer() : null,
                lorneno.getBestandsdaten() != null ? lorneno.getBestandsdaten().getBdNvsAbo() : false,
                lorneno.getBestandsdaten() != null ? lorneno.getBestandsdaten().getAftersalesUrl() : null,
                lorneno.getIstVerknuepft(),
                lorneno.getBestandsdaten() != null ? lorneno.getBestandsdaten().getBdTaggenau() : false,
                lorneno.getUpgradeAuftrag(),
                lorneno.getBasisAuftragsnummer(),
                lorneno.getAboReferenzId(),
                lorneno.getAnonymeBuchung(),
                lorneno.getQuellsystem().name()
        );
    }

    /**
     * Fills the child lists of a stop under names that differ from their content: Zeiten hold
     * attribute notes, Anmerkungen realtime notes, Hinweise HIM notes, Ereignisse the optional
     * service note and Texte utilization info. fromHaltEntity reads each list from the same
     * getter.
     */
    private static HaltState toHaltState(Halt halt) {
        final HaltState haltState = new HaltState(ModelMapper.toHaltEntity(halt));
        haltState.setHaltZeiten(halt.getAttributNotizen().stream().map(ModelMapper::toAttributNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        haltState.setHaltAnmerkungen(halt.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        haltState.setHaltHinweise(halt.getHimNotizen().stream().map(ModelMapper::toHimNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        // The service note is stored as a list of zero or one element. fromHaltEntity takes the
        // first element or null.
        haltState.setHaltEreignisse(halt.getServiceNotiz() != null ? CollectionsKt.listOf(ModelMapper.toServiceNotizEntity((halt.getServiceNotiz()))) : CollectionsKt.emptyList());
        haltState.setHaltTexte(halt.getAuslastungsInfos().stream().map(ModelMapper::toAuslastungsInfoEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        return haltState;
    }

    /**
     * Code and kuerzel are copied. Both validity times are optional and come back as fixed-offset
     * zoned times.
     */
    private static JalnolixInformationen fromJalnolixInformationenEntity(LocalJalnolixInformationen localVerbundinformationen) {
        return new JalnolixInformationen(
                localVerbundinformationen.getCode(),
                localVerbundinformationen.getKuerzel(),
                localVerbundinformationen.getTicketGueltigAb() != null ? localVerbundinformationen.getTicketGueltigAb().toZonedDateTime() : null,
                localVerbundinformationen.getTicketGueltigBis() != null ? localVerbundinformationen.getTicketGueltigBis().toZonedDateTime() : null
        );
    }

    /**
     * Reverse of toManuellGeladeneAuftragsInformationen. letzterGeltungszeitpunkt must be set,
     * while lastUpdate may be null.
     */
    public static LocalManuellGeladeneAuftragsInformationen toManuellGeladeneEntity(ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen) {
        String accessToken = manuellGeladeneAuftragsInformationen.getAccessToken();
        OffsetDateTime letzterGeltungszeitpunkt = manuellGeladeneAuftragsInformationen.getLetzterGeltungszeitpunkt().toOffsetDateTime();
        boolean privaterKundenkontobezug = manuellGeladeneAuftragsInformationen.getPrivaterKundenkontobezug();
        boolean rechnungsausstellung = manuellGeladeneAuftragsInformationen.getRechnungsausstellung();

        OffsetDateTime lastUpdate = null;
        if (manuellGeladeneAuftragsInformationen.getLastUpdate() != null) {
            lastUpdate = manuellGeladeneAuftragsInformationen.getLastUpdate().toOffsetDateTime();
        }
        String authKeyBestandsAuftrag = manuellGeladeneAuftragsInformationen.getAuthKeyBestand();
        String nachname = manuellGeladeneAuftragsInformationen.getNachname();
        return new LocalManuellGeladeneAuftragsInformationen(
                0,
                accessToken,
                letzterGeltungszeitpunkt,
                privaterKundenkontobezug,
                rechnungsausstellung,
                lastUpdate,
                authKeyBestandsAuftrag,
                nachname,
                null
        );
    }

    /**
     * Full write of a Lorneno. The setters mirror the fields read by
     * toLornenoFromDetails, so a field added on one side needs the matching step on the
     * other.
     */
    public static LornenoState toLornenoDetailsEntity(Lorneno lornenoDetails) {
        // The only step beyond toLornenoOverview is the ticket list in LornenoOptionen; the
        // remaining setters run the same sequence.
        final LornenoState state = new LornenoState(ModelMapper.toLornenoEntity(lornenoDetails));
        state.setLornenoOptionen(lornenoDetails.getTickets().stream().map(ModelMapper::toTicketEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setVerbindungState(lornenoDetails.getVerbindungsInformation() != null ? ModelMapper.toVerbindungEntity(lornenoDetails.getVerbindungsInformation()) : null);
        state.setPreisDetails(lornenoDetails.getKatalogInfo() != null ? ModelMapper.toKatalogInfoEntity(lornenoDetails.getKatalogInfo()) : null);
        state.setLornenoTexte(lornenoDetails.getQuameZa() != null ? CollectionsKt.listOf(ModelMapper.toQuameZaState(lornenoDetails.getQuameZa())) : CollectionsKt.emptyList());
        state.setLornenoZeiten(lornenoDetails.getReisendenInformation().stream().map(ModelMapper::toReisendenInformationEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setLornenoHinweise(lornenoDetails.getReservierungen().stream().map(ModelMapper::toElvenorEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setLornenoEreignisse(lornenoDetails.getRaeumlicheGueltigkeit().stream().map(ModelMapper::toRaeumlicheGueltigkeitEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setBuchungsDetails(lornenoDetails.getFgrInfo() != null ? ModelMapper.toFgrInfoEntity(lornenoDetails.getFgrInfo()) : null);
        state.setLornenoBuchung(lornenoDetails.getJalnolixInformationen() != null ? ModelMapper.toJalnolixInformationenEntity(lornenoDetails.getJalnolixInformationen()) : null);
        state.setLornenoKontakt(lornenoDetails.getManuellGeladeneAuftragsInformationen() != null ? ModelMapper.toManuellGeladeneEntity(lornenoDetails.getManuellGeladeneAuftragsInformationen()) : null);
        state.setKciStatusDetails(lornenoDetails.getStreckenzeitkarten() != null ? ModelMapper.toStreckenzeitkartenEntity(lornenoDetails.getStreckenzeitkarten()) : null);
        state.setUpgradeState(lornenoDetails.getUpgradePosition() != null ? ModelMapper.toUpgradePositionEntity(lornenoDetails.getUpgradePosition()) : null);
        return state;
    }

    /**
     * Copies car number and seat description.
     */
    public static WagenSitzplatzreservierungen toWagenSitzplatzreservierungen(WagenSitzplatzreservierungenModel sitzplatzreservierungModel) {
        return new WagenSitzplatzreservierungen(
                sitzplatzreservierungModel.getNummer(),
                sitzplatzreservierungModel.getPlaetzeBeschreibung()
        );
    }

    /**
     * The GPS position becomes two nullable coordinates. toOrtFromEntity rebuilds it only if both
     * come back non-null.
     */
    private static LocalOrt toOrtEntity(Ort ort) {
        return new LocalOrt(
                ort.getName(),
                ort.getLocationId(),
                ort.getMainMastEvaNr(),
                ort.getEvaNr(),
                ort.getPosition() != null ? ort.getPosition().getLatitude() : null,
                ort.getPosition() != null ? ort.getPosition().getLongitude() : null,
                ort.getStationId()
        );
    }

    /**
     * The Verbindung of QuameZa is stored without a tripUuid. Only Verbindungen saved through
     * toVerbindungEntity carry one.
     */
    public static QuameZaState toQuameZaState(QuameZa rd) {
        // toQuameZaPlanEntity computes the expiry time during this call, so the stored value
        // reflects the moment of saving.
        final QuameZaState state = new QuameZaState(toQuameZaPlanEntity(rd));
        // Exactly one Verbindung is stored, which fromQuameZaEntity reads back with first.
        state.setReiseOptionen(CollectionsKt.listOf(toVerbindungEntityWithContext(rd.getVerbindung(), null)));
        return state;
    }

    /**
     * Reverse of toWagenSitzplatzreservierungEntity.
     */
    public static WagenSitzplatzreservierungen fromWagenSitzplatzreservierungEntity(LocalWagenSitzplatzElvenor entity) {
        return new WagenSitzplatzreservierungen(
                entity.getNummer(), entity.getPlaetzeBeschreibung()
        );
    }

    /**
     * Stores the two identifiers, which fromParallelZugEntity reads back.
     */
    public static LocalParallelZug toParallelZugEntity(ParallelZug parallelZug) {
        return new LocalParallelZug(
                0,
                parallelZug.getGarnetiaNummer(),
                parallelZug.getWellerexId(),
                null
        );
    }

    /**
     * Passes on the trip UUID, which toVerbindungsInformation needs to be non-null to rebuild a
     * VerbindungsInformation on read.
     */
    public static VerbindungState toVerbindungEntity(VerbindungsInformation verbindungsInformation) {
        return toVerbindungEntityWithContext(verbindungsInformation.getVerbindung(), verbindungsInformation.getTripUuid());
    }

    /**
     * Dereferences the model, so toLornenoFromModel needs a non-null ZeitlicheGueltigkeit. Both
     * times are copied.
     */
    public static ZeitlicheGueltigkeit toZeitlicheGueltigkeit(ZeitlicheGueltigkeitModel modell) {
        return new ZeitlicheGueltigkeit(
                modell.getErsterGeltungszeitpunkt(),
                modell.getLetzterGeltungszeitpunkt()
        );
    }

    /**
     * The expiry time is not copied. It is computed from the QuameZa by calculateExpiryTime
     * at the moment of storing.
     */
    public static LocalQuameZa toQuameZaPlanEntity(QuameZa quameza) {
        // The reisekettenTyp is stored by name and the Ueberwachung is flattened by
        // toMonitoringSettings, so both must be non-null. The slot after the server refresh time
        // is written as null.
        return new LocalQuameZa(
                0,
                quameza.getRkUuid(),
                quameza.getETag(),
                quameza.getRelevanteAbweichungen(),
                quameza.getBribelor(),
                quameza.getZuletztAktualisiert() != null ? quameza.getZuletztAktualisiert().toOffsetDateTime() : null,
                quameza.getServerLastRefresh() != null ? quameza.getServerLastRefresh().toOffsetDateTime() : null,
                null,
                quameza.getReiseplanStatus(),
                quameza.getAlternativensuche(),
                quameza.getReiseplanUrsprung(),
                quameza.getReisekettenTyp().name(),
                quameza.getAlternativeStartIndex(),
                quameza.getAnonymGemerkteReise(),
                QuameZaKt.calculateExpiryTime(quameza),
                toMonitoringSettings(quameza.getUeberwachung())
        );
    }

    /**
     * Writes the base row with the given tripUuid, which may be null, then fills the child lists
     * that fromVerbindungEntity reads back. The top note and service days are optional and become
     * an empty list or null.
     */
    public static VerbindungState toVerbindungEntityWithContext(Verbindung verb, String tripUuid) {
        final VerbindungState verbstate = new VerbindungState(toVerbindungEntityBase(verb, tripUuid));
        verbstate.setVerbindungTexte(verb.getTopNotiz() != null ? CollectionsKt.listOf(ModelMapper.toTopNotizEntity(verb.getTopNotiz())) : CollectionsKt.emptyList());
        verbstate.setVerbindungZeiten(verb.getHimNotizen().stream().map(ModelMapper::toHimNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        verbstate.setVerbindungHinweise(verb.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        verbstate.setVerbindungEreignisse(verb.getVerbindungsAbschnitte().stream().map(ModelMapper::toVerbindungsabschnittEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        verbstate.setVerbindungAnmerkungen(verb.getAuslastungsInfos().stream().map(ModelMapper::toAuslastungsInfoEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        verbstate.setVerbindungDetails(verb.getServiceDays() != null ? ModelMapper.toServiceDaysEntity(verb.getServiceDays()) : null);
        return verbstate;
    }

    /**
     * Both bounds are converted without null checks. The readers call this only when a period is
     * stored.
     */
    public static ZeitlicheGueltigkeit toZeitlicheGueltigkeitFromEntity(ValidityPeriod entity) {
        return new ZeitlicheGueltigkeit(
                entity.getValidFrom().toZonedDateTime(),
                entity.getValidTo().toZonedDateTime()
        );
    }

    /**
     * Discounts go from a set to a list. The last flag of ReisendenInformation is not stored, and
     * the readers set it to false.
     */
    public static LocalReisendenInformation toReisendenInformationEntity(ReisendenInformation reisendenInformation) {
        return new LocalReisendenInformation(
                0,
                reisendenInformation.getAnzahl(),
                reisendenInformation.getTyp(),
                CollectionsKt.toList(reisendenInformation.getErmaessigungen()),
                null
        );
    }

    /**
     * Mirror of fromVerbindungsabschnittEntity. Stops go through toHaltState, so each stop carries
     * its own child lists, and boarding info goes through toEinstiegsInformationenEntityFull, so
     * the cars are kept.
     */
    public static VerbindungsAbschnittState toVerbindungsabschnittEntity(Verbindungsabschnitt verbindungsabschnitt) {
        final VerbindungsAbschnittState state = new VerbindungsAbschnittState(toVerbindungsabschnittEntityBase(verbindungsabschnitt));
        state.setAbschnittTexte(verbindungsabschnitt.getHalte().stream().map(ModelMapper::toHaltState).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setAbschnittHinweise(verbindungsabschnitt.getAttributNotizen().stream().map(ModelMapper::toAttributNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setAbschnittEreignisse(verbindungsabschnitt.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setAbschnittZeiten(verbindungsabschnitt.getHimNotizen().stream().map(ModelMapper::toHimNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setAbschnittAnmerkungen(verbindungsabschnitt.getAuslastungsInfos().stream().map(ModelMapper::toAuslastungsInfoEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        state.setVerbindungsAbschnittDetails(verbindungsabschnitt.getEinstiegsInformationen() != null ? toEinstiegsInformationenEntityFull(verbindungsabschnitt.getEinstiegsInformationen()) : null);
        state.setAbschnittOptionen(verbindungsabschnitt.getParallelZuege().stream().map(ModelMapper::toParallelZugEntity).collect(Collectors.toCollection(java.util.ArrayList::new)));
        return state;
    }

    /**
     * Copies text, key and priority.
     */
    public static AttributNotiz toAttributNotiz(AttributNotizModel notiz) {
        return new AttributNotiz(
                notiz.getText(),
                notiz.getKey(),
                notiz.getPriority()
        );
    }

    /**
     * Pair order (number, seat description) must match fromElvenorEntity, which reads first
     * and second in that order.
     */
    private static LocalReservierungen toElvenorEntity(Elvenor elvenor) {
        // The category is stored by name() and must be set. The cars are flattened into (number,
        // description) pairs.
        return new LocalReservierungen(
                0,
                elvenor.getServiceName(),
                elvenor.getZugnummer(),
                elvenor.getAnzahlPlaetze(),
                toOrtEntity(elvenor.getAbgangsOrt()),
                toOrtEntity(elvenor.getAnkunftsOrt()),
                elvenor.getWagen().stream().map(wagen -> TuplesKt.to(wagen.getNummer(), wagen.getPlaetzeBeschreibung())).collect(Collectors.toCollection(java.util.ArrayList::new)),
                null,
                elvenor.getKategorie().name()
        );
    }

    /**
     * Builds the settings from the two alarm flags through the companion factory.
     * fromUeberwachungEntity uses the same factory on the stored flags.
     */
    private static Alarmeinstellungen toAlarmeinstellungen(AlarmeinstellungenModel alarmeinstellungen) {
        return Alarmeinstellungen.Companion.fromValues(alarmeinstellungen.getAbweichungsAlarm(), alarmeinstellungen.getRegelAlarm());
    }

    /**
     * Reverse of toAttributNotizEntity.
     */
    private static AttributNotiz fromAttributNotizEntity(LocalAttributNotiz localAttributNotiz) {
        return new AttributNotiz(
                localAttributNotiz.getText(),
                localAttributNotiz.getKey(),
                localAttributNotiz.getPriority()
        );
    }

    /**
     * Weekdays and the planning fields are stored without conversion, and fromServiceDaysEntity
     * reads them back the same way.
     */
    private static LocalServiceDays toServiceDaysEntity(ServiceDays serviceDays) {
        return new LocalServiceDays(
                0,
                serviceDays.getWochentage(),
                serviceDays.getPlanungsZeitraumAnfang(),
                serviceDays.getPlanungsZeitraumEnde(),
                serviceDays.getRegular(),
                serviceDays.getIrregular(),
                serviceDays.getLetztesDatumInZeitraum(),
                null
        );
    }

    /**
     * toLornenoFromModel calls this only when a direction is present. An unlisted constant reaches
     * NoWhenBranchMatchedException.
     */
    public static AuftragFahrtrichtung toAuftragFahrtrichtung(FahrtrichtungModel fahrtrichtungModel) {
        switch (fahrtrichtungModel) {
            case RUECKFAHRT:
                return AuftragFahrtrichtung.RUECKFAHRT;
            case HINFAHRT:
                return AuftragFahrtrichtung.HINFAHRT;
            case EINFACHE_FAHRT:
                return AuftragFahrtrichtung.EINFACHE_FAHRT;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The class name is restored with valueOf, so a stored KLASSE_2 gives Klasse.KLASSE_2. The
     * level and texts are copied.
     */
    private static AuslastungsInfo fromAuslastungsInfoEntity(UtilizationInfo auslastungsInfo) {
        return new AuslastungsInfo(
                Klasse.valueOf(auslastungsInfo.getTrainClass()),
                auslastungsInfo.getLevel(),
                auslastungsInfo.getShortText(),
                auslastungsInfo.getLongText()
        );
    }

    /**
     * Stores text and key. toHaltState writes at most one of these per stop.
     */
    private static LocalServiceNotiz toServiceNotizEntity(ServiceNotiz serviceNotiz) {
        return new LocalServiceNotiz(
                0,
                serviceNotiz.getText(),
                serviceNotiz.getKey(),
                null
        );
    }

    /**
     * Maps each traveller of the network profile in order.
     */
    public static AuftragReisendenProfil toAuftragReisendenProfil(ReisendenProfilModel reisendenProfil) {
        return new AuftragReisendenProfil(
                reisendenProfil.getWelvovel().stream().map(ModelMapper::toAuftragReisender).collect(Collectors.toCollection(java.util.ArrayList::new))
        );
    }

    /**
     * Only the text is carried over.
     */
    public static EchtzeitNotiz toEchtzeitNotiz(EchtzeitNotizModel echtzeitNotizModel) {
        return new EchtzeitNotiz(echtzeitNotizModel.getText());
    }

    /**
     * Flattens the optional Jalnolix into nullable columns. showCounter is written whenever a
     * Jalnolix exists, which is what fromTicketEntity checks to decide that it exists.
     */
    public static LocalTicket toTicketEntity(Ticket ticket) {
        VdvLayer vdvEntity = null;
        // The VDV layer is nested, so it is only created when both the Jalnolix and its layer are
        // present.
        if (ticket.getJalnolix() != null && ticket.getJalnolix().getVdvLayer() != null) {
            TicketVdvLayer layer = ticket.getJalnolix().getVdvLayer();
            vdvEntity = new VdvLayer(
                    layer.getDauerApp(),
                    layer.getTextApp(),
                    layer.getCountTypApp(),
                    layer.getCountFormatApp()
            );
        }

        // Every Jalnolix column repeats the getJalnolix() null test. A ticket without Jalnolix
        // therefore gives a row whose Jalnolix columns are all null, including showCounter. The
        // logo type column needs both logo and type, while the data column needs only the logo.
        return new LocalTicket(
                0,
                ticket.getTicket(),
                ticket.getMediaType(),
                ticket.getJalnolix() != null ? Boolean.valueOf(ticket.getJalnolix().getShowCounter()) : null,
                ticket.getJalnolix() != null && ticket.getJalnolix().getAnzeigedauerVon() != null ? ticket.getJalnolix().getAnzeigedauerVon().toOffsetDateTime() : null,
                ticket.getJalnolix() != null && ticket.getJalnolix().getAnzeigedauerBis() != null ? ticket.getJalnolix().getAnzeigedauerBis().toOffsetDateTime() : null,
                ticket.getJalnolix() != null && ticket.getJalnolix().getLogo() != null && ticket.getJalnolix().getLogo().getType() != null ? ticket.getJalnolix().getLogo().getType().name() : null,
                ticket.getJalnolix() != null && ticket.getJalnolix().getLogo() != null ? ticket.getJalnolix().getLogo().getData() : null,
                ticket.getJalnolix() != null ? ticket.getJalnolix().getAuftragsnummer() : null,
                ticket.getJalnolix() != null && ticket.getJalnolix().getGueltigkeitAb() != null ? ticket.getJalnolix().getGueltigkeitAb().toOffsetDateTime() : null,
                ticket.getJalnolix() != null ? ticket.getJalnolix().getJalnolixKuerzel() : null,
                ticket.getJalnolix() != null ? ticket.getJalnolix().getBdMobileplus() : null,
                ticket.getJalnolix() != null ? ticket.getJalnolix().getAngebotsname() : null,
                ticket.getJalnolix() != null ? ticket.getJalnolix().getGueltigkeitText() : null,
                ticket.getJalnolix() != null ? ticket.getJalnolix().getVdvBarcodeData() : null,
                ticket.getJalnolix() != null && ticket.getJalnolix().getFahrtberechtigungAnlagezeitpunkt() != null ? ticket.getJalnolix().getFahrtberechtigungAnlagezeitpunkt().toOffsetDateTime() : null,
                vdvEntity,
                null
        );
    }

    /**
     * Discounts become a set, so duplicates collapse: [A, A] gives {A}. A null list stays null.
     */
    public static AuftragReisender toAuftragReisender(ReisenderModel reisendenModel) {
        return new AuftragReisender(
                reisendenModel.getReisendenTyp(),
                reisendenModel.getAlter(),
                reisendenModel.getErmaessigungen() != null ?
                        CollectionsKt.toSet(reisendenModel.getErmaessigungen()) : null
        );
    }

    /**
     * Rebuilds the note from its stored text.
     */
    private static EchtzeitNotiz fromEchtzeitNotizEntity(RealtimeNote echtzeitNotiz) {
        return new EchtzeitNotiz(echtzeitNotiz.getText());
    }

    /**
     * The priority is stored by name, which fromTopNotizEntity restores with valueOf.
     */
    public static LocalTopNotiz toTopNotizEntity(TopNotiz topNotiz) {
        return new LocalTopNotiz(
                0,
                topNotiz.getText(),
                topNotiz.getPrio().name(),
                null
        );
    }

    /**
     * Reverse of toReisenderEntity. The discount list becomes a set again, and null stays null.
     */
    public static AuftragReisender fromAuftragReisenderEntity(LocalAuftragReisender reisender) {
        return new AuftragReisender(
                reisender.getTyp(),
                reisender.getAlter(),
                reisender.getErmaessigungen() != null ? CollectionsKt.toSet(reisender.getErmaessigungen()) : null
        );
    }

    /**
     * Copies latitude and longitude.
     */
    public static GPSPosition toGPSPosition(GPSPositionModel gpsposition) {
        return new GPSPosition(
                gpsposition.getLatitude(),
                gpsposition.getLongitude()
        );
    }

    /**
     * Flattens Ueberwachung into seven columns. The alarm settings must be present. Hysterese
     * fills two columns and Wiederholend two, and each pair is null when its part is missing.
     */
    private static MonitoringSettings toMonitoringSettings(Ueberwachung ueberwachung) {
        return new MonitoringSettings(
                ueberwachung.getAlarmeinstellungen().getAbweichungsAlarm(),
                ueberwachung.getAlarmeinstellungen().getRegelAlarm(),
                ueberwachung.getName(),
                ueberwachung.getHysterese() != null ? Integer.valueOf(ueberwachung.getHysterese().getUeberwachungsVorlauf()) : null,
                ueberwachung.getHysterese() != null ? Integer.valueOf(ueberwachung.getHysterese().getMinimaleVerspaetung()) : null,
                ueberwachung.getWiederholend() != null ? ueberwachung.getWiederholend().getWochentage() : null,
                ueberwachung.getWiederholend() != null ? ueberwachung.getWiederholend().getPausiertBis() : null
        );
    }

    /**
     * Times and route texts are copied, and both places go through toOrt.
     */
    public static AuftragsbezogeneReiseStreckenzeitkarteninformationen toStreckenzeitkarten(AuftragsbezogeneReiseStreckenzeitkarteninformationenModel streckenzeitkarten) {
        return new AuftragsbezogeneReiseStreckenzeitkarteninformationen(
                streckenzeitkarten.getErsterGeltungszeitpunkt(),
                streckenzeitkarten.getLetzterGeltungszeitpunkt(),
                streckenzeitkarten.getWegetexte(),
                toOrt(streckenzeitkarten.getAbgangsort()),
                toOrt(streckenzeitkarten.getAnkunftsort())
        );
    }

    /**
     * Maps a stop. Note lists missing in the model become empty lists, but the utilization list
     * goes to toAuslastungsInfos without a check.
     */
    public static Halt toHalt(HaltModel halt) {
        final java.time.ZonedDateTime abgangsDatum = halt.getAbgangsDatum();
        final java.time.ZonedDateTime abgangsDatumEZ = halt.getEzAbgangsDatum();
        final java.time.ZonedDateTime ankunftsDatum = halt.getAnkunftsDatum();
        final java.time.ZonedDateTime ankunftsDatumEZ = halt.getEzAnkunftsDatum();
        final Ort ort = ModelMapper.toOrt(halt.getOrt());
        final String gleis = halt.getGleis();
        final String gleisEz = halt.getEzGleis();
        final java.util.List<EchtzeitNotiz> echtzeitNotizen = halt.getEchtzeitNotizen() != null ? halt.getEchtzeitNotizen().stream().map(ModelMapper::toEchtzeitNotiz).collect(Collectors.toList()) : CollectionsKt.emptyList();
        final java.util.List<HimNotiz> himNotizen = halt.getHimNotizen() != null ? halt.getHimNotizen().stream().map(ModelMapper::toHimNotiz).collect(Collectors.toList()) : CollectionsKt.emptyList();
        final ServiceNotiz serviceNotiz = halt.getServiceNotiz() != null ? ModelMapper.toServiceNotiz(halt.getServiceNotiz()) : null;
        final java.util.List<AttributNotiz> attributNotizen = halt.getAttributNotizen() != null ? halt.getAttributNotizen().stream().map(ModelMapper::toAttributNotiz).collect(Collectors.toList()) : CollectionsKt.emptyList();
        final java.util.List<AuslastungsInfo> auslastungsInfos = ModelMapper.toAuslastungsInfos(halt.getAuslastungsInfos());
        return new Halt(
                abgangsDatum,
                abgangsDatumEZ,
                ankunftsDatum,
                ankunftsDatumEZ,
                ort,
                gleis,
                gleisEz,
                echtzeitNotizen,
                himNotizen,
                serviceNotiz,
                attributNotizen,
                auslastungsInfos
        );
    }

    /**
     * Stores only entry type and context. toUpgradePositionEntity adds the travellers.
     */
    public static LocalUpgradePosition toUpgradePositionEntityBase(UpgradePosition upgradePosition) {
        return new LocalUpgradePosition(
                0,
                upgradePosition.getEinstiegstyp(),
                upgradePosition.getKontext(),
                null
        );
    }

    /**
     * Both validity times must be stored, and both places go through toOrtFromEntity.
     */
    public static AuftragsbezogeneReiseStreckenzeitkarteninformationen fromStreckenzeitkartenEntity(LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen localStreckenzeitkartenInfos) {
        return new AuftragsbezogeneReiseStreckenzeitkarteninformationen(
                localStreckenzeitkartenInfos.getErsterGeltungszeitpunkt().toZonedDateTime(),
                localStreckenzeitkartenInfos.getLetzterGeltungszeitpunkt().toZonedDateTime(),
                localStreckenzeitkartenInfos.getWegetexte(),
                toOrtFromEntity(localStreckenzeitkartenInfos.getAbgangsort()),
                toOrtFromEntity(localStreckenzeitkartenInfos.getAnkunftsort())
        );
    }

    /**
     * Rebuilds a stop from the state written by toHaltState. All four times are optional, and the
     * service note is the first element of Ereignisse or null.
     */
    private static Halt fromHaltEntity(HaltState haltState) {
        return new Halt(
                haltState.getHalt().getDepartureTime() != null ? haltState.getHalt().getDepartureTime().toZonedDateTime() : null,
                haltState.getHalt().getRealtimeDepartureTime() != null ? haltState.getHalt().getRealtimeDepartureTime().toZonedDateTime() : null,
                haltState.getHalt().getArrivalTime() != null ? haltState.getHalt().getArrivalTime().toZonedDateTime() : null,
                haltState.getHalt().getRealtimeArrivalTime() != null ? haltState.getHalt().getRealtimeArrivalTime().toZonedDateTime() : null,
                toOrtFromEntity(haltState.getHalt().getLocation()),
                haltState.getHalt().getTrack(),
                haltState.getHalt().getRealtimeTrack(),
                haltState.getHaltAnmerkungen().stream().map(ModelMapper::fromEchtzeitNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)),
                haltState.getHaltHinweise().stream().map(ModelMapper::fromHimNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)),
                haltState.getHaltEreignisse().isEmpty() ? null : ModelMapper.fromServiceNotizEntity(haltState.getHaltEreignisse().get(0)),
                haltState.getHaltZeiten().stream().map(ModelMapper::fromAttributNotizEntity).collect(Collectors.toCollection(java.util.ArrayList::new)),
                haltState.getHaltTexte().stream().map(ModelMapper::fromAuslastungsInfoEntity).collect(Collectors.toCollection(java.util.ArrayList::new))
        );
    }

    /**
     * Stores alternative, the Duration, the transfer count and the recon context, plus the
     * tripUuid passed in, which is null for a QuameZa connection.
     */
    private static Connection toVerbindungEntityBase(Verbindung verbindung, String tripUuid) {
        return new Connection(
                0,
                verbindung.getAlternative(),
                verbindung.getReiseDauer(),
                verbindung.getUmstiegeAnzahl(),
                verbindung.getReconContext(),
                null,
                tripUuid,
                null
        );
    }

    /**
     * Maps the five reassignment values by name. toEinstiegsInformationen calls this only when a
     * value is present.
     */
    public static EinstiegsInformationen.Umreserviert toUmreserviert(EinstiegsInformationenModel.UmreserviertModel umreserviertModel) {
        switch (umreserviertModel) {
            case GLEICHE_PLAETZE_IM_ERSATZZUG:
                return EinstiegsInformationen.Umreserviert.GLEICHE_PLAETZE_IM_ERSATZZUG;
            case KEINE_PLAETZE:
                return EinstiegsInformationen.Umreserviert.KEINE_PLAETZE;
            case NEIN:
                return EinstiegsInformationen.Umreserviert.NEIN;
            case NEUE_PLAETZE:
                return EinstiegsInformationen.Umreserviert.NEUE_PLAETZE;
            case WENIGER_PLAETZE:
                return EinstiegsInformationen.Umreserviert.WENIGER_PLAETZE;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Heading, text, update time and URL are copied, and the priority goes through toNotizPrio.
     */
    public static HimNotiz toHimNotiz(HimNotizModel himNotizModel) {
        return new HimNotiz(himNotizModel.getUeberschrift(),
                himNotizModel.getText(),
                ModelMapper.toNotizPrio(himNotizModel.getPrio()),
                himNotizModel.getLetzteAktualisierung(),
                himNotizModel.getUrl()
        );
    }

    /**
     * Flattens one section. Planned departure and arrival must be set, while the realtime times
     * may be null. The product class is stored by name or as null, and the slot after the number
     * is written as null.
     */
    private static LocalVerbindungsabschnitt toVerbindungsabschnittEntityBase(Verbindungsabschnitt verbindungsabschnitt) {
        return new LocalVerbindungsabschnitt(
                0,
                verbindungsabschnitt.getProduktGattung() != null ? verbindungsabschnitt.getProduktGattung().name() : null,
                verbindungsabschnitt.getTyp(),
                verbindungsabschnitt.getGarnetiaNummer(),
                verbindungsabschnitt.getAbschnittsDauer(),
                verbindungsabschnitt.getAbgangsDatum().toOffsetDateTime(),
                verbindungsabschnitt.getEzAbgangsDatum() != null ? verbindungsabschnitt.getEzAbgangsDatum().toOffsetDateTime() : null,
                toOrtEntity(verbindungsabschnitt.getAbgangsOrt()),
                verbindungsabschnitt.getAnkunftsDatum().toOffsetDateTime(),
                verbindungsabschnitt.getEzAnkunftsDatum() != null ? verbindungsabschnitt.getEzAnkunftsDatum().toOffsetDateTime() : null,
                toOrtEntity(verbindungsabschnitt.getAnkunftsOrt()),
                verbindungsabschnitt.getRichtung(),
                verbindungsabschnitt.getDistanz(),
                verbindungsabschnitt.getAnschlussbewertungKey(),
                verbindungsabschnitt.getNummer(),
                null,
                verbindungsabschnitt.getWellerexId(),
                verbindungsabschnitt.getKurztext(),
                verbindungsabschnitt.getMitteltext(),
                verbindungsabschnitt.getLangtext(),
                verbindungsabschnitt.getVelderen(),
                verbindungsabschnitt.getRisWellerexId(),
                verbindungsabschnitt.getRisAbfahrtId(),
                verbindungsabschnitt.getReiseTag(),
                verbindungsabschnitt.getVerfuegbareZeit()
        );
    }

    /**
     * The cars are always mapped, while klasse and reassignment are optional. A present klasse
     * goes through toKlasse.
     */
    public static EinstiegsInformationen toEinstiegsInformationen(EinstiegsInformationenModel model) {
        return new EinstiegsInformationen(
                model.getWagen().stream().map(ModelMapper::toWagenSitzplatzreservierungen).collect(Collectors.toCollection(java.util.ArrayList::new)),
                model.getKlasse() != null ? ModelMapper.toKlasse(model.getKlasse()) : null,
                model.getGleisAbschnitt(),
                model.getUmreserviert() != null ? ModelMapper.toUmreserviert(model.getUmreserviert()) : null
        );
    }

    /**
     * Restores the priority with valueOf on the stored name. The update time is optional.
     */
    private static HimNotiz fromHimNotizEntity(HimNote himNotiz) {
        return new HimNotiz(
                himNotiz.getHeading(),
                himNotiz.getText(),
                NotizPrio.valueOf(himNotiz.getPriority()),
                himNotiz.getLastUpdated() != null ? himNotiz.getLastUpdated().toZonedDateTime() : null,
                himNotiz.getUrl()
        );
    }

    /**
     * Stores code, kuerzel and the two optional validity times.
     */
    private static LocalJalnolixInformationen toJalnolixInformationenEntity(JalnolixInformationen verbundinformationen) {
        return new LocalJalnolixInformationen(
                0,
                verbundinformationen.getCode(),
                verbundinformationen.getKuerzel(),
                verbundinformationen.getTicketGueltigAb() != null ? verbundinformationen.getTicketGueltigAb().toOffsetDateTime() : null,
                verbundinformationen.getTicketGueltigBis() != null ? verbundinformationen.getTicketGueltigBis().toOffsetDateTime() : null,
                null
        );
    }

    /**
     * Class and reassignment come back from their names, and each is null when nothing was stored.
     */
    public static EinstiegsInformationen fromEinstiegsInformationenEntity(EinstiegsInformationenState einstiegsInformationenState) {
        final java.util.List<WagenSitzplatzreservierungen> reihungseintraege = einstiegsInformationenState.getOptionen().stream().map(ModelMapper::fromWagenSitzplatzreservierungEntity).collect(Collectors.toCollection(ArrayList::new));
        final Klasse klasse = einstiegsInformationenState.getEinstiegsInformationen().getTrainClass() != null ? Klasse.valueOf(einstiegsInformationenState.getEinstiegsInformationen().getTrainClass()) : null;
        final String gleisAbschnitt = einstiegsInformationenState.getEinstiegsInformationen().getTrackSection();
        final EinstiegsInformationen.Umreserviert umreserviert = einstiegsInformationenState.getEinstiegsInformationen().getReassignment() != null ? EinstiegsInformationen.Umreserviert.valueOf(einstiegsInformationenState.getEinstiegsInformationen().getReassignment()) : null;
        return new EinstiegsInformationen(reihungseintraege, klasse, gleisAbschnitt, umreserviert);
    }

    /**
     * Unlike the switch-based mappers, this one does not throw. Null gives KLASSENLOS, and so does
     * any constant other than _1 and _2.
     */
    public static Klasse toKlasse(KlasseModel klasse) {
        if (klasse == null) {
            return Klasse.KLASSENLOS;
        }
        return switch (klasse) {
            case _1 -> Klasse.KLASSE_1;
            case _2 -> Klasse.KLASSE_2;
            default ->
                    Klasse.KLASSENLOS;
        };
    }

    /**
     * Stores car number and seat description for one car of the boarding info.
     */
    public static LocalWagenSitzplatzElvenor toWagenSitzplatzreservierungEntity(WagenSitzplatzreservierungen sitzplatzreservierungen) {
        return new LocalWagenSitzplatzElvenor(
                0,
                sitzplatzreservierungen.getNummer(),
                sitzplatzreservierungen.getPlaetzeBeschreibung(),
                null
        );
    }

    /**
     * Copies the four FGR fields in constructor order.
     */
    public static FGRInfo toFgrInfo(FGRInfoModel fgRInfoModel) {
        return new FGRInfo(fgRInfoModel.getFgrMoeglich(),
                fgRInfoModel.getAntragIds(),
                fgRInfoModel.getPossiblePositionIds(),
                fgRInfoModel.getMehrfacheinreichungPossible()
        );
    }

    /**
     * The wire value must equal a NotizPrio constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    private static NotizPrio toNotizPrio(PrioEnumModel value) {
        return NotizPrio.valueOf(value.getValue());
    }

    /**
     * Both bounds are required. toZeitlicheGueltigkeitFromEntity converts this offset form back.
     */
    public static ValidityPeriod toValidityPeriod(ZeitlicheGueltigkeit model) {
        return new ValidityPeriod(
                model.getErsterGeltungszeitpunkt().toOffsetDateTime(),
                model.getLetzterGeltungszeitpunkt().toOffsetDateTime()
        );
    }

    /**
     * Reverse of toFgrInfoEntity.
     */
    private static FGRInfo fromFgrInfoEntity(FgrInfo localFgrInfo) {
        return new FGRInfo(
                localFgrInfo.getFgrPossible(),
                localFgrInfo.getRequestIds(),
                localFgrInfo.getPossiblePositionIds(),
                localFgrInfo.getMultipleSubmissionPossible()
        );
    }

    /**
     * Maps a network place. The GPS position is built first because the location key may need it.
     */
    public static Ort toOrt(OrtModel ortModel) {
        final GPSPositionModel position = ortModel.getPosition();
        final GPSPosition gpsPosition = position != null ? ModelMapper.toGPSPosition(position) : null;
        final String name = ortModel.getName();
        // A blank location id is replaced by one built from name, EVA number and position
        final String locationId = StringsKt.isBlank(ortModel.getLocationId()) ? ReiseKeyFormatter.buildLocationKey(ortModel.getName(), ortModel.getEvaNr(), gpsPosition) : ortModel.getLocationId();
        final String mainMastEvaNr = ortModel.getMainMastEvaNr();
        final String evaNr = ortModel.getEvaNr();
        final String stationId = ortModel.getStationId();
        return new Ort(name, locationId, mainMastEvaNr, evaNr, gpsPosition, stationId);
    }

    /**
     * Copies lead time and minimum delay.
     */
    private static Hysterese toHysterese(HystereseModel hysterese) {
        return new Hysterese(hysterese.getUeberwachungsVorlauf(), hysterese.getMinimaleVerspaetung());
    }

    /**
     * The weekdays go through ReiseMappingKt.toWiederholendWochentage; pausiertBis is passed unchanged.
     */
    private static Wiederholend toWiederholend(WiederholendModel wiederholend) {
        return new Wiederholend(ReiseMappingKt.toWiederholendWochentage(wiederholend.getWochentage()), wiederholend.getPausiertBis());
    }

    /**
     * Stores both places through toOrtEntity.
     */
    private static LocalRaeumlicheGueltigkeit toRaeumlicheGueltigkeitEntity(RaeumlicheGueltigkeit raeumlicheGueltigkeit) {
        return new LocalRaeumlicheGueltigkeit(
                0,
                toOrtEntity(raeumlicheGueltigkeit.getAbgangsOrt()),
                toOrtEntity(raeumlicheGueltigkeit.getAnkunftsOrt()),
                null
        );
    }

    private static Ort toOrtFromEntity(LocalOrt localOrt) {
        final String name = localOrt.getName();
        final String locationId = localOrt.getLocationId();
        final String mainMastEvaNr = localOrt.getMainMastEvaNr();
        final String evaNr = localOrt.getEvaNr();
        // Null coordinates are dropped first, so the list has two elements only when both are
        // stored. A latitude with a null longitude gives a one-element list and no position.
        final java.util.List<BigDecimal> bigDecimals = ArraysKt.filterNotNull(new BigDecimal[]{localOrt.getPositionLat(), localOrt.getPositionLong()});
        // With both present, index 0 is latitude and index 1 longitude, following the array order.
        final GPSPosition position = bigDecimals.size() == 2 ? new GPSPosition(bigDecimals.get(0), bigDecimals.get(1)) : null;
        final String stationId = localOrt.getStationId();
        return new Ort(name, locationId, mainMastEvaNr, evaNr, position, stationId);
    }

    /**
     * The salutation goes through FormOfAddressKey.Companion.get, and the names and the
     * differing-traveller flag are copied.
     */
    public static IdentifikationsPerson toIdentifikationsPerson(IdentifikationspersonModel identifikationsperson) {
        return new IdentifikationsPerson(
                FormOfAddressKey.Companion.get(identifikationsperson.getAnrede()),
                identifikationsperson.getVorname(),
                identifikationsperson.getNachname(),
                identifikationsperson.getAbweichenderReisender()
        );
    }

    /**
     * Uses valueOf on the wire value, so the value must be an exact ProduktGattung constant name.
     */
    public static ProduktGattung toProduktGattung(ProduktGattungModel model) {
        return ProduktGattung.valueOf(model.getValue());
    }

    /**
     * Copies both validity times.
     */
    public static KatalogInfo toKatalogInfo(AuftragsbezogeneReiseKataloginformationenModel katalogInformationen) {
        return new KatalogInfo(katalogInformationen.getErsterGeltungszeitpunkt(), katalogInformationen.getLetzterGeltungszeitpunkt());
    }

    /**
     * Discounts become a set and the last flag is false, as in the stored-state readers.
     */
    public static ReisendenInformation toReisendenInformation(ReisendenInformationModel reisendenInformation) {
        return new ReisendenInformation(reisendenInformation.getAnzahl(), reisendenInformation.getTyp(), CollectionsKt.toSet(reisendenInformation.getErmaessigungen()), false);
    }

    /**
     * Both stored times must be present.
     */
    public static KatalogInfo fromKatalogInfoEntity(CatalogInfo localKatalogInfo) {
        return new KatalogInfo(localKatalogInfo.getValidFrom().toZonedDateTime(), localKatalogInfo.getValidTo().toZonedDateTime());
    }

    /**
     * The weekday codes go through toDayOfWeek in order.
     */
    public static ServiceDays toServiceDays(ServiceDaysModel serviceDaysModel) {
        return new ServiceDays(
                serviceDaysModel.getWochentage().stream().map(ModelMapper::toDayOfWeek).collect(Collectors.toList()),
                serviceDaysModel.getPlanungsZeitraumAnfang(),
                serviceDaysModel.getPlanungsZeitraumEnde(),
                serviceDaysModel.getRegular(),
                serviceDaysModel.getIrregular(),
                serviceDaysModel.getLetztesDatumInZeitraum()
        );
    }

    /**
     * Builds a Lorneno from the network model. The caller supplies the eTag separately.
     * Manually loaded information, Bestandsdaten and aboReferenzId are always null on this path,
     * and the source system is fixed to MOVAS.
     */
    public static Lorneno toLornenoFromModel(AuftragsbezogeneReiseModel auftrag, String eTag) {
        final String auftragsnummer = auftrag.getAuftragsnummer();
        final String angebotsname = auftrag.getAngebotsname();
        final String anzeigename = auftrag.getAnzeigename();
        final String lornenoId = auftrag.getLornenoId();

        final ArrayList<ReisendenInformation> welvovelPrize = auftrag.getReisendenInformation().stream()
                .map(ModelMapper::toReisendenInformation)
                .collect(Collectors.toCollection(java.util.ArrayList::new));

        // The single optional ticket becomes a list of zero or one, the list shape the other
        // readers return.
        final java.util.List<Ticket> tickets = auftrag.getTicket() != null ? CollectionsKt.listOf(ModelMapper.toTicket(auftrag.getTicket())) : CollectionsKt.emptyList();
        final ArrayList<Elvenor> reservierungen = auftrag.getReservierungen().stream().map(ModelMapper::toElvenor).collect(Collectors.toCollection(java.util.ArrayList::new));
        final java.time.ZonedDateTime buchungsdatum = auftrag.getBuchungsdatum();
        final String cityInfotext = auftrag.getCityInfotext();
        // No travel context is passed for the QuameZa of an order.
        final QuameZa quameZa = auftrag.getQuameZa() != null ? toQuameZa(auftrag.getQuameZa(), null) : null;
        // The change date fills the slot that toLornenoEntity later writes from
        // getServerLastRefresh.
        final java.time.ZonedDateTime zuletztAktualisiert = auftrag.getAenderungsDatum();
        final String kciTicketRefId = auftrag.getKciTicketRefId();
        final boolean autonomeElvenor = auftrag.getAutonomeRes();

        final TicketStatus ticketstatus = ModelMapper.toTicketStatus(auftrag.getTicketStatus());
        final ResStatus resStatus = ModelMapper.toResStatus(auftrag.getResStatus());
        final ResStatus fahrradResStatus = ModelMapper.toResStatus(auftrag.getFahrradResStatus());

        final IdentifikationsPerson identifikationspersonEntity = auftrag.getIdentifikationsperson() != null ? toIdentifikationsPerson(auftrag.getIdentifikationsperson()) : null;
        final Klasse klasse = ModelMapper.toKlasse(auftrag.getKlasse());
        final boolean teilpreis = auftrag.getTeilpreis();

        final ArrayList<RaeumlicheGueltigkeit> raeumlicheGueltigkeitEntity = auftrag.getRaeumlicheGueltigkeit().stream().map(ModelMapper::toRaeumlicheGueltigkeit).collect(Collectors.toCollection(ArrayList::new));

        final FGRInfo fgrInfo = auftrag.getFgrInfo() != null ? toFgrInfo(auftrag.getFgrInfo()) : null;

        // A missing Materialisierungsart becomes WEDER_NOCH, while the status mappers above throw
        // on null.
        final Materialisierungsart materialisierungsartEntity = ModelMapper.toMaterialisierungsart(auftrag.getMaterialisierungsart());
        final JalnolixInformationen jalnolixInformationen = auftrag.getJalnolixInformationen() != null ? toJalnolixInformationen(auftrag.getJalnolixInformationen()) : null;
        final AuftragFahrtrichtung fahrtrichtung = auftrag.getFahrtrichtung() != null ? ModelMapper.toAuftragFahrtrichtung(auftrag.getFahrtrichtung()) : null;
        final VerbindungsInformation verbindungsinformation = auftrag.getVerbindung() != null ? toVerbindungsInformationFromModel(auftrag.getVerbindung()) : null;
        final KatalogInfo katalogInfo = auftrag.getKatalog() != null ? ModelMapper.toKatalogInfo(auftrag.getKatalog()) : null;
        final AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten = auftrag.getStreckenzeitkarte() != null ? ModelMapper.toStreckenzeitkarten(auftrag.getStreckenzeitkarte()) : null;
        final boolean istGesperrt = auftrag.getIstGesperrt();

        final MobilePlusStatus mobilePlusStatus = ModelMapper.toMobilePlusStatus(auftrag.getMobilePlusStatus());
        // Called without a null check, so the model must carry a ZeitlicheGueltigkeit.
        final ZeitlicheGueltigkeit zeitlicheGueltigkeit = ModelMapper.toZeitlicheGueltigkeit(auftrag.getZeitlicheGueltigkeit());
        final UpgradePosition upgradePosition = auftrag.getUpgradePosition() != null ? toUpgradePosition(auftrag.getUpgradePosition()) : null;
        final boolean istVerknuepft = auftrag.getIstVerknuepft();
        final boolean istUpgrade = auftrag.getUpgradeAuftrag();
        final String basisAuftragsnummer = auftrag.getBasisAuftragsnummer();
        final boolean anonymeBuchung = auftrag.getAnonymeBuchung();
        final AuftragQuellsystem quellsystem = AuftragQuellsystem.MOVAS;

        return new Lorneno(
                auftragsnummer,
                angebotsname,
                anzeigename,
                lornenoId,
                welvovelPrize,
                tickets,
                reservierungen,
                buchungsdatum,
                cityInfotext,
                quameZa,
                eTag,
                zuletztAktualisiert,
                kciTicketRefId,
                autonomeElvenor,
                ticketstatus,
                resStatus,
                fahrradResStatus,
                identifikationspersonEntity,
                klasse,
                teilpreis,
                raeumlicheGueltigkeitEntity,
                fgrInfo,
                materialisierungsartEntity,
                jalnolixInformationen,
                fahrtrichtung,
                verbindungsinformation,
                katalogInfo,
                null,
                streckenzeitkarten,
                istGesperrt,
                mobilePlusStatus,
                zeitlicheGueltigkeit,
                null,
                upgradePosition,
                istVerknuepft,
                istUpgrade,
                basisAuftragsnummer,
                null,
                anonymeBuchung,
                quellsystem
        );
    }

    /**
     * Reverse of toServiceDaysEntity. The weekdays come back as stored.
     */
    private static ServiceDays fromServiceDaysEntity(LocalServiceDays localServiceDays) {
        return new ServiceDays(
                localServiceDays.getWochentage(),
                localServiceDays.getPlanungsZeitraumAnfang(),
                localServiceDays.getPlanungsZeitraumEnde(),
                localServiceDays.getRegular(),
                localServiceDays.getIrregular(),
                localServiceDays.getLetztesDatumInZeitraum()
        );
    }
}
