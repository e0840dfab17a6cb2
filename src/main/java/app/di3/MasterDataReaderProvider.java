/*
 * Supplies the MasterDataReader that AppModule builds on top of a MasterDataStore, the type
 * MasterDataStoreProvider produces; a null result throws an exception.
 */
package app.di3;

import app.api.MasterDataReader;
import app.api.MasterDataStore;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MasterDataReaderProvider implements Factory {
    public static MasterDataReader provideMasterDataReader(AppModule instance, MasterDataStore masterDataStore) {
        return (MasterDataReader) Preconditions.checkNotNullFromProvides(instance.provideMasterDataReader(masterDataStore));
    }
}
