package app.di3;

import app.campaign.CampaignRepository;
import trip.api.TripApi;

import he.e_2;
import he.f_2;

/**
 * Builds the trip API from the campaign repository.
 */
public abstract class CampaignClientProvider implements f_2 {
  public static TripApi provideCampaignClient(ClientModule module, CampaignRepository campaignRepository) {
    return e_2.c(
        module.provideCampaignClient(campaignRepository));
  }
}
