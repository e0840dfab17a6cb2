package app.di3;

import android.content.Context;

import app.api.ConsentSettings;
import app.timing.ContextProvider;
import go.QualtricsTrackingVarUseCases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking2.QualtricsTracker;

public abstract class ProvideDataStoreFactory implements Factory {
    /**
     * Passes the context, context provider, consent settings and tracking variables to
     * provideQualtricsTracker in that order; null is rejected.
     */
    public static QualtricsTracker create(AppModule module, Context arg1, ContextProvider arg2, ConsentSettings arg3, QualtricsTrackingVarUseCases arg4) {
        return (QualtricsTracker) Preconditions.checkNotNullFromProvides(module.provideQualtricsTracker(arg1, arg2, arg3, arg4));
    }
}
