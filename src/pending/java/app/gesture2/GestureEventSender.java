/*
 * Dispatches a gesture event through the event dispatcher of React Native's UIManagerModule,
 * turning a missing module into an exception with a clear message.
 */
package app.gesture2;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;

import kotlin.jvm.internal.Intrinsics;

public abstract class GestureEventSender {
    public static final void sendEvent(ReactContext reactContext, com.facebook.react.uimanager.events.c_2 event) {
        try {
            Intrinsics.checkNotNullParameter(reactContext, "<this>");
            Intrinsics.checkNotNullParameter(event, "event");
            try {
                NativeModule nativeModule = reactContext.getNativeModule(UIManagerModule.class);
                // A null module makes checkNotNull throw NullPointerException, which the catch
                // below wraps with a clearer message.
                Intrinsics.checkNotNull(nativeModule);
                ((UIManagerModule) nativeModule).getEventDispatcher().g(event);
            } catch (NullPointerException e) {
                throw new Exception("Couldn't get an instance of UIManagerModule. Gesture Handler is unable to send an event.", e);
            }
        } catch (Throwable thrown) {
            // rethrow lets the checked Exception escape even though the method declares no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
