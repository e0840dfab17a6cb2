/*
 * Moves check-in status between network models, domain objects and stored state records. Status
 * arrives from the server through statusFromModel. It is split for storage by toStatusEntity into
 * a status record plus one segment state per segment, each holding a reserved-seat list and a seat
 * list, and statusFromEntity rebuilds it from those lists. Outgoing check-in and seat-change
 * requests go domain-to-model through checkinToModel and seatChangeToModel, and seat plans are
 * read through seatPlanFromModel. Every function is static and keeps no state, so calls can come
 * in any order.
 */
package app.kci.mapping;

import app.buchung2.KciStatusState;
import app.buchung2.KciVerbindungsabschnittState;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.kci.TortaTraModel;
import db.vendo.android.vendigator.data.net.models.kci.KciCheckinAnfrageModel;
import db.vendo.android.vendigator.data.net.models.kci.KciCheckinPlatzwechselAnfrageModel;
import db.vendo.android.vendigator.data.net.models.kci.KciStatusModel;
import db.vendo.android.vendigator.data.net.models.kci.KciVerbindungsabschnittModel;
import db.vendo.android.vendigator.data.net.models.kci.PlatzModel;
import db.vendo.android.vendigator.data.net.models.kci.ZugPlaetzeModel;
import db.vendo.android.vendigator.data.net.models.kci.ZugPlatzModel;
import db.vendo.android.vendigator.domain.model.reise.kci.TortaTra;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciManuelInfos;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlaetze;
import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlatz;
import db.vendo.android.vendigator.domain.model.reise.kci.Platz;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import kci.KciReservedSeatEntity;
import kci.KciSeatEntity;
import kci.KciSegmentEntity;
import kci.KciStatusEntity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class KciStatusMappingKt {
    /**
     * Wraps the header record from statusRecord in a state object, then attaches one segment state
     * per domain segment in list order. collectionSizeOrDefault presizes each list with the
     * collection's size, or 10 when the iterable is not a Collection; an empty segment list yields
     * an empty, not null, list.
     */
    public static final KciStatusState toStatusEntity(KciStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        KciStatusState statusEntity = new KciStatusState(statusRecord(status));
        Iterable<KciVerbindungsabschnitt> kciVerbindungsabschnittListe = status.getKciVerbindungsabschnittListe();
        ArrayList<KciVerbindungsabschnittState> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kciVerbindungsabschnittListe, 10));
        for (KciVerbindungsabschnitt verbindungsabschnitt : kciVerbindungsabschnittListe) {
            segments.add(toSegmentEntity(verbindungsabschnitt));
        }
        statusEntity.setKciStatusOptionen(segments);
        return statusEntity;
    }

    /**
     * Reserved seats go into the Hinweise list and the other seats into the Optionen list.
     * segmentFromEntity reads them back from the same two lists, so swapping either setter would
     * swap reserved and other seats after a store-and-load round trip.
     */
    private static final KciVerbindungsabschnittState toSegmentEntity(KciVerbindungsabschnitt verbindungsabschnitt) {
        KciVerbindungsabschnittState seg = new KciVerbindungsabschnittState(segmentRecord(verbindungsabschnitt));
        Iterable<Platz> reserviertePlaetze = verbindungsabschnitt.getReserviertePlaetze();
        ArrayList<KciReservedSeatEntity> reservedSeats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reserviertePlaetze, 10));
        for (Platz platz : reserviertePlaetze) {
            reservedSeats.add(reservedPlaceRecord(platz));
        }
        seg.setVerbindungsAbschnittHinweise(reservedSeats);
        Iterable<Platz> plaetze = verbindungsabschnitt.getPlaetze();
        ArrayList<KciSeatEntity> seats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plaetze, 10));
        for (Platz platz : plaetze) {
            seats.add(placeRecord(platz));
        }
        seg.setVerbindungsAbschnittOptionen(seats);
        return seg;
    }

    /**
     * Copies trip id, ticket reference and the Stichprobe flag unchanged and maps each segment
     * model in order. Seat lists are rebuilt per segment by segmentFromModel.
     */
    public static final KciStatus statusFromModel(KciStatusModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        String tripUUID = model.getTripUUID();
        String kciTicketRefId = model.getKciTicketRefId();
        Iterable<KciVerbindungsabschnittModel> kciVerbindungsAbschnittListe = model.getKciVerbindungsAbschnittListe();
        ArrayList<KciVerbindungsabschnitt> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kciVerbindungsAbschnittListe, 10));
        for (KciVerbindungsabschnittModel segmentModel : kciVerbindungsAbschnittListe) {
            segments.add(KciStatusMappingKt.segmentFromModel(segmentModel));
        }
        return new KciStatus(tripUUID, kciTicketRefId, segments, model.getStichprobe());
    }

    /**
     * Inverse of toStatusEntity: the header fields come from the wrapped status record and the
     * segments from the state's segment list, in the order that list returns them.
     */
    public static final KciStatus statusFromEntity(KciStatusState statusEntity) {
        Intrinsics.checkNotNullParameter(statusEntity, "<this>");
        String tripUUID = statusEntity.getKciStatus().getTripUUID();
        Iterable<KciVerbindungsabschnittState> kciStatusOptionen = statusEntity.getKciStatusOptionen();
        ArrayList<KciVerbindungsabschnitt> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kciStatusOptionen, 10));
        for (KciVerbindungsabschnittState segmentEntity : kciStatusOptionen) {
            segments.add(KciStatusMappingKt.segmentFromEntity(segmentEntity));
        }
        return new KciStatus(tripUUID, statusEntity.getKciStatus().getKciTicketRefId(), segments, statusEntity.getKciStatus().isStichprobe());
    }

    /**
     * Maps constants one-to-one by name. A null argument makes the Java switch throw
     * NullPointerException, and NoWhenBranchMatchedException is reached only for a model constant
     * not listed here.
     */
    private static final KciVerbindungsabschnitt.KontrollStatus kontrollStatusFromModel(KciVerbindungsabschnittModel.KontrollStatusModel kontrollStatusModel) {
        switch (kontrollStatusModel) {
            case NICHT_KONTROLLIERT: {
                return KciVerbindungsabschnitt.KontrollStatus.NICHT_KONTROLLIERT;
            }
            case EINGECHECKT: {
                return KciVerbindungsabschnitt.KontrollStatus.EINGECHECKT;
            }
            case KONTROLLIERT: {
                return KciVerbindungsabschnitt.KontrollStatus.KONTROLLIERT;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Constructor arguments are positional: reserved seats precede the other seats, and the
     * control status fills the slot that segmentRecord later reads back through getKciCheckedIn.
     */
    private static final KciVerbindungsabschnitt segmentFromModel(KciVerbindungsabschnittModel segmentModel) {
        int verbindnungsabschnittsNummer = segmentModel.getVerbindnungsabschnittsNummer();
        boolean kciFaehig = segmentModel.getKciFaehig();
        Iterable<PlatzModel> reserviertePlaetze = segmentModel.getReserviertePlaetze();
        ArrayList<Platz> reserved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reserviertePlaetze, 10));
        for (PlatzModel platzModel : reserviertePlaetze) {
            reserved.add(KciStatusMappingKt.placeFromModel(platzModel));
        }
        Iterable<PlatzModel> plaetze = segmentModel.getPlaetze();
        ArrayList<Platz> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plaetze, 10));
        for (PlatzModel platzModel : plaetze) {
            places.add(KciStatusMappingKt.placeFromModel(platzModel));
        }
        boolean umcheckenMoeglich = segmentModel.getUmcheckenMoeglich();
        ZonedDateTime moeglichAb = segmentModel.getMoeglichAb();
        KciVerbindungsabschnitt.KontrollStatus kciCheckedIn = KciStatusMappingKt.kontrollStatusFromModel(segmentModel.getKontrollStatus());
        ZonedDateTime umcheckenMoeglichAb = segmentModel.getUmcheckenMoeglichAb();
        String checkinId = segmentModel.getCheckinId();
        return new KciVerbindungsabschnitt(verbindnungsabschnittsNummer, kciFaehig, reserved, places, umcheckenMoeglich, moeglichAb, kciCheckedIn, umcheckenMoeglichAb, checkinId);
    }

    /**
     * Rebuilds a domain segment from its stored record and the two seat lists that toSegmentEntity
     * wrote.
     */
    private static final KciVerbindungsabschnitt segmentFromEntity(KciVerbindungsabschnittState segmentEntity) {
        int verbindungsabschnittsNummer = segmentEntity.getKciVerbindungsabschnitt().getVerbindungsabschnittsNummer();
        boolean kciFaehig = segmentEntity.getKciVerbindungsabschnitt().isKciFaehig();
        Iterable<KciReservedSeatEntity> verbindungsAbschnittHinweise = segmentEntity.getVerbindungsAbschnittHinweise();
        ArrayList<Platz> reserved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnittHinweise, 10));
        for (KciReservedSeatEntity seat : verbindungsAbschnittHinweise) {
            reserved.add(new Platz(seat.getWagennummer(), seat.getPlatznummer()));
        }
        Iterable<KciSeatEntity> verbindungsAbschnittOptionen = segmentEntity.getVerbindungsAbschnittOptionen();
        ArrayList<Platz> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbindungsAbschnittOptionen, 10));
        for (KciSeatEntity seat : verbindungsAbschnittOptionen) {
            places.add(new Platz(seat.getWagennummer(), seat.getPlatznummer()));
        }
        boolean umcheckenMoeglich = segmentEntity.getKciVerbindungsabschnitt().isUmcheckenMoeglich();
        OffsetDateTime moeglichAbOffset = segmentEntity.getKciVerbindungsabschnitt().getMoeglichAb();
        // Null timestamps stay null. A stored offset becomes a zoned time whose zone is the fixed
        // offset, so 10:00 Europe/Berlin in summer, stored as 10:00+02:00, reloads as 10:00+02:00
        // without the region id.
        ZonedDateTime moeglichAb = moeglichAbOffset != null ? moeglichAbOffset.toZonedDateTime() : null;
        // The status was stored with name() in segmentRecord, so valueOf restores it. A string
        // that is not an exact constant name throws IllegalArgumentException.
        KciVerbindungsabschnitt.KontrollStatus kontrollStatus = KciVerbindungsabschnitt.KontrollStatus.valueOf(segmentEntity.getKciVerbindungsabschnitt().getKontrollStatus());
        OffsetDateTime umcheckenMoeglichAbOffset = segmentEntity.getKciVerbindungsabschnitt().getUmcheckenMoeglichAb();
        ZonedDateTime umcheckenMoeglichAb = umcheckenMoeglichAbOffset != null ? umcheckenMoeglichAbOffset.toZonedDateTime() : null;
        return new KciVerbindungsabschnitt(verbindungsabschnittsNummer, kciFaehig, reserved, places, umcheckenMoeglich, moeglichAb, kontrollStatus, umcheckenMoeglichAb, segmentEntity.getKciVerbindungsabschnitt().getCheckinId());
    }

    /**
     * Copies seat id, train number and coach number, and maps each seat of the plan in its
     * original order.
     */
    public static final KciZugPlaetze seatPlanFromModel(ZugPlaetzeModel seatPlanModel) {
        Intrinsics.checkNotNullParameter(seatPlanModel, "<this>");
        String seatId = seatPlanModel.getSeatId();
        String zugnummer = seatPlanModel.getZugnummer();
        String wagennummer = seatPlanModel.getWagennummer();
        Iterable<ZugPlatzModel> plaetze = seatPlanModel.getPlaetze();
        ArrayList<KciZugPlatz> seats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plaetze, 10));
        for (ZugPlatzModel seatModel : plaetze) {
            seats.add(KciStatusMappingKt.seatFromModel(seatModel));
        }
        return new KciZugPlaetze(seatId, zugnummer, wagennummer, seats);
    }

    /**
     * Keeps only the seat number and the check-in suitability flag of each seat.
     */
    public static final KciZugPlatz seatFromModel(ZugPlatzModel seatModel) {
        Intrinsics.checkNotNullParameter(seatModel, "<this>");
        return new KciZugPlatz(seatModel.getPlatznummer(), seatModel.getCheckInGeeignet());
    }

    private static final Platz placeFromModel(PlatzModel platzModel) {
        return new Platz(platzModel.getWagennummer(), platzModel.getPlatznummer());
    }

    /**
     * Every new status record gets id 0L; the domain status carries no id to copy.
     */
    private static final KciStatusEntity statusRecord(KciStatus status) {
        return new KciStatusEntity(0L, status.getTripUUID(), status.getKciTicketRefId(), status.getStichprobe());
    }

    /**
     * Mirrors segmentFromEntity field by field, so a field added here must also be read back there
     * for a round trip to keep it.
     */
    private static final KciSegmentEntity segmentRecord(KciVerbindungsabschnitt verbindungsabschnitt) {
        int verbindungsabschnittsNummer = verbindungsabschnitt.getVerbindungsabschnittsNummer();
        boolean kciFaehig = verbindungsabschnitt.getKciFaehig();
        boolean umcheckenMoeglich = verbindungsabschnitt.getUmcheckenMoeglich();
        ZonedDateTime moeglichAb = verbindungsabschnitt.getMoeglichAb();
        // toOffsetDateTime keeps the instant and current offset but drops any region zone id.
        OffsetDateTime moeglichAbOffset = moeglichAb != null ? moeglichAb.toOffsetDateTime() : null;
        // Stored as the enum constant's name, which segmentFromEntity turns back with valueOf;
        // renaming a constant breaks reading records stored under the old name.
        String kontrollStatus = verbindungsabschnitt.getKciCheckedIn().name();
        ZonedDateTime umcheckenMoeglichAb = verbindungsabschnitt.getUmcheckenMoeglichAb();
        OffsetDateTime umcheckenMoeglichAbOffset = umcheckenMoeglichAb != null ? umcheckenMoeglichAb.toOffsetDateTime() : null;
        String checkinId = verbindungsabschnitt.getCheckinId();
        return new KciSegmentEntity(0L, verbindungsabschnittsNummer, kciFaehig, umcheckenMoeglich, moeglichAbOffset, kontrollStatus, umcheckenMoeglichAbOffset, checkinId, null);
    }

    /**
     * Seat and reserved-seat records are built identically with id 0L. Only their entity type
     * decides which list of the segment they belong to.
     */
    private static final KciSeatEntity placeRecord(Platz platz) {
        return new KciSeatEntity(0L, platz.getWagennummer(), platz.getPlatznummer(), null);
    }

    private static final KciReservedSeatEntity reservedPlaceRecord(Platz platz) {
        return new KciReservedSeatEntity(0L, platz.getWagennummer(), platz.getPlatznummer(), null);
    }

    /**
     * Only the card number is sent to the network model.
     */
    private static final TortaTraModel tortaTraToModel(TortaTra tortaTra) {
        return new TortaTraModel(tortaTra.getNummer());
    }

    /**
     * Builds the check-in request model. Seats and cards keep their input order, and an empty
     * input list yields an empty list in the request.
     */
    public static final KciCheckinAnfrageModel checkinToModel(KciCheckinAnfrage anfrage) {
        Intrinsics.checkNotNullParameter(anfrage, "<this>");
        String kciTicketRef = anfrage.getKciTicketRefId();
        String tripUUID = anfrage.getTripUUID();
        int verbindungsabschnittsNummer = anfrage.getVerbindnungsabschnittsNummer();
        Iterable<Platz> plaetze = anfrage.getPlaetze();
        ArrayList<PlatzModel> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plaetze, 10));
        for (Platz platz : plaetze) {
            places.add(KciStatusMappingKt.placeToModel(platz));
        }
        Iterable<TortaTra> bahnCards = anfrage.getBahnCards();
        ArrayList<TortaTraModel> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bahnCards, 10));
        for (TortaTra tortaTra : bahnCards) {
            cards.add(KciStatusMappingKt.tortaTraToModel(tortaTra));
        }
        KciManuelInfos manuelInfos = anfrage.getManuelInfos();
        // Without manual infos the request carries a null token instead of failing.
        String ekToken = manuelInfos != null ? manuelInfos.getEkToken() : null;
        Boolean mitSitzplatzwechsel = Boolean.valueOf(anfrage.getMitSitzplatzwechsel());
        String reservierungsNummer = anfrage.getReservierungsnummer();
        // Argument order differs from the reading order above: the reservation number comes before
        // the token, followed by the boxed seat-change flag.
        return new KciCheckinAnfrageModel(kciTicketRef, tripUUID, verbindungsabschnittsNummer, places, cards, reservierungsNummer, ekToken, mitSitzplatzwechsel);
    }

    /**
     * Unlike checkinToModel, the seat-change request carries no segment number, cards or token:
     * only ticket reference, trip id and the new seats in order.
     */
    public static final KciCheckinPlatzwechselAnfrageModel seatChangeToModel(KciCheckinPlatzwechselAnfrage anfrage) {
        Intrinsics.checkNotNullParameter(anfrage, "<this>");
        String kciTicketRef = anfrage.getKciTicketRefId();
        String tripUUID = anfrage.getTripUUID();
        Iterable<Platz> plaetze = anfrage.getPlaetze();
        ArrayList<PlatzModel> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plaetze, 10));
        for (Platz platz : plaetze) {
            places.add(KciStatusMappingKt.placeToModel(platz));
        }
        return new KciCheckinPlatzwechselAnfrageModel(kciTicketRef, tripUUID, places);
    }

    /**
     * Copies coach number and seat number; placeFromModel performs the reverse copy.
     */
    private static final PlatzModel placeToModel(Platz platz) {
        return new PlatzModel(platz.getWagennummer(), platz.getPlatznummer());
    }
}
