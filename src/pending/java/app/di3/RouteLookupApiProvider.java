package app.di3;

import app.cms.RouteLookupApi;
import app.teaser.data.BinaryDownloader;
import he.e_2;
import he.f_2;

/**
 * Built by ClientModule.provideImageDownloadClient; the module method name differs from the
 * provided type.
 */
public abstract class RouteLookupApiProvider implements f_2 {
    public static RouteLookupApi provideRouteLookupApi(ClientModule instance, BinaryDownloader downloader) {
        return (RouteLookupApi) e_2.c(instance.provideImageDownloadClient(downloader));
    }
}
