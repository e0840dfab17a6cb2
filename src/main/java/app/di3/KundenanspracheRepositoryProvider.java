/*
 * Derives a KundenanspracheRepository from a TripApi through AppModule. LoadByStringApiProvider
 * then consumes this type, and a null return throws.
 */
package app.di3;

import app.lorvero.KundenanspracheRepository;
import trip.api.TripApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class KundenanspracheRepositoryProvider implements Factory {
  public static KundenanspracheRepository provideKundenanspracheRepository(AppModule module, TripApi reiseService) {
    return Preconditions.checkNotNullFromProvides(
        module.provideKundenanspracheRepository(reiseService));
  }
}
