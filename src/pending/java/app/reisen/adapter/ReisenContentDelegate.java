package app.reisen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import delegate.AdapterDelegate;

import java.util.List;

import lz.l_2;
import lz.r_2;

import mz.q_2;

import app.travel.ui.LornenoUiModel;
import app.travel.ui.ReiseketteUiModel;
import app.travel.ui.UiModelBase;

/**
 * Delegate for travel list rows showing a customer request or a journey chain; other item types
 * are left to other delegates.
 */
public final class ReisenContentDelegate implements AdapterDelegate {
   /**
    * Binders and listeners may still be null when binding if their setters were never called.
    */
   private l_2 emptyBinder;
   private l_2 footerBinder;
   private l_2 headerBinder;
   private r_2 reisenClickListener;
   private r_2 ticketClickListener;

   @Override
   public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
      q_2.h(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.reisen_content_list_item, parent, false);
      ReisenContentViewHolder.Companion companion = ReisenContentViewHolder.Companion;
      q_2.e(view);
      return new ReisenContentViewHolder(view);
   }

   @Override
   public boolean isForViewType(Object items, int position) {
      // The raw list is cast unchecked; elements must be UiModelBase.
      return this.isForItems((List)items, position);
   }

   public boolean isForItems(List<? extends UiModelBase> items, int position) {
      q_2.h(items, "items");
      boolean matches;
      // Both model types share one view holder and layout.
      if (!(items.get(position) instanceof LornenoUiModel) && !(items.get(position) instanceof ReiseketteUiModel)) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   @Override
   public void bind(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
      this.bindItem((List)items, position, holder, payloads);
   }

   public void bindItem(List<? extends UiModelBase> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
      q_2.h(items, "items");
      q_2.h(holder, "holder");
      q_2.h(payloads, "payloads");
      // The cast holds only if isForItems accepted this position, so delegate routing must stay
      // consistent.
      ReisenContentViewHolder contentHolder = (ReisenContentViewHolder)holder;
      Object item = items.get(position);
      if (item instanceof LornenoUiModel) {
         contentHolder.bindLorneno((LornenoUiModel)item, this.ticketClickListener, this.reisenClickListener, this.emptyBinder);
      } else if (item instanceof ReiseketteUiModel) {
         // The second argument is true while the connection is not yet completed.
         contentHolder.bindReisekette((ReiseketteUiModel)item, ((ReiseketteUiModel)item).getVerbindung().isAbgeschlossen() ^ true, this.headerBinder, this.footerBinder);
      }

   }

   /**
    * Setters take effect on the next bind; rows already bound are not refreshed.
    */
   public final void setEmptyBinder(l_2 emptyBinder) {
      this.emptyBinder = emptyBinder;
   }

   public final void setHeaderBinder(l_2 headerBinder) {
      this.headerBinder = headerBinder;
   }

   public final void setFooterBinder(l_2 footerBinder) {
      this.footerBinder = footerBinder;
   }

   public final void setReisenClickListener(r_2 reisenClickListener) {
      this.reisenClickListener = reisenClickListener;
   }

   public final void setTicketClickListener(r_2 ticketClickListener) {
      this.ticketClickListener = ticketClickListener;
   }
}
