package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

/**
 * Returns the Function0 instance built by AppModule from the Context.
 */
public abstract class ContextFunctionProvider implements Factory {
    public static Function0 provideContextFunction(AppModule instance, Context context) {
        return (Function0) Preconditions.checkNotNullFromProvides(instance.provideContextFunction(context));
    }
}
