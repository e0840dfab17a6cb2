package app.di3;

import app.wellalin.data.WellaLinRepository;
import journey.JourneyService;

import he.e_2;
import he.f_2;

/**
 * Builds the journey service from the station board repository.
 */
public abstract class WellaLinClientProvider implements f_2 {
  public static JourneyService provideWellaLinClient(ClientModule module, WellaLinRepository wellaLinRepository) {
    // Only forwards the repository; the module chooses the result.
    return e_2.c(
        module.provideWellaLinClient(wellaLinRepository));
  }
}
