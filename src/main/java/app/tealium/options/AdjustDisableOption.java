/*
 * A tracking command that reacts to a response by reading the stop_execusion flag from its
 * payload. When the flag is true, it turns Adjust off through the listener, resets the consent
 * settings and passes itself back to the tracker. Its sticky state follows whether the consent
 * settings report being synced.
 */
package app.tealium.options;

import app.analytics.Tracker;
import app.analytics.TrackingCommand;
import app.api.ConsentSettings;
import app.zalvimex.TrackingListener;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AdjustDisableOption extends TrackingCommand {

    private final TrackingListener analyticsTermination;
    private final ConsentSettings permissionRepository;
    private final Tracker tealiumWrapper;

    public AdjustDisableOption(final TrackingListener analyticsTermination, final ConsentSettings permissionRepository, final Tracker tealiumWrapper) {
        super("disableAdjustAndroid_v1", "Option to disable adjust");

        Intrinsics.checkNotNullParameter(analyticsTermination, "analyticsTermination");
        Intrinsics.checkNotNullParameter(permissionRepository, "permissionRepository");
        Intrinsics.checkNotNullParameter(tealiumWrapper, "tealiumWrapper");
        this.analyticsTermination = analyticsTermination;
        this.permissionRepository = permissionRepository;
        this.tealiumWrapper = tealiumWrapper;
    }

    @Override
    public boolean isSticky() {
        return permissionRepository.isSynced();
    }

    @Override
    protected void handleResponse(final ud.a_2.a_3 response) {
        Intrinsics.checkNotNullParameter(response, "response");
        JSONObject payload = response.d();
        AppLogger.INSTANCE.d("TealiumWrapper - Adjust: ResponsePayload for webView RemoteCommand " + payload);
        // optBoolean yields false when the key is absent or not a boolean, so a payload without
        // the flag changes nothing; org.json also reads the string "true" as true. The three calls
        // below run in this order and only on that true value.
        if (payload.optBoolean("stop_execusion", false)) {
            analyticsTermination.disableAdjust();
            permissionRepository.resetConsent();
            tealiumWrapper.runCommand(this);
        }
    }
}
