/*
 * Flattens Optimizely tracking data into an ordered payload map and then converts its values to
 * strings. buildEventPayload writes the optional event, experiment and variation keys, the user id
 * and the correlation id, then the prefixed attributes and event tags. toStringValues drops empty
 * and unsupported values from such a map.
 */
package app.optimizely;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.api.TimedSessionStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public abstract class EventPayloadBuilder {
    public static final Map buildEventPayload(TimedSessionStore timedSessionStore, String userId, Map attributes, String experimentKey, String variationKey, String eventKey, Map eventTags) {
        Intrinsics.checkNotNullParameter(timedSessionStore, "correlationIdRepository");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(eventTags, "eventTags");
        // LinkedHashMap keeps insertion order; a later put to an existing key replaces the value
        // but keeps its first position.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (eventKey != null) {
            linkedHashMap.put("optimizely_event_key", eventKey);
        }
        if (experimentKey != null) {
            linkedHashMap.put("optimizely_experiment_key", experimentKey);
        }
        if (variationKey != null) {
            linkedHashMap.put("optimizely_variation_key", variationKey);
        }
        linkedHashMap.put("optimizely_user_id", userId);
        linkedHashMap.put("correlationId", timedSessionStore.getCorrelationId());
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            // Attribute keys get the optimizely_ prefix, and null values become empty strings.
            // Example: an attribute named user_id would overwrite the optimizely_user_id entry set
            // above.
            Pair pair = new Pair("optimizely_" + (String) entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) eventTags.entrySet()) {
            // Event tags use the optimizely_eventtag_ prefix, so key price becomes
            // optimizely_eventtag_price.
            Pair pair2 = new Pair("optimizely_eventtag_" + (String) entry2.getKey(), entry2.getValue() == null ? "" : entry2.getValue());
            linkedHashMap.put(pair2.getFirst(), pair2.getSecond());
        }
        return linkedHashMap;
    }

    /**
     * Default-argument bridge: mask bits 8, 16 and 32 null the experiment, variation and event
     * keys, and bit 64 empties eventTags. Example: mask 120 leaves only the user id, the
     * correlation id and the attributes.
     */
    public static Map buildEventPayload$default(TimedSessionStore timedSessionStore, String userId, Map attributes, String experimentKey, String variationKey, String eventKey, Map eventTags, int mask, Object marker) {
        if ((mask & 8) != 0) {
            experimentKey = null;
        }
        if ((mask & 16) != 0) {
            variationKey = null;
        }
        if ((mask & 32) != 0) {
            eventKey = null;
        }
        if ((mask & 64) != 0) {
            eventTags = MapsKt.emptyMap();
        }
        return buildEventPayload(timedSessionStore, userId, attributes, experimentKey, variationKey, eventKey, eventTags);
    }

    public static final Map toStringValues(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object value = entry.getValue();
            // Empty strings are skipped, which also removes the nulls that buildEventPayload
            // turned into empty strings.
            if (!Intrinsics.areEqual(value, "")) {
                // Only String, Boolean, Float, Double and Integer values survive; any other type,
                // such as Long or null, is dropped. Example: true gives true, 3 gives 3 and 1.5f
                // gives 1.5.
                if (value instanceof String) {
                    linkedHashMap.put(entry.getKey(), value);
                } else if (value instanceof Boolean) {
                    linkedHashMap.put(entry.getKey(), ((Boolean) value).booleanValue() ? "true" : "false");
                } else if (value instanceof Float) {
                    linkedHashMap.put(entry.getKey(), String.valueOf(((Number) value).floatValue()));
                } else if (value instanceof Double) {
                    linkedHashMap.put(entry.getKey(), String.valueOf(((Number) value).doubleValue()));
                } else if (value instanceof Integer) {
                    linkedHashMap.put(entry.getKey(), String.valueOf(((Number) value).intValue()));
                }
            }
        }
        return linkedHashMap;
    }
}
