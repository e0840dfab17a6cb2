/*
 * Loads teaser data from one remote service and fills each teaser's image bytes through a second
 * client. fetchTeaserData fetches the data, then calls downloadTeaserImage once per teaser; each
 * call stores the downloaded bytes on the teaser object itself and reports whether the download
 * failed. When at least one download failed, the returned data has its lastModified cleared.
 * fetchCategoryResult passes its arguments straight to the service and returns its Result
 * unchanged.
 */
package app.teaser;

import db.vendo.android.vendigator.domain.model.teaser.Teaser;
import db.vendo.android.vendigator.domain.model.teaser.TeaserData;

import kotlin.text.StringsKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.cms.RouteLookupApi;
import app.cms.TravelSearchApi;

import result.Result;
import result.Success;
import result.Failure;
import result.ResultExtensions;

public final class TeaserRepository {
    private final TravelSearchApi cmsService;
    private final RouteLookupApi imageClient;

    public TeaserRepository(TravelSearchApi travelSearchApi, RouteLookupApi routeLookupApi) {
        Intrinsics.checkNotNullParameter(travelSearchApi, "cmsServiceBackendRemote");
        Intrinsics.checkNotNullParameter(routeLookupApi, "imageDownloadClient");
        this.cmsService = travelSearchApi;
        this.imageClient = routeLookupApi;
    }

    // Returns true when the image download failed
    private final boolean downloadTeaserImage(Teaser teaser) {
        // A blank image URL is not counted as a failure: the teaser is left untouched and the
        // method returns false.
        if (StringsKt.isBlank(teaser.getImageUrl())) {
            return false;
        }

        try {
            Result result = this.imageClient.fetchRoute(teaser.getImageUrl());
            // The Success value is cast to byte[] and stored on the teaser; a Result that is
            // neither Success nor Failure falls through to false, just like a success.
            if (result instanceof Success) {
                teaser.setBitmap((byte[]) ((Success) result).getValue());
            } else if (result instanceof Failure) {
                timber.log.Timber.Forest.e("Download of teaser image from " + teaser.getImageUrl() + " failed");
                return true;
            }
            return false;
        } catch (Exception e) {
            timber.log.Timber.Forest.e(e, "Download of teaser image from " + teaser.getImageUrl() + " failed");
            return true;
        }
    }

    public final Result fetchCategoryResult(String category, String lastModified) {
        Intrinsics.checkNotNullParameter(category, "category");
        return this.cmsService.searchConnections(category, lastModified);
    }

    public final TeaserData fetchTeaserData(String language, String lastModified) {
        Intrinsics.checkNotNullParameter(language, "language");
        // getOrNull turns a failed fetch into null, which is handed back to the caller as is, and
        // so is data without a teaser list.
        TeaserData teaserData = (TeaserData) ResultExtensions.getOrNull(this.cmsService.searchConnectionsDetailed(language, lastModified));
        if (teaserData == null || teaserData.getTeasers() == null) {
            return teaserData;
        }

        Iterator<Teaser> teaserIterator = teaserData.getTeasers().iterator();
        boolean flag = false;

        while (teaserIterator.hasNext()) {
            // |= evaluates the call every time, so images for all teasers are attempted even after
            // one has failed; writing flag = flag || ... would skip the rest.
            flag |= downloadTeaserImage(teaserIterator.next());
        }
        if (flag) {
            teaserData.setLastModified(null);
        }
        return teaserData;
    }
}
