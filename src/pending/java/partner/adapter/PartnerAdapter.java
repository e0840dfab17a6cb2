package partner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import az.s_2;

import delegate.DelegateManager;

import java.util.List;

import lz.l_2;
import lz.p;

import mz.q_2;

/**
 * Delegates item typing, view creation and binding to a DelegateManager that holds the click
 * adapter and the view holder binder.
 */
public final class PartnerAdapter extends RecyclerView.Adapter {

	/**
	 * Starts with an empty list, so the item count is zero until setItems is called.
	 */
	private List items = s_2.k();

	private DelegateManager delegates = new DelegateManager();

	private ClickAdapter clickAdapter = new ClickAdapter();

	private ViewHolderBinder viewHolderBinder = new ViewHolderBinder();

	private l_2 selectionListener;

	private p contentBinder;

	public PartnerAdapter() {
		delegates.addDelegate(clickAdapter);
		delegates.addDelegate(viewHolderBinder);
	}

	/**
	 * Only replaces the list reference. No change notification is sent, so the caller must refresh
	 * the adapter.
	 */
	public final void setItems(List list) {
		q_2.h(list, "<set-?>");
		items = list;
	}

	/**
	 * The listener is handed to the click delegate, which does the actual dispatch; the field
	 * keeps a copy.
	 */
	public final void setOnItemClickListener(l_2 listener) {
		clickAdapter.setOnClickListener(listener);
		selectionListener = listener;
	}

	public final void setContentBinder(p contentBinder) {
		viewHolderBinder.setContentBinder(contentBinder);
		this.contentBinder = contentBinder;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return delegates.getItemViewType(items, position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		q_2.h(holder, "holder");
		DelegateManager.onBindViewHolder$default(delegates, items, position, holder, null, 8, null);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		q_2.h(parent, "parent");
		return delegates.onCreateViewHolder(parent, viewType);
	}
}
