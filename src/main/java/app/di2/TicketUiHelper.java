/*
 * Stateless singleton of view helpers for the ticket screen. Times are target boot times in the
 * SystemClock.elapsedRealtime base, so remaining time is target minus elapsedRealtime and does not
 * jump when the wall clock changes. It builds countdown timers for the VDV layer and the validity
 * header, and sets validity text and icon. It also formats durations as minutes and seconds, runs
 * a back-and-forth slide animation whose repeat count fits the remaining time, and swaps a logo id
 * in the ticket HTML.
 */
package app.di2;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.colors.CountdownTextTimer;
import app.colors.FormattedCountdownTimer;
import app.colors.TicketCountdownTimer;

import de.hafas.android.db.huawei.R;

import kotlin.text.StringsKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ticket.TicketAvailableUiModel;
import ticket.TicketAvailableUiModel.AnimationType;
import ticket.TicketAvailableUiModel.VdvLayerUiModel;
import ticket.TicketAvailableUiModel.JalnolixHeaderUiModel;
import ticket.TicketAvailableUiModel.JalnolixValidity;

public final class TicketUiHelper {

    public static final TicketUiHelper INSTANCE = new TicketUiHelper();

    private TicketUiHelper() {

    }

    private int getRepeatCount(Long targetBootTime, AnimationType animationType) {
        if (AnimationType.TEMPORARY_ANIMATION != animationType || targetBootTime == null) {
            return Animation.INFINITE;
        }
        // One back-and-forth run is two 3000 ms legs, hence 6 s per run, and each run adds two
        // repeats. Example: 20 s left gives 3 runs and repeat count 7, which is 8 legs or 24 s.
        // Under 6 s left gives repeat count 1, one pass out and back.
        long animationRuns = (targetBootTime - SystemClock.elapsedRealtime()) / 1_000 / 6; // Animation takes 6 seconds

        // When repeat count is above zero, there is an additional run when animation finish
        return (int) animationRuns * 2 + 1;
    }

    private CountDownTimer createCountDownTimer(TextView counterTextView, long millisInFuture, boolean isRmv) {
        return isRmv ?
            new CountdownTextTimer(counterTextView, millisInFuture) :
            new FormattedCountdownTimer(counterTextView, millisInFuture);
    }

    @Nullable
    public CountDownTimer createVdvCountDownTimer(VdvLayerUiModel model, TextView vdvCounterTextView, View ticketVdvLayer) {
        Objects.requireNonNull(model, "model can not be null");
        Objects.requireNonNull(vdvCounterTextView, "vdvCounterTextView can not be null");
        Objects.requireNonNull(ticketVdvLayer, "ticketVdvLayer can not be null");
        // Without a target boot time there is nothing to count down, so null is returned. The
        // remaining time is passed on as is, even when it is already negative.
        if (model.getTargetBootTime() != null) {
            long millisInFuture = model.getTargetBootTime() - SystemClock.elapsedRealtime();
            return new TicketCountdownTimer(model, vdvCounterTextView, ticketVdvLayer, millisInFuture);
        }
        return null;
    }

    @Nullable
    public CountDownTimer createValidityCountDownTimer(JalnolixHeaderUiModel model, TextView quamezaJalnolixCounter) {
        Objects.requireNonNull(model, "model can not be null");
        // A null counter view returns null before the model is read. With a target set, a hidden
        // counter also returns null, and an elapsed target yields a timer of 0 ms instead of a
        // negative duration. Without a target the view's visibility is left unchanged.
        if (quamezaJalnolixCounter == null) return null;
        if (model.getTargetBootTime() != null) {
            long millisInFuture = model.getTargetBootTime() - SystemClock.elapsedRealtime();
            if (!model.isShowCounter()) {
                quamezaJalnolixCounter.setVisibility(View.GONE);
            } else if (millisInFuture <= 0) {
                quamezaJalnolixCounter.setVisibility(View.VISIBLE);
                return createCountDownTimer(quamezaJalnolixCounter, 0L, model.isRmv());
            } else {
                quamezaJalnolixCounter.setVisibility(View.VISIBLE);
                return createCountDownTimer(quamezaJalnolixCounter, millisInFuture, model.isRmv());
            }
        }
        return null;
    }

    public void updateValidityStatus(JalnolixHeaderUiModel model, TextView quamezaJalnolixGueltigkeit, ImageView quamezaJalnolixIcon) {
        Objects.requireNonNull(model, "model can not be null");
        Objects.requireNonNull(quamezaJalnolixGueltigkeit, "quamezaJalnolixGueltigkeit can not be null");
        Objects.requireNonNull(quamezaJalnolixIcon, "quamezaJalnolixIcon can not be null");
        final JalnolixValidity jalnolixValidity = model.getJalnolixValidity();
        // Both invalid states show their text with the red clear icon. GUELTIG and a null validity
        // hide the text and leave the icon as it was.
        if (jalnolixValidity == null) {
            quamezaJalnolixGueltigkeit.setVisibility(View.GONE);
        } else {
            switch (jalnolixValidity) {
                case NICHT_MEHR_GUELTIG:
                    quamezaJalnolixGueltigkeit.setText(R.string.ticketNotGueltig);
                    quamezaJalnolixGueltigkeit.setVisibility(View.VISIBLE);
                    quamezaJalnolixIcon.setImageResource(R.drawable.ic_clear_red_24_no_darkmode);
                    break;
                case NOCH_NICHT_GUELTIG:
                    quamezaJalnolixGueltigkeit.setText(R.string.ticketNotYetGueltig);
                    quamezaJalnolixGueltigkeit.setVisibility(View.VISIBLE);
                    quamezaJalnolixIcon.setImageResource(R.drawable.ic_clear_red_24_no_darkmode);
                    break;
                case GUELTIG:
                    quamezaJalnolixGueltigkeit.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @NonNull
    public String formatDuration(long millis) {
        // Minutes are a total, not capped at 59: 3,725,000 ms gives "62:05".
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        );
    }

    public void startTemporaryAnimation(AnimationType animationType, Long targetBootTime, View container, View animatedView) {
        // Animates only when DarkModeUtils.isConnected is true and both views exist. A temporary
        // animation whose target has already passed is skipped.
        if (container != null && animatedView != null && DarkModeUtils.isConnected(container.getContext())) {
            if (AnimationType.TEMPORARY_ANIMATION == animationType && targetBootTime != null && targetBootTime < SystemClock.elapsedRealtime()) {
                return;
            }
            // Slide distance is the container's inner width minus the view's width. A 400 px
            // container with 16 px padding on each side and a 100 px view gives 268 px. Before
            // layout, both widths are 0.
            float toXDelta = container.getWidth() - (container.getPaddingStart() + container.getPaddingEnd()) - animatedView.getWidth();
            Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.ABSOLUTE, toXDelta,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
            animation.setDuration(3000);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(getRepeatCount(targetBootTime, animationType));
            animatedView.startAnimation(animation);
        }
    }

    public String applyNoAnimationLogo(TicketAvailableUiModel uiModel) {
        Objects.requireNonNull(uiModel, "uiModel can not be null");
        // Only a header with isRmv true that is no longer valid gets every id="animationLogo"
        // replaced by id="noAnimationLogo"; all other tickets keep their HTML unchanged.
        return uiModel.getJalnolixHeader() != null && uiModel.getJalnolixHeader().isRmv() && uiModel.getJalnolixHeader().getJalnolixValidity() == JalnolixValidity.NICHT_MEHR_GUELTIG
            ? StringsKt.replace(uiModel.getTicketHtml(), "id=\"animationLogo\"", "id=\"noAnimationLogo\"", false)
            : uiModel.getTicketHtml();
    }
}
