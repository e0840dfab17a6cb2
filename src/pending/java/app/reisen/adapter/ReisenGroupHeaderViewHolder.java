package app.reisen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import mz.h_2;
import mz.q_2;

/**
 * Holder for a date header row in the travel list.
 */
public final class ReisenGroupHeaderViewHolder extends RecyclerView.ViewHolder {
   public static final ReisenGroupHeaderViewHolder.Companion Companion = new ReisenGroupHeaderViewHolder.Companion((h_2)null);
   /**
    * Span value kept public for grid layouts that size header rows.
    */
   public static final int DEFAULT_SPAN = 8;
   private TextView datumView;

   public ReisenGroupHeaderViewHolder(View view) {
      super(view);
      q_2.h(view, "view");
      View datumTextView = view.findViewById(R.id.reisenGroupHeaderTagDatum);
      q_2.g(datumTextView, "findViewById(...)");
      this.datumView = (TextView)datumTextView;
   }

   public final TextView getDatumView() {
      return this.datumView;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The parameter is only a marker and is ignored.
       */
      public Companion(h_2 marker) {
         this();
      }

      public final ReisenGroupHeaderViewHolder create(ViewGroup parent) {
         q_2.h(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // Inflated without attaching; the RecyclerView attaches the row itself.
         View view = inflater.inflate(R.layout.reisen_group_header_list_item, parent, false);
         q_2.g(view, "inflate(...)");
         return new ReisenGroupHeaderViewHolder(view);
      }
   }
}
