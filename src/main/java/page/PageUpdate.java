package page;

/**
 * A page event that the tag-management event router (app.events.EventRouter) hands to its page listeners.
 */
public class PageUpdate {
}
