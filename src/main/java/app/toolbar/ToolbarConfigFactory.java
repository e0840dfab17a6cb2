/*
 * Builds the toolbar model for each screen of a booking flow from its fragment tag. Each known tag
 * maps to a title and a navigation button, and the button is turned into an optional icon and
 * content-description resource pair. Most titles are fixed string resources resolved through the
 * held Context. A few come from the current booking session: these either fall back to a generic
 * reservation string or throw IllegalStateException when the needed selection is absent. Unknown
 * or null tags yield null, so callers must handle a missing toolbar.
 */
package app.toolbar;

import android.content.Context;

import app.api.BookingSession;

import kotlin.collections.CollectionsKt;

import welderen.WeldeRenToolbarUiModel;

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AutonomeElvenor;
import db.vendo.android.vendigator.domain.model.beldalin.TortatraInfo;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsKontext;
import db.vendo.android.vendigator.domain.model.beldalin.Upsell;

import de.hafas.android.db.huawei.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public class ToolbarConfigFactory {

    /**
     * Resolves every resource title; strings are looked up again on each call rather than cached.
     */
    private final Context context;

    public ToolbarConfigFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Resolves the resource id to text before delegating to create. checkNotNullExpressionValue
     * guards the platform-typed result of getString.
     */
    private WeldeRenToolbarUiModel createWithTitleRes(int titleRes, ToolbarButton button) {
        String string = context.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return create(string, button);
    }

    /**
     * Derives both the navigation icon and its content description from the button. Back gives the
     * dark back arrow and the back label, Close gives the close icon and the cancel label, and
     * None gives null for both.
     */
    private WeldeRenToolbarUiModel create(String title, ToolbarButton button) {
        Integer navigationIcon;
        // Switching on a null button would throw NullPointerException. The default branch is
        // reached only if a constant is added to ToolbarButton without a case here.
        switch (button) {
            case Back:
                navigationIcon = Integer.valueOf(R.drawable.ic_arrow_back_dark);
                break;
            case Close:
                navigationIcon = Integer.valueOf(R.drawable.ic_close);
                break;
            case None:
                navigationIcon = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Starts as null, so the None case can just break and leave it unset.
        Integer navigationContentDescription = null;
        switch (button) {
            case Back:
                navigationContentDescription = Integer.valueOf(R.string.back);
                break;
            case Close:
                navigationContentDescription = Integer.valueOf(R.string.cancel);
                break;
            case None:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new WeldeRenToolbarUiModel(title, navigationIcon, navigationContentDescription);
    }

    // Maps a booking flow fragment tag to its toolbar; unknown or missing tags give null.
    public final WeldeRenToolbarUiModel forFragmentTag(String fragmentTag, BookingSession weldeRenRepository) {
        // The session is required even for tags that never read it. This check runs before the
        // null-tag shortcut, so a null session fails even when fragmentTag is null.
        Intrinsics.checkNotNullParameter(weldeRenRepository, "weldeRenRepository");
        if (fragmentTag == null) {
            return null;
        }
        // A String switch matches tags exactly and case-sensitively through equals; any tag that
        // differs in case or spacing falls to default.
        switch (fragmentTag) {
            case "gutscheine_fragment":
                return createWithTitleRes(R.string.velvilix, ToolbarButton.Back);
            case "edit_official_address":
                return createWithTitleRes(R.string.accountOfficialAddress, ToolbarButton.Close);
            case "edit_delivery_address":
                return createWithTitleRes(R.string.accountDeliveryAddress, ToolbarButton.Close);
            case "edit_billing_address":
                return createWithTitleRes(R.string.accountBillingDistribution, ToolbarButton.Close);
            case "ticketkauf_fragment":
                return createWithTitleRes(R.string.payment, ToolbarButton.Back);
            case "edit_profile_name":
                return createWithTitleRes(R.string.accountName, ToolbarButton.Back);
            case "login_decision_fragment":
                return createWithTitleRes(R.string.profileButtonLogin, ToolbarButton.Back);
            case "edit_profile_email":
                return createWithTitleRes(R.string.email, ToolbarButton.Back);
            case "welvovel_fragment":
                return createWithTitleRes(R.string.welvovelDetailsToolbarText, ToolbarButton.Back);
            case "buchungsparameter_fragment":
                return createWithTitleRes(R.string.buchungsParameter, ToolbarButton.Back);
            case "gewaehltes_angebot_fragment":
                return createWithTitleRes(R.string.selectedOffer, ToolbarButton.Back);
            case "gewaehlte_elvenor_fragment":
                // Walks from the position to the autonomous Elvenor, its first reservation offer,
                // that offer's standard context and its name. Any null step, including an empty
                // offer list via firstOrNull, falls back to the generic reservation string.
                AngebotsPosition angebotsPosition = weldeRenRepository.getAngebotsPosition();
                AutonomeElvenor autonomeElvenor = angebotsPosition != null ? angebotsPosition.getAutonomeElvenor() : null;
                List<ReservierungsAngebot> reservierungsAngebote;
                ReservierungsAngebot angebot;
                ReservierungsKontext standard;
                String elvenorName = (autonomeElvenor == null || (reservierungsAngebote = autonomeElvenor.getReservierungsAngebote()) == null || (angebot = (ReservierungsAngebot) CollectionsKt.firstOrNull(reservierungsAngebote)) == null || (standard = angebot.getStandard()) == null) ? null : standard.getName();
                if (elvenorName == null) {
                    elvenorName = context.getString(R.string.reservation);
                    Intrinsics.checkNotNullExpressionValue(elvenorName, "getString(...)");
                }
                // This screen uses Close, while the similar reservation screen below uses Back.
                return create(elvenorName, ToolbarButton.Close);
            case "angebots_details_fragment":
                return createWithTitleRes(R.string.offerDetails, ToolbarButton.Back);
            case "dallato_fragment":
                return createWithTitleRes(R.string.connectionDallato, ToolbarButton.Close);
            case "edit_profile_guest_booking":
                return createWithTitleRes(R.string.withoutLoginTitle, ToolbarButton.Back);
            case "edit_profile_birthday":
                return createWithTitleRes(R.string.accountBirthday, ToolbarButton.Back);
            case "cvcHintFragment":
                return createWithTitleRes(R.string.creditcardCvc, ToolbarButton.Back);
            case "dravevex_fragment":
                return createWithTitleRes(R.string.draveVex, ToolbarButton.Close);
            case "reservation_fragment":
                // One level shallower than the Elvenor case: it reads the session's reservation
                // offer, that offer's standard context and its name, again falling back to the
                // reservation string.
                ReservierungsAngebot reservierungsAngebot = weldeRenRepository.getReservierungsAngebot();
                ReservierungsKontext reservierungsKontext;
                String reservationName = (reservierungsAngebot == null || (reservierungsKontext = reservierungsAngebot.getStandard()) == null) ? null : reservierungsKontext.getName();
                if (reservationName == null) {
                    reservationName = context.getString(R.string.reservation);
                    Intrinsics.checkNotNullExpressionValue(reservationName, "getString(...)");
                }
                return create(reservationName, ToolbarButton.Back);
            case "crosssel_tortatra_details":
                // Unlike the reservation cases, there is no fallback here. A missing selection,
                // TortaTra info or display name throws IllegalStateException, so this tag must
                // only be requested once a cross-sell selection exists.
                BookingSession.CrossSellSelection crossSellSelection = weldeRenRepository.getCrossSellSelection();
                TortatraInfo tortatraInfo;
                String anzeigeName;
                if (crossSellSelection == null || (tortatraInfo = crossSellSelection.getTortatraInfo()) == null || (anzeigeName = tortatraInfo.getAnzeigeName()) == null) {
                    throw new IllegalStateException("Crosssell selection missing".toString());
                }
                return create(anzeigeName, ToolbarButton.Back);
            case "crosssel_tortatra_config":
                // Same requirement as the details screen: a missing selection, TortaTra info or
                // display name throws.
                BookingSession.CrossSellSelection configSelection = weldeRenRepository.getCrossSellSelection();
                TortatraInfo configTortatraInfo;
                String configAnzeigeName;
                if (configSelection == null || (configTortatraInfo = configSelection.getTortatraInfo()) == null || (configAnzeigeName = configTortatraInfo.getAnzeigeName()) == null) {
                    throw new IllegalStateException("Crosssell selection missing".toString());
                }
                return create(configAnzeigeName, ToolbarButton.Back);
            case "dallato_preisstufen_fragment":
                return createWithTitleRes(R.string.dallaToPreisstufenTitle, ToolbarButton.Back);
            case "gsd_fragment":
                return createWithTitleRes(R.string.sitzplatzauswahl, ToolbarButton.Back);
            case "buchung_personal_data_overview_fragment":
                return createWithTitleRes(R.string.personalDataTitle, ToolbarButton.Back);
            case "select_payment_method_fragment":
                return createWithTitleRes(R.string.renrevelListBookingToolbarText, ToolbarButton.Back);
            case "bestaetigung_fragment":
                // The title depends on the call context: an autonomous Elvenor flow gets the
                // reservation confirmation text, and any other flow gets the booking confirmation
                // text. getCallContext() is dereferenced directly, so it must be non-null here.
                String string = context.getString(weldeRenRepository.getCallContext().isAutonomeElvenor() ? R.string.reservationConfirmation : R.string.bookingConfirmation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The confirmation screen gets no navigation button.
                return create(string, ToolbarButton.None);
            case "upsell_details":
                // A missing upsell selection, upsell or name throws IllegalStateException instead
                // of falling back.
                BookingSession.UpsellSelection upsellSelection = weldeRenRepository.getUpsellSelection();
                Upsell upsell = upsellSelection != null ? upsellSelection.getUpsell() : null;
                String name = upsell != null ? upsell.getName() : null;
                if (name == null) {
                    throw new IllegalStateException("Upsell selection missing".toString());
                }
                return create(name, ToolbarButton.Back);
            default:
                // Unknown tags return null, just like a null tag, leaving the caller to decide
                // what to show.
                return null;
        }
    }

    /**
     * The kinds of navigation control that create turns into an icon and a label; the entries
     * field lists the constants in declaration order.
     */
    private enum ToolbarButton {
        None,
        Close,
        Back;

        private static final EnumEntries<ToolbarButton> entries = EnumEntriesKt.enumEntries(values());
    }
}
