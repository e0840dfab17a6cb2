/*
 * Applies one of two authentication paths to each request and strips the X-AddAnonToken and
 * X-AddGkKontext marker headers before it is sent. An anonymous trip token from
 * AnonymTokenResolver takes precedence over business-customer context from GkContextInterceptor;
 * when neither applies, the stripped request goes out plain. Both lookups read the original
 * request, so they still see the marker headers.
 */
package app.auth;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CombinedAuthInterceptor implements Interceptor {
    private final AnonymTokenResolver anonTokenInterceptor;
    private final GkContextInterceptor gkInterceptor;

    public CombinedAuthInterceptor(AnonymTokenResolver anonymTokenResolver, GkContextInterceptor gkInterceptor) {
        Intrinsics.checkNotNullParameter(gkInterceptor, "gkInterceptor");
        // The resolver is not null-checked; when it is null the anonymous-token path is skipped
        // entirely.
        this.anonTokenInterceptor = anonymTokenResolver;
        this.gkInterceptor = gkInterceptor;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        AnonymTokenResolver anonymTokenResolver = this.anonTokenInterceptor;
        AnonymTokenResolver.AnonymToken resolveAnonymToken = anonymTokenResolver != null ? anonymTokenResolver.resolveAnonymToken(request) : null;
        // Markers are removed in every branch, so they never reach the server whichever path runs.
        Request build = request.newBuilder().removeHeader("X-AddAnonToken").removeHeader("X-AddGkKontext").build();
        if (resolveAnonymToken != null) {
            AnonymTokenResolver anonymTokenResolver2 = this.anonTokenInterceptor;
            if (anonymTokenResolver2 != null) {
                return anonymTokenResolver2.interceptWithAnonToken(resolveAnonymToken, build, chain);
            }
        }
        // GK context is consulted only when no anonymous token was resolved.
        GkContextHelper.BusinessCustomerData dataFor = this.gkInterceptor.dataFor(request);
        return dataFor != null ? this.gkInterceptor.interceptWithRefresh(dataFor, build, chain) : chain.proceed(build);
    }
}
