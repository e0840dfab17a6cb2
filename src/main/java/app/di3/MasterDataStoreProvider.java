/*
 * Builds the MasterDataStore through AppModule.provideMasterDataRepo from four inputs: the
 * MasterDataHolder, the MasterDataRepository, an ItemLoader and a MasterDataProvider.
 * MasterDataReaderProvider takes this store type as its input, and a null module result throws.
 */
package app.di3;

import app.api.MasterDataStore;
import app.loader.ItemLoader;
import app.master.MasterDataProvider;
import app.masterdata2.MasterDataHolder;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import masterdata.MasterDataRepository;

public abstract class MasterDataStoreProvider implements Factory {
    public static MasterDataStore provideMasterDataStore(AppModule instance, MasterDataHolder masterData2, MasterDataRepository masterDataRepo, ItemLoader itemReader, MasterDataProvider masterDataSource) {
        return (MasterDataStore) Preconditions.checkNotNullFromProvides(instance.provideMasterDataRepo(masterData2, masterDataRepo, itemReader, masterDataSource));
    }
}
