package widgets

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** Shows a list of messages (e.g. the offer messages of a connection) as text rows of a container. */
object MeldungenBinder {
    fun bind(container: LinearLayout, meldungen: List<String>) {
        container.removeAllViews()
        meldungen.forEach { meldung -> container.addView(TextView(container.context).apply { text = meldung }) }
        container.visibility = if (meldungen.isEmpty()) View.GONE else View.VISIBLE
    }
}
