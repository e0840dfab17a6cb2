/*
 * ViewModel for the account screen: click handlers send navigation events through `events`, and
 * `loadKunde` fills `pages` with the mapped customer. The loaded customer is cached in
 * `kundenInfo`, which `checkHauptadresse` and `onSettingsClicked` read. Until a load has stored a
 * customer, both report the main address as missing. Coroutines run in the context built by
 * `launcher` from the context provider, and uncaught errors are logged by
 * `LoggingExceptionHandler`.
 */
package db.vendo.android.vendigator.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bo.KundenInfoViewMapper

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskundenProfil

import app.timing.ContextProvider

import fc.CoroutineScopeOwner
import fc.jobOf
import fc.launchNamed
import fc.launcher

import gl.KundeUseCases

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.NavigationEventLiveData

import timber.log.Timber

import result.Failure as ErrorResult
import result.Success as ResultSuccess

class AccountViewModel(
    private val viewMapper: KundenInfoViewMapper,
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), CoroutineScopeOwner {

    /**
     * Null until `loadKunde` or a direct `setKundenInfo` call stores a customer.
     */
    private var kundenInfo: KundenInfo? = null

    private val scopeOwner = launcher(contextProvider)

    val pages = MutableLiveData<Any>()
    val events = NavigationEventLiveData<AccountEvent>()

    /**
     * Built with the `CoroutineExceptionHandler` key, so it takes the exception-handler slot of
     * any coroutine context it is combined with.
     */
    private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)

    fun checkHauptadresse() {
        // A null customer or a null `cyviNor` also counts as missing, so this sends true before
        // any load.
        val noHauptadresse = kundenInfo?.cyviNor?.hauptadresse == null
        events.send(AccountEvent.Hauptadresse(noHauptadresse))
    }

    fun onProfilClicked() {
        events.send(AccountEvent.Profil)
    }

    fun onZahlungClicked() {
        events.send(AccountEvent.Zahlung)
    }

    fun onLoeschenClicked() {
        events.send(AccountEvent.Loeschen)
    }

    fun onGeschaeftskundeClicked() {
        events.send(AccountEvent.Geschaeftskunde)
    }

    fun onAbmeldenClicked() {
        events.send(AccountEvent.Abmelden)
    }

    fun onHilfeClicked() {
        events.send(AccountEvent.Hilfe)
    }

    override val coroutineContext: CoroutineContext
        get() = scopeOwner.coroutineContext

    // Shows the stored customer first, then refreshes it from the synced data.
    fun loadKunde() {
        launchNamed("loadKundeJob", exceptionHandler) {
            // A null from `syncKunde` throws `IllegalStateException` here, so neither the cache
            // nor `pages` change and the fetch below is skipped.
            val localKunde =
                checkNotNull(withContext(contextProvider.io) { kundeUseCases.syncKunde() }) {
                    "Kunde has to be available at this point"
                }
            // The synced customer is cached first; a successful fetch below replaces it as well
            // as the pages.
            setKundenInfo(localKunde)

            pages.value = viewMapper.map(localKunde)

            val result = withContext(contextProvider.io) { kundeUseCases.fetchKunde() }
            // A result that is neither success nor failure leaves the synced customer shown.
            if (result is ResultSuccess) {
                setKundenInfo(result.data)
                pages.value = viewMapper.map(result.data)
            }

            if (result is ErrorResult) {
                Timber.w("Syncing customer data failed due to ${result.error}")
            }
        }
    }

    fun setKundenInfo(kunde: KundenInfo) {
        kundenInfo = kunde
    }

    override fun da(): HashMap<String, Any> {
        return scopeOwner.da()
    }

    fun start() {
        analyticsWrapper.track(AnalyticsScreen.NUTZERPROFIL_BEARBEITEN)
    }

    fun stop() {
        // If `jobOf()` returns null, `stop` does nothing.
        jobOf()?.cancel()
    }

    fun onSettingsClicked() {
        // Only the first profile decides: an empty or null profile list falls through to the
        // address check, the same as a private profile.
        val profil = kundenInfo?.kundenProfile?.firstOrNull()
        if (profil != null && profil.isGeschaeftskundenProfil()) {
            events.send(AccountEvent.Geschaeftskunde)
        } else {
            val noHauptadresse = kundenInfo?.cyviNor?.hauptadresse == null
            events.send(AccountEvent.Hauptadresse(noHauptadresse))
        }
    }

}
