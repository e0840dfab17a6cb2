/*
 * Drives the Adjust SDK through an AdjustWrapper, gated by marketing consent and a process-wide
 * switch. start brings the SDK up once (teardown, initialize, enable) and records this in a static
 * flag shared by every tracker; stop undoes it only when that flag is set. Pause, resume and event
 * calls reach the wrapper only while isTrackingActive holds. Optimizely callbacks are built into
 * events by EventFactory and routed through the inherited trackEvent$default, so they pass the
 * same gate.
 */
package app.analytics3;

import android.content.Context;

import com.adjust.sdk.LogLevel;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.ConsentSettings;
import app.api.TimedSessionStore;

import tracking.EventFactory;

public final class AdjustTracker extends BaseTracker {
    // Whether the Adjust SDK has been started by a tracker.
    private static boolean initialized;
    public static final Companion companion = new Companion(null);
    // Global switch; while false no wrapper is handed out.
    private static boolean enabled = true;
    private final AdjustWrapper adjustWrapper;
    private final String appToken;
    private final TimedSessionStore correlationIdRepository;
    private final String environment;
    private final String logLevel;
    private final ConsentSettings permissionRepository;

    public AdjustTracker(AdjustWrapper adjustWrapper, ConsentSettings permissionRepository, String appToken, String environment, String logLevel, TimedSessionStore correlationIdRepository) {
        Intrinsics.checkNotNullParameter(adjustWrapper, "adjustWrapper");
        Intrinsics.checkNotNullParameter(permissionRepository, "permissionRepository");
        Intrinsics.checkNotNullParameter(appToken, "appToken");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        Intrinsics.checkNotNullParameter(correlationIdRepository, "correlationIdRepository");
        this.adjustWrapper = adjustWrapper;
        this.permissionRepository = permissionRepository;
        this.appToken = appToken;
        this.environment = environment;
        this.logLevel = logLevel;
        this.correlationIdRepository = correlationIdRepository;
    }

    private final AdjustWrapper getActiveWrapper() {
        if (enabled) {
            return this.adjustWrapper;
        }
        return null;
    }

    private final boolean isMarketingAllowed() {
        return this.permissionRepository.getOptions().getMarketing().getOrDefault();
    }

    /**
     * Needs marketing consent, the global switch and the repository's isSynced result. Unlike
     * isTrackingActive it does not ask the SDK, so start can use it before the SDK is running.
     */
    private final boolean canTrack() {
        return !this.permissionRepository.isSynced() && isMarketingAllowed() && enabled;
    }

    @Override
    public void onEventTracked(String eventKey, String userId, Map attributes, Map eventTags) {
        Intrinsics.checkNotNullParameter(eventKey, "eventKey");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(eventTags, "eventTags");
        // Mask 12 sets bits 4 and 8, so orderId and revenue go out as null while the EventFactory
        // map is kept as the attributes.
        BaseTracker.trackEvent$default(this, "Sonstiges>Optimizely>EventTracked", EventFactory.createEvent(this.correlationIdRepository, userId, attributes, null, null, eventKey, eventTags), null, null, 12, null);
    }

    @Override
    public void onFeatureDecision(String userId, Map attributes, String flagKey, String variationId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // A decision missing either key is logged as a warning and dropped instead of tracked.
        if (flagKey == null || variationId == null) {
            timber.log.Timber.Forest.w("Optimizely flagKey or variationId were null!");
        } else {
            BaseTracker.trackEvent$default(this, "Sonstiges>Optimizely>EventTracked", EventFactory.createEvent(this.correlationIdRepository, userId, attributes, flagKey, variationId, null, null), null, null, 12, null);
        }
    }

    @Override
    public void stop(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (initialized) {
            AdjustWrapper adjustWrapper = this.adjustWrapper;
            // Clearing the flag first lets a later start initialize the SDK again; the SDK is
            // disabled before the teardown.
            initialized = false;
            adjustWrapper.setEnabled(false);
            adjustWrapper.setTestMode(context, true);
        }
    }

    @Override
    public void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdjustWrapper it = getActiveWrapper();
        if (it != null) {
            // Without consent the wrapper is dropped, so none of the start steps run.
            if (!canTrack()) {
                it = null;
            }
            // The static flag stops a second start, from this tracker or any other, from
            // initializing the SDK twice.
            if (it != null && !initialized) {
                initialized = true;
                // The teardown runs before onCreate so that state left by an earlier stop is
                // cleared. valueOf throws IllegalArgumentException when logLevel names no LogLevel
                // constant.
                it.setTestMode(context, false);
                it.initialize(context, this.appToken, this.environment, LogLevel.valueOf(this.logLevel));
                it.setEnabled(true);
            }
        }
    }

    @Override
    public void pause() {
        AdjustWrapper it = getActiveWrapper();
        if (it != null) {
            // Pausing is skipped when the global switch is off, and also when consent or the SDK's
            // own enabled state says no; resume uses the same two checks.
            if (!isTrackingActive()) {
                it = null;
            }
            if (it != null) {
                it.onPause();
            }
        }
    }

    @Override
    public void resume() {
        AdjustWrapper it = getActiveWrapper();
        if (it != null) {
            if (!isTrackingActive()) {
                it = null;
            }
            if (it != null) {
                it.onResume();
            }
        }
    }

    @Override
    public void setTracking(Context context, boolean trackingEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        // true routes to start and false to stop, and each keeps its own guard: enabling without
        // consent does nothing, and disabling an SDK that was never started does nothing.
        if (trackingEnabled) {
            start(context);
        } else {
            stop(context);
        }
    }

    @Override
    public void trackEvent(String eventToken, Map<String, String> attributes, String orderId, Double revenue) {
        Intrinsics.checkNotNullParameter(eventToken, "eventToken");
        AdjustWrapper it = getActiveWrapper();
        if (it != null) {
            if (!isTrackingActive()) {
                it = null;
            }
            if (it != null) {
                // Attributes pass through EventFactory.convertAttributes before sending. A null
                // map stays null, so the event then carries no parameters.
                it.sendEvent(eventToken, attributes != null ? EventFactory.convertAttributes(attributes) : null, orderId, revenue);
            }
        }
    }

    /**
     * Unlike canTrack, this also needs the SDK to report itself enabled, which start sets through
     * setEnabled(true) and stop clears.
     */
    public final boolean isTrackingActive() {
        return canTrack() && this.adjustWrapper.isEnabled();
    }

    /**
     * Empty holder with no state or methods.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
