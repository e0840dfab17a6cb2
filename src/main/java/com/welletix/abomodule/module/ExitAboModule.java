package com.welletix.abomodule.module;

import android.app.Activity;

import com.welletix.abomodule.callback.CallbackManagerInjector;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Dieses Modul ermöglicht es der JS Seite, das SDK zu beenden.
 * Dabei wird der Callback Manager benachrichtigt und die aktuelle Activity beendet.
 */
class ExitAboModule extends ReactContextBaseJavaModule implements CallbackManagerInjector {

    /**
     * Constructor erhält den ReactApplicationContext des SDKs
     */
    ExitAboModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Beendet die Hosting-Acitivity des SDKs
     */
    @ReactMethod
    public void exitAboModule() {
        // The activity is captured before the callback runs, so the success callback cannot change
        // which activity gets finished.
        Activity activity = getCurrentActivity();

        // If callbackManager != null, report success
        if (callbackManagerFragment() != null) {
            // The manager is fetched again here; the null check above only guards this call as
            // long as the singleton returns the same object both times.
            callbackManagerFragment().success(null);
        }
        // There may be no current activity, for example while the host is in the background; then
        // only the callback is reported.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Der Name, unter dem dieses Modul auf der JS Seite verfügbar ist
     *
     * @return String
     */
    @Override
    public String getName() {
        return "ExitAboModule";
    }
}
