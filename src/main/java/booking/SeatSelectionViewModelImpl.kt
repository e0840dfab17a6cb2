package booking

/** The seat map's view model under the name the seat map screen (GSDFragment) creates it by. */
typealias SeatSelectionViewModelImpl = app.booking5.SeatSelectionViewModel
