/*
 * Status checks on a Retrofit Response. isNoContent is true only for HTTP 204 and isNotModified
 * only for HTTP 304; every other code gives false.
 */
package app.net.response;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public abstract class ResponseExtensionsKt {
    public static final boolean isNoContent(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return response.code() == 204;
    }

    public static final boolean isNotModified(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return response.code() == 304;
    }
}
