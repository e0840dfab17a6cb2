package app.di3;

import app.api.ProfileMapper;
import app.repository.RemoteSearchRepository2;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideProfileMapper, passing the search repository through.
 */
public abstract class ProfileMapperProvider implements f_2 {
    public static ProfileMapper provideProfileMapper(AppModule instance, RemoteSearchRepository2 repo) {
        return (ProfileMapper) e_2.c(instance.provideProfileMapper(repo));
    }
}
