/*
 * Static setters that store adapters straight into a BookingParametersFragment's fields: one
 * TextInputAdapter slot and two PersonNameAdapter slots. Each slot is written by its own method,
 * with no checks.
 */
package app.booking.details;

public abstract class ConfigFieldWriter {
    public static void setListener(BookingParametersFragment instance, TextInputAdapter textInputAdapter) {
        instance.adapterTextErfassung = textInputAdapter;
    }

    public static void setConfig(BookingParametersFragment instance, PersonNameAdapter personNameAdapter) {
        instance.reisendenAdapterHinfahrt = personNameAdapter;
    }

    public static void setFallback(BookingParametersFragment instance, PersonNameAdapter personNameAdapter) {
        instance.reisendenAdapterRueckfahrt = personNameAdapter;
    }
}
