/*
 * Resolves Kundendaten and routes the booking to its next step, using either the cached data in
 * weldeRenRepository or fresh data loaded on the IO context. The routing leads to a login
 * decision, a PelteLin refresh dialog or checkPersonalDataAndNavigate. Resolved data is written
 * back to the repository before routing, so later runs reuse it unless forceReload is set.
 */
package app.booking5

import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.customer.toKundenDaten

internal class ResolveKundenDatenCoroutine(
    private val forceReload: Boolean,
    private val viewModel: WeldeRenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cached Kundendaten are used unless a reload is forced
        val kundenDaten: KundenDaten? =
            if (!forceReload && viewModel.weldeRenRepository.kundenDaten != null) {
                // Example: with forceReload false and cached data there is no IO call; with
                // forceReload true the data is always reloaded, and a null KundenInfo yields null.
                viewModel.weldeRenRepository.kundenDaten
            } else {
                val kundenInfo: KundenInfo? = withContext(viewModel.contextProvider.ioContext()) {
                    viewModel.loginKunde.getKundenInfo()
                }
                kundenInfo?.toKundenDaten()
            }
        val warenkorb = viewModel.weldeRenRepository.warenkorb

        // Without Kundendaten the user has to decide how to continue
        if (kundenDaten == null) {
            // The flag is true only when the user is not logged in and isKombiRueckEnabled is set;
            // the login check runs on the IO context first.
            viewModel.buchungsState.postValue(
                WeldeRenEvent.NavigateToLoginDecision(
                    !withContext(viewModel.contextProvider.ioContext()) { viewModel.loginKunde.isLoggedIn() } &&
                        viewModel.weldeRenRepository.isKombiRueckEnabled
                )
            )
            return
        }

        viewModel.weldeRenRepository.kundenDaten = kundenDaten
        // Any non-default call context skips the PelteLin check and goes straight to the personal
        // data check.
        if (viewModel.weldeRenRepository.callContext != CallContext.DEFAULT) {
            viewModel.checkPersonalDataAndNavigate(
                kundenDaten,
                warenkorb,
                viewModel.weldeRenRepository.reiseAngebote as List<BuchungsParameterPosition>,
            )
            return
        }

        // forceReload is also passed to hasEnoughPelteLinPoints; when it returns true, the refresh
        // dialog is posted to saleInfo and no navigation happens.
        if (viewModel.hasEnoughPelteLinPoints(forceReload)) {
            viewModel.saleInfo.postValue(RefreshDialogEvent.ShowRefreshForPelteLinRequiredDialog.INSTANCE)
        } else {
            viewModel.checkPersonalDataAndNavigate(
                kundenDaten,
                warenkorb,
                viewModel.weldeRenRepository.reiseAngebote as List<BuchungsParameterPosition>,
            )
        }
    }
}
