package verbindung

/** The connections of the searches, looked up by id (the name the calendar overlay's view model imports it by). */
typealias VerbindungRepository = app.api.SearchCacheRepository
