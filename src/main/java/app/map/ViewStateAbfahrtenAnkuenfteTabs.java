/*
 * Immutable pairing of an AbfahrtenAnkuenfteTabState with a ViewStateAbfahrtenAnkuenfte, both
 * required to be non-null. copy builds a new instance with both parts supplied, and copy$default
 * lets a caller replace only some parts by reusing the current values wherever a mask bit is set.
 * Equality compares the tab state by reference and the view state with its equals.
 */
package app.map;

import app.favorites3.ViewStateAbfahrtenAnkuenfte;
import app.maps.bottomsheet.AbfahrtenAnkuenfteTabState;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateAbfahrtenAnkuenfteTabs {
    private final AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState;
    private final ViewStateAbfahrtenAnkuenfte viewStateAbfahrtenAnkuenfte;

    public ViewStateAbfahrtenAnkuenfteTabs(AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState, ViewStateAbfahrtenAnkuenfte viewStateAbfahrtenAnkuenfte) {
        Intrinsics.checkNotNullParameter(abfahrtenAnkuenfteTabState, "abfahrtenAnkuenfteTabState");
        Intrinsics.checkNotNullParameter(viewStateAbfahrtenAnkuenfte, "viewStateAbfahrtenAnkuenfte");
        this.abfahrtenAnkuenfteTabState = abfahrtenAnkuenfteTabState;
        this.viewStateAbfahrtenAnkuenfte = viewStateAbfahrtenAnkuenfte;
    }

    /**
     * Bit 0 of the mask keeps the current tab state, and bit 1 keeps the current view state. For
     * example, mask 1 with a new view state gives a copy that changes only the view state, while
     * mask 3 copies both fields unchanged. The last parameter is not read.
     */
    public static ViewStateAbfahrtenAnkuenfteTabs copy$default(ViewStateAbfahrtenAnkuenfteTabs viewStateAbfahrtenAnkuenfteTabs, AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState, ViewStateAbfahrtenAnkuenfte viewStateAbfahrtenAnkuenfte, int mask, Object unused) {
        if ((mask & 1) != 0) {
            abfahrtenAnkuenfteTabState = viewStateAbfahrtenAnkuenfteTabs.abfahrtenAnkuenfteTabState;
        }
        if ((mask & 2) != 0) {
            viewStateAbfahrtenAnkuenfte = viewStateAbfahrtenAnkuenfteTabs.viewStateAbfahrtenAnkuenfte;
        }
        return viewStateAbfahrtenAnkuenfteTabs.copy(abfahrtenAnkuenfteTabState, viewStateAbfahrtenAnkuenfte);
    }

    /**
     * Checks both arguments again, because a caller of copy, or of copy$default with an unmasked
     * part, may pass null.
     */
    public final ViewStateAbfahrtenAnkuenfteTabs copy(AbfahrtenAnkuenfteTabState abfahrtenAnkuenfteTabState, ViewStateAbfahrtenAnkuenfte viewStateAbfahrtenAnkuenfte) {
        Intrinsics.checkNotNullParameter(abfahrtenAnkuenfteTabState, "abfahrtenAnkuenfteTabState");
        Intrinsics.checkNotNullParameter(viewStateAbfahrtenAnkuenfte, "viewStateAbfahrtenAnkuenfte");
        return new ViewStateAbfahrtenAnkuenfteTabs(abfahrtenAnkuenfteTabState, viewStateAbfahrtenAnkuenfte);
    }

    public final AbfahrtenAnkuenfteTabState getAbfahrtenAnkuenfteTabState() {
        return this.abfahrtenAnkuenfteTabState;
    }

    public final ViewStateAbfahrtenAnkuenfte getViewStateAbfahrtenAnkuenfte() {
        return this.viewStateAbfahrtenAnkuenfte;
    }

    public String toString() {
        return "ViewStateAbfahrtenAnkuenfteTabs(abfahrtenAnkuenfteTabState=" + this.abfahrtenAnkuenfteTabState + ", viewStateAbfahrtenAnkuenfte=" + this.viewStateAbfahrtenAnkuenfte + ')';
    }

    public int hashCode() {
        // Uses the 31-multiplier mix of the two hashes; both fields are non-null, so no null
        // branch is needed.
        return (this.abfahrtenAnkuenfteTabState.hashCode() * 31) + this.viewStateAbfahrtenAnkuenfte.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewStateAbfahrtenAnkuenfteTabs)) {
            return false;
        }
        ViewStateAbfahrtenAnkuenfteTabs viewStateAbfahrtenAnkuenfteTabs = (ViewStateAbfahrtenAnkuenfteTabs) other;
        if (this.abfahrtenAnkuenfteTabState != viewStateAbfahrtenAnkuenfteTabs.abfahrtenAnkuenfteTabState) {
            return false;
        }
        if (Intrinsics.areEqual(this.viewStateAbfahrtenAnkuenfte, viewStateAbfahrtenAnkuenfteTabs.viewStateAbfahrtenAnkuenfte)) {
            return true;
        }
        return false;
    }
}
