/*
 * Returns AppModule's MasterDataHolder, which MasterDataStoreProvider takes as its first input; a
 * null module result throws.
 */
package app.di3;

import app.masterdata2.MasterDataHolder;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MasterDataHolderProvider implements Factory {
    public static MasterDataHolder provideMasterDataHolder(AppModule instance) {
        return (MasterDataHolder) Preconditions.checkNotNullFromProvides(instance.provideMasterDataHolder());
    }
}
