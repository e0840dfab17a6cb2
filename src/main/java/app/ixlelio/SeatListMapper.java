/*
 * Builds and updates the seat picker model for a train, where the traveller count caps how many
 * seats may be checked. createPlatzUiModel makes the first model with every seat unchecked and
 * enabled. updateSeatSelection then takes each toggle and returns a newly built model.
 */
package app.ixlelio;

import android.content.Context;

import app.ids.SeatStringIds;
import app.kci.seating.SeatItemUiModel;
import app.kci.seating.SeatSelectionUiModel;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlaetze;
import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlatz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeatListMapper {
   private final Context context;

   public SeatListMapper(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * The header uses a plural string chosen by travellerCount, so its wording follows the number
    * of travellers.
    */
   public final SeatSelectionUiModel createPlatzUiModel(KciZugPlaetze kciZugPlaetze, int travellerCount) {
      Intrinsics.checkNotNullParameter(kciZugPlaetze, "kciZugPlaetze");
      String headerText = this.context.getResources().getQuantityString(SeatStringIds.seatSelectionHeader, travellerCount);
      Intrinsics.checkNotNullExpressionValue(headerText, "getQuantityString(...)");
      Iterable plaetze = (Iterable)kciZugPlaetze.getPlaetze();
      Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(plaetze, 10)));
      Iterator iterator = plaetze.iterator();

      while(iterator.hasNext()) {
         KciZugPlatz platz = (KciZugPlatz)iterator.next();
         items.add(new SeatItemUiModel(platz.getPlatznummer(), false, true));
      }

      return new SeatSelectionUiModel(headerText, travellerCount, (List)items, false);
   }

   /**
    * Works in three passes. It first sets the checked flag on every item with this seat number,
    * then counts the checked items to decide whether more seats may be picked, then sets each
    * item's enabled flag. The last model flag is true if any item ends up checked.
    */
   public final SeatSelectionUiModel updateSeatSelection(String seatNumber, boolean checked, SeatSelectionUiModel currentUiModel) {
      Intrinsics.checkNotNullParameter(seatNumber, "seatNumber");
      Intrinsics.checkNotNullParameter(currentUiModel, "currentUiModel");
      Iterable currentItems = (Iterable)currentUiModel.getItems();
      Collection updatedItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(currentItems, 10)));
      Iterator iterator = currentItems.iterator();

      while(iterator.hasNext()) {
         SeatItemUiModel item = (SeatItemUiModel)iterator.next();
         if (Intrinsics.areEqual(item.getSeatNumber(), seatNumber)) {
            item = item.copy(item.getSeatNumber(), checked, item.isEnabled());
         }

         updatedItems.add(item);
      }

      int checkedCount = 0;
      if (!updatedItems.isEmpty()) {
         iterator = updatedItems.iterator();

         while(iterator.hasNext()) {
            if (((SeatItemUiModel)iterator.next()).isChecked()) {
               ++checkedCount;
               // Guards against the count wrapping past Integer.MAX_VALUE; a wrap throws instead
               // of leaving a negative count.
               if (checkedCount < 0) {
                  CollectionsKt.throwCountOverflow();
               }
            }
         }
      }

      // While fewer seats than travellers are checked, every seat stays selectable
      boolean selectable;
      if (checkedCount < currentUiModel.getTravellerCount()) {
         selectable = true;
      } else {
         selectable = false;
      }

      Collection resultItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(updatedItems, 10)));
      Iterator updatedIterator = updatedItems.iterator();

      while(updatedIterator.hasNext()) {
         SeatItemUiModel item = (SeatItemUiModel)updatedIterator.next();
         SeatItemUiModel resultItem;
         if (selectable) {
            resultItem = item.copy(item.getSeatNumber(), item.isChecked(), true);
         } else {
            // Once the limit is reached, only checked seats stay enabled, so they can still be
            // unchecked. For example, with two travellers and two seats checked, every other seat
            // becomes disabled, and unchecking one enables them all again.
            resultItem = item.copy(item.getSeatNumber(), item.isChecked(), item.isChecked());
         }

         resultItems.add(resultItem);
      }

      boolean anyChecked = false;
      if (!resultItems.isEmpty()) {
         Iterator resultIterator = resultItems.iterator();

         while(resultIterator.hasNext()) {
            if (((SeatItemUiModel)resultIterator.next()).isChecked()) {
               anyChecked = true;
               break;
            }
         }
      }

      return currentUiModel.copy(currentUiModel.getHeaderText(), currentUiModel.getTravellerCount(), (List)resultItems, anyChecked);
   }
}
