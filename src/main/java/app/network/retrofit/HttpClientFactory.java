/*
 * Builds OkHttp clients and Retrofit services that all derive from one lazily created base client
 * carrying the timeouts, the TLS connection spec and the connectivity, device-header and logging
 * interceptors. Each factory method calls newBuilder on that base, adds its own interceptors and
 * ends the chain with ChainEndInterceptor.INSTANCE, so derived clients share the base settings but
 * keep separate interceptor lists. The cached CMS and teaser services also share one HTTP cache
 * created on first use in the app cache directory. Each Retrofit service gets a fixed base URL and
 * a Gson converter built from the caller's Gson.
 */
package app.network.retrofit;

import android.content.Context;

import app.accounts.AuthApi;
import app.auth.BaseUrlInterceptor;
import app.auth.CombinedAuthInterceptor;
import app.auth.ConnectivityInterceptor;
import app.auth.DeviceHeadersInterceptor;
import app.auth.PasswordRedactingLogger;
import app.auth.RefreshOn401Handler;
import app.auth.RefreshOn403Handler;
import app.auth.ServerTimeInterceptor;
import app.auth.AcceptLanguageInterceptor;
import app.auth.ApiKeyInterceptor;
import app.campaign.CampaignApi;
import app.network.interceptor.ChainEndInterceptor;
import app.sessionlink.SessionLinkApi;
import app.teaser.data.TrafficApi;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpClientFactory {
    public static final Companion Companion = new Companion(null);
    /**
     * Sets the base client's logging level and decides whether createAuthenticatedClient moves
     * logging to the end of its interceptors.
     */
    private final boolean loggingEnabled;
    private final ConnectivityInterceptor connectivityInterceptor;
    private final DeviceHeadersInterceptor diagnosticHeaderInterceptor;
    private final Context context;
    /**
     * Holds the OkHttpClient built on the first getBaseClient call; every client and service here
     * is derived from it.
     */
    private final Lazy baseClient;
    /**
     * Null until the first cached service is created; only read and written inside the
     * synchronized getHttpCache.
     */
    private Cache httpCache;

    public HttpClientFactory(boolean loggingEnabled, ConnectivityInterceptor connectivityInterceptor, DeviceHeadersInterceptor diagnosticHeaderInterceptor, Context context) {
        Intrinsics.checkNotNullParameter(connectivityInterceptor, "connectivityInterceptor");
        Intrinsics.checkNotNullParameter(diagnosticHeaderInterceptor, "diagnosticHeaderInterceptor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.loggingEnabled = loggingEnabled;
        this.connectivityInterceptor = connectivityInterceptor;
        this.diagnosticHeaderInterceptor = diagnosticHeaderInterceptor;
        this.context = context;
        // LazyKt.lazy initializes under synchronization by default, so concurrent first calls
        // still build one base client.
        this.baseClient = LazyKt.lazy(new Function0() {
            @Override
            public final OkHttpClient invoke() {
                // The 45 s call timeout caps a whole call, including redirects and retries;
                // connect and write allow 5 s each, read 35 s. Interceptors run in the order
                // added, so the logger sees headers added by the connectivity and device-header
                // interceptors. With one connection spec and no cleartext spec, plain http URLs
                // are refused.
                return new OkHttpClient.Builder().callTimeout(45L, TimeUnit.SECONDS).connectTimeout(5L, TimeUnit.SECONDS).readTimeout(35L, TimeUnit.SECONDS).writeTimeout(5L, TimeUnit.SECONDS).addInterceptor(connectivityInterceptor).addInterceptor(diagnosticHeaderInterceptor).addInterceptor(createLoggingInterceptor(loggingEnabled)).connectionSpecs(CollectionsKt.listOf(createConnectionSpec())).build();
            }
        });
    }

    private final OkHttpClient getBaseClient() {
        return (OkHttpClient) this.baseClient.getValue();
    }

    /**
     * Synchronized so two services created at once get the same Cache; once it exists, the
     * cacheDir of later calls is ignored.
     */
    private synchronized Cache getHttpCache(File cacheDir) {
        if (this.httpCache == null) {
            this.httpCache = new Cache(cacheDir, 10 * 1024 * 1024);
        }
        return this.httpCache;
    }

    /**
     * Default-argument bridge for createAuthenticatedClient: bits 8, 16 and 32 of the mask set the
     * fourth, fifth and sixth parameters to null. For example, mask 40 (8 + 32) passes null for
     * the combined-auth and API-key interceptors but keeps the given accept-language interceptor.
     */
    public static OkHttpClient createAuthenticatedClient$default(HttpClientFactory httpClientFactory, BaseUrlInterceptor baseUrlInterceptor, RefreshOn403Handler refreshOn403Handler, ServerTimeInterceptor serverTimeInterceptor, CombinedAuthInterceptor combinedAuthInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor, int i, Object obj) {
        if ((i & 8) != 0) {
            combinedAuthInterceptor = null;
        }
        if ((i & 16) != 0) {
            acceptLanguageInterceptor = null;
        }
        if ((i & 32) != 0) {
            apiKeyInterceptor = null;
        }
        return httpClientFactory.createAuthenticatedClient(baseUrlInterceptor, refreshOn403Handler, serverTimeInterceptor, combinedAuthInterceptor, acceptLanguageInterceptor, apiKeyInterceptor);
    }

    private final ConnectionSpec createConnectionSpec() {
        // Starts from RESTRICTED_TLS and narrows it to TLS 1.3 and 1.2 with six AES-256-GCM and
        // ChaCha20-Poly1305 suites; a server offering none of them fails the handshake.
        return new ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS).tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2).cipherSuites(CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_CHACHA20_POLY1305_SHA256).build();
    }

    private final HttpLoggingInterceptor createLoggingInterceptor(boolean isDebuggable) {
        // Level NONE keeps the interceptor in the chain but logs nothing; BODY logs headers and
        // bodies through PasswordRedactingLogger.INSTANCE.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(PasswordRedactingLogger.INSTANCE);
        interceptor.level(isDebuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public final OkHttpClient createAuthenticatedClient(BaseUrlInterceptor hostSelectionInterceptor, RefreshOn403Handler tokenRenewInterceptor, ServerTimeInterceptor serverDateTimeDiffInterceptor, CombinedAuthInterceptor combinedAuthInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(tokenRenewInterceptor, "tokenRenewInterceptor");
        Intrinsics.checkNotNullParameter(serverDateTimeDiffInterceptor, "serverDateTimeDiffInterceptor");
        // newBuilder copies the base client's interceptors, so its connectivity, header and
        // logging interceptors run before those added here; connection pool and dispatcher stay
        // shared.
        OkHttpClient.Builder newBuilder = getBaseClient().newBuilder();
        newBuilder.addInterceptor(hostSelectionInterceptor);
        newBuilder.addInterceptor(tokenRenewInterceptor);
        newBuilder.addInterceptor(serverDateTimeDiffInterceptor);
        // Null optional interceptors are skipped, as when the $default bridge cleared them.
        if (combinedAuthInterceptor != null) {
            newBuilder.addInterceptor(combinedAuthInterceptor);
        }
        if (acceptLanguageInterceptor != null) {
            newBuilder.addInterceptor(acceptLanguageInterceptor);
        }
        // When logging is off, the base's NONE-level logger keeps its early position and nothing
        // is moved.
        if (this.loggingEnabled) {
            // Move logging behind the other interceptors
            CollectionsKt.removeAll(newBuilder.interceptors(), LoggingInterceptorFilter.instance);
            newBuilder.addInterceptor(createLoggingInterceptor(this.loggingEnabled));
            if (apiKeyInterceptor != null) {
                newBuilder.addInterceptor(apiKeyInterceptor);
            }
        }
        // Every client built in this class ends its application interceptors with
        // ChainEndInterceptor.INSTANCE.
        newBuilder.addInterceptor(ChainEndInterceptor.INSTANCE);
        return newBuilder.build();
    }

    public final CampaignApi createCachedCmsService(BaseUrlInterceptor hostSelectionInterceptor, Gson gson) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        OkHttpClient.Builder newBuilder = getBaseClient().newBuilder();
        File cacheDir = this.context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        // A 10 MiB (10,485,760-byte) HTTP cache in the app cache directory. The teaser service
        // uses the same Cache instance.
        OkHttpClient client = newBuilder.cache(getHttpCache(cacheDir)).addInterceptor(hostSelectionInterceptor).addInterceptor(ChainEndInterceptor.INSTANCE).build();
        // Retrofit resolves relative endpoint paths against this base URL, which must end in a
        // slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://cms.example/").client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        return (CampaignApi) retrofit.create(CampaignApi.class);
    }

    /**
     * Base client plus the chain end only: no host selection, token renewal or cache.
     */
    public final OkHttpClient createBasicClient() {
        return getBaseClient().newBuilder().addInterceptor(ChainEndInterceptor.INSTANCE).build();
    }

    /**
     * Renews tokens on a 401 response, unlike createAuthenticatedClient, which uses the 403 handler.
     */
    public final SessionLinkApi createIdmService(BaseUrlInterceptor hostSelectionInterceptor, RefreshOn401Handler idmTokenRenewInterceptor, Gson gson) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(idmTokenRenewInterceptor, "idmTokenRenewInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Only host selection and the 401 handler are added; there are no server-time, auth or
        // language interceptors and logging is not reordered.
        OkHttpClient client = getBaseClient().newBuilder().addInterceptor(hostSelectionInterceptor).addInterceptor(idmTokenRenewInterceptor).addInterceptor(ChainEndInterceptor.INSTANCE).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://accounts.example/").client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        return (SessionLinkApi) retrofit.create(SessionLinkApi.class);
    }

    /**
     * The CMS teaser and traffic service without the HTTP cache: host selection and the chain end
     * on top of the base client.
     */
    public final TrafficApi createCmsService(BaseUrlInterceptor hostSelectionInterceptor, Gson gson) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        OkHttpClient client = getBaseClient().newBuilder().addInterceptor(hostSelectionInterceptor).addInterceptor(ChainEndInterceptor.INSTANCE).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://cms.example/").client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        return (TrafficApi) retrofit.create(TrafficApi.class);
    }

    /**
     * Same client setup and shared Cache as createCachedCmsService, but exposed as TrafficApi;
     * createCmsService gives this interface without the cache.
     */
    public final TrafficApi createCachedTeaserService(BaseUrlInterceptor hostSelectionInterceptor, Gson gson) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        OkHttpClient.Builder newBuilder = getBaseClient().newBuilder();
        File cacheDir = this.context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        OkHttpClient client = newBuilder.cache(getHttpCache(cacheDir)).addInterceptor(hostSelectionInterceptor).addInterceptor(ChainEndInterceptor.INSTANCE).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://cms.example/").client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        return (TrafficApi) retrofit.create(TrafficApi.class);
    }

    public final AuthApi createAccountsService(BaseUrlInterceptor hostSelectionInterceptor, Gson gson) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Host selection only, with no token renewal, unlike createIdmService on the same base
        // URL.
        OkHttpClient client = getBaseClient().newBuilder().addInterceptor(hostSelectionInterceptor).addInterceptor(ChainEndInterceptor.INSTANCE).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://accounts.example/").client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
        return (AuthApi) retrofit.create(AuthApi.class);
    }

    /**
     * Holds no members; only the static Companion instance exists.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
