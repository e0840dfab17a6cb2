package repository

import app.api.MasterDataReader
import app.api.MasterDataStore
import app.api.SearchCacheRepository
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

/** The master data as the app's master-data store holds it. */
class MasterDataRepositoryCacheImpl(private val masterDataStore: MasterDataStore) : MasterDataRepositoryCache {
    override fun getMasterData(): MasterDataReader = masterDataStore
}

/** The connections of the last search, by id, from the app's search cache. */
class VerbindungRepositoryImpl(private val searchCacheRepository: SearchCacheRepository) : VerbindungRepository {
    private val verbindungen = HashMap<String, Verbindung>()

    override fun getVerbindungen(): MutableMap<String, Verbindung> {
        searchCacheRepository.selectedVerbindung?.let { verbindungen.putIfAbsent(it.verbindungsId, it) }
        return verbindungen
    }
}
