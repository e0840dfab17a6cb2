// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// what Tealium.r tracks (its minified events pd.c_2 and views pd.d_2): a name and its data.
package pd;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Dispatch {
    private final String name;
    private final Map<String, Object> data = new LinkedHashMap<>();

    protected Dispatch(String name, Map<String, ?> data) {
        this.name = name;
        if (data != null) {
            this.data.putAll(data);
        }
    }

    /** Adds values the dispatch does not carry yet (its own values win). */
    public void addAll(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            data.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }
}
