/*
 * Spacer row model keyed by a required SizeCategory; equality and hash follow that value alone,
 * not the per-instance random id.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BeldalinSpacerUiModel extends IdentifiedUiModel {
    private final SizeCategory type;

    public BeldalinSpacerUiModel(SizeCategory sizeCategory) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(sizeCategory, "type");
        this.type = sizeCategory;
    }

    public final SizeCategory getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeldalinSpacerUiModel)) {
            return false;
        }
        // Reference comparison with ==, so two spacers are equal only when they hold the identical
        // SizeCategory object.
        return this.type == ((BeldalinSpacerUiModel) obj).type;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "BeldalinSpacerUiModel(type=" + this.type + ")";
    }
}
