/*
 * Obtains a BaseUrlInterceptor from NetworkServiceModule.provideConnectivityHostInterceptor for
 * the given Context. ProvideContextStoreFactory yields the same type through
 * provideHostSelectionInterceptor instead.
 */
package app.di3;

import android.content.Context;

import app.auth.BaseUrlInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideContextProviderFactory implements Factory {
    public static BaseUrlInterceptor create(NetworkServiceModule module, Context arg1) {
        return (BaseUrlInterceptor) Preconditions.checkNotNullFromProvides(module.provideConnectivityHostInterceptor(arg1));
    }
}
