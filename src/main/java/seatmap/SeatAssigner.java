/*
 * Turns a list of TempSeat entries into one SeatsUiModel per entry, in the same order, each tagged
 * with a KciRowState. Four checks run in a fixed order: invalid wagon, repeated wagon and seat,
 * wagon equal to the given code, and wagon number above 99 on a high-speed train. Entries that
 * none of them flag become Valid. A set of seen pairs is shared across the loop, so each result
 * depends on the entries before it.
 */
package seatmap;

import app.checkin.TempSeat;

import app.ids.GarnetiaType;

import app.kci.seating.KciPosition;
import app.kci.seating.KciRowState;
import app.kci.seating.SeatsUiModel;

import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SeatAssigner {

    public final List<SeatsUiModel> assignSeats(List<TempSeat> plaetze,
                                                String code,
                                                ProduktGattung gattung) {
        List<SeatsUiModel> result;
        Intrinsics.checkNotNullParameter(plaetze, "plaetze");
        // Starts empty on each call, so duplicates are found only within one list.
        Set<Pair<String, String>> seenSeats = new LinkedHashSet<Pair<String, String>>();

        Iterable seats = plaetze;
        result = new ArrayList<SeatsUiModel>(CollectionsKt.collectionSizeOrDefault(seats, 10));
        for (Object item : seats) {
            TempSeat it = (TempSeat) item;

            String wagon = it.getWagon();
            final String seatNumber = it.getSeat();
            KciRowState state;

            // the first check that returns a state decides it
            if ((state = classifyWagon(wagon)) != null) {
            } else if ((state = detectDuplicateSeat(seenSeats, wagon, seatNumber)) != null) {
            } else if ((state = classifyByCode(wagon, code)) != null) {
            } else if ((state = classifyLongTrain(wagon, gattung)) != null) {
            } else {
                state = KciRowState.Valid.INSTANCE;
            }

            result.add(new SeatsUiModel(wagon, seatNumber, state));
        }
        return result;
    }

    private KciRowState classifyByCode(String wagon, String code) {
        KciRowState kciRowState;
        // A null wagon never gets the hint, even when code is null too.
        if (wagon == null || !Intrinsics.areEqual(wagon, code)) {
            kciRowState = null;
        } else {
            kciRowState = new KciRowState.Invalid.Hint(GarnetiaType.hintWagonMatchesCode);
        }
        return kciRowState;
    }

    private KciRowState detectDuplicateSeat(Set<Pair<String, String>> seenSeats, String wagon, String seat) {
        KciRowState state;
        if (!StringsKt.isBlank(wagon) && !StringsKt.isBlank(seat)) {
            // The first entry with a given pair is recorded and passes this check, and every later
            // entry with that pair gets the error. A blank wagon or seat skips the check and
            // records nothing.
            if (seenSeats.contains(TuplesKt.to(wagon, seat))) {
                state = new KciRowState.Invalid.Error(GarnetiaType.errorDuplicateSeat,
                        KciPosition.Seat);
            } else {
                seenSeats.add(TuplesKt.to(wagon, seat));
                state = null;
            }
        } else {
            state = null;
        }
        return state;
    }


    private KciRowState.Invalid.Error classifyWagon(String wagon) {
        KciRowState.Invalid.Error it;
        // Only the exact strings "0" and "13" are rejected here; "00" or "013" pass.
        if (Intrinsics.areEqual(wagon, "0") || Intrinsics.areEqual(wagon, "13")) {
            it = new KciRowState.Invalid.Error(GarnetiaType.errorInvalidWagon, KciPosition.Wagon);
        } else {
            it = null;
        }
        return it;
    }

    private KciRowState classifyLongTrain(String wagon, ProduktGattung produkt) {
        KciRowState state;
        if (wagon != null) {
            Integer parsedWagon = StringsKt.toIntOrNull(wagon);
            if (parsedWagon != null) {
                int wagonNummer = parsedWagon;
                // For example, wagon "100" on ICE or IC_EC gets the hint, "99" does not, and a
                // wagon that is not an integer, such as "12a", gets null.
                if (wagonNummer > 99 && SeatRules.isHighSpeedTrain(produkt)) {
                    state = new KciRowState.Invalid.Hint(GarnetiaType.hintWagonNumberTooHigh);
                    return state;
                }
            }
        }
        state = null;
        return state;
    }

}
