/*
 * Converts journey data from the freiereisen API into domain objects, and converts monitoring
 * settings back into network models for sending. A stored journey enters through
 * toQuameZaFromResponse or toQuameZaFromDalreNex. Both unwrap the QuameZa model and hand it to
 * toQuameZa, which maps the connection through toVerbindungMitQuameza and then, one mapper per
 * nested type, its sections, stops, places and notes. Alternatives enter through
 * toAlternativeReise, which maps each plain connection through toVerbindung and
 * toVerbindungsabschnitt. Weekdays go both ways with the same two-letter codes, so a Wiederholend
 * passes unchanged through toWiederholendModel and back through toWiederholend. No fields are
 * shared: each call builds new lists and objects from its argument alone, and only toQuameZa also
 * reads the clock.
 */
package app.reise.mapping;

import db.vendo.android.vendigator.data.net.models.freiereisen.AlarmeinstellungenModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.AlternativeReiseModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.AnschlussNotizModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.AttributNotizModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.AuslastungsInfoModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.EchtzeitNotizModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.EinstiegsInformationenModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexGetResponseModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.HaltModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.HimNotizModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.HystereseModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.KlasseModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.OrtModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.ParallelZugModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.PrioEnumModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.QuameZaModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.ReisekettenTypModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.ReservierungsMeldungModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.ServiceDaysModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.ServiceDaysWochentageModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.ServiceNotizModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.SucheAusZugModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.TopNotizModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.UeberwachungModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.UnterwegsHaltModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.VerbindungMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.VerbindungModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.VerbindungsabschnittMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.VerbindungsabschnittModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.WagenSitzplatzreservierungenModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.WiederholendModel;
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen;
import db.vendo.android.vendigator.domain.model.reise.Hysterese;
import db.vendo.android.vendigator.domain.model.reise.ParallelZug;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;
import db.vendo.android.vendigator.domain.model.reise.Wiederholend;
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
import db.vendo.android.vendigator.domain.model.beldalin.ServiceDays;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.alternative.AlternativeReise;
import db.vendo.android.vendigator.domain.model.beldalin.alternative.SucheAusZug;
import db.vendo.android.vendigator.domain.model.beldalin.alternative.UnterwegsHalt;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.device.StringUtilsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kontext.KontextConverter;

/**
 * Static mappers between the network models of the freiereisen API and the domain reise and
 * beldalin models. Most of them map from network to domain. The Ueberwachung group maps the
 * other way, from domain back to network models, so the monitoring settings can be sent back.
 * Every public mapper rejects a null receiver through Intrinsics.checkNotNullParameter, except
 * toKlasse.
 */
public abstract class ReiseMappingKt {
    /**
     * The model's value string is looked up by name in ProduktGattung with no case folding and no
     * fallback, unlike toKlasse, which turns anything unknown into KLASSENLOS.
     */
    public static final ProduktGattung toProduktGattung(ProduktGattungModel produktGattungModel) {
        Intrinsics.checkNotNullParameter(produktGattungModel, "<this>");
        return ProduktGattung.valueOf(produktGattungModel.getValue());
    }

    /**
     * Uses Klasse.Companion.getKlasseFromString on the raw class string instead of toKlasse. When
     * that lookup returns null, the message gets Klasse.KLASSENLOS, so a mapped
     * ReservierungsMeldung always has a class.
     */
    public static final ReservierungsMeldung toReservierungsMeldung(ReservierungsMeldungModel reservierungsMeldungModel) {
        Intrinsics.checkNotNullParameter(reservierungsMeldungModel, "<this>");
        Klasse klasseFromString = Klasse.Companion.getKlasseFromString(reservierungsMeldungModel.getKlasse());
        return new ReservierungsMeldung(reservierungsMeldungModel.getNachrichtCode(), reservierungsMeldungModel.getText(), klasseFromString == null ? Klasse.KLASSENLOS : klasseFromString);
    }

    /**
     * Maps each weekday entry through toDayOfWeek in the model's order and keeps duplicates. The
     * planning range, the regular and irregular values and the last date are copied without any
     * check or conversion.
     */
    public static final ServiceDays toServiceDays(ServiceDaysModel serviceDaysModel) {
        Intrinsics.checkNotNullParameter(serviceDaysModel, "<this>");
        Iterable<ServiceDaysWochentageModel> wochentage = serviceDaysModel.getWochentage();
        // Sizes the list up front to the source's size when it is a Collection, and to 10
        // otherwise. The same idiom recurs in every list mapping below; it affects only the
        // initial capacity, never the content.
        ArrayList<DayOfWeek> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wochentage, 10));
        for (ServiceDaysWochentageModel wochentagModel : wochentage) {
            arrayList.add(toDayOfWeek(wochentagModel));
        }
        // Argument order must match the ServiceDays constructor. The two planning range values and
        // the last date are passed in the same form the model delivers them.
        return new ServiceDays(arrayList, serviceDaysModel.getPlanungsZeitraumAnfang(), serviceDaysModel.getPlanungsZeitraumEnde(), serviceDaysModel.getRegular(), serviceDaysModel.getIrregular(), serviceDaysModel.getLetztesDatumInZeitraum());
    }

    /**
     * Copies text and key unchanged. A Halt without a ServiceNotizModel never reaches this method,
     * because toHalt checks for null first.
     */
    public static final ServiceNotiz toServiceNotiz(ServiceNotizModel serviceNotizModel) {
        Intrinsics.checkNotNullParameter(serviceNotizModel, "<this>");
        return new ServiceNotiz(serviceNotizModel.getText(), serviceNotizModel.getKey());
    }

    public static final TopNotiz toTopNotiz(TopNotizModel topNotizModel) {
        Intrinsics.checkNotNullParameter(topNotizModel, "<this>");
        // The priority goes through toNotizPrio, which calls getValue() on it without a null
        // check, so a TopNotizModel must carry a prio.
        return new TopNotiz(topNotizModel.getText(), toNotizPrio(topNotizModel.getPrio()));
    }

    /**
     * Builds a Verbindung for a stored journey's details. The sections go through
     * toVerbindungsabschnittMitQuameza, which keeps reisetag and Einstiegsinformationen.
     * wasUpdated is passed as false, its constructor default.
     */
    public static final Verbindung toVerbindungMitQuameza(VerbindungMitQuamezaModel verbindungMitQuamezaModel) {
        // Slots this mapper has no source data for get CollectionsKt.emptyList() rather than null.
        // The same holds for the two later emptyList calls.
        Intrinsics.checkNotNullParameter(verbindungMitQuamezaModel, "<this>");
        List emptyList = CollectionsKt.emptyList();
        // The Kontext string is used twice: converted by KontextConverter here for one constructor
        // slot, and passed raw a few lines below for another.
        String convert = KontextConverter.convert(verbindungMitQuamezaModel.getKontext());
        // reiseDauer is read as seconds; for example, 5400 becomes a Duration of one hour and
        // thirty minutes.
        Duration ofSeconds = Duration.ofSeconds(verbindungMitQuamezaModel.getReiseDauer());
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(...)");
        int umstiegeAnzahl = verbindungMitQuamezaModel.getUmstiegeAnzahl();
        Iterable<VerbindungsabschnittMitQuamezaModel> verbindungsAbschnitte = verbindungMitQuamezaModel.getVerbindungsAbschnitte();
        ArrayList<Verbindungsabschnitt> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnitte, 10));
        // Each section goes through the private quameza variant, and list order is kept, so
        // section i of the result comes from section i of the model.
        for (VerbindungsabschnittMitQuamezaModel abschnittModel : verbindungsAbschnitte) {
            arrayList.add(toVerbindungsabschnittMitQuameza(abschnittModel));
        }
        TopNotizModel topNotiz = verbindungMitQuamezaModel.getTopNotiz();
        // An absent top note stays null rather than becoming an empty note object.
        TopNotiz topNotiz2 = topNotiz != null ? toTopNotiz(topNotiz) : null;
        Iterable<HimNotizModel> himNotizen = verbindungMitQuamezaModel.getHimNotizen();
        ArrayList<HimNotiz> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            arrayList2.add(toHimNotiz(himNotizModel));
        }
        boolean alternative = verbindungMitQuamezaModel.getAlternative();
        List emptyList2 = CollectionsKt.emptyList();
        String kontext = verbindungMitQuamezaModel.getKontext();
        // Occupancy entries go through toAuslastungsInfos, which rejects a null list, so the
        // connection model must provide at least an empty list.
        List auslastungsInfos = toAuslastungsInfos(verbindungMitQuamezaModel.getAuslastungsInfos());
        List emptyList3 = CollectionsKt.emptyList();
        Iterable<EchtzeitNotizModel> echtzeitNotizen = verbindungMitQuamezaModel.getEchtzeitNotizen();
        ArrayList<EchtzeitNotiz> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        // Only the first ServiceDays entry is used. An empty list gives null, and any further
        // entries are dropped.
        ServiceDaysModel serviceDaysModel = (ServiceDaysModel) CollectionsKt.firstOrNull(verbindungMitQuamezaModel.getServiceDays());
        ServiceDays serviceDays = serviceDaysModel != null ? toServiceDays(serviceDaysModel) : null;
        // The nulls, the two false values and FahrradmitnahmeMoeglich.KEINE_ANZEIGE are fixed for
        // every mapped connection, whatever the model holds.
        return new Verbindung(emptyList, null, convert, ofSeconds, umstiegeAnzahl, arrayList, topNotiz2, arrayList2, alternative, emptyList2, null, kontext, null, null, null, false, auslastungsInfos, emptyList3, arrayList3, false, FahrradmitnahmeMoeglich.KEINE_ANZEIGE, null, null, null, null, serviceDays);
    }

    /**
     * Same mapping as toVerbindungMitQuameza, but for plain connection models such as
     * alternatives. Here the sections come from toVerbindungsabschnitt, and every constructor
     * argument is passed explicitly.
     */
    public static final Verbindung toVerbindung(VerbindungModel verbindungModel) {
        Intrinsics.checkNotNullParameter(verbindungModel, "<this>");
        List emptyList = CollectionsKt.emptyList();
        // Extraction follows the same order as toVerbindungMitQuameza. Any change to the
        // Verbindung constructor has to be made in both mappers, with the same argument positions.
        String convert = KontextConverter.convert(verbindungModel.getKontext());
        // As in the quameza variant, the trip duration arrives in whole seconds.
        Duration ofSeconds = Duration.ofSeconds(verbindungModel.getReiseDauer());
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(...)");
        int umstiegeAnzahl = verbindungModel.getUmstiegeAnzahl();
        Iterable<VerbindungsabschnittModel> verbindungsAbschnitte = verbindungModel.getVerbindungsAbschnitte();
        ArrayList<Verbindungsabschnitt> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnitte, 10));
        for (VerbindungsabschnittModel abschnittModel : verbindungsAbschnitte) {
            arrayList.add(toVerbindungsabschnitt(abschnittModel));
        }
        TopNotizModel topNotiz = verbindungModel.getTopNotiz();
        TopNotiz topNotiz2 = topNotiz != null ? toTopNotiz(topNotiz) : null;
        Iterable<HimNotizModel> himNotizen = verbindungModel.getHimNotizen();
        ArrayList<HimNotiz> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            arrayList2.add(toHimNotiz(himNotizModel));
        }
        boolean alternative = verbindungModel.getAlternative();
        List emptyList2 = CollectionsKt.emptyList();
        String kontext = verbindungModel.getKontext();
        // Occupancy entries are mapped the same way here as at connection level in the quameza
        // variant.
        List auslastungsInfos = toAuslastungsInfos(verbindungModel.getAuslastungsInfos());
        List emptyList3 = CollectionsKt.emptyList();
        Iterable<EchtzeitNotizModel> echtzeitNotizen = verbindungModel.getEchtzeitNotizen();
        ArrayList<EchtzeitNotiz> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        // Again only the first ServiceDays entry counts. A connection without service days gets
        // null, not an empty ServiceDays.
        ServiceDaysModel serviceDaysModel = (ServiceDaysModel) CollectionsKt.firstOrNull(verbindungModel.getServiceDays());
        ServiceDays serviceDays = serviceDaysModel != null ? toServiceDays(serviceDaysModel) : null;
        return new Verbindung(emptyList, null, convert, ofSeconds, umstiegeAnzahl, arrayList, topNotiz2, arrayList2, alternative, emptyList2, null, kontext, null, null, null, false, auslastungsInfos, emptyList3, arrayList3, false, FahrradmitnahmeMoeglich.KEINE_ANZEIGE, null, null, null, null, serviceDays);
    }

    /**
     * Private and without a null check; it is called only from toVerbindungMitQuameza. The type
     * name comes from the explicit switch in toTypName rather than name(), so a TypModel constant
     * without a case there throws NoWhenBranchMatchedException instead of passing through.
     */
    private static final Verbindungsabschnitt toVerbindungsabschnittMitQuameza(VerbindungsabschnittMitQuamezaModel verbindungsabschnittMitQuamezaModel) {
        ZonedDateTime abgangsDatum = verbindungsabschnittMitQuamezaModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = verbindungsabschnittMitQuamezaModel.getEzAbgangsDatum();
        // Departure and arrival places both go through toOrt, which rejects a null OrtModel, so
        // both places are required.
        Ort ort = toOrt(verbindungsabschnittMitQuamezaModel.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = verbindungsabschnittMitQuamezaModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = verbindungsabschnittMitQuamezaModel.getEzAnkunftsDatum();
        Ort ort2 = toOrt(verbindungsabschnittMitQuamezaModel.getAnkunftsOrt());
        // abschnittsDauer is in seconds; for example, 900 gives a Duration of fifteen minutes.
        Duration ofSeconds = Duration.ofSeconds(verbindungsabschnittMitQuamezaModel.getAbschnittsDauer());
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(...)");
        Iterable<HaltModel> halte = verbindungsabschnittMitQuamezaModel.getHalte();
        ArrayList<Halt> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(halte, 10));
        // Each stop of the section goes through toHalt, which turns the stop's missing note lists
        // into empty lists.
        for (HaltModel haltModel : halte) {
            arrayList.add(toHalt(haltModel));
        }
        ProduktGattungModel produktGattungModel = verbindungsabschnittMitQuamezaModel.getProduktGattung();
        // The product class is optional: a missing model stays null instead of reaching
        // toProduktGattung.
        ProduktGattung produktGattung = produktGattungModel != null ? toProduktGattung(produktGattungModel) : null;
        String typName = toTypName(verbindungsabschnittMitQuamezaModel.getTyp());
        String garnetiaNummer = verbindungsabschnittMitQuamezaModel.getGarnetiaNummer();
        String richtung = verbindungsabschnittMitQuamezaModel.getRichtung();
        Integer distanz = verbindungsabschnittMitQuamezaModel.getDistanz();
        Iterable<AttributNotizModel> attributNotizen = verbindungsabschnittMitQuamezaModel.getAttributNotizen();
        ArrayList<AttributNotiz> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
        for (AttributNotizModel attributNotizModel : attributNotizen) {
            arrayList2.add(toAttributNotiz(attributNotizModel));
        }
        Iterable<EchtzeitNotizModel> echtzeitNotizen = verbindungsabschnittMitQuamezaModel.getEchtzeitNotizen();
        ArrayList<EchtzeitNotiz> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        Iterable<HimNotizModel> himNotizen = verbindungsabschnittMitQuamezaModel.getHimNotizen();
        ArrayList<HimNotiz> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            arrayList4.add(toHimNotiz(himNotizModel));
        }
        AnschlussNotizModel anschlussNotiz = verbindungsabschnittMitQuamezaModel.getAnschlussNotiz();
        // Only the key of the connection note is kept; the rest of AnschlussNotizModel is not
        // mapped.
        String anschlussKey = anschlussNotiz != null ? anschlussNotiz.getKey() : null;
        // This variant maps no reservation messages; their constructor slot gets an empty list.
        List emptyList = CollectionsKt.emptyList();
        Integer nummer = verbindungsabschnittMitQuamezaModel.getNummer();
        String wellerexId = verbindungsabschnittMitQuamezaModel.getWellerexId();
        String kurztext = verbindungsabschnittMitQuamezaModel.getKurztext();
        String mitteltext = verbindungsabschnittMitQuamezaModel.getMitteltext();
        String langtext = verbindungsabschnittMitQuamezaModel.getLangtext();
        boolean velderen = verbindungsabschnittMitQuamezaModel.getVelderen();
        String risWellerexId = verbindungsabschnittMitQuamezaModel.getRisWellerexId();
        String risAbfahrtId = verbindungsabschnittMitQuamezaModel.getRisAbfahrtId();
        LocalDate reisetag = verbindungsabschnittMitQuamezaModel.getReisetag();
        List auslastungsInfos = toAuslastungsInfos(verbindungsabschnittMitQuamezaModel.getAuslastungsInfos());
        EinstiegsInformationenModel einstiegsInformationenModel = verbindungsabschnittMitQuamezaModel.getEinstiegsInformationen();
        // Boarding information is optional. When present, its wagons, class and Umreserviert state
        // are mapped by toEinstiegsInformationen.
        EinstiegsInformationen einstiegsInformationen = einstiegsInformationenModel != null ? toEinstiegsInformationen(einstiegsInformationenModel) : null;
        Iterable<ParallelZugModel> parallelZuege = verbindungsabschnittMitQuamezaModel.getParallelZuege();
        // Parallel trains keep only their garnetiaNummer and wellerexId, through toParallelZug.
        ArrayList<ParallelZug> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parallelZuege, 10));
        for (ParallelZugModel parallelZugModel : parallelZuege) {
            arrayList5.add(toParallelZug(parallelZugModel));
        }
        Number verfuegbareZeit = verbindungsabschnittMitQuamezaModel.getVerfuegbareZeit();
        // verfuegbareZeit is a Number in seconds, and intValue() drops any fraction before
        // Duration.ofSeconds; for example, 120.9 gives 120 seconds. A null value stays null.
        Duration verfuegbareDauer = verfuegbareZeit != null ? Duration.ofSeconds(verfuegbareZeit.intValue()) : null;
        // Argument order here and in toVerbindungsabschnitt must stay aligned, because both feed
        // the same Verbindungsabschnitt constructor.
        return new Verbindungsabschnitt(abgangsDatum, ezAbgangsDatum, ort, ankunftsDatum, ezAnkunftsDatum, ort2, ofSeconds, arrayList, produktGattung, typName, garnetiaNummer, richtung, distanz, arrayList2, arrayList3, arrayList4, anschlussKey, emptyList, nummer, wellerexId, kurztext, mitteltext, langtext, velderen, risWellerexId, risAbfahrtId, reisetag, auslastungsInfos, einstiegsInformationen, arrayList5, verfuegbareDauer);
    }

    /**
     * Maps a section of a plain connection. Unlike the quameza variant, this one maps
     * reservation messages, uses the enum name() of Typ as the type name, and passes null for
     * reisetag and Einstiegsinformationen.
     */
    public static final Verbindungsabschnitt toVerbindungsabschnitt(VerbindungsabschnittModel verbindungsabschnittModel) {
        // Unlike the private quameza variant, this one is public and checks its receiver, because
        // toVerbindung and other callers reach it directly.
        Intrinsics.checkNotNullParameter(verbindungsabschnittModel, "<this>");
        ZonedDateTime abgangsDatum = verbindungsabschnittModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = verbindungsabschnittModel.getEzAbgangsDatum();
        Ort ort = toOrt(verbindungsabschnittModel.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = verbindungsabschnittModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = verbindungsabschnittModel.getEzAnkunftsDatum();
        Ort ort2 = toOrt(verbindungsabschnittModel.getAnkunftsOrt());
        Duration ofSeconds = Duration.ofSeconds(verbindungsabschnittModel.getAbschnittsDauer());
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(...)");
        Iterable<HaltModel> halte = verbindungsabschnittModel.getHalte();
        ArrayList<Halt> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(halte, 10));
        for (HaltModel haltModel : halte) {
            arrayList.add(toHalt(haltModel));
        }
        ProduktGattungModel produktGattungModel = verbindungsabschnittModel.getProduktGattung();
        ProduktGattung produktGattung = produktGattungModel != null ? toProduktGattung(produktGattungModel) : null;
        // Typ is required here, because name() is called on it without a null check.
        String name = verbindungsabschnittModel.getTyp().name();
        String garnetiaNummer = verbindungsabschnittModel.getGarnetiaNummer();
        String richtung = verbindungsabschnittModel.getRichtung();
        Integer distanz = verbindungsabschnittModel.getDistanz();
        Iterable<AttributNotizModel> attributNotizen = verbindungsabschnittModel.getAttributNotizen();
        ArrayList<AttributNotiz> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
        for (AttributNotizModel attributNotizModel : attributNotizen) {
            arrayList2.add(toAttributNotiz(attributNotizModel));
        }
        Iterable<EchtzeitNotizModel> echtzeitNotizen = verbindungsabschnittModel.getEchtzeitNotizen();
        ArrayList<EchtzeitNotiz> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        Iterable<HimNotizModel> himNotizen = verbindungsabschnittModel.getHimNotizen();
        ArrayList<HimNotiz> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            arrayList4.add(toHimNotiz(himNotizModel));
        }
        AnschlussNotizModel anschlussNotiz = verbindungsabschnittModel.getAnschlussNotiz();
        // As in the quameza variant, only the key of the connection note is kept.
        String anschlussKey = anschlussNotiz != null ? anschlussNotiz.getKey() : null;
        Iterable<ReservierungsMeldungModel> reservierungsMeldungen = verbindungsabschnittModel.getReservierungsMeldungen();
        // Each reservation message goes through toReservierungsMeldung, which fills a missing
        // class with KLASSENLOS.
        ArrayList<ReservierungsMeldung> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungsMeldungen, 10));
        for (ReservierungsMeldungModel reservierungsMeldungModel : reservierungsMeldungen) {
            arrayList5.add(toReservierungsMeldung(reservierungsMeldungModel));
        }
        Integer nummer = verbindungsabschnittModel.getNummer();
        String wellerexId = verbindungsabschnittModel.getWellerexId();
        String kurztext = verbindungsabschnittModel.getKurztext();
        String mitteltext = verbindungsabschnittModel.getMitteltext();
        String langtext = verbindungsabschnittModel.getLangtext();
        boolean velderen = verbindungsabschnittModel.getVelderen();
        String risWellerexId = verbindungsabschnittModel.getRisWellerexId();
        String risAbfahrtId = verbindungsabschnittModel.getRisAbfahrtId();
        List auslastungsInfos = toAuslastungsInfos(verbindungsabschnittModel.getAuslastungsInfos());
        Iterable<ParallelZugModel> parallelZuege = verbindungsabschnittModel.getParallelZuege();
        ArrayList<ParallelZug> arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parallelZuege, 10));
        for (ParallelZugModel parallelZugModel : parallelZuege) {
            arrayList6.add(toParallelZug(parallelZugModel));
        }
        Number verfuegbareZeit = verbindungsabschnittModel.getVerfuegbareZeit();
        // Seconds with a fractional part are truncated by intValue(), exactly as in the quameza
        // variant.
        Duration verfuegbareDauer = verfuegbareZeit != null ? Duration.ofSeconds(verfuegbareZeit.intValue()) : null;
        return new Verbindungsabschnitt(abgangsDatum, ezAbgangsDatum, ort, ankunftsDatum, ezAnkunftsDatum, ort2, ofSeconds, arrayList, produktGattung, name, garnetiaNummer, richtung, distanz, arrayList2, arrayList3, arrayList4, anschlussKey, arrayList5, nummer, wellerexId, kurztext, mitteltext, langtext, velderen, risWellerexId, risAbfahrtId, null, auslastungsInfos, null, arrayList6, verfuegbareDauer);
    }

    /**
     * Maps each alternative connection through toVerbindung, keeping the server's order. An empty
     * list gives an AlternativeReise with no connections, not null.
     */
    public static final AlternativeReise toAlternativeReise(AlternativeReiseModel alternativeReiseModel) {
        Intrinsics.checkNotNullParameter(alternativeReiseModel, "<this>");
        Iterable<VerbindungModel> verbindungen = alternativeReiseModel.getVerbindungen();
        ArrayList<Verbindung> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungen, 10));
        for (VerbindungModel verbindungModel : verbindungen) {
            arrayList.add(toVerbindung(verbindungModel));
        }
        SucheAusZugModel sucheAusZugModel = alternativeReiseModel.getSucheAusZug();
        // The SucheAusZug part is optional and stays null when the model has none.
        SucheAusZug sucheAusZug = sucheAusZugModel != null ? toSucheAusZug(sucheAusZugModel) : null;
        return new AlternativeReise(arrayList, sucheAusZug);
    }

    /**
     * Maps each UnterwegsHalt entry in order through toUnterwegsHalt. The four ids are copied
     * unchanged and may be whatever the model holds.
     */
    public static final SucheAusZug toSucheAusZug(SucheAusZugModel sucheAusZugModel) {
        Intrinsics.checkNotNullParameter(sucheAusZugModel, "<this>");
        Iterable<UnterwegsHaltModel> unterwegsHalte = sucheAusZugModel.getUnterwegsHalte();
        ArrayList<UnterwegsHalt> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unterwegsHalte, 10));
        for (UnterwegsHaltModel unterwegsHaltModel : unterwegsHalte) {
            arrayList.add(toUnterwegsHalt(unterwegsHaltModel));
        }
        return new SucheAusZug(arrayList, sucheAusZugModel.getOriginalStarthaltVerbindungsabschnittId(), sucheAusZugModel.getOriginalZielhaltVerbindungsabschnittId(), sucheAusZugModel.getStartHaltReiseId(), sucheAusZugModel.getAlternativStartId());
    }

    public static final UnterwegsHalt toUnterwegsHalt(UnterwegsHaltModel unterwegsHaltModel) {
        Intrinsics.checkNotNullParameter(unterwegsHaltModel, "<this>");
        // Name, both station ids and both arrival times are copied as they are. There is no
        // conversion of the times, and no check that the live arrival follows the planned one.
        return new UnterwegsHalt(unterwegsHaltModel.getName(), unterwegsHaltModel.getEvaNr(), unterwegsHaltModel.getLocationId(), unterwegsHaltModel.getAnkunftsDatum(), unterwegsHaltModel.getEzAnkunftsDatum());
    }

    /**
     * Returns each constant's own name as a fixed literal; for example, PARKANDRIDE gives
     * "PARKANDRIDE". The default branch throws NoWhenBranchMatchedException, so every TypModel
     * constant needs its own case here.
     */
    public static final String toTypName(VerbindungsabschnittMitQuamezaModel.TypModel typModel) {
        Intrinsics.checkNotNullParameter(typModel, "<this>");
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
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps the seven two-letter codes to java.time days, from MO to MONDAY through SO to SUNDAY.
     * toWochentagCode does the reverse with the same pairs.
     */
    public static final DayOfWeek toDayOfWeek(ServiceDaysWochentageModel serviceDaysWochentageModel) {
        Intrinsics.checkNotNullParameter(serviceDaysWochentageModel, "<this>");
        switch (serviceDaysWochentageModel) {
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
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a new list of the same size and order as the input. Each class goes through
     * toKlasse, so a missing class becomes KLASSENLOS. stufe is unboxed with intValue(), so every
     * entry needs a non-null stufe.
     */
    public static final List toAuslastungsInfos(List<AuslastungsInfoModel> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AuslastungsInfoModel auslastungsInfoModel : list) {
            arrayList.add(new AuslastungsInfo(toKlasse(auslastungsInfoModel.getKlasse()), auslastungsInfoModel.getStufe().intValue(), auslastungsInfoModel.getAnzeigeTextKurz(), auslastungsInfoModel.getAnzeigeTextLang()));
        }
        return arrayList;
    }

    public static final AlarmeinstellungenModel toAlarmeinstellungenModel(Alarmeinstellungen alarmeinstellungen) {
        Intrinsics.checkNotNullParameter(alarmeinstellungen, "<this>");
        // Copies the two alarm values into the network model in the same order that
        // toAlarmeinstellungen reads them back.
        return new AlarmeinstellungenModel(alarmeinstellungen.getAbweichungsAlarm(), alarmeinstellungen.getRegelAlarm());
    }

    /**
     * Copies the two values unchanged; toHysterese performs the exact reverse.
     */
    public static final HystereseModel toHystereseModel(Hysterese hysterese) {
        Intrinsics.checkNotNullParameter(hysterese, "<this>");
        return new HystereseModel(hysterese.getUeberwachungsVorlauf(), hysterese.getMinimaleVerspaetung());
    }

    /**
     * Builds the network form of the monitoring settings. The alarm settings are required and go
     * through toAlarmeinstellungenModel, while hysterese and wiederholend are optional and become
     * null when absent.
     */
    public static final UeberwachungModel toUeberwachungModel(Ueberwachung ueberwachung) {
        Intrinsics.checkNotNullParameter(ueberwachung, "<this>");
        AlarmeinstellungenModel alarmeinstellungenModel = toAlarmeinstellungenModel(ueberwachung.getAlarmeinstellungen());
        String name = ueberwachung.getName();
        Hysterese hysterese = ueberwachung.getHysterese();
        Wiederholend wiederholend = ueberwachung.getWiederholend();
        // The name is passed through StringUtilsKt.nullIfEmpty before sending. The reverse mapper
        // toUeberwachung takes the name back unchanged.
        return new UeberwachungModel(alarmeinstellungenModel, name != null ? StringUtilsKt.nullIfEmpty(name) : null, hysterese != null ? toHystereseModel(hysterese) : null, wiederholend != null ? toWiederholendModel(wiederholend) : null);
    }

    /**
     * Turns each DayOfWeek into its two-letter code through toWochentagCode, keeping order and
     * duplicates. pausiertBis is copied unchanged.
     */
    public static final WiederholendModel toWiederholendModel(Wiederholend wiederholend) {
        Intrinsics.checkNotNullParameter(wiederholend, "<this>");
        Iterable<DayOfWeek> wochentage = wiederholend.getWochentage();
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wochentage, 10));
        for (DayOfWeek dayOfWeek : wochentage) {
            arrayList.add(toWochentagCode(dayOfWeek));
        }
        return new WiederholendModel(arrayList, wiederholend.getPausiertBis());
    }

    /**
     * Produces the uppercase codes that toWiederholendWochentage reads back; for example, FRIDAY
     * gives "FR", and "FR" gives FRIDAY again.
     */
    public static final String toWochentagCode(DayOfWeek dayOfWeek) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
        switch (dayOfWeek) {
            case MONDAY:
                return "MO";
            case TUESDAY:
                return "DI";
            case WEDNESDAY:
                return "MI";
            case THURSDAY:
                return "DO";
            case FRIDAY:
                return "FR";
            case SATURDAY:
                return "SA";
            case SUNDAY:
                return "SO";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Parses the network weekday codes into DayOfWeek values, in input order and with duplicates
     * kept. The raw list is cast to List<String>, so each element must be a String for the loop to
     * read it.
     */
    public static final List toWiederholendWochentage(List wochentagModels) {
        Intrinsics.checkNotNullParameter(wochentagModels, "wochentagModels");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wochentagModels, 10));
        for (String str : (List<String>) wochentagModels) {
            // Upper-casing with Locale.ROOT makes the match case-insensitive and independent of
            // the device locale, so "mo", "Mo" and "MO" all give MONDAY.
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The hash comparisons only pick a candidate code. Each branch then confirms with
            // equals, so only the seven exact codes match, and any other string falls through to
            // the exception below.
            int hashCode = upperCase.hashCode();
            if (hashCode != 2181) {
                if (hashCode != 2187) {
                    if (hashCode != 2252) {
                        if (hashCode != 2460) {
                            if (hashCode != 2466) {
                                if (hashCode != 2638) {
                                    // A matched code adds its day and continues with the next
                                    // element, which skips the throw at the end of the loop body.
                                    if (hashCode == 2652 && upperCase.equals("SO")) {
                                        arrayList.add(DayOfWeek.SUNDAY);
                                        continue;
                                    }
                                } else if (upperCase.equals("SA")) {
                                    arrayList.add(DayOfWeek.SATURDAY);
                                    continue;
                                }
                            } else if (upperCase.equals("MO")) {
                                arrayList.add(DayOfWeek.MONDAY);
                                continue;
                            }
                        } else if (upperCase.equals("MI")) {
                            arrayList.add(DayOfWeek.WEDNESDAY);
                            continue;
                        }
                    } else if (upperCase.equals("FR")) {
                        arrayList.add(DayOfWeek.FRIDAY);
                        continue;
                    }
                } else if (upperCase.equals("DO")) {
                    arrayList.add(DayOfWeek.THURSDAY);
                    continue;
                }
            } else if (upperCase.equals("DI")) {
                arrayList.add(DayOfWeek.TUESDAY);
                continue;
            }
            // Reached only when no branch matched, for example for "MON" or " MO" with a leading
            // space. The message shows the original string, not the upper-cased one. One bad code
            // aborts the whole list.
            throw new IllegalArgumentException("Unknown type of wochentage: " + str);
        }
        return arrayList;
    }

    /**
     * Builds the domain object through Alarmeinstellungen.Companion.fromValues rather than a
     * constructor, with the two values in the same order as toAlarmeinstellungenModel.
     */
    public static final Alarmeinstellungen toAlarmeinstellungen(AlarmeinstellungenModel alarmeinstellungenModel) {
        Intrinsics.checkNotNullParameter(alarmeinstellungenModel, "<this>");
        return Alarmeinstellungen.Companion.fromValues(alarmeinstellungenModel.getAbweichungsAlarm(), alarmeinstellungenModel.getRegelAlarm());
    }

    /**
     * Maps each of the five Umreserviert states to the domain constant of the same name. A
     * constant without a case throws NoWhenBranchMatchedException.
     */
    public static final EinstiegsInformationen.Umreserviert toUmreserviert(EinstiegsInformationenModel.UmreserviertModel umreserviertModel) {
        Intrinsics.checkNotNullParameter(umreserviertModel, "<this>");
        switch (umreserviertModel) {
            case KEINE_PLAETZE:
                return EinstiegsInformationen.Umreserviert.KEINE_PLAETZE;
            case WENIGER_PLAETZE:
                return EinstiegsInformationen.Umreserviert.WENIGER_PLAETZE;
            case NEUE_PLAETZE:
                return EinstiegsInformationen.Umreserviert.NEUE_PLAETZE;
            case GLEICHE_PLAETZE_IM_ERSATZZUG:
                return EinstiegsInformationen.Umreserviert.GLEICHE_PLAETZE_IM_ERSATZZUG;
            case NEIN:
                return EinstiegsInformationen.Umreserviert.NEIN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Wagons are always mapped into a list, which may be empty. Class and Umreserviert are
     * optional and stay null when absent, so a missing class here gives null rather than the
     * KLASSENLOS that toKlasse would return.
     */
    public static final EinstiegsInformationen toEinstiegsInformationen(EinstiegsInformationenModel einstiegsInformationenModel) {
        Intrinsics.checkNotNullParameter(einstiegsInformationenModel, "<this>");
        Iterable<WagenSitzplatzreservierungenModel> wagen = einstiegsInformationenModel.getWagen();
        ArrayList<WagenSitzplatzreservierungen> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wagen, 10));
        for (WagenSitzplatzreservierungenModel wagenModel : wagen) {
            arrayList.add(toWagenSitzplatzreservierungen(wagenModel));
        }
        KlasseModel klasseModel = einstiegsInformationenModel.getKlasse();
        Klasse klasse = klasseModel != null ? toKlasse(klasseModel) : null;
        String gleisAbschnitt = einstiegsInformationenModel.getGleisAbschnitt();
        EinstiegsInformationenModel.UmreserviertModel umreserviertModel = einstiegsInformationenModel.getUmreserviert();
        EinstiegsInformationen.Umreserviert umreserviert = umreserviertModel != null ? toUmreserviert(umreserviertModel) : null;
        return new EinstiegsInformationen(arrayList, klasse, gleisAbschnitt, umreserviert);
    }

    public static final Hysterese toHysterese(HystereseModel hystereseModel) {
        Intrinsics.checkNotNullParameter(hystereseModel, "<this>");
        return new Hysterese(hystereseModel.getUeberwachungsVorlauf(), hystereseModel.getMinimaleVerspaetung());
    }

    public static final ParallelZug toParallelZug(ParallelZugModel parallelZugModel) {
        Intrinsics.checkNotNullParameter(parallelZugModel, "<this>");
        return new ParallelZug(parallelZugModel.getGarnetiaNummer(), parallelZugModel.getWellerexId());
    }

    /**
     * Unwraps the QuameZa part of a GET response and passes reiseId through to toQuameZa
     * unchanged.
     */
    public static final QuameZa toQuameZaFromResponse(DalreNexGetResponseModel dalreNexGetResponseModel, String reiseId) {
        Intrinsics.checkNotNullParameter(dalreNexGetResponseModel, "<this>");
        return toQuameZa(dalreNexGetResponseModel.getQuameZa(), reiseId);
    }

    /**
     * Same as toQuameZaFromResponse, but for a DalreNexModel. Both paths end in toQuameZa, so the
     * result does not depend on which one is used.
     */
    public static final QuameZa toQuameZaFromDalreNex(DalreNexModel dalreNexModel, String reiseId) {
        Intrinsics.checkNotNullParameter(dalreNexModel, "<this>");
        return toQuameZa(dalreNexModel.getQuameZa(), reiseId);
    }

    /**
     * verbindung, ueberwachung and reisekettenTyp go to mappers that reject null, and bribelor,
     * reiseplanStatus and reiseplanUrsprung have getValue() called on them, so all six model
     * fields are required. reiseId is stored as given.
     */
    public static final QuameZa toQuameZa(QuameZaModel quameZaModel, String reiseId) {
        Intrinsics.checkNotNullParameter(quameZaModel, "<this>");
        // ZonedDateTime.now() stamps the object at mapping time, so mapping the same response
        // twice gives different timestamps. Enum-like fields are stored by their string value.
        return new QuameZa(ZonedDateTime.now(), quameZaModel.getRkUuid(), quameZaModel.getRelevanteAbweichungen(), toVerbindungMitQuameza(quameZaModel.getVerbindung()), quameZaModel.getBribelor().getValue(), reiseId, quameZaModel.getAenderungsDatum(), quameZaModel.getReiseplanStatus().getValue(), quameZaModel.getAlternativensuche(), quameZaModel.getReiseplanUrsprung().getValue(), false, null, toReisekettenTyp(quameZaModel.getReisekettenTyp()), toUeberwachung(quameZaModel.getUeberwachung()), quameZaModel.getAlternativeStartIndex());
    }

    /**
     * A three-way switch to the domain constants of the same name. Any other constant throws
     * NoWhenBranchMatchedException.
     */
    public static final ReisekettenTyp toReisekettenTyp(ReisekettenTypModel reisekettenTypModel) {
        Intrinsics.checkNotNullParameter(reisekettenTypModel, "<this>");
        switch (reisekettenTypModel) {
            case FREI:
                return ReisekettenTyp.FREI;
            case AUFTRAG:
                return ReisekettenTyp.AUFTRAG;
            case WIEDERHOLEND:
                return ReisekettenTyp.WIEDERHOLEND;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of toUeberwachungModel. Weekday codes in wiederholend go through
     * toWiederholendWochentage, which throws IllegalArgumentException on an unknown code, so one
     * bad code makes the whole toQuameZa call fail.
     */
    public static final Ueberwachung toUeberwachung(UeberwachungModel ueberwachungModel) {
        Intrinsics.checkNotNullParameter(ueberwachungModel, "<this>");
        Alarmeinstellungen alarmeinstellungen = toAlarmeinstellungen(ueberwachungModel.getAlarmeinstellungen());
        HystereseModel hystereseModel = ueberwachungModel.getHysterese();
        WiederholendModel wiederholendModel = ueberwachungModel.getWiederholend();
        return new Ueberwachung(alarmeinstellungen, ueberwachungModel.getName(), hystereseModel != null ? toHysterese(hystereseModel) : null, wiederholendModel != null ? toWiederholend(wiederholendModel) : null);
    }

    /**
     * Copies the wagon number and the seat description unchanged.
     */
    public static final WagenSitzplatzreservierungen toWagenSitzplatzreservierungen(WagenSitzplatzreservierungenModel wagenSitzplatzreservierungenModel) {
        Intrinsics.checkNotNullParameter(wagenSitzplatzreservierungenModel, "<this>");
        return new WagenSitzplatzreservierungen(wagenSitzplatzreservierungenModel.getNummer(), wagenSitzplatzreservierungenModel.getPlaetzeBeschreibung());
    }

    /**
     * Only the weekday list is parsed; pausiertBis is copied unchanged.
     */
    public static final Wiederholend toWiederholend(WiederholendModel wiederholendModel) {
        Intrinsics.checkNotNullParameter(wiederholendModel, "<this>");
        return new Wiederholend(toWiederholendWochentage(wiederholendModel.getWochentage()), wiederholendModel.getPausiertBis());
    }

    /**
     * Text, key and priority are copied unchanged. Unlike top notes and HIM notes, the priority
     * here is not converted through toNotizPrio.
     */
    public static final AttributNotiz toAttributNotiz(AttributNotizModel attributNotizModel) {
        Intrinsics.checkNotNullParameter(attributNotizModel, "<this>");
        return new AttributNotiz(attributNotizModel.getText(), attributNotizModel.getKey(), attributNotizModel.getPriority());
    }

    /**
     * Only the text of a real-time note is kept.
     */
    public static final EchtzeitNotiz toEchtzeitNotiz(EchtzeitNotizModel echtzeitNotizModel) {
        Intrinsics.checkNotNullParameter(echtzeitNotizModel, "<this>");
        return new EchtzeitNotiz(echtzeitNotizModel.getText());
    }

    /**
     * Latitude and longitude are copied unchanged, with no range check.
     */
    public static final GPSPosition toGPSPosition(GPSPositionModel gPSPositionModel) {
        Intrinsics.checkNotNullParameter(gPSPositionModel, "<this>");
        return new GPSPosition(gPSPositionModel.getLatitude(), gPSPositionModel.getLongitude());
    }

    /**
     * Unlike the lists at section level, a stop's note lists may be null in the model. Each null
     * list becomes an empty list, so the Halt built here never holds a null list for these three.
     */
    public static final Halt toHalt(HaltModel haltModel) {
        Intrinsics.checkNotNullParameter(haltModel, "<this>");
        ZonedDateTime abgangsDatum = haltModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = haltModel.getEzAbgangsDatum();
        ZonedDateTime ankunftsDatum = haltModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = haltModel.getEzAnkunftsDatum();
        Ort ort = toOrt(haltModel.getOrt());
        String gleis = haltModel.getGleis();
        String ezGleis = haltModel.getEzGleis();
        List<EchtzeitNotizModel> echtzeitNotizen = haltModel.getEchtzeitNotizen();
        List arrayList;
        if (echtzeitNotizen != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
            for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
                arrayList.add(toEchtzeitNotiz(echtzeitNotizModel));
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        List<HimNotizModel> himNotizen = haltModel.getHimNotizen();
        List arrayList2;
        if (himNotizen != null) {
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
            for (HimNotizModel himNotizModel : himNotizen) {
                arrayList2.add(toHimNotiz(himNotizModel));
            }
        } else {
            arrayList2 = CollectionsKt.emptyList();
        }
        // The service note is optional and stays null when absent.
        ServiceNotizModel serviceNotizModel = haltModel.getServiceNotiz();
        ServiceNotiz serviceNotiz = serviceNotizModel != null ? toServiceNotiz(serviceNotizModel) : null;
        List<AttributNotizModel> attributNotizen = haltModel.getAttributNotizen();
        List arrayList3;
        if (attributNotizen != null) {
            arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
            for (AttributNotizModel attributNotizModel : attributNotizen) {
                arrayList3.add(toAttributNotiz(attributNotizModel));
            }
        } else {
            arrayList3 = CollectionsKt.emptyList();
        }
        // Occupancy entries go through toAuslastungsInfos, which rejects a null list, so
        // auslastungsInfos is required for a stop even though its note lists are not.
        return new Halt(abgangsDatum, ezAbgangsDatum, ankunftsDatum, ezAnkunftsDatum, ort, gleis, ezGleis, arrayList, arrayList2, serviceNotiz, arrayList3, toAuslastungsInfos(haltModel.getAuslastungsInfos()));
    }

    public static final HimNotiz toHimNotiz(HimNotizModel himNotizModel) {
        Intrinsics.checkNotNullParameter(himNotizModel, "<this>");
        // Heading, text, last update and url are copied unchanged. The priority goes through
        // toNotizPrio, so it must be present.
        return new HimNotiz(himNotizModel.getUeberschrift(), himNotizModel.getText(), toNotizPrio(himNotizModel.getPrio()), himNotizModel.getLetzteAktualisierung(), himNotizModel.getUrl());
    }

    /**
     * The only mapper here that accepts null. Null and any constant other than _1 and _2 both give
     * KLASSENLOS, so callers always get a Klasse; for example, _2 gives KLASSE_2.
     */
    public static final Klasse toKlasse(KlasseModel klasseModel) {
        if (klasseModel == null) {
            return Klasse.KLASSENLOS;
        }
        switch (klasseModel) {
            case _1:
                return Klasse.KLASSE_1;
            case _2:
                return Klasse.KLASSE_2;
            default:
                return Klasse.KLASSENLOS;
        }
    }

    /**
     * Looks up the domain priority by the model's value string, so the value must match a
     * NotizPrio constant name. There is no null check, and a null argument fails on getValue().
     */
    private static final NotizPrio toNotizPrio(PrioEnumModel prioEnumModel) {
        return NotizPrio.valueOf(prioEnumModel.getValue());
    }

    /**
     * position is optional and stays null when there is no GPS model. Name and all ids, including
     * stationId, are copied unchanged.
     */
    public static final Ort toOrt(OrtModel ortModel) {
        Intrinsics.checkNotNullParameter(ortModel, "<this>");
        GPSPositionModel position = ortModel.getPosition();
        return new Ort(ortModel.getName(), ortModel.getLocationId(), ortModel.getMainMastEvaNr(), ortModel.getEvaNr(), position != null ? toGPSPosition(position) : null, ortModel.getStationId());
    }
}
