/*
 * Shows the travel-bookmark tutorial as a dialog and, whenever that dialog closes, posts an empty
 * fragment result under the request key so the parent screen can react.
 */
package db.vendo.android.vendigator.view.verbindungsdetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding2.TutorialTravelBookmarkBinding
import de.hafas.android.db.huawei.R

/**
 * The "Reise merken" tutorial over the connection details; closing it reports to the details screen
 * ("reiseMerkenTutorialFragmentRequestKey"), which then hides its overlay.
 */
class ReiseMerkenTutorialFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the dialog attaches the returned root view
        // itself.
        val binding = TutorialTravelBookmarkBinding.bind(inflater.inflate(R.layout.tutorial_travel_bookmark, container, false))
        binding.closeIcon.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Runs on every way the dialog closes, including back and outside taps, not only the close
     * icon. The empty Bundle means the key alone is the signal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult("reiseMerkenTutorialFragmentRequestKey", Bundle())
    }

    companion object {
        /**
         * Takes no arguments, so the dialog carries no state through recreation.
         */
        fun newInstance() = ReiseMerkenTutorialFragment()
    }
}
