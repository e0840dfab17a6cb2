package app.di3;

import app.analytics4.DatalakeAnalyticsTracker;
import app.api.LabelProvider;
import tracking.DatalakeUseCases;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideDatalakeAnalyticsTracker with the datalake use cases and label
 * provider.
 */
public abstract class DatalakeAnalyticsTrackerProvider implements f_2 {
    public static DatalakeAnalyticsTracker provideDatalakeAnalyticsTracker(AppModule instance, DatalakeUseCases datalakeUseCases, LabelProvider provider) {
        return (DatalakeAnalyticsTracker) e_2.c(instance.provideDatalakeAnalyticsTracker(datalakeUseCases, provider));
    }
}
