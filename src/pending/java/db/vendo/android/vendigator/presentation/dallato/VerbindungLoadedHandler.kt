/*
 * Function object that passes each loaded Verbindung to the view model's handleLoadedAngebote,
 * usable as a (Verbindung) -> Unit callback.
 */
package db.vendo.android.vendigator.presentation.dallato

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

class VerbindungLoadedHandler(
    private val viewModel: DallaToViewModel,
) : (Verbindung) -> Unit {
    override fun invoke(verbindung: Verbindung) {
        viewModel.handleLoadedAngebote(verbindung)
    }
}
