// Stand-in for the Qualtrics Digital SDK (com.qualtrics:digital), which no registry here serves.
// Keeps the project state and the tracking properties; with no Qualtrics project to reach, an
// intercept evaluates to "not targeted" and no survey is shown.
package com.qualtrics.digital;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public final Properties properties = new Properties();
    private String projectId;

    public interface InitializationCallback {
        void run(Map<String, String> results);
    }

    public interface TargetingCallback {
        void run(TargetingResult result);
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public Properties getProperties() {
        return properties;
    }

    public synchronized void initializeProject(String brandId, String projectId, Context context, InitializationCallback callback) {
        this.projectId = projectId;
        callback.run(Collections.singletonMap(projectId, "initialized"));
    }

    public synchronized void evaluateIntercept(String interceptId, TargetingCallback callback) {
        String status = projectId == null ? "notInitialized" : "notTargeted";
        callback.run(new TargetingResult(status, null, null));
    }

    public boolean displayTarget(Context context, String surveyUrl) {
        return false;
    }

    public boolean displayIntercept(Context context, String interceptId) {
        return false;
    }

    public static class Properties {
        private final Map<String, String> values = new LinkedHashMap<>();

        public synchronized void setString(String key, String value) {
            values.put(key, value);
        }

        public synchronized String getString(String key) {
            return values.get(key);
        }
    }
}
