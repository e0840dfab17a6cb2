/*
 * Loads the customer's data, then picks the next screen from the result, the call context and the
 * bonus-point check. Data comes from the repository cache unless forceReload is set or nothing is
 * cached yet.
 */
package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import mapper.KundenDatenMapper

internal class LoadCustomerDataCoroutine(
    private val forceReload: Boolean,
    private val viewModel: WeldeRenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: with forceReload false and KundenDaten already cached, the else branch returns
        // the cache and loginKunde is never called.
        val kundenDaten: KundenDaten? = if (forceReload || viewModel.weldeRenRepository.getKundenDaten() == null) {
            // Customer info is loaded off the calling context and mapped afterwards
            val kundenInfo: KundenInfo? = withContext(viewModel.contextProvider.getIoContext()) {
                viewModel.loginKunde.getKundenInfo()
            }
            kundenInfo?.let { KundenDatenMapper.toKundenDaten(it) }
        } else {
            viewModel.weldeRenRepository.getKundenDaten()
        }
        // The Warenkorb is read before the null check but is only used when the data is present.
        val warenkorb = viewModel.weldeRenRepository.getWarenkorb()
        // A missing KundenInfo, or no cached data, ends here with PaymentDataMissing carrying the
        // flow parameter.
        if (kundenDaten == null) {
            viewModel.navigationEvents.o(WeldeRenEvent.PaymentDataMissing(viewModel.weldeRenRepository.getFlowParameter()))
        } else {
            // The data is cached first, so a later call without forceReload skips the IO load.
            viewModel.weldeRenRepository.setKundenDaten(kundenDaten)
            // Any call context other than DEFAULT skips the bonus-point check and goes straight to
            // the personal-data check.
            if (viewModel.weldeRenRepository.getCallContext() != CallContext.DEFAULT) {
                viewModel.checkPersonalDataAndNavigate(kundenDaten, warenkorb, viewModel.weldeRenRepository.getFlowOptions())
            } else {
                // forceReload is passed through, and a true result sends PaymentUnavailable on
                // eventChannel instead of continuing to the personal-data check.
                if (viewModel.hasEnoughBonusPoints(forceReload)) {
                    viewModel.eventChannel.o(WeldeRenNavigation.PaymentUnavailable)
                } else {
                    viewModel.checkPersonalDataAndNavigate(kundenDaten, warenkorb, viewModel.weldeRenRepository.getFlowOptions())
                }
            }
        }
    }
}
