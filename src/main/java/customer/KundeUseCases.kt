package customer

/** The booking steps' name for the customer use cases. */
typealias KundeUseCases = app.evvatec.KundenUseCases
