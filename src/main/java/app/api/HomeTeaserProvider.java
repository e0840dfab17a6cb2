/*
 * Returns a TeaserData and a DallalioNotificationData directly, neither wrapped in result.Result.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotificationData;
import db.vendo.android.vendigator.domain.model.teaser.TeaserData;

public interface HomeTeaserProvider {
    TeaserData getTeaser();

    DallalioNotificationData getDallalioNotification();
}
