package app.di3;

import app.api.MasterDataReader;
import app.api.MasterDataStore;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideMasterDataReader with the shared MasterDataStore.
 */
public abstract class MasterDataReaderProvider implements f_2 {
    public static MasterDataReader provideMasterDataReader(AppModule instance, MasterDataStore masterDataStore) {
        return (MasterDataReader) e_2.c(instance.provideMasterDataReader(masterDataStore));
    }
}
