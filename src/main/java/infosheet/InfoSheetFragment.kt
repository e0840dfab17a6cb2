/*
 * Shows a bottom sheet whose content is built in code, not from a layout. newInstance stores the
 * params as a serializable argument, and onCreateView reads them back into two stacked text views.
 * The sheet must be created through newInstance, because requireArguments throws when no arguments
 * were set. show adds the sheet under one fixed tag.
 */
package infosheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.getSerializableCompat

/** A bottom sheet with a title and a text ([InfoSheetParams]). */
class InfoSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null result leaves both text views empty instead of failing.
        val params = requireArguments().getSerializableCompat<InfoSheetParams>(ARG_PARAMS)
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // setText with an Int looks the title up as a string resource id, so it must be a real
            // resource.
            addView(TextView(context).apply { params?.let { setText(it.title) } })
            addView(TextView(context).apply { text = params?.text })
        }
    }

    /**
     * Every sheet is added under the same TAG, so the fragment manager can find it by that tag.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        private const val ARG_PARAMS = "params"
        private const val TAG = "InfoSheetFragment"

        // The params travel in the arguments bundle, which survives recreation, so onCreateView
        // can read them again after a configuration change.
        fun newInstance(params: InfoSheetParams) = InfoSheetFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PARAMS, params) }
        }
    }
}
