package app.di3;

import app.timing.ContextProvider;

import he.e_2;
import he.f_2;

/**
 * Builds the context provider; it takes no inputs.
 */
public abstract class ContextProviderProvider implements f_2 {
  public static ContextProvider provideContextProvider(AppModule module) {
    return e_2.c(
        module.provideContextProvider());
  }
}
