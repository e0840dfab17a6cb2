/*
 * Keeps connections in four in-memory key-value maps (outbound, return, search and default) plus
 * the ids of the selected outbound and return connections. getCache picks the outbound or the
 * return map for a request context. Lookups by id go through findVerbindung, which createPosition
 * uses to reach into a connection's offer tree. reset clears both ids and all four maps.
 */
package app.repository;

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsCluster;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsSubCluster;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;

import kotlin.NoWhenBranchMatchedException;

import app.api.KeyValueMap;
import app.api.SearchCacheRepository;
import app.cache.KeyValueMapImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VerbindungRepositoryImpl implements SearchCacheRepository {
   /**
    * Shared by the single, outbound and JALLEDOR contexts through getCache.
    */
   private final KeyValueMap hinfahrtVerbindungen = new KeyValueMapImpl();
   private String hinfahrtId;
   private final KeyValueMap rueckfahrtVerbindungen = new KeyValueMapImpl();
   private String rueckfahrtId;
   /**
    * Exposed only through getSearchCache and not searched by findVerbindung.
    */
   private final KeyValueMap jalledorVerbindungen = new KeyValueMapImpl();
   private final KeyValueMap upgradeVerbindungen = new KeyValueMapImpl();

   @Override
   public AngebotsPosition createPosition(String verbindungsId, int clusterIndex, int subClusterIndex, int positionIndex) {
      Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
      // The indices select a cluster, then a sub-cluster, then a position. For example, (id, 0, 1,
      // 2) takes the third position of the second sub-cluster of the first cluster. An index out
      // of range makes the list lookup throw instead of returning null.
      Verbindung verbindung = this.findVerbindung(verbindungsId);
      AngebotsPosition position;
      if (verbindung != null) {
         position = (AngebotsPosition)((AngebotsSubCluster)
               ((AngebotsCluster)verbindung.getAngebotsCluster().get(clusterIndex)).getAngebotsSubCluster().get(subClusterIndex))
            .getAngebotsPositionen()
            .get(positionIndex);
      } else {
         // Null only when the id is in none of the caches.
         position = null;
      }

      return position;
   }

   @Override
   public Verbindung findVerbindung(String verbindungsId) {
      Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
      // Searches the outbound map, then the return map, then the default map, so an id present in
      // more than one map resolves to the earliest.
      Verbindung verb = (Verbindung)this.hinfahrtVerbindungen.get(verbindungsId);
      if (verb == null) {
         verb = (Verbindung)this.rueckfahrtVerbindungen.get(verbindungsId);
      }
      // Saved journeys are kept in the default cache by their verbindungsId.
      if (verb == null && this.upgradeVerbindungen.get(verbindungsId) instanceof Verbindung) {
         verb = (Verbindung)this.upgradeVerbindungen.get(verbindungsId);
      }

      return verb;
   }

   @Override
   public KeyValueMap getCache(ReisewunschContext requestContext) {
      Intrinsics.checkNotNullParameter(requestContext, "requestContext");
      KeyValueMap cache;
      // Any context other than the four listed throws NoWhenBranchMatchedException.
      switch (requestContext) {
         case EINZELFAHRT:
         case HINFAHRT:
         case JALLEDOR:
            cache = this.hinfahrtVerbindungen;
            break;
         case RUECKFAHRT:
            cache = this.rueckfahrtVerbindungen;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return cache;
   }

   @Override
   public KeyValueMap getDefaultCache() {
      return this.upgradeVerbindungen;
   }

   @Override
   public KeyValueMap getSearchCache() {
      return this.jalledorVerbindungen;
   }

   @Override
   public Verbindung getSelectedVerbindung() {
      // Null when no outbound id is set or when that id is not in the outbound map.
      String id = this.getHinfahrtId();
      Verbindung verbindung;
      if (id != null) {
         verbindung = (Verbindung)this.hinfahrtVerbindungen.get(id);
      } else {
         verbindung = null;
      }

      return verbindung;
   }

   public String getHinfahrtId() {
      return this.hinfahrtId;
   }

   @Override
   public Verbindung getLastVerbindung() {
      String id = this.getRueckfahrtId();
      Verbindung verbindung;
      if (id != null) {
         verbindung = (Verbindung)this.rueckfahrtVerbindungen.get(id);
      } else {
         verbindung = null;
      }

      return verbindung;
   }

   public String getRueckfahrtId() {
      return this.rueckfahrtId;
   }

   /**
    * Only records the id as the selected outbound id that getSelectedVerbindung reads. No map
    * entry is removed, and null clears the selection.
    */
   @Override
   public void removeVerbindung(String hinfahrtId) {
      this.hinfahrtId = hinfahrtId;
   }

   /**
    * Only stores the selected return id that getLastVerbindung reads; the maps stay as they are.
    */
   @Override
   public void clearCacheFor(String rueckfahrtId) {
      this.rueckfahrtId = rueckfahrtId;
   }

   @Override
   public void reset() {
      this.removeVerbindung(null);
      this.clearCacheFor(null);
      this.hinfahrtVerbindungen.clear();
      this.rueckfahrtVerbindungen.clear();
      this.jalledorVerbindungen.clear();
      this.upgradeVerbindungen.clear();
   }
}
