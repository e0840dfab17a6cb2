package app.optimizely;

import java.util.Map;

/**
 * Receives tracked events and flag decisions reported by the SDK.
 */
public interface AnalyticsTracker {
    void onEventTracked(String eventKey, String userId, Map attributes, Map eventTags);

    void onFeatureDecision(String userId, Map attributes, String flagKey, String variationKey);
}
