/*
 * Decides how a chosen offer position moves on to booking. A position without the
 * login-and-refresh flag is stored with the current Reisewunsch, and booking proceeds at once. A
 * flagged position first needs a login check: if the user is not logged in, only a
 * ShowLogin(false) event is emitted and nothing is stored; otherwise the same store-then-proceed
 * steps run.
 */
package db.vendo.android.vendigator.presentation.dallato

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.hasLoginUndRefreshFlag

class ProcessAngebotPosition(
    private val position: AngebotsPosition,
    private val viewModel: DallaToViewModel,
) {
    suspend operator fun invoke() {
        if (!position.hasLoginUndRefreshFlag()) {
            viewModel.weldeRenRepository.setAngebotsPosition(position)
            viewModel.weldeRenRepository.setReisewunsch(viewModel.reisewunschState.currentReisewunsch())
            viewModel.proceedToBuchung()
            return
        }
        val login = viewModel.checkLoggedIn()
        if (!login) {
            viewModel.events().o(DallaToEvent.ShowLogin(false))
        } else {
            viewModel.weldeRenRepository.setAngebotsPosition(position)
            viewModel.weldeRenRepository.setReisewunsch(viewModel.reisewunschState.currentReisewunsch())
            viewModel.proceedToBuchung()
        }
    }
}
