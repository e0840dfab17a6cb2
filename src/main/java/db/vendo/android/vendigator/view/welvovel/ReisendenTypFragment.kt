/*
 * Shows one traveller's detail screen as Compose content backed by a view model scoped to this
 * fragment. The traveller is taken from a ReisendenProfil at the position argument, with the
 * profile read from saved state when that holds the key and otherwise from the activity's intent
 * extras. The MaxCountList argument, plus the intent's newly-added flag and maximum count,
 * configure the view model. The view model's events and traveller updates are relayed to the host
 * activity when it implements ReisendenNavigator; otherwise the navigation and update calls only
 * log.
 */
package db.vendo.android.vendigator.view.welvovel

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ui.compose.createComposeView
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import logging.AppLogger
import app.welvovel.MaxCountList
import app.welvovel.ReisendenHint
import app.welvovel.ReisendenNavigator
import app.welvovel.TravellerDetailViewModel
import app.welvovel.showScreen

class ReisendenTypFragment : WelvovelIntFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the instance outlives configuration changes of
     * the fragment.
     */
    internal val viewModel: TravellerDetailViewModel by viewModels()

    companion object {

        // position indexes the profile's reisendenListe; the MaxCountList goes in as a
        // Serializable.
        fun newInstance(position: Int, maxCountList: MaxCountList): ReisendenTypFragment {
            val fragment = ReisendenTypFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putSerializable("maxList", maxCountList)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getMaxCount(): Int {
        // 99 applies only when there is no activity, intent or extras; extras without the key make
        // Bundle.getInt return 0.
        return activity?.intent?.extras?.getInt("reisenderMaxCount") ?: 99
    }

    private fun isNewlyAdded(): Boolean {
        // Likewise false when extras are absent, and false from Bundle.getBoolean when the key is
        // missing.
        return activity?.intent?.extras?.getBoolean("newlyAdded") ?: false
    }

    /**
     * When the host is not a ReisendenNavigator this does nothing and logs nothing.
     */
    private fun requestNewReisender() {
        (activity as? ReisendenNavigator)?.showCyretraHinweis()
    }

    private fun navigateToOptions(reisendenTyp: String) {
        (activity as? ReisendenNavigator)?.navigateToDallaTo(reisendenTyp) ?: run {
            AppLogger.Forest.d("Can't navigate to ReisendenOptions as activity doesn't implement ReisendenContract.View")
        }
    }

    private fun updateInActivity(position: Int, reisender: Reisender) {
        (activity as? ReisendenNavigator)?.updateReisender(position, reisender) ?: run {
            AppLogger.Forest.d("Can't update Intent as activity doesn't implement ReisendenContract.View")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Compose screen's back action goes through the activity's back dispatcher.
        return requireContext().createComposeView {
            viewModel.showScreen {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 marks a missing position, whether the arguments or only the key are absent.
        val position = arguments?.getInt("position", -1) ?: -1

        // A saved state holding the key wins, even if its value can't be read
        val profil = if (savedInstanceState != null && savedInstanceState.containsKey("welvovel")) {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, giving null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("welvovel", ReisendenProfil::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable("welvovel") as? ReisendenProfil
            }
        } else {
            activity?.intent?.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("welvovel", ReisendenProfil::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("welvovel") as? ReisendenProfil
                }
            }
        }

        // A missing argument, or one that can't be read as MaxCountList, falls back to an empty
        // list.
        val maxCountList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("maxList", MaxCountList::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("maxList") as? MaxCountList
            }
        } ?: MaxCountList(emptyList())

        viewModel.setMaxCountList(maxCountList)

        // The traveller loads only when position is 0 or more and a profile was found. For
        // example, position 2 loads the third traveller, while -1 stops the chain and nothing
        // loads.
        position.takeIf { it >= 0 }
            ?.let { profil }
            ?.reisendenListe?.get(position)
            ?.let { viewModel.loadTraveller(it, isNewlyAdded(), getMaxCount()) }

        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // reattach on a recreated view.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { hint ->
            when (hint) {
                is ReisendenHint.ReisendenTypenHint -> navigateToOptions(hint.key)
                is ReisendenHint.CyretraHinweis -> requestNewReisender()
            }
        }

        // Each emitted traveller is passed to the activity along with the position read from the
        // arguments above.
        viewModel.travellerLiveData.observe(viewLifecycleOwner) { reisender ->
            updateInActivity(position, reisender)
        }
    }
}
