// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// a tracked view (minified pd.d_2): the page name and its data.
package pd;

import java.util.Map;

public final class d_2 extends Dispatch {
    public d_2(String pageName, Map<String, ?> data) {
        super(pageName, data);
    }
}
