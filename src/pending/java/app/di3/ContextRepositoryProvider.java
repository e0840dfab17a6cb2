package app.di3;

import android.content.Context;

import app.di2.ContextRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the context repository from the given Context.
 */
public abstract class ContextRepositoryProvider implements f_2 {
  public static ContextRepository provideContextRepository(AppModule module, Context context) {
    return e_2.c(
        module.provideContextRepository(context));
  }
}
