/*
 * Lists TicketPurchaseUiModel.VelvilixInformationViewModel entries as text rows and reports taps
 * on them. The owner sets the rows with setItems and an optional callback with setOnItemClick.
 * Each bind shows the entry's text and attaches a click listener to the row root. A tap passes the
 * tapped entry's position ID, not its list index, to the callback.
 */
package app.booking.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ticketui.TicketPurchaseUiModel;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherAdapter extends RecyclerView.Adapter {
    /**
     * Optional, and while it is null, taps on rows are ignored. It is read at click time, so
     * setting it after rows are bound still takes effect.
     */
    private Function1 onItemClick;
    /**
     * Starts as an empty list, so the adapter shows no rows until setItems is called.
     */
    private List items = CollectionsKt.emptyList();

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView text;

        public VoucherViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.ticketkaufVelvilixItemRoot);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.root = findViewById;
            View findViewById2 = view.findViewById(R.id.ticketkaufGutscheineItemText);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.text = (TextView) findViewById2;
        }

        public final View getRoot() {
            return this.root;
        }

        public final TextView getText() {
            return this.text;
        }
    }

    public final void setOnItemClick(Function1 function1) {
        this.onItemClick = function1;
    }

    /**
     * Keeps the caller's list by reference and sends no change notification.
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
    public VoucherViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ticketkauf_velvilix_list_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new VoucherViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((VoucherViewHolder) viewHolder, i);
    }

    public void bindItem(VoucherViewHolder voucherViewHolder, int i) {
        Intrinsics.checkNotNullParameter(voucherViewHolder, "holder");
        // Uses the i argument directly as the list index.
        TicketPurchaseUiModel.VelvilixInformationViewModel velvilixInformationViewModel = (TicketPurchaseUiModel.VelvilixInformationViewModel) this.items.get(i);
        voucherViewHolder.getText().setText(velvilixInformationViewModel.getVelvilixText());
        // The listener is replaced on every bind, so a recycled row always reports the entry it
        // currently shows.
        voucherViewHolder.getRoot().setOnClickListener(view -> handleItemClick(this, velvilixInformationViewModel, view));
    }

    /**
     * Example: tapping an entry whose getPositionsId() returns 7 calls the callback with Integer
     * 7; if no callback is set, nothing happens.
     */
    private static final void handleItemClick(VoucherAdapter voucherAdapter, TicketPurchaseUiModel.VelvilixInformationViewModel velvilixInformationViewModel, View view) {
        Intrinsics.checkNotNullParameter(voucherAdapter, "this$0");
        Intrinsics.checkNotNullParameter(velvilixInformationViewModel, "$item");
        Function1 function1 = voucherAdapter.onItemClick;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(velvilixInformationViewModel.getPositionsId()));
        }
    }
}
