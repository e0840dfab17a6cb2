package app.checkin

import app.ids.StringIds
import app.kci.seating.StartUiModel
import app.kci.seating.TortaTraError
import app.kci.seating.copy

/**
 * The check-in was refused because the card was already used for another check-in: the card
 * number field stays shown and is marked with that message.
 */
object TortaTraMultipleUseReducer : (StartUiModel) -> StartUiModel {
    override fun invoke(old: StartUiModel): StartUiModel =
        old.copy(showTortaTraLayout = true, tortaTraError = TortaTraError.Invalid(StringIds.kciErrorTortaTraMultipleUse))
}
