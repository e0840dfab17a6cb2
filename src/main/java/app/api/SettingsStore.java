package app.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Flat app preferences; methods that take a Continuation are Kotlin suspend functions and may
 * return a suspension marker in place of a value.
 */
public interface SettingsStore {
    void clearSession();

    boolean isAnalyticsEnabled();

    boolean areNotificationsEnabled();

    void setDeviceId(String deviceId);

    String getDeviceId();

    void setSessionId(String sessionId);

    void setPushToken(String pushToken);

    boolean isFirstLaunch();

    boolean isCompleted();

    void setAnalyticsEnabled(boolean enabled);

    boolean isCrashReportingEnabled();

    void setNotificationsEnabled(boolean enabled);

    void setFirstLaunch(boolean firstLaunch);

    void setCustomerId(String customerId);

    String getSessionId();

    void setDismissedHints(Set hints);

    void setLastAppVersion(String version);

    /**
     * Suspending; the Object it returns is the coroutine result or the suspension marker.
     */
    Object saveFavorites(List favorites, Continuation continuation);

    Set getDismissedHints();

    void resetOnboarding();

    long getLastSyncMillis();

    void setLocale(Locale locale);

    boolean isHintDismissed(String hint);

    String getPushToken();

    /**
     * Zoned, unlike the other timestamps here, which are LocalDateTime or LocalDate.
     */
    ZonedDateTime getExpiryDateTime();

    boolean isDarkModeEnabled();

    void setCompleted(boolean completed);

    void setCrashReportingEnabled(boolean enabled);

    void incrementAppStarts();

    void setDarkModeEnabled(boolean enabled);

    void setRecentSearches(List searches);

    LocalDateTime getInstallDateTime();

    String getCustomerId();

    void clearRecentSearches();

    void dismissHint(String hint);

    void setSelectedStationId(String stationId);

    boolean isLocationPermissionRequested();

    boolean isPushPermissionRequested();

    boolean isRatingDialogShown();

    int getAppStartCount();

    void clearDismissedHints();

    LocalDateTime getLastLoginDateTime();

    String getLastAppVersion();

    boolean isMessageRead(String messageId);

    void setAppStartCount(int count);

    Locale getLocale();

    boolean isWidgetHintShown();

    Object removeFavorites(List favorites, Continuation continuation);

    Object removeFavorite(String favorite, Continuation continuation);

    void clear();

    boolean isLoginHintShown();

    void setLocationPermissionRequested(boolean requested);

    void markMessageRead(String messageId);

    LocalDate getLastRatingPromptDate();

    void setPushPermissionRequested(boolean requested);

    LocalDateTime getLastSyncDateTime();

    void setLastSearchOrigin(String origin);

    void setRatingDialogShown(boolean shown);

    void setLastSearchDestination(String destination);

    void setWidgetHintShown(boolean shown);

    void markRatingShown();

    Object saveFavoriteOrder(String key, List favorites, Continuation continuation);

    boolean isBiometricLoginEnabled();

    boolean isStationFavorite(String stationId);

    void setLoginHintShown(boolean shown);

    boolean isAutoUpdateEnabled();

    boolean isDebugMenuEnabled();

    void setInstallationId(String installationId);

    void setLockedAppVersion(String version);

    void setBiometricLoginEnabled(boolean enabled);

    void setAutoUpdateEnabled(boolean enabled);

    void setReferrer(String referrer);

    void setLastShownReleaseNotes(String releaseNotes);

    boolean isWhatsNewShown();

    void setDebugMenuEnabled(boolean enabled);

    void setLastUsedTariff(String tariff);

    LocalDateTime getLastUpdateDateTime();

    void setLastRatingPromptDate(LocalDate date);

    boolean isNewsletterHintShown();

    boolean isTicketSyncEnabled();

    void setWhatsNewShown(boolean shown);

    int getRatingPromptCount();

    boolean isReminderEnabled();

    void setNewsletterHintShown(boolean shown);

    String getSelectedStationId();

    void setRatingPromptCount(int count);

    void resetRatingPrompt();

    void setTicketSyncEnabled(boolean enabled);

    void setExpiryDateTime(ZonedDateTime expiryDateTime);

    boolean isMigrationDone();

    void markMigrationDone();

    String getLastSearchOrigin();

    boolean isTrackingConsentGiven();

    void setReminderEnabled(boolean enabled);

    boolean isOnboardingShown();

    void markFirstLaunchDone();

    List filterUnreadMessages(List messages);

    LocalDateTime getLastConsentDateTime();

    String getLockedAppVersion();

    void setLastSyncMillis(long millis);

    void setTrackingConsentGiven(boolean given);

    abstract class DefaultImpls {
        /**
         * Kotlin default-argument bridge: bit 0 of mask set means version was omitted and null is
         * passed instead. A non-null handler means a super call, which is rejected.
         */
        public static void setLockedAppVersion$default(SettingsStore settingsStore, String version, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setLockedAppVersion");
            }
            settingsStore.setLockedAppVersion((mask & 1) != 0 ? null : version);
        }
    }
}
