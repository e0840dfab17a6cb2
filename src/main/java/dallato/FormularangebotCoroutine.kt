/*
 * Decides what selecting an AngebotsPosition leads to. A position flagged for login and refresh
 * only posts a navigation event. Otherwise, a position with a formularangebotBasis starts the
 * Formularangebot, and any other position is stored in weldeRenRepository with the current
 * Reisewunsch before the Abo flow starts.
 */
package dallato

import dallato.NavigationEvent.ConfirmPasswordForReload
import dallato.NavigationEvent.NavigatorToLoginDecision
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.formularangebotBasis
import db.vendo.android.vendigator.domain.model.beldalin.hasLoginUndRefreshFlag

class FormularangebotCoroutine(
    private val vm: DallatoViewModel,
    private val position: AngebotsPosition,
) {
    suspend operator fun invoke() {
        with(vm) {
            when {
                position.hasLoginUndRefreshFlag() -> {
                    events.postValue(
                        if (forwardIsLoggedIn()) {
                            ConfirmPasswordForReload
                        } else {
                            NavigatorToLoginDecision(false)
                        },
                    )
                }
                else -> {
                    val basis = position.formularangebotBasis
                    if (basis != null) {
                        startFormularangebot(basis)
                    } else {
                        // Both repository writes come before startAbo, so position and Reisewunsch
                        // are already stored when the Abo flow begins.
                        weldeRenRepository.setAngebotsPosition(position)
                        weldeRenRepository.setReisewunsch(reisewunschState.currentReisewunsch())
                        startAbo()
                    }
                }
            }
        }
    }
}
