/*
 * Supplies OptimizelyManager through AppModule.provideOptimizelyManager, forwarding eight inputs
 * in declared order: consent settings, label provider, Context, abstract tracker, base tracker,
 * analytics config, locale utilities and Datalake tracker. Five of these types are also produced
 * by providers in this package, and a null module result throws.
 */
package app.di3;

import android.content.Context;

import app.analytics.AbstractTracker;
import app.analytics3.BaseTracker;
import app.analytics4.DatalakeAnalyticsTracker;
import app.api.ConsentSettings;
import app.api.LabelProvider;
import app.experiment.AnalyticsConfig;
import app.optimizely.OptimizelyManager;
import locale.LocaleUtils;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OptimizelyManagerProvider implements Factory {
    public static OptimizelyManager provideOptimizelyManager(AppModule instance, ConsentSettings consent, LabelProvider provider, Context context, AbstractTracker tracker, BaseTracker baseTracker, AnalyticsConfig analyticsConfig, LocaleUtils localeUtils, DatalakeAnalyticsTracker datalakeAnalyticsTracker) {
        return (OptimizelyManager) Preconditions.checkNotNullFromProvides(instance.provideOptimizelyManager(consent, provider, context, tracker, baseTracker, analyticsConfig, localeUtils, datalakeAnalyticsTracker));
    }
}
