/*
 * Configures the app process once at startup and supplies WorkManager's configuration. onCreate
 * runs a fixed sequence: it removes legacy storage if present, then sets up Crashlytics, then
 * logging, then the app locale, then background workers and Firebase auto-init, then the analytics
 * and tracking SDKs and the notification channels. The injected lateinit fields are read only from
 * onCreate onward and by the lazy WorkManager configuration, so they must already be set by then.
 * The TrackingListener callbacks stop Adjust, Optimizely and Qualtrics after they have started. A
 * locale change during a configuration change ends the process, so the next start repeats onCreate
 * with the new language.
 */
package db.vendo.android.vendigator

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process
import android.util.Log

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.LocaleListCompat
import androidx.work.Configuration as WorkConfiguration

import com.google.firebase.messaging.FirebaseMessaging

import db.vendo.android.vendigator.feature.tortatra.worker.SyncTortaTraWorker
import db.vendo.android.vendigator.worker.CheckAppStatusWorker
import db.vendo.android.vendigator.worker.UpdateAbolibTicketsWorker

import de.hafas.android.db.huawei.R

import app.storage.KontaktEntity

import app.di2.CrashlyticsLogTree
import app.di2.InjectingApplication
import app.di2.NoOpStubs

import java.io.File
import java.util.logging.LogManager

import javax.inject.Inject

import app.api.MasterDataStore
import app.api.TimedSessionStore

import okhttp3.OkHttpClient

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.ZalvimexManager
import app.zalvimex.TrackingListener

import tracking2.CrashlyticsWrapper
import tracking2.EvtetraInitializer
import tracking2.QualtricsTracker

import app.support2.NetworkUtils

import app.katalog2.LocaleSettingsUseCase

import app.analytics3.BaseTracker

import app.optimizely.OptimizelyManager

import timber.log.Timber

/**
 * Supplies WorkManager's configuration and receives the TrackingListener calls that turn
 * Adjust, Optimizely and Qualtrics off.
 */
open class VendigatorApplication : InjectingApplication(), WorkConfiguration.Provider, TrackingListener {
    @Inject
    lateinit var workerFactory: androidx.work.WorkerFactory

    @Inject
    lateinit var trackingWrapper: MasterDataStore

    @Inject
    lateinit var consentManager: TimedSessionStore

    @Inject
    lateinit var dataWrapper: AnalyticsWrapper

    @Inject
    lateinit var optimizelyManager: OptimizelyManager

    @Inject
    lateinit var crashlyticsWrapper: CrashlyticsWrapper

    @Inject
    lateinit var qualtricsWrapper: QualtricsTracker

    @Inject
    lateinit var languageUseCases: LocaleSettingsUseCase

    @Inject
    lateinit var adjustManager: BaseTracker

    @Inject
    lateinit var evtetraWrapper: EvtetraInitializer

    @Inject
    lateinit var zalviMexWrapper: ZalvimexManager

    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * Lazy, so workerFactory is read only when WorkManager first asks for the configuration and
     * not when the object is constructed, when the lateinit field is still unset and reading it
     * would throw.
     */
    private val workConfiguration: WorkConfiguration by lazy {
        WorkConfiguration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    /**
     * WorkManager's on-demand initialization reads this getter. Every read returns the same cached
     * instance.
     */
    override val workManagerConfiguration: WorkConfiguration
        get() = workConfiguration

    /**
     * If the legacy wallet database is present, clears [KontaktEntity] and deletes the files in
     * shared_prefs, files and databases, keeping only those whose names contain the given marker.
     */
    private fun clearLegacyStorage() {
        val appDataDir = this.dataDir.absolutePath
        if (File("$appDataDir/databases/DBWallet.db").exists()) {
            KontaktEntity.getInstance(applicationContext).clearAll()
            deleteFilesExcept("$appDataDir/shared_prefs/", "com.google.android.gms.appid.xml")
            deleteFilesExcept("$appDataDir/files/", "PersistedInstallation")
            deleteFilesExcept("$appDataDir/databases/", "RKStorage")
        }
    }

    /**
     * walk() is recursive and top-down, and it includes the directory itself. Matching is by
     * substring, so with keepName "RKStorage" a file named "RKStorage-journal" is kept too. A null
     * keepName deletes every entry the walk visits.
     */
    private fun deleteFilesExcept(directory: String, keepName: String?) {
        for (it in File(directory).walk()) {
            if (keepName == null || !it.name.contains(keepName)) {
                it.delete()
            }
        }
    }


    override fun onCreate() {
        super.onCreate()

        // When this check returns true, onCreate stops here, and none of the steps below run:
        // cleanup, logging, locale, workers and trackers.
        if (NoOpStubs.isFeatureEnabled(this)) return
        // Runs on every start, but it only deletes anything while DBWallet.db still exists.
        clearLegacyStorage()
        // A failure here is caught so the rest of onCreate still runs. It is written to logcat
        // directly, because the Timber tree is only planted next.
        initCrashlytics()
        // Comes after initCrashlytics because the planted tree forwards to crashlyticsWrapper.
        // Timber calls made before this point reach no tree.
        setUpLogging()
        languageUseCases.resetLocale()
        // getCurrentLanguage is read after resetLocale, and its value is parsed as a
        // comma-separated list of BCP 47 tags.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageUseCases.getCurrentLanguage()))
        scheduleWorkers()
        // Firebase messaging auto-init is switched on only when NetworkUtils does not report a
        // Huawei device.
        if (!NetworkUtils.isHuaweiDevice(this)) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
        }
        initZalviMex()
        // Runs on each start. Creating a channel whose id already exists does not add a second
        // channel; it only updates the name and description.
        createNotificationChannels()
        startOptimizely()
        // Starts Adjust and also registers callbacks that pause and resume it as activities change
        // state.
        initAdjust()
        NoOpStubs.doNothing()
        initQualtrics()
        initEvtetra()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        languageUseCases.resetLocale()
        // The locale is reset first, and then it is checked for a change. If it changed, the
        // process ends immediately.
        if (languageUseCases.hasLocaleChanged()) {
            Timber.i("Process will be killed due to language change")
            Process.killProcess(Process.myPid())
        }
    }

    /**
     * The three TrackingListener callbacks undo the start-up calls made in initAdjust,
     * startOptimizely and initQualtrics.
     */
    override fun disableAdjust() {
        adjustManager.stop(this)
    }

    override fun disableOptimizely() {
        optimizelyManager.stop()
    }

    override fun disableQualtrics() {
        // Called on the QualtricsTracker type, not on the injected qualtricsWrapper instance.
        QualtricsTracker.disable()
    }

    private fun initQualtrics() {
        qualtricsWrapper.initializeProject()
    }

    private fun initZalviMex() {
        zalviMexWrapper.initialize()
    }

    private fun startOptimizely() {
        optimizelyManager.start()
    }


    private fun initEvtetra() {
        evtetraWrapper.initialize()
    }


    private fun initAdjust() {
        adjustManager.start(this)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks(adjustManager))
    }

    private fun setUpLogging() {
        LogManager.getLogManager().reset()
        Timber.plant(CrashlyticsLogTree(crashlyticsWrapper))
    }

    private fun initCrashlytics() {
        try {
            crashlyticsWrapper.initialize()
        } catch (e: Exception) {
            Log.e("VendigatorApplication", "Initializing Crashlytics failed", e)
        }
    }

    private fun createNotificationChannels() {
        // The id "rbl" equals VendigatorMessagingService.CHANNEL_ID, so push notifications are
        // posted to this channel.
        createNotificationChannel2(R.string.rblNotificationChannelName, R.string.rblNotificationChannelDescription, NotificationManagerCompat.IMPORTANCE_HIGH, "rbl")
        createNotificationChannel2(
            R.string.bcSyncNotificationChannelName,
            R.string.bcSyncNotificationChannelDescription,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            "SYNC_BAHNCARDS"
        )
    }

    private fun createNotificationChannel2(@StringRes name: Int, @StringRes descriptionText: Int, importance: Int, channelID: String) {
        val mChannel = NotificationChannel(channelID, getString(name), importance)
        mChannel.description = getString(descriptionText)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    private fun scheduleWorkers() {
        CheckAppStatusWorker.schedule(this)
        SyncTortaTraWorker.enqueuePeriodicSync(this)
        UpdateAbolibTicketsWorker.schedule(this)
    }

    /**
     * Registered once for the whole application. It resumes Adjust whenever any activity resumes
     * and pauses it whenever any activity pauses; the other lifecycle events are ignored.
     */
    private class AdjustLifecycleCallbacks(private val adjustManager: BaseTracker) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // nope
        }

        override fun onActivityStarted(activity: Activity) {
            // nope
        }

        override fun onActivityResumed(activity: Activity) {
            adjustManager.resume()
        }

        override fun onActivityPaused(activity: Activity) {
            adjustManager.pause()
        }

        override fun onActivityStopped(activity: Activity) {
            // nope
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // nope
        }

        override fun onActivityDestroyed(activity: Activity) {
            // nope
        }
    }
}
