/*
 * Entry point that injects the dependencies of a NordalioConfigureActivity.
 */
package app.widget.nordalio;

import db.vendo.android.vendigator.view.pendlerwidget.NordalioConfigureActivity;

public interface ConfigureActivityInjector {

	void inject(NordalioConfigureActivity configureActivity);
}
