/*
 * Writes four dependencies into a WeldeRenActivity's fields, one per static method. The
 * ViewStateHolder goes to reisewunschRepository, ApplicationComponentImpl to welderenRepository,
 * CallContextFilter to navHelper and QualtricsTracker to qualtricsTracker. Each call touches only
 * its own field, so the order of calls does not matter.
 */
package app.booking.details;

import app.booking5.CallContextFilter;

import data.ApplicationComponentImpl;
import app.api.ViewStateHolder;

import db.vendo.android.vendigator.view.buchung.WeldeRenActivity;

import tracking2.QualtricsTracker;

public abstract class WeldeRenInjector {
	public static void injectFourthComponent(WeldeRenActivity weldeRenActivity, ViewStateHolder viewStateHolder) {
		weldeRenActivity.reisewunschRepository = viewStateHolder;
	}

	public static void injectPrimaryComponent(WeldeRenActivity weldeRenActivity, ApplicationComponentImpl applicationComponentImpl) {
		weldeRenActivity.welderenRepository = applicationComponentImpl;
	}

	public static void injectSecondaryComponent(WeldeRenActivity weldeRenActivity, CallContextFilter callContextFilter) {
		weldeRenActivity.navHelper = callContextFilter;
	}

	public static void injectThirdComponent(WeldeRenActivity weldeRenActivity, QualtricsTracker qualtricsTracker) {
		weldeRenActivity.qualtricsTracker = qualtricsTracker;
	}
}
