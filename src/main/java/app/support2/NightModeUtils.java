/*
 * Applies a ThemeMode as the app's night mode. On Android versions above API 31 it asks the system
 * UiModeManager to store a per-app night mode. On older versions it sets the AppCompat
 * process-wide default instead.
 */
package app.support2;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class NightModeUtils {

    public static final void applyThemeMode(Context context, ThemeMode uiMode) {
        UiModeManager uiModeManager;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uiMode, "uiMode");
        // 2 equals MODE_NIGHT_YES in both UiModeManager and AppCompatDelegate, so the DARK cases
        // keep it by simply breaking.
        int mode = 2;
        // VERSION_CODES.S is 31, so this branch runs from API 32 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            switch (uiMode) {
                case SYSTEM:
                    mode = UiModeManager.MODE_NIGHT_AUTO;
                    break;
                case LIGHT:
                    mode = UiModeManager.MODE_NIGHT_NO;
                    break;
                case DARK:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Object systemService = context.getSystemService("uimode");
            // If the service is missing or of another type, the call is skipped and the mode stays
            // unchanged.
            uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
            if (uiModeManager != null) {
                uiModeManager.setApplicationNightMode(mode);
            }
        } else {
            switch (uiMode) {
                case SYSTEM:
                    mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                    break;
                case LIGHT:
                    mode = AppCompatDelegate.MODE_NIGHT_NO;
                    break;
                case DARK:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }
}
