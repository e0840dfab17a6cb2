/*
 * Supplies an AbstractTracker by passing the context, timed session store, consent settings,
 * tracker and label provider, in that order, to AppModule.provideAbstractTracker. A null from the
 * module makes checkNotNullFromProvides throw instead of handing null to the caller.
 */
package app.di3;

import android.content.Context;

import app.analytics.AbstractTracker;
import app.analytics.Tracker;
import app.api.ConsentSettings;
import app.api.LabelProvider;
import app.api.TimedSessionStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AbstractTrackerProvider implements Factory {
  public static AbstractTracker provideAbstractTracker(AppModule module, Context context,
      TimedSessionStore timedSessionStore, ConsentSettings consentSettings, Tracker tracker,
      LabelProvider label) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAbstractTracker(context, timedSessionStore, consentSettings, tracker, label));
  }
}
