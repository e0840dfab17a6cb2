/*
 * Declares one callback that acts on the DeepLinkActivity passed to it.
 */
package app.deeplink2;

import db.vendo.android.vendigator.view.deeplink.DeepLinkActivity;

public interface DeepLinkHandler {
	void handleDeepLink(DeepLinkActivity deepLinkActivity);
}
