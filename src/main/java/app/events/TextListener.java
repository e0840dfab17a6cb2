/*
 * Receives plain text strings, one per onText call.
 */
package app.events;

public interface TextListener extends EventListener2 {
    void onText(String text);
}
