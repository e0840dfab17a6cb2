/*
 * Adapts the subscription interface to the remote subscription repository. Each call is forwarded
 * with its arguments, and the remote Result comes back as is. The pairing of interface method to
 * remote method is: cancelAbo to fetchAbo, observeAbo to cancelAbo, observeAboPayment to bookTrip,
 * observeAboStatus to loadReconContext and updateAbo to createAboCall. Keep this pairing when
 * changing either side.
 */
package app.repository;

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;

import domain.errormapping.ConnectionSearchService.AngebotsReconParams;
import domain.errormapping.ConnectionSearchService.SearchParams;

import kotlin.jvm.internal.Intrinsics;

import app.api.AboRepository;
import result.Result;

public final class BeldalinRepositoryImpl implements AboRepository {
   private final abo.repository.AboRepository remote;

   public BeldalinRepositoryImpl(abo.repository.AboRepository remote) {
      Intrinsics.checkNotNullParameter(remote, "remote");
      this.remote = remote;
   }

   @Override
   public Result cancelAbo(SearchParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      return this.remote.fetchAbo(params);
   }

   @Override
   public Result observeAbo(SearchParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      return this.remote.cancelAbo(params);
   }

   @Override
   public Result observeAboPayment(AngebotsReconParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      return this.remote.bookTrip(params);
   }

   @Override
   public Result observeAboStatus(String reconCtx) {
      Intrinsics.checkNotNullParameter(reconCtx, "reconCtx");
      return this.remote.loadReconContext(reconCtx);
   }

   @Override
   public Result updateAbo(AboInfo aboInfo, String abbrechenUrl, String materialisierungsUrl) {
      Intrinsics.checkNotNullParameter(aboInfo, "aboInfo");
      Intrinsics.checkNotNullParameter(abbrechenUrl, "abbrechenUrl");
      Intrinsics.checkNotNullParameter(materialisierungsUrl, "materialisierungsUrl");
      return this.remote.createAboCall(aboInfo, abbrechenUrl, materialisierungsUrl);
   }
}
