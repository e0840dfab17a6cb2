// Stand-in for the Optimizely SDK's track notification (com.optimizely.ab:core-api).
package com.optimizely.ab.notification;

import java.util.Map;

/**
 * Unlike the SDK's class, it carries no dispatched log event.
 */
public class TrackNotification {
    private final String eventKey;
    private final String userId;
    private final Map<String, ?> attributes;
    private final Map<String, ?> eventTags;

    public TrackNotification(String eventKey, String userId, Map<String, ?> attributes, Map<String, ?> eventTags) {
        this.eventKey = eventKey;
        this.userId = userId;
        this.attributes = attributes;
        this.eventTags = eventTags;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, ?> getAttributes() {
        return attributes;
    }

    public Map<String, ?> getEventTags() {
        return eventTags;
    }
}
