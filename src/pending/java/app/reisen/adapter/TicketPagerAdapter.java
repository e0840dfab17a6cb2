package app.reisen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.List;

import lz.r_2;

import mz.q_2;

import app.travel.ui.LornenoUiModel;

/**
 * Pager adapter for customer request cards; every page uses the same view type.
 */
public final class TicketPagerAdapter extends RecyclerView.Adapter {
   private List<LornenoUiModel> items;
   private final r_2 reiseplanClickListener;
   private final r_2 ticketClickListener;

   public TicketPagerAdapter(r_2 ticketClickListener, r_2 reiseplanClickListener) {
      super();
      q_2.h(ticketClickListener, "ticketClickListener");
      q_2.h(reiseplanClickListener, "reiseplanClickListener");
      this.ticketClickListener = ticketClickListener;
      this.reiseplanClickListener = reiseplanClickListener;
      // Starts empty so getItemCount is 0 before the first submitList.
      this.items = az.s_2.k();
   }

   public void bindItem(ReisenContentViewHolder holder, int position) {
      q_2.h(holder, "holder");
      // Null is passed for the empty binder, so pager pages bind without one.
      holder.bindLorneno((LornenoUiModel)this.items.get(position), this.ticketClickListener, this.reiseplanClickListener, null);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public ReisenContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      q_2.h(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.reisen_zeitkarten_pager_wrapper, parent, false);
      ReisenContentViewHolder.Companion companion = ReisenContentViewHolder.Companion;
      q_2.e(view);
      return new ReisenContentViewHolder(view);
   }

   public final void submitList(List<LornenoUiModel> newItems) {
      q_2.h(newItems, "newItems");
      // The diff runs synchronously on the caller's thread without move detection; the new list
      // must not change afterwards, since it is kept by reference.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ReisenDiffCallback((List)this.items, (List)newItems), false);
      q_2.g(diffResult, "calculateDiff(...)");
      // The list is swapped before dispatch so callbacks from dispatchUpdatesTo see the new items.
      this.items = newItems;
      diffResult.dispatchUpdatesTo(this);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((ReisenContentViewHolder)holder, position);
   }
}
