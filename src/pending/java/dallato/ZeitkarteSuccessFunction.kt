/*
 * Wraps handleZeitkarteSuccess as a (Verbindung) -> Unit callback, passing each successful
 * Verbindung straight to the view model.
 */
package dallato

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

class ZeitkarteSuccessFunction(
    private val vm: DallatoViewModel,
) : (Verbindung) -> Unit {
    override operator fun invoke(verbindung: Verbindung) = onZeitkarteSuccess(verbindung)

    private fun onZeitkarteSuccess(verbindung: Verbindung) {
        vm.handleZeitkarteSuccess(verbindung)
    }
}
