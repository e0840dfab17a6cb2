/*
 * Reports keyboard state and height to registered keyboard-event listeners by taking over window
 * insets handling in the current activity. The first addListener turns off decor fitting of system
 * windows, sets a top margin on a root child view from the insets, and installs an insets
 * animation callback. When the last listener is removed, decor fitting comes back, both callbacks
 * are cleared and the margins are reset. The callback's onStart, onProgress and b hooks update the
 * shared state and height and push both to every listener. Layout changes are posted to the main
 * looper, while the animation callback is set or cleared at once.
 */
package app.keyboard;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.r_2;
import com.swmansion.reanimated.NativeProxy;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class KeyboardInsetsManager {
    /**
     * Held weakly; each use dereferences it and its current activity directly, so both must still
     * be alive whenever a method here runs.
     */
    private final WeakReference<ReactApplicationContext> activityRef;
    /**
     * Listeners keyed by the ids addListener returns; whether this map is empty decides when
     * insets handling is attached and released.
     */
    private final HashMap<Integer, NativeProxy.KeyboardEventDataUpdater> listeners = new HashMap<>();
    /**
     * Ids go up by one per addListener and are not reused, for example 0, 1, 2.
     */
    private int nextKey = 0;
    /**
     * Set by the animation callback hooks just before each notifyListeners call.
     */
    private KeyboardState state;

    public KeyboardInsetsManager(WeakReference<ReactApplicationContext> activityRef) {
        this.activityRef = activityRef;
    }

    /**
     * Undoes applyInsetsListener: decor fitting is turned back on, both inset callbacks are
     * cleared, and the root child view gets zero margins.
     */
    private void restoreLayout() {
        Activity activity = activityRef.get().getCurrentActivity();
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, true); // fit system windows again

        ViewCompat.setOnApplyWindowInsetsListener(getRootDecorView(), null);
        ViewCompat.setWindowInsetsAnimationCallback(getRootDecorView(), null);
        View reactRootView = getRootDecorView().getRootView().findViewById(com.swmansion.reanimated.d_2.a);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        reactRootView.setLayoutParams(params);
    }

    private View getRootDecorView() {
        Activity activity = activityRef.get().getCurrentActivity();
        Window window = activity.getWindow();
        return window.getDecorView();
    }

    /**
     * Finds the root child view through v's root and sets its top margin to topInset; for example,
     * 80 gives margins 0, 80, 0, 0. The insets are returned unchanged so they still reach child
     * views.
     */
    private static WindowInsetsCompat applyTopInset(View v, View view, WindowInsetsCompat insetsCompat) {
        final int topInset = insetsCompat.f(WindowInsetsCompat.m_2.f()).b;
        View reactRoot = v.getRootView().findViewById(com.swmansion.reanimated.d_2.a);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, topInset, 0, 0);
        reactRoot.setLayoutParams(params);
        return insetsCompat;
    }

    private void releaseInsets() {
        View rootView = getRootDecorView();
        // The layout is restored on the next main-loop pass.
        new Handler(Looper.getMainLooper()).post(this::restoreLayout);
        // Clearing the animation callback at once stops keyboard updates to listeners even before
        // the posted restoreLayout runs.
        ViewCompat.setWindowInsetsAnimationCallback(rootView, null);
    }

    private void attachInsets() {
        View rootView = getRootDecorView();
        // The insets listener is installed on the next main-loop pass.
        new Handler(Looper.getMainLooper()).post(this::applyInsetsListener);
        // The animation callback is installed immediately, while the insets listener and the
        // decor-fitting change wait for the posted applyInsetsListener.
        ViewCompat.setWindowInsetsAnimationCallback(rootView, new InsetsAnimationCallback());
    }

    private void applyInsetsListener() {
        View rootView = getRootDecorView();
        Activity activity = activityRef.get().getCurrentActivity();
        Window window = activity.getWindow();
        // With decor fitting off, the window lays out under the system bars, so inset handling
        // falls to the listener below.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The captured decor view is passed as v and the listener's own view as view, so the
        // margin lookup always starts from the decor view.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> applyTopInset(rootView, v, windowInsets));
    }

    /**
     * DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child views receive the same insets animation after
     * this callback.
     */
    private class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
        /**
         * Latest height computed in onProgress; onStart and b read it to choose the state.
         */
        private int imeHeight = 0;

        public InsetsAnimationCallback() {
            super(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        }

        @Override
        public void b(WindowInsetsAnimationCompat animation) {
            // After an animation, a height of 0 gives CLOSED and any other height gives OPEN.
            state = imeHeight == 0 ? KeyboardState.CLOSED : KeyboardState.OPEN;
            notifyListeners(imeHeight);
        }

        @Override
        public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
            // The difference between the two d values is clamped at zero before conversion: 900
            // and 120 give 780, while 100 and 120 give 0.
            imeHeight = (int) r_2.b(Math.max(0, insets.f(WindowInsetsCompat.m_2.a()).d - insets.f(WindowInsetsCompat.m_2.f()).d));

            notifyListeners(imeHeight);

            return insets;
        }

        @Override
        public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
            // The height left from the previous animation sets the direction: 0 means opening, and
            // anything else means closing.
            state = imeHeight == 0 ? KeyboardState.OPENING : KeyboardState.CLOSING;

            notifyListeners(imeHeight);

            return super.onStart(animation, bounds);
        }
    }
    /**
     * Sends the state's int value and the height to each listener; state must already be set,
     * which every hook in the callback does before calling here.
     */
    private void notifyListeners(int imeHeight) {
        for (NativeProxy.KeyboardEventDataUpdater listener : listeners.values()) {
            listener.keyboardEventDataUpdater(state.getValue(), imeHeight);
        }
    }

    public int addListener(NativeProxy.KeyboardEventDataUpdater listener) {
        int key = nextKey;
        nextKey += 1;

        // Insets handling is attached only when the map goes from empty to one listener, so later
        // listeners share it.
        if (listeners.isEmpty()) {
            attachInsets();
        }

        listeners.put(key, listener);
        return key;
    }

    public void removeListener(int key) {
        listeners.remove(key);

        // Release runs whenever the map is empty after removal, for example after removing key 0
        // when it was the only listener.
        if (listeners.isEmpty()) {
            releaseInsets();
        }
    }

    /**
     * Phases sent to listeners as ints through getValue; the callback in this file assigns only
     * OPENING, OPEN, CLOSING and CLOSED.
     */
    enum KeyboardState {
        UNKNOWN(0),
        OPENING(1),
        OPEN(2),
        CLOSING(3),
        CLOSED(4),
        ;

        private final int value;

        KeyboardState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
