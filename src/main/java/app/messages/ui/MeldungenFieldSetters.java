package app.messages.ui;

import db.vendo.android.vendigator.view.meldungen.MeldungenFragment;

/**
 * Sets the injected fields of {@link MeldungenFragment}.
 */
public abstract class MeldungenFieldSetters {
	/**
	 * Writes the fragment's field directly, so it must stay package-visible.
	 */
	public static void setMeldungenAdapter(MeldungenFragment base, MeldungenAdapter meldungenAdapter) {
		base.meldungenAdapter = meldungenAdapter;
	}
}
