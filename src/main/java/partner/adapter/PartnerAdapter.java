/*
 * A RecyclerView adapter that leaves view types, view holder creation and binding to an
 * AdapterDelegatesManager holding a text option delegate and a toggle option delegate. setItems
 * swaps the whole item list, and the click and toggle callbacks are passed on to the matching
 * delegate.
 */
package partner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import app.options.OptionUiModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerAdapter extends RecyclerView.Adapter {

	/**
	 * Empty until setItems is called, so the adapter reports zero items.
	 */
	private List items = CollectionsKt.emptyList();

	private AdapterDelegatesManager delegates = new AdapterDelegatesManager();

	private TextOptionDelegate clickAdapter = new TextOptionDelegate();

	private ToggleOptionDelegate viewHolderBinder = new ToggleOptionDelegate();

	private Function1 selectionListener;

	private Function2 contentBinder;

	public PartnerAdapter() {
		// The two delegates receive view type numbers in the order they are added here.
		delegates.addDelegate(clickAdapter);
		delegates.addDelegate(viewHolderBinder);
	}

	public final void setItems(List list) {
		Intrinsics.checkNotNullParameter(list, "<set-?>");
		// Only the reference changes and nothing is notified here, so the displayed list refreshes
		// only after a notify call on the adapter.
		items = list;
	}

	public final void setOnItemClickListener(Function1<? super OptionUiModel, kotlin.Unit> listener) {
		// Clicks on text option rows are handled by the delegate, which receives the listener
		// here.
		clickAdapter.setOnItemClick(listener);
		selectionListener = listener;
	}

	public final void setContentBinder(Function2<? super OptionUiModel, ? super Boolean, kotlin.Unit> contentBinder) {
		// The toggle delegate reports an item and a Boolean to this callback.
		viewHolderBinder.setOnToggleChanged(contentBinder);
		this.contentBinder = contentBinder;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The manager asks its delegates which one handles the item at this position and returns
		// that delegate's view type.
		return delegates.getItemViewType(items, position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		delegates.onBindViewHolder(items, position, holder);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return delegates.onCreateViewHolder(parent, viewType);
	}
}
