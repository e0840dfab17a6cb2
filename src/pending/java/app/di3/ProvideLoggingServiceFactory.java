/*
 * Obtains StringConsumer from AppModule.provideStringConsumer given the di2 LoggingConfig. A null
 * return throws NullPointerException instead of reaching the caller.
 */
package app.di3;

import app.api.StringConsumer;
import app.di2.LoggingConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideLoggingServiceFactory implements Factory {
    public static StringConsumer create(AppModule module, LoggingConfig arg1) {
        return (StringConsumer) Preconditions.checkNotNullFromProvides(module.provideStringConsumer(arg1));
    }
}
