/*
 * RecyclerView adapter that shows CountryListUiModel rows, with each name as primary text and an
 * optional index character as secondary text. setItems replaces the backing list and recomputes
 * selectionCount, which counts items whose index character is non-null. A tap on a row's primary
 * text passes that row's item to the optional click listener, which is read at tap time.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.address.CountryListUiModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import resources.LayoutIds;
import resources.Layouts;

public final class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    /**
     * May be null, and while it is null taps are ignored.
     */
    private Function1 itemClickListener;
    /**
     * Only setItems updates this. For example, items with index characters "A", null and "B" give
     * 2.
     */
    private int selectionCount;
    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List items = new ArrayList();

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView primaryText;
        private final TextView secondaryText;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The inflated layout must contain both ids, or checkNotNullExpressionValue throws
            // while the holder is being built.
            View findViewById = view.findViewById(LayoutIds.PRIMARY_TEXT);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.primaryText = (TextView) findViewById;
            View findViewById2 = view.findViewById(LayoutIds.SECONDARY_TEXT);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.secondaryText = (TextView) findViewById2;
        }

        public final TextView getSecondaryText() {
            return this.secondaryText;
        }

        public final TextView getPrimaryText() {
            return this.primaryText;
        }
    }

    /**
     * Reads the listener field when the tap happens, not when the row is bound, so a listener set
     * after binding still gets the click.
     */
    private static final void handleItemClick(AddressListAdapter addressListAdapter, CountryListUiModel countryListUiModel, View view) {
        Intrinsics.checkNotNullParameter(addressListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(countryListUiModel, "$item");
        Function1 function1 = addressListAdapter.itemClickListener;
        if (function1 != null) {
            function1.invoke(countryListUiModel);
        }
    }

    public final void setItemClickListener(Function1<CountryListUiModel, kotlin.Unit> function1) {
        this.itemClickListener = function1;
    }

    public final int getSelectionCount() {
        return this.selectionCount;
    }

    public final List<CountryListUiModel> getItems() {
        return this.items;
    }

    public final void setItems(List<CountryListUiModel> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up in the adapter.
        this.items = list;
        Iterable<CountryListUiModel> iterable = list;
        // The Collection check lets an empty collection skip the loop and keep the count at 0.
        boolean z = iterable instanceof Collection;
        int i = 0;
        // Counts the items that carry an index character.
        if (!z || !((Collection) iterable).isEmpty()) {
            int i2 = 0;
            for (CountryListUiModel indexCharacter : iterable) {
                // The increment happens inside the condition, and a count that passes
                // Integer.MAX_VALUE wraps negative and throws.
                if (indexCharacter.getIndexCharacter() != null && (i2 = i2 + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            i = i2;
        }
        this.selectionCount = i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.ITEM, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ViewHolder(inflate);
    }

    public void bindItem(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CountryListUiModel countryListUiModel = (CountryListUiModel) this.items.get(i);
        String indexCharacter = countryListUiModel.getIndexCharacter();
        // Both branches set visibility because holders are reused, so a row that once showed a
        // letter would otherwise keep showing it.
        if (indexCharacter != null) {
            viewHolder.getSecondaryText().setVisibility(View.VISIBLE);
            viewHolder.getSecondaryText().setText(indexCharacter);
        } else {
            viewHolder.getSecondaryText().setVisibility(View.GONE);
        }
        viewHolder.getPrimaryText().setText(countryListUiModel.getName());
        // Each bind installs a new lambda that captures the current item and replaces the holder's
        // previous listener.
        viewHolder.getPrimaryText().setOnClickListener(view -> handleItemClick(this, countryListUiModel, view));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }
}
