/*
 * Builds a Hilt activity-retained component once q0_2 and c_2 values are bound through
 * lifecycleOwner() and saveState().
 */
package app.component.builder;

import androidx.lifecycle.q0_2;

import app.entrypoint.c_2;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface LifecycleComponentBuilder {
	LifecycleComponentBuilder lifecycleOwner(q0_2 lifecycleOwner);

	LifecycleComponentBuilder saveState(c_2 state);

	ActivityRetainedComponent build();
}
