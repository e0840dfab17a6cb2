/*
 * Declares what a navigator implementation must offer. It has commands to open tickets, travel
 * plans and URLs, to show or hide the banner, progress and refresh indicators, and to start, stop,
 * reload or refresh. It also exposes LiveData streams for navigation events, login, refresh,
 * progress, overview and banner state. The nested NavigatorDefaults helpers resolve an omitted
 * flag from a bit mask before forwarding to openLornenoTicket or openLornenoReiseplan.
 */
package app.journey;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auftrag.status.AuftragStatus;
import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;

import kotlin.coroutines.Continuation;

import java.util.UUID;

public interface Navigator {
    void cancelTicket(UUID uuid);

    // Suspending call; the result is delivered through the continuation.
    Object fetchReiseplan(AuftragStatus auftragStatus, String id, Continuation continuation);

    /**
     * This is the only stream typed as MutableLiveData, so holders of a Navigator can post to it
     * as well as observe it.
     */
    MutableLiveData getNavigationEvents();

    SingleEventLiveData getRouteRepository();

    LiveData getLoginState();

    LiveData getRefreshState();

    LiveData getProgressState();

    LiveData getOverviewState();

    LiveData getBannerState();

    SingleEventLiveData2 getTicketSource();

    SingleEventLiveData2 getLornenoFlow();

    void hideBanner();

    void hideProgress();

    void hideRefresh();

    void openLornenoReiseplan(String id, boolean flag);

    void openUrl(String url, String title);

    void reload();

    void refresh();

    void showError(String message);

    void clearError();

    void start();

    void stop();

    void selectTicket(UUID uuid);

    abstract class NavigatorDefaults {
        /**
         * Any non-null marker throws before anything is forwarded. Bit 2 of mask marks flag as
         * omitted and forces it to false; other bits are ignored. For example, mask 2 with flag
         * true calls openLornenoTicket(id, false), while mask 0 passes true through.
         */
        public static void openLornenoWithTicket(Navigator $this, String id, boolean flag, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openLornenoWithTicket");
            }
            if ((mask & 2) != 0) {
                flag = false;
            }
            $this.openLornenoTicket(id, flag);
        }

        /**
         * Same defaulting rule as openLornenoWithTicket: bit 2 forces flag to false and a
         * non-null marker throws.
         */
        public static void openLornenoWithReiseplan(Navigator $this, String id, boolean flag, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openLornenoWithReiseplan");
            }
            if ((mask & 2) != 0) {
                flag = false;
            }
            $this.openLornenoReiseplan(id, flag);
        }
    }

    void openLornenoTicket(String id, boolean flag);

    void openTicket(String id);
}
