package app.di3;

import app.analytics3.AdjustWrapper;
import app.analytics3.BaseTracker;
import app.api.ConsentSettings;
import app.api.TimedSessionStore;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideBaseTracker with adjust wrapper, consent settings and session
 * store.
 */
public abstract class BaseTrackerProvider implements f_2 {
    public static BaseTracker provideBaseTracker(AppModule instance, AdjustWrapper adjust, ConsentSettings settings, TimedSessionStore store) {
        return (BaseTracker) e_2.c(instance.provideBaseTracker(adjust, settings, store));
    }
}
