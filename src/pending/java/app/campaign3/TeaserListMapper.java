package app.campaign3;

import android.content.Context;

import az.CollectionsKt;

import db.vendo.android.vendigator.domain.model.campaign.Teaser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mz.DefaultConstructorMarker;
import mz.Intrinsics;

import sz.RangesKt;

import app.resources4.ResourceIds;
import resources.TextResourceIds;

import campaign.landing.CampaignTeaser;
import campaign.landing.ImageSource;

import zy.Pair;

/**
 * Maps a list of teasers, paired with their link URLs, into teaser cards, and may add a closing
 * "more teasers" card.
 */
public final class TeaserListMapper {
    public static final int STABILITY;

    private final Context context;

    public static final Companion Companion = new Companion(null);

    static {
        STABILITY = 8;
    }

    public TeaserListMapper(Context context) {
        Intrinsics.h(context, "context");
        this.context = context;
    }

    /**
     * The closing card has no link or partner and uses a local drawable in place of a web image.
     */
    private final CampaignTeaser buildFinalTeaser() {
        String string = this.context.getString(TextResourceIds.more_teasers_title);
        String string2 = this.context.getString(TextResourceIds.more_teasers_text);
        int icon = ResourceIds.ic_more_teasers;

        return new CampaignTeaser(null, null, string, string2, new ImageSource.Drawable(icon));
    }

    /**
     * The fullSize parameter is the most cards to show, including the closing card.
     */
    public final List mapTeaserList(List teaserList, int fullSize) {
        Intrinsics.h(teaserList, "teaserList");

        boolean visibleGroup = fullSize > 1;
        // At least one teaser is shown
        int visibleGroupSize = RangesKt.e(fullSize - 1, 1);
        Iterable visibleTeasers = (Iterable) CollectionsKt.V0((Iterable) teaserList, visibleGroupSize);
        Collection mappedTeasers = new ArrayList(CollectionsKt.v(visibleTeasers, 10));

        for (Object o : visibleTeasers) {
            Pair pair = (Pair)o;
            String headline = ((Teaser)pair.f()).getHeadline();
            // The first pair value is the link URL and the second the teaser.
            String linkUrl = (String)pair.e();
            String alt = ((Teaser)pair.f()).getImage().getAlt();
            ImageSource.HttpResource imageUiModel = new ImageSource.HttpResource(
                    ((Teaser)pair.f()).getImage().getSrc(),
                    alt != null ? alt : ""
            );
            String partner = ((Teaser)pair.f()).getPartner();
            CampaignTeaser item = new CampaignTeaser(
                    linkUrl,
                    partner != null ? partner : "",
                    headline,
                    null,
                    imageUiModel
            );
            mappedTeasers.add(item);
        }
        // Copied to a mutable list so the closing card can be added.
        List teaserItems = CollectionsKt.d1((Collection) mappedTeasers);
        // The closing card is added only when some teasers were cut off and fullSize leaves room
        // for it; with 5 teasers and fullSize 4 it follows the first 3.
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
