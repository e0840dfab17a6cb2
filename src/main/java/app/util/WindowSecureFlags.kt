package app.util

import android.view.Window

/** The secure-window flag of [WindowFlags] as extensions of the window. */
fun Window.setSecureFlag() = WindowFlags.setSecureFlag(this)

fun Window.clearSecureFlag() = WindowFlags.clearSecureFlag(this)
