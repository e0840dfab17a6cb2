/*
 * Forwards analytics events, page views and feature decisions to one Tracker, but only while the
 * companion flag is set and required consent is granted. Every entry point goes through
 * activeWrapper, which yields null when either gate is closed, so the calls then quietly do
 * nothing. clearTracking builds three disable-option commands, initializes the wrapper with the
 * utag URL, and then applies marketing consent through setConsentEnabled, which writes the app_id
 * data-layer value first. A feature decision is sent only when both its flag key and variation id
 * are present.
 */
package app.analytics

import android.content.Context
import app.api.ConsentSettings
import app.api.LabelProvider
import app.api.TimedSessionStore
import app.zalvimex.TrackingListener as AnalyticsTermination
import app.tealium.options.AdjustDisableOption
import app.tealium.options.OptimizelyDisableOption
import app.tealium.options.QualtricsDisableOption
import logging.AppLogger
import tracking.buildEventMap

class TealiumTracker(
    private val appContext: Context,
    private val tealiumUtagUrl: String,
    private val correlationIdRepository: TimedSessionStore,
    private val permissionRepository: ConsentSettings,
    private val tealiumWrapper: Tracker,
    private val analyseIdRepository: LabelProvider
) : AbstractTracker() {

    companion object {
        // tracking only runs while this flag is set
        private var enabled = true
    }

    /**
     * Re-read from permissionRepository on every access, so the gate reflects the current stored
     * value and not a cached one.
     */
    private val isRequiredPermissionGranted: Boolean
        get() = permissionRepository.options.required.getOrDefault()

    // only use tealiumWrapper when it is active and required consent is given
    private val activeWrapper: Tracker?
        get() = tealiumWrapper.takeIf { enabled && isRequiredPermissionGranted }

    override fun onEventTracked(
        eventKey: String,
        userId: String,
        attributes: Map<String, *>,
        eventTags: Map<String, String?>,
    ) {
        // The map is built even when activeWrapper is null; the null-safe call below then drops
        // it.
        val data = buildEventMap(
            appId = correlationIdRepository,
            userId = userId,
            attributes = attributes,
            eventKey = eventKey,
            eventTags = eventTags,
        )
        activeWrapper?.trackEvent("Sonstiges>Optimizely>EventTracked", data)
    }

    override fun onFeatureDecision(
        userId: String,
        attributes: Map<String, *>,
        flagKey: String?,
        variationId: String?
    ) {
        // If either value is null, no experiment event is sent at all and only a warning is
        // logged.
        if (flagKey != null && variationId != null) {
            val experimentData = buildEventMap(
                appId = correlationIdRepository,
                userId = userId,
                attributes = attributes,
                flagKey = flagKey,
                variationId = variationId,
            )
            activeWrapper?.trackEvent("Sonstiges>Optimizely>ExperimentStarted", experimentData)
        } else {
            AppLogger.warn("Optimizely flagKey or variationId were null!")
        }
    }

    override fun setConsentEnabled(consentEnabled: Boolean) {
        // Inside run the wrapper is the innermost receiver, so the call below goes to the wrapper
        // and does not recurse into this override; when the gates are closed, neither the app_id
        // value nor consent is applied.
        activeWrapper?.run {
            // app_id is written before consent changes, so it is refreshed on every consent update
            // that reaches the wrapper.
            putDataLayerValue("app_id", analyseIdRepository.getSubtitle(), null)
            setConsentEnabled(consentEnabled)
        }
    }

    /**
     * Initializes the wrapper with the opt-out options and applies the marketing consent.
     */
    override fun clearTracking() {
        // The commands get the raw tealiumWrapper, not activeWrapper, so they hold it whatever the
        // gates say; appContext must also implement AnalyticsTermination, or each cast throws
        // ClassCastException.
        val trackingCommands = listOf(
            OptimizelyDisableOption(appContext as AnalyticsTermination, permissionRepository, tealiumWrapper),
            QualtricsDisableOption(appContext as AnalyticsTermination, permissionRepository, tealiumWrapper),
            AdjustDisableOption(appContext as AnalyticsTermination, permissionRepository, tealiumWrapper),
        )
        // When the gates are closed, init is skipped, and the consent call below is a no-op for
        // the same reason.
        activeWrapper?.init(appContext, tealiumUtagUrl, trackingCommands)

        // Marketing consent, not required consent, decides the enabled state passed to the
        // wrapper.
        setConsentEnabled(permissionRepository.options.marketing.getOrDefault())
    }

    /**
     * Plain pass-through, like trackView below; both are dropped while activeWrapper is null.
     */
    override fun trackEvent(eventName: String, map: Map<String, Any?>?) {
        activeWrapper?.trackEvent(eventName, map)
    }

    override fun trackView(pageName: String, map: Map<String, Any?>?) {
        activeWrapper?.trackView(pageName, map)
    }
}
