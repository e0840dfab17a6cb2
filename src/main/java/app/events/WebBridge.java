/*
 * Entry points for evaluating JavaScript text and for posting web requests.
 */
package app.events;

import web.WebRequest;

public interface WebBridge {
    void evaluateJs(String js);

    void postRequest(WebRequest request);
}
