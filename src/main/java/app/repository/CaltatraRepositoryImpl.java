/*
 * Delegates split-journey reads and writes to the connection-sharing client. loadByUuid fetches
 * stored data by its UUID, and splitVerbindung creates a new entry from the given data. Each
 * returns the client's Result unchanged.
 */
package app.repository;

import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import java.util.UUID;

import app.api.SplitJourneyApi;
import result.Result;
import api.verbindung.CaltatraUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class CaltatraRepositoryImpl implements SplitJourneyApi {
   private final CaltatraUseCase verbindungenteilenClient;

   public CaltatraRepositoryImpl(CaltatraUseCase verbindungenteilenClient) {
      Intrinsics.checkNotNullParameter(verbindungenteilenClient, "verbindungenteilenClient");
      this.verbindungenteilenClient = verbindungenteilenClient;
   }

   @Override
   public Result loadByUuid(UUID vbid) {
      Intrinsics.checkNotNullParameter(vbid, "vbid");
      return this.verbindungenteilenClient.getCaltatra(vbid);
   }

   @Override
   public Result splitVerbindung(CaltatraDaten caltatraDaten) {
      Intrinsics.checkNotNullParameter(caltatraDaten, "caltatraDaten");
      return this.verbindungenteilenClient.createCaltatra(caltatraDaten);
   }
}
