package navigation

import android.content.Context
import android.os.Bundle

/**
 * Kotlin call form of [MainActivityIntents.startMainActivity]: restarts the task with the main
 * screen as its root, with the bundle as extras.
 */
fun Context.startMainActivity(bundle: Bundle? = null) {
    MainActivityIntents.startMainActivity(this, bundle)
}
