package app.checkin2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import adapterdelegates.AdapterDelegatesManager;

/**
 * Adapter that forwards click callbacks to its row delegates, which are fixed at construction. The
 * stored fields keep only the last callback passed to each setter.
 */
public final class MainDelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Function1 onCollapse;
    private Function1 onLongClick;
    private List items;
    private Function2 onRowClick;
    private Function3 onExpand;
    private Function1 onRefresh;
    private Function2 onRowLongClick;
    private Function1 onHeaderClick;
    private Function2 onEdit;
    private Function1 onHide;
    private Function1 onDetailClick;
    private final JourneyDelegate journeyDelegate;
    private final StatusDelegate statusDelegate;

    private final ZwischenhaltAdapter zwischenhaltAdapter;
    private final RowActionsDelegate rowActionsDelegate;
    private final HideDelegate hideDelegate;
    private AdapterDelegatesManager delegatesManager;
    {
        items = CollectionsKt.emptyList();
        journeyDelegate = new JourneyDelegate();
        statusDelegate = new StatusDelegate();
        zwischenhaltAdapter = new ZwischenhaltAdapter();
        rowActionsDelegate = new RowActionsDelegate();
        hideDelegate = new HideDelegate();
        delegatesManager = new AdapterDelegatesManager();
    }
    /**
     * Delegates are registered in this order, which fixes the view-type numbers and decides which
     * delegate gets a row when more than one could handle it.
     */
    public MainDelegateAdapter() {
        delegatesManager.addDelegate(new HeaderDelegate());
        delegatesManager.addDelegate(new ExpandDelegate());
        delegatesManager.addDelegate(new NoteDelegate());
        delegatesManager.addDelegate(hideDelegate);
        delegatesManager.addDelegate(journeyDelegate);
        delegatesManager.addDelegate(zwischenhaltAdapter);
        delegatesManager.addDelegate(statusDelegate);
        delegatesManager.addDelegate(rowActionsDelegate);
    }

    public final List getItems() {
        return items;
    }

    public final void setOnHeaderClick(Function1 onHeaderClick) {
        journeyDelegate.setOnStatusClick(onHeaderClick);
        statusDelegate.setOnStatusClick(onHeaderClick);
        this.onHeaderClick = onHeaderClick;
    }

    public final void setOnDetailClick(Function1 onDetailClick) {
        statusDelegate.setOnDetailClick(onDetailClick);
        journeyDelegate.setOnDetailClick(onDetailClick);
        this.onDetailClick = onDetailClick;
    }

    /**
     * One long-click callback is shared by four delegates. The zwischenhalt adapter takes it as
     * its item-click listener.
     */
    public final void setOnRowLongClick(Function1 onRowLongClick) {
        journeyDelegate.setOnRowLongClick(onRowLongClick);
        statusDelegate.setOnRowLongClick(onRowLongClick);
        rowActionsDelegate.setOnRowLongClick(onRowLongClick);
        zwischenhaltAdapter.setItemClickListener(onRowLongClick);
        this.onLongClick = onRowLongClick;
    }

    /**
     * Only the status delegate gets the row click. The field name differs from the setter name;
     * the value is stored as it stands.
     */
    public final void setOnRowClick(Function2 onRowLongClick) {
        statusDelegate.setOnRowClick(onRowLongClick);
        this.onRowLongClick = onRowLongClick;
    }

    /**
     * The toggle callback is stored in the onRowClick field.
     */
    public final void setOnToggle(Function2 onRowClick) {
        journeyDelegate.setOnToggle(onRowClick);
        this.onRowClick = onRowClick;
    }

    public final void setOnEdit(Function2 onEdit) {
        journeyDelegate.setOnEdit(onEdit);
        statusDelegate.setOnEdit(onEdit);
        rowActionsDelegate.setOnEdit(onEdit);
        zwischenhaltAdapter.setSecondaryClickListener(onEdit);
        this.onEdit = onEdit;
    }

    /**
     * The list is replaced without any change notification, so the caller must notify the adapter
     * after setting it.
     */
    public final void setItems(List value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.items = value;
    }

    public final void setOnHide(Function1 onHide) {
        hideDelegate.setOnHide(onHide);
        this.onHide = onHide;
    }

    public final void setOnCollapse(Function1 onCollapse) {
        journeyDelegate.setOnCheckedInClick(onCollapse);
        statusDelegate.setOnCheckedInClick(onCollapse);
        this.onCollapse = onCollapse;
    }

    /**
     * The expand callback is wired to the delegates' long-click setters.
     */
    public final void setOnExpand(Function3 onExpand) {
        journeyDelegate.setOnLongClick(onExpand);
        statusDelegate.setOnLongClick(onExpand);
        this.onExpand = onExpand;
    }

    public final void setOnRefresh(Function1 onRefresh) {
        rowActionsDelegate.setOnRefresh(onRefresh);
        this.onRefresh = onRefresh;
    }

    public int getItemCount() {
        return items.size();
    }

    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This calls the manager's defaulting form; mask 8 leaves the payloads argument at its
        // default.
        AdapterDelegatesManager.onBindViewHolder$default(delegatesManager, items, position, holder, (List)null, 8, (Object)null);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }
}
