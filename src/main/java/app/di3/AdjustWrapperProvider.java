/*
 * Obtains the AdjustWrapper from AppModule.provideAdjustWrapper; checkNotNullFromProvides rejects
 * a null result with an exception before it is returned.
 */
package app.di3;

import app.analytics3.AdjustWrapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AdjustWrapperProvider implements Factory {
    public static AdjustWrapper provideAdjustWrapper(AppModule instance) {
        return (AdjustWrapper) Preconditions.checkNotNullFromProvides(instance.provideAdjustWrapper());
    }
}
