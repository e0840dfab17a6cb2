package backend;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the backend's connection-sharing service (POST mob/angebote/verbindung/teilen): a connection the app
 * shares (its start and destination names, departure date and reconstruction context, and optionally those of the
 * return) is kept under a new id (vbid), which the app puts into the web link it shares; the link's app loads it back
 * by that id (GET mob/angebote/verbindung/{vbid}). Only a connection of the timetable can be shared.
 */
final class SharedConnections {

    private final Timetable timetable;
    private final Map<UUID, JsonObject> shared = new ConcurrentHashMap<>();

    SharedConnections(Timetable timetable) {
        this.timetable = timetable;
    }

    /** The id the connection is kept under, or null when its context names no connection of the timetable. */
    UUID share(JsonObject verbindung) {
        if (!verbindung.has("GH") || timetable.fromKontext(verbindung.get("GH").getAsString()) == null
                || (verbindung.has("GR") && !verbindung.get("GR").isJsonNull() && timetable.fromKontext(verbindung.get("GR").getAsString()) == null)) {
            return null;
        }
        UUID vbid = UUID.randomUUID();
        shared.put(vbid, verbindung);
        return vbid;
    }

    /** The connection kept under the id, or null when none is. */
    JsonObject get(UUID vbid) {
        return shared.get(vbid);
    }
}
