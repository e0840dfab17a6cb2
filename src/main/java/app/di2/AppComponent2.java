/*
 * Builds the app's object graph by hand in Dagger's component style and injects it into the
 * application, the commuter widget and its list service, activities, fragments, views and view
 * models. Objects kept in a field are built on the first request by a synchronized accessor and
 * reused for the component's life; accessors without a field build a new object on each call but
 * still draw their inputs from the kept ones. Hilt reaches nested scopes through the builders: a
 * retained component per activity's view-model store, then activity, fragment, view and view-model
 * components, all reading the outer singletons. View models are looked up by class in
 * getHiltViewModelMap(), and viewModelKeys() lists the classes routed there. The Builder, given at
 * least a ContextHolder, must create the component before anything else.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import db.vendo.android.vendigator.VendigatorApplication;

import app.di.ApplicationProvider;
import app.di.ContextHolder;
import app.di.ContextProvider;
import app.di3.AppModule;
import app.di3.GsonProvider;
import app.di3.ClockProvider;

/**
 * The application's component, written in the form Dagger generates: one object per scope
 * (application, retained activity, activity, fragment, view model). Application-wide objects are
 * kept in lazy fields; activity, fragment and view-model objects are made per injection through the
 * factories and modules of app/di3.
 */
public final class AppComponent2 extends AppComponentContract implements GeneratedComponent, ApplicationInjector,
        app.widget.nordalio.WidgetInjector, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The one source of Context and Application for the whole graph; set once by the Builder and
     * never replaced.
     */
    private final ContextHolder contextHolder;
    /**
     * Passed to most app.di3 providers and called directly for a few bindings
     * (PraeferierterSeltatia local store, transit map checker, upgrade offers, marketing offers).
     */
    private final AppModule appModule;

    /**
     * Private so that instances only come from Builder.build(), which has already checked that a
     * ContextHolder was supplied.
     */
    private AppComponent2(ContextHolder contextHolder, AppModule appModule) {
        this.contextHolder = contextHolder;
        this.appModule = appModule;
    }

    /**
     * Usage: builder().contextHolder(h).build(), optionally with appModule(m) before build(); each
     * call returns a fresh Builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two constructor inputs. Its setters reject null at once through checkNotNull (a
     * NullPointerException), so a value can only be missing at build() if its setter was never
     * called.
     */
    public static final class Builder {
        private ContextHolder contextHolder;
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Required: build() fails when this was never called.
         */
        public Builder contextHolder(ContextHolder contextHolder) {
            this.contextHolder = Preconditions.checkNotNull(contextHolder);
            return this;
        }

        /**
         * Optional: without it build() creates a default AppModule, so calling this lets the
         * caller choose the module instance every provider receives.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Checks the holder first: checkBuilderRequirement throws an IllegalStateException naming
         * ContextHolder when it was never set. A missing module is no error, e.g.
         * builder().contextHolder(h).build() ends up with new AppModule().
         */
        public AppComponent2 build() {
            Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
            // Filling in the default here, not in the field declaration, keeps an explicitly
            // passed module from being overwritten.
            if (appModule == null) {
                appModule = new AppModule();
            }
            return new AppComponent2(contextHolder, appModule);
        }
    }

    // ---- application-wide objects -------------------------------------------------------------

    Context context() {
        // Not cached: each call asks ContextProvider again with the same holder, so objects built
        // later receive whatever Context the holder supplies at that moment.
        return ContextProvider.provideContext(contextHolder);
    }

    Application application() {
        // Also uncached; only the two database accessors use it, the rest of the graph takes
        // context().
        return ApplicationProvider.provideApplication(contextHolder);
    }

    /**
     * The one Gson of the graph: API clients are handed this instance through
     * ApiClientConfigurator.setGson, and storages, mappers and view models that take a Gson
     * receive it too.
     */
    private com.google.gson.Gson gson;

    /**
     * Lazy pattern of the synchronized accessors in this class, beldalinRepository() aside: the
     * method locks the component, checks the field and builds once. All of them share that one
     * monitor, and Java monitors are reentrant, so an accessor may call others while it builds;
     * two threads cannot both build the same object. If a provider returned null, the field would
     * stay null and the provider would be asked again on the next call.
     */
    synchronized com.google.gson.Gson gson() {
        if (gson == null) {
            gson = GsonProvider.provideGson(appModule);
        }
        return gson;
    }

    /**
     * One Clock for the whole graph; time-dependent objects (settings store, mappers, use cases,
     * the start time of viewStateHolder()) all read this instance, so swapping the module's clock
     * moves them together.
     */
    private java.time.Clock clock;

    synchronized java.time.Clock clock() {
        if (clock == null) {
            clock = ClockProvider.provideClock(appModule);
        }
        return clock;
    }

    // ---- injection ------------------------------------------------------------------------------

    private app.permission.PermissionPreferences permissionPreferences;

    /**
     * Built directly over context(); only consentSettings() asks for it, so it comes into being
     * the first time consent is needed.
     */
    synchronized app.permission.PermissionPreferences permissionPreferences() {
        if (permissionPreferences == null) {
            permissionPreferences = new app.permission.PermissionPreferences(context());
        }
        return permissionPreferences;
    }

    private app.api.ConsentSettings consentSettings;

    /**
     * Consent state read by trackers, correlation ids, crash reporting, the ticket service and the
     * consent managers; each of their accessors calls this one, so it always exists before them.
     */
    synchronized app.api.ConsentSettings consentSettings() {
        if (consentSettings == null) {
            consentSettings = app.di3.ConsentSettingsProvider.provideConsentSettings(appModule, permissionPreferences());
        }
        return consentSettings;
    }

    private app.correlation.CorrelationIds correlationIds;

    /**
     * Depends on consentSettings(); labelProvider() and timedSessionStore() take it, so the first
     * request for either builds the consent chain as well.
     */
    synchronized app.correlation.CorrelationIds correlationIds() {
        if (correlationIds == null) {
            correlationIds = new app.correlation.CorrelationIds(context(), consentSettings());
        }
        return correlationIds;
    }

    private app.api.LabelProvider labelProvider;

    /**
     * Label source shared by the trackers, optimizelyManager() and analyticsWrapper(); built on
     * correlationIds().
     */
    synchronized app.api.LabelProvider labelProvider() {
        if (labelProvider == null) {
            labelProvider = app.di3.LabelProviderProvider.provideLabelProvider(appModule, correlationIds());
        }
        return labelProvider;
    }

    private app.api.TimedSessionStore timedSessionStore;

    /**
     * Session store shared by trackers, the header interceptor inside httpClientFactory(), every
     * CorrelationIdManager and many view models; one instance for the component's life.
     */
    synchronized app.api.TimedSessionStore timedSessionStore() {
        if (timedSessionStore == null) {
            timedSessionStore = app.di3.TimedSessionStoreProvider.provideTimedSessionStore(appModule, correlationIds());
        }
        return timedSessionStore;
    }

    private app.analytics3.BaseTracker baseTracker;

    /**
     * The wrapper from AdjustWrapperProvider is made inline and kept in no field of its own, so it
     * exists only inside this tracker.
     */
    synchronized app.analytics3.BaseTracker baseTracker() {
        if (baseTracker == null) {
            baseTracker = app.di3.BaseTrackerProvider.provideBaseTracker(appModule, app.di3.AdjustWrapperProvider.provideAdjustWrapper(appModule), consentSettings(), timedSessionStore());
        }
        return baseTracker;
    }

    private app.analytics.AbstractTracker abstractTracker;

    /**
     * The tracker from TrackerProvider is likewise made inline and owned by this object alone;
     * five shared objects (context, session store, consent, labels) come from the other accessors.
     */
    synchronized app.analytics.AbstractTracker abstractTracker() {
        if (abstractTracker == null) {
            abstractTracker = app.di3.AbstractTrackerProvider.provideAbstractTracker(appModule, context(), timedSessionStore(), consentSettings(), app.di3.TrackerProvider.provideTracker(appModule), labelProvider());
        }
        return abstractTracker;
    }

    private app.device.LocaleRepository localeRepository;

    /**
     * Wraps a DeviceLocaleProvider over context(); localeUtils() builds on it, and through that
     * the Accept-Language interceptor and the master-data mappers depend on it.
     */
    synchronized app.device.LocaleRepository localeRepository() {
        if (localeRepository == null) {
            localeRepository = new app.device.LocaleRepository(new app.device.DeviceLocaleProvider(context()));
        }
        return localeRepository;
    }

    private app.timing.ContextProvider contextProvider;

    /**
     * A different type from the app.di.ContextProvider used by context(): this app.timing object
     * is the one handed to use cases, workers, presenters and view models.
     */
    synchronized app.timing.ContextProvider contextProvider() {
        if (contextProvider == null) {
            contextProvider = app.di3.ContextProviderProvider.provideContextProvider(appModule);
        }
        return contextProvider;
    }

    private tracking2.CrashlyticsWrapper crashlyticsWrapper;

    /**
     * Depends only on consentSettings(); injected into the application and shared with the
     * consent, home, profile and payment view models.
     */
    synchronized tracking2.CrashlyticsWrapper crashlyticsWrapper() {
        if (crashlyticsWrapper == null) {
            crashlyticsWrapper = new tracking2.CrashlyticsWrapper(consentSettings());
        }
        return crashlyticsWrapper;
    }

    private app.zalvimex.ZalvimexManager zalvimexManager;

    /**
     * Built through ProvideTicketServiceFactory from context() and consent; analyticsWrapper()
     * takes it as its last input.
     */
    synchronized app.zalvimex.ZalvimexManager zalvimexManager() {
        if (zalvimexManager == null) {
            zalvimexManager = app.di3.ProvideTicketServiceFactory.create(appModule, context(), consentSettings());
        }
        return zalvimexManager;
    }

    private tracking2.QualtricsTracker qualtricsTracker;

    /**
     * Its QualtricsTrackingVarUseCases is made inline over context() and belongs to this tracker
     * only; the home, request, confirmation and booking screens share the resulting instance.
     */
    synchronized tracking2.QualtricsTracker qualtricsTracker() {
        if (qualtricsTracker == null) {
            qualtricsTracker = app.di3.ProvideDataStoreFactory.create(appModule, context(), contextProvider(), consentSettings(), new go.QualtricsTrackingVarUseCases(context()));
        }
        return qualtricsTracker;
    }

    private tracking2.EvtetraInitializer evtetraInitializer;

    /**
     * Consent-gated initialiser injected into the application and handed to the two consent view
     * models.
     */
    synchronized tracking2.EvtetraInitializer evtetraInitializer() {
        if (evtetraInitializer == null) {
            evtetraInitializer = new tracking2.EvtetraInitializer(context(), consentSettings());
        }
        return evtetraInitializer;
    }

    private app.api.SettingsStore settingsStore;

    /**
     * Built on a new AppPreferences over context() plus the shared clock(); that AppPreferences
     * belongs to this store alone. Workers, use cases, delegates and view models all read the same
     * store.
     */
    synchronized app.api.SettingsStore settingsStore() {
        if (settingsStore == null) {
            settingsStore = app.di3.ProvideClockServiceFactory.create(appModule, new app.session2.AppPreferences(context()), clock());
        }
        return settingsStore;
    }

    private locale.LocaleUtils localeUtils;

    /**
     * Locale helper over localeRepository(); the Accept-Language interceptor, master-data mappers,
     * tracking and URL builders take it.
     */
    synchronized locale.LocaleUtils localeUtils() {
        if (localeUtils == null) {
            localeUtils = app.di3.LocaleUtilsProvider.provideLocaleUtils(appModule, localeRepository());
        }
        return localeUtils;
    }

    /** The launch mode (normal / kiosk) the search form, traveller options and booking share. */
    private app.api.SelectionState selectionState;

    /**
     * Built with no constructor inputs; MainActivity, the search form panel, the deep-link view
     * model and several booking and search view models all receive this same instance.
     */
    synchronized app.api.SelectionState selectionState() {
        if (selectionState == null) {
            selectionState = new app.repository.AppModeStore();
        }
        return selectionState;
    }

    /** The connections of the current searches, shared by the result, train-run and booking screens. */
    private app.api.SearchCacheRepository searchCacheRepository;

    /** The form offers' web address (on the app's website) for the offer selection and the offer details. */
    dallato.CaltaTraHandler caltaTraHandler() {
        // Not cached: each call builds a new handler and, through caltatraRepository(), a new
        // sharing client, while the session, journey, customer and context objects it gets are the
        // shared ones. DallatoViewModel and AngebotsDetailsViewModel therefore each own a handler.
        return new dallato.CaltaTraHandler(bookingSession(), viewStateHolder(), kundenUseCases(), caltatraRepository(),
                new app.travel.TravelRequestUrlBuilder(app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()),
                        "https://www.railway.example/"), new app.trip.TripSplitFactory(), contextProvider());
    }

    /** The connection-sharing service (mob/angebote/verbindung/teilen) behind the share overlay. */
    app.verbindung.data.CaltatraRepository caltatraRepository() {
        // Also uncached: MainActivity, ShareTravelViewModel, AddReiseToCalendarViewModel and every
        // caltaTraHandler() call each get their own client and repository.
        api.verbindung.CaltatraUseCase client = new api.verbindung.CaltatraUseCase(
                app.di3.VerbindungApiProvider.provideVerbindungApi(networkServiceModule, httpClientFactory(), okHttpClient(), gson()),
                new app.caltatra.VerbindungIdResponseMapper(), new app.caltatra.CaltatraResponseMapper(), new app.caltatra.VerbindungFehlerMapper());
        // The client is handed to setGson with the shared Gson before it is wrapped, the step that
        // follows construction of many clients in this class.
        network.service.ApiClientConfigurator.setGson(client, gson());
        return new app.verbindung.data.CaltatraRepository(new app.repository.CaltatraRepositoryImpl(client));
    }

    /**
     * Has no constructor inputs, so it can be built at any point without pulling in the network
     * stack; the instance is what matters, since the search, train-run, booking and widget objects
     * read what others stored in it.
     */
    synchronized app.api.SearchCacheRepository searchCacheRepository() {
        if (searchCacheRepository == null) {
            searchCacheRepository = new app.repository.VerbindungRepositoryImpl();
        }
        return searchCacheRepository;
    }

    private app.experiment.AnalyticsConfig analyticsConfig;

    /**
     * Taken only by optimizelyManager().
     */
    synchronized app.experiment.AnalyticsConfig analyticsConfig() {
        if (analyticsConfig == null) {
            analyticsConfig = app.di3.AnalyticsConfigProvider.provideAnalyticsConfig(appModule);
        }
        return analyticsConfig;
    }

    // ---- local databases (trip DB: see reiseDao()) -----------------------------------------------

    private db.vendo.android.vendigator.data.persistence.db.AppDatabase appDatabase;

    /**
     * Opened through application() rather than context(); customer data, locations, payment
     * methods, cards, quotas, bonus status, favourite routes and open bookings are all read
     * through this one database.
     */
    synchronized db.vendo.android.vendigator.data.persistence.db.AppDatabase appDatabase() {
        if (appDatabase == null) {
            appDatabase = app.di3.ProvideDatabaseFactory.create(appModule, application());
        }
        return appDatabase;
    }

    private db.vendo.android.vendigator.data.persistence.db.ReiseDatabase reiseDatabase;

    /**
     * A second database, apart from appDatabase(), that only reiseDao() reads.
     */
    synchronized db.vendo.android.vendigator.data.persistence.db.ReiseDatabase reiseDatabase() {
        if (reiseDatabase == null) {
            reiseDatabase = app.di3.ProvideReiseDatabaseFactory.create(appModule, application());
        }
        return reiseDatabase;
    }

    private app.reise2.ReiseDao reiseDao;

    /**
     * Builds a TripRepository over reiseDatabase() with its own mapper instances, the shared clock
     * and context, and passes it through ProvideVerbindungServiceFactory. The refresh handlers,
     * the check-in status store and the ReiseRepository instances reach the trip database through
     * this one object.
     */
    synchronized app.reise2.ReiseDao reiseDao() {
        if (reiseDao == null) {
            // The seven mapper and converter objects are created here and owned by this repository
            // only.
            reiseDao = app.di3.ProvideVerbindungServiceFactory.create(appModule, new app.persistence.TripRepository(reiseDatabase(),
                    new app.mapping.LornenoEntityMapper(), new app.mapping.LornenoRemoteMapper(), new app.mapping.QuameZaMapper(),
                    new app.kci.mapping2.KciStatusConverter(), new app.mapping.LornenoSyncMetadataMapper(),
                    new app.mapping.QuameZaSyncMetadataMapper(), clock(), context()));
        }
        return reiseDao;
    }

    // ---- network (NetworkServiceModule) ---------------------------------------------------------

    private final app.di3.NetworkServiceModule networkServiceModule = new app.di3.NetworkServiceModule();
    /**
     * Both modules are created with the component and take no inputs: networkServiceModule is
     * called with httpClientFactory(), a client and gson() for each backend, clientModule receives
     * finished clients and returns the interfaces the repositories take.
     */
    private final app.di3.ClientModule clientModule = new app.di3.ClientModule();

    private app.network.retrofit.HttpClientFactory httpClientFactory;

    /**
     * Root of the network stack, built with a connectivity interceptor over context() and a header
     * interceptor over timedSessionStore(). The backend accessors below all pass this factory,
     * including those built without okHttpClient().
     */
    synchronized app.network.retrofit.HttpClientFactory httpClientFactory() {
        if (httpClientFactory == null) {
            httpClientFactory = networkServiceModule.provideBackendServiceFactory(networkServiceModule.provideConnectivityInterceptor(context()), networkServiceModule.provideHeaderInterceptor(timedSessionStore()), context());
        }
        return httpClientFactory;
    }

    private app.auth.BaseUrlInterceptor hostSelectionInterceptor;

    /**
     * Used in okHttpClient() and also directly by the session-link, teaser and campaign services,
     * which are built without okHttpClient().
     */
    synchronized app.auth.BaseUrlInterceptor hostSelectionInterceptor() {
        if (hostSelectionInterceptor == null) {
            hostSelectionInterceptor = networkServiceModule.provideHostSelectionInterceptor(context());
        }
        return hostSelectionInterceptor;
    }

    private app.auth.ServerTimeInterceptor serverTimeInterceptor;

    /**
     * Owns its own ServerTimeStore; timestampProvider() builds a separate ServerTimeStore object
     * over the same context, so the two are distinct instances.
     */
    synchronized app.auth.ServerTimeInterceptor serverTimeInterceptor() {
        if (serverTimeInterceptor == null) {
            serverTimeInterceptor = new app.auth.ServerTimeInterceptor(new app.servertime.ServerTimeStore(context(), new app.device.ElapsedRealtimeClock(), new app.device.TimeProvider()));
        }
        return serverTimeInterceptor;
    }

    private app.auth.AcceptLanguageInterceptor acceptLanguageInterceptor;

    /**
     * Reads the language through localeUtils(), so the header follows the same locale as the
     * master data.
     */
    synchronized app.auth.AcceptLanguageInterceptor acceptLanguageInterceptor() {
        if (acceptLanguageInterceptor == null) {
            acceptLanguageInterceptor = new app.auth.AcceptLanguageInterceptor(localeUtils());
        }
        return acceptLanguageInterceptor;
    }

    // ---- the app's OkHttpClient and what it needs (netstart) --------------------------------------

    /**
     * The API key the client sends as x-api-key. The supplier is named for the acceptance
     * environments (abnahme); the tree holds neither such a key nor a setting it is read from, so
     * the supplier gives none and requests go out without the header, as to the production backend.
     */
    private app.auth.ApiKeyInterceptor apiKeyInterceptor;

    synchronized app.auth.ApiKeyInterceptor apiKeyInterceptor() {
        if (apiKeyInterceptor == null) {
            apiKeyInterceptor = new app.auth.ApiKeyInterceptor(() -> null);
        }
        return apiKeyInterceptor;
    }

    /** Host selection for the login server (ServerConfig.getAuthBaseUrl). */
    private app.auth.BaseUrlInterceptor tokenInterceptor;

    /**
     * A second BaseUrlInterceptor, distinct from hostSelectionInterceptor(); only authApi() uses
     * it.
     */
    synchronized app.auth.BaseUrlInterceptor tokenInterceptor() {
        if (tokenInterceptor == null) {
            tokenInterceptor = app.di3.TokenInterceptorProvider.provideTokenInterceptor(networkServiceModule, context());
        }
        return tokenInterceptor;
    }

    private app.accounts.AuthApi authApi;

    /**
     * Built on httpClientFactory() and tokenInterceptor() but not on okHttpClient(), and that
     * order matters: okHttpClient() needs refreshOn403Handler(), which needs authTokenRepository()
     * and so this accessor. Asking for okHttpClient() from here would re-enter it while its field
     * is still null, and since the lock is reentrant the calls would recurse until the stack
     * overflows.
     */
    synchronized app.accounts.AuthApi authApi() {
        if (authApi == null) {
            authApi = app.di3.AuthServiceProvider.provideAuthService(networkServiceModule, httpClientFactory(), tokenInterceptor(), gson());
        }
        return authApi;
    }

    /** The token remote of the login server, bound as api.BookingApi (ClientModule.provideAuthClient). */
    private auth.AuthTokenRepository authTokenRepository;

    /**
     * Made through its factory with fresh mappers and configured inside the null check, so setGson
     * runs once per component. The same instance serves refreshOn403Handler(), the 401 handler in
     * bookingObserver() and the IdmRepository.
     */
    synchronized auth.AuthTokenRepository authTokenRepository() {
        if (authTokenRepository == null) {
            authTokenRepository = auth.AuthTokenRepositoryFactory.create(authApi(), new app.auth2.TokenResponseMapper(), new app.errors.TokenServiceErrorMapper(), new app.errors.TokenErrorMapper(), new app.business.UnitConverter());
            network.service.ApiClientConfigurator.setGson(authTokenRepository, gson());
        }
        return authTokenRepository;
    }

    private app.persistence.CredentialsStorage credentialsStorage;

    /**
     * A KundenCredentialsStore over context(); kundeLocalStore() passes it twice, to KundeMapper
     * and directly, and both receive this same instance.
     */
    synchronized app.persistence.CredentialsStorage credentialsStorage() {
        if (credentialsStorage == null) {
            credentialsStorage = new app.cyvinor.credentials.KundenCredentialsStore(context());
        }
        return credentialsStorage;
    }

    /** The device clock corrected by the stored offset to the server time. */
    private app.api.TimestampProvider timestampProvider;

    /**
     * Pairs a ServerTimeStore (with an ElapsedRealtimeClock and TimeProvider) with the shared
     * clock(); each KundeTokenFactory and the ticket mapper take it.
     */
    synchronized app.api.TimestampProvider timestampProvider() {
        if (timestampProvider == null) {
            timestampProvider = new app.repository.ClockBasedExpiry(new app.servertime.ServerTimeStore(context(), new app.device.ElapsedRealtimeClock(), new app.device.TimeProvider()), clock());
        }
        return timestampProvider;
    }

    private app.telridor.KundeLocalStore kundeLocalStore;

    /**
     * Local customer store on appDatabase(); the refresh handlers, the connection search,
     * catalogue and error-report clients all receive it, so it is built before okHttpClient() can
     * exist.
     */
    synchronized app.telridor.KundeLocalStore kundeLocalStore() {
        if (kundeLocalStore == null) {
            kundeLocalStore = new app.persistence.KundenInfoRepository(appDatabase(), new app.kunde.mapper.KundeMapper(credentialsStorage()), credentialsStorage(), timestampProvider());
        }
        return kundeLocalStore;
    }

    private app.auth.RefreshOn403Handler refreshOn403Handler;

    /**
     * Needs reiseDao(), so building okHttpClient() also builds the trip database objects. Its
     * inputs mirror the RefreshOn401Handler made in bookingObserver(), which is a separate
     * instance.
     */
    synchronized app.auth.RefreshOn403Handler refreshOn403Handler() {
        if (refreshOn403Handler == null) {
            refreshOn403Handler = new app.auth.RefreshOn403Handler(kundeLocalStore(), authTokenRepository(), new app.auth2.KundeTokenFactory(timestampProvider()), reiseDao(), new app.auth2.Base64Wrapper());
        }
        return refreshOn403Handler;
    }

    /** The client of the app's backend services (NetworkServiceModule.provideUnauthenticatedHttpClient). */
    private okhttp3.OkHttpClient okHttpClient;

    /**
     * Handed to the backend services below and injected into the application. Its inputs, in
     * argument order: host selection, 403 refresh, server time, API key, Accept-Language. Building
     * it first builds httpClientFactory() and the whole auth chain (authApi, authTokenRepository,
     * kundeLocalStore, reiseDao).
     */
    synchronized okhttp3.OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = app.di3.UnauthenticatedHttpClientProvider.provideUnauthenticatedHttpClient(networkServiceModule, httpClientFactory(), hostSelectionInterceptor(), refreshOn403Handler(), serverTimeInterceptor(), apiKeyInterceptor(), acceptLanguageInterceptor());
        }
        return okHttpClient;
    }

    // ---- master data ----------------------------------------------------------------------------

    private app.loader.ItemLoader itemLoader;

    /**
     * Remote master-data loader over the Stammdaten API and okHttpClient().
     */
    synchronized app.loader.ItemLoader itemLoader() {
        if (itemLoader == null) {
            // The mapper takes localeUtils(), so remote master data is mapped with the same locale
            // as the request headers.
            app.loader.DefaultItemLoader loader = app.loader.ItemLoaderFactory.create(app.di3.StammdatenApiProvider.provideStammdatenApi(networkServiceModule, httpClientFactory(), okHttpClient(), gson()), new app.net.stammdaten.StammdatenResponseMapper(localeUtils()), new app.net.stammdaten.StammdatenErrorMapper());
            network.service.ApiClientConfigurator.setGson(loader, gson());
            // The field is assigned only after setGson, so it never holds a loader that has not
            // been configured.
            itemLoader = loader;
        }
        return itemLoader;
    }

    private app.api.MasterDataStore masterDataStore;

    /**
     * Joins three sources: a local repository reading bundled assets and downloaded files (both
     * with gson()), the remote itemLoader(), and a new MasterDataProvider over context(). That
     * MasterDataProvider is its own object, not the masterDataProvider() singleton the order
     * mappers use.
     */
    synchronized app.api.MasterDataStore masterDataStore() {
        if (masterDataStore == null) {
            // The asset and file sources share the Gson and the container mapper shares
            // localeUtils(), so bundled and downloaded data are parsed the same way.
            masterdata.MasterDataRepository localSource = new masterdata.MasterDataRepositoryImpl(new app.stammdaten.source.AssetStammdatenSource(context(), gson()), new app.stammdaten.source.FileStammdatenSource(context(), gson()), new app.net.stammdaten.StammdatenContainerMapper(localeUtils()));
            masterDataStore = app.di3.MasterDataStoreProvider.provideMasterDataStore(appModule, app.di3.MasterDataHolderProvider.provideMasterDataHolder(appModule), localSource, itemLoader(), new app.master.MasterDataProvider(context()));
        }
        return masterDataStore;
    }

    // ---- datalake, check-in and customer remotes (DatalakeUseCases) -------------------------------

    private app.api.DatalakeEventApi datalakeEventApi;

    /**
     * Event sender configured with gson() and then wrapped by DatalakeEventApiProvider; only the
     * wrapped object is kept.
     */
    synchronized app.api.DatalakeEventApi datalakeEventApi() {
        if (datalakeEventApi == null) {
            app.datalake3.DatalakeEventSender sender = app.datalake3.DatalakeEventModule.create(app.di3.DatalakeApiProvider.provideDatalakeApi(networkServiceModule, httpClientFactory(), okHttpClient(), gson()), new app.business.UnitConverter(), new app.errors3.FatalErrorMapper());
            network.service.ApiClientConfigurator.setGson(sender, gson());
            datalakeEventApi = app.di3.DatalakeEventApiProvider.provideDatalakeEventApi(appModule, sender);
        }
        return datalakeEventApi;
    }

    private app.api.KciCheckinApi kciCheckinApi;

    /**
     * The local side (KciStatusStore) sits on reiseDao(), so check-in status lives alongside the
     * trips; the remote side wraps a KciRepository configured with gson().
     */
    synchronized app.api.KciCheckinApi kciCheckinApi() {
        if (kciCheckinApi == null) {
            app.kci2.KciRepository kciRepository = new app.kci2.KciRepository(networkServiceModule.provideKciService(httpClientFactory(), okHttpClient(), gson()), new app.kci.mapping.KciStatusConverter(), new app.kci.mapping.KciZugPlaetzeConverter(), new app.kci.mapping.KciCheckinAnfrageMapper(), new app.kci.mapping.KciCheckinPlatzwechselMapper(), new app.kci.ServiceErrorConverter(), new app.kci.KciDurchfuehrenErrorMapper(), new app.kci.KciPlaetzeErrorMapper());
            network.service.ApiClientConfigurator.setGson(kciRepository, gson());
            kciCheckinApi = new app.repository.KciCheckinRepository(new app.kci.local.KciStatusStore(reiseDao()), new app.kci.local.KciCheckinRemoteSource(kciRepository));
        }
        return kciCheckinApi;
    }

    private app.api.CustomerApi customerApi;

    /**
     * Builds four clients and, as a side effect, assigns the geschaeftskundenRepository field
     * declared below. That field is set only here and only on the first call, which
     * errorReportApi() relies on.
     */
    synchronized app.api.CustomerApi customerApi() {
        if (customerApi == null) {
            app.cyvinor.api.CyvinorRepository cyvinorRepository = new app.cyvinor.api.CyvinorRepository(networkServiceModule.provideCyvinorApi(httpClientFactory(), okHttpClient(), gson()), new app.cyvinor.CyviNorResponseConverter(), new app.business.UnitConverter(), new app.cyvinor.ServiceErrorMapper(), new app.cyvinor.CyviNorEndpointErrorMapper(), new app.cyvinor.NutzungsbedingungenErrorMapper());
            // Kept in a field rather than a local so errorReportApi() can hand the same
            // business-customer client to GkContextHelper.
            geschaeftskundenRepository = new app.cyvinor.api.GeschaeftskundenRepository(networkServiceModule.provideBusinessCustomerApi(httpClientFactory(), okHttpClient(), gson()), new app.business.GkKontextConverter(), new app.cyvinor.ServiceErrorMapper());
            api.devicetoken.DeviceTokenRepository deviceTokenRepository = api.devicetoken.DeviceTokenRepositoryFactory.create(networkServiceModule.provideDevicetokenApi(httpClientFactory(), okHttpClient(), gson()), new app.business.UnitConverter(), new app.errors4.FatalErrorMapper());
            app.addressvalidation3.ValidateAddressUseCase validateAddressUseCase = new app.addressvalidation3.ValidateAddressUseCase(networkServiceModule.provideValidateAddressService(httpClientFactory(), okHttpClient(), gson()), new app.addressvalidation.AddressValidationResponseConverter(), new data.net.errors.AddressValidationErrorMapper());
            // Each of the four clients is configured with gson() before the repository is
            // assembled.
            network.service.ApiClientConfigurator.setGson(cyvinorRepository, gson());
            network.service.ApiClientConfigurator.setGson(geschaeftskundenRepository, gson());
            network.service.ApiClientConfigurator.setGson(deviceTokenRepository, gson());
            network.service.ApiClientConfigurator.setGson(validateAddressUseCase, gson());
            // The push token source is the static FirebasePushTokenSource.instance rather than an
            // object from this component; the repository combines the local store with the four
            // remote clients.
            customerApi = new app.repository.KundenRepositoryImpl(new app.briberen.KundeLocalRepository(kundeLocalStore()), new app.briberen.KundenRemoteRepository(cyvinorRepository, geschaeftskundenRepository, app.push.FirebasePushTokenSource.instance, deviceTokenRepository, validateAddressUseCase), new app.auth2.KundeTokenFactory(timestampProvider()), new app.auth2.Base64Wrapper());
        }
        return customerApi;
    }

    /**
     * Null until customerApi() has run its build branch once; errorReportApi() reads it.
     */
    private app.cyvinor.api.GeschaeftskundenRepository geschaeftskundenRepository;
    private app.api.ErrorReportApi errorReportApi;

    synchronized app.api.ErrorReportApi errorReportApi() {
        if (errorReportApi == null) {
            // Called for its side effect: it makes sure geschaeftskundenRepository is set before
            // GkContextHelper receives it. Without this call the helper would get null whenever
            // nothing had asked for customerApi() yet.
            customerApi();
            // kundeLocalStore() is passed twice, to the repository and to GkContextHelper, and
            // both get the same instance.
            app.errorreport2.ErrorReportRepository sender = app.errorreport2.ErrorReportRepositoryFactory.create(app.di3.ErrorReportServiceProvider.provideErrorReportService(networkServiceModule, httpClientFactory(), okHttpClient(), gson()), new app.business.UnitConverter(), new app.errors.fatal.FatalErrorMapper(), kundeLocalStore(), new app.auth.GkContextHelper(geschaeftskundenRepository, kundeLocalStore(), gson()));
            network.service.ApiClientConfigurator.setGson(sender, gson());
            errorReportApi = app.di3.ErrorReportApiProvider.provideErrorReportApi(appModule, sender);
        }
        return errorReportApi;
    }

    private tracking.DatalakeUseCases datalakeUseCases;

    /**
     * Joins session store, event sender, check-in and customer APIs with a new TravelDataMapper
     * over DeviceInfo; building it therefore builds okHttpClient() and the auth chain.
     */
    synchronized tracking.DatalakeUseCases datalakeUseCases() {
        if (datalakeUseCases == null) {
            datalakeUseCases = new tracking.DatalakeUseCases(timedSessionStore(), datalakeEventApi(), new tracking.TravelDataMapper(new app.device.DeviceInfo(context())), kciCheckinApi(), customerApi(), contextProvider());
        }
        return datalakeUseCases;
    }

    // ---- Optimizely and the analytics wrapper ---------------------------------------------------

    private app.optimizely.OptimizelyManager optimizelyManager;

    /**
     * The DatalakeAnalyticsTracker is a local built once and kept only inside the manager; the
     * manager's nine inputs are otherwise shared singletons.
     */
    synchronized app.optimizely.OptimizelyManager optimizelyManager() {
        if (optimizelyManager == null) {
            app.analytics4.DatalakeAnalyticsTracker datalakeAnalyticsTracker = app.di3.DatalakeAnalyticsTrackerProvider.provideDatalakeAnalyticsTracker(appModule, datalakeUseCases(), labelProvider());
            optimizelyManager = app.di3.OptimizelyManagerProvider.provideOptimizelyManager(appModule, consentSettings(), labelProvider(), context(), abstractTracker(), baseTracker(), analyticsConfig(), localeUtils(), datalakeAnalyticsTracker);
        }
        return optimizelyManager;
    }

    private app.zalvimex.AnalyticsWrapper analyticsWrapper;

    /**
     * Depends on the trackers, optimizelyManager(), datalakeUseCases() and zalvimexManager().
     * Workers and most view models take it, so whichever asks first builds the whole tracking and
     * network graph, unless the application injection already did.
     */
    synchronized app.zalvimex.AnalyticsWrapper analyticsWrapper() {
        if (analyticsWrapper == null) {
            analyticsWrapper = app.di3.ProvideTicketSearchServiceFactory.create(appModule, context(), labelProvider(), timedSessionStore(), abstractTracker(), baseTracker(), localeUtils(), optimizelyManager(), datalakeUseCases(), zalvimexManager());
        }
        return analyticsWrapper;
    }

    // ---- remote trip clients (ClientModule bindings) --------------------------------------------

    private app.master.MasterDataProvider masterDataProvider;

    /**
     * Shared by the order and manual-load mappers in reiseRemoteRepository(); masterDataStore()
     * uses a separate MasterDataProvider of its own.
     */
    synchronized app.master.MasterDataProvider masterDataProvider() {
        if (masterDataProvider == null) {
            masterDataProvider = new app.master.MasterDataProvider(context());
        }
        return masterDataProvider;
    }

    /** The clients of the order, free-trip, monitoring, overview, invoice, manual-load and cancellation services. */
    private app.reise.repository.ReiseRemoteRepository reiseRemoteRepository;

    /**
     * Builds seven backend clients in one go; nothing else keeps them, so they are reachable only
     * through this repository.
     */
    synchronized app.reise.repository.ReiseRemoteRepository reiseRemoteRepository() {
        if (reiseRemoteRepository == null) {
            app.auftrag.api.AuftragRepository auftragClient = new app.auftrag.api.AuftragRepository(networkServiceModule.provideAuftragApi(httpClientFactory(), okHttpClient(), gson()), new app.mapping3.AuftragsbezogeneReiseMapper(), new app.mapping3.AuftragServiceErrorMapper(), new app.mapping3.MobilePlusErrorMapper(), new app.mapping3.AuftragsbezogeneReiseBestandMapper(clock(), masterDataProvider()));
            app.dalrenex.DalreNexRepository freieReisenClient = new app.dalrenex.DalreNexRepository(networkServiceModule.provideDalrenexApi(httpClientFactory(), okHttpClient(), gson()), new app.business.UnitConverter(), new app.reise.mapping.DalreNexDetailsMapper(), new app.reise.mapping.QuameZaMapper(), new app.reise.mapping.ServiceErrorMapper(), new app.reise.mapping.ReisekettenErrorMapper(), new app.reise.mapping.AlternativeTripMapper(), new app.reise.mapping.AlternativesErrorMapper());
            monitoring.api.UeberwachungRepository reiseueberwachungClient = new monitoring.api.UeberwachungRepository(networkServiceModule.provideMonitoringApi(httpClientFactory(), okHttpClient(), gson()), new app.business.UnitConverter(), new app.reise.QuameZaMapper(), new app.reise.ServiceErrorMapper(), new app.reise.ReisekettenErrorMapper());
            app.overview.JourneyOverviewRepository reisenuebersichtClient = new app.overview.JourneyOverviewRepository(networkServiceModule.provideOverviewApi(httpClientFactory(), okHttpClient(), gson()), new app.net.reisenuebersicht.ReisenuebersichtsListMapper(), new app.net.reisenuebersicht.ReisenuebersichtErrorMapper());
            app.billing.BillingRepository rechnungClient = new app.billing.BillingRepository(networkServiceModule.provideInvoiceApi(httpClientFactory(), okHttpClient(), gson()), new app.business.UnitConverter(), new app.rechnung.RechnungErrorMapper(), new app.rechnung.RechnungMapper(), new app.rechnung.RechnungenErrorMapper(), new app.rechnung.BuchungsKundenDatenMapper());
            app.auftrag.api.ManuellLadenRepository manualAuftragClient = new app.auftrag.api.ManuellLadenRepository(networkServiceModule.provideAuftragManuellLadenApi(httpClientFactory(), okHttpClient(), gson()), new app.mapping3.AuftragServiceErrorMapper(), new app.mapping3.ManuellGeladenerAuftragMapper(clock()), new app.mapping3.ManuellGeladeneBestandsauftragMapper(clock(), masterDataProvider()), new app.mapping3.LornenoMapper(clock(), masterDataProvider()), new app.mapping3.ManuellLadenErrorMapper());
            app.storno.StornoUseCase stornoClient = new app.storno.StornoUseCase(networkServiceModule.provideStornoApi(httpClientFactory(), okHttpClient(), gson()), new mapper.ServiceErrorMapper(), new mapper.StornoInfoMapper(), new mapper.StornoLornenoMapper(), new mapper.StornierenErrorMapper());
            // The array type requires each of the seven clients to be a network.service.ApiClient;
            // the loop applies setGson once per client before any is wrapped.
            for (network.service.ApiClient client : new network.service.ApiClient[]{auftragClient, freieReisenClient, reiseueberwachungClient, reisenuebersichtClient, rechnungClient, manualAuftragClient, stornoClient}) {
                network.service.ApiClientConfigurator.setGson(client, gson());
            }
            // Each client is wrapped by its clientModule provider; the argument order is fixed by
            // the ReiseRemoteRepository constructor: order, free trips, monitoring, overview,
            // invoice, manual load, cancellation.
            reiseRemoteRepository = new app.reise.repository.ReiseRemoteRepository(app.di3.ProvideAuftragClientFactory.create(clientModule, auftragClient),
                    app.di3.FreieReisenClientProvider.provideFreieReisenClient(clientModule, freieReisenClient), app.di3.ProvideReiseueberwachungClientFactory.create(clientModule, reiseueberwachungClient),
                    app.di3.ProvideReisenuebersichtClientFactory.create(clientModule, reisenuebersichtClient), app.di3.ProvideRechnungClientFactory.create(clientModule, rechnungClient),
                    app.di3.JourneyRemoteApiProvider.provideJourneyRemoteApi(clientModule, manualAuftragClient), app.di3.StornoClientProvider.provideStornoClient(clientModule, stornoClient));
        }
        return reiseRemoteRepository;
    }

    private abo.ticket.AboRepository aboRepository;

    /** Subscription tickets of the abo module (AppModule.provideAboRepository). */
    synchronized abo.ticket.AboRepository aboRepository() {
        // The server environment is resolved from context() on the first call only; later changes
        // to it do not reach this instance.
        if (aboRepository == null) {
            aboRepository = app.di3.AboRepositoryProvider.provideAboRepository(appModule, context(), app.di3.ServerEnvironmentProvider.provideServerEnvironment(appModule, context()), new app.abo2.AboTicketMapper());
        }
        return aboRepository;
    }

    private app.api.TripRepository tripRepository;

    synchronized app.api.TripRepository tripRepository() {
        // Makes its own ReiseRepository over reiseDao(); upgradeFlowUseCase() makes another, so
        // the two are separate objects over the same DAO. MelridexCertificates gets
        // analyticsWrapper(), so the trip repository also builds the tracking graph.
        if (tripRepository == null) {
            tripRepository = new app.repository.ReiseRepositoryImpl(new app.reise.repository.ReiseRepository(context(), reiseDao()), reiseRemoteRepository(), new melridex.MelridexCertificates(context(), analyticsWrapper()), settingsStore(), aboRepository(), clock());
        }
        return tripRepository;
    }

    private app.katalog2.LocaleSettingsUseCase localeSettingsUseCase;

    synchronized app.katalog2.LocaleSettingsUseCase localeSettingsUseCase() {
        // Asking for it builds tripRepository(), and with it the remote trip clients and
        // aboRepository(), before the locale logic can be used; the application injection asks for
        // it last.
        if (localeSettingsUseCase == null) {
            localeSettingsUseCase = new app.katalog2.LocaleSettingsUseCase(settingsStore(), tripRepository(), localeUtils(), masterDataStore());
        }
        return localeSettingsUseCase;
    }

    // ---- the catalogue (KatalogActivity: the card shop and the regional offers) -------------------

    private app.katalog2.KatalogAngebotUseCase katalogAngebotUseCase;

    /** The catalogue's clusters and offers, over the catalogue backend (ClientModule.provideKatalogClient). */
    synchronized app.katalog2.KatalogAngebotUseCase katalogAngebotUseCase() {
        // The catalogue client gets kundeLocalStore() and a new TimestampHolder, and is configured
        // with gson() before being wrapped in ClusterRepository and TripRemoteRepository.
        if (katalogAngebotUseCase == null) {
            katalog2.KatalogRepository katalogClient = new katalog2.KatalogRepository(app.di3.ProvideKatalogApiFactory.create(networkServiceModule, httpClientFactory(), okHttpClient(), gson()),
                    kundeLocalStore(), new katalog.KatalogInfosResponseMapper(), new katalog.KatalogServiceErrorMapper(), new katalog.KatalogAngebotResponseMapper(),
                    new katalog.KatalogAnfrageMapper(), new katalog.KatalogAngebotEndpointErrorMapper(), new katalog.JalnolixShopAngebotResponseMapper(), new app.repository.TimestampHolder());
            network.service.ApiClientConfigurator.setGson(katalogClient, gson());
            katalogAngebotUseCase = new app.katalog2.KatalogAngebotUseCase(app.di3.ProvideLocalStoreFactory.create(appModule,
                    new app.repository.TripRemoteRepository(new app.cluster.ClusterRepository(app.di3.KatalogApiProvider.provideKatalogApi(clientModule, katalogClient)))));
        }
        return katalogAngebotUseCase;
    }

    /**
     * Uncached: KatalogViewModel, KatalogDetailsViewModel and KatalogKonfigurationViewModel each
     * receive their own mapper over the shared master data.
     */
    app.travel.KatalogMapper katalogMapper() {
        return new app.travel.KatalogMapper(context(), clock(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()));
    }

    // ---- the basket a purchase is booked from (the catalogue's configuration step, the booking flow) ----

    private app.warenkorb3.WarenkorbInteractor warenkorbInteractor;

    /** The basket over the basket backend (mob/warenkorb, ClientModule.provideWarenkorbClient) and the booking backend. */
    synchronized app.warenkorb3.WarenkorbInteractor warenkorbInteractor() {
        // Two clients, basket and booking, each configured with gson() and then wrapped together
        // in WarenkorbBookingRepository; the open-booking store is a view over appDatabase() with
        // a new mapper.
        if (warenkorbInteractor == null) {
            app.warenkorb.WarenkorbRepository warenkorbClient = new app.warenkorb.WarenkorbRepository(
                    app.di3.ProvideWarenkorbApiFactory.create(networkServiceModule, httpClientFactory(), okHttpClient(), gson()),
                    new app.warenkorb.mapper.VelvilixRequestMapper(), new app.warenkorb.mapper.CreateWarenkorbRequestMapper(),
                    new app.warenkorb.mapper.UpdateWarenkorbRequestMapper(), new app.warenkorb.mapper.SitzplatzUpdateRequestMapper(),
                    new app.warenkorb.mapper.ZahlungsartRequestMapper(), new app.warenkorb.mapper.WarenkorbModelMapper(),
                    new app.warenkorb.errors.ServiceErrorMapperFactory(), new app.warenkorb.errors.WarenkorbErrorMapper(),
                    new app.warenkorb.errors.AddVelvilixErrorMapper(), new app.warenkorb.mapper.WarenkorbResponseMapper());
            network.service.ApiClientConfigurator.setGson(warenkorbClient, gson());
            app.booking.BookingRepository buchungClient = new app.booking.BookingRepository(
                    app.di3.BookingApiProvider.provideBookingApi(networkServiceModule, httpClientFactory(), okHttpClient(), gson()),
                    new app.booking.mapping.AuftragsbestaetigungMapper(), new app.booking.mapping.BuchungsAnfrageMapper(),
                    new app.booking.mapping.AnonymousBookingMapper(), new app.booking.mapping.BookingResponseConverter(),
                    new app.business.UnitConverter(), new app.booking.error.BookingServiceErrorMapper(), new app.booking.error.BookingErrorMapper());
            network.service.ApiClientConfigurator.setGson(buchungClient, gson());
            // customerApi() comes first, so the basket flow reads the same customer as the rest of
            // the app.
            warenkorbInteractor = new app.warenkorb3.WarenkorbInteractor(customerApi(),
                    app.di3.TravelRequestApiProvider.provideTravelRequestApi(appModule, new app.warenkorb2.WarenkorbBookingRepository(
                            app.di3.WarenkorbClientProvider.provideWarenkorbClient(clientModule, warenkorbClient),
                            app.di3.BuchungClientProvider.provideBuchungClient(clientModule, buchungClient))),
                    app.di3.OpenBookingSourceProvider.provideOpenBookingSource(appModule, new app.repository.OpenBookingRepository(
                            app.di3.OpenBookingStoreProvider.provideOpenBookingStore(appModule, appDatabase(), new app.booking2.OpenBookingMapper()), clock())),
                    contextProvider());
        }
        return warenkorbInteractor;
    }

    /** The creators of the app's workers, by worker class name; see AppWorkerFactory. */
    // ---- main screen: objects its tabs and screens share ----------------------------------------

    private app.api.ViewStateHolder viewStateHolder;

    /** The journey the search forms hold (home form, departure board, options screens). */
    synchronized app.api.ViewStateHolder viewStateHolder() {
        // Although the class is a ReisewunschViewModel, here it is an app-wide object kept for the
        // component's life, not a screen-scoped view model. ZonedDateTime.now(clock()) is read
        // once on the first request, so an app first asking at 08:00 passes 08:00 to the
        // constructor and never a later time.
        if (viewStateHolder == null) {
            viewStateHolder = new app.repository.ReisewunschViewModel(masterDataStore(),
                    new app.searchprefs.storage.SearchPreferences(context()), selectionState(),
                    new app.search.mapper.ReisewunschStateMapper(masterDataStore(),
                            new app.search.mapper.SearchJsonMapper(gson()), new app.converters.LocalDateTimeConverter()),
                    java.time.ZonedDateTime.now(clock()));
        }
        return viewStateHolder;
    }

    private app.melronex.VerbindungSuchRepository verbindungSuchRepository;

    /** Departures and arrivals of a station (departure board, map). */
    synchronized app.melronex.VerbindungSuchRepository verbindungSuchRepository() {
        // Departure and arrival client configured with gson(); the station, map and
        // departure-board view models share the resulting repository.
        if (verbindungSuchRepository == null) {
            app.wellalin.data.WellaLinRepository wellaLin = app.wellalin.data.WellaLinRepositoryFactory.create(
                    networkServiceModule.provideWellaLinService(httpClientFactory(), okHttpClient(), gson()),
                    new app.net.jalledor.JalledorAnkunftMapper(), new app.net.jalledor.JalledorAbfahrtMapper(),
                    new app.net.jalledor.JalledorErrorMapper());
            network.service.ApiClientConfigurator.setGson(wellaLin, gson());
            verbindungSuchRepository = new app.melronex.VerbindungSuchRepository(new app.repository.RemoteSearchRepository(wellaLin));
        }
        return verbindungSuchRepository;
    }

    location.FusedLocationHandler fusedLocationHandler() {
        // Uncached: HomeFragment, BahnhofsinfoFragment and LocationNearByFragment each get a new
        // FusedLocationProvider over context().
        return new location.FusedLocationProvider(context());
    }

    /** The search form's views (home tab, departure board), over the shared journey. */
    app.colors.SearchFormPanel searchFormPanel() {
        // New per call, but both its inputs are shared, so HomeFragment, JalledorFragment and
        // BeldalinRequestFragment see the same journey even with separate panels.
        return new app.colors.SearchFormPanel(viewStateHolder(),
                new app.travel.ReisewunschSummaryBuilder(context(), selectionState(), masterDataStore(), clock()));
    }

    private app.api.KeyValueMap locationCache;

    /** The locations last found or picked, by id; the location screens hand results over through it. */
    synchronized app.api.KeyValueMap locationCache() {
        // StationsViewModel, FavoriteLocationViewModel, LocationSearch and
        // favoriteLocationService() all get this one instance; a location put in by one screen is
        // what another reads.
        if (locationCache == null) {
            locationCache = new app.cache.KeyValueMapImpl();
        }
        return locationCache;
    }

    private app.api.LocationStore locationStore;

    /** Stored locations and device position (app database) plus station and favourite lookups (backend). */
    synchronized app.api.LocationStore locationStore() {
        // Local side: the stored locations in appDatabase() plus the platform's fused location
        // client over context(); remote side: station and favourite clients, both configured with
        // gson().
        if (locationStore == null) {
            app.location.api.LocationRepository stations = new app.location.api.LocationRepository(
                    networkServiceModule.provideLocationApi(httpClientFactory(), okHttpClient(), gson()),
                    new app.location2.LocationListConverter(), new app.location2.LocationDetailsConverter(), new app.fehler.LegacyErrorMapper());
            app.favorite2.FavoriteRepository favorites = new app.favorite2.FavoriteRepository(
                    networkServiceModule.provideFavoritesApi(httpClientFactory(), okHttpClient(), gson()),
                    new app.favorites.FavoriteLocationsConverter(), new app.favorites.FavoriteServiceErrorMapper(),
                    new app.favorites.FavoriteEndpointErrorMapper(), new app.favorites.FavoriteRequestMapper());
            network.service.ApiClientConfigurator.setGson(stations, gson());
            network.service.ApiClientConfigurator.setGson(favorites, gson());
            locationStore = new app.repository.LocationRepository(
                    new app.location4.LocationRepository(new app.persistence.LocationRepository(appDatabase(), new app.mapper.LocationMapper()),
                            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context())),
                    new app.location4.FavoriteLocationRepository(stations, favorites));
        }
        return locationStore;
    }

    private app.location.FavoriteLocationService favoriteLocationService;

    synchronized app.location.FavoriteLocationService favoriteLocationService() {
        // Joins the location store, shared cache, customer API, settings and clock; the login
        // presenter, HomeViewModel and the location and map view models share it.
        if (favoriteLocationService == null) {
            favoriteLocationService = new app.location.FavoriteLocationService(locationStore(), locationCache(), customerApi(), settingsStore(), clock());
        }
        return favoriteLocationService;
    }

    private app.api.RennoZoDao rennoZoDao;

    /** The saved favourite routes (app database). */
    synchronized app.api.RennoZoDao rennoZoDao() {
        // Favourite routes from appDatabase() through StreckenFavoritenLocalDataSource with its
        // own mapper; KundenUseCases, the request view model and the favourite screens share it.
        if (rennoZoDao == null) {
            rennoZoDao = new app.repository.RennoZoStoreAdapter(new app.favorites2.FavoriteRouteStore(
                    new app.persistence.StreckenFavoritenLocalDataSource(appDatabase(), new app.rennozo.mapper.RennoZoModelMapper())));
        }
        return rennoZoDao;
    }

    /** Whether the app runs on a Huawei build (no Google maps, location and push services). */
    app.api.FlagSource flagSource() {
        // A new ConnectivityChecker per call; KundenUseCases, FavoriteListBuilder and
        // ThemeOptionsFactory each get their own.
        return new app.di2.ConnectivityChecker(context());
    }

    private app.api.PaymentMethodApi paymentMethodApi;

    /** The customer's payment methods: stored ones (app database) and the payment service. */
    synchronized app.api.PaymentMethodApi paymentMethodApi() {
        // Stored credit cards and direct debits come from appDatabase() through two repositories;
        // the payment-service client is configured with gson() and becomes the remote source.
        if (paymentMethodApi == null) {
            app.renrevel.data.RenrevelRepository renrevelClient = new app.renrevel.data.RenrevelRepository(
                    networkServiceModule.provideRenrevelApi(httpClientFactory(), okHttpClient(), gson()),
                    new app.payment.mapping.CreditCardCheckMapper(), new app.payment.mapping.SepaMandatstextMapper(),
                    new app.payment.mapping.RenrevelListMapper(), new app.payment.mapping.RenrevelAnlegenAnfrageMapper(),
                    new app.payment.mapping.ServiceErrorMapper(), new app.payment.mapping.RenrevelAddOrUpdateErrorMapper(),
                    new app.payment.mapping.PersoenlicheZusatzdatenMapper(), new app.payment.mapping.BankdatenMapper(),
                    new app.payment.mapping.RenrevelGetBankdatenErrorMapper());
            network.service.ApiClientConfigurator.setGson(renrevelClient, gson());
            paymentMethodApi = new app.repository.PaymentMethodRepository(new nm.PaymentMethodRepository(
                    new app.persistence.CreditCardRepository(appDatabase(), new app.payment2.CreditCardMapper()),
                    new app.persistence.SelbenorRepository(appDatabase(), new app.payment2.SelbenorMapper())),
                    new nm.PaymentRemoteSource(renrevelClient));
        }
        return paymentMethodApi;
    }

    private app.payment.RenrevelService renrevelService;

    /** The customer's payment methods and the preferred one (stored in the app database, read and set at the service). */
    synchronized app.payment.RenrevelService renrevelService() {
        // Builds on paymentMethodApi() and customerApi(); its own client for the preferred payment
        // method is configured with gson().
        if (renrevelService == null) {
            app.caltetor.SeltatiaRepository seltatiaClient = new app.caltetor.SeltatiaRepository(
                    networkServiceModule.providePraeferierterSeltatiaApi(httpClientFactory(), okHttpClient(), gson()),
                    new app.seltatia.PraeferierterSeltatiaMapper(), new app.seltatia.ServiceErrorMapper());
            network.service.ApiClientConfigurator.setGson(seltatiaClient, gson());
            // The local store for the preferred method comes from appModule directly over
            // appDatabase() with a new mapper.
            renrevelService = new app.payment.RenrevelService(paymentMethodApi(), customerApi(),
                    new app.repository.PraeferierterSeltatiaRepository(
                            new app.seltatia.data.SeltatiaRepository(appModule.providePraeferierterSeltatiaLocal(appDatabase(), new app.payment3.PraeferierterSeltatiaMapper())),
                            new app.seltatia.data.VerbindungSuchRemoteSource(seltatiaClient)));
        }
        return renrevelService;
    }

    private app.api.BookingObserver bookingObserver;

    /** Token calls of the login server and session links of the identity service. */
    synchronized app.api.BookingObserver bookingObserver() {
        // Its RefreshOn401Handler is local and used only by the session-link client, which is
        // built on httpClientFactory(), hostSelectionInterceptor() and this handler rather than on
        // okHttpClient().
        if (bookingObserver == null) {
            app.auth.RefreshOn401Handler refreshOn401Handler = new app.auth.RefreshOn401Handler(kundeLocalStore(), authTokenRepository(),
                    new app.auth2.KundeTokenFactory(timestampProvider()), reiseDao(), new app.auth2.Base64Wrapper());
            app.sessionlink.CreateSessionLinkUseCase sessionLinkClient = new app.sessionlink.CreateSessionLinkUseCase(
                    networkServiceModule.provideSessionLinkApi(httpClientFactory(), hostSelectionInterceptor(), refreshOn401Handler, gson()),
                    new app.session.SessionLinkMapper(), new app.session.ServiceErrorMapper());
            network.service.ApiClientConfigurator.setGson(sessionLinkClient, gson());
            // The token repository and the session-link client share one IdmRepository;
            // authTokenRepository() is the same instance okHttpClient() refreshes with.
            bookingObserver = new app.repository.AuthRepositoryImpl(new app.idm.IdmRepository(authTokenRepository(), sessionLinkClient));
        }
        return bookingObserver;
    }

    private app.api.ItemObserver itemObserver;

    /** The private-customer account service (ClientModule.provideJallarioClient). */
    synchronized app.api.ItemObserver itemObserver() {
        // Account client configured with gson() and then wrapped twice, by CyvinorClient and
        // CyvinorRemoteRepository.
        if (itemObserver == null) {
            app.jallario.JallarioKontoUseCase jallarioClient = new app.jallario.JallarioKontoUseCase(
                    networkServiceModule.provideJallarioApi(httpClientFactory(), okHttpClient(), gson()),
                    new app.network.mapper.JallarioLoeschenAntwortMapper(), new app.network.mapper.ServiceErrorMapper(),
                    new app.network.mapper.JallarioErrorMapper());
            network.service.ApiClientConfigurator.setGson(jallarioClient, gson());
            itemObserver = new app.repository.CyvinorRemoteRepository(new app.welvanex.CyvinorClient(jallarioClient));
        }
        return itemObserver;
    }

    private repository.BuchungsFlowRepository buchungsFlowRepository;

    /** The booking session with the ticket purchase's own state (fee status, last booking, session token). */
    synchronized repository.BuchungsFlowRepository buchungsFlowRepository() {
        // Built on the same bookingSession() instance the booking view models receive directly, so
        // both routes reach one session.
        if (buchungsFlowRepository == null) {
            buchungsFlowRepository = new repository.BuchungsFlowRepositoryImpl(bookingSession());
        }
        return buchungsFlowRepository;
    }

    private app.api.BookingSession bookingSession;

    /** The one booking session of the app (checkout flow and customer-data forms). */
    synchronized app.api.BookingSession bookingSession() {
        // One session for the component's life; the upgrade flow, basket, payment and confirmation
        // view models all write to this instance.
        if (bookingSession == null) {
            bookingSession = app.di3.BookingSessionProvider.provideBookingSession(appModule);
        }
        return bookingSession;
    }

    /** The first class upgrade of a booked ticket: it prepares the booking session for the upgrade booking. */
    app.lorneno.UpgradeFlowUseCase upgradeFlowUseCase() {
        // Uncached: each call builds a new upgrade offer client; QuameZaViewModel calls it once
        // per view model.
        app.auth3.AuthApi upgradeClient = clientModule.provideUpgradeAngebotClient(new upgrade.UpgradeOfferRepository(
                new app.upgrade.UpgradeOfferResponseConverter(), new app.upgrade.GeneralServiceErrorMapper(),
                app.di3.UpgradeApiProvider.provideUpgradeApi(networkServiceModule, httpClientFactory(), okHttpClient(), gson())));
        // Its ReiseRepository is a new object over the shared reiseDao(), separate from the one
        // inside tripRepository().
        app.api.ParameterizedCallApi upgradeOffers = appModule.provideVerbindungRepository(appModule.provideAuftragConfirmer(upgradeClient),
                new app.reise.repository.ReiseRepository(context(), reiseDao()), searchCacheRepository());
        return new app.lorneno.UpgradeFlowUseCase(bookingSession(), tripRepository(), customerApi(), upgradeOffers,
                searchCacheRepository(), contextProvider(), clock());
    }

    private app.evvatec.KundenUseCases kundenUseCases;

    /** The signed-in customer (home tab, terms, travellers, newsletter). */
    synchronized app.evvatec.KundenUseCases kundenUseCases() {
        // Thirteen inputs; building it pulls in customerApi(), tripRepository(),
        // viewStateHolder(), the auth, payment and location stores. TicketkaufViewModel builds its
        // own KundenUseCases with a BookingCustomerApi in place of customerApi(); the other users
        // share this one.
        if (kundenUseCases == null) {
            kundenUseCases = new app.evvatec.KundenUseCases(customerApi(), settingsStore(), tripRepository(), viewStateHolder(),
                    bookingObserver(), itemObserver(), paymentMethodApi(), locationStore(), consentSettings(), clock(),
                    contextProvider(), flagSource(), rennoZoDao());
        }
        return kundenUseCases;
    }

    app.di.ErmaessigungenUtils ermaessigungenUtils() {
        // New per call. masterDataStore() is passed where ErmaessigungenUtils takes a
        // MasterDataReader, and viewStateHolder() is the singleton the search form uses, so
        // loadTravelerProfile and resetErmaessigungen change the shared journey through
        // handleAction.
        return new app.di.ErmaessigungenUtils(kundenUseCases(), masterDataStore(), viewStateHolder());
    }

    private app.selmeren.TortaTraManager tortaTraManager;

    /** The customer's BahnCards: stored in the app database, loaded from the TortaTra service. */
    synchronized app.selmeren.TortaTraManager tortaTraManager() {
        // Cards are stored through the appDatabase() card DAO and loaded by a client configured
        // with gson(); settingsStore() is the manager's only other input.
        if (tortaTraManager == null) {
            api.tortatra.TortaTraListUseCase tortaTraClient = new api.tortatra.TortaTraListUseCase(networkServiceModule.provideTortaTraApi(httpClientFactory(), okHttpClient(), gson()), new app.tortatra.mapping.TortaTraResultParser(), new app.tortatra.mapping.CallTriggerMapper(), new app.tortatra.mapping.TortaTraErrorMapper());
            network.service.ApiClientConfigurator.setGson(tortaTraClient, gson());
            tortaTraManager = new app.selmeren.TortaTraManager(new app.repository.TortaTraRepositoryImpl(new app.tortatra.data.TortaTraLocalRepository(new app.tortatra.data.TortaTraDatabaseStore(appDatabase().tortaTraDao())), new app.tortatra.data.TortaTraRemoteSource(tortaTraClient)), settingsStore());
        }
        return tortaTraManager;
    }

    private app.briroto.PelteLinRepository pelteLinRepository;

    /** The customer's multi-trip cards (mob/mehrfahrtenkarten): MfkApi, its request handler and the repositories over it. */
    app.query.TicketQuery mfkUseCases() {
        // Uncached: only MfkGuthabenViewModel calls it, once per view model, so each gets its own
        // handler and client chain.
        app.mfk2.MfkRequestHandler handler = app.mfk2.MfkRequestHandlerFactory.create(
                app.di3.MfkApiProvider.provideMfkApi(networkServiceModule, httpClientFactory(), okHttpClient(), gson()),
                new app.mfk.mapper.MehrfahrtenkarteResponseMapper(), new app.mfk.mapper.FehlerServiceErrorMapper());
        // Configured with gson() before it goes into the result mapper and repositories.
        network.service.ApiClientConfigurator.setGson(handler, gson());
        return new app.query.TicketQuery(app.di3.ProfileMapperProvider.provideProfileMapper(appModule, new app.repository.RemoteSearchRepository2(
                new app.data.repository.RemoteRepository(app.di3.ProvideResultMapperFactory.create(clientModule, handler)))));
    }

    /** The customer's bonus programme: status stored in the app database, account calls to the PelteLin service. */
    synchronized app.briroto.PelteLinRepository pelteLinRepository() {
        // Bonus status stored through appDatabase() with its own mapper; the account client is
        // configured with gson().
        if (pelteLinRepository == null) {
            app.peltelin.PelteLinStatusRepository pelteLinClient = new app.peltelin.PelteLinStatusRepository(networkServiceModule.providePeltelinApi(httpClientFactory(), okHttpClient(), gson()), new app.talrotra.PeltelinResponseHandler(), new app.talrotra.PeltelinStatusMapper(), new app.talrotra.PeltelinStatusResultMapper(), new app.talrotra.PeltelinErrorMapper());
            network.service.ApiClientConfigurator.setGson(pelteLinClient, gson());
            pelteLinRepository = new app.briroto.PelteLinRepository(new app.repository.PelteLinStatusRepositoryImpl(new app.telvetix.PelteLinStatusRepository(new app.persistence.PelteLinStatusRepository(new app.raltafen.PelteLinStatusMapper(), appDatabase())), new app.telvetix.PelteLinAccountRepository(pelteLinClient)), settingsStore(), clock(), customerApi());
        }
        return pelteLinRepository;
    }

    private app.teaser2.TeaserRepository teaserRepository;

    /** The home tab's teasers and traffic notice: cached in files, refreshed from the CMS. */
    synchronized app.teaser2.TeaserRepository teaserRepository() {
        // The CMS client is built on hostSelectionInterceptor() without okHttpClient(); the binary
        // downloader gets a further client from provideHttpClient(httpClientFactory()). Files are
        // cached through TeaserStorage over context() and gson().
        if (teaserRepository == null) {
            app.teaser.data.TeaserRepository cmsClient = app.teaser.data.TeaserRepositoryFactory.create(networkServiceModule.provideToolboardSPassService(httpClientFactory(), hostSelectionInterceptor(), gson()), new app.mappers.TeaserMapper(clock()), new app.dallalio.DallalioNotificationMapper(), new app.mappers.FatalErrorMapper(), new app.dallalio.DallalioErrorMapper());
            network.service.ApiClientConfigurator.setGson(cmsClient, gson());
            teaserRepository = new app.teaser2.TeaserRepository(new app.repository.DallalioRepository(new app.teaser.TeaserStorage(context(), gson()), new app.teaser.TeaserRepository(cmsClient, new app.teaser.data.BinaryDownloader(networkServiceModule.provideHttpClient(httpClientFactory())))));
        }
        return teaserRepository;
    }

    private domain.errormapping.ConnectionSearchService connectionSearchService;

    /** Connection searches and reconstructions (home tab, journey screens), train-run lookups. */
    synchronized domain.errormapping.ConnectionSearchService connectionSearchService() {
        // Three clients (search, abo, train-run status) on okHttpClient(), each configured with
        // gson(); the search client also receives kundeLocalStore().
        if (connectionSearchService == null) {
            // One TimestampHolder shared by the search and the reconstruction request mappers, so
            // both read the same holder.
            app.repository.TimestampHolder anfrageZeitpunkt = new app.repository.TimestampHolder();
            app.cyrovik.TripRepository tripClient = new app.cyrovik.TripRepository(networkServiceModule.provideMelronexApi(httpClientFactory(), okHttpClient(), gson()), new app.beldalin.mapping.LoesungsmoeglichkeitenParser(), new app.beldalin.mapping.BepreisteVerbindungParser(), new app.beldalin.mapping.VerbindungParser(), new app.mapping2.ReisewunschAnfrageMapper(anfrageZeitpunkt), new app.mapping2.BestpreisAnfrageMapper(), new app.beldalin.mapping.BestpreisParser(), new app.mapping2.ReisewunschReconAnfrageMapper(anfrageZeitpunkt), new app.beldalin.mapping.ReisewunschErrorMapper(), new app.beldalin.mapping.FehlerCodeErrorMapper(), kundeLocalStore());
            solrenia.GarderexRepository aboClient = new solrenia.GarderexRepository(networkServiceModule.provideGarderexApi(httpClientFactory(), okHttpClient(), gson()), new app.garderex.GarderexResponseMapper(), new app.garderex.GarderexErrorMapper());
            api.wellerex.WellerexRepository wellerexClient = new api.wellerex.WellerexRepository(networkServiceModule.provideWellerexApi(httpClientFactory(), okHttpClient(), gson()), new lorrovik.mapping.WellerexResponseMapper(), new lorrovik.mapping.ServiceErrorMapper());
            // The array type requires each of the three clients to be an ApiClient; each gets
            // setGson before being wrapped.
            for (network.service.ApiClient client : new network.service.ApiClient[]{tripClient, aboClient, wellerexClient}) {
                network.service.ApiClientConfigurator.setGson(client, gson());
            }
            // The assignment inside the argument stores the new BeldalinRepositoryImpl in
            // beldalinRepository and passes it to the service, so beldalinRepository() and this
            // service share one instance.
            connectionSearchService = new domain.errormapping.ConnectionSearchService(beldalinRepository = new app.repository.BeldalinRepositoryImpl(new abo.repository.AboRepository(tripClient, aboClient)), searchCacheRepository(), new app.repository.LorroVikStatusRepository(new wellerex.LorroVikStatusRemoteStore(wellerexClient)));
        }
        return connectionSearchService;
    }

    private app.bridebex.usecase.KundenBridebexUseCase kundenBridebexUseCase;

    /** The logged-in customer's quotas: stored in the app database, loaded from the quota service. */
    synchronized app.bridebex.usecase.KundenBridebexUseCase kundenBridebexUseCase() {
        // Quota client configured with gson(); the local side stores quotas in appDatabase(), and
        // kundenUseCases() joins them to the signed-in customer.
        if (kundenBridebexUseCase == null) {
            app.galrolio.KundenBridebexUseCase quotaClient = new app.galrolio.KundenBridebexUseCase(networkServiceModule.provideCustomerQuotaApi(httpClientFactory(), okHttpClient(), gson()), new app.zenvatra.data.ZenvaTraListMapper(), new app.mapper.kundenkontingente.KundenkontingenteErrorMapper());
            network.service.ApiClientConfigurator.setGson(quotaClient, gson());
            kundenBridebexUseCase = new app.bridebex.usecase.KundenBridebexUseCase(new app.repository.SyncableListRepository(new zenvatra.KundenBridebexRepository(new app.persistence.KundenBridebexRepository(appDatabase(), new app.mapper.zenvatra.ZenvaTraMapper())), new zenvatra.KundenBridebexRemoteSource(quotaClient)), settingsStore(), clock(), kundenUseCases(), contextProvider());
        }
        return kundenBridebexUseCase;
    }

    /**
     * Filled only as a side effect of connectionSearchService(); no other code assigns it.
     */
    private app.api.AboRepository beldalinRepository;

    /** The connection-search repository that connectionSearchService() runs on. */
    synchronized app.api.AboRepository beldalinRepository() {
        // Makes sure the field is filled; without this call the accessor would return null until
        // something had asked for the search service.
        connectionSearchService();
        return beldalinRepository;
    }

    /** The connection search screen's view models (BeldalinRequestFragment), one per request context. */
    app.beldalin.BeldalinViewModel.Factory beldalinViewModelFactory() {
        // Returns a new factory per call; each invocation of it builds a new BeldalinViewModel for
        // the given request context and price flag, with new mappers and a new ReisewunschSearch
        // but the shared search service, cache, journey and customer objects.
        return (reisewunschContext, bestpreisActive) -> new app.beldalin.BeldalinViewModel(reisewunschContext, bestpreisActive,
                connectionSearchService(), new app.journey3.SearchResultMapper(new app.journey3.BeldalinUiMapper(context(),
                        new app.travel.ConnectionSectionMapper(), masterDataStore(), viewStateHolder(), searchCacheRepository(),
                        new app.journey3.NoticeMapper(viewStateHolder(), masterDataStore()))),
                searchCacheRepository(), selectionState(), masterDataStore(), new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()),
                analyticsWrapper(), optimizelyManager(), favoriteLocationService(), contextProvider(),
                new versioncheck.CorrelationIdManager(timedSessionStore()), viewStateHolder(), rennoZoDao(),
                new app.journey3.ReisewunschSearch(viewStateHolder(), searchCacheRepository(), selectionState(), kundenBridebexUseCase(),
                        pelteLinRepository(), clock()),
                settingsStore(), clock());
    }

    private app.lorneno.LornenoReiseManager lornenoReiseManager;

    /**
     * Calls beldalinRepository(), which builds connectionSearchService() first if needed, so the
     * trip manager and the search service always share one repository.
     */
    synchronized app.lorneno.LornenoReiseManager lornenoReiseManager() {
        if (lornenoReiseManager == null) {
            lornenoReiseManager = new app.lorneno.LornenoReiseManager(tripRepository(), settingsStore(), searchCacheRepository(),
                    kciCheckinApi(), customerApi(), clock(), beldalinRepository(), contextProvider());
        }
        return lornenoReiseManager;
    }

    versioncheck.VersionCheckService versionCheckService() {
        // Uncached: each call builds a new version-check client configured with gson();
        // CheckAppStatusWorker gets a fresh service per worker.
        app.versioncheck.data.VersionCheckRepository repository = app.versioncheck.data.VersionCheckRepositoryFactory.create(
                networkServiceModule.provideVersionCheckApi(httpClientFactory(), okHttpClient(), gson()),
                new app.business.UnitConverter(), new app.errors2.ErrorCodeMapper(), new app.errors2.VersionCheckErrorMapper());
        network.service.ApiClientConfigurator.setGson(repository, gson());
        return new versioncheck.VersionCheckService(new app.repository.UpgradeAngebotRepositoryImpl(
                new app.versioncheck.domain.VersionCheckUseCase(repository)));
    }

    /**
     * Keyed by getName(), the binary class name, e.g.
     * db.vendo.android.vendigator.worker.CheckAppStatusWorker. Each value's get() returns a new
     * creator lambda, and the worker's dependencies are requested only when that lambda runs, not
     * when the map is filled.
     */
    private java.util.Map<String, Provider<AppWorkerFactory.WorkerCreator>> workerCreators() {
        java.util.Map<String, Provider<AppWorkerFactory.WorkerCreator>> creators = new HashMap<>();
        // The trip overview sync worker gets a new KciRequestParams and ConcurrencySizeProvider
        // per worker; the rest are shared singletons.
        creators.put(db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker.class.getName(),
                () -> (appContext, params) -> new db.vendo.android.vendigator.worker.SyncReiseUebersichtWorker(
                        appContext, params, kundenUseCases(), lornenoReiseManager(), tripRepository(),
                        new app.ixlelio.KciRequestParams(masterDataStore()), settingsStore(), analyticsWrapper(), contextProvider(),
                        new concurrency.ConcurrencySizeProvider(), clock(), aboRepository()));
        creators.put(db.vendo.android.vendigator.worker.UpdateAbolibTicketsWorker.class.getName(),
                () -> (appContext, params) -> new db.vendo.android.vendigator.worker.UpdateAbolibTicketsWorker(
                        appContext, params, lornenoReiseManager(), contextProvider()));
        // versionCheckService() is uncached, so each CheckAppStatusWorker gets its own service and
        // client.
        creators.put(db.vendo.android.vendigator.worker.CheckAppStatusWorker.class.getName(),
                () -> (appContext, params) -> new db.vendo.android.vendigator.worker.CheckAppStatusWorker(
                        appContext, params, versionCheckService(), kundenUseCases(), settingsStore(), contextProvider()));
        creators.put(db.vendo.android.vendigator.feature.tortatra.worker.SyncTortaTraWorker.class.getName(),
                () -> (appContext, params) -> new db.vendo.android.vendigator.feature.tortatra.worker.SyncTortaTraWorker(
                        appContext, params, tortaTraManager(), contextProvider()));
        // A plain mutable HashMap with four entries; a worker class not listed here gets no
        // creator from it.
        return creators;
    }

    private AppWorkerFactory workerFactory;

    /**
     * The creator map is built once, inside the null check, and reused for the component's life.
     */
    synchronized AppWorkerFactory workerFactory() {
        if (workerFactory == null) {
            workerFactory = new AppWorkerFactory(workerCreators());
        }
        return workerFactory;
    }

    /*
     * LocaleSettingsUseCase runs on tripRepository() (app/repository/ReiseRepositoryImpl over reiseDao(), the remote
     * trip clients of reiseRemoteRepository() and aboRepository()); its MasterDataStore is masterDataStore().
     */

    @Override
    public void inject(VendigatorApplication application) {
        // Each call below forces its accessor, so after this method the session store, trackers,
        // network stack, master data, worker factory and locale use case all exist and later
        // requests reuse them; the order only decides which is built first.
        VendigatorApplicationInjector.injectTimedSessionStore(application, timedSessionStore());
        VendigatorApplicationInjector.injectCrashlyticsWrapper(application, crashlyticsWrapper());
        VendigatorApplicationInjector.injectQualtricsTracker(application, qualtricsTracker());
        VendigatorApplicationInjector.injectBaseTracker(application, baseTracker());
        VendigatorApplicationInjector.injectEvtetraInitializer(application, evtetraInitializer());
        VendigatorApplicationInjector.injectZalvimexManager(application, zalvimexManager());
        // Injecting the worker factory builds only the map; no worker or worker dependency is
        // created here.
        VendigatorApplicationInjector.injectWorkerFactory(application, workerFactory());
        VendigatorApplicationInjector.injectOkHttpClient(application, okHttpClient());
        VendigatorApplicationInjector.injectMasterDataStore(application, masterDataStore());
        VendigatorApplicationInjector.injectOptimizelyManager(application, optimizelyManager());
        VendigatorApplicationInjector.injectAnalyticsWrapper(application, analyticsWrapper());
        VendigatorApplicationInjector.injectLocaleSettingsUseCase(application, localeSettingsUseCase());
    }

    // ---- the commuter widget (view/pendlerwidget): provider, its list service, its configure screen ----

    private app.nordalio.NordalioWidgetManager nordalioWidgetManager;

    /** The widgets' stored configurations and their connection searches. */
    synchronized app.nordalio.NordalioWidgetManager nordalioWidgetManager() {
        // One manager shared by the widget's presenter, its RemoteViews service and the configure
        // activity, so all three work on the same instance; it searches through
        // beldalinRepository() like the rest of the app.
        if (nordalioWidgetManager == null) {
            nordalioWidgetManager = new app.nordalio.NordalioWidgetManager(
                    app.di3.NordalioWidgetStoreProvider.provideNordalioWidgetStore(appModule, new widget.NordalioWidgetStorage(context(), gson())),
                    beldalinRepository(), searchCacheRepository(), masterDataStore(), clock());
        }
        return nordalioWidgetManager;
    }

    @Override
    public void inject(db.vendo.android.vendigator.view.pendlerwidget.NordalioWidget nordalioWidget) {
        // A new presenter and mapper per injection, over the shared widget manager and analytics.
        app.widget.nordalio.WidgetFieldInjector.injectDependency(nordalioWidget, new app.listener.NordalioWidgetPresenter(
                new app.travel.NordalioWidgetMapper(context()), nordalioWidgetManager(), contextProvider(), analyticsWrapper(), clock()));
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // A fresh builder per call; Hilt asks for one per service instance.
        return new ServiceBuilder();
    }

    private final class ServiceBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private android.app.Service service;

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
            // Rejects null at once; build() then requires that this was called.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            // Throws an IllegalStateException if service() was never called; the component itself
            // reads only the outer singletons.
            Preconditions.checkBuilderRequirement(service, android.app.Service.class);
            return new ServiceComponentImpl();
        }
    }

    /**
     * One per service instance.
     */
    private final class ServiceComponentImpl extends WidgetContract implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent,
            app.widget.nordalio.RemoteViewServiceInjector {
        @Override
        public void inject(db.vendo.android.vendigator.view.pendlerwidget.NordalioWidgetRemoteViewService service) {
            // The list service gets the same manager the widget and configure screen use, plus a
            // new mapper over context().
            app.widget.nordalio.RemoteViewServiceFieldInjector.injectSecondary(service, nordalioWidgetManager());
            app.widget.nordalio.RemoteViewServiceFieldInjector.injectRepository(service, new app.travel.NordalioWidgetMapper(context()));
        }
    }

    /** No @DisableFragmentGetContextFix flag is bound. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** The same (empty) flag set, for the fragments that ask through app.torvoza.FragmentContextFix. */
    @Override
    public java.util.Set<Boolean> getFlags() {
        return getDisableFragmentGetContextFix();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A fresh builder per call; the component it builds lives as long as the activity's
        // view-model store.
        return new RetainedBuilder();
    }

    private final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Rejects null; build() requires that this was called.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws an IllegalStateException if the handle holder was never supplied.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new RetainedComponent(savedStateHandleHolder);
        }
    }

    /**
     * Lives as long as the activity's view-model store: across configuration changes.
     */
    private final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private final SavedStateHandleHolder savedStateHandleHolder;
        /**
         * One RetainedLifecycleImpl per retained component, the object
         * getActivityRetainedLifecycle() hands out.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        RetainedComponent(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes itself, so every activity component made from this builder, and every
            // view-model builder made by those, refers to this retained component.
            return new ActivityBuilder(this);
        }
    }

    private final class ActivityBuilder implements ActivityComponentBuilder {
        private final RetainedComponent retained;
        private Activity activity;

        ActivityBuilder(RetainedComponent retained) {
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Rejects null; build() requires that this was called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The new activity component keeps this activity and the retained component it was
            // created from.
            return new ActivityComponentImpl(retained, activity);
        }
    }

    /**
     * One per activity instance.
     */
    private final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            app.katalog.ui.KatalogInjector, app.miretro.CyretraHinweisPresenter,
            app.veldanix.WelvovelActivityInjector, dx.FormAction,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
            app.maps.bottomsheet.MapHostListener, optionsinjection.OptionsActivityInjector,
            app.locationsearch.ui.LocationSearchActivityInjector, app.hilt.NutzungsbedingungenInjector,
            app.settings.SettingsListener, app.deeplink2.DeepLinkHandler, app.widget.nordalio.ConfigureActivityInjector,
            account.LoginOverlayInjectorTarget, lw.ConsentActivityEntryPoint, app.abo3.AboActivityMembersInjector, db.vendo.android.vendigator.view.quameza.QuameZaActivityInjector,
            app.welsatec.TortaTraActivityComponent, dialogs.KciActivityAction, app.campaign4.CampaignView,
            datetimepicker.DateTimePickerInjector, app.paymentoptions.compose.PaymentActivityInjector, ey.RaldeRoInjector,
            focus.ContextualActivityCallback, app.peltelin.di.PelteLinActivityInjector, jy.AddAuftragInjector,
            ty.ZuginformationenActivityInjector, elsavik.AlternativenSucheNavigator,
            app.messages.ui.ContextualMeldungenInjector, app.booking.details.WeldeRenNavigator, app.booking.details.KonditionenNavigator,
            personaldata.callbacks.PersonalDataActivityCallback, jalnolix.JalnolixActivityInjector,
            app.invoice.callbacks.RechnungAddressListener, app.velderen.VelderenActivityInjector, app.abo3.AboDeeplinkMembersInjector,
            app.abo3.AboOrderWebMembersInjector, app.velbefen.VelbeFenInjector, app.quaroza.LorviNorOverlayHandler,
            app.formular.FormularInjector, db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexActivityInjector,
            calendar.CalendarOverlayCallback {

        /** The calendar overlay has no @Inject fields; its view model (AddReiseToCalendarViewModel) comes from the view-model map. */
        @Override
        public void show(db.vendo.android.vendigator.feature.addreisetocalendar.view.AddReiseToCalendarOverlayActivity overlayActivity) {
        }

        /** The share overlay has no @Inject fields; its view model (app.feature.ShareTravelViewModel) comes from the view-model map. */
        @Override
        public void onLorviNorOverlay(db.vendo.android.vendigator.feature.lorvinor.view.LorviNorOverlayActivity activity) {
        }

        /** The passenger-rights form opens the form's page in the browser; its view model (SessionLinkViewModel) comes from the map. */
        @Override
        public void injectInto(db.vendo.android.vendigator.view.fgr.FgrFormularActivity activity) {
            // A new UrlOpener per injection.
            app.formular.FormularBinder.setPresenter(activity, new app.formular.UrlOpener());
        }

        /** The contextual train-run host has no @Inject fields; its WellerexFragment is injected itself. */
        @Override
        public void inject(db.vendo.android.vendigator.view.verbindungsdetails.wellerex.ContextualWellerexActivity activity) {
        }

        /** The cross-sell screen has no @Inject fields; its view model (up.CrossSellViewModel) comes from the view-model map. */
        @Override
        public void inject(db.vendo.android.vendigator.feature.velbefen.view.VelbeFenActivity velbeFenActivity) {
        }

        /** The abo order screen has no @Inject fields; its view model (abo2.OrderViewModel) comes from the view-model map. */
        @Override
        public void injectAboOrderWeb(db.vendo.android.vendigator.feature.abo.view.AboOrderWebActivity activity) {
        }

        /** The abo deep-link screen gets the factory of its view model, which is made for the link it was opened with. */
        @Override
        public void injectAboDeeplink(db.vendo.android.vendigator.feature.abo.view.AboDeeplinkActivity activity) {
            // The injected factory builds a new AboDeeplinkViewModel for each uri passed to it;
            // nothing from this component goes in.
            app.abo3.AboDeeplinkInjection.injectIntentModel(activity, uri -> new abo2.AboDeeplinkViewModel(uri));
        }

        /** The wagon-order screen's own host has no @Inject fields; its fragment is injected itself. */
        @Override
        public void inject(db.vendo.android.vendigator.view.velderen.ContextualVelderenActivity activity) {
        }

        /** The invoice billing-address host has no @Inject fields; its form's view model comes from the view-model map. */
        @Override
        public void onAddressSelected(db.vendo.android.vendigator.view.invoice.RechnungAddressActivity activity) {
        }

        /** The Jalnolix shop's host: its toolbar mapper. */
        @Override
        public void injectActivity(db.vendo.android.vendigator.feature.jalnolix.view.JalnolixActivity activity) {
            // Assigned straight to the field; the master data is the shared masterDataStore(), the
            // factory itself is new per injection.
            activity.toolbarUiMapper = new app.calrivik.presentation.NavigationItemFactory(masterDataStore(), context());
        }

        /** The personal data host has no @Inject fields; its screens' view models come from the view-model map. */
        @Override
        public void bindActivity(db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity activity) {
        }

        /** The booking host (WeldeRenActivity) has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void navigate(db.vendo.android.vendigator.view.buchung.WeldeRenActivity weldeRenActivity) {
        }

        /** The booking conditions host has no @Inject fields; its fragment is injected itself. */
        @Override
        public void bindKonditionenActivity(db.vendo.android.vendigator.view.buchung.KonditionenActivity activity) {
        }

        /** The contextual trip screen checks the app's start state like the other entry screens. */
        @Override
        public void onContextualActivity(db.vendo.android.vendigator.view.main.contextual.ContextualActivity contextualActivity) {
            // A new AppStatusDelegate per injection over the shared settingsStore().
            focus.ContextualActivityBinder.setFocusHandler(contextualActivity, new app.di2.AppStatusDelegate(contextualActivity, settingsStore()));
        }

        /** The date/time picker's presenter, with the activity as its view. */
        @Override
        public void inject(db.vendo.android.vendigator.view.datetime.DateTimePickerActivity dateTimePickerActivity) {
            // A new DateTimePickerModule per injection.
            app.di3.DateTimePickerModule module = new app.di3.DateTimePickerModule();
            // The view comes from this component's activity field, not from the method's
            // parameter; both are the activity the component was built for.
            app.timeselection.TimeSelectionView view = app.di3.DateTimePickerViewProvider.provideDateTimePickerView(module,
                    app.di3.DateTimePickerActivityProvider.provideDateTimePickerActivity(activity));
            // The presenter gets the shared analytics and clock with a new TimeSelectionFactory.
            datetimepicker.DateTimePickerModule.bindComponent(dateTimePickerActivity, app.di3.DateTimePickerPresenterProvider.providePresenter(module,
                    new app.timeselection.TimeSelectionPresenterImpl(view, new app.travel.TimeSelectionFactory(), analyticsWrapper(), clock())));
        }

        /** The alternatives search has no @Inject fields; its list's view model (MiveToViewModel) comes from the view-model map. */
        @Override
        public void bind(db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheActivity activity) {
        }

        /** KciActivity has no @Inject fields; its screens' view models come from the view-model map. */
        @Override
        public void attachTo(db.vendo.android.vendigator.feature.kci.view.KciActivity activity) {
        }

        /** SettingsActivity has no @Inject fields. */
        @Override
        public void attach(db.vendo.android.vendigator.feature.settings.view.SettingsActivity activity) {
        }

        /** ContextualMeldungenActivity has no @Inject fields; its MeldungenFragment is injected as a fragment. */
        @Override
        public void inject(db.vendo.android.vendigator.view.meldungen.ContextualMeldungenActivity activity) {
        }

        /** CampaignActivity has no @Inject fields; its screens' view models come from the view-model map. */
        @Override
        public void showCampaign(db.vendo.android.vendigator.feature.campaign.view.CampaignActivity activity) {
        }

        // The retained component this activity component came from; view-model builders made here
        // are bound to it.
        private final RetainedComponent retained;
        // The activity this component was built for; the map, date picker and login bindings read
        // it in place of their method parameters.
        private final Activity activity;

        ActivityComponentImpl(RetainedComponent retained, Activity activity) {
            this.retained = retained;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a fresh key map and a fresh ViewModelBuilder bound to this activity's
            // retained component on every call.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelBuilder(retained));
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Returns a new unmodifiable map each time; its entries never change.
            return viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A fresh builder per call, bound to the retained component of this activity.
            return new ViewModelBuilder(retained);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity component, so each fragment component can reach the activity
            // and delegate its view-model factory to it.
            return new FragmentBuilder(this);
        }

        /** KatalogActivity has no @Inject fields. */
        @Override
        public void injectKatalogActivity(db.vendo.android.vendigator.view.katalog.KatalogActivity katalogActivity) {
        }

        /** CyretraHinweisActivity has no @Inject fields. */
        @Override
        public void showCyretraHinweis(db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisActivity activity) {
        }

        @Override
        public void injectActivity(db.vendo.android.vendigator.view.welvovel.WelvovelOptionsActivity activity) {
            // A new BookingRouteModule and DefaultBookingRoute per injection, resolved through
            // ResultResolver.
            app.veldanix.WelvovelOptionsActivityInjections.injectOptionsPresenter(activity,
                    app.di3.ResultResolver.resolve(new app.di3.BookingRouteModule(), new app.welvovel.DefaultBookingRoute()));
        }

        /** MainActivity's fields: the search form and launch mode that the targets it is started for set. */
        @Override
        public void inject(db.vendo.android.vendigator.view.main.MainActivity mainActivity) {
            // The same journey singleton the search panels and ErmaessigungenUtils write to.
            mainActivity.reisewunschRepository = viewStateHolder();
            mainActivity.appModeRepository = selectionState();
            // Uncached: each MainActivity injection gets a new sharing client and repository.
            mainActivity.caltatraRepository = caltatraRepository();
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.pendlerwidget.NordalioConfigureActivity configureActivity) {
            // Shares the widget manager with the widget and its list service.
            app.widget.nordalio.ConfigureActivityFieldInjector.injectDependency(configureActivity, nordalioWidgetManager());
        }

        /** The deep-link view model reads the link through the app's web base URLs. */
        @Override
        public void handleDeepLink(db.vendo.android.vendigator.view.deeplink.DeepLinkActivity activity) {
            // The injected factory builds a new DeepLinkViewModel per uri fragment, each with new
            // mappers over the shared master data, launch mode, journey and session store.
            app.deeplink2.DeepLinkActivityInjector.injectDestination(activity, uriFragment -> new app.navigation.DeepLinkViewModel(uriFragment,
                    new app.deeplink.DeeplinkMapper(masterDataStore(), clock()),
                    new deeplink.mapping.DeeplinkUrlMapper(context(), "https://www.railway.example/", "https://int.railway.example/"),
                    selectionState(), viewStateHolder(), timedSessionStore(), clock()));
        }

        /** Views that inject themselves (TutorialBaseScrollView) get their component here. */
        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // A fresh builder per call; views that inject themselves ask for one each.
            return new ViewBuilder();
        }

        @Override
        public void onMapHostAttached(db.vendo.android.vendigator.view.maps.MapHostActivity host) {
            // The onboarding presenter's host comes from this component's activity field, with the
            // shared settings store, through MapPresenterModule.
            app.maps.bottomsheet.MapHostBinder.bindCallback(host, new app.di3.MapPresenterModule().bindMapPresenter(
                    new app.map.OnboardingPresenter(app.di3.MapHostActivityProvider.provideMapHostActivity(activity), settingsStore())));
        }

        /** OptionsActivity has no @Inject fields. */
        @Override
        public void inject(db.vendo.android.vendigator.view.options.OptionsActivity optionsActivity) {
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity locationSearchActivity) {
            // A new AppStatusDelegate per injection over the shared settingsStore().
            app.locationsearch.ui.LocationSearchActivityBinder.bind(locationSearchActivity,
                    new app.di2.AppStatusDelegate(locationSearchActivity, settingsStore()));
        }

        /** NutzungsbedingungenActivity has no @Inject fields. */
        @Override
        public void inject(db.vendo.android.vendigator.view.nutzungsbedingungen.NutzungsbedingungenActivity nutzungsbedingungenActivity) {
        }

        /** The login overlay opens the login page in the browser; its presenter (one per activity) has the activity as view. */
        @Override
        public void inject(db.vendo.android.vendigator.view.profile.LoginOverlayActivity loginOverlayActivity) {
            // A new UrlOpener per injection.
            account.LoginOverlayInjectors.setUrlOpener(loginOverlayActivity, new account.UrlOpener());
            // The presenter's view comes from this component's activity field; it gets a new
            // ConsentManager, AuthUrlBuilder, CorrelationIdManager and Base64Wrapper plus a new
            // ErmaessigungenUtils, while the customer, card, bonus and quota objects are shared.
            account.LoginOverlayInjectors.setTracker(loginOverlayActivity, new app.login.LoginPresenter(
                    app.di3.LoginOverlayActivityProvider.provideLoginOverlayActivity(activity), datalakeUseCases(), kundenUseCases(),
                    new app.consent2.ConsentManager(consentSettings(), timedSessionStore()), renrevelService(), tortaTraManager(),
                    pelteLinRepository(), contextProvider(), new auth.AuthUrlBuilder(), analyticsWrapper(),
                    new versioncheck.CorrelationIdManager(timedSessionStore()), favoriteLocationService(), new app.auth2.Base64Wrapper(),
                    kundenBridebexUseCase(), timedSessionStore(), ermaessigungenUtils()));
        }

        /** The journey details check the app's start state (locked version, terms of use) like the other entry screens. */
        @Override
        public void inject(db.vendo.android.vendigator.view.quameza.QuameZaActivity quameZaActivity) {
            // Assigned straight to the field; a new delegate per injection.
            quameZaActivity.appStatusDelegate = new app.di2.AppStatusDelegate(quameZaActivity, settingsStore());
        }

        /** The saved payment methods (RenrevelActivity) have no @Inject fields; the list's view model comes from the map. */
        @Override
        public void onRenrevel(db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity activity) {
        }

        /** TortaTraActivity (a card's details, the cards overview) has no @Inject fields. */
        @Override
        public void showTortaTra(db.vendo.android.vendigator.feature.tortatra.view.TortaTraActivity activity) {
        }

        /** The consent layer and the subscription screen have no @Inject fields; their view models come from the map. */
        @Override
        public void injectConsentActivity(db.vendo.android.vendigator.view.consentlayer.ConsentActivity consentActivity) {
        }

        @Override
        public void injectAboActivity(db.vendo.android.vendigator.feature.abo.view.AboActivity aboActivity) {
        }

        /** The contact permissions screen has no @Inject fields; its view model comes from the map. */
        @Override
        public void injectRaldeRoActivity(db.vendo.android.vendigator.view.profile.raldero.RaldeRoActivity activity) {
        }

        /** The add-order screen has no @Inject fields; its view model comes from the map. */
        @Override
        public void injectAddAuftragActivity(db.vendo.android.vendigator.view.reise.addauftrag.AddAuftragActivity activity) {
        }

        /** The train information screen has no @Inject fields; its tabs' fragments are injected themselves. */
        @Override
        public void injectZuginformationenActivity(db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity activity) {
        }

        /** The bonus-status screens have no @Inject fields; their view models come from the map. */
        @Override
        public void inject(db.vendo.android.vendigator.feature.peltelin.view.PelteLinActivity activity) {
        }

        // JalnolixActivityInjector (toolbarUiMapper = new NavigationItemFactory(masterDataStore, context)) joins here
        // once the component builds MasterDataStore (AppModule.provideMasterDataRepo: ItemLoader needs StammdatenApi,
        // i.e. NetworkServiceModule's OkHttpClient chain).
    }

    private final class ViewBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        private android.view.View view;

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
            // Rejects null; build() requires that this was called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, android.view.View.class);
            // Throws an IllegalStateException if view() was never called.
            return new ViewComponentImpl();
        }
    }

    /**
     * One per injecting view.
     */
    private final class ViewComponentImpl extends TutorialContract implements dagger.hilt.android.components.ViewComponent, GeneratedComponent,
            app.home.TutorialInjector {
        /** The newsletter card has no @Inject fields (its view model comes from the view tree). */
        @Override
        public void onCardReady(db.vendo.android.vendigator.core.commons.view.newsletter.NewsletterCardView cardView) {
        }

        /** TutorialReisewunschTypView has no @Inject fields. */
        @Override
        public void showTutorial(db.vendo.android.vendigator.view.home.TutorialReisewunschTypView reisewunschTypView) {
        }
    }

    private final class FragmentBuilder implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        FragmentBuilder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Rejects null; build() requires that this was called.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The new fragment component keeps this fragment and the activity component it belongs
            // to.
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }

    /**
     * One per fragment instance.
     */
    /** The view models of the booking shortcut sheet (app.ui2.BeldalinBottomSheet), one per request context. */
    app.beldalin.ReisewunschViewModel.AssistedFactory reisewunschViewModelFactory() {
        // A new factory per call; BeldalinBottomSheet receives one per injection. Each invocation
        // builds a new ReisewunschViewModel for its request context with new mappers and builders,
        // while the trip manager, cache, customer, booking flow and search service are shared.
        return reisewunschContext -> new app.beldalin.ReisewunschViewModel(reisewunschContext, contextProvider(),
                lornenoReiseManager(), searchCacheRepository(), kundenUseCases(), buchungsFlowRepository(), analyticsWrapper(),
                new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), settingsStore(),
                viewStateHolder(), new app.journey3.BeldalinUiMapper(context(), new app.travel.ConnectionSectionMapper(),
                        masterDataStore(), viewStateHolder(), searchCacheRepository(),
                        new app.journey3.NoticeMapper(viewStateHolder(), masterDataStore())),
                pelteLinRepository(), new app.travel.ConnectionRequestBuilder(searchCacheRepository(), clock()),
                kundenBridebexUseCase(), connectionSearchService());
    }

    private final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent, veldevio.SemanticsEventListener, app.offer.ui.FragmentInjector, app.hilt.callback.FragmentInjectCallback, app.booking.details.BoughtAlternativeBinding, app.ui2.ServiceComponentInjector,
            app.booking.details.KontaktEntity, app.booking.details.ZahlungsListener, app.reservation2.ReservationInjector, app.booking.details.WelvovelDetailsFragmentInjector, app.booking.details.WelvovelSelectionListener, weltaro.ComponentInjector, app.hilt2.ComponentInjector, app.injection.fragment.FragmentInjector, crosssell.ViewInjector, crosssell.FragmentInjector, app.base.FragmentInjectable, app.reservation.ComponentInjector,
            DefaultViewModelFactories.FragmentEntryPoint, lw.ConsentLevel1FragmentEntryPoint, lw.ConsentLevel2FragmentEntryPoint,
            lw.ConsentLevel3MarketingFragmentEntryPoint, lw.ConsentLevel3RequiredFragmentEntryPoint,
            app.messages.ui.MeldungenFragmentInjector, app.veldanix.WelvovelBaseInjector,
            app.veldanix.WelvovelIntInjector, app.home.MembersInjector, app.jalledor.ComponentInjector,
            app.hilt.injection.ComponentInjector, uy.WellerexFragmentInjector, app.velderen.VelderenFragmentInjector, app.ui.details.VerbindungsdetailsFragmentInjector, app.maps.bottomsheet.MapEventListener,
            app.maps.bottomsheet.MarkerListener, optionsinjection.OptionsFragmentInjector, galderix.FragmentComponent, login.FragmentInjector, app.injection.FragmentInjector,
            app.stops.FragmentInjector, app.stops.BottomSheetInjector, app.options.garnetia.FragmentInjector,
            prisavel.HiltFragmentInjector, app.locationsearch.ui.LocationSearchFragmentInjector,
            app.locationsearch.ui.LocationSearchResultsInjector, app.favorites4.EditFavoriteFragmentInjector,
            app.hilt.FragmentComponentHolder, app.ui.common.FragmentInjector, app.sendmessage.SendMessageFragmentInjector,
            app.reisen.adapter.ReisenFragmentInjector, app.reisen.adapter.VergangeneReisenFragmentInjector,
            app.favorites4.ManageFavoritesFragmentInjector, account.InjectableFragmentTarget, app.ui2.FragmentComponentInjector,
            app.legal.ImprintFragmentInjector, app.legal.LegalFragmentInjector, app.legal.LicenseListInjector, account.ProfileDataListener,
            ui.zugattribute.HolderBinder, app.ui2.ActivityComponentInjector,
            db.vendo.android.vendigator.view.quameza.QuameZaFragmentInjector, db.vendo.android.vendigator.feature.kci.view.KciAddReservationFragmentInjector,
            account.ViewInjectorTarget, account.ScreenInjectableTarget, app.welsatec.TortaTraFragmentComponent, app.welsatec.TortaTraOtherFragmentComponent,
            app.paymentoptions.compose.ChoiceFragmentInjector, app.paymentoptions.compose.SlotFragmentInjector, app.paymentoptions.compose.PaymentFragmentInjector, app.paymentoptions.compose.ExtraFragmentInjector, app.paymentoptions.compose.OtherFragmentInjector, app.paymentoptions.compose.IndexedFragmentInjector, app.paymentoptions.compose.SimpleFragmentInjector, focus.ContextualListener,
            app.katalog.ui.KatalogAuswahlInjector, app.katalog.ui.KatalogDetailsInjector, app.katalog.ui.KatalogFilterBinder, app.katalog.ui.KatalogKonfigurationInjector, app.peltelin.di.PelteLinInfoFragmentInjector, app.peltelin.di.PelteLinUnsubscribeFragmentInjector, app.peltelin.di.PelteLinSubscribeFragmentInjector,
            app.mfk.balance.ProfileInjector, app.mfk.balance.FragmentInjector, app.formular.AntragListener,
            personaldata.callbacks.PersonalDataFragmentCallback, app.profile.ui.AddressListener, app.profile.ui.AddressSelectionListener,
            app.profile.ui.AddressValidationListener, app.profile.ui.CountryListListener,
            elsavik.PreviousJourneyListener, elsavik.AlternativeSelectionListener, elsavik.FragmentInjector,
            jalnolix.JalnolixListFragmentInjector, jalnolix.JalnolixStartseiteFragmentInjector,
            jalnolix.JalnolixShopFragmentInjector,
            db.vendo.android.vendigator.feature.kci.view.KciStartFragmentInjector,
            app.invoice.callbacks.InvoiceListener,
            app.onboarding.HiltFragmentInjector, app.quameza.QuameZaCallbackListener, app.quameza.QuameZaUpdateListener,
            account.FragmentInjectorTarget, account.ProfileFragmentInjectorTarget, account.InjectableFragmentTargetR,
            dravevex.PassengerAgeListener, app.booking.details.BuchungLayoutNavigator, offerdetails.FragmentInjector {

        /** The booking conditions screen gets its three list adapters; its view model (KonditionenViewModel) comes from the view-model map. */
        @Override
        public void bindKonditionenFragment(db.vendo.android.vendigator.view.buchung.KonditionenFragment fragment) {
            // Three new adapters per injection; the fragment owns them.
            fragment.setKonditionenAdapter(new app.booking.details.KonditionListAdapter());
            fragment.setTeilpreisAdapter(new app.booking.details.TeilpreisInfoAdapter());
            fragment.setInformationenAdapter(new app.booking.details.InformationListAdapter());
        }

        /** The seat reservation's list of the connection's sections; its view model (SeatSelectionViewModel) comes from the view-model map. */
        @Override
        public void inject(app.reservation.ReservationFragment fragment) {
            // A new ConnectionAdapter per injection.
            app.reservation.AdapterBinder.bindAdapter(fragment, new app.reservation.ConnectionAdapter());
        }

        /** The chosen offer has no @Inject fields; its view model (app.checkout.BeldalinViewModel) comes from the view-model map. */
        @Override
        public void inject(app.offer.ui.GewaehltesAngebotFragment fragment) {
        }

        /** The offer selection has no @Inject fields; its view model (DallatoViewModel) comes from the view-model map. */
        @Override
        public void onEvent(veldevio.DallaToFragment fragment) {
        }

        /** The offer details get their five list adapters; their view model (AngebotsDetailsViewModel) comes from the view-model map. */
        @Override
        public void injectOfferDetailsFragment(offerdetails.OfferDetailsFragment fragment) {
            // Six adapters, each a new object; the outbound and return price lists get separate
            // PriceInfoAdapter instances and upsell and conditions separate ConditionsAdapter
            // instances, so no two lists share an adapter.
            offerdetails.DetailsFieldSetters.setWelvovelAdapter(fragment, new offerdetails.TravelersAdapter());
            offerdetails.DetailsFieldSetters.setTeilpreisAdapterHin(fragment, new offerdetails.PriceInfoAdapter());
            offerdetails.DetailsFieldSetters.setTeilpreisAdapterRueck(fragment, new offerdetails.PriceInfoAdapter());
            offerdetails.DetailsFieldSetters.setUpsellAdapter(fragment, new offerdetails.ConditionsAdapter());
            offerdetails.DetailsFieldSetters.setKonditionenAdapter(fragment, new offerdetails.ConditionsAdapter());
            offerdetails.DetailsFieldSetters.setInformationAdapter(fragment, new app.booking.details.InformationListAdapter());
        }

        /** The age entry screen gets its list adapter; its view model (DraveVexViewModel) comes from the view-model map. */
        @Override
        public void onAgeSelected(dravevex.DravevexFragment fragment) {
            // A new adapter per injection.
            dravevex.PassengerAgeInjector.injectAdapter(fragment, new dravevex.PassengerAgeAdapter());
        }

        /** The previous-journey screen has no @Inject fields; its view model (PreviousJourneyViewModel) comes from the view-model map. */
        @Override
        public void inject(elsavik.PreviousJourneyFragment fragment) {
        }

        /** The payment provider's open-booking overlay has no @Inject fields; its view model (app.booking5.BookingViewModel) comes from the view-model map. */
        @Override
        public void onMspExecuteOpenBooking(app.booking.details.OverlayFragment fragment) {
        }

        /** The chosen reservation has no @Inject fields; its view model (app.booking5.WarenkorbPresenter) comes from the view-model map. */
        @Override
        public void inject(app.reservation2.ReservationFragment fragment) {
        }

        /** The seat map (GSDFragment) has no @Inject fields; its view model (SeatSelectionViewModel) comes from the view-model map. */
        @Override
        public void onWelvovelSelected(db.vendo.android.vendigator.view.buchung.GSDFragment fragment) {
        }

        /** BridebexDetailsFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onFragmentInjected(app.hilt.callback.BridebexDetailsFragment fragment) {
        }

        /** AccountFragment and BirthdayFragment have no @Inject fields; their view models come from the view-model map. */
        @Override
        public void inject(account.AccountFragment fragment) {
        }

        @Override
        public void inject(account.BirthdayFragment fragment) {
        }

        /** EditContactMailFragment: no @Inject fields either. */
        @Override
        public void inject(account.EditContactMailFragment fragment) {
        }

        /** The invoice billing-address form has no @Inject fields; its view model (RechnungsadresseViewModel) comes from the view-model map. */
        @Override
        public void onInvoiceAction(db.vendo.android.vendigator.view.invoice.InvoiceProfileAddressFragment fragment) {
        }

        /** The alternatives list has no @Inject fields; its view model (MiveToViewModel) comes from the view-model map. */
        @Override
        public void onPreviousJourneySelected(db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheListFragment fragment) {
        }

        @Override
        public void onAlternativeSelected(db.vendo.android.vendigator.view.alternativensuche.AlternativenDetailsFragment fragment) {
        }

        /** The personal data screens have no @Inject fields; their view models come from the view-model map. */
        @Override
        public void bindFragment(db.vendo.android.vendigator.feature.personaldata.view.PersonalDataFragment fragment) {
        }

        @Override
        public void onAddressResult(db.vendo.android.vendigator.feature.personaldata.view.address.AddressFragment fragment) {
        }

        @Override
        public void onAddressSelected(db.vendo.android.vendigator.feature.personaldata.view.address.AddressSelectionFragment fragment) {
        }

        @Override
        public void onAddressValidationResult(db.vendo.android.vendigator.feature.personaldata.view.address.AddressValidationFragment fragment) {
        }

        @Override
        public void onCountrySelected(db.vendo.android.vendigator.feature.personaldata.view.address.CountryListFragment fragment) {
        }

        /** An order's passenger-rights request list has no @Inject fields; its view model (CyvevioViewModel) comes from the view-model map. */
        @Override
        public void onFormEvent(app.formular.AntraegeFragment fragment) {
        }

        /** The multi-trip cards' balance and details have no @Inject fields; their view models come from the view-model map. */
        @Override
        public void inject(app.mfk.balance.MfkBalanceFragment fragment) {
        }

        @Override
        public void inject(app.mfk.balance.MfkDetailsFragment fragment) {
        }

        /** The catalogue's selection, details and filter screens have no @Inject fields; their view models come from the view-model map. */
        @Override
        public void bind(db.vendo.android.vendigator.view.katalog.KatalogFilterFragment fragment) {
        }

        @Override
        public void injectKatalogAuswahlFragment(db.vendo.android.vendigator.view.katalog.KatalogAuswahlFragment fragment) {
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.katalog.KatalogDetailsFragment fragment) {
        }

        /** LoginDecisionFragment (the booking host's login step) has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(login.LoginDecisionFragment fragment) {
        }

        /** The booking's personal-data overview has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(app.injection.BuchungPersonalDataOverviewFragment fragment) {
        }

        @Override
        public void injectService(app.ui2.BeldalinBottomSheet beldalinBottomSheet) {
            // Each bottom sheet gets its own factory from reisewunschViewModelFactory().
            app.ui2.ActivityFieldInjector.setSaveListener(beldalinBottomSheet, reisewunschViewModelFactory());
        }

        /** The booking confirmation: its survey tracker and its two lists' adapters (its view model comes from the view-model map). */
        @Override
        public void inject(weltaro.WeltaroFragment fragment) {
            // Assigned straight to the fields: the shared survey tracker and two new adapters.
            fragment.qualtricsWrapper = qualtricsTracker();
            fragment.velvilixRueckerstattungAdapter = new weltaro.VelvilixRueckerstattungAdapter();
            fragment.positionenAdapter = new weltaro.PositionenAdapter();
        }

        /** The booking flow's system-error screen: nothing to inject (its view model comes from the view-model map). */
        @Override
        public void inject(app.hilt2.SystemErrorFragment fragment) {
        }

        /** The booking's card cross-sell details: nothing to inject (its view model comes from the view-model map). */
        @Override
        public void injectView(crosssell.CrossSellTortaTraDetailsFragment fragment) {
        }

        /** The booking's card cross-sell configuration: nothing to inject (its view model comes from the view-model map). */
        @Override
        public void injectFragment(crosssell.CrossSellTortaTraConfigFragment fragment) {
        }

        /** The booking's upsell details: nothing to inject (its view model comes from the view-model map). */
        @Override
        public void inject(app.base.UpsellDetailsFragment fragment) {
        }

        /** The booking's voucher step: nothing to inject (its view model comes from the view-model map). */
        @Override
        public void inject(app.injection.fragment.VelvilixFragment fragment) {
        }

        /** The booking's ticket purchase step has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void injectTicketkaufFragment(app.booking.details.TicketkaufFragment fragment) {
        }

        /** The booking parameters step: its lists' adapters (its view model comes from the view-model map). */
        @Override
        public void injectBookingParametersFragment(app.booking.details.BookingParametersFragment fragment) {
            // The outbound and return traveller lists get separate PersonNameAdapter objects.
            fragment.adapterTextErfassung = new app.booking.details.TextInputAdapter();
            fragment.reisendenAdapterHinfahrt = new app.booking.details.PersonNameAdapter();
            fragment.reisendenAdapterRueckfahrt = new app.booking.details.PersonNameAdapter();
        }

        /** The booking's traveller details: its lists' adapters (its view model comes from the view-model map). */
        @Override
        public void injectWelvovelDetailsFragment(app.booking.details.WelvovelDetailsFragment fragment) {
            // Separate name adapters for outbound and return, plus a new type adapter.
            fragment.reisendenHinfahrtNamenAdapter = new app.booking.details.WelvovelNamenAdapter();
            fragment.reisendenRueckfahrtNamenAdapter = new app.booking.details.WelvovelNamenAdapter();
            fragment.reisendenTypenAdapter = new app.booking.details.TravellerDetailsAdapter();
        }

        @Override
        public void injectKatalogKonfigurationFragment(db.vendo.android.vendigator.view.katalog.KatalogKonfigurationFragment fragment) {
        }

        // The activity component this fragment component came from; handleTortaTraEvent reads its
        // activity and the view-model factory is taken from it.
        private final ActivityComponentImpl activityComponent;
        private final Fragment fragment;

        FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
            this.fragment = fragment;
        }

        /** The contextual trip screen's presenter finds the journey under way and maps it for the fragment. */
        @Override
        public void onContextualChanged(db.vendo.android.vendigator.view.main.contextual.ContextualFragment contextualFragment) {
            // The presenter gets the fragment's lifecycleScope, so coroutines it launches there
            // are cancelled when the fragment's lifecycle is destroyed; its mappers are new per
            // injection over the shared trip manager, master data, clock and timestamp provider.
            focus.ContextualStateBinder.setFirstState(contextualFragment, new app.jalterio.ContextualPresenter(contextualFragment,
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(contextualFragment), lornenoReiseManager(),
                    new app.travel.QuameZaMapper(context(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()), clock()),
                    contextProvider(), clock(), new app.travel.TicketUiMapper(timestampProvider(), new app.device.ElapsedRealtimeClock(),
                    new app.auth2.Base64Wrapper(), context(), clock())));
            // The shared survey tracker.
            focus.ContextualStateBinder.setSecondState(contextualFragment, qualtricsTracker());
        }

        /** The cards overview lists the cards through its adapter; its view model comes from the view-model map. */
        @Override
        public void handleTortaTraEvent(db.vendo.android.vendigator.feature.tortatra.view.TortaTraSelectionFragment fragment) {
            // The adapter is built with the host activity from the activity component, not with
            // the fragment.
            app.welsatec.TortaTraAdapterBinder.bindAdapter(fragment, new app.welsatec.TravelOptionAdapter(activityComponent.activity));
        }

        /** RenrevelListFragment has no @Inject fields; its view model (RenrevelPresenter) comes from the view-model map. */
        @Override
        public void onPaymentSelected(db.vendo.android.vendigator.view.paymentoptions.RenrevelListFragment fragment) {
        }

        /** SelbenorFragment (adding a direct debit) has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onPaymentDetail(db.vendo.android.vendigator.view.paymentoptions.SelbenorFragment fragment) {
        }

        /** AddCreditCardFragment (adding a credit card) has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onCardAction(db.vendo.android.vendigator.view.paymentoptions.AddCreditCardFragment fragment) {
        }

        /** CreditCardProcessInfoFragment (how the card is processed) has no @Inject fields; its view models come from the view-model map. */
        @Override
        public void onPaymentChange(db.vendo.android.vendigator.view.paymentoptions.CreditCardProcessInfoFragment fragment) {
        }

        /** IndexedFragment (a payment method's details) has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onPaymentMethodClick(db.vendo.android.vendigator.view.paymentoptions.IndexedFragment fragment) {
        }

        /** RenrevelZusatzdatenFragment (a company card's extra data) has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onPaymentAction(db.vendo.android.vendigator.view.paymentoptions.RenrevelZusatzdatenFragment fragment) {
        }

        /** PaymentMethodFragment (where to find the card's CVC) has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onPaymentItem(db.vendo.android.vendigator.view.paymentoptions.PaymentMethodFragment fragment) {
        }

        /** TortaTraDetailsFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onTortaTraChanged(db.vendo.android.vendigator.feature.tortatra.view.TortaTraDetailsFragment fragment) {
        }

        /** The check-in start fragment makes its KciCheckinViewModel through the view-model map, over a handle with its arguments. */
        @Override
        public void injectKciStartFragment(db.vendo.android.vendigator.feature.kci.view.KciStartFragment fragment) {
            // The factory builds a new ViewModelComponentImpl over the handle it is given, fills
            // the whole provider map and runs only the KciCheckinViewModel entry; that class is in
            // the map, so get() does not return null here.
            fragment.viewModelFactory = savedStateHandle -> (app.checkin.KciCheckinViewModel) new ViewModelComponentImpl(savedStateHandle)
                    .getHiltViewModelMap().get(app.checkin.KciCheckinViewModel.class).get();
        }

        /** The journey details have no @Inject fields; their view model (QuameZaViewModel) comes from the view-model map. */
        @Override
        public void inject(db.vendo.android.vendigator.view.quameza.QuameZaFragment quameZaFragment) {
        }

        /** The check-in's add-reservation fragment makes its KomfortCheckinViewModel through the view-model map, over a handle with its arguments. */
        @Override
        public void injectKciAddReservationFragment(db.vendo.android.vendigator.feature.kci.view.KciAddReservationFragment fragment) {
            // Same route as the start fragment, with KomfortCheckinViewModel taken from the map.
            fragment.viewModelFactory = savedStateHandle -> (app.checkin.KomfortCheckinViewModel) new ViewModelComponentImpl(savedStateHandle)
                    .getHiltViewModelMap().get(app.checkin.KomfortCheckinViewModel.class).get();
        }

        @Override
        public void injectFragment(app.ui.common.ProgressDialogFragment progressDialogFragment) {
            // Assigned straight to the field: the shared app.timing ContextProvider.
            progressDialogFragment.coroutineContextProvider = contextProvider();
        }

        /** SendMessageDialogFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(app.sendmessage.SendMessageDialogFragment sendMessageDialogFragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity's factory, so fragment view models come from the same key
            // map and retained component as the activity's.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.meldungen.MeldungenFragment meldungenFragment) {
            // A new adapter per injection.
            app.messages.ui.MeldungenFieldSetters.setMeldungenAdapter(meldungenFragment, new app.messages.ui.MeldungenAdapter());
        }

        @Override
        public void injectOptionsFragment(db.vendo.android.vendigator.view.welvovel.WelvovelOptionsFragment optionsFragment) {
            // A new adapter per injection.
            app.veldanix.WelvovelOptionsFragmentInjections.injectAdapter(optionsFragment, new app.veldanix.WelvovelAdapter());
        }

        /** ReisendenTypFragment has no @Inject fields. */
        @Override
        public void injectComponent(db.vendo.android.vendigator.view.welvovel.ReisendenTypFragment reisendenTypFragment) {
        }

        @Override
        public void injectFragment(app.ui2.BeldalinRequestFragment beldalinRequestFragment) {
            // The request fragment gets a new view-model factory, the shared survey tracker and a
            // new search form panel over the shared journey.
            app.ui2.FragmentFieldInjector.setRequestHandler(beldalinRequestFragment, beldalinViewModelFactory());
            app.ui2.FragmentFieldInjector.setListener(beldalinRequestFragment, qualtricsTracker());
            app.ui2.FragmentFieldInjector.setCallback(beldalinRequestFragment, searchFormPanel());
        }

        @Override
        public void bindHolder(ui.zugattribute.ZugAttributeFragment zugAttributeFragment) {
            // The loader builds a new ZugattributeViewModel per connection id and segment index,
            // e.g. segment 2 of one connection gets its own view model with a new icon mapper.
            ui.zugattribute.LoaderBinder.attachLoader(zugAttributeFragment, (verbindungsId, segmentIndex) ->
                    new app.ui.state.ZugattributeViewModel(verbindungsId, segmentIndex, contextProvider(),
                            new app.travel.AttributeIconMapper(context()), searchCacheRepository(), analyticsWrapper()));
        }

        /** TutorialRennozoDialog has no @Inject fields. */
        @Override
        public void injectActivity(app.ui2.TutorialRennozoDialog tutorialRennozoDialog) {
        }

        @Override
        public void injectMembers(app.home.HomeFragment homeFragment) {
            // Five setters: a new location handler, the shared survey tracker, a new search form
            // panel, the shared clock and a new maps wrapper over context().
            homeFragment.setFusedLocationClient(fusedLocationHandler());
            homeFragment.setQualtricsWrapper(qualtricsTracker());
            homeFragment.setReisewunschComponent(searchFormPanel());
            homeFragment.setClock(clock());
            homeFragment.setGoogleMapsWrapper(new wrapper.GoogleMapsWrapper(context()));
        }

        @Override
        public void inject(app.jalledor.JalledorFragment jalledorFragment) {
            // A new search form panel over the shared journey.
            app.jalledor.ComponentBinder.bind(jalledorFragment, searchFormPanel());
        }

        @Override
        public void injectFragment(app.hilt.injection.BahnhofsinfoFragment bahnhofsinfoFragment) {
            // A new FusedLocationProvider per injection.
            app.hilt.injection.InjectionHelper.setComponentField(bahnhofsinfoFragment, fusedLocationHandler());
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment wellerexFragment) {
            // A new adapter per injection.
            wellerexFragment.setWellerexAdapter(new app.checkin2.CompactDelegateAdapter());
        }

        /** The coach sequence takes everything from its view model. */
        @Override
        public void inject(db.vendo.android.vendigator.view.velderen.VelderenFragment velderenFragment) {
        }

        /** The connection details list gets its adapter (VerbindungsdetailsFieldInjector). */
        @Override
        public void inject(db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment fragment) {
            // A new delegate adapter per injection.
            app.ui.details.VerbindungsdetailsFieldInjector.setDelegate(fragment, new app.checkin2.MainDelegateAdapter());
        }

        /** MapsFragment has no @Inject fields. */
        @Override
        public void onMapEvent(db.vendo.android.vendigator.view.maps.MapsFragment mapsFragment) {
        }

        /** MapsOnboardingFragment has no @Inject fields. */
        @Override
        public void onMarkerSelected(db.vendo.android.vendigator.view.maps.MapsOnboardingFragment mapsOnboardingFragment) {
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.options.OptionsFragment optionsFragment) {
            // A new adapter per injection.
            optionsFragment.setAdapter(new partner.adapter.PartnerAdapter());
        }

        /** DorraNiaFragment has no @Inject fields. */
        @Override
        public void injectFragment(dorrania.DorraNiaFragment dorraNiaFragment) {
        }

        @Override
        public void inject(app.stops.IntermediateStopsFragment intermediateStopsFragment) {
            // The presenter takes the fragment itself as its view, with a new mapper and the
            // shared analytics.
            app.stops.FragmentInjectionHelper.setDelegate(intermediateStopsFragment, new app.search.options.StopoverPresenter(
                    intermediateStopsFragment, new app.travel.StopOverMapper(), analyticsWrapper()));
        }

        @Override
        public void inject(app.stops.TimePickerBottomSheet timePickerBottomSheet) {
            // The presenter takes the bottom sheet itself as its only input.
            app.stops.SheetInjectionHelper.setDelegate(timePickerBottomSheet, new app.search.options.SearchOptionsPresenter(timePickerBottomSheet));
        }

        @Override
        public void inject(app.options.garnetia.GarnetiaFragment garnetiaFragment) {
            // A new adapter per injection.
            app.options.garnetia.FragmentFieldInjector.injectFactory(garnetiaFragment, new app.options.garnetia.GarnetiaAdapter());
        }

        /** TutorialDialogFragment has no @Inject fields. */
        @Override
        public void onCallback(db.vendo.android.vendigator.view.quameza.TutorialDialogFragment fragment) {
        }

        /** ReiseEinstellungenSaveSuccessfulDialogFragment has no @Inject fields. */
        @Override
        public void onUpdate(db.vendo.android.vendigator.view.quameza.ReiseEinstellungenSaveSuccessfulDialogFragment fragment) {
        }

        /** OnboardingFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(app.onboarding.OnboardingFragment fragment) {
        }

        /** PrisavelFragment has no @Inject fields. */
        @Override
        public void inject(prisavel.PrisavelFragment prisavelFragment) {
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.locationsearch.LocationSearchFragment locationSearchFragment) {
            // A new adapter per injection.
            app.locationsearch.ui.LocationSearchFragmentBinder.bind(locationSearchFragment, new app.locationsearch.ui.LocationSearchAdapter());
        }

        @Override
        public void inject(db.vendo.android.vendigator.view.locationsearch.LocationNearByFragment locationNearByFragment) {
            // A new FusedLocationProvider per injection.
            app.locationsearch.ui.LocationSearchBinder.bind(locationNearByFragment, fusedLocationHandler());
        }

        /** EditFavoriteFragment has no @Inject fields. */
        @Override
        public void inject(app.favorites4.EditFavoriteFragment editFavoriteFragment) {
        }

        /** NutzungsbedingungenFragment has no @Inject fields. */
        @Override
        public void injectFragment(app.hilt.NutzungsbedingungenFragment nutzungsbedingungenFragment) {
        }

        /** ReisenFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void injectFragment(app.reisen.adapter.ReisenFragment reisenFragment) {
        }

        /** The profile tab's two pagers: the card pages and the multi-trip ticket/subscription pages. */
        @Override
        public void inject(account.ProfileFragment profileFragment) {
            // Two new adapters, one per pager.
            account.FragmentInjectors.setFirstInjected(profileFragment, new tortatra.TortaTraAdapter());
            account.FragmentInjectors.setSecondInjected(profileFragment, new app.mfk.balance.ProfileCardAdapter());
        }

        /** ImprintFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void injectImprintFragment(db.vendo.android.vendigator.view.legal.ImprintFragment imprintFragment) {
        }

        /** The consent levels 1 and 2 have no @Inject fields; the level 3 screens track their visit. */
        @Override
        public void injectConsentLevel1Fragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel1Fragment fragment) {
        }

        @Override
        public void injectConsentLevel2Fragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel2Fragment fragment) {
        }

        @Override
        public void injectConsentLevel3MarketingFragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel3MarketingFragment fragment) {
            // Assigned straight to the field: the shared analytics wrapper.
            fragment.analyticsWrapper = analyticsWrapper();
        }

        @Override
        public void injectConsentLevel3RequiredFragment(db.vendo.android.vendigator.view.consentlayer.ConsentLevel3RequiredFragment fragment) {
            // Same shared analytics wrapper as the marketing level.
            fragment.analyticsWrapper = analyticsWrapper();
        }

        /** The legal notices and the licences list have no @Inject fields; their view models come from the view-model map. */
        @Override
        public void injectLegalFragment(app.legal.LegalNoticesFragment legalNoticesFragment) {
        }

        @Override
        public void injectLicenseList(app.legal.LicenseFragment licenseFragment) {
        }

        /** The past journeys and the favourites management have no @Inject fields; their view models come from the view-model map. */
        @Override
        public void injectFragment(app.reisen.adapter.VergangeneReisenFragment vergangeneReisenFragment) {
        }

        @Override
        public void inject(app.favorites4.ManageFavoritesFragment manageFavoritesFragment) {
        }

        /** LoginSecurityFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void onProfileDataEvent(account.LoginSecurityFragment profileDataFragment) {
        }

        /** PelteLinInfoFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(db.vendo.android.vendigator.feature.peltelin.view.PelteLinInfoFragment fragment) {
        }

        /** PelteLinUnsubscribeFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(db.vendo.android.vendigator.feature.peltelin.view.PelteLinUnsubscribeFragment fragment) {
        }

        /** PelteLinSubscribeFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(db.vendo.android.vendigator.feature.peltelin.view.PelteLinSubscribeFragment fragment) {
        }

        /** DeleteAccountFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(account.DeleteAccountFragment deleteAccountFragment) {
        }

        /** ProfileDataFragment has no @Inject fields; its view model comes from the view-model map. */
        @Override
        public void inject(account.ProfileDataFragment profileDataFragment) {
        }

        /** The Jalnolix list has no @Inject fields; its view model (AboViewModel) comes from the view-model map. */
        @Override
        public void injectListFragment(db.vendo.android.vendigator.feature.jalnolix.view.JalnolixListFragment fragment) {
        }

        /** The Jalnolix start page has no @Inject fields; its view model (JalnolixViewModel) comes from the view-model map. */
        @Override
        public void injectStartseiteFragment(db.vendo.android.vendigator.feature.jalnolix.view.JalnolixStartseiteFragment fragment) {
        }

        /** The Jalnolix shop page has no @Inject fields; its view model (PurchaseViewModel) comes from the view-model map. */
        @Override
        public void injectShopFragment(db.vendo.android.vendigator.feature.jalnolix.view.JalnolixShopFragment fragment) {
        }

        // WelvovelLayoutInjector (presenter = new ReisendenTypenPresenterImpl(fragment, analyticsWrapper, masterDataReader,
        // new TravelerTypeMapper())) joins here once the component builds AnalyticsWrapper and MasterDataStore.
    }

    // ---- view models ----------------------------------------------------------------------------

    /** The customer's marketing offers (CRM) with their campaign teasers and landing pages (CMS). */
    private usecase.qcrm.MarketingOfferRepository marketingOfferRepository;

    /**
     * Campaign client on hostSelectionInterceptor() without okHttpClient(), marketing-offer client
     * on okHttpClient(); both are configured with gson() before appModule wraps the campaign side.
     */
    synchronized usecase.qcrm.MarketingOfferRepository marketingOfferRepository() {
        if (marketingOfferRepository == null) {
            app.campaign.CampaignRepository campaignClient = new app.campaign.CampaignRepository(
                    networkServiceModule.provideCampaignApi(httpClientFactory(), hostSelectionInterceptor(), gson()),
                    new app.campaign2.CampaignResponseMapper(), new app.campaign2.TeaserResponseMapper(),
                    new app.campaign2.LandingPageResponseMapper(), new app.campaign2.FatalErrorMapper());
            net.valvitia.KundenreaktionService qcrmClient = new net.valvitia.KundenreaktionService(
                    networkServiceModule.provideQcrmApi(httpClientFactory(), okHttpClient(), gson()), new app.business.UnitConverter(),
                    new app.valvitia.MarketingOfferListConverter(), new app.valvitia.QcrmServiceErrorMapper(), new app.valvitia.QcrmEndpointErrorMapper());
            network.service.ApiClientConfigurator.setGson(campaignClient, gson());
            network.service.ApiClientConfigurator.setGson(qcrmClient, gson());
            // The three teaser and campaign view models share this repository, which joins
            // customerApi() with the two clients.
            marketingOfferRepository = new usecase.qcrm.MarketingOfferRepository(
                    appModule.provideLoadByStringApi(appModule.provideKundenanspracheRepository(campaignClient)),
                    new app.repository.KundenreaktionRepository(qcrmClient), contextProvider(), customerApi());
        }
        return marketingOfferRepository;
    }

    /**
     * The view models that the component creates; any other class falls back to the default
     * factory of its activity or fragment.
     */
    private Map<Class<?>, Boolean> viewModelKeys() {
        // A new HashMap filled on each call and returned unmodifiable, so callers cannot change
        // the set. Each class here has a matching provider in getHiltViewModelMap().
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(caldatix.JalledorViewModel.class, true);
        keys.put(app.navigation2.PushViewModel.class, true);
        keys.put(app.map.MapOnboardingViewModel.class, true);
        keys.put(app.onboarding2.OnboardingViewModel.class, true);
        keys.put(app.meldungen.MeldungenViewModel.class, true);
        keys.put(app.analytics2.SystemErrorViewModel.class, true);
        // Three classes named SearchOptionsViewModel in different packages are three distinct
        // keys, because the key is the Class object, not the simple name.
        keys.put(featureflags.SearchOptionsViewModel.class, true);
        keys.put(app.searchoptions.SearchOptionsViewModel.class, true);
        keys.put(legacy.SearchOptionsViewModel.class, true);
        keys.put(transfertime2.PrisavelViewModel.class, true);
        keys.put(app.cyretra.CyretraHinweisViewModel.class, true);
        keys.put(app.welvovel.TravellerDetailViewModel.class, true);
        keys.put(app.location3.StationsViewModel.class, true);
        keys.put(app.location3.FavoriteLocationViewModel.class, true);
        keys.put(app.favorite.RennoZoDetailsViewModel.class, true);
        keys.put(app.status.TermsViewModel.class, true);
        keys.put(app.welvovel.TravellerViewModel.class, true);
        keys.put(app.dialog2.NewsletterViewModel.class, true);
        keys.put(flow.RaldeRoViewModel.class, true);
        keys.put(app.auftrag.AddAuftragViewModel.class, true);
        keys.put(app.ui.HomeViewModel.class, true);
        // SyncProfileJob is kept as a view model key; the map stores it as a Provider<ViewModel>,
        // so it is a ViewModel subtype.
        keys.put(app.login.SyncProfileJob.class, true);
        keys.put(legal.ImprintViewModel.class, true);
        keys.put(legal.LegalViewModel.class, true);
        keys.put(legal.LicensesViewModel.class, true);
        keys.put(app.journey.VergangeneReisenViewModel.class, true);
        keys.put(db.vendo.android.vendigator.presentation.quameza.QuameZaViewModel.class, true);
        keys.put(app.cyvevio.CyvevioViewModel.class, true);
        keys.put(app.cyvevio.SessionLinkViewModel.class, true);
        keys.put(app.feature.ShareTravelViewModel.class, true);
        keys.put(db.vendo.android.vendigator.feature.addreisetocalendar.viewmodel.AddReiseToCalendarViewModel.class, true);
        keys.put(address.RechnungsadresseViewModel.class, true);
        keys.put(app.mivanor.SectionSelectionViewModel.class, true);
        keys.put(app.mivanor.ReiseViewModel.class, true);
        keys.put(app.mivanor.StornoOptionenViewModel.class, true);
        keys.put(app.mivanor.StornoAddressViewModel.class, true);
        keys.put(app.mivanor.BankAccountViewModel.class, true);
        keys.put(app.favorite.ManageFavoritesViewModel.class, true);
        keys.put(app.errorreport3.ErrorReportViewModel.class, true);
        keys.put(app.login.ProfileViewModel.class, true);
        keys.put(app.login.DeleteAccountViewModel.class, true);
        keys.put(app.passwordflow.PelteLinViewModel.class, true);
        keys.put(app.passwordflow.PelteLinUnsubscribeViewModel.class, true);
        keys.put(app.passwordflow.PelteLinSubscribeViewModel.class, true);
        // Two PersonalDataViewModel classes (app.login and app.address.selection) and
        // PersonalDataViewModelImpl are separate keys with separate providers.
        keys.put(app.checkout.ui.PersonalDataViewModelImpl.class, true);
        keys.put(addressselection.AddressEditViewModel.class, true);
        keys.put(addressselection.AddressEditViewModelImpl.class, true);
        keys.put(addressselection.AddressSelectionViewModel.class, true);
        keys.put(addressselection.CountrySelectionViewModel.class, true);
        keys.put(app.login.PersonalDataViewModel.class, true);
        keys.put(app.favorites3.StationViewModel.class, true);
        keys.put(app.map.MapViewModel.class, true);
        keys.put(app.journey.ui.JourneyViewModel.class, true);
        keys.put(app.navigation3.VelderenViewModel.class, true);
        keys.put(viewmodel.VerbindungsdetailsViewModelImpl.class, true);
        keys.put(miveto.MiveToViewModel.class, true);
        keys.put(miveto.PreviousJourneyViewModel.class, true);
        keys.put(up.CrossSellViewModel.class, true);
        keys.put(abo2.OrderViewModel.class, true);
        keys.put(miveto.AlternativeDetailsViewModel.class, true);
        keys.put(app.flags.MapsSettingsViewModel.class, true);
        keys.put(app.flags.DisplayModeViewModel.class, true);
        keys.put(app.journey.OverviewViewModel.class, true);
        keys.put(app.consent.ConsentLevel1ViewModel.class, true);
        keys.put(app.consent.ConsentLevel2ViewModel.class, true);
        keys.put(abo2.AboStartViewModel.class, true);
        keys.put(app.checkin.KciCheckinViewModel.class, true);
        keys.put(app.checkin.KomfortCheckinViewModel.class, true);
        keys.put(app.checkin.KciScanViewModel.class, true);
        // Three SeatSelectionViewModel classes live in app.checkin, app.booking5 and
        // app.reservation.ui; each has its own key and provider.
        keys.put(app.checkin.SeatSelectionViewModel.class, true);
        keys.put(tortatra.details.TortaTraDetailsViewModel.class, true);
        keys.put(tortatra.details.TortaTraAuswahlViewModel.class, true);
        keys.put(app.campaign.overview.TeaserViewModel.class, true);
        // The presenter classes listed here are also stored as Provider<ViewModel>, so they are
        // ViewModel subtypes.
        keys.put(payment.options.RenrevelPresenter.class, true);
        keys.put(payment.options.PaymentDetailsViewModel.class, true);
        keys.put(payment.options.SelbenorViewModel.class, true);
        keys.put(payment.options.AddCreditCardViewModel.class, true);
        keys.put(payment.options.RenrevelDetailsViewModel.class, true);
        keys.put(payment.options.PaymentOptionsAnalyticsViewModel.class, true);
        keys.put(payment.options.PaymentOptionsPresenterImpl.class, true);
        keys.put(app.permission.useragent.UserAgentViewModel.class, true);
        keys.put(app.purchase.AboViewModel.class, true);
        keys.put(app.purchase.JalnolixViewModel.class, true);
        keys.put(app.purchase.PurchaseViewModel.class, true);
        keys.put(app.campaign.overview.CampaignOverviewViewModel.class, true);
        keys.put(app.campaign.overview.LandingPageViewModel.class, true);
        keys.put(app.katalog.KatalogViewModel.class, true);
        keys.put(app.katalog.KatalogDetailsViewModel.class, true);
        keys.put(app.katalog.KatalogKonfigurationViewModel.class, true);
        keys.put(app.booking5.WeldeRenViewModel.class, true);
        keys.put(app.booking5.KonditionenViewModel.class, true);
        keys.put(app.booking5.ParameterFormViewModel.class, true);
        keys.put(app.booking5.SeatSelectionViewModel.class, true);
        keys.put(app.booking5.ReisendenOverviewViewModel.class, true);
        keys.put(app.booking5.BookingViewModel.class, true);
        keys.put(app.booking5.WarenkorbPresenter.class, true);
        keys.put(app.draveVex.DraveVexViewModel.class, true);
        keys.put(dallato.DallatoViewModel.class, true);
        keys.put(app.booking5.BuchungLoginViewModel.class, true);
        keys.put(app.address.selection.PersonalDataViewModel.class, true);
        keys.put(db.vendo.android.vendigator.presentation.buchung.TicketkaufViewModel.class, true);
        keys.put(velvilix.VoucherViewModel.class, true);
        // CrossSellViewModel appears under two packages and UpsellViewModel under two as well;
        // each class is a separate key.
        keys.put(app.crosssell2.CrossSellViewModel.class, true);
        keys.put(app.crosssell2.UpsellViewModel.class, true);
        keys.put(app.booking.state.UpsellViewModel.class, true);
        keys.put(app.navigation.effect.BestaetigungViewModel.class, true);
        keys.put(app.mfk.MfkGuthabenViewModel.class, true);
        keys.put(app.mfk.MfkDetailsViewModel.class, true);
        keys.put(app.katalog.KatalogFilterViewModel.class, true);
        keys.put(app.login.KundenProfileViewModel.class, true);
        keys.put(app.bridebex.BridebexViewModel.class, true);
        keys.put(app.login.BirthdayViewModel.class, true);
        keys.put(app.login.ContactMailViewModel.class, true);
        keys.put(db.vendo.android.vendigator.presentation.dallato.DallaToPreisstufenViewModel.class, true);
        keys.put(app.booking4.AngebotsDetailsViewModel.class, true);
        // The key is app.checkout.BeldalinViewModel; app.beldalin.BeldalinViewModel is not in this
        // map and is built only by beldalinViewModelFactory().
        keys.put(app.checkout.BeldalinViewModel.class, true);
        keys.put(app.reservation.ui.SeatSelectionViewModel.class, true);
        // Wrapped unmodifiable, so neither Hilt nor the fragment delegate can add keys.
        return Collections.unmodifiableMap(keys);
    }

    private final class ViewModelBuilder implements ViewModelComponentBuilder {
        /**
         * The retained component the view models of one activity belong to.
         */
        private final RetainedComponent retained;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelBuilder(RetainedComponent retained) {
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Rejects null; build() requires that this was called.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Rejects null; build() requires that this was called too.
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both inputs must have been set, else an IllegalStateException names the missing one;
            // only the handle goes into the component.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(savedStateHandle);
        }
    }

    /**
     * One per view model; its map gives each view model's constructor call.
     */
    private final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * The handle the map's lambdas capture; the consent level 2 and the four app.checkin view
         * models pass it to their constructors.
         */
        private final SavedStateHandle savedStateHandle;

        ViewModelComponentImpl(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each call makes a new HashMap and a new set of lambdas; no view model is constructed
            // until a caller invokes get() on one provider, e.g. KciStartFragment's factory
            // fetches KciCheckinViewModel.class and only that lambda runs.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // The push view model gets its own ConsentManager; the trip manager and analytics are
            // shared.
            map.put(app.navigation2.PushViewModel.class, () -> new app.navigation2.PushViewModel(lornenoReiseManager(), contextProvider(),
                    analyticsWrapper(), new app.consent2.ConsentManager(consentSettings(), timedSessionStore())));
            // A new JalledorListBuilder per view model; the departure repository and journey are
            // shared with the map and station screens.
            map.put(caldatix.JalledorViewModel.class, () -> new caldatix.JalledorViewModel(contextProvider(),
                    verbindungSuchRepository(), viewStateHolder(), new dravevex.JalledorListBuilder(context(), clock()),
                    analyticsWrapper(), clock(), settingsStore()));
            map.put(app.map.MapOnboardingViewModel.class, () -> new app.map.MapOnboardingViewModel(settingsStore(), analyticsWrapper()));
            map.put(app.onboarding2.OnboardingViewModel.class, () -> new app.onboarding2.OnboardingViewModel(new app.onboarding.OnboardingSlidesProvider(settingsStore()), settingsStore()));
            map.put(app.meldungen.MeldungenViewModel.class, () -> new app.meldungen.MeldungenViewModel(analyticsWrapper(), searchCacheRepository(),
                    new app.travel.JourneyNoteMapper(context(), clock())));
            map.put(app.analytics2.SystemErrorViewModel.class, () -> new app.analytics2.SystemErrorViewModel(analyticsWrapper()));
            map.put(featureflags.SearchOptionsViewModel.class, () -> new featureflags.SearchOptionsViewModel(analyticsWrapper()));
            map.put(app.searchoptions.SearchOptionsViewModel.class, () -> new app.searchoptions.SearchOptionsViewModel(analyticsWrapper(),
                    new app.travel.SearchOptionsItemsBuilder(context())));
            map.put(legacy.SearchOptionsViewModel.class, () -> new legacy.SearchOptionsViewModel(analyticsWrapper(),
                    new app.travel.TransportModeFilterMapper(context()), viewStateHolder()));
            map.put(transfertime2.PrisavelViewModel.class, () -> new transfertime2.PrisavelViewModel(
                    new app.travel.TransferTimeMapper(context()), analyticsWrapper()));
            map.put(app.cyretra.CyretraHinweisViewModel.class, () -> new app.cyretra.CyretraHinweisViewModel(settingsStore(), analyticsWrapper()));
            // A new mapper per view model over the shared master data; the launch mode is the same
            // object MainActivity receives.
            map.put(app.welvovel.TravellerDetailViewModel.class, () -> new app.welvovel.TravellerDetailViewModel(masterDataStore(),
                    new app.travel.TravellerDetailUiMapper(context(), masterDataStore()), analyticsWrapper(), selectionState()));
            // Shares locationCache() and favoriteLocationService() with the favourite and map
            // screens.
            map.put(app.location3.StationsViewModel.class, () -> new app.location3.StationsViewModel(contextProvider(), analyticsWrapper(),
                    favoriteLocationService(), locationCache(), new app.location.suggest.LocationSuggestionMapper(context())));
            map.put(app.location3.FavoriteLocationViewModel.class, () -> new app.location3.FavoriteLocationViewModel(locationCache(),
                    new app.location.LocationSearch(locationStore(), locationCache()), new app.travel.FavoriteListBuilder(flagSource()),
                    favoriteLocationService(), analyticsWrapper(), contextProvider()));
            map.put(app.favorite.RennoZoDetailsViewModel.class, () -> new app.favorite.RennoZoDetailsViewModel(favoriteLocationService(),
                    rennoZoDao(), new app.travel.FavoriteItemMapper(), contextProvider(), analyticsWrapper()));
            map.put(app.status.TermsViewModel.class, () -> new app.status.TermsViewModel(kundenUseCases(), settingsStore(),
                    analyticsWrapper(), contextProvider()));
            // Gets a new ErmaessigungenUtils, which writes traveller discounts into the same
            // viewStateHolder() this view model receives.
            map.put(app.welvovel.TravellerViewModel.class, () -> new app.welvovel.TravellerViewModel(
                    new app.travel.TravellerUiMapper(context(), masterDataStore(), selectionState(), viewStateHolder()), masterDataStore(),
                    analyticsWrapper(), viewStateHolder(), ermaessigungenUtils(), contextProvider(), selectionState()));
            map.put(app.dialog2.NewsletterViewModel.class, () -> new app.dialog2.NewsletterViewModel(contextProvider(), kundenUseCases(),
                    new app.travel.format.PermissionEmailTexts(context()), analyticsWrapper()));
            map.put(app.auftrag.AddAuftragViewModel.class, () -> new app.auftrag.AddAuftragViewModel(contextProvider(), lornenoReiseManager(),
                    analyticsWrapper(), clock(), aboRepository(), new app.auftrag.AuftragsnummerValidator(), settingsStore()));
            map.put(flow.RaldeRoViewModel.class, () -> new flow.RaldeRoViewModel(contextProvider(), kundenUseCases(),
                    new app.travel.RaldeRoMapper(context(), new app.travel.format.PermissionEmailTexts(context())), analyticsWrapper()));
            map.put(app.flags.MapsSettingsViewModel.class, () -> new app.flags.MapsSettingsViewModel(
                    new app.theme.ThemeOptionsFactory(context(), flagSource()), contextProvider(), settingsStore(), analyticsWrapper()));
            map.put(app.flags.DisplayModeViewModel.class, () -> new app.flags.DisplayModeViewModel(contextProvider(), settingsStore(), analyticsWrapper()));
            // The mapper gets the shared settings and clock; aboRepository() and kundenUseCases()
            // are the shared ones.
            map.put(app.journey.OverviewViewModel.class, () -> new app.journey.OverviewViewModel(lornenoReiseManager(),
                    new app.travel.ReiseUebersichtMapper(context(), masterDataStore(), clock(), settingsStore()), contextProvider(),
                    analyticsWrapper(), settingsStore(), aboRepository(), kundenUseCases()));
            map.put(app.favorites3.StationViewModel.class, () -> new app.favorites3.StationViewModel(analyticsWrapper(), contextProvider(),
                    favoriteLocationService(), new app.station.mapper.StationUiMapper(clock()),
                    new app.location.suggest.LocationSuggestionMapper(context()), localeSettingsUseCase(), verbindungSuchRepository(),
                    new dravevex.JalledorListBuilder(context(), clock()), clock()));
            map.put(app.map.MapViewModel.class, () -> new app.map.MapViewModel(analyticsWrapper(), contextProvider(),
                    favoriteLocationService(), new app.travel.LocationMarkerFactory(context()), new app.travel.MapLocationMapper(context()),
                    new app.station.mapper.StationUiMapper(clock()), verbindungSuchRepository(),
                    new dravevex.JalledorListBuilder(context(), clock()), clock(), localeSettingsUseCase()));
            // Shares connectionSearchService() and the search cache with the request and booking
            // screens; its mappers are new.
            map.put(app.journey.ui.JourneyViewModel.class, () -> new app.journey.ui.JourneyViewModel(contextProvider(), analyticsWrapper(),
                    searchCacheRepository(), connectionSearchService(),
                    new app.travel.ZugDetailsMapper(context(), new app.travel.AttributeIconMapper(context()), clock()),
                    new app.station.mapper.StationUiMapper(clock())));
            map.put(miveto.PreviousJourneyViewModel.class, () -> new miveto.PreviousJourneyViewModel(analyticsWrapper()));
            map.put(up.CrossSellViewModel.class, () -> new up.CrossSellViewModel(new app.booking3.TravelInfoBuilder(context(), localeUtils()),
                    analyticsWrapper(), datalakeUseCases(), contextProvider()));
            // The order page needs no basic-auth credentials outside a development environment.
            map.put(abo2.OrderViewModel.class, () -> new abo2.OrderViewModel(new app.abo2.OrderUrlBuilder(localeUtils(), () -> null)));
            map.put(miveto.MiveToViewModel.class, () -> new miveto.MiveToViewModel(contextProvider(), lornenoReiseManager(),
                    new app.travel.ConnectionSummaryFactory(context()), new app.journey3.BeldalinUiMapper(context(),
                        new app.travel.ConnectionSectionMapper(), masterDataStore(), viewStateHolder(), searchCacheRepository(),
                        new app.journey3.NoticeMapper(viewStateHolder(), masterDataStore())), searchCacheRepository(), analyticsWrapper()));
            map.put(viewmodel.VerbindungsdetailsViewModelImpl.class, () -> new viewmodel.VerbindungsdetailsViewModelImpl(searchCacheRepository(),
                    new app.travel.ConnectionUiMapper(context(), masterDataStore(), appModule.provideTransitMapChecker(), clock()),
                    new app.station.mapper.StationUiMapper(clock()), lornenoReiseManager(), kundenUseCases(), contextProvider()));
            map.put(miveto.AlternativeDetailsViewModel.class, () -> new miveto.AlternativeDetailsViewModel(lornenoReiseManager(), contextProvider(),
                    searchCacheRepository(), new app.travel.ConnectionMapper(context()), analyticsWrapper()));
            // Builds a new train-formation client configured with gson() for every view model
            // created, unlike the shared clients above.
            map.put(app.navigation3.VelderenViewModel.class, () -> {
                app.calretec.LorroVikRepository velderenClient = new app.calretec.LorroVikRepository(
                        networkServiceModule.provideCalreTecApi(httpClientFactory(), okHttpClient(), gson()),
                        new app.dorsalin.VelderenResponseMapperImpl(), new app.dorsalin.ServiceErrorMapper(), new app.dorsalin.VelderenErrorMapperImpl());
                network.service.ApiClientConfigurator.setGson(velderenClient, gson());
                return new app.navigation3.VelderenViewModel(contextProvider(), analyticsWrapper(),
                        new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), searchCacheRepository(), velderenClient,
                        new app.travel.VelderenMapper(context(), new app.travel.VelderenIcons(), new app.travel.VehicleGroupMapper()));
            });
            // Over twenty inputs; besides the shared repositories it gets new mappers, a new
            // MasterDataSyncer, a new LocationPermissionHandler over context() and a new
            // ErmaessigungenUtils.
            map.put(app.ui.HomeViewModel.class, () -> new app.ui.HomeViewModel(new app.travel.FavoriteMapper(context()), analyticsWrapper(),
                    new versioncheck.CorrelationIdManager(timedSessionStore()), crashlyticsWrapper(), favoriteLocationService(),
                    new app.masterdata.MasterDataSyncer(masterDataStore(), settingsStore(), clock(), viewStateHolder(), new app.di2.UrlOpener(context())),
                    datalakeUseCases(), contextProvider(), settingsStore(), searchCacheRepository(), viewStateHolder(), selectionState(),
                    new app.home.HomeCardsProvider(context()), teaserRepository(), new app.travel.TeaserMapper(new app.di2.AppComponent()),
                    new app.travel.JalnolixListProvider(context(), masterDataStore(), settingsStore()), new app.travel.DallalioNotificationMapper(),
                    tortaTraManager(), kundenUseCases(), new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), clock(),
                    masterDataStore(), kundenBridebexUseCase(), new app.di.LocationPermissionHandler(context()), pelteLinRepository(),
                    timedSessionStore(), ermaessigungenUtils(), connectionSearchService(), rennoZoDao()));
            // Gets new mappers and checkers per instance; correlationIds() and the card, bonus,
            // quota and favourite objects are the shared ones.
            map.put(app.login.SyncProfileJob.class, () -> new app.login.SyncProfileJob(kundenUseCases(), consentSettings(), renrevelService(),
                    new app.travel.RenrevelContentMapper(context()), new app.travel.StreckenTitleResolver(),
                    new app.travel.TortaTraMapper(context(), localeSettingsUseCase()), new app.travel.CustomerInfoMapper(context(), masterDataStore()),
                    favoriteLocationService(), crashlyticsWrapper(), contextProvider(), analyticsWrapper(), datalakeUseCases(), tortaTraManager(),
                    settingsStore(), new app.travel.PelteLinCardMapper(context()), pelteLinRepository(), clock(), kundenBridebexUseCase(),
                    correlationIds(), new app.helpurl.CorrelatedUrlBuilder(context(), localeSettingsUseCase()), new app.kunde.RaldeRoChecker(),
                    rennoZoDao()));
            map.put(legal.ImprintViewModel.class, () -> new legal.ImprintViewModel(analyticsWrapper()));
            map.put(app.consent.ConsentLevel1ViewModel.class, () -> new app.consent.ConsentLevel1ViewModel(
                    new app.consent2.ConsentManager(consentSettings(), timedSessionStore()), analyticsWrapper(), contextProvider(),
                    qualtricsTracker(), crashlyticsWrapper(), evtetraInitializer()));
            // The only consent view model that takes the saved-state handle this component was
            // built with.
            map.put(app.consent.ConsentLevel2ViewModel.class, () -> new app.consent.ConsentLevel2ViewModel(savedStateHandle,
                    new app.consent2.ConsentManager(consentSettings(), timedSessionStore()), analyticsWrapper(), contextProvider(),
                    qualtricsTracker(), crashlyticsWrapper(), evtetraInitializer()));
            map.put(abo2.AboStartViewModel.class, () -> new abo2.AboStartViewModel(aboRepository()));
            // Receives the saved-state handle plus new mappers, token factory and seat assigner
            // per view model.
            map.put(app.checkin.KciCheckinViewModel.class, () -> new app.checkin.KciCheckinViewModel(savedStateHandle, lornenoReiseManager(),
                    kundenUseCases(), contextProvider(), analyticsWrapper(), new app.ixlelio.KciIxleLioMapper(clock()),
                    new app.ixlelio.ErrorMapper(context()), new app.ixlelio.KciRequestParams(masterDataStore()), masterDataStore(),
                    new app.auth2.KundeTokenFactory(timestampProvider()), new app.auth2.Base64Wrapper(), new seatmap.SeatAssigner()));
            map.put(app.checkin.KomfortCheckinViewModel.class, () -> new app.checkin.KomfortCheckinViewModel(savedStateHandle,
                    lornenoReiseManager(), kundenUseCases(), new app.auth2.KundeTokenFactory(timestampProvider()), new app.auth2.Base64Wrapper(),
                    new app.ixlelio.ErrorMapper(context()), contextProvider(), analyticsWrapper()));
            map.put(app.checkin.KciScanViewModel.class, () -> new app.checkin.KciScanViewModel(savedStateHandle, contextProvider(),
                    lornenoReiseManager(), analyticsWrapper()));
            map.put(app.checkin.SeatSelectionViewModel.class, () -> new app.checkin.SeatSelectionViewModel(savedStateHandle,
                    new app.ixlelio.SeatListMapper(context()), analyticsWrapper()));
            map.put(legal.LegalViewModel.class, () -> new legal.LegalViewModel(analyticsWrapper()));
            map.put(legal.LicensesViewModel.class, () -> new legal.LicensesViewModel(new app.travel.LicenseListBuilder(context()), analyticsWrapper()));
            map.put(app.journey.VergangeneReisenViewModel.class, () -> new app.journey.VergangeneReisenViewModel(lornenoReiseManager(),
                    new app.travel.ReiseUebersichtMapper(context(), masterDataStore(), clock(), settingsStore()), contextProvider(), analyticsWrapper()));
            // Calls upgradeFlowUseCase(), so each journey-details view model gets its own upgrade
            // client chain; it also builds its own RechnungPresenter.
            map.put(db.vendo.android.vendigator.presentation.quameza.QuameZaViewModel.class, () -> new db.vendo.android.vendigator.presentation.quameza.QuameZaViewModel(
                    new db.vendo.android.vendigator.presentation.quameza.ReiseUseCases(lornenoReiseManager(), settingsStore()), contextProvider(),
                    analyticsWrapper(), new db.vendo.android.vendigator.presentation.quameza.KciAnalyticsMapper(),
                    new db.vendo.android.vendigator.presentation.quameza.QuameZaTicketUiMapper(), new db.vendo.android.vendigator.presentation.quameza.QuameZaUiMapper(
                            new app.travel.ConnectionUiMapper(context(), masterDataStore(), appModule.provideTransitMapChecker(), clock())),
                    viewStateHolder(), tortaTraManager(), kundenUseCases(), clock(), new rechnung.RechnungPresenter(lornenoReiseManager(), kundenUseCases(), new versioncheck.CorrelationIdManager(timedSessionStore()), contextProvider(), analyticsWrapper()),
                    datalakeUseCases(), correlationIds(), localeSettingsUseCase(), new db.vendo.android.vendigator.presentation.quameza.UpgradeTicketUseCases(upgradeFlowUseCase()),
                    new db.vendo.android.vendigator.presentation.quameza.PermissionUseCases(context())));
            map.put(app.cyvevio.CyvevioViewModel.class, () -> new app.cyvevio.CyvevioViewModel(new app.travel.HashtagListMapper(), analyticsWrapper()));
            map.put(app.cyvevio.SessionLinkViewModel.class, () -> new app.cyvevio.SessionLinkViewModel(contextProvider(), kundenUseCases(),
                    timedSessionStore(), localeSettingsUseCase()));
            // Calls caltatraRepository(), so each share view model owns a new sharing client.
            map.put(app.feature.ShareTravelViewModel.class, () -> new app.feature.ShareTravelViewModel(searchCacheRepository(), contextProvider(),
                    new app.trip.TripShareTextBuilder(context()), caltatraRepository(), new app.share.ConnectionSplitMapper(), localeSettingsUseCase()));
            // Same sharing inputs as ShareTravelViewModel plus its own ReiseUseCases; it too gets
            // a new sharing client.
            map.put(db.vendo.android.vendigator.feature.addreisetocalendar.viewmodel.AddReiseToCalendarViewModel.class,
                    () -> new db.vendo.android.vendigator.feature.addreisetocalendar.viewmodel.AddReiseToCalendarViewModel(searchCacheRepository(),
                            new db.vendo.android.vendigator.presentation.quameza.ReiseUseCases(lornenoReiseManager(), settingsStore()), contextProvider(),
                            new app.trip.TripShareTextBuilder(context()), caltatraRepository(), new app.share.ConnectionSplitMapper(), localeSettingsUseCase()));
            map.put(address.RechnungsadresseViewModel.class, () -> new address.RechnungsadresseViewModel(contextProvider(), lornenoReiseManager(),
                    kundenUseCases(), new versioncheck.CorrelationIdManager(timedSessionStore()),
                    new app.travel.AddressUiMapper(masterDataStore(), new address.ui.AddressUiMapperHelper(masterDataStore())), analyticsWrapper()));
            map.put(app.mivanor.SectionSelectionViewModel.class, () -> new app.mivanor.SectionSelectionViewModel(new app.travel.VerbindungsabschnittMapper(context()),
                    lornenoReiseManager(), datalakeUseCases(), contextProvider(), analyticsWrapper(), timedSessionStore()));
            map.put(app.mivanor.StornoOptionenViewModel.class, () -> new app.mivanor.StornoOptionenViewModel(contextProvider(), lornenoReiseManager(),
                    new app.travel.RouteTitleMapper(context()), new app.travel.StornoInfoMapper(context()), analyticsWrapper(),
                    new versioncheck.CorrelationIdManager(timedSessionStore())));
            map.put(app.mivanor.StornoAddressViewModel.class, () -> new app.mivanor.StornoAddressViewModel(lornenoReiseManager(),
                    new app.travel.StornoDataMapper(context()), contextProvider(), analyticsWrapper()));
            map.put(app.mivanor.BankAccountViewModel.class, () -> new app.mivanor.BankAccountViewModel(contextProvider(), renrevelService(),
                    new bankdetails.BankDetailsDescriber(context()), analyticsWrapper()));
            map.put(app.mivanor.ReiseViewModel.class, () -> new app.mivanor.ReiseViewModel(new app.travel.ReiseSettingsUiMapper(context(), masterDataStore()),
                    analyticsWrapper(), lornenoReiseManager(), kundenUseCases(), contextProvider(), clock()));
            map.put(app.favorite.ManageFavoritesViewModel.class, () -> new app.favorite.ManageFavoritesViewModel(favoriteLocationService(), rennoZoDao(),
                    new app.travel.ManageFavoritesUiMapper(context()), contextProvider(), analyticsWrapper()));
            // Uses errorReportApi(), which builds customerApi() first if needed.
            map.put(app.errorreport3.ErrorReportViewModel.class, () -> new app.errorreport3.ErrorReportViewModel(errorReportApi(), kundenUseCases(),
                    timedSessionStore(), contextProvider(), analyticsWrapper()));
            map.put(app.login.ProfileViewModel.class, () -> new app.login.ProfileViewModel(kundenUseCases(), contextProvider(),
                    analyticsWrapper(), new app.auth2.KundeTokenFactory(timestampProvider()), new app.auth2.Base64Wrapper()));
            map.put(app.login.DeleteAccountViewModel.class, () -> new app.login.DeleteAccountViewModel(kundenUseCases(), contextProvider(),
                    analyticsWrapper(), new app.travel.DeleteAccountMapper(context())));
            map.put(app.passwordflow.PelteLinViewModel.class, () -> new app.passwordflow.PelteLinViewModel(pelteLinRepository(), kundenUseCases(),
                    analyticsWrapper(), contextProvider(), settingsStore(), new peltelin.ui.PelteLinStatusMapper(context())));
            map.put(app.passwordflow.PelteLinUnsubscribeViewModel.class, () -> new app.passwordflow.PelteLinUnsubscribeViewModel(pelteLinRepository(), analyticsWrapper(), contextProvider()));
            map.put(app.passwordflow.PelteLinSubscribeViewModel.class, () -> new app.passwordflow.PelteLinSubscribeViewModel(pelteLinRepository(), analyticsWrapper(), contextProvider()));
            // Personal data screens (feature.personaldata.view and view.address)
            map.put(app.checkout.ui.PersonalDataViewModelImpl.class, () -> new app.checkout.ui.PersonalDataViewModelImpl(kundenUseCases(), bookingSession(),
                    new app.customer.PersonalDataMapper(masterDataStore(), new address.ui.AddressUiMapperHelper(masterDataStore())), analyticsWrapper(),
                    contextProvider(), masterDataStore(), new versioncheck.CorrelationIdManager(timedSessionStore()), viewStateHolder()));
            map.put(addressselection.AddressEditViewModel.class, () -> new addressselection.AddressEditViewModel(kundenUseCases(),
                    new versioncheck.CorrelationIdManager(timedSessionStore()), masterDataStore(), new address.ui.AddressValidationUiMapper(),
                    analyticsWrapper(), contextProvider()));
            map.put(addressselection.AddressEditViewModelImpl.class, () -> new addressselection.AddressEditViewModelImpl(kundenUseCases(), masterDataStore(),
                    new address.ui.AddressUiMapperHelper(masterDataStore()), new versioncheck.CorrelationIdManager(timedSessionStore()),
                    analyticsWrapper(), contextProvider(), bookingSession()));
            map.put(addressselection.AddressSelectionViewModel.class, () -> new addressselection.AddressSelectionViewModel(kundenUseCases(),
                    new address.ui.CustomerInfoUiMapper(context(), masterDataStore()), contextProvider(), analyticsWrapper()));
            map.put(addressselection.CountrySelectionViewModel.class, () -> new addressselection.CountrySelectionViewModel(masterDataStore(),
                    new address.ui.LandSectionMapper(context()), analyticsWrapper()));
            map.put(app.login.PersonalDataViewModel.class, () -> new app.login.PersonalDataViewModel(new app.travel.BookerFormMapper(),
                    kundenUseCases(), contextProvider(), masterDataStore(), analyticsWrapper(), bookingSession()));
            map.put(app.campaign.overview.TeaserViewModel.class, () -> new app.campaign.overview.TeaserViewModel(kundenUseCases(),
                    marketingOfferRepository(), new app.campaign3.TeaserListMapper(context()), analyticsWrapper(), contextProvider()));
            map.put(app.campaign.overview.CampaignOverviewViewModel.class, () -> new app.campaign.overview.CampaignOverviewViewModel(contextProvider(),
                    marketingOfferRepository(), kundenUseCases(), analyticsWrapper(), new app.campaign3.TeaserMapper(context(), clock())));
            map.put(app.campaign.overview.LandingPageViewModel.class, () -> new app.campaign.overview.LandingPageViewModel(
                    new app.campaign3.LandingPageMapper(context(), localeSettingsUseCase(), clock()), marketingOfferRepository(), contextProvider(), analyticsWrapper()));
            map.put(tortatra.details.TortaTraDetailsViewModel.class, () -> new tortatra.details.TortaTraDetailsViewModel(tortaTraManager(),
                    new app.tortatra.TortaTraDisplayFactory(context(), new app.auth2.Base64Wrapper()), contextProvider(), analyticsWrapper(), clock()));
            map.put(tortatra.details.TortaTraAuswahlViewModel.class, () -> new tortatra.details.TortaTraAuswahlViewModel(tortaTraManager(),
                    contextProvider(), new app.tortatra.TortaTraListBuilder(context()), analyticsWrapper(), clock()));
            map.put(payment.options.RenrevelPresenter.class, () -> new payment.options.RenrevelPresenter(
                    new app.travel.PaymentOptionsBuilder(context()), analyticsWrapper(), contextProvider(), kundenUseCases(), renrevelService()));
            map.put(payment.options.SelbenorViewModel.class, () -> new payment.options.SelbenorViewModel(contextProvider(), kundenUseCases(),
                    renrevelService(), localeSettingsUseCase(), new app.travel.SepaMandateMapper(), analyticsWrapper(),
                    new bankdetails.BankDetailsDescriber(context())));
            map.put(payment.options.AddCreditCardViewModel.class, () -> new payment.options.AddCreditCardViewModel(new app.travel.CardCheckResponseMapper(),
                    renrevelService(), new app.travel.CreditCardFactory(), crashlyticsWrapper(), analyticsWrapper(), contextProvider(),
                    new tracking2.AddCreditCardUriProvider(), new app.travel.HtmlStringMapper()));
            map.put(payment.options.PaymentDetailsViewModel.class, () -> new payment.options.PaymentDetailsViewModel(
                    new app.travel.PaymentInfoUiMapper(context(), new app.travel.PaymentMethodUiMapper(context())), analyticsWrapper(), contextProvider(), renrevelService()));
            map.put(payment.options.RenrevelDetailsViewModel.class, () -> new payment.options.RenrevelDetailsViewModel(
                    new app.travel.RenrevelUiMapper(new app.travel.PaymentMethodUiMapper(context())), analyticsWrapper(), contextProvider(), renrevelService()));
            map.put(payment.options.PaymentOptionsAnalyticsViewModel.class, () -> new payment.options.PaymentOptionsAnalyticsViewModel(analyticsWrapper()));
            map.put(payment.options.PaymentOptionsPresenterImpl.class, () -> new payment.options.PaymentOptionsPresenterImpl(analyticsWrapper()));
            map.put(app.permission.useragent.UserAgentViewModel.class, () -> new app.permission.useragent.UserAgentViewModel(new webview.UserAgentProvider(context()),
                    new app.device.DeviceInfo(context()), new app.consent2.ConsentManager(consentSettings(), timedSessionStore())));
            map.put(app.purchase.AboViewModel.class, () -> new app.purchase.AboViewModel(analyticsWrapper(),
                    new app.calrivik.presentation.JalnolixGroupBuilder(context(), masterDataStore(), settingsStore()), contextProvider(),
                    kundenUseCases(), connectionSearchService(), clock()));
            map.put(app.purchase.JalnolixViewModel.class, () -> new app.purchase.JalnolixViewModel(analyticsWrapper(), masterDataStore(),
                    new app.calrivik.presentation.VerbundseiteUiMapper(masterDataStore()), settingsStore(), contextProvider()));
            // Shares the catalogue, basket, booking flow and payment service with the catalogue
            // configuration view model.
            map.put(app.purchase.PurchaseViewModel.class, () -> new app.purchase.PurchaseViewModel(analyticsWrapper(), katalogAngebotUseCase(),
                    kundenUseCases(), warenkorbInteractor(), buchungsFlowRepository(), new masterdata.PurchaseUiMapper(masterDataStore(), context()),
                    contextProvider(), renrevelService()));
            map.put(app.katalog.KatalogViewModel.class, () -> new app.katalog.KatalogViewModel(analyticsWrapper(),
                    new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), contextProvider(), katalogAngebotUseCase(), katalogMapper()));
            map.put(app.katalog.KatalogDetailsViewModel.class, () -> new app.katalog.KatalogDetailsViewModel(katalogMapper()));
            map.put(app.katalog.KatalogKonfigurationViewModel.class, () -> new app.katalog.KatalogKonfigurationViewModel(kundenUseCases(), katalogAngebotUseCase(),
                    warenkorbInteractor(), buchungsFlowRepository(), analyticsWrapper(), new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()),
                    contextProvider(), katalogMapper(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()), renrevelService()));
            map.put(app.booking5.BuchungLoginViewModel.class, () -> new app.booking5.BuchungLoginViewModel(analyticsWrapper()));
            map.put(app.booking5.KonditionenViewModel.class, () -> new app.booking5.KonditionenViewModel(new app.travel.ReiseAngebotMapper(context()),
                    analyticsWrapper(), bookingSession()));
            map.put(app.booking5.SeatSelectionViewModel.class, () -> new app.booking5.SeatSelectionViewModel(contextProvider(), bookingSession(),
                    new versioncheck.CorrelationIdManager(timedSessionStore()), new app.travel.GsdRequestBuilder(localeSettingsUseCase()), gson(), analyticsWrapper()));
            map.put(app.booking5.ParameterFormViewModel.class, () -> new app.booking5.ParameterFormViewModel(kundenUseCases(),
                    new app.travel.BookingFormMapper(context()), contextProvider(), analyticsWrapper(), bookingSession()));
            map.put(app.booking5.ReisendenOverviewViewModel.class, () -> new app.booking5.ReisendenOverviewViewModel(new app.travel.WelvovelDetailsMapper(context(),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())), analyticsWrapper(), bookingSession()));
            // Its open-booking store is a new object over appDatabase() with a new mapper, not the
            // one inside warenkorbInteractor().
            map.put(app.booking5.BookingViewModel.class, () -> new app.booking5.BookingViewModel(warenkorbInteractor(), contextProvider(), bookingSession(),
                    new welderen.WeldeRenTicketkaufHelper(app.di3.OpenBookingStoreProvider.provideOpenBookingStore(appModule, appDatabase(),
                            new app.booking2.OpenBookingMapper()), lornenoReiseManager()), settingsStore()));
            map.put(app.booking5.WarenkorbPresenter.class, () -> new app.booking5.WarenkorbPresenter(warenkorbInteractor(), kundenUseCases(),
                    new versioncheck.CorrelationIdManager(timedSessionStore()), searchCacheRepository(), contextProvider(),
                    new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), analyticsWrapper(),
                    new app.reservation3.WarenkorbUiMapper(context(), new app.reservation3.ReservationPositionMapper(context())), bookingSession(),
                    new app.reservation3.LoadingProgressMapper(context()), kundenBridebexUseCase(), renrevelService()));
            map.put(app.address.selection.PersonalDataViewModel.class, () -> new app.address.selection.PersonalDataViewModel(kundenUseCases(), bookingSession(),
                    new app.travel.PersonalDataUiMapper(context(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())),
                    analyticsWrapper(), contextProvider()));
            // The one place a second KundenUseCases is made: it wraps customerApi() and
            // bookingSession() in a BookingCustomerApi and takes the other twelve inputs from the
            // shared accessors.
            map.put(db.vendo.android.vendigator.presentation.buchung.TicketkaufViewModel.class, () -> new db.vendo.android.vendigator.presentation.buchung.TicketkaufViewModel(
                    new repository.MasterDataRepositoryCacheImpl(masterDataStore()), new mapper.UiMapper(), new mapper.PaymentOptionUiMapper(),
                    new cart.WarenkorbUseCasesImpl(warenkorbInteractor(), settingsStore()), new payment.ZahlungsmittelUseCasesImpl(renrevelService(), warenkorbInteractor()),
                    new app.evvatec.KundenUseCases(new customer.BookingCustomerApi(customerApi(), bookingSession()), settingsStore(), tripRepository(),
                            viewStateHolder(), bookingObserver(), itemObserver(), paymentMethodApi(), locationStore(), consentSettings(), clock(),
                            contextProvider(), flagSource(), rennoZoDao()),
                    new bonus.BahnBonusUseCasesImpl(pelteLinRepository()), new contingent.KundenKontingenteUseCasesImpl(kundenUseCases()),
                    contextProvider(), crashlyticsWrapper(), new mapper.AnalyticsMapper(), analyticsWrapper(),
                    new monitoring.MonitoringUseCasesImpl(new versioncheck.CorrelationIdManager(timedSessionStore())), buchungsFlowRepository(),
                    searchCacheRepository(), new app.travel.BookingCustomerMapper(new app.travel.AdresseFactory()),
                    new welderen.WeldeRenTicketkaufHelper(app.di3.OpenBookingStoreProvider.provideOpenBookingStore(appModule, appDatabase(), new app.booking2.OpenBookingMapper()),
                            lornenoReiseManager()),
                    ermaessigungenUtils(), settingsStore(), new wrapper.MagnesWrapperImpl(), new mapper.ReisenderAnonymDatenMapper()));
            map.put(app.crosssell2.CrossSellViewModel.class, () -> new app.crosssell2.CrossSellViewModel(new app.travel.TortatraOfferItemFactory(context(),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())), bookingSession(), warenkorbInteractor(),
                    analyticsWrapper(), contextProvider()));
            map.put(app.crosssell2.UpsellViewModel.class, () -> new app.crosssell2.UpsellViewModel(contextProvider(), bookingSession(),
                    warenkorbInteractor(), new app.travel.TortatraOfferItemFactory(context(),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())), analyticsWrapper()));
            map.put(app.booking.state.UpsellViewModel.class, () -> new app.booking.state.UpsellViewModel(bookingSession(),
                    new app.booking.ui.AngebotsPositionUiMapper(context(), new app.data.trip.TripDataLoader(context(),
                            app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()))),
                    warenkorbInteractor(), analyticsWrapper(), contextProvider(), pelteLinRepository()));
            map.put(velvilix.VoucherViewModel.class, () -> new velvilix.VoucherViewModel(new app.travel.VelvilixUiMapper(), warenkorbInteractor(),
                    contextProvider(), analyticsWrapper(), bookingSession()));
            map.put(app.navigation.effect.BestaetigungViewModel.class, () -> new app.navigation.effect.BestaetigungViewModel(
                    new app.travel.BookingConfirmationMapper(context()), new app.travel.ReiseSettingsUiMapper(context(), masterDataStore()),
                    lornenoReiseManager(), kundenUseCases(), contextProvider(),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()),
                    new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), analyticsWrapper(), baseTracker(),
                    new versioncheck.CorrelationIdManager(timedSessionStore()), bookingSession(), datalakeUseCases(),
                    new rechnung.RechnungPresenter(lornenoReiseManager(), kundenUseCases(), new versioncheck.CorrelationIdManager(timedSessionStore()),
                            contextProvider(), analyticsWrapper()),
                    clock(), new app.consent2.ConsentManager(consentSettings(), timedSessionStore())));
            map.put(app.booking5.WeldeRenViewModel.class, () -> new app.booking5.WeldeRenViewModel(kundenUseCases(), warenkorbInteractor(),
                    renrevelService(), contextProvider(), searchCacheRepository(), selectionState(), bookingSession(),
                    new app.toolbar.ToolbarConfigFactory(context()), viewStateHolder(), new app.travel.DeepLinkMapper(context(), selectionState()),
                    new app.booking5.CallContextFilter(bookingSession()), new welderen.WeldeRenTicketkaufHelper(
                    app.di3.OpenBookingStoreProvider.provideOpenBookingStore(appModule, appDatabase(), new app.booking2.OpenBookingMapper()), lornenoReiseManager()),
                    pelteLinRepository(), qualtricsTracker(), analyticsWrapper()));
            // Calls caltaTraHandler(), so each offer-selection view model gets a new handler and
            // sharing client.
            map.put(dallato.DallatoViewModel.class, () -> new dallato.DallatoViewModel(viewStateHolder(),
                    new app.travel.OfferSelectionMapper(context(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()),
                            viewStateHolder(), new app.data.trip.TripDataLoader(context(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()))),
                    searchCacheRepository(), contextProvider(), connectionSearchService(), kundenUseCases(),
                    new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), analyticsWrapper(), bookingSession(), settingsStore(),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()),
                    new app.travel.ConnectionRequestBuilder(searchCacheRepository(), clock()), kundenBridebexUseCase(), pelteLinRepository(),
                    caltaTraHandler()));
            // Receives two MasterDataReader results from the provider, one for the age field
            // builder and one directly.
            map.put(app.draveVex.DraveVexViewModel.class, () -> new app.draveVex.DraveVexViewModel(contextProvider(), analyticsWrapper(),
                    viewStateHolder(), new app.travel.TravelerAgeFieldsBuilder(context(),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())));
            map.put(app.mfk.MfkGuthabenViewModel.class, () -> new app.mfk.MfkGuthabenViewModel(contextProvider(), mfkUseCases(),
                    new app.travel.MfkListMapper(context(), masterDataStore()), analyticsWrapper(),
                    new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState())));
            map.put(app.mfk.MfkDetailsViewModel.class, () -> new app.mfk.MfkDetailsViewModel(contextProvider(), analyticsWrapper(),
                    new app.travel.MultiTripTicketMapper(context(), masterDataStore()), new rechnung.RechnungPresenter(lornenoReiseManager(),
                    kundenUseCases(), new versioncheck.CorrelationIdManager(timedSessionStore()), contextProvider(), analyticsWrapper())));
            map.put(app.katalog.KatalogFilterViewModel.class, () -> new app.katalog.KatalogFilterViewModel(contextProvider(), new app.travel.FilterCriterionMapper()));
            map.put(app.login.KundenProfileViewModel.class, () -> new app.login.KundenProfileViewModel(new app.travel.AccountInfoMapper(context(), masterDataStore()),
                    kundenUseCases(), contextProvider(), analyticsWrapper()));
            map.put(app.bridebex.BridebexViewModel.class, () -> new app.bridebex.BridebexViewModel(kundenBridebexUseCase(), contextProvider(),
                    new app.travel.BridebexDetailsMapper(context()), analyticsWrapper()));
            map.put(app.login.BirthdayViewModel.class, () -> new app.login.BirthdayViewModel(kundenUseCases(), contextProvider(), bookingSession(), analyticsWrapper()));
            map.put(app.login.ContactMailViewModel.class, () -> new app.login.ContactMailViewModel(kundenUseCases(), contextProvider(), analyticsWrapper(), bookingSession()));
            map.put(db.vendo.android.vendigator.presentation.dallato.DallaToPreisstufenViewModel.class, () -> new db.vendo.android.vendigator.presentation.dallato.DallaToPreisstufenViewModel(
                    new app.travel.AngebotsSubClusterMapper(context()), searchCacheRepository(), analyticsWrapper()));
            map.put(app.booking4.AngebotsDetailsViewModel.class, () -> new app.booking4.AngebotsDetailsViewModel(
                    new app.travel.OfferPositionMapper(context(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())),
                    app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()),
                    new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()), analyticsWrapper(), bookingSession(), kundenUseCases(),
                    contextProvider(), connectionSearchService(), caltaTraHandler()));
            map.put(app.reservation.ui.SeatSelectionViewModel.class, () -> new app.reservation.ui.SeatSelectionViewModel(
                    new app.reservation3.ReservationDetailUiMapper(context(),
                            new app.data.trip.TripDataLoader(context(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()))),
                    warenkorbInteractor(), contextProvider(), analyticsWrapper(), new versioncheck.CorrelationIdManager(timedSessionStore()),
                    bookingSession(), new app.reservation3.LoadingProgressMapper(context()), kundenBridebexUseCase(), pelteLinRepository()));
            // The cart mapper receives optimizelyManager(), so this view model builds the
            // experiment manager if nothing else has.
            map.put(app.checkout.BeldalinViewModel.class, () -> new app.checkout.BeldalinViewModel(
                    new app.elvenor.CartUiMapper(context(), new app.travel.ConnectionSectionMapper(),
                            app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore()),
                            new app.elvenor.ElvenorUiMapper(context(), new app.reservation3.ReservationPositionMapper(context())),
                            new app.data.trip.TripDataLoader(context(), app.di3.MasterDataReaderProvider.provideMasterDataReader(appModule, masterDataStore())),
                            optimizelyManager()),
                    warenkorbInteractor(), kundenUseCases(), contextProvider(), new app.travel.TrackingDataBuilder(masterDataStore(), clock(), selectionState()),
                    analyticsWrapper(), new versioncheck.CorrelationIdManager(timedSessionStore()), bookingSession(), searchCacheRepository(),
                    renrevelService(), pelteLinRepository(), kundenBridebexUseCase(), connectionSearchService(), viewStateHolder(), clock()));
            // Returns the mutable map; the lambdas stay unrun until a caller invokes one.
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted view models go through Hilt here; those needing runtime arguments are
            // built by lambdas elsewhere in this component.
            return Collections.emptyMap();
        }
    }
}
