/*
 * Reads remote content through the TrafficApi service: one method fetches traffic notifications
 * for a category, the other fetches teasers for a language, and both send the user agent along.
 * Each call runs through an executor built from its success mapper and the shared fatal error
 * mapper, and its outcome is converted with toResult. The service and the mappers are set once in
 * the constructor and shared by both methods.
 */
package app.teaser.data;

import androidx.annotation.NonNull;

import app.dallalio.DallalioErrorMapper;
import app.dallalio.DallalioNotificationMapper;
import app.cms.TravelSearchApi;
import app.mappers.FatalErrorMapper;
import app.mappers.TeaserMapper;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import org.jetbrains.annotations.NotNull;

import result.Result;

public final class TeaserRepository extends ApiClient implements TravelSearchApi {

    private final TrafficApi service;
    private final TeaserMapper teaserSuccessMapper;
    private final DallalioNotificationMapper dallalioSuccessMapper;
    /**
     * The shared error mapper that goes into both executors.
     */
    private final FatalErrorMapper cmsServiceErrorMapper;
    /**
     * An extra error mapper used only by the notification call.
     */
    private final DallalioErrorMapper dallalioErrorMapper;

    public TeaserRepository(
            @NonNull final TrafficApi service,
            @NonNull final TeaserMapper teaserSuccessMapper,
            @NonNull final DallalioNotificationMapper dallalioSuccessMapper,
            @NonNull final FatalErrorMapper cmsServiceErrorMapper,
            @NonNull final DallalioErrorMapper dallalioErrorMapper) {
        this.service = service;
        this.teaserSuccessMapper = teaserSuccessMapper;
        this.dallalioSuccessMapper = dallalioSuccessMapper;
        this.cmsServiceErrorMapper = cmsServiceErrorMapper;
        this.dallalioErrorMapper = dallalioErrorMapper;
    }

    @NotNull
    @Override
    public Result searchConnections(@NotNull String category, @NotNull String userAgent) {
        // The dallalio call passes a second, endpoint-specific error mapper next to the general
        // one, so dallalio errors can be told apart from general service errors.
        return ServiceResultKt.toResult(
                createCallExecutor(
                        dallalioSuccessMapper,
                        cmsServiceErrorMapper,
                        dallalioErrorMapper)
                        .execute(
                                service.getTrafficNotifications(
                                        category,
                                        userAgent)));
    }

    @NotNull
    @Override
    public Result searchConnectionsDetailed(@NotNull String language, @NotNull String userAgent) {
        // Passes the language and the user agent unchanged to getTeasers and maps the answer with
        // the teaser mapper; unlike the notification call, it adds no endpoint-specific error
        // mapper.
        return ServiceResultKt.toResult(
                createCallExecutor(
                        teaserSuccessMapper,
                        cmsServiceErrorMapper)
                        .execute(
                                service.getTeasers(
                                        language,
                                        userAgent)));
    }
}
