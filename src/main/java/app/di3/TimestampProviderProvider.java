/*
 * Builds a TimestampProvider from the ServerTimeStore and a Clock, passed in that order to
 * AppModule.provideTimestampProvider. A null result throws.
 */
package app.di3;

import app.api.TimestampProvider;
import app.servertime.ServerTimeStore;

import java.time.Clock;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TimestampProviderProvider implements Factory {
  public static TimestampProvider provideTimestampProvider(AppModule module, ServerTimeStore sts, Clock clock) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTimestampProvider(sts, clock));
  }
}
