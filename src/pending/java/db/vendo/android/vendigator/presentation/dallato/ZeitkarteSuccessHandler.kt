/*
 * Function object that passes each Verbindung to the view model's handleZeitkarteSuccess, usable
 * as a (Verbindung) -> Unit callback.
 */
package db.vendo.android.vendigator.presentation.dallato

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

class ZeitkarteSuccessHandler(
    private val viewModel: DallaToViewModel,
) : (Verbindung) -> Unit {
    override fun invoke(verbindung: Verbindung) {
        viewModel.handleZeitkarteSuccess(verbindung)
    }
}
