/*
 * Immutable snapshot of a date/time picker's state: the selected ZonedDateTime, the active
 * ZeitpunktArtTab, the active HinRueckTab (possibly none), whether the HinRueckTab row and the
 * time-step buttons are visible, and two int tab titles. The constructor null-checks only the tab
 * kind and the date-time, so activeHinRueckTab may be null. equals, hashCode and toString all
 * cover the same seven fields in declaration order, so two models built from equal arguments
 * compare equal and hash alike.
 */
package app.datetime;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateTimePickerViewModel {

    private final boolean showHinRueckTabs;

    /**
     * Null when no HinRueckTab is selected; equals treats two nulls as equal and hashCode maps
     * null to 0.
     */
    @Nullable
    private final HinRueckTab activeHinRueckTab;

    @NotNull
    private final ZeitpunktArtTab activeZeitpunktArtTab;

    @NotNull
    private final ZonedDateTime selectedDateTime;

    private final boolean showTimeStepButtons;
    /**
     * Both titles are plain ints compared by value; nothing in this class checks their range.
     */
    private final int arrivalTabTitle;
    private final int departureTabTitle;

    public DateTimePickerViewModel(boolean showHinRueckTabs, HinRueckTab activeHinRueckTab, @NotNull ZeitpunktArtTab activeZeitpunktArtTab, @NotNull ZonedDateTime selectedDateTime, boolean showTimeStepButtons, int arrivalTabTitle, int departureTabTitle) {
        Intrinsics.checkNotNullParameter(activeZeitpunktArtTab, "activeZeitpunktArtTab");
        Intrinsics.checkNotNullParameter(selectedDateTime, "selectedDateTime");

        this.showHinRueckTabs = showHinRueckTabs;
        this.activeHinRueckTab = activeHinRueckTab;
        this.activeZeitpunktArtTab = activeZeitpunktArtTab;
        this.selectedDateTime = selectedDateTime;
        this.showTimeStepButtons = showTimeStepButtons;
        this.arrivalTabTitle = arrivalTabTitle;
        this.departureTabTitle = departureTabTitle;
    }

    public final HinRueckTab getActiveHinRueckTab() {
        return activeHinRueckTab;
    }

    public final @NotNull ZeitpunktArtTab getActiveZeitpunktArtTab() {
        return activeZeitpunktArtTab;
    }

    public final int getArrivalTabTitle() {
        return arrivalTabTitle;
    }

    public final int getDepartureTabTitle() {
        return departureTabTitle;
    }

    public final boolean isShowHinRueckTabs() {
        return showHinRueckTabs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimePickerViewModel)) {
            return false;
        }
        DateTimePickerViewModel dateTimePickerViewModel = (DateTimePickerViewModel) other;
        if (this.showHinRueckTabs != dateTimePickerViewModel.showHinRueckTabs) {
            return false;
        }
        // Enum constants are singletons, so == is enough here, and it also matches null against
        // null.
        if (this.activeHinRueckTab != dateTimePickerViewModel.activeHinRueckTab) {
            return false;
        }
        if (this.activeZeitpunktArtTab != dateTimePickerViewModel.activeZeitpunktArtTab) {
            return false;
        }
        // ZonedDateTime.equals compares local date-time, offset and zone, so the same instant
        // expressed in two different zones counts as a different selection.
        if (!Intrinsics.areEqual(this.selectedDateTime, dateTimePickerViewModel.selectedDateTime)) {
            return false;
        }
        if (this.showTimeStepButtons != dateTimePickerViewModel.showTimeStepButtons) {
            return false;
        }
        if (this.arrivalTabTitle != dateTimePickerViewModel.arrivalTabTitle) {
            return false;
        }
        return this.departureTabTitle == dateTimePickerViewModel.departureTabTitle;
    }

    public final boolean isShowTimeStepButtons() {
        return showTimeStepButtons;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in equals order; int overflow wraps
        // silently, which does no harm to hashing.
        int hash = ((Boolean.hashCode(this.showHinRueckTabs) * 31) + (this.activeHinRueckTab == null ? 0 : this.activeHinRueckTab.hashCode())) * 31;
        return ((((((((hash + this.activeZeitpunktArtTab.hashCode()) * 31) + this.selectedDateTime.hashCode()) * 31) + Boolean.hashCode(this.showTimeStepButtons)) * 31) + Integer.hashCode(this.arrivalTabTitle)) * 31) + Integer.hashCode(this.departureTabTitle);
    }

    public String toString() {
        return "DateTimePickerViewModel(showHinRueckTabs=" + this.showHinRueckTabs + ", activeHinRueckTab=" + this.activeHinRueckTab + ", activeZeitpunktArtTab=" + this.activeZeitpunktArtTab + ", selectedDateTime=" + this.selectedDateTime + ", showTimeStepButtons=" + this.showTimeStepButtons + ", arrivalTabTitle=" + this.arrivalTabTitle + ", departureTabTitle=" + this.departureTabTitle + ")";
    }
}
