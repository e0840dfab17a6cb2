/*
 * Sets two collaborators on a ContextualFragment: setFirstState writes a TripTrackingView into
 * presenter and setSecondState writes a QualtricsTracker into qualtricsWrapper, each as a plain
 * field write.
 */
package focus;

import app.jalterio.TripTrackingView;

import db.vendo.android.vendigator.view.main.contextual.ContextualFragment;

import tracking2.QualtricsTracker;

public abstract class ContextualStateBinder {

    public static void setFirstState(ContextualFragment contextualFragment,
                                     TripTrackingView tripTrackingView) {
        contextualFragment.presenter = tripTrackingView;
    }

    public static void setSecondState(ContextualFragment contextualFragment,
                                      QualtricsTracker qualtricsTracker) {
        contextualFragment.qualtricsWrapper = qualtricsTracker;
    }
}
