/*
 * Confirms an order upgrade remotely. On success it stores the returned journey locally and caches
 * the returned priced connection in the search cache for the matching direction. The remote Result
 * is returned unchanged whether or not it succeeded, so callers see failures directly.
 */
package app.repository;

import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtung;
import db.vendo.android.vendigator.domain.model.reise.AuftragFahrtrichtungKt;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.UpgradeAngebotAntwort;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;

import app.api.ParameterizedCallApi;
import app.api.SearchCacheRepository;
import app.auftrag.domain.AuftragConfirmer;
import app.reise.repository.ReiseRepository;
import result.Result;
import result.Success;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class VerbindungUpgradeRepository implements ParameterizedCallApi {
   private final AuftragConfirmer remote;
   private final ReiseRepository local;
   private final SearchCacheRepository verbindungRepository;

   public VerbindungUpgradeRepository(AuftragConfirmer remote, ReiseRepository local, SearchCacheRepository verbindungRepository) {
      Intrinsics.checkNotNullParameter(remote, "remote");
      Intrinsics.checkNotNullParameter(local, "local");
      Intrinsics.checkNotNullParameter(verbindungRepository, "verbindungRepository");
      this.remote = remote;
      this.local = local;
      this.verbindungRepository = verbindungRepository;
   }

   @Override
   public Object execute(String first, String second, Continuation continuation) {
      // first and second are passed to confirmAuftrag in that order.
      Result update = this.remote.confirmAuftrag(first, second);
      Object result;
      if (update instanceof Success) {
         UpgradeAngebotAntwort antw = ((UpgradeAngebotAntwort)((Success)update).getData());
         // Falls back to EINZELFAHRT whenever the journey, its direction or the mapped context is
         // missing, so requestContext is never null when getCache is called.
         ReisewunschContext requestContext = null;
         Lorneno lorneno = antw.getAuftragsbezogeneReise();
         if (lorneno != null) {
            this.local.saveLorneno(lorneno);
            // The journey getter is read a second time to get the direction.
            Lorneno reise = antw.getAuftragsbezogeneReise();
            if (reise != null) {
               AuftragFahrtrichtung fahrtrichtung = reise.getFahrtrichtung();
               if (fahrtrichtung != null) {
                  requestContext = AuftragFahrtrichtungKt.toReisewunschContext(fahrtrichtung);
               }
            }

            if (requestContext == null) {
               requestContext = ReisewunschContext.EINZELFAHRT;
            }
         } else {
            requestContext = ReisewunschContext.EINZELFAHRT;
         }

         Verbindung verb = antw.getBepreisteVerbindung();
         if (verb != null) {
            // Keyed by the connection's own id, which is the key findVerbindung looks up. With
            // VerbindungRepositoryImpl, EINZELFAHRT puts it in the outbound map.
            this.verbindungRepository.getCache(requestContext).put(verb.getVerbindungsId(), verb);
         }

         result = update;
      } else {
         result = update;
      }

      return result;
   }
}
