/*
 * Declares one operation that accepts a MeldungenFragment instance.
 */
package app.messages.ui;

import db.vendo.android.vendigator.view.meldungen.MeldungenFragment;

public interface MeldungenFragmentInjector {
	void inject(MeldungenFragment object);
}
