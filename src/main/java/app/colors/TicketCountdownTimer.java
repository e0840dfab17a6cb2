/*
 * Drives a ticket countdown from a VdvLayerUiModel. A TextView is updated every 500 ms, and a
 * separate layer view is hidden when the time runs out. The model chooses the direction: UP shows
 * time elapsed against getCounterDurationInMillis, and any other count type shows time remaining.
 * It also chooses the format: SSS prints whole seconds, and other formats go through
 * TimeFormatter. Both views are held weakly and each callback checks its own reference. The
 * constructor cancels and detaches any animation on the text view before the first tick.
 */
package app.colors;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import ticket.TicketAvailableUiModel;

import util.TimeFormatter;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketCountdownTimer extends CountDownTimer {
    public static final Companion Companion = new Companion(null);
    public static final int viewGone = 8;
    private final WeakReference<TextView> countDownTextViewRef;
    /**
     * Count type and format are read from the model on every tick, not cached at construction.
     */
    private final TicketAvailableUiModel.VdvLayerUiModel model;
    /**
     * Held separately from the text view, so the layer can still be hidden in onFinish even if the
     * text view has been collected, and vice versa.
     */
    private final WeakReference<View> ticketVdvLayerRef;

    public TicketCountdownTimer(TicketAvailableUiModel.VdvLayerUiModel model, TextView countDownTextView, View ticketVdvLayer, long millisInFuture) {
        super(millisInFuture, 500L);
        Animation animation2;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(countDownTextView, "countDownTextView");
        Intrinsics.checkNotNullParameter(ticketVdvLayer, "ticketVdvLayer");
        this.model = model;
        this.countDownTextViewRef = new WeakReference<>(countDownTextView);
        this.ticketVdvLayerRef = new WeakReference<>(ticketVdvLayer);
        TextView textView2 = this.countDownTextViewRef.get();
        if (textView2 != null && (animation2 = textView2.getAnimation()) != null) {
            animation2.cancel();
        }
        TextView textView3 = this.countDownTextViewRef.get();
        if (textView3 != null) {
            textView3.setAnimation(null);
        }
    }

    @Override
    public void onFinish() {
        // Only the layer is hidden here; the text view keeps the text from its last tick.
        View view = this.ticketVdvLayerRef.get();
        if (view != null) {
            // The same value as viewGone.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String text;
        TextView textView = this.countDownTextViewRef.get();
        if (textView != null) {
            if (this.model.getCountType() == TicketAvailableUiModel.CountType.UP) {
                // Elapsed time is the model's duration minus the time left. For example, a
                // duration of 60000 with 45500 ms left gives 14500, which SSS prints as 14. The
                // duration comes from the model, not from millisInFuture.
                long counterDurationInMillis = this.model.getCounterDurationInMillis() - millisUntilFinished;
                if (this.model.getCountFormat() == TicketAvailableUiModel.CountFormat.SSS) {
                    text = String.valueOf(counterDurationInMillis / 1000);
                } else {
                    text = TimeFormatter.Companion.format(counterDurationInMillis);
                }
            } else if (this.model.getCountFormat() == TicketAvailableUiModel.CountFormat.SSS) {
                // Integer division truncates: 45500 ms left shows 45, and a last tick below 1000
                // ms shows 0.
                text = String.valueOf(millisUntilFinished / 1000);
            } else {
                text = TimeFormatter.Companion.format(millisUntilFinished);
            }
            textView.setText(text);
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
