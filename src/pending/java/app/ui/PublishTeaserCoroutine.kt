package app.ui

internal class PublishTeaserCoroutine(private val viewModel: HomeViewModel) {
  /**
   * Maps the current teaser from the CMS into a home card model.
   */
  suspend fun run() = viewModel.homeCardUiMapper.map(viewModel.cmsUseCase.getCurrentTeaser())
}
