/*
 * View holder for a group header row that exposes one date TextView; the companion inflates
 * reisen_group_header_list_item under the parent and wraps it.
 */
package app.reisen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReisenGroupHeaderViewHolder extends RecyclerView.ViewHolder {
   /**
    * Created through the marker constructor with null, because the no-argument constructor is
    * private.
    */
   public static final ReisenGroupHeaderViewHolder.Companion Companion = new ReisenGroupHeaderViewHolder.Companion((DefaultConstructorMarker)null);
   public static final int DEFAULT_SPAN = 8;
   private TextView datumView;

   public ReisenGroupHeaderViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      View datumTextView = view.findViewById(R.id.reisenGroupHeaderTagDatum);
      // Fails at construction if the layout lacks reisenGroupHeaderTagDatum, rather than later at
      // bind time.
      Intrinsics.checkNotNullExpressionValue(datumTextView, "findViewById(...)");
      this.datumView = (TextView)datumTextView;
   }

   public final TextView getDatumView() {
      return this.datumView;
   }

   /** Static call form of Companion.create for Kotlin callers. */
   public static ReisenGroupHeaderViewHolder create(ViewGroup parent) {
      return Companion.create(parent);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ReisenGroupHeaderViewHolder create(ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // attachToRoot is false: the parent supplies layout parameters, and RecyclerView adds the
         // view itself when it uses the holder.
         View view = inflater.inflate(R.layout.reisen_group_header_list_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
         return new ReisenGroupHeaderViewHolder(view);
      }
   }
}
