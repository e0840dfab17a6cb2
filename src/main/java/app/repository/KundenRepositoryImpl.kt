/*
 * Serves CustomerApi by sending each call either to the local customer store or to the remote
 * repository. Many remote calls that return KundenInfo are merged into the cached customer through
 * updateKundenInfo2, which keeps the locally held tokens. Those paths, like setToken, need a
 * customer already cached, or they throw IllegalStateException. storeToken runs in a set order: it
 * builds the token, saves it, then uses it to fetch the customer data.
 */
package app.repository

import app.api.CustomerApi
import app.auth2.Base64Wrapper
import app.auth2.KundeTokenFactory
import app.evvatec.KundenUseCases
import params.BackendParams
import app.briberen.KundeLocalRepository
import app.briberen.KundenRemoteRepository
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.kunde.KundeToken
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import logging.AppLogger
import result.Failure
import result.Result
import result.Success
import result.doOnSuccess

class KundenRepositoryImpl(
    private val local: KundeLocalRepository,
    private val remote: KundenRemoteRepository,
    private val kundeTokenMapper: KundeTokenFactory,
    private val base64Wrapper: Base64Wrapper,
) : CustomerApi {
    /**
     * Update the cached {@link KundenInfo} by merging remote cyviNor and kundenProfile
     * data while preserving the existing local tokens.
     */
    private fun updateKundenInfo2(remoteData: KundenInfo) {
        // error throws IllegalStateException, so a successful remote result arriving while no
        // customer is cached ends in an exception instead of a save.
        val current = getKundenInfo() ?: error("Kunde has to be logged in ")
        // Only the tokens come from the cache. For example, if the cache holds tokens T1 and the
        // remote info carries T2, the saved object keeps T1 along with the remote cyviNor and
        // kundenProfile.
        val merged = KundenInfo(
            tokens = current.tokens,
            cyviNor = remoteData.cyviNor,
            kundenProfile = remoteData.kundenProfile
        )
        // saveKunde writes the whole merged object, unlike updateKundenInfo, which goes through
        // local.updateKunde.
        local.saveKunde(merged)
    }

    override fun getKundenInfo(): KundenInfo? = local.getKunde()

    /**
     * Login state comes from the stored account list, not from the cached KundenInfo that setToken
     * and updateKundenInfo2 require.
     */
    override fun isLoggedIn(): Boolean = local.getKundenkontos().isNotEmpty()

    override fun setKundenInfo(kunde: KundenInfo) {
        local.saveKunde(kunde)
    }

    override fun updateKundenInfo(kunde: KundenInfo) {
        local.updateKunde(kunde)
    }

    override fun clearLocalData() {
        local.clearKundeLocal()
    }

    override fun clearKundenInfo() {
        // runCatching swallows any exception from the remote call and drops its result, so this
        // method never reports a failure.
        runCatching { remote.fetchDeviceTokenRegistration() }
    }

    override fun clearSession() {
        try {
            remote.clearDeviceToken()
        } catch (e: Exception) {
            // The exception is only logged, so clearSession returns normally even when the remote
            // call throws.
            AppLogger.Forest.error(e, "Failed to invalidate deviceToken")
        }
    }

    override fun validateAddress(validateAddressParams: ValidateAddressParams) =
        remote.validateAddress(validateAddressParams)

    override fun loadSavedAddresses() = remote.fetchDeviceTokenStatus()

    override fun fetchProfile(): Result<Unit> = remote.fetchKundenkontenRemote()

    override fun registerCustomer(params: KundenUseCases.UpdateContactMailParams): Result<KundenInfo> =
        remote.fetchZahlungen(params)

    override fun changePassword(params: KundenUseCases.GetCyvinorParams): Result<KundenInfo> =
        remote.fetchReservierungen(params)

    /**
     * doOnSuccess merges as a side effect, so the returned Result still holds the unmerged remote
     * data, with the remote tokens.
     */
    override fun verifyEmail(params: KundenUseCases.CreateAdresseParams): Result<KundenInfo> =
        remote.fetchRoutes(params).doOnSuccess {
            updateKundenInfo2(it)
        }

    override fun verifyPhone(params: KundenUseCases.UpdateHauptadresseParams): Result<KundenInfo> =
        remote.fetchZahlungsWege(params).doOnSuccess {
            updateKundenInfo2(it)
        }

    /**
     * A success is merged into the cache and reduced to Unit. A failure is passed back unchanged
     * and leaves the cache untouched.
     */
    override fun updateProfile(params: KundenUseCases.UnsubscribeNewsletterParams): Result<Unit> =
        when (val result = remote.fetchBuchungen(params)) {
            is Success -> {
                updateKundenInfo2(result.data)
                Success(Unit)
            }
            is Failure -> result
        }

    override fun updateAddress(params: KundenUseCases.UpdatePelteLinPraeferenzParams) =
        remote.fetchPrefs(params)

    override fun updateCustomerData(params: KundenUseCases.UpdateAdresseParams): Result<Unit> =
        when (val result = remote.fetchStornierungen(params)) {
            is Success -> {
                updateKundenInfo2(result.data)
                Success(Unit)
            }
            is Failure -> result
        }

    override fun login(params: KundenUseCases.CreateHauptadresseParams): Result<Unit> =
        when (val result = remote.fetchRouteDetails(params)) {
            is Success -> {
                updateKundenInfo2(result.data)
                Success(Unit)
            }
            is Failure -> result
        }

    override fun changeEmail(params: KundenUseCases.DeleteAdressParams): Result<Unit> =
        when (val result = remote.fetchPreise(params)) {
            is Success -> {
                updateKundenInfo2(result.data)
                Success(Unit)
            }
            is Failure -> result
        }

    override fun updatePassword(params: KundenUseCases.UpdateCyviNorDaten): Result<Unit> =
        when (val result = remote.fetchRueckfahrt(params)) {
            is Success -> {
                updateKundenInfo2(result.data)
                Success(Unit)
            }
            is Failure -> result
        }

    /**
     * The returned string is stored locally under the request's buchungsstellenId and is also
     * handed back to the caller.
     */
    override fun deleteAccount(params: BackendParams.RefreshGkKontextParams): Result<String> =
        remote.fetchGkKontext(params).doOnSuccess {
            local.saveKundenprofil(params.buchungsstellenId, it)
        }

    override fun setToken(kundeToken: KundeToken) {
        // check throws IllegalStateException with this message when no customer is cached, so no
        // token is saved for a logged-out user.
        check(getKundenInfo() != null) { "User not logged in" }
        local.saveToken(kundeToken)
    }

    override fun storeToken(
        newToken: TokenResponse,
        lastRefreshToken: String,
    ): Result<KundenInfo?> {
        val kundetoken = kundeTokenMapper.createKundeToken(this.base64Wrapper, newToken, lastRefreshToken)
        // A null from the mapper yields Success(null), with no token saved and no remote fetch
        // made.
        if (kundetoken == null) {
            return Success(null)
        } else {
            // The token is saved before the fetch below, so it stays stored even if that fetch
            // fails.
            local.saveToken(kundetoken)
        }

        // The fresh token's cyvinorId and access token authorize this fetch, and the returned
        // info is stamped with that token since the remote data carries none.
        return when (
            val result = remote
                .fetchReservierungen(
                    KundenUseCases.GetCyvinorParams(
                        cyvinorId = kundetoken.cyvinorId,
                        accessToken = kundetoken.accessToken,
                    ),
                )
        ) {
            is Success -> Success(result.data.copy(tokens = kundetoken))
            is Failure -> result
        }
    }

    override fun refreshToken(): Result<Unit> = remote.fetchCyvinor()

    override fun requestPasswordReset(params: KundenUseCases.SubscribeNewsletterParams): Result<Unit> =
        when (val result = remote.fetchAngebote(params)) {
            is Success -> {
                updateKundenInfo2(result.data)
                Success(Unit)
            }
            is Failure -> result
        }
}
