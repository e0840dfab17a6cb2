/*
 * Implements WebBridge by handing each call to the EventRouter given at construction. Script text
 * goes to onScript, and requests go to onRequest.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import web.WebRequest;

public final class WebBridgeImpl implements WebBridge {

    private final EventRouter eventRouter;

    public WebBridgeImpl(EventRouter eventRouter) {
        Intrinsics.checkNotNullParameter(eventRouter, "eventRouter");
        this.eventRouter = eventRouter;
    }

    @Override
    public void evaluateJs(String js) {
        // A null argument throws here, before the router sees it.
        Intrinsics.checkNotNullParameter(js, "js");
        this.eventRouter.onScript(js);
    }

    @Override
    public void postRequest(WebRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.eventRouter.onRequest(request);
    }
}
