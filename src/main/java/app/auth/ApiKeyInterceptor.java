/*
 * Adds an x-api-key header when the supplied function returns a key and otherwise sends the
 * request unchanged.
 */
package app.auth;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    private final Function0 abnahmeApiKeyInfo;

    public ApiKeyInterceptor(Function0 abnahmeApiKeyInfo) {
        Intrinsics.checkNotNullParameter(abnahmeApiKeyInfo, "abnahmeApiKeyInfo");
        this.abnahmeApiKeyInfo = abnahmeApiKeyInfo;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The function is invoked on every request, so the key can change or disappear between
        // calls.
        String str = (String) this.abnahmeApiKeyInfo.invoke();
        Response proceed = str != null ? chain.proceed(chain.request().newBuilder().addHeader("x-api-key", str).build()) : null;
        // chain.proceed runs only once: the fallback applies only when no key was returned.
        return proceed == null ? chain.proceed(chain.request()) : proceed;
    }
}
