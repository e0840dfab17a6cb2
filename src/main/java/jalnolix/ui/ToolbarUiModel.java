/*
 * Immutable toolbar state: a title, two int values for the navigation icon and its content
 * description, and a NavType for the navigation kind. Title and navType must be non-null, and
 * equals, hashCode and toString use all four fields.
 */
package jalnolix.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarUiModel {
    private final String title;
    private final int navIcon;
    private final int navContentDesc;
    private final NavType navType;

    public ToolbarUiModel(final String title, int navIcon, int navContentDesc, NavType navType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(navType, "navType");
        this.title = title;
        this.navIcon = navIcon;
        this.navContentDesc = navContentDesc;
        this.navType = navType;
    }

    /**
     * Two navigation kinds. equals compares them by identity, since enum constants are singletons.
     */
    public enum NavType {
        Finish,
        Up;

        /**
         * Holds the constants in declaration order, Finish then Up, as an EnumEntries list built
         * once from values().
         */
        private static final EnumEntries<NavType> ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    // Getters
    public final int getNavContentDesc() {
        return navContentDesc;
    }

    public final int getNavIcon() {
        return navIcon;
    }

    public final NavType getNavType() {
        return navType;
    }

    public final String getTitle() {
        return title;
    }

    // Equality (data class style)
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolbarUiModel)) return false;

        ToolbarUiModel that = (ToolbarUiModel) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (navIcon != that.navIcon) return false;
        if (navContentDesc != that.navContentDesc) return false;
        return navType == that.navType;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        // The int fields are added as they are. For example, navIcon 2 and navContentDesc 3 give
        // 31 * (31 * (31 * t + 2) + 3) + n, where t is the title hash and n the navType hash.
        result = 31 * result + navIcon;
        result = 31 * result + navContentDesc;
        result = 31 * result + navType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "JalnolixToolbarUiModel("
                + "title=" + title
                + ", navIcon=" + navIcon
                + ", navContentDesc=" + navContentDesc
                + ", navType=" + navType
                + ')';
    }
}
