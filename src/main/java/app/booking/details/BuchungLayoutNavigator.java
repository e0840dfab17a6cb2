/*
 * Declares the callback that receives a KonditionenFragment to bind.
 */
package app.booking.details;

import db.vendo.android.vendigator.view.buchung.KonditionenFragment;

public interface BuchungLayoutNavigator {
	void bindKonditionenFragment(KonditionenFragment konditionenFragment);
}
