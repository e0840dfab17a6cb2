package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import lz.a_2;

/**
 * Returns the a_2 instance built by AppModule from the Context.
 */
public abstract class ContextFunctionProvider implements Factory {
    public static a_2 provideContextFunction(AppModule instance, Context context) {
        return (a_2) Preconditions.checkNotNullFromProvides(instance.provideContextFunction(context));
    }
}
