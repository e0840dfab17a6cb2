/*
 * Exposes customer-account operations over injected repositories: reading and storing the
 * signed-in customer, syncing it with the remote side, editing addresses, contact mail and
 * preferences, and logging out. Most methods forward to one repository call, and several pass
 * failures through the shared ServiceErrorMapper. Methods that act for the signed-in customer read
 * the stored KundenInfo first and build request params from its cyviNor ids and its first profile,
 * so they need a prior login. Logout clears each store in a fixed order on a background context.
 * The nested classes are the param and result types these calls exchange.
 */
package app.evvatec

import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.kunde.KundeToken
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.getHauptadresse
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskundenProfil
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.api.BookingObserver
import app.api.ConsentSettings
import app.api.CustomerApi
import app.api.FlagSource
import app.api.ItemObserver
import app.api.LocationStore
import app.api.PaymentMethodApi
import app.api.SettingsStore
import app.api.RennoZoDao
import app.api.TripRepository
import app.api.ViewStateHolder
import result.failureOf
import result.mapSuccess
import result.onSuccess
import result.recoverMap
import java.time.Clock
import params.BackendParams.RefreshGkKontextParams
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The injected Clock is the only time source for the staleness check, so the 24-hour window moves
 * with whatever clock is supplied.
 */
class KundenUseCases(
    internal val kundeRepository: CustomerApi,
    internal val preferencesRepository: SettingsStore,
    internal val reiseRepository: TripRepository,
    internal val reisewunschRepository: ViewStateHolder,
    internal val authRepository: BookingObserver,
    private val jallarioRepository: ItemObserver,
    internal val renrevelRepository: PaymentMethodApi,
    internal val locationRepository: LocationStore,
    private val permissionRepository: ConsentSettings,
    private val clock: Clock,
    private val coroutineContextProvider: ContextProvider,
    private val appTypeRepository: FlagSource,
    internal val rennoZoRepository: RennoZoDao,
) {
    /**
     * One mapper instance is shared by every method that converts a ServiceError failure, so they
     * all map errors the same way.
     */
    private val errorMapper = ServiceErrorMapper()

    /**
     * The token request runs inside refreshTokenIfPresent's coroutineScope, which returns only
     * once its launched child finishes. The session and caches are therefore cleared after that
     * request ends. Auto sync is switched off last, after every store has been emptied.
     */
    suspend fun logout() = withContext(coroutineContextProvider.getBackgroundContext()) {
        kundeRepository.clearKundenInfo()
        refreshTokenIfPresent()
        kundeRepository.clearLocalData()
        kundeRepository.clearSession()
        preferencesRepository.clearLastUpdate()
        reiseRepository.clearCache()
        reisewunschRepository.dispose()
        renrevelRepository.clearRenrevel()
        locationRepository.clearRecents()
        rennoZoRepository.clearAll()
        reiseRepository.setAutoSync(false)
    }

    /**
     * Nothing is launched when there is no stored KundenInfo, no tokens or no refresh token, and
     * the scope then returns at once. Otherwise the caller stays suspended until the launched
     * request completes, because coroutineScope waits for its children.
     */
    internal suspend fun refreshTokenIfPresent() {
        coroutineScope {
            getKundenInfo()?.tokens?.refreshToken?.also { refreshToken ->
                launch(block = RequestSuspendLambda(this@KundenUseCases, refreshToken))
            }
        }
    }

    fun loadJallario(cyvinorId: String) = jallarioRepository.observeById(cyvinorId)

    fun refreshAuthToken(clientId: String, refreshToken: String) =
        authRepository.observeBooking(clientId, refreshToken)

    /**
     * Only the first profile is used, and first() throws NoSuchElementException on an empty
     * profile list. The check throws IllegalStateException unless that profile is a business
     * profile with geschaeftskundendaten. Passing the check smart-casts geschaeftskundendaten to
     * non-null for the reads below, and the access token comes from the KundenInfo passed in, not
     * from the store.
     */
    fun refreshGkKontext(kundenInfo: KundenInfo) =
        kundenInfo.kundenProfile.first().let { kundenProfil ->
            check(kundenProfil.isGeschaeftskundenProfil() && kundenProfil.geschaeftskundendaten != null) {
                "Tried to request GK Kontext for PK"
            }
            kundeRepository.deleteAccount(
                RefreshGkKontextParams(
                    accessToken = kundenInfo.tokens.accessToken,
                    cyvinorId = kundenInfo.cyviNor.cyvinorId,
                    kundenprofilId = kundenProfil.kundenprofilId,
                    geschaeftskundenId = kundenProfil.geschaeftskundendaten.geschaeftskundenId,
                    buchungsstellenId = kundenProfil.geschaeftskundendaten.buchungsstellenId
                )
            )
        }

    /**
     * Returns null when no KundenInfo is stored. If a main address exists, it is updated under
     * that address's adresseId and version; otherwise the elvis branch creates one. Street,
     * supplement, postcode and city are trimmed, so "  10115 " is sent as "10115", while land is
     * passed through unchanged.
     */
    fun saveHauptadresse(
        params: SaveHauptadresseParams
    ) = kundeRepository.getKundenInfo()?.let { kundenInfo ->
        kundenInfo.getHauptadresse()?.let {
            updateHauptadresse(
                params = UpdateHauptadresseParams(
                    cyvinorId = kundenInfo.cyviNor.cyvinorId,
                    kundendatensatzId = kundenInfo.cyviNor.kundendatensatzId,
                    id = it.adresseId,
                    strasse = params.strasse.trim(),
                    adresszusatz = params.adresszusatz.trim(),
                    plz = params.plz.trim(),
                    ort = params.ort.trim(),
                    land = params.land,
                    version = it.version
                )
            )
        } ?: createHauptadresse(
            params = CreateHauptadresseParams(
                cyvinorId = kundenInfo.cyviNor.cyvinorId,
                kundendatensatzId = kundenInfo.cyviNor.kundendatensatzId,
                strasse = params.strasse.trim(),
                adresszusatz = params.adresszusatz.trim(),
                plz = params.plz.trim(),
                ort = params.ort.trim(),
                land = params.land
            )
        )
    }

    fun setKundenInfo(kunde: KundenInfo) = kundeRepository.setKundenInfo(kunde)

    fun setKundeToken(kundeToken: KundeToken) = kundeRepository.setToken(kundeToken)

    /**
     * Writes the same preference that hasPendingChanges reads back.
     */
    fun setNotificationsEnabled(enabled: Boolean) = preferencesRepository.setPelteLinDatenerfassungMissing(enabled)

    /**
     * Stored under the same key that getDeviceToken returns; null is passed through as given.
     */
    fun setDeviceToken(deviceToken: String?) = preferencesRepository.setPelteLinNumber(deviceToken)

    /**
     * Writes the same flag that isNewsletterEnabled reads.
     */
    fun setAutoLoginEnabled(enabled: Boolean) = preferencesRepository.setRegistered(enabled)

    fun subscribeNewsletter(params: SubscribeNewsletterParams) =
        kundeRepository.requestPasswordReset(params)

    /**
     * Fails with NotLoggedIn when nothing is stored. Otherwise the customer is fetched remotely by
     * cyvinorId alone. On success the result keeps the local tokens and takes cyviNor and the
     * profiles from the response, and the merged KundenInfo is the success value.
     */
    suspend fun refreshKundenInfo() = kundeRepository.getKundenInfo()
        ?.let { info ->
            kundeRepository.changePassword(
                GetCyvinorParams(info.cyviNor.cyvinorId)
            ).recoverMap {
                // Only TokenExpired keeps its meaning; every other service error collapses into
                // SyncFailed.
                when (it) {
                    is ServiceError.TokenExpired -> SyncResult.TokenExpired
                    else -> SyncResult.SyncFailed
                }
            }.mapSuccess {
                KundenInfo(
                    tokens = info.tokens,
                    cyviNor = it.cyviNor,
                    kundenProfile = it.kundenProfile
                ).apply {
                    // yield gives cancellation a chance before the local state is overwritten, so
                    // a cancelled sync does not persist data or stamp the refresh time.
                    yield()
                    // The refresh time is stamped only after the update call returns, so a
                    // throwing update leaves the old stamp and the next staleness check still
                    // syncs.
                    kundeRepository.updateKundenInfo(this)
                    preferencesRepository.updateLastKundenInfoRefresh()
                }
            }
        } ?: failureOf(SyncResult.NotLoggedIn)

    // Syncs only when there was no update yet or the last one is older than 24 hours
    suspend fun refreshKundenInfoIfStale() =
        when {
            // With no stamp, let yields null, and null == false is false, so the else branch
            // syncs. With a stamp of 08:00, a check at 07:59 next day gives false and returns
            // null. At 08:01 it syncs. At exactly 08:00, isAfter is false, so no sync happens.
            preferencesRepository.getLastKundenInfoRefresh()?.let {
                LocalDateTime.now(clock).isAfter(it.plusHours(24))
            } == false -> null

            else -> refreshKundenInfo()
        }

    fun unsubscribeNewsletter(params: UnsubscribeNewsletterParams) =
        kundeRepository.updateProfile(params)

    /**
     * Same error path as the other address writes: the repository result with its failure
     * rewritten by errorMapper.
     */
    fun updateAdresse(params: UpdateAdresseParams) =
        kundeRepository.updateCustomerData(params).recoverMap {
            errorMapper.mapServiceError(it)
        }

    /**
     * Throws IllegalStateException when not logged in, and uses the first profile's id. The
     * returned value replaces the stored KundenInfo only on success. recoverMap comes after
     * onSuccess, so a failure is mapped and nothing is stored.
     */
    fun updatePelteLinPraeferenz(pelteLinSammelnPraeferenz: Boolean) =
        kundeRepository.getKundenInfo()?.let { kundeninfo ->
            kundeRepository.updateAddress(
                UpdatePelteLinPraeferenzParams(
                    pelteLinSammelnPraeferenz = pelteLinSammelnPraeferenz,
                    cyvinorId = kundeninfo.cyviNor.cyvinorId,
                    kundendatensatzId = kundeninfo.cyviNor.kundendatensatzId,
                    kundenprofilId = kundeninfo.kundenProfile.first().kundenprofilId
                )
            ).onSuccess {
                kundeRepository.updateKundenInfo(it)
            }.recoverMap {
                errorMapper.mapServiceError(it)
            }
        } ?: error("not logged in")

    /**
     * Unlike the preference update, the stored info is rebuilt with copy so the local tokens
     * survive, and only cyviNor and the profiles come from the response. Failures are returned
     * unmapped, and a missing login throws IllegalStateException.
     */
    fun updateContactMail(
        newMail: String
    ) =
        kundeRepository.getKundenInfo()?.let { kundeninfo ->
            kundeRepository.registerCustomer(
                UpdateContactMailParams(
                    email = newMail,
                    cyvinorId = kundeninfo.cyviNor.cyvinorId,
                    kundendatensatzId = kundeninfo.cyviNor.kundendatensatzId,
                    kundenprofilId = kundeninfo.kundenProfile.first().kundenprofilId
                )
            ).onSuccess {
                kundeRepository.updateKundenInfo(
                    kundeninfo.copy(
                        cyviNor = it.cyviNor,
                        kundenProfile = it.kundenProfile
                    )
                )
            }
        } ?: error("not logged in")


    /**
     * Called by saveHauptadresse when a main address already exists; createHauptadresse covers the
     * other case.
     */
    fun updateHauptadresse(params: UpdateHauptadresseParams) =
        kundeRepository.verifyPhone(params).recoverMap {
            errorMapper.mapServiceError(it)
        }

    fun updateKundenInfo(kundenInfo: KundenInfo) = kundeRepository.updateKundenInfo(kundenInfo)

    fun updateCyviNorDaten(params: UpdateCyviNorDaten) =
        kundeRepository.updatePassword(params).recoverMap {
            errorMapper.mapServiceError(it)
        }

    fun validateAddress(params: ValidateAddressParams) = kundeRepository.validateAddress(params)

    fun loadKundenProfile() = kundeRepository.refreshToken()

    fun exchangeAuthCode(code: String, redirectUri: String, clientId: String, codeVerifier: String) =
        authRepository.observeTransfer(code, redirectUri, clientId, codeVerifier)

    /**
     * Does nothing when the app-type flag is enabled. Logged in with ads allowed: the call is made
     * when forced or not yet sent, and the sent flag is set only on success, so a failed call
     * retries next time. With ads disallowed, when forced or previously sent: the stored info is
     * cleared if logged in, the session is cleared and the flag is reset. A logged-out user with
     * ads allowed matches neither branch.
     */
    fun checkDeviceToken(force: Boolean = false) {
        if (appTypeRepository.isEnabled()) {
            return
        }

        val isAdsAllowed = permissionRepository.isAdsAllowed()
        val isOnboardingShown = preferencesRepository.isNotificationTokenSent()

        if (isLoggedIn() && isAdsAllowed && (force || !isOnboardingShown)) {
            kundeRepository.loadSavedAddresses().onSuccess {
                preferencesRepository.setNotificationTokenSent(true)
            }
        } else if (!isAdsAllowed && (force || isOnboardingShown)) {
            if (isLoggedIn()) {
                kundeRepository.clearKundenInfo()
            }

            kundeRepository.clearSession()
            preferencesRepository.setNotificationTokenSent(false)
        }
    }

    fun fetchKundenContext() = kundeRepository.fetchProfile()

    fun createAdresse(params: CreateAdresseParams) =
        kundeRepository.verifyEmail(params).recoverMap {
            errorMapper.mapServiceError(it)
        }

    fun createHauptadresse(params: CreateHauptadresseParams) =
        kundeRepository.login(params).recoverMap {
            errorMapper.mapServiceError(it)
        }

    /**
     * getImpersonizedSessionLink below reuses this result through an unchecked cast. Generic types
     * are erased at runtime, so the cast does not inspect the success value. A value of another
     * type surfaces as a ClassCastException only where it is read as a SessionLink.
     */
    fun authenticateUrl(url: String) = authRepository.observeOrder(url)

    /** The link that opens [url] in the signed-in session; the remote maps its answer to a [SessionLink]. */
    @Suppress("UNCHECKED_CAST")
    fun getImpersonizedSessionLink(url: String) =
        authenticateUrl(url) as result.Result<db.vendo.android.vendigator.domain.model.idm.SessionLink?>

    fun deleteAdresse(params: DeleteAdressParams) =
        kundeRepository.changeEmail(params).recoverMap {
            errorMapper.mapServiceError(it)
        }

    fun getDeviceToken() = preferencesRepository.getPelteLinNumber()

    fun getKundenInfo() = kundeRepository.getKundenInfo()

    fun hasPendingChanges() = preferencesRepository.isPelteLinDatenerfassungMissing()

    fun isLoggedIn() = kundeRepository.isLoggedIn()

    fun isNewsletterEnabled() = preferencesRepository.isRegistered()

    /**
     * The previous refresh token is handed over together with the new token response.
     */
    fun updateTokens(newToken: TokenResponse, lastRefreshToken: String) =
        kundeRepository.storeToken(newToken, lastRefreshToken)

    companion object {}

    /**
     * Failure values of refreshKundenInfo: NotLoggedIn when nothing is stored, TokenExpired and
     * SyncFailed from the remote call.
     */
    sealed class SyncResult {
        data object TokenExpired : SyncResult()

        data object NotLoggedIn : SyncResult()

        data object SyncFailed : SyncResult()
    }

    sealed class AddressError {
        data object NoNetworkAvailable : AddressError()

        data object BackendNotAvailable : AddressError()

        data object AddressTokenExpired : AddressError()

        data object FieldNotEditable : AddressError()

        data object OptimisticLockFailed : AddressError()

        data object UnknownAddressError : AddressError()
    }

    /**
     * Selects which of the customer's addresses a create, update or delete call acts on.
     */
    enum class AddressType2 {
        BILLING,
        DELIVERY
    }

    /**
     * Name, title, street, postbox and company may be null. Supplement, postcode, city and country
     * are required strings. The same shape is nested in both the create and the update params.
     */
    data class AddressParams(
        val anrede: FormOfAddressKey?,
        val titel: String?,
        val vorname: String?,
        val nachname: String?,
        val postfach: String?,
        val strasse: String?,
        val adresszusatz: String,
        val plz: String,
        val ort: String,
        val land: String,
        val firma: String?
    )

    data class CreateAdresseParams(
        val addressType: AddressType2,
        val cyvinorId: String,
        val kundendatensatzId: String,
        val kundenprofilId: String,
        val address: AddressParams
    )

    data class CreateHauptadresseParams(
        val cyvinorId: String,
        val kundendatensatzId: String,
        val strasse: String,
        val adresszusatz: String,
        val plz: String,
        val ort: String,
        val land: String
    )

    data class DeleteAdressParams(
        val addressType: AddressType2,
        val cyvinorId: String,
        val kundendatensatzId: String,
        val kundenprofilId: String
    )

    /**
     * accessToken defaults to null; refreshKundenInfo sets only cyvinorId.
     */
    data class GetCyvinorParams(
        val cyvinorId: String,
        val accessToken: String? = null
    )

    /**
     * Raw user input. saveHauptadresse trims every field except land before building the create or
     * update params.
     */
    data class SaveHauptadresseParams(
        val strasse: String,
        val adresszusatz: String,
        val plz: String,
        val ort: String,
        val land: String
    )

    data class SubscribeNewsletterParams(
        val cyvinorId: String,
        val typ: String,
        val trigger: NewsletterTrigger
    ) {
        /**
         * Each trigger carries a fixed label string alongside its enum name.
         */
        enum class NewsletterTrigger(val label: String) {
            BUCHUNG("Buchung Mobile"),
            PERMISSION_CENTER("Permission-Center Mobile"),
            PELTELIN("PelteLin Mobile")
        }
    }

    data class UnsubscribeNewsletterParams(
        val cyvinorId: String,
        val typ: String
    )

    /**
     * id and version identify the existing address being changed; addressType chooses which one.
     */
    data class UpdateAdresseParams(
        val addressType: AddressType2,
        val cyvinorId: String,
        val kundendatensatzId: String,
        val kundenprofilId: String,
        val id: String,
        val version: Int,
        val address: AddressParams
    )

    data class UpdatePelteLinPraeferenzParams(
        val pelteLinSammelnPraeferenz: Boolean,
        val cyvinorId: String,
        val kundendatensatzId: String,
        val kundenprofilId: String,
    )

    data class UpdateContactMailParams(
        val email: String,
        val cyvinorId: String,
        val kundendatensatzId: String,
        val kundenprofilId: String,
    )

    /**
     * id and version are copied from the stored main address by saveHauptadresse, not taken from
     * the user's input.
     */
    data class UpdateHauptadresseParams(
        val cyvinorId: String,
        val kundendatensatzId: String,
        val id: String,
        val strasse: String,
        val adresszusatz: String,
        val plz: String,
        val ort: String,
        val land: String,
        val version: Int
    )

    /**
     * The first three properties are var and can be reassigned after construction. Because this is
     * a data class, doing so also changes its equals and hashCode. The personal fields default to
     * null.
     */
    data class UpdateCyviNorDaten(
        var kundendatensatzVersion: String,
        var cyvinorId: String,
        var kundendatensatzId: String,
        val anrede: FormOfAddressKey? = null,
        val titel: String? = null,
        val vorname: String? = null,
        val nachname: String? = null,
        val geburtsdatum: LocalDate? = null
    )
}
