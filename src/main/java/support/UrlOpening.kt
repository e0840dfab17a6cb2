package support

import android.content.Context
import app.support2.NetworkUtils

/** Opens [url] as NetworkUtils.openUrl does. */
fun Context.openUrl(url: String) = NetworkUtils.openUrl(this, url)
