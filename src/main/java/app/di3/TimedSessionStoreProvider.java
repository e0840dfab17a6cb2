/*
 * Creates the TimedSessionStore from a CorrelationIds generator through AppModule.
 * AbstractTrackerProvider takes this type as input, and a null result throws.
 */
package app.di3;

import app.api.TimedSessionStore;
import app.correlation.CorrelationIds;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TimedSessionStoreProvider implements Factory {
  public static TimedSessionStore provideTimedSessionStore(AppModule module, CorrelationIds generator) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTimedSessionStore(generator));
  }
}
