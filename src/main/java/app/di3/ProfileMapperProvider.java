/*
 * Supplies the ProfileMapper that AppModule builds over RemoteSearchRepository2;
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di3;

import app.api.ProfileMapper;
import app.repository.RemoteSearchRepository2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProfileMapperProvider implements Factory {
    public static ProfileMapper provideProfileMapper(AppModule instance, RemoteSearchRepository2 repo) {
        return (ProfileMapper) Preconditions.checkNotNullFromProvides(instance.provideProfileMapper(repo));
    }
}
