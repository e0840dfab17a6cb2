package app.di3;

import app.experiment.AnalyticsConfig;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideAnalyticsConfig, which takes no arguments.
 */
public abstract class AnalyticsConfigProvider implements f_2 {
    public static AnalyticsConfig provideAnalyticsConfig(AppModule instance) {
        return (AnalyticsConfig) e_2.c(instance.provideAnalyticsConfig());
    }
}
