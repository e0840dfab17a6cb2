/*
 * Pairs a java.time.DayOfWeek with an OptionAvailability state. The day is fixed at construction,
 * while the state can be replaced through setState, and null is rejected both times.
 */
package app.mivanor;

import java.time.DayOfWeek;

import kotlin.jvm.internal.Intrinsics;

public final class DayOfWeekWithState {
    private final DayOfWeek dayOfWeek;
    private OptionAvailability state;

    public DayOfWeekWithState(DayOfWeek dayOfWeek, OptionAvailability state) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dayOfWeek = dayOfWeek;
        this.state = state;
    }

    public final DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public final OptionAvailability getState() {
        return state;
    }

    public final void setState(OptionAvailability state) {
        // Null is rejected here as in the constructor, so hashCode can call state.hashCode()
        // safely.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DayOfWeekWithState)) return false;

        DayOfWeekWithState dayOfWeekWithState = (DayOfWeekWithState) o;

        // DayOfWeek is an enum, so reference comparison is exact.
        if (dayOfWeek != dayOfWeekWithState.dayOfWeek) return false;
        return state == dayOfWeekWithState.state;
    }

    @Override
    public int hashCode() {
        // The hash includes the mutable state, so changing state while the object is a HashSet
        // element or a HashMap key leaves it in the wrong bucket.
        int result = dayOfWeek.hashCode();
        result = 31 * result + state.hashCode();
        return result;
    }

    public String toString() {
        return "DayOfWeekWithState(dayOfWeek=" + dayOfWeek + ", state=" + state + ")";
    }
}
