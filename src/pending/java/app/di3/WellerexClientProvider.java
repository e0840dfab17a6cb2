package app.di3;

import api.wellerex.WellerexRepository;
import app.codelookup.remote.CodeRemoteService;

import he.e_2;
import he.f_2;

/**
 * Builds the remote code service from the train run repository.
 */
public abstract class WellerexClientProvider implements f_2 {
  public static CodeRemoteService provideWellerexClient(ClientModule module, WellerexRepository wellerexRepository) {
    return e_2.c(
        module.provideWellerexClient(wellerexRepository));
  }
}
