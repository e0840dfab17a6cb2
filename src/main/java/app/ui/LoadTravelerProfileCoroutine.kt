package app.ui

internal class LoadTravelerProfileCoroutine(private val viewModel: HomeViewModel) {
  suspend fun run() {
    // The traveler profile is only loaded when a customer profile exists
    runCatching {
      // Failures are swallowed by runCatching, and the cached profile is used without forcing a
      // refresh.
      if (viewModel.kundeUseCases.loadKundenProfile() != null) viewModel.ermaessigungenUtils.loadTravelerProfile(forceRefresh = false) else null
    }
  }
}
