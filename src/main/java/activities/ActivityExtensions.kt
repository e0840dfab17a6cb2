package activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.annotation.AnimRes

/**
 * Kotlin forms of app.di2.ActivityTransitions.getIntentExtras / overrideActivityTransition (that class waits in
 * src/pending/java on navigation.ExternalAppLauncher, so the two bodies are repeated here).
 */

/** The launching intent's extras; an empty Bundle when there are none. */
val Activity.intentExtras: Bundle
    get() = intent?.extras ?: Bundle()

/** Sets the open ([isEnter]) or close transition of this activity. */
@Suppress("DEPRECATION")
fun Activity.applyTransition(isEnter: Boolean, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    if (Build.VERSION.SDK_INT > 34) {
        overrideActivityTransition(if (isEnter) Activity.OVERRIDE_TRANSITION_OPEN else Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim)
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}
