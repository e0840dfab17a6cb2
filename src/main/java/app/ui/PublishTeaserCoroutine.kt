/*
 * Fetches CMS teasers, maps them into teaser items, and keeps only the HomeCardUiModel instances.
 */
package app.ui

import app.beldalin.ui.HomeCardUiModel

internal class PublishTeaserCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() = viewModel.homeCardUiMapper.toTeaserItems(viewModel.cmsServiceUseCase.getTeaser()).filterIsInstance<HomeCardUiModel>()
}
