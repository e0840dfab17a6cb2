// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// a remote command (minified ud.a_2): a named command that handles the responses sent to it.
package ud;

import org.json.JSONObject;

public abstract class a_2 {
    private final String commandName;
    private final String description;

    public a_2(String commandName, String description) {
        this.commandName = commandName;
        this.description = description;
    }

    /** The command name. */
    public String a() {
        return commandName;
    }

    /** Handles a response sent to this command. */
    protected abstract void handleResponse(a_3 response);

    /** A response sent to a remote command (minified ud.a_2.a_3): its JSON payload. */
    public static final class a_3 {
        private final JSONObject payload;

        public a_3(JSONObject payload) {
            this.payload = payload;
        }

        /** The payload. */
        public JSONObject d() {
            return payload;
        }
    }
}
