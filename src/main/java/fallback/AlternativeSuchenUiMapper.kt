package fallback

import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import de.hafas.android.db.huawei.R
import navigation.startMainActivity

/**
 * The screen a deep link falls back to when the app cannot read it: a notice and a button that
 * opens the app's main screen. It is shown in the deep-link activity itself, which stays open.
 */
object AlternativeSuchenUiMapper {

    @JvmStatic
    fun showFallbackScreen(activity: ComponentActivity) {
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val notice = TextView(activity).apply {
            setText(R.string.deepLinkFallbackText)
            gravity = Gravity.CENTER
        }
        val openApp = Button(activity).apply {
            setText(R.string.deepLinkFallbackOpenApp)
            setOnClickListener {
                activity.startMainActivity()
                activity.finish()
            }
        }
        activity.setContentView(
            LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                addView(notice)
                addView(openApp)
            },
        )
    }
}
