package auth

import android.content.Context
import android.content.Intent

/** The login intents of navigation.DeviceAuthIntents, under the name and default arguments some screens call them by. */
object DeviceAuthIntents {
    fun createLoginIntent(context: Context, skipLoading: Boolean = false): Intent =
        navigation.DeviceAuthIntents.INSTANCE.createLoginIntent(context, skipLoading)
}
