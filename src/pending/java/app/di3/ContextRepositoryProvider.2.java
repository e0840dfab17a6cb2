package app.di3;

import android.content.Context;

import app.context.ContextRepository;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideContextRepository with the given Context.
 */
public abstract class ContextRepositoryProvider implements f_2 {
    public static ContextRepository provideContextRepository(AppModule instance, Context context) {
        return (ContextRepository) e_2.c(instance.provideContextRepository(context));
    }
}
