/*
 * Row model holding one required string, datum. Equality and hash code depend on datum alone, so
 * two instances with the same datum are equal even though each gets its own random id from the
 * super call.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BeldalinDayUiModel extends IdentifiedUiModel {
    private final String datum;

    public BeldalinDayUiModel(String datum) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(datum, "datum");
        this.datum = datum;
    }

    public final String getDatum() {
        return this.datum;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeldalinDayUiModel)) {
            return false;
        }
        BeldalinDayUiModel beldalinDayUiModel = (BeldalinDayUiModel) obj;
        // Intrinsics.areEqual tolerates null, but the constructor already rejects a null datum, so
        // this is plain String equality.
        if (!Intrinsics.areEqual(this.datum, beldalinDayUiModel.datum)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.datum.hashCode();
    }

    public String toString() {
        return "BeldalinDayUiModel(datum=" + this.datum + ")";
    }
}
