/*
 * Supplies a SuspendableApi built from the SyncableListRepository by
 * AppModule.provideSuspendableApi. A null module result raises an exception.
 */
package app.di3;

import app.api.SuspendableApi;
import app.repository.SyncableListRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SuspendableApiProvider implements Factory {
  public static SuspendableApi provideSuspendableApi(AppModule module, SyncableListRepository syncable) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSuspendableApi(syncable));
  }
}
