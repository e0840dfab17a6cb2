/*
 * Binds an already-inflated ticket details view tree to typed fields in one pass. bind looks up
 * eleven required children under the root in a fixed order, turns one of them into a nested
 * TicketTravelBinding by delegating to that class's bind, and only then casts the root to
 * LinearLayout and hands everything to the private constructor. The first missing child stops the
 * pass and is reported by its resource name through a NullPointerException, and nothing is
 * returned in that case. Once built, the binding exposes the found views and the nested binding
 * through final fields and getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TicketkaufDetailsBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final TextView outboundPriceInfo;

    public final TextView returnPriceInfo;

    public final TextView directionTitle;

    public final ImageView navigateIcon;

    /**
     * Not a view itself: it wraps the child found at the ticketkaufOrtUndZeit id, which bind
     * passes to TicketTravelBinding.bind.
     */
    public final TicketTravelBinding locationTimeInfo;

    public final TextView personsPrice;

    public final ImageView productIcon;

    public final TextView cityInfoText;

    public final ConstraintLayout ticketContainer;

    public final LinearLayout conditionsContainer;

    public final LinearLayout reservationPositionsContainer;

    private TicketkaufDetailsBinding(LinearLayout rootView, TextView outboundPriceInfo, TextView returnPriceInfo, TextView directionTitle, ImageView navigateIcon, TicketTravelBinding locationTimeInfo, TextView personsPrice, ImageView productIcon, TextView cityInfoText, ConstraintLayout ticketContainer, LinearLayout conditionsContainer, LinearLayout reservationPositionsContainer) {
        this.rootLayout = rootView;
        this.outboundPriceInfo = outboundPriceInfo;
        this.returnPriceInfo = returnPriceInfo;
        this.directionTitle = directionTitle;
        this.navigateIcon = navigateIcon;
        this.locationTimeInfo = locationTimeInfo;
        this.personsPrice = personsPrice;
        this.productIcon = productIcon;
        this.cityInfoText = cityInfoText;
        this.ticketContainer = ticketContainer;
        this.conditionsContainer = conditionsContainer;
        this.reservationPositionsContainer = reservationPositionsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static TicketkaufDetailsBinding bind(View rootView) {
        // Declared outside the block only to hold the untyped child for the nested binding; it is
        // not cast because it goes straight to TicketTravelBinding.bind.
        View view;
        // Tracks the id being looked up so the error after the block names the first missing
        // child; for example, if the first three lookups succeed and navigateIcon is null, id
        // still holds ticketkaufNavigateToReiseticketDetailsIcon when the block is left.
        int id = R.id.ticketkaufDetailsTeilpreisInfoHinfahrt;
        // Leaving this block means the view with the current id is missing
        block0: {
            TextView outboundPriceInfo = (TextView)ViewBindings.findChildViewById(rootView, R.id.ticketkaufDetailsTeilpreisInfoHinfahrt);
            if (outboundPriceInfo == null) break block0;
            id = R.id.ticketkaufDetailsTeilpreisInfoRueckfahrt;
            TextView returnPriceInfo = (TextView)ViewBindings.findChildViewById(rootView, R.id.ticketkaufDetailsTeilpreisInfoRueckfahrt);
            if (returnPriceInfo == null) break block0;
            id = R.id.ticketkaufDirectionTitle;
            TextView directionTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.ticketkaufDirectionTitle);
            if (directionTitle == null) break block0;
            id = R.id.ticketkaufNavigateToReiseticketDetailsIcon;
            ImageView navigateIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ticketkaufNavigateToReiseticketDetailsIcon);
            if (navigateIcon == null) break block0;
            id = R.id.ticketkaufOrtUndZeit;
            view = ViewBindings.findChildViewById(rootView, R.id.ticketkaufOrtUndZeit);
            if (view == null) break block0;
            // The nested bind runs before personsPrice is looked up, so any exception it throws
            // leaves this method directly and never goes through the missing-view message below.
            TicketTravelBinding ticketTravelBinding = TicketTravelBinding.bind(view);
            id = R.id.ticketkaufReiseAngebotKlassePersonenPrice;
            TextView personsPrice = (TextView)ViewBindings.findChildViewById(rootView, R.id.ticketkaufReiseAngebotKlassePersonenPrice);
            if (personsPrice == null) break block0;
            id = R.id.ticketkaufReiseProduktIcon;
            ImageView productIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ticketkaufReiseProduktIcon);
            if (productIcon == null) break block0;
            id = R.id.ticketkaufReiseTicketCityInfotext;
            TextView cityInfoText = (TextView)ViewBindings.findChildViewById(rootView, R.id.ticketkaufReiseTicketCityInfotext);
            if (cityInfoText == null) break block0;
            id = R.id.ticketkaufReiseTicketContainer;
            ConstraintLayout ticketContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.ticketkaufReiseTicketContainer);
            if (ticketContainer == null) break block0;
            id = R.id.ticketkaufReiseTicketJalnolixKonditionenContainer;
            LinearLayout conditionsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ticketkaufReiseTicketJalnolixKonditionenContainer);
            if (conditionsContainer == null) break block0;
            id = R.id.ticketkaufReservierungsPositionenContainer;
            LinearLayout reservationPositionsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ticketkaufReservierungsPositionenContainer);
            if (reservationPositionsContainer == null) break block0;
            // The root is cast only here, after every lookup succeeded, so a missing child is
            // always reported first and a root that is not a LinearLayout surfaces as
            // ClassCastException only when all eleven children exist.
            return new TicketkaufDetailsBinding((LinearLayout)rootView, outboundPriceInfo, returnPriceInfo, directionTitle, navigateIcon, ticketTravelBinding, personsPrice, productIcon, cityInfoText, ticketContainer, conditionsContainer, reservationPositionsContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
