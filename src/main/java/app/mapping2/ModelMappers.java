/*
 * Converts network response models into domain objects for connections, priced offers,
 * reservations and best-price intervals, using static methods that share no state and only build
 * new objects. Top-level mappers such as toLoesungsmoeglichkeiten, toBestpreise, toVerbindung and
 * toBareVerbindung walk down the model tree through smaller mappers, ending at leaves like
 * toPreis, toOrt and the enum translators. Optional children are null-checked and become null,
 * required ones go straight to their mapper, and lists are rebuilt element by element in source
 * order. Most enum translators throw on a constant they do not handle, so one bad value aborts the
 * whole enclosing mapping.
 */
package app.mapping2;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.AboAngebotModel;
import db.vendo.android.vendigator.data.net.models.AboDatenModel;
import db.vendo.android.vendigator.data.net.models.AboInfoModel;
import db.vendo.android.vendigator.data.net.models.AboZahlungsdatenModel;
import db.vendo.android.vendigator.data.net.models.AlternativerReservierungsKontextModel;
import db.vendo.android.vendigator.data.net.models.AngebotsClusterModel;
import db.vendo.android.vendigator.data.net.models.AngebotsKontextModel;
import db.vendo.android.vendigator.data.net.models.AngebotsPositionModel;
import db.vendo.android.vendigator.data.net.models.AngebotsSubClusterModel;
import db.vendo.android.vendigator.data.net.models.AnschlussNotizModel;
import db.vendo.android.vendigator.data.net.models.AnzeigeInfoMfkModel;
import db.vendo.android.vendigator.data.net.models.AnzeigeTextModel;
import db.vendo.android.vendigator.data.net.models.AttributNotizModel;
import db.vendo.android.vendigator.data.net.models.AuslastungsInfoModel;
import db.vendo.android.vendigator.data.net.models.AutonomeElvenorModel;
import db.vendo.android.vendigator.data.net.models.TortatraInfoModel;
import db.vendo.android.vendigator.data.net.models.BasisReisePositionModel;
import db.vendo.android.vendigator.data.net.models.BepreisteVerbindungModel;
import db.vendo.android.vendigator.data.net.models.BuchbarkeitsInfoModel;
import db.vendo.android.vendigator.data.net.models.CrosssellEinfacheFahrtModel;
import db.vendo.android.vendigator.data.net.models.CrosssellHinRueckAngebotModel;
import db.vendo.android.vendigator.data.net.models.CrosssellKombiAngebotModel;
import db.vendo.android.vendigator.data.net.models.EchtzeitNotizModel;
import db.vendo.android.vendigator.data.net.models.EinfacheFahrtAngeboteModel;
import db.vendo.android.vendigator.data.net.models.EinfacheFahrtModel;
import db.vendo.android.vendigator.data.net.models.EinfacheFahrtReisePositionModel;
import db.vendo.android.vendigator.data.net.models.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.HaltModel;
import db.vendo.android.vendigator.data.net.models.HimNotizModel;
import db.vendo.android.vendigator.data.net.models.HinRueckAngebotModel;
import db.vendo.android.vendigator.data.net.models.HinRueckAngeboteModel;
import db.vendo.android.vendigator.data.net.models.HinRueckReisePositionModel;
import db.vendo.android.vendigator.data.net.models.KarteModel;
import db.vendo.android.vendigator.data.net.models.KlasseModel;
import db.vendo.android.vendigator.data.net.models.KombiAngebotModel;
import db.vendo.android.vendigator.data.net.models.KombiAngeboteModel;
import db.vendo.android.vendigator.data.net.models.KonditionModel;
import db.vendo.android.vendigator.data.net.models.LoesungsmoeglichkeitenModel;
import db.vendo.android.vendigator.data.net.models.NutzungsInformationModel;
import db.vendo.android.vendigator.data.net.models.OrtModel;
import db.vendo.android.vendigator.data.net.models.ParallelZugModel;
import db.vendo.android.vendigator.data.net.models.PreisModel;
import db.vendo.android.vendigator.data.net.models.PreisinformationModel;
import db.vendo.android.vendigator.data.net.models.PreisrahmenModel;
import db.vendo.android.vendigator.data.net.models.PrioEnumModel;
import db.vendo.android.vendigator.data.net.models.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.ReisewunschTeilpreisInformationModel;
import db.vendo.android.vendigator.data.net.models.ReservierungsInfoTextModel;
import db.vendo.android.vendigator.data.net.models.ReservierungsKontextModel;
import db.vendo.android.vendigator.data.net.models.ReservierungsMeldungModel;
import db.vendo.android.vendigator.data.net.models.ReservierungsPositionModel;
import db.vendo.android.vendigator.data.net.models.ReservierungsPositionenHinRueckModel;
import db.vendo.android.vendigator.data.net.models.ServiceDaysModel;
import db.vendo.android.vendigator.data.net.models.ServiceDaysWochentageModel;
import db.vendo.android.vendigator.data.net.models.ServiceNotizModel;
import db.vendo.android.vendigator.data.net.models.StreckenzeitkartenAngebotModel;
import db.vendo.android.vendigator.data.net.models.TagesbestPreisAntwortModel;
import db.vendo.android.vendigator.data.net.models.TagesbestPreisIntervallModel;
import db.vendo.android.vendigator.data.net.models.TagesbestpreisNachrichtModel;
import db.vendo.android.vendigator.data.net.models.TeilpreisInformationenHinRueckModel;
import db.vendo.android.vendigator.data.net.models.TopNotizModel;
import db.vendo.android.vendigator.data.net.models.UpsellAngebotTextModel;
import db.vendo.android.vendigator.data.net.models.UpsellEinfacheFahrtModel;
import db.vendo.android.vendigator.data.net.models.UpsellHinRueckAngebotModel;
import db.vendo.android.vendigator.data.net.models.UpsellInfoModel;
import db.vendo.android.vendigator.data.net.models.UpsellKombiAngebotModel;
import db.vendo.android.vendigator.data.net.models.UpsellModel;
import db.vendo.android.vendigator.data.net.models.UpsellTextModel;
import db.vendo.android.vendigator.data.net.models.VerbindungModel;
import db.vendo.android.vendigator.data.net.models.VerbindungsabschnittModel;
import db.vendo.android.vendigator.data.net.models.VerbindungsangeboteModel;
import db.vendo.android.vendigator.data.net.models.MelronexElvenorModel;
import db.vendo.android.vendigator.data.net.models.JalnolixAngebotModel;
import db.vendo.android.vendigator.data.net.models.JalnolixKonditionModel;
import db.vendo.android.vendigator.data.net.models.ZahlungsartModel;
import db.vendo.android.vendigator.data.net.models.ZahlungsintervallModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.reise.ParallelZug;
import db.vendo.android.vendigator.domain.model.beldalin.AboAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.AboBuchungsstrecke;
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten;
import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;
import db.vendo.android.vendigator.domain.model.beldalin.AboZahlungsdaten;
import db.vendo.android.vendigator.domain.model.beldalin.AlternativerReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsCluster;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsSubCluster;
import db.vendo.android.vendigator.domain.model.beldalin.Angebotstyp;
import db.vendo.android.vendigator.domain.model.beldalin.AnzeigeInfoMfk;
import db.vendo.android.vendigator.domain.model.beldalin.AnzeigeText;
import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.AuslastungsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.AutonomeElvenor;
import db.vendo.android.vendigator.domain.model.beldalin.TortatraInfo;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisInterval;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Bestpreise;
import db.vendo.android.vendigator.domain.model.beldalin.BuchbarkeitsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.CrossSellEinfacheFahrt;
import db.vendo.android.vendigator.domain.model.beldalin.CrossSellHinRueckAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.CrossSellKombiAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.EinfacheFahrt;
import db.vendo.android.vendigator.domain.model.beldalin.EinfacheFahrtAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.EinfacheFahrtReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.FahrradmitnahmeMoeglich;
import db.vendo.android.vendigator.domain.model.beldalin.GPSPosition;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.HimNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.HinRueckAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.HinRueckAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.HinRueckReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.Karte;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.KombiAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.KombiAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.Kondition;
import db.vendo.android.vendigator.domain.model.beldalin.KonditionTyp;
import db.vendo.android.vendigator.domain.model.beldalin.Loesungsmoeglichkeiten;
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio;
import db.vendo.android.vendigator.domain.model.beldalin.NutzungsInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.PreisInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Preisrahmen;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngeboteHinRueck;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsDetail;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsMeldung;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceDays;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.StreckenzeitkartenAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformation;
import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformationenHinRueck;
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Upsell;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellAngebotText;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellEinfacheFahrt;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellHinRueckAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellInfo;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellKombiAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellText;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.JalnolixAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.JalnolixKondition;
import db.vendo.android.vendigator.domain.model.beldalin.Zahlungsintervall;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kontext.KontextConverter;

/**
 * Declared abstract and holding only static methods and no fields, so callers use it as
 * ModelMappers.toX without an instance, and calls may come in any order because no call depends on
 * an earlier one.
 */
public abstract class ModelMappers {

    /**
     * Both parts are required: the round-trip offer goes through toHinRueckAngebot and the
     * TortatraInfo through toTortatraInfo, and neither getter result is null-checked here. Within
     * this class it is reached from toHinRueckAngebote, which skips it when the cross-sell is
     * absent.
     */
    public static final CrossSellHinRueckAngebot toCrossSellHinRueckAngebot(CrosssellHinRueckAngebotModel crosssellHinRueckAngebotModel) {
        return new CrossSellHinRueckAngebot(
                toHinRueckAngebot(crosssellHinRueckAngebotModel.getHinRueckAngebot()),
                toTortatraInfo(crosssellHinRueckAngebotModel.getTortatraInfo()));
    }

    /**
     * Copies only the Bezeichnung; toJalnolixAngebot calls it once per element of the Jalnolix
     * condition list, so the domain list keeps the same length and order.
     */
    public static final JalnolixKondition toJalnolixKondition(JalnolixKonditionModel jalnolixKonditionModel) {
        return new JalnolixKondition(jalnolixKonditionModel.getBezeichnung());
    }

    /**
     * Pairs a fully mapped KombiAngebot, with both legs and their reservations, with its
     * TortatraInfo; toKombiAngebote calls it only when a cross-sell model is present.
     */
    public static final CrossSellKombiAngebot toCrossSellKombiAngebot(CrosssellKombiAngebotModel crosssellKombiAngebotModel) {
        return new CrossSellKombiAngebot(toKombiAngebot(crosssellKombiAngebotModel.getKombiAngebot()),
                toTortatraInfo(crosssellKombiAngebotModel.getTortatraInfo()));
    }

    /**
     * The four texts are copied unchanged in constructor order: heading, short, medium, long.
     * toAboZahlungsdaten reaches this only when the payment interval is non-null.
     */
    public static final Zahlungsintervall toZahlungsintervall(ZahlungsintervallModel zahlungsintervallModel) {
        return new Zahlungsintervall(zahlungsintervallModel.getAnzeigeUeberschrift(),
                zahlungsintervallModel.getTextKurz(), zahlungsintervallModel.getTextMittel(),
                zahlungsintervallModel.getTextLang());
    }

    /**
     * Keeps only the text. It is the element mapper for the real-time notice lists in toHalt,
     * toVerbindung, toBareVerbindung and toVerbindungsabschnitt.
     */
    public static final EchtzeitNotiz toEchtzeitNotiz(EchtzeitNotizModel echtzeitNotizModel) {
        return new EchtzeitNotiz(echtzeitNotizModel.getText());
    }

    /**
     * Translates by explicit case rather than by name, so the network and domain enums may evolve
     * separately. Switching on a null KategorieModel throws NullPointerException before any case
     * is tested.
     */
    public static final ReservierungsKategorie toReservierungsKategorie(ReservierungsPositionModel.KategorieModel kategorieModel) {
        switch (kategorieModel) {
            case SITZPLATZ:
                return ReservierungsKategorie.SITZPLATZ;

            case STELLPLATZ:
                return ReservierungsKategorie.STELLPLATZ;

        }
        // The switch has no default, so control reaches this throw for any KategorieModel constant
        // other than SITZPLATZ and STELLPLATZ; the exception ends the enclosing
        // toReservierungsAngebot and every list mapping that contains it.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps the single-journey position first, then each reservation position through
     * toReservierungsAngebot. Within this class it serves the standard offer, the upsell and
     * cross-sell wrappers, and both legs of a KombiAngebot, so a change here affects all of them.
     */
    public static final EinfacheFahrt toEinfacheFahrt(EinfacheFahrtModel einfacheFahrtModel) {
        EinfacheFahrtReiseAngebot reiseAngebot = toEinfacheFahrtReiseAngebot(einfacheFahrtModel.getReisePosition());
        Iterable<ReservierungsPositionModel> reservierungsPositionen = einfacheFahrtModel.getReservierungsPositionen();
        // CollectionsKt.collectionSizeOrDefault(..., 10) supplies only the initial capacity of the list; the loop keeps the source
        // order.
        List<ReservierungsAngebot> reservierungsAngebote = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungsPositionen, 10));
        for (ReservierungsPositionModel reservierungsPositionModel : reservierungsPositionen) {
            reservierungsAngebote.add(toReservierungsAngebot(reservierungsPositionModel));
        }
        return new EinfacheFahrt(
                reiseAngebot,
                reservierungsAngebote
        );
    }

    /**
     * Two-letter weekday codes map in week order onto java.time days, for example SA becomes
     * DayOfWeek.SATURDAY and SO becomes DayOfWeek.SUNDAY. Used per element by toServiceDays; a
     * null code throws NullPointerException from the switch.
     */
    public static final DayOfWeek toDayOfWeek(ServiceDaysWochentageModel wochentageModel) {
        switch (wochentageModel) {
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
                // Reached for any ServiceDaysWochentageModel constant outside the seven listed,
                // which stops the whole ServiceDays mapping.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The standard offer is required. Entgelt upsell, Peltelin upsell and cross-sell are each
     * optional and mapped to null when absent.
     */
    public static final EinfacheFahrtAngebote toEinfacheFahrtAngebote(EinfacheFahrtAngeboteModel einfacheFahrtAngeboteModel) {
        // The standard offer has no null check, so a missing standard fails inside toEinfacheFahrt
        // instead of producing a partial result.
        EinfacheFahrt standard = toEinfacheFahrt(einfacheFahrtAngeboteModel.getStandard());
        UpsellEinfacheFahrtModel upsellEntgelt = einfacheFahrtAngeboteModel.getUpsellEntgelt();
        // The Entgelt and Peltelin upsells share the model type and the mapper; they differ only
        // in the getter they come from and their constructor position.
        UpsellEinfacheFahrt upsellEntgeltAngebot = (upsellEntgelt != null) ? toUpsellEinfacheFahrt(upsellEntgelt) : null;
        UpsellEinfacheFahrtModel upsellPeltelin = einfacheFahrtAngeboteModel.getUpsellPeltelin();
        UpsellEinfacheFahrt upsellPeltelinAngebot = (upsellPeltelin != null) ? toUpsellEinfacheFahrt(upsellPeltelin) : null;
        CrosssellEinfacheFahrtModel crosssell = einfacheFahrtAngeboteModel.getCrosssell();
        // Argument order must match the EinfacheFahrtAngebote constructor: standard, Entgelt
        // upsell, Peltelin upsell, cross-sell. Swapping the two upsells would still compile,
        // because both have the same type.
        return new EinfacheFahrtAngebote
        (
                standard,
                upsellEntgeltAngebot,
                upsellPeltelinAngebot,
                (crosssell != null) ? toCrossSellEinfacheFahrt(crosssell) : null
        );
    }

    /**
     * Builds one AuslastungsInfo per model in source order, mapping the class through toKlasse and
     * copying both display texts. The input list itself is iterated without a null check; toHalt,
     * toVerbindung, toBareVerbindung and toVerbindungsabschnitt all pass their lists straight in.
     */
    private static final List<AuslastungsInfo> toAuslastungsInfos(List<AuslastungsInfoModel> auslastungsInfoModels) {
        List<AuslastungsInfo> auslastungsInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(auslastungsInfoModels, 10));
        for (AuslastungsInfoModel auslastungsInfoModel : auslastungsInfoModels) {
            // intValue() unboxes the Stufe into the int the constructor takes, so a Stufe of 3
            // becomes 3, while a null Stufe throws NullPointerException here.
            auslastungsInfos.add(new AuslastungsInfo(toKlasse(auslastungsInfoModel.getKlasse()), auslastungsInfoModel.getStufe().intValue(), auslastungsInfoModel.getAnzeigeTextKurz(), auslastungsInfoModel.getAnzeigeTextLang()));
        }
        return auslastungsInfos;
    }

    /**
     * Combines the shared BasisReiseAngebot, exactly one AngebotsKontext and the partial-price
     * list; toHinRueckReiseAngebot differs by taking a list of contexts. Within this class it
     * serves toEinfacheFahrt, toAboAngebot, toStreckenzeitkartenAngebot and toJalnolixAngebot.
     */
    public static final EinfacheFahrtReiseAngebot toEinfacheFahrtReiseAngebot(EinfacheFahrtReisePositionModel einfacheFahrtReisePositionModel) {
        BasisReiseAngebot basisReiseAngebot = toBasisReiseAngebot(einfacheFahrtReisePositionModel.getReisePosition());
        AngebotsKontext angebotsKontext = toAngebotsKontext(einfacheFahrtReisePositionModel.getAngebotsKontext());
        Iterable<ReisewunschTeilpreisInformationModel> teilpreisInformationModels = einfacheFahrtReisePositionModel.getTeilpreisInformationen();
        List<TeilpreisInformation> teilpreisInformationen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teilpreisInformationModels, 10));
        for (ReisewunschTeilpreisInformationModel teilpreisInformationModel : teilpreisInformationModels) {
            teilpreisInformationen.add(toTeilpreisInformation(teilpreisInformationModel));
        }
        return new EinfacheFahrtReiseAngebot(
                basisReiseAngebot,
                angebotsKontext,
                teilpreisInformationen
        );
    }

    /**
     * A null input gives null rather than an empty set, so callers can tell "no list sent" apart
     * from "empty list"; an empty input gives an empty set.
     */
    public static final Set<Renrevel.Type> toRenrevelTypes(List<? extends ZahlungsartModel> zahlungsartList) {
        Set<Renrevel.Type> set;
        if (zahlungsartList != null) {
            Collection<Renrevel.Type> types = new ArrayList<>();
            for (ZahlungsartModel zahlungsartModel : zahlungsartList) {
                Renrevel.Type type = toRenrevelType(zahlungsartModel);
                // toRenrevelType yields null for payment kinds with no domain type, and those are
                // skipped here, so the set can be smaller than the input.
                if (type != null) {
                    types.add(type);
                }
            }
            // toSet removes duplicates and keeps first-seen order, so [KREDITKARTE, PAYPAL,
            // KREDITKARTE] becomes {CREDITCARD, PAYPAL}.
            set = CollectionsKt.toSet(types);
        } else {
            set = null;
        }
        return set;
    }

    /**
     * Every constant keeps its name across the two enums. toVerbindung uses this mapper, while
     * toBareVerbindung sets KEINE_ANZEIGE directly without calling it.
     */
    public static final FahrradmitnahmeMoeglich toFahrradmitnahmeMoeglich(VerbindungsangeboteModel.FahrradmitnahmeMoeglichModel fahrradmitnahmeMoeglichModel) {
        switch (fahrradmitnahmeMoeglichModel) {
            case KEINE_ANZEIGE:
                return FahrradmitnahmeMoeglich.KEINE_ANZEIGE;
            case MOEGLICH:
                return FahrradmitnahmeMoeglich.MOEGLICH;
            case NICHT_MOEGLICH:
                return FahrradmitnahmeMoeglich.NICHT_MOEGLICH;
            case NICHT_BEWERTBAR:
                return FahrradmitnahmeMoeglich.NICHT_BEWERTBAR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Latitude comes first and longitude second in the GPSPosition constructor, and both are
     * passed unchanged; toOrt calls this only when a position is present.
     */
    private static final GPSPosition toGPSPosition(GPSPositionModel gpsPositionModel) {
        return new GPSPosition(gpsPositionModel.getLatitude(), gpsPositionModel.getLongitude());
    }

    /**
     * Maps one stop of a section, called per element from toVerbindungsabschnitt. Its three notice
     * lists are normalised to empty when absent, while the load-info list is handed to
     * toAuslastungsInfos as received.
     */
    public static final Halt toHalt(HaltModel haltModel) {
        List<EchtzeitNotiz> echtzeitNotizen;
        List<HimNotiz> himNotizen;
        List<AttributNotiz> attributNotizen;
        // The plain and ez-prefixed departure and arrival times are copied as they stand; nothing
        // here derives one from the other or computes a delay.
        ZonedDateTime abgangsDatum = haltModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = haltModel.getEzAbgangsDatum();
        ZonedDateTime ankunftsDatum = haltModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = haltModel.getEzAnkunftsDatum();
        Ort ort = toOrt(haltModel.getOrt());
        // Both platform strings pass through unchanged and may differ; this mapper does not
        // compare them.
        String gleis = haltModel.getGleis();
        String ezGleis = haltModel.getEzGleis();
        List<EchtzeitNotizModel> echtzeitNotizModels = haltModel.getEchtzeitNotizen();
        // A null notice list becomes an empty list, so a Halt built here never holds null for its
        // real-time, HIM or attribute notices.
        if (echtzeitNotizModels != null) {
            echtzeitNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizModels, 10));
            for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizModels) {
                echtzeitNotizen.add(toEchtzeitNotiz(echtzeitNotizModel));
            }
        } else {
            echtzeitNotizen = CollectionsKt.emptyList();
        }
        List<HimNotizModel> himNotizModels = haltModel.getHimNotizen();
        if (himNotizModels != null) {
            himNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizModels, 10));
            for (HimNotizModel himNotizModel : himNotizModels) {
                himNotizen.add(toHimNotiz(himNotizModel));
            }
        } else {
            himNotizen = CollectionsKt.emptyList();
        }
        ServiceNotizModel serviceNotiz = haltModel.getServiceNotiz();
        // Unlike the lists, the single service notice stays null when absent.
        ServiceNotiz notiz = serviceNotiz != null ? toServiceNotiz(serviceNotiz) : null;
        List<AttributNotizModel> attributNotizModels = haltModel.getAttributNotizen();
        if (attributNotizModels != null) {
            attributNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributNotizModels, 10));
            for (AttributNotizModel attributNotizModel : attributNotizModels) {
                attributNotizen.add(toAttributNotiz(attributNotizModel));
            }
        } else {
            attributNotizen = CollectionsKt.emptyList();
        }
        // No null check here: toAuslastungsInfos iterates whatever list it is given.
        List<AuslastungsInfo> auslastungsInfos = toAuslastungsInfos(haltModel.getAuslastungsInfos());
        // The constructor order is planned departure, ez departure, planned arrival, ez arrival,
        // place, platform, ez platform, then notices and load info; the four ZonedDateTime values
        // share a type, so an order mistake would still compile.
        return new Halt(abgangsDatum, ezAbgangsDatum, ankunftsDatum, ezAnkunftsDatum, ort, gleis, ezGleis, echtzeitNotizen, himNotizen, notiz, attributNotizen, auslastungsInfos);
    }

    /**
     * The priority goes through toNotizPrio, which throws for unknown values; heading, text,
     * last-update value and URL are copied unchanged.
     */
    public static final HimNotiz toHimNotiz(HimNotizModel himNotizModel) {
        return new HimNotiz(himNotizModel.getUeberschrift(), himNotizModel.getText(), toNotizPrio(himNotizModel.getPrio()), himNotizModel.getLetzteAktualisierung(), himNotizModel.getUrl());
    }

    /**
     * The reise position and the reservation lists are both required, and the reservations come as
     * separate outward and return lists from toReservierungsAngeboteHinRueck.
     */
    public static final HinRueckAngebot toHinRueckAngebot(HinRueckAngebotModel hinRueckAngebotModel) {
        return new HinRueckAngebot(toHinRueckReiseAngebot(hinRueckAngebotModel.getReisePosition()), toReservierungsAngeboteHinRueck(hinRueckAngebotModel.getReservierungsPositionen()));
    }

    /**
     * Follows the same layout as toEinfacheFahrtAngebote and toKombiAngebote: required standard,
     * optional Entgelt and Peltelin upsells, and an optional cross-sell, each absent part passed
     * as null.
     */
    public static final HinRueckAngebote toHinRueckAngebote(HinRueckAngeboteModel hinRueckAngeboteModel) {
        HinRueckAngebot standard = toHinRueckAngebot(hinRueckAngeboteModel.getStandard());
        UpsellHinRueckAngebotModel upsellEntgelt = hinRueckAngeboteModel.getUpsellEntgelt();
        UpsellHinRueckAngebot upsellEntgeltAngebot = (upsellEntgelt != null) ? toUpsellHinRueckAngebot(upsellEntgelt) : null;
        UpsellHinRueckAngebotModel upsellPeltelin = hinRueckAngeboteModel.getUpsellPeltelin();
        UpsellHinRueckAngebot upsellPeltelinAngebot = (upsellPeltelin != null) ? toUpsellHinRueckAngebot(upsellPeltelin) : null;
        CrosssellHinRueckAngebotModel crosssell = hinRueckAngeboteModel.getCrosssell();
        return new HinRueckAngebote(
                standard,
                upsellEntgeltAngebot,
                upsellPeltelinAngebot,
                (crosssell != null) ? toCrossSellHinRueckAngebot(crosssell) : null
        );
    }

    /**
     * A round-trip position carries a list of offer contexts, mapped in source order, whereas the
     * single-journey position carries only one.
     */
    public static final HinRueckReiseAngebot toHinRueckReiseAngebot(HinRueckReisePositionModel hinRueckReisePositionModel) {
        BasisReiseAngebot basisReiseAngebot = toBasisReiseAngebot(hinRueckReisePositionModel.getReisePosition());
        Iterable<AngebotsKontextModel> angebotsKontextModels = hinRueckReisePositionModel.getAngebotsKontexte();
        List<AngebotsKontext> angebotsKontexte = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(angebotsKontextModels, 10));
        for (AngebotsKontextModel angebotsKontextModel : angebotsKontextModels) {
            angebotsKontexte.add(toAngebotsKontext(angebotsKontextModel));
        }
        return new HinRueckReiseAngebot(
                basisReiseAngebot,
                angebotsKontexte,
                toTeilpreisInformationenHinRueck(hinRueckReisePositionModel.getTeilpreisInformationen())
        );
    }

    /**
     * The three unit counts are copied without arithmetic; for example, a total of 10, 3 redeemed
     * before and 2 redeemed now stay 10, 3 and 2, and no remainder is computed here.
     */
    public static final Karte toKarte(KarteModel karteModel) {
        return new Karte(toPreis(karteModel.getPreis()), karteModel.getEinheitenGesamt(), karteModel.getEinheitenVorherEingeloest(), karteModel.getEinheitenJetztEingeloest());
    }

    /**
     * Only the two numbered classes are handled; KLASSENLOS is never produced here and appears in
     * this class only as the fallback in toReservierungsMeldung.
     */
    private static final Klasse toKlasse(KlasseModel klasseModel) {
        switch (klasseModel) {
            case _1:
                return Klasse.KLASSE_1;
            case _2:
                return Klasse.KLASSE_2;
            default:
                // Reached for any KlasseModel constant besides _1 and _2, which aborts the calling
                // load-info, usage-info, reservation or TortatraInfo mapping.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Both legs go through toEinfacheFahrt, so each leg carries its own reise position and
     * reservation list; the combined name, Preis and Leuchtturm text sit at the combined level.
     */
    public static final KombiAngebot toKombiAngebot(KombiAngebotModel kombiAngebotModel) {
        return new KombiAngebot(toEinfacheFahrt(kombiAngebotModel.getHinfahrt()), toEinfacheFahrt(kombiAngebotModel.getRueckfahrt()), kombiAngebotModel.getName(), toPreis(kombiAngebotModel.getPreis()), kombiAngebotModel.getLeuchtturmText());
    }

    /**
     * The standard combined offer is required and the rest are optional, mirroring
     * toEinfacheFahrtAngebote; upsells go through toUpsellKombiAngebot and the cross-sell through
     * toCrossSellKombiAngebot.
     */
    public static final KombiAngebote toKombiAngebote(KombiAngeboteModel kombiAngeboteModel) {
        KombiAngebot standard = toKombiAngebot(kombiAngeboteModel.getStandard());
        UpsellKombiAngebotModel upsellEntgelt = kombiAngeboteModel.getUpsellEntgelt();
        UpsellKombiAngebot upsellEntgeltAngebot = (upsellEntgelt != null) ? toUpsellKombiAngebot(upsellEntgelt) : null;
        UpsellKombiAngebotModel upsellPeltelin = kombiAngeboteModel.getUpsellPeltelin();
        UpsellKombiAngebot upsellPeltelinAngebot = (upsellPeltelin != null) ? toUpsellKombiAngebot(upsellPeltelin) : null;
        CrosssellKombiAngebotModel crosssell = kombiAngeboteModel.getCrosssell();
        return new KombiAngebote(
                standard,
                upsellEntgeltAngebot,
                upsellPeltelinAngebot,
                (crosssell != null) ? toCrossSellKombiAngebot(crosssell) : null
        );
    }

    /**
     * Copies name, details, short text and the wichtig flag, and translates only the type;
     * toBasisReiseAngebot calls it per condition in source order.
     */
    private static final Kondition toKondition(KonditionModel konditionModel) {
        return new Kondition(konditionModel.getBezeichnung(),
                konditionModel.getDetails(),
                konditionModel.getTextKurz(),
                toKonditionTyp(konditionModel.getTyp()),
                konditionModel.getWichtig()
        );
    }

    /**
     * The translation relies on matching constant names: a TypModel constant whose name is missing
     * from KonditionTyp makes valueOf throw IllegalArgumentException, and a null model throws
     * NullPointerException on name().
     */
    private static final KonditionTyp toKonditionTyp(KonditionModel.TypModel kategorieModel) {
        return KonditionTyp.valueOf(kategorieModel.name());
    }

    /**
     * Each priced connection goes through the full toVerbindung. The earlier and later context
     * strings are passed unchanged and do not go through KontextConverter, unlike each
     * connection's own context.
     */
    public static final Loesungsmoeglichkeiten toLoesungsmoeglichkeiten(LoesungsmoeglichkeitenModel loesungsmoeglichkeitenModel) {
        Iterable<BepreisteVerbindungModel> verbindungModels = loesungsmoeglichkeitenModel.getVerbindungen();
        List<Verbindung> verbindungen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungModels, 10));
        for (BepreisteVerbindungModel verbindungModel : verbindungModels) {
            verbindungen.add(toVerbindung(verbindungModel));
        }
        return new Loesungsmoeglichkeiten(
                verbindungen,
                loesungsmoeglichkeitenModel.getFrueherContext(),
                loesungsmoeglichkeitenModel.getSpaeterContext()
        );
    }

    /**
     * Both constants keep their names; toHimNotiz and toTopNotiz use it. A null priority throws
     * NullPointerException from the switch.
     */
    public static final NotizPrio toNotizPrio(PrioEnumModel prioEnumModel) {
        switch (prioEnumModel) {
            case NORMAL:
                return NotizPrio.NORMAL;
            case HOCH:
                return NotizPrio.HOCH;
        }
        // Reached for any PrioEnumModel constant other than NORMAL and HOCH.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Carries only the class, so any KlasseModel beyond _1 and _2 fails here through toKlasse.
     */
    private static final NutzungsInformation toNutzungsInformation(NutzungsInformationModel nutzungsInformationModel) {
        return new NutzungsInformation(toKlasse(nutzungsInformationModel.getKlasse()));
    }

    /**
     * Only the GPS position is optional; name and the identifier strings are copied unchanged, and
     * a missing position gives an Ort with a null position rather than a failure.
     */
    private static final Ort toOrt(OrtModel ortModel) {
        GPSPositionModel position = ortModel.getPosition();
        return new Ort(ortModel.getName(), ortModel.getLocationId(), ortModel.getMainMastEvaNr(), ortModel.getEvaNr(), position != null ? toGPSPosition(position) : null, ortModel.getStationId());
    }

    /**
     * Amount and currency are copied without conversion or rounding, so every price in the mapped
     * tree keeps the network representation.
     */
    private static final Preis toPreis(PreisModel preisModel) {
        return new Preis(preisModel.getBetrag(), preisModel.getWaehrung());
    }

    /**
     * The total price range is required and the single price range is optional; the inline
     * assignment reads getEinzel once and maps it only if it is non-null.
     */
    public static final PreisInformation toPreisInformation(PreisinformationModel preisinformationModel) {
        PreisrahmenModel einzel;
        return new PreisInformation(preisinformationModel.getIstTeilpreis(), preisinformationModel.getHinRueckPauschalpreis(), toPreisrahmen(preisinformationModel.getGesamt()), ((einzel = preisinformationModel.getEinzel()) != null) ? toPreisrahmen(einzel) : null);
    }

    /**
     * The Klasse stays a plain string here and is not turned into the Klasse enum; toVerbindung
     * converts the total range's class separately through getKlasseFromString.
     */
    public static final Preisrahmen toPreisrahmen(PreisrahmenModel preisrahmenModel) {
        return new Preisrahmen(toPreis(preisrahmenModel.getAb()), preisrahmenModel.getKlasse());
    }

    /**
     * Returns null for APPLEPAY; callers must go through toRenrevelTypes, which filters
     * nulls, or handle null themselves.
     */
    private static final Renrevel.Type toRenrevelType(ZahlungsartModel zahlungsartModel) {
        // Switching on a null ZahlungsartModel throws NullPointerException before any case.
        switch (zahlungsartModel) {
            case KREDITKARTE:
                // This is the only case whose domain name differs from the network name; the other
                // mapped constants keep their names.
                return Renrevel.Type.CREDITCARD;
            case SELBENOR:
                return Renrevel.Type.SELBENOR;
            case PAYPAL:
                return Renrevel.Type.PAYPAL;
            case VELVILIX:
                return Renrevel.Type.VELVILIX;
            case PAYDIREKT:
                return Renrevel.Type.PAYDIREKT;
            case REISESTELLENKARTE:
                return Renrevel.Type.REISESTELLENKARTE;
            case APPLEPAY:
                // no matching type; dropped by toRenrevelTypes
                return null;
            default:
                // Reached only for a constant outside the listed cases, and unlike the null case
                // it throws, which aborts toRenrevelTypes.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Name-based like toKonditionTyp: a network constant with no equally named ProduktGattung
     * makes valueOf throw IllegalArgumentException. toVerbindungsabschnitt calls it only when the
     * product class is present.
     */
    public static final ProduktGattung toProduktGattung(ProduktGattungModel produktGattungModel) {
        return ProduktGattung.valueOf(produktGattungModel.name());
    }

    /**
     * Copies the two identifiers of a parallel train unchanged; toVerbindungsabschnitt calls it
     * per element in source order.
     */
    public static final ParallelZug toParallelZug(ParallelZugModel parallelZugModel) {
        return new ParallelZug(parallelZugModel.getGarnetiaNummer(), parallelZugModel.getWellerexId());
    }

    /**
     * Allowed payment types may come back as null from toRenrevelTypes; an absent
     * alternative context becomes null.
     */
    public static final ReservierungsAngebot toReservierungsAngebot(ReservierungsPositionModel reservierungsPositionModel) {
        // The standard context, class and category are mapped without null checks, so each must be
        // present; the order of these calls does not matter, because each reads only its own
        // field.
        ReservierungsKontext standard = toReservierungsKontext(reservierungsPositionModel.getStandard());
        Klasse klasse = toKlasse(reservierungsPositionModel.getKlasse());
        ReservierungsKategorie kategorie = toReservierungsKategorie(reservierungsPositionModel.getKategorie());
        // The seat count is copied as received; nothing here checks it against the number of
        // reservation details.
        int sitzplatzAnzahl = reservierungsPositionModel.getSitzplatzAnzahl();
        Iterable<MelronexElvenorModel> elvenorModels = reservierungsPositionModel.getReservierungen();
        List<ReservierungsDetail> reservierungsDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elvenorModels, 10));
        for (MelronexElvenorModel elvenorModel : elvenorModels) {
            // Each detail goes through toReservierungsDetail, which needs both departure and
            // arrival places.
            reservierungsDetails.add(toReservierungsDetail(elvenorModel));
        }
        AlternativerReservierungsKontextModel alternative = reservierungsPositionModel.getAlternative();
        AlternativerReservierungsKontext alternativerKontext = alternative != null ? toAlternativerReservierungsKontext(alternative) : null;
        return new ReservierungsAngebot(
                standard,
                klasse,
                kategorie,
                sitzplatzAnzahl,
                reservierungsDetails,
                alternativerKontext,
                toRenrevelTypes(reservierungsPositionModel.getZulaessigeZahlungsarten()),
                reservierungsPositionModel.getAnonymBuchbar()
        );
    }

    /**
     * Both the single-journey position and the Abo data are required here, unlike
     * toStreckenzeitkartenAngebot and toJalnolixAngebot, where the Abo data is optional.
     */
    public static final AboAngebot toAboAngebot(AboAngebotModel aboAngebotModel) {
        return new AboAngebot
                (
                        toEinfacheFahrtReiseAngebot(aboAngebotModel.getReisePosition()),
                        toAboDaten(aboAngebotModel.getAboDaten())
                );
    }

    /**
     * Outward and return reservation lists are mapped independently with the same element mapper;
     * their lengths may differ, and each keeps its own source order.
     */
    public static final ReservierungsAngeboteHinRueck toReservierungsAngeboteHinRueck(ReservierungsPositionenHinRueckModel reservierungsPositionenHinRueckModel) {
        Iterable<ReservierungsPositionModel> hinfahrtModels = reservierungsPositionenHinRueckModel.getHinfahrt();
        List<ReservierungsAngebot> hinfahrt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hinfahrtModels, 10));
        for (ReservierungsPositionModel hinfahrtModel : hinfahrtModels) {
            hinfahrt.add(toReservierungsAngebot(hinfahrtModel));
        }
        Iterable<ReservierungsPositionModel> rueckfahrtModels = reservierungsPositionenHinRueckModel.getRueckfahrt();
        List<ReservierungsAngebot> rueckfahrt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rueckfahrtModels, 10));
        for (ReservierungsPositionModel rueckfahrtModel : rueckfahrtModels) {
            rueckfahrt.add(toReservierungsAngebot(rueckfahrtModel));
        }
        return new ReservierungsAngeboteHinRueck(
                hinfahrt,
                rueckfahrt
        );
    }

    /**
     * Both constants keep their names; toAboDaten always calls it, so the Buchungsstrecke is
     * required for any Abo data.
     */
    public static final AboBuchungsstrecke toAboBuchungsstrecke(AboDatenModel.AboBuchungsstreckeModel aboBuchungsstreckeModel) {
        switch (aboBuchungsstreckeModel) {
            case MOVAS:
                return AboBuchungsstrecke.MOVAS;
            case DIABOLI:
                return AboBuchungsstrecke.DIABOLI;
        }
        // Reached for any AboBuchungsstreckeModel constant other than MOVAS and DIABOLI.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The three options map by matching names. A null option throws NullPointerException from the
     * switch, and any other constant falls through to the throw below.
     */
    public static final ReservierungsDetail.ReservierungsOption toReservierungsOption(MelronexElvenorModel.OptionModel optionModel) {
        switch (optionModel) {
            case OPTIONAL:
                return ReservierungsDetail.ReservierungsOption.OPTIONAL;
            case INKLUSIVE:
                return ReservierungsDetail.ReservierungsOption.INKLUSIVE;
            case PFLICHT:
                return ReservierungsDetail.ReservierungsOption.PFLICHT;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The Buchungsstrecke and Zahlungsdaten are mapped before the optional AboInfo, but the
     * constructor takes AboInfo, Zahlungsdaten, Buchungsstrecke; since each call reads only its
     * own field, only the constructor positions matter.
     */
    public static final AboDaten toAboDaten(AboDatenModel aboDatenModel) {
        AboBuchungsstrecke aboBuchungsstrecke = toAboBuchungsstrecke(aboDatenModel.getAboBuchungsstrecke());
        AboZahlungsdaten aboZahlungsdaten = toAboZahlungsdaten(aboDatenModel.getAboZahlungsdaten());
        AboInfoModel aboInfo = aboDatenModel.getAboInfo();
        return new AboDaten
                (
                        (aboInfo != null) ? toAboInfo(aboInfo) : null,
                        aboZahlungsdaten,
                        aboBuchungsstrecke
                );
    }

    /**
     * The three combination types map by matching names; toReservierungsDetail calls it for each
     * reservation detail.
     */
    public static final ReservierungsDetail.ReservierungsTyp toReservierungsTyp(MelronexElvenorModel.TypModel typModel) {
        switch (typModel) {
            case AND:
                return ReservierungsDetail.ReservierungsTyp.AND;
            case OR:
                return ReservierungsDetail.ReservierungsTyp.OR;
            case XOR:
                return ReservierungsDetail.ReservierungsTyp.XOR;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A field-for-field copy of ten values in constructor order, with no conversion; several
     * neighbouring arguments are strings, so a reordering would still compile.
     */
    public static final AboInfo toAboInfo(AboInfoModel aboInfoModel) {
        return new AboInfo
                (
                        aboInfoModel.getTicketAnfrage(),
                        aboInfoModel.getVertriebsweg(),
                        aboInfoModel.getJalnolixCode(),
                        aboInfoModel.getGueltigAb(),
                        aboInfoModel.getAuskunftStartBahnhof(),
                        aboInfoModel.getAuskunftZielBahnhof(),
                        aboInfoModel.getAuskunftStartBahnhofnummer(),
                        aboInfoModel.getAuskunftZielBahnhofnummer(),
                        aboInfoModel.getViaName(),
                        aboInfoModel.getLeistungsId()
                );
    }

    /**
     * Everything except the context, option, type and the two places is copied unchanged; the two
     * places go through toOrt, so both must be present.
     */
    public static final ReservierungsDetail toReservierungsDetail(MelronexElvenorModel melronexElvenorModel) {
        return new ReservierungsDetail
                (
                        toAngebotsKontext(melronexElvenorModel.getAngebotsKontext()),
                        toReservierungsOption(melronexElvenorModel.getOption()),
                        toReservierungsTyp(melronexElvenorModel.getTyp()),
                        melronexElvenorModel.getPeltelinPunkteSammelfaehig(),
                        toOrt(melronexElvenorModel.getAbgangsOrt()),
                        toOrt(melronexElvenorModel.getAnkunftsOrt()),
                        melronexElvenorModel.getNurMitAGBuchbar(),
                        melronexElvenorModel.getPreisunterdrueckung(),
                        melronexElvenorModel.getGsdDaten()
                );
    }

    /**
     * The payment interval is optional and becomes null when absent; the stored-payment-required
     * flag is copied as received.
     */
    public static final AboZahlungsdaten toAboZahlungsdaten(AboZahlungsdatenModel aboZahlungsdatenModel) {
        ZahlungsintervallModel zahlungsintervall = aboZahlungsdatenModel.getZahlungsintervall();
        return new AboZahlungsdaten
                (
                        (zahlungsintervall != null) ? toZahlungsintervall(zahlungsintervall) : null,
                        aboZahlungsdatenModel.getHinterlegtesRenrevelErforderlich()
                );
    }

    /**
     * Copies the short text and its categorisation string without interpreting the category.
     */
    private static final ReservierungsInfoText toReservierungsInfoText(ReservierungsInfoTextModel reservierungsInfoTextModel) {
        return new ReservierungsInfoText(reservierungsInfoTextModel.getKurzText(), reservierungsInfoTextModel.getKategorisierung());
    }

    /**
     * The two context types map by name; toAlternativerReservierungsKontext calls it, so an
     * alternative context needs a type.
     */
    public static final AlternativerReservierungsKontext.KontextTyp toKontextTyp(AlternativerReservierungsKontextModel.KontextTypModel kontextTypModel) {
        switch (kontextTypModel) {
            case PELTELIN:
                return AlternativerReservierungsKontext.KontextTyp.PELTELIN;
            case GALROLIO:
                return AlternativerReservierungsKontext.KontextTyp.GALROLIO;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps the context, copies the name, rebuilds the info-text list in order, maps the price
     * through toPreis and copies the Peltelin points flag.
     */
    public static final ReservierungsKontext toReservierungsKontext(ReservierungsKontextModel reservierungsKontextModel) {
        AngebotsKontext angebotsKontext = toAngebotsKontext(reservierungsKontextModel.getAngebotsKontext());
        String name = reservierungsKontextModel.getName();
        Iterable<ReservierungsInfoTextModel> infoTextModels = reservierungsKontextModel.getInfoTexte();
        List<ReservierungsInfoText> infoTexte = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infoTextModels, 10));
        for (ReservierungsInfoTextModel infoTextModel : infoTextModels) {
            infoTexte.add(toReservierungsInfoText(infoTextModel));
        }
        return new ReservierungsKontext(angebotsKontext, name, infoTexte, toPreis(reservierungsKontextModel.getPreis()), reservierungsKontextModel.getPeltelinPunkteSammelfaehig());
    }

    /**
     * Same fields as toReservierungsKontext, plus the context type and the Peltelin points
     * needed.
     */
    public static final AlternativerReservierungsKontext toAlternativerReservierungsKontext(AlternativerReservierungsKontextModel alternativerReservierungsKontextModel) {
        AngebotsKontext angebotsKontext = toAngebotsKontext(alternativerReservierungsKontextModel.getAngebotsKontext());
        String name = alternativerReservierungsKontextModel.getName();
        Iterable<ReservierungsInfoTextModel> infoTextModels = alternativerReservierungsKontextModel.getInfoTexte();
        List<ReservierungsInfoText> infoTexte = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infoTextModels, 10));
        for (ReservierungsInfoTextModel infoTextModel : infoTextModels) {
            infoTexte.add(toReservierungsInfoText(infoTextModel));
        }
        Preis preis = toPreis(alternativerReservierungsKontextModel.getPreis());
        boolean peltelinPunkteSammelfaehig = alternativerReservierungsKontextModel.getPeltelinPunkteSammelfaehig();
        // The context type and the needed Peltelin points are the only fields that
        // toReservierungsKontext does not have; the points value is passed unchanged.
        AlternativerReservierungsKontext.KontextTyp kontextTyp = toKontextTyp(alternativerReservierungsKontextModel.getKontextTyp());
        return new AlternativerReservierungsKontext(angebotsKontext, name, infoTexte, preis, peltelinPunkteSammelfaehig, kontextTyp, alternativerReservierungsKontextModel.getBenoetigtePelteLinPunkte());
    }

    /**
     * Called per message from toVerbindungsabschnitt, keeping the message code and text.
     */
    private static final ReservierungsMeldung toReservierungsMeldung(ReservierungsMeldungModel reservierungsMeldungModel) {
        Klasse klasseFromString = Klasse.Companion.getKlasseFromString(reservierungsMeldungModel.getKlasse());
        // A class string that getKlasseFromString cannot resolve becomes KLASSENLOS instead of
        // null, so a ReservierungsMeldung built here always has a class.
        if (klasseFromString == null) {
            klasseFromString = Klasse.KLASSENLOS;
        }
        return new ReservierungsMeldung(reservierungsMeldungModel.getNachrichtCode(), reservierungsMeldungModel.getText(), klasseFromString);
    }

    /**
     * Keeps the cluster heading and maps every sub-cluster, each of which holds its own list of
     * offer positions.
     */
    public static final AngebotsCluster toAngebotsCluster(AngebotsClusterModel angebotsClusterModel) {
        String clusterUeberschrift = angebotsClusterModel.getClusterUeberschrift();
        Iterable<AngebotsSubClusterModel> subClusterModels = angebotsClusterModel.getAngebotsSubCluster();
        List<AngebotsSubCluster> subCluster = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subClusterModels, 10));
        for (AngebotsSubClusterModel subClusterModel : subClusterModels) {
            subCluster.add(toAngebotsSubCluster(subClusterModel));
        }
        return new AngebotsCluster(clusterUeberschrift, subCluster);
    }

    /**
     * Weekdays are mapped one by one into a list, not a set, so source order and any repeats
     * survive: [MO, MI, FR] becomes [MONDAY, WEDNESDAY, FRIDAY]. The planning period and the other
     * values are copied unchanged.
     */
    public static final ServiceDays toServiceDays(ServiceDaysModel serviceDaysModel) {
        Iterable<ServiceDaysWochentageModel> wochentageModels = serviceDaysModel.getWochentage();
        List<DayOfWeek> wochentage = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wochentageModels, 10));
        for (ServiceDaysWochentageModel wochentageModel : wochentageModels) {
            wochentage.add(toDayOfWeek(wochentageModel));
        }
        return new ServiceDays(wochentage, serviceDaysModel.getPlanungsZeitraumAnfang(), serviceDaysModel.getPlanungsZeitraumEnde(), serviceDaysModel.getRegular(), serviceDaysModel.getIrregular(), serviceDaysModel.getLetztesDatumInZeitraum());
    }

    /**
     * Copies the four identifiers in constructor order; they are all passed as read, so confusing
     * two of them would not be caught here.
     */
    private static final AngebotsKontext toAngebotsKontext(AngebotsKontextModel angebotsKontextModel) {
        return new AngebotsKontext(angebotsKontextModel.getGesamtAngebotsId(),
                angebotsKontextModel.getAngebotsId(),
                angebotsKontextModel.getSpezifischeGesamtLoesungsId(),
                angebotsKontextModel.getUebergreifendeGesamtLoesungsId()
        );
    }

    /**
     * Keeps the text and the key unchanged; toHalt calls it only when a service notice is present.
     */
    private static final ServiceNotiz toServiceNotiz(ServiceNotizModel serviceNotizModel) {
        return new ServiceNotiz(serviceNotizModel.getText(), serviceNotizModel.getKey());
    }

    /**
     * All seven offer kinds are optional and each is mapped only when present, so a position with
     * none of them yields an AngebotsPosition whose seven parts are all null.
     */
    public static final AngebotsPosition toAngebotsPosition(AngebotsPositionModel angebotsPositionModel) {
        EinfacheFahrtAngeboteModel einfacheFahrt = angebotsPositionModel.getEinfacheFahrt();
        EinfacheFahrtAngebote einfacheFahrtAngebote = (einfacheFahrt != null) ? toEinfacheFahrtAngebote(einfacheFahrt) : null;
        HinRueckAngeboteModel hinRueckAngebot = angebotsPositionModel.getHinRueckAngebot();
        HinRueckAngebote hinRueckAngebote = (hinRueckAngebot != null) ? toHinRueckAngebote(hinRueckAngebot) : null;
        KombiAngeboteModel kombiAngebot = angebotsPositionModel.getKombiAngebot();
        KombiAngebote kombiAngebote = (kombiAngebot != null) ? toKombiAngebote(kombiAngebot) : null;
        StreckenzeitkartenAngebotModel streckenzeitkartenAngebot = angebotsPositionModel.getStreckenzeitkartenAngebot();
        StreckenzeitkartenAngebot streckenzeitkarten = (streckenzeitkartenAngebot != null) ? toStreckenzeitkartenAngebot(streckenzeitkartenAngebot) : null;
        JalnolixAngebotModel jalnolixAngebot = angebotsPositionModel.getJalnolixAngebot();
        JalnolixAngebot jalnolix = (jalnolixAngebot != null) ? toJalnolixAngebot(jalnolixAngebot) : null;
        AutonomeElvenorModel autonomeElvenor = angebotsPositionModel.getAutonomeElvenor();
        AutonomeElvenor elvenor = (autonomeElvenor != null) ? toAutonomeElvenor(autonomeElvenor) : null;
        AboAngebotModel aboAngebot = angebotsPositionModel.getAboAngebot();
        AboAngebot abo = (aboAngebot != null) ? toAboAngebot(aboAngebot) : null;
        // The constructor order (single journey, Jalnolix, Streckenzeitkarten, round trip, Kombi,
        // Elvenor, Abo) differs from the order in which the parts are read above; the arguments
        // must follow the constructor.
        return new AngebotsPosition
        (
                einfacheFahrtAngebote,
                jalnolix,
                streckenzeitkarten,
                hinRueckAngebote,
                kombiAngebote,
                elvenor,
                abo
        );
    }

    /**
     * The reise position and the Wegetexte are required and copied; the Abo data is read once
     * through the inline assignment and mapped only when non-null.
     */
    public static final StreckenzeitkartenAngebot toStreckenzeitkartenAngebot(StreckenzeitkartenAngebotModel streckenzeitkartenAngebotModel) {
        AboDatenModel aboDaten;
        return new StreckenzeitkartenAngebot(
                toEinfacheFahrtReiseAngebot(streckenzeitkartenAngebotModel.getReisePosition()),
                streckenzeitkartenAngebotModel.getWegetexte(),
                ((aboDaten = streckenzeitkartenAngebotModel.getAboDaten()) != null) ? toAboDaten(aboDaten) : null
        );
    }

    /**
     * Maps each offer position in source order and copies the Wegetext and Preisstufe unchanged.
     */
    public static final AngebotsSubCluster toAngebotsSubCluster(AngebotsSubClusterModel angebotsSubClusterModel) {
        Iterable<AngebotsPositionModel> positionModels = angebotsSubClusterModel.getAngebotsPositionen();
        List<AngebotsPosition> positionen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positionModels, 10));
        for (AngebotsPositionModel positionModel : positionModels) {
            positionen.add(toAngebotsPosition(positionModel));
        }
        return new AngebotsSubCluster(positionen, angebotsSubClusterModel.getWegetext(), angebotsSubClusterModel.getPreisstufe());
    }

    /**
     * Both places go through toOrt; the last constructor argument is always null here, because the
     * model supplies nothing for it.
     */
    public static final TeilpreisInformation toTeilpreisInformation(ReisewunschTeilpreisInformationModel reisewunschTeilpreisInformationModel) {
        return new TeilpreisInformation(toOrt(reisewunschTeilpreisInformationModel.getAbgangsOrt()), toOrt(reisewunschTeilpreisInformationModel.getAnkunftsOrt()), reisewunschTeilpreisInformationModel.getIstEnthalten(), reisewunschTeilpreisInformationModel.getUeberschrift(), reisewunschTeilpreisInformationModel.getAnzeigeText(), null);
    }

    /**
     * Only FORMULARANGEBOT maps to FORMULARANGEBOT; any other constant, and also null, since the
     * equality test is then false, gives REISEANGEBOT without throwing.
     */
    public static final Angebotstyp toAngebotstyp(BasisReisePositionModel.TypModel typModel) {
        return (typModel == BasisReisePositionModel.TypModel.FORMULARANGEBOT) ? Angebotstyp.FORMULARANGEBOT : Angebotstyp.REISEANGEBOT;
    }

    /**
     * Outward and return partial-price lists are mapped independently in source order, mirroring
     * toReservierungsAngeboteHinRueck.
     */
    public static final TeilpreisInformationenHinRueck toTeilpreisInformationenHinRueck(TeilpreisInformationenHinRueckModel teilpreisInformationenHinRueckModel) {
        Iterable<ReisewunschTeilpreisInformationModel> hinfahrtModels = teilpreisInformationenHinRueckModel.getHinfahrt();
        List<TeilpreisInformation> hinfahrt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hinfahrtModels, 10));
        for (ReisewunschTeilpreisInformationModel hinfahrtModel : hinfahrtModels) {
            hinfahrt.add(toTeilpreisInformation(hinfahrtModel));
        }
        Iterable<ReisewunschTeilpreisInformationModel> rueckfahrtModels = teilpreisInformationenHinRueckModel.getRueckfahrt();
        List<TeilpreisInformation> rueckfahrt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rueckfahrtModels, 10));
        for (ReisewunschTeilpreisInformationModel rueckfahrtModel : rueckfahrtModels) {
            rueckfahrt.add(toTeilpreisInformation(rueckfahrtModel));
        }
        return new TeilpreisInformationenHinRueck(hinfahrt, rueckfahrt);
    }

    /**
     * Each action maps by matching name; toAnzeigeInfoMfk always calls it, so the action is
     * required.
     */
    public static final AnzeigeInfoMfk.Aktion toMfkAktion(AnzeigeInfoMfkModel.AktionModel aktionModel) {
        switch (aktionModel) {
            case NEUKAUF:
                return AnzeigeInfoMfk.Aktion.NEUKAUF;
            case REINE_EINLOESUNG:
                return AnzeigeInfoMfk.Aktion.REINE_EINLOESUNG;
            case REST_MIT_NACHKAUF:
                return AnzeigeInfoMfk.Aktion.REST_MIT_NACHKAUF;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Keeps the text and translates the priority through toNotizPrio; called by toVerbindung and
     * toBareVerbindung only when a top notice exists.
     */
    private static final TopNotiz toTopNotiz(TopNotizModel topNotizModel) {
        return new TopNotiz(topNotizModel.getText(), toNotizPrio(topNotizModel.getPrio()));
    }

    /**
     * Maps the action, rebuilds the card list in source order and passes the price info through
     * unchanged.
     */
    public static final AnzeigeInfoMfk toAnzeigeInfoMfk(AnzeigeInfoMfkModel anzeigeInfoMfkModel) {
        AnzeigeInfoMfk.Aktion mfkAktion = toMfkAktion(anzeigeInfoMfkModel.getAktion());
        Iterable<KarteModel> karteModels = anzeigeInfoMfkModel.getKarteList();
        List<Karte> karteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(karteModels, 10));
        for (KarteModel karteModel : karteModels) {
            karteList.add(toKarte(karteModel));
        }
        return new AnzeigeInfoMfk(mfkAktion, karteList, anzeigeInfoMfkModel.getPreisinfo());
    }

    /**
     * The difference price and the upsell text are both required and mapped; the name and the
     * needed Peltelin points are copied as received.
     */
    private static final Upsell toUpsell(UpsellModel upsellModel) {
        return new Upsell(upsellModel.getName(),
                toPreis(upsellModel.getDifferenzpreis()),
                toUpsellAngebotText(upsellModel.getUpsellText()),
                upsellModel.getBenoetigtePelteLinPunkte()
        );
    }

    /**
     * Copies short text, long text, category and icon id; toTortatraInfo calls it per display
     * text.
     */
    public static final AnzeigeText toAnzeigeText(AnzeigeTextModel anzeigeTextModel) {
        return new AnzeigeText(anzeigeTextModel.getTextKurz(), anzeigeTextModel.getTextLang(), anzeigeTextModel.getKategorie(), anzeigeTextModel.getIconId());
    }

    /**
     * Copies the text and icon id for an upsell; toUpsell always calls it, so an upsell must carry
     * this text.
     */
    private static final UpsellAngebotText toUpsellAngebotText(UpsellAngebotTextModel upsellAngebotTextModel) {
        return new UpsellAngebotText(upsellAngebotTextModel.getText(), upsellAngebotTextModel.getIconId());
    }

    /**
     * Copies text, key and priority; the priority is passed as received, not translated through
     * toNotizPrio.
     */
    public static final AttributNotiz toAttributNotiz(AttributNotizModel attributNotizModel) {
        return new AttributNotiz(attributNotizModel.getText(), attributNotizModel.getKey(), attributNotizModel.getPriority());
    }

    /**
     * Pairs the full single-journey mapping with the upsell data; both parts are required.
     */
    public static final UpsellEinfacheFahrt toUpsellEinfacheFahrt(UpsellEinfacheFahrtModel upsellEinfacheFahrtModel) {
        return new UpsellEinfacheFahrt(
                toEinfacheFahrt(upsellEinfacheFahrtModel.getEinfacheFahrt()),
                toUpsell(upsellEinfacheFahrtModel.getUpsell())
        );
    }

    /**
     * Wraps only a list of reservation offers, each mapped by toReservierungsAngebot in source
     * order, with no reise position.
     */
    public static final AutonomeElvenor toAutonomeElvenor(AutonomeElvenorModel autonomeElvenorModel) {
        Iterable<ReservierungsPositionModel> reservierungsPositionen = autonomeElvenorModel.getReservierungsPositionen();
        List<ReservierungsAngebot> reservierungsAngebote = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungsPositionen, 10));
        for (ReservierungsPositionModel reservierungsPositionModel : reservierungsPositionen) {
            reservierungsAngebote.add(toReservierungsAngebot(reservierungsPositionModel));
        }
        return new AutonomeElvenor(reservierungsAngebote);
    }

    /**
     * Pairs the full round-trip mapping with the upsell data; both parts are required.
     */
    public static final UpsellHinRueckAngebot toUpsellHinRueckAngebot(UpsellHinRueckAngebotModel upsellHinRueckAngebotModel) {
        return new UpsellHinRueckAngebot(
                toHinRueckAngebot(upsellHinRueckAngebotModel.getHinRueckAngebot()),
                toUpsell(upsellHinRueckAngebotModel.getUpsell())
        );
    }

    /**
     * Class, price, display texts and offer context are mapped; the first validity value,
     * reference icon id and anonymously-bookable flag are copied unchanged.
     */
    public static final TortatraInfo toTortatraInfo(TortatraInfoModel tortatraInfoModel) {
        String anzeigeName = tortatraInfoModel.getAnzeigeName();
        Klasse klasse = toKlasse(tortatraInfoModel.getKlasse());
        Preis preis = toPreis(tortatraInfoModel.getPreis());
        Iterable<AnzeigeTextModel> anzeigeTextModels = tortatraInfoModel.getAnzeigeTexte();
        List<AnzeigeText> anzeigeTexte = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(anzeigeTextModels, 10));
        for (AnzeigeTextModel anzeigeTextModel : anzeigeTextModels) {
            anzeigeTexte.add(toAnzeigeText(anzeigeTextModel));
        }
        return new TortatraInfo(anzeigeName, klasse, preis, anzeigeTexte, toAngebotsKontext(tortatraInfoModel.getAngebotsKontext()), tortatraInfoModel.getErsterGeltungzeitpunkt(), tortatraInfoModel.getTortatraReferenzIconId(), tortatraInfoModel.getAnonymBuchbar());
    }

    /**
     * Keeps the headline and maps each upsell text in source order.
     */
    public static final UpsellInfo toUpsellInfo(UpsellInfoModel upsellInfoModel) {
        String upsellHeadline = upsellInfoModel.getUpsellHeadline();
        Iterable<UpsellTextModel> upsellTextModels = upsellInfoModel.getUpsellTexte();
        List<UpsellText> upsellTexte = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upsellTextModels, 10));
        for (UpsellTextModel upsellTextModel : upsellTextModels) {
            upsellTexte.add(toUpsellText(upsellTextModel));
        }
        return new UpsellInfo(upsellHeadline, upsellTexte);
    }

    /**
     * Holds the fields shared by every kind of reise position: price, name, usage information,
     * conditions, flags, optional upsell info and the payment-type set from toRenrevelTypes, which
     * may be null.
     */
    public static final BasisReiseAngebot toBasisReiseAngebot(BasisReisePositionModel basisReisePositionModel) {
        Preis preis = toPreis(basisReisePositionModel.getPreis());
        String name = basisReisePositionModel.getName();
        Iterable<NutzungsInformationModel> nutzungsInformationModels = basisReisePositionModel.getNutzungsInformationen();
        List<NutzungsInformation> nutzungsinformationen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nutzungsInformationModels, 10));
        for (NutzungsInformationModel nutzungsInformationModel : nutzungsInformationModels) {
            nutzungsinformationen.add(toNutzungsInformation(nutzungsInformationModel));
        }
        Iterable<KonditionModel> konditionModels = basisReisePositionModel.getKonditionen();
        List<Kondition> konditionen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(konditionModels, 10));
        for (KonditionModel konditionModel : konditionModels) {
            konditionen.add(toKondition(konditionModel));
        }
        boolean premium = basisReisePositionModel.getPremium();
        UpsellInfoModel upsellInfo = basisReisePositionModel.getUpsellInfo();
        return new BasisReiseAngebot
        (
                preis,
                name,
                nutzungsinformationen,
                konditionen,
                premium,
                (upsellInfo != null) ? toUpsellInfo(upsellInfo) : null,
                basisReisePositionModel.getLeuchtturmText(),
                toRenrevelTypes(basisReisePositionModel.getZulaessigeZahlungsarten()),
                basisReisePositionModel.getAnonymBuchbar(),
                basisReisePositionModel.getNurMitAGBuchbar(),
                toAngebotstyp(basisReisePositionModel.getTyp())
        );
    }

    /**
     * Pairs the full combined-offer mapping with the upsell data; both parts are required.
     */
    public static final UpsellKombiAngebot toUpsellKombiAngebot(UpsellKombiAngebotModel upsellKombiAngebotModel) {
        return new UpsellKombiAngebot(
                toKombiAngebot(upsellKombiAngebotModel.getKombiAngebot()),
                toUpsell(upsellKombiAngebotModel.getUpsell())
        );
    }

    /**
     * Each interval keeps its bounds unchanged and maps its connections through the full
     * toVerbindung, so the best-price answer carries complete connection objects.
     */
    private static final BestpreisInterval toBestpreisInterval(TagesbestPreisIntervallModel tagesbestPreisIntervallModel) {
        ZonedDateTime intervallAb = tagesbestPreisIntervallModel.getIntervallAb();
        ZonedDateTime intervallBis = tagesbestPreisIntervallModel.getIntervallBis();
        Iterable<BepreisteVerbindungModel> verbindungModels = tagesbestPreisIntervallModel.getVerbindungen();
        List<Verbindung> verbindungen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungModels, 10));
        for (BepreisteVerbindungModel verbindungModel : verbindungModels) {
            verbindungen.add(toVerbindung(verbindungModel));
        }
        Iterable<TagesbestpreisNachrichtModel> nachrichtModels = tagesbestPreisIntervallModel.getNachrichten();
        List<BestpreisNotiz> nachrichten = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nachrichtModels, 10));
        for (TagesbestpreisNachrichtModel nachrichtModel : nachrichtModels) {
            nachrichten.add(toBestpreisNotiz(nachrichtModel));
        }
        boolean istTeilpreis = tagesbestPreisIntervallModel.getIstTeilpreis();
        boolean istBestpreis = tagesbestPreisIntervallModel.getIstBestpreis();
        // The offer price is optional and mapped only when present; the flat round-trip price
        // value is copied unchanged.
        PreisModel angebotsPreis = tagesbestPreisIntervallModel.getAngebotsPreis();
        return new BestpreisInterval
        (
                intervallAb,
                intervallBis,
                verbindungen,
                nachrichten,
                istTeilpreis,
                istBestpreis,
                (angebotsPreis != null) ? toPreis(angebotsPreis) : null,
                tagesbestPreisIntervallModel.getHinRueckPauschalpreis()
        );
    }

    /**
     * Copies the short text, long text, wichtig flag and icon id in constructor order.
     */
    private static final UpsellText toUpsellText(UpsellTextModel upsellTextModel) {
        return new UpsellText(
                upsellTextModel.getKurzText(),
                upsellTextModel.getLangText(),
                upsellTextModel.getWichtig(),
                upsellTextModel.getIconId()
        );
    }

    /**
     * Keeps only the message text; used for both the interval messages and the top-level messages
     * of the best-price answer.
     */
    private static final BestpreisNotiz toBestpreisNotiz(TagesbestpreisNachrichtModel tagesbestpreisNachrichtModel) {
        return new BestpreisNotiz(tagesbestpreisNachrichtModel.getText());
    }

    /**
     * Combines the offer part (getAngebote) and the connection part (getVerbindung) of one priced
     * connection into one Verbindung; each is read repeatedly rather than cached, and neither is
     * null-checked.
     */
    public static final Verbindung toVerbindung(BepreisteVerbindungModel bepreisteVerbindungModel) {
        Iterable<AngebotsClusterModel> angebotsClusterModels = bepreisteVerbindungModel.getAngebote().getAngebotsCluster();
        List<AngebotsCluster> angebotsCluster = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(angebotsClusterModels, 10));
        for (AngebotsClusterModel angebotsClusterModel : angebotsClusterModels) {
            angebotsCluster.add(toAngebotsCluster(angebotsClusterModel));
        }
        PreisinformationModel preise = bepreisteVerbindungModel.getAngebote().getPreise();
        // Prices are optional: when absent, preisInformation, the class derived below and
        // istTeilpreis are all null.
        PreisInformation preisInformation = preise != null ? toPreisInformation(preise) : null;
        // The context is passed twice: converted by KontextConverter here and raw as kontext2
        // further down; they occupy separate constructor positions.
        String kontext = KontextConverter.convert(bepreisteVerbindungModel.getVerbindung().getKontext());
        // The travel time is read as seconds, so 3900 becomes PT1H5M.
        Duration reisedaueer = Duration.ofSeconds(bepreisteVerbindungModel.getVerbindung().getReiseDauer());
        int umstiegeAnzahl = bepreisteVerbindungModel.getVerbindung().getUmstiegeAnzahl();
        Iterable<VerbindungsabschnittModel> verbindungsabschnittModels = bepreisteVerbindungModel.getVerbindung().getVerbindungsAbschnitte();
        List<Verbindungsabschnitt> verbindungsabschnitt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsabschnittModels, 10));
        for (VerbindungsabschnittModel verbindungsabschnittModel : verbindungsabschnittModels) {
            verbindungsabschnitt.add(toVerbindungsabschnitt(verbindungsabschnittModel));
        }
        TopNotizModel topNotizModel = bepreisteVerbindungModel.getVerbindung().getTopNotiz();
        TopNotiz topNotiz = topNotizModel != null ? toTopNotiz(topNotizModel) : null;
        Iterable<HimNotizModel> himNotizModels = bepreisteVerbindungModel.getVerbindung().getHimNotizen();
        List<HimNotiz> himNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizModels, 10));
        for (HimNotizModel himNotizModel : himNotizModels) {
            himNotizen.add(toHimNotiz(himNotizModel));
        }
        boolean alternative = bepreisteVerbindungModel.getVerbindung().getAlternative();
        List<String> angebotsMeldungen = bepreisteVerbindungModel.getAngebote().getAngebotsMeldungen();
        List<ReservierungsMeldungModel> reservierungsMeldungen = bepreisteVerbindungModel.getAngebote().getReservierungsMeldungen();
        // Stays null when no reservation messages are sent, instead of an empty list; only each
        // message's text is kept, while code and class are dropped.
        List<String> reservierungsMeldungTexte = null;
        if (reservierungsMeldungen != null) {
            reservierungsMeldungTexte = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungsMeldungen, 10));
            for (ReservierungsMeldungModel reservierungsMeldungModel : reservierungsMeldungen) {
                reservierungsMeldungTexte.add(reservierungsMeldungModel.getText());
            }
        }
        String kontext2 = bepreisteVerbindungModel.getVerbindung().getKontext();
        Klasse.Companion companion = Klasse.Companion;
        PreisinformationModel preise2 = bepreisteVerbindungModel.getAngebote().getPreise();
        PreisrahmenModel gesamt;
        String klasse;
        // The class string comes from the total price range of the prices; without prices or
        // without a total range it is null.
        if (preise2 != null && (gesamt = preise2.getGesamt()) != null) {
            klasse = gesamt.getKlasse();
        } else {
            klasse = null;
        }
        // Unlike toReservierungsMeldung, there is no KLASSENLOS fallback: whatever
        // getKlasseFromString returns, null included, goes into the Verbindung.
        Klasse kasseFromString = companion.getKlasseFromString(klasse);
        PreisinformationModel preise3 = bepreisteVerbindungModel.getAngebote().getPreise();
        // Boxed so that an absent price block gives null instead of false.
        Boolean istTeilpreis = preise3 != null ? Boolean.valueOf(preise3.getIstTeilpreis()) : null;
        String jalnolixCode = bepreisteVerbindungModel.getAngebote().getJalnolixCode();
        List<AuslastungsInfo> auslastungsInfos = toAuslastungsInfos(bepreisteVerbindungModel.getVerbindung().getAuslastungsInfos());
        List<String> angebotsHinweise = bepreisteVerbindungModel.getAngebote().getAngebotsHinweise();
        Iterable<EchtzeitNotizModel> echtzeitNotizModels = bepreisteVerbindungModel.getVerbindung().getEchtzeitNotizen();
        List<EchtzeitNotiz> echtzeitNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizModels, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizModels) {
            echtzeitNotizen.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        boolean alterseingabeErforderlich = bepreisteVerbindungModel.getAngebote().getAlterseingabeErforderlich();
        // Translated by name; an unhandled value aborts the whole connection.
        FahrradmitnahmeMoeglich fahrradmitnahmeMoeglich = toFahrradmitnahmeMoeglich(bepreisteVerbindungModel.getAngebote().getFahrradmitnahmeMoeglich());
        String mcpLink = bepreisteVerbindungModel.getAngebote().getMcpLink();
        String fehlendesTelrotiaMeldung = bepreisteVerbindungModel.getAngebote().getFehlendesTelrotiaMeldung();
        List<String> angebotsInformationen = bepreisteVerbindungModel.getAngebote().getAngebotsInformationen();
        String dallatoHinweis = bepreisteVerbindungModel.getAngebote().getDallatoHinweis();
        // Only the result of CollectionsKt.firstOrNull on the service-day list is mapped; if it yields null,
        // serviceDays is null.
        ServiceDaysModel serviceDaysModel = CollectionsKt.firstOrNull(bepreisteVerbindungModel.getVerbindung().getServiceDays());
        ServiceDays serviceDays = serviceDaysModel != null ? toServiceDays(serviceDaysModel) : null;
        // The sixteenth argument is fixed to false rather than read from the model; the others
        // follow the constructor order, with the converted and raw contexts in different
        // positions.
        return new Verbindung(angebotsCluster, preisInformation, kontext, reisedaueer, umstiegeAnzahl, verbindungsabschnitt, topNotiz, himNotizen, alternative, angebotsMeldungen, reservierungsMeldungTexte, kontext2, kasseFromString, istTeilpreis, jalnolixCode, false, auslastungsInfos, angebotsHinweise, echtzeitNotizen, alterseingabeErforderlich, fahrradmitnahmeMoeglich, mcpLink, fehlendesTelrotiaMeldung, angebotsInformationen, dallatoHinweis, serviceDays);
    }

    /**
     * Maps every interval, each with its own connections and messages, then the top-level
     * messages, both in source order.
     */
    public static final Bestpreise toBestpreise(TagesbestPreisAntwortModel tagesbestPreisAntwortModel) {
        Iterable<TagesbestPreisIntervallModel> intervallModels = tagesbestPreisAntwortModel.getTagesbestPreisIntervalle();
        List<BestpreisInterval> intervalle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervallModels, 10));
        for (TagesbestPreisIntervallModel intervallModel : intervallModels) {
            intervalle.add(toBestpreisInterval(intervallModel));
        }
        Iterable<TagesbestpreisNachrichtModel> nachrichtModels = tagesbestPreisAntwortModel.getNachrichten();
        List<BestpreisNotiz> nachrichten = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nachrichtModels, 10));
        for (TagesbestpreisNachrichtModel nachrichtModel : nachrichtModels) {
            nachrichten.add(toBestpreisNotiz(nachrichtModel));
        }
        return new Bestpreise(intervalle, nachrichten);
    }

    // a connection without offers: clusters, prices and offer texts stay empty
    public static final Verbindung toBareVerbindung(VerbindungModel verbindungModel) {
        List<AngebotsCluster> angebotsCluster = CollectionsKt.emptyList();

        // The context goes through the same conversion as in toVerbindung, so both kinds of
        // Verbindung store the context in the same form.
        String kontext = KontextConverter.convert(verbindungModel.getKontext());

        // Seconds to Duration, as in toVerbindung: 5400 becomes PT1H30M.
        Duration reisedaueer = Duration.ofSeconds(verbindungModel.getReiseDauer());

        int umstiegeAnzahl = verbindungModel.getUmstiegeAnzahl();
        Iterable<VerbindungsabschnittModel> verbindungsabschnittModels = verbindungModel.getVerbindungsAbschnitte();
        List<Verbindungsabschnitt> verbindungsabschnitt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsabschnittModels, 10));
        for (VerbindungsabschnittModel verbindungsabschnittModel : verbindungsabschnittModels) {
            verbindungsabschnitt.add(toVerbindungsabschnitt(verbindungsabschnittModel));
        }
        TopNotizModel topNotizModel = verbindungModel.getTopNotiz();
        TopNotiz topNotiz = topNotizModel != null ? toTopNotiz(topNotizModel) : null;
        Iterable<HimNotizModel> himNotizModels = verbindungModel.getHimNotizen();
        List<HimNotiz> himNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizModels, 10));
        for (HimNotizModel himNotizModel : himNotizModels) {
            himNotizen.add(toHimNotiz(himNotizModel));
        }
        // Alternative flag, sections, notices and load info come from the connection itself;
        // offer-related lists are fixed to empty lists rather than null.
        boolean alternative = verbindungModel.getAlternative();
        List<String> angebotsMeldungen = CollectionsKt.emptyList();
        String kontext2 = verbindungModel.getKontext();
        List<AuslastungsInfo> auslastungsInfos = toAuslastungsInfos(verbindungModel.getAuslastungsInfos());
        List<String> angebotsHinweise = CollectionsKt.emptyList();
        Iterable<EchtzeitNotizModel> echtzeitNotizModels = verbindungModel.getEchtzeitNotizen();
        List<EchtzeitNotiz> echtzeitNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizModels, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizModels) {
            echtzeitNotizen.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        // An empty service-day list leaves serviceDays null.
        ServiceDaysModel serviceDaysModel = CollectionsKt.firstOrNull(verbindungModel.getServiceDays());
        ServiceDays serviceDays = serviceDaysModel != null ? toServiceDays(serviceDaysModel) : null;
        // The fixed nulls and false values sit in the positions where toVerbindung puts prices,
        // reservation messages, class, partial-price flag, Jalnolix code and the offer flags; the
        // bike value is fixed to KEINE_ANZEIGE.
        return new Verbindung
                (
                        angebotsCluster,
                        null,
                        kontext,
                        reisedaueer,
                        umstiegeAnzahl,
                        verbindungsabschnitt,
                        topNotiz,
                        himNotizen,
                        alternative,
                        angebotsMeldungen,
                        null,
                        kontext2,
                        null,
                        null,
                        null,
                        false,
                        auslastungsInfos,
                        angebotsHinweise,
                        echtzeitNotizen,
                        false,
                        FahrradmitnahmeMoeglich.KEINE_ANZEIGE,
                        null,
                        null,
                        null,
                        null,
                        serviceDays
                );
    }

    /**
     * Copies the login-and-refresh flag, the bookable flag and the reason as received;
     * toJalnolixAngebot calls it without a null check.
     */
    public static final BuchbarkeitsInfo toBuchbarkeitsInfo(BuchbarkeitsInfoModel buchbarkeitsInfoModel) {
        return new BuchbarkeitsInfo(buchbarkeitsInfoModel.getLoginUndRefresh(), buchbarkeitsInfoModel.getBuchbar(), buchbarkeitsInfoModel.getGrund());
    }

    /**
     * Maps one section of a connection: places, times, stops, notices, reservation messages and
     * train identifiers; called per section by toVerbindung and toBareVerbindung.
     */
    private static final Verbindungsabschnitt toVerbindungsabschnitt(VerbindungsabschnittModel verbindungsabschnittModel) {
        ZonedDateTime abgangsDatum = verbindungsabschnittModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = verbindungsabschnittModel.getEzAbgangsDatum();
        Ort ort = toOrt(verbindungsabschnittModel.getAbgangsOrt());
        ZonedDateTime ankunftsDatum = verbindungsabschnittModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = verbindungsabschnittModel.getEzAnkunftsDatum();
        Ort ort2 = toOrt(verbindungsabschnittModel.getAnkunftsOrt());

        // The section duration is read as seconds, so 1800 becomes PT30M.
        Duration duration = Duration.ofSeconds(verbindungsabschnittModel.getAbschnittsDauer());

        Iterable<HaltModel> haltModels = verbindungsabschnittModel.getHalte();
        List<Halt> halte = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(haltModels, 10));
        for (HaltModel haltModel : haltModels) {
            halte.add(toHalt(haltModel));
        }
        ProduktGattungModel produktGattungModel = verbindungsabschnittModel.getProduktGattung();
        // The product class is optional and becomes null when absent; when present, it is
        // translated by name through toProduktGattung.
        ProduktGattung produktGattung = produktGattungModel != null ? toProduktGattung(produktGattungModel) : null;
        // The section type is stored as its enum constant name, not as a domain enum, so renaming
        // a network constant changes the stored string.
        String name = verbindungsabschnittModel.getTyp().name();
        String garnetiaNummer = verbindungsabschnittModel.getGarnetiaNummer();
        String richtung = verbindungsabschnittModel.getRichtung();
        Integer distanz = verbindungsabschnittModel.getDistanz();
        Iterable<AttributNotizModel> attributNotizModels = verbindungsabschnittModel.getAttributNotizen();
        List<AttributNotiz> attributNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributNotizModels, 10));
        for (AttributNotizModel attributNotizModel : attributNotizModels) {
            attributNotizen.add(toAttributNotiz(attributNotizModel));
        }
        Iterable<EchtzeitNotizModel> echtzeitNotizModels = verbindungsabschnittModel.getEchtzeitNotizen();
        List<EchtzeitNotiz> echtzeitNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echtzeitNotizModels, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizModels) {
            echtzeitNotizen.add(toEchtzeitNotiz(echtzeitNotizModel));
        }
        Iterable<HimNotizModel> himNotizModels = verbindungsabschnittModel.getHimNotizen();
        List<HimNotiz> himNotizen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(himNotizModels, 10));
        for (HimNotizModel himNotizModel : himNotizModels) {
            himNotizen.add(toHimNotiz(himNotizModel));
        }
        AnschlussNotizModel antNot = verbindungsabschnittModel.getAnschlussNotiz();
        // Only the key of the connection notice is kept, and it is null when no notice is sent.
        String anschlussNotizModel = antNot != null ? antNot.getKey() : null;
        Iterable<ReservierungsMeldungModel> reservierungsMeldungModels = verbindungsabschnittModel.getReservierungsMeldungen();
        List<ReservierungsMeldung> reservierungsMeldungen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reservierungsMeldungModels, 10));
        for (ReservierungsMeldungModel reservierungsMeldungModel : reservierungsMeldungModels) {
            // Each message gets the KLASSENLOS fallback from toReservierungsMeldung when its class
            // string is not recognised.
            reservierungsMeldungen.add(toReservierungsMeldung(reservierungsMeldungModel));
        }
        Integer nummer = verbindungsabschnittModel.getNummer();
        String wellerexId = verbindungsabschnittModel.getWellerexId();
        String kurztext = verbindungsabschnittModel.getKurztext();
        String mitteltext = verbindungsabschnittModel.getMitteltext();
        String langtext = verbindungsabschnittModel.getLangtext();
        boolean velderen = verbindungsabschnittModel.getVelderen();
        String risWellerexId = verbindungsabschnittModel.getRisWellerexId();
        String risAbfahrtId = verbindungsabschnittModel.getRisAbfahrtId();
        List<AuslastungsInfo> auslastungsInfos = toAuslastungsInfos(verbindungsabschnittModel.getAuslastungsInfos());
        Iterable<ParallelZugModel> parallelZugModels = verbindungsabschnittModel.getParallelZuege();
        List<ParallelZug> parallelZuege = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parallelZugModels, 10));
        for (ParallelZugModel parallelZugModel : parallelZugModels) {
            parallelZuege.add(toParallelZug(parallelZugModel));
        }
        // Optional available time in seconds; intValue() truncates any fraction, so 90 becomes
        // PT1M30S and a null value stays null.
        Number verfuegbareZeit = verbindungsabschnittModel.getVerfuegbareZeit();
        // Two constructor positions are fixed to null here; the argument order must follow the
        // Verbindungsabschnitt constructor, where many neighbouring arguments share the String or
        // ZonedDateTime type.
        return new Verbindungsabschnitt
                (
                        abgangsDatum,
                        ezAbgangsDatum,
                        ort,
                        ankunftsDatum,
                        ezAnkunftsDatum,
                        ort2,
                        duration,
                        halte,
                        produktGattung,
                        name,
                        garnetiaNummer,
                        richtung,
                        distanz,
                        attributNotizen,
                        echtzeitNotizen,
                        himNotizen,
                        anschlussNotizModel,
                        reservierungsMeldungen,
                        nummer,
                        wellerexId,
                        kurztext,
                        mitteltext,
                        langtext,
                        velderen,
                        risWellerexId,
                        risAbfahrtId,
                        null,
                        auslastungsInfos,
                        null,
                        parallelZuege,
                        verfuegbareZeit != null ? Duration.ofSeconds(verfuegbareZeit.intValue()) : null
                );
    }

    /**
     * Pairs the full single-journey mapping with its TortatraInfo; toEinfacheFahrtAngebote calls
     * it only when a cross-sell is present.
     */
    public static final CrossSellEinfacheFahrt toCrossSellEinfacheFahrt(CrosssellEinfacheFahrtModel crosssellEinfacheFahrtModel) {
        return new CrossSellEinfacheFahrt(
                toEinfacheFahrt(crosssellEinfacheFahrtModel.getEinfacheFahrt()),
                toTortatraInfo(crosssellEinfacheFahrtModel.getTortatraInfo())
        );
    }

    /**
     * The reise position, the condition list and the bookability info are required; the Abo data
     * and the display info are each optional and mapped only when present.
     */
    public static final JalnolixAngebot toJalnolixAngebot(JalnolixAngebotModel jalnolixAngebotModel) {
        EinfacheFahrtReiseAngebot reiseAngebot = toEinfacheFahrtReiseAngebot(jalnolixAngebotModel.getReisePosition());
        String jalnolixCode = jalnolixAngebotModel.getJalnolixCode();
        Iterable<JalnolixKonditionModel> jalnolixKonditionModels = jalnolixAngebotModel.getJalnolixKonditionen();
        // Each Jalnolix condition keeps only its Bezeichnung, in source order.
        List<JalnolixKondition> jalnolixKonditionen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jalnolixKonditionModels, 10));
        for (JalnolixKonditionModel jalnolixKonditionModel : jalnolixKonditionModels) {
            jalnolixKonditionen.add(toJalnolixKondition(jalnolixKonditionModel));
        }
        BuchbarkeitsInfo buchbarkeitsInfo = toBuchbarkeitsInfo(jalnolixAngebotModel.getBuchbarkeitsInfo());
        String subName = jalnolixAngebotModel.getSubName();
        AboDatenModel aboDaten = jalnolixAngebotModel.getAboDaten();
        AboDaten daten = (aboDaten != null) ? toAboDaten(aboDaten) : null;
        AnzeigeInfoMfkModel anzeigeInfoMfk = jalnolixAngebotModel.getAnzeigeInfoMfk();
        return new JalnolixAngebot
        (
                reiseAngebot,
                jalnolixCode,
                jalnolixKonditionen,
                buchbarkeitsInfo,
                subName,
                daten,
                (anzeigeInfoMfk != null) ? toAnzeigeInfoMfk(anzeigeInfoMfk) : null
        );
    }
}
