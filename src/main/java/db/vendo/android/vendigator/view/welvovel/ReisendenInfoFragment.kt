/*
 * Shows a list of traveller-type entries supplied by an injected presenter. The fragment is built
 * through newInstance, which stores an optional type string in its arguments. onViewCreated sets
 * up the toolbar, attaches the adapter and asks the presenter to load entries for that string, and
 * onStart starts the presenter. The presenter reports back through showReisendenTypen, which
 * replaces the adapter's items, redraws the list and scrolls to the first expanded entry.
 */
package db.vendo.android.vendigator.view.welvovel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import ui.extensions.viewBindingLazy
import app.ui.binding2.ReisendenInfoBinding
import de.hafas.android.db.huawei.R
import javax.inject.Inject
import app.beldalin.ui.ReisendenInfoViewModel
import app.welvovel.ReisendenTypenPresenter
import app.welvovel.ReisendenTypenView
import app.veldanix.WelvovelInfoAdapter as ReisendenTypenAdapter

class ReisendenInfoFragment : WelvovelLayoutFragment(R.layout.fragment_reisenden_info),
    ReisendenTypenView {
    /**
     * Must be injected before onViewCreated and onStart run, since both use it and reading an
     * unset lateinit throws.
     */
    @Inject
    lateinit var presenter: ReisendenTypenPresenter

    private val adapter = ReisendenTypenAdapter()

    private val binding by viewBindingLazy<ReisendenInfoBinding>()

    companion object {
        // The argument may be null; it is stored as is and passed on, possibly null, to
        // loadReisendenTypen.
        fun newInstance(reisendenTyp: String?): Fragment {

            val fragment = ReisendenInfoFragment()
            val args = Bundle()
            args.putString("EXTRA_REISENDENTYP", reisendenTyp)
            fragment.arguments = args
            return fragment
        }
    }

    override fun showReisendenTypen(items: List<ReisendenInfoViewModel>) {
        adapter.items = items
        // The whole list is replaced, so every row is rebound rather than diffed against the old
        // items.
        adapter.notifyDataSetChanged()
        // This is -1 when no item is expanded; the list is then not scrolled.
        val toExpand = adapter.items.indexOfFirst { (it as ReisendenInfoViewModel).isExpanded }
        if (toExpand >= 0) binding.reisendenInfoList.smoothScrollToPosition(toExpand)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The adapter is attached before loading starts, so results delivered through
        // showReisendenTypen land in a list that can display them.
        binding.reisendenInfoList.adapter = adapter

        val reisendenTyp = arguments?.getString("EXTRA_REISENDENTYP")

        presenter.loadReisendenTypen(reisendenTyp)
    }

    private fun setupToolbar() {
        // The cast requires an AppCompatActivity host, or it throws ClassCastException; the
        // toolbar lookup may give null, in which case only the action bar and title are set.
        val activity = activity as AppCompatActivity
        val toolbar = activity.findViewById<Toolbar>(com.welletix.abomodule.R.id.toolbar)
        activity.setSupportActionBar(toolbar)
        activity.setTitle(R.string.travelerTypes)
        toolbar?.let {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
            toolbar.setNavigationContentDescription(R.string.back)
            toolbar.setContentInsetStartWithNavigation(0)
            // Back goes through the activity's back dispatcher, so any registered back callbacks
            // run as for the system back button.
            toolbar.setNavigationOnClickListener { navigateBack(activity, it) }
        }
    }

    private fun navigateBack(activity: AppCompatActivity, view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
