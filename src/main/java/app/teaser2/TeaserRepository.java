/*
 * Forwards teaser and notification lookups to a HomeTeaserProvider and returns its objects as they
 * come, with no state or cache of its own.
 */
package app.teaser2;

import app.api.HomeTeaserProvider;

import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotificationData;
import db.vendo.android.vendigator.domain.model.teaser.TeaserData;

public final class TeaserRepository {
    private final HomeTeaserProvider cmsServiceRepository;

    public TeaserRepository(HomeTeaserProvider cmsServiceRepository) {
        this.cmsServiceRepository = cmsServiceRepository;
    }

    public final TeaserData getTeaser() {
        return cmsServiceRepository.getTeaser();
    }

    public final DallalioNotificationData getDallalioNotification() {
        return cmsServiceRepository.getDallalioNotification();
    }

}
