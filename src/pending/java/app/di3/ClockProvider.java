package app.di3;

import java.time.Clock;

import he.e_2;
import he.f_2;

/**
 * Builds the clock shared by the graph; it takes no inputs.
 */
public abstract class ClockProvider implements f_2 {
  public static Clock provideClock(AppModule module) {
    return e_2.c(
        module.provideClock());
  }
}
