/*
 * Hands out the Tracker made by AppModule.provideTracker and throws if the module returns null.
 */
package app.di3;

import app.analytics.Tracker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TrackerProvider implements Factory {
  public static Tracker provideTracker(AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTracker());
  }
}
