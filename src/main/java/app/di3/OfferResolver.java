/*
 * Static resolve asks the ClientModule's provideMasterDataClient to turn the given
 * DefaultItemLoader into an ItemLoader, and Preconditions.checkNotNull throws if that result is
 * null.
 */
package app.di3;

import app.loader.DefaultItemLoader;
import app.loader.ItemLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OfferResolver implements Factory {
    public static ItemLoader resolve(ClientModule clientModuleInstance, DefaultItemLoader defaultItemLoaderInstance) {
        ItemLoader itemLoader = clientModuleInstance.provideMasterDataClient(defaultItemLoaderInstance);
        return (ItemLoader) Preconditions.checkNotNull(itemLoader);
    }
}
