package app.di3;

import app.api.TimedSessionStore;
import app.correlation.CorrelationIds;

import he.e_2;
import he.f_2;

/**
 * Builds the timed session store around the correlation id generator.
 */
public abstract class TimedSessionStoreProvider implements f_2 {
  public static TimedSessionStore provideTimedSessionStore(AppModule module, CorrelationIds generator) {
    return e_2.c(
        module.provideTimedSessionStore(generator));
  }
}
