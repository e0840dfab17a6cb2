package core

import android.content.Context
import app.support2.NetworkUtils
import de.hafas.android.db.huawei.R

/** Opens the app's page in the system settings. */
fun Context.openSettings() = NetworkUtils.openAppSettings(this)

/** Colours of the order screen's file chooser rows. */
object AppColors {
    val rowBackground = R.color.background
    val divider = R.color.divider
}
