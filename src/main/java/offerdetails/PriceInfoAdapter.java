/*
 * Lists partial price info entries in a RecyclerView. Each row, inflated from
 * teilpreis_info_list_item, has a date range text, an icon, a title and a divider, which
 * PriceInfoViewHolder finds once. bindPriceInfoHolder fills them from the TeilpreisInfoItemUiModel
 * at the position. Rows come from the list last passed to setItems, which is empty at the start.
 */
package offerdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import booking.offerdetails.AngebotsDetailsContentUiModel;

public final class PriceInfoAdapter extends RecyclerView.Adapter {

    private List<AngebotsDetailsContentUiModel.TeilpreisInfoItemUiModel> items = CollectionsKt.emptyList();

    public static final class PriceInfoViewHolder extends RecyclerView.ViewHolder {

        private final TextView dateTextView;

        private final View dividerView;

        private final ImageView iconView;

        private final TextView titleView;

        /**
         * All four ids must exist in the row layout; a missing id fails the null check and a view
         * of the wrong type fails the cast.
         */
        public PriceInfoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View viewFindViewById = view.findViewById(R.id.teilpreisInfoVonBis);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.dateTextView = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.teilpreisInfoIcon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.iconView = (ImageView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.teilpreisInfoTitle);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.titleView = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.teilpreisInfoDivider);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            this.dividerView = viewFindViewById4;
        }

        public final View getDivider() {
            return this.dividerView;
        }

        public final ImageView getIcon() {
            return this.iconView;
        }

        public final TextView getTitle() {
            return this.titleView;
        }

        public final TextView getDateText() {
            return this.dateTextView;
        }
    }

    public void bindPriceInfoHolder(PriceInfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An out-of-range position throws from List.get.
        AngebotsDetailsContentUiModel.TeilpreisInfoItemUiModel teilpreisInfoItemUiModel = this.items.get(position);
        TextView dateText = holder.getDateText();
        Context context = dateText.getContext();
        int i = R.string.fromTo;
        // The array keeps von before bis, so the two values fill the fromTo string's format
        // arguments in that order.
        Object[] objArr = new Object[2];
        objArr[0] = teilpreisInfoItemUiModel.getVon();
        objArr[1] = teilpreisInfoItemUiModel.getBis();
        // getString with arguments formats the resource through the text view's own context.
        dateText.setText(context.getString(i, objArr));
        holder.getIcon().setImageResource(teilpreisInfoItemUiModel.getIconId());
        holder.getTitle().setText(teilpreisInfoItemUiModel.getTitle());
        // Visibility is set on every bind from showDivider, via toVisibility with View.GONE as its
        // second argument, so a reused holder never keeps the previous row's divider state.
        holder.getDivider().setVisibility(ViewExtensionsKt.toVisibility(teilpreisInfoItemUiModel.getShowDivider(), View.GONE));
    }

    @Override
    public PriceInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false; RecyclerView adds the row to the list itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.teilpreis_info_list_item, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new PriceInfoViewHolder(viewInflate);
    }

    /**
     * Replaces the reference only; the RecyclerView is not told here, so the caller must refresh
     * it.
     */
    public final void setItems(List<AngebotsDetailsContentUiModel.TeilpreisInfoItemUiModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders always come from onCreateViewHolder, so this cast matches.
        bindPriceInfoHolder((PriceInfoViewHolder) viewHolder, i);
    }
}
