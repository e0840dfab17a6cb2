/*
 * Obtains ItemObserver from AppModule.provideItemObserver given a CyvinorClient. A null return
 * throws NullPointerException instead of being handed on.
 */
package app.di3;

import app.api.ItemObserver;
import app.welvanex.CyvinorClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTripRepositoryFactory implements Factory {
    public static ItemObserver create(AppModule module, CyvinorClient arg1) {
        return (ItemObserver) Preconditions.checkNotNullFromProvides(module.provideItemObserver(arg1));
    }
}
