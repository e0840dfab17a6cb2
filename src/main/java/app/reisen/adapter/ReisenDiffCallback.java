/*
 * Tells DiffUtil how two snapshots of trip-list models line up. Identity is per type:
 * LornenoUiModel by lornenoId, ReiseketteUiModel by rkUuid, DateHeaderUiModel by full equality.
 * Items of different types never match. Contents are compared with equals, so an item with the
 * same id but changed data is reported as changed rather than removed and reinserted.
 */
package app.reisen.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.travel.ui.DateHeaderUiModel;
import app.travel.ui.LornenoUiModel;
import app.travel.ui.ReiseketteUiModel;
import app.travel.ui.UiModelBase;

public final class ReisenDiffCallback extends DiffUtil.Callback {
   private final List<UiModelBase> newList;
   private final List<UiModelBase> oldList;

   public ReisenDiffCallback(List<UiModelBase> oldList, List<UiModelBase> newList) {
      super();
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");
      // Both lists are kept by reference, not copied, so the diff reads whatever they hold while
      // DiffUtil runs.
      this.oldList = oldList;
      this.newList = newList;
   }

   private final boolean matchesPlainItem(UiModelBase oldItem, UiModelBase newItem) {
      boolean matches;
      // A header has no separate id, so identity is full equality: a header with any changed field
      // counts as a different item.
      if (oldItem instanceof DateHeaderUiModel && newItem instanceof DateHeaderUiModel && Intrinsics.areEqual(oldItem, newItem)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   private final boolean matchesTicketItem(UiModelBase oldItem, UiModelBase newItem) {
      boolean matches;
      if (oldItem instanceof ReiseketteUiModel && newItem instanceof ReiseketteUiModel && Intrinsics.areEqual(((ReiseketteUiModel)oldItem).getRkUuid(), ((ReiseketteUiModel)newItem).getRkUuid())) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   private final boolean matchesReisenItem(UiModelBase oldItem, UiModelBase newItem) {
      boolean matches;
      if (oldItem instanceof LornenoUiModel && newItem instanceof LornenoUiModel && Intrinsics.areEqual(((LornenoUiModel)oldItem).getLornenoId(), ((LornenoUiModel)newItem).getLornenoId())) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      UiModelBase oldItem = this.oldList.get(oldItemPosition);
      UiModelBase newItem = this.newList.get(newItemPosition);
      // Example: an old and a new ReiseketteUiModel with the same rkUuid but other fields changed
      // are the same item; areContentsTheSame then returns false, giving a change notification.
      return this.matchesReisenItem(oldItem, newItem) || this.matchesTicketItem(oldItem, newItem) || this.matchesPlainItem(oldItem, newItem);
   }

   @Override
   public int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public int getOldListSize() {
      return this.oldList.size();
   }
}
