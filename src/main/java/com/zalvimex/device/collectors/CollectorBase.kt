package com.zalvimex.device.collectors

import android.content.Context
import com.zalvimex.device.models.Base

/**
 * Contract for one device-data source; each implementation returns a tagged Base or null.
 */
interface CollectorBase {

    /**
     * Collects device information.
     *
     * @param context The application [Context].
     * @return The collected [Base] instance or null if information cannot be collected.
     */
    suspend fun collect(context: Context): Base?

}
