/*
 * Immutable home news card: title, content and logo as in the other cards, plus a required name
 * and an optional url. Every field takes part in equality, hashing and the printed form.
 */
package app.beldalin.ui;

import app.ui.model2.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class NewsUiModel implements HomeCardUiModel {

    private final String title;

    @Override
    public final String getContent() {
        return this.content;
    }

    private final String content;
    private final ImageSource logo;
    public static final int LOGO_SIZE = ImageSource.defaultId;

    @Override
    public final ImageSource getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    private final String name;

    /**
     * May return null, since url is the only constructor argument not checked.
     */
    public final String getUrl() {
        return this.url;
    }

    private final String url;

    public NewsUiModel(String title, String content, ImageSource logo, String name, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(logo, "logo");
        // name is checked but url is not, so a card can exist without a link.
        Intrinsics.checkNotNullParameter(name, "name");
        this.title = title;
        this.content = content;
        this.logo = logo;
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsUiModel)) return false;

        var other1 = (NewsUiModel) other;
        if (!Intrinsics.areEqual(title, other1.title)) return false;
        if (!Intrinsics.areEqual(content, other1.content)) return false;
        if (!Intrinsics.areEqual(logo, other1.logo)) return false;
        if (!Intrinsics.areEqual(name, other1.name)) return false;
        // Two null urls count as equal via Intrinsics.areEqual.
        return Intrinsics.areEqual(url, other1.url);
    }

    @Override
    public int hashCode() {
        // Folds title, content, logo, name and url with the 31 multiplier, each step multiplying
        // the running result before adding the next field; a null url adds 0 in the final step.
        int result = title.hashCode() * 31;
        result = (result + content.hashCode()) * 31;
        result = (result + logo.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        result = result + (url == null ? 0 : url.hashCode());

        return result;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }


    @Override
    public String toString() {
        return "HomeNewsUiModel(title=" + title + ", content=" + content + ", logo=" + logo + ", name=" + name + ", url=" + url + ")";
    }
}
