package app.di3;

import app.cyvinor.api.GeschaeftskundendatenRepository;
import nl.SingleActionApi;
import he.e_2;
import he.f_2;

/**
 * Delegates to ClientModule.provideSingleActionApi with the business-customer repository.
 */
public abstract class SingleActionApiProvider implements f_2 {
    public static SingleActionApi provideSingleActionApi(ClientModule instance, GeschaeftskundendatenRepository repository) {
        return (SingleActionApi) e_2.c(instance.provideSingleActionApi(repository));
    }
}
