package app.di3;

import android.content.Context;

import app.auth.BaseUrlInterceptor;

import he.e_2;
import he.f_2;

/**
 * Builds the offline interceptor, typed as BaseUrlInterceptor, from a Context.
 */
public abstract class OfflineInterceptorProvider implements f_2 {
  public static BaseUrlInterceptor provideOfflineInterceptor(NetworkServiceModule module, Context context) {
    // Token and offline interceptors share this type, so bindings must keep them apart.
    return e_2.c(
        module.provideOfflineInterceptor(context));
  }
}
