package app.di3;

import app.mapper.zenvatra.ZenvaTraMapper;
import app.travel.sources.TransportKeyStore;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import he.e_2;
import he.f_2;

/**
 * Builds the transport key store from the app database and the contingent mapper.
 */
public abstract class TransportKeyStoreProvider implements f_2 {
  public static TransportKeyStore provideTransportKeyStore(AppModule module, AppDatabase db, ZenvaTraMapper zenvaTraMapper) {
    // Arguments keep the module's order: database first, then mapper.
    return e_2.c(
        module.provideTransportKeyStore(db, zenvaTraMapper));
  }
}
