/*
 * Immutable pair of an optional LocalDate and a hint flag, with value equality in which a null
 * date matches only another null date.
 */
package app.ui.model;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayUiModel {
    private final LocalDate date;
    private final boolean showHint;

    public BirthdayUiModel(LocalDate date, boolean showHint) {
        // date is not null-checked, so null is an accepted value; hashCode maps it to 0.
        this.date = date;
        this.showHint = showHint;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final boolean getShowHint() {
        return this.showHint;
    }

    /** The hint flag under the name the birthday screen reads (it shows the hint text under the date). */
    public final boolean isSaveEnabled() {
        // Returns showHint itself, so it always agrees with getShowHint.
        return this.showHint;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BirthdayUiModel)) {
            return false;
        }
        BirthdayUiModel birthdayUiModel = (BirthdayUiModel) other;
        if (!Intrinsics.areEqual(this.date, birthdayUiModel.date)) {
            return false;
        }
        if (this.showHint != birthdayUiModel.showHint) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        LocalDate localDate = this.date;
        // Example: a null date with showHint true gives 0*31 + 1231 = 1231.
        return ((localDate == null ? 0 : localDate.hashCode()) * 31) + Boolean.hashCode(this.showHint);
    }

    public String toString() {
        return "BirthdayUiModel(date=" + this.date + ", showHint=" + this.showHint + ")";
    }
}
