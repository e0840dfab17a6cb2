/*
 * Builds a Hilt activity component once an Activity is bound through activity().
 */
package app.component.builder;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {

	ActivityComponentBuilder activity(Activity activity);

	ActivityComponent build();

}
