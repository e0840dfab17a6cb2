/*
 * Builds a BaseUrlInterceptor from the Context through
 * NetworkServiceModule.provideTokenInterceptor. It is the same type OfflineInterceptorProvider
 * returns, and a null result throws.
 */
package app.di3;

import android.content.Context;

import app.auth.BaseUrlInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TokenInterceptorProvider implements Factory {
  public static BaseUrlInterceptor provideTokenInterceptor(NetworkServiceModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTokenInterceptor(context));
  }
}
