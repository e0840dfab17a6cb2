/*
 * Adapts the AdjustWrapper calls onto the SDK's default instance, which is fetched once when the
 * class loads and shared through the single INSTANCE. initialize builds a config from the token,
 * environment and log level and starts the SDK through onCreate. sendEvent turns a token, an
 * optional attribute map, an order id and a revenue into one tracked event. The other methods pass
 * pause, resume and enable state straight through, and setTestMode applies teardown options, which
 * the tracker calls both before a start and after a stop.
 */
package app.analytics3;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.AdjustTestOptions;
import com.adjust.sdk.LogLevel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustSdkWrapper implements AdjustWrapper {
    public static final AdjustSdkWrapper INSTANCE = new AdjustSdkWrapper();
    /**
     * Set in the static block; a null default instance makes the not-null check throw, so class
     * initialization fails.
     */
    private static final AdjustInstance adjustInstance;

    private AdjustSdkWrapper() {
    }

    static {
        AdjustInstance defaultInstance = Adjust.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        adjustInstance = defaultInstance;
    }

    // Always tears the SDK state down, whatever the flag says.
    @Override
    public void setTestMode(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "cntx");
        AdjustTestOptions testOptions = new AdjustTestOptions();
        testOptions.context = context;
        testOptions.teardown = true;
        adjustInstance.setTestOptions(testOptions);
    }

    @Override
    public void initialize(Context context, String appToken, String environment, LogLevel logLevel) {
        Intrinsics.checkNotNullParameter(context, "cntx");
        Intrinsics.checkNotNullParameter(appToken, "appToken");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        AdjustConfig adjustConfig = new AdjustConfig(context, appToken, environment);
        adjustConfig.setLogLevel(logLevel);
        // Every configuration gets the EU data residency URL strategy, and no argument can change
        // it.
        adjustConfig.setUrlStrategy("data_residency_eu");
        adjustInstance.onCreate(adjustConfig);
    }

    @Override
    public void sendEvent(String eventToken, Map<String, String> attributes, String orderId, Double revenue) {
        Intrinsics.checkNotNullParameter(eventToken, "eventToken");
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        if (attributes != null) {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                // Each attribute is sent twice, as a callback parameter and as a partner
                // parameter, with the same key and value.
                adjustEvent.addCallbackParameter(entry.getKey(), entry.getValue());
                adjustEvent.addPartnerParameter(entry.getKey(), entry.getValue());
            }
        }
        if (orderId != null) {
            adjustEvent.setOrderId(orderId);
        }
        if (revenue != null) {
            // Revenue is always booked in EUR. A null revenue leaves the event without any, while
            // 0.0 is still set.
            adjustEvent.setRevenue(revenue.doubleValue(), "EUR");
        }
        adjustInstance.trackEvent(adjustEvent);
    }

    @Override
    public boolean isEnabled() {
        return adjustInstance.isEnabled();
    }

    @Override
    public void onPause() {
        adjustInstance.onPause();
    }

    @Override
    public void onResume() {
        adjustInstance.onResume();
    }

    @Override
    public void setEnabled(boolean enabled) {
        adjustInstance.setEnabled(enabled);
    }
}
