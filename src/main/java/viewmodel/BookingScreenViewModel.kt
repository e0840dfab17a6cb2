package viewmodel

/** The offer details' view model under the name OfferDetailsFragment asks the view-model factory for. */
typealias BookingScreenViewModel = app.booking4.AngebotsDetailsViewModel
