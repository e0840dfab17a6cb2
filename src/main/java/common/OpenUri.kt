package common

import android.content.Context
import android.net.Uri
import app.support2.openUrl

/** Opens [uri] outside the app's own pages (as app.support2.openUrl does for a URL string). */
fun openUri(context: Context, uri: Uri) = openUrl(context, uri.toString())
