/*
 * Exposes the UpgradeOfferRepository as an AuthApi through
 * ClientModule.provideUpgradeAngebotClient. A null return raises an exception.
 */
package app.di3;

import app.auth3.AuthApi;
import upgrade.UpgradeOfferRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class UpgradeAngebotClientProvider implements Factory {
  public static AuthApi provideUpgradeAngebotClient(ClientModule module, UpgradeOfferRepository impl) {
    return Preconditions.checkNotNullFromProvides(
        module.provideUpgradeAngebotClient(impl));
  }
}
