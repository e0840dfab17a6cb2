package kcidialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.hafas.android.db.huawei.R

/** Shows [message] in a dialog with an OK button (check-in screens: errors and further information). */
fun showMessageDialog(context: Context, message: String) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .show()
}
