// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the entry point of its qd dispatcher (minified qd.b_2).
package qd;

import com.tealium.core.DispatcherFactory;
import com.tealium.core.Dispatchers;

public final class b_2 {
    private static final DispatcherFactory FACTORY = new DispatcherFactory() {
    };

    private b_2() {
    }

    /** The factory that installs the dispatcher. */
    public static DispatcherFactory a(Dispatchers dispatchers) {
        return FACTORY;
    }
}
