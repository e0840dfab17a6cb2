/*
 * A tracking command that, on a response whose payload sets stop_execusion to true, turns
 * Qualtrics off, clears consent and passes itself back to the tracker. It differs from the Adjust
 * and Optimizely commands in two calls: stickiness comes from isOptedIn, and consent is cleared
 * with clearConsent rather than reset.
 */
package app.tealium.options;

import app.analytics.Tracker;
import app.analytics.TrackingCommand;
import app.api.ConsentSettings;
import app.zalvimex.TrackingListener;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class QualtricsDisableOption extends TrackingCommand {

    private final TrackingListener analyticsTermination;
    private final ConsentSettings permissionRepository;
    private final Tracker tealiumWrapper;

    public QualtricsDisableOption(final TrackingListener analyticsTermination, final ConsentSettings permissionRepository, final Tracker tealiumWrapper) {
        super("disableQualtricsAndroid_v2", "Option to disable qualtrics");

        Intrinsics.checkNotNullParameter(analyticsTermination, "analyticsTermination");
        Intrinsics.checkNotNullParameter(permissionRepository, "permissionRepository");
        Intrinsics.checkNotNullParameter(tealiumWrapper, "tealiumWrapper");
        this.analyticsTermination = analyticsTermination;
        this.permissionRepository = permissionRepository;
        this.tealiumWrapper = tealiumWrapper;
    }

    @Override
    public boolean isSticky() {
        return permissionRepository.isOptedIn();
    }

    @Override
    protected void handleResponse(final ud.a_2.a_3 response) {
        Intrinsics.checkNotNullParameter(response, "response");
        JSONObject payload = response.d();
        AppLogger.INSTANCE.d("TealiumWrapper - Qualtrics: ResponsePayload for webView RemoteCommand " + payload);
        // With the false default, a payload that lacks the key or holds a non-boolean value leaves
        // Qualtrics running; org.json also takes the string "true" as true. The disable, clear and
        // runCommand steps happen together or not at all.
        if (payload.optBoolean("stop_execusion", false)) {
            analyticsTermination.disableQualtrics();
            permissionRepository.clearConsent();
            tealiumWrapper.runCommand(this);
        }
    }
}
