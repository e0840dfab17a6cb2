/*
 * Declares a navigation callback that receives the WeldeRenActivity to act on.
 */
package app.booking.details;

import db.vendo.android.vendigator.view.buchung.WeldeRenActivity;

public interface WeldeRenNavigator {
	void navigate(WeldeRenActivity weldeRenActivity);
}
