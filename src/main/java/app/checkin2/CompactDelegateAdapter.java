/*
 * Shows a list of section rows in a RecyclerView. View type lookup, holder creation and binding
 * all go to an AdapterDelegatesManager that holds three delegates. The two click setters fan one
 * callback out to those delegates, so every row kind reports its taps through the same function.
 */
package app.checkin2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import app.journey.segment.AbschnittUiModel;
import kotlin.Unit;

public final class CompactDelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so the adapter reports zero rows until setItems is called.
     */
    private List items;
    private Function1 onStatusClick;
    private final WellerexStartAdapterDelegate compactStatusDelegate;
    private final ZwischenhaltAdapter compactRowDelegate;
    private Function1 onTimeClick;
    private final WellerexEndAdapterDelegate compactTimeDelegate;
    private AdapterDelegatesManager delegatesManager;
    {
        items = CollectionsKt.emptyList();
        compactStatusDelegate = new WellerexStartAdapterDelegate();
        compactRowDelegate = new ZwischenhaltAdapter();
        compactTimeDelegate = new WellerexEndAdapterDelegate();
        delegatesManager = new AdapterDelegatesManager();
    }

    public CompactDelegateAdapter() {
        // The manager asks the delegates in the order they were added which one handles an item,
        // so this order decides which delegate wins when more than one could match.
        delegatesManager.addDelegate(compactStatusDelegate);
        delegatesManager.addDelegate(compactTimeDelegate);
        delegatesManager.addDelegate(compactRowDelegate);
    }

    public final List<AbschnittUiModel> getItems() {
        return items;
    }

    public final void setOnStatusClick(Function1 onStatusClick) {
        compactStatusDelegate.setItemClick(onStatusClick);
        compactTimeDelegate.setItemClick(onStatusClick);
        compactRowDelegate.setOnItemClickListener(onStatusClick);
        this.onStatusClick = onStatusClick;
    }

    /**
     * A null callback clears the row delegate's secondary listener directly instead of wrapping
     * null in a lambda. A non-null callback is captured as it is at this call.
     */
    public final void setOnTimeClick(Function1 onTimeClick) {
        compactStatusDelegate.setStationClick(onTimeClick);
        // Stop rows report the section and the stop index; the time click takes the stop index.
        compactRowDelegate.setOnSecondaryClickListener(onTimeClick == null ? null : (abschnittIndex, haltIndex) -> (Unit) onTimeClick.invoke(haltIndex));
        compactTimeDelegate.setStationClick(onTimeClick);
        this.onTimeClick = onTimeClick;
    }

    /**
     * Only replaces the list reference. Nothing here notifies the RecyclerView, so the caller must
     * call a notify method after setting items.
     */
    public final void setItems(List value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.items = value;
    }

    public int getItemCount() {
        return items.size();
    }

    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

}
