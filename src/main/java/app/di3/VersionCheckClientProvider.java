/*
 * Produces an OfferService from the VersionCheckRepository through
 * ClientModule.provideVersionCheckClient. A null return throws instead of being injected.
 */
package app.di3;

import app.versioncheck.data.VersionCheckRepository;
import offer.OfferService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class VersionCheckClientProvider implements Factory {
  public static OfferService provideVersionCheckClient(ClientModule module, VersionCheckRepository versionCheckRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVersionCheckClient(versionCheckRepository));
  }
}
