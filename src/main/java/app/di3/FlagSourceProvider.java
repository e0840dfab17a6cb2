/*
 * Supplies the FlagSource that AppModule derives from the Context; checkNotNullFromProvides
 * rejects a null module result with an exception.
 */
package app.di3;

import android.content.Context;

import app.api.FlagSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FlagSourceProvider implements Factory {
    public static FlagSource provideFlagSource(AppModule instance, Context context) {
        return (FlagSource) Preconditions.checkNotNullFromProvides(instance.provideFlagSource(context));
    }
}
