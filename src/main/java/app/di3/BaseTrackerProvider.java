/*
 * Provides the BaseTracker that AppModule wires from the Adjust wrapper, the consent settings and
 * the timed session store; checkNotNullFromProvides turns a null module result into an exception.
 */
package app.di3;

import app.analytics3.AdjustWrapper;
import app.analytics3.BaseTracker;
import app.api.ConsentSettings;
import app.api.TimedSessionStore;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class BaseTrackerProvider implements Factory {
    public static BaseTracker provideBaseTracker(AppModule instance, AdjustWrapper adjust, ConsentSettings settings, TimedSessionStore store) {
        return (BaseTracker) Preconditions.checkNotNullFromProvides(instance.provideBaseTracker(adjust, settings, store));
    }
}
