/*
 * Creates a TransportKeyStore over the AppDatabase using a ZenvaTraMapper, through
 * AppModule.provideTransportKeyStore. The database goes first, then the mapper, and a null result
 * throws.
 */
package app.di3;

import app.mapper.zenvatra.ZenvaTraMapper;
import app.travel.sources.TransportKeyStore;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TransportKeyStoreProvider implements Factory {
  public static TransportKeyStore provideTransportKeyStore(AppModule module, AppDatabase db, ZenvaTraMapper zenvaTraMapper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTransportKeyStore(db, zenvaTraMapper));
  }
}
