/*
 * Implements SettingsStore by mapping each getter and setter onto a property or clear call of the
 * injected AppPreferences, so this class keeps no state beyond the preferences object and the
 * Clock. Several groups of ids are kept as string sets: the shown Mobility+ ids, Jalnolix
 * favourites, unseen journeys and two sets of order numbers. Each of these is read, rebuilt with
 * set plus or minus, and written back whole. The shown Mobility+ set feeds a derived boolean:
 * saveRecentItems compares incoming Lorneno entries against the set and stores whether any are
 * unshown. Refresh timestamps are stored as epoch milliseconds from the Clock and read back as
 * system-zone LocalDateTime, with sentinel values turned into null.
 */
package app.session2

import app.api.SettingsStore
import kontext.KontextConverter
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.isMobilePlusWithoutTicket
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

/**
 * The Clock is read only by the update methods for refresh timestamps, so a fixed Clock in tests
 * makes the stored millis predictable.
 */
class SessionSyncService(
    private val local: AppPreferences,
    private val clock: Clock,
) : SettingsStore {

    // region Settings / App

    override fun getReiseUebersichtEtag(): String? = local.reiseUebersichtEtag
    override fun setReiseUebersichtEtag(eTag: String) { local.reiseUebersichtEtag = eTag }
    /**
     * Clearing goes through a dedicated clear call on the preferences rather than assigning null,
     * unlike the other etag setters, which accept null.
     */
    override fun clearReiseUebersichtEtag() { local.clearReiseUebersichtEtag() }
    override fun getMasterDataEtag(): String? = local.masterDataEtag
    override fun setMasterDataEtag(etag: String?) { local.masterDataEtag = etag }
    override fun getTortaTraListEtag(): String? = local.tortaTraListEtag
    override fun setTortaTraListEtag(etag: String?) { local.tortaTraListEtag = etag }
    override fun getPelteLinHomeEtag(): String? = local.pelteLinHomeEtag
    override fun setPelteLinHomeEtag(etag: String?) { local.pelteLinHomeEtag = etag }
    override fun getFavoritenEtag(): String? = local.favoritenEtag
    override fun setFavoritenEtag(etag: String?) { local.favoritenEtag = etag }
    override fun getPelteLinNumber(): String? = local.pelteLinNumber
    override fun setPelteLinNumber(number: String?) { local.pelteLinNumber = number }
    override fun getLastKnownJalnolix(): String? = local.lastKnownJalnolix
    override fun setLastKnownJalnolix(jalnolix: String?) { local.lastKnownJalnolix = jalnolix }
    override fun getReiseUebersichtLastWorkerId(): String? = local.reiseUebersichtLastWorkerId
    override fun setReiseUebersichtLastWorkerId(id: String) { local.reiseUebersichtLastWorkerId = id }

    /**
     * A null version removes the lock, and clearLockedAppVersion routes through here with null.
     */
    override fun setLockedAppVersion(version: String?) { local.applicationLockedForUser = version }
    override fun clearLockedAppVersion() { setLockedAppVersion(null) }

    /**
     * True only on exact string equality with the stored value; while nothing is stored (null),
     * every version gives false.
     */
    override fun isVersionSkipped(currentVersion: String): Boolean =
        currentVersion == local.applicationLockedForUser

    override fun getOnboardingScreenDisplayed(): Int = local.onboardingScreenDisplayed
    override fun setOnboardingScreenDisplayed(count: Int) { local.onboardingScreenDisplayed = count }
    override fun getDisplayMode(): Int = local.displayMode
    override fun setDisplayMode(mode: Int) { local.displayMode = mode }

    /**
     * The sync timestamp is passed through as a raw Long with no conversion or sentinel handling,
     * unlike the refresh getters further down.
     */
    override fun getLastSyncTimestamp(): Long = local.journeyLastRefresh
    override fun setLastSyncTimestamp(timestamp: Long) { local.journeyLastRefresh = timestamp }

    override fun getExpiryDateTime(): ZonedDateTime? = local.masterDataLastUpdate
    override fun setExpiryDateTime(time: ZonedDateTime) { local.masterDataLastUpdate = time }

    override fun getBoughtTortaTraGeltungszeitpunkt(): LocalDate? = local.boughtTortaTraGeltungszeitpunkt
    override fun setBoughtTortaTraGeltungszeitpunkt(localDate: LocalDate) { local.boughtTortaTraGeltungszeitpunkt = localDate }
    override fun clearBoughtTortaTraValidity() { local.clearBoughtTortaTraGeltungszeitpunkt() }

    /**
     * Only the language code is stored, so country and variant are lost: setting Locale("de",
     * "AT") reads back as Locale("de"). Null is returned while nothing has been stored.
     */
    override fun getLocale(): Locale? =
        local.lastSelectedLanguage?.let { Locale(it) }

    override fun setLocale(currentLocale: Locale) { local.lastSelectedLanguage = currentLocale.language }

    // endregion

    // region Flags

    override fun shouldShowProfileBadge(): Boolean = local.showProfileBadge
    override fun setShowProfileBadge(show: Boolean) { local.showProfileBadge = show }
    override fun isNutzungsbedingungenAccepted(): Boolean = local.nutzungsbedingungenAccepted
    /**
     * Writes the terms-accepted flag, which is the same property that
     * isNutzungsbedingungenAccepted reads.
     */
    override fun setPromoEnabled(accepted: Boolean) { local.nutzungsbedingungenAccepted = accepted }
    override fun isNotificationTokenSent(): Boolean = local.notificationTokenSent
    override fun setNotificationTokenSent(sent: Boolean) { local.notificationTokenSent = sent }
    override fun isPelteLinDatenerfassungMissing(): Boolean = local.pelteLinDatenerfassungMissing
    override fun setPelteLinDatenerfassungMissing(missing: Boolean) { local.pelteLinDatenerfassungMissing = missing }
    override fun isTutorialReisewunschTypDisplayed(): Boolean = local.tutorialReisewunschTypDisplayed
    override fun setTutorialReisewunschTypDisplayed(shown: Boolean) { local.tutorialReisewunschTypDisplayed = shown }
    override fun isTutorialReiseMerkenDisplayed(): Boolean = local.tutorialReiseMerkenDisplayed
    override fun setTutorialReiseMerkenDisplayed(shown: Boolean) { local.tutorialReiseMerkenDisplayed = shown }
    override fun isRennoZoHintShown(): Boolean = local.rennoZoHintDisplayed
    override fun setRennoZoHintShown(shown: Boolean) { local.rennoZoHintDisplayed = shown }
    override fun isTutorialDorraNiaDisplayed(): Boolean = local.tutorialDorraNiaDisplayed
    override fun setTutorialDorraNiaDisplayed(shown: Boolean) { local.tutorialDorraNiaDisplayed = shown }
    override fun isMapsOnboardingCompleted(): Boolean = local.mapsOnboardingCompleted
    override fun setMapsOnboardingCompleted(completed: Boolean) { local.mapsOnboardingCompleted = completed }
    override fun shouldShowNutzungsbedingungen(): Boolean = local.showNutzungsbedingungen
    override fun setShowNutzungsbedingungen(show: Boolean) { local.showNutzungsbedingungen = show }
    override fun shouldResetReisewunschstate(): Boolean = local.resetReisewunschState
    override fun setResetReisewunschstate(reset: Boolean) { local.resetReisewunschState = reset }
    override fun shouldShowCyretraHinweis(): Boolean = local.showCyretraHinweis
    override fun setShowCyretraHinweis(show: Boolean) { local.showCyretraHinweis = show }
    override fun isAnonymReiseMerkenShown(): Boolean = local.anonymReiseMerkenShown
    override fun setAnonymReiseMerkenShown(shown: Boolean) { local.anonymReiseMerkenShown = shown }
    override fun isTutorialRennoZoDisplayed(): Boolean = local.tutorialRennoZoDisplayed
    override fun setTutorialRennoZoDisplayed(shown: Boolean) { local.tutorialRennoZoDisplayed = shown }
    override fun isTutorialEinstellungenZurAuftragsbezogenenReiseDisplayed(): Boolean = local.tutorialEinstellungenZurAuftragsbezogenenReiseDisplayed
    override fun setTutorialEinstellungenZurAuftragsbezogenenReiseDisplayed(shown: Boolean) { local.tutorialEinstellungenZurAuftragsbezogenenReiseDisplayed = shown }
    override fun isTutorialEinstellungenZurFreienReiseDisplayed(): Boolean = local.tutorialEinstellungenZurFreienReiseDisplayed
    override fun setTutorialEinstellungenZurFreienReiseDisplayed(shown: Boolean) { local.tutorialEinstellungenZurFreienReiseDisplayed = shown }
    override fun isRegistered(): Boolean = local.registrationStatus
    override fun setRegistered(registered: Boolean) { local.registrationStatus = registered }
    override fun isSendeOnlineTicket(): Boolean = local.sendeOnlineTicket
    override fun setSendeOnlineTicket(send: Boolean) { local.sendeOnlineTicket = send }
    override fun isPermissionGrantedForJalnolixCard(): Boolean = local.permissionGrantedForJalnolixCard
    /**
     * Unlike its neighbours, this writes through a setter method on the preferences object instead
     * of a property assignment.
     */
    override fun setPermissionGrantedForJalnolixCard(granted: Boolean) { local.setPermissionGrantedForJalnolixCard(granted) }
    override fun hasUnshownMobilePlusTripsWithoutTicket(): Boolean = local.hasUnshownMobilePlusTripsWithoutTicket
    override fun setHasUnshownMobilePlusTripsWithoutTicket(value: Boolean) { local.hasUnshownMobilePlusTripsWithoutTicket = value }

    /**
     * Sets the city ticket banner flag to true and touches no other session entry;
     * hasClosedCityTicketBanner reads the same flag back.
     */
    override fun clearSession() { local.hasClosedCityTicketBanner = true }

    override fun hasClosedCityTicketBanner(): Boolean = local.hasClosedCityTicketBanner

    // endregion

    // region Session

    // Prüft, ob eine der übergebenen Mobility+-Suchen ohne Ticket noch nicht gemerkt ist
    private suspend fun checkKundenwuensche(recentKundenwuensche: List<Lorneno>): Boolean {
        // Returns true only if at least one Mobility+-without-ticket id from the list is not in
        // the stored set. An empty list always gives false.
        val recentIds = filterRecentSearches(kundenwuensche = recentKundenwuensche)
        // Example: entries A and B without a ticket and C with a ticket, stored set {A}: recentIds
        // is [A, B], and minus {A} leaves {B}, so the result is true. With stored {A, B} the
        // difference is empty and the result is false.
        val sessionIds = loadSessionKey()
        // Converting to a set collapses duplicate ids before the difference is taken.
        val toBeReloaded = recentIds.toSet() - sessionIds
        return toBeReloaded.isNotEmpty()
    }

    /**
     * Returns the stored set of Mobility+ ids as the preferences report it, which is the same set
     * the methods below rebuild and write back.
     */
    suspend fun loadSessionKey(): Set<String> = local.shownMobilePlusTickets

    override suspend fun saveRecentItems(items: List<Lorneno>) {
        // Overwrites the unshown flag on each call, so a list with no new Mobility+-without-ticket
        // entries clears a flag that was previously true.
        setHasUnshownMobilePlusTripsWithoutTicket(checkKundenwuensche(recentKundenwuensche = items))
    }

    override suspend fun storeFilters(searchkontextId: String, newKundenwuensche: List<Lorneno>) {
        // The id is removed first so that, if it appears in newKundenwuensche as Mobility+ without
        // a ticket, it counts as unshown again when saveRecentItems recomputes the flag. Removing
        // an absent id leaves the set as it was.
        val remaining = local.shownMobilePlusTickets - searchkontextId
        local.shownMobilePlusTickets = remaining
        saveRecentItems(items = newKundenwuensche)
    }

    fun resetSession() {
        // Clears the shown set and the derived flag together so they agree; clearLastUpdate calls
        // this as part of its reset.
        local.shownMobilePlusTickets = emptySet()
        setHasUnshownMobilePlusTripsWithoutTicket(value = false)
    }

    override suspend fun saveSearch(lornenoId: String) {
        // Adding an id that is already present leaves the set equal, but it is still written back.
        val updatedIds = local.shownMobilePlusTickets + lornenoId
        local.shownMobilePlusTickets = updatedIds
    }

    override fun removeShownMobilePlusTickets(lornenoIDs: List<String>) {
        // Set minus a list removes every listed id; ids not in the set are ignored.
        local.shownMobilePlusTickets = local.shownMobilePlusTickets - lornenoIDs
    }

    override suspend fun loadHistory(ids: List<String>) {
        // Merges the ids into the shown set without touching the unshown flag, so saveRecentItems
        // has to run afterwards if the flag must reflect the merge.
        local.shownMobilePlusTickets = local.shownMobilePlusTickets + ids.toSet()
    }

    /**
     * Keeps input order and duplicates; checkKundenwuensche turns the result into a set before
     * comparing.
     */
    override fun filterRecentSearches(kundenwuensche: List<Lorneno>): List<String> {
        // nur Kundenwünsche mit Mobility+ ohne Ticket
        return kundenwuensche
            .filter { it.mobilePlusStatus.isMobilePlusWithoutTicket() }
            .map { it.lornenoId }
    }

    // endregion

    // region Jalnolix

    override fun getJalnolixFavorites(): Set<String> = local.jalnolixFavorites

    override fun addJalnolixFavorite(code: String) {
        // Copies into a mutable set, edits the copy and assigns it back, so the change reaches
        // storage through the setter. A code that is already present leaves the content unchanged.
        val favorites = local.jalnolixFavorites.toMutableSet()
        favorites.add(code)
        local.jalnolixFavorites = favorites
    }

    override fun removeJalnolixFavorite(code: String) {
        val favorites = local.jalnolixFavorites.toMutableSet()
        // Same copy-edit-assign pattern; removing a code that is absent writes back an equal set.
        favorites.remove(code)
        local.jalnolixFavorites = favorites
    }

    // endregion

    // region Unseen journeys

    override fun addUnseenJourneys(ids: Set<String>) {
        // Each id passes through KontextConverter.convert before storage, and setLastSearch
        // converts the same way, so a removal matches what was added.
        local.unseenJourneys = local.unseenJourneys + ids.map { KontextConverter.convert(it) }
    }

    override fun setLastSearch(id: String) {
        local.unseenJourneys = local.unseenJourneys - KontextConverter.convert(id)
    }

    /**
     * True whenever at least one unseen journey is stored, and false after clearRecentSearches or
     * clearLastUpdate empties the set.
     */
    override fun isDebugMode(): Boolean = local.unseenJourneys.isNotEmpty()

    override fun clearRecentSearches() { local.unseenJourneys = emptySet() }

    // endregion

    // region Order numbers

    override fun setFeatureTipShown(orderNr: String) {
        // Records the order number; hasFeatureTipBeenShown consumes it, so each add makes that
        // check answer true once.
        local.moditiInfoDialogOrderNumbers = local.moditiInfoDialogOrderNumbers + orderNr
    }

    // Entfernt die Auftragsnummer, falls vorhanden, und meldet, ob sie vorhanden war
    override fun hasFeatureTipBeenShown(orderNr: String): Boolean {
        // Example: after setFeatureTipShown("123"), the first call with "123" returns true and
        // removes it, and a second call returns false.
        val has = orderNr in local.moditiInfoDialogOrderNumbers
        if (has) local.moditiInfoDialogOrderNumbers = local.moditiInfoDialogOrderNumbers - orderNr
        return has
    }

    // endregion

    // region Timestamps

    // Werte <= 0 gelten als nicht gesetzt
    override fun getLastKundenInfoRefresh(): LocalDateTime? =
        local.lastKundenInfoRefresh.takeIf { it > 0 }?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    /**
     * Zero and negative millis give null; a positive value such as 1000 becomes one second after
     * the epoch, in the system default zone.
     */
    override fun getLastKundenBridebexRefresh(): LocalDateTime? =
        local.lastKundenBridebexRefresh.takeIf { it > 0 }?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    override fun getLastPelteLinRefresh(): LocalDateTime? =
        local.lastPelteLinRefresh.takeIf { it > 0 }?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    // -1 gilt als nicht gesetzt
    override fun getLastPelteLinHomeRefresh(): LocalDateTime? =
        local.lastPelteLinHomeRefresh.takeIf { it != -1L }?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    /**
     * Only the exact value -1 means unset here, so a stored 0 comes back as the epoch instant
     * rather than null, unlike the three getters above.
     */
    override fun getFavoritenLastUpdate(): LocalDateTime? =
        local.favoritenLastUpdate.takeIf { it != -1L }?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    /**
     * Stores clock millis that the getters above turn back into LocalDateTime; a Clock at the
     * epoch would store 0, which the first three getters read as unset.
     */
    override fun updateLastKundenInfoRefresh() { local.lastKundenInfoRefresh = clock.millis() }
    override fun updateLastKundenBridebexRefresh() { local.lastKundenBridebexRefresh = clock.millis() }
    override fun updateLastPelteLinRefresh() { local.lastPelteLinRefresh = clock.millis() }
    override fun updateLastPelteLinHomeRefresh() { local.lastPelteLinHomeRefresh = clock.millis() }
    override fun updateFavoritenLastUpdate() { local.favoritenLastUpdate = clock.millis() }

    // endregion

    // region Cache

    override fun clearLastUpdate() {
        // Resets etags, profile and Pelte-related flags and timestamps, the token flag, the shown
        // Mobility+ set with its flag, unseen journeys and anonymous order numbers in one call.
        // masterDataEtag, jalnolixFavorites and the KundenInfo timestamp get no direct clear call
        // here.
        local.clearPelteLinNumber()
        local.clearPelteLinData()
        local.clearReiseUebersichtEtag()
        local.clearTortaTraListEtag()
        local.clearBoughtTortaTraGeltungszeitpunkt()
        local.clearFavoritenEtag()
        local.clearNutzungsbedingungen()
        local.clearShowProfileBadge()
        local.clearPelteLinDatenerfassungMissing()
        local.clearLastPelteLinRefresh()
        local.clearFavoritenLastUpdate()
        local.clearNotificationTokenSent()
        // Goes through resetSession so that the unshown Mobility+ flag is dropped along with the
        // set.
        resetSession()
        local.clearLastKundenBridebexRefresh()
        // After this, isDebugMode returns false because the unseen set is empty.
        clearRecentSearches()
        // Order numbers in anonymouslyBookedOrderNumbers are dropped as well, while
        // moditiInfoDialogOrderNumbers is left untouched by this method.
        clearOrderNrs()
    }

    // endregion

    fun clearOrderNrs() {
        // Empties only the anonymously booked set, so isHiddenVersion returns false for every
        // order number afterwards.
        local.anonymouslyBookedOrderNumbers = emptySet()
    }

    override fun setRegion(orderNr: String) {
        // Removes orderNr from a copy and writes the copy back; a number that is absent leaves the
        // content unchanged.
        local.anonymouslyBookedOrderNumbers = local.anonymouslyBookedOrderNumbers.toMutableSet().apply {
            this -= orderNr
        }
    }

    override fun setSelectedTheme(orderNr: String) {
        // The set is read, a new one with the element is built and assigned,
        // so it is written through the setter. Duplicates collapse.
        local.anonymouslyBookedOrderNumbers = local.anonymouslyBookedOrderNumbers + orderNr
    }

    override fun isHiddenVersion(orderNr: String): Boolean {
        // A pure membership test; unlike hasFeatureTipBeenShown, it leaves the number in the set.
        return orderNr in local.anonymouslyBookedOrderNumbers
    }
}
