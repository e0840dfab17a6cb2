package ui.extensions

import android.widget.TextView
import androidx.annotation.StringRes

/** Shows the text of the given string id, or hides the view when there is none (PersonalDataFragment's secondary button). */
fun TextView.setTextOrHide(@StringRes textRes: Int?) {
    if (textRes != null) {
        setText(textRes)
        show()
    } else {
        hide()
    }
}

/** Shows the given text, or hides the view when there is none (the booking parameters' traveller info). */
fun TextView.setTextOrHide(text: String?) {
    if (text != null) {
        setText(text)
        show()
    } else {
        hide()
    }
}
