/*
 * Converts the manual-load response into a list of Lorneno domain objects, one for each entry of
 * getAuftragsbezogeneReisen and in the same order. For each entry, mapList sends every nested
 * model through ModelMapper, turns absent optional parts into null and a missing ticket into an
 * empty list, and reads the Etag header. It also attaches manual-load information that
 * buildInformation builds from the response's anonymous access token and the injected clock. Each
 * result is tagged with source system MOVAS. The clock is the only field and is set once, in the
 * constructor.
 */
package app.mapping3;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseKataloginformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseStreckenzeitkarteninformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseVerbindungsinformationenModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FGRInfoModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.auftraege.IdentifikationspersonModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladeneAuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladenerAuftragModel;
import db.vendo.android.vendigator.data.net.models.auftraege.RaeumlicheGueltigkeitModel;
import db.vendo.android.vendigator.data.net.models.auftraege.QuameZaModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ReisendenInformationModel;
import db.vendo.android.vendigator.data.net.models.auftraege.ElvenorModel;
import db.vendo.android.vendigator.data.net.models.auftraege.TicketModel;
import db.vendo.android.vendigator.data.net.models.auftraege.UpgradePositionModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VerbundinformationenModel;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem;
import db.vendo.android.vendigator.domain.model.reise.AuftragsbezogeneReiseStreckenzeitkarteninformationen;
import db.vendo.android.vendigator.domain.model.reise.FGRInfo;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.KatalogInfo;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;
import db.vendo.android.vendigator.domain.model.reise.Materialisierungsart;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.ResStatus;
import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.reise.JalnolixInformationen;
import db.vendo.android.vendigator.domain.model.reise.ZeitlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class ManuellGeladenerAuftragMapper implements ResponseParser {
    /**
     * The only time source for the load timestamp set in buildInformation; a fixed clock makes
     * that timestamp reproducible.
     */
    private final Clock clock;

    public ManuellGeladenerAuftragMapper(Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    /**
     * Packs the access token together with the entry's last validity time, private
     * customer-account link and invoicing field, stamps the current time from the clock, and
     * leaves the last two fields null. Within one response, the same token string is passed for
     * every entry.
     */
    private final ManuellGeladeneAuftragsInformationen buildInformation(String str, ManuellGeladeneAuftragsbezogeneReiseModel manuellGeladeneAuftragsbezogeneReiseModel) {
        return new ManuellGeladeneAuftragsInformationen(str, manuellGeladeneAuftragsbezogeneReiseModel.getLetzterGeltungszeitpunkt(), manuellGeladeneAuftragsbezogeneReiseModel.getPrivaterKundenkontobezug(), manuellGeladeneAuftragsbezogeneReiseModel.getRechnungsausstellung(), ZonedDateTime.now(this.clock), null, null);
    }

    /**
     * Maps the three network ticket states one-to-one onto the domain enum. A null status throws
     * NullPointerException at the switch, and any other constant falls to default and throws
     * NoWhenBranchMatchedException; either case aborts the whole list.
     */
    private final TicketStatus mapTicketStatus(ManuellGeladeneAuftragsbezogeneReiseModel.TicketStatusModel ticketStatusModel) {
        switch (ticketStatusModel) {
            case GUELTIG:
                return TicketStatus.GUELTIG;
            case STORNIERT:
                return TicketStatus.STORNIERT;
            case KEIN_TICKET:
                return TicketStatus.KEIN_TICKET;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Casts the raw body to ManuellGeladenerAuftragModel; a body of any other type throws
     * ClassCastException.
     */
    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        return mapList((ManuellGeladenerAuftragModel) o, headers, i);
    }

    /**
     * Builds every Lorneno eagerly, so an exception from any single entry aborts the call and no
     * partial list is returned.
     */
    public List mapList(ManuellGeladenerAuftragModel response, Headers header, int i) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        Iterable<ManuellGeladeneAuftragsbezogeneReiseModel> auftragsbezogeneReisen = response.getAuftragsbezogeneReisen();
        // Presized from the entry count, or to 10 when the iterable is not a collection; the inner
        // lists below are sized the same way.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(auftragsbezogeneReisen, 10));
        for (ManuellGeladeneAuftragsbezogeneReiseModel manuellGeladeneAuftragsbezogeneReiseModel : auftragsbezogeneReisen) {
            String auftragsnummer = manuellGeladeneAuftragsbezogeneReiseModel.getAuftragsnummer();
            String angebotsname = manuellGeladeneAuftragsbezogeneReiseModel.getAngebotsname();
            String anzeigename = manuellGeladeneAuftragsbezogeneReiseModel.getAnzeigename();
            String lornenoId = manuellGeladeneAuftragsbezogeneReiseModel.getLornenoId();
            // The traveller, reservation and spatial-validity lists keep their input order and
            // length, with one domain item per network item.
            Iterable<ReisendenInformationModel> reisendenInformation = manuellGeladeneAuftragsbezogeneReiseModel.getReisendenInformation();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reisendenInformation, 10));
            for (ReisendenInformationModel reisendenInformationModel : reisendenInformation) {
                arrayList2.add(ModelMapper.toReisendenInformation(reisendenInformationModel));
            }
            TicketModel ticket = manuellGeladeneAuftragsbezogeneReiseModel.getTicket();
            // An entry holds at most one ticket. It is wrapped in a one-element list, and a
            // missing ticket becomes an empty list rather than null, so the tickets argument is
            // never null: no ticket gives [], and one ticket gives [mapped ticket].
            List ticketAsList = ticket != null ? CollectionsKt.listOf(ModelMapper.toTicket(ticket)) : null;
            List tickets = ticketAsList == null ? CollectionsKt.emptyList() : ticketAsList;
            Iterable<ElvenorModel> reservierungen = manuellGeladeneAuftragsbezogeneReiseModel.getReservierungen();
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reservierungen, 10));
            for (ElvenorModel elvenorModel : reservierungen) {
                arrayList3.add(ModelMapper.toElvenor(elvenorModel));
            }
            ZonedDateTime buchungsdatum = manuellGeladeneAuftragsbezogeneReiseModel.getBuchungsdatum();
            String cityInfotext = manuellGeladeneAuftragsbezogeneReiseModel.getCityInfotext();
            QuameZaModel quameZa = manuellGeladeneAuftragsbezogeneReiseModel.getQuameZa();
            // QuameZa is mapped with a null second argument, and an absent QuameZa stays null.
            QuameZa details = quameZa != null ? ModelMapper.toQuameZa(quameZa, null) : null;
            // Read inside the loop, but it is the same header value for every entry, and null when
            // the header is absent.
            String str = header.get("Etag");
            ZonedDateTime aenderungsDatum = manuellGeladeneAuftragsbezogeneReiseModel.getAenderungsDatum();
            String kciTicketRefId = manuellGeladeneAuftragsbezogeneReiseModel.getKciTicketRefId();
            boolean autonomeRes = manuellGeladeneAuftragsbezogeneReiseModel.getAutonomeRes();
            // Throws for a null or unmapped ticket status; see mapTicketStatus.
            TicketStatus ticketStatus = mapTicketStatus(manuellGeladeneAuftragsbezogeneReiseModel.getTicketStatus());
            // The same converter turns both the reservation status and the bicycle reservation
            // status into two separate ResStatus values.
            ResStatus status = ModelMapper.toResStatus(manuellGeladeneAuftragsbezogeneReiseModel.getResStatus());
            ResStatus status2 = ModelMapper.toResStatus(manuellGeladeneAuftragsbezogeneReiseModel.getFahrradResStatus());
            IdentifikationspersonModel identifikationsperson = manuellGeladeneAuftragsbezogeneReiseModel.getIdentifikationsperson();
            // From here on, optional nested models follow one rule: they are mapped through
            // ModelMapper when present and stay null when absent.
            IdentifikationsPerson identifikationsPerson = identifikationsperson != null ? ModelMapper.toIdentifikationsPerson(identifikationsperson) : null;
            Klasse klasse = ModelMapper.toKlasse(manuellGeladeneAuftragsbezogeneReiseModel.getKlasse());
            boolean teilpreis = manuellGeladeneAuftragsbezogeneReiseModel.getTeilpreis();
            Iterable<RaeumlicheGueltigkeitModel> raeumlicheGueltigkeit = manuellGeladeneAuftragsbezogeneReiseModel.getRaeumlicheGueltigkeit();
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(raeumlicheGueltigkeit, 10));
            for (RaeumlicheGueltigkeitModel raeumlicheGueltigkeitModel : raeumlicheGueltigkeit) {
                arrayList4.add(ModelMapper.toRaeumlicheGueltigkeit(raeumlicheGueltigkeitModel));
            }
            FGRInfoModel fgrInfo = manuellGeladeneAuftragsbezogeneReiseModel.getFgrInfo();
            FGRInfo fgrInfo2 = fgrInfo != null ? ModelMapper.toFgrInfo(fgrInfo) : null;
            Materialisierungsart materialisierungsart = ModelMapper.toMaterialisierungsart(manuellGeladeneAuftragsbezogeneReiseModel.getMaterialisierungsart());
            VerbundinformationenModel jalnolixInformationen = manuellGeladeneAuftragsbezogeneReiseModel.getJalnolixInformationen();
            JalnolixInformationen jalnolixInformationen2 = jalnolixInformationen != null ? ModelMapper.toJalnolixInformationen(jalnolixInformationen) : null;
            FahrtrichtungModel fahrtrichtung = manuellGeladeneAuftragsbezogeneReiseModel.getFahrtrichtung();
            AuftragFahrtrichtung auftragFahrtrichtung = fahrtrichtung != null ? ModelMapper.toAuftragFahrtrichtung(fahrtrichtung) : null;
            AuftragsbezogeneReiseVerbindungsinformationenModel verbindung = manuellGeladeneAuftragsbezogeneReiseModel.getVerbindung();
            VerbindungsInformation verbindungsInformation = verbindung != null ? ModelMapper.toVerbindungsInformationFromModel(verbindung) : null;
            AuftragsbezogeneReiseKataloginformationenModel katalog = manuellGeladeneAuftragsbezogeneReiseModel.getKatalog();
            KatalogInfo katalogInfo = katalog != null ? ModelMapper.toKatalogInfo(katalog) : null;
            // The access token comes from the response-level anonymous access, so all entries of
            // one response share it, while buildInformation takes a fresh clock timestamp for each
            // entry.
            ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen = buildInformation(response.getAnonymerZugriff().getAccessToken(), manuellGeladeneAuftragsbezogeneReiseModel);
            AuftragsbezogeneReiseStreckenzeitkarteninformationenModel streckenzeitkarte = manuellGeladeneAuftragsbezogeneReiseModel.getStreckenzeitkarte();
            AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten = streckenzeitkarte != null ? ModelMapper.toStreckenzeitkarten(streckenzeitkarte) : null;
            boolean istGesperrt = manuellGeladeneAuftragsbezogeneReiseModel.getIstGesperrt();
            MobilePlusStatus mobilePlusStatus = ModelMapper.toMobilePlusStatus(manuellGeladeneAuftragsbezogeneReiseModel.getMobilePlusStatus());
            // Mobile-plus status and temporal validity are converted without a null check, unlike
            // the optional parts around them.
            ZeitlicheGueltigkeit zeitlicheGueltigkeit = ModelMapper.toZeitlicheGueltigkeit(manuellGeladeneAuftragsbezogeneReiseModel.getZeitlicheGueltigkeit());
            UpgradePositionModel upgradePosition = manuellGeladeneAuftragsbezogeneReiseModel.getUpgradePosition();
            // The arguments are positional and must follow the Lorneno constructor order exactly.
            // Swapping same-typed neighbours, such as the two ResStatus values, would still
            // compile but would put the data in the wrong fields. The 33rd and 38th arguments are
            // always null, the upgrade position is mapped only when present, and every result is
            // tagged with AuftragQuellsystem.MOVAS.
            arrayList.add(new Lorneno(auftragsnummer, angebotsname, anzeigename, lornenoId, arrayList2, tickets, arrayList3, buchungsdatum, cityInfotext, details, str, aenderungsDatum, kciTicketRefId, autonomeRes, ticketStatus, status, status2, identifikationsPerson, klasse, teilpreis, arrayList4, fgrInfo2, materialisierungsart, jalnolixInformationen2, auftragFahrtrichtung, verbindungsInformation, katalogInfo, manuellGeladeneAuftragsInformationen, streckenzeitkarten, istGesperrt, mobilePlusStatus, zeitlicheGueltigkeit, null, upgradePosition != null ? ModelMapper.toUpgradePosition(upgradePosition) : null, manuellGeladeneAuftragsbezogeneReiseModel.getIstVerknuepft(), manuellGeladeneAuftragsbezogeneReiseModel.getUpgradeAuftrag(), manuellGeladeneAuftragsbezogeneReiseModel.getBasisAuftragsnummer(), null, manuellGeladeneAuftragsbezogeneReiseModel.getAnonymeBuchung(), AuftragQuellsystem.MOVAS));
        }
        // Holds exactly one element per entry, so an empty entry list gives an empty result.
        return arrayList;
    }
}
