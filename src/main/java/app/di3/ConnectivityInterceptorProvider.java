/*
 * Creates the ConnectivityInterceptor from the Context through NetworkServiceModule.
 * BackendServiceFactoryProvider takes this type as input, and a null result throws.
 */
package app.di3;

import android.content.Context;

import app.auth.ConnectivityInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ConnectivityInterceptorProvider implements Factory {
  public static ConnectivityInterceptor provideConnectivityInterceptor(NetworkServiceModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(
        module.provideConnectivityInterceptor(context));
  }
}
