/*
 * Value holder for one transfer-time choice: an optional time, a required label and a selected
 * flag, with equals, hashCode and toString over all three fields.
 */
package transfertime;

import kotlin.jvm.internal.Intrinsics;

public final class TransferTimeUiModel {

    /**
     * May be null; equals and hashCode treat null as an ordinary value, and hashCode counts it as
     * 0.
     */
    private Integer time;
    private String label;
    private boolean selected;

    public TransferTimeUiModel(Integer time, String label, boolean selected) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.time = time;
        this.label = label;
        this.selected = selected;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final Integer getTime() {
        return this.time;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferTimeUiModel)) return false;
        TransferTimeUiModel other = (TransferTimeUiModel) o;
        if (!Intrinsics.areEqual(this.time, other.time)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        return this.selected == other.selected;
    }

    public int hashCode() {
        Integer timeHash = (this.time == null) ? 0 : this.time.hashCode();
        // Standard 31-multiplier combination. For a null time the result is label.hashCode() * 31
        // plus the Boolean hash of selected.
        return ((timeHash * 31 + this.label.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    public String toString() {
        return "PrisavelUiModel(time=" + this.time + ", label=" + this.label + ", selected=" + this.selected + ')';
    }
}
