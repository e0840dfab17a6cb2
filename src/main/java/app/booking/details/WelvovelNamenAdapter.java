/*
 * Shows a list of name strings in a RecyclerView, one TextView per row inflated from
 * reisenden_namen_list_item. getItemCount and binding read the stored list directly, so the
 * adapter reports zero rows until setItems supplies a list.
 */
package app.booking.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WelvovelNamenAdapter extends RecyclerView.Adapter {
    private List items = CollectionsKt.emptyList();

    public static final class WelvovelNamenViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public WelvovelNamenViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The inflated layout must contain welvovelDetailsName; if it does not, the not-null
            // check throws.
            View foundView = view.findViewById(R.id.welvovelDetailsName);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.nameView = (TextView) foundView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(WelvovelNamenViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Indexes by getBindingAdapterPosition rather than the position argument; each element is
        // cast to String as it is bound.
        holder.getNameView().setText((String) this.items.get(holder.getBindingAdapterPosition()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Bridges the untyped adapter callback to the typed overload; any other holder type fails
        // the cast.
        onBindViewHolder((WelvovelNamenViewHolder) viewHolder, position);
    }

    @Override
    public WelvovelNamenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reisenden_namen_list_item, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new WelvovelNamenViewHolder(viewInflate);
    }

    /**
     * Stores the caller's list by reference and sends no change notification itself.
     */
    public final void setItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }
}
