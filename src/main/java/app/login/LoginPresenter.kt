/*
 * Drives a browser-based login: it builds a login URL from a fresh state and code challenge,
 * checks the returned code and state against the request model, and exchanges the code for tokens.
 * Claims read from the access token decide whether to abort, open a business dialog or save the
 * tokens and load customer info. Business customers get their business context refreshed before
 * finishLogin syncs profile, favourites, cards and tracking and updates the view flags. The
 * authCode and kundenInfo fields carry state between calls: setContact can only retry after
 * onAuthCodeReceived stored a code, and loadGkKontext needs kundenInfo set beforehand. Coroutines
 * run under string keys through launchUniqueJob, and cancelDelayedLogin depends on the key used by
 * showDialog.
 */
package app.login

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import result.Failure as ServiceResultError
import result.Success as ServiceResultSuccess
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import tracking.DatalakeUseCases
import app.evvatec.KundenUseCases
import app.consent2.ConsentManager
import app.payment.RenrevelService
import app.selmeren.TortaTraManager
import app.briroto.PelteLinRepository
import app.timing.ContextProvider
import app.location.FavoriteLocationService
import app.auth2.Base64Wrapper
import app.auth2.JwtParser
import app.api.TimedSessionStore
import app.bridebex.usecase.KundenBridebexUseCase
import app.di.ErmaessigungenUtils
import config.ServerConfig
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.findFirstMismatch
import app.support2.getJob
import app.support2.launchUniqueJob
import auth.AuthUrlBuilder
import logging.AppLogger
import versioncheck.CorrelationIdManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for the login process.
 *
 * Orchestrates authentication workflow including:
 * - Auth URL generation
 * - Token exchange and persistence
 * - Kundeninfo loading and profile handling
 * - Post-login data synchronization
 */
class LoginPresenter(
	internal val view: SignupScreen,
	internal val datalakeUseCases: DatalakeUseCases,
	internal val kundeUseCases: KundenUseCases,
	internal val permissionUseCases: ConsentManager,
	internal val renrevelUseCases: RenrevelService,
	internal val tortaTraUseCases: TortaTraManager,
	internal val pelteLinUseCases: PelteLinRepository,
	internal val contextProvider: ContextProvider,
	internal val authDataGenerator: AuthUrlBuilder,
	private val analyticsWrapper: AnalyticsWrapper,
	internal val monitoringUseCases: CorrelationIdManager,
	internal val locationUseCases: FavoriteLocationService,
	private val base64Wrapper: Base64Wrapper,
	internal val kundenBridebexUseCases: KundenBridebexUseCase,
	internal val correlationIdRepository: TimedSessionStore,
	private val ermaessigungenUtils: ErmaessigungenUtils,
) : ContactScreen, PresenterScope by createPresenterScope(contextProvider) {

	/**
	 * Written only through updateActive; while it is false, loadAfterLogin also starts the
	 * bahncard refresh.
	 */
	var isActive = false
		private set

	// State
	private var authCode: String? = null
	/**
	 * Last known customer info, read by loadGkKontext, hasProfileChanged and the datalake upload;
	 * finishLogin hands info to kundeUseCases but does not update this field.
	 */
	private var kundenInfo: KundenInfo? = null

	// Handlers
	private val authExceptionHandler = AuthCodeExchangeExceptionHandler(CoroutineExceptionHandler, this)
	/**
	 * Unlike the other handlers it receives no presenter reference; it guards only the bahncard
	 * refresh in loadBahncards.
	 */
	private val loginExceptionHandler = TortatraLoadExceptionHandler(CoroutineExceptionHandler)
	private val loggedInKundeExceptionHandler = ReauthExceptionHandler(CoroutineExceptionHandler, this)
	private val gkKontextExceptionHandler = GkKontextExceptionHandler(CoroutineExceptionHandler, this)
	private val delayLoginExceptionHandler = LoginDelayExceptionHandler(CoroutineExceptionHandler, this)

	/**
	 * Runs the delayed login job and updates the view afterwards.
	 */
	override fun showDialog() {
		// The key must match the one cancelDelayedLogin looks up, otherwise the delayed login
		// could not be cancelled.
		launchUniqueJob("delayLogin", delayLoginExceptionHandler) {
			if (!view.isValid()) return@launchUniqueJob
			view.showLoading()

			withContext(contextProvider.mainContext(), DelayedLoginJob())

			// Checked again because the view may have become invalid while the delayed job
			// suspended.
			if (!view.isValid()) return@launchUniqueJob
			view.setFlags(false, true, false)
		}
	}

	/**
	 * Retries the code exchange with the stored authorization code.
	 */
	override fun setContact(model: AuthRequestModel?) {
		// A local copy lets the null check smart-cast and keeps a later change to the field from
		// affecting this retry.
		val code = authCode
		if (model != null && code != null) {
			exchangeAuthCode(code, model)
			return
		}

		// Both being null reports "code", since code is tested first; a present code means the
		// model was the missing part.
		val key = when {
			code == null -> "code"
			else -> "request model"
		}

		AppLogger.Forest.d("Login - abort: Cannot retry execute code exchange after error - %s is null", key)
		view.setLastName(monitoringUseCases.getShortCorrelationId())
	}

	/**
	 * Validates the received code and state and starts the code exchange.
	 */
	override fun onAuthCodeReceived(code: String?, state: String?, model: AuthRequestModel?) {
		// The state must equal the stored model's state exactly; the code is kept so setContact
		// can retry the exchange with it.
		if (!code.isNullOrEmpty() && !state.isNullOrEmpty() && model != null && state == model.state) {
			authCode = code
			exchangeAuthCode(code, model)
			return
		}

		// Describes why the received values were rejected
		val reason = when {
			code == null -> "code is null"
			state == null -> "state is null"
			state.isEmpty() -> "state is empty"
			// Checks run in order, so a state with the expected prefix but different content falls
			// through to the detailed mismatch report.
			!state.startsWith("dbnav-") -> "received auth state from wrong application"
			model == null -> "request model is null"
			model.state.isEmpty() -> "state in request model is empty"
			else -> {
				// For example, states of 12 and 11 characters produce "length(12 to 11)", followed
				// by the first mismatch triple from findFirstMismatch.
				val lengths = "length(${state.length} to ${model.state.length})"
				val mismatch = findFirstMismatch(state, model.state)
				val position = "idx(${mismatch.first}): ${mismatch.second} <-> ${mismatch.third}"
				"unexpected state: $lengths / $position."
			}
		}

		AppLogger.Forest.d("Login - abort: Cannot execute code exchange - %s", reason)
		view.setLastName(monitoringUseCases.getShortCorrelationId())
	}

	/**
	 * Opens the login page for a new login.
	 */
	override fun startLogin(authUrl: String, process: String, uiMode: AuthUrlBuilder.UiMode) {
		analyticsWrapper.trackEvent(Screen.IDM, AnalyticsEvent.IDM_LOGIN)
		// A new model per login; it goes to the view so it can return with the callback for the
		// state comparison.
		val model = createAuthRequest()
		val url = authDataGenerator.buildAuthUrl(
			AuthUrlBuilder.AuthRequestParams(
				authUrl,
				process,
				model.state,
				model.codeChallenge,
				null,
				AuthUrlBuilder.DisplayType.NONE,
				uiMode,
				emptyMap<String, String>(),
				correlationIdRepository.refreshToken,
			),
		)
		view.openLoginPage(url, model)
	}

	/**
	 * Opens the login page for the logged in kunde.
	 */
	override fun startReauthentication(
		authUrl: String,
		displayType: AuthUrlBuilder.DisplayType,
		uiMode: AuthUrlBuilder.UiMode,
	) {
		analyticsWrapper.trackEvent(Screen.IDM, AnalyticsEvent.IDM_REAUTH)
		launchUniqueJob("getLoggedInKundeJob", loggedInKundeExceptionHandler) {
			// The refresh job may return null or an info without cyviNor; both abort
			// reauthentication.
			val info = withContext(contextProvider.ioContext(), SessionTokenRefreshJob(this@LoginPresenter))
			// Both a null result and an info without cyviNor take the abort branch.
			if (info?.cyviNor != null) {
				// Stored so a later loadGkKontext or hasProfileChanged works with this customer.
				setKundenInfo(info)
				val model = createAuthRequest()
				val url = authDataGenerator.buildAuthUrl(
					AuthUrlBuilder.AuthRequestParams(
						authUrl,
						"auth",
						model.state,
						model.codeChallenge,
						info.tokens.preferredUsername,
						displayType,
						uiMode,
						emptyMap<String, String>(),
						correlationIdRepository.refreshToken,
					),
				)
				view.openLoginPage(url, model)
			} else {
				AppLogger.Forest.d("Login - abort: open login url failed, because of missing cyvinor")
				view.setLastName(monitoringUseCases.getShortCorrelationId())
			}
		}
	}

	/**
	 * Loads the business customer context for the stored kundeninfo.
	 */
	override fun loadGkKontext() {
		// Without stored info the business context cannot be loaded, so the view only gets the
		// short correlation id.
		val info = kundenInfo
		if (info == null) {
			AppLogger.Forest.d("Login - abort: loading gk kontext failed, because of missing kundeninfo")
			view.setLastName(monitoringUseCases.getShortCorrelationId())
		} else {
			launchUniqueJob("loadGkKontext", gkKontextExceptionHandler) {
				handleGeschaeftskunde(info)
			}
		}
	}

	override fun cancelDelayedLogin() {
		// Does nothing when no job is registered under the key.
		getJob("delayLogin")?.cancel()
	}

	override fun updateActive(active: Boolean) {
		isActive = active
	}

	/**
	 * Checks if profile has changed between old and new Kundeninfo.
	 */
	fun hasProfileChanged(newKundenInfo: KundenInfo): Boolean {
		// Only the first profile of each info is compared.
		val oldProfil = kundenInfo?.kundenProfile?.firstOrNull()
		val newProfil = newKundenInfo.kundenProfile.firstOrNull()
		// Always false for non-business customers; with no old info, a business profile with any
		// non-null art counts as changed, because null differs from it.
		return newKundenInfo.isGeschaeftskunde &&
			(oldProfil?.art != newProfil?.art || oldProfil?.geschaeftskundendaten != newProfil?.geschaeftskundendaten)
	}

	/**
	 * Stores kundeninfo.
	 */
	fun setKundenInfo(kundenInfo: KundenInfo?) {
		this.kundenInfo = kundenInfo
	}

	private fun sendDatalakeIfPermitted(): Job {
		// Runs in a separate scope built from the IO context rather than the presenter scope;
		// finishLogin does not wait for the returned job.
		return CoroutineScope(contextProvider.ioContext()).launch(TrackingExceptionHandler(CoroutineExceptionHandler)) {
			// The field is read when the coroutine runs, so the upload carries whatever kundenInfo
			// holds then.
			val shouldSend = permissionUseCases.acceptIfUnset()
			if (shouldSend) {
				datalakeUseCases.trackLogin(kundenInfo)
			}
		}
	}

	/**
	 * Generates a new auth request model.
	 */
	internal fun createAuthRequest(): AuthRequestModel {
		// The verifier stays in the model while only the derived challenge goes into the URL; the
		// state comes from generateCorrelationId.
		val codeVerifier = authDataGenerator.generateCodeVerifier()
		val codeChallenge = authDataGenerator.toCodeChallenge(codeVerifier)
		return AuthRequestModel(authDataGenerator.generateCorrelationId(), codeVerifier, codeChallenge)
	}

	/**
	 * Executes authorization code exchange.
	 */
	private fun exchangeAuthCode(code: String, model: AuthRequestModel) {
		launchUniqueJob("authCodeExchangeJob", authExceptionHandler) {
			view.showLoading()
			// Results that are neither success nor failure are ignored, so loading stays shown
			// unless the job's handler reacts.
			when (val result = withContext(contextProvider.ioContext(), DelayedLoginSuccessJob(this@LoginPresenter, code, model))) {
				is ServiceResultSuccess -> handleTokenResponse(result.value)
				is ServiceResultError -> handleTokenError(result.error as ServiceError<*>)
				else -> Unit
			}
		}
	}

	/**
	 * Stores kundeninfo and shows an error depending on its type.
	 */
	private fun showLoginError(error: ServiceError<*>, kundeninfo: KundenInfo) {
		// Keeping the info lets a later loadGkKontext retry the business context.
		kundenInfo = kundeninfo
		when (error) {
			// A missing network goes to submit, and every other error shows the correlation id
			// through setFirstName.
			ServiceError.DeviceNoNetwork -> view.submit()
			else -> view.setFirstName(monitoringUseCases.getShortCorrelationId())
		}
	}

	internal suspend fun handleKundeInfo(kundenInfo: KundenInfo?) {
		val info = kundenInfo
		if (info == null) {
			AppLogger.Forest.d("Login - abort: accept nutzungsbedingungen cancelled, missing kundeninfo")
			view.setLastName(monitoringUseCases.getShortCorrelationId())
			return
		}
		// Business customers need a fresh business context before login can finish.
		if (info.isGeschaeftskunde) {
			handleGeschaeftskunde(info)
		} else {
			finishLogin(info)
		}
	}

	/**
	 * Handles token retrieval errors.
	 */
	internal fun handleTokenError(error: ServiceError<*>) {
		AppLogger.Forest.i("Failed to retrieve tokens: %s", error)
		view.hideLoading()

		// Only a missing network shows help; all other errors show the short correlation id.
		when (error) {
			is ServiceError.DeviceNoNetwork -> view.showHelp()
			else -> view.setLastName(monitoringUseCases.getShortCorrelationId())
		}
	}

	/**
	 * Handles successful token retrieval.
	 */
	internal fun handleTokenResponse(tokens: TokenResponse) {
		AppLogger.Forest.i("Successfully retrieved tokens!")

		val refreshToken = tokens.refreshToken
		// Without a refresh token nothing is saved, and the view is updated only if it is still
		// valid.
		if (refreshToken == null) {
			AppLogger.Forest.d("Login - abort: loading kundeninfo cancelled, missing Refresh-Token")

			if (view.isValid()) {
				view.hideLoading()
				view.setLastName(monitoringUseCases.getShortCorrelationId())
			}

			return
		}

		val payload = JwtParser.decodeJwtPayload(tokens.accessToken, base64Wrapper)
		// An undecodable token gives a null payload, so both claims are null and the second branch
		// aborts.
		val customerAccountNumber = payload?.let { JwtParser.getStringClaim(it, "kundenkontoid") }
		val businessCustomerNumber = payload?.let { JwtParser.getStringClaim(it, "bd_knr") }

		when {
			// For example, a token with bd_knr but no kundenkontoid opens the business dialog
			// instead of failing.
			customerAccountNumber == null && businessCustomerNumber != null -> {
				AppLogger.Forest.d("Login - abort: open business dialog instead")
				view.hideLoading()
				view.clearErrors()
			}
			// A blank claim or the literal text "null" counts as missing just like an absent
			// claim.
			customerAccountNumber == null || customerAccountNumber.isBlank() || customerAccountNumber == "null" -> {
				AppLogger.Forest.d("Login - abort: cyvinorId is ${customerAccountNumber ?: ""}")
				view.hideLoading()
				view.setPhone(monitoringUseCases.getShortCorrelationId())
			}
			else -> {
				// Uses another key than the exchange job but shares its exception handler.
				launchUniqueJob("loginKundeJob", authExceptionHandler) {
					val result = withContext(contextProvider.ioContext(), SaveTokensJob(this@LoginPresenter, tokens, refreshToken))
					if (!view.isValid()) return@launchUniqueJob

					when (result) {
						is ServiceResultSuccess -> handleKundeInfo(result.value)
						is ServiceResultError -> when (result.error) {
							// Timeout, no network and retry errors show the title with the
							// correlation id; other errors abort with it in the last-name field.
							ServiceError.Timeout, ServiceError.DeviceNoNetwork, ServiceError.Retry ->
								view.showTitle(monitoringUseCases.getShortCorrelationId())
							else -> {
								AppLogger.Forest.d("Login - abort: failed to receive cyvinor, reason: ${result.error}")
								view.setLastName(monitoringUseCases.getShortCorrelationId())
							}
						}
						else -> Unit
					}

					// Reached after every result branch, including after handleKundeInfo has
					// finished, while the view is still valid.
					view.hideLoading()
				}
			}
		}
	}

	private suspend fun loadAfterLogin() = withContext(contextProvider.ioContext()) {
		// Each step is wrapped separately so one failure does not skip the later ones; profile and
		// bonus card failures are not logged.
		kotlin.runCatching { kundeUseCases.loadKundenProfile() }
		val favoritenResult = kotlin.runCatching { locationUseCases.syncFavorites() }
		if (favoritenResult.isFailure) {
			AppLogger.Forest.e(favoritenResult.exceptionOrNull(), "An error occurred while fetching favoriten after logging in")
		}
		kotlin.runCatching { pelteLinUseCases.refreshBonusCard() }
		val renrevelResult = kotlin.runCatching { renrevelUseCases.reloadAll() }
		if (renrevelResult.isFailure) {
			AppLogger.Forest.e(renrevelResult.exceptionOrNull(), "An error occurred while fetching renrevel after logging in")
		}

		// An inactive presenter additionally refreshes bahncards in its own scope.
		if (!isActive) loadBahncards()
	}

	private fun loadAdditionalData() {
		// Launched without an explicit exception handler, and finishLogin does not wait for it.
		launchUniqueJob("loadAdditionalDataNonBlocking") {
			withContext(contextProvider.ioContext(), LoadAuthJob(this@LoginPresenter))
		}
	}

	internal fun loadBahncards() {
		CoroutineScope(contextProvider.ioContext()).launch(loginExceptionHandler) {
			// Failures are caught and logged, so loginExceptionHandler only sees errors raised
			// outside this call.
			val result = kotlin.runCatching { tortaTraUseCases.refreshBahnCards(CallTrigger.LOGIN) }
			if (result.isFailure) {
				AppLogger.Forest.e(result.exceptionOrNull(), "An error occurred while loading bahncards after logging in")
			}
		}
	}

	/**
	 * Handles business customer data refresh.
	 */
	internal suspend fun handleGeschaeftskunde(kundenInfo: KundenInfo) {
		// Success finishes the login, while failure keeps the info and shows an error.
		val result = withContext(contextProvider.ioContext()) {
			kundeUseCases.refreshGkKontext(kundenInfo)
		}

		when (result) {
			is ServiceResultSuccess -> finishLogin(kundenInfo)
			is ServiceResultError -> showLoginError(result.error as ServiceError<*>, kundenInfo)
			else -> Unit
		}
	}

	/**
	 * Completes login flow with data loading and UI update.
	 */
	internal suspend fun finishLogin(kundenInfo: KundenInfo) {
		// Saves the info, refreshes the session, loads the traveler profile and awaits
		// loadAfterLogin before the non-blocking loads start.
		withContext(contextProvider.ioContext()) {
			kundeUseCases.setKundenInfo(kundenInfo)
		}
		withContext(contextProvider.ioContext(), SessionRefreshJob(this@LoginPresenter))
		ermaessigungenUtils.loadTravelerProfile(forceRefresh = false)
		loadAfterLogin()
		loadAdditionalData()
		sendDatalakeIfPermitted()
		// Compares against the presenter's stored info, which at this point may be from
		// reauthentication or a failed business-context load.
		view.setFlags(true, true, hasProfileChanged(kundenInfo))
	}

	companion object
}
