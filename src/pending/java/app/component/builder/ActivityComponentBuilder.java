package app.component.builder;

import android.app.Activity;

import zd.a_2;

/**
 * Builder for the activity-scoped component; the activity must be supplied before build().
 */
public interface ActivityComponentBuilder {

	ActivityComponentBuilder activity(Activity activity);

	a_2 build();

}
