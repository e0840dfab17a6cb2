package app.di3;

import app.auth3.AuthApi;
import upgrade.UpgradeOfferRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the auth API from the upgrade offer repository via the module.
 */
public abstract class UpgradeAngebotClientProvider implements f_2 {
  public static AuthApi provideUpgradeAngebotClient(ClientModule module, UpgradeOfferRepository impl) {
    return e_2.c(
        module.provideUpgradeAngebotClient(impl));
  }
}
