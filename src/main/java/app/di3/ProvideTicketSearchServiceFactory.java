/*
 * Obtains AnalyticsWrapper from AppModule.provideAnalyticsWrapper by forwarding nine inputs
 * unchanged and in declared order: the context, LabelProvider, TimedSessionStore, AbstractTracker,
 * BaseTracker, LocaleUtils, OptimizelyManager, DatalakeUseCases and ZalvimexManager. Every
 * parameter has a distinct type, so two arguments cannot be silently swapped. A null result throws
 * NullPointerException.
 */
package app.di3;

import android.content.Context;

import app.analytics.AbstractTracker;
import app.analytics3.BaseTracker;
import app.api.LabelProvider;
import app.api.TimedSessionStore;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.ZalvimexManager;
import app.optimizely.OptimizelyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import locale.LocaleUtils;
import tracking.DatalakeUseCases;

public abstract class ProvideTicketSearchServiceFactory implements Factory {
    public static AnalyticsWrapper create(AppModule module, Context context, LabelProvider arg1, TimedSessionStore arg2, AbstractTracker arg3, BaseTracker arg4, LocaleUtils arg5, OptimizelyManager arg6, DatalakeUseCases arg7, ZalvimexManager arg8) {
        return (AnalyticsWrapper) Preconditions.checkNotNullFromProvides(module.provideAnalyticsWrapper(context, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8));
    }
}
