package app.auth;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Rewrites every request's host, port, scheme and path prefix from the configured base URL, keeping
 * the request's own path and query.
 */
public class BaseUrlInterceptor implements Interceptor {

    private String baseUrl;

    public BaseUrlInterceptor(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    /**
     * With a base path of a/b and a request path of /c/d, the result path is /a/b/c/d.
     */
    private final HttpUrl buildUrl(Interceptor.Chain chain, String host, int port, boolean isHttps, List basePathSegments) {
        HttpUrl.Builder urlBuilder = chain.request().url().newBuilder().host(host).port(port);

        // put the base URL's path segments in front of the request's own
        if (basePathSegments != null) {
            List<String> encodedPathSegments = chain.request().url().encodedPathSegments();
            // Clears the existing path first, so the segments are not appended twice.
            urlBuilder = urlBuilder.encodedPath("/");
            List<String> combinedPathSegments = CollectionsKt.plus(basePathSegments, encodedPathSegments);
            for (String s : combinedPathSegments) {
                urlBuilder = urlBuilder.addEncodedPathSegment(s);
            }
        }

        // keep https when the base URL uses it
        if (isHttps) {
            urlBuilder = urlBuilder.scheme("https");
        }

        return urlBuilder.build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The base URL is parsed on every request. An unparseable value fails each call with
        // IllegalArgumentException rather than failing at construction.
        HttpUrl baseHttpUrl = HttpUrl.Companion.parse(baseUrl);
        List basePathSegments = baseHttpUrl != null ? baseHttpUrl.encodedPathSegments() : null;

        if (baseHttpUrl != null && baseHttpUrl.host() != null) {
            HttpUrl baseUrl = buildUrl(chain, baseHttpUrl.host(), baseHttpUrl.port(), baseHttpUrl.isHttps(), basePathSegments);
            return chain.proceed(chain.request().newBuilder().url(baseUrl).build());
        } else {
            throw new IllegalArgumentException("Base URL couldn't be parsed.");
        }
    }
}
