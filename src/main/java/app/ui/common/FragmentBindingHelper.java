/*
 * Sets a ProgressDialogFragment's coroutineContextProvider field directly from the given
 * ContextProvider.
 */
package app.ui.common;

import app.timing.ContextProvider;

public abstract class FragmentBindingHelper {

	public static final void bindNavigator(ProgressDialogFragment component,
		ContextProvider coroutineContextProvider) {
		component.coroutineContextProvider = coroutineContextProvider;
	}

}
