/*
 * Static helper that stores a UrlOpener in the given activity's fgrRedirector field, replacing
 * whatever was there.
 */
package app.formular;

import db.vendo.android.vendigator.view.fgr.FgrFormularActivity;

public abstract class FormularBinder {

	public static void setPresenter(FgrFormularActivity activity, UrlOpener opener) {
		activity.fgrRedirector = opener;
	}
}
