package reise

/** The journey use cases (the name the calendar overlay's view model imports them by). */
typealias ReiseUseCases = db.vendo.android.vendigator.presentation.quameza.ReiseUseCases
