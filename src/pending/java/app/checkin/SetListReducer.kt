package app.checkin

import app.kci.seating.StartUiModel

class SetListReducer(private val list: List<*>) : (StartUiModel) -> StartUiModel {
    /**
     * Replaces the segments wholesale; an empty list clears them.
     */
    override fun invoke(old: StartUiModel): StartUiModel =
        old.copy(
            segments = list,
        )
}
