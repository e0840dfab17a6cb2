package locale;

import java.util.Locale;
import java.util.Set;

/**
 * The app's languages: the device locales the app supports, in the device's order.
 */
public interface LocaleUtils {
    /** The supported device locales; English when the device has none of them. */
    Set<Locale> getSelectedLocales();

    /** Reads the device locales again, after a configuration change. */
    void updateSelectedLocales();

    /** Whether the device's first locale is German, supported or not. */
    boolean isFirstLocaleGerman();
}
