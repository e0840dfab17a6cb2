/*
 * Immutable home card carrying, besides title, content and logo, a required TicketCategory named
 * cluster; all four fields are non-null and together define equality and the hash.
 */
package app.beldalin.ui;

import app.ui.model2.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class KatalogCardUiModel implements HomeCardUiModel {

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
     * Never null, since the constructor rejects a null cluster.
     */
    public final TicketCategory getCluster() {
        return this.cluster;
    }

    private final TicketCategory cluster;
    public static final int LOGO_SIZE = ImageSource.defaultId;

    public KatalogCardUiModel(String title, String content, ImageSource logo, TicketCategory cluster) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(logo, "logo");
        // All four arguments are checked in order, so the first null one names the parameter in
        // the thrown exception.
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        this.title = title;
        this.content = content;
        this.logo = logo;
        this.cluster = cluster;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KatalogCardUiModel)) return false;

        var other1 = (KatalogCardUiModel) other;
        if (!Intrinsics.areEqual(title, other1.title)) return false;
        if (!Intrinsics.areEqual(content, other1.content)) return false;
        if (!Intrinsics.areEqual(logo, other1.logo)) return false;
        // cluster is compared by reference with ==, so two cards are equal only when they hold the
        // very same TicketCategory object.
        return cluster == other1.cluster;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        result = (result + content.hashCode()) * 31;
        result = (result + logo.hashCode()) * 31;
        // cluster is folded in last, following the order in which equals checks the fields.
        result = result + cluster.hashCode();
        return result;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }


    @Override
    public String toString() {
        return "HomeKatalogCardUiModel(title=" + title + ", content=" + content + ", logo=" + logo + ", cluster=" + cluster + ")";
    }
}
