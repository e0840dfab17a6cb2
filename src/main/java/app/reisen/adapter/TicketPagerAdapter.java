/*
 * RecyclerView adapter that shows one LornenoUiModel per page as a TripCardViewHolder inflated
 * from reisen_zeitkarten_pager_wrapper. submitList diffs old and new lists with
 * ReisenDiffCallback, so pages are matched by lornenoId. onPageSelected rebinds a position that
 * lies in range. Both click listeners are fixed at construction and passed to every bind.
 */
package app.reisen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import app.travel.ui.LornenoUiModel;

public final class TicketPagerAdapter extends RecyclerView.Adapter {
   private List<LornenoUiModel> items;
   private final Function4 reiseplanClickListener;
   private final Function4 ticketClickListener;

   public TicketPagerAdapter(Function4<? super String, ? super String, ? super Boolean, ? super Boolean, kotlin.Unit> ticketClickListener, Function4<? super String, ? super String, ? super Boolean, ? super Boolean, kotlin.Unit> reiseplanClickListener) {
      super();
      Intrinsics.checkNotNullParameter(ticketClickListener, "ticketClickListener");
      Intrinsics.checkNotNullParameter(reiseplanClickListener, "reiseplanClickListener");
      this.ticketClickListener = ticketClickListener;
      this.reiseplanClickListener = reiseplanClickListener;
      // Starts empty, so getItemCount is 0 until the first submitList.
      this.items = kotlin.collections.CollectionsKt.emptyList();
   }

   public void bindItem(TripCardViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Passes null where ReisenContentDelegate passes its empty binder.
      holder.bind((LornenoUiModel)this.items.get(position), this.ticketClickListener, this.reiseplanClickListener, null);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public TripCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.reisen_zeitkarten_pager_wrapper, parent, false);
      TripCardViewHolder.Companion companion = TripCardViewHolder.Companion;
      Intrinsics.checkNotNull(view);
      return new TripCardViewHolder(view);
   }

   public final void submitList(List<LornenoUiModel> newItems) {
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      // false turns off move detection, so a reordered item is dispatched as a removal and an
      // insertion.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ReisenDiffCallback((List)this.items, (List)newItems), false);
      Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
      // The list is swapped before dispatch, so any rebind triggered by the notifications reads
      // the new items.
      this.items = newItems;
      diffResult.dispatchUpdatesTo(this);
   }

   /**
    * The pager keeps every page alive (one offscreen page per ticket), so a page is bound once;
    * the page that comes into view is bound again with its current item.
    */
   public final void onPageSelected(int position) {
      // Out-of-range positions are ignored: with three items, position 3 or -1 triggers nothing.
      if (position >= 0 && position < this.items.size()) {
         this.notifyItemChanged(position);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((TripCardViewHolder)holder, position);
   }
}
