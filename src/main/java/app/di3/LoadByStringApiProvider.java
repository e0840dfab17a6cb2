/*
 * Wraps the KundenanspracheRepository as a LoadByStringApi through
 * AppModule.provideLoadByStringApi. A null result throws rather than being injected.
 */
package app.di3;

import app.api.LoadByStringApi;
import app.lorvero.KundenanspracheRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LoadByStringApiProvider implements Factory {
  public static LoadByStringApi provideLoadByStringApi(AppModule module, KundenanspracheRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideLoadByStringApi(repository));
  }
}
