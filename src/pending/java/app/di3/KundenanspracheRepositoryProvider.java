package app.di3;

import app.lorvero.KundenanspracheRepository;
import trip.api.TripApi;

import he.e_2;
import he.f_2;

/**
 * Builds the customer messaging repository on top of the trip API.
 */
public abstract class KundenanspracheRepositoryProvider implements f_2 {
  public static KundenanspracheRepository provideKundenanspracheRepository(AppModule module, TripApi reiseService) {
    return e_2.c(
        module.provideKundenanspracheRepository(reiseService));
  }
}
