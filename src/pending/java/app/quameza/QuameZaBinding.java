/*
 * Static setter that injects a QualtricsTracker into a QuameZaFragment's qualtricsWrapper field,
 * replacing any earlier value.
 */
package app.quameza;

import db.vendo.android.vendigator.view.quameza.QuameZaFragment;

import tracking2.QualtricsTracker;

public abstract class QuameZaBinding {
    public static void assignState(QuameZaFragment quameZaFragment, QualtricsTracker qualtricsTracker) {
        quameZaFragment.qualtricsWrapper = qualtricsTracker;
    }
}
