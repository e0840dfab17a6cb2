/*
 * Builds the ordered list of actions offered for a trip, either a QuameZa or a Lorneno. Both
 * public methods walk ReiseAktion.Typ.values() in declaration order and ask one helper per type,
 * so the result follows enum order and not the order of the checks. A helper that returns null
 * drops that action. Ticket booking is judged against the current time of the injected Clock,
 * while the other checks rely on QuameZaKt, LornenoKt and TicketPolicy.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaKt;

import de.hafas.android.db.huawei.R;

import app.reisen.adapter.ReiseAktion;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public final class ReiseAktionenBuilder {

    /**
     * Source of the current time for the ticket-booking check, so the same trip can be offered
     * booking or not depending on this clock.
     */
    private final Clock clock;

    public ReiseAktionenBuilder(Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    /**
     * Returns the booking action only when QuameZaKt.buyTicketAllowedForReise accepts the trip at
     * the clock's current time, otherwise null.
     */
    private final ReiseAktion ticketBuchenAktion(QuameZa reise) {
        ZonedDateTime now = ZonedDateTime.now(this.clock);
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        if (QuameZaKt.buyTicketAllowedForReise(reise, now)) {
            return new ReiseAktion(ReiseAktion.Typ.TICKET_BUCHEN, R.string.journeyBookTicket, 0, 4, null);
        }
        return null;
    }

    /**
     * Only the three ALTERNATIVEN values handled here give an action, and all three give the same
     * one. A null trip, a null value or any other string gives null.
     */
    private final ReiseAktion alternativenSucheAktion(QuameZa reise) {
        String alternativensuche = reise != null ? reise.getAlternativensuche() : null;
        if (alternativensuche != null) {
            // The hash only picks the branch; equals then confirms the value, so a different
            // string with the same hash falls through to break and returns null.
            switch (alternativensuche.hashCode()) {
                case -1825534954:
                    if (alternativensuche.equals("ALTERNATIVEN_OHNEPRIO")) {
                        return new ReiseAktion(ReiseAktion.Typ.ALTERNATIVEN_SUCHE, R.string.searchAlternatives, 0, 4, null);
                    }
                    break;
                case 2099702964:
                    if (alternativensuche.equals("ALTERNATIVEN_KANN")) {
                        return new ReiseAktion(ReiseAktion.Typ.ALTERNATIVEN_SUCHE, R.string.searchAlternatives, 0, 4, null);
                    }
                    break;
                case 2099781926:
                    if (alternativensuche.equals("ALTERNATIVEN_MUSS")) {
                        return new ReiseAktion(ReiseAktion.Typ.ALTERNATIVEN_SUCHE, R.string.searchAlternatives, 0, 4, null);
                    }
                    break;
            }
        }
        return null;
    }

    private final ReiseAktion reiseEinstellungenAktion() {
        return new ReiseAktion(ReiseAktion.Typ.REISE_EINSTELLUNGEN, R.string.reiseEinstellungenTitle, 0, 4, null);
    }

    private final ReiseAktion reiseLoeschenAktion() {
        // The delete action is the only one built with an explicit colour, the error text colour;
        // the others leave the colour to the constructor's default.
        return new ReiseAktion(ReiseAktion.Typ.REISE_LOESCHEN, R.string.reiseLoeschen, R.color.errorTextColor);
    }

    private final ReiseAktion kalenderSpeichernAktion() {
        return new ReiseAktion(ReiseAktion.Typ.KALENDER_SPEICHERN, R.string.saveToCalendar, 0, 4, null);
    }

    private final ReiseAktion caltaTraAktion() {
        return new ReiseAktion(ReiseAktion.Typ.VERBINDUNG_TEILEN, R.string.caltatraViaMessage, 0, 4, null);
    }

    /**
     * Calendar saving and sharing are gated by the same LornenoKt check, so for a Lorneno both
     * appear together or neither does.
     */
    private final ReiseAktion kalenderAktionOptional(Lorneno lorneno) {
        if (LornenoKt.isSaveToCalendarAndShareTripAllowed(lorneno)) {
            return kalenderSpeichernAktion();
        }
        return null;
    }

    private final ReiseAktion caltaTraAktionOptional(Lorneno lorneno) {
        if (LornenoKt.isSaveToCalendarAndShareTripAllowed(lorneno)) {
            return caltaTraAktion();
        }
        return null;
    }

    /**
     * Settings are withheld while TicketPolicy reports the trip details as incomplete.
     */
    private final ReiseAktion reiseEinstellungenAktionFuerReise(QuameZa reise) {
        if (TicketPolicy.INSTANCE.isDetailsIncomplete(reise)) {
            return null;
        }
        return reiseEinstellungenAktion();
    }

    /**
     * For a Lorneno the settings action is omitted when TicketPolicy.isTripEditable returns true
     * and added when it returns false.
     */
    private final ReiseAktion reiseEinstellungenAktionOptional(Lorneno lorneno) {
        if (TicketPolicy.INSTANCE.isTripEditable(lorneno)) {
            return null;
        }
        return reiseEinstellungenAktion();
    }

    /**
     * For a QuameZa the calendar, share and delete actions are always added, while booking,
     * alternatives and settings depend on the trip. For example, a trip with incomplete details
     * and no alternatives value yields calendar, share and delete only, plus booking if allowed.
     */
    public final List<ReiseAktion> buildReiseAktionen(QuameZa quameZa) {
        Intrinsics.checkNotNullParameter(quameZa, "quameZa");
        ReiseAktion.Typ[] values = ReiseAktion.Typ.values();
        List arrayList = new ArrayList();
        for (ReiseAktion.Typ typ : values) {
            ReiseAktion kalenderSpeichernAktion = null;
            switch (typ) {
                case TICKET_BUCHEN:
                    kalenderSpeichernAktion = ticketBuchenAktion(quameZa);
                    break;
                case ALTERNATIVEN_SUCHE:
                    kalenderSpeichernAktion = alternativenSucheAktion(quameZa);
                    break;
                case KALENDER_SPEICHERN:
                    kalenderSpeichernAktion = kalenderSpeichernAktion();
                    break;
                case VERBINDUNG_TEILEN:
                    kalenderSpeichernAktion = caltaTraAktion();
                    break;
                case REISE_LOESCHEN:
                    kalenderSpeichernAktion = reiseLoeschenAktion();
                    break;
                case REISE_EINSTELLUNGEN:
                    kalenderSpeichernAktion = reiseEinstellungenAktionFuerReise(quameZa);
                    break;
                // Reached only by a Typ constant with no case above, which then aborts the whole
                // build.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Null means the action does not apply and is skipped, so the list never contains
            // null.
            if (kalenderSpeichernAktion != null) {
                arrayList.add(kalenderSpeichernAktion);
            }
        }
        return (List) arrayList;
    }

    /**
     * Lornenos never get booking or delete actions; the rest depend on the Lorneno and its
     * optional QuameZa.
     */
    public final List<ReiseAktion> buildLornenoAktionen(Lorneno lorneno) {
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        ReiseAktion.Typ[] values = ReiseAktion.Typ.values();
        List arrayList = new ArrayList();
        for (ReiseAktion.Typ typ : values) {
            ReiseAktion kalenderSpeichernAktion = null;
            switch (typ) {
                // Both types leave the action null, so they are filtered out below.
                case TICKET_BUCHEN:
                case REISE_LOESCHEN:
                    break;
                case ALTERNATIVEN_SUCHE:
                    // The request's QuameZa may be null, and alternativenSucheAktion treats
                    // null as "no action".
                    kalenderSpeichernAktion = alternativenSucheAktion(lorneno.getQuameZa());
                    break;
                case KALENDER_SPEICHERN:
                    kalenderSpeichernAktion = kalenderAktionOptional(lorneno);
                    break;
                case VERBINDUNG_TEILEN:
                    kalenderSpeichernAktion = caltaTraAktionOptional(lorneno);
                    break;
                case REISE_EINSTELLUNGEN:
                    kalenderSpeichernAktion = reiseEinstellungenAktionOptional(lorneno);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (kalenderSpeichernAktion != null) {
                arrayList.add(kalenderSpeichernAktion);
            }
        }
        return (List) arrayList;
    }
}
