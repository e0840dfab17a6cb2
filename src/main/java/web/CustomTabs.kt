package web

import android.content.Context
import android.net.Uri
import app.support2.NetworkUtils

/**
 * Opens [url] in a Custom Tab; where the device has no Custom Tabs service it opens in the browser instead.
 */
fun Context.openUrlInCustomTab(url: String) {
    NetworkUtils.`openCustomTab$default`(this, Uri.parse(url), false, null, 6, null)
}
