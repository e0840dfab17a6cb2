/*
 * Maps a Verbindung to its UI form through uiMapper. The login state, the resolved status and the
 * HIM login preference are fetched in that order before the mapping runs.
 */
package db.vendo.android.vendigator.presentation.dallato

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

class SelectVerbindung(
    private val viewModel: DallaToViewModel,
    private val verbindung: Verbindung,
) {
    suspend operator fun invoke() = viewModel.uiMapper.map(
        verbindung,
        viewModel.checkLoggedIn(),
        viewModel.pelteLinUseCases.resolveStatus(),
        viewModel.preferencesRepository.isHimLoginEnabled())
}
