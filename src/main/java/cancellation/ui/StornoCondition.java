/*
 * Represents one selectable option as an immutable value: an integer kind, three display strings,
 * an option id and a selection flag. As a CancellableModel, it can be held alongside
 * CancellableServiceList values under that type. A different isSelected or any other field change
 * produces a new instance through copy or copy$default instead of mutating fields. All six fields
 * take part in equals and hashCode.
 */
package cancellation.ui;

import kotlin.jvm.internal.Intrinsics;

public final class StornoCondition implements CancellableModel {
    private final String description;
    private final String erstattungsbetrag;
    /**
     * Equality depends on this flag, so a selected and an unselected option with otherwise equal
     * fields differ.
     */
    private final boolean isSelected;
    private final String stornoOptionId;
    private final String switchContentDescription;
    private final int ueArt;

    public StornoCondition(int ueArt, String description, String switchContentDescription, String erstattungsbetrag, String stornoOptionId, boolean isSelected) {
        // All four strings are required; ueArt and isSelected are primitives and need no check.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(switchContentDescription, "switchContentDescription");
        Intrinsics.checkNotNullParameter(erstattungsbetrag, "erstattungsbetrag");
        Intrinsics.checkNotNullParameter(stornoOptionId, "stornoOptionId");
        this.ueArt = ueArt;
        this.description = description;
        this.switchContentDescription = switchContentDescription;
        this.erstattungsbetrag = erstattungsbetrag;
        this.stornoOptionId = stornoOptionId;
        this.isSelected = isSelected;
    }

    // Each set bit of the mask takes the value from the given instance instead of the argument
    public static StornoCondition copy$default(StornoCondition stornoCondition, int ueArt, String description, String switchContentDescription, String erstattungsbetrag, String stornoOptionId, boolean isSelected, int mask, Object marker) {
        // Bits map to parameters in order: 1 ueArt, 2 description, 4 switchContentDescription, 8
        // erstattungsbetrag, 16 stornoOptionId, 32 isSelected. Example: mask 31 with isSelected
        // true copies every other field and sets selection to true.
        if ((mask & 1) != 0) {
            ueArt = stornoCondition.ueArt;
        }
        if ((mask & 2) != 0) {
            description = stornoCondition.description;
        }
        if ((mask & 4) != 0) {
            switchContentDescription = stornoCondition.switchContentDescription;
        }
        if ((mask & 8) != 0) {
            erstattungsbetrag = stornoCondition.erstattungsbetrag;
        }
        if ((mask & 16) != 0) {
            stornoOptionId = stornoCondition.stornoOptionId;
        }
        if ((mask & 32) != 0) {
            isSelected = stornoCondition.isSelected;
        }
        // The null checks in copy still run, so a null string passed with its bit cleared fails
        // here.
        return stornoCondition.copy(ueArt, description, switchContentDescription, erstattungsbetrag, stornoOptionId, isSelected);
    }

    public final StornoCondition copy(int ueArt, String description, String switchContentDescription, String erstattungsbetrag, String stornoOptionId, boolean isSelected) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(switchContentDescription, "switchContentDescription");
        Intrinsics.checkNotNullParameter(erstattungsbetrag, "erstattungsbetrag");
        Intrinsics.checkNotNullParameter(stornoOptionId, "stornoOptionId");
        return new StornoCondition(ueArt, description, switchContentDescription, erstattungsbetrag, stornoOptionId, isSelected);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getErstattungsbetrag() {
        return this.erstattungsbetrag;
    }

    public final String getStornoOptionId() {
        return this.stornoOptionId;
    }

    public final String getSwitchContentDescription() {
        return this.switchContentDescription;
    }

    public final int getUeArt() {
        return this.ueArt;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StornoCondition)) {
            return false;
        }
        StornoCondition stornoCondition = (StornoCondition) other;
        // The cheapest comparison runs first; the string checks follow in field order.
        if (this.ueArt != stornoCondition.ueArt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, stornoCondition.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.switchContentDescription, stornoCondition.switchContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.erstattungsbetrag, stornoCondition.erstattungsbetrag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stornoOptionId, stornoCondition.stornoOptionId)) {
            return false;
        }
        return this.isSelected == stornoCondition.isSelected;
    }

    public int hashCode() {
        // Each field's hash is added after multiplying the running value by 31. The chain starts
        // from Integer.hashCode(ueArt), which equals ueArt itself.
        return (((((((((Integer.hashCode(this.ueArt) * 31) + this.description.hashCode()) * 31) + this.switchContentDescription.hashCode()) * 31) + this.erstattungsbetrag.hashCode()) * 31) + this.stornoOptionId.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        int ueArt = this.ueArt;
        String description = this.description;
        String switchContentDescription = this.switchContentDescription;
        String erstattungsbetrag = this.erstattungsbetrag;
        String stornoOptionId = this.stornoOptionId;
        boolean isSelected = this.isSelected;
        return "StornokonditionUiModel(ueArt=" + ueArt + ", description=" + description + ", switchContentDescription=" + switchContentDescription + ", erstattungsbetrag=" + erstattungsbetrag + ", stornoOptionId=" + stornoOptionId + ", isSelected=" + isSelected + ")";
    }
}
