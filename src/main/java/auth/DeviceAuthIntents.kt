package auth

import android.content.Context
import android.content.Intent

/** The login intents of navigation.DeviceAuthIntents, under the name and default arguments some screens call them by. */
object DeviceAuthIntents {
    fun createLoginIntent(context: Context, skipLoading: Boolean = false): Intent =
        navigation.DeviceAuthIntents.INSTANCE.createLoginIntent(context, skipLoading)

    /** Asks the signed-in user for the password again (the re-authentication login). */
    fun createConfirmPasswordIntent(context: Context): Intent = navigation.DeviceAuthIntents.INSTANCE.createReauthIntent(context)

    /** The password confirmation ([requireAuthentication]) or, without it, the login (the offer selection's reloads). */
    fun createIntent(context: Context, requireAuthentication: Boolean = true): Intent =
        if (requireAuthentication) navigation.DeviceAuthIntents.INSTANCE.createReauthIntent(context) else createLoginIntent(context)

    /** The password confirmation the booking confirmation starts (its ticket reload and its newsletter card ask for it). */
    fun buildSettingsIntent(context: Context): Intent = createConfirmPasswordIntent(context)

    /** The password confirmation the seat reservation starts when its token ran out (adding or removing a reservation). */
    fun settingsIntent(context: Context): Intent = createConfirmPasswordIntent(context)

    /** The password confirmation the payment provider's open booking starts when the customer's token ran out. */
    fun paymentAppIntent(context: Context): Intent = createConfirmPasswordIntent(context)
}
