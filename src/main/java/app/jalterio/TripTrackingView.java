/*
 * Declares the calls a trip tracking screen must handle, such as tracking state, progress, status,
 * counts and error or empty states, and extends Controllable. The nested defaults helper supplies
 * two bodies: onStart forwards to Controllable.Callbacks.notifyStart, and trackPage fills an
 * omitted timestamp with the current time before calling the view.
 */
package app.jalterio;

import java.time.ZonedDateTime;

import app.timer.Controllable;
import kotlin.jvm.internal.Intrinsics;

public interface TripTrackingView extends Controllable {
    void trackPage(ZonedDateTime dateTime);
    void setTrackingEnabled(boolean enabled);
    void showTrackingStarted();

    void setBackgroundTracking(boolean active);

    void showProgress(int progress);

    boolean isTracking();

    void setTrackingActive(boolean active);

    void showStatus(int trainStatus);

    void finishTracking();

    void showLoading();

    void hideProgress();

    void navigateBack();

    void showError();

    void showCount(int participants);

    void showEmptyState();

    void showRetry();

    /**
     * Receives one TrackingTrigger constant together with a timestamp.
     */
    void onTrackingStateChanged(TrackingTrigger method, ZonedDateTime timestamp);

    void showTrackingDetails(ZonedDateTime expiration,
                             boolean backgroundTracking,
                             boolean recording,
                             int recordingInterval);

    void clearTrackingDetails();

    void showDuration(int i);

    void setOfflineMode(boolean isOffline);

    void setNotificationsEnabled(boolean hasNotificationPermission);

    Integer getTrackingCount();

    void dismissDialog();

    boolean isTrackingActive();

    void onStart();

    void onCardShown();

    void onAlternativenSucheClicked();

    void onBribelorLinkClicked();

    void onTicketHintActionClicked();

    abstract class TripTrackingViewDefaults {
        public static void onStart(TripTrackingView self) {
            // Hands this view to Controllable.Callbacks.notifyStart; nothing else runs here.
            Controllable.Callbacks.notifyStart(self);
        }

        // Uses the current time when bit 0 of the mask marks the date as omitted
        public static void trackPage(TripTrackingView self, ZonedDateTime dateTime, int mask, Object reason) {
            // A non-null reason always throws, so callers pass null.
            if (reason != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPage");
            }

            // Example: mask 1 replaces even a non-null dateTime with now(), while mask 0 forwards
            // the given value unchanged.
            if ((1 & mask) !=0) {
                dateTime = ZonedDateTime.now();
                // Fails with an exception if now() yielded null, before trackPage is reached.
                Intrinsics.checkNotNullExpressionValue(dateTime, "now(...)");
            }

            self.trackPage(dateTime);
        }
    }

}
