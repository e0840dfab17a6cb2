/*
 * Callback that receives tracked events and enabled feature-flag decisions, each with a user id
 * and attributes.
 */
package app.optimizely;

import java.util.Map;

public interface AnalyticsTracker {
    void onEventTracked(String eventKey, String userId, Map<String, ?> attributes, Map<String, String> eventTags);

    void onFeatureDecision(String userId, Map<String, ?> attributes, String flagKey, String variationKey);
}
