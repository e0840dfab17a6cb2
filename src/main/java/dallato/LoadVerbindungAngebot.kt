package dallato

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

/**
 * Functional class for producing new UI state.
 */
class LoadVerbindungAngebot(
    private val vm: DallatoViewModel,
    private val verbindung: Verbindung,
) {
    suspend operator fun invoke(): DallatoUiModel? =
        with(vm) {
            // The login state, PelteLin status and UI preference are each awaited in turn before
            // the model is built.
            uiMapper.createDallatoUiModel(
                verbindung,
                forwardIsLoggedIn(),
                pelteLinUseCases.loadPelteLinStatus(),
                preferencesRepository.loadUiPreference(),
            )
        }
}
