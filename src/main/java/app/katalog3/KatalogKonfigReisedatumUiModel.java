/*
 * Immutable model for a date choice on the catalog configuration screen: a selected date, its
 * preformatted display text and optional min and max bounds. It only carries these values. Nothing
 * here checks that the selected date lies within the bounds or that the text matches the date.
 */
package app.katalog3;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogKonfigReisedatumUiModel {
    private final String dateDisplayText;
    /**
     * LocalDate is immutable, so holding these dates by reference cannot let a caller change this
     * model's dates afterwards.
     */
    private final LocalDate maxReiseDatum;
    private final LocalDate minReiseDatum;
    private final LocalDate selectedDate;

    /**
     * The selected date and display text must be non-null. Either bound may be null, which equals
     * treats as a distinct value.
     */
    public KatalogKonfigReisedatumUiModel(LocalDate selectedDate, String dateDisplayText, LocalDate minReiseDatum, LocalDate maxReiseDatum) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(dateDisplayText, "dateDisplayText");
        this.selectedDate = selectedDate;
        this.dateDisplayText = dateDisplayText;
        this.minReiseDatum = minReiseDatum;
        this.maxReiseDatum = maxReiseDatum;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KatalogKonfigReisedatumUiModel)) {
            return false;
        }
        KatalogKonfigReisedatumUiModel katalogKonfigReisedatumUiModel = (KatalogKonfigReisedatumUiModel) other;
        if (!Intrinsics.areEqual(this.selectedDate, katalogKonfigReisedatumUiModel.selectedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateDisplayText, katalogKonfigReisedatumUiModel.dateDisplayText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minReiseDatum, katalogKonfigReisedatumUiModel.minReiseDatum)) {
            return false;
        }
        if (Intrinsics.areEqual(this.maxReiseDatum, katalogKonfigReisedatumUiModel.maxReiseDatum)) {
            return true;
        }
        return false;
    }

    public final String getDateDisplayText() {
        return this.dateDisplayText;
    }

    public final LocalDate getMaxReiseDatum() {
        return this.maxReiseDatum;
    }

    public final LocalDate getMinReiseDatum() {
        return this.minReiseDatum;
    }

    public final LocalDate getSelectedDate() {
        return this.selectedDate;
    }

    /**
     * Folds the fields in equals order with multiplier 31. A null bound adds 0 to the hash, while
     * equals still tells a null bound apart from any real date.
     */
    public int hashCode() {
        int result = ((this.selectedDate.hashCode() * 31) + this.dateDisplayText.hashCode()) * 31;
        LocalDate minDate = this.minReiseDatum;
        int maxDateHash = 0;
        int combined = (result + (minDate == null ? 0 : minDate.hashCode())) * 31;
        LocalDate maxDate = this.maxReiseDatum;
        if (maxDate != null) {
            maxDateHash = maxDate.hashCode();
        }
        return combined + maxDateHash;
    }

    public String toString() {
        return "KatalogKonfigReisedatumUiModel(selectedDate=" + this.selectedDate + ", dateDisplayText=" + this.dateDisplayText + ", minReiseDatum=" + this.minReiseDatum + ", maxReiseDatum=" + this.maxReiseDatum + ")";
    }
}
