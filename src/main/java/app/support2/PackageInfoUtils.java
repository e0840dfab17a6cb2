/*
 * Fetches PackageInfo for a package name on any API level, choosing the flags overload the running
 * version supports and letting any exception reach the caller unchanged.
 */
package app.support2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class PackageInfoUtils {

    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, int flags) {
        try {
            Intrinsics.checkNotNullParameter(packageManager, "<this>");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // From API 33 the int flags overload is deprecated, so the flags are wrapped in
            // PackageInfoFlags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
                Intrinsics.checkNotNull(packageInfo);
                return packageInfo;
            }
            PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, flags);
            Intrinsics.checkNotNull(packageInfo2);
            return packageInfo2;
        } catch (Throwable thrown) {
            // NameNotFoundException, thrown when the package cannot be found, passes through
            // without being wrapped. The throw keyword is never reached, but it lets the method
            // end without a return.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
