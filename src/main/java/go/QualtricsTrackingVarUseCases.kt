package go

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * The variables that Qualtrics surveys are targeted with. d() gives the defaults applied when the
 * project starts and after each reset; c() gives the full set read before each intercept
 * evaluation.
 */
open class QualtricsTrackingVarUseCases(private val context: Context) {

    private val appVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    open fun d(): Map<String, String> = mapOf(
        "platform" to "android",
        "appversion" to appVersion,
    )

    open suspend fun c(): Map<String, String> = d() + mapOf(
        "osversion" to Build.VERSION.RELEASE,
        "language" to Locale.getDefault().language,
    )
}
