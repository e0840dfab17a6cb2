/*
 * Hosts a Compose screen of train attributes, backed by a view model that an assisted factory
 * builds from a connection string and a section index taken from the arguments. The attribute
 * screen is tracked each time the fragment becomes visible, either when it starts while not hidden
 * or when it is unhidden. Each tracking call carries the refreshOnShow flag, which the owning
 * screen can change through RefreshableFragment.
 */
package ui.zugattribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.RefreshableFragment
import app.ui.state.ZugattributeViewModel
import javax.inject.Inject
import ui.compose.createComposeView

class ZugAttributeFragment : HiltBaseFragment(), RefreshableFragment {

    @Inject
    lateinit var factory: ZugattributeViewModel.AssistedFactory

    /**
     * Stays true until setRefreshOnShow is called.
     */
    private var refreshOnShow = true

    override fun setRefreshOnShow(refreshOnShow: Boolean) {
        this.refreshOnShow = refreshOnShow
    }

    fun isRefreshOnShow(): Boolean = refreshOnShow

    val viewModel: ZugattributeViewModel by viewModels {
        ZugattributeViewModel.createFactory(
            factory,
            arguments?.getString(EXTRA_VERBINDUNG) ?: "",
            arguments?.getInt(EXTRA_ABSCHNITT) ?: -1
        )
    }

    override fun onCreateView(
        nflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(requireContext()) {
            ZugattributeContent(viewModel = viewModel)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.trackZugattribute(isRefreshOnShow())
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart does not run on hide/show toggles, which onHiddenChanged covers; this check
        // avoids tracking a fragment that starts hidden.
        if (!isHidden) {
            viewModel.trackZugattribute(isRefreshOnShow())
        }
    }

    companion object {

        private const val EXTRA_VERBINDUNG = "verbindung"
        private const val EXTRA_ABSCHNITT = "abschnitt"

        fun newInstance(verbindung: String?, abschnitt: Int): ZugAttributeFragment {
            return ZugAttributeFragment().apply {
                arguments = Bundle(2).apply {
                    // A null verbindung is stored as null and later read back as "".
                    putString(EXTRA_VERBINDUNG, verbindung)
                    putInt(EXTRA_ABSCHNITT, abschnitt)
                }
            }
        }
    }
}
