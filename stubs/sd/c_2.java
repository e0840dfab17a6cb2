// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the entry points of its remote commands module (minified sd.c_2).
package sd;

import com.tealium.core.CollectorFactory;
import com.tealium.core.Collectors;
import com.tealium.core.Tealium;

public final class c_2 {
    private static final CollectorFactory REMOTE_COMMANDS = new CollectorFactory() {
    };

    private c_2() {
    }

    /** The factory that installs the remote commands module. */
    public static CollectorFactory a(Collectors collectors) {
        return REMOTE_COMMANDS;
    }

    /** The remote commands of the instance. */
    public static b_2 b(Tealium tealium) {
        return tealium.remoteCommands();
    }
}
