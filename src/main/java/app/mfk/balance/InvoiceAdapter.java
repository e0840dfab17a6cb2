/*
 * RecyclerView adapter that shows MfkAbschnitteState.EinloesungUiModel rows inflated from
 * mfk_entwertung_item. Rows are created by onCreateViewHolder, which caches the child views in
 * InvoiceViewHolder. They are then filled by the typed onBindViewHolder from the list given to
 * setItems. A row click passes the item's Auftragsnummer to the listener from the constructor, but
 * only when getInvoicePossible is true.
 */
package app.mfk.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.extensions.TextViewVisibilityKt;
import ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ticket.MfkAbschnitteState;

public final class InvoiceAdapter extends RecyclerView.Adapter {
    private final Function1<String, kotlin.Unit> clickListener;
    /**
     * Starts empty, so getItemCount is 0 and nothing binds until setItems supplies a list.
     */
    private List<MfkAbschnitteState.EinloesungUiModel> items = CollectionsKt.emptyList();

    public InvoiceAdapter(Function1<String, kotlin.Unit> invoiceClickListener) {
        Intrinsics.checkNotNullParameter(invoiceClickListener, "invoiceClickListener");
        this.clickListener = invoiceClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // RecyclerView calls this untyped overload; the cast holds because onCreateViewHolder only
        // returns InvoiceViewHolder.
        onBindViewHolder((InvoiceViewHolder) viewHolder, i);
    }

    /**
     * Looks up the row's child views once per created view, so binding a recycled row reuses them
     * without further findViewById calls.
     */
    public static final class InvoiceViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final TextView status;
        private final ImageView moreIcon;
        private final ImageView icon;
        private final TextView details;
        private final TextView date;
        private final ImageView dateIcon;

        public final View getRoot() {
            return this.root;
        }

        public final TextView getStatus() {
            return this.status;
        }

        public final ImageView getMoreIcon() {
            return this.moreIcon;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getDetails() {
            return this.details;
        }

        public final TextView getDate() {
            return this.date;
        }

        public final ImageView getDateIcon() {
            return this.dateIcon;
        }

        public InvoiceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup is null-checked, so a layout missing any of these ids fails on
            // construction instead of on bind.
            View findViewById = view.findViewById(R.id.mfkInvoiceRoot);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.root = findViewById;
            View findViewById2 = view.findViewById(R.id.mfkEntwertungRechnungStatus);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.status = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.mfkEntwertungRechnungMoreIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.moreIcon = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.mfkEntwertungRechnungIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.icon = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.mfkEntwertungDetails);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.details = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.mfkEntwertungDate);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.date = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.mfkEntwertungDateIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.dateIcon = (ImageView) findViewById7;
        }
    }

    public final void setItems(List<MfkAbschnitteState.EinloesungUiModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Only swaps the reference; getItemCount and onBindViewHolder read the new list on their
        // next call.
        this.items = list;
    }

    public void onBindViewHolder(InvoiceViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // i must lie within the current list; List.get rejects an index at or past its size.
        final MfkAbschnitteState.EinloesungUiModel einloesungUiModel = this.items.get(i);
        // The row's own context resolves the colour resource for the status text further down.
        Context context = holder.getRoot().getContext();
        holder.getRoot().setOnClickListener(view -> onBindAdapterPosition$lambda$1(this, einloesungUiModel, view));
        TextViewVisibilityKt.setVisibleText(holder.getDate(), einloesungUiModel.getEinloesungDate());
        // The date icon's visibility follows whether an Einloesung date is present, with View.GONE
        // handed to zeroIfTrue as the other value.
        holder.getDateIcon().setVisibility(ViewExtensionsKt.zeroIfTrue(einloesungUiModel.getEinloesungDate() != null, View.GONE));
        holder.getDetails().setText(einloesungUiModel.getEinloesungDetails());
        holder.getStatus().setText(einloesungUiModel.getInvoiceText());
        // Likewise the more icon tracks getInvoicePossible, matching the click rule installed
        // next.
        holder.getMoreIcon().setVisibility(ViewExtensionsKt.zeroIfTrue(einloesungUiModel.getInvoicePossible(), View.GONE));
        holder.getIcon().setImageResource(einloesungUiModel.getInvoiceStatusIcon());
        // Replaces the listener above: only clickable when an invoice can be requested
        holder.getRoot().setOnClickListener(view -> onBindAdapterPosition$lambda$2(einloesungUiModel, this, view));
        // getInvoiceTextColor must be a colour resource id, since Context.getColor resolves it.
        holder.getStatus().setTextColor(context.getColor(einloesungUiModel.getInvoiceTextColor()));
    }

    /**
     * Reports the Auftragsnummer unconditionally; its listener is overwritten during the same bind
     * before any click can reach it.
     */
    private static final void onBindAdapterPosition$lambda$1(InvoiceAdapter this$0, MfkAbschnitteState.EinloesungUiModel einloesungDetails, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(einloesungDetails, "$einloesung");
        this$0.clickListener.invoke(einloesungDetails.getAuftragsnummer());
    }

    private static final void onBindAdapterPosition$lambda$2(MfkAbschnitteState.EinloesungUiModel einloesungDetails, InvoiceAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(einloesungDetails, "$einloesung");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A click on a row whose invoice is not possible does nothing, so the listener only ever
        // sees numbers of invoiceable items.
        if (einloesungDetails.getInvoicePossible()) {
            this$0.clickListener.invoke(einloesungDetails.getAuftragsnummer());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Follows the list last passed to setItems; 0 until then.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent for layout params but attachToRoot false, since RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mfk_entwertung_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new InvoiceViewHolder(inflate);
    }
}
