// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the factory of its rd dispatcher (minified rd.b_2.k).
package rd;

import com.tealium.core.DispatcherFactory;

public final class b_2 {
    public static final DispatcherFactory k = new DispatcherFactory() {
    };

    private b_2() {
    }
}
