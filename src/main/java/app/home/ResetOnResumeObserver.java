package app.home;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import java.time.Clock;
import java.util.concurrent.TimeUnit;

public final class ResetOnResumeObserver implements DefaultLifecycleObserver {
    private final Clock clock;
    private final Function0 onReset;

    /**
     * Static, so it is shared by every observer instance; cleared after the first reset in onCreate.
     */
    private static boolean resetPending = true;
    private Long pausedAtMillis;



    public ResetOnResumeObserver(Clock clock, Function0 onResetReisewunschDateTimesAndTypesRequired) {
        this.clock = clock;
        this.onReset = onResetReisewunschDateTimesAndTypesRequired;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // While resetPending is true, every call to onCreate triggers the reset, regardless of how long
        // the app was paused.
        if (resetPending) {
            resetPending = false;
            onReset.invoke();
        }
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        this.pausedAtMillis = Long.valueOf(clock.millis());
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Long pausedAt = this.pausedAtMillis;
        // Null means onPause has not run since the last resume, as on a first resume; in that case
        // no reset happens.
        if (pausedAt != null) {
            long longValue = pausedAt.longValue();
            // Reset when the app stayed paused longer than the interval.
            if (clock.millis() - longValue > resetIntervalMillis) {
                onReset.invoke();
            }
            // Cleared so that a later resume without a pause in between cannot reset a second
            // time.
            this.pausedAtMillis = null;
        }
        DefaultLifecycleObserver.super.onResume(owner);
    }

    private static final long resetIntervalMillis = TimeUnit.MILLISECONDS.convert(150, TimeUnit.MINUTES);

    public static final class Companion {
        private Companion() {
        }
    }

    public static final int $stable = 8;

    public static final Companion companion = new Companion();
}
