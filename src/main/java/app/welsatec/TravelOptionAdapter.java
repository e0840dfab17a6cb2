/*
 * RecyclerView adapter that shows a list of TortaTraSelectionContent rows and reports the
 * identifier of a tapped row. onCreateViewHolder inflates LayoutResources.LAYOUT_ROW, and
 * TravelOptionViewHolder looks up its four views once. onBindViewHolder fills three TextViews from
 * the item at that position and attaches a click handler to the root view. items and listener are
 * mutable state set from outside through setItems and setListener. The click handler reads
 * listener only when a click happens.
 */
package app.welsatec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tortatra.ui.LayoutResources;
import app.tortatra.ui.ViewIds;
import app.ixroto.TortaTraSelectionContent;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.extensions.ViewExtensionsKt;

public final class TravelOptionAdapter extends RecyclerView.Adapter<TravelOptionAdapter.TravelOptionViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<TortaTraSelectionContent> items = CollectionsKt.emptyList();
    /**
     * Nullable; when set, it receives the clicked item's tortaTraIdentifier as a Long.
     */
    private Function1<? super Long, Unit> listener;

    public static final class TravelOptionViewHolder extends RecyclerView.ViewHolder {
        private final TextView arrivalView;
        private final TextView departureView;
        private final TextView priceView;
        private final View rootView;

        /**
         * Each lookup throws if its id is missing from the inflated row. The three TextView casts
         * throw if the view found has another type.
         */
        public TravelOptionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View viewFindViewById = view.findViewById(ViewIds.ROOT);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.rootView = viewFindViewById;
            View viewFindViewById2 = view.findViewById(ViewIds.ARRIVAL);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.arrivalView = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(ViewIds.DEPARTURE);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.departureView = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(ViewIds.PRICE);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            this.priceView = (TextView) viewFindViewById4;
        }

        public final TextView getArrivalView() {
            return this.arrivalView;
        }

        public final TextView getDepartureView() {
            return this.departureView;
        }

        public final TextView getPriceView() {
            return this.priceView;
        }

        public final View getRootView() {
            return this.rootView;
        }
    }

    /**
     * context is used only to get the LayoutInflater that builds new rows.
     */
    public TravelOptionAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Each position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // With a distinct type per position, a holder is only reused for that same position.
        // onCreateViewHolder ignores viewType, so every row still gets the same layout.
        return position;
    }

    public final Function1<? super Long, Unit> getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(TravelOptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from RecyclerView and must be below items.size(). The item is held in a
        // final local so the click handler later reports this row's identifier.
        final TortaTraSelectionContent tortaTraSelectionContent = this.items.get(position);
        ViewExtensionsKt.setOnDebouncedClickListener(holder.getRootView(), 500L, new Function0() {
            @Override
            public Object invoke() {
                notifyListener();
                return Unit.INSTANCE;
            }

            // Reads the listener at click time, so a listener set after binding is still used.
            // With no listener the click does nothing.
            public final void notifyListener() {
                Function1<? super Long, Unit> listener = TravelOptionAdapter.this.getListener();
                if (listener != null) {
                    listener.invoke(tortaTraSelectionContent.getTortaTraIdentifier());
                }
            }
        });
        holder.getDepartureView().setText(tortaTraSelectionContent.getTortaTraNumber());
        holder.getArrivalView().setText(tortaTraSelectionContent.getProductTitle());
        holder.getPriceView().setText(tortaTraSelectionContent.getValidityMessage());
    }

    @Override
    public TravelOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the parent supplies the layout parameters but RecyclerView
        // adds the row to the parent itself.
        View view = LayoutInflater.from(this.context).inflate(LayoutResources.LAYOUT_ROW, parent, false);
        Intrinsics.checkNotNull(view);
        return new TravelOptionViewHolder(view);
    }

    public final void setItems(List<TortaTraSelectionContent> items) {
        // Only the reference is stored, so later changes to that list show up in getItemCount and
        // onBindViewHolder.
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    /**
     * Passing null makes later clicks do nothing, including on rows already bound.
     */
    public final void setListener(Function1<? super Long, Unit> function1) {
        this.listener = function1;
    }
}
