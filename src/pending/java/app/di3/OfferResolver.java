package app.di3;

import app.loader.DefaultItemLoader;
import app.loader.ItemLoader;
import inject.ComponentFactory;
import inject.InjectionPreconditions;

public abstract class OfferResolver implements ComponentFactory {
    public static ItemLoader resolve(ClientModule clientModuleInstance, DefaultItemLoader defaultItemLoaderInstance) {
        ItemLoader itemLoader = clientModuleInstance.provideMasterDataClient(defaultItemLoaderInstance);
        // The loader from provideMasterDataClient must not be null; checkNotNull stops a null
        // here.
        return (ItemLoader) InjectionPreconditions.checkNotNull(itemLoader);
    }
}
