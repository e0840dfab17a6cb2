package ui.extensions

import android.widget.TextView
import androidx.annotation.StringRes

/** Shows the text of [textRes] in this view; a null resource hides the view. */
fun TextView.setVisibleString(@StringRes textRes: Int?) {
    if (textRes != null) {
        setText(textRes)
        show()
    } else {
        hide()
    }
}

/** Shows [text] in this view; null or empty text hides the view. */
fun TextView.setVisibleText(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        this.text = text
        show()
    }
}
