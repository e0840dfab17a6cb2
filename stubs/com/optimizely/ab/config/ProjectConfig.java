// Stand-in for the Optimizely SDK's project config (com.optimizely.ab:core-api): the feature flags
// of a datafile, read from its "featureFlags" array.
package com.optimizely.ab.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectConfig {
    private final Map<String, FeatureFlag> featureKeyMapping;

    ProjectConfig(Map<String, FeatureFlag> featureKeyMapping) {
        this.featureKeyMapping = Collections.unmodifiableMap(featureKeyMapping);
    }

    public static ProjectConfig parse(String datafile) {
        Map<String, FeatureFlag> flags = new LinkedHashMap<>();
        JsonObject root = JsonParser.parseString(datafile).getAsJsonObject();
        if (root.has("featureFlags")) {
            for (JsonElement flag : root.getAsJsonArray("featureFlags")) {
                // Only flag keys are kept; the SDK's config also parses each flag's experiments,
                // rollout and variables.
                String key = flag.getAsJsonObject().get("key").getAsString();
                flags.put(key, new FeatureFlag(key));
            }
        }
        return new ProjectConfig(flags);
    }

    public Map<String, FeatureFlag> getFeatureKeyMapping() {
        return featureKeyMapping;
    }
}
