/*
 * Obtains ReactionRepository from AppModule.provideReactionRepository given a DeviceStore, the
 * type ProvideDeviceStoreFactory returns. A null result throws NullPointerException.
 */
package app.di3;

import app.api.ReactionRepository;
import device.DeviceStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDeviceServiceFactory implements Factory {
    public static ReactionRepository create(AppModule module, DeviceStore arg1) {
        return (ReactionRepository) Preconditions.checkNotNullFromProvides(module.provideReactionRepository(arg1));
    }
}
