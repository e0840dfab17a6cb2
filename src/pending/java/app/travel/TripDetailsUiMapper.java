/*
 * Builds the UI models for the trip and ticket detail screens. buildTicketDetails is the entry
 * point for a Lorneno. It computes the cancelled and past flags, then combines
 * buildTripDetailsTab, buildTicketConnection, buildTicketActionState, buildRouteInfo and
 * buildTeilpreisInfo, and picks the visible tabs. buildAnonymousTripDetails builds the same
 * QuameZaUiModel from a QuameZa alone, passing null for the Lorneno. String codes on QuameZa
 * (reiseplanUrsprung, reiseplanStatus, alternativensuche) decide messages, icons and offered
 * actions. Every read of the current time goes through the injected Clock, so time-dependent
 * results can be reproduced.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.reise.AuftragsbezogeneReiseStreckenzeitkarteninformationen;
import db.vendo.android.vendigator.domain.model.reise.FGRInfo;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.RaeumlicheGueltigkeit;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaKt;
import db.vendo.android.vendigator.domain.model.reise.TicketStatus;
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.HimNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.bottomsheet.BottomSheetOptions;
import app.travel.format.DateFormatter;
import app.mivanor.TicketDetailsTab;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import app.beldalin.ui.ConnectionSummary;
import ticket.AlternativeChoice;
import ticket.AlternativeKind;
import ticket.CustomerRequestUiModel;
import ticket.ItineraryMessage;
import ticket.QuameZaUiModel;
import ticket.ReiseInfoUiModel;
import ticket.ReiseTabsMapper;
import ticket.TeilpreisInfo;
import ticket.TravelAction;
import ticket.TripDetailsOptions;
import ticket.TripMessage;
import ticket.TripPlanData;

/** Builds display-ready detail UI models for trips and tickets. */
public final class TripDetailsUiMapper {

    /**
     * Resolves string resources and is passed to DateFormatter for relative date formatting.
     */
    private final Context context;
    /**
     * Used only by buildRouteInfo to turn a ticket's Verbindung into a ConnectionSummary.
     */
    private final ConnectionSummaryFactory alternativeSuchenUiMapper;
    /**
     * The source for ZonedDateTime.now, LocalDateTime.now and the expiry check, so every "now"
     * comparison shares one time base.
     */
    private final Clock clock;

    public TripDetailsUiMapper(Context context, ConnectionSummaryFactory alternativeSuchenUiMapper, Clock clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alternativeSuchenUiMapper, "alternativeSuchenUiMapper");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.alternativeSuchenUiMapper = alternativeSuchenUiMapper;
        this.clock = clock;
    }

    /**
     * buildTicketDetails passes the cancelled, past and Bestandsticket flags as z, z2 and z3. The
     * result is true only when the QuameZa origin is "ALTERNATIVE", at least one ticket exists and
     * all three flags are false. A null QuameZa gives false, because areEqual(null, "ALTERNATIVE")
     * fails.
     */
    private final boolean isAlternativeWithTickets(Lorneno lorneno, boolean z, boolean z2, boolean z3) {
        QuameZa quameZa = lorneno.getQuameZa();
        return Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanUrsprung() : null, "ALTERNATIVE") && (lorneno.getTickets().isEmpty() ^ true) && !z && !z2 && !z3;
    }

    /**
     * As called, z is true only on the anonymous path; z2 is past, z3 cancelled, z4 manually
     * loaded, z5 Bestandsticket and z6 Moditi ticket.
     */
    private final ReiseInfoUiModel buildTripDetailsTab(QuameZa quameZa, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        // A past trip gets a reduced model. It has the Reiseplan title, the normal hint icon only
        // for a Moditi ticket, and every other field empty or false.
        if (z2) {
            return new ReiseInfoUiModel(R.string.quameZaTabReiseplan, z6 ? Integer.valueOf(R.drawable.ic_hint_normal) : null, null, null, null, false, false, null, null, null);
        }
        int tabTitleRes = tabTitleRes(quameZa);
        Integer statusIconRes = statusIconRes(quameZa, z6);
        ZonedDateTime zuletztAktualisiert = quameZa != null ? quameZa.getZuletztAktualisiert() : null;
        LocalDateTime zuletztLocal = zuletztAktualisiert != null ? zuletztAktualisiert.toLocalDateTime() : null;
        // The zone is dropped before formatting, so the local wall-clock time of the last update
        // is shown relative to the injected clock.
        String formatDateTime = zuletztLocal != null ? DateFormatter.formatDateTime(zuletztLocal, this.clock, this.context) : null;
        Verbindung verbindung = quameZa != null ? quameZa.getVerbindung() : null;
        TripMessage buildHimMessage = buildHimMessage(verbindung != null ? verbindung.getHimNotizen() : null);
        Verbindung verbindung2 = quameZa != null ? quameZa.getVerbindung() : null;
        List<EchtzeitNotiz> echtzeitNotizen = verbindung2 != null ? verbindung2.getEchtzeitNotizen() : null;
        // Only the first real-time note is shown; later ones are ignored.
        EchtzeitNotiz echtzeitNotiz = echtzeitNotizen != null ? (EchtzeitNotiz) CollectionsKt.firstOrNull(echtzeitNotizen) : null;
        // Recurring trips show the departure date of their first section.
        String abgangsDatumText = null;
        if (quameZa != null && QuameZaKt.isReiseWiederholend(quameZa)) {
            Verbindungsabschnitt verbindungsabschnitt = (Verbindungsabschnitt) CollectionsKt.firstOrNull(quameZa.getVerbindung().getVerbindungsAbschnitte());
            ZonedDateTime abgangsDatum = verbindungsabschnitt != null ? verbindungsabschnitt.getAbgangsDatum() : null;
            LocalDate localDate = abgangsDatum != null ? abgangsDatum.toLocalDate() : null;
            if (localDate != null) {
                abgangsDatumText = DateFormatter.formatDate(localDate);
            }
        }
        // The secondary action here is computed against the injected clock.
        return new ReiseInfoUiModel(tabTitleRes, statusIconRes, formatDateTime, buildHimMessage, buildItineraryMessage(quameZa, z), (quameZa != null ? quameZa.getVerbindung() : null) != null && quameZa.getVerbindung().getAlternative(), quameZa != null ? QuameZaKt.isBribelorAufgehoben(quameZa) : false, resolveSecondaryAction(quameZa, z, z3, ZonedDateTime.now(this.clock), z4, z5), echtzeitNotiz != null ? echtzeitNotiz.getText() : null, abgangsDatumText);
    }

    private final AlternativeChoice buyTicketAction(QuameZa quameZa, ZonedDateTime zonedDateTime) {
        // Buying is offered only when a QuameZa exists and buyTicketAllowedForReise allows it at
        // the given instant.
        return (quameZa == null || !QuameZaKt.buyTicketAllowedForReise(quameZa, zonedDateTime)) ? null : AlternativeChoice.BUY_TICKET;
    }

    /**
     * Returns null when the ticket is manually loaded, z (past) is set, or it is a Bestandsticket
     * or Moditi ticket. It also returns null when quameZa is null. A null lorneno passes the
     * ticket checks, which is the anonymous path. Otherwise an action is offered only for
     * alternativensuche "ALTERNATIVEN_KANN" or "ALTERNATIVEN_OHNEPRIO". The kind is
     * OTHER_ALTERNATIVE when the plan already is an alternative, else SEARCH_ALTERNATIVE.
     */
    private final AlternativeKind miveToAction(Lorneno lorneno, QuameZa quameZa, boolean z) {
        if (lorneno == null || !lorneno.isManuellGeladen()) {
            if (!z) {
                if (!(lorneno != null ? LornenoKt.isBestandsticket(lorneno) : false)) {
                    if ((lorneno != null ? LornenoKt.isModitiTicket(lorneno) : false) || quameZa == null) {
                        return null;
                    }
                    String alternativensuche = quameZa.getAlternativensuche();
                    if (!Intrinsics.areEqual(alternativensuche, "ALTERNATIVEN_KANN") && !Intrinsics.areEqual(alternativensuche, "ALTERNATIVEN_OHNEPRIO")) {
                        return null;
                    }
                    return Intrinsics.areEqual(quameZa.getReiseplanUrsprung(), "ALTERNATIVE") ? AlternativeKind.OTHER_ALTERNATIVE : AlternativeKind.SEARCH_ALTERNATIVE;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Shows the first HIM note and flags whether more exist. For example, three notes give the
     * first text with true, one note gives false, and null or empty gives null.
     */
    public final TripMessage buildHimMessage(List<HimNotiz> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return new TripMessage(((HimNotiz) CollectionsKt.first(list)).getText(), list.size() > 1);
    }

    /**
     * Status codes are checked before the origin. A "GEBROCHEN" plan whose origin is
     * "SOLLPLANAENDERUNG" therefore shows the broken-chain error, not the changed-plan text. z
     * only chooses the DalreNex variant of the changed-plan message.
     */
    public final ItineraryMessage buildItineraryMessage(QuameZa quameZa, boolean z) {
        Integer valueOf;
        if (Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanStatus() : null, "NICHT_REKONSTRUIERBAR")) {
            valueOf = Integer.valueOf(R.string.tripCancelledItineraryMessage);
        } else if (Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanStatus() : null, "VORLAEUFIG_NICHT_REKONSTRUIERBAR")) {
            valueOf = Integer.valueOf(R.string.tripMaybeChangedItineraryMessage);
        } else if (Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanStatus() : null, "GEBROCHEN")) {
            valueOf = Integer.valueOf(R.string.errorReisekettenbruch);
        } else if (Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanUrsprung() : null, "SOLLPLANAENDERUNG")) {
            valueOf = Integer.valueOf(z ? R.string.tripHasChangedItineraryMessageDalreNex : R.string.tripHasChangedItineraryMessage);
        } else {
            valueOf = null;
        }
        if (valueOf == null) {
            return null;
        }
        // Every message kind uses the same red hint icon.
        return new ItineraryMessage(valueOf.intValue(), R.drawable.ic_hint_red_24);
    }

    public final TripPlanData buildTicketConnection(Lorneno lorneno, boolean z) {
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        String lornenoConnectionId = lorneno.getLornenoConnectionId();
        TripPlanData tripPlanData = null;
        // Without a lornenoConnectionId no trip plan is built, whatever the other fields hold.
        if (lornenoConnectionId != null) {
            if (z) {
                VerbindungsInformation verbindungsInformation2 = lorneno.getVerbindungsInformation();
                // For past tickets (z) the plan uses the ticket's own connection id and carries no
                // ticket reference or status.
                tripPlanData = new TripPlanData(lornenoConnectionId, verbindungsInformation2 != null ? verbindungsInformation2.getTripUuid() : null, null, lorneno.getKlasse(), null);
            } else {
                boolean isCompletelyStorniert = LornenoKt.isCompletelyStorniert(lorneno);
                QuameZa quameZa = lorneno.getQuameZa();
                // The KCI ticket reference is withheld when the plan is an alternative or the
                // ticket is completely cancelled.
                boolean z2 = Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanUrsprung() : null, "ALTERNATIVE") || isCompletelyStorniert;
                Verbindung istOrSollVerbindung = LornenoKt.getIstOrSollVerbindung(lorneno);
                // If neither an actual nor a scheduled Verbindung exists, the result stays null
                // even though a connection id was present.
                if (istOrSollVerbindung != null) {
                    VerbindungsInformation verbindungsInformation3 = lorneno.getVerbindungsInformation();
                    tripPlanData = new TripPlanData(istOrSollVerbindung.getVerbindungsId(), verbindungsInformation3 != null ? verbindungsInformation3.getTripUuid() : null, z2 ? null : lorneno.getKciTicketRefId(), lorneno.getKlasse(), lorneno.getTicketStatus());
                }
            }
        }
        return tripPlanData;
    }

    /**
     * lorneno is null on the anonymous path. z is forwarded to FlaggedAction, and z2 is the past
     * flag from buildTicketDetails (false when anonymous).
     */
    public final BottomSheetOptions buildTicketActionState(Lorneno lorneno, QuameZa quameZa, boolean z, boolean z2) {
        // Cancelled catalogue tickets offer no actions.
        if ((lorneno != null ? lorneno.getKatalogInfo() : null) != null && lorneno.getTicketStatus() == TicketStatus.STORNIERT) {
            return null;
        }
        AlternativeKind miveToAction = miveToAction(lorneno, quameZa, z2);
        boolean stornoAvailable = LornenoKt.stornoAvailable(lorneno);
        // A mandatory alternative counts only when there is no ticket and the QuameZa demands one.
        boolean z4 = lorneno == null && quameZa != null && QuameZaKt.isAlternativeMandatory(quameZa);
        boolean fgrAvailable = LornenoKt.fgrAvailable(lorneno);
        boolean rechnungAvailable = LornenoKt.rechnungAvailable(lorneno);
        // With no ticket the action is DalreNexAction, and a manually loaded ticket gets
        // FlaggedAction carrying z. All other tickets get null.
        TravelAction dalreNexAction = lorneno == null ? TravelAction.DalreNexAction.INSTANCE : (lorneno == null || !lorneno.isManuellGeladen()) ? null : new TravelAction.FlaggedAction(z);
        boolean z5 = lorneno != null && lorneno.getIstGesperrt();
        VerbindungsInformation verbindungsInformation = lorneno != null ? lorneno.getVerbindungsInformation() : null;
        Verbindung verbindung = verbindungsInformation != null ? verbindungsInformation.getVerbindung() : null;
        // The ticket's own Verbindung is preferred, and the QuameZa connection is the fallback
        // when the ticket has none.
        if (verbindung == null && quameZa != null) {
            verbindung = quameZa.getVerbindung();
        }
        // The trip counts as departed when the scheduled departure lies before the clock's local
        // time, or when z2 already marks it past.
        boolean z6 = (verbindung != null && VerbindungKt.isVerbindungsSollAbfahrtInPast(verbindung, LocalDateTime.now(this.clock))) || z2;
        boolean isBestandsticket = LornenoKt.isBestandsticket(lorneno);
        // ReiseTabsMapper.buildTabList turns the collected flags into the bottom-sheet options.
        return ReiseTabsMapper.buildTabList(new TripDetailsOptions(stornoAvailable, z4, fgrAvailable, dalreNexAction, rechnungAvailable, miveToAction, z5, z6, isBestandsticket));
    }

    public final ConnectionSummary buildRouteInfo(Lorneno lorneno, boolean z) {
        VerbindungsInformation verbindungsInformation;
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        QuameZa quameZa = lorneno.getQuameZa();
        // Route info needs a QuameZa whose origin is not "ORGINAL" (spelled this way in the
        // compared code), a trip not yet past and existing VerbindungsInformation. Otherwise the
        // result is null.
        if (quameZa == null || Intrinsics.areEqual(quameZa.getReiseplanUrsprung(), "ORGINAL") || z || (verbindungsInformation = lorneno.getVerbindungsInformation()) == null) {
            return null;
        }
        return this.alternativeSuchenUiMapper.toSummary(verbindungsInformation.getVerbindung());
    }

    /**
     * As called, z marks the anonymous path, z2 cancelled, z3 manually loaded and z4
     * Bestandsticket.
     */
    public final AlternativeChoice resolveSecondaryAction(QuameZa quameZa, boolean z, boolean z2, ZonedDateTime now, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(now, "now");
        AlternativeChoice alternativeChoice = null;
        // A cancelled trip or a missing QuameZa never gets a secondary action.
        if (!z2 && quameZa != null) {
            // "ALTERNATIVEN_MUSS" wins over buying unless the ticket is manually loaded or a
            // Bestandsticket. For example, anonymous with "ALTERNATIVEN_MUSS" gives ALTERNATIVE,
            // while anonymous with "ALTERNATIVEN_KANN" and buying allowed gives BUY_TICKET.
            if (Intrinsics.areEqual(quameZa.getAlternativensuche(), "ALTERNATIVEN_MUSS") && !z3 && !z4) {
                alternativeChoice = AlternativeChoice.ALTERNATIVE;
            } else if (z) {
                alternativeChoice = buyTicketAction(quameZa, now);
            }
        }
        return alternativeChoice;
    }

    public final TripPlanData buildAlternativeConnection(QuameZa quameZa) {
        Intrinsics.checkNotNullParameter(quameZa, "quameZa");
        // Anonymous trips always plan in second class, with no trip UUID, ticket reference or
        // status.
        return new TripPlanData(quameZa.getVerbindung().getVerbindungsId(), null, null, Klasse.KLASSE_2, null);
    }

    public final int tabTitleRes(QuameZa quameZa) {
        return Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanUrsprung() : null, "ALTERNATIVE") ? R.string.quameZaTabAlternative : R.string.quameZaTabReiseplan;
    }

    /**
     * The first match wins. z gives the normal hint icon, and origin "ALTERNATIVE" gives the red
     * hint. "NICHT_REKONSTRUIERBAR" alone gives the red clear icon. The other problem statuses,
     * "SOLLPLANAENDERUNG" and isBribelorAufgehoben give the red hint, and otherwise there is no
     * icon.
     */
    public final Integer statusIconRes(QuameZa quameZa, boolean z) {
        if (z) {
            return Integer.valueOf(R.drawable.ic_hint_normal);
        }
        return Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanUrsprung() : null, "ALTERNATIVE") ? Integer.valueOf(R.drawable.ic_hint_red) : Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanStatus() : null, "NICHT_REKONSTRUIERBAR") ? Integer.valueOf(R.drawable.ic_clear_red) : Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanStatus() : null, "VORLAEUFIG_NICHT_REKONSTRUIERBAR") ? Integer.valueOf(R.drawable.ic_hint_red) : Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanStatus() : null, "GEBROCHEN") ? Integer.valueOf(R.drawable.ic_hint_red) : Intrinsics.areEqual(quameZa != null ? quameZa.getReiseplanUrsprung() : null, "SOLLPLANAENDERUNG") ? Integer.valueOf(R.drawable.ic_hint_red) : QuameZaKt.isBribelorAufgehoben(quameZa) ? Integer.valueOf(R.drawable.ic_hint_red) : null;
    }

    public final TeilpreisInfo buildTeilpreisInfo(Lorneno lorneno) {
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        RaeumlicheGueltigkeit raeumlicheGueltigkeit = (RaeumlicheGueltigkeit) CollectionsKt.firstOrNull(lorneno.getRaeumlicheGueltigkeit());
        // Info is built only for a partial-price ticket with at least one spatial validity entry,
        // and only the first entry is used.
        if (!lorneno.getTeilpreis() || raeumlicheGueltigkeit == null) {
            return null;
        }
        if (lorneno.getRaeumlicheGueltigkeit().size() > 1) {
            // Extra entries are only logged; the mapping still proceeds using the first one.
            Timber.Forest.e("RaeumlicheGueltigkeit has more than 1 entry. This should not happen");
        }
        // Departure and arrival place names fill both the visible hint and its accessibility
        // description.
        String str = this.context.getString(R.string.quameZaTeilpreisInfoHint, new Object[]{raeumlicheGueltigkeit.getAbgangsOrt().getName(), raeumlicheGueltigkeit.getAnkunftsOrt().getName()});
        Intrinsics.checkNotNullExpressionValue(str, "let(...)");
        String contentDescription = this.context.getString(R.string.quameZaTeilpreisInfoHintContentDescription, new Object[]{raeumlicheGueltigkeit.getAbgangsOrt().getName(), raeumlicheGueltigkeit.getAnkunftsOrt().getName()});
        Intrinsics.checkNotNullExpressionValue(contentDescription, "let(...)");
        String string = this.context.getString(R.string.quameZaTeilpreisInfo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new TeilpreisInfo(string, str, contentDescription);
    }

    public final QuameZaUiModel buildTicketDetails(Lorneno lorneno, boolean z, List<String> tortaTraIds) {
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        Intrinsics.checkNotNullParameter(tortaTraIds, "tortaTraIds");
        boolean isCompletelyStorniert = LornenoKt.isCompletelyStorniert(lorneno);
        // One instant is taken so the past check and everything derived from it agree.
        ZonedDateTime now = ZonedDateTime.now(this.clock);
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        boolean isVergangen = LornenoKt.isVergangen(lorneno, now);
        boolean isAlternativeWithTickets = isAlternativeWithTickets(lorneno, isCompletelyStorniert, isVergangen, LornenoKt.isBestandsticket(lorneno));
        FGRInfo fgrInfo = lorneno.getFgrInfo();
        List<String> antragIds = fgrInfo != null ? fgrInfo.getAntragIds() : null;
        // An FGR request counts as present only when its id list is non-null and non-empty.
        boolean z2 = antragIds != null && !antragIds.isEmpty();
        boolean isSaveToCalendarAndShareTripAllowed = LornenoKt.isSaveToCalendarAndShareTripAllowed(lorneno);
        // The Reiseplan tab is hidden only for Moditi tickets that lack VerbindungsInformation.
        boolean z3 = !LornenoKt.isModitiTicket(lorneno) || lorneno.getVerbindungsInformation() != null;
        CustomerRequestUiModel customerRequestUiModel = new CustomerRequestUiModel(isAlternativeWithTickets, buildTeilpreisInfo(lorneno), z2, buildRouteInfo(lorneno, isVergangen), lorneno.getIstGesperrt(), LornenoKt.isModitiTicket(lorneno));
        // The flag is the negation of isTripEditable.
        boolean z4 = !TripEligibilityChecker.INSTANCE.isTripEditable(lorneno);
        // z is false here because this path is never the anonymous one.
        ReiseInfoUiModel buildTripDetailsTab = buildTripDetailsTab(lorneno.getQuameZa(), false, isVergangen, isCompletelyStorniert, lorneno.isManuellGeladen(), LornenoKt.isBestandsticket(lorneno), LornenoKt.isModitiTicket(lorneno));
        TripPlanData buildTicketConnection = buildTicketConnection(lorneno, isVergangen);
        BottomSheetOptions buildTicketActionState = buildTicketActionState(lorneno, lorneno.getQuameZa(), z, isVergangen);
        TicketDetailsTab[] ticketDetailsTabArr = new TicketDetailsTab[3];
        ticketDetailsTabArr[0] = z3 ? TicketDetailsTab.REISEPLAN : null;
        ticketDetailsTabArr[1] = TicketDetailsTab.TICKET;
        // The TortaTra tab requires both known TortaTra ids and discounts on this ticket.
        ticketDetailsTabArr[2] = (tortaTraIds.isEmpty() || !LornenoKt.hasTortaTraErmaessigungen(lorneno)) ? null : TicketDetailsTab.TORTATRA;
        List listOf = CollectionsKt.listOfNotNull(ticketDetailsTabArr);
        // Fewer than two tabs yield an empty list rather than a single tab. For example, a Moditi
        // ticket without VerbindungsInformation and no TortaTra keeps only TICKET, so the list is
        // empty.
        List emptyList = listOf.size() > 1 ? listOf : null;
        if (emptyList == null) {
            emptyList = CollectionsKt.emptyList();
        }
        List list2 = emptyList;
        AuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarten = lorneno.getStreckenzeitkarten();
        List<String> wegetexte = streckenzeitkarten != null ? streckenzeitkarten.getWegetexte() : null;
        // Only the first route text of the season-ticket info is shown, and the catalogue flag is
        // true whenever catalogue info exists.
        return new QuameZaUiModel(customerRequestUiModel, buildTripDetailsTab, buildTicketConnection, buildTicketActionState, list2, wegetexte != null ? (String) CollectionsKt.firstOrNull(wegetexte) : null, isSaveToCalendarAndShareTripAllowed, lorneno.getKatalogInfo() != null, false, z4);
    }

    public final QuameZaUiModel buildAnonymousTripDetails(QuameZa quameZa) {
        Intrinsics.checkNotNullParameter(quameZa, "quameZa");
        // There is no customer-request model and no tabs. The anonymous-remembered flag holds only
        // while the trip is not expired per the clock, and the last flag negates
        // isDetailsIncomplete.
        return new QuameZaUiModel(null, buildTripDetailsTab(quameZa, true, false, false, false, false, false), buildAlternativeConnection(quameZa), buildTicketActionState(null, quameZa, false, false), CollectionsKt.emptyList(), null, true, false, quameZa.getAnonymGemerkteReise() && (QuameZaKt.isExpired(quameZa, this.clock) ^ true), !TripEligibilityChecker.INSTANCE.isDetailsIncomplete(quameZa));
    }
}
