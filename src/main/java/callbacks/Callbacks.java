package callbacks;

/**
 * Callback types of the tag-management event router (app.events.EventRouter).
 */
public final class Callbacks {

    private Callbacks() {
    }

    /** Receives the router's events; the router itself is one. */
    public interface EventCallback {
    }
}
