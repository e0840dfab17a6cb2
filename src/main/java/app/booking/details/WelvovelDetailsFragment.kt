/*
 * Shows traveler details in two tabs: one lists traveler types, and the other lists traveler names
 * for the outbound trip and, when present, the return trip. The view model's overviewState drives
 * all content. Each emission goes through renderUiModel, which refills the injected adapters and
 * shows or hides the booker and traveler rows per trip. Tapping a traveler row opens personal data
 * entry for booking on behalf of another person. A RESULT_OK return moves the hosting activity on
 * to ticket purchase.
 */
package app.booking.details

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.booking5.ReisendenOverviewContract
import app.booking5.ReisendenOverviewViewModel
import app.ticketui.TravelerDetailsUiModel
import app.ticketui.TripDetailsUiModel
import app.ui.binding2.TravelerDetailsBinding
import app.ui.binding2.WelvovelDetailsBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import db.vendo.android.vendigator.feature.personaldata.view.PersonalDataActivity
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import extensions.hide
import extensions.show
import ui.extensions.viewBinding
import extensions.visibilityOf
import javax.inject.Inject

@AndroidEntryPoint
class WelvovelDetailsFragment : InjectedFragmentBaseC(R.layout.fragment_welvovel_details) {

    val viewModel: ReisendenOverviewContract by viewModels<ReisendenOverviewViewModel>()

    @Inject lateinit var reisendenHinfahrtNamenAdapter: WelvovelNamenAdapter
    @Inject lateinit var reisendenRueckfahrtNamenAdapter: WelvovelNamenAdapter
    @Inject lateinit var reisendenTypenAdapter: TravellerDetailsAdapter

    /**
     * Each index must match the tab order, because the tab listener compares tab.position to these
     * values. Position 0 shows the types section and position 1 shows the names section. Any other
     * position changes nothing.
     */
    enum class DetailsTab(val index: Int) {
        REISENDENTYPEN(0),
        REISENDENNAMEN(1)
    }

    /**
     * It is registered as a property initializer, which meets the Activity Result API rule that
     * registration happens before the fragment is started. Only RESULT_OK continues. The cast
     * requires the host to be WeldeRenActivity; any other host makes it throw ClassCastException.
     */
    private val bookingFlowOpener = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (requireActivity() as WeldeRenActivity).navigateToTicketKauf()
        }
    }

    private val binding by viewBinding<TravelerDetailsBinding>()

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from personal data entry calls start() again.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.welvovelDetailsTypenList.adapter = reisendenTypenAdapter
        binding.welvovelDetailsTypenList.addItemDecoration(dividerDecoration)
        binding.welvovelDetailsNamenHinfahrt.welvovelDetailsNamenList.adapter = reisendenHinfahrtNamenAdapter
        binding.welvovelDetailsNamenHinfahrt.welvovelDetailsNamenList.addItemDecoration(dividerDecoration)
        binding.welvovelDetailsNamenRueckfahrt.welvovelDetailsNamenList.adapter = reisendenRueckfahrtNamenAdapter
        binding.welvovelDetailsNamenRueckfahrt.welvovelDetailsNamenList.addItemDecoration(dividerDecoration)

        binding.welvovelDetailsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    DetailsTab.REISENDENTYPEN.index -> showTypesSection()
                    DetailsTab.REISENDENNAMEN.index -> showNamesSection()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.welvovelReisenderContainer.root.setOnClickListener { openPersonalData() }
        binding.welvovelDetailsNamenHinfahrt.welvovelHinRueckReisenderContainer.root.setOnClickListener { openPersonalData() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. loadOverview
        // is called after the observer is attached, so its result is rendered.
        viewModel.overviewState.observe(viewLifecycleOwner) { renderUiModel(it) }
        viewModel.loadOverview()
    }

    fun renderUiModel(uiModel: TravelerDetailsUiModel) {
        // showTabs only toggles the tab frame. Which section is visible is set by the tab listener
        // alone.
        binding.welvovelDetailsTabsFrame.visibility = uiModel.showTabs.visibilityOf()
        reisendenTypenAdapter.setItems(uiModel.detailsList)
        reisendenTypenAdapter.notifyDataSetChanged()
        binding.welvovelDetailsTypenBuchender.text = uiModel.outboundTrip.bookingPerson
        // A null traveler hides the row, so the row appears only when the outbound trip names a
        // traveler.
        uiModel.outboundTrip.traveler?.let { traveler ->
            binding.welvovelReisenderContainer.name.text = traveler
            binding.welvovelReisenderContainer.root.show()
        } ?: run {
            binding.welvovelReisenderContainer.root.hide()
        }
        bindTravellerSection(binding.welvovelDetailsNamenHinfahrt, uiModel.outboundTrip)
        bindTravellerSection(binding.welvovelDetailsNamenRueckfahrt, uiModel.returnTrip)
    }

    /**
     * A null tripDetails hides the whole section; for example, a null returnTrip from
     * renderUiModel hides the return section. Otherwise the title and traveler rows are each shown
     * or hidden by their own nullability.
     */
    private fun bindTravellerSection(section: WelvovelDetailsBinding, tripDetails: TripDetailsUiModel?) {
        if (tripDetails == null) {
            section.root.hide()
            return
        }
        section.root.show()
        if (tripDetails.title != null) {
            section.welvovelDetailsTitle.text = tripDetails.title
            section.welvovelDetailsTitle.show()
        } else {
            section.welvovelDetailsTitle.hide()
        }
        (section.welvovelDetailsNamenList.adapter as? WelvovelNamenAdapter)?.run {
            setItems(tripDetails.travelerNames)
            notifyDataSetChanged()
        }
        section.welvovelDetailsBuchender.text = tripDetails.bookingPerson
        tripDetails.traveler?.let { traveler ->
            section.welvovelHinRueckReisenderContainer.name.text = traveler
            section.welvovelHinRueckReisenderContainer.root.show()
        } ?: run {
            section.welvovelHinRueckReisenderContainer.root.hide()
        }
    }

    private fun showNamesSection() {
        binding.reisendenDetailsTypenContainer.visibility = View.GONE
        binding.reisendenDetailsNamenContainer.visibility = View.VISIBLE
    }

    private fun showTypesSection() {
        binding.reisendenDetailsNamenContainer.visibility = View.GONE
        binding.reisendenDetailsTypenContainer.visibility = View.VISIBLE
    }

    /**
     * Launched through bookingFlowOpener so that its result reaches the callback registered above.
     */
    private fun openPersonalData() {
        val context = requireContext()
        val intent = PersonalDataActivity.createPersonalDataIntent(
            context,
            PersonalDataContext.BOOK_FOR_ANOTHER_PERSON
        )
        bookingFlowOpener.launch(intent)
    }

    companion object {
        fun create(): WelvovelDetailsFragment {
            return WelvovelDetailsFragment()
        }
    }

}
