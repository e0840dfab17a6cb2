package app.di3;

import android.content.Context;

import app.auth.ConnectivityInterceptor;

import he.e_2;
import he.f_2;

/**
 * Builds the connectivity interceptor from an Android Context.
 */
public abstract class ConnectivityInterceptorProvider implements f_2 {
  public static ConnectivityInterceptor provideConnectivityInterceptor(NetworkServiceModule module, Context context) {
    // The interceptor depends on whatever Context the graph supplies.
    return e_2.c(
        module.provideConnectivityInterceptor(context));
  }
}
