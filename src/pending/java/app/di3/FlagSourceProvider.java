package app.di3;

import android.content.Context;

import app.api.FlagSource;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideFlagSource with the given Context, unchanged.
 */
public abstract class FlagSourceProvider implements f_2 {
    public static FlagSource provideFlagSource(AppModule instance, Context context) {
        return (FlagSource) e_2.c(instance.provideFlagSource(context));
    }
}
