/*
 * Turns Lorneno orders, QuameZa saved trips and abo ticket wrappers into the UI models of a trip
 * overview screen. buildReiseUebersicht is the main entry point. It places ordinary orders and
 * non-recurring trips into day sections in ascending order, collects season-ticket cards (active
 * ones merged with abo cards, then fully cancelled ones), and builds a separate recurring-trips
 * block. buildSections is a variant that takes every order and trip and orders the days newest
 * first. Every order card passes through mapLornenoCard, which picks the reservation-only or the
 * full mapping, and both share helpers for class-suffixed names, colours, status texts and icons.
 * Text comes from the Context resources, logos and weekday names come from the master-data reader,
 * and "now" comes from the injected Clock.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle;
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;
import db.vendo.android.vendigator.domain.model.master.Wochentag;
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem;
import db.vendo.android.vendigator.domain.model.reise.AuftragsbezogeneReiseStreckenzeitkarteninformationen;
import db.vendo.android.vendigator.domain.model.reise.FGRInfo;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.KatalogInfo;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.Materialisierungsart;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatusKt;
import db.vendo.android.vendigator.domain.model.reise.RaeumlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaKt;
import db.vendo.android.vendigator.domain.model.reise.ResStatus;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.reise.UeberwachungKt;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.reise.JalnolixInformationen;
import db.vendo.android.vendigator.domain.model.reise.Wiederholend;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceDays;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import de.hafas.android.db.huawei.R;

import app.api.MasterDataReader;
import app.api.SettingsStore;
import app.api.TravelerLookupKt;
import app.beldalin.ui.TravelPeriodViewModel;
import app.travel.format.DateFormatter;
import app.travel.ui.DateHeaderUiModel;
import app.travel.ui.EchtzeitInfoUiModel;
import app.travel.ui.InfoTextUiModel;
import app.travel.ui.LornenoUiModel;
import app.travel.ui.RecurringTripItemUiModel;
import app.travel.ui.RecurringTripsUiModel;
import app.travel.ui.ReiseInfoUiModel;
import app.travel.ui.KundenwuenscheUiModel;
import app.travel.ui.ReiseketteUiModel;
import app.travel.ui.ReservierungenUiModel;
import app.travel.ui.SeasonTicketsViewModel;
import app.travel.ui.UiModelBase;
import app.travel.ui.VerbindungStreckeUiModel;
import app.travel.ui.VerbindungUiModel;
import app.travel.ui.WiederholendeReiseEinstellungDetailsUiModel;
import app.travel.ui.WiederholendeReiseIconUndTextUiModel;
import app.ui.model2.ImageSource;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import timber.log.Timber;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * Holds no per-call state apart from the lazily built header formatter, so one instance can map
 * repeated loads. Results depend on the injected Clock, so the same input mapped at another moment
 * can differ in past flags, paused state, expiry and section headers.
 */
public final class ReiseUebersichtMapper {

    public static final int DEFAULT_SECTION_SIZE = 8;
    public static final Companion Companion = new Companion();

    /**
     * Source of every string, plural and drawable lookup in this class. The dateFormat initializer
     * also reads it, but only on first use.
     */
    private final Context context;
    /**
     * Queried for Jalnolix logos, by numeric tarifgebercode or by code, and for weekday names in
     * summarizeWeekdays.
     */
    private final MasterDataReader masterDataRepository;
    /**
     * The only time source. It drives past checks, the paused state of recurring trips, expiry of
     * free trips, the "now" fallback for orders without a first validity time, section headers and
     * the last-update text.
     */
    private final Clock clock;
    /**
     * Read only through isHiddenVersion with an order number; the result fills the hidden flag of
     * the connection UI models.
     */
    private final SettingsStore preferences;
    /**
     * Built on first getValue because the pattern is a string resource. The lambda reads
     * this.context only at that moment, which is after the constructor has assigned it.
     */
    private final Lazy<DateTimeFormatter> dateFormat = LazyKt.lazy((Function0) new Function0() {
        @Override
        public final DateTimeFormatter invoke() {
            return DateTimeFormatter.ofPattern(ReiseUebersichtMapper.this.context.getString(R.string.reisenGruppeHeaderDateFormat));
        }
    });

    /**
     * Each dependency is checked before assignment, so a missing one fails at construction rather
     * than inside a later mapping call.
     */
    public ReiseUebersichtMapper(Context context2, MasterDataReader masterDataReader, Clock clock2, SettingsStore settingsStore) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(masterDataReader, "masterDataRepositoryCache");
        Intrinsics.checkNotNullParameter(clock2, "clock");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesRepository");
        this.context = context2;
        this.masterDataRepository = masterDataReader;
        this.clock = clock2;
        this.preferences = settingsStore;
    }

    /**
     * Maps a saved free trip to a trip-chain card. The title falls back to the freeJourney string
     * only when the name is null; an empty name is kept as it is, unlike in mapRepeatingReise. The
     * period and the route both use the first section's departure and the last section's arrival.
     * The section list must not be empty, because CollectionsKt.first and last throw on an empty
     * list.
     */
    private final ReiseketteUiModel mapDalreNex(QuameZa reise) {
        String name = reise.getUeberwachung().getName();
        String nameOrDefault = name == null ? this.context.getString(R.string.freeJourney) : name;
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        Context context2 = this.context;
        LocalDateTime toLocalDateTime = ((Verbindungsabschnitt) CollectionsKt.first(reise.getVerbindung().getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(toLocalDateTime, "toLocalDateTime(...)");
        LocalDateTime toLocalDateTime2 = ((Verbindungsabschnitt) CollectionsKt.last(reise.getVerbindung().getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(toLocalDateTime2, "toLocalDateTime(...)");
        TravelPeriodViewModel travelPeriod = travelFormatter.getTravelPeriodInfo(context2, toLocalDateTime, toLocalDateTime2);
        String abgangsOrt = ((Verbindungsabschnitt) CollectionsKt.first(reise.getVerbindung().getVerbindungsAbschnitte())).getAbgangsOrt().getName();
        String ankunftsOrt = ((Verbindungsabschnitt) CollectionsKt.last(reise.getVerbindung().getVerbindungsAbschnitte())).getAnkunftsOrt().getName();
        ReiseInfoUiModel reiseInfo = new ReiseInfoUiModel(null, false, null, nameOrDefault, nameOrDefault, R.color.defaultTextColor, (String) null, (String) null, R.drawable.ic_gemerkte_reise, 128, null);
        // The RBL flag comes from the trip's own alarm settings. The status indicator is built
        // with the not-loaded flag false. The expired flag is evaluated against the clock at
        // mapping time.
        VerbindungUiModel verbindung = new VerbindungUiModel(null, new VerbindungStreckeUiModel(abgangsOrt, ankunftsOrt), (InfoTextUiModel) null, travelPeriod, false, UeberwachungKt.isRblActivated(reise.getUeberwachung().getAlarmeinstellungen()), TravelDisplayHelpers.buildTripStatusIndicator(reise, this.context, false), (Integer) null, false, (String) null, 0, false, reise.getAnonymGemerkteReise(), QuameZaKt.isExpired(reise, this.clock), 3089, null);
        return new ReiseketteUiModel(reise.getRkUuid(), reiseInfo, verbindung);
    }

    /**
     * Builds the header of a full order card. Cancellation is read from TicketStatus here, not
     * from ResStatus. The cancelled, blocked and mobile-plus-without-ticket flags together choose
     * the colour, the status text and the ticket icon.
     */
    private final ReiseInfoUiModel mapLorneno(Lorneno lorneno, boolean istVergangen) {
        boolean z2 = lorneno.getTicketStatus() == TicketStatus.STORNIERT;
        boolean hasMobilePlusWithoutTicket = hasMobilePlusWithoutTicket(istVergangen, lorneno);
        JalnolixInformationen jalnolixInformationen = lorneno.getJalnolixInformationen();
        String code = jalnolixInformationen != null ? jalnolixInformationen.getCode() : null;
        if (code == null) {
            // without a code the short name identifies the Jalnolix
            JalnolixInformationen jalnolixInformationen2 = lorneno.getJalnolixInformationen();
            code = jalnolixInformationen2 != null ? jalnolixInformationen2.getKuerzel() : null;
        }
        // The icon may come from the short name, but both name variants below receive only
        // getCode. For example, info with a null code and a set short name gives a master-data
        // logo lookup, yet the name still gets its class suffix.
        ImageSource jalnolixIconByCode = jalnolixIconByCode(code);
        // True whenever the info object exists, even when code and short name are both null; in
        // that case the icon is still the built-in app icon.
        boolean hasJalnolixInfo = hasJalnolixInfo(lorneno.getJalnolixInformationen());
        // ticketIcon receives the order's own autonome flag and materialisierungsart, so any
        // non-MOB order gets an external-link icon before the QR or seat choice is reached.
        ReiseInfoUiModel reiseInfoUiModel = new ReiseInfoUiModel(jalnolixIconByCode, hasJalnolixInfo, directionLabel(lorneno.getFahrtrichtung()), nameWithClass(lorneno.getAnzeigename(), lorneno.getKlasse(), jalnolixInformationen != null ? jalnolixInformationen.getCode() : null), nameWithClassFallback(lorneno.getAnzeigename(), lorneno.getKlasse(), jalnolixInformationen != null ? jalnolixInformationen.getCode() : null), colorForState(z2, lorneno.getIstGesperrt(), hasMobilePlusWithoutTicket), lorneno.getCityInfotext(), statusText(z2, lorneno.getIstGesperrt(), hasMobilePlusWithoutTicket), ticketIcon(lorneno.getAutonomeElvenor(), z2, lorneno.getMaterialisierungsart(), lorneno.getIstGesperrt(), hasMobilePlusWithoutTicket));
        return reiseInfoUiModel;
    }

    /**
     * Each plural helper picks the quantity form by count through getQuantityString. For example,
     * 1 selects the singular form and 3 the plural form in languages that have both. This one is
     * used for blocked seat reservations.
     */
    private final String seatBlockedText(int count) {
        String quantityString = this.context.getResources().getQuantityString(R.plurals.reiseCardSitzplatzGesperrt, count);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    /**
     * Plural text for cancelled seat reservations. It is used by the reservation-only card and by
     * the seat section.
     */
    private final String reservationCancelledText(int count) {
        String quantityString = this.context.getResources().getQuantityString(R.plurals.reiseCardReservationStorniert, count);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    /**
     * Plural text for blocked bike-space reservations, used only by stellplatzReservationText.
     */
    private final String stellplatzBlockedText(int count) {
        String quantityString = this.context.getResources().getQuantityString(R.plurals.reiseCardStellplatzGesperrt, count);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    /**
     * Plural text for cancelled bike-space reservations, used only by stellplatzReservationText.
     */
    private final String stellplatzCancelledText(int count) {
        String quantityString = this.context.getResources().getQuantityString(R.plurals.reiseCardStellplatzReservationStorniert, count);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    /**
     * Maps an order that consists only of a reservation. Cancellation is read from ResStatus, not
     * TicketStatus. Exactly one of the two texts is filled: the reserved-seats text while active,
     * the cancelled plural when STORNIERT. The detail part comes from buildTicketInfo, and no seat
     * or bike sections are attached.
     */
    private final LornenoUiModel mapAutonomeElvenor(Lorneno lorneno) {
        String str;
        String cancelledText = null;
        ResStatus resStatus = lorneno.getResStatus();
        boolean z3 = resStatus == ResStatus.STORNIERT;
        // A standalone reservation always reports no Jalnolix info and uses the built-in app icon.
        boolean hasJalnolixInfo = hasJalnolixInfo((JalnolixInformationen) null);
        String anzeigename = lorneno.getAnzeigename();
        Klasse klasse = lorneno.getKlasse();
        JalnolixInformationen jalnolixInformationen2 = lorneno.getJalnolixInformationen();
        String nameWithClass = nameWithClass(anzeigename, klasse, jalnolixInformationen2 != null ? jalnolixInformationen2.getCode() : null);
        String anzeigename2 = lorneno.getAnzeigename();
        Klasse klasse2 = lorneno.getKlasse();
        JalnolixInformationen jalnolixInformationen3 = lorneno.getJalnolixInformationen();
        String nameWithClassFallback = nameWithClassFallback(anzeigename2, klasse2, jalnolixInformationen3 != null ? jalnolixInformationen3.getCode() : null);
        // The mobile-plus flag is fixed to false here, so only cancellation or blocking greys the
        // name.
        int colorForState = colorForState(z3, lorneno.getIstGesperrt(), false);
        if (z3) {
            str = null;
        } else {
            // the reservation with the most seats is shown
            Iterator it = ((Iterable) lorneno.getReservierungen()).iterator();
            Object obj = null;
            if (it.hasNext()) {
                obj = it.next();
                if (it.hasNext()) {
                    int anzahlPlaetze = ((Elvenor) obj).getAnzahlPlaetze();
                    do {
                        Object next2 = it.next();
                        int anzahlPlaetze2 = ((Elvenor) next2).getAnzahlPlaetze();
                        // Strict less-than keeps the earliest of equal maxima; counts 2, 4, 4
                        // select the first 4. An empty list leaves obj null, which makes the text
                        // null.
                        if (anzahlPlaetze < anzahlPlaetze2) {
                            obj = next2;
                            anzahlPlaetze = anzahlPlaetze2;
                        }
                    } while (it.hasNext());
                }
            }
            Elvenor elvenor = (Elvenor) obj;
            str = elvenor != null ? TravelDisplayHelpers.reservedSeatsText(elvenor, this.context) : null;
        }
        if (z3) {
            // Same selection again for the cancelled case. With no reservations the plural falls
            // back to count 1, so a cancelled order with an empty list still reads in the singular
            // form.
            Iterator it2 = ((Iterable) lorneno.getReservierungen()).iterator();
            Object obj = null;
            if (it2.hasNext()) {
                obj = it2.next();
                if (it2.hasNext()) {
                    int anzahlPlaetze3 = ((Elvenor) obj).getAnzahlPlaetze();
                    do {
                        Object next4 = it2.next();
                        int anzahlPlaetze4 = ((Elvenor) next4).getAnzahlPlaetze();
                        if (anzahlPlaetze3 < anzahlPlaetze4) {
                            obj = next4;
                            anzahlPlaetze3 = anzahlPlaetze4;
                        }
                    } while (it2.hasNext());
                }
            }
            Elvenor elvenor2 = (Elvenor) obj;
            cancelledText = reservationCancelledText(elvenor2 != null ? elvenor2.getAnzahlPlaetze() : 1);
        }
        // isAutonome is true, so unless the materialisierungsart is non-MOB (link icon) the result
        // is the seat-aisle icon, grey when cancelled or blocked.
        int ticketIcon = ticketIcon(true, z3, lorneno.getMaterialisierungsart(), lorneno.getIstGesperrt(), false);
        ImageSource.ImageById imageById = new ImageSource.ImageById(R.drawable.ic_dbkeks);
        ReiseInfoUiModel reiseInfoUiModel = new ReiseInfoUiModel(imageById, hasJalnolixInfo, (Integer) null, nameWithClass, nameWithClassFallback, colorForState, str, cancelledText, ticketIcon);
        // The past flag uses a fresh clock reading. The first validity time comes from LornenoKt,
        // the same value buildReiseUebersicht may use for the card's section.
        return new LornenoUiModel(lorneno.getLornenoId(), lorneno.getAuftragsnummer(), reiseInfoUiModel, buildTicketInfo(this.context, lorneno), (ReservierungenUiModel) null, (ReservierungenUiModel) null, lorneno.getIstGesperrt(), LornenoKt.calculateErsterGeltungszeitpunkt(lorneno), LornenoKt.isVergangen(lorneno, ZonedDateTime.now(clock)), false, false, 1536, null);
    }

    /**
     * Full order card. The past flag is computed once and passed to both header and detail, so
     * they agree on the mobile-plus state. Seat and bike sections are built from the same
     * reservation list, each filtering its own category. The seat section takes its status from
     * getResStatus and the bike section from getFahrradResStatus.
     */
    private final LornenoUiModel mapLornenoWithState(Lorneno lorneno) {
        boolean isVergangen = LornenoKt.isVergangen(lorneno, ZonedDateTime.now(clock));
        ReiseInfoUiModel mapLorneno = mapLorneno(lorneno, isVergangen);
        VerbindungUiModel buildDetailInfo = buildDetailInfo(lorneno, isVergangen);
        ReservierungenUiModel buildSeatReservation = buildSeatReservation(lorneno.getReservierungen(), lorneno.getResStatus(), lorneno.getKlasse(), lorneno.getIstGesperrt());
        ReservierungenUiModel buildBikeReservation = buildBikeReservation(lorneno.getReservierungen(), lorneno.getFahrradResStatus(), lorneno.getKlasse(), lorneno.getIstGesperrt());
        // A bound NVS subscription with a reference id is keyed by its abo reference instead of
        // the Lorneno id, so it can line up with the matching abo card.
        boolean z = LornenoKt.isBdNvsAbo(lorneno) && lorneno.getAboReferenzId() != null;
        LornenoUiModel lornenoUiModel = new LornenoUiModel(z ? lorneno.getAboReferenzId() : lorneno.getLornenoId(), lorneno.getAuftragsnummer(), mapLorneno, buildDetailInfo, buildSeatReservation, buildBikeReservation, lorneno.getIstGesperrt(), LornenoKt.calculateErsterGeltungszeitpunkt(lorneno), isVergangen, z, LornenoKt.isBestandsticket(lorneno));
        return lornenoUiModel;
    }

    /**
     * Detail part for reservation-only cards. It leaves the validity text, route info text and
     * mobile-ticket text empty and passes 0 as the colour. Its status indicator comes only from
     * the attached QuameZa.
     */
    private final VerbindungUiModel buildTicketInfo(Context context2, Lorneno lorneno) {
        boolean fgrBeantragt;
        boolean isRblActivated;
        List<String> antragIds;
        Ueberwachung ueberwachung;
        Alarmeinstellungen alarmeinstellungen;
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        JalnolixInformationen jalnolixInformationen = lorneno.getJalnolixInformationen();
        ZonedDateTime ticketGueltigAb = jalnolixInformationen != null ? jalnolixInformationen.getTicketGueltigAb() : null;
        JalnolixInformationen jalnolixInformationen2 = lorneno.getJalnolixInformationen();
        TravelPeriodViewModel travelPeriodViewModel2 = travelFormatter.getValidityPeriod(context2, ticketGueltigAb, jalnolixInformationen2 != null ? jalnolixInformationen2.getTicketGueltigBis() : null);
        // The Jalnolix validity period wins. The connection's departure-to-arrival time is used
        // only when no Jalnolix period is available.
        if (travelPeriodViewModel2 == null) {
            VerbindungsInformation verbindungsInformation = lorneno.getVerbindungsInformation();
            Verbindung verbindung = verbindungsInformation != null ? verbindungsInformation.getVerbindung() : null;
            if (verbindung != null) {
                // The connection must have at least one section, because first and last throw on
                // an empty list.
                LocalDateTime toLocalDateTime = ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime();
                Intrinsics.checkNotNullExpressionValue(toLocalDateTime, "toLocalDateTime(...)");
                LocalDateTime toLocalDateTime2 = ((Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime();
                Intrinsics.checkNotNullExpressionValue(toLocalDateTime2, "toLocalDateTime(...)");
                travelPeriodViewModel2 = travelFormatter.getTravelPeriodInfo(context2, toLocalDateTime, toLocalDateTime2);
            } else {
                travelPeriodViewModel2 = null;
            }
        }
        VerbindungStreckeUiModel verbindungStreckeUiModel = null;
        VerbindungsInformation verbindungsInformation2 = lorneno.getVerbindungsInformation();
        Verbindung verbindung2 = verbindungsInformation2 != null ? verbindungsInformation2.getVerbindung() : null;
        if (verbindung2 != null) {
            verbindungStreckeUiModel = new VerbindungStreckeUiModel(((Verbindungsabschnitt) CollectionsKt.first(verbindung2.getVerbindungsAbschnitte())).getAbgangsOrt().getName(), ((Verbindungsabschnitt) CollectionsKt.last(verbindung2.getVerbindungsAbschnitte())).getAnkunftsOrt().getName());
        }
        FGRInfo fgrInfo = lorneno.getFgrInfo();
        // A null fgrInfo, a null id list and an empty id list all give false; one or more ids give
        // true.
        if (fgrInfo == null || (antragIds = fgrInfo.getAntragIds()) == null || antragIds.isEmpty()) {
            fgrBeantragt = false;
        } else {
            fgrBeantragt = true;
        }
        QuameZa quameZa = lorneno.getQuameZa();
        // Any missing link in the QuameZa, Ueberwachung, Alarmeinstellungen chain yields false
        // instead of throwing.
        if (quameZa != null && (ueberwachung = quameZa.getUeberwachung()) != null
                && (alarmeinstellungen = ueberwachung.getAlarmeinstellungen()) != null) {
            isRblActivated = UeberwachungKt.isRblActivated(alarmeinstellungen);
        } else {
            isRblActivated = false;
        }
        QuameZa quameZa2 = lorneno.getQuameZa();
        // The not-loaded flag is false here, so the indicator is built as for a loaded ticket;
        // with no QuameZa there is no indicator.
        EchtzeitInfoUiModel echtzeitInfoUiModel = quameZa2 != null ? TravelDisplayHelpers.buildTripStatusIndicator(quameZa2, context2, false) : null;
        boolean isManuellGeladen = lorneno.isManuellGeladen();
        String travelingPersonLabel = travelingPersonLabel(lorneno.getIdentifikationsPerson());
        // Hidden state is looked up by order number in the settings store.
        boolean z = this.preferences.isHiddenVersion(lorneno.getAuftragsnummer());
        VerbindungUiModel verbindungUiModel = new VerbindungUiModel((String) null, verbindungStreckeUiModel, (InfoTextUiModel) null, travelPeriodViewModel2, fgrBeantragt, isRblActivated, echtzeitInfoUiModel, (Integer) null, isManuellGeladen, travelingPersonLabel, 0, z, false, false, 13312, null);
        return verbindungUiModel;
    }

    /**
     * Detail part of a full order card. Unlike buildTicketInfo, it gets its period from the
     * resolveValidity chain and its route from the actual-or-planned connection. It adds route
     * text from the season-ticket stations, partial-price validity text, a hint from buildHint, a
     * mobile-ticket text and a state colour.
     */
    private final VerbindungUiModel buildDetailInfo(Lorneno lorneno, boolean istVergangen) {
        boolean z2;
        boolean z4;
        QuameZa quameZa;
        Ueberwachung ueberwachung;
        Alarmeinstellungen alarmeinstellungen;
        List<String> antragIds;
        boolean isCompletelyStorniert = LornenoKt.isCompletelyStorniert(lorneno);
        boolean hasMobilePlusWithoutTicket = hasMobilePlusWithoutTicket(istVergangen, lorneno);
        TravelPeriodViewModel travelPeriodViewModel = null;
        InfoTextUiModel infoTextUiModel = null;
        boolean bdTaggenau = LornenoKt.isBdTaggenau(lorneno);
        // For BdTaggenau orders the period stays null. buildHint then shows the validity hint for
        // them, unless the linked-NVS-abo hint takes priority.
        if (!bdTaggenau) {
            travelPeriodViewModel = resolveValidity(lorneno);
        }
        String buildRouteText = buildRouteText(lorneno);
        if (buildRouteText != null) {
            infoTextUiModel = new InfoTextUiModel(buildRouteText);
        }
        VerbindungStreckeUiModel verbindungStreckeUiModel = null;
        Verbindung istOrSollVerbindung = LornenoKt.getIstOrSollVerbindung(lorneno);
        if (istOrSollVerbindung != null) {
            verbindungStreckeUiModel = new VerbindungStreckeUiModel(((Verbindungsabschnitt) CollectionsKt.first(istOrSollVerbindung.getVerbindungsAbschnitte())).getAbgangsOrt().getName(), ((Verbindungsabschnitt) CollectionsKt.last(istOrSollVerbindung.getVerbindungsAbschnitte())).getAnkunftsOrt().getName());
        }
        String validityText = buildValidityText(lorneno.getTeilpreis(), lorneno.getRaeumlicheGueltigkeit());
        // RBL is shown only when the order is neither fully cancelled nor blocked and the whole
        // alarm chain exists and is active. An active alarm on a blocked order therefore still
        // gives false.
        if (!isCompletelyStorniert && !lorneno.getIstGesperrt()
                && (quameZa = lorneno.getQuameZa()) != null
                && (ueberwachung = quameZa.getUeberwachung()) != null
                && (alarmeinstellungen = ueberwachung.getAlarmeinstellungen()) != null
                && UeberwachungKt.isRblActivated(alarmeinstellungen)) {
            z2 = true;
        } else {
            z2 = false;
        }
        FGRInfo fgrInfo = lorneno.getFgrInfo();
        if (fgrInfo != null && (antragIds = fgrInfo.getAntragIds()) != null && !antragIds.isEmpty()) {
            z4 = true;
        } else {
            z4 = false;
        }
        // colorForStatus uses full cancellation, so an order that is only partly cancelled keeps
        // the default colour.
        VerbindungUiModel verbindungUiModel = new VerbindungUiModel(validityText, verbindungStreckeUiModel, infoTextUiModel, travelPeriodViewModel, z4, z2, buildHint(lorneno, hasMobilePlusWithoutTicket), mobileTicketUnavailableText(lorneno), lorneno.isManuellGeladen(), travelingPersonLabel(lorneno.getIdentifikationsPerson()), colorForStatus(isCompletelyStorniert, lorneno.getIstGesperrt(), hasMobilePlusWithoutTicket), this.preferences.isHiddenVersion(lorneno.getAuftragsnummer()), false, false, 12288, null);
        return verbindungUiModel;
    }

    /**
     * Builds three rows. The weekday row has a paused or active alarm icon. The time row shows the
     * first departure and last arrival clock times. An optional saved-until row appears only when
     * the service days give a last date. Without Wiederholend or weekdays, the weekday row's main
     * text is "" and its secondary text null.
     */
    private final WiederholendeReiseEinstellungDetailsUiModel buildRepeatInfo(QuameZa reise, boolean isPausiert) {
        String str;
        String str2;
        List<DayOfWeek> wochentage;
        Wiederholend wiederholend = reise.getUeberwachung().getWiederholend();
        Pair summarizeWeekdays = (wiederholend == null || (wochentage = wiederholend.getWochentage()) == null) ? null : summarizeWeekdays(wochentage);
        // The times come from the first section's departure and the last section's arrival, so the
        // section list must not be empty.
        String string = this.context.getString(R.string.fromTo, new Object[]{DateFormatter.formatUhrzeit(((Verbindungsabschnitt) CollectionsKt.first(reise.getVerbindung().getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime()), DateFormatter.formatUhrzeit(((Verbindungsabschnitt) CollectionsKt.last(reise.getVerbindung().getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime())});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ServiceDays serviceDays = reise.getVerbindung().getServiceDays();
        LocalDate serviceDate = serviceDays != null ? serviceDays.getLetztesDatumInZeitraum() : null;
        WiederholendeReiseIconUndTextUiModel wiederholendeReiseIconUndTextUiModel = null;
        if (serviceDate != null) {
            String string2 = this.context.getString(R.string.wiederholendeReiseGespeichertBis, new Object[]{DateFormatter.formatDatum(serviceDate)});
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            wiederholendeReiseIconUndTextUiModel = new WiederholendeReiseIconUndTextUiModel(R.drawable.ic_info_i_blue, string2, (String) null, 4, null);
        }
        int pausiert = isPausiert ? R.drawable.ic_alarm_20_inactive : R.drawable.ic_alarm_solid_grey_20;
        if (summarizeWeekdays == null || (str = (String) summarizeWeekdays.getFirst()) == null) {
            str = "";
        }
        if (summarizeWeekdays != null) {
            str2 = (String) summarizeWeekdays.getSecond();
        } else {
            str2 = null;
        }
        WiederholendeReiseIconUndTextUiModel wiederholendeReiseIconUndTextUiModel3 = new WiederholendeReiseIconUndTextUiModel(pausiert, str, str2);
        WiederholendeReiseEinstellungDetailsUiModel wiederholendeReiseEinstellungDetailsUiModel = new WiederholendeReiseEinstellungDetailsUiModel(wiederholendeReiseIconUndTextUiModel3, new WiederholendeReiseIconUndTextUiModel(R.drawable.ic_time, string, (String) null, 4, null), wiederholendeReiseIconUndTextUiModel);
        return wiederholendeReiseEinstellungDetailsUiModel;
    }

    /**
     * The title and subtitle swap depending on the name. With a null or empty name, the fromTo
     * text of the two stop names becomes the title and the subtitle is null. With a name set, the
     * name is the title and the route is the subtitle.
     */
    private final RecurringTripItemUiModel mapRepeatingReise(QuameZa reise) {
        String string = this.context.getString(R.string.fromTo, new Object[]{((Verbindungsabschnitt) CollectionsKt.first(reise.getVerbindung().getVerbindungsAbschnitte())).getAbgangsOrt().getName(), ((Verbindungsabschnitt) CollectionsKt.last(reise.getVerbindung().getVerbindungsAbschnitte())).getAnkunftsOrt().getName()});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String name = reise.getUeberwachung().getName();
        if (name == null || name.length() == 0) {
            name = string;
            string = null;
        }
        // The paused state is read once against the clock. It drives the list icon and is passed
        // on to buildRepeatInfo, so the item icon and the detail alarm icon always agree.
        boolean isPausiert = UeberwachungKt.isPausiert(reise.getUeberwachung(), this.clock);
        RecurringTripItemUiModel recurringTripItemUiModel = new RecurringTripItemUiModel(reise.getRkUuid(), name, isPausiert ? R.drawable.ic_alarm_refresh_inactive : R.drawable.ic_alarm_refresh_lightmode_only, string, isPausiert, buildRepeatInfo(reise, isPausiert));
        return recurringTripItemUiModel;
    }

    /**
     * Keeps only recurring trips, in input order. It returns null when there are none, so no block
     * is shown, and the multi flag is set from two items on. buildReiseUebersicht applies the
     * opposite filter to its timeline, so each free trip lands in exactly one of the two.
     */
    private final RecurringTripsUiModel buildRepeatingReisen(List<QuameZa> reisen) {
        Iterable iterable = (Iterable) reisen;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (QuameZaKt.isReiseWiederholend((QuameZa) next)) {
                arrayList.add(next);
            }
        }
        Iterable<QuameZa> iterable2 = (Iterable) arrayList;
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (QuameZa quameZa : iterable2) {
            arrayList2.add(mapRepeatingReise(quameZa));
        }
        List list = (List) arrayList2;
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            return new RecurringTripsUiModel(list, list.size() > 1);
        }
        return null;
    }

    /**
     * The stations come from the season-ticket information, not from the connection, so orders
     * without that information get no route text.
     */
    private final String buildRouteText(Lorneno kuw) {
        String[] orte = new String[2];
        AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten = kuw.getStreckenzeitkarten();
        Ort abgangsort;
        orte[0] = (streckenzeitkarten != null && (abgangsort = streckenzeitkarten.getAbgangsort()) != null) ? abgangsort.getName() : null;
        AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten2 = kuw.getStreckenzeitkarten();
        Ort ankunftsort;
        orte[1] = (streckenzeitkarten2 != null && (ankunftsort = streckenzeitkarten2.getAnkunftsort()) != null) ? ankunftsort.getName() : null;
        // the route is only shown when both stations are known
        List l = ArraysKt.filterNotNull(orte);
        if (l.size() != 2) {
            return null;
        }
        // filterNotNull keeps array order, so index 0 is always the departure and index 1 the
        // arrival.
        return this.context.getString(R.string.fromTo, new Object[]{(String) l.get(0), (String) l.get(1)});
    }

    /**
     * ACTION_REQUIRED and OPEN_REQUIRED get the hint outline; every other status, including READY
     * and INFO, gets the active QR icon.
     */
    private final int aboStatusIcon(AboTicketStatus status) {
        switch (status) {
            case ACTION_REQUIRED:
            case OPEN_REQUIRED:
                return R.drawable.ic_hint_outline;
            default:
                return R.drawable.ic_qr_code_active;
        }
    }

    /**
     * A label appears only when the person is marked as a differing traveller. A null person or an
     * unmarked one gives null.
     */
    private final String travelingPersonLabel(IdentifikationsPerson person) {
        if (person != null && person.getAbweichenderReisender()) {
            return this.context.getString(R.string.travelingPersonWithName, new Object[]{person.getVorname(), person.getNachname()});
        }
        return null;
    }

    private final String nameWithClassFallback(String name, Klasse klasse, String jalnolixCode) {
        // With a Jalnolix code the plain name is used, because Jalnolix products carry no class
        // suffix.
        if (jalnolixCode != null) {
            return name;
        }
        StringBuilder append = new StringBuilder().append(name);
        Integer klasseContentDescription = TravelFormatter.INSTANCE.getKlasseContentDescription(klasse);
        // When the class has no description the suffix is empty, so only the name is returned.
        String suffix = klasseContentDescription != null ? ", " + this.context.getString(klasseContentDescription.intValue()) : "";
        return append.append(suffix).toString();
    }

    /**
     * Uses the short class label rather than the content description. For example, a class with
     * short label L turns name N into "N, L". A class without a short label, or any Jalnolix code,
     * leaves N unchanged.
     */
    private final String nameWithClass(String name, Klasse klasse, String jalnolixCode) {
        if (jalnolixCode != null) {
            return name;
        }
        Integer klasseShortLabelRes = TravelFormatter.INSTANCE.getKlasseShortLabelRes(klasse);
        if (klasseShortLabelRes != null) {
            return name + ", " + this.context.getString(klasseShortLabelRes.intValue());
        }
        return name;
    }

    /**
     * Any one of the three flags greys the text; there is no priority among them.
     */
    private final int colorForState(boolean isStorniert, boolean istGesperrt, boolean istNichtGeladen) {
        return (isStorniert || istGesperrt || istNichtGeladen) ? R.color.defaultTextColorGrey : R.color.defaultTextColor;
    }

    /**
     * The first call triggers the lazy pattern lookup; later calls reuse the same formatter.
     */
    private final DateTimeFormatter getDateFormat() {
        return (DateTimeFormatter) this.dateFormat.getValue();
    }

    /**
     * Only HINFAHRT and RUECKFAHRT produce a label; null or any other value gives null.
     */
    private final Integer directionLabel(AuftragFahrtrichtung fahrtrichtung) {
        if (fahrtrichtung == null) {
            return null;
        }
        switch (fahrtrichtung) {
            case HINFAHRT:
                return Integer.valueOf(R.string.hinfahrt);
            case RUECKFAHRT:
                return Integer.valueOf(R.string.rueckfahrt);
            default:
                return null;
        }
    }

    /**
     * A linked NVS abo with a reference id gets no text here, because buildHint shows the linked
     * hint for it. WEB and WEDER_NOCH each get their own text, and any other kind gets none.
     */
    private final Integer mobileTicketUnavailableText(Lorneno kuw) {
        if (LornenoKt.isBdNvsAbo(kuw) && kuw.getAboReferenzId() != null) {
            return null;
        }
        if (kuw.getMaterialisierungsart() == Materialisierungsart.WEB) {
            return Integer.valueOf(R.string.reiseCardMobileTicketUnavailableWeb);
        }
        if (kuw.getMaterialisierungsart() == Materialisierungsart.WEDER_NOCH) {
            return Integer.valueOf(R.string.reiseCardMobileTicketUnavailableNone);
        }
        return null;
    }

    /**
     * Blocked is checked before cancelled, so a reservation that is both reads as blocked. The
     * count comes from the chosen reservation.
     */
    private final String seatReservationText(boolean isStorniert, Elvenor elvenor, boolean istGesperrt) {
        if (istGesperrt) {
            return seatBlockedText(elvenor.getAnzahlPlaetze());
        }
        if (isStorniert) {
            return reservationCancelledText(elvenor.getAnzahlPlaetze());
        }
        return TravelDisplayHelpers.reservedSeatsText(elvenor, this.context);
    }

    /**
     * Same order as seatReservationText: blocked before cancelled, otherwise the reserved
     * bike-space text.
     */
    private final String stellplatzReservationText(boolean isStorniert, Elvenor elvenor, boolean istGesperrt) {
        if (istGesperrt) {
            return stellplatzBlockedText(elvenor.getAnzahlPlaetze());
        }
        if (isStorniert) {
            return stellplatzCancelledText(elvenor.getAnzahlPlaetze());
        }
        return TravelDisplayHelpers.reservedParkingSpacesText(elvenor, this.context);
    }

    /**
     * Same grey-if-any rule as colorForState; this one colours the detail part.
     */
    private final int colorForStatus(boolean isStorniert, boolean istGesperrt, boolean istNichtGeladen) {
        return (isStorniert || istGesperrt || istNichtGeladen) ? R.color.defaultTextColorGrey : R.color.defaultTextColor;
    }

    /**
     * The priority is blocked, then cancelled, then not loaded. For example, a cancelled and
     * not-loaded ticket shows the cancelled text. With no flag set the result is null.
     */
    private final String statusText(boolean isStorniert, boolean istGesperrt, boolean istNichtGeladen) {
        if (istGesperrt) {
            return this.context.getString(R.string.reiseCardTicketGesperrt);
        }
        if (isStorniert) {
            return this.context.getString(R.string.reiseCardTicketStorniert);
        }
        if (istNichtGeladen) {
            return this.context.getString(R.string.ticketNotLoaded);
        }
        return null;
    }

    private final ImageSource jalnolixIcon(int tarifgebercode) {
        // Tarifgebercode 1000 uses the built-in app icon instead of a master-data lookup. For
        // other codes the Jalnolix logo path is used, with a default drawable as fallback when
        // there is no entry.
        if (tarifgebercode == 1000) {
            return new ImageSource.ImageById(R.drawable.ic_dbkeks);
        }
        Verbundseite verbundseite = this.masterDataRepository.findVerbundseite(tarifgebercode);
        return new ImageSource.ImageByPath(verbundseite != null ? verbundseite.getVerbundlogo() : null, R.drawable.ic_jalnolix_default);
    }

    private final ImageSource jalnolixIconByCode(String code) {
        // Without a code the built-in app icon is used. A code with no master-data entry gets the
        // default Jalnolix drawable.
        if (code == null) {
            return new ImageSource.ImageById(R.drawable.ic_dbkeks);
        }
        Verbundseite verbundseite = this.masterDataRepository.findVerbundseiteByCode(code);
        return new ImageSource.ImageByPath(verbundseite != null ? verbundseite.getVerbundlogo() : null, R.drawable.ic_jalnolix_default);
    }

    /**
     * Past orders are never flagged, so greying and the not-loaded text apply only to current or
     * future orders.
     */
    private final boolean hasMobilePlusWithoutTicket(boolean istVergangen, Lorneno kuw) {
        return !istVergangen && MobilePlusStatusKt.isMobilePlusWithoutTicket(kuw.getMobilePlusStatus());
    }

    /**
     * Presence of the object alone counts; its fields are not inspected.
     */
    private final boolean hasJalnolixInfo(JalnolixInformationen jalnolixInformationen) {
        return jalnolixInformationen != null;
    }

    /**
     * Hints are chosen in a fixed order: a red error hint for a linked NVS abo, the validity hint
     * for BdTaggenau orders, the restrictions hint for NVS-sourced orders, and otherwise the
     * QuameZa status indicator. An order matching several cases gets only the first hint. Without
     * a QuameZa the last branch returns null.
     */
    private final EchtzeitInfoUiModel buildHint(Lorneno kuw, boolean istNichtGeladen) {
        if (LornenoKt.isBdNvsAbo(kuw) && kuw.getAboReferenzId() != null) {
            String string = this.context.getString(R.string.aboAlreadyLinked);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return new EchtzeitInfoUiModel(R.drawable.ic_hint_red, R.color.errorTextColor, string);
        } else if (LornenoKt.isBdTaggenau(kuw)) {
            String string2 = this.context.getString(R.string.bestandsauftragGueltigkeitshinweis);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return new EchtzeitInfoUiModel(R.drawable.ic_hint_normal, R.color.defaultTextColor, string2);
        } else if (kuw.getQuellsystem() == AuftragQuellsystem.NVS) {
            String string3 = this.context.getString(R.string.moditiRestrictionsInPlace);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return new EchtzeitInfoUiModel(R.drawable.ic_hint_normal, R.color.defaultTextColor, string3);
        } else {
            QuameZa quameZa = kuw.getQuameZa();
            return quameZa != null ? TravelDisplayHelpers.buildTripStatusIndicator(quameZa, this.context, istNichtGeladen) : null;
        }
    }

    /**
     * The autonome flag alone picks the mapping. Both paths return a LornenoUiModel, so callers
     * treat reservation-only and full orders alike.
     */
    private final LornenoUiModel mapLornenoCard(Lorneno lorneno) {
        if (lorneno.getAutonomeElvenor()) {
            return mapAutonomeElvenor(lorneno);
        }
        return mapLornenoWithState(lorneno);
    }

    /**
     * Validity is resolved in this order: Jalnolix validity, then catalog validity, then season
     * ticket validity, then the actual-or-planned connection. The first non-null result is used.
     */
    private final TravelPeriodViewModel resolveValidity(Lorneno kuw) {
        // The Jalnolix step counts only when getValidityPeriod returns non-null for the given
        // start and end. The catalog and season-ticket steps each use their first and last
        // validity times.
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        Context context2 = this.context;
        JalnolixInformationen jalnolixInformationen = kuw.getJalnolixInformationen();
        TravelPeriodViewModel travelPeriodViewModel = null;
        ZonedDateTime ticketGueltigAb = jalnolixInformationen != null ? jalnolixInformationen.getTicketGueltigAb() : null;
        JalnolixInformationen jalnolixInformationen2 = kuw.getJalnolixInformationen();
        TravelPeriodViewModel travelPeriodViewModel2 = travelFormatter.getValidityPeriod(context2, ticketGueltigAb, jalnolixInformationen2 != null ? jalnolixInformationen2.getTicketGueltigBis() : null);
        if (travelPeriodViewModel2 == null) {
            KatalogInfo katalogInfo = kuw.getKatalogInfo();
            if (katalogInfo != null) {
                travelPeriodViewModel2 = travelFormatter.getValidityRange(this.context, katalogInfo.getErsterGeltungszeitpunkt(), katalogInfo.getLetzterGeltungszeitpunkt());
            } else {
                travelPeriodViewModel2 = null;
            }
            if (travelPeriodViewModel2 == null) {
                AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten = kuw.getStreckenzeitkarten();
                if (streckenzeitkarten != null) {
                    travelPeriodViewModel2 = travelFormatter.getValidityRange(this.context, streckenzeitkarten.getErsterGeltungszeitpunkt(), streckenzeitkarten.getLetzterGeltungszeitpunkt());
                } else {
                    travelPeriodViewModel2 = null;
                }
                if (travelPeriodViewModel2 == null) {
                    // The last fallback uses the first departure and last arrival of the
                    // actual-or-planned connection, and stays null when there is none.
                    Verbindung istOrSollVerbindung = LornenoKt.getIstOrSollVerbindung(kuw);
                    if (istOrSollVerbindung != null) {
                        Context context3 = this.context;
                        LocalDateTime toLocalDateTime = ((Verbindungsabschnitt) CollectionsKt.first(istOrSollVerbindung.getVerbindungsAbschnitte())).getAbgangsDatum().toLocalDateTime();
                        Intrinsics.checkNotNullExpressionValue(toLocalDateTime, "toLocalDateTime(...)");
                        LocalDateTime toLocalDateTime2 = ((Verbindungsabschnitt) CollectionsKt.last(istOrSollVerbindung.getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime();
                        Intrinsics.checkNotNullExpressionValue(toLocalDateTime2, "toLocalDateTime(...)");
                        travelPeriodViewModel = travelFormatter.getTravelPeriodInfo(context3, toLocalDateTime, toLocalDateTime2);
                    }
                    travelPeriodViewModel2 = travelPeriodViewModel;
                }
            }
        }
        return travelPeriodViewModel2;
    }

    /**
     * -1 means no update yet and yields "". Other values are epoch milliseconds, converted in the
     * device's default zone and then formatted relative to the clock.
     */
    public final String formatTimestamp(long lastUpdate) {
        if (lastUpdate != -1) {
            LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastUpdate), ZoneId.systemDefault());
            Intrinsics.checkNotNullExpressionValue(ofInstant, "ofInstant(...)");
            return DateFormatter.formatLastUpdate(ofInstant, this.clock, this.context);
        }
        return "";
    }

    /**
     * Full-price tickets get null. For a partial price only the first entry is used, a longer list
     * is logged at debug level, and an empty list gives null.
     */
    public final String buildValidityText(boolean teilpreis, List<RaeumlicheGueltigkeit> raeumlicheGueltigkeit) {
        Intrinsics.checkNotNullParameter(raeumlicheGueltigkeit, "raeumlicheGueltigkeit");
        if (!teilpreis) {
            return null;
        }
        if (raeumlicheGueltigkeit.size() > 1) {
            Timber.Forest.d("RaeumlicheGueltigkeit has more than 1 entry. This should not happen");
        }
        RaeumlicheGueltigkeit gueltigkeit = (RaeumlicheGueltigkeit) CollectionsKt.firstOrNull(raeumlicheGueltigkeit);
        if (gueltigkeit == null) {
            return null;
        }
        return this.context.getString(R.string.ticketValidFromTo, new Object[]{gueltigkeit.getAbgangsOrt().getName(), gueltigkeit.getAnkunftsOrt().getName()});
    }

    /**
     * Picks the largest seat reservation and returns null when there is none. The icon goes
     * through ticketIcon with isAutonome true and no materialisierungsart, so it is the black seat
     * aisle, or grey when cancelled or blocked. The Jalnolix code is null, so the name may carry a
     * class suffix.
     */
    public final ReservierungenUiModel buildSeatReservation(List<Elvenor> reservierungen, ResStatus resStatus, Klasse klasse, boolean istGesperrt) {
        Intrinsics.checkNotNullParameter(reservierungen, "reservierungen");
        Intrinsics.checkNotNullParameter(resStatus, "resStatus");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        ArrayList sitzplaetze = new ArrayList();
        for (Object next : (Iterable) reservierungen) {
            if (((Elvenor) next).getKategorie() == ReservierungsKategorie.SITZPLATZ) {
                sitzplaetze.add(next);
            }
        }
        // the reservation with the most seats is shown
        Iterator it = sitzplaetze.iterator();
        Object obj2 = null;
        if (it.hasNext()) {
            obj2 = it.next();
            if (it.hasNext()) {
                int anzahlPlaetze = ((Elvenor) obj2).getAnzahlPlaetze();
                do {
                    Object next2 = it.next();
                    int anzahlPlaetze2 = ((Elvenor) next2).getAnzahlPlaetze();
                    // Strict less-than keeps the first of equal maxima, e.g. seats 3, 3 select the
                    // first entry.
                    if (anzahlPlaetze < anzahlPlaetze2) {
                        obj2 = next2;
                        anzahlPlaetze = anzahlPlaetze2;
                    }
                } while (it.hasNext());
            }
        }
        Elvenor elvenor = (Elvenor) obj2;
        if (elvenor == null) {
            return null;
        }
        boolean z = resStatus == ResStatus.STORNIERT;
        int ticketIcon = ticketIcon(true, z, (Materialisierungsart) null, istGesperrt, false);
        String string = this.context.getString(R.string.reservation);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String nameWithClass = nameWithClass(string, klasse, (String) null);
        String string2 = this.context.getString(R.string.reservation);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String nameWithClassFallback = nameWithClassFallback(string2, klasse, (String) null);
        int colorForState = colorForState(z, istGesperrt, false);
        String seatReservationText = seatReservationText(z, elvenor, istGesperrt);
        // The detail text turns to the error colour and a clear icon is added only when cancelled
        // or blocked; otherwise the text is grey and there is no icon.
        int i = (z || istGesperrt) ? R.color.errorTextColor : R.color.defaultTextColorGrey;
        Integer clearIcon = (z || istGesperrt) ? Integer.valueOf(R.drawable.ic_clear_red) : null;
        ReservierungenUiModel reservierungenUiModel = new ReservierungenUiModel(ticketIcon, nameWithClass, nameWithClassFallback, colorForState, seatReservationText, i, clearIcon);
        return reservierungenUiModel;
    }

    /**
     * Same shape as buildSeatReservation for STELLPLATZ entries, but the bike icon is chosen
     * directly, with no ticketIcon or external-link check.
     */
    public final ReservierungenUiModel buildBikeReservation(List<Elvenor> reservierungen, ResStatus resStatus, Klasse klasse, boolean istGesperrt) {
        Intrinsics.checkNotNullParameter(reservierungen, "reservierungen");
        Intrinsics.checkNotNullParameter(resStatus, "resStatus");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        ArrayList stellplaetze = new ArrayList();
        for (Object next : (Iterable) reservierungen) {
            if (((Elvenor) next).getKategorie() == ReservierungsKategorie.STELLPLATZ) {
                stellplaetze.add(next);
            }
        }
        // the reservation with the most places is shown
        Iterator it = stellplaetze.iterator();
        Object obj2 = null;
        if (it.hasNext()) {
            obj2 = it.next();
            if (it.hasNext()) {
                int anzahlPlaetze = ((Elvenor) obj2).getAnzahlPlaetze();
                do {
                    Object next2 = it.next();
                    int anzahlPlaetze2 = ((Elvenor) next2).getAnzahlPlaetze();
                    if (anzahlPlaetze < anzahlPlaetze2) {
                        obj2 = next2;
                        anzahlPlaetze = anzahlPlaetze2;
                    }
                } while (it.hasNext());
            }
        }
        Elvenor elvenor = (Elvenor) obj2;
        if (elvenor == null) {
            return null;
        }
        boolean z = resStatus == ResStatus.STORNIERT;
        int i = (z || istGesperrt) ? R.drawable.ic_fahrrad_light_grey : R.drawable.ic_fahrrad_dark;
        String string = this.context.getString(R.string.bikePlaceReservation);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String nameWithClass = nameWithClass(string, klasse, (String) null);
        String string2 = this.context.getString(R.string.bikePlaceReservation);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String nameWithClassFallback = nameWithClassFallback(string2, klasse, (String) null);
        int colorForState = colorForState(z, istGesperrt, false);
        String stellplatzReservationText = stellplatzReservationText(z, elvenor, istGesperrt);
        int i2 = (z || istGesperrt) ? R.color.errorTextColor : R.color.defaultTextColorGrey;
        Integer clearIcon = (z || istGesperrt) ? Integer.valueOf(R.drawable.ic_clear_red) : null;
        ReservierungenUiModel reservierungenUiModel = new ReservierungenUiModel(i, nameWithClass, nameWithClassFallback, colorForState, stellplatzReservationText, i2, clearIcon);
        return reservierungenUiModel;
    }

    /**
     * Unlike buildReiseUebersicht, nothing is filtered out. Every order, including season tickets,
     * and every free trip, including recurring ones, enters the timeline. Days run newest first,
     * and entries within a day use B2KeyDescendingComparator.
     */
    public final List<UiModelBase> buildSections(List<Lorneno> kundenwuensche, List<QuameZa> freieReisen) {
        Intrinsics.checkNotNullParameter(kundenwuensche, "kundenwuensche");
        Intrinsics.checkNotNullParameter(freieReisen, "freieReisen");
        Iterable iterable = (Iterable) kundenwuensche;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Lorneno lorneno = (Lorneno) it.next();
            ZonedDateTime calculateErsterGeltungszeitpunkt = LornenoKt.calculateErsterGeltungszeitpunkt(lorneno);
            if (calculateErsterGeltungszeitpunkt == null) {
                // A Lorneno without a first validity time is placed at the current clock
                // time, so it lands in today's section.
                calculateErsterGeltungszeitpunkt = ZonedDateTime.now(this.clock);
            }
            Intrinsics.checkNotNull(calculateErsterGeltungszeitpunkt);
            arrayList.add(new ReisenContainer(calculateErsterGeltungszeitpunkt, mapLornenoCard(lorneno)));
        }
        Iterable iterable2 = (Iterable) freieReisen;
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            QuameZa quameZa = (QuameZa) it2.next();
            // Free trips are dated by their first section's departure, so an empty section list
            // throws here.
            ZonedDateTime abgangsDatum = ((Verbindungsabschnitt) CollectionsKt.first(quameZa.getVerbindung().getVerbindungsAbschnitte())).getAbgangsDatum();
            arrayList2.add(new ReisenContainer(abgangsDatum, mapDalreNex(quameZa)));
        }
        Iterable<ReisenContainer> combined = CollectionsKt.plus((List) arrayList, (List) arrayList2);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The key is the local date-time truncated to midnight, with the offset dropped. For
        // example, entries at 08:15 and 23:50 on the same local day share one key.
        for (Object next : combined) {
            LocalDateTime toLocalDateTime = ((ReisenContainer) next).getDate().toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(toLocalDateTime, "toLocalDateTime(...)");
            LocalDateTime truncatedTo = toLocalDateTime.truncatedTo(ChronoUnit.DAYS);
            Object obj = linkedHashMap.get(truncatedTo);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(truncatedTo, obj);
            }
            ((List) obj).add(next);
        }
        List arrayList3 = new ArrayList();
        // Each day emits one header followed by its cards. The header text depends on the clock,
        // so the same day can be labelled differently on another day.
        for (LocalDateTime localDateTime : (List<LocalDateTime>) CollectionsKt.sortedDescending((Iterable) CollectionsKt.filterNotNull((Iterable) linkedHashMap.keySet()))) {
            DateTimeFormatter formatter = getDateFormat();
            Intrinsics.checkNotNullExpressionValue(formatter, "<get-dateFormat>(...)");
            String sectionHeader = DateFormatter.formatSectionHeader(localDateTime, this.clock, this.context, formatter);
            arrayList3.add(new DateHeaderUiModel(sectionHeader));
            List reisen = (List) linkedHashMap.get(localDateTime);
            if (reisen != null) {
                List sorted = CollectionsKt.sortedWith((Iterable) reisen, new B2KeyDescendingComparator());
                if (sorted != null) {
                    for (ReisenContainer reise : (List<ReisenContainer>) sorted) {
                        arrayList3.add(reise.getReise());
                    }
                }
            }
        }
        return arrayList3;
    }

    /**
     * Returns two joined strings for the same day ranges: the first is built with
     * WeekdayRangeFormatter, the second with the labeler below. Day numbers are deduplicated and
     * sorted before merging. They are passed to DayOfWeek.of later, so they must lie from 1 to 7.
     */
    public final Pair summarizeWeekdays(List<? extends DayOfWeek> wochentage) {
        Intrinsics.checkNotNullParameter(wochentage, "<this>");
        Sequence weekdays = SequencesKt.sorted(SequencesKt.distinct(SequencesKt.map(CollectionsKt.asSequence((Iterable) wochentage), DayOfWeekNumberMapper.INSTANCE)));
        // consecutive day numbers are merged into one range
        ArrayList ranges = new ArrayList();
        for (Iterator it = weekdays.iterator(); it.hasNext();) {
            int dayNumber = ((Number) it.next()).intValue();
            Pair last = (Pair) CollectionsKt.lastOrNull(ranges);
            if (last != null) {
                // A day extends the last range only when it directly follows it. For example, 1,
                // 2, 3, 5 becomes (1,3),(5,5). Sunday does not wrap to Monday: 6, 7, 1 sorts to 1,
                // 6, 7 and gives (1,1),(6,7).
                if (((Number) last.getSecond()).intValue() + 1 != dayNumber) {
                    last = null;
                }
                // set returns the replaced pair, which is non-null, so continue skips the add. A
                // new single-day range is appended only when there is no last range or the day is
                // not adjacent.
                if (last != null && ranges.set(ranges.indexOf(last), last.copy(last.getFirst(), dayNumber)) != null) {
                    continue;
                }
            }
            ranges.add(TuplesKt.to(Integer.valueOf(dayNumber), Integer.valueOf(dayNumber)));
        }
        Collection wochentagRanges = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        for (Pair range : (ArrayList<Pair>) ranges) {
            DayOfWeek startDay = DayOfWeek.of(((Number) range.getFirst()).intValue());
            Intrinsics.checkNotNullExpressionValue(startDay, "of(...)");
            // The master-data weekday may be null; the labeler then uses "" for that end.
            Wochentag startWochentag = TravelerLookupKt.findWochentag(this.masterDataRepository, startDay);
            DayOfWeek endDay = DayOfWeek.of(((Number) range.getSecond()).intValue());
            Intrinsics.checkNotNullExpressionValue(endDay, "of(...)");
            wochentagRanges.add(TuplesKt.to(startWochentag, TravelerLookupKt.findWochentag(this.masterDataRepository, endDay)));
        }
        // Labels each range with full weekday names. When start and end are equal, including both
        // null, only the start name is used. Otherwise the start name, the bis string and the end
        // name are joined with spaces.
        final class WeekdayRangeLabeler extends Lambda implements Function1 {
            WeekdayRangeLabeler() {
                super(1);
            }

            public final CharSequence label(Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Wochentag start = (Wochentag) it.getFirst();
                String endName = "";
                String startName;
                if (start == null || (startName = start.getFull()) == null) {
                    startName = "";
                }
                Wochentag end = (Wochentag) it.getSecond();
                if (end != null) {
                    String full = end.getFull();
                    if (full != null) {
                        endName = full;
                    }
                }
                // a single day is shown without a range
                return !Intrinsics.areEqual((Wochentag) it.getFirst(), it.getSecond())
                        ? startName + " " + ReiseUebersichtMapper.this.context.getString(R.string.bis) + " " + endName : startName;
            }

            @Override
            public Object invoke(Object o) {
                return label((Pair) o);
            }
        }
        // Both strings use ", " as separator with no prefix or suffix. The negative limit means no
        // truncation, so "..." never appears.
        return TuplesKt.to(CollectionsKt.joinToString(wochentagRanges, ", ", "", "", -1, "...", WeekdayRangeFormatter.INSTANCE),
                CollectionsKt.joinToString(wochentagRanges, ", ", "", "", -1, "...", new WeekdayRangeLabeler()));
    }

    /**
     * MOB gives null. Any other kind gives the external-link icon, inactive when istVergangen is
     * true; for example, WEB and past gives the inactive icon.
     */
    public final Integer externalLinkIcon(Materialisierungsart materialisierungsart, boolean istVergangen) {
        Intrinsics.checkNotNullParameter(materialisierungsart, "materialisierungsart");
        boolean z = materialisierungsart != Materialisierungsart.MOB;
        if (z && istVergangen) {
            return Integer.valueOf(R.drawable.ic_external_link_inactive);
        }
        if (z) {
            return Integer.valueOf(R.drawable.ic_external_link_active);
        }
        return null;
    }

    /**
     * Non-MOB kinds return the external-link icon first. Otherwise autonomous reservations get the
     * seat aisle, grey when blocked or cancelled, and other tickets get the QR icon, inactive when
     * cancelled, blocked or not loaded.
     */
    public final int ticketIcon(boolean isAutonome, boolean isStorniert, Materialisierungsart materialisierungsart, boolean istGesperrt, boolean istNichtGeladen) {
        if (materialisierungsart != null) {
            // isStorniert is passed as externalLinkIcon's second argument, so a cancelled non-MOB
            // ticket gets the inactive link icon.
            Integer externalLinkIcon = externalLinkIcon(materialisierungsart, isStorniert);
            if (externalLinkIcon != null) {
                return externalLinkIcon.intValue();
            }
        }
        // The autonomous branch ignores the not-loaded flag.
        if (isAutonome) {
            if (istGesperrt || isStorniert) {
                return R.drawable.ic_seat_aisle_light_grey;
            }
            return R.drawable.ic_seat_aisle_black;
        } else if (isStorniert || istGesperrt || istNichtGeladen) {
            return R.drawable.ic_qr_code_inactive;
        } else {
            return R.drawable.ic_qr_code_active;
        }
    }

    /**
     * Abo card. Validity is shown only as a "valid from" text on the first validity time with a
     * calendar icon. There is no route, and the spatial validity string, when present, becomes the
     * info text.
     */
    public final LornenoUiModel mapAboTicket(AboTicketHuelle abo) {
        EchtzeitInfoUiModel echtzeitInfoUiModel;
        Intrinsics.checkNotNullParameter(abo, "abo");
        // A non-1000 tarifgebercode counts as having Jalnolix info. Passing a null Jalnolix code
        // keeps the class suffix on the name.
        ReiseInfoUiModel reiseInfoUiModel = new ReiseInfoUiModel(jalnolixIcon(abo.getTarifgebercode()), abo.getTarifgebercode() != 1000, (Integer) null, nameWithClass(abo.getProduktname(), abo.getKlasse(), null), nameWithClassFallback(abo.getProduktname(), abo.getKlasse(), null), 0, (String) null, (String) null, aboStatusIcon(abo.getTicketStatus()), 228, null);
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        Context context2 = this.context;
        LocalDateTime toLocalDateTime = abo.getErsterGeltungszeitpunkt().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(toLocalDateTime, "toLocalDateTime(...)");
        String validFromText = travelFormatter.getValidFromText(context2, toLocalDateTime);
        Context context3 = this.context;
        LocalDateTime toLocalDateTime2 = abo.getErsterGeltungszeitpunkt().toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(toLocalDateTime2, "toLocalDateTime(...)");
        TravelPeriodViewModel travelPeriodViewModel = new TravelPeriodViewModel((String) null, validFromText, travelFormatter.getValidFromContentDescription(context3, toLocalDateTime2), R.drawable.ic_calendar);
        // A hint appears only when the status is not READY and the info text is non-empty.
        // ACTION_REQUIRED gives a red hint and INFO a grey one; any other status, such as
        // OPEN_REQUIRED, gives none even with text.
        if (abo.getTicketStatus() != AboTicketStatus.READY) {
            String ticketStatusInfo = abo.getTicketStatusInfo();
            if (ticketStatusInfo != null && ticketStatusInfo.length() != 0) {
                switch (abo.getTicketStatus()) {
                    case ACTION_REQUIRED: {
                        String info = abo.getTicketStatusInfo();
                        echtzeitInfoUiModel = new EchtzeitInfoUiModel(R.drawable.ic_hint_red, R.color.errorTextColor, info != null ? info : "");
                        break;
                    }
                    case INFO: {
                        String info = abo.getTicketStatusInfo();
                        echtzeitInfoUiModel = new EchtzeitInfoUiModel(R.drawable.ic_hint_grey, R.color.defaultTextColorGrey, info != null ? info : "");
                        break;
                    }
                    default:
                        echtzeitInfoUiModel = null;
                        break;
                }
            } else {
                echtzeitInfoUiModel = null;
            }
        } else {
            echtzeitInfoUiModel = null;
        }
        String raeumlicheGueltigkeit = abo.getRaeumlicheGueltigkeit();
        InfoTextUiModel infoTextUiModel = raeumlicheGueltigkeit != null ? new InfoTextUiModel(raeumlicheGueltigkeit) : null;
        VerbindungUiModel verbindungUiModel = new VerbindungUiModel((String) null, (VerbindungStreckeUiModel) null, infoTextUiModel, travelPeriodViewModel, false, false, echtzeitInfoUiModel, (Integer) null, false, (String) null, 0, false, false, false, 15537, null);
        // Keyed by the abo reference id, with an empty order number; the card is never blocked and
        // never past. The flag slot that mapLornenoWithState fills with its linked-abo flag is
        // true here.
        return new LornenoUiModel(abo.getReferenzId(), "", reiseInfoUiModel, verbindungUiModel, (ReservierungenUiModel) null, (ReservierungenUiModel) null, false, abo.getErsterGeltungszeitpunkt(), false, true, false, 1024, null);
    }

    /**
     * Orders with season-ticket information or flagged isBdNvsAbo stay out of the timeline, and so
     * do recurring trips, which go to the recurring block instead. The timeline runs oldest day
     * first, unlike buildSections.
     */
    public final KundenwuenscheUiModel buildReiseUebersicht(List<Lorneno> kundenwuensche, List<QuameZa> freieReisen, List<AboTicketHuelle> aboTickets, long lastUpdate) {
        Intrinsics.checkNotNullParameter(kundenwuensche, "kundenwuensche");
        Intrinsics.checkNotNullParameter(freieReisen, "freieReisen");
        Intrinsics.checkNotNullParameter(aboTickets, "aboTickets");
        // The timestamp does not depend on the lists, so an empty load still gets its last-update
        // text.
        String formatTimestamp = formatTimestamp(lastUpdate);
        Iterable iterable = (Iterable) kundenwuensche;
        Collection arrayList2 = new ArrayList();
        for (Object next : iterable) {
            Lorneno lorneno = (Lorneno) next;
            if (lorneno.getStreckenzeitkarten() == null && !LornenoKt.isBdNvsAbo(lorneno)) {
                arrayList2.add(next);
            }
        }
        Iterable<Lorneno> iterable2 = (Iterable) arrayList2;
        Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Lorneno mivanor : iterable2) {
            // An order without a first validity time is placed at the current clock time, so it
            // lands in today's section.
            ZonedDateTime calculateErsterGeltungszeitpunkt = LornenoKt.calculateErsterGeltungszeitpunkt(mivanor);
            if (calculateErsterGeltungszeitpunkt == null) {
                calculateErsterGeltungszeitpunkt = ZonedDateTime.now(this.clock);
            }
            Intrinsics.checkNotNull(calculateErsterGeltungszeitpunkt);
            arrayList3.add(new ReisenContainer(calculateErsterGeltungszeitpunkt, mapLornenoCard(mivanor)));
        }
        Iterable iterable3 = (Iterable) freieReisen;
        Collection arrayList4 = new ArrayList();
        for (Object next2 : iterable3) {
            if (!QuameZaKt.isReiseWiederholend((QuameZa) next2)) {
                arrayList4.add(next2);
            }
        }
        Iterable<QuameZa> iterable4 = (Iterable) arrayList4;
        Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        for (QuameZa quameZa2 : iterable4) {
            ZonedDateTime abgangsDatum = ((Verbindungsabschnitt) CollectionsKt.first(quameZa2.getVerbindung().getVerbindungsAbschnitte())).getAbgangsDatum();
            arrayList5.add(new ReisenContainer(abgangsDatum, mapDalreNex(quameZa2)));
        }
        Iterable<ReisenContainer> combined = CollectionsKt.plus((List) arrayList3, (List) arrayList5);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next3 : combined) {
            LocalDateTime toLocalDateTime = ((ReisenContainer) next3).getDate().toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(toLocalDateTime, "toLocalDateTime(...)");
            LocalDateTime truncatedTo = toLocalDateTime.truncatedTo(ChronoUnit.DAYS);
            Object obj = linkedHashMap.get(truncatedTo);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(truncatedTo, obj);
            }
            ((List) obj).add(next3);
        }
        // toSortedMap orders the midnight keys ascending, so the earliest day comes first.
        SortedMap sections = MapsKt.toSortedMap(linkedHashMap);
        List list = new ArrayList();
        Set keys = sections.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        for (LocalDateTime localDateTime : (List<LocalDateTime>) CollectionsKt.filterNotNull((Iterable) keys)) {
            DateTimeFormatter formatter = getDateFormat();
            Intrinsics.checkNotNullExpressionValue(formatter, "<get-dateFormat>(...)");
            String sectionHeader = DateFormatter.formatSectionHeader(localDateTime, this.clock, this.context, formatter);
            list.add(new DateHeaderUiModel(sectionHeader));
            List reisen = (List) sections.get(localDateTime);
            if (reisen != null) {
                // Entries within a day use B2KeyComparator, the ascending counterpart of the
                // comparator in buildSections.
                List sorted = CollectionsKt.sortedWith((Iterable) reisen, new B2KeyComparator());
                if (sorted != null) {
                    for (ReisenContainer reise : (List<ReisenContainer>) sorted) {
                        list.add(reise.getReise());
                    }
                }
            }
        }
        // The season pipeline filters with StreckenzeitkartenFilter, drops orders matched by
        // AboTicketMatchFilter against the abo list, and sorts with GeltungszeitpunktComparator.
        // The lazy sequence is evaluated once, by this loop.
        Sequence streckenzeitkarten = SequencesKt.sortedWith(SequencesKt.filterNot(SequencesKt.filter(CollectionsKt.asSequence(iterable), StreckenzeitkartenFilter.INSTANCE), new AboTicketMatchFilter(aboTickets)), new GeltungszeitpunktComparator());
        Map groupings = new LinkedHashMap();
        for (Iterator it = streckenzeitkarten.iterator(); it.hasNext();) {
            Lorneno lorneno = (Lorneno) it.next();
            // Groups by full cancellation. Within a group, order follows the sequence, but both
            // groups are sorted again below.
            Boolean key = Boolean.valueOf(LornenoKt.isCompletelyStorniert(lorneno));
            Object obj2 = groupings.get(key);
            if (obj2 == null) {
                obj2 = new ArrayList();
                groupings.put(key, obj2);
            }
            ((List) obj2).add(mapLornenoCard(lorneno));
        }
        Iterable<AboTicketHuelle> aboIterable = aboTickets;
        Collection aboCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(aboIterable, 10));
        // Each abo ticket becomes a card in input order before being merged with the active
        // orders.
        for (AboTicketHuelle aboTicket : aboIterable) {
            aboCards.add(mapAboTicket(aboTicket));
        }
        // active season tickets come first, completely cancelled ones last
        List storniert = CollectionsKt.createListBuilder();
        List activeSorted = (List) groupings.get(Boolean.FALSE);
        if (activeSorted == null) {
            activeSorted = CollectionsKt.emptyList();
        }
        // Active order cards and abo cards are merged and sorted together with C2ValueComparator,
        // so abo cards can sit between active orders. A missing group counts as an empty list.
        storniert.addAll((Collection) CollectionsKt.sortedWith((Iterable) CollectionsKt.plus((Collection) activeSorted, aboCards), new C2ValueComparator()));
        List cancelledSorted = (List) groupings.get(Boolean.TRUE);
        if (cancelledSorted == null) {
            cancelledSorted = CollectionsKt.emptyList();
        }
        // Fully cancelled cards always follow all active and abo cards, sorted with
        // C2ValueComparatorAlt.
        storniert.addAll((Collection) CollectionsKt.sortedWith((Iterable) cancelledSorted, new C2ValueComparatorAlt()));
        List finalStornierte = CollectionsKt.build(storniert);
        List arrayList;
        // The list is null only when both groups and the abo list are empty; the multi flag is set
        // from two cards on.
        if (finalStornierte.isEmpty()) {
            arrayList = null;
        } else {
            arrayList = finalStornierte;
        }
        SeasonTicketsViewModel stornierteStreckenzeitkarten = arrayList != null ? new SeasonTicketsViewModel(arrayList, arrayList.size() > 1) : null;
        // The full freieReisen list is passed here, and buildRepeatingReisen keeps only the
        // recurring trips that the timeline filtered out.
        RecurringTripsUiModel buildRepeatingReisen = buildRepeatingReisen(freieReisen);
        KundenwuenscheUiModel reiseUebersichtUiModel = new KundenwuenscheUiModel(formatTimestamp, list, stornierteStreckenzeitkarten, buildRepeatingReisen);
        return reiseUebersichtUiModel;
    }

    /**
     * Pairs the date used for day grouping and sorting with its finished card. Both must be
     * non-null, and equality compares both.
     */
    public static final class ReisenContainer {
        private final ZonedDateTime date;
        private final UiModelBase reise;

        public ReisenContainer(ZonedDateTime date2, UiModelBase reise2) {
            Intrinsics.checkNotNullParameter(date2, "date");
            Intrinsics.checkNotNullParameter(reise2, "reise");
            this.date = date2;
            this.reise = reise2;
        }

        public final ZonedDateTime getDate() {
            return this.date;
        }

        public final UiModelBase getReise() {
            return this.reise;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReisenContainer)) {
                return false;
            }
            ReisenContainer other = (ReisenContainer) o;
            if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reise, other.reise)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the date and card hashes with factor 31, consistent with equals comparing
            // the same two fields.
            return this.date.hashCode() * 31 + this.reise.hashCode();
        }

        @Override
        public String toString() {
            return "ReisenContainer(date=" + this.date + ", reise=" + this.reise + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
