/*
 * Splits the card repository between a local store and a remote source. Loading all cards is the
 * only remote call; reading, observing, saving, clearing and toggling cards all go to local
 * storage. Nothing here copies remote results into local storage.
 */
package app.repository;

import db.vendo.android.vendigator.domain.model.tortatra.AllBahnCardsParams;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;

import java.util.List;

import app.api.TortaTraRepository;
import app.tortatra.data.TortaTraLocalRepository;
import app.tortatra.data.TortaTraRemoteSource;
import result.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class TortaTraRepositoryImpl implements TortaTraRepository {
   private final TortaTraLocalRepository local;
   private final TortaTraRemoteSource remote;

   public TortaTraRepositoryImpl(TortaTraLocalRepository local, TortaTraRemoteSource remote) {
      Intrinsics.checkNotNullParameter(local, "local");
      Intrinsics.checkNotNullParameter(remote, "remote");
      this.local = local;
      this.remote = remote;
   }

   @Override
   public void clearCards() {
      this.local.clearBahnCards();
   }

   @Override
   public TortaTra getTortaTra(long internalId) {
      return this.local.getTortaTra(internalId);
   }

   @Override
   public List<TortaTra> getSavedBahnCards() {
      return this.local.getAllBahnCards();
   }

   /**
    * Returns a Flow of card lists from the local observe call, whereas getSavedBahnCards returns a
    * plain list.
    */
   @Override
   public Flow<List<TortaTra>> getBahnCards() {
      return this.local.observeBahnCards();
   }

   @Override
   public Result observeAllBahnCards(AllBahnCardsParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      return this.remote.loadAllBahnCards(params);
   }

   @Override
   public void saveBahnCards(List bahnCards) {
      Intrinsics.checkNotNullParameter(bahnCards, "bahnCards");
      this.local.saveBahnCards(bahnCards);
   }

   /**
    * Sets the active flag of the card with the given internal id, in local storage only.
    */
   @Override
   public void setCardActive(long internalId, boolean active) {
      this.local.updateTortaTraState(internalId, active);
   }
}
