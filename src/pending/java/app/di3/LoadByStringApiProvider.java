package app.di3;

import app.api.LoadByStringApi;
import app.lorvero.KundenanspracheRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the load-by-string API on top of the customer messaging repository.
 */
public abstract class LoadByStringApiProvider implements f_2 {
  public static LoadByStringApi provideLoadByStringApi(AppModule module, KundenanspracheRepository repository) {
    return e_2.c(
        module.provideLoadByStringApi(repository));
  }
}
