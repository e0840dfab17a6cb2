/*
 * Guesses whether the device is rooted from four heuristics: a test-keys build tag, su-related
 * files at fixed paths, output from running which su, and installed root-hiding packages.
 * isDeviceRooted runs them in that order and stops at the first true result, so the process launch
 * and package lookups run only when the earlier checks find nothing. Exceptions inside the
 * su-command and package checks are logged and count as not found.
 */
package app.di2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.support2.PackageInfoUtils;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

public class RootDetector {
    private final Context context;

    public RootDetector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private boolean hasSuBinaryFile() {
        List paths = CollectionsKt.listOf("/data/local/bin/su", "/data/local/su", "/data/local/xbin/su", "/sbin/su", "/su/bin/su", "/system/app/Superuser.apk", "/system/bin/failsafe/su", "/system/bin/su", "/system/etc/init.d/99SuperSUDaemon", "/system/sd/xbin/su", "/system/xbin/busybox", "/system/xbin/su");
        for (Object element : paths) {
            String path = (String) element;
            // The first path that exists ends the search with true.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasSuCommand() {
        boolean found = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            // Any line of output from which counts as found. A failure to start it, such as a
            // missing binary, lands in the catch and leaves false. The finally block destroys the
            // process in every case.
            if (process != null && new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                found = true;
            }
        } catch (Throwable e) {
            Timber.Forest.w(e, "Exception thrown while checking for su availability");
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return found;
    }

    private boolean hasTestKeys() {
        String tags = Build.TAGS;
        boolean r = tags != null && StringsKt.contains(tags, "test-keys", false);
        return r;
    }

    private boolean hasRootManagementApp() {
        List packages = CollectionsKt.listOf("com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer", "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot", "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot");
        PackageManager pm = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
        boolean detected = false;

        for (Object element : packages) {
            String pkg = (String) element;

            try {
                // Returning normally means the package is installed; a lookup that throws counts
                // as absent and is logged. The loop does not stop at a hit, so every package is
                // checked and each hit is logged.
                PackageInfoUtils.getPackageInfoCompat(pm, pkg, 0);
                Timber.Forest.w(pkg + " ROOT management app detected!");
                detected = true;
            } catch (Exception e) { // PackageManager.NameNotFoundException: getPackageInfoCompat does not declare it
                Timber.Forest.e(e);
            }
        }

        return detected;
    }

    public boolean isDeviceRooted() {
        return hasTestKeys() || hasSuBinaryFile() || hasSuCommand() || hasRootManagementApp();
    }
}
