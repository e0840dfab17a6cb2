/*
 * Wraps one private SharedPreferences file in typed getters, setters and clear methods, each tied
 * to a fixed string key. Getters give a per-key default when the key is absent, so each default is
 * part of that key's behaviour. Setters write through an editor and apply(), which updates the
 * in-memory values at once and persists them in the background; setLastSelectedLanguage is the one
 * exception. Dates are kept as ISO strings and parsed on read, and string sets fall back to an
 * empty set. Clear methods remove keys, so later reads return the getter's default again.
 */
package app.session2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.SetsKt;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Set;

public final class AppPreferences {
    /**
     * Holds no state or methods; the single instance exists only as a static handle on the class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Every accessor goes through this one store, and the key string is the only link between a
     * setter, its getter and any clear method, so changing a key leaves earlier stored values
     * unread and the getter returns its default.
     */
    private final SharedPreferences prefs;

    /**
     * Opens the preferences file by its fixed name in MODE_PRIVATE; any Context of the same app
     * resolves to the same file, so separate AppPreferences instances see the same values.
     */
    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("db.vendo.android.vendigator", Context.MODE_PRIVATE);
    }

    public final long getJourneyLastRefresh() {
        // Returns -1 when nothing was stored, which callers cannot tell apart from an explicitly
        // stored -1.
        return prefs.getLong("journey_last_refresh", -1L);
    }

    public final void setMapsOnboardingCompleted(boolean z) {
        prefs.edit().putBoolean("maps_onboarding_completed", z).apply();
    }

    public final long getLastPelteLinHomeRefresh() {
        // Reads the key written by setLastPelteLinHomeRefresh and removed by clearPelteLinData;
        // absent gives -1.
        return prefs.getLong("LAST_BAHN_BONUS_HOME_REFRESH", -1L);
    }

    public final void setMasterDataEtag(String s) {
        // Passing null to putString removes the key, so getMasterDataEtag then returns null.
        prefs.edit().putString("master_data_etag_v3", s).apply();
    }

    public final long getLastPelteLinRefresh() {
        return prefs.getLong("LAST_BAHN_BONUS_REFRESH", -1L);
    }

    public final void setMasterDataLastUpdate(ZonedDateTime time) {
        // Writes the time as an ISO offset string, which keeps the offset but drops any region
        // zone id, so the value read back carries a fixed offset as its zone; a null time removes
        // the key.
        prefs.edit().putString("master_data_last_update",
                time != null ? time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) : null).apply();
    }

    public final String getLastKnownJalnolix() {
        return prefs.getString("LAST_KNOWN_JALNOLIX", null);
    }

    public final void setModitiInfoDialogOrderNumbers(Set<String> value) {
        // A null set removes the key, after which getModitiInfoDialogOrderNumbers yields the empty
        // set.
        prefs.edit().putStringSet("MODITI_INFO_DIALOG_ORDERNUMBERS", value).apply();
    }

    public final long getLastKundenInfoRefresh() {
        return prefs.getLong("LAST_KUNDEN_INFO_REFRESH", -1L);
    }

    public final void setNotificationTokenSent(boolean z) {
        prefs.edit().putBoolean("NOTIFICATION_TOKEN_SENT", z).apply();
    }

    public final long getLastKundenBridebexRefresh() {
        return prefs.getLong("LAST_KUNDEN_BRIDEBEX_REFRESH", -1L);
    }

    public final void setNutzungsbedingungenAccepted(boolean z) {
        prefs.edit().putBoolean("nutzungsbedingungen_accepted", z).apply();
    }

    public final String getLastSelectedLanguage() {
        return prefs.getString("LAST_SELECTED_LANGUAGE", null);
    }

    public final void setOnboardingScreenDisplayed(int i) {
        prefs.edit().putInt("onboarding_screen_displayed", i).apply();
    }

    public final boolean getMapsOnboardingCompleted() {
        return prefs.getBoolean("maps_onboarding_completed", false);
    }

    public final void setPermissionGrantedForJalnolixCard(boolean z) {
        prefs.edit().putBoolean("PERMISSION_GRANTED_FOR_JALNOLIX_CARD", z).apply();
    }

    public final String getMasterDataEtag() {
        return prefs.getString("master_data_etag_v3", null);
    }

    public final void setReiseUebersichtEtag(String s) {
        prefs.edit().putString("reise_uebersicht_etag_v2", s).apply();
    }

    public final ZonedDateTime getMasterDataLastUpdate() {
        String string = prefs.getString("master_data_last_update", null);
        // ZonedDateTime.parse accepts the offset form written by setMasterDataLastUpdate; a stored
        // string in any other format throws DateTimeParseException rather than returning null.
        return string != null ? ZonedDateTime.parse(string) : null;
    }

    public final void setReiseUebersichtLastWorkerId(String s) {
        prefs.edit().putString("reise_uebersicht_last_worker_id", s).apply();
    }

    public final Set<String> getModitiInfoDialogOrderNumbers() {
        Set<String> stringSet = prefs.getStringSet("MODITI_INFO_DIALOG_ORDERNUMBERS", null);
        // An absent key yields the empty set from SetsKt.emptySet(). A stored set comes straight from
        // SharedPreferences and must not be modified by callers; copy it before changing it.
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void setResetReisewunschState(boolean z) {
        prefs.edit().putBoolean("RESET_REISEWUNSCHSTATE", z).apply();
    }

    public final boolean getNotificationTokenSent() {
        return prefs.getBoolean("NOTIFICATION_TOKEN_SENT", false);
    }

    public final void setSendeOnlineTicket(boolean z) {
        prefs.edit().putBoolean("sende_online_ticket", z).apply();
    }

    public final boolean getNutzungsbedingungenAccepted() {
        // Defaults to true, so an absent key counts as accepted; clearNutzungsbedingungen relies
        // on this default.
        return prefs.getBoolean("nutzungsbedingungen_accepted", true);
    }

    public final void setShowCyretraHinweis(boolean z) {
        prefs.edit().putBoolean("SHOW_CYRETRA_HINWEIS", z).apply();
    }

    public final int getOnboardingScreenDisplayed() {
        // Returns 0 when absent; the meaning of each int is left to callers.
        return prefs.getInt("onboarding_screen_displayed", 0);
    }

    public final void setShowNutzungsbedingungen(boolean z) {
        prefs.edit().putBoolean("show_nutzungsbedingungen", z).apply();
    }

    public final String getReiseUebersichtEtag() {
        return prefs.getString("reise_uebersicht_etag_v2", null);
    }

    public final void setShowProfileBadge(boolean z) {
        prefs.edit().putBoolean("show_profile_badge", z).apply();
    }

    public final String getReiseUebersichtLastWorkerId() {
        return prefs.getString("reise_uebersicht_last_worker_id", null);
    }

    public final void setShownMobilePlusTickets(Set<String> value) {
        prefs.edit().putStringSet("SHOWN_MOBILE_PLUS_TICKETS", value).apply();
    }

    public final boolean getResetReisewunschState() {
        return prefs.getBoolean("RESET_REISEWUNSCHSTATE", false);
    }

    public final void setRennoZoHintDisplayed(boolean z) {
        // Shares STRECKEN_FAVORITE_HINT_DISPLAYED with getRennoZoHintDisplayed, while the RennoZo
        // tutorial flag uses its own separate key.
        prefs.edit().putBoolean("STRECKEN_FAVORITE_HINT_DISPLAYED", z).apply();
    }

    public final boolean getSendeOnlineTicket() {
        // Defaults to true when the key is absent, unlike most boolean flags here.
        return prefs.getBoolean("sende_online_ticket", true);
    }

    public final void setTutorialEinstellungenZurAuftragsbezogenenReiseDisplayed(boolean z) {
        prefs.edit().putBoolean("TUTORIAL_EINSTELLUNGEN_ZUR_AUFTRAGSBEZOGENEN_REISE_DISPLAYED", z).apply();
    }

    public final boolean getShowCyretraHinweis() {
        // Defaults to true, so the hint counts as enabled until false is stored.
        return prefs.getBoolean("SHOW_CYRETRA_HINWEIS", true);
    }

    public final void setTutorialEinstellungenZurFreienReiseDisplayed(boolean z) {
        prefs.edit().putBoolean("TUTORIAL_EINSTELLUNGEN_ZUR_FREIEN_REISE_DISPLAYED", z).apply();
    }

    public final boolean getShowNutzungsbedingungen() {
        return prefs.getBoolean("show_nutzungsbedingungen", false);
    }

    public final void setTutorialReiseMerkenDisplayed(boolean z) {
        prefs.edit().putBoolean("TUTORIAL_REISE_MERKEN_DISPLAYED", z).apply();
    }

    public final boolean getShowProfileBadge() {
        return prefs.getBoolean("show_profile_badge", false);
    }

    public final void setTutorialReisewunschTypDisplayed(boolean z) {
        prefs.edit().putBoolean("TUTORIAL_REISEWUNSCH_TYP_DISPLAYED", z).apply();
    }

    public final Set<String> getShownMobilePlusTickets() {
        Set<String> stringSet = prefs.getStringSet("SHOWN_MOBILE_PLUS_TICKETS", null);
        // Same empty-set fallback and read-only rule as getModitiInfoDialogOrderNumbers.
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void setTutorialDorraNiaDisplayed(boolean z) {
        prefs.edit().putBoolean("TUTORIAL_SCHNELLSTE_VERBINDUNG_DISPLAYED", z).apply();
    }

    public final boolean getRennoZoHintDisplayed() {
        return prefs.getBoolean("STRECKEN_FAVORITE_HINT_DISPLAYED", false);
    }

    public final void setTutorialRennoZoDisplayed(boolean z) {
        prefs.edit().putBoolean("TUTORIAL_STRECKEN_FAVORITE_DISPLAYED", z).apply();
    }

    public final boolean getTutorialEinstellungenZurAuftragsbezogenenReiseDisplayed() {
        return prefs.getBoolean("TUTORIAL_EINSTELLUNGEN_ZUR_AUFTRAGSBEZOGENEN_REISE_DISPLAYED", false);
    }

    public final void setUnseenJourneys(Set<String> value) {
        prefs.edit().putStringSet("unseen_journeys", value).apply();
    }

    public final boolean getTutorialEinstellungenZurFreienReiseDisplayed() {
        return prefs.getBoolean("TUTORIAL_EINSTELLUNGEN_ZUR_FREIEN_REISE_DISPLAYED", false);
    }

    public final void setJalnolixFavorites(Set<String> value) {
        prefs.edit().putStringSet("JALNOLIX_FAVORITES", value).apply();
    }

    public final boolean getTutorialReiseMerkenDisplayed() {
        return prefs.getBoolean("TUTORIAL_REISE_MERKEN_DISPLAYED", false);
    }

    // Drops all cached PelteLin state (etag and refresh timestamps).
    public final void clearPelteLinData() {
        // Removing all three keys in one editor with a single apply makes them disappear together;
        // afterwards both refresh getters return -1 and getPelteLinHomeEtag returns null, while
        // the number and the datenerfassung flag stay and have their own clear methods.
        prefs.edit().remove("BAHN_BONUS_HOME_ETAG").remove("LAST_BAHN_BONUS_HOME_REFRESH").remove("LAST_BAHN_BONUS_REFRESH")
                .apply();
    }

    public final boolean getTutorialReisewunschTypDisplayed() {
        return prefs.getBoolean("TUTORIAL_REISEWUNSCH_TYP_DISPLAYED", false);
    }

    public final void clearPelteLinDatenerfassungMissing() {
        prefs.edit().remove("bahn_bonus_datenerfassung_missing").apply();
    }

    public final boolean getTutorialDorraNiaDisplayed() {
        return prefs.getBoolean("TUTORIAL_SCHNELLSTE_VERBINDUNG_DISPLAYED", false);
    }

    public final void clearPelteLinNumber() {
        prefs.edit().remove("bahn_bonus_number").apply();
    }

    public final boolean getTutorialRennoZoDisplayed() {
        return prefs.getBoolean("TUTORIAL_STRECKEN_FAVORITE_DISPLAYED", false);
    }

    public final void clearTortaTraListEtag() {
        prefs.edit().remove("bahn_card_list_etag").apply();
    }

    public final Set<String> getUnseenJourneys() {
        Set<String> stringSet = prefs.getStringSet("unseen_journeys", null);
        // Same empty-set fallback and read-only rule as getModitiInfoDialogOrderNumbers.
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void clearBoughtTortaTraGeltungszeitpunkt() {
        prefs.edit().remove("bought_bahn_card_geltungszeitpunkt").apply();
    }

    public final Set<String> getJalnolixFavorites() {
        Set<String> stringSet = prefs.getStringSet("JALNOLIX_FAVORITES", null);
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void clearFavoritenEtag() {
        prefs.edit().remove("favoriten_etag").apply();
    }

    public final boolean getPermissionGrantedForJalnolixCard() {
        // Defaults to true when the key is absent.
        return prefs.getBoolean("PERMISSION_GRANTED_FOR_JALNOLIX_CARD", true);
    }

    public final void clearFavoritenLastUpdate() {
        prefs.edit().remove("favoriten_lastupdate").apply();
    }

    public final void setAnonymReiseMerkenShown(boolean z) {
        prefs.edit().putBoolean("ANONYM_REISE_MERKEN_SHOWN", z).apply();
    }

    public final void clearLastPelteLinRefresh() {
        // Removes only LAST_BAHN_BONUS_REFRESH; getLastPelteLinRefresh then returns -1, while
        // getLastPelteLinHomeRefresh keeps its stored value.
        prefs.edit().remove("LAST_BAHN_BONUS_REFRESH").apply();
    }

    public final void setAnonymouslyBookedOrderNumbers(Set<String> value) {
        prefs.edit().putStringSet("ANONYMOUSLY_BOOKED_ORDERNUMBERS", value).apply();
    }

    public final void clearLastKundenBridebexRefresh() {
        prefs.edit().remove("LAST_KUNDEN_BRIDEBEX_REFRESH").apply();
    }

    public final void setApplicationLockedForUser(String s) {
        prefs.edit().putString("application_locked_for_user", s).apply();
    }

    public final void clearNotificationTokenSent() {
        // After removal getNotificationTokenSent reports false, the same result as storing false.
        prefs.edit().remove("NOTIFICATION_TOKEN_SENT").apply();
    }

    public final void setPelteLinDatenerfassungMissing(boolean z) {
        prefs.edit().putBoolean("bahn_bonus_datenerfassung_missing", z).apply();
    }

    public final void clearNutzungsbedingungen() {
        // Removing both keys restores their differing defaults: getNutzungsbedingungenAccepted
        // then returns true and getShowNutzungsbedingungen returns false.
        prefs.edit().remove("nutzungsbedingungen_accepted").remove("show_nutzungsbedingungen").apply();
    }

    public final void setPelteLinHomeEtag(String s) {
        prefs.edit().putString("BAHN_BONUS_HOME_ETAG", s).apply();
    }

    public final void clearShowProfileBadge() {
        prefs.edit().remove("show_profile_badge").apply();
    }

    public final void setPelteLinNumber(String s) {
        prefs.edit().putString("bahn_bonus_number", s).apply();
    }

    public final void clearReiseUebersichtEtag() {
        prefs.edit().remove("reise_uebersicht_etag_v2").apply();
    }

    public final void setTortaTraListEtag(String s) {
        prefs.edit().putString("bahn_card_list_etag", s).apply();
    }

    public final boolean getAnonymReiseMerkenShown() {
        return prefs.getBoolean("ANONYM_REISE_MERKEN_SHOWN", false);
    }

    public final void setBoughtTortaTraGeltungszeitpunkt(LocalDate date) {
        // ISO_DATE on a LocalDate writes the plain year-month-day form without an offset, which
        // LocalDate.parse in getBoughtTortaTraGeltungszeitpunkt reads back; null removes the key.
        prefs.edit().putString("bought_bahn_card_geltungszeitpunkt",
                date != null ? date.format(DateTimeFormatter.ISO_DATE) : null).apply();
    }

    public final Set<String> getAnonymouslyBookedOrderNumbers() {
        Set<String> stringSet = prefs.getStringSet("ANONYMOUSLY_BOOKED_ORDERNUMBERS", null);
        // Same empty-set fallback and read-only rule as getModitiInfoDialogOrderNumbers.
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void setDisplayMode(int i) {
        prefs.edit().putInt("DISPLAY_MODE", i).apply();
    }

    public final String getApplicationLockedForUser() {
        return prefs.getString("application_locked_for_user", null);
    }

    public final void setFavoritenEtag(String s) {
        prefs.edit().putString("favoriten_etag", s).apply();
    }

    public final boolean getPelteLinDatenerfassungMissing() {
        return prefs.getBoolean("bahn_bonus_datenerfassung_missing", false);
    }

    public final void setFavoritenLastUpdate(long l) {
        prefs.edit().putLong("favoriten_lastupdate", l).apply();
    }

    public final String getPelteLinHomeEtag() {
        return prefs.getString("BAHN_BONUS_HOME_ETAG", null);
    }

    public final boolean getRegistrationStatus() {
        return prefs.getBoolean("registration_status", false);
    }

    public final void setRegistrationStatus(boolean z) {
        prefs.edit().putBoolean("registration_status", z).apply();
    }

    public final void setHasClosedCityTicketBanner(boolean z) {
        prefs.edit().putBoolean("HAS_CLOSED_CITY_TICKET_BANNER", z).apply();
    }

    public final String getPelteLinNumber() {
        return prefs.getString("bahn_bonus_number", null);
    }

    public final void setHasUnshownMobilePlusTripsWithoutTicket(boolean z) {
        prefs.edit().putBoolean("HAS_UNSHOWN_MOBILE_PLUS_TRIPS_WITHOUT_TICKET", z).apply();
    }

    public final String getTortaTraListEtag() {
        return prefs.getString("bahn_card_list_etag", null);
    }

    public final void setJourneyLastRefresh(long l) {
        prefs.edit().putLong("journey_last_refresh", l).apply();
    }

    public final LocalDate getBoughtTortaTraGeltungszeitpunkt() {
        String string = prefs.getString("bought_bahn_card_geltungszeitpunkt", null);
        // Throws DateTimeParseException if the stored text is not an ISO local date.
        return string != null ? LocalDate.parse(string) : null;
    }

    public final void setLastPelteLinHomeRefresh(long l) {
        prefs.edit().putLong("LAST_BAHN_BONUS_HOME_REFRESH", l).apply();
    }

    public final int getDisplayMode() {
        // Returns 0 when absent; what each mode number means is decided by callers.
        return prefs.getInt("DISPLAY_MODE", 0);
    }

    public final void setLastPelteLinRefresh(long l) {
        prefs.edit().putLong("LAST_BAHN_BONUS_REFRESH", l).apply();
    }

    public final String getFavoritenEtag() {
        return prefs.getString("favoriten_etag", null);
    }

    public final void setLastKnownJalnolix(String s) {
        prefs.edit().putString("LAST_KNOWN_JALNOLIX", s).apply();
    }

    public final long getFavoritenLastUpdate() {
        // Unlike the other timestamp getters, this one falls back to 0 instead of -1, so an absent
        // value and a stored 0 look the same; clearFavoritenLastUpdate brings it back to 0.
        return prefs.getLong("favoriten_lastupdate", 0L);
    }

    public final void setLastKundenInfoRefresh(long l) {
        prefs.edit().putLong("LAST_KUNDEN_INFO_REFRESH", l).apply();
    }

    public final boolean getHasClosedCityTicketBanner() {
        return prefs.getBoolean("HAS_CLOSED_CITY_TICKET_BANNER", false);
    }

    public final void setLastKundenBridebexRefresh(long l) {
        prefs.edit().putLong("LAST_KUNDEN_BRIDEBEX_REFRESH", l).apply();
    }

    public final boolean getHasUnshownMobilePlusTripsWithoutTicket() {
        return prefs.getBoolean("HAS_UNSHOWN_MOBILE_PLUS_TRIPS_WITHOUT_TICKET", false);
    }

    // Written synchronously so the value is persisted immediately.
    public final void setLastSelectedLanguage(String s) {
        // commit() blocks the calling thread until the write to disk finishes, and its boolean
        // result is discarded here.
        prefs.edit().putString("LAST_SELECTED_LANGUAGE", s).commit();
    }

    /**
     * Has no members; the private constructor limits creation to the enclosing class, which makes
     * the one Companion instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
