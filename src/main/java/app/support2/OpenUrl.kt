package app.support2

import android.content.Context
import web.openUrlInCustomTab

/** Opens [url] from a composable's [context] (Custom Tab, else the browser). */
fun openUrl(context: Context, url: String) = context.openUrlInCustomTab(url)
