package app.di3;

import app.api.TimestampProvider;
import app.servertime.ServerTimeStore;

import java.time.Clock;

import he.e_2;
import he.f_2;

/**
 * Builds the timestamp provider from the server time store and the clock.
 */
public abstract class TimestampProviderProvider implements f_2 {
  public static TimestampProvider provideTimestampProvider(AppModule module, ServerTimeStore sts, Clock clock) {
    // Server time store first, then clock, matching the module.
    return e_2.c(
        module.provideTimestampProvider(sts, clock));
  }
}
