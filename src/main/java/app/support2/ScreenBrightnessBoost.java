/*
 * Raises an activity window to full brightness for five seconds after a confirmed single tap on a
 * view passed to attachTo. boostBrightness saves the window's layout parameters and brightness and
 * posts restoreRunnable on a main-thread handler. restoreBrightness, which can also be called
 * directly, cancels that post and writes the saved value back.
 */
package app.support2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.GestureDetectorCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenBrightnessBoost implements androidx.lifecycle.DefaultLifecycleObserver {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_LEVEL = 8;

    private final Activity activity;

    private GestureDetectorCompat gestureDetector;

    private final Handler handler;
    /**
     * Holds the brightness from before the boost; it starts at 1.0 until a boost saves the real
     * value.
     */
    private float savedBrightness;
    /**
     * This is the window's own LayoutParams object, changed in place and then set back so the
     * window applies the change.
     */
    private WindowManager.LayoutParams savedAttributes;

    private final Runnable restoreRunnable;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ScreenBrightnessBoost(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.savedBrightness = 1.0f;
        this.handler = new Handler(Looper.getMainLooper());
        this.gestureDetector = new GestureDetectorCompat(activity, new SingleTapListener(() -> {
            boostBrightness();
            return Unit.INSTANCE;
        }));
        this.restoreRunnable = () -> restoreRunnable$lambda$0(this);
    }

    // Raises the window to full brightness and restores the previous value after five seconds.
    private void boostBrightness() {
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        this.savedAttributes = attributes;
        if (this.savedAttributes == null) {
            return;
        }
        // When brightness is already 1.0, as during a running boost, a tap changes nothing: the
        // earlier saved value and the pending restore both stay. This keeps a second tap from
        // saving 1.0 as the value to restore.
        if (this.savedAttributes.screenBrightness == 1.0f) {
            return;
        }
        // For example, a window at the system default (-1) is saved as -1, raised to 1.0, and
        // returned to -1 after 5000 ms.
        this.savedBrightness = this.savedAttributes.screenBrightness;
        this.savedAttributes.screenBrightness = 1.0f;
        Window window2 = this.activity.getWindow();
        if (window2 != null) {
            window2.setAttributes(this.savedAttributes);
        }
        this.handler.postDelayed(this.restoreRunnable, 5000L);
    }

    private static final void restoreRunnable$lambda$0(ScreenBrightnessBoost this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.restoreBrightness();
    }

    public final void restoreBrightness() {
        // Removing the callback first lets an early call cancel the pending timer, so the timed
        // restore cannot run a second time.
        this.handler.removeCallbacks(this.restoreRunnable);
        if (this.savedAttributes == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = this.savedAttributes;
        layoutParams.screenBrightness = this.savedBrightness;
        Window window = this.activity.getWindow();
        if (window != null) {
            window.setAttributes(this.savedAttributes);
        }
    }

    public final void attachTo(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // setOnTouchListener replaces any touch listener the view already had.
        view.setOnTouchListener((view2, motionEvent) -> attachTo$lambda$2(this, view2, motionEvent));
    }

    private static final boolean attachTo$lambda$2(ScreenBrightnessBoost this$0, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.gestureDetector.onTouchEvent(motionEvent);
    }

    private static final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        private Function0<Unit> listener;

        public SingleTapListener(Function0<Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public boolean onDown(MotionEvent e) {
            // Returning true on down makes the touch listener report the gesture as handled, so
            // the view keeps receiving the events the detector needs to recognise a tap.
            return true;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
            this.listener.invoke();
            return true;
        }
    }
}
