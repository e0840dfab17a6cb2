/*
 * Sets up a tracking agent only when the required consent option is granted. It passes the
 * application and a configuration built from string resources with a 120-second timeout. It then
 * attaches a listener that drops the agent's log output.
 */
package tracking2

import android.app.Application
import android.content.Context
import app.api.ConsentSettings
import de.hafas.android.db.huawei.R
import java.util.concurrent.TimeUnit

open class EvtetraInitializer(private val context: Context, private val permissionRepository: ConsentSettings) {

    /**
     * Set only after setup has run, so later calls do nothing. A call made without consent leaves
     * it false, so a later call can still do the setup.
     */
    private var initialized = false

    private val hasRequiredPermission: Boolean
        get() = permissionRepository.options.required.getOrDefault()

    open fun initialize() {

        if (!initialized && hasRequiredPermission) {

            jb.b_2.I(
                context as Application,
                kb.b_2(
                    key = context.getString(R.string.evtetraKey),
                    reportingUrl = context.getString(R.string.evtetraUrl),
                    timeout = TimeUnit.SECONDS.toMillis(120)
                )
            )
            jb.b_2.E(EvtetraLogListener())

            initialized = true
        }
    }

    class EvtetraLogListener: jb.c_2 {
        override fun a(level: Int, tag: String, message: String, e: Throwable?) {
            // Log output of the agent is discarded
        }
    }
}
