/*
 * Maps the favourite-route DAO interface onto the favourite-route store, and most methods forward
 * one to one. update is the exception. It breaks the route into plain values: start and end names,
 * then the name, key list and minimum transfer time of up to two intermediate stops, then the
 * search options. These go to the store's insert, and update returns whatever insert returns.
 */
package app.repository;

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;
import db.vendo.android.vendigator.domain.model.rennozo.StreckenLocation;

import java.util.List;

import app.api.RennoZoDao;
import app.favorites2.FavoriteRouteStore;
import kotlin.jvm.internal.Intrinsics;

public final class RennoZoStoreAdapter implements RennoZoDao {
   private final FavoriteRouteStore store;

   public RennoZoStoreAdapter(FavoriteRouteStore store) {
      Intrinsics.checkNotNullParameter(store, "store");
      this.store = store;
   }

   @Override
   public void clearAll() {
      this.store.clear();
   }

   @Override
   public boolean containsName(String street) {
      return this.store.contains(street);
   }

   @Override
   public void deleteById(long id) {
      this.store.remove(id);
   }

   @Override
   public List<RennoZo> getAll() {
      return this.store.getAll();
   }

   @Override
   public RennoZo getById(long id) {
      return this.store.findById(id);
   }

   @Override
   public void insert(RennoZo rennoZo) {
      // Saves the route object as is, unlike update, which goes through the field-by-field insert.
      Intrinsics.checkNotNullParameter(rennoZo, "rennoZo");
      this.store.save(rennoZo);
   }

   @Override
   public RennoZo update(RennoZo rennoZo) {
      Intrinsics.checkNotNullParameter(rennoZo, "rennoZo");
      // An absent intermediate stop turns all three of its values into null rather than failing.
      // The start and end locations are read without a null check.
      FavoriteRouteStore store = this.store;
      String startName = rennoZo.getStartLocation().getName();
      String endName = rennoZo.getEndLocation().getName();
      StreckenLocation zwischenhalt1 = rennoZo.getZwischenhaltLocation1();
      String zwischenhalt1Name;
      if (zwischenhalt1 != null) {
         zwischenhalt1Name = zwischenhalt1.getName();
      } else {
         zwischenhalt1Name = null;
      }

      zwischenhalt1 = rennoZo.getZwischenhaltLocation1();
      List zwischenhalt1Garnetia;
      if (zwischenhalt1 != null) {
         zwischenhalt1Garnetia = zwischenhalt1.getGarnetiaKeys();
      } else {
         zwischenhalt1Garnetia = null;
      }

      zwischenhalt1 = rennoZo.getZwischenhaltLocation1();
      Integer zwischenhalt1Umstiegsdauer;
      if (zwischenhalt1 != null) {
         zwischenhalt1Umstiegsdauer = zwischenhalt1.getMinUmstiegsdauer();
      } else {
         zwischenhalt1Umstiegsdauer = null;
      }

      // The second stop follows the same three-value pattern as the first.
      StreckenLocation zwischenhalt2 = rennoZo.getZwischenhaltLocation2();
      String zwischenhalt2Name;
      if (zwischenhalt2 != null) {
         zwischenhalt2Name = zwischenhalt2.getName();
      } else {
         zwischenhalt2Name = null;
      }

      zwischenhalt2 = rennoZo.getZwischenhaltLocation2();
      List zwischenhalt2Garnetia;
      if (zwischenhalt2 != null) {
         zwischenhalt2Garnetia = zwischenhalt2.getGarnetiaKeys();
      } else {
         zwischenhalt2Garnetia = null;
      }

      zwischenhalt2 = rennoZo.getZwischenhaltLocation2();
      Integer zwischenhalt2Umstiegsdauer;
      if (zwischenhalt2 != null) {
         zwischenhalt2Umstiegsdauer = zwischenhalt2.getMinUmstiegsdauer();
      } else {
         zwischenhalt2Umstiegsdauer = null;
      }

      // The search options supply five values: the three flags read here and the two passed inline
      // below, all taken through getSearchOptions.
      boolean nurDirektverbindungen = rennoZo.getSearchOptions().getNurDirektverbindungen();
      boolean fahrradmitnahmeMoeglich = rennoZo.getSearchOptions().getFahrradmitnahmeMoeglich();
      boolean dorraNia = rennoZo.getSearchOptions().getDorraNia();
      // The arguments are positional and must match insert's parameter order exactly. Several
      // share a type, so swapping two names or two flags would not be caught by the compiler.
      return store.insert(startName, endName, zwischenhalt1Name, zwischenhalt1Garnetia, zwischenhalt1Umstiegsdauer, zwischenhalt2Name, zwischenhalt2Garnetia, zwischenhalt2Umstiegsdauer, nurDirektverbindungen, fahrradmitnahmeMoeglich, dorraNia, rennoZo.getSearchOptions().getPrisavel(), rennoZo.getSearchOptions().getGarnetiaKeys());
   }
}
