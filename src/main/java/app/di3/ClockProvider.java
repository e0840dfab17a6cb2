/*
 * Hands out the Clock made by AppModule.provideClock and throws if the module returns null.
 */
package app.di3;

import java.time.Clock;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ClockProvider implements Factory {
  public static Clock provideClock(AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideClock());
  }
}
