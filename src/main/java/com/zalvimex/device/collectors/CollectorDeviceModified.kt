/*
 * Runs six independent checks for a rooted, hooked or emulated device and stores each boolean in a
 * Modified record labelled "modified". collect calls the checks one after another on the IO
 * dispatcher under a one-second timeout and records the elapsed time. The package lookups and the
 * command run catch their expected failure and report false.
 */
package com.zalvimex.device.collectors

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zalvimex.device.ClientSecurityModule
import com.zalvimex.device.Logging
import com.zalvimex.device.models.Base
import com.zalvimex.device.models.Modified
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CollectorDeviceModified : CollectorBase {
    val TAG = ClientSecurityModule::class.java.simpleName

    private fun checkDeviceEmulated(): Boolean {
        val buildProduct = Build.PRODUCT
        // Any product name without this substring counts as not emulated.
        return buildProduct.contains("sdk_google_")
    }

    private fun checkDeviceXposed(context: Context): Boolean {
        return try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, so
            // reaching the next line means it is installed; other exception types are not caught.
            context.packageManager.getApplicationInfo("de.robv.android.xposed.installer", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Logging.e(TAG, e.stackTraceToString())
            false
        }
    }

    private fun checkRootByExec(): Boolean {
        var found = false
        var process: Process? = null
        return try {
            // Any line of output from which su counts as su being found; empty output, or any
            // Throwable such as the which binary being absent, leaves found false.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which" ,"su"))
            val input = BufferedReader(InputStreamReader(process.inputStream))
            if (input.readLine() != null) found = true
            found
        } catch (t: Throwable) {
            Logging.e(TAG, t.stackTraceToString())
            found
        } finally {
            // The process is destroyed on every path, including after an exception.
            process?.destroy()
        }
    }

    private fun checkRootByPackage(context: Context): Boolean {
        var packageFound: Boolean
        val ROOT_PACKAGES = mutableListOf("eu.chainfire.supersu")
        val pm = context.packageManager
        packageFound = try {
            // Only the first entry of ROOT_PACKAGES is looked up, so adding names to the list
            // alone changes nothing.
            pm.getPackageInfo(ROOT_PACKAGES[0], PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Logging.e(TAG, e.stackTraceToString())
            false
        }
        return packageFound
    }

    private fun checkRootByPath(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )
        for (path in paths) {
            // Returns on the first path that exists, so later paths are not checked.
            if (File(path).exists()) return true
        }
        return false
    }

    private fun checkRootByTag(): Boolean {
        val buildTags = Build.TAGS
        // Build.TAGS can be null, so it is checked before the test-keys substring search.
        return buildTags != null && buildTags.contains("test-keys")
    }

    override suspend fun collect(context: Context): Base {
        return withContext(Dispatchers.IO) {
            withTimeout(1000) {
                val pstart = System.currentTimeMillis()
                val data = Modified(
                    isRootedTag = checkRootByTag(),
                    isRootedPackage = checkRootByPackage(context),
                    isRootedPath = checkRootByPath(),
                    isRootedExec = checkRootByExec(),
                    isUsingXposed = checkDeviceXposed(context),
                    isEmulated = checkDeviceEmulated()
                )
                data.completionTime = System.currentTimeMillis() - pstart
                data.fieldName = "modified"
                data
            }
        }
    }
}
