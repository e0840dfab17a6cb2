package app.di3;

import app.api.SuspendableApi;
import app.repository.SyncableListRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the suspendable API from the syncable list repository.
 */
public abstract class SuspendableApiProvider implements f_2 {
  public static SuspendableApi provideSuspendableApi(AppModule module, SyncableListRepository syncable) {
    return e_2.c(
        module.provideSuspendableApi(syncable));
  }
}
