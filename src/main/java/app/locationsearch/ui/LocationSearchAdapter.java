/*
 * Feeds the location search RecyclerView from a list of SearchListEntry values. It routes each
 * position to one of two delegates it owns: one for location rows and one for header rows. Every
 * listener and display setter only forwards to the matching delegate. When the location buttons
 * are hidden, setItems filters out the current-position and nearby entries before storing the
 * list.
 */
package app.locationsearch.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.beldalin.ui.SearchListEntry;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

public final class LocationSearchAdapter extends RecyclerView.Adapter {

    /**
     * The adapter creates and owns both delegates, so callers reach them only through the
     * forwarding setters below.
     */
    private final LocationItemDelegate itemDelegate = new LocationItemDelegate();
    private final HeaderItemDelegate headerDelegate = new HeaderItemDelegate();

    /**
     * Starts empty, so the list reports zero rows until setItems is called.
     */
    private List<SearchListEntry> items = CollectionsKt.emptyList();
    private final AdapterDelegatesManager delegateManager;
    /**
     * Defaults to true, which means lists are stored unfiltered until
     * setLocationButtonsVisible(false) is called.
     */
    private boolean locationButtonsVisible = true;

    public LocationSearchAdapter() {
        // Each delegate added receives its own view type. The manager then asks each delegate's
        // isForViewType to decide which one handles a position.
        AdapterDelegatesManager delegateManager = new AdapterDelegatesManager();
        delegateManager.addDelegate(itemDelegate);
        delegateManager.addDelegate(headerDelegate);
        this.delegateManager = delegateManager;
        // Stable ids are off; only Item entries have a real id in getItemId.
        setHasStableIds(false);
    }

    public void setItems(List<SearchListEntry> items) {
        // When the buttons are visible the caller's list is stored as given; otherwise a filtered
        // new list is stored instead.
        this.items = locationButtonsVisible ? items : withoutLocationButtons(items);
    }

    /**
     * Hidden location buttons leave the current-position and nearby rows out of every later
     * setItems call; like setItems, it does not refresh the list itself.
     */
    public void setLocationButtonsVisible(boolean visible) {
        this.locationButtonsVisible = visible;
    }

    /**
     * Example: [CurrentPosition, NearByEntry, Item A, VerlaufHeader, Item B] becomes [Item A,
     * VerlaufHeader, Item B]. The input list is left unchanged, and an empty input gives an empty
     * result.
     */
    private static List<SearchListEntry> withoutLocationButtons(List<SearchListEntry> entries) {
        List<SearchListEntry> result = new java.util.ArrayList<>();
        for (SearchListEntry entry : entries) {
            if (!(entry instanceof SearchListEntry.CurrentPosition) && !(entry instanceof SearchListEntry.NearByEntry)) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * The setters here configure the shared delegates, so each one affects every row that delegate
     * binds.
     */
    public void setCurrentPositionListener(Function0 currentPositionListener) {
        itemDelegate.setCurrentPositionListener(currentPositionListener);
    }

    public void setHeaderClickListener(Function0 listener) {
        headerDelegate.setHeaderClickListener(listener);
    }

    public void setItemClickListener(Function3 listener) {
        itemDelegate.setItemClickListener(listener);
    }

    public void setActionClickListener(Function1 listener) {
        itemDelegate.setActionClickListener(listener);
    }

    public void setItemLongClickListener(Function3 listener) {
        itemDelegate.setItemLongClickListener(listener);
    }

    public void setNearbyListener(Function0 listener) {
        itemDelegate.setNearbyListener(listener);
    }

    public void setSecondaryTextVisible(boolean visible) {
        itemDelegate.setSecondaryTextVisible(visible);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The location id's int hash is widened to long; header, current-position and nearby rows
        // return NO_ID.
        SearchListEntry item = items.get(position);
        if (item instanceof SearchListEntry.Item) {
            return ((SearchListEntry.Item) item).getLocationId().hashCode();
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the delegate whose isForViewType accepts the entry at this
        // position.
        return delegateManager.getItemViewType(items, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The three-argument form binds with empty payloads.
        delegateManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The manager uses viewType to select the delegate that created that type and asks it to
        // inflate the row.
        return delegateManager.onCreateViewHolder(parent, viewType);
    }
}
