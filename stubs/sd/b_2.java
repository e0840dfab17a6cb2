// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the remote commands of an instance (minified sd.b_2), by command name.
package sd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    private final Map<String, ud.a_2> commands = new LinkedHashMap<>();

    /** Registers the command under its name; filename and remoteUrl are where its settings come from. */
    public synchronized void K(ud.a_2 command, String filename, String remoteUrl) {
        commands.put(command.a(), command);
    }

    /** Unregisters the command with this name. */
    public synchronized void remove(String commandName) {
        commands.remove(commandName);
    }
}
