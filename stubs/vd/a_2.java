// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the factory of its vd module (minified vd.a_2.i), installed with the collectors.
package vd;

import com.tealium.core.CollectorFactory;

public final class a_2 {
    public static final CollectorFactory i = new CollectorFactory() {
    };

    private a_2() {
    }
}
