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

/**
 * Pager adapter for customer request cards; every page uses the same view type.
 */
public final class TicketPagerAdapter extends RecyclerView.Adapter {
   private List<LornenoUiModel> items;
   private final Function4 reiseplanClickListener;
   private final Function4 ticketClickListener;

   public TicketPagerAdapter(Function4 ticketClickListener, Function4 reiseplanClickListener) {
      super();
      Intrinsics.checkNotNullParameter(ticketClickListener, "ticketClickListener");
      Intrinsics.checkNotNullParameter(reiseplanClickListener, "reiseplanClickListener");
      this.ticketClickListener = ticketClickListener;
      this.reiseplanClickListener = reiseplanClickListener;
      // Starts empty so getItemCount is 0 before the first submitList.
      this.items = kotlin.collections.CollectionsKt.emptyList();
   }

   public void bindItem(ReisenContentViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Null is passed for the empty binder, so pager pages bind without one.
      holder.bindLorneno((LornenoUiModel)this.items.get(position), this.ticketClickListener, this.reiseplanClickListener, null);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public ReisenContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.reisen_zeitkarten_pager_wrapper, parent, false);
      ReisenContentViewHolder.Companion companion = ReisenContentViewHolder.Companion;
      Intrinsics.checkNotNull(view);
      return new ReisenContentViewHolder(view);
   }

   public final void submitList(List<LornenoUiModel> newItems) {
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      // The diff runs synchronously on the caller's thread without move detection; the new list
      // must not change afterwards, since it is kept by reference.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ReisenDiffCallback((List)this.items, (List)newItems), false);
      Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
      // The list is swapped before dispatch so callbacks from dispatchUpdatesTo see the new items.
      this.items = newItems;
      diffResult.dispatchUpdatesTo(this);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((ReisenContentViewHolder)holder, position);
   }
}
