/*
 * Renders condition entries in a RecyclerView, one row per ConditionUiModel. Each row has an icon,
 * a title, optional body text and an accessibility description on the row container. The holder
 * looks up its four views once when it is created, and bindItem fills them from the element at the
 * bound position.
 */
package app.booking.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ticketui.ConditionUiModel;

public final class KonditionListAdapter extends RecyclerView.Adapter<KonditionListAdapter.KonditionViewHolder> {
	/**
	 * Starts empty; elements must be ConditionUiModel, or the cast in bindItem fails.
	 */
	private List items = CollectionsKt.emptyList();

	@Override
	public KonditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buchungsdetails_kondition_list_item, parent, false);
		Intrinsics.checkNotNull(view);
		return new KonditionViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(KonditionViewHolder holder, int position) {
		bindItem(holder, position);
	}

	/**
	 * Holders are recycled between rows, so every view is written on every bind; otherwise a row
	 * could show the previous row's values.
	 */
	public void bindItem(KonditionViewHolder konditionViewHolder, int i) {
		Intrinsics.checkNotNullParameter(konditionViewHolder, "holder");
		ConditionUiModel conditionUiModel = (ConditionUiModel)this.items.get(i);
		konditionViewHolder.getContainer().setContentDescription(conditionUiModel.getContentDescription());
		konditionViewHolder.getTitle().setText(conditionUiModel.getTitle());
		konditionViewHolder.getIcon().setImageResource(conditionUiModel.getIconId());
		TextView text = konditionViewHolder.getText();
		CharSequence sequence = conditionUiModel.getText();
		// A null or empty text hides the body with GONE, which also removes its space; for
		// example, text "" leaves only the icon and title. The else branch is needed because a
		// recycled holder may still show an earlier row's body as VISIBLE.
		if(sequence != null && sequence.length() != 0) {
			text.setText(conditionUiModel.getText());
			text.setVisibility(View.VISIBLE);
		} else {
			text.setVisibility(View.GONE);
		}
	}

	/**
	 * Only swaps the reference; the caller must notify the adapter for the list to redraw.
	 */
	public final void setItems(List list) {
		Intrinsics.checkNotNullParameter(list, "<set-?>");
		this.items = list;
	}

	public static final class KonditionViewHolder extends RecyclerView.ViewHolder {
		private View container;
		private TextView title;
		private TextView text;
		private ImageView icon;

		/**
		 * Looks up the container, title, text and icon once, so binds need no further findViewById
		 * calls. The Kotlin checks fail early if the inflated layout lacks one of these ids.
		 */
		public KonditionViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			View viewByIdName = view.findViewById(R.id.buchungsDetailsKonditionenRoot);
			Intrinsics.checkNotNullExpressionValue(viewByIdName, "findViewById(...)");
			this.container = viewByIdName;
			View viewByIdName2 = view.findViewById(R.id.buchungsDetailsKonditionTitle);
			Intrinsics.checkNotNullExpressionValue(viewByIdName2, "findViewById(...)");
			this.title = (TextView) viewByIdName2;
			View viewByIdName3 = view.findViewById(R.id.buchungsDetailsKonditionText);
			Intrinsics.checkNotNullExpressionValue(viewByIdName3, "findViewById(...)");
			this.text = (TextView) viewByIdName3;
			View viewByIdName4 = view.findViewById(R.id.buchungsDetailsKonditionIcon);
			Intrinsics.checkNotNullExpressionValue(viewByIdName4, "findViewById(...)");
			this.icon = (ImageView) viewByIdName4;
		}

		public final ImageView getIcon() {
			return this.icon;
		}

		public final TextView getText() {
			return this.text;
		}

		public final TextView getTitle() {
			return this.title;
		}

		public final View getContainer() {
			return this.container;
		}
	}
}
