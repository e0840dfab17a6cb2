/*
 * Provides RouteLookupApi from ClientModule.provideImageDownloadClient, given a BinaryDownloader;
 * the module's return value is checked for null, which throws, and then cast.
 */
package app.di3;

import app.cms.RouteLookupApi;
import app.teaser.data.BinaryDownloader;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RouteLookupApiProvider implements Factory {
    public static RouteLookupApi provideRouteLookupApi(ClientModule instance, BinaryDownloader downloader) {
        return (RouteLookupApi) Preconditions.checkNotNullFromProvides(instance.provideImageDownloadClient(downloader));
    }
}
