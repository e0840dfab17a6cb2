package app.di3;

import app.analytics.Tracker;

import he.e_2;
import he.f_2;

/**
 * Builds the tracker; it takes no inputs.
 */
public abstract class TrackerProvider implements f_2 {
  public static Tracker provideTracker(AppModule module) {
    return e_2.c(
        module.provideTracker());
  }
}
