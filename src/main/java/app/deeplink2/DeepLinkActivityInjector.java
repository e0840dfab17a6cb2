/*
 * Hands a DeepLinkActivity its view-model factory by writing the given factory straight into the
 * activity's field.
 */
package app.deeplink2;

import db.vendo.android.vendigator.view.deeplink.DeepLinkActivity;

import app.navigation.DeepLinkViewModel;

public abstract class DeepLinkActivityInjector {

	public static void injectDestination(DeepLinkActivity instance, DeepLinkViewModel.AssistedFactory viewModelFactory) {
		instance.deepLinkViewModelFactory = viewModelFactory;
	}
}
