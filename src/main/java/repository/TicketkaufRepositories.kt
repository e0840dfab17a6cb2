package repository

import app.api.MasterDataReader

/** The master data (stations, fare associations) the offer part of the ticket purchase reads. */
interface MasterDataRepositoryCache {
    fun getMasterData(): MasterDataReader
}

/** The app's search cache (the purchase drops an expired return offer from its connection there). */
typealias VerbindungRepository = app.api.VerbindungRepository

/** The app's settings (the purchase writes the first day of a newly bought card). */
typealias PreferencesRepository = app.api.SettingsStore
