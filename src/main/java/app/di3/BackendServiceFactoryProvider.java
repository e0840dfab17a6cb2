/*
 * Builds an HttpClientFactory through NetworkServiceModule from a connectivity interceptor, a
 * device-headers interceptor and the Context. HttpClientFactory is the type that the API and
 * OkHttpClient providers in this package take as their factory argument, and a null result throws.
 */
package app.di3;

import android.content.Context;

import app.auth.ConnectivityInterceptor;
import app.auth.DeviceHeadersInterceptor;
import app.network.retrofit.HttpClientFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class BackendServiceFactoryProvider implements Factory {
  public static HttpClientFactory provideBackendServiceFactory(NetworkServiceModule module,
      ConnectivityInterceptor connectivityInterceptor, DeviceHeadersInterceptor deviceHeadersInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(
        module.provideBackendServiceFactory(connectivityInterceptor, deviceHeadersInterceptor, context));
  }
}
