/*
 * Static helpers that decide whether a seat selection changed, plus a fixed debounce interval of
 * 1000 ms read through getDebounceMillis.
 */
package app.checkin;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SeatListComparator {
    private static long debounceMillis = 1000L;

    public static final boolean hasChangedSeats(List<String> previousSelection, @NonNull List<String> currentSelection) {
        return compareSeatLists(previousSelection, currentSelection);
    }

    public static final long getDebounceMillis() {
        return debounceMillis;
    }

    // Changed when the current selection is not empty and holds other seats than the previous one
    private static final boolean compareSeatLists(List<String> previousSelection, @NonNull List<String> currentSelection) {
        // Order and duplicates are ignored: previous [1A, 2A] and current [2A, 1A, 1A] give equal
        // sets, so the result is false. An empty current returns false before previous is looked
        // at.
        return !((Collection) currentSelection).isEmpty() && !Intrinsics.areEqual(CollectionsKt.toSet(currentSelection), CollectionsKt.toSet(previousSelection));
    }
}
