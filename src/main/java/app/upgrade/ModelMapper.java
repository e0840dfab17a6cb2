/*
 * Converts network models from the data.net.models packages into the domain objects of the reise,
 * beldalin and warenkorb packages, with one static method per model type. The large mappers
 * toLorneno, toQuameZa, toVerbindung and toVerbindungsabschnitt walk the model tree from the top
 * down. They hand each nested model and each list element to a smaller mapper, so one toLorneno
 * call builds tickets, reservations, places, connections, sections and stops in a single pass.
 * Calls share no state; the only outside inputs are the clock read in toQuameZa and the helpers
 * ReiseKeyFormatter, KontextConverter and ReiseMappingKt. Many optional nested models are checked
 * for null before they are mapped. Most enum conversions throw for a constant they do not list,
 * and domain fields with no model source get fixed values such as null, false or an empty list.
 */
package app.upgrade;

import kotlin.collections.CollectionsKt;

import app.reise.mapping.ReiseMappingKt;

import app.mapping3.ReiseKeyFormatter;

import db.vendo.android.vendigator.data.net.models.AlarmeinstellungenModel;
import db.vendo.android.vendigator.data.net.models.AnschlussNotizModel;
import db.vendo.android.vendigator.data.net.models.AttributNotizModel;
import db.vendo.android.vendigator.data.net.models.AuftragsbezogeneReiseKataloginformationenModel;
import db.vendo.android.vendigator.data.net.models.AuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.data.net.models.AuftragsbezogeneReiseStreckenzeitkarteninformationenModel;
import db.vendo.android.vendigator.data.net.models.AuftragsbezogeneReiseVerbindungsinformationenModel;
import db.vendo.android.vendigator.data.net.models.AuslastungsInfoModel;
import db.vendo.android.vendigator.data.net.models.EchtzeitNotizModel;
import db.vendo.android.vendigator.data.net.models.EinstiegsInformationenModel;
import db.vendo.android.vendigator.data.net.models.FGRInfoModel;
import db.vendo.android.vendigator.data.net.models.FahrtrichtungModel;
import db.vendo.android.vendigator.data.net.models.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.HaltModel;
import db.vendo.android.vendigator.data.net.models.HimNotizModel;
import db.vendo.android.vendigator.data.net.models.HystereseModel;
import db.vendo.android.vendigator.data.net.models.IdentifikationspersonModel;
import db.vendo.android.vendigator.data.net.models.KlasseModel;
import db.vendo.android.vendigator.data.net.models.auftraege.LogoModel;
import db.vendo.android.vendigator.data.net.models.MaterialisierungsartModel;
import db.vendo.android.vendigator.data.net.models.MobilePlusStatusEnumModel;
import db.vendo.android.vendigator.data.net.models.OrtModel;
import db.vendo.android.vendigator.data.net.models.ParallelZugModel;
import db.vendo.android.vendigator.data.net.models.PrioEnumModel;
import db.vendo.android.vendigator.data.net.models.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.RaeumlicheGueltigkeitModel;
import db.vendo.android.vendigator.data.net.models.QuameZaModel;
import db.vendo.android.vendigator.data.net.models.ReisekettenTypModel;
import db.vendo.android.vendigator.data.net.models.ReisendenInformationModel;
import db.vendo.android.vendigator.data.net.models.ReisendenProfilModel;
import db.vendo.android.vendigator.data.net.models.ReisenderModel;
import db.vendo.android.vendigator.data.net.models.ResStatusEnumModel;
import db.vendo.android.vendigator.data.net.models.ElvenorModel;
import db.vendo.android.vendigator.data.net.models.ServiceDaysModel;
import db.vendo.android.vendigator.data.net.models.ServiceDaysWochentageModel;
import db.vendo.android.vendigator.data.net.models.ServiceNotizModel;
import db.vendo.android.vendigator.data.net.models.auftraege.TicketModel;
import db.vendo.android.vendigator.data.net.models.TopNotizModel;
import db.vendo.android.vendigator.data.net.models.UeberwachteReiseModel;
import db.vendo.android.vendigator.data.net.models.UeberwachungModel;
import db.vendo.android.vendigator.data.net.models.UpgradePositionModel;
import db.vendo.android.vendigator.data.net.models.auftraege.VdvLayerModel;
import db.vendo.android.vendigator.data.net.models.VerbindungMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.VerbindungModel;
import db.vendo.android.vendigator.data.net.models.VerbindungsabschnittMitQuamezaModel;
import db.vendo.android.vendigator.data.net.models.VerbindungsabschnittModel;
import db.vendo.android.vendigator.data.net.models.auftraege.JalnolixDatenModel;
import db.vendo.android.vendigator.data.net.models.VerbundinformationenModel;
import db.vendo.android.vendigator.data.net.models.WagenSitzplatzreservierungenModel;
import db.vendo.android.vendigator.data.net.models.WiederholendModel;
import db.vendo.android.vendigator.data.net.models.ZeitlicheGueltigkeitModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem;
import db.vendo.android.vendigator.domain.model.reise.AuftragReisendenProfil;
import db.vendo.android.vendigator.domain.model.reise.AuftragReisender;
import db.vendo.android.vendigator.domain.model.reise.AuftragsbezogeneReiseStreckenzeitkarteninformationen;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen;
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
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceDays;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import kotlin.text.StringsKt;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kontext.KontextConverter;

/**
 * Every member is static, so the class is used only through its static mapping methods and never
 * needs an instance.
 */
public abstract class ModelMapper {

    /**
     * Maps the logo type through toTicketJalnolixLogoType, which throws for a type it does not
     * list, and copies the data unchanged. It is reached from toTicketJalnolixDaten only when a
     * logo is present.
     */
    private static final TicketJalnolixLogo toTicketJalnolixLogo(LogoModel model) {
        return new TicketJalnolixLogo(toTicketJalnolixLogoType(model.getType()), model.getData());
    }

    /**
     * Alarm settings are mapped without a check, while hysteresis and repeat settings are optional
     * and stay null when absent. Each optional value is read once into a local, so the null test
     * and the mapping see the same object. toQuameZa calls this without a null check, so the
     * monitoring model must be present.
     */
    private static final Ueberwachung toUeberwachung(UeberwachungModel model) {
        HystereseModel hysterese;
        WiederholendModel wiederholend;
        return new Ueberwachung(toAlarmeinstellungen(model.getAlarmeinstellungen()),
                model.getName(),
                (hysterese = model.getHysterese()) != null ? toHysterese(hysterese) : null,
                (wiederholend = model.getWiederholend()) != null ? toWiederholend(wiederholend) : null);
    }

    /**
     * Copies the boarding type and context unchanged and rebuilds the traveller profile through
     * toAuftragReisendenProfil, which maps each traveller in list order.
     */
    public static final UpgradePosition toUpgradePosition(UpgradePositionModel upgradePosition) {
        return new UpgradePosition(upgradePosition.getEinstiegstyp(),
                upgradePosition.getKontext(),
                toAuftragReisendenProfil(upgradePosition.getReisendenProfil()));
    }

    /**
     * Keeps the trip UUID and maps the connection with the plain toVerbindung, so every section of
     * the result carries null boarding information.
     */
    public static final VerbindungsInformation toVerbindungsInformation(AuftragsbezogeneReiseVerbindungsinformationenModel verbindung) {
        return new VerbindungsInformation(verbindung.getTripUUID(), toVerbindung(verbindung.getVerbindung()));
    }

    /**
     * The second constructor argument is fixed to null; the code and the ticket's valid-from and
     * valid-until values are copied unchanged.
     */
    public static final JalnolixInformationen toJalnolixInformationen(VerbundinformationenModel jalnolixInformationen) {
        return new JalnolixInformationen(jalnolixInformationen.getCode(),
                null,
                jalnolixInformationen.getTicketGueltigAb(),
                jalnolixInformationen.getTicketGueltigBis());
    }

    /**
     * Copies the car number and the seat description text unchanged. Both toElvenor and
     * toEinstiegsInformationen use it for their car lists.
     */
    public static final WagenSitzplatzreservierungen toWagenSitzplatzreservierungen(WagenSitzplatzreservierungenModel wagen) {
        return new WagenSitzplatzreservierungen(wagen.getNummer(), wagen.getPlaetzeBeschreibung());
    }

    /**
     * Delegates the weekday conversion to ReiseMappingKt.toWiederholendWochentage and copies the
     * pause end value unchanged.
     */
    private static final Wiederholend toWiederholend(WiederholendModel wiederholend) {
        return new Wiederholend(ReiseMappingKt.toWiederholendWochentage(wiederholend.getWochentage()), wiederholend.getPausiertBis());
    }

    /**
     * Copies the first and last validity instants. toLorneno calls this without a null check, so
     * the journey's temporal validity must be present.
     */
    public static final ZeitlicheGueltigkeit toZeitlicheGueltigkeit(ZeitlicheGueltigkeitModel zeitlicheGueltigkeit) {
        return new ZeitlicheGueltigkeit(zeitlicheGueltigkeit.getErsterGeltungszeitpunkt(),
                zeitlicheGueltigkeit.getLetzterGeltungszeitpunkt());
    }

    /**
     * Text, key and priority are copied as given. Unlike HimNotiz and TopNotiz, the priority here
     * does not pass through toNotizPrio.
     */
    public static final AttributNotiz toAttributNotiz(AttributNotizModel it) {
        return new AttributNotiz(it.getText(), it.getKey(), it.getPriority());
    }

    public static final EchtzeitNotiz toEchtzeitNotiz(EchtzeitNotizModel it) {
        return new EchtzeitNotiz(it.getText());
    }

    /**
     * Latitude and longitude are passed through without any range check or rounding.
     */
    public static final GPSPosition toGPSPosition(GPSPositionModel it) {
        return new GPSPosition(it.getLatitude(), it.getLongitude());
    }

    /**
     * Maps one stop. Unlike the section and connection mappers, it treats the three notice lists
     * as optional and turns a null list into an empty one, so the Halt never holds null for them.
     */
    public static final Halt toHalt(HaltModel it) {

        // Planned and ez departure and arrival times, and both track values, are taken over
        // unchanged.
        ZonedDateTime abgangsDatum = it.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = it.getEzAbgangsDatum();
        ZonedDateTime ankunftsDatum = it.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = it.getEzAnkunftsDatum();
        // The place goes through toOrt, which derives a location key when the model's own key is
        // blank.
        Ort ort = toOrt(it.getOrt());
        String gleis = it.getGleis();
        String ezGleis = it.getEzGleis();
        List<EchtzeitNotizModel> echtzeitNotizen = it.getEchtzeitNotizen();
        List echtzeitNotizList;
        if (echtzeitNotizen != null) {
            Iterable<EchtzeitNotizModel> iterable = echtzeitNotizen;
            // The target is presized to the list's size, or to 10 when the iterable is not a
            // Collection. Elements are mapped in order, so output positions match input positions.
            Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (EchtzeitNotizModel item : iterable) {
                arrayList.add(toEchtzeitNotiz(item));
            }
            echtzeitNotizList = (List) arrayList;
        } else {
            // A missing real-time notice list becomes an immutable empty list rather than null.
            echtzeitNotizList = CollectionsKt.emptyList();
        }
        List<HimNotizModel> himNotizen = it.getHimNotizen();
        List himNotizList;
        if (himNotizen != null) {
            Iterable<HimNotizModel> iterable2 = himNotizen;
            // Uses the same presized, order-keeping loop as the real-time notices, with each
            // element mapped through toHimNotiz.
            Collection arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (HimNotizModel item2 : iterable2) {
                arrayList2.add(toHimNotiz(item2));
            }
            himNotizList = (List) arrayList2;
        } else {
            himNotizList = CollectionsKt.emptyList();
        }

        ServiceNotizModel serviceNotiz = it.getServiceNotiz();
        // The service notice is optional and stays null when the stop has none.
        ServiceNotiz notiz = serviceNotiz != null ? toServiceNotiz(serviceNotiz) : null;

        List<AttributNotizModel> attributNotizen = it.getAttributNotizen();
        List attributNotizList;
        if (attributNotizen != null) {
            Iterable<AttributNotizModel> iterable3 = attributNotizen;
            // Attribute notices follow the same pattern, and a null list again becomes empty.
            Collection arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (AttributNotizModel item3 : iterable3) {
                arrayList3.add(toAttributNotiz(item3));
            }
            attributNotizList = (List) arrayList3;
        } else {
            attributNotizList = CollectionsKt.emptyList();
        }

        // toAuslastungsInfos iterates its argument without a null check, so the stop model must
        // carry a load list, even an empty one.
        List auslastungsInfos = toAuslastungsInfos(it.getAuslastungsInfos());

        return new Halt(abgangsDatum, ezAbgangsDatum, ankunftsDatum, ezAnkunftsDatum,
                ort, gleis, ezGleis, echtzeitNotizList, himNotizList,
                notiz, attributNotizList, auslastungsInfos);
    }

    /**
     * The priority is converted by name through toNotizPrio; the heading, text, last-update time
     * and URL are copied unchanged.
     */
    public static final HimNotiz toHimNotiz(HimNotizModel it) {
        return new HimNotiz(it.getUeberschrift(),
                it.getText(),
                toNotizPrio(it.getPrio()),
                it.getLetzteAktualisierung(),
                it.getUrl());
    }

    /**
     * A null class and any constant other than _1 and _2 both give KLASSENLOS, so this conversion
     * does not throw, unlike the enum mappers whose default branch throws.
     */
    public static final Klasse toKlasse(KlasseModel it) {
        Klasse klasse;
        if (it == null) {
            klasse = Klasse.KLASSENLOS;
        } else {
            // Example: _1 gives KLASSE_1 and _2 gives KLASSE_2, while any further constant falls
            // through to the default and gives KLASSENLOS.
            switch (it) {
                case _1:
                    klasse = Klasse.KLASSE_1;
                    break;
                case _2:
                    klasse = Klasse.KLASSE_2;
                    break;
                default:
                    klasse = Klasse.KLASSENLOS;
            }
        }
        return klasse;
    }

    /**
     * Enum.valueOf looks for the constant whose name equals the model's string exactly. A value
     * that differs in case or spelling raises IllegalArgumentException.
     */
    private static final NotizPrio toNotizPrio(PrioEnumModel prio) {
        return NotizPrio.valueOf(prio.getValue());
    }

    /**
     * The GPS position is mapped first because the fallback location key is built from it.
     */
    public static final Ort toOrt(OrtModel it) {
        GPSPositionModel position = it.getPosition();
        GPSPosition gpsPosition = position != null ? toGPSPosition(position) : null;
        String name = it.getName();
        String locationId = it.getLocationId();
        // Example: a locationId made only of spaces counts as blank and is replaced by the key
        // that ReiseKeyFormatter.buildLocationKey builds from the name, evaNr and mapped position.
        // A non-blank id is kept as it is.
        if (StringsKt.isBlank(locationId)) {
            locationId = ReiseKeyFormatter.buildLocationKey(it.getName(), it.getEvaNr(), gpsPosition);
        }
        String mainMastEvaNr = it.getMainMastEvaNr();
        String evaNr = it.getEvaNr();
        String stationId = it.getStationId();
        return new Ort(name, locationId, mainMastEvaNr, evaNr, gpsPosition, stationId);
    }

    /**
     * Uses the same by-name lookup as toNotizPrio, so the model value must equal a ProduktGattung
     * constant name exactly, or Enum.valueOf throws.
     */
    public static final ProduktGattung toProduktGattung(ProduktGattungModel produktGattung) {
        return ProduktGattung.valueOf(produktGattung.getValue());
    }

    /**
     * The count and type are copied, and the discount list becomes a set, so a discount listed
     * twice appears once. The list is read without a null check, unlike in toAuftragReisender.
     */
    public static final ReisendenInformation toReisendenInformation(ReisendenInformationModel reisendenInformation) {
        // 8: the fourth constructor parameter keeps its default value
        return new ReisendenInformation(reisendenInformation.getAnzahl(),
                reisendenInformation.getTyp(),
                CollectionsKt.toSet(reisendenInformation.getErmaessigungen()),
                false);
    }

    /**
     * Converts each weekday through toDayOfWeek and copies the planning period bounds, the regular
     * and irregular texts and the last date in the period unchanged. The weekday list must be
     * present.
     */
    public static final ServiceDays toServiceDays(ServiceDaysModel serviceDays) {
        Iterable<ServiceDaysWochentageModel> wochentage = serviceDays.getWochentage();
        // The result is presized to the number of weekdays and keeps the model's weekday order.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wochentage, 10));
        for (ServiceDaysWochentageModel item : wochentage) {
            arrayList.add(toDayOfWeek(item));
        }
        List<DayOfWeek> wochentageList = (List) arrayList;
        LocalDate planungsZeitraumAnfang = serviceDays.getPlanungsZeitraumAnfang();
        LocalDate planungsZeitraumEnde = serviceDays.getPlanungsZeitraumEnde();
        String regular = serviceDays.getRegular();
        String irregular = serviceDays.getIrregular();
        LocalDate letztesDatumInZeitraum = serviceDays.getLetztesDatumInZeitraum();
        return new ServiceDays(wochentageList,
                planungsZeitraumAnfang,
                planungsZeitraumEnde,
                regular,
                irregular,
                letztesDatumInZeitraum);
    }

    /**
     * Keeps only the text and the key; service notices have no priority to convert.
     */
    public static final ServiceNotiz toServiceNotiz(ServiceNotizModel serviceNotiz) {
        return new ServiceNotiz(serviceNotiz.getText(),
                serviceNotiz.getKey());
    }

    /**
     * The priority goes through toNotizPrio, so its string must match a NotizPrio constant name.
     */
    public static final TopNotiz toTopNotiz(TopNotizModel it) {
        return new TopNotiz(it.getText(), toNotizPrio(it.getPrio()));
    }

    /**
     * Builds a Verbindung from the detailed model. The abschnitte go through
     * toVerbindungsabschnittMitQuameza, which also maps the boarding information. Apart from
     * that, and the model type, it must stay field-for-field the same as toVerbindung.
     */
    public static final Verbindung toVerbindungMitQuameza(VerbindungMitQuamezaModel model) {

        // One immutable empty list is reused for two list arguments of the Verbindung: the first
        // one and a later one after the load information.
        List emptyList = CollectionsKt.emptyList();
        // KontextConverter converts the context once, and the unconverted string is passed further
        // down as well, so the Verbindung holds both forms.
        String kontextText = KontextConverter.convert(model.getKontext());

        // The travel time arrives in seconds. Example: 5400 becomes a Duration of one hour and
        // thirty minutes.
        Duration duration = Duration.ofSeconds(model.getReiseDauer());

        int umstiegeAnzahl = model.getUmstiegeAnzahl();

        // Sections are mapped with toVerbindungsabschnittMitQuameza, so their boarding information
        // survives into the result.
        Iterable<VerbindungsabschnittMitQuamezaModel> verbindungsAbschnitte = model.getVerbindungsAbschnitte();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnitte, 10));
        for (VerbindungsabschnittMitQuamezaModel item : verbindungsAbschnitte) {
            arrayList.add(toVerbindungsabschnittMitQuameza(item));
        }
        List<Verbindungsabschnitt> abschnitte = (List) arrayList;
        TopNotizModel topNotiz = model.getTopNotiz();
        TopNotiz notiz = topNotiz != null ? toTopNotiz(topNotiz) : null;
        // Unlike in toHalt, the HIM notices, real-time notices and section list are iterated here
        // without a null check, so the model must supply them, empty if need be.
        Iterable<HimNotizModel> himNotizen = model.getHimNotizen();
        Collection arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel item2 : himNotizen) {
            arrayList2.add(toHimNotiz(item2));
        }
        List<HimNotiz> himNotizList = (List) arrayList2;

        boolean alternative = model.getAlternative();
        // Transfers are not read from the model; this field is always set to an empty list.
        List transferList = CollectionsKt.emptyList();
        String kontext = model.getKontext();
        // Load information goes through toAuslastungsInfos, which maps each entry's class through
        // toKlasse.
        List auslastungsInfos = toAuslastungsInfos(model.getAuslastungsInfos());
        Iterable<EchtzeitNotizModel> echtzeitNotizen = model.getEchtzeitNotizen();
        Collection arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel item3 : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(item3));
        }
        List<EchtzeitNotiz> echtzeitNotizList = (List) arrayList3;

        // The bike option is not read from the model and is fixed at KEINE_ANZEIGE.
        FahrradmitnahmeMoeglich moeglich = FahrradmitnahmeMoeglich.KEINE_ANZEIGE;

        List<ServiceDaysModel> serviceDays = model.getServiceDays();

        // Only the first service-days entry is used, and firstOrNull returns null for an empty
        // list. Example: with two entries only the first is mapped, and with none the days stay
        // null.
        ServiceDaysModel serviceDaysModel = (ServiceDaysModel) CollectionsKt.firstOrNull(serviceDays);
        ServiceDays days = serviceDaysModel != null ? toServiceDays(serviceDaysModel) : null;

        // 32768: bit mask of constructor parameters that keep their default values
        return new Verbindung(emptyList, null, kontextText, duration, umstiegeAnzahl,
                abschnitte, notiz, himNotizList, alternative,
                transferList, null, kontext, null, null,
                null,false, auslastungsInfos,
                emptyList, echtzeitNotizList, false, moeglich, null,
                null, null, null, days);
    }

    /**
     * Same mapping as toVerbindungMitQuameza, but for the plain model. Any change to one
     * should be made to the other.
     */
    public static final Verbindung toVerbindung(VerbindungModel model) {

        // As in the detailed variant, one empty list instance fills two list arguments.
        List emptyList = CollectionsKt.emptyList();
        String kontextText = KontextConverter.convert(model.getKontext());

        // Example: a model travel time of 3600 seconds gives a Duration of one hour.
        Duration duration = Duration.ofSeconds(model.getReiseDauer());

        int umstiegeAnzahl = model.getUmstiegeAnzahl();

        // Sections go through toVerbindungsabschnitt, so every section in the result has null
        // boarding information.
        Iterable<VerbindungsabschnittModel> verbindungsAbschnitte = model.getVerbindungsAbschnitte();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnitte, 10));
        for (VerbindungsabschnittModel item : verbindungsAbschnitte) {
            arrayList.add(toVerbindungsabschnitt(item));
        }
        List<Verbindungsabschnitt> abschnitte = (List) arrayList;
        TopNotizModel topNotiz = model.getTopNotiz();
        TopNotiz notiz = topNotiz != null ? toTopNotiz(topNotiz) : null;
        // HIM and real-time notice lists are iterated without a null check and must be present.
        Iterable<HimNotizModel> himNotizen = model.getHimNotizen();
        Collection arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel item2 : himNotizen) {
            arrayList2.add(toHimNotiz(item2));
        }
        List<HimNotiz> himNotizList = (List) arrayList2;

        boolean alternative = model.getAlternative();
        // Transfers are fixed to an empty list here too.
        List transferList = CollectionsKt.emptyList();
        String kontext = model.getKontext();
        List auslastungsInfos = toAuslastungsInfos(model.getAuslastungsInfos());
        Iterable<EchtzeitNotizModel> echtzeitNotizen = model.getEchtzeitNotizen();
        Collection arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel item3 : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(item3));
        }
        List<EchtzeitNotiz> echtzeitNotizList = (List) arrayList3;

        // The bike option is fixed at KEINE_ANZEIGE, as in the detailed variant.
        FahrradmitnahmeMoeglich moeglich = FahrradmitnahmeMoeglich.KEINE_ANZEIGE;

        List<ServiceDaysModel> serviceDays = model.getServiceDays();

        // Only the first service-days entry is used, and an empty list leaves the days null.
        ServiceDaysModel serviceDaysModel = (ServiceDaysModel) CollectionsKt.firstOrNull(serviceDays);
        ServiceDays days = serviceDaysModel != null ? toServiceDays(serviceDaysModel) : null;

        // 32768: bit mask of constructor parameters that keep their default values
        return new Verbindung(emptyList, null, kontextText, duration, umstiegeAnzahl,
                abschnitte, notiz, himNotizList, alternative,
                transferList, null, kontext, null, null,
                null,false, auslastungsInfos,
                emptyList, echtzeitNotizList, false, moeglich, null,
                null, null, null, days);
    }

    /**
     * Maps one section of the detailed model. It matches toVerbindungsabschnitt except that the
     * type name comes from typNameMitQuameza and the boarding information is mapped rather than
     * set to null.
     */
    private static final Verbindungsabschnitt toVerbindungsabschnittMitQuameza(VerbindungsabschnittMitQuamezaModel model) {

        ZonedDateTime abgangsDatum = model.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = model.getEzAbgangsDatum();
        Ort abgangsOrt = toOrt(model.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = model.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = model.getEzAnkunftsDatum();
        Ort ankunftsOrt = toOrt(model.getAnkunftsOrt());
        // The section duration is given in seconds. Example: 750 becomes twelve minutes and thirty
        // seconds.
        Duration abschnittsDauer = Duration.ofSeconds(model.getAbschnittsDauer());

        Iterable<HaltModel> halte = model.getHalte();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(halte, 10));
        // Each stop is mapped with toHalt in order, so the list keeps the model's stop sequence.
        for (HaltModel item : halte) {
            arrayList.add(toHalt(item));
        }
        List<Halt> halteList = (List) arrayList;

        ProduktGattungModel produktGattung = model.getProduktGattung();
        // A missing product category stays null; a present one must name a ProduktGattung constant
        // exactly.
        ProduktGattung gattung = produktGattung != null ? toProduktGattung(produktGattung) : null;

        // The type enum is turned into a string by an explicit switch, so a model constant that
        // the switch does not list throws instead of yielding a name.
        String typName = typNameMitQuameza(model.getTyp());
        String garnetiaNummer = model.getGarnetiaNummer();
        String richtung = model.getRichtung();
        Integer distanz = model.getDistanz();

        // Attribute, real-time and HIM notices below are all iterated without null checks, so the
        // section model must supply each list.
        Iterable<AttributNotizModel> attributNotizen = model.getAttributNotizen();
        Collection arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
        for (AttributNotizModel item2 : attributNotizen) {
            arrayList2.add(toAttributNotiz(item2));
        }
        List<AttributNotiz> attributNotizList = (List) arrayList2;

        Iterable<EchtzeitNotizModel> echtzeitNotizen = model.getEchtzeitNotizen();
        Collection arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel item3 : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(item3));
        }
        List<EchtzeitNotiz> echtzeitNotizList = (List) arrayList3;

        Iterable<HimNotizModel> himNotizen = model.getHimNotizen();
        Collection arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel item4 : himNotizen) {
            arrayList4.add(toHimNotiz(item4));
        }
        List<HimNotiz> himNotizList = (List) arrayList4;

        AnschlussNotizModel anschlussNotiz = model.getAnschlussNotiz();
        // Only the connection notice's key is kept, not the notice itself; a missing notice gives
        // a null key.
        String anschlussKey = anschlussNotiz != null ? anschlussNotiz.getKey() : null;
        // A section's service notices are not mapped, and this list is always empty.
        List serviceNotizList = CollectionsKt.emptyList();

        Integer nummer = model.getNummer();
        String wellerexId = model.getWellerexId();
        String kurztext = model.getKurztext();
        String mitteltext = model.getMitteltext();
        String langtext = model.getLangtext();
        boolean velderen = model.getVelderen();
        String risWellerexId = model.getRisWellerexId();
        String risAbfahrtId = model.getRisAbfahrtId();
        LocalDate reisetag = model.getReisetag();

        // The load list goes to toAuslastungsInfos without a null check and must be present.
        List auslastungsInfos = toAuslastungsInfos(model.getAuslastungsInfos());

        EinstiegsInformationenModel einstiegsInformationen = model.getEinstiegsInformationen();
        // Boarding information is optional and is mapped through toEinstiegsInformationen when
        // present; this is the field the plain section mapper leaves null.
        EinstiegsInformationen informationen = einstiegsInformationen != null ? toEinstiegsInformationen(einstiegsInformationen) : null;

        // Parallel trains are mapped in order through toParallelZug, and the list must be present.
        Iterable<ParallelZugModel> parallelZuege = model.getParallelZuege();
        Collection arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parallelZuege, 10));
        for (ParallelZugModel item5 : parallelZuege) {
            arrayList5.add(toParallelZug(item5));
        }
        List<ParallelZug> parallelZugList = (List) arrayList5;

        // The available time is a Number of seconds, and intValue drops any fraction. Example:
        // 90.7 becomes 90 seconds, while a missing value leaves the duration null.
        Number verfuegbareZeit = model.getVerfuegbareZeit();
        Duration verfuegbareDauer;
        if (verfuegbareZeit != null) {
            verfuegbareDauer = Duration.ofSeconds(verfuegbareZeit.intValue());
        } else {
            verfuegbareDauer = null;
        }

        return new Verbindungsabschnitt(abgangsDatum, ezAbgangsDatum, abgangsOrt,
                ankunftsDatum, ezAnkunftsDatum, ankunftsOrt, abschnittsDauer, halteList,
                gattung, typName, garnetiaNummer, richtung, distanz, attributNotizList,
                echtzeitNotizList, himNotizList, anschlussKey, serviceNotizList, nummer,
                wellerexId, kurztext, mitteltext, langtext, velderen, risWellerexId,
                risAbfahrtId, reisetag, auslastungsInfos, informationen, parallelZugList,
                verfuegbareDauer);
    }

    /**
     * This is the plain section mapper used by toVerbindung. It reads the same fields as the
     * detailed one, but the boarding information argument is fixed to null.
     */
    public static final Verbindungsabschnitt toVerbindungsabschnitt(VerbindungsabschnittModel verbindungsAbschnitt) {

        ZonedDateTime abgangsDatum = verbindungsAbschnitt.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = verbindungsAbschnitt.getEzAbgangsDatum();
        Ort abgangsOrt = toOrt(verbindungsAbschnitt.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = verbindungsAbschnitt.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = verbindungsAbschnitt.getEzAnkunftsDatum();
        Ort ankunftsOrt = toOrt(verbindungsAbschnitt.getAnkunftsOrt());
        // Example: a section duration of 1800 seconds becomes a Duration of thirty minutes.
        Duration abschnittsDauer = Duration.ofSeconds(verbindungsAbschnitt.getAbschnittsDauer());

        Iterable<HaltModel> halte = verbindungsAbschnitt.getHalte();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(halte, 10));
        for (HaltModel item : halte) {
            arrayList.add(toHalt(item));
        }
        List<Halt> halteList = (List) arrayList;

        ProduktGattungModel produktGattung = verbindungsAbschnitt.getProduktGattung();
        ProduktGattung gattung = produktGattung != null ? toProduktGattung(produktGattung) : null;

        // Example: a FAHRZEUG section type yields the string FAHRZEUG, and a TELETAXI type yields
        // TELETAXI.
        String typName = typName(verbindungsAbschnitt.getTyp());
        String garnetiaNummer = verbindungsAbschnitt.getGarnetiaNummer();
        String richtung = verbindungsAbschnitt.getRichtung();
        Integer distanz = verbindungsAbschnitt.getDistanz();

        Iterable<AttributNotizModel> attributNotizen = verbindungsAbschnitt.getAttributNotizen();
        Collection arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
        for (AttributNotizModel item2 : attributNotizen) {
            arrayList2.add(toAttributNotiz(item2));
        }
        List<AttributNotiz> attributNotizList = (List) arrayList2;

        Iterable<EchtzeitNotizModel> echtzeitNotizen = verbindungsAbschnitt.getEchtzeitNotizen();
        Collection arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel item3 : echtzeitNotizen) {
            arrayList3.add(toEchtzeitNotiz(item3));
        }
        List<EchtzeitNotiz> echtzeitNotizList = (List) arrayList3;

        Iterable<HimNotizModel> himNotizen = verbindungsAbschnitt.getHimNotizen();
        Collection arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel item4 : himNotizen) {
            arrayList4.add(toHimNotiz(item4));
        }
        List<HimNotiz> himNotizList = (List) arrayList4;

        AnschlussNotizModel anschlussNotiz = verbindungsAbschnitt.getAnschlussNotiz();
        // Only the key of the connection notice is kept; a missing notice leaves it null.
        String anschlussKey = anschlussNotiz != null ? anschlussNotiz.getKey() : null;
        // The section's service notices are left empty here as well.
        List serviceNotizList = CollectionsKt.emptyList();

        Integer nummer = verbindungsAbschnitt.getNummer();
        String wellerexId = verbindungsAbschnitt.getWellerexId();
        String kurztext = verbindungsAbschnitt.getKurztext();
        String mitteltext = verbindungsAbschnitt.getMitteltext();
        String langtext = verbindungsAbschnitt.getLangtext();
        boolean velderen = verbindungsAbschnitt.getVelderen();
        String risWellerexId = verbindungsAbschnitt.getRisWellerexId();
        String risAbfahrtId = verbindungsAbschnitt.getRisAbfahrtId();
        LocalDate reisetag = verbindungsAbschnitt.getReisetag();

        // The load list is iterated by toAuslastungsInfos without a null check, so the model must
        // provide it.
        List auslastungsInfos = toAuslastungsInfos(verbindungsAbschnitt.getAuslastungsInfos());

        Iterable<ParallelZugModel> parallelZuege = verbindungsAbschnitt.getParallelZuege();
        Collection arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parallelZuege, 10));
        for (ParallelZugModel item5 : parallelZuege) {
            arrayList5.add(toParallelZug(item5));
        }
        List<ParallelZug> parallelZugList = (List) arrayList5;

        // Uses the same seconds-to-Duration conversion as the detailed mapper: the fraction is
        // dropped and null stays null.
        Number verfuegbareZeit = verbindungsAbschnitt.getVerfuegbareZeit();
        Duration verfuegbareDauer;
        if (verfuegbareZeit != null) {
            verfuegbareDauer = Duration.ofSeconds(verfuegbareZeit.intValue());
        } else {
            verfuegbareDauer = null;
        }

        return new Verbindungsabschnitt(abgangsDatum, ezAbgangsDatum, abgangsOrt,
                ankunftsDatum, ezAnkunftsDatum, ankunftsOrt, abschnittsDauer, halteList,
                gattung, typName, garnetiaNummer, richtung, distanz, attributNotizList,
                echtzeitNotizList, himNotizList, anschlussKey, serviceNotizList, nummer,
                wellerexId, kurztext, mitteltext, langtext, velderen, risWellerexId,
                risAbfahrtId, reisetag, auslastungsInfos, null, parallelZugList,
                verfuegbareDauer);
    }

    /**
     * Only SITZPLATZ and STELLPLATZ are known, and any other constant throws
     * NoWhenBranchMatchedException. A null category already fails in the switch itself with a
     * NullPointerException.
     */
    public static final ReservierungsKategorie toReservierungsKategorie(ElvenorModel.KategorieModel kategorie) {
        switch (kategorie) {
            case SITZPLATZ:
                return ReservierungsKategorie.SITZPLATZ;
            case STELLPLATZ:
                return ReservierungsKategorie.STELLPLATZ;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the settings through the companion factory fromValues from the deviation alarm and
     * regular alarm values rather than through a constructor.
     */
    private static final Alarmeinstellungen toAlarmeinstellungen(AlarmeinstellungenModel alarmeinstellungen) {
        return Alarmeinstellungen.Companion.fromValues(alarmeinstellungen.getAbweichungsAlarm(),
                alarmeinstellungen.getRegelAlarm());
    }

    /**
     * Each case returns its constant's own name. A model constant not listed here reaches the
     * default and throws. Example: PARKANDRIDE yields the string PARKANDRIDE.
     */
    public static final String typNameMitQuameza(VerbindungsabschnittMitQuamezaModel.TypModel typ) {
        switch (typ) {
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
     * Maps the three journey directions one to one. toLorneno calls this only for a non-null
     * direction.
     */
    public static final AuftragFahrtrichtung toAuftragFahrtrichtung(FahrtrichtungModel fahrtrichtung) {
        switch (fahrtrichtung) {
            case EINFACHE_FAHRT:
                return AuftragFahrtrichtung.EINFACHE_FAHRT;
            case HINFAHRT:
                return AuftragFahrtrichtung.HINFAHRT;
            case RUECKFAHRT:
                return AuftragFahrtrichtung.RUECKFAHRT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Counterpart of typNameMitQuameza for the plain model, with identical output strings.
     */
    public static final String typName(VerbindungsabschnittModel.TypModel typ) {
        // A model constant missing from this switch reaches the default and throws
        // NoWhenBranchMatchedException instead of yielding a string.
        switch (typ) {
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
     * Maps each traveller of the profile in order with toAuftragReisender. The traveller list must
     * be present, because it is iterated without a check.
     */
    public static final AuftragReisendenProfil toAuftragReisendenProfil(ReisendenProfilModel reisendenProfil) {
        Iterable<ReisenderModel> welvovel = reisendenProfil.getWelvovel();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(welvovel, 10));
        for (ReisenderModel item : welvovel) {
            arrayList.add(toAuftragReisender(item));
        }
        return new AuftragReisendenProfil((List) arrayList);
    }

    /**
     * Maps the seven weekday constants onto java.time.DayOfWeek, from MO to MONDAY through SO to
     * SUNDAY. toServiceDays applies it to each entry in order.
     */
    public static final DayOfWeek toDayOfWeek(ServiceDaysWochentageModel rawDayOfWeek) {
        switch (rawDayOfWeek) {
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
     * Unlike toReisendenInformation, this allows a null discount list and keeps it null. A present
     * list becomes a set and drops duplicates. Example: A, A, B becomes a set of two entries.
     */
    public static final AuftragReisender toAuftragReisender(ReisenderModel reisender) {
        List<String> ermaessigungen = reisender.getErmaessigungen();
        return new AuftragReisender(reisender.getReisendenTyp(),
                reisender.getAlter(),
                ermaessigungen != null ? CollectionsKt.toSet(ermaessigungen) : null);
    }

    /**
     * Takes and returns raw lists. Callers pass a model's load list and get back AuslastungsInfo
     * elements in the same order, with the result presized to the input size.
     */
    public static final List toAuslastungsInfos(List auslastungsInfoModels) {

        Iterable<AuslastungsInfoModel> infoModels = auslastungsInfoModels;
        Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infoModels, 10));

        for (AuslastungsInfoModel item : infoModels) {
            // Each entry's class goes through toKlasse, so a missing class becomes KLASSENLOS. The
            // level Number is narrowed with intValue, so a stored 2 stays 2.
            AuslastungsInfo info = new AuslastungsInfo(toKlasse(item.getKlasse()),
                    item.getStufe().intValue(),
                    item.getAnzeigeTextKurz(),
                    item.getAnzeigeTextLang());
            destination.add(info);
        }

        return (List) destination;
    }

    /**
     * Copies the validity bounds and route texts and maps the departure and arrival places through
     * toOrt, which fills a blank location id.
     */
    public static final AuftragsbezogeneReiseStreckenzeitkarteninformationen toStreckenzeitkarteninformationen(AuftragsbezogeneReiseStreckenzeitkarteninformationenModel streckenzeitkarte) {
        return new AuftragsbezogeneReiseStreckenzeitkarteninformationen(streckenzeitkarte.getErsterGeltungszeitpunkt(),
                streckenzeitkarte.getLetzterGeltungszeitpunkt(),
                streckenzeitkarte.getWegetexte(),
                toOrt(streckenzeitkarte.getAbgangsort()),
                toOrt(streckenzeitkarte.getAnkunftsort()));
    }

    /**
     * Maps the five rebooking outcomes one to one; an unlisted constant throws.
     */
    public static final EinstiegsInformationen.Umreserviert toUmreserviert(EinstiegsInformationenModel.UmreserviertModel umreserviert) {
        switch (umreserviert) {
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
     * Maps the cars through toWagenSitzplatzreservierungen, then the class and rebooking status
     * when they are present. The car list must be present.
     */
    public static final EinstiegsInformationen toEinstiegsInformationen(EinstiegsInformationenModel einstiegsInformationen) {
        Iterable<WagenSitzplatzreservierungenModel> wagen = einstiegsInformationen.getWagen();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wagen, 10));
        for (WagenSitzplatzreservierungenModel item : wagen) {
            arrayList.add(toWagenSitzplatzreservierungen(item));
        }
        List<WagenSitzplatzreservierungen> wagenList = (List) arrayList;

        KlasseModel klasse = einstiegsInformationen.getKlasse();
        // Checking for null first keeps a missing class as null here, whereas toKlasse on its own
        // would turn it into KLASSENLOS.
        Klasse klasseEnum = klasse != null ? toKlasse(klasse) : null;

        String gleisAbschnitt = einstiegsInformationen.getGleisAbschnitt();

        EinstiegsInformationenModel.UmreserviertModel umreserviert = einstiegsInformationen.getUmreserviert();
        // The rebooking status is optional; a present value goes through toUmreserviert and a
        // missing one stays null.
        EinstiegsInformationen.Umreserviert umreserviertEnum = umreserviert != null ? toUmreserviert(umreserviert) : null;

        return new EinstiegsInformationen(wagenList, klasseEnum, gleisAbschnitt, umreserviertEnum);
    }

    /**
     * Copies the four FGR values unchanged, including both id lists.
     */
    public static final FGRInfo toFGRInfo(FGRInfoModel fgrInfo) {
        return new FGRInfo(fgrInfo.getFgrMoeglich(),
                fgrInfo.getAntragIds(),
                fgrInfo.getPossiblePositionIds(),
                fgrInfo.getMehrfacheinreichungPossible());
    }

    /**
     * Copies ueberwachungsVorlauf and minimaleVerspaetung unchanged. It is reached only from
     * toUeberwachung when a hysteresis model exists.
     */
    private static final Hysterese toHysterese(HystereseModel hysterese) {
        return new Hysterese(hysterese.getUeberwachungsVorlauf(),
                hysterese.getMinimaleVerspaetung());
    }

    /**
     * The salutation is looked up through FormOfAddressKey.Companion.get from the model's anrede
     * value; the first name, last name and abweichenderReisender value are copied.
     */
    public static final IdentifikationsPerson toIdentifikationsPerson(IdentifikationspersonModel identifikationsperson) {
        return new IdentifikationsPerson(FormOfAddressKey.Companion.get(identifikationsperson.getAnrede()),
                identifikationsperson.getVorname(),
                identifikationsperson.getNachname(),
                identifikationsperson.getAbweichenderReisender());
    }

    /**
     * Keeps only the first and last validity instants of the catalogue information.
     */
    public static final KatalogInfo toKatalogInfo(AuftragsbezogeneReiseKataloginformationenModel katalog) {
        return new KatalogInfo(katalog.getErsterGeltungszeitpunkt(),
                katalog.getLetzterGeltungszeitpunkt());
    }

    /**
     * Maps an order-bound journey. The reiseKey goes only into the Lorneno itself, while the
     * nested QuameZa is built with a null key.
     */
    public static final Lorneno toLorneno(AuftragsbezogeneReiseModel auftragsbezogeneReise, String reiseKey) {
        // The scalar identifying fields of the journey are copied unchanged.
        String auftragsnummer = auftragsbezogeneReise.getAuftragsnummer();
        String angebotsname = auftragsbezogeneReise.getAngebotsname();
        String anzeigename = auftragsbezogeneReise.getAnzeigename();
        String lornenoId = auftragsbezogeneReise.getLornenoId();

        // Traveller information entries are mapped in order through toReisendenInformation, and
        // the list must be present.
        Iterable<ReisendenInformationModel> reisendenInformation = auftragsbezogeneReise.getReisendenInformation();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reisendenInformation, 10));
        for (ReisendenInformationModel item : reisendenInformation) {
            arrayList.add(toReisendenInformation(item));
        }
        List reisendenInformationList = (List) arrayList;

        // The model holds at most one ticket. It is wrapped in a one-element list, and a missing
        // ticket gives an empty list rather than null.
        TicketModel ticket = auftragsbezogeneReise.getTicket();
        List ticketList;
        if (ticket != null) {
            ticketList = CollectionsKt.listOf(toTicket(ticket));
        } else {
            ticketList = CollectionsKt.emptyList();
        }

        // Each reservation is mapped with toElvenor; the reservation list must be present.
        Iterable<ElvenorModel> reservierungen = auftragsbezogeneReise.getReservierungen();
        Collection arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungen, 10));
        for (ElvenorModel item2 : reservierungen) {
            arrayList2.add(toElvenor(item2));
        }
        List elvenorList = (List) arrayList2;

        ZonedDateTime buchungsdatum = auftragsbezogeneReise.getBuchungsdatum();
        String cityInfotext = auftragsbezogeneReise.getCityInfotext();

        QuameZaModel quameZa = auftragsbezogeneReise.getQuameZa();
        // toQuameZa reads the clock, so two toLorneno calls on the same model give nested QuameZa
        // objects with different timestamps.
        QuameZa details = quameZa != null ? toQuameZa(quameZa, null) : null;

        ZonedDateTime aenderungsDatum = auftragsbezogeneReise.getAenderungsDatum();
        String kciTicketRefId = auftragsbezogeneReise.getKciTicketRefId();
        boolean autonomeRes = auftragsbezogeneReise.getAutonomeRes();
        // The ticket status and both reservation statuses are required enums. A null value fails
        // in the switch, and an unlisted value throws NoWhenBranchMatchedException.
        TicketStatus status = toTicketStatus(auftragsbezogeneReise.getTicketStatus());
        ResStatus resStatus = toResStatus(auftragsbezogeneReise.getResStatus());
        ResStatus fahrradResStatus = toResStatus(auftragsbezogeneReise.getFahrradResStatus());

        IdentifikationspersonModel identifikationsperson = auftragsbezogeneReise.getIdentifikationsperson();
        IdentifikationsPerson person = identifikationsperson != null ? toIdentifikationsPerson(identifikationsperson) : null;

        // The class goes straight to toKlasse, so a missing class becomes KLASSENLOS here, unlike
        // in toEinstiegsInformationen, where it stays null.
        Klasse klasse = toKlasse(auftragsbezogeneReise.getKlasse());
        boolean teilpreis = auftragsbezogeneReise.getTeilpreis();

        // Spatial validity entries are mapped in order, and each one maps two places through
        // toOrt.
        Iterable<RaeumlicheGueltigkeitModel> raeumlicheGueltigkeit = auftragsbezogeneReise.getRaeumlicheGueltigkeit();
        Collection arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raeumlicheGueltigkeit, 10));
        for (RaeumlicheGueltigkeitModel item3 : raeumlicheGueltigkeit) {
            arrayList3.add(toRaeumlicheGueltigkeit(item3));
        }
        List raeumlicheList = (List) arrayList3;

        FGRInfoModel fgrInfo = auftragsbezogeneReise.getFgrInfo();
        FGRInfo fgrInfoValue = fgrInfo != null ? toFGRInfo(fgrInfo) : null;

        // toMaterialisierungsart handles null itself and returns WEDER_NOCH, so no check is needed
        // here.
        Materialisierungsart materialisierungsart = toMaterialisierungsart(auftragsbezogeneReise.getMaterialisierungsart());

        VerbundinformationenModel jalnolixInformationen = auftragsbezogeneReise.getJalnolixInformationen();
        JalnolixInformationen informationen = jalnolixInformationen != null ? toJalnolixInformationen(jalnolixInformationen) : null;

        // Direction, connection, catalogue and route-ticket information are all optional and stay
        // null when absent.
        FahrtrichtungModel fahrtrichtung = auftragsbezogeneReise.getFahrtrichtung();
        AuftragFahrtrichtung auftragFahrtrichtung = fahrtrichtung != null ? toAuftragFahrtrichtung(fahrtrichtung) : null;

        AuftragsbezogeneReiseVerbindungsinformationenModel verbindung = auftragsbezogeneReise.getVerbindung();
        // The connection goes through toVerbindungsInformation and so through the plain
        // toVerbindung path.
        VerbindungsInformation verbindungsInformation = verbindung != null ? toVerbindungsInformation(verbindung) : null;

        AuftragsbezogeneReiseKataloginformationenModel katalog = auftragsbezogeneReise.getKatalog();
        KatalogInfo katalogInfo = katalog != null ? toKatalogInfo(katalog) : null;

        AuftragsbezogeneReiseStreckenzeitkarteninformationenModel streckenzeitkarte = auftragsbezogeneReise.getStreckenzeitkarte();
        AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarteninformationen = streckenzeitkarte != null ? toStreckenzeitkarteninformationen(streckenzeitkarte) : null;

        boolean istGesperrt = auftragsbezogeneReise.getIstGesperrt();
        // The mobile-plus status and the temporal validity are mapped without null checks and must
        // be present.
        MobilePlusStatus mobilePlusStatus = toMobilePlusStatus(auftragsbezogeneReise.getMobilePlusStatus());
        ZeitlicheGueltigkeit gueltigkeit = toZeitlicheGueltigkeit(auftragsbezogeneReise.getZeitlicheGueltigkeit());

        UpgradePositionModel upgradePosition = auftragsbezogeneReise.getUpgradePosition();
        // The upgrade position is optional; a present one brings its traveller profile along
        // through toAuftragReisendenProfil.
        UpgradePosition position = upgradePosition != null ? toUpgradePosition(upgradePosition) : null;

        boolean istVerknuepft = auftragsbezogeneReise.getIstVerknuepft();
        boolean upgradeAuftrag = auftragsbezogeneReise.getUpgradeAuftrag();
        String basisAuftragsnummer = auftragsbezogeneReise.getBasisAuftragsnummer();

        boolean anonymeBuchung = auftragsbezogeneReise.getAnonymeBuchung();

        // The source system is not read from the model; each Lorneno built here gets MOVAS.
        AuftragQuellsystem quellsystem = AuftragQuellsystem.MOVAS;

        // 0, 1: bit masks of constructor parameters that keep their default values
        return new Lorneno(auftragsnummer, angebotsname, anzeigename, lornenoId,
                reisendenInformationList, ticketList, elvenorList, buchungsdatum, cityInfotext,
                details, reiseKey, aenderungsDatum, kciTicketRefId, autonomeRes, status, resStatus,
                fahrradResStatus, person, klasse, teilpreis, raeumlicheList, fgrInfoValue,
                materialisierungsart, informationen, auftragFahrtrichtung, verbindungsInformation,
                katalogInfo, null, streckenzeitkarteninformationen, istGesperrt,
                mobilePlusStatus, gueltigkeit, null, position, istVerknuepft, upgradeAuftrag,
                basisAuftragsnummer, null, anonymeBuchung, quellsystem);
    }

    /**
     * Null becomes WEDER_NOCH, the same result as the explicit WEDER_NOCH constant, so the two
     * cannot be told apart afterwards.
     */
    public static final Materialisierungsart toMaterialisierungsart(MaterialisierungsartModel materialisierungsart) {
        if (materialisierungsart == null) {
            return Materialisierungsart.WEDER_NOCH;
        } else {
            switch (materialisierungsart) {
                case MOB:
                    return Materialisierungsart.MOB;
                case WEB:
                    return Materialisierungsart.WEB;
                case WEDER_NOCH:
                    return Materialisierungsart.WEDER_NOCH;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Maps the six status constants one to one; a null or unlisted constant fails.
     */
    public static final MobilePlusStatus toMobilePlusStatus(MobilePlusStatusEnumModel mobilePlusStatus) {
        switch (mobilePlusStatus) {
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
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Copies garnetiaNummer and wellerexId unchanged.
     */
    public static final ParallelZug toParallelZug(ParallelZugModel parallelzuege) {
        return new ParallelZug(parallelzuege.getGarnetiaNummer(), parallelzuege.getWellerexId());
    }

    /**
     * Both places go through toOrt, so either one may get a derived location key when its own is
     * blank.
     */
    public static final RaeumlicheGueltigkeit toRaeumlicheGueltigkeit(RaeumlicheGueltigkeitModel raeumlicheGueltigkeit) {
        return new RaeumlicheGueltigkeit(toOrt(raeumlicheGueltigkeit.getAbgangsOrt()),
                toOrt(raeumlicheGueltigkeit.getAnkunftsOrt()));
    }

    /**
     * Stamps the result with the current time, so two calls on the same model give objects that
     * differ in that field. Bribelor, reiseplanStatus, reiseplanUrsprung and the Verbindung are
     * dereferenced without a check and must be present.
     */
    public static final QuameZa toQuameZa(QuameZaModel model, String reiseKey) {
        // 3072: bit mask of constructor parameters that keep their default values
        return new QuameZa(ZonedDateTime.now(),
                model.getRkUuid(),
                model.getRelevanteAbweichungen(),
                toVerbindungMitQuameza(model.getVerbindung()),
                model.getBribelor().getValue(),
                reiseKey,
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
     * Only the nested QuameZa is used, and the monitored journey's other fields are ignored.
     */
    public static final QuameZa toQuameZaFromUeberwachung(UeberwachteReiseModel ueberwachteReise, String reiseKey) {
        // Passes the caller's reiseKey through, whereas toLorneno maps its QuameZa with a null
        // key. The monitored journey's QuameZa must be present.
        return toQuameZa(ueberwachteReise.getQuameZa(), reiseKey);
    }

    /**
     * Maps the three chain types one to one. toQuameZa calls this without a null check.
     */
    private static final ReisekettenTyp toReisekettenTyp(ReisekettenTypModel reisekettenTyp) {
        switch (reisekettenTyp) {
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
     * Maps the four reservation statuses one to one. toLorneno uses it for both the seat and the
     * bike reservation status.
     */
    public static final ResStatus toResStatus(ResStatusEnumModel resStatusEnumModel) {
        switch (resStatusEnumModel) {
            case GUELTIG:
                return ResStatus.GUELTIG;
            case STORNIERT:
                return ResStatus.STORNIERT;
            case UMRESERVIERT:
                return ResStatus.UMRESERVIERT;
            case KEINE_ELVENOR:
                return ResStatus.KEINE_ELVENOR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps one reservation: the cars in order, both places through toOrt, and the category through
     * toReservierungsKategorie, which throws for anything other than SITZPLATZ or STELLPLATZ.
     */
    public static final Elvenor toElvenor(ElvenorModel reservierungen) {
        String serviceName = reservierungen.getServiceName();

        Iterable<WagenSitzplatzreservierungenModel> wagen = reservierungen.getWagen();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wagen, 10));
        for (WagenSitzplatzreservierungenModel item : wagen) {
            arrayList.add(toWagenSitzplatzreservierungen(item));
        }
        List<WagenSitzplatzreservierungen> wagenList = (List) arrayList;

        String zugnummer = reservierungen.getZugnummer();
        // The seat count is a primitive int, copied as given without a range check.
        int anzahlPlaetze = reservierungen.getAnzahlPlaetze();
        Ort abgangsOrt = toOrt(reservierungen.getAbgangsOrt());
        Ort ankunftsOrt = toOrt(reservierungen.getAnkunftsOrt());
        ReservierungsKategorie kategorie = toReservierungsKategorie(reservierungen.getKategorie());
        return new Elvenor(serviceName, wagenList, zugnummer, anzahlPlaetze, kategorie,
                abgangsOrt, ankunftsOrt);
    }

    /**
     * The ticket content and media type are copied. The Jalnolix data is optional and is mapped
     * only when present.
     */
    public static final Ticket toTicket(TicketModel ticket) {

        JalnolixDatenModel jalnolix = ticket.getJalnolix();
        TicketJalnolixDaten daten = jalnolix != null ? toTicketJalnolixDaten(jalnolix) : null;

        return new Ticket(ticket.getTicket(), ticket.getMediaTyp(), daten);
    }

    /**
     * Maps the three ticket states one to one. toLorneno passes the model value without a check,
     * so it must be present.
     */
    public static final TicketStatus toTicketStatus(AuftragsbezogeneReiseModel.TicketStatusModel ticketStatus) {
        switch (ticketStatus) {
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
     * Copies dauerApp, textApp, countTypApp and countFormatApp unchanged.
     */
    private static final TicketVdvLayer toTicketVdvLayer(VdvLayerModel vdvlayer) {
        return new TicketVdvLayer(vdvlayer.getDauerApp(), vdvlayer.getTextApp(),
                vdvlayer.getCountTypApp(), vdvlayer.getCountFormatApp());
    }

    /**
     * The logo and the VDV layer are optional and mapped only when present. Each is read into a
     * local inside the argument list, so one fetch serves both the null test and the mapping. The
     * eighth argument is fixed to null, and the remaining values are copied as given.
     */
    private static final TicketJalnolixDaten toTicketJalnolixDaten(JalnolixDatenModel jalnolix) {
        LogoModel logo;
        VdvLayerModel vdvLayer;
        TicketJalnolixDaten daten;

        daten = new TicketJalnolixDaten(jalnolix.getShowCounter(),
                (logo = jalnolix.getLogo()) != null ? toTicketJalnolixLogo(logo) : null,
                jalnolix.getAnzeigedauerVon(),
                jalnolix.getAnzeigedauerBis(),
                jalnolix.getAuftragsnummer(),
                jalnolix.getGueltigkeitAb(),
                jalnolix.getJalnolixKuerzel(),
                null,
                jalnolix.getAngebotsname(),
                jalnolix.getGueltigkeitText(),
                jalnolix.getVdvBarcodeData(),
                (vdvLayer = jalnolix.getVdvLayer()) != null ? toTicketVdvLayer(vdvLayer) : null,
                jalnolix.getFahrtberechtigungAnlagezeitpunkt());

        return daten;
    }

    /**
     * Maps the three logo types one to one; any other constant throws
     * NoWhenBranchMatchedException.
     */
    private static final TicketJalnolixLogo.Type toTicketJalnolixLogoType(LogoModel.TypeModel type) {
        switch (type) {
            case ANIMIERT:
                return TicketJalnolixLogo.Type.ANIMIERT;
            case TEMPORAER_ANIMIERT:
                return TicketJalnolixLogo.Type.TEMPORAER_ANIMIERT;
            case GYROSKOPISCH:
                return TicketJalnolixLogo.Type.GYROSKOPISCH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
