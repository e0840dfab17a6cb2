/*
 * Shows a list of HashtagItem entries in a RecyclerView, one row per item, with the item's text in
 * a single TextView. setItems swaps the backing list and getItemCount sizes the list from it. Each
 * bind copies the text at the given position into a holder built from the fgr_antrag_list_item
 * layout.
 */
package app.formular;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.antrag.HashtagItem;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AntragListAdapter extends RecyclerView.Adapter {

	/**
	 * Starts as an immutable empty list, so the count is 0 and nothing binds until setItems is
	 * called.
	 */
	private List<HashtagItem> items = CollectionsKt.emptyList();

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast assumes every holder came from onCreateViewHolder below.
		bindItem((AntragViewHolder) holder, position);
	}

	public void bindItem(AntragViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.getTitleView().setText(items.get(position).getText());
	}

	@Override
	public AntragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Passing false lets the parent supply layout params without attaching the row, since
		// RecyclerView attaches rows itself.
		final View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.fgr_antrag_list_item, parent, false);
		Intrinsics.checkNotNull(inflated);
		return new AntragViewHolder(inflated);
	}

	public final void setItems(List<HashtagItem> items) {
		Intrinsics.checkNotNullParameter(items, "<set-?>");
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static final class AntragViewHolder extends RecyclerView.ViewHolder {

		private final TextView titleView;

		public AntragViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			final View viewById = view.findViewById(R.id.fgrId);
			Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
			titleView = (TextView) viewById;
		}

		public final TextView getTitleView() {
			return titleView;
		}
	}
}
