/*
 * A static factory that builds a TeaserRepository from its service and four mappers and passes
 * them on in the order the constructor takes them.
 */
package app.teaser.data;

import androidx.annotation.NonNull;

import app.dallalio.DallalioErrorMapper;
import app.dallalio.DallalioNotificationMapper;
import app.mappers.FatalErrorMapper;
import app.mappers.TeaserMapper;

import dagger.internal.Factory;

public abstract class TeaserRepositoryFactory implements Factory {
    /**
     * Creates a new repository on every call; nothing is cached and no argument is checked here.
     */
    public static TeaserRepository create(@NonNull final TrafficApi service,
                                          @NonNull final TeaserMapper teaserSuccessMapper,
                                          @NonNull final DallalioNotificationMapper dallalioSuccessMapper,
                                          @NonNull final FatalErrorMapper cmsServiceErrorMapper,
                                          @NonNull final DallalioErrorMapper dallalioErrorMapper) {
        return new TeaserRepository(
                service,
                teaserSuccessMapper,
                dallalioSuccessMapper,
                cmsServiceErrorMapper,
                dallalioErrorMapper);
    }
}
