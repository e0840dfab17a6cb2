// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// a tracked event (minified pd.c_2): the event name and its data.
package pd;

import java.util.Map;

public final class c_2 extends Dispatch {
    public c_2(String eventName, Map<String, ?> data) {
        super(eventName, data);
    }
}
