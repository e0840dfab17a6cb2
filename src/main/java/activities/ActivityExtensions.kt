package activities

import android.app.Activity
import android.os.Bundle
import androidx.annotation.AnimRes
import app.di2.ActivityTransitions

/** Kotlin forms of app.di2.ActivityTransitions.getIntentExtras / overrideActivityTransition. */

/** The launching intent's extras; an empty Bundle when there are none. */
val Activity.intentExtras: Bundle
    get() = ActivityTransitions.getIntentExtras(this)

/** Sets the open ([isEnter]) or close transition of this activity. */
fun Activity.applyTransition(isEnter: Boolean, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) =
    ActivityTransitions.overrideActivityTransition(this, isEnter, enterAnim, exitAnim)
