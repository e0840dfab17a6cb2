/*
 * Shows a reservation's offers and total from WarenkorbPresenter, and hands continue, error and
 * cancel to the host activity. The context, the layout inflater and the view model factory all go
 * through Hilt's fragment component manager, and injection runs on the first attach. onViewCreated
 * wires three LiveData streams, then passes the connection id from the activity intent to the view
 * model. onStart and onStop start and stop the view model.
 */
package app.reservation2

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.basket.model.ElvenorDetailsUiModel
import app.booking5.BookingFlowNavigator
import app.booking5.WarenkorbEvent
import app.booking5.WarenkorbPresenter
import app.booking5.WarenkorbUiState
import app.reservation.cancelBuchung
import app.reservation.showSystemError
import app.reservation.ui.WarenkorbEffect
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R

/**
 * The chosen seat reservation of a connection booked without a fare: its reservation offers, their total and the
 * way on to the booking.
 */
class ReservationFragment : Fragment(R.layout.fragment_gewaehlte_elvenor), GeneratedComponentManager<Any> {
    /**
     * Built by the Hilt factory that defaultViewModelProviderFactory below returns.
     */
    private val viewModel by viewModels<WarenkorbPresenter>()
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: ContextWrapper? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        val context = super.getContext() ?: return null
        // Returns null while detached; otherwise the wrapper is made on the first call and kept in
        // componentContext for all later calls.
        return componentContext ?: FragmentComponentManager.createContextWrapper(context, this).also { componentContext = it }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper is made on the first attach only, and the screen is injected with it.
        if (componentContext == null) {
            // Called only for its side effect: it fills componentContext, which keeps a later
            // attach from injecting again.
            getContext()
            (generatedComponent() as ReservationInjector).inject(this)
        }
    }

    /**
     * Views inflated for this fragment get an inflater whose context is wrapped for the component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val offers = view.findViewById<TextView>(R.id.reservationOffers)
        val total = view.findViewById<TextView>(R.id.reservationTotal)
        // A Loading state fills only the total. A Loaded state with no data or no price tab
        // changes nothing; otherwise offers get one line per ElvenorDetailsUiModel, so text Seat
        // and price 5 show as "Seat  5", with two spaces between them.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WarenkorbUiState.Loading -> total.text = "${getString(state.data.priceLabelId)} ${state.data.price}"
                is WarenkorbUiState.Loaded -> state.data?.priceTab?.let { tab ->
                    offers.text = tab.items.filterIsInstance<ElvenorDetailsUiModel>().joinToString("\n") { "${it.text}  ${it.price}" }
                    total.text = "${getString(tab.preisLabelId)} ${tab.preis}"
                }
            }
        }
        // A basket that cannot be made shows the host's error screen; its button hands the error back to the view model,
        // which names how the booking is left.
        viewModel.uiState.observe(viewLifecycleOwner) {
            // If the host is not a BookingFlowNavigator, the error is not shown.
            if (it is WarenkorbEffect.ShowSystemError) (activity as? BookingFlowNavigator)?.showSystemError(it.error, viewModel, it.supportErrorId)
        }
        viewModel.eventsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // Matched by equality with the single INSTANCE; it moves the booking on to the
                // payment step.
                WarenkorbEvent.NavigateToPaymentEvent.INSTANCE -> (activity as? BookingFlowNavigator)?.continueWeldeRen()
                is WarenkorbEvent.HideSystemErrorEvent -> (activity as? BookingFlowNavigator)?.cancelBuchung(it.backBehaviour, false, false)
            }
        }
        // The button only reports the tap to the view model; this screen navigates only on events
        // that come back from it.
        view.findViewById<Button>(R.id.reservationContinue).setOnClickListener { viewModel.onAddToWarenkorb() }
        // With no connection id in the activity intent, onVerbindungSelected is not called.
        requireActivity().intent.getStringExtra(WeldeRenActivity.EXTRA_VERBINDUNG_ID)?.let(viewModel::onVerbindungSelected)
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    companion object {
        fun newInstance(): ReservationFragment = ReservationFragment()
    }
}
