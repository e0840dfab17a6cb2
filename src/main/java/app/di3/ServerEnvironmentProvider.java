/*
 * Supplies the ServerEnvironment that AppModule derives from the Context; AboRepositoryProvider
 * takes this type as input, and a null result throws.
 */
package app.di3;

import android.content.Context;

import app.support2.ServerEnvironment;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServerEnvironmentProvider implements Factory {
    public static ServerEnvironment provideServerEnvironment(AppModule instance, Context context) {
        return (ServerEnvironment) Preconditions.checkNotNullFromProvides(instance.provideServerEnvironment(context));
    }
}
