/*
 * Static field-injection helpers for VendigatorApplication. Each method assigns one dependency to
 * one field of the given application and does nothing else, with no null checks and no required
 * order. Because this class sits in another package, every target field must be public. Several
 * fields are named differently from the injected type: BaseTracker goes to adjustManager,
 * MasterDataStore to trackingWrapper, TimedSessionStore to consentManager and AnalyticsWrapper to
 * dataWrapper.
 */
package app.di2;

import db.vendo.android.vendigator.VendigatorApplication;

import app.analytics3.BaseTracker;
import app.zalvimex.AnalyticsWrapper;
import app.api.TimedSessionStore;
import tracking2.CrashlyticsWrapper;
import tracking2.EvtetraInitializer;
import app.katalog2.LocaleSettingsUseCase;
import app.api.MasterDataStore;

import okhttp3.OkHttpClient;

import app.optimizely.OptimizelyManager;
import tracking2.QualtricsTracker;
import app.zalvimex.ZalvimexManager;

import androidx.work.WorkerFactory;

public abstract class VendigatorApplicationInjector {
    public static void injectAnalyticsWrapper(VendigatorApplication vendigatorApplication, AnalyticsWrapper analyticsWrapper) {
        // Repeated calls to any of these helpers simply overwrite the field, so the last injected
        // instance wins.
        vendigatorApplication.dataWrapper = analyticsWrapper;
    }

    public static void injectBaseTracker(VendigatorApplication vendigatorApplication, BaseTracker baseTracker) {
        vendigatorApplication.adjustManager = baseTracker;
    }

    public static void injectCrashlyticsWrapper(VendigatorApplication vendigatorApplication, CrashlyticsWrapper crashlyticsWrapper) {
        vendigatorApplication.crashlyticsWrapper = crashlyticsWrapper;
    }

    public static void injectWorkerFactory(VendigatorApplication vendigatorApplication, WorkerFactory workerFactory) {
        vendigatorApplication.workerFactory = workerFactory;
    }

    public static void injectEvtetraInitializer(VendigatorApplication vendigatorApplication, EvtetraInitializer evtetraInitializer) {
        vendigatorApplication.evtetraWrapper = evtetraInitializer;
    }

    public static void injectLocaleSettingsUseCase(VendigatorApplication vendigatorApplication, LocaleSettingsUseCase localeSettingsUseCase) {
        vendigatorApplication.languageUseCases = localeSettingsUseCase;
    }

    public static void injectMasterDataStore(VendigatorApplication vendigatorApplication, MasterDataStore masterDataStore) {
        vendigatorApplication.trackingWrapper = masterDataStore;
    }

    public static void injectOkHttpClient(VendigatorApplication vendigatorApplication, OkHttpClient okHttpClient) {
        vendigatorApplication.okHttpClient = okHttpClient;
    }

    public static void injectOptimizelyManager(VendigatorApplication vendigatorApplication, OptimizelyManager optimizelyManager) {
        vendigatorApplication.optimizelyManager = optimizelyManager;
    }

    public static void injectQualtricsTracker(VendigatorApplication vendigatorApplication, QualtricsTracker qualtricsTracker) {
        vendigatorApplication.qualtricsWrapper = qualtricsTracker;
    }

    public static void injectZalvimexManager(VendigatorApplication vendigatorApplication, ZalvimexManager zalvimexManager) {
        vendigatorApplication.zalviMexWrapper = zalvimexManager;
    }

    public static void injectTimedSessionStore(VendigatorApplication vendigatorApplication, TimedSessionStore timedSessionStore) {
        vendigatorApplication.consentManager = timedSessionStore;
    }
}
