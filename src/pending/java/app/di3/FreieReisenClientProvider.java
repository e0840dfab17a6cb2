package app.di3;

import app.dalrenex.DalreNexRepository;
import app.wellerex.api.FreieReisenApi;

import he.e_2;
import he.f_2;

/**
 * Builds the free travel API from the free travel repository.
 */
public abstract class FreieReisenClientProvider implements f_2 {
  public static FreieReisenApi provideFreieReisenClient(ClientModule module, DalreNexRepository repository) {
    return e_2.c(
        module.provideFreieReisenClient(repository));
  }
}
