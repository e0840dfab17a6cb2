package repository

import app.api.MasterDataReader
import app.api.MasterDataStore

/** The master data as the app's master-data store holds it. */
class MasterDataRepositoryCacheImpl(private val masterDataStore: MasterDataStore) : MasterDataRepositoryCache {
    override fun getMasterData(): MasterDataReader = masterDataStore
}
