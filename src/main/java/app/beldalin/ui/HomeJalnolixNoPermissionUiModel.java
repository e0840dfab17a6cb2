/*
 * Implements the HomeCardUiModel getters by returning the stored title, content and logo
 * unchanged. Unlike the IdentifiedUiModel subclasses here, it carries no generated id, so its
 * identity lies entirely in those three values.
 */
package app.beldalin.ui;

import app.ui.model2.ImageSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Home card shown for a Jalnolix without permission; all three fields are required non-null and
 * together define equality.
 */
public final class HomeJalnolixNoPermissionUiModel implements HomeCardUiModel {
    /**
     * Static int taken from ImageSource.defaultId, independent of the logo passed to any instance.
     */
    public static final int LOGO_ICON = ImageSource.defaultId;

    private final String content;
    private final ImageSource logo;
    private final String title;

    public HomeJalnolixNoPermissionUiModel(String title, String content, ImageSource logo) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(logo, "logo");
        this.title = title;
        this.content = content;
        this.logo = logo;
    }

    @Override
    public ImageSource getLogo() {
        return this.logo;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeJalnolixNoPermissionUiModel)) {
            return false;
        }
        HomeJalnolixNoPermissionUiModel homeJalnolixNoPermissionUiModel = (HomeJalnolixNoPermissionUiModel) obj;
        // Compares title, then content, then logo, stopping at the first difference; the logo
        // comparison relies on ImageSource.equals.
        if (!Intrinsics.areEqual(this.title, homeJalnolixNoPermissionUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, homeJalnolixNoPermissionUiModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, homeJalnolixNoPermissionUiModel.logo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes with multiplier 31 in the order title, content, logo; with hashes
        // 1, 2 and 3 this gives (1*31 + 2)*31 + 3 = 1026.
        return (((this.title.hashCode() * 31) + this.content.hashCode()) * 31) + this.logo.hashCode();
    }

    public String toString() {
        return "HomeJalnolixNoPermissionUiModel(title=" + this.title + ", content=" + this.content + ", logo=" + this.logo + ")";
    }
}
