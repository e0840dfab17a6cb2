/*
 * Immutable home card holding a title, content text and logo image, all three required; it
 * implements HomeCardUiModel through its three getters and compares by value over those fields.
 */
package app.beldalin.ui;

import app.ui.model2.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCardUiModel implements HomeCardUiModel {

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
     * Carries ImageSource.defaultId under the name LOGO_SIZE; it is the same value for every card
     * type here.
     */
    public static final int LOGO_SIZE = ImageSource.defaultId;

    public FeedbackCardUiModel(String title, String content, ImageSource logo) {
        // Each argument is checked before assignment, so a null title, content or logo throws and
        // no half-filled card exists.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(logo, "logo");
        this.title = title;
        this.content = content;
        this.logo = logo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedbackCardUiModel)) return false;

        var other1 = (FeedbackCardUiModel) other;
        if (!Intrinsics.areEqual(title, other1.title)) return false;
        if (!Intrinsics.areEqual(content, other1.content)) return false;
        // Logo equality is left to ImageSource.equals through Intrinsics.areEqual.
        return Intrinsics.areEqual(logo, other1.logo);
    }

    @Override
    public int hashCode() {
        // Hash folds title, content and logo in that order with the 31 multiplier, mirroring the
        // order equals checks them.
        int result = title.hashCode() * 31;
        result = (result + content.hashCode()) * 31;
        result = result + logo.hashCode();
        return result;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }


    @Override
    public String toString() {
        return "HomeFeedbackUiModel(title=" + title + ", content=" + content + ", logo=" + logo + ")";
    }
}
