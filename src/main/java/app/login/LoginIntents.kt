package app.login

import android.content.Context
import android.content.Intent
import db.vendo.android.vendigator.view.profile.LoginOverlayActivity

/** The intent of the login screen (LoginOverlayActivity), started for a result by the check-in screens. */
object LoginIntents {
    fun createLoginIntent(context: Context): Intent = Intent(context, LoginOverlayActivity::class.java)

    /** The customer-account screen, as the connection details open it to save a trip: the login overlay (sign in or register). */
    fun createAccountIntent(context: Context): Intent = createLoginIntent(context)
}
