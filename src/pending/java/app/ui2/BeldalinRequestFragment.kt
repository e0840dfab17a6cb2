package app.ui2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.beldalin.BeldalinListItem
import app.beldalin.BeldalinViewModel as BeldalinRequestViewModel
import app.ui.binding2.BeldalinBinding as FragmentBeldalinRequestBinding
import de.hafas.android.db.huawei.R
import ui.extensions.viewBindingLazy

/**
 * Fragment for a Beldalin request.
 */
public class BeldalinRequestFragment : Fragment(R.layout.fragment_beldalin_request) {
    private val binding: FragmentBeldalinRequestBinding by viewBindingLazy()
    private val viewModel by viewModels<BeldalinRequestViewModel>()

    /**
     * Click handler for a load-more item: loads earlier or later results or refreshes.
     */
    private fun createLoadMoreClickListener(item: BeldalinListItem.LoadMore): (View) -> Unit = {
        when (item.action) {
            // Each load-more action maps to one view model call, and any other action does
            // nothing.
            BeldalinListItem.LoadMoreAction.Before -> viewModel.loadEarlier(false)
            BeldalinListItem.LoadMoreAction.Later -> viewModel.loadLater(false)
            BeldalinListItem.LoadMoreAction.Refresh -> viewModel.onRefresh()
            else -> Unit
        }
    }
}
