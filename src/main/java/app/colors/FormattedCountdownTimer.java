/*
 * Shows elapsed time, formatted by TimeFormatter, on a TextView across a fixed 120-second span,
 * updating every 500 ms. The view is held weakly and every callback checks the reference. The
 * constructor clears any running animation before counting starts. At the end the full span is
 * shown and, only when dark mode is on, a fade-out-fade-in animation is played on the view.
 */
package app.colors;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import de.hafas.android.db.huawei.R;

import app.di2.DarkModeUtils;
import util.TimeFormatter;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FormattedCountdownTimer extends CountDownTimer {
    public static final Companion Companion = new Companion(null);
    public static final int viewGone = 8;
    /**
     * Weak reference, so the timer does not keep a destroyed view alive.
     */
    private final WeakReference<TextView> textViewRef;

    public FormattedCountdownTimer(TextView countDownTextView, long millisInFuture) {
        super(millisInFuture, 500L);
        Animation animation2;
        Intrinsics.checkNotNullParameter(countDownTextView, "countDownTextView");
        this.textViewRef = new WeakReference<>(countDownTextView);
        TextView textView2 = this.textViewRef.get();
        if (textView2 != null && (animation2 = textView2.getAnimation()) != null) {
            // Cancelling and then detaching stops an earlier animation, such as the one onFinish
            // starts, from running over the new count.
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
            Animation animation = null;
            textView.setText(TimeFormatter.Companion.format(120000L));
            if (DarkModeUtils.isDarkModeEnabled(textView.getContext())) {
                // Outside dark mode this stays null, so the check below skips startAnimation and
                // the text simply appears.
                animation = AnimationUtils.loadAnimation(textView.getContext(), R.anim.fade_out_fade_in);
            }
            if (animation != null) {
                textView.startAnimation(animation);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Counts up against a fixed 120000 ms total. For example, 45500 ms left gives 74500 ms
        // elapsed, which is passed to the formatter.
        long elapsed = 120000L - millisUntilFinished;
        TextView textView = this.textViewRef.get();
        if (textView != null) {
            textView.setText(TimeFormatter.Companion.format(elapsed));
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
