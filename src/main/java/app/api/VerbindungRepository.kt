package app.api

/** The connections of the searches, looked up by id (the name the view models import it by). */
typealias VerbindungRepository = SearchCacheRepository
