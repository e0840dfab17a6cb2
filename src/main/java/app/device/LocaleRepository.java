/*
 * Keeps the device locales whose language is German or English, in device order, falling back to
 * English when none match. The set is computed once in the constructor from DeviceLocaleProvider.
 * It is recomputed only when updateSelectedLocales runs, or replaced through setSelectedLocales.
 * isFirstLocaleGerman instead reads the raw device list on each call.
 */
package app.device;

import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

public class LocaleRepository implements LocaleUtils {
    private final DeviceLocaleProvider deviceConfig;
    private final Locale englishLocale;
    /**
     * Matched by language only, so a device locale such as de-AT or en-GB is kept as is, country
     * included.
     */
    private final List<Locale> supportedLocales;
    /**
     * Cached result; it does not follow a device locale change until updateSelectedLocales runs.
     */
    private Set<Locale> selectedLocales;

    public LocaleRepository(DeviceLocaleProvider deviceConfigWrapper) {
        Intrinsics.checkNotNullParameter(deviceConfigWrapper, "deviceConfigWrapper");
        this.deviceConfig = deviceConfigWrapper;
        this.englishLocale = Locale.ENGLISH;
        // Must be assigned before filterSupportedLocales runs on the next line, since the filter
        // reads it.
        this.supportedLocales = CollectionsKt.listOf(Locale.GERMAN, this.englishLocale);
        this.selectedLocales = filterSupportedLocales();
    }

    /**
     * Copies each compat entry by index into an immutable list; a null input yields an empty list.
     */
    private final List<Locale> toLocaleList(LocaleListCompat deviceLocales) {
        List<Locale> asImmutableListOrNull;
        if (deviceLocales != null) {
            List<Locale> deviceLocaleList = CollectionsKt.createListBuilder(deviceLocales.size());
            int size = deviceLocales.size();
            for (int index = 0; index < size; index++) {
                Locale it = deviceLocales.get(index);
                // Each entry is asserted non-null, so a null entry throws here.
                Intrinsics.checkNotNull(it);
                deviceLocaleList.add(index, it);
            }
            asImmutableListOrNull = CollectionsKt.build(deviceLocaleList);
            if (asImmutableListOrNull != null) {
                return asImmutableListOrNull;
            }
        }
        asImmutableListOrNull = CollectionsKt.emptyList();
        return asImmutableListOrNull;
    }

    private final Set<Locale> filterSupportedLocales() {
        Iterable<Locale> deviceLocaleList = toLocaleList(this.deviceConfig.getLocales2());
        Collection<Locale> supportedDeviceLocales = new ArrayList<>();
        // Example: device list fr-FR, de-AT, en-US keeps de-AT then en-US; toSet below drops
        // duplicates and keeps first-seen order.
        for (Locale deviceLocale : deviceLocaleList) {
            Iterable<Locale> supported = this.supportedLocales;
            if (supported instanceof Collection && ((Collection<?>) supported).isEmpty()) {
                continue;
            }
            for (Locale supportedLocale : supported) {
                if (Intrinsics.areEqual(supportedLocale.getLanguage(), deviceLocale.getLanguage())) {
                    supportedDeviceLocales.add(deviceLocale);
                    break;
                }
            }
        }
        // Falls back to English when no device locale is supported
        return CollectionsKt.toSet(supportedDeviceLocales.isEmpty() ? CollectionsKt.listOf(this.englishLocale) : supportedDeviceLocales);
    }

    @Override
    public Set<Locale> getSelectedLocales() {
        return this.selectedLocales;
    }

    @Override
    public void updateSelectedLocales() {
        setSelectedLocales(filterSupportedLocales());
    }

    @Override
    public boolean isFirstLocaleGerman() {
        // Looks at the raw first device locale, not the filtered set; first throws on an empty
        // device list. Example: de-CH first gives true.
        return Intrinsics.areEqual(CollectionsKt.first(toLocaleList(this.deviceConfig.getLocales2())).getLanguage(), Locale.GERMAN.getLanguage());
    }

    public void setSelectedLocales(Set<Locale> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.selectedLocales = set;
    }
}
