package app.di3;

import app.analytics3.AdjustWrapper;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideAdjustWrapper, which takes no arguments.
 */
public abstract class AdjustWrapperProvider implements f_2 {
    public static AdjustWrapper provideAdjustWrapper(AppModule instance) {
        return (AdjustWrapper) e_2.c(instance.provideAdjustWrapper());
    }
}
