/*
 * Declares one operation that accepts a ContextualMeldungenActivity instance.
 */
package app.messages.ui;

import db.vendo.android.vendigator.view.meldungen.ContextualMeldungenActivity;

public interface ContextualMeldungenInjector {
	void inject(ContextualMeldungenActivity object);
}
