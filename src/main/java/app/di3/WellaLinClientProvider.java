/*
 * Supplies a JourneyService from the WellaLinRepository. The module method called is
 * provideJourneyService, and a null result raises an exception.
 */
package app.di3;

import app.wellalin.data.WellaLinRepository;
import journey.JourneyService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WellaLinClientProvider implements Factory {
  public static JourneyService provideWellaLinClient(ClientModule module, WellaLinRepository wellaLinRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideJourneyService(wellaLinRepository));
  }
}
