package journey

/**
 * The journeys tab types its view model under this name; the class behind it is the tab's
 * OverviewViewModel.
 */
typealias ReisenViewModel = app.journey.OverviewViewModel
