package app.travel.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Day header between the journeys of the overview list (e.g. "Today", "Mon, 3 March"); the
 * ReisenGroupHeaderDelegate shows its title.
 */
public final class DateHeaderUiModel extends UiModelBase {
    private final String title;

    public DateHeaderUiModel(String title) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateHeaderUiModel)) return false;
        return Intrinsics.areEqual(this.title, ((DateHeaderUiModel) other).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "DateHeaderUiModel(title=" + this.title + ")";
    }
}
