package db.vendo.android.vendigator.feature.abo.view

import android.content.Context
import android.content.Intent

/** The intent of the subscription screen (AboActivity) with the extra it reads ("abo_token"). */
object AboIntents {
    fun createIntent(context: Context, token: String): Intent = AboActivity.createIntent(context, token)
}
