package repository

import app.api.MasterDataReader
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

/** The master data (stations, fare associations) the offer part of the ticket purchase reads. */
interface MasterDataRepositoryCache {
    fun getMasterData(): MasterDataReader
}

/** The connections searched, by id (the purchase drops an expired return offer from its connection). */
interface VerbindungRepository {
    fun getVerbindungen(): MutableMap<String, Verbindung>
}

/** The app's settings (the purchase writes the first day of a newly bought card). */
typealias PreferencesRepository = app.api.SettingsStore
