/*
 * Receives script text; WebBridgeImpl forwards evaluateJs strings here.
 */
package app.events;

public interface ScriptListener extends EventListener2 {
    void onScript(String script);
}
