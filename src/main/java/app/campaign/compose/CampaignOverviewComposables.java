/*
 * Holds the two shared composable lambdas used by the campaign overview: the title item and the
 * loading placeholder item.
 */
package app.campaign.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CampaignOverviewComposables {
    /**
     * Singleton access point; the lambdas themselves are static fields.
     */
    public static final CampaignOverviewComposables INSTANCE = new CampaignOverviewComposables();
    /**
     * Wraps the title lambda once with a fixed key and tracking disabled, so each use shares the
     * same instance.
     */
    public static Function3 campaignItemContent = ComposableLambdaKt.composableLambdaInstance(-1979836108, false, OverviewTitleItem.INSTANCE);
    /**
     * Same as above for the loading placeholder lambda, with its own key.
     */
    public static Function2 loadingContent = ComposableLambdaKt.composableLambdaInstance(-2041068526, false, OverviewLoadingItem.INSTANCE);

    public final Function3 getCampaignItemContent() {
        return campaignItemContent;
    }

    public final Function2 getLoadingContent() {
        return loadingContent;
    }
}
