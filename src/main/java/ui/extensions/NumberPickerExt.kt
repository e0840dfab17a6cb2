package ui.extensions

import android.widget.NumberPicker

/** The label shown for the picker's current value (from displayedValues; the number itself when it has none). */
val NumberPicker.displayedValue: String
    get() = displayedValues?.getOrNull(value - minValue) ?: value.toString()
