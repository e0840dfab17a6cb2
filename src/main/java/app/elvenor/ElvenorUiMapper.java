/*
 * Turns reservation data from the basket into UI models in two ways. mapElvenorUi builds the state
 * of one reservation offer: it takes each value from the basket position that matches the offer
 * when there is one and otherwise from the offer's standard variant, then formats price, seat
 * text, status and occupancy. mapElvenorPositionen splits reservation positions into outbound and
 * return lists, maps each position through the shared ReservationPositionMapper and sorts both
 * lists by their order value. The context and the mapper are set once and read by both methods,
 * and neither method keeps any other state between calls.
 */
package app.elvenor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.travel.TravelFormatter;

import app.basket.model.ReservationStateUiModel;
import app.basket.model.ElvenorDetailsUiModel;

import app.support2.TextNormalizer;

import app.offer.ui.ChangeStatus;

import app.reservation3.ReiseInfo;
import app.reservation3.ReservationPositionMapper;
import app.reservation3.ReservationPositionUtils;

import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public class ElvenorUiMapper {
    /**
     * Needed for the status text and the from/to label, which mapElvenorUi resolves through it.
     */
    private final Context context;
    private final ReservationPositionMapper warenkorbReservationMapper;

    public ElvenorUiMapper(
        final Context context,
        final ReservationPositionMapper warenkorbReservationMapper
    ) {
        this.context = context;
        this.warenkorbReservationMapper = warenkorbReservationMapper;
    }

    @NonNull
    public ReservationStateUiModel mapElvenorUi(
        @NonNull final CartUiMapper.TripDirection mappingMode,
        @NonNull final ReservierungsAngebot reservierungsAngebot,
        @NonNull final Warenkorb warenkorb,
        @NonNull final Verbindung verbindung
    ) {
        // May be null when no basket position matches the offer for the given mapping mode; every
        // fallback below then reads from reservierungsAngebot instead.
        final ReservierungsPosition position =
            ReservationPositionUtils.findMatchingPosition(
                reservierungsAngebot,
                warenkorb,
                mappingMode
            );

        final int anzahlElvenor = position != null
            ? position.getSitzplatzAnzahl()
            : reservierungsAngebot.getSitzplatzAnzahl();

        // The position's price is used only when both the position and its price are non-null, so
        // a matched position without a price still falls back to the standard price. The same rule
        // applies to the info texts and the train name below.
        final Preis reservierungsPreis = position != null && position.getPreis() != null
            ? position.getPreis()
            : reservierungsAngebot.getStandard().getPreis();

        final String angebotsPreis =
            TravelFormatter.INSTANCE.formatPriceValue(reservierungsPreis);

        final List<ReservierungsInfoText> infoTexte = position != null && position.getInfoTexte() != null
            ? position.getInfoTexte()
            : reservierungsAngebot.getStandard().getInfoTexte();

        // Only the first info text whose category equals "ANZAHL_PLAETZE" counts; if there is
        // none, or it has no short text, no seat text is shown.
        final ReservierungsInfoText plaetzeText = findReservierungsInfoTextForKategorie(infoTexte, "ANZAHL_PLAETZE");
        final String anzahlPlaetzeText = plaetzeText != null && plaetzeText.getKurzText() != null
            ? TextNormalizer.normalize(plaetzeText.getKurzText())
            : null;

        // With a normalized seat text S and a formatted price P the line reads "S P", joined by
        // one space; without S it is just P.
        final String formattedInfoText = anzahlPlaetzeText != null
            ? anzahlPlaetzeText + " " + angebotsPreis
            : angebotsPreis;

        final boolean hasErrorForReservation =
            ReservationPositionUtils.hasErrorForOffer(warenkorb, reservierungsAngebot);

        final ReiseInfo reiseInfo =
            ReservationPositionUtils.occupancyInfo(reservierungsAngebot, verbindung);

        final ChangeStatus changeStatus =
            ReservationPositionUtils.statusOf(position);

        // Left null rather than false when there is no position, so the icon lookup and the
        // occupancy rule below can tell "unknown" from "not a bike".
        final Boolean isBikeReservation = position != null
            ? ReservationPositionUtils.isBikePosition(position)
            : null;

        final Integer statusIcon =
            ReservationPositionUtils.iconForStatus(changeStatus, isBikeReservation);

        final String zugname = position != null && position.getName() != null
            ? position.getName()
            : reservierungsAngebot.getStandard().getName();

        final String statusText =
            ReservationPositionUtils.textForStatus(changeStatus, context, zugname);

        // Occupancy text is dropped only when the reservation is known to be a bike one; for null
        // or FALSE the text from reiseInfo is kept. areEqual handles the null case without
        // unboxing.
        final String auslastungsText =
            Intrinsics.areEqual(isBikeReservation, Boolean.TRUE) ? null : reiseInfo.getAuslastungsInfo();

        // The arguments are positional and must stay in the constructor's order, as the index
        // notes mark. listOfNotNull turns a null from/to label into an empty list and a present
        // label into a one-element list.
        return new ReservationStateUiModel(
            statusIcon,                                                             // 0
            changeStatus,                                                           // 1
            anzahlElvenor,                                                     // 2
            formattedInfoText,                                                      // 3
            statusText,                                                             // 4
            CollectionsKt.listOfNotNull(                                                                  // 5
                ReservationPositionUtils.fromToLabel(reiseInfo, context)
            ),
            hasErrorForReservation,                                                 // 6
            auslastungsText,                                                        // 7
            reservierungsAngebot.getStandard().getAngebotsKontext().getAngebotsId() // 8
        );
    }

    /**
     * A linear scan that returns the first match, so when two entries share a category the earlier
     * one wins; an empty list or no match gives null. areEqual also copes with an entry whose
     * category is null.
     */
    @Nullable
    private static ReservierungsInfoText findReservierungsInfoTextForKategorie(
        @NonNull final List<ReservierungsInfoText> infoTexte,
        @NonNull final String kategorie
    ) {
        for (final ReservierungsInfoText infoText : infoTexte) {
            if (Intrinsics.areEqual(infoText.getKategorisierung(), kategorie)) {
                return infoText;
            }
        }
        return null;
    }

    /**
     * Transforms the hin-/rückfahrt reservation details to the UI model. The reservation details for
     * hinfahrt and rückfahrt are each ordered ascending by their order.
     *
     * @param positionHin    The hin warenkorb position.
     * @param positionRueck  The rück warenkorb position.
     * @param isRoundTrip    whether it is round trip warenkorb.
     * @return returns a pair of reservation details ui model lists, where the first item is for
     * hinfahrt and the second item is for rückfahrt reservation, respectively.
     */
    @NonNull
    public Pair<List<ElvenorDetailsUiModel>, List<ElvenorDetailsUiModel>> mapElvenorPositionen(
        @NonNull WarenkorbPosition positionHin,
        @Nullable WarenkorbPosition positionRueck,
        boolean isRoundTrip
    ) {
        // Only the positions of positionHin marked HINFAHRT feed the outbound list.
        final List<ReservierungsPosition> hinPositionen = new ArrayList<>();
        for (final ReservierungsPosition reservationPosition : positionHin.getReservierungsPositionen()) {
            if (reservationPosition.getFahrtrichtung() == Fahrtrichtung.HINFAHRT) {
                hinPositionen.add(reservationPosition);
            }
        }
        // Sized to the filtered list; one mapped model is added for each position, in list order.
        final Collection<ElvenorDetailsUiModel> hinDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hinPositionen, 10));
        for (final ReservierungsPosition position : hinPositionen) {
            hinDetails.add(warenkorbReservationMapper.mapPosition(position, isRoundTrip));
        }
        // sortedWith returns a new sorted list and is stable, so details with equal order keep
        // their mapping order.
        final List<ElvenorDetailsUiModel> reservationsDetailsUiModels =
            CollectionsKt.sortedWith(hinDetails, new HinfahrtOrderComparator());

        final Collection<ElvenorDetailsUiModel> rueckDetails;
        // For a round trip the return positions also come from positionHin, filtered to
        // RUECKFAHRT, and positionRueck is not read.
        if (isRoundTrip) {
            final List<ReservierungsPosition> rueckPositionen = new ArrayList<>();
            for (final ReservierungsPosition reservationPosition : positionHin.getReservierungsPositionen()) {
                if (reservationPosition.getFahrtrichtung() == Fahrtrichtung.RUECKFAHRT) {
                    rueckPositionen.add(reservationPosition);
                }
            }
            rueckDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rueckPositionen, 10));
            for (final ReservierungsPosition position : rueckPositionen) {
                rueckDetails.add(warenkorbReservationMapper.mapPosition(position, isRoundTrip));
            }
        } else if ((positionRueck != null ? positionRueck.getFahrtrichtung() : null) == Fahrtrichtung.RUECKFAHRT) {
            final List<ReservierungsPosition> rueckPositionen = new ArrayList<>();
            for (final ReservierungsPosition reservationPosition : positionRueck.getReservierungsPositionen()) {
                if (reservationPosition.getFahrtrichtung() == Fahrtrichtung.RUECKFAHRT) {
                    rueckPositionen.add(reservationPosition);
                }
            }
            rueckDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rueckPositionen, 10));
            for (final ReservierungsPosition position : rueckPositionen) {
                // isRoundTrip is always false in this branch, so the mapper receives false here.
                rueckDetails.add(warenkorbReservationMapper.mapPosition(position, isRoundTrip));
            }
        } else {
            rueckDetails = CollectionsKt.emptyList();
        }

        final List<ElvenorDetailsUiModel> reservationsDetailsUiModels2 =
            CollectionsKt.sortedWith(rueckDetails, new RueckfahrtOrderComparator());

        return new Pair<>(reservationsDetailsUiModels, reservationsDetailsUiModels2);
    }
}
