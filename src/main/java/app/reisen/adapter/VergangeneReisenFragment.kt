/*
 * Shows past trips in a list, opens a details screen for a tapped entry and reloads the list when
 * that screen returns. Adapter callbacks send taps either by order keys (kwId, aufNr and a tab) or
 * by UUID into one of two activity-result launchers. Their result handlers and view creation all
 * call loadPastTrips, whose trips LiveData feeds the adapter. Page views are tracked whenever the
 * fragment becomes visible, and a Finish event goes back.
 */
package app.reisen.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.journey.VergangeneReisenViewModel
import app.mivanor.TicketDetailsTab
import app.ui.binding2.VergangeneReisenBinding as FragmentVergangeneReisenBinding
import db.vendo.android.vendigator.view.quameza.QuameZaIntents
import de.hafas.android.db.huawei.R
import viewbinding.viewBinding
import java.util.UUID

class VergangeneReisenFragment :
        Hilt_Reisensecondaryfragment(R.layout.fragment_vergangene_reisen) {
    private val adapter = VergangeneReisenAdapter()
    private val binding by viewBinding(FragmentVergangeneReisenBinding::bind)
    private val viewModel by viewModels<VergangeneReisenViewModel>()
    /**
     * Both launchers are field initializers so they are registered before the fragment starts,
     * which the result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onDetailsResult(it)
            }
    /**
     * Results arriving here reload the list whatever their result code.
     */
    private val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onRefreshResult(it)
            }

    /**
     * onHiddenChanged handles show and hide while started, and onStart handles returning to the
     * foreground; both skip tracking while hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.trackPastTripsView()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            viewModel.trackPastTripsView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The third callback argument is ignored.
        adapter.setReiseplanCallback { kwId, aufNr, _, shouldRefreshOnlyReisen ->
            openDetailsByOrder(kwId, aufNr, TicketDetailsTab.REISEPLAN, shouldRefreshOnlyReisen)
        }
        adapter.setTicketCallback { kwId, aufNr, _, shouldRefreshOnlyReisen ->
            openDetailsByOrder(kwId, aufNr, TicketDetailsTab.TICKET, shouldRefreshOnlyReisen)
        }
        adapter.setRkUuidCallback { uuid -> openDetails(uuid) }
        binding.list.adapter = adapter
        viewModel.trips.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.finishEvent.observe(viewLifecycleOwner) { event ->
            if (event == VergangeneReisenViewModel.Event.Finish) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Runs on every view creation, so a recreated view reloads too.
        viewModel.loadPastTrips()
    }

    private fun openDetails(uuid: UUID) {
        val intent = QuameZaIntents.intentFor(context, rkUuid = uuid)
        launcher.launch(intent)
    }

    private fun openDetailsByOrder(
        kwId: String,
        aufNr: String,
        tab: TicketDetailsTab,
        shouldRefreshOnlyReisen: Boolean
    ) {
        val intent =
            QuameZaIntents.intentForOrder(
                context,
                lornenoId = kwId,
                auftragsnummer = aufNr,
                tab = tab,
                isVergangen = true
            )
        (if (shouldRefreshOnlyReisen) refreshLauncher else null ?: launcher).launch(intent)
    }

    /**
     * Reloads only on RESULT_OK with either extra true; missing data or extras count as false, so
     * a cancel or OK with both false keeps the list.
     */
    private fun onDetailsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val shouldShowList =
                result.data?.getBooleanExtra(
                    "QuameZaFragment_extra_reise_deleted",
                    false
                ) ?: false
            val shouldRefreshReisen =
                result.data?.getBooleanExtra(
                    "EXTRA_REFRESH_REISEN_RESULT",
                    false
                ) ?: false
            if (shouldShowList || shouldRefreshReisen) {
                viewModel.loadPastTrips()
            }
        }
    }

    private fun onRefreshResult(result: ActivityResult) {
        viewModel.loadPastTrips()
    }

        companion object {
            fun newInstance(): VergangeneReisenFragment {
                return VergangeneReisenFragment()
            }
        }
}
