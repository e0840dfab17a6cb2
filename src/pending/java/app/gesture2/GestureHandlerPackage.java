package app.gesture2;

import az.CollectionsKt;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.n_2;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import java.util.List;

import mz.Intrinsics;

/**
 * Registers the gesture handler native module and its two view managers with React Native.
 */
public final class GestureHandlerPackage implements n_2 {
    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        Intrinsics.h(reactContext, "reactContext");
        return CollectionsKt.e(new RNGestureHandlerModule(reactContext));
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        Intrinsics.h(reactContext, "reactContext");
        // Root view manager is listed before the button view manager; both are created fresh on
        // every call.
        return CollectionsKt.n(new ViewManager[]{
            new RNGestureHandlerRootViewManager(),
            new RNGestureHandlerButtonViewManager()});
    }
}
