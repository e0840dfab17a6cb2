/*
 * Obtains a BaseUrlInterceptor from NetworkServiceModule.provideHostSelectionInterceptor, not from
 * the connectivity method that ProvideContextProviderFactory uses. A null result throws
 * NullPointerException.
 */
package app.di3;

import android.content.Context;

import app.auth.BaseUrlInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideContextStoreFactory implements Factory {
    public static BaseUrlInterceptor create(NetworkServiceModule module, Context arg1) {
        return (BaseUrlInterceptor) Preconditions.checkNotNullFromProvides(module.provideHostSelectionInterceptor(arg1));
    }
}
