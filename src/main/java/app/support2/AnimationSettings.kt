package app.support2

import android.content.Context
import android.provider.Settings

/**
 * Whether an animation may be started in this context: false without a context, and false when
 * the user switched animations off (animator duration scale 0 in the system settings).
 */
val Context?.isCanBeStartedApiAlternative: Boolean
    get() = this != null &&
        Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
