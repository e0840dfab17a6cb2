/*
 * Immutable pair of an optional title and an int icon for the search bar, with equality and
 * hashing over both fields.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class SearchbarContent {
    private final int icon;
    private final String title;

    /**
     * title is not null-checked, so null is accepted; hashCode and equals both handle it.
     */
    public SearchbarContent(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        return "SearchbarContent(title=" + this.title + ", icon=" + this.icon + ')';
    }

    public int hashCode() {
        String str = this.title;
        // A null title adds 0. For example, a null title with icon 7 gives 0*31+7=7, and
        // Integer.hashCode returns the int itself.
        return ((str == null ? 0 : str.hashCode()) * 31) + Integer.hashCode(this.icon);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchbarContent)) {
            return false;
        }
        SearchbarContent searchbarContent = (SearchbarContent) other;
        // Intrinsics.areEqual treats two null titles as equal, which agrees with both of them
        // hashing to 0.
        if (!Intrinsics.areEqual(this.title, searchbarContent.title)) {
            return false;
        }
        if (this.icon != searchbarContent.icon) {
            return false;
        }
        return true;
    }
}
