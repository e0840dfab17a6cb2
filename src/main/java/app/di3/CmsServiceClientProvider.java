/*
 * Produces a TravelSearchApi from the TeaserRepository through
 * ClientModule.provideCmsServiceClient. A null return is rejected with an exception instead of
 * being injected.
 */
package app.di3;

import app.cms.TravelSearchApi;
import app.teaser.data.TeaserRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CmsServiceClientProvider implements Factory {
  public static TravelSearchApi provideCmsServiceClient(ClientModule module, TeaserRepository teaserRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideCmsServiceClient(teaserRepository));
  }
}
