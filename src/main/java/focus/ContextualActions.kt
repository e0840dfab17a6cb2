package focus

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.contextual.ContextualEinstiegsinformationenPopupViewModel
import app.contextual.ContextualElvenorContent
import de.hafas.android.db.huawei.R

/**
 * A tap on a section's reservation or boarding button: shows the reserved places (class, platform
 * sector, seats per coach) and, where the reservation was moved, the hint with the way to what to do
 * when the train runs differently.
 */
object ContextualActions {
    fun handleClick(context: Context, anchor: View, content: ContextualElvenorContent, openZugAenderung: () -> Unit) {
        val popups = content.elvenorInfo.filterIsInstance<ContextualEinstiegsinformationenPopupViewModel>()
        val text = popups.joinToString("\n\n") { popup ->
            listOfNotNull(popup.klasse, popup.gleisAbschnitt, popup.seatsByWagonNumber.joinToString(", ").takeIf { it.isNotEmpty() })
                .joinToString("\n")
        }
        val hint = popups.firstNotNullOfOrNull { it.umreserviertHintText }
        AlertDialog.Builder(context)
            .setMessage(listOfNotNull(text.takeIf { it.isNotEmpty() }, hint).joinToString("\n\n"))
            .setPositiveButton(R.string.ok, null)
            .apply {
                if (hint != null) setNeutralButton(R.string.contextualChange) { _, _ -> openZugAenderung() }
            }
            .show()
        anchor.isPressed = false
    }
}
