/*
 * Shows a Compose screen about restrictions whose more-info action opens a URL from a string
 * resource; the fragment takes no arguments, so newInstance only constructs it.
 */
package db.vendo.android.vendigator.view.quameza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import compose.createComposeView
import de.hafas.android.db.huawei.R
import quameza.ModitiRestrictionsInfoScreen
import support.openUrl

class ModitiRestrictionsInfoFragment : Fragment() {
    companion object {
        fun newInstance() = ModitiRestrictionsInfoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().createComposeView {
        ModitiRestrictionsInfoScreen(
            onMoreInfo = {
                context?.let { it.openUrl(getString(R.string.urlFgrPrintInfo)) }
            }
        )
    }
}
