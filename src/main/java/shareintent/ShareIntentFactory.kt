package shareintent

import android.content.Intent
import lorvinor.ShareItem

/** Fills an intent so that the system's share dialog shares [ShareItem.text] as plain text under its title. */
object ShareIntentFactory {
    @JvmStatic
    fun create(intent: Intent, item: ShareItem): Intent = intent
        .setAction(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, item.title)
        .putExtra(Intent.EXTRA_TEXT, item.text)
}
