/*
 * Single callback that receives an FgrFormularActivity, named for injecting dependencies into it.
 */
package app.formular;

import db.vendo.android.vendigator.view.fgr.FgrFormularActivity;

public interface FormularInjector {
	void injectInto(FgrFormularActivity fgrFormularActivity);
}
