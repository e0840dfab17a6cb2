/*
 * Process-wide singleton that bridges the app to the Optimizely Android SDK through one static
 * OptimizelyManager. configure must run before any other method: it builds and stores a new
 * manager, and every other method throws an uninitialized-property exception while the field is
 * still null. Initialization goes through either addListeners, which uses the cached datafile
 * synchronously, or startWithListeners, which initializes in the background. Once the client is
 * valid, both register a decision handler and a track handler on the SDK notification center for
 * each tracker in the list. Lookups read the current project config and user decisions, and stop
 * halts background updates, clears the listeners and stops the manager.
 */
package app.optimizely;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.optimizely.ab.android.sdk.OptimizelyClient;

import com.optimizely.ab.config.FeatureFlag;
import com.optimizely.ab.config.ProjectConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.optimizely.ab.notification.DecisionNotification;
import com.optimizely.ab.notification.NotificationCenter;
import com.optimizely.ab.notification.TrackNotification;

import kotlin.jvm.internal.Intrinsics;

public final class OptimizelySdkWrapper implements OptimizelyWrapper {
    /**
     * Single shared instance; the callback lambdas use it to register listeners.
     */
    public static final OptimizelySdkWrapper INSTANCE = new OptimizelySdkWrapper();
    /**
     * Replaced on each configure call and null until the first one.
     */
    private static com.optimizely.ab.android.sdk.OptimizelyManager optimizelyManager;

    private OptimizelySdkWrapper() {
    }

    private final void registerTrackListener(AnalyticsTracker analyticsTracker) {
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            // Throws when configure has not run yet, so the assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        NotificationCenter notificationCenter = manager.getOptimizely().getNotificationCenter();
        // The notification center may be null, in which case no handler is added.
        if (notificationCenter != null) {
            // Adds a handler for DecisionNotification events that forwards them to the tracker.
            notificationCenter.addNotificationHandler(DecisionNotification.class, notification -> registerTrackListener$lambda$0(analyticsTracker, (DecisionNotification) notification));
        }
    }

    /**
     * Forwards a decision only when the decision info holds Boolean true under enabled; a false,
     * missing or non-Boolean value drops it.
     */
    private static final void registerTrackListener$lambda$0(AnalyticsTracker analyticsTracker, DecisionNotification notification) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "$optimizelyNotificationReceiver");
        if (notification != null) {
            Object enabledValue = notification.getDecisionInfo().get("enabled");
            Boolean enabled = enabledValue instanceof Boolean ? (Boolean) enabledValue : null;
            if (enabled != null && enabled.booleanValue()) {
                Object flagKeyValue = notification.getDecisionInfo().get("flagKey");
                // flagKey and variationKey become null when absent or not strings, and are passed
                // on as null.
                String flagKey = flagKeyValue instanceof String ? (String) flagKeyValue : null;
                Object variationKeyValue = notification.getDecisionInfo().get("variationKey");
                String variationKey = variationKeyValue instanceof String ? (String) variationKeyValue : null;
                String userId = notification.getUserId();
                Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
                Map attributes = notification.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                analyticsTracker.onFeatureDecision(userId, attributes, flagKey, variationKey);
            }
        }
    }

    private final void registerDecisionListener(AnalyticsTracker analyticsTracker) {
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        NotificationCenter notificationCenter = manager.getOptimizely().getNotificationCenter();
        if (notificationCenter != null) {
            // Adds a handler for TrackNotification events that forwards each one to the tracker's
            // onEventTracked.
            notificationCenter.addNotificationHandler(TrackNotification.class, notification -> registerDecisionListener$lambda$1(analyticsTracker, (TrackNotification) notification));
        }
    }

    private static final void registerDecisionListener$lambda$1(AnalyticsTracker analyticsTracker, TrackNotification notification) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "$optimizelyNotificationReceiver");
        String eventKey = notification.getEventKey();
        Intrinsics.checkNotNullExpressionValue(eventKey, "getEventKey(...)");
        String userId = notification.getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        Map attributes = notification.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
        Map eventTags = notification.getEventTags();
        Intrinsics.checkNotNullExpressionValue(eventTags, "getEventTags(...)");
        analyticsTracker.onEventTracked(eventKey, userId, attributes, eventTags);
    }

    /**
     * Callback for background initialization: listeners are registered only when the resulting
     * client is valid.
     */
    private static final void startWithListeners$lambda$3(List list, OptimizelyClient client) {
        Intrinsics.checkNotNullParameter(list, "$optimizelyNotificationReceiver");
        if (!client.isValid()) {
            // Nulling the list skips the loop below when the client is invalid.
            list = null;
        }
        if (list != null) {
            for (AnalyticsTracker analyticsTracker : (List<AnalyticsTracker>) list) {
                OptimizelySdkWrapper wrapper = INSTANCE;
                wrapper.registerTrackListener(analyticsTracker);
                wrapper.registerDecisionListener(analyticsTracker);
            }
        }
    }

    @Override
    public List getFeatureKeys() {
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        ProjectConfig config = manager.getOptimizely().getProjectConfig();
        // A null config or a null key mapping gives an empty list.
        if (config != null) {
            Map<String, FeatureFlag> featureKeyMapping = config.getFeatureKeyMapping();
            if (featureKeyMapping != null) {
                Intrinsics.checkNotNull(featureKeyMapping);
                // Collects the feature keys in the mapping's iteration order.
                ArrayList arrayList = new ArrayList(featureKeyMapping.size());
                for (Map.Entry<String, FeatureFlag> entry : featureKeyMapping.entrySet()) {
                    arrayList.add((String) entry.getKey());
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public void addListeners(Context context, List list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "optimizelyNotificationReceiver");
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        // Reads the same static field again for the datafile lookup.
        com.optimizely.ab.android.sdk.OptimizelyManager manager2 = optimizelyManager;
        if (manager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager2 = null;
        }
        // Initializes synchronously from the cached datafile, fetched with a null resource id, and
        // registers both handlers for each tracker only if the returned client is valid.
        if (manager.initialize(context, manager2.getDatafile(context, null)).isValid()) {
            for (AnalyticsTracker analyticsTracker : (List<AnalyticsTracker>) list) {
                OptimizelySdkWrapper wrapper = INSTANCE;
                wrapper.registerTrackListener(analyticsTracker);
                wrapper.registerDecisionListener(analyticsTracker);
            }
        }
    }

    @Override
    public void startWithListeners(Context context, List list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "optimizelyNotificationReceiver");
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        // Background initialization with no bundled datafile resource; handler registration waits
        // for startWithListeners$lambda$3.
        manager.initialize(context, null, client -> startWithListeners$lambda$3(list, client));
    }

    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        // True when a datafile is already cached on the device; this picks the synchronous path in
        // the feature flag service.
        return manager.isDatafileCached(context);
    }

    @Override
    public String getVariation(String flagKey, String trackingIdentifier) {
        com.optimizely.ab.optimizelydecision.OptimizelyDecision decision;
        Intrinsics.checkNotNullParameter(flagKey, "flagKey");
        Intrinsics.checkNotNullParameter(trackingIdentifier, "trackingIdentifier");
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        // The tracking identifier becomes the Optimizely user id for this decision.
        com.optimizely.ab.OptimizelyUserContext userContext = manager.getOptimizely().createUserContext(trackingIdentifier);
        // Returns the variation key only for an enabled decision; a null user context, a null
        // decision or a disabled flag gives null.
        if (!(userContext == null || (decision = userContext.decide(flagKey)) == null || (decision = !decision.getEnabled() ? null : decision) == null)) {
            return decision.getVariationKey();
        }
        return null;
    }

    @Override
    public void stop(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.d("Stopping Optimizely");
        com.optimizely.ab.android.sdk.OptimizelyManager manager = optimizelyManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyManager");
            manager = null;
        }
        // Background datafile updates stop first; then every notification listener is cleared, so
        // the next start does not add handlers twice; then the manager stops.
        manager.getDatafileHandler().stopBackgroundUpdates(context, manager.getDatafileConfig());
        NotificationCenter notificationCenter = manager.getOptimizely().getNotificationCenter();
        if (notificationCenter != null) {
            notificationCenter.clearAllNotificationListeners();
        }
        manager.stop(context);
        logger.d("Optimizely stopped");
    }

    @Override
    public OptimizelySdkWrapper configure(Context context, String sdkKey, long timeout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkKey, "sdkKey");
        // The same timeout, in minutes, sets the datafile download interval, the event dispatch
        // interval and the ODP segment cache timeout; the service passes 15.
        com.optimizely.ab.android.sdk.OptimizelyManager manager = com.optimizely.ab.android.sdk.OptimizelyManager.builder().withSDKKey(sdkKey).withDatafileDownloadInterval(timeout, TimeUnit.MINUTES).withEventDispatchInterval(timeout, TimeUnit.MINUTES).withODPSegmentCacheTimeout(timeout, TimeUnit.MINUTES).build(context);
        Intrinsics.checkNotNull(manager);
        // Replaces any manager from an earlier configure call.
        optimizelyManager = manager;
        return this;
    }
}
