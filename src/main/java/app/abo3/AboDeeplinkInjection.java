/*
 * Writes the given AboDeeplinkViewModel.AssistedFactory straight into the activity's
 * viewModelFactory field, so one static call sets up the deeplink activity's factory.
 */
package app.abo3;

import abo2.AboDeeplinkViewModel;

import db.vendo.android.vendigator.feature.abo.view.AboDeeplinkActivity;

public abstract class AboDeeplinkInjection {
    public static void injectIntentModel(AboDeeplinkActivity activity, AboDeeplinkViewModel.AssistedFactory intentModel) {
        activity.viewModelFactory = intentModel;
    }
}
