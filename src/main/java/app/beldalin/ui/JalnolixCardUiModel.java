/*
 * Immutable home card extending the shared title, content and logo with an optional titleIcon and
 * a required jalnolixId. Equality and hashing cover all five fields, so two cards with the same
 * jalnolixId but different text are distinct.
 */
package app.beldalin.ui;

import app.ui.model2.ImageSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Home card for a transit association. titleIcon is optional; jalnolixId is required and keys the
 * card.
 */
public final class JalnolixCardUiModel implements HomeCardUiModel {

    private final String title;

    @Override
    public final String getContent() {
        return this.content;
    }

    private final String content;
    private final ImageSource logo;

    @Override
    public final ImageSource getLogo() {
        return this.logo;
    }

    /**
     * Returns null when no icon was given; callers must check before unboxing to int.
     */
    public final Integer getTitleIcon() {
        return this.titleIcon;
    }

    private final Integer titleIcon;

    public final String getJalnolixId() {
        return this.jalnolixId;
    }

    private final String jalnolixId;
    /**
     * Same ImageSource.defaultId value as the LOGO_SIZE of the other card types.
     */
    public static final int LOGO_SIZE = ImageSource.defaultId;

    public JalnolixCardUiModel(String title, String content, ImageSource logo, Integer titleIcon, String jalnolixId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(logo, "logo");
        // titleIcon is the only parameter left unchecked, since it may be null.
        Intrinsics.checkNotNullParameter(jalnolixId, "jalnolixId");
        this.title = title;
        this.content = content;
        this.logo = logo;
        this.titleIcon = titleIcon;
        this.jalnolixId = jalnolixId;
    }




    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JalnolixCardUiModel)) return false;

        var other1 = (JalnolixCardUiModel) other;
        if (!Intrinsics.areEqual(title, other1.title)) return false;
        if (!Intrinsics.areEqual(content, other1.content)) return false;
        if (!Intrinsics.areEqual(logo, other1.logo)) return false;
        // Intrinsics.areEqual treats two null titleIcon values as equal, and a null never equals a
        // set icon.
        if (!Intrinsics.areEqual(titleIcon, other1.titleIcon)) return false;
        return Intrinsics.areEqual(jalnolixId, other1.jalnolixId);
    }

    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        result = (result + content.hashCode()) * 31;
        result = (result + logo.hashCode()) * 31;
        // A null titleIcon contributes 0, the same as an icon value of 0, so those two cards share
        // a hash though equals tells them apart.
        result = (result + (titleIcon == null ? 0 : titleIcon.hashCode())) * 31;
        result = result + jalnolixId.hashCode();
        return result;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }


    @Override
    public String toString() {
        return "HomeJalnolixCardUiModel(title=" + title + ", content=" + content + ", logo=" + logo + ", titleIcon=" + titleIcon + ", jalnolixId=" + jalnolixId + ")";
    }
}
