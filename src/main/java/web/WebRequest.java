package web;

/**
 * A request posted through app.events.WebBridge, which the event router hands to its request listeners.
 */
public class WebRequest {
}
