/*
 * Obtains TimestampHolder from AppModule.provideTimestampHolder, which takes no input. A null
 * return throws NullPointerException.
 */
package app.di3;

import app.repository.TimestampHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideConfigFactory implements Factory {
    public static TimestampHolder create(AppModule module) {
        return (TimestampHolder) Preconditions.checkNotNullFromProvides(module.provideTimestampHolder());
    }
}
