/*
 * Reads all stored route entries and keeps only the RennoZo instances.
 */
package app.ui

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo

internal class FetchFavoritesCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() = viewModel.rennoZoRepository.getAll().filterIsInstance<RennoZo>()
}
