/*
 * Maps a string tag to the booking-flow fragment it stands for, through one stateless singleton.
 * createFragment is the only entry point: each known tag calls one fragment's factory method with
 * fixed arguments. The boolean is passed on only for the confirmation tag.
 */
package app.booking.details;

import androidx.fragment.app.Fragment;

import account.BirthdayFragment;
import account.EditContactMailFragment;
import account.ProfileDataFragment;

import dravevex.DravevexFragment;

import veldevio.DallaToFragment;

import weltaro.WeltaroFragment;

import crosssell.CrossSellTortaTraDetailsFragment;

import db.vendo.android.vendigator.view.paymentoptions.PaymentMethodFragment;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelListFragment;

import app.injection.fragment.VelvilixFragment;

import kotlin.jvm.internal.Intrinsics;

import app.login.BookingMode;

import app.offer.ui.GewaehltesAngebotFragment;

import offerdetails.OfferDetailsFragment;

import app.injection.BuchungPersonalDataOverviewFragment;

import app.reservation2.ReservationFragment;

public final class FragmentFactory {
	/**
	 * Shared instance; the private constructor keeps it the only one.
	 */
	public static final FragmentFactory INSTANCE = new FragmentFactory();

	private FragmentFactory() {
	}

	/**
	 * Tags are matched case-sensitively with String.equals, so the exact spelling matters. A null
	 * tag is rejected with an exception by the Kotlin check before the switch runs. For example,
	 * createFragment("bestaetigung_fragment", true) yields
	 * WeltaroFragment.Factory.newInstance(true), while every other tag ignores z.
	 */
	public final Fragment createFragment(String tag, boolean z) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		switch(tag) {
			case "dravevex_fragment":
				return DravevexFragment.Companion.newInstance();
			case "dallato_fragment":
				return DallaToFragment.Companion.newInstance(false);
			case "angebots_details_fragment":
				return OfferDetailsFragment.Companion.newInstance();
			case "bestaetigung_fragment":
				return WeltaroFragment.Factory.newInstance(z);
			case "buchung_personal_data_overview_fragment":
				return BuchungPersonalDataOverviewFragment.Companion.newInstance(false);
			case "buchungsparameter_fragment":
				return BookingParametersFragment.Companion.create();
			case "cvcHintFragment":
				return PaymentMethodFragment.Companion.newInstance(ScreenContext.BOOKING);
			case "edit_profile_birthday":
				return BirthdayFragment.Companion.newInstance(BookingMode.BUCHUNG);
			case "edit_profile_email":
				return EditContactMailFragment.Factory.create(BookingMode.BUCHUNG);
			// Guest-booking editing and name editing share ProfileDataFragment and differ only in
			// the BookingMode passed.
			case "edit_profile_guest_booking":
				return ProfileDataFragment.Companion.newInstance(BookingMode.GUEST_BOOKING);
			case "edit_profile_name":
				return ProfileDataFragment.Companion.newInstance(BookingMode.BUCHUNG);
			case "gewaehlte_elvenor_fragment":
				return ReservationFragment.Companion.newInstance();
			case "gewaehltes_angebot_fragment":
				return GewaehltesAngebotFragment.Factory.create();
			case "gutscheine_fragment":
				return VelvilixFragment.Companion.newInstance(null);
			case "crosssel_tortatra_details":
				return CrossSellTortaTraDetailsFragment.Companion.newInstance();
			case "msp_execute_open_booking":
				return OverlayFragment.Companion.newInstance();
			case "welvovel_fragment":
				return WelvovelDetailsFragment.Companion.create();
			case "select_payment_method_fragment":
				return RenrevelListFragment.Companion.newInstance(ScreenContext.BOOKING, null);
			case "ticketkauf_fragment":
				return TicketkaufFragment.Companion.newInstance();
			// Unknown tags yield null, so callers must check the result before using it as a
			// fragment.
			default:
				return null;
		}
	}
}
