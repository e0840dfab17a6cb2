/*
 * Maps a list of link/teaser pairs into teaser UI items. It shows at most one fewer teaser than
 * there are slots and fills the last slot with a fixed "more teasers" item when some teasers stay
 * hidden.
 */
package app.campaign3;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.campaign.Teaser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import app.resources4.ResourceIds;
import resources.TextResourceIds;

import campaign.landing.CampaignTeaser;
import campaign.landing.ImageSource;

import kotlin.Pair;

public final class TeaserListMapper {
    public static final int STABILITY;

    private final Context context;

    public static final Companion Companion = new Companion(null);

    static {
        STABILITY = 8;
    }

    public TeaserListMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The closing item has no link or partner. It uses resource strings for its title and text and
     * a local drawable instead of a web image.
     */
    private final CampaignTeaser buildFinalTeaser() {
        String string = this.context.getString(TextResourceIds.more_teasers_title);
        String string2 = this.context.getString(TextResourceIds.more_teasers_text);
        int icon = ResourceIds.ic_more_teasers;

        return new CampaignTeaser(null, null, string, string2, new ImageSource.Drawable2(icon));
    }

    /**
     * fullSize is the number of slots. Each teaserList entry pairs a link URL (first) with its
     * Teaser (second).
     */
    public final List mapTeaserList(List teaserList, int fullSize) {
        Intrinsics.checkNotNullParameter(teaserList, "teaserList");

        boolean visibleGroup = fullSize > 1;
        // At least one teaser is shown
        int visibleGroupSize = RangesKt.coerceAtLeast(fullSize - 1, 1);
        Iterable visibleTeasers = (Iterable) CollectionsKt.take((Iterable) teaserList, visibleGroupSize);
        Collection mappedTeasers = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleTeasers, 10));

        for (Object o : visibleTeasers) {
            Pair pair = (Pair)o;
            String headline = ((Teaser)pair.getSecond()).getHeadline();
            String linkUrl = (String)pair.getFirst();
            String alt = ((Teaser)pair.getSecond()).getImage().getAlt();
            ImageSource.HttpResource imageUiModel = new ImageSource.HttpResource(
                    ((Teaser)pair.getSecond()).getImage().getSrc(),
                    alt != null ? alt : ""
            );
            String partner = ((Teaser)pair.getSecond()).getPartner();
            CampaignTeaser item = new CampaignTeaser(
                    linkUrl,
                    partner != null ? partner : "",
                    headline,
                    null,
                    imageUiModel
            );
            mappedTeasers.add(item);
        }
        List teaserItems = CollectionsKt.toMutableList((Collection) mappedTeasers);
        // Example: fullSize 4 with 6 teasers yields 3 teasers plus the closing item. With only 3
        // teasers nothing is appended, and fullSize 1 never appends.
        if (visibleGroupSize < teaserList.size() && visibleGroup) {
            teaserItems.add(this.buildFinalTeaser());
        }
        return teaserItems;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker arg4) {
            this();
        }
    }
}
