/*
 * Immutable value pairing an integer icon id with a display name, with equality and hashing over
 * both fields.
 */
package app.katalog.model;

import kotlin.jvm.internal.Intrinsics;

public final class IconLabel
{
    private final int iconId;

    private final String name;

    public IconLabel(int iconId, String name) {
        this.iconId = iconId;
        this.name = name;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconLabel)) {
            return false;
        }
        IconLabel iconLabel = (IconLabel) obj;
        if (this.iconId != iconLabel.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, iconLabel.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode of the icon id is the id itself, so the result is iconId*31 plus the
        // name's hash; id 2 gives 62 plus the name hash. A null name throws.
        return (Integer.hashCode(this.iconId) * 31) + this.name.hashCode();
    }

    public String toString() {
        return "ZugattributeUiModel(iconId=" + this.iconId + ", name=" + this.name + ")";
    }
}
