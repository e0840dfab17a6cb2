package app.di3;

import app.cyvinor.api.GeschaeftskundendatenRepository;
import nl.SingleActionApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Delegates to ClientModule.provideSingleActionApi with the business-customer repository.
 */
public abstract class SingleActionApiProvider implements Factory {
    public static SingleActionApi provideSingleActionApi(ClientModule instance, GeschaeftskundendatenRepository repository) {
        return (SingleActionApi) Preconditions.checkNotNullFromProvides(instance.provideSingleActionApi(repository));
    }
}
