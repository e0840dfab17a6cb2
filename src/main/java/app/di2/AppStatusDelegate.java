/*
 * Decides at startup whether the app may proceed. It reads the installed version name and asks the
 * settings store whether that version is skipped and whether the terms of use must be shown. It
 * then opens the matching blocking UI before returning the state.
 */
package app.di2;

import android.app.Activity;
import android.content.pm.PackageManager;

import db.vendo.android.vendigator.view.nutzungsbedingungen.NutzungsbedingungenActivity;

import app.support2.PackageInfoUtils;

import app.api.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusDelegate {
    private final Activity activity;
    private final SettingsStore preferencesRepository;

    public AppStatusDelegate(Activity activity, SettingsStore preferencesRepository) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.activity = activity;
        this.preferencesRepository = preferencesRepository;
    }

    private final String getVersionName() {
        PackageManager packageManager = this.activity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        String packageName = this.activity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        String str = PackageInfoUtils.getPackageInfoCompat(packageManager, packageName, 0).versionName;
        // A package without a version name yields an empty string, so the store always receives a
        // non-null argument.
        return str == null ? "" : str;
    }

    public final StartupState checkStartupState() {
        // The lock check comes first and returns early, so a locked version never opens the terms
        // screen; only the first matching case runs its side effect.
        if (this.preferencesRepository.isVersionSkipped(getVersionName())) {
            ActivityTransitions.showAppLockedDialog(this.activity);
            return StartupState.APP_LOCKED;
        }
        if (this.preferencesRepository.shouldShowNutzungsbedingungen()) {
            this.activity.startActivity(NutzungsbedingungenActivity.Companion.createIntent(this.activity));
            return StartupState.TERMS_OF_USE_NOT_ACCEPTED;
        }
        return StartupState.ALL_CLEAR;
    }
}
