/*
 * Serializable value object describing a header bar: a title, an optional subtitle, two int
 * attributes for the navigation icon and background color, and an optional hint text. The
 * constructor checks only title for null; subtitle and devDialogHintText may be null, and hashCode
 * maps null to 0. backgroundColor and devDialogHintText have no getters here, but both still take
 * part in equals, hashCode and toString.
 */
package ui.deeplink;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHeaderBarUiModel implements Serializable {

    private final String title;
    private final String subtitle;

    private final int navigationIcon;

    private final int backgroundColor;

    private final String devDialogHintText;

    public DeepLinkHeaderBarUiModel(
            String title,
            String subtitle,
            int navigationIcon,
            int backgroundColor,
            String devDialogHintText
    ) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The remaining fields are stored unchecked, so zero ints and null strings are accepted.
        this.title = title;
        this.subtitle = subtitle;
        this.navigationIcon = navigationIcon;
        this.backgroundColor = backgroundColor;
        this.devDialogHintText = devDialogHintText;
    }

    public final int getNavigationIcon() {
        return navigationIcon;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeepLinkHeaderBarUiModel)) return false;

        DeepLinkHeaderBarUiModel other = (DeepLinkHeaderBarUiModel) o;

        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) return false;
        if (navigationIcon != other.navigationIcon) return false;
        if (backgroundColor != other.backgroundColor) return false;
        // Intrinsics.areEqual treats two nulls as equal, so two models that both lack a hint text
        // can still be equal.
        return Intrinsics.areEqual(devDialogHintText, other.devDialogHintText);
    }

    @Override
    public int hashCode() {
        // Worked example: title "A" with null strings and zero ints gives 65, then 2015, 62465,
        // 1936415 and finally 60028865.
        int result = title.hashCode();
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + Integer.hashCode(navigationIcon);
        result = 31 * result + Integer.hashCode(backgroundColor);
        result = 31 * result + (devDialogHintText == null ? 0 : devDialogHintText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DeepLinkHeaderBarUiModel(" +
                "title=" + title + ", " +
                "subtitle=" + subtitle + ", " +
                "navigationIcon=" + navigationIcon + ", " +
                "backgroundColor=" + backgroundColor + ", " +
                "devDialogHintText=" + devDialogHintText +
                ")";
    }
}
