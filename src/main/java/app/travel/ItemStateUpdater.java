package app.travel;

import app.mivanor.DayOfWeekWithState;
import app.mivanor.OptionAvailability;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for updating day-of-week option states.
 */
public abstract class ItemStateUpdater {

    /**
     * Update the state for all items of the affected days
     * @param items list of items which should be updated
     * @param affectedDaysOfWeek the affected days
     * @param state the new state
     * @return the items
     */
    public static final List applyStateToItems(
            List items, List affectedDaysOfWeek, OptionAvailability state) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable iterable = (Iterable) items;
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        // Items are changed in place and the same instances are returned in the same order; a null
        // day list leaves every state unchanged.
        for (DayOfWeekWithState dayOfWeek : (Iterable<DayOfWeekWithState>) iterable) {
            if (affectedDaysOfWeek != null && affectedDaysOfWeek.contains(dayOfWeek.getDayOfWeek())) {
                dayOfWeek.setState(state);
            }
            result.add(dayOfWeek);
        }

        return result;
    }
}
