/*
 * Runs a daily background check of the installed app version and, when that version is accepted or
 * the check is inconclusive, of whether a logged-in customer has accepted the terms. doWork reads
 * the version name from the package manager and passes it to checkAppVersion, which records or
 * clears a locked version in the settings store. Its answer decides whether checkTermsAccepted
 * runs and supplies the worker result. The companion schedule enqueues the work as one unique
 * periodic request.
 */
package db.vendo.android.vendigator.worker

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.cyvinor.NutzungsbedingungenEndpointErrors
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import app.evvatec.KundenUseCases
import logging.AppLogger
import app.api.SettingsStore
import result.Failure
import result.Success
import app.support2.PackageInfoUtils
import versioncheck.VersionCheckService

/**
 * The constructor takes service dependencies beyond Context and WorkerParameters, so WorkManager
 * can only build this worker through a worker factory that supplies them.
 */
class CheckAppStatusWorker(
    private val context: Context,
    params: WorkerParameters,
    private var applicationUseCases: VersionCheckService,
    private var kundeUseCases: KundenUseCases,
    private val preferencesRepository: SettingsStore,
    private val coroutineContextProvider: ContextProvider,
) : CoroutineWorker(context, params) {

    /**
     * The result starts as success, so a logged-out user, a successful context fetch and a
     * TermsNotAccepted error all end in success. Only other endpoint errors and non-endpoint
     * failures yield failure. The promo flag is set true on success and false on TermsNotAccepted,
     * and is left untouched in every other case.
     */
    private fun checkTermsAccepted(): Result {
        var retResult = Result.success()

        if (kundeUseCases.isLoggedIn()) {
            val kundeContext = kundeUseCases.fetchKundenContext()
            when (kundeContext) {
                is Success -> {
                    preferencesRepository.setPromoEnabled(true)
                }

                is Failure -> {
                    val error = kundeContext.value
                    when (error) {
                        is ServiceError.EndpointError<*> -> {
                            // The endpoint error's payload is checked by type. For example, a
                            // TermsNotAccepted payload turns promo off without failing the work.
                            when (val endpointError = error.error) {
                                is NutzungsbedingungenEndpointErrors.TermsNotAccepted -> {
                                    preferencesRepository.setPromoEnabled(false)
                                }

                                else -> {
                                    retResult = Result.failure()
                                }
                            }
                        }

                        else -> {
                            retResult = Result.failure()
                        }
                    }
                }
            }
        }

        return retResult
    }

    /**
     * Returns true only for AppLocked. A valid version, an unreachable backend or any other
     * failure type all return false. Only the valid case clears the stored locked version, so a
     * backend error keeps whatever lock was stored before.
     */
    private fun checkAppVersion(versionName: String): Boolean {
        val versionResult = applicationUseCases.checkVersion(versionName)
        var shouldUpdateWidget = false
        when (versionResult) {
            is Success -> {
                // App Version is valid
                preferencesRepository.clearLockedAppVersion()
                AppLogger.i("Version valid")
            }

            is Failure -> {
                when (versionResult.value) {
                    is VersionCheckService.VersionCheckResult.AppLocked -> {
                        // App Version is no longer accepted; remember it as locked
                        shouldUpdateWidget = true
                        preferencesRepository.setLockedAppVersion(versionName)
                        AppLogger.i("Version invalid")
                    }

                    is VersionCheckService.VersionCheckResult.ErrorResult -> {
                        // Could not reach Backend. No change necessary
                        AppLogger.i("Could not reach Backend. No change necessary")
                    }

                    else -> {
                        AppLogger.e("Unexpected Error: ${versionResult.value}")
                    }
                }
            }
        }
        return shouldUpdateWidget
    }

    /**
     * Switches to the provider's IO context before the service calls below, which are made without
     * suspending.
     */
    override suspend fun doWork(): Result = withContext(coroutineContextProvider.ioContext) {
        AppLogger.d("App Version Check triggered")
        val pm: PackageManager = applicationContext.packageManager
        val packageName = applicationContext.packageName
        val flags = 0

        // Flags 0 requests only the basic package info, which already includes versionName.
        val pInfo: PackageInfo = PackageInfoUtils.getPackageInfoCompat(pm, packageName, flags)

        val pVersionName = pInfo.versionName
        AppLogger.i("current App Version: $pVersionName")


        // versionName is asserted non-null here, so a missing version name throws before either
        // check runs.
        val shouldUpdateWidget = checkAppVersion(pVersionName!!)

        // When the version is locked, the terms check is skipped and the run reports success.
        // Otherwise the terms check's result becomes the worker result, so a failure there marks
        // this run failed.
        if (!shouldUpdateWidget) {
            checkTermsAccepted()
        } else {
            Result.success()
        }
    }


    companion object {
        /**
         * Builds a 24-hour periodic request that first runs after at least 10 seconds and only
         * while a network is connected. KEEP leaves existing unfinished work under the same unique
         * name in place, so repeated calls do not reset the period.
         */
        fun schedule(context: Context) {
            val backgroundRequest = PeriodicWorkRequest.Builder(
                CheckAppStatusWorker::class.java,
                24,
                TimeUnit.HOURS,
            ).setInitialDelay(10, TimeUnit.SECONDS).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build()
            ).build()
            // Cancels work carrying this tag before the unique enqueue below, which uses the same
            // string as its unique name.
            WorkManager.getInstance(context)
                .cancelAllWorkByTag("CHECK_APP_VERSION_WORKER")
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "CHECK_APP_VERSION_WORKER",
                ExistingPeriodicWorkPolicy.KEEP,
                backgroundRequest,
            )
        }
    }

}
