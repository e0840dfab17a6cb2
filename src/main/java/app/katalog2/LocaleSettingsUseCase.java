/*
 * Keeps the stored app locale in step with the first locale selected in LocaleUtils and reports
 * language changes. hasLocaleChanged and clearData both write the current locale to the
 * SettingsStore when its language differs. clearData also drops the trip overview ETag and
 * refreshes trips. resetLocale updates the selected locales and then refreshes master data.
 */
package app.katalog2;

import kotlin.collections.CollectionsKt;

import java.util.Locale;

import app.api.MasterDataStore;
import app.api.SettingsStore;
import app.api.TripRepository;
import locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleSettingsUseCase {
    private final SettingsStore preferencesRepository;
    private final TripRepository reiseRepository;
    private final LocaleUtils localeUtils;
    private final MasterDataStore masterDataRepository;

    public LocaleSettingsUseCase(SettingsStore preferencesRepository, TripRepository reiseRepository, LocaleUtils localeUtils, MasterDataStore masterDataRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(reiseRepository, "reiseRepository");
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        this.preferencesRepository = preferencesRepository;
        this.reiseRepository = reiseRepository;
        this.localeUtils = localeUtils;
        this.masterDataRepository = masterDataRepository;
    }

    /**
     * Compares languages only, so a change that keeps the language but changes the region is not
     * written; a null stored locale is always replaced.
     */
    private final void syncAppLocale() {
        Locale currentLocale = getCurrentLocale();
        Locale storedLocale = preferencesRepository.getLocale();
        if (!Intrinsics.areEqual(storedLocale != null ? storedLocale.getLanguage() : null, currentLocale.getLanguage())) {
            preferencesRepository.setLocale(currentLocale);
        }

    }

    public final boolean hasLocaleChanged() {
        Locale currentDeviceLocale = getCurrentLocale();
        // Read before syncAppLocale runs, because after the sync the stored language would always
        // match and the method would always return false.
        Locale storedLocale = preferencesRepository.getLocale();
        syncAppLocale();
        // A missing stored locale counts as no change, even though the sync above has just stored
        // one.
        if (storedLocale != null && !Intrinsics.areEqual(currentDeviceLocale.getLanguage(), storedLocale.getLanguage())) {
            return true;
        } else {
            return false;
        }

    }

    public final void clearData() {
        preferencesRepository.clearReiseUebersichtEtag();
        reiseRepository.refresh();
        syncAppLocale();
    }

    /**
     * Takes the first configured locale through CollectionsKt.first.
     */
    public final Locale getCurrentLocale() {
        // CollectionsKt.first throws NoSuchElementException when no locale is selected.
        Locale locale = (Locale)CollectionsKt.first((Iterable)this.localeUtils.getSelectedLocales());
        return locale;
    }

    public final String getCurrentLanguage() {
        String language = getCurrentLocale().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        return language;
    }

    public final boolean isLocaleSupported() {
        return localeUtils.isFirstLocaleGerman();
    }

    public final void resetLocale() {
        localeUtils.updateSelectedLocales();
        masterDataRepository.refreshMasterData();
    }
}
