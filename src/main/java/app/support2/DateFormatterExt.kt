package app.support2

import android.content.Context
import java.time.LocalDate

/** [DateFormatter.formatDate] in the extension form its Kotlin callers use. */
fun LocalDate.formatDate(context: Context): String = DateFormatter.formatDate(this, context)
