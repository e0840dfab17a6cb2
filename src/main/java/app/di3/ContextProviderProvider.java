/*
 * Exposes the ContextProvider made by AppModule.provideContextProvider, which takes no arguments.
 * A null result throws instead of being injected.
 */
package app.di3;

import app.timing.ContextProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ContextProviderProvider implements Factory {
  public static ContextProvider provideContextProvider(AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideContextProvider());
  }
}
