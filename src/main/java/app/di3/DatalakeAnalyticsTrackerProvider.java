/*
 * Provides the DatalakeAnalyticsTracker that AppModule builds from the Datalake use cases and the
 * LabelProvider; the module result goes through checkNotNullFromProvides, which throws on null.
 */
package app.di3;

import app.analytics4.DatalakeAnalyticsTracker;
import app.api.LabelProvider;
import tracking.DatalakeUseCases;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DatalakeAnalyticsTrackerProvider implements Factory {
    public static DatalakeAnalyticsTracker provideDatalakeAnalyticsTracker(AppModule instance, DatalakeUseCases datalakeUseCases, LabelProvider provider) {
        return (DatalakeAnalyticsTracker) Preconditions.checkNotNullFromProvides(instance.provideDatalakeAnalyticsTracker(datalakeUseCases, provider));
    }
}
