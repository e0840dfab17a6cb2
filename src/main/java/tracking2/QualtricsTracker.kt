/*
 * Drives Qualtrics intercept surveys for app screens, gated by consent settings and by a
 * process-wide switch. initializeProject starts the SDK project and marks the tracker started in
 * its completion callback; evaluateIntercept can only proceed after that. Each evaluation clears
 * the SDK's stored preferences and reapplies default variables, loaded variables, screen
 * properties and caller properties. It then asks Qualtrics to evaluate the intercept and shows it
 * when targeting passes.
 */
package tracking2

import android.content.Context
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import app.timing.ContextProvider
import app.api.ConsentSettings
import go.QualtricsTrackingVarUseCases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.zalvimex.Screen

open class QualtricsTracker(
    private val context: Context,
    private val contextProvider: ContextProvider,
    private val qualtrics: Qualtrics,
    private val permissionRepository: ConsentSettings,
    private val qualtricsTrackingVarUseCases: QualtricsTrackingVarUseCases
) {

    companion object QualtricsCompanion {
        /**
         * Shared by every instance. Nothing here sets it back to true, so disable() turns
         * Qualtrics off for the rest of the process.
         */
        private var enabled = true

        fun disable() {
            enabled = false
            timber.log.Timber.Forest.i("Qualtrics disabled")
        }
    }

    constructor(
        context: Context,
        contextProvider: ContextProvider,
        permissionRepository: ConsentSettings,
        qualtricsTrackingVarUseCases: QualtricsTrackingVarUseCases
    ) : this(
        context,
        contextProvider,
        Qualtrics.instance(),
        permissionRepository,
        qualtricsTrackingVarUseCases
    )

    private val isTrackingAllowed: Boolean
        get() = permissionRepository.options.required.getOrDefault()

    /**
     * Becomes true only inside the initializeProject completion callback, not when that call is
     * launched.
     */
    var started = false

    /**
     * All four conditions must hold. For example, before initialization finishes, started is
     * false, so evaluateIntercept only logs that tracking is disabled.
     */
    private val canTrack: Boolean
        get() = !permissionRepository.isOptedIn && enabled && started && isTrackingAllowed

    private fun resetTracking() {
        // commit() writes synchronously, so the cleared state is in place before the default
        // variables are applied.
        context.getSharedPreferences("com.qualtrics.qualtrics.QUALTRICS", Context.MODE_PRIVATE)
            .edit().clear().commit()

        applyDefaultTrackingVariables()
    }

    private suspend fun loadTrackingVariables() {
        // Runs after resetTracking has applied the defaults, so these values replace any default
        // set under the same key.
        qualtricsTrackingVarUseCases.c().forEach {
            qualtrics.properties.setString(it.key, it.value)
        }
    }

    private fun applyDefaultTrackingVariables() {
        qualtricsTrackingVarUseCases.d().forEach {
            qualtrics.properties.setString(it.key, it.value)
        }
    }

    private fun setScreenProperties(screen: Screen) {
        qualtrics.properties.setString("screenname", screen.getScreenName())
        qualtrics.properties.setString("channel", screen.getCategory())
    }

    fun displayIfTargeted(pageCode: Screen, targetingResult: TargetingResult, displayAsTarget: Boolean) {
        if (canTrack) {
            if (targetingResult.passed()) {
                // True shows the survey URL from the result; false shows the intercept by the
                // screen's tracking id.
                if (displayAsTarget) {
                    qualtrics.displayTarget(context, targetingResult.surveyUrl)
                } else {
                    qualtrics.displayIntercept(context, pageCode.getTrackingId())
                }
            }
        }
    }

    open fun evaluateIntercept(
        pageCode: Screen,
        displayAsTarget: Boolean = false,
        additionalTrackingMap: Map<String, String> = mapOf(),
    ) {
        timber.log.Timber.Forest.d("Qualtrics.evaluateIntercept ${pageCode.getScreenName()}")

        // A screen without a tracking id returns here, before any consent check.
        val interceptId = pageCode.getTrackingId() ?: return

        if (canTrack) {
            CoroutineScope(contextProvider.mainContext()).launch {
                withContext(contextProvider.ioContext()) {
                    resetTracking()
                    loadTrackingVariables()
                    setScreenProperties(pageCode)
                }

                // Applied after the IO block, so caller entries override screen or loaded
                // properties that share a key.
                additionalTrackingMap.forEach { (key, value) ->
                    qualtrics.properties.setString(
                        key,
                        value,
                    )
                }

                qualtrics.evaluateIntercept(interceptId) { result ->
                    timber.log.Timber.Forest.d(
                        result.error,
                        "Qualtrics targeting result for ${pageCode.getScreenName()}: ${result.targetingResultStatus}"
                    )
                    // displayIfTargeted checks canTrack and passed() again, so a disable() call
                    // made while waiting for the result still stops the display.
                    if (result.passed()) {
                        displayIfTargeted(pageCode, result, displayAsTarget)
                    }
                }
            }
        } else {
            timber.log.Timber.Forest.d("Qualtrics Tracking disabled")
        }
    }

    open fun initializeProject() {
        // Mirrors canTrack, except that started must still be false here.
        if (permissionRepository.isOptedIn || !enabled || started || !isTrackingAllowed) {
            return
        }
        CoroutineScope(contextProvider.mainContext()).launch {
            withContext(contextProvider.ioContext()) {
                qualtrics.initializeProject(
                    "YOUR_BRAND_ID",
                    "YOUR_PROJECT_ID",
                    context
                ) {
                    started = true
                    applyDefaultTrackingVariables()
                }
            }
        }
    }
}
