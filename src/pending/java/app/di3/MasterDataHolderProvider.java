package app.di3;

import app.masterdata2.MasterDataHolder;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideMasterDataHolder, which takes no arguments.
 */
public abstract class MasterDataHolderProvider implements f_2 {
    public static MasterDataHolder provideMasterDataHolder(AppModule instance) {
        return (MasterDataHolder) e_2.c(instance.provideMasterDataHolder());
    }
}
