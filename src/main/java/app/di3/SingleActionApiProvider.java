/*
 * Provides nl.SingleActionApi through ClientModule.provideSingleActionApi, given the
 * GeschaeftskundenRepository; checkNotNullFromProvides throws rather than return a null result
 * from the module.
 */
package app.di3;

import app.cyvinor.api.GeschaeftskundenRepository;
import nl.SingleActionApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SingleActionApiProvider implements Factory {
    public static SingleActionApi provideSingleActionApi(ClientModule instance, GeschaeftskundenRepository repository) {
        return (SingleActionApi) Preconditions.checkNotNullFromProvides(instance.provideSingleActionApi(repository));
    }
}
