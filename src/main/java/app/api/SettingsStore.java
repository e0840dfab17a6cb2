/*
 * Declares the settings store: ETags and ids as strings, flags as boolean getter and setter pairs,
 * refresh timestamps, favorites and recent-search data, and suspending history methods. Callers
 * write a value with a setter and read it back with the matching getter. The clear methods reset
 * groups of values, and the implementation decides which values each one touches.
 */
package app.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;

public interface SettingsStore {
    /**
     * Holds the last ETag for each resource as a String. clearReiseUebersichtEtag is the only
     * dedicated clear among these ETag values.
     */
    String getReiseUebersichtEtag();

    void setReiseUebersichtEtag(String eTag);

    void clearReiseUebersichtEtag();

    String getMasterDataEtag();

    void setMasterDataEtag(String etag);

    String getTortaTraListEtag();

    void setTortaTraListEtag(String etag);

    String getPelteLinHomeEtag();

    void setPelteLinHomeEtag(String etag);

    String getFavoritenEtag();

    void setFavoritenEtag(String etag);

    String getPelteLinNumber();

    void setPelteLinNumber(String number);

    String getLastKnownJalnolix();

    void setLastKnownJalnolix(String jalnolix);

    String getReiseUebersichtLastWorkerId();

    void setReiseUebersichtLastWorkerId(String id);

    /**
     * setLockedAppVersion accepts null; the DefaultImpls helper below passes null when the caller
     * leaves the argument out.
     */
    void setLockedAppVersion(String version);

    void clearLockedAppVersion();

    /**
     * Takes the running version as input, so the comparison with any stored version happens in the
     * implementation.
     */
    boolean isVersionSkipped(String currentVersion);

    /**
     * Stored as an int; getAppVersionCode below reads this same value.
     */
    int getOnboardingScreenDisplayed();

    void setOnboardingScreenDisplayed(int count);

    /** The version of the newest onboarding slides shown (OnboardingSlidesProvider's stored code). */
    default int getAppVersionCode() {
        // Delegates to getOnboardingScreenDisplayed, so both methods return the same int, and
        // setOnboardingScreenDisplayed changes both.
        return getOnboardingScreenDisplayed();
    }

    int getDisplayMode();

    void setDisplayMode(int mode);

    long getLastSyncTimestamp();

    void setLastSyncTimestamp(long timestamp);


    /**
     * ZonedDateTime keeps the zone with the expiry, unlike the LocalDateTime refresh stamps
     * further down.
     */
    ZonedDateTime getExpiryDateTime();

    void setExpiryDateTime(ZonedDateTime time);

    /**
     * A LocalDate with no time part; clearBoughtTortaTraValidity is its dedicated reset.
     */
    LocalDate getBoughtTortaTraGeltungszeitpunkt();

    void setBoughtTortaTraGeltungszeitpunkt(LocalDate localDate);

    void clearBoughtTortaTraValidity();

    Locale getLocale();

    void setLocale(Locale currentLocale);

    boolean shouldShowProfileBadge();

    void setShowProfileBadge(boolean show);

    boolean isNutzungsbedingungenAccepted();

    void setPromoEnabled(boolean accepted);

    boolean isNotificationTokenSent();

    void setNotificationTokenSent(boolean sent);

    boolean isPelteLinDatenerfassungMissing();

    void setPelteLinDatenerfassungMissing(boolean missing);

    boolean isTutorialReisewunschTypDisplayed();

    void setTutorialReisewunschTypDisplayed(boolean shown);

    boolean isTutorialReiseMerkenDisplayed();

    void setTutorialReiseMerkenDisplayed(boolean shown);

    boolean isRennoZoHintShown();

    void setRennoZoHintShown(boolean shown);

    boolean isTutorialDorraNiaDisplayed();

    void setTutorialDorraNiaDisplayed(boolean shown);

    boolean isMapsOnboardingCompleted();

    void setMapsOnboardingCompleted(boolean completed);

    boolean shouldShowNutzungsbedingungen();

    void setShowNutzungsbedingungen(boolean show);

    boolean shouldResetReisewunschstate();

    void setResetReisewunschstate(boolean reset);

    boolean shouldShowCyretraHinweis();

    void setShowCyretraHinweis(boolean show);

    boolean isAnonymReiseMerkenShown();

    void setAnonymReiseMerkenShown(boolean shown);

    boolean isTutorialRennoZoDisplayed();

    void setTutorialRennoZoDisplayed(boolean shown);

    boolean isTutorialEinstellungenZurAuftragsbezogenenReiseDisplayed();

    void setTutorialEinstellungenZurAuftragsbezogenenReiseDisplayed(boolean shown);

    boolean isTutorialEinstellungenZurFreienReiseDisplayed();

    void setTutorialEinstellungenZurFreienReiseDisplayed(boolean shown);

    boolean isRegistered();

    void setRegistered(boolean registered);

    boolean isSendeOnlineTicket();

    void setSendeOnlineTicket(boolean send);

    boolean isPermissionGrantedForJalnolixCard();

    void setPermissionGrantedForJalnolixCard(boolean granted);

    boolean hasUnshownMobilePlusTripsWithoutTicket();

    void setHasUnshownMobilePlusTripsWithoutTicket(boolean value);

    /**
     * A bulk reset; the implementation sets its exact scope.
     */
    void clearSession();

    /** Whether the customer closed the info banner of the offers (set by clearSession). */
    boolean hasClosedCityTicketBanner();

    /**
     * Methods that take a Continuation are Kotlin suspend functions seen from Java. Each returns
     * either its result or the coroutine suspension marker as Object, and completes through the
     * continuation.
     */
    Object saveRecentItems(List<Lorneno> items, Continuation<? super Unit> continuation);

    Object storeFilters(String searchkontextId, List<Lorneno> newKundenwuensche, Continuation<? super Unit> continuation);

    Object saveSearch(String lornenoId, Continuation<? super Unit> continuation);

    void removeShownMobilePlusTickets(List<String> lornenoIDs);

    Object loadHistory(List<String> ids, Continuation<? super Unit> continuation);

    List<String> filterRecentSearches(List<Lorneno> kundenwuensche);

    /**
     * Favorites are a Set of codes, so adding a code that is already present still leaves one
     * entry.
     */
    Set<String> getJalnolixFavorites();

    void addJalnolixFavorite(String code);

    void removeJalnolixFavorite(String code);

    /**
     * Takes a Set, so duplicate journey ids in one call collapse to one entry.
     */
    void addUnseenJourneys(Set<String> ids);

    void setLastSearch(String id);

    boolean isDebugMode();

    void clearRecentSearches();

    void setFeatureTipShown(String orderNr);

    boolean hasFeatureTipBeenShown(String orderNr);

    /**
     * Each getLast read has a matching update method that takes no time value, so the stamped time
     * comes from the implementation.
     */
    LocalDateTime getLastKundenInfoRefresh();

    LocalDateTime getLastKundenBridebexRefresh();

    LocalDateTime getLastPelteLinRefresh();

    LocalDateTime getLastPelteLinHomeRefresh();

    LocalDateTime getFavoritenLastUpdate();

    void updateLastKundenInfoRefresh();

    void updateLastKundenBridebexRefresh();

    void updateLastPelteLinRefresh();

    void updateLastPelteLinHomeRefresh();

    void updateFavoritenLastUpdate();

    void clearLastUpdate();

    void setRegion(String orderNr);

    void setSelectedTheme(String orderNr);

    boolean isHiddenVersion(String orderNr);

    /**
     * Bridge for the Kotlin default argument of setLockedAppVersion.
     */
    abstract class DefaultImpls {
        /**
         * mask is the bitmask of omitted arguments, and bit value 1 is the version argument.
         * Example: mask 1 calls setLockedAppVersion(null), while mask 0 passes version through
         * unchanged.
         */
        public static void setLockedAppVersion$default(SettingsStore settingsStore, String version, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge does not support, so it
            // throws instead of dispatching.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setLockedAppVersion");
            }
            settingsStore.setLockedAppVersion((mask & 1) != 0 ? null : version);
        }
    }
}
