package app.di3;

import app.api.MasterDataStore;
import app.loader.ItemLoader;
import app.master.MasterDataProvider;
import app.masterdata2.MasterDataHolder;
import he.e_2;
import he.f_2;
import masterdata.MasterDataRepository;

/**
 * Argument order must match AppModule.provideMasterDataRepo: holder, repository, item loader, then
 * provider; all four are passed unchanged.
 */
public abstract class MasterDataStoreProvider implements f_2 {
    public static MasterDataStore provideMasterDataStore(AppModule instance, MasterDataHolder masterData2, MasterDataRepository masterDataRepo, ItemLoader itemReader, MasterDataProvider masterDataSource) {
        return (MasterDataStore) e_2.c(instance.provideMasterDataRepo(masterData2, masterDataRepo, itemReader, masterDataSource));
    }
}
