/*
 * Counts seconds upward on a TextView across a fixed 120-second span, ticking every 500 ms and
 * fading the text in the last seconds. The view is held weakly, and each callback does nothing
 * once the view has been collected. The constructor first cancels and detaches any animation still
 * running on the view.
 */
package app.colors;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownTextTimer extends CountDownTimer {
    public static final Companion Companion = new Companion(null);
    public static final int viewGone = 8;
    /**
     * Weak, so a timer that outlives its screen does not keep the TextView reachable.
     */
    private final WeakReference<TextView> textViewRef;

    public CountdownTextTimer(TextView countDownTextView, long millisInFuture) {
        super(millisInFuture, 500L);
        Animation animation2;
        Intrinsics.checkNotNullParameter(countDownTextView, "countDownTextView");
        this.textViewRef = new WeakReference<>(countDownTextView);
        TextView textView2 = this.textViewRef.get();
        if (textView2 != null && (animation2 = textView2.getAnimation()) != null) {
            animation2.cancel();
        }
        TextView textView3 = this.textViewRef.get();
        if (textView3 != null) {
            textView3.setAnimation(null);
        }
    }

    @Override
    public void onFinish() {
        TextView textView = this.textViewRef.get();
        if (textView != null) {
            textView.setText("120");
            // Ends on 120 at zero opacity, which matches the last alpha step in onTick.
            textView.setAlpha(0.0f);
        }
    }

    @Override
    public void onTick(long l) {
        TextView textView = this.textViewRef.get();
        if (textView != null) {
            // Elapsed time is measured from a fixed 120000 ms, not from millisInFuture. For
            // example, l = 117400 gives 2600 / 1000 = 2, which is shown as 3; the display is
            // capped at 120.
            long elapsedSeconds = (120000 - l) / 1000;
            textView.setText(String.valueOf(Math.min(elapsedSeconds + 1, 120L)));
            // fades the text out during the last seconds
            textView.setAlpha(elapsedSeconds < 115 ? 1.0f : elapsedSeconds < 116 ? 0.8f : elapsedSeconds < 117 ? 0.6f : elapsedSeconds < 118 ? 0.4f : elapsedSeconds < 119 ? 0.2f : 0.0f);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
