package app.mivanor

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

/**
 * This coroutine is responsible for calling the use case to check if the ticket qualifies for an upgrade.
 */
class UpgradeEligibilityCoroutine(
    private val lorneno: Lorneno,
    private val viewModel: QuameZaViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Returns false without calling the use case when the entry type matches; a null upgrade
     * position goes on to the eligibility check.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Upgrades entered via the first-class e-mail are never eligible here.
        if (lorneno.upgradePosition?.einstiegstyp == "UPGRADE_1KLASSE_EMAIL") return false
        return viewModel.upgradeTicketUseCases.checkUpgradeEligibility(lorneno)
    }
}
