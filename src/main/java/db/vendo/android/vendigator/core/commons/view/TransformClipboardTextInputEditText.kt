/*
 * An edit text that can rewrite clipboard content at paste time. On the paste menu action, it
 * swaps the primary clip for the transformed clip and lets the base class paste from the
 * clipboard. It then puts the original clip back, so the user's clipboard ends up unchanged. Every
 * other menu action goes straight to the base class.
 */
package db.vendo.android.vendigator.core.commons.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class TransformClipboardTextInputEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

    /**
     * When this is null, pasting inserts the clipboard content unchanged.
     */
    private var pasteTransform: ((data: ClipData?) -> ClipData?)? = null

    fun setPasteTransformCallback(block: (ClipData?) -> ClipData?) {
        pasteTransform = block
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        return if (context != null && id == android.R.id.paste) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                val clip = clipboard.primaryClip
                // If the transform returns null, the clipboard keeps the original clip and that
                // clip is pasted.
                pasteTransform?.let { transform ->
                    transform(clip)?.let {
                        clipboard.setPrimaryClip(it)
                    }
                }

                // The base class reads whatever the clipboard holds at this moment, which is why
                // the swap has to happen before this call.
                val consumed = super.onTextContextMenuItem(id)
                if (clip != null) {
                    clipboard.setPrimaryClip(clip)
                }
                consumed
            } else {
                // With an empty clipboard, the paste action is reported as not handled and the
                // base class is not called.
                false
            }
        } else {
            super.onTextContextMenuItem(id)
        }
    }

}
