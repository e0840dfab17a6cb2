/*
 * Shows one row per wagon in a RecyclerView, with a wagon label, a class badge, a row of amenity
 * icons, and optional seat and bike-place reservation blocks. onBindViewHolder delegates to
 * bindViewHolder, which picks the label and which of the two number views is visible, then calls
 * the three bind helpers in turn. Tapping a row passes the wagon id to the listener from
 * setOnItemClickListener, and indexOfWagon maps such an id back to a position.
 */
package app.velderen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.extensions.ViewExtensionsKt;

import app.travel.TravelFormatter;

import app.pellania.WagonContentModel;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class AmenityAdapter extends RecyclerView.Adapter {

	/**
	 * Starts empty, so getItemCount is 0 before setItems; setItems stores the caller's list
	 * reference as is.
	 */
	private List<WagonContentModel> items = new ArrayList<>();
	/**
	 * Receives the tapped wagon id boxed as an Integer; while null, taps do nothing.
	 */
	private Function1 onItemClickListener;

	/**
	 * Looks up every child view once, when the holder is created, so binding a recycled row needs
	 * no findViewById calls.
	 */
	public static final class AmenityViewHolder extends RecyclerView.ViewHolder {
		private final View rootView;

		private final TextView wagenNummer;

		private final TextView wagenNummerSelected;

		private final TextView klasse;

		private final LinearLayout itemContainer;

		private final LinearLayout reservationContainer;

		private final ImageView reservationIcon;

		private final TextView reservationSeats;

		private final TextView reservationSeatsHeader;

		private final LinearLayout stellplaetzeContainer;

		private final ImageView stellplatzIcon;

		private final TextView stellplaetze;

		private final TextView stellplatzHeader;

		public AmenityViewHolder(View view) {
			super(view);
			View findViewById = view.findViewById(R.id.velderenAmenityRootView);
			this.rootView = findViewById;
			View findViewById2 = view.findViewById(R.id.velderenAmenityWagenNummer);
			this.wagenNummer = (TextView) findViewById2;
			View findViewById3 = view.findViewById(R.id.velderenAmenityWagenNummerSelected);
			this.wagenNummerSelected = (TextView) findViewById3;
			View findViewById4 = view.findViewById(R.id.velderenAmenityKlasse);
			this.klasse = (TextView) findViewById4;
			View findViewById5 = view.findViewById(R.id.velderenAmenityItemContainer);
			this.itemContainer = (LinearLayout) findViewById5;
			View findViewById6 = view.findViewById(R.id.velderenAmenityReservation);
			this.reservationContainer = (LinearLayout) findViewById6;
			View findViewById7 = view.findViewById(R.id.velderenAmenityReservationIcon);
			this.reservationIcon = (ImageView) findViewById7;
			View findViewById8 = view.findViewById(R.id.velderenAmenityReservationSeats);
			this.reservationSeats = (TextView) findViewById8;
			View findViewById9 = view.findViewById(R.id.velderenAmenityReservationSeatsHeader);
			this.reservationSeatsHeader = (TextView) findViewById9;

			View findViewById10 = view.findViewById(R.id.velderenAmenityStellplaetze);
			this.stellplaetzeContainer = (LinearLayout) findViewById10;

			View findViewById11 = view.findViewById(R.id.velderenAmenityReservationStellplatzIcon);
			this.stellplatzIcon = (ImageView) findViewById11;

			View findViewById12 = view.findViewById(R.id.velderenAmenityReservationStellplaetze);
			this.stellplaetze = (TextView) findViewById12;

			View findViewById13 = view.findViewById(R.id.velderenAmenityReservationStellplatzHeader);
			this.stellplatzHeader = (TextView) findViewById13;
		}

		public final LinearLayout getItemContainer() {
			return this.itemContainer;
		}

		public final TextView getKlasse() {
			return this.klasse;
		}

		public final TextView getWagenNummer() {
			return this.wagenNummer;
		}

		public final TextView getWagenNummerSelected() {
			return this.wagenNummerSelected;
		}

		public final LinearLayout getReservationContainer() {
			return this.reservationContainer;
		}

		public final ImageView getReservationIcon() {
			return this.reservationIcon;
		}

		public final TextView getReservationSeats() {
			return this.reservationSeats;
		}

		public final TextView getReservationSeatsHeader() {
			return this.reservationSeatsHeader;
		}

		public final View getRootView() {
			return this.rootView;
		}

		public final LinearLayout getStellplaetzeContainer() {
			return this.stellplaetzeContainer;
		}

		public final ImageView getStellplatzIcon() {
			return this.stellplatzIcon;
		}

		public final TextView getStellplaetze() {
			return this.stellplaetze;
		}

		public final TextView getStellplatzHeader() {
			return this.stellplatzHeader;
		}
	}

	/**
	 * Linear scan that returns the position of the first item with a matching id, or -1. Example:
	 * for ids [7, 3, 3], id 3 gives 1 and id 9 gives -1. An empty list always gives -1.
	 */
	public final int indexOfWagon(int id) {
		int index = 0;
		Iterator<WagonContentModel> it = this.items.iterator();
		while (true) {
			if (!it.hasNext()) {
				index = -1;
				break;
			} else if (it.next().getId() == id) {
				break;
			} else {
				index++;
			}
		}
		return index;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public AmenityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.velderen_amenity_list_item, parent, false);
		return new AmenityViewHolder(inflate);
	}

	/**
	 * Reads the listener at click time, so a listener set after binding is still used. The id
	 * comes from the item captured when the row was bound.
	 */
	private static final void bindViewHolder$lambda$0(AmenityAdapter this$0, WagonContentModel item, View it) {
		Function1 function1;
		if (this$0.onItemClickListener != null && (function1 = this$0.onItemClickListener) != null) {
			function1.invoke(Integer.valueOf(item.getId()));
		}
	}

	/**
	 * Rebuilds the icon row on every bind. Recycled holders still hold the icons of an earlier
	 * wagon, so removeAllViews must run before adding. The visibility comes from whether the
	 * amenity list is non-empty, with GONE passed as the hidden state.
	 */
	private final void bindAmenityIcons(AmenityViewHolder holder, WagonContentModel item) {
		LayoutInflater from = LayoutInflater.from(holder.getItemContainer().getContext());
		holder.getItemContainer().removeAllViews();
		holder.getItemContainer().setVisibility(ViewExtensionsKt.toVisibility(!item.getWagonAmenities().getAmenities().isEmpty(), View.GONE));
		// Each pair is a drawable resource and a text resource. For example, two pairs add two
		// icon-text views, and zero pairs add none.
		for (Pair<Integer, Integer> pair : (List<Pair<Integer, Integer>>) item.getWagonAmenities().getAmenities()) {
			int intValue = pair.component1().intValue();
			int intValue2 = pair.component2().intValue();
			View inflate = from.inflate(R.layout.velderen_amenity_icon_text_pair, holder.getItemContainer(), false);
			// The icon-text layout reuses the velderenAmenityKlasse id for its TextView.
			View findViewById = inflate.findViewById(R.id.velderenAmenityKlasse);
			TextView textView = (TextView) findViewById;
			// Places the icon at the left with its intrinsic size; 0 for the other sides means no
			// drawable there.
			textView.setCompoundDrawablesWithIntrinsicBounds(intValue, 0, 0, 0);
			textView.setText(intValue2);
			holder.getItemContainer().addView(inflate);
		}
	}

	/**
	 * Shows the block only when the reservation string is non-null. The header resource depends on
	 * whether TravelFormatter.containsSeparator finds a separator in that string. The GONE branch
	 * clears the block on recycled rows.
	 */
	private final void bindSeatReservation(AmenityViewHolder holder, WagonContentModel item) {
		if (item.getReservations() != null) {
			holder.getReservationContainer().setVisibility(View.VISIBLE);
			holder.getReservationSeats().setText(item.getReservations());
			if (TravelFormatter.INSTANCE.containsSeparator(item.getReservations())) {
				holder.getReservationSeatsHeader().setText(holder.getReservationSeatsHeader().getContext().getString(R.string.sitzplatzReservierungen));
			} else {
				holder.getReservationSeatsHeader().setText(holder.getReservationSeatsHeader().getContext().getString(R.string.sitzplatzElvenor));
			}
			holder.getReservationIcon().setImageResource(R.drawable.ic_seat_aisle);
			return;
		}
		holder.getReservationContainer().setVisibility(View.GONE);
	}

	/**
	 * Follows the same pattern as the seat block, using the bike-place string, bike-place header
	 * resources and the bike icon.
	 */
	private final void bindBikeReservation(AmenityViewHolder holder, WagonContentModel item) {
		if (item.getStellplaetze() != null) {
			holder.getStellplaetzeContainer().setVisibility(View.VISIBLE);
			holder.getStellplaetze().setText(item.getStellplaetze());
			if (TravelFormatter.INSTANCE.containsSeparator(item.getStellplaetze())) {
				holder.getStellplatzHeader().setText(holder.getStellplatzHeader().getContext().getString(R.string.bikePlaceReservations));
			} else {
				holder.getStellplatzHeader().setText(holder.getReservationSeatsHeader().getContext().getString(R.string.bikePlaceReservation));
			}
			holder.getStellplatzIcon().setImageResource(R.drawable.ic_fahrrad_black);
			return;
		}
		holder.getStellplaetzeContainer().setVisibility(View.GONE);
	}

	/**
	 * Every visible state is set in both branches, because holders are recycled and would
	 * otherwise keep the previous wagon's label, badge and blocks.
	 */
	public void bindViewHolder(AmenityViewHolder holder, int position) {
		WagonContentModel wagonContentModel = this.items.get(position);
		// The listener captures this position's item, so a tap reports the id of the wagon bound
		// here.
		holder.getRootView().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				AmenityAdapter.bindViewHolder$lambda$0(AmenityAdapter.this, wagonContentModel, view);
			}
		});

		String wagonNummer = null;
		// Locomotives get a fixed label; other wagons have their number formatted into the
		// wagonDescription string.
		if (wagonContentModel.isLocomotive()) {
			wagonNummer = holder.getRootView().getContext().getString(R.string.wagonTypeTriebfahrzeugContentDescription);
		} else {
			wagonNummer = holder.getRootView().getContext().getString(R.string.wagonDescription, wagonContentModel.getWagonNumber());
		}

		// A zoomed wagon shows its label in the separate selected view. Exactly one of the two
		// number views is visible after this block.
		if (wagonContentModel.getIsZoomed()) {
			holder.getWagenNummerSelected().setText(wagonNummer);
			holder.getWagenNummerSelected().setVisibility(View.VISIBLE);
			holder.getWagenNummer().setVisibility(View.GONE);
		} else {
			holder.getWagenNummer().setText(wagonNummer);
			holder.getWagenNummer().setVisibility(View.VISIBLE);
			holder.getWagenNummerSelected().setVisibility(View.GONE);
		}
		// A class text id of 0 means no class and hides the badge. Otherwise the icon and text
		// resource ids come from the wagon's amenities.
		if (wagonContentModel.getWagonAmenities().getClassTextId() != 0) {
			holder.getKlasse().setVisibility(View.VISIBLE);
			holder.getKlasse().setCompoundDrawablesRelativeWithIntrinsicBounds(wagonContentModel.getWagonAmenities().getClassIconId(), 0, 0, 0);
			holder.getKlasse().setText(wagonContentModel.getWagonAmenities().getClassTextId());
		} else {
			holder.getKlasse().setVisibility(View.GONE);
		}
		bindAmenityIcons(holder, wagonContentModel);
		bindSeatReservation(holder, wagonContentModel);
		bindBikeReservation(holder, wagonContentModel);
	}

	/**
	 * Replaces the list reference only; the caller has to notify the adapter of the change itself.
	 */
	public final void setItems(List<WagonContentModel> list) {
		this.items = list;
	}

	/**
	 * Passing null turns tap handling off.
	 */
	public final void setOnItemClickListener(Function1<? super Integer, Unit> function1) {
		this.onItemClickListener = function1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The cast holds because onCreateViewHolder only ever creates AmenityViewHolder.
		bindViewHolder((AmenityViewHolder) viewHolder, i);
	}
}
