/*
 * RecyclerView adapter that leaves view typing, holder creation and binding to an
 * AdapterDelegatesManager with two delegates. A ContextualAdapter takes five of the six click
 * listeners, and a ContextualUmstiegDelegate takes umstiegMapClickListener. The adapter holds only
 * the current item list, and setItems replaces it without notifying the RecyclerView, so callers
 * refresh the view themselves.
 */
package contextual;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

public final class ClickableListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so the list shows no rows before setItems.
     */
    private List items = CollectionsKt.emptyList();
    private final ContextualAdapter clickDelegate;
    private AdapterDelegatesManager delegates;
    public ClickableListAdapter(Function1 meldungenClickListener, Function0 icePortalClickListener, Function1 kciCheckInClickListener, Function1 umstiegMapClickListener, Function1 zuginformationenClickListener, Function0 openZugAenderungClickListener) {
        Intrinsics.checkNotNullParameter(meldungenClickListener, "meldungenClickListener");
        Intrinsics.checkNotNullParameter(icePortalClickListener, "icePortalClickListener");
        Intrinsics.checkNotNullParameter(kciCheckInClickListener, "kciCheckInClickListener");
        Intrinsics.checkNotNullParameter(umstiegMapClickListener, "umstiegMapClickListener");
        Intrinsics.checkNotNullParameter(zuginformationenClickListener, "zuginformationenClickListener");
        Intrinsics.checkNotNullParameter(openZugAenderungClickListener, "openZugAenderungClickListener");
        // umstiegMapClickListener is not passed here; only ContextualUmstiegDelegate receives it.
        ContextualAdapter contextualDelegate = new ContextualAdapter(meldungenClickListener, icePortalClickListener, kciCheckInClickListener, zuginformationenClickListener, openZugAenderungClickListener);
        this.clickDelegate = contextualDelegate;
        AdapterDelegatesManager manager = new AdapterDelegatesManager();
        manager.addDelegate(contextualDelegate);
        manager.addDelegate(new ContextualUmstiegDelegate(umstiegMapClickListener));
        this.delegates = manager;
    }

    public final void setItems(List list) {
        // Null is rejected; pass an empty list to clear the rows.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The manager asks its delegates whether they handle items.get(i) and returns the view
        // type of the one that does.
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
        // i is a view type from getItemViewType, not a position; the delegate registered under it
        // creates the holder.
        return this.delegates.onCreateViewHolder(parent, i);
    }

}
