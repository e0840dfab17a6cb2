/*
 * Holds two composable lambdas, assigned in the static initializer by wrapping the card and
 * placeholder preview singletons. The instance getters return the same objects as the public
 * static fields.
 */
package app.campaign.compose;

import kotlin.jvm.functions.Function2;

public final class CampaignTeaserSingletons {
   public static final CampaignTeaserSingletons INSTANCE = new CampaignTeaserSingletons();

   public static Function2 teaserCardPreview;
   public static Function2 teaserPlaceholderPreview;

   public final Function2 getTeaserCardPreview() {
      return teaserCardPreview;
   }

   public final Function2 getTeaserPlaceholderPreview() {
      return teaserPlaceholderPreview;
   }

   static {
      // Each integer key matches the key that the wrapped lambda's Content method passes to
      // traceEventStart.
      teaserCardPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(218008811, false, TeaserCardPreview.INSTANCE);
      teaserPlaceholderPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-927352854, false, TeaserPlaceholderPreview.INSTANCE);
   }
}
