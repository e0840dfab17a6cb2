package app.di3;

import app.versioncheck.data.VersionCheckRepository;
import offer.OfferService;

import he.e_2;
import he.f_2;

/**
 * Builds the offer service from the version check repository.
 */
public abstract class VersionCheckClientProvider implements f_2 {
  /**
   * Only forwards the repository; nothing else feeds the result.
   */
  public static OfferService provideVersionCheckClient(ClientModule module, VersionCheckRepository versionCheckRepository) {
    return e_2.c(
        module.provideVersionCheckClient(versionCheckRepository));
  }
}
