/*
 * Shows search options in a list and passes user actions to a view model, then reacts to what it
 * emits. On start, the host activity's current options go to the view model. Its state refills the
 * adapter, and its events either push a sub-screen onto the back stack or write changed options
 * back to the activity. Both observers use viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package db.vendo.android.vendigator.view.options

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ui.extensions.viewBindingLazy
import db.vendo.android.vendigator.databinding.FragmentOptionsBinding
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import de.hafas.android.db.huawei.R
import javax.inject.Inject
import app.options.OptionUiModel
import partner.adapter.PartnerAdapter
import app.searchoptions.SearchOptionsCallbacks
import app.searchoptions.SearchOptionsEvent
import app.searchoptions.SearchOptionsViewModel
import app.stops.IntermediateStopsFragment
import prisavel.PrisavelFragment
import app.options.garnetia.GarnetiaFragment

class OptionsFragment : OptionsFragmentBase(R.layout.fragment_options) {

    // The binding's static bind method is looked up reflectively by name.
    private val binding by viewBindingLazy(
        {
            // Invoked with a null receiver, so "bind" must be a static method taking the root view;
            // requireView() means the binding can only be created once the view exists.
            FragmentOptionsBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, requireView()) as FragmentOptionsBinding
        },
        { viewLifecycleOwner }
    )

    /**
     * Injected before use; lateinit means touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: PartnerAdapter

    /**
     * Scoped to this fragment but exposed only through the SearchOptionsCallbacks interface.
     */
    val viewModel: SearchOptionsCallbacks by viewModels<SearchOptionsViewModel>()

    /**
     * Runs after onViewCreated, so observers already exist when options load, and it runs again on
     * each restart, such as returning from a sub-screen.
     */
    override fun onStart() {
        super.onStart()
        // A host that is not an OptionsActivity yields null, which is passed through to
        // loadOptions.
        val options = (activity as? OptionsActivity)?.currentOptions
        viewModel.loadOptions(options)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only once the view lifecycle is at least STARTED, so observing before
        // the adapter is attached causes no early updates.
        observeEvents()
        observeItems()
        with(binding) {
            optionsReset.setOnClickListener { viewModel.onResetClicked() }
            optionsRecyclerViewList.run {
                addItemDecoration(DividerItemDecoration(this@OptionsFragment.context, DividerItemDecoration.VERTICAL))
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@OptionsFragment.context)
            }
        }

        // Clicks may make the view model emit one of the navigation events handled in
        // observeEvents.
        adapter.setOnItemClickListener { option -> viewModel.onOptionClicked(option) }
        adapter.setContentBinder { item, checked ->
            viewModel.onOptionCheckedChanged(item, checked)
        }

        binding.optionsRecyclerViewList.adapter = adapter
    }

    private fun submitList(list: List<OptionUiModel>) {
        adapter.setItems(list)
        // The adapter gets no diff, so every row is rebound on each state change.
        adapter.notifyDataSetChanged()
    }

    private fun showTransferTimeFragment() {
        // Replace plus addToBackStack under the same tag lets back navigation restore the options
        // list; the other two show methods follow this pattern.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.optionsFragmentContainer,
                PrisavelFragment(),
                "PRISAVEL_FRAGMENT"
            )
            .addToBackStack("PRISAVEL_FRAGMENT")
            .commit()
    }

    private fun showTransportModeFragment() {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.optionsFragmentContainer,
                GarnetiaFragment(),
                "GARNETIA_FRAGMENT"
            )
            .addToBackStack("GARNETIA_FRAGMENT")
            .commit()
    }

    private fun showStopsFragment() {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.optionsFragmentContainer,
                IntermediateStopsFragment(),
                "ZWISCHENHALTE_FRAGMENT"
            )
            .addToBackStack("ZWISCHENHALTE_FRAGMENT")
            .commit()
    }

    private fun observeEvents() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                SearchOptionsEvent.ShowTransferTime -> showTransferTimeFragment()
                SearchOptionsEvent.ShowTransportMode -> showTransportModeFragment()
                SearchOptionsEvent.ShowStops -> showStopsFragment()
                is SearchOptionsEvent.ShowOptions -> sendOptionsToActivity(event.options)
            }
        }
    }

    private fun observeItems() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            submitList(state.items)
        }
    }

    private fun sendOptionsToActivity(options: SearchOptions) {
        // If the host is not an OptionsActivity, the updated options are dropped without error.
        val optionsActivity = activity as? OptionsActivity
        optionsActivity?.setCurrentOptions(options)
    }

    companion object {
        /**
         * No arguments are passed, so all starting data comes from the activity in onStart.
         */
        fun create(): OptionsFragment {
            return OptionsFragment()
        }
    }
}
