/*
 * Backs a list screen of Verbundseiten and the start of an Abo order. loadVerbundseiten loads
 * entries through the mapper and publishes Success or Error into the Compose state.
 * requestAboBestellUrl checks whether the customer has an Abo, requests an order URL, turns it
 * into a session link and emits it through aboEvents, with abo showing Loading in the meantime.
 * Exceptions thrown inside either coroutine reach the nested handlers, which reset the same fields
 * the normal path sets.
 */
package db.vendo.android.vendigator.feature.jalnolix.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import cd.delay
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten
import fc.CoroutineScopeOwner
import fc.coroutineScopeOwner
import fc.launch
import fc.launchUnique
import gc.now
import gl.KundeUseCases
import java.time.Clock
import java.util.HashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import ql.BeldalinUseCases
import sc.RemoteConfig
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import result.valueOrNull
import wn.JalnolixListUiMapper

class JalnolixListViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val mapper: JalnolixListUiMapper,
    private val contextProvider: ContextProvider,
    private val kundeUseCases: KundeUseCases,
    private val beldalinUseCases: BeldalinUseCases,
    private val clock: Clock,
) : ViewModel(), CoroutineScopeOwner {

    /**
     * The only source of jobs and coroutine context for the CoroutineScopeOwner overrides at the
     * end of the class.
     */
    private val scopeLauncher = coroutineScopeOwner(contextProvider)

    /**
     * Compose state read by the list screen; it starts Initial and is set only by
     * loadVerbundseiten or its exception handler.
     */
    val state = mutableStateOf<VerbundseitenState>(VerbundseitenState.Initial)
    /**
     * Abo progress: it is Loading only between the Abo check and the end of the request, and it is
     * reset to Initial afterwards, including by the exception handler.
     */
    val abo = MutableLiveData<AboState>(AboState.Initial)
    val aboEvents = NavigationEventLiveData()
    val jalnolixEvents = DialogEvents()

    fun loadVerbundseiten() {
        launch("LoadVerbundseiten", LoadVerbundseitenExceptionHandler(this)) {
            val verbundseiten = mapper.load()

            // An empty result is treated the same as a failure, so the screen shows Error rather
            // than an empty list.
            state.value =
                if (verbundseiten.isEmpty()) VerbundseitenState.Error else VerbundseitenState.Success(
                    verbundseiten
                )
        }
    }

    fun trackScreenView() {
        analyticsWrapper.track(AnalyticsScreen.VERBUNDSEITEN_LISTE)
    }

    /**
     * The tracking action is sent on every call, before the coroutine starts, so it is recorded
     * even when no request follows.
     */
    fun requestAboBestellUrl() {
        analyticsWrapper.trackAction(AnalyticsScreen.VERBUNDSEITEN_LISTE, AnalyticsAction.D_TICKET_AUFRUFEN)

        launchUnique("aboBestellUrl", AboBestellExceptionHandler(this)) {
            // The Abo check runs on the io context. Without an Abo, NoAbo is emitted and abo is
            // never set to Loading, so nothing needs resetting.
            if (!withContext(contextProvider.io) { kundeUseCases.hasAbo() }) {
                aboEvents.value = AboEvent.NoAbo
                return@launchUnique
            }

            abo.value = AboState.Loading

            // The booking date comes from the injected clock, and the two fixed deep links are
            // passed as the cancel and success return links.
            val result = withContext(contextProvider.io) {
                delay(RemoteConfig.R.millis) {
                    beldalinUseCases.requestAbo(
                        abo = AboDaten(buchungsdatum = now(clock), meldungen = null),
                        userCancelLink = "dbnav://dbnavigator.bahn.de/abo/cancel",
                        userSuccessLink = "dbnav://dbnavigator.bahn.de/abo/success",
                    )
                }
            }

            when (result) {
                is ResultSuccess -> {
                    val url = result.value

                    timber.log.Timber.Forest.d("Abo - Success. URL: %s", url)

                    // The order URL is exchanged for a session link. A failed result or a missing
                    // link both end in AboEvent.Error, and a present link becomes AboEvent.Url.
                    withContext(contextProvider.io) {
                        kundeUseCases.resolveSessionLink(url)
                    }.valueOrNull()?.sessionLink.also {
                        // the session link carries the login, so only its presence is logged
                        timber.log.Timber.Forest.d("Abo - Success. URL with inperonization: %s", it?.let { "***" })

                        if (it == null) {
                            aboEvents.value = AboEvent.Error
                        } else {
                            aboEvents.value = AboEvent.Url(it)
                        }
                    }
                }
                is ErrorResult -> {
                    val error = result.value

                    timber.log.Timber.Forest.d("Abo - Error: %s", error)

                    // Only a missing network connection shows the NoNetwork dialog through
                    // jalnolixEvents. Every other service error becomes the generic Error event.
                    if (error == ServiceError.DeviceNoNetwork) {
                        jalnolixEvents.post(JalnolixDialogEvent.NoNetwork)
                    } else {
                        aboEvents.value = AboEvent.Error
                    }
                }
            }

            // Reached after both the success and error branches, so Loading is cleared whatever
            // the result. Exceptions skip this line and rely on AboBestellExceptionHandler.
            abo.value = AboState.Initial
        }
    }

    override val jobs: HashMap<String, Job>
        get() = scopeLauncher.jobs

    override val coroutineContext: CoroutineContext
        get() = scopeLauncher.coroutineContext

    /**
     * Installed only for loadVerbundseiten. An exception from the mapper is logged and shown as
     * Error, the same outcome as an empty list.
     */
    class LoadVerbundseitenExceptionHandler(
        private val model: JalnolixListViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "Loading Verbundseiten failed")
            model.state.value = VerbundseitenState.Error
        }
    }

    /**
     * On an exception it performs both resets of the normal path: abo goes back to Initial and a
     * generic Error event is sent, so the screen does not stay in Loading.
     */
    class AboBestellExceptionHandler(
        private val model: JalnolixListViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.w(exception, "Failed to load Abo Bestell URL")

            model.abo.value = AboState.Initial
            model.aboEvents.value = AboEvent.Error
        }
    }

    companion object
}
