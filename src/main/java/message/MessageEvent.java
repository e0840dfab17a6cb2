package message;

/**
 * A message that the tag-management event router (app.events.EventRouter) hands to its message listeners.
 */
public class MessageEvent {
}
