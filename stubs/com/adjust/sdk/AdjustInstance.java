// Stand-in for the Adjust SDK's instance (com.adjust.sdk:adjust-android). Keeps the configuration,
// the enabled and paused state, and queues the tracked events of this process (they are not sent
// anywhere); test options with teardown reset it.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdjustInstance {
    private AdjustConfig config;
    private boolean enabled = true;
    private boolean paused = true;
    private final List<AdjustEvent> events = new ArrayList<>();

    public synchronized void onCreate(AdjustConfig adjustConfig) {
        this.config = adjustConfig;
    }

    public synchronized void trackEvent(AdjustEvent event) {
        if (config != null && enabled) {
            events.add(event);
        }
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void onResume() {
        paused = false;
    }

    public synchronized void onPause() {
        paused = true;
    }

    public synchronized void setTestOptions(AdjustTestOptions testOptions) {
        if (Boolean.TRUE.equals(testOptions.teardown)) {
            config = null;
            enabled = true;
            paused = true;
            events.clear();
        }
    }

    public synchronized List<AdjustEvent> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
