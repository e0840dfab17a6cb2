/*
 * Builds a BaseUrlInterceptor from the Context through
 * NetworkServiceModule.provideOfflineInterceptor. TokenInterceptorProvider returns the same type
 * from a different module method.
 */
package app.di3;

import android.content.Context;

import app.auth.BaseUrlInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OfflineInterceptorProvider implements Factory {
  public static BaseUrlInterceptor provideOfflineInterceptor(NetworkServiceModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(
        module.provideOfflineInterceptor(context));
  }
}
