/*
 * Exposes openDrawer to JavaScript under the name NativeDrawerModule. The call moves to the
 * current activity's UI thread, casts that activity to BasicDrawerInterface and opens its drawer
 * from the start edge.
 */
package com.welletix.abomodule;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

class NativeDrawerModule extends ReactContextBaseJavaModule {
    NativeDrawerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NativeDrawerModule";
    }

    @ReactMethod
    public void openDrawer() {
        final ReactContextBaseJavaModule module = this;
        // React methods run off the UI thread, but drawer views must be changed on it. The
        // activity is read again inside run, so the cast applies to whichever activity is current
        // at that point.
        module.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DrawerLayout drawerLayout = ((BasicDrawerInterface) module.getCurrentActivity()).getDrawerLayout();
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }
}
