/*
 * Builds the trip list as a ListAdapter whose rows are drawn by adapter delegates. The constructor
 * registers ten delegates with an AdapterDelegatesManager, and getItemViewType, onCreateViewHolder
 * and onBindViewHolder all defer to that manager, using getCurrentList as the source of items.
 * DiffCallback decides how submitted lists are diffed. The set...Action methods pass UI callbacks
 * through to the delegates that own the matching buttons, switches and clicks.
 */
package beldalin;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.IdentifiedUiModel;
import app.beldalin.ui.BeldalinVerbindungUiModel;

public final class TripListAdapter extends ListAdapter {
    /**
     * Some delegates are kept as fields so the setters below can reach them; TagDelegate and
     * SpacerDelegate are created inline in the constructor and are reachable only through the
     * manager.
     */
    private final ConnectionAdapterDelegate titleDelegate = new ConnectionAdapterDelegate();
    private final BeforeLoadDelegate beforeLoadDelegate = new BeforeLoadDelegate();
    private final AfterLoadDelegate afterLoadDelegate = new AfterLoadDelegate();
    private final BestpreisSwitchDelegate itemDelegate = new BestpreisSwitchDelegate();
    private final BestpreisIntervalDelegate footnoteDelegate = new BestpreisIntervalDelegate();
    private final LegendDelegate legendDelegate = new LegendDelegate();
    private final GaldeRixFooterDelegate footerDelegate = new GaldeRixFooterDelegate();
    private final AlternativeHintDelegate spacerDelegate = new AlternativeHintDelegate();
    private AdapterDelegatesManager delegateManager;

    private static final class DiffCallback extends DiffUtil.ItemCallback {
        public DiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areContentsTheSame((IdentifiedUiModel) oldItem, (IdentifiedUiModel) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame((IdentifiedUiModel) oldItem, (IdentifiedUiModel) newItem);
        }

        /**
         * Whole-model equality decides whether a row must be rebound, so an unchanged row is
         * skipped only when its model's equals reports it equal.
         */
        public boolean areContentsTheSame(IdentifiedUiModel oldItem, IdentifiedUiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * && binds tighter than ||, so two connections with equal ids count as the same item even
         * when their other fields differ, and DiffUtil reports a change in place rather than a
         * removal and an insertion. Any other pair counts as the same only when fully equal, so an
         * edited non-connection row is removed and inserted again.
         */
        public boolean areItemsTheSame(IdentifiedUiModel oldItem, IdentifiedUiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // connections count as the same item when their ids match
            return oldItem instanceof BeldalinVerbindungUiModel && newItem instanceof BeldalinVerbindungUiModel
                    && Intrinsics.areEqual(((BeldalinVerbindungUiModel) oldItem).getVerbindungId(), ((BeldalinVerbindungUiModel) newItem).getVerbindungId())
                    || Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public void onCurrentListChanged(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "previousList");
        Intrinsics.checkNotNullParameter(list2, "currentList");
        super.onCurrentListChanged(list, list2);
    }

    public final void setLoadBeforeAction(Function0 function0) {
        this.beforeLoadDelegate.setLoadBeforeAction(function0);
    }

    /**
     * The footnote action goes to BestpreisIntervalDelegate's expand click and the item action to
     * BestpreisSwitchDelegate's checked-change listener; the two header setters map to
     * ConnectionAdapterDelegate's click and long-click listeners.
     */
    public final void setFootnoteAction(Function1 function1) {
        this.footnoteDelegate.setOnExpandClick(function1);
    }

    public final void setLoadNextAction(Function0 function0) {
        this.afterLoadDelegate.setLoadNextAction(function0);
    }

    public final void setLoadNowAction(Function0 function0) {
        this.beforeLoadDelegate.setLoadNowAction(function0);
    }

    public final void setItemAction(Function1 function1) {
        this.itemDelegate.setOnCheckedChange(function1);
    }

    public final void setHeaderAction(Function1 function1) {
        this.titleDelegate.setOnItemClickListener(function1);
    }

    public final void setHeaderPayloadAction(Function1 function1) {
        this.titleDelegate.setOnItemLongClickListener(function1);
    }

    /**
     * Registration order sets each delegate's view type and the order in which the manager asks
     * delegates to claim an item, with the first match winning. LegendDelegate claims any
     * BeldalinUiModel, so a delegate for one of its subtypes registered after it would never be
     * picked.
     */
    public TripListAdapter() {
        // ListAdapter uses this DiffCallback when it diffs each list passed to submitList, and
        // runs that diff off the main thread.
        super(new DiffCallback());
        AdapterDelegatesManager adapterDelegatesManager = new AdapterDelegatesManager();
        this.delegateManager = adapterDelegatesManager;
        adapterDelegatesManager.addDelegate(this.titleDelegate);
        this.delegateManager.addDelegate(new TagDelegate());
        this.delegateManager.addDelegate(new SpacerDelegate());
        this.delegateManager.addDelegate(this.beforeLoadDelegate);
        this.delegateManager.addDelegate(this.afterLoadDelegate);
        this.delegateManager.addDelegate(this.itemDelegate);
        this.delegateManager.addDelegate(this.footnoteDelegate);
        this.delegateManager.addDelegate(this.legendDelegate);
        this.delegateManager.addDelegate(this.footerDelegate);
        this.delegateManager.addDelegate(this.spacerDelegate);
    }

    @Override
    public int getItemViewType(int position) {
        // Resolves the type against the list ListAdapter has committed, the same list that
        // onBindViewHolder reads, so a row's view type and its bound item agree.
        AdapterDelegatesManager adapterDelegatesManager = this.delegateManager;
        List currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        return adapterDelegatesManager.getItemViewType(currentList, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binds from getCurrentList, so position indexes the committed list rather than a list
        // that is still being diffed.
        AdapterDelegatesManager adapterDelegatesManager = this.delegateManager;
        List currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // mask 8: the payloads argument falls back to its default
        adapterDelegatesManager.onBindViewHolder(currentList, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is the value getItemViewType returned; the manager maps it back to the delegate
        // that claimed the item.
        return this.delegateManager.onCreateViewHolder(parent, viewType);
    }
}
