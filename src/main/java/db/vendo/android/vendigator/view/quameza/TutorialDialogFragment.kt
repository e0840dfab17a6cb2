/*
 * Shows a tutorial overlay dialog whose headline and body come from string resource ids passed to
 * newInstance. The ids travel in the arguments bundle. onViewCreated reads them once the layout
 * inflated in onCreateView is bound, and a tap on the root view dismisses the overlay. Dismissal
 * posts an empty bundle under REQUEST_KEY_TUTORIAL_EINSTELLUNGEN_ZUR_REISE, so the parent can
 * react to the overlay closing.
 */
package db.vendo.android.vendigator.view.quameza

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import db.vendo.android.vendigator.databinding.TutorialEinstellungenZurReiseBinding
import de.hafas.android.db.huawei.R
import masterdata.viewBinding

class TutorialDialogFragment : InjectableQuameZaDialog() {
    private val binding by viewBinding(TutorialEinstellungenZurReiseBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TutorialOverlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tutorial_einstellungen_zur_reise, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult("REQUEST_KEY_TUTORIAL_EINSTELLUNGEN_ZUR_REISE", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a key missing from a present bundle, so the exception is reached
        // only when the fragment has no arguments at all; newInstance always sets both keys.
        binding.headline.setText(
            arguments?.getInt(BUNDLE_KEY_TITLE_RES_ID)
                ?: throw IllegalStateException("Title msg has to be set")
        )

        binding.body.setText(
            arguments?.getInt(BUNDLE_KEY_BODY_RES_ID)
                ?: throw IllegalStateException("Body msg has to be set")
        )

        // Only the overlay itself reacts to taps
        binding.tutorialEinstellungenZurReiseRootView.children.forEach { view ->
            view.isClickable = false
        }

        binding.tutorialEinstellungenZurReiseRootView.setOnClickListener { dismiss() }

        dialog?.window?.setWindowAnimations(R.style.TutorialOverlay)
    }

    companion object {
        private const val BUNDLE_KEY_BODY_RES_ID = "BUNDLE_KEY_BODY_RES_ID"
        private const val BUNDLE_KEY_TITLE_RES_ID = "BUNDLE_KEY_TITLE_RES_ID"

        fun newInstance(
            @StringRes title: Int,
            @StringRes body: Int,
        ): TutorialDialogFragment {
            return TutorialDialogFragment().apply {
                // Both ids are stored as arguments so they survive fragment recreation, which
                // constructor parameters would not.
                arguments = bundleOf(BUNDLE_KEY_TITLE_RES_ID to title, BUNDLE_KEY_BODY_RES_ID to body)
            }
        }
    }
}
