/*
 * Builds the settings UI model from three caller values and two injected collaborators. The
 * selected theme index is mapped to a display string resource, map visibility is decided from a
 * feature flag together with the flag source, and the open-source licences label is formatted from
 * two context strings. Both dependencies are null-checked on construction and reused on every
 * call.
 */
package app.theme;

import android.content.Context;

import app.api.FlagSource;
import app.support2.ThemeMode;

import app.session2.FeatureFlag;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsUiModel;

import themeres.ThemeRes;

public class ThemeOptionsFactory {
   private final Context context;
   private final FlagSource appTypeRepository;

   public ThemeOptionsFactory(Context context, FlagSource appTypeRepository) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(appTypeRepository, "appTypeRepository");
      this.context = context;
      this.appTypeRepository = appTypeRepository;
   }

   public final SettingsUiModel createOptions(boolean isNotProduction, int selectedThemeMode, boolean isLoggedIn) {
      // selectedThemeMode is an index into ThemeMode entries in declaration order; an out-of-range
      // index makes get throw IndexOutOfBoundsException.
      int currentThemeStringRes = this.themeModeToStringRes((ThemeMode)ThemeModeHolder.entries.get(selectedThemeMode));
      // Maps show only when the flag condition holds and the flag source reports false.
      boolean showMaps = FeatureFlag.KARTE.getCondition() && !this.appTypeRepository.isEnabled();
      // The inner string is inserted as the format argument of the outer string.
      String openSourceLicenses = this.context.getString(ThemeRes.openSourceLicensesFormat, this.context.getString(ThemeRes.openSourceLicensesArg));
      Intrinsics.checkNotNullExpressionValue(openSourceLicenses, "getString(...)");
      return new SettingsUiModel(isNotProduction, currentThemeStringRes, showMaps, isLoggedIn, openSourceLicenses);
   }

   private final int themeModeToStringRes(ThemeMode themeMode) {
      switch (themeMode) {
         case DARK:
            return ThemeRes.themeDark;
         case LIGHT:
            return ThemeRes.themeLight;
         case SYSTEM:
            return ThemeRes.themeSystem;
         default:
            // Reached only for a ThemeMode constant other than the three handled above.
            throw new NoWhenBranchMatchedException();
      }
   }

   public abstract static class ThemeModeHolder {
      /**
       * A read-only list of ThemeMode constants in declaration order, built once when the holder
       * class loads.
       */
      public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ThemeMode.values());
   }
}
