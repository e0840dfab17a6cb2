/*
 * Produces a CodeRemoteService from the WellerexRepository through
 * ClientModule.provideWellerexClient. A null return throws rather than being injected.
 */
package app.di3;

import api.wellerex.WellerexRepository;
import app.codelookup.remote.CodeRemoteService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WellerexClientProvider implements Factory {
  public static CodeRemoteService provideWellerexClient(ClientModule module, WellerexRepository wellerexRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideWellerexClient(wellerexRepository));
  }
}
