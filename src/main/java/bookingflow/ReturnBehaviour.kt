package bookingflow

/** Where the booking goes after a system error: the booking host's exits (app.booking5.WeldeRenExit). */
typealias ReturnBehaviour = app.booking5.WeldeRenExit
