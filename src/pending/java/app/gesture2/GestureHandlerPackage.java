/*
 * Registers the gesture handler library with React Native: one native module,
 * RNGestureHandlerModule, built from the application context, and two view managers for the root
 * view and the button view.
 */
package app.gesture2;

import kotlin.collections.CollectionsKt;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.n_2;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GestureHandlerPackage implements n_2 {
    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        // A new module instance is created on each call.
        return CollectionsKt.listOf(new RNGestureHandlerModule(reactContext));
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        // The view managers take no context; only the module needs it.
        return CollectionsKt.listOf(new ViewManager[]{
            new RNGestureHandlerRootViewManager(),
            new RNGestureHandlerButtonViewManager()});
    }
}
