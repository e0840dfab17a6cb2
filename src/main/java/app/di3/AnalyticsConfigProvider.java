/*
 * Returns AppModule's AnalyticsConfig and needs no input besides the module;
 * checkNotNullFromProvides throws rather than let a null value reach dependents.
 */
package app.di3;

import app.experiment.AnalyticsConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AnalyticsConfigProvider implements Factory {
    public static AnalyticsConfig provideAnalyticsConfig(AppModule instance) {
        return (AnalyticsConfig) Preconditions.checkNotNullFromProvides(instance.provideAnalyticsConfig());
    }
}
