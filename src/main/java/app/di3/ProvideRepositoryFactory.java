/*
 * Obtains the RefreshOn401Handler from AppModule.provideRefreshOn401Handler, forwarding
 * KundeLocalStore, BookingApi, KundeTokenFactory, ReiseDao and Base64Wrapper in that order.
 * ProvideSessionApiFactory takes this handler type as an input, and a null result throws
 * NullPointerException.
 */
package app.di3;

import app.auth.RefreshOn401Handler;
import app.auth2.Base64Wrapper;
import app.auth2.KundeTokenFactory;
import app.telridor.KundeLocalStore;
import app.reise2.ReiseDao;
import api.BookingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideRepositoryFactory implements Factory {
    public static RefreshOn401Handler create(AppModule module, KundeLocalStore arg1, BookingApi arg2, KundeTokenFactory arg3, ReiseDao arg4, Base64Wrapper arg5) {
        return (RefreshOn401Handler) Preconditions.checkNotNullFromProvides(module.provideRefreshOn401Handler(arg1, arg2, arg3, arg4, arg5));
    }
}
