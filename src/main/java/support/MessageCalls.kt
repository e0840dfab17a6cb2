package support

import android.content.Context
import android.widget.Toast

/** Shows [message] to the user for a while. */
fun Context.showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
