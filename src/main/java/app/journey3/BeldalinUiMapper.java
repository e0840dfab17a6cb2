/*
 * Converts connection search results into flat, ordered lists of row models for a results screen.
 * It builds either a normal results list (mapToUiModel) or a best-price view grouped into time
 * intervals (mapBestpreisResult). Both entry points first ask the notice mapper for footnote
 * markers over all connections, then swap in each connection's cached copy when the search cache
 * holds one. Each connection row is built through buildVerbindungItem, which gathers times,
 * delays, changes, the price line, reservation and bike icons, occupancy, a tariff-area logo and a
 * spoken content description. Spacer, header and footer rows are interleaved so the list can be
 * rendered in order.
 */
package app.journey3;

import android.content.Context;
import android.content.res.Resources;

import kotlin.collections.CollectionsKt;

import app.session2.FeatureFlag;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsCluster;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsSubCluster;
import db.vendo.android.vendigator.domain.model.beldalin.AuslastungsInfo;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisInterval;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.EinfacheFahrt;
import db.vendo.android.vendigator.domain.model.beldalin.EinfacheFahrtAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.EinfacheFahrtReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.FahrradmitnahmeMoeglich;
import db.vendo.android.vendigator.domain.model.beldalin.HinRueckAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.HinRueckAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.HinRueckReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.KombiAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.KombiAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.PreisInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Preisrahmen;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.StreckenzeitkartenAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import kotlin.text.StringsKt;

import app.di2.ResourceStrings;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.support2.DurationFormatter;
import app.support2.TextNormalizer;

import app.travel.AuslastungMapper;
import app.travel.ConnectionSectionMapper;
import app.travel.TravelDisplayHelpers;
import app.travel.TravelFormatter;

import app.beldalin.SearchResultState;

import app.api.MasterDataReader;
import app.api.SearchCacheRepository;
import app.api.ViewStateHolder;

import app.mapping2.ReisewunschModelMapper;

import app.journey2.ReisewunschState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.AlternativeHintUiModel;
import app.beldalin.ui.BeforeUiModel;
import app.beldalin.ui.BestpreisIntervalUiModel;
import app.beldalin.ui.BeldalinTagesbestpreisUiModel;
import app.beldalin.ui.IdentifiedUiModel;
import app.beldalin.ui.OfferUiModel;
import app.beldalin.ui.QuickAccessOfferUiModel;
import app.beldalin.ui.BeldalinDayUiModel;
import app.beldalin.ui.BeldalinEmptyUiModel;
import app.beldalin.ui.BeldalinLaterUiModel;
import app.beldalin.ui.BeldalinSpacerUiModel;
import app.beldalin.ui.BeldalinVerbindungUiModel;
import app.beldalin.ui.SizeCategory;

import app.ui.model2.ImageSource;

import kotlin.Pair;
import kotlin.TuplesKt;

public class BeldalinUiMapper {

    public static final Companion Companion = new Companion(null);
    public static final int defaultColumnCount = 8;

    /**
     * Formats a departure day as the full weekday name plus dd.MM.yyyy. The formatted strings also
     * serve as the key for spotting day changes in mapToUiModel, so two times on the same calendar
     * date give the same header text.
     */
    private static final DateTimeFormatter dayDateFormatter;
    /**
     * 24-hour "HH:mm" clock, used for planned and expected times and for the bounds of best-price
     * intervals.
     */
    private static final DateTimeFormatter timeFormatter;
    /**
     * Turns a connection into the section models shown inside its row.
     */
    private final ConnectionSectionMapper armbandMapper;
    private final Context context;
    /**
     * Looked up for the tariff-area page of a connection code, and to decide whether the traveler
     * profile includes a bike.
     */
    private final MasterDataReader masterDataRepository;
    /**
     * Builds the notice markers and flat-price notice rows shared by all rows of one list.
     */
    private final NoticeMapper legendUiMapper;
    /**
     * Its current state supplies the traveler profile for the bike icon. It is read at each row
     * build, so a row reflects the profile at mapping time.
     */
    private final ViewStateHolder reisewunschRepository;
    /**
     * Queried by connection id. A hit replaces the search-result connection, so rows show the
     * newest cached data.
     */
    private final SearchCacheRepository verbindungRepository;

    static {
        // Patterns are built once in the static initializer. DateTimeFormatter is immutable, so
        // the shared instances can be used from any thread.
        final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm");
        timeFormatter = ofPattern;
        final DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("eeee, dd.MM.yyyy");
        dayDateFormatter = ofPattern2;
    }

    public BeldalinUiMapper(Context context, ConnectionSectionMapper armbandMapper, MasterDataReader masterDataRepository, ViewStateHolder reisewunschRepository, SearchCacheRepository verbindungRepository, NoticeMapper legendUiMapper) {
        // Each dependency is checked up front, so a missing one fails at construction with the
        // parameter name rather than later inside a mapping call.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(armbandMapper, "armbandMapper");
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        Intrinsics.checkNotNullParameter(reisewunschRepository, "reisewunschRepository");
        Intrinsics.checkNotNullParameter(verbindungRepository, "verbindungRepository");
        Intrinsics.checkNotNullParameter(legendUiMapper, "legendUiMapper");
        this.context = context;
        this.armbandMapper = armbandMapper;
        this.masterDataRepository = masterDataRepository;
        this.reisewunschRepository = reisewunschRepository;
        this.verbindungRepository = verbindungRepository;
        this.legendUiMapper = legendUiMapper;
    }

    /**
     * Returns the first occupancy entry whose class equals the searched class, or null when there
     * is none. With null, the row shows no occupancy icon and the description has no occupancy
     * text.
     */
    private final AuslastungsInfo findAuslastungsInfo(List<AuslastungsInfo> list, Klasse klasse) {
        for (AuslastungsInfo auslastungsInfo : list) {
            if (auslastungsInfo.getKlasse() == klasse) {
                return auslastungsInfo;
            }
        }
        return null;
    }

    /**
     * Small spacers separate best-price intervals; large ones separate connection rows and follow
     * the best-price header.
     */
    private final BeldalinSpacerUiModel smallSpacerItem() {
        return new BeldalinSpacerUiModel(SizeCategory.SMALL);
    }

    private final BeldalinSpacerUiModel largeSpacerItem() {
        return new BeldalinSpacerUiModel(SizeCategory.LARGE);
    }

    /**
     * Departure is taken from the first section. CollectionsKt.first throws NoSuchElementException
     * on an empty list, so every connection handed to this class needs at least one section.
     */
    private final ZonedDateTime getDepartureDate(Verbindung verbindung) {
        return ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getAbgangsDatum();
    }

    /**
     * Builds display strings and matching content-description resource ids for the price
     * footnotes, partial-route price first and booking deadline second. Each string is the label
     * followed by the footnote-by-index marker. For example, an Active partial-route state with
     * index 2 gives one entry: the partial-route label plus the marker formatted with 2. Returns
     * null when neither footnote applies.
     */
    private final Pair<List<String>, List<Integer>> buildFootnotes(Klasse klasse, IdentifiedUiModel.SelectionState buchungsschlussFootnote, IdentifiedUiModel.SelectionState teilstreckenpreisFootnote) {
        List<String> footnotes = new ArrayList<>();
        List<Integer> footnoteContentDescriptions = new ArrayList<>();
        if (teilstreckenpreisFootnote instanceof IdentifiedUiModel.SelectionState.Active) {
            String footnote = this.context.getString(R.string.beldalinFootnoteByIndex, new Object[]{Integer.valueOf(((IdentifiedUiModel.SelectionState.Active) teilstreckenpreisFootnote).getIndex())});
            Intrinsics.checkNotNullExpressionValue(footnote, "getString(...)");
            footnotes.add(this.context.getString(R.string.teilstreckenpreis) + footnote);
            footnoteContentDescriptions.add(R.string.teilstreckenpreis);
        }
        if (buchungsschlussFootnote instanceof IdentifiedUiModel.SelectionState.Active) {
            // The booking-deadline footnote exists only for first or second class. For any other
            // class getBookingDeadlineLabels returns null, and the footnote is dropped even when
            // Active.
            Pair<Integer, Integer> bookingDeadlineLabels = getBookingDeadlineLabels(klasse, true);
            if (bookingDeadlineLabels != null) {
                String footnote2 = this.context.getString(R.string.beldalinFootnoteByIndex, new Object[]{Integer.valueOf(((IdentifiedUiModel.SelectionState.Active) buchungsschlussFootnote).getIndex())});
                Intrinsics.checkNotNullExpressionValue(footnote2, "getString(...)");
                footnotes.add(this.context.getString(bookingDeadlineLabels.getFirst().intValue()) + footnote2);
                footnoteContentDescriptions.add(bookingDeadlineLabels.getSecond());
            }
        }
        // Both lists are always filled together, so they are empty at the same time. Null tells
        // the caller that no footnote subtitle exists.
        return (footnotes.isEmpty() || footnoteContentDescriptions.isEmpty()) ? null : new Pair<>(footnotes, footnoteContentDescriptions);
    }

    /**
     * Picks the offer shown in the quick-access menu for one offer position, in this order: the
     * standard combination offer, the basis offer of a route pass, the basis offer of the standard
     * one-way trip, then the basis offer of the standard return trip. The name and formatted price
     * of the first one found are wrapped with the cluster, sub-cluster and position indices, so a
     * selection can be traced back to its exact position.
     */
    private final QuickAccessOfferUiModel createOfferItem(AngebotsPosition angebotsPosition, String verbindungsId, int clusterIndex, int subClusterIndex, int positionIndex) {
        KombiAngebote kombiAngebot = angebotsPosition.getKombiAngebot();
        KombiAngebot kombiStandard;
        if (kombiAngebot != null) {
            kombiStandard = kombiAngebot.getStandard();
        } else {
            kombiStandard = null;
        }
        if (kombiStandard != null) {
            // A standard combination offer wins even when the position also carries route-pass,
            // one-way or return data.
            return new QuickAccessOfferUiModel(verbindungsId, clusterIndex, subClusterIndex, positionIndex, kombiStandard.getName(), TravelFormatter.INSTANCE.formatPriceValue(kombiStandard.getPreis()));
        }
        StreckenzeitkartenAngebot streckenzeitkartenAngebot = angebotsPosition.getStreckenzeitkartenAngebot();
        EinfacheFahrtReiseAngebot reiseAngebot;
        BasisReiseAngebot basisAngebot;
        // When the route-pass chain resolves, basisAngebot already holds its basis offer, and the
        // one-way and return branches are skipped.
        if (streckenzeitkartenAngebot == null || (reiseAngebot = streckenzeitkartenAngebot.getReiseAngebot()) == null || (basisAngebot = reiseAngebot.getBasisAngebot()) == null) {
            EinfacheFahrtAngebote einfacheFahrt = angebotsPosition.getEinfacheFahrt();
            EinfacheFahrt einfacheFahrtStandard;
            EinfacheFahrtReiseAngebot einfacheFahrtReiseAngebot;
            if (einfacheFahrt != null && (einfacheFahrtStandard = einfacheFahrt.getStandard()) != null && (einfacheFahrtReiseAngebot = einfacheFahrtStandard.getReiseAngebot()) != null) {
                basisAngebot = einfacheFahrtReiseAngebot.getBasisAngebot();
            } else {
                HinRueckAngebote hinRueckAngebot = angebotsPosition.getHinRueckAngebot();
                HinRueckAngebot hinRueckStandard;
                HinRueckReiseAngebot hinRueckReiseAngebot;
                if (hinRueckAngebot != null && (hinRueckStandard = hinRueckAngebot.getStandard()) != null && (hinRueckReiseAngebot = hinRueckStandard.getReiseAngebot()) != null) {
                    basisAngebot = hinRueckReiseAngebot.getBasisAngebot();
                } else {
                    basisAngebot = null;
                }
                // Null here means none of the one-way or return chains resolved, and the position
                // contributes nothing to the menu.
                if (basisAngebot == null) {
                    return null;
                }
            }
        }
        return new QuickAccessOfferUiModel(verbindungsId, clusterIndex, subClusterIndex, positionIndex, basisAngebot.getName(), TravelFormatter.INSTANCE.formatPriceValue(basisAngebot.getPreis()));
    }

    /**
     * Flattens all sub-clusters of one cluster into a single list in source order. The indices
     * passed on are positions in the source lists, counted even when a position yields no offer.
     * So positions A, B and C, where B has none, give items with position indices 0 and 2.
     */
    private final List<QuickAccessOfferUiModel> mapSubClusters(List<AngebotsSubCluster> subClusters, String verbindungsId, int clusterIndex) {
        ArrayList offers = new ArrayList();
        int subClusterIndex = 0;
        for (AngebotsSubCluster subCluster : subClusters) {
            int nextSubClusterIndex = subClusterIndex + 1;
            // The index would only be negative after counting past Integer.MAX_VALUE; the check
            // throws then instead of passing on a wrapped index.
            if (subClusterIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Collection subClusterOffers = new ArrayList();
            int positionIndex = 0;
            for (AngebotsPosition position : subCluster.getAngebotsPositionen()) {
                int nextPositionIndex = positionIndex + 1;
                if (positionIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                QuickAccessOfferUiModel offerItem = createOfferItem(position, verbindungsId, clusterIndex, subClusterIndex, positionIndex);
                if (offerItem != null) {
                    subClusterOffers.add(offerItem);
                }
                positionIndex = nextPositionIndex;
            }
            CollectionsKt.addAll(offers, subClusterOffers);
            subClusterIndex = nextSubClusterIndex;
        }
        return offers;
    }

    /**
     * Default-argument bridge: bit 4 defaults the connection type to BELDALIN, bit 32 defaults
     * the wrapper to None, and bit 64 defaults the hint to null. Any other parameters are always
     * passed through. A non-null handler is rejected.
     */
    public static List mapToUiModelWithDefaults(BeldalinUiMapper beldalinUiMapper, List list, ZonedDateTime zonedDateTime, BeldalinVerbindungUiModel.ConnectionType connectionType, Klasse klasse, ReisewunschContext reisewunschContext, BeldalinWrapper beldalinWrapper, String alternativeHint, int mask, Object handler) {
        // Only a null handler is accepted; anything else throws before mapping starts.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mapToUiModel");
        }
        // Bits not listed are ignored, so the list, date, class and context are always used as
        // given. For example, mask 36 (4 + 32) maps with the BELDALIN type and the None wrapper
        // while keeping the caller's hint.
        return beldalinUiMapper.mapToUiModel(list, zonedDateTime, (mask & 4) != 0 ? BeldalinVerbindungUiModel.ConnectionType.BELDALIN : connectionType, klasse, reisewunschContext, (mask & 32) != 0 ? BeldalinWrapper.None.INSTANCE : beldalinWrapper, (mask & 64) != 0 ? null : alternativeHint);
    }

    /**
     * Builds one connection row. The booking-deadline and partial-route hints arrive already
     * resolved as selection states. The flat-price marker is resolved later inside
     * createPriceInfo, against the connection's own flat-price flag.
     */
    private final BeldalinVerbindungUiModel buildVerbindungItem(Verbindung verbindung, BeldalinVerbindungUiModel.ConnectionType connectionType, Klasse klasse, IdentifiedUiModel.SelectionState buchungsschlussHint, FootnoteMarker pauschalpreisFootnote, IdentifiedUiModel.SelectionState teilstreckenpreisHint, ReisewunschContext reisewunschContext) {
        Object[] timeArgs = new Object[2];
        // Planned departure comes from the first section and planned arrival from the last, so the
        // label spans the whole connection including changes. Both are shown as the zone's local
        // clock time without conversion.
        LocalDateTime departure = getDepartureDate(verbindung).toLocalDateTime();
        LocalDateTime arrival = ((Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte())).getAnkunftsDatum().toLocalDateTime();
        DateTimeFormatter dateTimeFormatter = timeFormatter;
        String departureTime = departure.format(dateTimeFormatter);
        timeArgs[0] = departureTime;
        String arrivalTime = arrival.format(dateTimeFormatter);
        timeArgs[1] = arrivalTime;
        String timeLabel = this.context.getString(R.string.departure_arrival_time_label, timeArgs);
        Intrinsics.checkNotNullExpressionValue(timeLabel, "getString(...)");
        ZonedDateTime ezAbgangsDatum = ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getEzAbgangsDatum();
        LocalDateTime expectedDeparture;
        // Expected times are optional. When absent they stay null, so no real-time time is shown
        // and delayColor receives null as the expected value.
        if (ezAbgangsDatum != null) {
            expectedDeparture = ezAbgangsDatum.toLocalDateTime();
        } else {
            expectedDeparture = null;
        }
        ZonedDateTime ezAnkunftsDatum = ((Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte())).getEzAnkunftsDatum();
        LocalDateTime expectedArrival;
        if (ezAnkunftsDatum != null) {
            expectedArrival = ezAnkunftsDatum.toLocalDateTime();
        } else {
            expectedArrival = null;
        }
        String expectedDepartureTime = expectedDeparture != null ? expectedDeparture.format(dateTimeFormatter) : null;
        String expectedArrivalTime = expectedArrival != null ? expectedArrival.format(dateTimeFormatter) : null;
        JourneyFormatter journeyFormatter = JourneyFormatter.INSTANCE;
        // JourneyFormatter chooses the colour from planned versus expected time, and the
        // small-delay colour resource is passed in for it to use.
        int departureDelayColor = journeyFormatter.delayColor(departure, expectedDeparture, R.color.beldalinSmallDelay);
        int arrivalDelayColor = journeyFormatter.delayColor(arrival, expectedArrival, R.color.beldalinSmallDelay);
        String reiseDauer = DurationFormatter.formatDuration(verbindung.getReiseDauer(), this.context);
        // Zero changes gives no visible label; the plural label is formatted only for one or more
        // changes. The count is unboxed here, so it must not be null.
        Integer umstiegeAnzahl = verbindung.getUmstiegeAnzahl();
        if (!(umstiegeAnzahl.intValue() > 0)) {
            umstiegeAnzahl = null;
        }
        String changesLabel;
        if (umstiegeAnzahl != null) {
            int intValue = umstiegeAnzahl.intValue();
            Resources resources = this.context.getResources();
            changesLabel = resources.getQuantityString(R.plurals.changes_label, intValue, new Object[]{Integer.valueOf(intValue)});
        } else {
            changesLabel = null;
        }
        TopNotiz topNotiz = verbindung.getTopNotiz();
        boolean hasNormalTopNotiz;
        // True only for a top notice with non-blank text and NORMAL priority. A notice with blank
        // or null text never counts, whatever its priority.
        if (topNotiz != null) {
            String text = topNotiz.getText();
            if (text != null && !StringsKt.isBlank(text)) {
                TopNotiz currentTopNotiz = verbindung.getTopNotiz();
                hasNormalTopNotiz = (currentTopNotiz != null ? currentTopNotiz.getPrio() : null) == NotizPrio.NORMAL;
            } else {
                hasNormalTopNotiz = false;
            }
        } else {
            hasNormalTopNotiz = false;
        }
        // departure location of the first vehicle section, otherwise of the first section
        Verbindungsabschnitt fahrzeugAbschnitt = null;
        for (Verbindungsabschnitt abschnitt : verbindung.getVerbindungsAbschnitte()) {
            if (Intrinsics.areEqual(abschnitt.getTyp(), "FAHRZEUG")) {
                fahrzeugAbschnitt = abschnitt;
                break;
            }
        }
        Ort abgangsOrt;
        String abgangsName;
        // Falls back to the first section's departure place when no vehicle section exists, or the
        // vehicle section has no place or name. For example, a walk followed by a train shows the
        // train's boarding station.
        if (fahrzeugAbschnitt == null || (abgangsOrt = fahrzeugAbschnitt.getAbgangsOrt()) == null || (abgangsName = abgangsOrt.getName()) == null) {
            abgangsName = ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getAbgangsOrt().getName();
        }
        String fromLabel = this.context.getString(R.string.fromLocation_label, new Object[]{abgangsName});
        Intrinsics.checkNotNullExpressionValue(fromLabel, "getString(...)");
        TopNotiz notiz = verbindung.getTopNotiz();
        String topNotizText;
        if (notiz != null) {
            topNotizText = TravelDisplayHelpers.describeTopNotiz(notiz, this.context, true);
        } else {
            topNotizText = null;
        }
        // Autonomous reservation connections get no departure label, no context menu, and their
        // own reservation-icon rules.
        boolean isAutonomeElvenor = connectionType == BeldalinVerbindungUiModel.ConnectionType.AUTONOME_ELVENOR;
        OfferUiModel priceInfo = createPriceInfo(verbindung, isAutonomeElvenor, buchungsschlussHint, pauschalpreisFootnote, teilstreckenpreisHint, reisewunschContext);
        // The absence of price info is passed as a flag, so the reservation icon can signal that
        // no offer exists.
        Pair reservationIcon = getReservationIcon(isAutonomeElvenor, priceInfo == null, verbindung);
        // The bike icon depends on the traveler profile in the current travel-request state, so it
        // changes when the profile gains or loses a bike.
        Pair bikeIcon = getBikeIcon(verbindung, ((ReisewunschState) this.reisewunschRepository.getState().getValue()).getReisendenProfil());
        String jalnolixCode = verbindung.getJalnolixCode();
        Verbundseite verbundseite;
        if (jalnolixCode != null) {
            // A tariff-area code triggers a master-data lookup. The page found supplies the logo,
            // with a default drawable as placeholder, and the short tariff description for the
            // spoken text.
            verbundseite = this.masterDataRepository.findVerbundseiteByCode(jalnolixCode);
        } else {
            verbundseite = null;
        }
        AuslastungsInfo auslastungsInfo = findAuslastungsInfo(verbindung.getAuslastungsInfos(), klasse);
        // The description is built from the same time strings shown on screen, so spoken and
        // visible times match. The bike part is the second element of the bike pair.
        String contentDescription = buildContentDescription(departureTime, arrivalTime, expectedDepartureTime, expectedArrivalTime, verbindung.getReiseDauer(), fromLabel, verbindung.getUmstiegeAnzahl(), topNotizText, priceInfo, verbundseite, auslastungsInfo, verbindung.getMcpLink() != null, bikeIcon != null ? (String) bikeIcon.getSecond() : null);
        Integer auslastungIconRes = auslastungsInfo != null ? AuslastungMapper.INSTANCE.getIconRes(auslastungsInfo) : null;
        int selectTitleRes = getSelectTitleRes(reisewunschContext);
        // Context-menu offers are skipped entirely for autonomous reservation rows; other rows go
        // through the feature-flag check in getKontextMenuItems.
        List kontextMenuItems = isAutonomeElvenor ? CollectionsKt.emptyList() : getKontextMenuItems(verbindung);
        List sectionModels = this.armbandMapper.toSectionModels(verbindung);
        String verbindungsId = verbindung.getVerbindungsId();
        Integer reservationIconRes = reservationIcon != null ? (Integer) reservationIcon.getFirst() : null;
        ImageSource.ImageByPath imageByPath = verbundseite != null ? new ImageSource.ImageByPath(verbundseite.getVerbundlogo(), R.drawable.ic_jalnolix_default) : null;
        String reservationMessage = reservationIcon != null ? (String) reservationIcon.getSecond() : null;
        boolean hasMcpLink = verbindung.getMcpLink() != null;
        Integer bikeIconRes = bikeIcon != null ? (Integer) bikeIcon.getFirst() : null;
        String reconContext = verbindung.getReconContext();
        return new BeldalinVerbindungUiModel(timeLabel, reiseDauer, changesLabel, fromLabel, sectionModels, verbindungsId, expectedDepartureTime, departureDelayColor, expectedArrivalTime, arrivalDelayColor, contentDescription, topNotizText, priceInfo, reservationIconRes, imageByPath, reservationMessage, connectionType, auslastungIconRes, bikeIconRes, hasNormalTopNotiz, hasMcpLink, selectTitleRes, reconContext, kontextMenuItems);
    }

    /**
     * Returns the price line for a connection row, or null when the connection has no price
     * information at all. Callers treat null as "no price info" when choosing the reservation
     * icon.
     */
    public final OfferUiModel createPriceInfo(Verbindung verbindung, boolean isAutonomeElvenor, IdentifiedUiModel.SelectionState buchungsschlussHint, FootnoteMarker pauschalpreisFootnote, IdentifiedUiModel.SelectionState teilstreckenpreisHint, ReisewunschContext reisewunschContext) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(buchungsschlussHint, "buchungsschlussHint");
        Intrinsics.checkNotNullParameter(pauschalpreisFootnote, "pauschalpreisFootnote");
        Intrinsics.checkNotNullParameter(teilstreckenpreisHint, "teilstreckenpreisHint");
        // Connections with a Jalnolix code or an MCP link carry no DB price line, so the caller
        // falls back to the Jalnolix tariff text or to an empty price text.
        if (verbindung.getJalnolixCode() != null || verbindung.getMcpLink() != null) {
            return null;
        }
        PreisInformation preise = verbindung.getPreise();
        if (preise == null) {
            return null;
        }
        // Label: none for autonomous reservation; otherwise outbound, return or plain "from",
        // depending on the travel context.
        Integer departureLabelRes = getDepartureLabelRes(isAutonomeElvenor, reisewunschContext);
        String price;
        String totalPrice;
        // For a return-trip search with a single-leg price range, the main price is the cheapest
        // single-leg price and the total is the cheapest overall price. Otherwise only the overall
        // price is shown and the total stays null. Example: single from 19.90 and overall from
        // 49.80 shows 19.90 with a total of 49.80.
        if (reisewunschContext == ReisewunschContext.RUECKFAHRT && preise.getEinzel() != null) {
            Preisrahmen einzel = preise.getEinzel();
            price = TravelFormatter.INSTANCE.formatPriceValue(einzel.getAb());
            totalPrice = TravelFormatter.INSTANCE.formatPriceValue(preise.getGesamt().getAb());
        } else {
            price = TravelFormatter.INSTANCE.formatPriceValue(preise.getGesamt().getAb());
            totalPrice = null;
        }
        // Footnotes use the class of the cheapest offer, not the searched class, so the
        // booking-deadline wording follows that offer's class.
        Pair<List<String>, List<Integer>> footnotes = buildFootnotes(verbindung.getAngebotsAbPreisKlasse(), buchungsschlussHint, teilstreckenpreisHint);
        // The flat-price marker becomes a selection state, driven by the connection's return
        // flat-price flag.
        IdentifiedUiModel.SelectionState pauschalpreisHint = StatusMapper.toStatus(pauschalpreisFootnote, preise.getHinRueckPauschalpreis());
        return new OfferUiModel(departureLabelRes, price, totalPrice, footnotes != null ? (List) footnotes.getFirst() : null, footnotes != null ? (List) footnotes.getSecond() : null, pauschalpreisHint, buchungsschlussHint, teilstreckenpreisHint);
    }

    /**
     * Joins spoken fragments in a fixed order: planned departure, planned arrival, expected
     * departure, expected arrival, duration, origin, changes, occupancy, bike, top notice, price.
     * Missing optional parts become empty strings and leave only their separating spaces. The
     * joined text is normalized and then trimmed.
     */
    public final String buildContentDescription(String abfahrt, String ankunft, String ezAbfahrt, String ezAnkunft, Duration duration, String von, int umstiegeAnzahl, String topNotiz, OfferUiModel offerUiModel, Verbundseite verbundseite, AuslastungsInfo auslastungsInfo, boolean hasMcpLink, String bikeDescription) {
        Intrinsics.checkNotNullParameter(abfahrt, "abfahrt");
        Intrinsics.checkNotNullParameter(ankunft, "ankunft");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(von, "von");
        JourneyDescriptions descriptions = JourneyDescriptions.INSTANCE;
        String plannedDepartureDescription = descriptions.plannedDepartureDescription(this.context, abfahrt);
        String plannedArrivalDescription = descriptions.plannedArrivalDescription(this.context, ankunft);
        String expectedDepartureDescription = descriptions.expectedDepartureDescription(this.context, ezAbfahrt);
        String expectedArrivalDescription = descriptions.expectedArrivalDescription(this.context, ezAnkunft);
        Object[] durationArgs = new Object[2];
        // Duration is split into whole hours and remaining minutes for separate plurals. For
        // example, 95 minutes gives toHours 1, and minusHours(1) leaves 35 minutes, so both "1
        // hour" and "35 minutes" plurals are used.
        int hours = (int) duration.toHours();
        int minutes = (int) duration.minusHours(duration.toHours()).toMinutes();
        Resources resources = this.context.getResources();
        durationArgs[0] = resources.getQuantityString(R.plurals.beldalinContentDescriptionHours, hours, new Object[]{Integer.valueOf(hours)});
        Intrinsics.checkNotNullExpressionValue(durationArgs[0], "getQuantityString(...)");
        durationArgs[1] = this.context.getResources().getQuantityString(R.plurals.beldalinContentDescriptionMinutes, minutes, new Object[]{Integer.valueOf(minutes)});
        Intrinsics.checkNotNullExpressionValue(durationArgs[1], "getQuantityString(...)");
        String durationText = this.context.getString(R.string.beldalinContentDescriptionDuration, durationArgs);
        Intrinsics.checkNotNullExpressionValue(durationText, "getString(...)");
        // Changes are always spoken, including zero, unlike the visible label, which hides zero.
        String changesText = this.context.getResources().getQuantityString(R.plurals.beldalinContentDescriptionChanges, umstiegeAnzahl, new Object[]{Integer.valueOf(umstiegeAnzahl)});
        Intrinsics.checkNotNullExpressionValue(changesText, "getQuantityString(...)");
        String auslastungText;
        // Occupancy text is empty both when no occupancy entry exists and when the occupancy
        // mapper has no description resource for it.
        if (auslastungsInfo != null) {
            Integer auslastungRes = AuslastungMapper.INSTANCE.getContentDescriptionRes(auslastungsInfo);
            if (auslastungRes != null) {
                auslastungText = this.context.getString(auslastungRes.intValue());
            } else {
                auslastungText = null;
            }
            if (auslastungText == null) {
                auslastungText = "";
            }
        } else {
            auslastungText = "";
        }
        String topNotizText;
        // A present top notice is wrapped in the top-note template; a null one contributes
        // nothing.
        if (topNotiz == null || (topNotizText = this.context.getString(R.string.beldalinContentDescriptionTopNote, topNotiz)) == null) {
            topNotizText = "";
        }
        String bikeText = bikeDescription == null ? "" : bikeDescription;
        String priceText;
        // Price text priority: Jalnolix tariff, then the offer label with price and footnotes, then
        // empty for MCP-link connections, then "no price available".
        if (verbundseite != null) {
            priceText = this.context.getString(R.string.jalnolixTarif, verbundseite.getShortDescription());
        } else if (offerUiModel != null) {
            Integer labelRes = offerUiModel.getLabelId();
            String label;
            if (labelRes != null) {
                label = this.context.getString(labelRes.intValue());
                if (label == null) {
                    label = "";
                }
            } else {
                label = "";
            }
            // The offer part reads as label, price, then the spoken footnote texts. A missing
            // label resource still leaves the price.
            String labelAndPrice = label + " " + offerUiModel.getPreis();
            List footnoteContentDescRes = offerUiModel.getSubtitleContentDescription();
            String footnoteText;
            if (footnoteContentDescRes != null) {
                // The footnote resource ids are copied into an int array for
                // ResourceStrings.joinDefault, which joins their texts.
                int[] resIds = CollectionsKt.toIntArray((Collection) footnoteContentDescRes);
                footnoteText = ResourceStrings.joinDefault(this.context, Arrays.copyOf(resIds, resIds.length), null, 2, null);
                if (footnoteText == null) {
                    footnoteText = "";
                }
            } else {
                footnoteText = "";
            }
            priceText = labelAndPrice + " " + footnoteText;
        } else if (hasMcpLink) {
            priceText = this.context.getString(R.string.emptyString);
        } else {
            priceText = this.context.getString(R.string.beldalinNoPriceAvailable);
        }
        return StringsKt.trim(TextNormalizer.normalize(plannedDepartureDescription + " " + plannedArrivalDescription + " " + expectedDepartureDescription + " " + expectedArrivalDescription + " " + durationText + " " + von + " " + changesText + " " + auslastungText + " " + bikeText + " " + topNotizText + " " + priceText)).toString();
    }

    /**
     * Chooses a single message. With includeReservierungsMeldungen, the first reservation message
     * wins when present. Otherwise the first offer message is used. When there is no offer
     * message, the no-offer text is returned if showNoOfferMessage is set, else null.
     */
    public final String getReservierungsMessage(boolean includeReservierungsMeldungen, boolean showNoOfferMessage, Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        if (includeReservierungsMeldungen) {
            List<String> reservierungsMeldungen = verbindung.getReservierungsMeldungen();
            if (reservierungsMeldungen != null && !reservierungsMeldungen.isEmpty()) {
                List<String> reservierungsMeldungen2 = verbindung.getReservierungsMeldungen();
                Intrinsics.checkNotNull(reservierungsMeldungen2);
                return (String) CollectionsKt.first(reservierungsMeldungen2);
            }
        }
        return verbindung.getAngebotsMeldungen().isEmpty() ? showNoOfferMessage ? this.context.getString(R.string.beldalinNoOfferMessage) : null : (String) CollectionsKt.first(verbindung.getAngebotsMeldungen());
    }

    /**
     * Autonomous reservation gives null before the context is looked at; RUECKFAHRT with
     * isAutonomeElvenor true still gives null. A null or any other context gives plain "from".
     */
    public final Integer getDepartureLabelRes(boolean isAutonomeElvenor, ReisewunschContext reisewunschContext) {
        return isAutonomeElvenor ? null : reisewunschContext == ReisewunschContext.HINFAHRT ? Integer.valueOf(R.string.hinfahrtAb) : reisewunschContext == ReisewunschContext.RUECKFAHRT ? Integer.valueOf(R.string.rueckfahrtAb) : Integer.valueOf(R.string.ab);
    }

    public final Pair<Integer, String> getReservationIcon(boolean isAutonomeElvenor, boolean hasNoPriceInfo, Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        if (verbindung.getMcpLink() == null) {
            // Decision order: with no price info and an autonomous reservation, show the
            // no-reservation-offers icon with the reservation message preferred. With no price
            // info and no Jalnolix code, show the no-offer icon using only offer messages. Any
            // other autonomous reservation gets the seat icon without a fallback no-offer text.
            // Everything else returns null.
            return (!hasNoPriceInfo || !isAutonomeElvenor) ? (!hasNoPriceInfo || verbindung.getJalnolixCode() != null) ? isAutonomeElvenor ? TuplesKt.to(Integer.valueOf(R.drawable.ic_seat_aisle), getReservierungsMessage(true, false, verbindung)) : null : TuplesKt.to(Integer.valueOf(R.drawable.ic_no_offer_available), getReservierungsMessage(false, true, verbindung)) : TuplesKt.to(Integer.valueOf(R.drawable.ic_no_elvenor_offers_available), getReservierungsMessage(true, true, verbindung));
        }
        // Connections with an MCP link never get a reservation icon, whatever the other flags.
        return null;
    }

    /**
     * Returns the drawable and spoken text for bike carriage, only when the traveler profile
     * includes a bike. The icon is red for not possible, grey for not assessable and green for
     * possible. Any other or missing value gives null.
     */
    public final Pair<Integer, String> getBikeIcon(Verbindung verbindung, ReisendenProfil reisendenProfil) {
        Pair<Integer, String> pair;
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(reisendenProfil, "reisendenProfil");
        if (!ReisewunschModelMapper.hasBikeTraveler(reisendenProfil, this.masterDataRepository)) {
            return null;
        }
        if (verbindung.getFahrradmitnahmeMoeglich() == FahrradmitnahmeMoeglich.NICHT_MOEGLICH) {
            pair = TuplesKt.to(Integer.valueOf(R.drawable.ic_fahrrad_red), this.context.getString(R.string.fahrradmitnahmeNichtMoeglich));
        } else if (verbindung.getFahrradmitnahmeMoeglich() == FahrradmitnahmeMoeglich.NICHT_BEWERTBAR) {
            pair = TuplesKt.to(Integer.valueOf(R.drawable.ic_fahrrad_grey), this.context.getString(R.string.fahrradmitnahmeNichtBewertbar));
        } else if (verbindung.getFahrradmitnahmeMoeglich() != FahrradmitnahmeMoeglich.MOEGLICH) {
            return null;
        } else {
            pair = TuplesKt.to(Integer.valueOf(R.drawable.ic_fahrrad_green), this.context.getString(R.string.fahrradmitnahmeMoeglich));
        }
        return pair;
    }

    /**
     * Returns the visible label and the content-description resource for the booking-deadline
     * footnote of first or second class. Returns null when hasBuchungsschluss is false or the
     * class is neither.
     */
    public final Pair<Integer, Integer> getBookingDeadlineLabels(Klasse klasse, boolean hasBuchungsschluss) {
        if (klasse == Klasse.KLASSE_1 && hasBuchungsschluss) {
            return new Pair<>(Integer.valueOf(R.string.firstClassBuchungsschluss), Integer.valueOf(R.string.firstClassBuchungsschlussContentDesc));
        }
        if (klasse != Klasse.KLASSE_2 || !hasBuchungsschluss) {
            return null;
        }
        return new Pair<>(Integer.valueOf(R.string.secondClassBuchungsschluss), Integer.valueOf(R.string.secondClassBuchungsschlussContentDesc));
    }

    /**
     * Prefers the formatted start price. When that is null or empty, it uses the first notice text
     * of the interval, and finally the empty string, so the interval row always gets a non-null
     * text.
     */
    public final String getBestpreisText(BestpreisInterval bestpreisInterval) {
        Intrinsics.checkNotNullParameter(bestpreisInterval, "bestpreisInterval");
        String startPriceText = getStartPriceText(bestpreisInterval.getAngebotsPreis());
        if (startPriceText == null || startPriceText.length() == 0) {
            BestpreisNotiz bestpreisNotiz = (BestpreisNotiz) CollectionsKt.firstOrNull(bestpreisInterval.getNotizen());
            startPriceText = bestpreisNotiz != null ? bestpreisNotiz.getText() : null;
        }
        return startPriceText == null ? "" : startPriceText;
    }

    /**
     * A price with an empty currency code is treated as no price.
     */
    public final String getStartPriceText(Preis bestpreis) {
        if (bestpreis == null || bestpreis.getWaehrung().length() <= 0) {
            return null;
        }
        return this.context.getString(R.string.reiselosungBestpreisStartPrice, new Object[]{TravelFormatter.INSTANCE.formatPriceValue(bestpreis)});
    }

    /**
     * Builds the rows for the connections of one opened best-price interval. A large spacer goes
     * between consecutive connections but none before the first. Each connection is replaced by
     * its cached copy when one is found. The marker arguments are passed to buildVerbindungItem in
     * the same positions mapToUiModel uses.
     */
    public final List<Object> mapBestpreisVerbindungen(BestpreisInterval bestpreisInterval, Klasse searchedClass, FootnoteMarker buchungsschlussFootnote, FootnoteMarker pauschalpreisFootnote, FootnoteMarker teilstreckenpreisFootnote, ReisewunschContext reisewunschContext) {
        Intrinsics.checkNotNullParameter(bestpreisInterval, "bestpreisInterval");
        Intrinsics.checkNotNullParameter(searchedClass, "searchedClass");
        Intrinsics.checkNotNullParameter(buchungsschlussFootnote, "buchungsschlussFootnote");
        Intrinsics.checkNotNullParameter(pauschalpreisFootnote, "pauschalpreisFootnote");
        Intrinsics.checkNotNullParameter(teilstreckenpreisFootnote, "teilstreckenpreisFootnote");
        List<Object> items = new ArrayList<>();
        int index = 0;
        for (Object next : bestpreisInterval.getVerbindungen()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Verbindung verbindung = (Verbindung) next;
            Verbindung cachedVerbindung = this.verbindungRepository.findVerbindung(verbindung.getVerbindungsId());
            if (cachedVerbindung != null) {
                verbindung = cachedVerbindung;
            }
            if (index != 0) {
                items.add(largeSpacerItem());
            }
            // The booking-deadline state is active only for connections fully booked with a price
            // in the searched class. The partial-route state is active only when the partial-price
            // flag is TRUE; null counts as false.
            boolean fullyBooked = TravelDisplayHelpers.isFullyBookedWithPrice(verbindung, searchedClass);
            items.add(buildVerbindungItem(verbindung, BeldalinVerbindungUiModel.ConnectionType.BELDALIN, searchedClass, StatusMapper.toStatus(buchungsschlussFootnote, fullyBooked), pauschalpreisFootnote, StatusMapper.toStatus(teilstreckenpreisFootnote, Intrinsics.areEqual(verbindung.getIstTeilpreis(), Boolean.TRUE)), reisewunschContext));
            index = nextIndex;
        }
        // A separate list is returned, so later changes to items do not reach the caller.
        return CollectionsKt.toList(items);
    }

    /**
     * Maps HINFAHRT to the outbound select title and RUECKFAHRT to the return select title. Null
     * or any other context falls to the generic title; null maps to -1, which matches neither
     * case.
     */
    public final int getSelectTitleRes(ReisewunschContext reisewunschContext) {
        int mapping;
        if (reisewunschContext == null) {
            mapping = -1;
        } else {
            mapping = WhenMappings.$SwitchMap$db$vendo$android$vendigator$domain$model$beldalin$ReisewunschContext[reisewunschContext.ordinal()];
        }
        return mapping != 1 ? mapping != 2 ? R.string.select : R.string.selectRueckfahrt : R.string.selectHinfahrt;
    }

    /**
     * Builds the normal results list in this order: the optional alternative hint; for the results
     * wrapper, the earlier-results row and optionally a daily best-price row; one separator and
     * one row per connection; then the later-results row, an empty row and the flat-price notice
     * rows.
     */
    public final List<Object> mapToUiModel(List<Verbindung> verbindungen, ZonedDateTime selectedDateTime, BeldalinVerbindungUiModel.ConnectionType beldalinType, Klasse klasse, ReisewunschContext reisewunschContext, BeldalinWrapper wrapper, String alternativeHint) {
        Verbindung verbindung;
        Intrinsics.checkNotNullParameter(verbindungen, "verbindungen");
        Intrinsics.checkNotNullParameter(selectedDateTime, "selectedDateTime");
        Intrinsics.checkNotNullParameter(beldalinType, "beldalinType");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        List<Object> items = CollectionsKt.createListBuilder();
        if (alternativeHint != null) {
            items.add(new AlternativeHintUiModel(alternativeHint));
        }
        // The running day starts at the selected date, so the first connection on that date gets a
        // large spacer, not a day header.
        String currentDay = selectedDateTime.toLocalDateTime().format(dayDateFormatter);
        boolean isReiseloesungen = wrapper instanceof BeldalinWrapper.Reiseloesungen;
        if (isReiseloesungen) {
            items.add(new BeforeUiModel(((BeldalinWrapper.Reiseloesungen) wrapper).getEnableBefore(), ((BeldalinWrapper.Reiseloesungen) wrapper).getShowBeforeProgress()));
            if (((BeldalinWrapper.Reiseloesungen) wrapper).getShowTagesBestpreis()) {
                items.add(new BeldalinTagesbestpreisUiModel(false));
            }
        }
        // Notices are built from the list as passed in, before any cached replacement.
        NoticeMapper.MappingResult notices = this.legendUiMapper.buildNotices(verbindungen, klasse);
        for (Verbindung original : verbindungen) {
            Verbindung cachedVerbindung = this.verbindungRepository.findVerbindung(original.getVerbindungsId());
            if (cachedVerbindung != null) {
                verbindung = cachedVerbindung;
            } else {
                verbindung = original;
            }
            String day = getDepartureDate(verbindung).toLocalDateTime().format(dayDateFormatter);
            // A header is inserted only when the departure day text changes. Example: with Monday
            // selected, connections on Monday 10:00, Monday 12:00 and Tuesday 06:00 give spacer,
            // row, spacer, row, Tuesday header, row.
            if (day == null || Intrinsics.areEqual(day, currentDay)) {
                items.add(largeSpacerItem());
            } else {
                items.add(new BeldalinDayUiModel(day));
                currentDay = day;
            }
            // The fully-booked check uses the searched class, and the partial-route state needs
            // the connection's partial-price flag to be exactly TRUE.
            items.add(buildVerbindungItem(verbindung, beldalinType, klasse, StatusMapper.toStatus(notices.getList(), TravelDisplayHelpers.isFullyBookedWithPrice(verbindung, klasse)), notices.getBuchungsschluss(), StatusMapper.toStatus(notices.getTeilstreckenpreis(), Intrinsics.areEqual(verbindung.getIstTeilpreis(), Boolean.TRUE)), reisewunschContext));
        }
        if (isReiseloesungen) {
            items.add(new BeldalinLaterUiModel(((BeldalinWrapper.Reiseloesungen) wrapper).getEnableLater(), ((BeldalinWrapper.Reiseloesungen) wrapper).getShowLaterProgress()));
        }
        items.add(new BeldalinEmptyUiModel());
        // Flat-price notice rows come after the empty row, so they sit at the end of the list.
        items.addAll((Collection) notices.getPauschalpreis());
        return CollectionsKt.build(items);
    }

    /**
     * Builds the best-price view: a best-price header, a large then a small spacer, one row per
     * time interval (followed by its connections when open), a small spacer after each interval,
     * then the empty row and the flat-price notices.
     */
    public final List<Object> mapBestpreisResult(SearchResultState.BestpriceSearch lastSearchResultBestpreise) {
        List verbindungen;
        Intrinsics.checkNotNullParameter(lastSearchResultBestpreise, "lastSearchResultBestpreise");
        List<Object> items = CollectionsKt.createListBuilder();
        items.add(new BeldalinTagesbestpreisUiModel(true));
        items.add(largeSpacerItem());
        items.add(smallSpacerItem());
        NoticeMapper noticeMapper = this.legendUiMapper;
        List<BestpreisInterval> bestpreisIntervals = lastSearchResultBestpreise.getCurrent().getBestpreisIntervals();
        // Notice markers are computed over the connections of all intervals, opened or not, so
        // they do not depend on which intervals are open.
        if (bestpreisIntervals != null) {
            List allVerbindungen = new ArrayList();
            for (BestpreisInterval interval : bestpreisIntervals) {
                CollectionsKt.addAll(allVerbindungen, interval.getVerbindungen());
            }
            verbindungen = allVerbindungen;
        } else {
            verbindungen = CollectionsKt.emptyList();
        }
        NoticeMapper.MappingResult notices = noticeMapper.buildNotices(verbindungen, lastSearchResultBestpreise.getKlasse());
        List<BestpreisInterval> bestpreisIntervals2 = lastSearchResultBestpreise.getCurrent().getBestpreisIntervals();
        if (bestpreisIntervals2 != null) {
            int index = 0;
            for (BestpreisInterval interval : bestpreisIntervals2) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Boolean isOpen;
                // An interval with no connections gets null instead of true or false. The open
                // state is looked up by the interval's position in the list, so openIntervals
                // holds positions, not ids.
                if (!interval.getVerbindungen().isEmpty()) {
                    isOpen = lastSearchResultBestpreise.getOpenIntervals().contains(index);
                } else {
                    isOpen = null;
                }
                // The label joins the interval's start and end times with " - ", for example 06:00
                // - 09:59.
                items.add(new BestpreisIntervalUiModel(index, interval.getIntervalAb().format(timeFormatter) + " - " + interval.getIntervalBis().format(timeFormatter), getBestpreisText(interval), interval.getIstBestpreis(), isOpen, StatusMapper.toStatus(notices.getBuchungsschluss(), interval.getHinRueckPauschalpreis())));
                if (Intrinsics.areEqual(isOpen, Boolean.TRUE)) {
                    // Connection rows follow their interval row directly, before that interval's
                    // small spacer.
                    items.addAll((Collection) mapBestpreisVerbindungen(interval, lastSearchResultBestpreise.getKlasse(), notices.getList(), notices.getBuchungsschluss(), notices.getTeilstreckenpreis(), lastSearchResultBestpreise.getReisewunschContext()));
                }
                items.add(smallSpacerItem());
                index = nextIndex;
            }
        }
        items.add(new BeldalinEmptyUiModel());
        items.addAll((Collection) notices.getPauschalpreis());
        return CollectionsKt.build(items);
    }

    /**
     * Offers are listed only when the feature flag is on or the connection has a Jalnolix code. The
     * result holds at most 3 items, taken in cluster order.
     */
    public final List<QuickAccessOfferUiModel> getKontextMenuItems(Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        // When the flag is off and the connection has no tariff-area code, the menu is empty.
        if (!FeatureFlag.SHOW_KONTEXT_MENU_FUER_DB_ANGEBOTE.getCondition() && verbindung.getJalnolixCode() == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList offers = new ArrayList();
        int clusterIndex = 0;
        for (AngebotsCluster cluster : verbindung.getAngebotsCluster()) {
            int nextClusterIndex = clusterIndex + 1;
            if (clusterIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CollectionsKt.addAll(offers, mapSubClusters(cluster.getAngebotsSubCluster(), verbindung.getVerbindungsId(), clusterIndex));
            clusterIndex = nextClusterIndex;
        }
        // Offers from all clusters are collected before the cut, so only the first three in
        // cluster order remain. For example, 2 offers in cluster 0 and 4 in cluster 1 keep both
        // from cluster 0 and the first from cluster 1.
        return CollectionsKt.take(offers, 3);
    }

    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Lookup table from a ReisewunschContext ordinal to the case number used by getSelectTitleRes:
     * 1 for HINFAHRT, 2 for RUECKFAHRT, 0 for all others.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$db$vendo$android$vendigator$domain$model$beldalin$ReisewunschContext;

        static {
            int[] mapping = new int[ReisewunschContext.values().length];
            // A NoSuchFieldError for an enum constant missing at runtime is swallowed, leaving
            // that slot at 0 and so selecting the generic title.
            try {
                mapping[ReisewunschContext.HINFAHRT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ReisewunschContext.RUECKFAHRT.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$db$vendo$android$vendigator$domain$model$beldalin$ReisewunschContext = mapping;
        }
    }

    /**
     * Decides how the results list is framed. None adds no surrounding rows; Reiseloesungen adds
     * the earlier and later rows and the optional daily best-price row. The private constructor
     * limits subclasses to the nested ones.
     */
    public static abstract class BeldalinWrapper {

        public BeldalinWrapper(DefaultConstructorMarker marker) {
            this();
        }

        private BeldalinWrapper() {
        }

        public static final class None extends BeldalinWrapper {
            /**
             * A single shared instance. Every None equals every other, and hashCode returns a
             * constant, so equal instances hash alike.
             */
            public static final None INSTANCE = new None();

            private None() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof None)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -504957431;
            }

            @Override
            public String toString() {
                return "None";
            }
        }

        /**
         * Flags read by mapToUiModel: enableBefore and showBeforeProgress go into the
         * earlier-results row, enableLater and showLaterProgress into the later-results row, and
         * showTagesBestpreis decides whether the daily best-price row appears.
         */
        public static final class Reiseloesungen extends BeldalinWrapper {
            private final boolean enableBefore;
            private final boolean enableLater;
            private final boolean showBeforeProgress;
            private final boolean showLaterProgress;
            private final boolean showTagesBestpreis;

            /**
             * The argument order differs from the field declaration order: the before flags, then
             * daily best price, then the later flags. Swapping positional booleans silently
             * changes the framing.
             */
            public Reiseloesungen(boolean enableBefore, boolean showBeforeProgress, boolean showTagesBestpreis, boolean enableLater, boolean showLaterProgress) {
                super(null);
                this.enableBefore = enableBefore;
                this.showBeforeProgress = showBeforeProgress;
                this.showTagesBestpreis = showTagesBestpreis;
                this.enableLater = enableLater;
                this.showLaterProgress = showLaterProgress;
            }

            public final boolean getEnableBefore() {
                return this.enableBefore;
            }

            public final boolean getEnableLater() {
                return this.enableLater;
            }

            public final boolean getShowBeforeProgress() {
                return this.showBeforeProgress;
            }

            public final boolean getShowLaterProgress() {
                return this.showLaterProgress;
            }

            public final boolean getShowTagesBestpreis() {
                return this.showTagesBestpreis;
            }

            /**
             * Value equality over all five flags, checked in the same order that hashCode and
             * toString use.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Reiseloesungen)) {
                    return false;
                }
                Reiseloesungen reiseloesungen = (Reiseloesungen) other;
                if (this.enableBefore != reiseloesungen.enableBefore) {
                    return false;
                }
                if (this.showBeforeProgress != reiseloesungen.showBeforeProgress) {
                    return false;
                }
                if (this.showTagesBestpreis != reiseloesungen.showTagesBestpreis) {
                    return false;
                }
                if (this.enableLater != reiseloesungen.enableLater) {
                    return false;
                }
                return this.showLaterProgress == reiseloesungen.showLaterProgress;
            }

            @Override
            public int hashCode() {
                return (((((((Boolean.hashCode(this.enableBefore) * 31) + Boolean.hashCode(this.showBeforeProgress)) * 31) + Boolean.hashCode(this.showTagesBestpreis)) * 31) + Boolean.hashCode(this.enableLater)) * 31) + Boolean.hashCode(this.showLaterProgress);
            }

            @Override
            public String toString() {
                return "Reiseloesungen(enableBefore=" + this.enableBefore + ", showBeforeProgress=" + this.showBeforeProgress + ", showTagesBestpreis=" + this.showTagesBestpreis + ", enableLater=" + this.enableLater + ", showLaterProgress=" + this.showLaterProgress + ")";
            }
        }
    }
}
