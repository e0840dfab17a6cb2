/*
 * Declares the tracking operations the app calls: events, views, consent, commands, data-layer
 * values and initialization. DefaultImpls has a static helper for calls to putDataLayerValue that
 * leave out the expiry.
 */
package app.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface Tracker {
    void trackEvent(String eventName, Map<String, ?> data);

    void runCommand(TrackingCommand command);

    void trackView(String pageName, Map<String, ?> data);

    void setConsentEnabled(boolean enable);

    void init(Context context, String tealiumUtagUrl, List<TrackingCommand> shutDownCmds);

    void putDataLayerValue(String key, String string, Long expirationDays);

    abstract class DefaultImpls {

        public static void putDataLayerValue(Tracker $this, String key, String string, Long expirationDays, int i, Object o) {
            // Any non-null o throws, so callers must pass null here.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "dataLayerPutString");
            } else {
                // Bit value 4 marks the third parameter as defaulted; mask 4 replaces any passed
                // expiry with null, while mask 0 keeps it.
                if ((i & 4) != 0) {
                    expirationDays = null;
                }

                $this.putDataLayerValue(key, string, expirationDays);
            }
        }
    }
}
