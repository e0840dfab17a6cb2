/*
 * Static helpers that inject adapters into a WelvovelDetailsFragment from outside it. Each call is
 * a plain field assignment that overwrites any earlier value and stores null as given.
 */
package app.booking.details;

/**
 * Writes WelvovelDetailsFragment fields directly: setHeader sets hinfahrtNamenAdapter, setFooter
 * sets rueckfahrtNamenAdapter and setAdapter sets typesAdapter.
 */
public abstract class ViewFieldWriter {
    public static void setHeader(WelvovelDetailsFragment instance, WelvovelNamenAdapter welvovelNamenAdapter) {
        instance.hinfahrtNamenAdapter = welvovelNamenAdapter;
    }

    public static void setFooter(WelvovelDetailsFragment instance, WelvovelNamenAdapter welvovelNamenAdapter) {
        instance.rueckfahrtNamenAdapter = welvovelNamenAdapter;
    }

    public static void setAdapter(WelvovelDetailsFragment instance, TravellerDetailsAdapter travellerDetailsAdapter) {
        instance.typesAdapter = travellerDetailsAdapter;
    }
}
