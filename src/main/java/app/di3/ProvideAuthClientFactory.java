/*
 * Wraps ClientModule.provideAuthClient: the AuthTokenRepository comes back typed as BookingApi,
 * and a null return raises NullPointerException.
 */
package app.di3;

import api.BookingApi;
import auth.AuthTokenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAuthClientFactory implements Factory {
    public static BookingApi create(ClientModule clientModule, AuthTokenRepository arg1) {
        return (BookingApi) Preconditions.checkNotNullFromProvides(clientModule.provideAuthClient(arg1));
    }
}
