/*
 * Application-wide provider methods that build or hand back the implementation behind each app
 * interface, from trackers and Optimizely through databases to local and remote repositories. The
 * methods never call one another: each takes its dependencies as parameters, and the component
 * that owns this module passes in what other providers built. Several chains run through those
 * parameters, for example ConsentSettings, LabelProvider and TimedSessionStore feeding the Adjust
 * and Tealium trackers, which then feed OptimizelyManager and AnalyticsWrapper. The AppDatabase
 * from provideAppDatabase is the shared store behind the customer, payment, location, favourite
 * and open-booking local sources.
 */
package app.di3;

import android.content.Context;

import com.google.gson.Gson;

import java.time.Clock;

import app.analytics.AbstractTracker;
import app.analytics.TealiumTracker;
import app.analytics.TealiumSdkWrapper;
import app.analytics.Tracker;
import app.analytics3.AdjustSdkWrapper;
import app.analytics3.AdjustTracker;
import app.analytics3.AdjustWrapper;
import app.analytics3.BaseTracker;
import app.analytics4.DatalakeAnalyticsTracker;
import app.api.ConsentSettings;
import app.api.LabelProvider;
import app.api.MasterDataStore;
import app.api.TimedSessionStore;
import app.correlation.CorrelationIds;
import app.device.LocaleRepository;
import app.di2.AppCoroutineContextProvider;
import app.loader.ItemLoader;
import app.master.MasterDataProvider;
import app.masterdata2.MasterDataHolder;
import app.optimizely.OptimizelyFeatureFlagService;
import app.optimizely.OptimizelyManager;
import app.optimizely.OptimizelySdkWrapper;
import app.permission.PermissionPreferences;
import app.repository.ConsentRepository;
import app.repository.LocalDisplayInfo;
import app.repository.LocalStorageRepository;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.ZalvimexManager;
import network.service.GsonFactory;
import tracking.DatalakeUseCases;
import tracking2.QualtricsTracker;

/**
 * Application-wide bindings. Each provideX() builds the object that the factory of the same name in
 * this package hands out; the component keeps the results it holds as singletons.
 */
public class AppModule {

    /** Adjust is run in its sandbox environment with warnings logged. */
    static final String ADJUST_APP_TOKEN = "vendigator";
    static final String ADJUST_ENVIRONMENT = "sandbox";
    static final String ADJUST_LOG_LEVEL = "WARN";
    /**
     * Tealium loads its tag script from this URL; provideAbstractTracker passes it to
     * TealiumTracker.
     */
    static final String TEALIUM_UTAG_URL = "https://tags.example/utag/main/prod/utag.js";
    /**
     * Put into AnalyticsConfig by provideAnalyticsConfig and read back from there by
     * provideOptimizelyManager, so the Optimizely SDK gets its key only through the config object.
     */
    static final String OPTIMIZELY_SDK_KEY = "vendigator";

    public final Gson provideGson() {
        // Built through the shared GsonFactory instance, so the app's Gson setup comes from that
        // one factory.
        return GsonFactory.instance.createGson();
    }

    /** One booking session for the app: the checkout flow and the customer-data forms share it. */
    public final app.api.BookingSession provideBookingSession() {
        // The booking session is backed by CheckoutStateHolder; anything typed as BookingSession
        // reaches it.
        return new app.repository.CheckoutStateHolder();
    }

    public final Clock provideClock() {
        // The zone is the device default at the moment this runs and stays fixed in the returned
        // clock; isInBookingPeriod and other date checks that take this clock use that zone.
        return Clock.systemDefaultZone();
    }

    public final app.timing.ContextProvider provideContextProvider() {
        // The dispatchers are passed in the order main, IO, default; swapping them would move work
        // onto the wrong threads.
        return new AppCoroutineContextProvider(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault());
    }

    public final ConsentSettings provideConsentSettings(PermissionPreferences permissionPreferences) {
        // Consent is read from the stored permission preferences; every tracker below receives
        // this object.
        return new ConsentRepository(permissionPreferences);
    }

    public final LabelProvider provideLabelProvider(CorrelationIds correlationIds) {
        // Labels and the timed session store both take the same CorrelationIds binding.
        return new LocalDisplayInfo(correlationIds);
    }

    public final TimedSessionStore provideTimedSessionStore(CorrelationIds correlationIds) {
        return new LocalStorageRepository(correlationIds);
    }

    public final AdjustWrapper provideAdjustWrapper() {
        // Returns the Adjust SDK wrapper singleton rather than a new object.
        return AdjustSdkWrapper.INSTANCE;
    }

    public final BaseTracker provideBaseTracker(AdjustWrapper adjustWrapper, ConsentSettings consentSettings, TimedSessionStore timedSessionStore) {
        // The token, environment and log level come from the constants above.
        return new AdjustTracker(adjustWrapper, consentSettings, ADJUST_APP_TOKEN, ADJUST_ENVIRONMENT, ADJUST_LOG_LEVEL, timedSessionStore);
    }

    public final Tracker provideTracker() {
        // Returns the Tealium SDK wrapper instance; it is then passed into provideAbstractTracker
        // as its tracker.
        return TealiumSdkWrapper.instance;
    }

    public final AbstractTracker provideAbstractTracker(Context context, TimedSessionStore timedSessionStore, ConsentSettings consentSettings, Tracker tracker, LabelProvider labelProvider) {
        // Combines the Tealium SDK wrapper with consent, session and label data plus the tag URL
        // constant.
        return new TealiumTracker(context, TEALIUM_UTAG_URL, timedSessionStore, consentSettings, tracker, labelProvider);
    }

    public final locale.LocaleUtils provideLocaleUtils(LocaleRepository localeRepository) {
        // Returns the injected LocaleRepository itself, so anything asking for LocaleUtils shares
        // that repository.
        return localeRepository;
    }

    /** The datalake events go out through the datalake client. */
    public final app.api.DatalakeEventApi provideOfferRemoteRepository(app.datalake2.DataLakeService dataLakeService) {
        return new app.repository.DataLakeRepository(dataLakeService);
    }

    public final DatalakeAnalyticsTracker provideDatalakeAnalyticsTracker(DatalakeUseCases datalakeUseCases, LabelProvider labelProvider) {
        // Datalake tracking uses the datalake use cases and the same label provider as the other
        // trackers.
        return new DatalakeAnalyticsTracker(datalakeUseCases, labelProvider);
    }

    public final app.experiment.AnalyticsConfig provideAnalyticsConfig() {
        // Carries the Optimizely SDK key constant.
        return new app.experiment.AnalyticsConfig(OPTIMIZELY_SDK_KEY);
    }

    /** Tealium, Adjust and the datalake receive the tracked events and flag decisions of Optimizely. */
    public final OptimizelyManager provideOptimizelyManager(ConsentSettings consentSettings, LabelProvider labelProvider, Context context, AbstractTracker tracker, BaseTracker baseTracker, app.experiment.AnalyticsConfig analyticsConfig, locale.LocaleUtils localeUtils, DatalakeAnalyticsTracker datalakeAnalyticsTracker) {
        // The trackers go in as a fixed-size list from Arrays.asList, in the order Tealium,
        // Adjust, datalake; the SDK key is read from the AnalyticsConfig, not the constant
        // directly.
        return new OptimizelyFeatureFlagService(consentSettings, labelProvider, context, analyticsConfig.getOptimizelySdkKey(), java.util.Arrays.asList(tracker, baseTracker, datalakeAnalyticsTracker), OptimizelySdkWrapper.INSTANCE, localeUtils);
    }

    public final AnalyticsWrapper provideAnalyticsWrapper(Context context, LabelProvider labelProvider, TimedSessionStore timedSessionStore, AbstractTracker abstractTracker, BaseTracker baseTracker, locale.LocaleUtils localeUtils, OptimizelyManager optimizelyManager, DatalakeUseCases datalakeUseCases, ZalvimexManager zalvimexManager) {
        // The constructor order differs from this method's parameter order: optimizelyManager and
        // datalakeUseCases come before localeUtils, so mind the positions when changing either
        // side.
        return new AnalyticsWrapper(context, labelProvider, timedSessionStore, abstractTracker, baseTracker, optimizelyManager, datalakeUseCases, localeUtils, zalvimexManager);
    }

    public final ZalvimexManager provideZalvimexManager(Context context, ConsentSettings consentSettings) {
        // Consent settings decide what this manager may do; the same manager then goes into
        // AnalyticsWrapper.
        return new ZalvimexManager(context, consentSettings);
    }

    public final QualtricsTracker provideQualtricsTracker(Context context, app.timing.ContextProvider contextProvider, ConsentSettings consentSettings, go.QualtricsTrackingVarUseCases trackingVarUseCases) {
        // Qualtrics tracking gets the coroutine context provider built above along with consent
        // and tracking-variable use cases.
        return new QualtricsTracker(context, contextProvider, consentSettings, trackingVarUseCases);
    }

    public final MasterDataHolder provideMasterDataHolder() {
        // A separate binding so the same holder can be passed into provideMasterDataRepo.
        return new MasterDataHolder();
    }

    public final MasterDataStore provideMasterDataRepo(MasterDataHolder masterDataHolder, masterdata.MasterDataRepository localSource, ItemLoader itemLoader, MasterDataProvider masterDataProvider) {
        // Arguments are passed as local source, loader, holder, provider, which is not the
        // parameter order of this method.
        return new app.masterdata2.MasterDataRepository(localSource, itemLoader, masterDataHolder, masterDataProvider);
    }

    public final app.api.SettingsStore provideSettingsStore(app.session2.AppPreferences appPreferences, java.time.Clock clock) {
        // Session sync uses the injected clock, the same binding as provideClock.
        return new app.session2.SessionSyncService(appPreferences, clock);
    }

    /** The Room database of customer, payment, location and favourite data (file app.db). */
    public final db.vendo.android.vendigator.data.persistence.db.AppDatabase provideAppDatabase(android.app.Application application) {
        // Created from the Application rather than a plain Context, so the database does not hold
        // an activity.
        return db.vendo.android.vendigator.data.persistence.db.AppDatabase.Companion.create(application);
    }

    /** The trip database (reisen.db). */
    public final db.vendo.android.vendigator.data.persistence.db.ReiseDatabase provideReiseDatabase(android.app.Application application) {
        // The trip database is a separate Room database from AppDatabase, created through its own
        // factory.
        return db.vendo.android.vendigator.data.persistence.db.ReiseDatabase.Factory.create(application);
    }

    /** Trips are read and stored through the persistence TripRepository. */
    public final app.reise2.ReiseDao provideReiseDao(app.persistence.TripRepository tripRepository) {
        // Returns the injected persistence TripRepository, which also serves as ReiseDao;
        // RefreshOn401Handler receives it in that role.
        return tripRepository;
    }

    /** The server environment selected for this run (ServerConfig). */
    public final app.support2.ServerEnvironment provideServerEnvironment(Context context) {
        // Resolved from the context; provideAboRepository uses the result to build its ticket
        // repository.
        return config.ServerConfig.serverEnvironment(context);
    }

    /** Subscription tickets come from the abo module (AboLib) through AboTicketRepository. */
    public final abo.ticket.AboRepository provideAboRepository(Context context, app.support2.ServerEnvironment serverEnvironment, app.abo2.AboTicketMapper mapper) {
        // Subscription tickets are built for the selected server environment and mapped by
        // AboTicketMapper.
        return new abo.ticket.AboTicketRepository(context, serverEnvironment, mapper);
    }

    public final String provideAppName(Context context) {
        // Read from the app_name string resource, so the text follows the resource configuration
        // at call time.
        return context.getString(de.hafas.android.db.huawei.R.string.app_name);
    }

    /** The application id (package name). */
    public final String provideAppId(Context context) {
        // Also the package whose info provideAppVersion looks up.
        return context.getPackageName();
    }

    public final String provideAppVersion(Context context) {
        // Looks up this app's own package with no extra flags and returns its manifest
        // versionName.
        return app.support2.PackageInfoUtils.getPackageInfoCompat(context.getPackageManager(), context.getPackageName(), 0).versionName;
    }

    public final app.api.BookingObserver provideBookingObserver(app.idm.IdmRepository idmRepository) {
        // Booking observation goes through the auth repository over IdmRepository.
        return new app.repository.AuthRepositoryImpl(idmRepository);
    }

    public final app.api.FlagSource provideFlagSource(Context context) {
        // The flag source is a connectivity checker built on the context.
        return new app.di2.ConnectivityChecker(context);
    }

    public final app.api.KeyValueMap provideKeyValueMap() {
        // A fresh in-memory key-value map.
        return new app.cache.KeyValueMapImpl();
    }

    public final com.google.android.gms.location.FusedLocationProviderClient provideFusedLocationClient(Context context) {
        // The Google Play services fused location client for this context.
        return com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
    }

    public final app.api.LocationStore provideLocationStore(app.location4.LocationRepository locationRepository, app.location4.FavoriteLocationRepository favoriteLocationRepository) {
        // Combines plain and favourite location repositories behind one LocationStore.
        return new app.repository.LocationRepository(locationRepository, favoriteLocationRepository);
    }

    public final app.api.MasterDataReader provideMasterDataReader(MasterDataStore masterDataStore) {
        // Returns the MasterDataStore itself, so reads and writes go through the same repository.
        return masterDataStore;
    }

    public final app.api.NordalioWidgetStore provideNordalioWidgetStore(widget.NordalioWidgetStorage storage) {
        // Widget state goes through the widget storage.
        return new app.repository.NordalioWidgetRepository(storage);
    }

    public final app.booking.remote.OpenBookingStore provideOpenBookingStore(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.booking2.OpenBookingMapper mapper) {
        // Open bookings are kept in AppDatabase and mapped by OpenBookingMapper.
        return new app.persistence.OpenBookingRepository(database, mapper);
    }

    public final app.api.PaymentMethodApi providePaymentMethodApi(nm.PaymentMethodRepository local, nm.PaymentRemoteSource remote) {
        // Payment methods combine a local repository and a remote source.
        return new app.repository.PaymentMethodRepository(local, remote);
    }

    public final app.telridor.PraeferierterSeltatiaStore providePraeferierterSeltatiaLocal(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.payment3.PraeferierterSeltatiaMapper mapper) {
        // The preferred payment choice is stored in AppDatabase.
        return new app.persistence.SeltatiaLocalDataSource(database, mapper);
    }

    /** The journey the search forms hold, starting now. */
    public final app.api.ViewStateHolder provideViewStateHolder(app.api.MasterDataReader masterDataReader, app.searchprefs.storage.SearchPreferences searchPreferences, app.api.SelectionState selectionState, app.search.mapper.ReisewunschStateMapper mapper) {
        // The starting time is taken from ZonedDateTime.now() once, when this provider runs, not
        // from the injected clock.
        return new app.repository.ReisewunschViewModel(masterDataReader, searchPreferences, selectionState, mapper, java.time.ZonedDateTime.now());
    }

    public final app.repository.TimestampHolder provideTimestampHolder() {
        // A new holder on each call of this method.
        return new app.repository.TimestampHolder();
    }

    public final app.api.PelteLinRepository providePelteLinRepository(app.repository.PelteLinStatusRepositoryImpl repository) {
        // Returns the injected concrete repository under its interface type.
        return repository;
    }

    public final app.api.SelectionState provideSelectionState() {
        // The app-mode store is also the SelectionState that provideViewStateHolder takes.
        return new app.repository.AppModeStore();
    }

    public final app.telridor.KundeLocalStore provideKundenLocal(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.kunde.mapper.KundeMapper mapper, app.persistence.CredentialsStorage credentialsStorage, app.api.TimestampProvider timestampProvider) {
        // Customer data in AppDatabase; its TimestampProvider is the server-time-corrected clock
        // from provideTimestampProvider.
        return new app.persistence.KundenInfoRepository(database, mapper, credentialsStorage, timestampProvider);
    }

    public final app.persistence.CredentialsStorage provideKundeCredentialsStorage(app.cyvinor.credentials.KundenCredentialsStore store) {
        // Returns the injected credentials store itself as CredentialsStorage.
        return store;
    }

    public final app.api.RequestObserver provideRequestObserver(app.versioncheck.domain.VersionCheckUseCase versionCheckUseCase) {
        // Upgrade offers are driven by the version check use case.
        return new app.repository.UpgradeAngebotRepositoryImpl(versionCheckUseCase);
    }

    public final app.auth.RefreshOn401Handler provideRefreshOn401Handler(app.telridor.KundeLocalStore kundeLocalStore, api.BookingApi tokenApi, app.auth2.KundeTokenFactory kundeTokenFactory, app.reise2.ReiseDao reiseDao, app.auth2.Base64Wrapper base64Wrapper) {
        // The refresh handler reads the stored customer, calls the token API and works with the
        // trip DAO; KundeTokenFactory and Base64Wrapper are the same bindings provideCustomerApi
        // uses.
        return new app.auth.RefreshOn401Handler(kundeLocalStore, tokenApi, kundeTokenFactory, reiseDao, base64Wrapper);
    }

    public final tracking2.TransitMapChecker provideTransitMapChecker() {
        // A new checker on each call.
        return new tracking2.TransitMapChecker();
    }

    public final app.api.KciCheckinApi provideKciCheckinApi(app.kci.local.KciStatusStore local, app.kci.local.KciCheckinRemoteSource remote) {
        // Check-in combines a local status store and a remote source.
        return new app.repository.KciCheckinRepository(local, remote);
    }

    public final app.fennovia.PelteLinStatusStore providePelteLinStatusStore(app.persistence.PelteLinStatusRepository repository) {
        // Returns the injected persistence repository as PelteLinStatusStore.
        return repository;
    }

    public final app.api.ItemObserver provideItemObserver(app.welvanex.CyvinorClient client) {
        // Remote items come from the CyvinorClient.
        return new app.repository.CyvinorRemoteRepository(client);
    }

    public final app.api.CustomerApi provideCustomerApi(app.briberen.KundeLocalRepository local, app.briberen.KundenRemoteRepository remote, app.auth2.KundeTokenFactory kundeTokenFactory, app.auth2.Base64Wrapper base64Wrapper) {
        // Customer data combines local and remote repositories with the token factory and Base64
        // wrapper.
        return new app.repository.KundenRepositoryImpl(local, remote, kundeTokenFactory, base64Wrapper);
    }

    public final app.push.PushTokenSource providePushTokenSource() {
        // Returns the Firebase push token source instance.
        return app.push.FirebasePushTokenSource.instance;
    }

    public final app.rennozo.RennoZoDao provideRennoZoDao(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.rennozo.mapper.RennoZoModelMapper mapper) {
        // Route favourites are stored in AppDatabase.
        return new app.persistence.StreckenFavoritenLocalDataSource(database, mapper);
    }

    public final app.telridor.RenrevelStore provideCreditCardLocal(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.payment2.CreditCardMapper mapper) {
        // Credit cards are stored in AppDatabase.
        return new app.persistence.CreditCardRepository(database, mapper);
    }

    public final app.api.SearchCacheRepository provideSearchCacheRepository() {
        // A new in-memory search cache on each call; provideVerbindungRepository receives it.
        return new app.repository.VerbindungRepositoryImpl();
    }

    public final app.telridor.SelbenorStore provideSelbenorStore(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.payment2.SelbenorMapper mapper) {
        // Stored in AppDatabase and mapped by SelbenorMapper.
        return new app.persistence.SelbenorRepository(database, mapper);
    }

    public final app.api.SuspendableApi provideSuspendableApi(app.repository.SyncableListRepository repository) {
        // Returns the injected list repository as SuspendableApi.
        return repository;
    }

    public final app.api.TicketObserver provideTicketObserver(app.repository.RemoteSearchRepository repository) {
        // Returns the injected remote search repository as TicketObserver.
        return repository;
    }

    /** The device clock corrected by the stored offset to the server time. */
    public final app.api.TimestampProvider provideTimestampProvider(app.servertime.ServerTimeStore serverTimeStore, Clock clock) {
        // Uses the stored server-time offset and the injected clock.
        return new app.repository.ClockBasedExpiry(serverTimeStore, clock);
    }

    public final app.travel.sources.TransportKeyStore provideTransportKeyStore(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.mapper.zenvatra.ZenvaTraMapper mapper) {
        // Stored in AppDatabase and mapped by ZenvaTraMapper.
        return new app.persistence.KundenBridebexRepository(database, mapper);
    }

    public final app.api.TripRepository provideTripRepository(app.reise.repository.ReiseRepository local, app.reise.repository.ReiseRemoteRepository remote, melridex.MelridexCertificates melridexCertificates, app.api.SettingsStore settingsStore, abo.ticket.AboTicketRepository aboRepository, Clock clock) {
        // Takes the concrete AboTicketRepository, plus the same settings store and clock bindings
        // as above.
        return new app.repository.ReiseRepositoryImpl(local, remote, melridexCertificates, settingsStore, aboRepository, clock);
    }

    public final app.api.HomeTeaserProvider provideHomeTeaserProvider(app.teaser.TeaserStorage local, app.teaser.TeaserRepository remote) {
        // Teasers combine local storage and a remote repository.
        return new app.repository.DallalioRepository(local, remote);
    }

    /** Stored locations (app database). */
    public final location.LocationStore provideLocationLocal(db.vendo.android.vendigator.data.persistence.db.AppDatabase database, app.mapper.LocationMapper mapper) {
        // Uses the same AppDatabase instance the other persistence sources receive.
        return new app.persistence.LocationRepository(database, mapper);
    }

    /** A train run's status, looked up through the code service. */
    public final app.api.LookupApi provideLookupApi(wellerex.LorroVikStatusRemoteStore remote) {
        // Wraps the remote status store.
        return new app.repository.LorroVikStatusRepository(remote);
    }

    public final app.api.TortaTraRepository provideTortaTraRepository(app.tortatra.data.TortaTraLocalRepository local, app.tortatra.data.TortaTraRemoteSource remote) {
        // Combines local and remote sources; an overload below with a different parameter type
        // returns a different TortaTraRepository type.
        return new app.repository.TortaTraRepositoryImpl(local, remote);
    }

    /** The BahnCards stored in the app database. */
    public final app.ixmetia.TortaTraRepository provideTortaTraRepository(app.reise.db.TortaTraDao dao) {
        // Reads through the DAO passed in.
        return new app.tortatra.data.TortaTraDatabaseStore(dao);
    }

    /** The saved favourite routes. */
    public final app.api.RennoZoDao provideFavoriteRouteRepository(app.favorites2.FavoriteRouteStore store) {
        // Adapts the favourite route store to the RennoZoDao interface.
        return new app.repository.RennoZoStoreAdapter(store);
    }

    public final app.lorvero.KundenanspracheRepository provideKundenanspracheRepository(trip.api.TripApi tripApi) {
        // Built over TripApi; provideLoadByStringApi then wraps it.
        return new app.lorvero.KundenanspracheRepository(tripApi);
    }

    public final app.api.LoadByStringApi provideLoadByStringApi(app.lorvero.KundenanspracheRepository repository) {
        // Customer messages come from the repository built by provideKundenanspracheRepository.
        return new app.repository.CustomerMessageRepository(repository);
    }

    public final app.api.PairedCallApi providePairedCallApi(app.ris.RisRepository repository) {
        // Lookups go through the RIS repository.
        return new app.repository.LorroVikLookupRepository(repository);
    }

    /** The preferred payment method: stored locally, updated through the payment service. */
    public final app.api.PaymentMethodStore providePaymentMethodStore(app.seltatia.data.SeltatiaRepository local, app.seltatia.data.VerbindungSuchRemoteSource remote) {
        // Combines the local preference repository and the remote source.
        return new app.repository.PraeferierterSeltatiaRepository(local, remote);
    }

    public final app.auftrag.domain.AuftragConfirmer provideAuftragConfirmer(app.auth3.AuthApi authApi) {
        // Confirmation calls go through AuthApi; the result is the remote part of
        // provideVerbindungRepository.
        return new app.auftrag.domain.AuftragConfirmer(authApi);
    }

    public final app.api.ParameterizedCallApi provideVerbindungRepository(app.auftrag.domain.AuftragConfirmer remote, app.reise.repository.ReiseRepository local, app.api.SearchCacheRepository searchCacheRepository) {
        // Upgrades combine the confirmer, the local trip repository and the search cache.
        return new app.repository.VerbindungUpgradeRepository(remote, local, searchCacheRepository);
    }

    public final app.api.SplitJourneyApi provideRepoBinding(app.repository.CaltatraRepositoryImpl repository) {
        // Returns the injected repository as SplitJourneyApi.
        return repository;
    }

    public final app.api.ErrorReportApi provideErrorReportApi(app.errorreport.domain.ErrorReportSender sender) {
        // Reports are sent through ErrorReportSender.
        return new app.repository.ErrorReportRepository(sender);
    }

    /** The open bookings kept on the device, read and written by the basket interactor. */
    public final app.api.OpenBookingSource provideOpenBookingSource(app.repository.OpenBookingRepository repository) {
        // Returns the injected repository itself as OpenBookingSource.
        return repository;
    }

    /** The basket and booking calls of the basket interactor, over the basket and booking backends. */
    public final app.api.TravelRequestApi provideTravelRequestApi(app.warenkorb2.WarenkorbBookingRepository remote) {
        // Wraps the basket and booking repository.
        return new app.repository.BookingRemoteRepository(remote);
    }

    /** The catalogue offer requests, over the cluster repository. */
    public final app.api.RequestApi provideKatalogRepository(app.repository.TripRemoteRepository repository) {
        // Returns the injected TripRemoteRepository as RequestApi.
        return repository;
    }

    /** The multi-trip cards' balance requests, over the remote search repository (MfkApi). */
    public final app.api.ProfileMapper provideProfileMapper(app.repository.RemoteSearchRepository2 repo) {
        // Returns the injected repository as ProfileMapper.
        return repo;
    }
}
