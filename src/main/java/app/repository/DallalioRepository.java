/*
 * Serves the home teaser and the Dallalio notification by combining a local TeaserStorage cache
 * with a remote TeaserRepository. Each call reads the cached value first and sends its
 * lastModified to the remote call, stores any fresh remote value locally and returns it. When
 * nothing new arrives, the call falls back to the cached copy. For notifications, a Remove
 * endpoint error from the remote side also clears the cache.
 */
package app.repository;

import app.api.HomeTeaserProvider;
import app.teaser.TeaserRepository;
import app.teaser.TeaserStorage;
import db.vendo.android.vendigator.data.net.models.trafficnotification.CategoryModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotificationData;
import db.vendo.android.vendigator.domain.model.error.dallalio.DallalioEndpointError;
import db.vendo.android.vendigator.domain.model.teaser.TeaserData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import result.Failure;
import result.Result;
import result.ResultExtensions;
import result.Success;

public final class DallalioRepository implements HomeTeaserProvider {

    public static final Companion Companion = new Companion();

    /**
     * Category sent with every notification request; it is resolved once when the class loads.
     */
    private static final String categoryValue = CategoryModel.NEXT_MINUS_DB_MINUS_NAVIGATOR_MINUS_DE.getValue();

    private final TeaserStorage localStore;
    private final TeaserRepository remoteStore;

    public DallalioRepository(TeaserStorage local, TeaserRepository remote) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        localStore = local;
        remoteStore = remote;
    }

    @Override
    public TeaserData getTeaser() {
        TeaserData data = localStore.getTeaserData();
        // The teaser is always requested for "de". A missing cache sends null as lastModified.
        TeaserData newData = remoteStore.fetchTeaserData("de", data != null ? data.getLastModified() : null);
        if (newData != null) {
            localStore.saveTeaserData(newData);
        }

        // A null remote answer returns the cached teaser, which is itself null when nothing was
        // stored yet.
        return (newData != null) ? newData : data;
    }

    @Override
    public DallalioNotificationData getDallalioNotification() {
        Result dallalioCache = localStore.getDallalioData();
        // A failed local read is treated like an empty cache, so no lastModified is sent.
        DallalioNotificationData cachedData = (DallalioNotificationData) ResultExtensions.getOrNull(dallalioCache);
        Result remoteResult = remoteStore
                .fetchCategoryResult(categoryValue,
                        cachedData != null ? cachedData.getLastModified() : null);

        DallalioNotificationData result;

        if (remoteResult instanceof Success) {
            DallalioNotificationData notificationCache = (DallalioNotificationData) ((Success) remoteResult).getValue();
            if (notificationCache != null) {
                localStore.saveDallalioData(notificationCache);
            }
            // A Success carrying null keeps the cache untouched and returns the cached
            // notification.
            result = notificationCache != null ? notificationCache : (DallalioNotificationData) ResultExtensions.getOrNull(dallalioCache);
        } else if (remoteResult instanceof Failure) {
            Object apiError = ((Failure) remoteResult).getError();
            DallalioEndpointError.Remove removeEndpoint = DallalioEndpointError.Remove.INSTANCE;

            // Only the error equal to the Remove endpoint's API error clears the cache and yields
            // null. Any other failure returns the cached notification.
            if (Intrinsics.areEqual(ServiceError.EndpointError.Companion.toApiError(removeEndpoint), apiError)) {
                localStore.saveDallalioData(null);
                result = null;
            } else {
                result = (DallalioNotificationData) ResultExtensions.getOrNull(dallalioCache);
            }
        } else {
            // Result is expected to be either Success or Failure; any other subtype ends here with
            // an exception.
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Holds no members; it only gives the class a static Companion instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
