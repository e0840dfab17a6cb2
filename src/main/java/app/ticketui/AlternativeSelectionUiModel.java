/*
 * Immutable value holding a ContingentType, an integer count and a selected flag, with value
 * equality and a copy helper for deriving changed instances. copy$default fills in the fields not
 * supplied from an existing instance and hands them to copy, which runs the same null check as the
 * constructor.
 */
package app.ticketui;

import kotlin.jvm.internal.Intrinsics;

public final class AlternativeSelectionUiModel {

    private final ContingentType type;
    private final int count;
    private final boolean selected;

    public AlternativeSelectionUiModel(ContingentType type, int count, boolean selected) {
        // The type is required: a null argument fails here with an exception naming the parameter,
        // so getType never returns null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.count = count;
        this.selected = selected;
    }

    // Each set bit of the mask keeps the matching field of the given model.
    public static AlternativeSelectionUiModel copy$default(AlternativeSelectionUiModel alternativeSelectionUiModel, ContingentType contingentType, int count, boolean selected, int mask, Object unused) {
        // Example: mask 6 (bits 2 and 4) keeps count and selected from the source and takes only
        // the passed type, while mask 0 uses all three arguments.
        if ((mask & 1) != 0) {
            contingentType = alternativeSelectionUiModel.type;
        }
        if ((mask & 2) != 0) {
            count = alternativeSelectionUiModel.count;
        }
        if ((mask & 4) != 0) {
            selected = alternativeSelectionUiModel.selected;
        }
        return alternativeSelectionUiModel.copy(contingentType, count, selected);
    }

    public final AlternativeSelectionUiModel copy(ContingentType type, int count, boolean selected) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new AlternativeSelectionUiModel(type, count, selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlternativeSelectionUiModel)) {
            return false;
        }
        AlternativeSelectionUiModel alternativeSelectionUiModel = (AlternativeSelectionUiModel) other;
        // Enum constants are singletons, so comparing type by reference is equivalent to equals
        // here.
        return this.type == alternativeSelectionUiModel.type && this.count == alternativeSelectionUiModel.count && this.selected == alternativeSelectionUiModel.selected;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final ContingentType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with factor 31, so two models that are equal
        // under equals always produce the same hash.
        return (((this.type.hashCode() * 31) + Integer.hashCode(this.count)) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        return "AlternativeSelectionUiModel(type=" + this.type + ", count=" + this.count + ", selected=" + this.selected + ")";
    }
}
