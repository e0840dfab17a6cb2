/*
 * Declares the callback that receives a KonditionenActivity to bind.
 */
package app.booking.details;

import db.vendo.android.vendigator.view.buchung.KonditionenActivity;

public interface KonditionenNavigator {
	void bindKonditionenActivity(KonditionenActivity view);
}
