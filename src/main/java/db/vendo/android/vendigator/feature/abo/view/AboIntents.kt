package db.vendo.android.vendigator.feature.abo.view

import android.content.Context
import android.content.Intent

/**
 * The intent of the subscription screen (AboActivity) with the extra it reads ("abo_token", see
 * AboActivity.createIntent). AboActivity itself is not in the build yet (it hosts the subscription
 * module's React fragment, AboReactFragment, which is missing), so the activity is named by its
 * class name, as the manifest declares it.
 */
object AboIntents {
    private const val ABO_ACTIVITY = "db.vendo.android.vendigator.feature.abo.view.AboActivity"

    fun createIntent(context: Context, token: String): Intent =
        Intent().setClassName(context, ABO_ACTIVITY).putExtra("abo_token", token)
}
