/*
 * Adds device and app headers to every request: the repository's refresh token as
 * X-Correlation-ID, the OS name, the SDK level, the device model and the app version given at
 * construction.
 */
package app.auth;

import android.os.Build;

import app.api.TimedSessionStore;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class DeviceHeadersInterceptor implements Interceptor {
    /**
     * Companion declares no members; the DefaultConstructorMarker constructor just calls the
     * private one.
     */
    public static final Companion Companion = new Companion(null);
    private final TimedSessionStore repository;
    private final String versionName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DeviceHeadersInterceptor(String versionName, TimedSessionStore repository) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.versionName = versionName;
        this.repository = repository;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Read on each request, so the correlation ID follows the repository's current refresh
        // token.
        String refreshToken = this.repository.getRefreshToken();
        // The SDK level is the decimal string of SDK_INT (for example "34"), and the model is the
        // manufacturer and model joined by one space.
        return chain.proceed(chain.request().newBuilder().addHeader("X-Correlation-ID", refreshToken).addHeader("X-Device-Os-Name", "Android").addHeader("X-Device-Os-Version", String.valueOf(Build.VERSION.SDK_INT)).addHeader("X-Device-Model", Build.MANUFACTURER + ' ' + Build.MODEL).addHeader("X-App-Version", this.versionName).build());
    }
}
