/*
 * Shows a frameless full-window tutorial overlay that closes on any tap. However it is dismissed,
 * it posts an empty fragment result under the key REQUEST_KEY_STRECKEN_FAVORITE, so the listener
 * for that key learns that the tutorial is gone.
 */
package app.ui2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import app.ui.binding2.TutorialRennozoBinding
import de.hafas.android.db.huawei.R
import ui.extensions.viewBindingLazy

/**
 * Tutorial overlay dialog for route favourites; reports its dismissal as a fragment result.
 */
class TutorialRennozoDialog : HiltCompatFragment() {
    companion object {
        fun newInstance() = TutorialRennozoDialog()
    }

    private val binding: TutorialRennozoBinding by viewBindingLazy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the frameless style and the overlay
        // theme apply to it.
        setStyle(STYLE_NO_FRAME, R.style.TutorialOverlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tutorial_rennozo, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, by tap or by back press. The empty bundle means the listener
        // only needs the event itself.
        setFragmentResult("REQUEST_KEY_STRECKEN_FAVORITE", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the children not clickable, a tap anywhere falls through to the container's
        // listener and closes the overlay.
        binding.container.children.forEach {
            it.isClickable = false
        }

        binding.container.setOnClickListener {
            dismiss()
        }

        dialog?.window?.setWindowAnimations(R.style.TutorialOverlay)
    }
}
