/*
 * Immutable pair of a train type's display name and icon resource id, with equality, hashing and
 * text output over both fields.
 */
package app.travel;

import kotlin.jvm.internal.Intrinsics;

public final class TrainTypeContent {

    private final int iconId;
    private final String name;

    public TrainTypeContent(String name, int iconId) {
        // A null name throws here, so equals and hashCode can rely on name being non-null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.iconId = iconId;
    }

    public final int getIconId() {
        return iconId;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainTypeContent)) {
            return false;
        }
        TrainTypeContent trainTypeContent = (TrainTypeContent) other;
        if (!Intrinsics.areEqual(this.name, trainTypeContent.name)) {
            return false;
        }
        return this.iconId == trainTypeContent.iconId;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, so objects that are equal by equals
        // always share a hash.
        return (this.name.hashCode() * 31) + Integer.hashCode(this.iconId);
    }

    @Override
    public String toString() {
        return "TrainTypeContentModel(name=" + this.name + ", iconId=" + this.iconId + ")";
    }
}
