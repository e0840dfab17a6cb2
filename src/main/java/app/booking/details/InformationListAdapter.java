/*
 * Shows a list of texts in a RecyclerView, one row per element, each with a single title TextView.
 * setItems swaps the backing list and getItemCount reports its size. Each bind reads the element
 * at the row's position and casts it to CharSequence.
 */
package app.booking.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InformationListAdapter extends RecyclerView.Adapter<InformationListAdapter.InformationViewHolder> {
	/**
	 * Starts empty, so the adapter reports zero rows until setItems is called.
	 */
	private List items = CollectionsKt.emptyList();

	@Override
	public InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.angebotsdetails_information_list_item, parent, false);
		Intrinsics.checkNotNull(view);
		return new InformationViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(InformationViewHolder holder, int position) {
		bindItem(holder, position);
	}

	/**
	 * Elements must be CharSequence; any other type fails the cast when its row is bound.
	 */
	public void bindItem(InformationViewHolder informationViewHolder, int i) {
		Intrinsics.checkNotNullParameter(informationViewHolder, "holder");
		informationViewHolder.getTitle().setText((CharSequence) this.items.get(i));
	}

	/**
	 * Only replaces the reference. RecyclerView redraws only after the caller signals a data
	 * change on the adapter.
	 */
	public final void setItems(List list) {
		Intrinsics.checkNotNullParameter(list, "<set-?>");
		this.items = list;
	}

	public static final class InformationViewHolder extends RecyclerView.ViewHolder {
		private TextView title;

		public InformationViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			View viewByIdName = view.findViewById(R.id.angebotsDetailsInformationTitle);
			Intrinsics.checkNotNullExpressionValue(viewByIdName, "findViewById(...)");
			this.title = (TextView) viewByIdName;
		}

		public final TextView getTitle() {
			return this.title;
		}
	}
}
