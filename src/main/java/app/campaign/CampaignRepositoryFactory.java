/*
 * Builds a CampaignRepository from its five dependencies. The class is abstract, so construction
 * goes through the static create method, which forwards each argument unchanged.
 */
package app.campaign;

import app.campaign2.CampaignResponseMapper;
import app.campaign2.FatalErrorMapper;
import app.campaign2.LandingPageResponseMapper;
import app.campaign2.TeaserResponseMapper;

import dagger.internal.Factory;

public abstract class CampaignRepositoryFactory implements Factory {
  public static CampaignRepository create(
      CampaignApi service,
      CampaignResponseMapper campaignSuccessMapper,
      TeaserResponseMapper teaserSuccessMapper,
      LandingPageResponseMapper landingPageSuccessMapper,
      FatalErrorMapper errorMapper) {
    // Argument order matches the CampaignRepository constructor, whose null checks apply to every
    // argument.
    return new CampaignRepository(
        service,
        campaignSuccessMapper,
        teaserSuccessMapper,
        landingPageSuccessMapper,
        errorMapper);
  }
}
