/*
 * Turns a booking (Lorneno) into what the ticket screen shows. The result is either an
 * available-ticket model, or an unavailable state made of an illustration, a title, a text and one
 * action. buildTicketState and buildMobileTicketState choose the state in a fixed order of checks,
 * and several branches end in buildTicketModel. buildTicketModel combines
 * buildJalnolixTicketDetails, buildTicketActions and the Base64-decoded ticket content. The
 * injected Clock drives the past-trip checks. The timestamp provider, paired with the
 * elapsed-realtime clock, turns Jalnolix durations into points on the realtime clock. All fields
 * are set once in the constructor and nothing is mutated later, so the mapper keeps no state
 * between calls.
 */
package app.travel;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

import db.vendo.android.vendigator.domain.model.reise.Bestandsdaten;
import db.vendo.android.vendigator.domain.model.reise.KatalogInfo;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.Materialisierungsart;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatusKt;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.Ticket;
import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.reise.TicketVdvLayer;
import db.vendo.android.vendigator.domain.model.reise.TicketJalnolixDaten;
import db.vendo.android.vendigator.domain.model.reise.TicketJalnolixLogo;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.reise.JalnolixInformationen;
import db.vendo.android.vendigator.domain.model.reise.JalnolixInformationenKt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import app.api.TimestampProvider;
import app.auth2.Base64Wrapper;
import app.bottomsheet.BottomSheetOptions;
import app.di2.BarcodeGenerator;
import app.device.ElapsedRealtimeClock;
import app.travel.format.DateFormatter;
import ticket.AlternativeKind;
import ticket.TicketAvailableUiModel;
import ticket.TicketAvailableUiModel.AnimationType;
import ticket.TicketAvailableUiModel.CountFormat;
import ticket.TicketAvailableUiModel.CountType;
import ticket.TicketAvailableUiModel.VdvLayerUiModel;
import ticket.TicketAvailableUiModel.JalnolixHeaderUiModel;
import ticket.TicketAvailableUiModel.JalnolixValidity;
import ticket.ReiseTabsMapper;
import ticket.TicketUnavailableBase;
import ticket.TicketUnavailableUiModel;
import ticket.TravelAction.FlaggedAction;
import ticket.TripDetailsOptions;
import ticket.UnavailableAction.EmailSupportAction;
import ticket.UnavailableAction.MaterialisierungAction;
import ticket.UnavailableAction.MoreActions;
import ticket.UnavailableAction.NothingAction;

import java.nio.charset.Charset;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public class TicketUiMapper {
    public static final Companion Companion = new Companion(null);

    /**
     * Supplies "now" for the Jalnolix header: validity window and countdown targets. The injected
     * Clock is used instead for the past-trip and departure checks.
     */
    private final TimestampProvider timeDifferenceRepository;
    /**
     * Read together with the timestamp so a wall-clock offset can be turned into an absolute point
     * on the elapsed-realtime timeline.
     */
    private final ElapsedRealtimeClock systemClockWrapper;
    private final Base64Wrapper base64Wrapper;
    /**
     * Used for localized strings, the date-only pattern of cancelled tickets and the date
     * formatting of the Jalnolix header.
     */
    private final Context context;
    /**
     * Basis for ticket state and action sheet time checks, so tests can fix "now" by injecting a
     * fixed Clock.
     */
    private final Clock clock;

    public static final int MAX_CHECK_ATTEMPTS = 8;

    public TicketUiMapper(
            TimestampProvider timeDifferenceRepository,
            ElapsedRealtimeClock systemClockWrapper,
            Base64Wrapper base64Wrapper,
            Context context,
            Clock clock
    ) {
        // Each dependency is checked before any field is assigned, so a null argument fails
        // construction at once instead of on first use.
        Intrinsics.checkNotNullParameter(timeDifferenceRepository, "timeDifferenceRepository");
        Intrinsics.checkNotNullParameter(systemClockWrapper, "systemClockWrapper");
        Intrinsics.checkNotNullParameter(base64Wrapper, "base64Wrapper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clock, "clock");

        this.timeDifferenceRepository = timeDifferenceRepository;
        this.systemClockWrapper = systemClockWrapper;
        this.base64Wrapper = base64Wrapper;
        this.context = context;
        this.clock = clock;
    }

    /**
     * Returns null for manually loaded tickets, Bestandstickets, a missing QuameZa or
     * alternativensuche, and any value other than the three ALTERNATIVEN_ strings. Otherwise the
     * origin decides: "ALTERNATIVE" gives OTHER_ALTERNATIVE, anything else gives
     * SEARCH_ALTERNATIVE. Example: ALTERNATIVEN_KANN with no reiseplanUrsprung gives
     * SEARCH_ALTERNATIVE.
     */
    private AlternativeKind resolveAlternativeType(Lorneno lorneno) {
        if (lorneno.isManuellGeladen() || LornenoKt.isBestandsticket(lorneno)) {
            return null;
        }

        String alternativensuche;
        QuameZa quameZa = lorneno.getQuameZa();
        if (quameZa != null) {
            alternativensuche = quameZa.getAlternativensuche();
        } else {
            alternativensuche = null;
        }

        if (alternativensuche != null) {
            // The hash only narrows the candidates. Each case confirms with equals, so another
            // string with the same hash still returns null.
            switch (alternativensuche.hashCode()) {
                case -1825534954:
                    if (!alternativensuche.equals("ALTERNATIVEN_OHNEPRIO")) {
                        return null;
                    }
                    break;
                case 2099702964:
                    if (!alternativensuche.equals("ALTERNATIVEN_KANN")) {
                        return null;
                    }
                    break;
                case 2099781926:
                    if (!alternativensuche.equals("ALTERNATIVEN_MUSS")) {
                        return null;
                    }
                    break;
                default:
                    return null;
            }

            // QuameZa is read again here. If it is null at this point, ursprung stays null and the
            // result is SEARCH_ALTERNATIVE.
            QuameZa details = lorneno.getQuameZa();
            Object ursprung = null;
            if (details != null) {
                ursprung = details.getReiseplanUrsprung();
            }

            return Intrinsics.areEqual(ursprung, "ALTERNATIVE")
                    ? AlternativeKind.OTHER_ALTERNATIVE
                    : AlternativeKind.SEARCH_ALTERNATIVE;
        }

        return null;
    }

    /**
     * Used for MobilePlus Bestandstickets. The support email action carries a text with the order
     * number filled in, while the visible body is the generic text.
     */
    private TicketUnavailableUiModel buildSupportErrorState(Lorneno lorneno) {
        String text = context.getString(R.string.ticketOnlyInDbNavigator);
        String supportText = context.getString(
                R.string.errorSupportAuftrag,
                lorneno.getAuftragsnummer()
        );
        // Throws at once if the string lookup returned null, before the value reaches the email
        // action.
        Intrinsics.checkNotNullExpressionValue(supportText, "getString(...)");

        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_mobile_ticket_unavailable,
                R.string.ticketDownloadUnavailable,
                text,
                new EmailSupportAction(0, supportText, 1, null),
                null,
                16,
                null
        );
    }

    /**
     * Chosen for NVS subscription bookings. It shows the same text as the support state but offers
     * no action.
     */
    private TicketUnavailableUiModel buildDownloadUnavailableState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_mobile_ticket_unavailable,
                R.string.ticketDownloadUnavailable,
                context.getString(R.string.ticketOnlyInDbNavigator),
                NothingAction.INSTANCE,
                null,
                16,
                null
        );
    }

    /**
     * Reached only from buildMobileTicketState, whenever isMobilePlusUnavailable holds. It offers
     * MoreActions labelled with the error action string.
     */
    private TicketUnavailableUiModel buildMobilePlusErrorState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_nojourneys,
                R.string.contextualMobilePlusErrorTitle,
                context.getString(R.string.contextualMobilePlusErrorMsg),
                new MoreActions(R.string.contextualMobilePlusErrorAction),
                null,
                16,
                null
        );
    }

    /**
     * Chosen only for past trips whose MobilePlus status yields no usable ticket. It carries the
     * red hint icon.
     */
    private TicketUnavailableUiModel buildMobilePlusGeneralErrorState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_nojourneys,
                R.string.mobilePlusGeneralErrorTitle,
                context.getString(R.string.mobilePlusGeneralErrorMsg),
                NothingAction.INSTANCE,
                R.drawable.ic_hint_red
        );
    }

    /**
     * Chosen when the status reports the same device ID but the caller's deviceIdMatches flag is
     * false.
     */
    private TicketUnavailableUiModel buildMobilePlusTechnicalErrorState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_nojourneys,
                R.string.mobilePlusTechnicalErrorTitle,
                context.getString(R.string.mobilePlusTechnicalErrorMsg),
                NothingAction.INSTANCE,
                R.drawable.ic_hint_red
        );
    }

    /**
     * Maps every MobilePlusStatus to a state. Only GLEICHE_DEVICEID with a matching device renders
     * the real ticket. KEINE_MATERIALISIERUNG_MOEGLICH and KEIN_MOBILEPLUS give null. A null
     * status makes the enum switch throw NullPointerException.
     */
    private TicketUnavailableBase resolveMobilePlusState(
            Lorneno lorneno,
            boolean deviceIdMatches,
            boolean enabled) {
        TicketUnavailableBase state = null;
        MobilePlusStatus mobilePlusStatus = lorneno.getMobilePlusStatus();
        switch (mobilePlusStatus) {
            // A different device ID offers a follow-up materialisation only when deviceIdMatches
            // is true. Otherwise it shows the "not possible" variant with no action.
            case ABWEICHENDE_DEVICEID:
                if (deviceIdMatches) {
                    state = buildFollowUpMaterialisierungState();
                } else {
                    state = buildFollowUpMaterialisierungUnavailableState();
                }
                break;
            case ANZAHL_UEBERSCHRITTEN:
                state = buildMaterialisierungLimitState();
                break;
            case ERSTMATERIALISIERUNG_NOTWENDIG:
                state = buildFirstMaterialisierungState();
                break;
            // The same status leads to opposite outcomes depending on deviceIdMatches: the ticket
            // itself or the technical error.
            case GLEICHE_DEVICEID:
                if (deviceIdMatches) {
                    state = buildTicketModel(lorneno, enabled);
                } else {
                    state = buildMobilePlusTechnicalErrorState();
                }
                break;
            case KEINE_MATERIALISIERUNG_MOEGLICH:
            case KEIN_MOBILEPLUS:
                state = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return state;
    }

    /**
     * KEIN_MOBILEPLUS always renders the ticket, past or not. For a past trip, a status that
     * isMobilePlusUnavailable accepts gives the general error. Example: a past trip with
     * GLEICHE_DEVICEID and deviceIdMatches false gives the general error, not the technical one.
     */
    private TicketUnavailableBase resolveMobilePlusOrFallbackState(
            Lorneno lorneno,
            boolean deviceIdMatches,
            boolean enabled,
            boolean vergangen) {
        if (lorneno.getMobilePlusStatus() == MobilePlusStatus.KEIN_MOBILEPLUS) {
            return buildTicketModel(lorneno, enabled);
        }

        // This check runs before the per-status mapping, so past trips never reach the technical
        // error or the materialisation prompts for statuses covered here.
        if (vergangen && isMobilePlusUnavailable(lorneno.getMobilePlusStatus(), deviceIdMatches)) {
            return buildMobilePlusGeneralErrorState();
        }

        return resolveMobilePlusState(lorneno, deviceIdMatches, enabled);
    }

    /**
     * ANZAHL_UEBERSCHRITTEN case. The limit is final here, so no action is offered.
     */
    private TicketUnavailableUiModel buildMaterialisierungLimitState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_nojourneys,
                R.string.materialisierungenUeberschrittenTitle,
                context.getString(R.string.materialisierungenUeberschrittenMsg),
                NothingAction.INSTANCE,
                R.drawable.ic_hint_red
        );
    }

    private TicketUnavailableUiModel buildFollowUpMaterialisierungUnavailableState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_nojourneys,
                R.string.folgematerialisierungTitle,
                context.getString(R.string.folgematerialisierungNichtMoeglichMsg),
                NothingAction.INSTANCE,
                R.drawable.ic_hint_red
        );
    }

    /**
     * The first and the follow-up materialisation states differ only in their texts. Both offer
     * MaterialisierungAction, which the unavailable variant lacks.
     */
    private TicketUnavailableUiModel buildFirstMaterialisierungState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_nojourneys,
                R.string.erstmaterialisierungTitle,
                context.getString(R.string.erstmaterialisierungMsg),
                new MaterialisierungAction(0, 1, null),
                R.drawable.ic_hint_red
        );
    }

    private TicketUnavailableUiModel buildFollowUpMaterialisierungState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_nojourneys,
                R.string.folgematerialisierungTitle,
                context.getString(R.string.folgematerialisierungMsg),
                new MaterialisierungAction(0, 1, null),
                R.drawable.ic_hint_red
        );
    }

    /**
     * The blocked-ticket text includes the order number, and the state offers MoreActions instead
     * of support contact.
     */
    private TicketUnavailableUiModel buildBlockedTicketState(Lorneno lorneno) {
        return new TicketUnavailableUiModel(
                R.drawable.illu_ticket_gesperrt,
                R.string.ticketGesperrtHeader,
                context.getString(
                        R.string.ticketGesperrtText,
                        lorneno.getAuftragsnummer()
                ),
                new MoreActions(0, 1, null),
                null,
                16,
                null
        );
    }

    /**
     * WEDER_NOCH case. The order number is filled into both the visible text and the support email
     * text.
     */
    private TicketUnavailableUiModel buildNoMobileTicketState(Lorneno lorneno) {
        String string = context.getString(
                R.string.ticketMobileTicketUnavailableNone,
                lorneno.getAuftragsnummer()
        );
        String supportText = context.getString(
                R.string.errorSupportAuftrag,
                lorneno.getAuftragsnummer()
        );
        Intrinsics.checkNotNullExpressionValue(supportText, "getString(...)");

        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_mobile_ticket_unavailable,
                R.string.ticketMobileTicketUnavailableTitleNone,
                string,
                new EmailSupportAction(0, supportText, 1, null),
                null,
                16,
                null
        );
    }

    /**
     * WEB case. It offers no action.
     */
    private TicketUnavailableUiModel buildWebTicketUnavailableState() {
        return new TicketUnavailableUiModel(
                R.drawable.ic_illu_mobile_ticket_unavailable,
                R.string.ticketMobileTicketUnavailableTitleWeb,
                context.getString(R.string.ticketMobileTicketUnavailableWeb),
                NothingAction.INSTANCE,
                null,
                16,
                null
        );
    }

    /**
     * The text names the departure stop of the first section and the arrival stop of the last
     * section of the actual or planned connection. Without a connection or section list, it uses
     * the catalogue text with the display name and the first validity date. Without a catalogue
     * entry, the text is null. An empty section list makes first() throw NoSuchElementException
     * instead of falling back.
     */
    private TicketUnavailableUiModel buildCancelledTicketState(Lorneno lorneno) {
        Verbindung istOrSollVerbindung = LornenoKt.getIstOrSollVerbindung(lorneno);
        List<Verbindungsabschnitt> verbindungsAbschnitte;
        String string;
        // The section list and the text are assigned inside the condition. The fallback runs when
        // the connection or its section list is null, or when the lookup gives null.
        if (istOrSollVerbindung == null
                || (verbindungsAbschnitte = istOrSollVerbindung.getVerbindungsAbschnitte()) == null
                || (string = context.getString(
                R.string.ticketStorniertText,
                ((Verbindungsabschnitt) CollectionsKt.first(verbindungsAbschnitte)).getAbgangsOrt().getName(),
                ((Verbindungsabschnitt) CollectionsKt.last(verbindungsAbschnitte)).getAnkunftsOrt().getName()
        )) == null) {
            // Without a connection, fall back to the catalogue entry
            KatalogInfo katalogInfo = lorneno.getKatalogInfo();
            if (katalogInfo != null) {
                string = context.getString(
                        R.string.ticketStorniertKatalogText,
                        lorneno.getAnzeigename(),
                        katalogInfo.getErsterGeltungszeitpunkt()
                                .format(
                                        DateTimeFormatter.ofPattern(
                                                context.getString(R.string.dateTimeFormatDateOnly)
                                        )
                                )
                );
            } else {
                string = null;
            }
        }
        return new TicketUnavailableUiModel(
                R.drawable.ic_ticket_canceled,
                R.string.ticketStorniertHeader,
                string,
                NothingAction.INSTANCE,
                null,
                16,
                null
        );
    }

    /**
     * Returns null without Jalnolix data. Both countdown targets are absolute points on the
     * elapsed-realtime clock, so the UI can count down without reading wall time again. Example:
     * request 30 s ago, elapsedRealtime 500000 ms. The counter target is (120 - 30) * 1000 +
     * 500000 = 590000, i.e. 90 s ahead.
     */
    private JalnolixHeaderUiModel buildJalnolixTicketDetails(
            TicketJalnolixDaten jalnolixDaten,
            ZonedDateTime initialRequestDate,
            JalnolixInformationen jalnolixInfo) {
        Long dauerAppMillis;
        if (jalnolixDaten == null) {
            return null;
        }

        // The two readings are taken back to back so the wall-clock difference maps onto the
        // realtime timeline with little drift.
        ZonedDateTime now = this.timeDifferenceRepository.getTimestamp();
        long elapsedRealtime = this.systemClockWrapper.elapsedRealtime();
        Long elapsedSeconds;
        if (initialRequestDate != null) {
            elapsedSeconds = Duration.between(initialRequestDate, now).getSeconds();
        } else {
            elapsedSeconds = null;
        }

        // Point on the elapsed-realtime clock 120 seconds after the initial request
        Long remainingMillis;
        if (elapsedSeconds != null) {
            // A request older than 120 s gives a target already in the past. Example: 200 s gives
            // elapsedRealtime - 80000.
            remainingMillis = Long.valueOf((120L - elapsedSeconds) * 1000L + elapsedRealtime);
        } else {
            remainingMillis = null;
        }

        TicketVdvLayer vdvLayer = jalnolixDaten.getVdvLayer();
        TicketVdvLayer ticketVdvLayer = vdvLayer;
        if (vdvLayer != null) {
            if (elapsedSeconds != null) {
                // Same mapping with the layer's own duration in seconds. Example: dauerApp 60 and
                // 30 s elapsed give elapsedRealtime + 30000.
                dauerAppMillis = Long.valueOf(elapsedRealtime + ((vdvLayer.getDauerApp() - elapsedSeconds) * 1000L));
            } else {
                dauerAppMillis = null;
            }
        } else {
            dauerAppMillis = null;
        }

        JalnolixValidity gueltigkeit = getValidityState(jalnolixDaten.getAnzeigedauerVon(), jalnolixDaten.getAnzeigedauerBis(), now);
        // The counter is hidden once the ticket is no longer valid, even if the data asks for it.
        // Unknown validity (null) keeps the data's flag.
        boolean showCounter = gueltigkeit != JalnolixValidity.NICHT_MEHR_GUELTIG && jalnolixDaten.getShowCounter();
        Bitmap bitmap = null;
        AnimationType animationType = null;
        // The logo and its animation are built only for valid or unknown validity. Before or after
        // the window both stay null.
        if (gueltigkeit == null || gueltigkeit == JalnolixValidity.GUELTIG) {
            Pair logoPair = buildJalnolixLogo(jalnolixDaten);
            bitmap = (Bitmap) logoPair.component1();
            animationType = (AnimationType) logoPair.component2();
        }

        VdvLayerUiModel vdvLayerUiModel = null;
        TicketVdvLayer layer = ticketVdvLayer;
        if (layer != null) {
            // dauerApp is in seconds and is converted to milliseconds. Example: 60 gives 60000.
            long durationPreApp = layer.getDauerApp() * 1000L;
            String text = layer.getTextApp();
            CountType countType;
            // Only the exact string "up" counts upward. Any other value, null included, counts
            // down.
            if (Intrinsics.areEqual(layer.getCountTypApp(), "up")) {
                countType = CountType.UP;
            } else {
                countType = CountType.DOWN;
            }
            String countFormat = layer.getCountFormatApp();

            // Only "sss" selects the seconds-only format. Every other value falls back to
            // minutes:seconds.
            vdvLayerUiModel = new VdvLayerUiModel(durationPreApp, text, countType, Intrinsics.areEqual(countFormat, "sss") ? CountFormat.SSS : CountFormat.MMSS, dauerAppMillis);
        }
        String isDate = null;
        // RMV tickets show date and time of the validity start. All others show the date only. A
        // missing start leaves the date null.
        if (JalnolixInformationenKt.isRmv(jalnolixInfo)) {
            ZonedDateTime gueltigkeitAb = jalnolixDaten.getGueltigkeitAb();
            if (gueltigkeitAb != null) {
                LocalDateTime localDateTime = gueltigkeitAb.toLocalDateTime();
                if (localDateTime != null) {
                    Intrinsics.checkNotNull(localDateTime);
                    isDate = DateFormatter.formatDateTime(localDateTime, context);
                }
            }
        } else {
            ZonedDateTime gueltigkeitAb = jalnolixDaten.getGueltigkeitAb();
            if (gueltigkeitAb != null) {
                LocalDate localDate = gueltigkeitAb.toLocalDate();
                if (localDate != null) {
                    Intrinsics.checkNotNull(localDate);
                    isDate = DateFormatter.formatDate(localDate, context);
                }
            }
        }

        String auftragsnummer = jalnolixDaten.getAuftragsnummer();
        // Joins the short code and the offer name with one space, skipping nulls. Both present
        // gives "K N", one present gives just that one, and none gives an empty string. The -1
        // limit means nothing is truncated.
        String jalnolixTitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{jalnolixDaten.getJalnolixKuerzel(), jalnolixDaten.getAngebotsname()}), " ", "", "", -1, "...", null);
        String gueltigkeitsText = jalnolixDaten.getGueltigkeitText();
        // The details button follows the same RMV check that chose the date-and-time format.
        boolean isRmvShowDetailsButtonVisible = JalnolixInformationenKt.isRmv(jalnolixInfo);
        return new JalnolixHeaderUiModel(isDate, auftragsnummer, jalnolixTitle, gueltigkeitsText, showCounter, bitmap, animationType, remainingMillis, gueltigkeit, isRmvShowDetailsButtonVisible, vdvLayerUiModel);
    }

    /**
     * True when the status is one that isMobilePlusWithoutTicket accepts, or when it claims the
     * same device ID but the caller reports a mismatch.
     */
    private boolean isMobilePlusUnavailable(MobilePlusStatus mobilePlusStatus, boolean deviceIdMatches) {
        return MobilePlusStatusKt.isMobilePlusWithoutTicket(mobilePlusStatus) || mobilePlusStatus == MobilePlusStatus.GLEICHE_DEVICEID && !deviceIdMatches;
    }

    /**
     * Encodes the bytes into a matrix, converts it to pixels, then builds the bitmap from the
     * matrix's own width and height. Null from the encoding or the pixel step makes the result
     * null.
     */
    public final Bitmap createBarcodeBitmap(byte[] barcodeData, int size) {
        Intrinsics.checkNotNullParameter(barcodeData, "barcodeData");
        BarcodeGenerator barcodeGenerator = BarcodeGenerator.INSTANCE;
        BitMatrix matrix = barcodeGenerator.encode(barcodeData, size);
        Bitmap bm = null;
        if (matrix != null) {
            int[] barcodePixels = barcodeGenerator.toPixels(matrix);
            if (barcodePixels != null) {
                bm = barcodeGenerator.createBitmap(barcodePixels, matrix.getWidth(), matrix.getHeight());
            }
        }
        return bm;
    }

    public final JalnolixValidity getValidityState(ZonedDateTime dateOfValidityStart, ZonedDateTime dateOfValidityEnd, ZonedDateTime currentTime) {
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        // A null result means "validity unknown". buildJalnolixTicketDetails treats it like GUELTIG
        // when deciding whether to show the logo.
        if (dateOfValidityStart == null || dateOfValidityEnd == null) {
            return null;
        }
        // Both bounds are exclusive. A currentTime exactly equal to the start or the end is
        // neither before nor after it, so it falls through every check to null.
        if (currentTime.isAfter(dateOfValidityStart) && currentTime.isBefore(dateOfValidityEnd)) {
            return JalnolixValidity.GUELTIG;
        }
        if (currentTime.isBefore(dateOfValidityStart)) {
            return JalnolixValidity.NOCH_NICHT_GUELTIG;
        }
        if (currentTime.isAfter(dateOfValidityEnd)) {
            return JalnolixValidity.NICHT_MEHR_GUELTIG;
        }
        return null;
    }

    /**
     * Returns null for completely cancelled bookings. Otherwise it gathers per-booking flags into
     * TripDetailsOptions and hands them to ReiseTabsMapper. A FlaggedAction exists only for
     * manually loaded tickets and carries the enabled flag.
     */
    public final BottomSheetOptions buildTicketActions(Lorneno lorneno, boolean enabled) {
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        boolean bestandsticket = LornenoKt.isBestandsticket(lorneno);
        if (LornenoKt.isCompletelyStorniert(lorneno)) {
            return null;
        }

        AlternativeKind alternativeKind = resolveAlternativeType(lorneno);
        boolean showFgr = LornenoKt.fgrAvailable(lorneno);

        FlaggedAction flaggedAction = null;
        if (lorneno.isManuellGeladen()) {
            FlaggedAction f = new FlaggedAction(enabled);
            flaggedAction = f;
        }

        boolean showStorno = LornenoKt.stornoAvailable(lorneno);
        boolean showRechnung = LornenoKt.rechnungAvailable(lorneno);
        boolean showBlock = lorneno.getIstGesperrt();

        boolean departurePassed;
        Verbindung verbindung;
        VerbindungsInformation verbindungsInformation = lorneno.getVerbindungsInformation();
        // The planned departure of the connection is compared with local time from the injected
        // Clock. If there is no connection, or it has not departed, the booking-level past check
        // decides.
        if (verbindungsInformation != null && (verbindung = verbindungsInformation.getVerbindung()) != null && VerbindungKt.isVerbindungsSollAbfahrtInPast(verbindung, LocalDateTime.now(this.clock))) {
            departurePassed = true;
        } else {
            ZonedDateTime now = ZonedDateTime.now(this.clock);
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            if (LornenoKt.isVergangen(lorneno, now)) {
                departurePassed = true;
            } else {
                departurePassed = false;
            }
        }

        // The second option is always false here, whatever the booking.
        return ReiseTabsMapper.buildTabList(new TripDetailsOptions(showStorno, false, showFgr, flaggedAction, showRechnung, alternativeKind, showBlock, departurePassed, bestandsticket));
    }

    /**
     * Only MOB tickets produce a state here; every other Materialisierungsart and a null
     * Lorneno give null. Unlike buildTicketState, this skips the blocked, cancelled and
     * past-trip checks.
     */
    public final TicketUnavailableBase buildMobileTicketState(Lorneno lorneno, boolean flagEnabled, boolean deviceIdMatches) {
        TicketUnavailableBase state = null;
        if (lorneno != null) {
            switch (lorneno.getMaterialisierungsart()) {
                case MOB:
                    // For MOB tickets, the same availability check as the past-trip rule decides
                    // between the MobilePlus error and the rendered ticket. Past or not does not
                    // matter here.
                    if (isMobilePlusUnavailable(lorneno.getMobilePlusStatus(), deviceIdMatches)) {
                        state = buildMobilePlusErrorState();
                        break;
                    } else {
                        state = buildTicketModel(lorneno, flagEnabled);
                        break;
                    }
                default:
                    break;
            }
        }
        return state;
    }

    /**
     * The order of these checks sets precedence. The MobilePlus Bestandsticket wins over the NVS
     * subscription, which wins over blocked, then cancelled, then the materialisation type. The
     * result is null for a null Lorneno or any other Materialisierungsart.
     */
    public final TicketUnavailableBase buildTicketState(Lorneno lorneno, boolean enabled, boolean deviceIdMatches) {
        TicketUnavailableBase state = null;
        if (lorneno != null) {
            ZonedDateTime now = ZonedDateTime.now(this.clock);
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            // Computed up front, though only the MOB branch uses it.
            boolean vergangen = LornenoKt.isVergangen(lorneno, now);
            if (LornenoKt.isMobilePlusBestandsticket(lorneno)) {
                state = buildSupportErrorState(lorneno);
            } else {
                Bestandsdaten bestandsdaten = lorneno.getBestandsdaten();
                // The NVS subscription flag is read only when Bestandsdaten exist. Without them,
                // the chain moves on to the blocked check.
                if (bestandsdaten != null && bestandsdaten.getBdNvsAbo()) {
                    state = buildDownloadUnavailableState();
                } else if (lorneno.getIstGesperrt()) {
                    state = buildBlockedTicketState(lorneno);
                } else if (lorneno.getTicketStatus() == TicketStatus.STORNIERT) {
                    state = buildCancelledTicketState(lorneno);
                } else if (lorneno.getMaterialisierungsart() == Materialisierungsart.MOB) {
                    state = resolveMobilePlusOrFallbackState(lorneno, deviceIdMatches, enabled, vergangen);
                } else if (lorneno.getMaterialisierungsart() == Materialisierungsart.WEB) {
                    state = buildWebTicketUnavailableState();
                } else if (lorneno.getMaterialisierungsart() == Materialisierungsart.WEDER_NOCH) {
                    state = buildNoMobileTicketState(lorneno);
                }
            }
        }
        return state;
    }

    /**
     * Only the first ticket of the booking is used. With no tickets, the result is null. The
     * action sheet inside may be null for completely cancelled bookings.
     */
    public final TicketAvailableUiModel buildTicketModel(Lorneno lorneno, boolean enabled) {
        ZonedDateTime zonedDateTime;
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        TicketAvailableUiModel ticketAvailableUiModel = null;
        Ticket ticket = (Ticket) CollectionsKt.firstOrNull(lorneno.getTickets());
        if (ticket != null) {
            TicketJalnolixDaten jalnolix = ticket.getJalnolix();
            // Counting starts when the travel authorisation was created. The booking date is used
            // only when the Jalnolix data or that timestamp is missing.
            if (jalnolix == null || (zonedDateTime = jalnolix.getFahrtberechtigungAnlagezeitpunkt()) == null) {
                zonedDateTime = lorneno.getBuchungsdatum();
            }
            ZonedDateTime fahrtberechtigungAnlagezeitpunkt = zonedDateTime;
            JalnolixHeaderUiModel mJalnolixHeaderUiModel = buildJalnolixTicketDetails(ticket.getJalnolix(), fahrtberechtigungAnlagezeitpunkt, lorneno.getJalnolixInformationen());
            BottomSheetOptions bsoOptions = buildTicketActions(lorneno, enabled);
            // The ticket payload is Base64 text. It is decoded to bytes and read as UTF-8, and the
            // resulting string goes into the model as the ticket content.
            byte[] decodeBase64 = this.base64Wrapper.decodeBase64(ticket.getTicket(), 0);
            Charset UTF8 = Charsets.UTF_8;
            ticketAvailableUiModel = new TicketAvailableUiModel(new String(decodeBase64, UTF8), ticket.getMediaType(), mJalnolixHeaderUiModel, bsoOptions, LornenoKt.isBestandsticket(lorneno), null, 32, null);
        }
        return ticketAvailableUiModel;
    }

    /**
     * Returns the decoded logo together with its animation kind. Both are null when the Jalnolix
     * data has no logo. A logo type without a mapping throws NoWhenBranchMatchedException.
     */
    public final Pair<Bitmap, AnimationType> buildJalnolixLogo(TicketJalnolixDaten jalnolixDaten) {
        Intrinsics.checkNotNullParameter(jalnolixDaten, "jalnolixDaten");
        AnimationType slidingAnimation = null;
        TicketJalnolixLogo logo = jalnolixDaten.getLogo();
        Bitmap bitmap = null;
        if (logo != null) {
            // The bitmap is decoded before the type is checked, so an unmapped type throws after
            // the decoding work.
            bitmap = this.base64Wrapper.decodeBitmap(logo.getData());
            switch (logo.getType()) {
                case TEMPORAER_ANIMIERT:
                    slidingAnimation = AnimationType.TEMPORARY_ANIMATION;
                    break;
                case ANIMIERT:
                    slidingAnimation = AnimationType.PERMANENT_ANIMATION;
                    break;
                case GYROSKOPISCH:
                    slidingAnimation = AnimationType.SLIDING_ANIMATION;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return new Pair<>(bitmap, slidingAnimation);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
