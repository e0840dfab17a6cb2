/*
 * Static setters that store adapters in OfferDetailsFragment fields, one field per method, with no
 * other logic.
 */
package offerdetails;

import app.booking.details.InformationListAdapter;

public abstract class DetailsFieldSetters {
    public static void setInformationAdapter(OfferDetailsFragment offerDetailsFragment, InformationListAdapter informationListAdapter) {
        offerDetailsFragment.informationAdapter = informationListAdapter;
    }

    /**
     * konditionenAdapter and upsellAdapter share the ConditionsAdapter type, so the choice of
     * setter alone decides which field gets an instance.
     */
    public static void setKonditionenAdapter(OfferDetailsFragment offerDetailsFragment, ConditionsAdapter conditionsAdapter) {
        offerDetailsFragment.konditionenAdapter = conditionsAdapter;
    }

    public static void setWelvovelAdapter(OfferDetailsFragment offerDetailsFragment, TravelersAdapter travelersAdapter) {
        offerDetailsFragment.welvovelAdapter = travelersAdapter;
    }

    /**
     * The Hin and Rueck fields are both PriceInfoAdapter, so swapping these two setter calls would
     * still compile.
     */
    public static void setTeilpreisAdapterHin(OfferDetailsFragment offerDetailsFragment, PriceInfoAdapter priceInfoAdapter) {
        offerDetailsFragment.teilpreisAdapterHin = priceInfoAdapter;
    }

    public static void setTeilpreisAdapterRueck(OfferDetailsFragment offerDetailsFragment, PriceInfoAdapter priceInfoAdapter) {
        offerDetailsFragment.teilpreisAdapterRueck = priceInfoAdapter;
    }

    public static void setUpsellAdapter(OfferDetailsFragment offerDetailsFragment, ConditionsAdapter conditionsAdapter) {
        offerDetailsFragment.upsellAdapter = conditionsAdapter;
    }
}
