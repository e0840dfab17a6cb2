package app.di3;

import android.content.Context;

import app.di2.ContextRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds the context repository from the given Context: delegates to
 * AppModule.provideContextRepository with it.
 */
public abstract class ContextRepositoryProvider implements Factory {
  public static ContextRepository provideContextRepository(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(
        module.provideContextRepository(context));
  }
}
