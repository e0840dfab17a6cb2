/*
 * Shows a list of TravelerDetailsItem rows in a RecyclerView, each with an icon, a type label and
 * an optional discount text. The caller supplies the rows through setItems. The RecyclerView then
 * asks for the count, creates holders from the inflated list-item layout and binds each one
 * through bindItem. A holder looks up its three views once in its constructor, so binding only
 * sets their content.
 */
package app.booking.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ticketui.TravelerDetailsItem;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.extensions.ViewExtensionsKt;

public final class TravellerDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called; the list is raw, and each
     * entry is cast to TravelerDetailsItem on bind.
     */
    private List items = new ArrayList();

    public static final class TravellerDetailsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private TextView label;
        private TextView type;

        public TravellerDetailsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.welvovelDetailsItemIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.welvovelDetailsItemLabel);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.label = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.welvovelDetailsItemTyp);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.type = (TextView) findViewById3;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getLabel() {
            return this.label;
        }

        public final TextView getType() {
            return this.type;
        }
    }

    /**
     * Stores the given list by reference and does not notify the RecyclerView, so refreshing the
     * shown rows is left to the caller.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public TravellerDetailsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the row's layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.welvovel_details_list_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new TravellerDetailsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((TravellerDetailsViewHolder) viewHolder, i);
    }

    public void bindItem(TravellerDetailsViewHolder travellerDetailsViewHolder, int i) {
        Intrinsics.checkNotNullParameter(travellerDetailsViewHolder, "holder");
        // Reads the row at the holder's binding adapter position instead of using the i argument.
        TravelerDetailsItem travelerDetailsItem = (TravelerDetailsItem) this.items.get(travellerDetailsViewHolder.getBindingAdapterPosition());
        travellerDetailsViewHolder.getIcon().setImageResource(travelerDetailsItem.getIcon());
        travellerDetailsViewHolder.getLabel().setText(travelerDetailsItem.getType());
        String discount = travelerDetailsItem.getDiscount();
        // With a discount the third view shows it and is made visible; without one it is hidden,
        // so a recycled holder never shows an older row's discount.
        if (discount != null) {
            travellerDetailsViewHolder.getType().setText(discount);
            ViewExtensionsKt.show(travellerDetailsViewHolder.getType());
            return;
        }
        ViewExtensionsKt.hide(travellerDetailsViewHolder.getType());
    }
}
