/*
 * Fragment that shows a previous journey from two launch arguments. newInstance packs a connection
 * id and a flag into arguments, and onViewCreated reads them back: it embeds a details fragment
 * for the id in a child container, fills a Compose tooltip and shows or hides a notice according
 * to the flag. The view model is started in onStart and stopped in onStop, so it runs only between
 * those two callbacks.
 */
package elsavik

import miveto.PreviousJourneyViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import app.connection.BeldalinTarget
import dagger.hilt.android.AndroidEntryPoint
import db.vendo.android.vendigator.databinding.FragmentPreviousJourneyBinding
import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment
import de.hafas.android.db.huawei.R
import ui.extensions.toVisibility
import ui.extensions.viewBinding
import ui.compose.setComposeContent

@AndroidEntryPoint
class PreviousJourneyFragment : HiltBaseFragment() {

    private val binding by viewBinding<FragmentPreviousJourneyBinding>()

    private val viewModel by viewModels<PreviousJourneyViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_previous_journey, container, false)
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or the key is absent, no details fragment is added and the
        // container stays empty.
        val verbindungsId = arguments?.getString(VERBINDUNGS_ID, null)
        if (verbindungsId != null) {
            showPreviousJourneyDetails(verbindungsId)
        }
        // Falls back to false when arguments are null or the key is missing, so in that case the
        // notice gets toVisibility(false).
        val bribelorAufgehoben = arguments?.getBoolean(BRIBELOR_AUFGEHOBEN, false) ?: false
        binding.previousJourneyBribelor.bribelorComposeTooltip.setComposeContent {
            PreviousJourneyComposables.previousJourneyLambda.invoke(currentComposer, 0)
        }
        binding.previousJourneyBribelor.bribelorAufgehobenHinweis.visibility = bribelorAufgehoben.toVisibility()
    }

    private fun showPreviousJourneyDetails(verbindungsId: String) {
        val fragment = VerbindungsdetailsFragment.newInstance(
            verbindungsId,
            BeldalinTarget.Quameza(true)
        )
        // The child fragment manager nests the details fragment under this one, and replace swaps
        // out whatever is already in the container, so repeated calls do not stack fragments.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.verbindungsDetailsContainer,
                fragment
            )
            .commit()
    }

    companion object {

        /**
         * Keys carry the class name as a prefix, which keeps them distinct within the Bundle.
         */
        private const val BRIBELOR_AUFGEHOBEN = "PreviousJourneyFragment_BRIBELOR_AUFGEHOBEN"

        private const val VERBINDUNGS_ID = "PreviousJourneyFragment_VERBINDUNGS_ID"

        /**
         * Use this instead of the constructor, so that onViewCreated finds both arguments; a
         * recreated fragment gets the same Bundle back.
         */
        fun newInstance(verbindungsId: String, bribelorAufgehoben: Boolean) = PreviousJourneyFragment().apply {
            arguments = Bundle().apply {
                putString(VERBINDUNGS_ID, verbindungsId)
                putBoolean(BRIBELOR_AUFGEHOBEN, bribelorAufgehoben)
            }
        }
    }
}
