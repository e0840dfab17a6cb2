package app.di3;

import android.content.Context;

import app.context.ContextRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Delegates to AppModule.provideContextRepository with the given Context.
 */
public abstract class ContextRepositoryProvider implements Factory {
    public static ContextRepository provideContextRepository(AppModule instance, Context context) {
        return (ContextRepository) Preconditions.checkNotNullFromProvides(instance.provideContextRepository(context));
    }
}
