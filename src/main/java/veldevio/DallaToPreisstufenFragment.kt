/*
 * Hosts a Compose screen that lists the subclusters of one cluster for a given verbindungsId and
 * returns the chosen subcluster index to the caller as a fragment result. newInstance stores the
 * id, the cluster index and the preselected subcluster index in the arguments. onViewCreated reads
 * them back and asks the view model to load the subclusters. When an item is selected, the
 * composable calls setResultAndFinish, which publishes the result and pops this fragment off the
 * back stack.
 */
package veldevio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dallato.AngebotsPreisstufenViewModel
import ui.compose.createComposeView
import ui.compose.dropShadowTop

class DallaToPreisstufenFragment : DallaToFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(requireContext()) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                val viewModel = viewModel
                viewModel.trackDallatoPreisstufen()

                preisstufenContent(
                    viewModel = viewModel,
                    onSelection = this@DallaToPreisstufenFragment::setResultAndFinish
                )
                // Box draws its children in order, so the shadow is drawn over the content.
                dropShadowTop()
            }
        }
    }

    /**
     * The viewModels delegate creates the view model on first access, so the composition and
     * onViewCreated use the same fragment-scoped instance.
     */
    private val viewModel: AngebotsPreisstufenViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val verbindungsId = arguments?.getString("BUNDLE_VERBINDUNGS_ID")
        // getInt returns 0 when a key is missing, so both indices are null only when arguments
        // itself is null.
        val clusterIdx = arguments?.getInt("BUNDLE_CLUSTER_IDX")
        val selectedItemIdx = arguments?.getInt("BUNDLE_SELECTED_SUBCLUSTER_IDX")

        if (verbindungsId == null || clusterIdx == null || selectedItemIdx == null) {
            throw IllegalStateException("verbindungsId: $verbindungsId ,clusterIdx: $clusterIdx, selectedItemIdx: $selectedItemIdx has to be set in arguments")
        }
        viewModel.loadSubclusters(verbindungsId, clusterIdx, selectedItemIdx)
    }

    fun setResultAndFinish(panelIndex: Int) {
        // If the fragment was opened with clusterIdx 2 and panel 1 is picked, the result is
        // {BUNDLE_CLUSTER_IDX: 2, BUNDLE_SELECTED_SUBCLUSTER_IDX: 1}.
        val clusterResultObject = bundleOf(
            "BUNDLE_CLUSTER_IDX" to arguments?.getInt("BUNDLE_CLUSTER_IDX"),
            "BUNDLE_SELECTED_SUBCLUSTER_IDX" to panelIndex
        )
        // This is delivered to the listener registered under this key on the same fragment
        // manager.
        setFragmentResult("REQUEST_CODE_PREISSTUFE", clusterResultObject)
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(
            verbindungsId: String,
            clusterIdx: Int,
            selectedSubclusterIdx: Int
        ): DallaToPreisstufenFragment = DallaToPreisstufenFragment().apply {
            // These keys must match the ones read in onViewCreated and in setResultAndFinish.
            arguments = bundleOf(
                "BUNDLE_VERBINDUNGS_ID" to verbindungsId,
                "BUNDLE_CLUSTER_IDX" to clusterIdx,
                "BUNDLE_SELECTED_SUBCLUSTER_IDX" to selectedSubclusterIdx
            )
        }
    }
}
