package com.welletix.abomodule;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.n_2;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Package holding the native Abo modules inside the given app.
 */
public class MobilePlusPackage implements n_2 {

    /**
     * Create the native modules for the react process.
     *
     * @param reactContext context of the module
     * @return List of the created modules.
     */
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Exactly one module is created for each React context passed in.
        return Collections.singletonList(new MobilePlusModule(reactContext));
    }

    /**
     * Create the views for the react process.
     * No view managers are provided.
     */
    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // This package adds no native UI components.
        return Collections.emptyList();
    }
}
