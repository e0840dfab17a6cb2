/*
 * Assigns the three list adapters of a KonditionenFragment by writing its fields directly. Each
 * static method sets one field, so they can be called in any order. A later call for the same
 * field replaces the earlier adapter.
 */
package app.booking.details;

import db.vendo.android.vendigator.view.buchung.KonditionenFragment;

public abstract class ListAdapterInjector {
	public static void injectInformationAdapter(KonditionenFragment konditionenFragment, InformationListAdapter informationListAdapter) {
		konditionenFragment.informationenAdapter = informationListAdapter;
	}

	public static void injectKonditionAdapter(KonditionenFragment konditionenFragment, KonditionListAdapter konditionListAdapter) {
		konditionenFragment.konditionenAdapter = konditionListAdapter;
	}

	public static void injectTeilpreisAdapter(KonditionenFragment konditionenFragment, TeilpreisInfoAdapter teilpreisInfoAdapter) {
		konditionenFragment.teilpreisAdapter = teilpreisInfoAdapter;
	}
}
