package app.di3;

import app.cms.TravelSearchApi;
import app.teaser.data.CmsTeaserRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the travel search API from the CMS teaser repository.
 */
public abstract class CmsServiceClientProvider implements f_2 {
  public static TravelSearchApi provideCmsServiceClient(ClientModule module, CmsTeaserRepository teaserRepository) {
    return e_2.c(
        module.provideCmsServiceClient(teaserRepository));
  }
}
