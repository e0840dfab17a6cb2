package caltatra

/** The server keeping a connection under a share id (the name the calendar overlay's view model imports it by). */
typealias CaltatraUseCases = app.verbindung.data.CaltatraRepository
