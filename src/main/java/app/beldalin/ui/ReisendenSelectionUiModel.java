package app.beldalin.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for a selectable traveller type.
 */
public final class ReisendenSelectionUiModel {
    /**
     * Not final, but no setter appears, so each value is fixed after construction.
     */
    private boolean selected;
    private String displayType;
    private String typeCode;
    private boolean enabled;

    /** Constructs a ReisendenSelectionUiModel with a display type and type code. */
    public ReisendenSelectionUiModel(boolean selected, String displayType, String typeCode, boolean enabled) {
        Intrinsics.checkNotNullParameter(displayType, "displayType");
        Intrinsics.checkNotNullParameter(typeCode, "typeCode");
        this.selected = selected;
        this.displayType = displayType;
        this.typeCode = typeCode;
        this.enabled = enabled;
    }

    /** Uses true for {@code enabled} when bit 8 of the mask is set. */
    public ReisendenSelectionUiModel(boolean selected, String displayType, String typeCode, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(selected, displayType, typeCode, (mask & 8) != 0 ? true : enabled);
    }

    /** Returns the display type. */
    public final String getDisplayType() {
        return this.displayType;
    }

    /** Returns whether the selection is enabled. */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /** Returns whether this item is selected. */
    public final boolean isSelected() {
        return this.selected;
    }

    /** Returns the type code. */
    public final String getTypeCode() {
        return this.typeCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReisendenSelectionUiModel)) return false;
        ReisendenSelectionUiModel reisendenSelectionUiModel = (ReisendenSelectionUiModel) object;
        if (this.selected != reisendenSelectionUiModel.selected) return false;
        if (!Intrinsics.areEqual(this.displayType, reisendenSelectionUiModel.displayType)) return false;
        if (!Intrinsics.areEqual(this.typeCode, reisendenSelectionUiModel.typeCode)) return false;
        return this.enabled == reisendenSelectionUiModel.enabled;
    }

    /** Returns a hash code based on all properties. */
    @Override
    public int hashCode() {
        // All four fields in declaration order, matching equals.
        return (((((Boolean.hashCode(this.selected) * 31) + this.displayType.hashCode()) * 31) + this.typeCode.hashCode()) * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "ReisendenSelectionUiModel(selected=" + this.selected + ", displayType=" + this.displayType + ", typeCode=" + this.typeCode + ", enabled=" + this.enabled + ')';
    }
}
