/*
 * Static seat checks shared with SeatAssigner: a whole-list test for repeated wagon and seat
 * pairs, and a test for which ProduktGattung values count as high-speed.
 */
package seatmap;

import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;

import app.checkin.TempSeat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SeatRules {

    public static final boolean hasDuplicateSeats(List<TempSeat> seats) {
        Intrinsics.checkNotNullParameter(seats, "<this>");
        Pair key;
        Iterable filtered = seats;
        List list = new ArrayList();
        Iterator seatIterator = filtered.iterator();
        while (seatIterator.hasNext()) {
            Object element = seatIterator.next();
            TempSeat it = (TempSeat) element;
            // Entries with a blank wagon or seat are dropped before grouping, so they never count
            // as duplicates.
            if (!StringsKt.isBlank(it.getWagon()) && !StringsKt.isBlank(it.getSeat())) {
                list.add(element);
            }
        }
        filtered = list;
        // Groups entries by (wagon, seat) pair. Pair equality compares both strings, so two
        // entries with "5" and "12" form one group of size 2.
        Map<Pair, List> seatsByPosition = new LinkedHashMap<>();
        Iterator<Object> filteredIterator = filtered.iterator();
        while (filteredIterator.hasNext()) {
            Object element = filteredIterator.next();
            String wagon = ((TempSeat) element).getWagon();
            String seat = ((TempSeat) element).getSeat();
            key = TuplesKt.to(wagon, seat);
            Object value = seatsByPosition.get(key);
            if (value == null) {
                ArrayList arrayList = new ArrayList();
                seatsByPosition.put(key, arrayList);
                value = arrayList;
            }
            List group = (List) value;
            group.add(element);
        }
        Collection duplicates = new ArrayList();
        Iterator entryIterator = seatsByPosition.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (((List) entry.getValue()).size() > 1) {
                duplicates.add(entry);
            }
        }
        // For example, seats (5,12), (5,12) and (6, blank) leave one group of two after filtering,
        // so the result is true. An empty list gives false.
        return !duplicates.isEmpty();
    }


    public static final boolean isHighSpeedTrain(ProduktGattung type) {
        // Only ICE and IC_EC match, so null or any other gattung gives false.
        return type == ProduktGattung.ICE || type == ProduktGattung.IC_EC;
    }


}
