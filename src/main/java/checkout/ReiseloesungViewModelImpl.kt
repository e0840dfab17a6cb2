package checkout

/** The chosen offer's view model under the name its fragment asks the view-model map for. */
typealias ReiseloesungViewModelImpl = app.checkout.BeldalinViewModel
