package app.di3;

import android.content.Context;

import com.google.gson.Gson;

import java.time.Clock;

import app.analytics.AbstractTracker;
import app.analytics.TealiumTracker;
import app.analytics.TealiumTracker2;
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
    static final String TEALIUM_UTAG_URL = "https://tags.example/utag/main/prod/utag.js";
    static final String OPTIMIZELY_SDK_KEY = "vendigator";

    public final Gson provideGson() {
        return GsonFactory.instance.createGson();
    }

    public final Clock provideClock() {
        return Clock.systemDefaultZone();
    }

    public final app.timing.ContextProvider provideContextProvider() {
        return new AppCoroutineContextProvider(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault());
    }

    public final ConsentSettings provideConsentSettings(PermissionPreferences permissionPreferences) {
        return new ConsentRepository(permissionPreferences);
    }

    public final LabelProvider provideLabelProvider(CorrelationIds correlationIds) {
        return new LocalDisplayInfo(correlationIds);
    }

    public final TimedSessionStore provideTimedSessionStore(CorrelationIds correlationIds) {
        return new LocalStorageRepository(correlationIds);
    }

    public final AdjustWrapper provideAdjustWrapper() {
        return AdjustSdkWrapper.INSTANCE;
    }

    public final BaseTracker provideBaseTracker(AdjustWrapper adjustWrapper, ConsentSettings consentSettings, TimedSessionStore timedSessionStore) {
        return new AdjustTracker(adjustWrapper, consentSettings, ADJUST_APP_TOKEN, ADJUST_ENVIRONMENT, ADJUST_LOG_LEVEL, timedSessionStore);
    }

    public final Tracker provideTracker() {
        return TealiumTracker2.instance;
    }

    public final AbstractTracker provideAbstractTracker(Context context, TimedSessionStore timedSessionStore, ConsentSettings consentSettings, Tracker tracker, LabelProvider labelProvider) {
        return new TealiumTracker(context, TEALIUM_UTAG_URL, timedSessionStore, consentSettings, tracker, labelProvider);
    }

    public final locale.LocaleUtils provideLocaleUtils(LocaleRepository localeRepository) {
        return localeRepository;
    }

    /** The datalake events go out through the datalake client. */
    public final app.api.DatalakeEventApi provideOfferRemoteRepository(app.datalake2.DataLakeService dataLakeService) {
        return new app.repository.DataLakeRepository(dataLakeService);
    }

    public final DatalakeAnalyticsTracker provideDatalakeAnalyticsTracker(DatalakeUseCases datalakeUseCases, LabelProvider labelProvider) {
        return new DatalakeAnalyticsTracker(datalakeUseCases, labelProvider);
    }

    public final app.experiment.AnalyticsConfig provideAnalyticsConfig() {
        return new app.experiment.AnalyticsConfig(OPTIMIZELY_SDK_KEY);
    }

    /** Tealium, Adjust and the datalake receive the tracked events and flag decisions of Optimizely. */
    public final OptimizelyManager provideOptimizelyManager(ConsentSettings consentSettings, LabelProvider labelProvider, Context context, AbstractTracker tracker, BaseTracker baseTracker, app.experiment.AnalyticsConfig analyticsConfig, locale.LocaleUtils localeUtils, DatalakeAnalyticsTracker datalakeAnalyticsTracker) {
        return new OptimizelyFeatureFlagService(consentSettings, labelProvider, context, analyticsConfig.getOptimizelySdkKey(), java.util.Arrays.asList(tracker, baseTracker, datalakeAnalyticsTracker), OptimizelySdkWrapper.INSTANCE, localeUtils);
    }

    public final AnalyticsWrapper provideAnalyticsWrapper(Context context, LabelProvider labelProvider, TimedSessionStore timedSessionStore, AbstractTracker abstractTracker, BaseTracker baseTracker, locale.LocaleUtils localeUtils, OptimizelyManager optimizelyManager, DatalakeUseCases datalakeUseCases, ZalvimexManager zalvimexManager) {
        return new AnalyticsWrapper(context, labelProvider, timedSessionStore, abstractTracker, baseTracker, optimizelyManager, datalakeUseCases, localeUtils, zalvimexManager);
    }

    public final ZalvimexManager provideZalvimexManager(Context context, ConsentSettings consentSettings) {
        return new ZalvimexManager(context, consentSettings);
    }

    public final QualtricsTracker provideQualtricsTracker(Context context, app.timing.ContextProvider contextProvider, ConsentSettings consentSettings, go.QualtricsTrackingVarUseCases trackingVarUseCases) {
        return new QualtricsTracker(context, contextProvider, consentSettings, trackingVarUseCases);
    }

    public final MasterDataHolder provideMasterDataHolder() {
        return new MasterDataHolder();
    }

    public final MasterDataStore provideMasterDataRepo(MasterDataHolder masterDataHolder, masterdata.MasterDataRepository localSource, ItemLoader itemLoader, MasterDataProvider masterDataProvider) {
        return new app.masterdata2.MasterDataRepository(localSource, itemLoader, masterDataHolder, masterDataProvider);
    }

    public final app.api.SettingsStore provideSettingsStore(app.session2.AppPreferences appPreferences, java.time.Clock clock) {
        return new app.session2.SessionSyncService(appPreferences, clock);
    }

    /** The Room database of customer, payment, location and favourite data (file app.db). */
    public final db.vendo.android.vendigator.data.persistence.db.AppDatabase provideAppDatabase(android.app.Application application) {
        return db.vendo.android.vendigator.data.persistence.db.AppDatabase.Companion.create(application);
    }

    /** The trip database (reisen.db). */
    public final db.vendo.android.vendigator.data.persistence.db.ReiseDatabase provideReiseDatabase(android.app.Application application) {
        return db.vendo.android.vendigator.data.persistence.db.ReiseDatabase.Factory.create(application);
    }

    /** Trips are read and stored through the persistence TripRepository. */
    public final app.reise2.ReiseDao provideReiseDao(app.persistence.TripRepository tripRepository) {
        return tripRepository;
    }

    /** The server environment selected for this run (ServerConfig). */
    public final app.support2.ServerEnvironment provideServerEnvironment(Context context) {
        return config.ServerConfig.serverEnvironment(context);
    }

    /** Subscription tickets come from the abo module (AboLib) through AboTicketRepository. */
    public final abo.ticket.AboRepository provideAboRepository(Context context, app.support2.ServerEnvironment serverEnvironment, app.abo2.AboTicketMapper mapper) {
        return new abo.ticket.AboTicketRepository(context, serverEnvironment, mapper);
    }
}
