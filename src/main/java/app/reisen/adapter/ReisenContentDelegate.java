/*
 * Adapter delegate for trip cards. It claims positions holding a LornenoUiModel or
 * ReiseketteUiModel and inflates reisen_content_list_item into a TripCardViewHolder. A
 * LornenoUiModel gets the full bind with the ticket and trip click listeners and the empty binder;
 * a ReiseketteUiModel gets the compact bind with the header and footer binders. The five callbacks
 * are mutable fields passed on as they are, null if never set, so a setter affects only later
 * binds.
 */
package app.reisen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import app.travel.ui.LornenoUiModel;
import app.travel.ui.ReiseketteUiModel;
import app.travel.ui.UiModelBase;

public final class ReisenContentDelegate extends AdapterDelegate<Object> {
   private Function1 emptyBinder;
   private Function1 footerBinder;
   private Function1 headerBinder;
   private Function4 reisenClickListener;
   private Function4 ticketClickListener;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.reisen_content_list_item, parent, false);
      TripCardViewHolder.Companion companion = TripCardViewHolder.Companion;
      Intrinsics.checkNotNull(view);
      return new TripCardViewHolder(view);
   }

   @Override
   public boolean isForViewType(Object items, int position) {
      // The adapter's items arrive as Object and are cast to a list; position must be within that
      // list or get throws.
      return this.isForItems((List)items, position);
   }

   public boolean isForItems(List<? extends UiModelBase> items, int position) {
      Intrinsics.checkNotNullParameter(items, "items");
      boolean matches;
      // Only these two model types match; date headers and any other UiModelBase are left to other
      // delegates.
      if (!(items.get(position) instanceof LornenoUiModel) && !(items.get(position) instanceof ReiseketteUiModel)) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   @Override
   public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
      this.bindItem((List)items, position, holder, payloads);
   }

   public void bindItem(List<? extends UiModelBase> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // The cast relies on isForViewType having routed this position here, so the holder came from
      // onCreateViewHolder.
      TripCardViewHolder contentHolder = (TripCardViewHolder)holder;
      Object item = items.get(position);
      // Payloads are ignored, so every rebind is a full bind; an item of any other type is left
      // unbound.
      if (item instanceof LornenoUiModel) {
         contentHolder.bind((LornenoUiModel)item, this.ticketClickListener, this.reisenClickListener, this.emptyBinder);
      } else if (item instanceof ReiseketteUiModel) {
         // XOR with true negates isExpired: an expired connection passes false, a current one
         // passes true.
         contentHolder.bindCompact((ReiseketteUiModel)item, ((ReiseketteUiModel)item).getVerbindung().isExpired() ^ true, this.headerBinder, this.footerBinder);
      }

   }

   public final void setEmptyBinder(Function1 emptyBinder) {
      this.emptyBinder = emptyBinder;
   }

   public final void setHeaderBinder(Function1 headerBinder) {
      this.headerBinder = headerBinder;
   }

   public final void setFooterBinder(Function1 footerBinder) {
      this.footerBinder = footerBinder;
   }

   public final void setReisenClickListener(Function4 reisenClickListener) {
      this.reisenClickListener = reisenClickListener;
   }

   public final void setTicketClickListener(Function4 ticketClickListener) {
      this.ticketClickListener = ticketClickListener;
   }
}
