/*
 * Shows an editable list of passenger entries whose ages feed a view model, and enables save only
 * while the view model reports valid ages. Observers registered in onCreate push models to the
 * adapter, route navigation events and toggle the save button. onViewCreated wires the adapter and
 * listeners and triggers loading, and onStart then starts the view model.
 */
package dravevex

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.draveVex.DraveVexNavigation
import app.draveVex.DraveVexViewModel
import app.draveVex.DraveVexViewModelImpl
import app.ui.binding2.FragmentDravevexBinding
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import extensions.setDebouncedClickListener
import extensions.viewBindingLazy
import passenger.PassengerEntryContentModel

class DravevexFragment : WagonModel(R.layout.fragment_dravevex) {

    companion object {
        fun newInstance(): DravevexFragment = DravevexFragment()
    }

    /**
     * The initializer calls requireView, so the binding can only be read while the fragment has a
     * view.
     */
    private val binding by viewBindingLazy(
        {
            // The binding's static bind method is looked up by reflection.
            FragmentDravevexBinding::class.java.getMethod("b", View::class.java)
                .invoke(null, requireView()) as FragmentDravevexBinding
        },
        { viewLifecycleOwner },
    )
    val viewModel: DraveVexViewModel by viewModels<DraveVexViewModelImpl>()
    /**
     * Must be assigned before onViewCreated, which installs it on the list; reading it earlier
     * throws.
     */
    lateinit var draveVexAdapter: DraveVexAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.modelsLiveData.observe(this) { setItems(it) }
        viewModel.navigationLiveData.observe(this) { handleEvent(it) }
        viewModel.agesValidLiveData.observe(this) { setSaveEnabled(it) }
    }

    private fun setSaveEnabled(enabled: Boolean) {
        binding.draveVexSaveButton.isEnabled = enabled
    }

    private fun setItems(models: List<PassengerEntryContentModel>) {
        draveVexAdapter.updateItems(models)
        // Redraws the whole list after each update, whatever changed.
        draveVexAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    private fun handleEvent(event: DraveVexNavigation) {
        // Any other navigation event is ignored.
        if (event == DraveVexNavigation.NavigateToDallaTo.INSTANCE) {
            this.openBookingFlow()
        }
    }

    /**
     * Casts the host activity; this fragment must be hosted by WeldeRenActivity or the cast
     * throws.
     */
    private fun openBookingFlow() = (this.activity as WeldeRenActivity).navigateToDallaTo()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.draveVexList.adapter = draveVexAdapter
        binding.draveVexSaveButton.setDebouncedClickListener {
            viewModel.onConfirm()
        }
        draveVexAdapter.setOnAgeChangedListener { value, item -> viewModel.onAgeChanged(value, item) }
        // Loading runs after the adapter and listeners are attached, so the first models reach a
        // wired list.
        viewModel.loadModels()
    }

}
