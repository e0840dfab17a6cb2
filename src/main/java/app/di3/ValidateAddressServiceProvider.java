/*
 * Obtains the ValidateAddressService from NetworkServiceModule, which receives the HTTP client
 * factory, the OkHttp client and Gson unchanged. checkNotNullFromProvides throws if the module
 * hands back null instead of a service.
 */
package app.di3;

import app.addressvalidation3.ValidateAddressService;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ValidateAddressServiceProvider implements Factory {
  public static ValidateAddressService provideValidateAddressService(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideValidateAddressService(apiFactory, client, gson));
  }
}
