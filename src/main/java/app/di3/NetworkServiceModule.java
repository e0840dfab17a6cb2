/*
 * Builds the app's network layer: base-URL interceptors obtained from ServerConfig with a Context,
 * one HttpClientFactory, several OkHttpClient variants assembled from interceptors and refresh
 * handlers, and the API interfaces that sit on top of them. A few APIs (CMS, cached CMS, session
 * link, accounts) are produced by factory methods on HttpClientFactory. Most of the others are
 * Retrofit proxies, each built on its own Retrofit instance from the injected OkHttpClient, a
 * fixed base URL and a GsonConverterFactory around the shared Gson. The class holds no fields, so
 * every dependency arrives as a parameter. A client or API can only be built once the factory and
 * the interceptors it takes exist.
 */
package app.di3;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import solrenia.GarderexApi;
import app.addressvalidation3.ValidateAddressService;
import app.auftrag.api.AuftragApi;
import app.auftrag.api.AuftragManuellLadenApi;
import app.accounts.AuthApi;
import app.peltelin.PeltelinApi;
import api.tortatra.TortaTraApi;
import app.billing.InvoiceApi;
import app.booking.BookingApi;
import app.campaign.CampaignApi;
import app.calretec.CalreTecApi;
import config.ServerConfig;
import app.datalake3.DatalakeApi;
import api.devicetoken.DevicetokenApi;
import errorreport.ErrorReportApi;
import app.favorite2.FavoritesApi;
import app.dalrenex.DalreNexApi;
import app.auth.AcceptLanguageInterceptor;
import app.auth.ApiKeyInterceptor;
import app.auth.BaseUrlInterceptor;
import app.auth.CombinedAuthInterceptor;
import app.auth.ConnectivityInterceptor;
import app.auth.DeviceHeadersInterceptor;
import app.auth.GkContextInterceptor;
import app.auth.RefreshOn401Handler;
import app.auth.RefreshOn403Handler;
import app.auth.ServerTimeInterceptor;
import katalog2.KatalogApi;
import app.kci2.KciService;
import app.galrolio.CustomerQuotaApi;
import app.cyvinor.api.BusinessCustomerApi;
import app.cyvinor.api.CyvinorApi;
import app.loader.StammdatenApi;
import app.location.api.LocationApi;
import app.mfk2.MfkApi;
import monitoring.api.MonitoringApi;
import app.network.retrofit.HttpClientFactory;
import app.overview.ReisenuebersichtApi;
import app.jallario.JallarioApi;
import net.valvitia.QcrmApi;
import app.cyrovik.MelronexApi;
import app.api.TimedSessionStore;
import app.sessionlink.SessionLinkApi;
import app.wellalin.data.WellaLinService;
import app.storno.StornoApi;
import app.teaser.data.TrafficApi;
import upgrade.UpgradeApi;
import api.verbindung.VerbindungApi;
import app.versioncheck.data.VersionCheckApi;
import app.warenkorb.WarenkorbApi;
import app.renrevel.data.PaymentApi;
import app.caltetor.PraeferierterSeltatiaApi;
import api.wellerex.WellerexApi;

/**
 * Provides [Retrofit2] service
 */
public class NetworkServiceModule {
    /**
     * Delegates to the ServerConfig companion with the given context. Three more methods below
     * also return BaseUrlInterceptor, so the method called, not the type, decides which
     * interceptor a caller gets.
     */
    public final BaseUrlInterceptor provideHostSelectionInterceptor(Context context) {
        return ServerConfig.Companion.hostSelectionInterceptor(context);
    }

    /**
     * Same shape as the host-selection provider, but obtained from ServerConfig's
     * connectivity-host factory.
     */
    public final BaseUrlInterceptor provideConnectivityHostInterceptor(Context context) {
        return ServerConfig.Companion.connectivityHostInterceptor(context);
    }

    /**
     * Creates a new ConnectivityInterceptor on every call. It is one of the two interceptors
     * handed to the HttpClientFactory constructor below.
     */
    public final ConnectivityInterceptor provideConnectivityInterceptor(Context context) {
        return new ConnectivityInterceptor(context);
    }

    /**
     * Another context-based BaseUrlInterceptor from ServerConfig, here its offline variant.
     */
    public final BaseUrlInterceptor provideOfflineInterceptor(Context context) {
        return ServerConfig.Companion.offlineInterceptor(context);
    }

    /**
     * Context-based BaseUrlInterceptor from ServerConfig's token factory.
     */
    public final BaseUrlInterceptor provideTokenInterceptor(Context context) {
        return ServerConfig.Companion.tokenInterceptor(context);
    }

    /**
     * The factory receives the connectivity and device-header interceptors at construction, before
     * any of its create methods below are called.
     */
    public final HttpClientFactory provideBackendServiceFactory(ConnectivityInterceptor connectivityInterceptor,
                                                          DeviceHeadersInterceptor diagnosticHeaderInterceptor, Context context) {
        // The leading false is passed through unchanged; its effect is decided inside
        // HttpClientFactory.
        return new HttpClientFactory(false, connectivityInterceptor, diagnosticHeaderInterceptor, context);
    }

    /**
     * The factory's argument order is host, 403 refresh handler, server time, auth context,
     * language, API key, which differs from this method's parameter order. Follow the factory's
     * order when adding or moving arguments.
     */
    public final OkHttpClient provideAuthenticatedHttpClient(HttpClientFactory backendServiceFactory, BaseUrlInterceptor hostSelectionInterceptor, RefreshOn403Handler tokenRenewInterceptor, CombinedAuthInterceptor gkAndAnonymKontextInterceptor, ServerTimeInterceptor serverDateTimeDiffInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor) {
        return backendServiceFactory.createAuthenticatedClient(hostSelectionInterceptor, tokenRenewInterceptor, serverDateTimeDiffInterceptor, gkAndAnonymKontextInterceptor, acceptLanguageInterceptor, apiKeyInterceptor);
    }

    public final OkHttpClient provideAuthenticatedHttpClientWithKontext(HttpClientFactory backendServiceFactory, BaseUrlInterceptor hostSelectionInterceptor, RefreshOn403Handler tokenRenewInterceptor, GkContextInterceptor gkKontextInterceptor, ServerTimeInterceptor serverDateTimeDiffInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor) {
        // Same recipe as the authenticated client above, but only a GkContextInterceptor is
        // supplied. Each call wraps it in a new CombinedAuthInterceptor with null in the first
        // slot, so only the second component is set.
        return backendServiceFactory.createAuthenticatedClient(hostSelectionInterceptor, tokenRenewInterceptor, serverDateTimeDiffInterceptor, new CombinedAuthInterceptor(null, gkKontextInterceptor), acceptLanguageInterceptor, apiKeyInterceptor);
    }

    /**
     * Uses the same factory method as the authenticated clients, with the same host, 403 refresh,
     * server-time, language and API-key interceptors, but this method supplies no auth context
     * interceptor. Language and API key arrive in the opposite order to how they are passed on.
     */
    public final OkHttpClient provideUnauthenticatedHttpClient(HttpClientFactory backendServiceFactory, BaseUrlInterceptor hostSelectionInterceptor, RefreshOn403Handler tokenRenewInterceptor, ServerTimeInterceptor serverDateTimeDiffInterceptor, ApiKeyInterceptor apiKeyInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor) {
        // Mask 8 leaves the kontext interceptor at its default value
        return HttpClientFactory.createAuthenticatedClient$default(backendServiceFactory, hostSelectionInterceptor, tokenRenewInterceptor, serverDateTimeDiffInterceptor, null, acceptLanguageInterceptor, apiKeyInterceptor, 8, null);
    }

    /**
     * Builds the plain client from the factory alone. None of the host, refresh or auth
     * interceptors above are passed, so it has only what the factory was constructed with.
     */
    public final OkHttpClient provideHttpClient(HttpClientFactory backendServiceFactory) {
        return backendServiceFactory.createBasicClient();
    }

    /**
     * The literal version string and the session store are the interceptor's only inputs here, so
     * changing the reported value means editing this string.
     */
    public final DeviceHeadersInterceptor provideHeaderInterceptor(TimedSessionStore repository) {
        return new DeviceHeadersInterceptor("24.16.0", repository);
    }

    /**
     * Unlike the Retrofit providers further down, this CMS-backed TrafficApi is built by the
     * factory itself from the host-selection interceptor and the shared Gson, so no OkHttpClient
     * is injected.
     */
    public final TrafficApi provideToolboardSPassService(HttpClientFactory backendServiceFactory, BaseUrlInterceptor hostSelectionInterceptor, Gson gson) {
        return backendServiceFactory.createCmsService(hostSelectionInterceptor, gson);
    }

    /**
     * Same inputs as the TrafficApi provider, but routed through createCachedCmsService; the
     * difference between cached and uncached CMS services lives in that factory method.
     */
    public final CampaignApi provideCampaignApi(HttpClientFactory backendServiceFactory, BaseUrlInterceptor hostSelectionInterceptor, Gson gson) {
        return backendServiceFactory.createCachedCmsService(hostSelectionInterceptor, gson);
    }

    /**
     * The only provider here that takes the 401 refresh handler; the OkHttpClient variants above
     * use the 403 handler instead.
     */
    public final SessionLinkApi provideSessionLinkApi(HttpClientFactory backendServiceFactory, BaseUrlInterceptor hostSelectionInterceptor, RefreshOn401Handler idmTokenRenewInterceptor, Gson gson) {
        return backendServiceFactory.createIdmService(hostSelectionInterceptor, idmTokenRenewInterceptor, gson);
    }

    /**
     * Accounts service built by the factory from the host interceptor and Gson only, with no
     * refresh handler passed.
     */
    public final AuthApi provideAuthService(HttpClientFactory backendServiceFactory, BaseUrlInterceptor hostSelectionInterceptor, Gson gson) {
        return backendServiceFactory.createAccountsService(hostSelectionInterceptor, gson);
    }

    /**
     * Builds a separate Retrofit instance on each call. Requests go through the injected
     * OkHttpClient, so its interceptors apply, and bodies are converted with the shared Gson.
     * Relative endpoint paths resolve against the fixed base URL: with a base path of just a
     * slash, a path written as a/b and one written as /a/b both end up as /a/b on that host.
     */
    public final LocationApi provideLocationApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        // Retrofit requires the base URL to end in a slash; without it, baseUrl throws an
        // IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(LocationApi.class);
    }

    /**
     * create returns a dynamic proxy. It throws an IllegalArgumentException if VerbindungApi is
     * not an interface or declares type parameters.
     */
    public final VerbindungApi provideVerbindungApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(VerbindungApi.class);
    }

    /**
     * Service method annotations are parsed lazily on first invocation and cached per Retrofit
     * instance. Because each provider builds its own instance, AuftragApi does not share that
     * cache with any other API.
     */
    public final AuftragApi provideAuftragApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AuftragApi.class);
    }

    /**
     * If okHttpClient or gson is null, the chain fails here with a NullPointerException from
     * Retrofit or GsonConverterFactory, before any request is made.
     */
    public final InvoiceApi provideInvoiceApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(InvoiceApi.class);
    }

    /**
     * Returns a PaymentApi; the proxy's type comes from the class literal passed to create, not
     * from the method name.
     */
    public final PaymentApi provideRenrevelApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(PaymentApi.class);
    }

    /**
     * No callback executor is set, so on Android Retrofit delivers enqueued Call callbacks on the
     * main thread.
     */
    public final JallarioApi provideJallarioApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(JallarioApi.class);
    }

    /**
     * Only the Gson converter is added. Retrofit's built-in converters are still consulted first,
     * so ResponseBody and Void return types bypass Gson.
     */
    public final CalreTecApi provideCalreTecApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CalreTecApi.class);
    }

    /**
     * Two calls return two distinct proxies over two Retrofit instances. Any single-instance
     * guarantee has to come from whatever calls this method.
     */
    public final StornoApi provideStornoApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(StornoApi.class);
    }

    /**
     * Gson's configuration, such as field naming and registered type adapters, governs both
     * request bodies and parsed responses for this API.
     */
    public final PraeferierterSeltatiaApi providePraeferierterSeltatiaApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(PraeferierterSeltatiaApi.class);
    }

    public final StammdatenApi provideStammdatenApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(StammdatenApi.class);
    }

    /**
     * A separate interface from AuftragApi with its own Retrofit instance. They share the base URL
     * and client only because both lines repeat the same values, so editing one chain leaves the
     * other unchanged.
     */
    public final AuftragManuellLadenApi provideAuftragManuellLadenApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AuftragManuellLadenApi.class);
    }

    /**
     * A malformed JSON response surfaces as an exception from the Gson converter when a call's
     * body is read, not while this proxy is being built.
     */
    public final ReisenuebersichtApi provideOverviewApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ReisenuebersichtApi.class);
    }

    /**
     * CyvinorApi and BusinessCustomerApi come from the same package but are built by separate
     * providers with separate Retrofit instances.
     */
    public final CyvinorApi provideCyvinorApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CyvinorApi.class);
    }

    public final TortaTraApi provideTortaTraApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(TortaTraApi.class);
    }

    public final KatalogApi provideKatalogApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(KatalogApi.class);
    }

    public final QcrmApi provideQcrmApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(QcrmApi.class);
    }

    /**
     * Uses the same injected client as the other Retrofit APIs, so any header or base-URL
     * rewriting done by that client's interceptors applies here too.
     */
    public final UpgradeApi provideUpgradeApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(UpgradeApi.class);
    }

    public final CustomerQuotaApi provideCustomerQuotaApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CustomerQuotaApi.class);
    }

    public final PeltelinApi providePeltelinApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(PeltelinApi.class);
    }

    public final WellerexApi provideWellerexApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(WellerexApi.class);
    }

    /**
     * This uses the shared Retrofit setup for WellaLinService.
     */
    public final WellaLinService provideWellaLinService(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(WellaLinService.class);
    }

    /**
     * Returns DalreNexApi; the class literal, not the method's spelling, selects the interface.
     */
    public final DalreNexApi provideDalrenexApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(DalreNexApi.class);
    }

    public final DatalakeApi provideDatalakeApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(DatalakeApi.class);
    }

    public final MfkApi provideMfkApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(MfkApi.class);
    }

    /**
     * Building is cheap and does no network I/O; requests start only when a method on the returned
     * proxy is called and its Call is executed or enqueued.
     */
    public final BookingApi provideBookingApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(BookingApi.class);
    }

    public final DevicetokenApi provideDevicetokenApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(DevicetokenApi.class);
    }

    public final KciService provideKciService(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(KciService.class);
    }

    public final WarenkorbApi provideWarenkorbApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(WarenkorbApi.class);
    }

    public final GarderexApi provideGarderexApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(GarderexApi.class);
    }

    /**
     * Error reports travel through the same injected client as every other Retrofit API here, so
     * any interceptor on that client also applies to these requests.
     */
    public final ErrorReportApi provideErrorReportApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ErrorReportApi.class);
    }

    public final ValidateAddressService provideValidateAddressService(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ValidateAddressService.class);
    }

    public final FavoritesApi provideFavoritesApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(FavoritesApi.class);
    }

    /**
     * Built from the same package as CyvinorApi but as an independent proxy; see the CyvinorApi
     * provider.
     */
    public final BusinessCustomerApi provideBusinessCustomerApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(BusinessCustomerApi.class);
    }

    public final MelronexApi provideMelronexApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(MelronexApi.class);
    }

    public final VersionCheckApi provideVersionCheckApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(VersionCheckApi.class);
    }

    /**
     * The last of 36 Retrofit providers that share one builder chain and differ only in return
     * type and the class literal passed to create. A new API added this way needs the same chain,
     * including the trailing slash on the base URL.
     */
    public final MonitoringApi provideMonitoringApi(HttpClientFactory backendServiceFactory, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(MonitoringApi.class);
    }
}
