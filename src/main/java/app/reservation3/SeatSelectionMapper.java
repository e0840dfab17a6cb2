/*
 * Turns a train connection, its reservation offers, the basket and the user's seat choices into
 * one seat-reservation UI row per matched vehicle section. buildSectionItems walks the sections in
 * order and finds, for each, the first offer with a detail for exactly that stretch.
 * createSectionSeatInfo adds any provisional seat assignment from the basket and hands off to
 * buildSeatInfo. buildSeatInfo resolves the status in a fixed order: a basket reservation position
 * for the offer, then a basket error detail for the offer (via buildErrorSeatInfo), then a
 * matching section message, then defaults taken from the offer. buildSelectionText formats the
 * coach and seat text used across these paths, and the Context field is the only state, used to
 * resolve every string, plural and template.
 */
package app.reservation3;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.ticketui.ContingentType;

import app.di2.DarkModeUtils;

import db.vendo.android.vendigator.domain.model.beldalin.AlternativerReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.OrtKt;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsDetail;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsMeldung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbKt;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenor;

import de.hafas.android.db.huawei.R;

import app.basket.model.ReservationNoteUiModel;

import app.travel.TravelDisplayHelpers;

import price.model.ReservationConnectionUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public abstract class SeatSelectionMapper {
    /**
     * Set once in the constructor and used for all resource lookups, including plural texts that
     * depend on the seat count.
     */
    private final Context context;

    public SeatSelectionMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The result can be shorter than the section list, because sections that are not vehicles or
     * have no matching offer detail add nothing. Its indexes therefore don't line up with section
     * indexes. currentSelections is keyed by section number, and a missing key passes null, which
     * later means the user has made no choice for that section.
     */
    protected final List buildSectionItems(Verbindung verbindung, List reservierungsAngebote, Warenkorb warenkorb, Map currentSelections, Fahrtrichtung fahrtrichtung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(reservierungsAngebote, "reservierungsAngebote");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(currentSelections, "currentSelections");
        Intrinsics.checkNotNullParameter(fahrtrichtung, "fahrtrichtung");
        Iterable<Verbindungsabschnitt> verbindungsAbschnitte = (Iterable) verbindung.getVerbindungsAbschnitte();
        ArrayList items = new ArrayList();
        for (Verbindungsabschnitt verbindungsabschnitt : verbindungsAbschnitte) {
            // first offer that has a detail covering this section
            ReservierungsAngebot angebot = null;
            ReservierungsDetail reservierungsDetail = null;
            Iterator it = ((Iterable) reservierungsAngebote).iterator();
            while (it.hasNext()) {
                ReservierungsAngebot candidate = (ReservierungsAngebot) it.next();
                Iterable<ReservierungsDetail> reservierungsDetails = (Iterable) candidate.getReservierungsDetails();
                boolean found = false;
                // The emptiness shortcut applies only to real collections; any other iterable is
                // always walked, which gives the same outcome for an empty one.
                if (!(reservierungsDetails instanceof Collection) || !((Collection) reservierungsDetails).isEmpty()) {
                    Iterator<ReservierungsDetail> it2 = reservierungsDetails.iterator();
                    while (it2.hasNext()) {
                        ReservierungsDetail detail = it2.next();
                        // Both the arrival and departure station numbers must be equal, so a
                        // detail for a longer stretch that merely contains this section does not
                        // match it.
                        boolean matches = Intrinsics.areEqual(detail.getAnkunftsOrt().getEvaNr(), verbindungsabschnitt.getAnkunftsOrt().getEvaNr()) && Intrinsics.areEqual(detail.getAbgangsOrt().getEvaNr(), verbindungsabschnitt.getAbgangsOrt().getEvaNr());
                        if (matches) {
                            reservierungsDetail = detail;
                            found = true;
                            break;
                        }
                    }
                }
                // The first offer with a matching detail wins and the search stops, so the order
                // of reservierungsAngebote decides which offer a section uses when several cover
                // it.
                if (found) {
                    angebot = candidate;
                    break;
                }
            }
            ReservationConnectionUiModel reservationConnectionUiModel = null;
            // All three conditions are needed; a matched offer on a section for which isFahrzeug
            // is false still produces no row.
            if (VerbindungsabschnittKt.isFahrzeug(verbindungsabschnitt) && angebot != null && reservierungsDetail != null) {
                // The section number is used twice: as the row's identifier and as the key into
                // currentSelections, so both must use the same numbering.
                reservationConnectionUiModel = new ReservationConnectionUiModel(String.valueOf(verbindungsabschnitt.getLangtext()), verbindungsabschnitt.getAbgangsOrt().getName(), verbindungsabschnitt.getAnkunftsOrt().getName(), verbindungsabschnitt.getNummer(), createSectionSeatInfo(verbindungsabschnitt, angebot, reservierungsDetail, warenkorb, (WagenUndSitzplatzNummern) currentSelections.get(verbindungsabschnitt.getNummer()), fahrtrichtung));
            }
            if (reservationConnectionUiModel != null) {
                items.add(reservationConnectionUiModel);
            }
        }
        return items;
    }

    private final ReservationConnectionUiModel.Status createSectionSeatInfo(Verbindungsabschnitt section, ReservierungsAngebot relatedReservierungsAngebot, ReservierungsDetail relatedReservierungsDetail, Warenkorb warenkorb, WagenUndSitzplatzNummern wagenSitzPlatzNummer, Fahrtrichtung fahrtrichtung) {
        // The provisional assignment is looked up by the section's station numbers and direction.
        // It is passed as the second selection, which buildSelectionText prefers over the user's
        // own selection.
        WagenUndSitzplatzNummern findVorlaeufigeElvenor = WarenkorbKt.findVorlaeufigeElvenor(warenkorb, section.getAbgangsOrt().getEvaNr(), section.getAnkunftsOrt().getEvaNr(), fahrtrichtung);
        // reservationState is true exactly when the matched detail has GSD data. When it is false,
        // buildSeatInfo takes the system-reservation branches and the row cannot be selected.
        return buildSeatInfo(section, warenkorb, relatedReservierungsAngebot, relatedReservierungsDetail, relatedReservierungsDetail.getGsdDaten() != null, findVorlaeufigeElvenor, wagenSitzPlatzNummer, fahrtrichtung);
    }

    /**
     * Builds the status for a section whose offer has a basket error. For an Other code it returns
     * null instead of throwing, and that null reaches buildSeatInfo's caller unchanged.
     */
    public final ReservationConnectionUiModel.Status buildErrorSeatInfo(WarenkorbError.Code code, WarenkorbError.Details details, boolean reservationState, ReservierungsAngebot relatedReservierungsAngebot, WagenUndSitzplatzNummern wagenSitzPlatzNummer, WagenUndSitzplatzNummern wagenSitzPlatzNummerVorlaeufig) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(relatedReservierungsAngebot, "relatedReservierungsAngebot");
        // The bike flag and seat count come from the offer and not from a basket position, because
        // this path runs only when no matching position exists.
        boolean isBikeOffer = ReservationPositionUtils.isBikeOffer(relatedReservierungsAngebot);
        int sitzplatzAnzahl = relatedReservierungsAngebot.getSitzplatzAnzahl();
        // The fallback text is the "change seats/bike places" plural in grey. It applies only when
        // neither selection is present; otherwise the formatted coach and seat text in the default
        // colour is used.
        Pair selection = buildSelectionText(wagenSitzPlatzNummer, wagenSitzPlatzNummerVorlaeufig, isBikeOffer, sitzplatzAnzahl, new Pair(DarkModeUtils.pluralizedPlaces(this.context, isBikeOffer, R.plurals.changeBikePlaces, R.plurals.changeSeats, sitzplatzAnzahl), Integer.valueOf(R.color.defaultTextColorGrey)));
        ReservationConnectionUiModel.Status status = null;
        if (code instanceof WarenkorbError.Code.Fachlich) {
            WarenkorbError.Code.Fachlich fachlich = (WarenkorbError.Code.Fachlich) code;
            Context context = this.context;
            WarenkorbError.Typ typ = details.getTyp();
            String selectionText = (String) selection.getFirst();
            // Without a seat reservation state the selection text is dropped, but the colour
            // chosen above is still passed to the error mapper.
            if (!reservationState) {
                selectionText = null;
            }
            status = BasketErrorMapper.mapFachlichError(fachlich, context, typ, isBikeOffer, selectionText, ((Number) selection.getSecond()).intValue(), sitzplatzAnzahl);
        } else if (code instanceof WarenkorbError.Code.Fatal) {
            WarenkorbError.Code.Fatal fatal = (WarenkorbError.Code.Fatal) code;
            Context context = this.context;
            String selectionText = (String) selection.getFirst();
            if (!reservationState) {
                selectionText = null;
            }
            status = BasketErrorMapper.mapFatalError(fatal, context, isBikeOffer, selectionText, ((Number) selection.getSecond()).intValue(), sitzplatzAnzahl);
        } else if (!(code instanceof WarenkorbError.Code.Other)) {
            throw new NoWhenBranchMatchedException();
        }
        return status;
    }

    /**
     * Returns the icon, status text, selection text and colour, the system-reservation flag and
     * selectability for one section. It can return null only through the error path, when the
     * basket error code is Other.
     */
    public final ReservationConnectionUiModel.Status buildSeatInfo(Verbindungsabschnitt abschnitt, Warenkorb warenkorb, ReservierungsAngebot relatedReservierungsAngebot, ReservierungsDetail relatedReservierungsDetail, boolean reservationState, WagenUndSitzplatzNummern wagenSitzPlatzNummer, WagenUndSitzplatzNummern wagenSitzPlatzNummerVorlaeufig, Fahrtrichtung fahrtrichtung) {
        Intrinsics.checkNotNullParameter(abschnitt, "abschnitt");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        Intrinsics.checkNotNullParameter(relatedReservierungsAngebot, "relatedReservierungsAngebot");
        Intrinsics.checkNotNullParameter(relatedReservierungsDetail, "relatedReservierungsDetail");
        Intrinsics.checkNotNullParameter(fahrtrichtung, "fahrtrichtung");
        Iterable<WarenkorbPosition> positionen = (Iterable) warenkorb.getPositionen();
        ArrayList reservierungsPositionen = new ArrayList();
        // Flattens the reservation positions of every basket position into one list, keeping
        // basket order.
        for (WarenkorbPosition warenkorbPosition : positionen) {
            CollectionsKt.addAll(reservierungsPositionen, (Iterable) warenkorbPosition.getReservierungsPositionen());
        }
        ArrayList sameDirection = new ArrayList();
        Iterator it = reservierungsPositionen.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only positions in the requested direction are considered, so reservations for the
            // other direction of travel never match this section.
            if (((ReservierungsPosition) next).getFahrtrichtung() == fahrtrichtung) {
                sameDirection.add(next);
            }
        }
        // position of the standard or alternative offer with a reservation for this section
        ReservierungsPosition reservierungsPosition = null;
        Iterator it2 = sameDirection.iterator();
        while (it2.hasNext()) {
            ReservierungsPosition candidate = (ReservierungsPosition) it2.next();
            boolean sameAngebot;
            // A position belongs to the offer if its offer id equals the standard context's id.
            // Failing that, it is compared with the alternative context's id, or with null when
            // the offer has no alternative.
            if (Intrinsics.areEqual(candidate.getAngebotsId(), relatedReservierungsAngebot.getStandard().getAngebotsKontext().getAngebotsId())) {
                sameAngebot = true;
            } else {
                String angebotsId = candidate.getAngebotsId();
                AlternativerReservierungsKontext alternative = relatedReservierungsAngebot.getAlternative();
                AngebotsKontext angebotsKontext;
                String alternativeAngebotsId;
                if (alternative != null && (angebotsKontext = alternative.getAngebotsKontext()) != null) {
                    alternativeAngebotsId = angebotsKontext.getAngebotsId();
                } else {
                    alternativeAngebotsId = null;
                }
                sameAngebot = Intrinsics.areEqual(angebotsId, alternativeAngebotsId);
            }
            if (sameAngebot) {
                boolean coversSection = false;
                Iterator it3 = ((Iterable) candidate.getReservierungen()).iterator();
                while (it3.hasNext()) {
                    WarenkorbElvenor warenkorbElvenor = (WarenkorbElvenor) it3.next();
                    // The reservation must match the section on both departure and arrival station
                    // numbers. The first position that passes both the offer check and this check
                    // is used.
                    if (OrtKt.hasSameEvaNr(warenkorbElvenor.getAbgangsOrt(), abschnitt.getAbgangsOrt()) && OrtKt.hasSameEvaNr(warenkorbElvenor.getAnkunftsOrt(), abschnitt.getAnkunftsOrt())) {
                        coversSection = true;
                        break;
                    }
                }
                if (coversSection) {
                    reservierungsPosition = candidate;
                    break;
                }
            }
        }
        WarenkorbError error = warenkorb.getError();
        WarenkorbError.Code code = error != null ? error.getCode() : null;
        // The code and the details come from the same basket error, so either both are present or,
        // without an error, code and details are both null.
        WarenkorbError detailsError = warenkorb.getError();
        List<WarenkorbError.Details> details = detailsError != null ? detailsError.getDetails() : null;
        WarenkorbError.Details matchingDetails = null;
        if (details != null) {
            Iterator it4 = ((Iterable) details).iterator();
            while (it4.hasNext()) {
                WarenkorbError.Details candidateDetails = (WarenkorbError.Details) it4.next();
                // Error details are matched against the detail's own offer context id, not against
                // the standard or alternative ids checked for positions above.
                if (Intrinsics.areEqual(candidateDetails.getAngebotsId(), relatedReservierungsDetail.getAngebotsKontext().getAngebotsId())) {
                    matchingDetails = candidateDetails;
                    break;
                }
            }
        }
        ReservierungsMeldung reservierungsMeldung = null;
        Iterator it5 = ((Iterable) abschnitt.getReservierungsMeldungen()).iterator();
        while (it5.hasNext()) {
            ReservierungsMeldung candidateMeldung = (ReservierungsMeldung) it5.next();
            // Only a message with this exact code and the same class as the offer counts, and the
            // first such message wins.
            if (Intrinsics.areEqual(candidateMeldung.getNachrichtenCode(), "MDA-REMO-MSG-3004") && candidateMeldung.getKlasse() == relatedReservierungsAngebot.getKlasse()) {
                reservierungsMeldung = candidateMeldung;
                break;
            }
        }
        // These defaults hold unless a branch overrides them: the row is selectable, the colour is
        // grey and there is no selection text.
        boolean isSelectable = true;
        int selectionTextColor = R.color.defaultTextColorGrey;
        String selectionText = null;
        Integer iconRes;
        String statusText;
        boolean markAsSystemReservation;
        // An existing basket position takes priority, so a basket error or a section message is
        // ignored for any section that already has a matching reservation position.
        if (reservierungsPosition != null) {
            boolean isBikePosition = ReservationPositionUtils.isBikePosition(reservierungsPosition);
            int sitzplatzAnzahl = reservierungsPosition.getSitzplatzAnzahl();
            // Without GSD data the place is assigned by the system. The row is locked, and only
            // seats, not bike places, are marked as system reservations.
            if (!reservationState) {
                iconRes = isBikePosition ? Integer.valueOf(R.drawable.ic_check_light_green) : Integer.valueOf(R.drawable.ic_seat_aisle_light_grey_20);
                statusText = this.context.getString(R.string.reservationBySystem);
                markAsSystemReservation = !isBikePosition;
                isSelectable = false;
            } else {
                Pair selection = buildSelectionText(wagenSitzPlatzNummer, wagenSitzPlatzNummerVorlaeufig, isBikePosition, sitzplatzAnzahl, new Pair(DarkModeUtils.pluralizedPlaces(this.context, isBikePosition, R.plurals.changeBikePlaces, R.plurals.chooseSeatWithoutChoice, sitzplatzAnzahl), Integer.valueOf(R.color.defaultTextColorGrey)));
                selectionText = (String) selection.getFirst();
                selectionTextColor = ((Number) selection.getSecond()).intValue();
                // With no user or provisional choice, seats get the grey aisle icon and a "choose
                // seats" text, while bikes get a green check and a "selected by system" text.
                if (wagenSitzPlatzNummer == null && wagenSitzPlatzNummerVorlaeufig == null) {
                    iconRes = isBikePosition ? Integer.valueOf(R.drawable.ic_check_light_green) : Integer.valueOf(R.drawable.ic_seat_aisle_light_grey_20);
                    statusText = DarkModeUtils.pluralizedPlaces(this.context, isBikePosition, R.plurals.bikePlacesSelectedBySystem, R.plurals.chooseSeats, sitzplatzAnzahl);
                } else {
                    iconRes = Integer.valueOf(R.drawable.ic_check_light_green);
                    statusText = DarkModeUtils.pluralizedPlaces(this.context, isBikePosition, R.plurals.bikePlacesSelected, R.plurals.seatsSelected, sitzplatzAnzahl);
                }
                markAsSystemReservation = false;
            }
        } else {
            // Both a code and a detail for this offer are required. A basket error that concerns
            // other offers falls through to the message and default branches.
            if (code != null && matchingDetails != null) {
                return buildErrorSeatInfo(code, matchingDetails, reservationState, relatedReservierungsAngebot, wagenSitzPlatzNummer, wagenSitzPlatzNummerVorlaeufig);
            }
            // A matching section message replaces the normal status. Its icon comes from
            // TravelDisplayHelpers, its text is shown as is, and the row cannot be selected.
            if (reservierungsMeldung != null) {
                iconRes = TravelDisplayHelpers.messageIconRes(reservierungsMeldung);
                statusText = reservierungsMeldung.getText();
                markAsSystemReservation = false;
                isSelectable = false;
            } else {
                boolean isBikeOffer = ReservationPositionUtils.isBikeOffer(relatedReservierungsAngebot);
                int sitzplatzAnzahl2 = relatedReservierungsAngebot.getSitzplatzAnzahl();
                if (!reservationState) {
                    iconRes = isBikeOffer ? Integer.valueOf(R.drawable.ic_check_light_green) : Integer.valueOf(R.drawable.ic_seat_aisle_light_grey_20);
                    // The bike case uses a plural resource, and the seat case uses the plain
                    // reservationBySystem string passed as the default.
                    statusText = DarkModeUtils.pluralizedPlacesOrDefault(this.context, isBikeOffer, R.plurals.bikePlacesSelectedBySystem, R.string.reservationBySystem, sitzplatzAnzahl2);
                    markAsSystemReservation = !isBikeOffer;
                    isSelectable = false;
                } else {
                    // Only the provisional selection switches this row to "selected". A user
                    // selection without a provisional one falls to the else branch, which shows
                    // the "choose" text and ignores it.
                    if (wagenSitzPlatzNummerVorlaeufig != null) {
                        iconRes = Integer.valueOf(R.drawable.ic_check_light_green);
                        statusText = DarkModeUtils.pluralizedPlaces(this.context, isBikeOffer, R.plurals.bikePlacesSelected, R.plurals.seatsSelected, sitzplatzAnzahl2);
                        Pair selection = buildSelectionText(wagenSitzPlatzNummer, wagenSitzPlatzNummerVorlaeufig, isBikeOffer, sitzplatzAnzahl2, new Pair(DarkModeUtils.pluralizedPlaces(this.context, isBikeOffer, R.plurals.changeBikePlaces, R.plurals.chooseSeatWithoutChoice, sitzplatzAnzahl2), Integer.valueOf(R.color.defaultTextColorGrey)));
                        selectionText = (String) selection.getFirst();
                        selectionTextColor = ((Number) selection.getSecond()).intValue();
                    } else {
                        iconRes = isBikeOffer ? Integer.valueOf(R.drawable.ic_check_light_green) : Integer.valueOf(R.drawable.ic_seat_aisle_light_grey_20);
                        statusText = DarkModeUtils.pluralizedPlaces(this.context, isBikeOffer, R.plurals.bikePlacesAvailable, R.plurals.chooseSeats, sitzplatzAnzahl2);
                        // The grey default colour set above is kept here, because no selection has
                        // been formatted.
                        selectionText = DarkModeUtils.pluralizedPlaces(this.context, isBikeOffer, R.plurals.chooseBikePlaces, R.plurals.chooseSeatWithoutChoice, sitzplatzAnzahl2);
                    }
                    markAsSystemReservation = false;
                }
            }
        }
        // Every branch that reaches this line has assigned iconRes and statusText, so the unboxing
        // relies on each branch setting the icon.
        return new ReservationConnectionUiModel.Status(iconRes.intValue(), statusText, selectionText, selectionTextColor, markAsSystemReservation, isSelectable);
    }

    // Text for the selected coach and seats, preferring the second selection; otherwise init.
    private final Pair buildSelectionText(WagenUndSitzplatzNummern wagenSitzPlatzNummer, WagenUndSitzplatzNummern wagenSitzPlatzNummerVorlaeufig, boolean isBike, int reservedSeats, Pair init) {
        // For example, a provisional selection of coach 7 with seats [41, 42] gives the template
        // filled with 7 and "41, 42" in the default text colour. A limit of -1 means the list is
        // never truncated, so the "..." marker does not appear.
        if (wagenSitzPlatzNummerVorlaeufig != null) {
            return new Pair(this.context.getString(isBike ? R.string.gsdSelectionTemplateBike : R.string.gsdSelectionTemplate, wagenSitzPlatzNummerVorlaeufig.getWagennummer(), CollectionsKt.joinToString((Iterable) wagenSitzPlatzNummerVorlaeufig.getSitzplatznummern(), ", ", "", "", -1, "...", null)), Integer.valueOf(R.color.defaultTextColor));
        }
        // The user's selection is used only when no provisional selection exists, and it is
        // formatted the same way.
        if (wagenSitzPlatzNummer != null) {
            return new Pair(this.context.getString(isBike ? R.string.gsdSelectionTemplateBike : R.string.gsdSelectionTemplate, wagenSitzPlatzNummer.getWagennummer(), CollectionsKt.joinToString((Iterable) wagenSitzPlatzNummer.getSitzplatznummern(), ", ", "", "", -1, "...", null)), Integer.valueOf(R.color.defaultTextColor));
        }
        // The caller's fallback text and colour are returned unchanged, so each caller chooses its
        // own wording for the "nothing selected" case.
        return init;
    }

    public final ContingentType mapKontextType(AlternativerReservierungsKontext.KontextTyp type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // GALROLIO maps to its namesake and PELTELIN maps to BAHN_BONUS. Any other value throws
        // NoWhenBranchMatchedException.
        switch (type) {
            case GALROLIO:
                return ContingentType.GALROLIO;
            case PELTELIN:
                return ContingentType.BAHN_BONUS;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Notes categorised ANZAHL_PLAETZE are removed; UE_ELVENOR notes are shown in grey and
     * all others in the default color. Order is kept, and an empty list gives an empty result.
     */
    public final List toInfoTextItems(List infoTexte) {
        Intrinsics.checkNotNullParameter(infoTexte, "infoTexte");
        Iterable<ReservierungsInfoText> iterable = (Iterable) infoTexte;
        Collection items = new ArrayList();
        for (Object obj : iterable) {
            // A null categorisation is not equal to the filtered value, so uncategorised texts are
            // kept.
            if (!Intrinsics.areEqual(((ReservierungsInfoText) obj).getKategorisierung(), "ANZAHL_PLAETZE")) {
                items.add(obj);
            }
        }
        Iterable<ReservierungsInfoText> filtered = (Iterable) items;
        // The filtered size is used as the capacity hint. For example, [A ANZAHL_PLAETZE, B
        // UE_ELVENOR, C null] yields B in grey and then C in the default colour.
        items = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (ReservierungsInfoText reservierungsInfoText : filtered) {
            // Each note carries only the short text and a colour resource; other fields of the
            // info text are not passed on.
            items.add(new ReservationNoteUiModel(reservierungsInfoText.getKurzText(), Intrinsics.areEqual(reservierungsInfoText.getKategorisierung(), "UE_ELVENOR") ? R.color.defaultTextColorGrey : R.color.defaultTextColor));
        }
        return (List) items;
    }
}
