// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: the helper that hosts a React application for an activity, with the root view it creates.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactDelegate {
    private final Activity activity;
    private final ReactNativeHost reactNativeHost;
    private final String mainComponentName;
    private final Bundle launchOptions;

    public ReactDelegate(Activity activity, ReactNativeHost reactNativeHost, String appKey, Bundle launchOptions) {
        this.activity = activity;
        this.reactNativeHost = reactNativeHost;
        this.mainComponentName = appKey;
        this.launchOptions = launchOptions;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(activity);
    }
}
