package app.ui

import app.beldalin.ui.FavoriteAction

internal class ResolveStartpageCoroutine(private val action: FavoriteAction?, private val viewModel: HomeViewModel) {
  suspend fun run() {
    // Falls back to the last selected item when no action was given
    (action ?: viewModel.lastSelectedItem)?.let {
      viewModel.changeFavorite(it)
      viewModel.lastSelectedItem = null
    }
  }
}
