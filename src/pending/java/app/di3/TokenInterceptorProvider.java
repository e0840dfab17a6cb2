package app.di3;

import android.content.Context;

import app.auth.BaseUrlInterceptor;

import he.e_2;
import he.f_2;

/**
 * Builds the token interceptor, typed as BaseUrlInterceptor, from a Context.
 */
public abstract class TokenInterceptorProvider implements f_2 {
  public static BaseUrlInterceptor provideTokenInterceptor(NetworkServiceModule module, Context context) {
    return e_2.c(
        module.provideTokenInterceptor(context));
  }
}
