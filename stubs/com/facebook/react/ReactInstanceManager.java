// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: the manager that creates the
// React context of a host. Here the context is created at once on the calling thread and the native modules of all
// packages are registered on it; no JS bundle is loaded (there is no JS engine). It follows the hosting activity's
// lifecycle; with no JS to handle a back press, the press goes to the activity's default handling.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private final String jsMainModuleName;
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ReactContext currentReactContext;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler defaultBackButtonImpl;

    ReactInstanceManager(Application application, List<ReactPackage> packages, String jsMainModuleName) {
        this.application = application;
        this.packages = new ArrayList<>(packages);
        this.jsMainModuleName = jsMainModuleName;
    }

    public String getJSMainModuleName() {
        return jsMainModuleName;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    /** Whether createReactContextInBackground has run; here it creates the context at once, so that is whether one exists. */
    public boolean hasStartedCreatingInitialContext() {
        return currentReactContext != null;
    }

    public void createReactContextInBackground() {
        ReactContext context;
        synchronized (this) {
            if (currentReactContext != null) {
                return;
            }
            ReactApplicationContext reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : packages) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    reactContext.registerNativeModule(module);
                }
            }
            currentReactContext = reactContext;
            context = reactContext;
        }
        for (ReactInstanceEventListener listener : listeners) {
            listener.onReactContextInitialized(context);
        }
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        this.currentActivity = activity;
        this.defaultBackButtonImpl = defaultBackButtonImpl;
        ReactContext context = currentReactContext;
        if (context != null) {
            context.onHostResume(activity);
        }
    }

    public void onHostPause(Activity activity) {
        if (activity == currentActivity) {
            defaultBackButtonImpl = null;
        }
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            ReactContext context = currentReactContext;
            if (context != null) {
                context.onHostDestroy();
            }
        }
    }

    /** JS would see the press first; without it the resumed activity's default handling takes it. */
    public void onBackPressed() {
        DefaultHardwareBackBtnHandler handler = defaultBackButtonImpl;
        if (handler != null) {
            handler.invokeDefaultOnBackPressed();
        }
    }

    /** Results go to native modules that listen for activity results; none of the registered ones does. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** A new intent is handed to JS (linking); no JS runs here. */
    public void onNewIntent(Intent intent) {
    }

    /** The developer menu comes with developer support, which the hosts here turn off. */
    public void showDevOptionsDialog() {
    }
}
