/*
 * Supplies a TripApi built from the CampaignRepository. The module method called is
 * provideTripApi, not one named after campaigns, and a null result throws.
 */
package app.di3;

import app.campaign.CampaignRepository;
import trip.api.TripApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CampaignClientProvider implements Factory {
  public static TripApi provideCampaignClient(ClientModule module, CampaignRepository campaignRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTripApi(campaignRepository));
  }
}
