/*
 * Declares the SDK operations AdjustTracker relies on, so the tracker calls this interface and
 * AdjustSdkWrapper supplies the SDK-backed implementation.
 */
package app.analytics3;

import android.content.Context;

import com.adjust.sdk.LogLevel;

import java.util.Map;

public interface AdjustWrapper {
    void initialize(Context context, String appToken, String environment, LogLevel logLevel);

    boolean isEnabled();

    void onPause();

    void onResume();

    void sendEvent(String eventToken, Map<String, String> attributes, String orderId, Double revenue);

    void setEnabled(boolean enabled);

    void setTestMode(Context context, boolean enabled);
}
