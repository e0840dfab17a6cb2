/*
 * Passes the full text to one optional listener on every text change, except changes made through
 * setTextWithoutCallingOnOptionalChangeListener. The init block registers a single TextWatcher
 * whose onTextChanged reads the suppress flag. setTextWithoutCallingOnOptionalChangeListener
 * raises that flag around setText and clears it afterwards.
 */
package db.vendo.android.vendigator.core.commons.view.simplified

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Text field with one optional text change listener that is told of changes the user makes, but not of text set
 * through [setTextWithoutCallingOnOptionalChangeListener].
 */
class OptionalOnChangeCallbackTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private var optionalTextChangedListener: ((CharSequence?) -> Unit)? = null
    private var suppressOptionalListener = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText calls the watcher synchronously, so during a suppressed call the flag is
                // still true here.
                if (!suppressOptionalListener) optionalTextChangedListener?.invoke(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    fun setOptionalTextChangedListener(listener: ((CharSequence?) -> Unit)?) {
        optionalTextChangedListener = listener
    }

    fun setTextWithoutCallingOnOptionalChangeListener(text: CharSequence?) {
        suppressOptionalListener = true
        try {
            setText(text)
        } finally {
            suppressOptionalListener = false
        }
    }
}
