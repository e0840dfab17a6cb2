package result

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Hands a screen's outcome back to the screen that started it for a result (the abo deep-link screen's action). */
object ResultSender {
    fun sendResult(activity: Activity, result: Bundle) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(result))
    }
}
