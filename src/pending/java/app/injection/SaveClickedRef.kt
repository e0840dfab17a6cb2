/*
 * Calls saveClicked on the receiver after casting it to PersonalDataViewModel.
 */
package app.injection

import app.address.selection.PersonalDataViewModel

internal class SaveClickedRef(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PersonalDataViewModel).saveClicked()
    }
}
