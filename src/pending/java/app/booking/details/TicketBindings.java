/*
 * Fills the ticket purchase screen's view bindings from TicketPurchaseUiModel parts and routes
 * taps to BookingViewModel2. bindTicketkauf drives one direction's details in order: the header,
 * then place and time, then the offered ticket through bindReiseAngebot, which adds partial-price
 * notes and text conditions. Reservation rows come last, and their first divider depends on
 * whether a ticket was shown. bindKonditionen separately rebuilds the catalogue condition rows,
 * and each toggle change there reruns updateSubmitEnabled to set the buy button. A null model
 * hides its section, and list sections remove old rows before adding new ones.
 */
package app.booking.details;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import app.basket.model.ElvenorDetailsUiModel;
import app.booking5.BookingViewModel2;
import app.ui.binding2.TicketAddressBinding;
import app.ui.binding2.TicketTravelBinding;
import app.ui.binding2.TicketkaufBinding;
import app.ui.binding2.TicketkaufDetailsBinding;

import de.hafas.android.db.huawei.R;

import extensions.Lastschrift2;
import ui.extensions.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.support2.TextNormalizer;
import app.ticketui.TicketPurchaseUiModel;

public abstract class TicketBindings {
	/**
	 * Shows one of three states. A null model hides the whole section; a model with a null address
	 * shows the required-address message in red with no line limit; a set address shows it in grey
	 * on at most two lines. Both visible branches set the text, color and line limit, so moving
	 * between them on the same binding leaves none of the other state's styling.
	 */
	public static final void bindBillingAddress(TicketAddressBinding ticketAddressBinding, TicketPurchaseUiModel.AddressViewModel address) {
		Intrinsics.checkNotNullParameter(ticketAddressBinding, "<this>");
		if(address == null) {
			ConstraintLayout root = ticketAddressBinding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			ViewExtensionsKt.hide(root);
		} else if(address.getAddress() == null) {
			ticketAddressBinding.text.setText(Lastschrift2.getContext(ticketAddressBinding).getString(R.string.billingAddressRequired));
			ticketAddressBinding.text.setTextColor(ContextCompat.getColor(Lastschrift2.getContext(ticketAddressBinding), R.color.red));
			// Integer.MAX_VALUE lifts the line limit, so the whole message wraps instead of being
			// cut at two lines.
			ticketAddressBinding.text.setMaxLines(Integer.MAX_VALUE);
			ConstraintLayout root2 = ticketAddressBinding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
			ViewExtensionsKt.show(root2);
		} else {
			ticketAddressBinding.text.setText(address.getAddress());
			ticketAddressBinding.text.setTextColor(ContextCompat.getColor(Lastschrift2.getContext(ticketAddressBinding), R.color.defaultTextColorGrey));
			ticketAddressBinding.text.setMaxLines(2);
			ConstraintLayout root3 = ticketAddressBinding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
			ViewExtensionsKt.show(root3);
		}
	}

	/**
	 * A null model hides the row. Otherwise the row shows the start and destination text and the
	 * period, and a tap reports this model's connection id and class to the view model. The
	 * listener is replaced on each bind, so it refers to the latest model.
	 */
	private static final void bindOrtUndZeit(TicketTravelBinding ticketTravelBinding, final BookingViewModel2 bookingViewModel2, final TicketPurchaseUiModel.OrtUndZeitInformationen ortUndZeitInformationen) {
		if(ortUndZeitInformationen != null) {
			ticketTravelBinding.travelStartAndEnd.setText(ortUndZeitInformationen.getStartUndZielOrt());
			ticketTravelBinding.travelPeriod.setText(ortUndZeitInformationen.getZeitraum());
			ticketTravelBinding.container.setOnClickListener(new View.OnClickListener() {
				public final void onClick(View view) {
					TicketBindings.bindTicketkauf$lambda$0(bookingViewModel2, ortUndZeitInformationen, view);
				}
			});
			ConstraintLayout root = ticketTravelBinding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			ViewExtensionsKt.show(root);
			return;
		}
		ConstraintLayout root2 = ticketTravelBinding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
		ViewExtensionsKt.hide(root2);
	}

	/**
	 * Entry point for one direction's ticket block. A null model hides the block and returns
	 * before any sub-binding, so hidden children keep their earlier contents. The sub-bindings run
	 * in order: header, place and time, ticket details, then reservations. The root is shown last.
	 */
	public static final void bindTicketkauf(TicketkaufDetailsBinding ticketkaufDetailsBinding, BookingViewModel2 bookingViewModel2, TicketPurchaseUiModel.QuameZaUiModel quameZaUiModel) {
		Intrinsics.checkNotNullParameter(ticketkaufDetailsBinding, "<this>");
		Intrinsics.checkNotNullParameter(bookingViewModel2, "viewModel");
		if(quameZaUiModel == null) {
			LinearLayout root = ticketkaufDetailsBinding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			ViewExtensionsKt.hide(root);
			return;
		}
		if(quameZaUiModel.getHeaderText() != null) {
			// The header is an Integer string resource id, so setText(int) resolves it to text; a
			// null header hides the title instead.
			ticketkaufDetailsBinding.ticketkaufDirectionTitle.setText(quameZaUiModel.getHeaderText().intValue());
			TextView textView = ticketkaufDetailsBinding.ticketkaufDirectionTitle;
			Intrinsics.checkNotNullExpressionValue(textView, "ticketkaufDirectionTitle");
			ViewExtensionsKt.show(textView);
		} else {
			TextView textView2 = ticketkaufDetailsBinding.ticketkaufDirectionTitle;
			Intrinsics.checkNotNullExpressionValue(textView2, "ticketkaufDirectionTitle");
			ViewExtensionsKt.hide(textView2);
		}
		TicketTravelBinding ticketTravelBinding = ticketkaufDetailsBinding.ticketkaufOrtUndZeit;
		Intrinsics.checkNotNullExpressionValue(ticketTravelBinding, "ticketkaufOrtUndZeit");
		// Only getOrtUndZeitHinfahrt feeds the place-and-time row here.
		bindOrtUndZeit(ticketTravelBinding, bookingViewModel2, quameZaUiModel.getOrtUndZeitHinfahrt());
		bindReiseAngebot(ticketkaufDetailsBinding, bookingViewModel2, quameZaUiModel.getTicketDetails());
		Context context = Lastschrift2.getContext(ticketkaufDetailsBinding);
		LinearLayout linearLayout = ticketkaufDetailsBinding.ticketkaufReservierungsPositionenContainer;
		Intrinsics.checkNotNullExpressionValue(linearLayout, "ticketkaufReservierungsPositionenContainer");
		// The last argument is true when ticket details exist, which keeps the first reservation
		// row's divider visible below the ticket.
		bindReservierungen(context, linearLayout, bookingViewModel2, quameZaUiModel.getReservierungen(), quameZaUiModel.getTicketDetails() != null);
		LinearLayout root2 = ticketkaufDetailsBinding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
		ViewExtensionsKt.show(root2);
	}

	/**
	 * Tap handler for the place-and-time row. ortUndZeitInformationen is non-null here because the
	 * listener is only set in the non-null branch.
	 */
	private static final void bindTicketkauf$lambda$0(BookingViewModel2 bookingViewModel2, TicketPurchaseUiModel.OrtUndZeitInformationen ortUndZeitInformationen, View view) {
		Intrinsics.checkNotNullParameter(bookingViewModel2, "$viewModel");
		bookingViewModel2.onVerbindungClicked(ortUndZeitInformationen.getVerbindungsId(), ortUndZeitInformationen.getKlasse());
	}

	/**
	 * Scans each row in the catalogue condition container and stops at the first visible unchecked
	 * toggle. Hidden toggles are ignored, and an empty container enables the button. For example,
	 * rows [visible checked, hidden unchecked] enable it, while one visible unchecked row disables
	 * it. Each child must be a row inflated by bindKonditionen, since the toggle is looked up
	 * inside it.
	 */
	public static final void updateSubmitEnabled(TicketkaufBinding ticketkaufBinding) {
		Intrinsics.checkNotNullParameter(ticketkaufBinding, "<this>");
		// The buy button stays disabled while any visible condition toggle is unchecked.
		boolean z = true;
		LinearLayout linearLayout = ticketkaufBinding.ticketkaufKatalogKonditionenContainer;
		Intrinsics.checkNotNullExpressionValue(linearLayout, "ticketkaufKatalogKonditionenContainer");
		Iterator it = ViewGroupKt.getChildren(linearLayout).iterator();
		while(true) {
			if(!it.hasNext()) {
				break;
			}
			SwitchCompat switchCompat = (SwitchCompat)((View)it.next()).findViewById(R.ViewIds.ticketkaufKatalogKonditionToggle);
			// 0 is View.VISIBLE, so INVISIBLE and GONE toggles both count as satisfied.
			if(switchCompat.getVisibility() == 0 && !switchCompat.isChecked()) {
				z = false;
				break;
			}
		}
		ticketkaufBinding.buyButton.setEnabled(z);
	}

	/**
	 * The two partial-price notes are handled independently: each is set and shown when its text
	 * is non-null and hidden otherwise.
	 */
	private static final void bindTeilpreisInfo(TicketkaufDetailsBinding ticketkaufDetailsBinding, TicketPurchaseUiModel.TicketDetailsViewModel ticketDetailsViewModel) {
		if(ticketDetailsViewModel.getTeilpreisInfoHinfahrt() != null) {
			ticketkaufDetailsBinding.ticketkaufDetailsTeilpreisInfoHinfahrt.setText(ticketDetailsViewModel.getTeilpreisInfoHinfahrt());
			TextView textView = ticketkaufDetailsBinding.ticketkaufDetailsTeilpreisInfoHinfahrt;
			Intrinsics.checkNotNullExpressionValue(textView, "ticketkaufDetailsTeilpreisInfoHinfahrt");
			ViewExtensionsKt.show(textView);
		} else {
			TextView textView2 = ticketkaufDetailsBinding.ticketkaufDetailsTeilpreisInfoHinfahrt;
			Intrinsics.checkNotNullExpressionValue(textView2, "ticketkaufDetailsTeilpreisInfoHinfahrt");
			ViewExtensionsKt.hide(textView2);
		}
		if(ticketDetailsViewModel.getTeilpreisInfoRueckfahrt() != null) {
			ticketkaufDetailsBinding.ticketkaufDetailsTeilpreisInfoRueckfahrt.setText(ticketDetailsViewModel.getTeilpreisInfoRueckfahrt());
			TextView textView3 = ticketkaufDetailsBinding.ticketkaufDetailsTeilpreisInfoRueckfahrt;
			Intrinsics.checkNotNullExpressionValue(textView3, "ticketkaufDetailsTeilpreisInfoRueckfahrt");
			ViewExtensionsKt.show(textView3);
			return;
		}
		TextView textView4 = ticketkaufDetailsBinding.ticketkaufDetailsTeilpreisInfoRueckfahrt;
		Intrinsics.checkNotNullExpressionValue(textView4, "ticketkaufDetailsTeilpreisInfoRueckfahrt");
		ViewExtensionsKt.hide(textView4);
	}

	/**
	 * An empty list clears and hides both the container and its shadow. Otherwise the rows are
	 * rebuilt from scratch. Each row gets normalized, link-enabled text and a toggle whose
	 * visibility and initial check state come from the model. The buy button is recomputed only
	 * when a toggle changes or updateSubmitEnabled is called, not by this method.
	 */
	public static final void bindKonditionen(final TicketkaufBinding ticketkaufBinding, List konditionen) {
		Intrinsics.checkNotNullParameter(ticketkaufBinding, "<this>");
		Intrinsics.checkNotNullParameter(konditionen, "konditionen");
		if(konditionen.isEmpty()) {
			LinearLayout linearLayout = ticketkaufBinding.ticketkaufKatalogKonditionenContainer;
			Intrinsics.checkNotNullExpressionValue(linearLayout, "ticketkaufKatalogKonditionenContainer");
			linearLayout.removeAllViews();
			ViewExtensionsKt.hide(linearLayout);
			View view = ticketkaufBinding.ticketkaufKatalogKonditionenShadow;
			Intrinsics.checkNotNullExpressionValue(view, "ticketkaufKatalogKonditionenShadow");
			ViewExtensionsKt.hide(view);
			return;
		}
		// Old rows are removed first, so repeated binds do not stack duplicates.
		ticketkaufBinding.ticketkaufKatalogKonditionenContainer.removeAllViews();
		for(Object obj : konditionen) {
			TicketPurchaseUiModel.KatalogKonditionViewModel katalogKonditionViewModel = (TicketPurchaseUiModel.KatalogKonditionViewModel)obj;
			View inflate = LayoutInflater.from(Lastschrift2.getContext(ticketkaufBinding)).inflate(R.layout.ticketkauf_katalog_kondition_item, ticketkaufBinding.ticketkaufKatalogKonditionenContainer, false);
			TextView textView = (TextView)inflate.findViewById(R.ViewIds.ticketkaufKatalogKonditionText);
			textView.setText(TextNormalizer.normalize$default(katalogKonditionViewModel.getText(), false, 1, null));
			// Mask 1 is Linkify.WEB_URLS, so web addresses become links, and LinkMovementMethod
			// makes them respond to taps.
			Linkify.addLinks(textView, 1);
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			SwitchCompat switchCompat = (SwitchCompat)inflate.findViewById(R.ViewIds.ticketkaufKatalogKonditionToggle);
			switchCompat.setVisibility(ViewExtensionsKt.toVisibility$default(katalogKonditionViewModel.getShowToggle(), 0, 1, null));
			// The initial check state is set before the listener is attached, so building the row
			// triggers no button update.
			switchCompat.setChecked(katalogKonditionViewModel.getToggleEnabled());
			switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					TicketBindings.bindKonditionen$lambda$15$lambda$14$lambda$13(ticketkaufBinding, buttonView, isChecked);
				}
			});
			ticketkaufBinding.ticketkaufKatalogKonditionenContainer.addView(inflate);
		}
		LinearLayout linearLayout2 = ticketkaufBinding.ticketkaufKatalogKonditionenContainer;
		Intrinsics.checkNotNullExpressionValue(linearLayout2, "ticketkaufKatalogKonditionenContainer");
		ViewExtensionsKt.show(linearLayout2);
		View view2 = ticketkaufBinding.ticketkaufKatalogKonditionenShadow;
		Intrinsics.checkNotNullExpressionValue(view2, "ticketkaufKatalogKonditionenShadow");
		ViewExtensionsKt.show(view2);
	}

	/**
	 * Ignores which toggle changed and its new state and rescans all rows, because the button
	 * depends on every visible toggle together.
	 */
	private static final void bindKonditionen$lambda$15$lambda$14$lambda$13(TicketkaufBinding ticketkaufBinding, CompoundButton compoundButton, boolean z) {
		Intrinsics.checkNotNullParameter(ticketkaufBinding, "$this_bindKatalogKonditionen");
		updateSubmitEnabled(ticketkaufBinding);
	}

	/**
	 * A null list hides the container; otherwise its rows are rebuilt with one text per String
	 * element. An empty non-null list leaves the container cleared but shown. The inflated row
	 * receives the text only if it is itself a TextView; any other root is added without text.
	 */
	private static final void bindJalnolixKonditionen(TicketkaufDetailsBinding ticketkaufDetailsBinding, List list) {
		if(list == null) {
			LinearLayout linearLayout = ticketkaufDetailsBinding.ticketkaufReiseTicketJalnolixKonditionenContainer;
			Intrinsics.checkNotNullExpressionValue(linearLayout, "ticketkaufReiseTicketJalnolixKonditionenContainer");
			ViewExtensionsKt.hide(linearLayout);
			return;
		}
		ticketkaufDetailsBinding.ticketkaufReiseTicketJalnolixKonditionenContainer.removeAllViews();
		for(Object obj : list) {
			View inflate = LayoutInflater.from(Lastschrift2.getContext(ticketkaufDetailsBinding)).inflate(R.layout.ticketkauf_jalnolix_kondition_item, ticketkaufDetailsBinding.ticketkaufReiseTicketJalnolixKonditionenContainer, false);
			TextView textView = inflate instanceof TextView ? (TextView)inflate : null;
			if(textView != null) {
				textView.setText((String)obj);
			}
			ticketkaufDetailsBinding.ticketkaufReiseTicketJalnolixKonditionenContainer.addView(inflate);
		}
		LinearLayout linearLayout2 = ticketkaufDetailsBinding.ticketkaufReiseTicketJalnolixKonditionenContainer;
		Intrinsics.checkNotNullExpressionValue(linearLayout2, "ticketkaufReiseTicketJalnolixKonditionenContainer");
		ViewExtensionsKt.show(linearLayout2);
	}

	/**
	 * A null or empty list hides the container. Otherwise the container is cleared and refilled
	 * with one row per ElvenorDetailsUiModel. Each row shows text and an icon, an optional
	 * direction label, and a tap that reports its offer and reservation positions. The index
	 * counts rows only to decide the first divider: with z false and three rows, the dividers read
	 * hidden, shown, shown; with z true, all three are shown.
	 */
	private static final void bindReservierungen(Context context, LinearLayout linearLayout, final BookingViewModel2 bookingViewModel2, List list, boolean z) {
		if(list != null) {
			if(!list.isEmpty()) {
				linearLayout.removeAllViews();
				Iterator it = list.iterator();
				int i = 0;
				while(true) {
					if(!it.hasNext()) {
						break;
					}
					Object next = it.next();
					int i2 = i + 1;
					// Overflow guard of an indexed loop; the index turns negative only after
					// wrapping past Integer.MAX_VALUE.
					if(i < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					final ElvenorDetailsUiModel elvenorDetailsUiModel = (ElvenorDetailsUiModel)next;
					View inflate = LayoutInflater.from(context).inflate(R.layout.view_ticketkauf_reservierungs_item, linearLayout, false);
					TextView textView = (TextView)inflate.findViewById(R.ViewIds.ticketkaufReiseReservierungsTyp);
					textView.setText(elvenorDetailsUiModel.getText());
					Intrinsics.checkNotNull(textView);
					ViewExtensionsKt.show(textView);
					((ImageView)inflate.findViewById(R.ViewIds.ticketkaufReiseReservierungsIcon)).setImageResource(elvenorDetailsUiModel.getIconId());
					inflate.setOnClickListener(new View.OnClickListener() {
						public final void onClick(View view) {
							TicketBindings.bindReservierungen$lambda$23$lambda$19(bookingViewModel2, elvenorDetailsUiModel, view);
						}
					});
					TextView textView2 = (TextView)inflate.findViewById(R.ViewIds.ticketkaufReiseReservierungsDirection);
					String direction = elvenorDetailsUiModel.getDirection();
					// unit records whether the direction branch ran. It stays null for a null
					// direction, and the label is then hidden.
					Unit unit = null;
					if(direction != null) {
						textView2.setText(direction);
						Intrinsics.checkNotNull(textView2);
						ViewExtensionsKt.show(textView2);
						unit = Unit.INSTANCE;
					}
					if(unit == null) {
						Intrinsics.checkNotNull(textView2);
						ViewExtensionsKt.hide(textView2);
					}
					// The first divider is only shown when a ticket section precedes the list.
					View viewByIdName = inflate.findViewById(R.ViewIds.ticketkaufReservierungsContainerTrennlinie);
					if(i == 0 && !z) {
						Intrinsics.checkNotNull(viewByIdName);
						ViewExtensionsKt.hide(viewByIdName);
					} else {
						Intrinsics.checkNotNull(viewByIdName);
						ViewExtensionsKt.show(viewByIdName);
					}
					linearLayout.addView(inflate);
					i = i2;
				}
				ViewExtensionsKt.show(linearLayout);
				return;
			}
		}
		ViewExtensionsKt.hide(linearLayout);
	}

	/**
	 * Forwards the captured reservation's offer position and reservation position to the view
	 * model.
	 */
	private static final void bindReservierungen$lambda$23$lambda$19(BookingViewModel2 bookingViewModel2, ElvenorDetailsUiModel elvenorDetailsUiModel, View view) {
		Intrinsics.checkNotNullParameter(bookingViewModel2, "$viewModel");
		Intrinsics.checkNotNullParameter(elvenorDetailsUiModel, "$elvenor");
		bookingViewModel2.onReservierungsKonditionenClick(elvenorDetailsUiModel.getAngebotsPosition(), elvenorDetailsUiModel.getReservierungsPosition());
	}

	/**
	 * A null model hides the ticket container with GONE. Otherwise the method fills the icon,
	 * summary, partial-price notes, city info and text conditions. A tap then opens the conditions
	 * for this offer position.
	 */
	private static final void bindReiseAngebot(TicketkaufDetailsBinding ticketkaufDetailsBinding, final BookingViewModel2 bookingViewModel2, final TicketPurchaseUiModel.TicketDetailsViewModel ticketDetailsViewModel) {
		if(ticketDetailsViewModel == null) {
			ticketkaufDetailsBinding.ticketContainer.setVisibility(View.GONE);
			return;
		}
		ticketkaufDetailsBinding.ticketContainer.setVisibility(View.VISIBLE);
		ticketkaufDetailsBinding.productIcon.setImageResource(ticketDetailsViewModel.getIconId());
		// z is true for a non-null count of zero or more; z2 is true for a positive class
		// description resource id.
		boolean z = ticketDetailsViewModel.getAnzahlWelvovel() != null && ticketDetailsViewModel.getAnzahlWelvovel().intValue() >= 0;
		boolean z2 = ticketDetailsViewModel.getKlasseDescriptionId() > 0;
		// Picks one of three summaries. With z and z2, it shows name, class, count and price; with
		// only z2, name, class and price, comma-separated; without z2, only name and price, even
		// when a count exists. For example, count 2 with a class id gives the first form, and
		// count null with a class id gives the second.
		ticketkaufDetailsBinding.personsPrice.setText(z && z2 ? Lastschrift2.getContext(ticketkaufDetailsBinding).getString(R.string.ticketorderAngebotSummaryWithPrice, ticketDetailsViewModel.getBezeichnung(), Lastschrift2.getContext(ticketkaufDetailsBinding).getString(ticketDetailsViewModel.getKlasseDescriptionId()), ticketDetailsViewModel.getAnzahlWelvovel(), ticketDetailsViewModel.getPreis()) : z2 ? Lastschrift2.getContext(ticketkaufDetailsBinding).getString(R.string.threeCommaSeparatedStrings, ticketDetailsViewModel.getBezeichnung(), Lastschrift2.getContext(ticketkaufDetailsBinding).getString(ticketDetailsViewModel.getKlasseDescriptionId()), ticketDetailsViewModel.getPreis()) : Lastschrift2.getContext(ticketkaufDetailsBinding).getString(R.string.ticketorderJalnolixAngebotSummaryWithPrice, ticketDetailsViewModel.getBezeichnung(), ticketDetailsViewModel.getPreis()));
		bindTeilpreisInfo(ticketkaufDetailsBinding, ticketDetailsViewModel);
		ticketkaufDetailsBinding.cityInfoText.setText(ticketDetailsViewModel.getCityTicketInfo());
		// The city info text is assigned even when null, and the view is visible only for a
		// non-null value.
		ticketkaufDetailsBinding.cityInfoText.setVisibility(ViewExtensionsKt.toVisibility$default(ticketDetailsViewModel.getCityTicketInfo() != null, 0, 1, null));
		ticketkaufDetailsBinding.ticketContainer.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				TicketBindings.bindReiseAngebot$lambda$34$lambda$29(bookingViewModel2, ticketDetailsViewModel, view);
			}
		});
		bindJalnolixKonditionen(ticketkaufDetailsBinding, ticketDetailsViewModel.getJalnolixKonditionen());
	}

	/**
	 * Opens the ticket conditions for the offer position captured when the container was bound.
	 */
	private static final void bindReiseAngebot$lambda$34$lambda$29(BookingViewModel2 bookingViewModel2, TicketPurchaseUiModel.TicketDetailsViewModel ticketDetailsViewModel, View view) {
		Intrinsics.checkNotNullParameter(bookingViewModel2, "$viewModel");
		bookingViewModel2.openTicketKonditionen(ticketDetailsViewModel.getAngebotsPositionIdx());
	}
}
