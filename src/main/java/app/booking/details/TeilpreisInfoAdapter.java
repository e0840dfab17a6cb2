/*
 * Lists partial-price entries in a RecyclerView, one row per PartialPriceInfoUiModel. Each row has
 * a from-to validity line, an icon, a title and a divider whose visibility the model decides. The
 * holder resolves its four views once, and bindItem formats and assigns each of them from the
 * element at the bound position.
 */
package app.booking.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ticketui.ConditionsUiModel;

public final class TeilpreisInfoAdapter extends RecyclerView.Adapter<TeilpreisInfoAdapter.TeilpreisInfoViewHolder> {
	/**
	 * Starts empty; elements must be PartialPriceInfoUiModel, or the cast in bindItem fails.
	 */
	private List items = CollectionsKt.emptyList();

	@Override
	public TeilpreisInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teilpreis_info_list_item, parent, false);
		Intrinsics.checkNotNull(view);
		return new TeilpreisInfoViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(TeilpreisInfoViewHolder holder, int position) {
		bindItem(holder, position);
	}

	/**
	 * All four views are written on every bind because holders are recycled; skipping one would
	 * leave the previous row's value in place.
	 */
	public void bindItem(TeilpreisInfoViewHolder teilpreisInfoViewHolder, int i) {
		Intrinsics.checkNotNullParameter(teilpreisInfoViewHolder, "holder");
		ConditionsUiModel.PartialPriceInfoUiModel partialPriceInfoUiModel = (ConditionsUiModel.PartialPriceInfoUiModel)this.items.get(i);
		TextView vonBis = teilpreisInfoViewHolder.getVonBis();
		// The from and to values fill the two placeholders of R.string.fromTo in that order,
		// resolved with the text view's own context.
		vonBis.setText(vonBis.getContext().getString(R.string.fromTo, new Object[] {partialPriceInfoUiModel.getValidFrom(), partialPriceInfoUiModel.getValidTo()}));
		teilpreisInfoViewHolder.getIcon().setImageResource(partialPriceInfoUiModel.getIconId());
		teilpreisInfoViewHolder.getTitle().setText(partialPriceInfoUiModel.getTitle());
		// ViewExtensionsKt.toVisibility turns showDivider into a visibility constant, with
		// View.GONE as its second argument, so the divider state is reset on every bind.
		teilpreisInfoViewHolder.getDivider().setVisibility(ViewExtensionsKt.toVisibility(partialPriceInfoUiModel.getShowDivider(), View.GONE));
	}

	/**
	 * Only replaces the reference; the caller must notify the adapter for the list to redraw.
	 */
	public final void setItems(List list) {
		Intrinsics.checkNotNullParameter(list, "<set-?>");
		this.items = list;
	}

	public static final class TeilpreisInfoViewHolder extends RecyclerView.ViewHolder {
		private TextView vonBis;
		private ImageView icon;
		private TextView title;
		private View divider;

		/**
		 * Each lookup is checked by the Kotlin runtime, so a layout missing one of the four ids
		 * fails when the holder is created rather than at bind time.
		 */
		public TeilpreisInfoViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			View viewByIdName = view.findViewById(R.id.teilpreisInfoVonBis);
			Intrinsics.checkNotNullExpressionValue(viewByIdName, "findViewById(...)");
			this.vonBis = (TextView) viewByIdName;
			View viewByIdName2 = view.findViewById(R.id.teilpreisInfoIcon);
			Intrinsics.checkNotNullExpressionValue(viewByIdName2, "findViewById(...)");
			this.icon = (ImageView) viewByIdName2;
			View viewByIdName3 = view.findViewById(R.id.teilpreisInfoTitle);
			Intrinsics.checkNotNullExpressionValue(viewByIdName3, "findViewById(...)");
			this.title = (TextView) viewByIdName3;
			View viewByIdName4 = view.findViewById(R.id.teilpreisInfoDivider);
			Intrinsics.checkNotNullExpressionValue(viewByIdName4, "findViewById(...)");
			this.divider = viewByIdName4;
		}

		public final View getDivider() {
			return this.divider;
		}

		public final ImageView getIcon() {
			return this.icon;
		}

		public final TextView getTitle() {
			return this.title;
		}

		public final TextView getVonBis() {
			return this.vonBis;
		}
	}
}
