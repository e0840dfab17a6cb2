/*
 * Lists quick-access offers as rows that show a name and a price, and reports a tapped offer
 * through an optional callback. The adapter starts with an empty list and sizes itself from
 * whatever list setItems last stored. bindOffer reads the row's QuickAccessOfferUiModel by
 * position and hands that same object to the click handler. It is a plain RecyclerView.Adapter
 * with a single row layout.
 */
package beldalin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.QuickAccessOfferUiModel;

public final class ContextMenuOfferAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until setItems runs.
     */
    private List items = CollectionsKt.emptyList();
    private Function1 itemClickListener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final TextView nameText;
        private final TextView priceText;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            itemView = view;
            View findViewById = view.findViewById(R.id.contextMenuAngebotName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.contextMenuAngebotPreis);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            priceText = (TextView) findViewById2;
        }

        public final TextView getNameText() {
            return nameText;
        }

        public final TextView getPriceText() {
            return priceText;
        }

        public final View getItemView() {
            return itemView;
        }
    }

    public final void setItemClickListener(Function1 function1) {
        itemClickListener = function1;
    }

    /**
     * Stores the given list reference as is; getItemCount and bindOffer read it on each call, and
     * this method itself makes no notify call.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder below, which always
        // builds this ViewHolder.
        bindOffer((ViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.context_menu_angebot_row, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindOffer(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Every element must be a QuickAccessOfferUiModel, or this cast fails.
        QuickAccessOfferUiModel quickAccessOfferUiModel = (QuickAccessOfferUiModel) items.get(position);
        viewHolder.getNameText().setText(quickAccessOfferUiModel.getName());
        viewHolder.getPriceText().setText(quickAccessOfferUiModel.getPreis());
        // The lambda captures this row's model, so a click reports the offer bound at that time;
        // rebinding the holder installs a new listener for the new item.
        viewHolder.getItemView().setOnClickListener(view -> dispatchItemClick(this, quickAccessOfferUiModel, view));
    }

    private static final void dispatchItemClick(ContextMenuOfferAdapter contextMenuOfferAdapter, QuickAccessOfferUiModel quickAccessOfferUiModel, View view) {
        Intrinsics.checkNotNullParameter(contextMenuOfferAdapter, "this$0");
        Intrinsics.checkNotNullParameter(quickAccessOfferUiModel, "$item");
        // With no listener set, clicks are ignored.
        Function1 function1 = contextMenuOfferAdapter.itemClickListener;
        if (function1 != null) {
            function1.invoke(quickAccessOfferUiModel);
        }
    }
}
