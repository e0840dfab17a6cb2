/*
 * RecyclerView adapter that forwards view typing, holder creation and binding to an
 * AdapterDelegatesManager with a ParallaxNextVehicleDelegate and a ParallaxNextTransferDelegate.
 * It works over a list that setItems replaces without notifying the RecyclerView.
 */
package contextual;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

public final class StopListAdapter extends RecyclerView.Adapter {
    private List items = CollectionsKt.emptyList();
    private AdapterDelegatesManager delegates;

    public StopListAdapter() {
        AdapterDelegatesManager manager = new AdapterDelegatesManager();
        manager.addDelegate(new ParallaxNextVehicleDelegate());
        manager.addDelegate(new ParallaxNextTransferDelegate());
        this.delegates = manager;
    }

    public final void setItems(List list) {
        // Rejects null; an empty list clears the rows.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the view type of the delegate that accepts items.get(i).
        return this.delegates.getItemViewType(this.items, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.delegates.onBindViewHolder(this.items, i, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Creates the holder through the delegate registered for view type i.
        return this.delegates.onCreateViewHolder(parent, i);
    }
}
