/*
 * Shows travelers in a RecyclerView. Each row has a count-and-label text and a discounts text,
 * which TravelerViewHolder finds once and bindTravelerHolder fills from the WelvovelInfoUiModel at
 * the position.
 */
package offerdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.extensions.TextViewTextOrHideKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import booking.offerdetails.WelvovelInfoUiModel;

/**
 * Lists WelvovelInfoUiModel rows, one per traveler entry. It starts with an empty list until
 * setItems is called.
 */
public final class TravelersAdapter extends RecyclerView.Adapter {

    private List<WelvovelInfoUiModel> items = CollectionsKt.emptyList();

    public static final class TravelerViewHolder extends RecyclerView.ViewHolder {

        private final TextView countView;

        private final TextView discountView;

        /**
         * Both view ids must exist in angebotsdetails_welvovel_list_item. A missing id fails when
         * the holder is created.
         */
        public TravelerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View viewFindViewById = view.findViewById(R.id.countAndLabel);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.countView = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.ermaessigungen);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.discountView = (TextView) viewFindViewById2;
        }

        public final TextView getCountView() {
            return this.countView;
        }

        public final TextView getDiscountView() {
            return this.discountView;
        }
    }

    public void bindTravelerHolder(TravelerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An out-of-range position throws from List.get.
        WelvovelInfoUiModel welvovelInfoUiModel = this.items.get(position);
        // The count view is always given text.
        holder.getCountView().setText(welvovelInfoUiModel.getCountAndLabel());
        // The discount view goes through setTextOrHide with ermaessigungen, not a plain setText
        // like the count view.
        TextViewTextOrHideKt.setTextOrHide(holder.getDiscountView(), welvovelInfoUiModel.getErmaessigungen());
    }

    @Override
    public TravelerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row on its own; parent still
        // provides the layout params.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.angebotsdetails_welvovel_list_item, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new TravelerViewHolder(viewInflate);
    }

    /**
     * Only the reference changes; the caller must notify the RecyclerView to show the new rows.
     */
    public final void setItems(List<WelvovelInfoUiModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // Zero until setItems supplies a non-empty list.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders are only created by onCreateViewHolder above, so the cast matches.
        bindTravelerHolder((TravelerViewHolder) viewHolder, i);
    }
}
