// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the data layer of an instance (minified md.a_2): values by key, each until its expiry.
package md;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, c_2> expiries = new LinkedHashMap<>();

    /** Puts a string value, kept until the expiry. */
    public synchronized void g(String key, String value, c_2 expiry) {
        values.put(key, value);
        expiries.put(key, expiry);
    }

    /** The values that have not expired; expired ones are dropped. */
    public synchronized Map<String, Object> values() {
        long now = System.currentTimeMillis();
        expiries.entrySet().removeIf(entry -> {
            boolean expired = entry.getValue().isExpired(now);
            if (expired) {
                values.remove(entry.getKey());
            }
            return expired;
        });
        return new LinkedHashMap<>(values);
    }
}
